/*
 * Shows one midday news article from a shared global list, picked by the position passed in the
 * fragment arguments, inside a pager hosted by NewsDetailMiddayActivity. Loading starts either in
 * onActivityCreated, when this page is the activity's selected tab, or in setUserVisibleHint when
 * the page becomes visible, and the loading flag lets only the first of these run.
 * loadDataintoView renders a body already held in the bean or fetches it through the view model,
 * and the body's first paragraph goes into a TextView while the rest goes into a WebView built in
 * addWebView. Lifting a finger on the scroll view loads the bottom ad and the related-news list,
 * each at most once, and links tapped in the WebView open in a separate activity.
 */
package com.branorex.zalrira.android.activity.ui.fragment;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.MiddayDocs;
import com.branorex.zalrira.android.activity.data.model.MiddayDocsDetail;
import com.branorex.zalrira.android.activity.data.viewmodel.NewsDetailViewModel;
import com.branorex.zalrira.android.activity.interfaces.MiddayDocDetailsCallBack;
import com.branorex.zalrira.android.activity.interfaces.StringResponseCallback;
import com.branorex.zalrira.android.activity.network.Apiinterface.AdFailedToLoadCallBack;
import com.branorex.zalrira.android.activity.network.Apiinterface.AdLoadCallBack;
import com.branorex.zalrira.android.activity.singleton.GlobalList;
import com.branorex.zalrira.android.activity.ui.activity.MainActivity;
import com.branorex.zalrira.android.activity.ui.activity.NewsDetailMiddayActivity;
import com.branorex.zalrira.android.activity.ui.activity.WebViewActivityForExam;
import com.branorex.zalrira.android.activity.ui.adapter.MiddayRelatedNewsAdapter;
import com.branorex.zalrira.android.activity.ui.customviews.NewsWebView;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.branorex.zalrira.android.activity.utils.JSONParser;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class MiddayNewsDetailFragment extends Fragment {

    /**
     * Argument key for the position of the article in GlobalList's midday docs list; the same
     * position also keys the view model.
     */
    private static final String ARG_SECTION_NUMBER = "section_number";
    /**
     * Argument key for the boolean that onCreate copies into baseUrlStatus.
     */
    private static final String BASE_URL_IDENTIFICATION = "base_url_identification";
    private Context mContext;
    private NewsWebView mWVSecondParaGraph;
    private ImageView mNewsDetailsImage;
    private ImageView mVideoPlayIcon;
    private TextView mNewsTitle;
    private TextView mNewsTime;
    private TextView mLabelRelatedNews;
    private TextView tvFirstParaGraph;
    private LinearLayout mWVSecondParaGraphContainer;
    private LinearLayout mBottomAdsContainer;
    private LinearLayout smallBannerDetailPage;
    private LinearLayout mOneChildinSideScrollView;
    NewsDetailViewModel mViewModel;
    private TextView mNoInterNet;
    private ProgressBar mProgressBar;
    private NestedScrollView mNestedScrollView;
    private LinearLayout mCardSingleTopAds;
    private RecyclerView mRelatedNewsGridView;
    private LinearLayout mGridAdsBottom;
    private TextView mAroundtheWebCTN;
    private Button mReadMore;
    private long startTiming;
    private String topAd = "";
    /**
     * Tab position read from the host activity in onCreateView; onActivityCreated compares it with
     * clickPos so only the currently selected page loads eagerly.
     */
    int selectedFragmentFromScreen = 0;
    /**
     * Set to true before the first load and never cleared here, so the visibility path and the
     * onActivityCreated path together load the article at most once per instance.
     */
    boolean loading = false;
    LinearLayout borderGoogleAds;
    /**
     * Starts as an empty MiddayDocs and is replaced in onCreate by the list entry at clickPos;
     * later steps write the fetched body, video id and web URL into it.
     */
    private MiddayDocs bean = new MiddayDocs();
    private int clickPos;
    /**
     * HTML body of the article; it stays empty until a body is rendered, and the touch handler
     * will not load related news while it is empty.
     */
    private String desc = "";
    /**
     * Chosen by night mode in setTextFontSize, reset in onCreateView and nulled in onDestroyView,
     * so it is only valid while the view exists.
     */
    private String FONT_COLOR = "#000000";
    private String BG_COLOR = "#FFFFFF";
    private String webCategory;
    /**
     * One-shot flag for the bottom 300x250 ad; it is set before the request, so a failed ad is not
     * retried.
     */
    private boolean isDetailBottomAdsLoaded = false;
    /**
     * One-shot flag for the touch-triggered related-news request.
     */
    private boolean isRelatedNewsLoaded = false;
    private RelativeLayout smartBanner;
    private TextView tvSecondParaGraph;
    private boolean baseUrlStatus = true;

    public MiddayNewsDetailFragment() {
    }

    /**
     * Keeps the context for later use; onCreateView casts it to NewsDetailMiddayActivity, so the
     * fragment must be hosted there.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, clickPos stays 0 and bean stays the empty default object.
        if (getArguments() != null) {
            clickPos = getArguments().getInt(ARG_SECTION_NUMBER);
            baseUrlStatus = getArguments().getBoolean(BASE_URL_IDENTIFICATION);
            // The position must be a valid index into the shared list at this point, or get throws
            // IndexOutOfBoundsException.
            bean = GlobalList.getInstance().getMiddayDocs().get(clickPos);
        }
    }

    /**
     * Factory that stores the list position and the boolean flag as arguments so they survive
     * re-creation of the fragment.
     */
    public static MiddayNewsDetailFragment newInstance(int sectionNumber, boolean textUrlStatus) {
        MiddayNewsDetailFragment fragment = new MiddayNewsDetailFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        args.putBoolean(BASE_URL_IDENTIFICATION, textUrlStatus);
        fragment.setArguments(args);
        return fragment;
    }

    private TextView mSponsored_by_colombia;
    private TextView mThirdParagraph;

    /**
     * The pager reports visibility here; mContext is null before onAttach, so a visibility call
     * arriving earlier does nothing.
     */
    @Override
    public void setUserVisibleHint(boolean isFragmentVisible_) {
        super.setUserVisibleHint(isFragmentVisible_);

        if (isFragmentVisible_) {
            if (mContext != null) {
                // This path shows the small banner and the article but not the top ad or related
                // news; related news then waits for the touch handler.
                if (!loading) {
                    loading = true;
                    // An ad unit counts as configured only when its value is non-empty and not
                    // "N/A" in any letter case; every ad slot in this class uses the same test.
                    if (!TextUtils.isEmpty(Amd.Direct_320_50) && !Amd.Direct_320_50.equalsIgnoreCase("N/A")) {
                        Helper.showAds(getActivity(), smallBannerDetailPage, Amd.Direct_320_50, "ArticleDetail_Screen "+bean.mID);
                    }
                    loadDataintoView();
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FONT_COLOR = "#000000";
        BG_COLOR = "#FFFFFF";
        View rootView = inflater.inflate(R.layout.fragment_news_details, container, false);
        // Throws ClassCastException if the host activity is not NewsDetailMiddayActivity.
        selectedFragmentFromScreen = ((NewsDetailMiddayActivity) mContext).getmSelectedTabPosition();
        mProgressBar = rootView.findViewById(R.id.pgbar_news_detail);
        mNewsDetailsImage = rootView.findViewById(R.id.im_news_detail_image);
        mVideoPlayIcon = rootView.findViewById(R.id.video_icon_article_details);
        mNewsTitle = rootView.findViewById(R.id.tv_news_detail_Title);
        mNewsTime = rootView.findViewById(R.id.clock_time_news_detail);
        mLabelRelatedNews = rootView.findViewById(R.id.tv_label_related_news);
        tvFirstParaGraph = rootView.findViewById(R.id.tv_first_paragraph);
        mWVSecondParaGraphContainer = rootView.findViewById(R.id.wv_second_paragraph);
        mBottomAdsContainer = rootView.findViewById(R.id.detailPageAdContainer);
        smallBannerDetailPage = rootView.findViewById(R.id.smallBannerDetailPage);
        mOneChildinSideScrollView = rootView.findViewById(R.id.container_news_detail);
        mCardSingleTopAds = rootView.findViewById(R.id.card_view_ads_article_inside);
        mAroundtheWebCTN = rootView.findViewById(R.id.tv_label_from_the_web);
        mNoInterNet = rootView.findViewById(R.id.no_internet_label);
        mRelatedNewsGridView = rootView.findViewById(R.id.related_news_grid);
        mGridAdsBottom = rootView.findViewById(R.id.colambia_grid);
        mNestedScrollView = rootView.findViewById(R.id.nestedscroll);
        mReadMore = rootView.findViewById(R.id.im_read_more);
        borderGoogleAds = rootView.findViewById(R.id.border_google_ads);
        // Each page gets a view model stored under its position as a string, for example key "3"
        // for position 3.
        mViewModel = ViewModelProviders.of(MiddayNewsDetailFragment.this).get("" + clickPos, NewsDetailViewModel.class);
        smartBanner = rootView.findViewById(R.id.smartBannerAdContainer);
        // The read-more button starts hidden; showNewsBody only ever hides it again.
        mReadMore.setVisibility(View.GONE);
        // A wrap-content height lets the WebView container grow with the loaded HTML inside the
        // nested scroll view.
        mWVSecondParaGraphContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // A failure while building the WebView is printed and swallowed, and mWVSecondParaGraph
        // may stay null, so later loads check it before use.
        try {
            addWebView();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            // Only the page matching the activity's selected tab loads here; other pages wait for
            // setUserVisibleHint.
            if (selectedFragmentFromScreen == clickPos) {
                if (loading == false) {
                    loading = true;
                    showTopAds();
                    loadDataintoView();
                    // isRelatedNewsLoaded is not set on this path, so the first qualifying touch
                    // can issue one more related-news request.
                    getRelatedNews(bean.mID);
                    if (!TextUtils.isEmpty(Amd.Direct_320_50) && !Amd.Direct_320_50.equalsIgnoreCase("N/A")) {
                        Helper.showAds(getActivity(), smallBannerDetailPage, Amd.Direct_320_50, "ArticleDetail_Screen "+bean.mID);
                    }
                }
            }
            // Each finger lift on the scroll view checks the two lazy loads; returning false
            // leaves the event unconsumed so scrolling works as usual.
            mNestedScrollView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (!isDetailBottomAdsLoaded) {
                            if (!TextUtils.isEmpty(Amd.Detail_bottom_300_250) && !Amd.Detail_bottom_300_250.equalsIgnoreCase("N/A")) {
                                isDetailBottomAdsLoaded = true;
                                Helper.showAds300x250withCallBack(mContext, Amd.Detail_bottom_300_250, new AdLoadCallBack() {
                                    @Override
                                    public void adsLoaded(AdManagerAdView adsView, boolean sponsored) {
                                        // The ad is placed only for bodies with more than three
                                        // pieces after splitting on "</p>"; for
                                        // "<p>a</p><p>b</p><p>c</p>" split drops the trailing
                                        // empty string and gives 3 pieces, so no ad, while a
                                        // fourth paragraph gives 4 and shows it.
                                        if(bean!=null && bean.body!=null && !TextUtils.isEmpty(bean.body)) {
                                            String body = bean.body;
                                            String paras[] = body.split("</p>");
                                            if(paras!=null && paras.length>3){
                                                // The container is null-checked because the ad may
                                                // arrive after the view is gone.
                                                if (mBottomAdsContainer != null) {
                                                    mBottomAdsContainer.removeAllViews();
                                                    mBottomAdsContainer.addView(adsView);
                                                    mBottomAdsContainer.setVisibility(View.VISIBLE);
                                                }
                                            }
                                        }
                                    }
                                }, new AdFailedToLoadCallBack() {
                                    @Override
                                    public void adFailedToLoadCallBack(int errorCode) {

                                    }
                                }, "Article_Detail_screen "+bean.mID);
                            }
                        }

                        // Related news waits until a body has been rendered into desc and the
                        // device is online; until both hold, each touch retries this check.
                        if (!TextUtils.isEmpty(desc)) {
                            if (Helper.isConnected(mContext)) {
                                if (!isRelatedNewsLoaded) {
                                    isRelatedNewsLoaded = true;
                                    loadGridAds();
                                    getRelatedNews(bean.mID);
                                }
                            }
                        }
                    }
                    return false;
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Applies the night mode background once the view has been created.
     *
     * @param view               The view returned by fragment's onCreateView method.
     * @param savedInstanceState The Bundle which was saved previously.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (Helper.getBooleanValueFromPrefs(mContext, Constant.AppPrefences.NIGHT_MODE)) {
            mNestedScrollView.setBackgroundColor(Color.BLACK);

        }
    }

    /**
     * Requests the article detail at middayBaseUrl with middayArticleBodyUrl plus the id, so
     * MainActivity.HOMEJSON must already be filled. This path loads the whole body into the
     * WebView at size "18" and sets the title at 16sp bold, without the first-paragraph split done
     * by showNewsBody.
     */
    private void getDataFromServer(String articleID) {
        String params = MainActivity.HOMEJSON.items.middayArticleBodyUrl + articleID;
        mViewModel.getMiddayDocsDetail(MainActivity.HOMEJSON.items.middayBaseUrl, params, new MiddayDocDetailsCallBack() {
            @Override
            public void middayDocs(ArrayList<MiddayDocsDetail> middayDocsDetails) {
                // An empty result leaves the views unchanged; the progress bar is then hidden only
                // when the WebView finishes a page.
                if (middayDocsDetails.size() > 0) {
                    // This local named bean shadows the field, which is why the field is reached
                    // through MiddayNewsDetailFragment.this below.
                    MiddayDocsDetail bean = middayDocsDetails.get(0);
                    MiddayNewsDetailFragment.this.bean.body = bean.description;
                    desc = MiddayNewsDetailFragment.this.bean.body;
                    String text = Helper.getNewsDetailHtml("18", MiddayNewsDetailFragment.this.bean.body, mContext);
                    if (mWVSecondParaGraph != null) {
                        // Empty base and history URLs; the HTML is loaded from a string, not
                        // fetched.
                        mWVSecondParaGraph.loadDataWithBaseURL("", text, "text/html", "UTF-8", "");
                    }
                    setImageonView();
                    mNewsTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    mNewsTitle.setTypeface(mNewsTitle.getTypeface(), Typeface.BOLD);
                    mNewsTitle.setText(MiddayNewsDetailFragment.this.bean.mHeadline);
                    mNewsTime.setText(MiddayNewsDetailFragment.this.bean.mModifiedDate);
                }
            }
        });
    }

    /**
     * Builds the related-news URL from baseUrl, a fixed path, segment index 4 of
     * bean.mWebTitle_F_Url split on "/", and the article id. For a value s0/s1/s2/s3/s4 the
     * segment is s4; fewer than five segments throws ArrayIndexOutOfBoundsException, and a null
     * URL throws NullPointerException.
     */
    private void getRelatedNews(String articleID) {

        String url = MainActivity.HOMEJSON.items.baseUrl + "middayappfeed/ls/related/article/";
        String related_params = url + bean.mWebTitle_F_Url.split("/")[4] + "/" + bean.mID;

        mViewModel.getStringResponse(MainActivity.HOMEJSON.items.baseUrl, related_params, new StringResponseCallback() {
            @Override
            public void jsonStringLoaded(String jsonString) {
                ArrayList<MiddayDocs> relatedNews = new JSONParser().getRelatedNews(jsonString);
                // An empty parse result leaves the grid and its label hidden.
                if (relatedNews.size() > 0) {
                    // Put the article's own video, if any, at the top of the related list
                    if(bean.related_youtube_video_id.trim().equalsIgnoreCase("") || bean.related_youtube_video_id.trim().equalsIgnoreCase("null")){
                       // Reached when the YouTube id, trimmed, is blank or the literal "null" in
                       // any case; a JW video entry is added only when jwvideo_url is non-empty,
                       // so the list may get no video entry at all. related_youtube_video_id must
                       // be non-null for the trim above.
                       if(bean.jwvideo_url.length()!= 0) {
                           // Another local named bean shadows the field, hence the qualified
                           // reads; the copy uses related_title as headline and related_bimg as
                           // big image, marked type "VIDEO".
                           MiddayDocs bean=new MiddayDocs();
                           bean.jwvideo_url=MiddayNewsDetailFragment.this.bean.jwvideo_url;
                           bean.mHeadline=MiddayNewsDetailFragment.this.bean.related_title;
                           bean.mID=MiddayNewsDetailFragment.this.bean.mID;
                           bean.thumbnail_path=MiddayNewsDetailFragment.this.bean.thumbnail_path;
                           bean.mModifiedDate=MiddayNewsDetailFragment.this.bean.mModifiedDate;
                           bean.type="VIDEO";
                           bean.bigImage=MiddayNewsDetailFragment.this.bean.related_bimg;
                           bean.related_bimg=MiddayNewsDetailFragment.this.bean.related_bimg;
                           bean.mWebTitle_F_Url=MiddayNewsDetailFragment.this.bean.mWebTitle_F_Url;
                           // Index 0 puts the article's own video first in the related list.
                           relatedNews.add(0, bean);
                       }
                    }else{
                        // Otherwise the copy carries the YouTube id with the same headline, image
                        // and URL fields and goes to the top as well.
                        MiddayDocs bean1=new MiddayDocs();
                        bean1.related_youtube_video_id=bean.related_youtube_video_id;
                        bean1.mHeadline=bean.related_title;
                        bean1.mID=bean.mID;
                        bean1.thumbnail_path=bean.thumbnail_path;
                        bean1.mModifiedDate=bean.mModifiedDate;
                        bean1.type="VIDEO";
                        bean1.bigImage=bean.related_bimg;
                        bean1.related_bimg=bean.related_bimg;
                        bean1.mWebTitle_F_Url=bean.mWebTitle_F_Url;
                        relatedNews.add(0,bean1);
                    }
                    MiddayRelatedNewsAdapter newsAdapter = new MiddayRelatedNewsAdapter(mContext, relatedNews, false);
                    // After onDestroyView the grid is null, so a response arriving late is
                    // dropped.
                    if (mRelatedNewsGridView != null) {
                        mRelatedNewsGridView.setVisibility(View.VISIBLE);
                        mRelatedNewsGridView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL,
                                false));
                        mRelatedNewsGridView.setAdapter(newsAdapter);
                        mLabelRelatedNews.setVisibility(View.VISIBLE);
                    }


                }

            }
        });

    }

    /**
     * Loads the big image at 200x200 while bypassing both network and memory caches, then
     * invalidates any cached copy of that URL; an empty URL leaves the image view as it is.
     */
    private void setImageonView() {

        if (!TextUtils.isEmpty(bean.bigImage)) {
            if (mNewsDetailsImage != null) {
                Picasso.get().load(bean.bigImage).resize(200, 200).
                        networkPolicy(NetworkPolicy.NO_CACHE)
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .placeholder(R.mipmap.news_detail_image)
                        .error(R.mipmap.news_detail_image).into(mNewsDetailsImage);
                Picasso.get().invalidate(bean.bigImage);
            }

        }
    }

    /**
     * Splits desc at its first "</p>". For "<p>A</p><p>B</p>" first is 4, firstLabel becomes
     * "<p>A</p>" and is stripped to "A", and secondLabel "<p>B</p>" goes to the WebView at
     * fontsizeBody. A body with no "</p>" changes nothing, not even the title or time set just
     * above it.
     */
    private void showNewsBody(final int fontsizeTitle, final int fontsizeBody, final String FONT_COLOR) {

        mNewsTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontsizeTitle);
        mNewsTitle.setTypeface(mNewsTitle.getTypeface(), Typeface.BOLD);
        mNewsTitle.setText(bean.mHeadline);
        mNewsTitle.setTextColor(Color.parseColor(FONT_COLOR));
        mNewsTime.setText(bean.mModifiedDate);
        mNewsTime.setTextColor(Color.parseColor(FONT_COLOR));
        // First paragraph goes into the TextView, the rest of the body into the WebView
        int first = desc.indexOf("</p>");
        if (first != -1) {
            String firstLabel = desc.substring(0, first) + "</p>";
            // This search is the same as first, so secondLabel begins right after the first
            // closing tag; the 4 skips the length of "</p>".
            int img_last = desc.indexOf("</p>");
            String secondLabel = desc.substring(img_last + 4);
            try {
                firstLabel = firstLabel.replaceAll("<p>", "");
                firstLabel = firstLabel.replaceAll("</p>", "");
                // Only bare "<p>" tags and this exact justified-paragraph tag are removed; opening
                // tags with other attributes stay and are parsed by Html.fromHtml.
                firstLabel = firstLabel.replaceAll("<p style=\"text-align: justify;\">", "");
                secondLabel = secondLabel.replaceAll("<p style=\"text-align: justify;\">", "");
            } catch (Exception e) {
            }

            // The first paragraph uses the title size, not the body size.
            tvFirstParaGraph.setText(Html.fromHtml("<p>" + firstLabel));
            tvFirstParaGraph.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontsizeTitle);
            tvFirstParaGraph.setTextColor(Color.parseColor(FONT_COLOR));
            // substring never yields null; secondLabel is empty when the body ends at its first
            // closing tag.
            if (secondLabel != null && !secondLabel.isEmpty()) {
                String text = Helper.getNewsDetailHtml("" + fontsizeBody, secondLabel, mContext);
                if (text != null) {
                    if (mWVSecondParaGraph != null) {
                        mWVSecondParaGraph.loadDataWithBaseURL("", text, "text/html", "UTF-8", "");
                    }
                }
            } else {
                mReadMore.setVisibility(View.GONE);
            }
            // Scrolls back to the top once the new content is in place.
            mNestedScrollView.fullScroll(View.FOCUS_UP);
        }

    }

    /**
     * Parses a response of the form {"response":{"docs":[...]}}; a missing "response" or "docs"
     * throws and is caught below. Each doc with a non-empty "body" overwrites desc, the bean and
     * the web URL and renders again, so with several such docs the last one is what remains on
     * screen.
     */
    private Response.Listener<String> createNewsBodyReqSuccessListener() {
        return new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    String body = null;
                    if (response != null) {
                        JSONObject jobj = new JSONObject(response);
                        JSONObject responseObj = jobj.getJSONObject("response");
                        JSONArray jsondocs = responseObj.getJSONArray("docs");
                        if (jsondocs.length() > 0) {
                            for (int i = 0; i < jsondocs.length(); i++) {
                                JSONObject jsonobject = jsondocs.getJSONObject(i);
                                try {
                                    // A doc without "body" throws here, which the inner catch
                                    // confines to that doc.
                                    if (jsonobject.get("body").toString().length() > 0) {
                                        body = jsonobject.get("body").toString();
                                        desc = body;
                                        bean.body = desc;
                                        // optString returns an empty string for a missing key,
                                        // which setTextFontSize treats as no video.
                                        bean.related_youtube_video_id=jsonobject.optString("youtube_video_id");
                                        String jsonWebTitleURL = jsonobject.optString("WebTitle_url");
                                        webCategory = jsonobject.optString("Webcategory_f_url");
                                        String sub_category_F_url = jsonobject.optString("Websubcategory_f_url");
                                        String state_F_url = jsonobject.optString("state_f_url");
                                        String city_F_url = jsonobject.optString("city_f_url");
                                        // This composed URL is the value getRelatedNews later
                                        // splits on "/".
                                        bean.mWebTitle_F_Url = Helper.getWebURL(jsonWebTitleURL, webCategory, sub_category_F_url, state_F_url, city_F_url, bean.mID);
                                        setTextFontSize();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    /**
     * Hides the progress bar, picks colors from night mode and maps the stored font-size
     * preference to sizes: 0 gives 16sp, 1 gives 18sp, and any other value, such as 2 or -1, gives
     * 22sp for both title and body.
     */
    private void setTextFontSize() {
        mProgressBar.setVisibility(View.GONE);

        if (bean.related_youtube_video_id != null && !bean.related_youtube_video_id.isEmpty()) {
            mNewsDetailsImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }


        if (Helper.getBooleanValueFromPrefs(mContext, Constant.AppPrefences.NIGHT_MODE)) {
            FONT_COLOR = "#FFFFFF";
            BG_COLOR = "#000000";
        } else {
            FONT_COLOR = "#000000";
            BG_COLOR = "#FFFFFF";

        }
        int selected_font_size = Helper.getIntValueFromPrefswebView(mContext, Constant.AppPrefences.FONT_SIZE);
        switch (selected_font_size) {

            case 0:
                showNewsBody(16, 16, FONT_COLOR);
                break;
            case 1:
                showNewsBody(18, 18, FONT_COLOR);

                break;
            default:
                showNewsBody(22, 22, FONT_COLOR);

                break;
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onDestroyView() {
        // Tears the WebView down and drops view references so callbacks that arrive later hit the
        // existing null checks.
        super.onDestroyView();
        try {
            tvFirstParaGraph = null;
            if (mWVSecondParaGraph != null) {
                // The WebView is detached from its container before destroy is called on it.
                mWVSecondParaGraphContainer.removeView(mWVSecondParaGraph);
                mWVSecondParaGraph.destroy();
            }
            mWVSecondParaGraph = null;
            mLabelRelatedNews = null;
            mGridAdsBottom = null;
            // The colors are set again in onCreateView and setTextFontSize before any later use.
            FONT_COLOR = null;
            BG_COLOR = null;
            mRelatedNewsGridView = null;
            // Detaches the article layout from the scroll view; any exception in this block is
            // swallowed.
            mNestedScrollView.removeAllViews();
        } catch (Exception e) {
        }
    }

    /**
     * Clears the top ad card and requests a 300x250 ad when the unit is configured; the card stays
     * cleared when no ad arrives.
     */
    private void showTopAds() {
        if (mCardSingleTopAds != null) {
            mCardSingleTopAds.removeAllViews();
        }
        if (!TextUtils.isEmpty(Amd.Detail_Top_300_250) && !Amd.Detail_Top_300_250.equalsIgnoreCase("N/A")) {

            long loadingTime = System.currentTimeMillis();
            Helper.showAds300x250withCallBack(mContext, Amd.Detail_Top_300_250.trim(), new AdLoadCallBack() {
                @Override
                public void adsLoaded(AdManagerAdView amv, boolean adsLoadedBool) {
                    try {
                        long endTime = System.currentTimeMillis();
                        // With two children, the one at index 0 is removed and the new ad inserted
                        // at 0, so the card goes 2, then 1, then 2 children and a repeated load
                        // does not stack ads.
                        if (mCardSingleTopAds.getChildCount() > 1) {
                            mCardSingleTopAds.removeViewAt(0);
                        }
                        mCardSingleTopAds.addView(amv, 0);
                        mCardSingleTopAds.setVisibility(View.VISIBLE);
                        borderGoogleAds.setVisibility(View.VISIBLE);
                    } catch (Exception e) {

                    }
                }
            }, new AdFailedToLoadCallBack() {
                @Override
                public void adFailedToLoadCallBack(int errorCode) {

                }
            }, "ArticleDetail_Screen "+ bean.mID);
        }
    }

    /**
     * Chooses among three cases: a body already held in the bean is rendered at once, otherwise an
     * online device shows the image and fetches the body, otherwise the no-internet label replaces
     * the progress bar. Afterwards the background and the related-news label color follow night
     * mode.
     */
    private void loadDataintoView() {

        if (bean.body != null) {
            setImageonView();
            desc = bean.body;
            setTextFontSize();
        } else if (Helper.isConnected(mContext)) {
            setImageonView();
            getDataFromServer(bean.mID);
        } else {
            mNoInterNet.setVisibility(View.VISIBLE);
            mProgressBar.setVisibility(View.GONE);
            mProgressBar.setVisibility(View.GONE);
            // INVISIBLE keeps the image's space in the layout, unlike GONE.
            mNewsDetailsImage.setVisibility(View.INVISIBLE);
        }
        if (Helper.getBooleanValueFromPrefs(mContext, Constant.AppPrefences.NIGHT_MODE)) {
            mNestedScrollView.setBackgroundColor(Color.BLACK);
            mLabelRelatedNews.setTextColor(Color.WHITE);

        } else {
            mNestedScrollView.setBackgroundColor(Color.WHITE);
            mLabelRelatedNews.setTextColor(Color.BLACK);

        }
    }

    private void loadGridAds() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    /**
     * Must run after the container is bound in onCreateView; the WebView is built from the host
     * activity with JavaScript and DOM storage enabled and this fragment's client handling links.
     */
    public void addWebView() {
        mWVSecondParaGraph = new NewsWebView(getActivity());
        mWVSecondParaGraphContainer.addView(mWVSecondParaGraph);
        mWVSecondParaGraph.setWebChromeClient(new WebChromeClient());
        mWVSecondParaGraph.getSettings().setDomStorageEnabled(true);
        mWVSecondParaGraph.setWebViewClient(new MyWebViewClient());
        mWVSecondParaGraph.getSettings().setJavaScriptEnabled(true);
    }

    /**
     * Hides the progress bar when a page finishes and sends every navigation from the article HTML
     * to WebViewActivityForExam instead of loading it in place.
     */
    class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // This is the only place that hides the progress bar when the body is loaded through
            // getDataFromServer.
            mProgressBar.setVisibility(View.GONE);
        }

        /**
         * String overload used by platforms older than API 24.
         */
        @SuppressWarnings("deprecation")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Intent intent = new Intent(mContext, WebViewActivityForExam.class);
            intent.putExtra("title", "");
            // The URL travels as the intent action with an empty title, so the receiving activity
            // must read it from getAction.
            intent.setAction(url);
            // If that activity is already in the task, the activities above it are cleared and it
            // is brought forward.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mContext.startActivity(intent);
            // Returning true tells the WebView not to load the URL itself.
            return true;
        }

        /**
         * Request overload used from API 24, handled the same way as the string form.
         */
        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Intent intent = new Intent(mContext, WebViewActivityForExam.class);
            intent.putExtra("title", "");
            intent.setAction(request.getUrl().toString());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mContext.startActivity(intent);
            return true;
        }
    }
}
