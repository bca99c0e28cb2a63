/*
 * Renders a vertical list of recommended articles in which each row fetches its own article by id
 * when it is bound. onBindViewHolder hides the recommended-articles header on the first row,
 * starts showCREGCContentFromServer for the row's mSid and loads the grid ad page. On success the
 * fetch fills the headline, the body web view through Helper.showTextWithAdNotification and the
 * image through Picasso. The title view's tag holds the requested id so that a callback for a
 * reused row does not overwrite newer content, and links tapped in the body open
 * DeepLinkingActivity.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.Rec;
import com.branorex.zalrira.android.activity.data.model.RootResponse;
import com.branorex.zalrira.android.activity.network.Apiinterface.DocsApi;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallHandler;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient;
import com.branorex.zalrira.android.activity.ui.activity.DeepLinkingActivity;
import com.branorex.zalrira.android.activity.ui.customviews.NewsWebView;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.List;

import retrofit2.Call;

public class AdapterCRE extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Passed to the ad text renderer with each body and used by the holder to choose the body text
     * zoom.
     */
    private int fontSize;
    private String BASE_URL = "";
    /**
     * Rows map one to one onto this list; a null list reports zero items.
     */
    private List<Rec> recList;

    public static String BASE_URL_IMAGE = ""; // the image host, set with the feed host on every fetch

    public AdapterCRE(Context context, int fontSize, List<Rec> recList) {
        this.context = context;
        this.recList = recList;
        this.fontSize = fontSize;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_cre_gc_details, parent, false);
        return new CREViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof CREViewHolder) {

            // Each bind starts a new network request for this row's article, so scrolling back to
            // a row fetches it again.
            Rec rec = recList.get(position);

            // Only the first row hides the recommended-articles header and every later row shows
            // it; both branches are needed because holders are reused.
            if (position == 0) {
                ((CREViewHolder) holder).news_cre_recommended_articles.setVisibility(View.GONE);
            } else {
                ((CREViewHolder) holder).news_cre_recommended_articles.setVisibility(View.VISIBLE);
            }

            String art_id = rec.mSid;

            showCREGCContentFromServer(art_id, ((CREViewHolder) holder).tv_cre_gc_detail_Title, ((CREViewHolder) holder).im_cre_gc_detail_image, ((CREViewHolder) holder).wv_cre_gc_detail_content, ((CREViewHolder) holder).cre_progress_bar);

            //load grid ads
            loadGridAdsAfterCRE(((CREViewHolder) holder).webview_cre_gc_grid_Ads);

        }

    }

    @Override
    public int getItemCount() {
        if (recList != null)
            return recList.size();
        else
            return 0;
    }

    /**
     * Tags the title view with articleId, shows the spinner and requests NOTIFICATION_DETAIL + id
     * from the configured host. Both callbacks check the tag first, so a result for an article the
     * holder no longer shows is dropped. The spinner is hidden on failure or when a non-empty doc
     * list arrives, and stays visible when the list is empty.
     */
    private void showCREGCContentFromServer(final String articleId, final TextView textView, final ImageView imageView, final NewsWebView newsWebView, final ProgressBar progressBar) {
        textView.setTag(articleId);
        progressBar.setVisibility(View.VISIBLE);
        BASE_URL = context.getString(R.string.stand_in_server); // the feed and image hosts: this machine's server
        BASE_URL_IMAGE = BASE_URL + "images/";
        // The detail URL is the host plus the notification-detail path plus the id; the same host
        // is given to the Retrofit client.
        String url = BASE_URL + Constant.Config.NOTIFICATION_DETAIL + articleId;
        DocsApi apiService =
                RestHttpApiClient.getClient(BASE_URL).create(DocsApi.class);
        Call<RootResponse> call = apiService.getDocs(url);
        new NetworkCallHandler(context, new NetworkCallInterface() {
            @Override
            public void onResponse(Object response, int responseCode, Bundle header) {
                // Only code 1004, the one given to the handler, is treated as success; the first
                // doc supplies the headline, body and image name.
                if (responseCode == 1004 && textView.getTag() == articleId) {
                    RootResponse root = (RootResponse) response;
                    if (root.responseData.docList.size() > 0) {
                        String body = root.responseData.docList.get(0).body;
                        String headline = root.responseData.docList.get(0).mHeadline;
                        textView.setText(headline);
                        int[] adConfig = {1, 3};
                        Helper.showTextWithAdNotification(context, fontSize, adConfig, body, newsWebView);
                        // Caching is turned off both in memory and on the network, so the image is
                        // downloaded again on each bind; a failed load shows news_list_image.
                        Picasso.get()
                                .load(BASE_URL_IMAGE + root.responseData.docList.get(0).imgname1)
                                .memoryPolicy(MemoryPolicy.NO_CACHE)
                                .memoryPolicy(MemoryPolicy.NO_STORE)
                                .networkPolicy(NetworkPolicy.NO_CACHE)
                                .networkPolicy(NetworkPolicy.NO_STORE)
                                .error(R.mipmap.news_list_image)
                                .into(imageView);
                        progressBar.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Object response, int responseCode, Bundle header) {
                if (textView.getTag() == articleId) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        }, 1004).callToServerForData(call, null);
    }

    /**
     * Loads the bundled ad HTML with JavaScript on and a transparent background, only when the
     * is_subscribed_to_package preference is false.
     */
    private void loadGridAdsAfterCRE(final WebView webView) {
        if (!Helper.getBooleanValueFromPrefs(context, "is_subscribed_to_package")) {
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setBackgroundColor(Color.TRANSPARENT);
            webView.loadUrl("file:///android_asset/mgid.html");
        }
    }

    /**
     * Set on each article body web view: every navigation becomes a VIEW intent for
     * DeepLinkingActivity with isOpenedFromActivity set, and returning true keeps the web view
     * from loading the URL itself.
     */
    class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Intent intent = new Intent(context, DeepLinkingActivity.class);
            intent.putExtra("isOpenedFromActivity", true);
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
            return true;
        }
    }

    /**
     * Looks up each row view once and sets up the body web view with JavaScript, a text zoom taken
     * from the adapter's fontSize, and link handling through MyWebViewClient; the grid ad web view
     * also gets JavaScript.
     */
    public class CREViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar cre_progress_bar;
        ImageView im_cre_gc_detail_image;
        TextView tv_cre_gc_detail_Title;
        NewsWebView wv_cre_gc_detail_content;
        FrameLayout cre_gc_border_google_ads;
        LinearLayout cre_gc_detail_top_ad_container;
        WebView webview_cre_gc_grid_Ads;
        RelativeLayout news_cre_recommended_articles;

        CREViewHolder(View v) {
            super(v);
            im_cre_gc_detail_image = v.findViewById(R.id.im_cre_gc_detail_image);
            tv_cre_gc_detail_Title = v.findViewById(R.id.tv_cre_gc_detail_Title);
            cre_gc_border_google_ads = v.findViewById(R.id.cre_gc_border_google_ads);
            cre_gc_detail_top_ad_container = v.findViewById(R.id.cre_gc_detail_top_ad_container);
            wv_cre_gc_detail_content = v.findViewById(R.id.wv_cre_gc_detail_content);
            wv_cre_gc_detail_content.getSettings().setJavaScriptEnabled(true);
            // 16 maps to 80% zoom and 20 to 100%; any other size, such as 18 or 24, gets 120%.
            if (fontSize == 16) {
                wv_cre_gc_detail_content.getSettings().setTextZoom(80);
            } else if (fontSize == 20) {
                wv_cre_gc_detail_content.getSettings().setTextZoom(100);
            } else {
                wv_cre_gc_detail_content.getSettings().setTextZoom(120);
            }
            wv_cre_gc_detail_content.setWebViewClient(new MyWebViewClient());
            webview_cre_gc_grid_Ads = v.findViewById(R.id.webview_cre_gc_grid_Ads);
            webview_cre_gc_grid_Ads.getSettings().setJavaScriptEnabled(true);
            news_cre_recommended_articles = v.findViewById(R.id.news_cre_recommended_articles);
            cre_progress_bar = v.findViewById(R.id.cre_progress_bar);

        }
    }
}
