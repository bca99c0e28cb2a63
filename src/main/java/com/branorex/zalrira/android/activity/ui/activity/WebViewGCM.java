/*
 * Shows one page in an embedded WebView under a toolbar with a back button and a bottom banner ad.
 * onCreate picks a light or dark theme, inflates the page view into the container and configures
 * the WebView. It then reads the launch intent: the action holds either a URL or raw HTML, and a
 * data URI with the custom scheme can replace it. Play Store links are handed to the store and the
 * activity closes, while anything else is loaded in place. The flag and isFromnotification fields
 * set in onCreate decide whether back returns to MainActivity or walks the page history.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.branorex.zalrira.android.activity.utils.MyWebViewClient;

import java.util.HashMap;

import tech.jalvalor.core_sdk.ads.CrackleAdView;

public class WebViewGCM extends ActivityBase {
    WebView mWebView;
    private LinearLayout layout_progress_bar;
    private ProgressBar progressBar;
    private RelativeLayout rl_webviewContainer;
    /**
     * True when the actStatus extra is set or a deep link opened the page; back then opens
     * MainActivity instead of stepping through page history.
     */
    private boolean flag;
    private boolean isFromnotification;
    private LinearLayout adsContainer;
    CrackleAdView crackleAdView;

    public WebViewGCM() {
        this.flag=false;
        this.isFromnotification=false;
    }


    protected void onCreate(Bundle savedInstanceState) {


        // The theme must be set before super.onCreate and setContentView so the inflated views
        // pick it up.
        if (Helper.getTheme(this)) {
            setTheme(R.style.FeedActivityThemeDark);
        } else {
            setTheme(R.style.FeedActivityThemeLight);
        }

        super.onCreate(savedInstanceState);
        this.setContentView(com.branorex.zalrira.android.activity.R.layout.activity_web_view);
        Toolbar toolbar = this.findViewById(com.branorex.zalrira.android.activity.R.id.toolbar);
        this.setSupportActionBar(toolbar);

        this.adsContainer = findViewById(com.branorex.zalrira.android.activity.R.id.stateAds_Container);
        this.rl_webviewContainer=findViewById(com.branorex.zalrira.android.activity.R.id.rl_webviewContainer);
        ImageView backButton = toolbar.findViewById(com.branorex.zalrira.android.activity.R.id.headerback);
        TextView titleView = toolbar.findViewById(com.branorex.zalrira.android.activity.R.id.headerText);
        RelativeLayout headerDetail = toolbar.findViewById(com.branorex.zalrira.android.activity.R.id.headerdetail);
        this.layout_progress_bar=this.findViewById(com.branorex.zalrira.android.activity.R.id.layout_progress_bar);
        this.progressBar=this.findViewById(com.branorex.zalrira.android.activity.R.id.progressBar);



        crackleAdView = new CrackleAdView(WebViewGCM.this);

        View.OnClickListener _listener = new View.OnClickListener() {
            public void onClick(View v) {
                WebViewGCM.this.onBackPressed();
            }
        };
        backButton.setOnClickListener(_listener);
        // The page view is inflated with the container as parent but not attached, so it gets the
        // container's layout params yet is added only after a load has started; in the store-link
        // branch it is never added.
        rl_webviewContainer.removeAllViews();
        View view = LayoutInflater.from(this).inflate(R.layout.tab_web_view, rl_webviewContainer, false); // match_parent in the container, the page below the bar
        mWebView = view.findViewById(R.id.tab_webView);
        // This bar from the inflated tab view, not the progressBar field, is the one
        // MyWebViewClient is given.
        ProgressBar progressBar = view.findViewById(R.id.tab_webView_progress_bar);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setDisplayZoomControls(false);
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setWebViewClient(new MyWebViewClient(progressBar,this));



        try {
            if (getIntent() != null) {
                String link = getIntent().getAction();
                this.flag = getIntent().getBooleanExtra("actStatus", false);
                this.isFromnotification = getIntent().getBooleanExtra("isfromnotification", false);

                Uri uri = getIntent().getData();
                // A data URI can replace the action. When it contains both the custom scheme and
                // url, the prefix is stripped and the rest must be an http or https address,
                // otherwise the activity closes at once. A valid deep link is then treated like a
                // notification launch.
                if (uri!=null){
                    String str= uri.toString();
                    if(str!=null&&str.contains("url")&&str.contains("jagranapp")){
                        String target = str.replace("jagranapp://url/", "");
                        if (!URLUtil.isNetworkUrl(target.trim())) {
                            this.finish();
                            return;
                        }
                        this.flag=true;
                        this.isFromnotification=true;
                        link = target;
                    }
                }
                titleView.setText(getIntent().getStringExtra("title"));

                if (this.flag && getIntent().getStringExtra("title") != null) {
                    sendGA(getIntent().getStringExtra("title"));
                }

                // Store links open the store app through the market scheme; if no app handles
                // that, ActivityNotFoundException falls back to the store web page. Either way
                // this activity closes.
                if (link.contains("https://play.google.com")) {
                    final String appPackageName = getPackageName();
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                        this.finish();
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                        this.finish();
                    }
                } else if (!URLUtil.isValidUrl(link)) {
                    mWebView.loadDataWithBaseURL(null, link, "text/html", "UTF-8", null);
                    rl_webviewContainer.addView(view);
                } else {
                    Toast.makeText(this, "please wait page is rendering", Toast.LENGTH_SHORT).show();
                    mWebView.loadUrl(link.trim());
                    rl_webviewContainer.addView(view);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * A new intent arriving while this activity is on top closes it and relaunches with that
     * intent, so onCreate parses the new link from scratch.
     */
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        finish();
        startActivity(intent);
    }

    /**
     * Clears the application-wide refreshonResume flag first, then either returns to MainActivity
     * or steps back in the WebView history, closing only when there is no earlier page.
     */
    public void onBackPressed() {
        ZalriraApplication.getInstance().refreshonResume = false;
        if (this.flag) {
            startActivity(new Intent(this, MainActivity.class).putExtra("isfromnotification", this.isFromnotification));
            this.finish();
        } else {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                finish();
                super.onBackPressed();
            }
        }
    }

    private void loadBottomBannerAd() {
        if (!Helper.getBooleanValueFromPrefs(this, "is_subscribed_to_package")) {
            if (!TextUtils.isEmpty(Amd.Listing_bottom_banner)&&!Amd.Listing_bottom_banner.equalsIgnoreCase("N/A")) {
                Helper.showAds(this, this.adsContainer, Amd.Listing_bottom_banner, "StateList",crackleAdView);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadBottomBannerAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ZalriraApplication.getInstance().refreshonResume = false;
        if (this.crackleAdView != null) {
            this.crackleAdView.destroy();
        }
    }

    /**
     * Sends the title as two analytics events. For example, a page titled Top Stories gives the
     * GA4 trigger top_stories_screen_ga4, because the title is lower-cased and each space becomes
     * an underscore.
     */
    void sendGA(String page) {

        HashMap<Integer, String> customdimensions = new HashMap<>();
        customdimensions.put(1, page);
        customdimensions.put(2, "home_footer");

        Helper.sendCustomDimensiontoGA(this,page, customdimensions,"page_url");
        String triggerStr = page.toLowerCase().replace(" ", "_") + "_screen_ga4";
        Helper.sendGA4ScreenView(this,"webview", triggerStr);
    }
}
