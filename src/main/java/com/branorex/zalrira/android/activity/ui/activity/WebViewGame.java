/*
 * Hosts a game or other web page in a WebView inside the activity_webview_game layout, with
 * zooming turned off. onCreate sets the theme, inflates the page view into the container and
 * configures the WebView. It then loads the intent action as a URL and adds the view; a title
 * extra both sets the toolbar text and is reported to analytics. Back moves through the WebView
 * history and closes at the first page. A bottom banner is requested on every resume, and the ad
 * view is destroyed with the activity.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.branorex.zalrira.android.activity.utils.MyWebViewClient;

import java.util.HashMap;

import tech.jalvalor.core_sdk.ads.CrackleAdView;

public class WebViewGame extends ActivityBase {
    WebView mWebView;
    private LinearLayout layout_progress_bar;
    private ProgressBar progressBar;
    private RelativeLayout rl_webviewContainer;
    /**
     * Nothing in this class sets flag or isFromnotification, so both keep their constructor value
     * of false.
     */
    private boolean flag;
    private boolean isFromnotification;
    private LinearLayout adsContainer;
    CrackleAdView crackleAdView;

    public WebViewGame() {
        this.flag=false;
        this.isFromnotification=false;
    }


    protected void onCreate(Bundle savedInstanceState) {


        if (Helper.getTheme(this)) {
            setTheme(R.style.FeedActivityThemeDark);
        } else {
            setTheme(R.style.FeedActivityThemeLight);
        }

        super.onCreate(savedInstanceState);
        this.setContentView(com.branorex.zalrira.android.activity.R.layout.activity_webview_game);
        Toolbar toolbar = this.findViewById(com.branorex.zalrira.android.activity.R.id.toolbar);
        this.setSupportActionBar(toolbar);

        this.adsContainer = findViewById(com.branorex.zalrira.android.activity.R.id.stateAds_Container);
        this.rl_webviewContainer=findViewById(com.branorex.zalrira.android.activity.R.id.rl_webviewContainer);
        ImageView backButton = toolbar.findViewById(com.branorex.zalrira.android.activity.R.id.headerback);
        TextView titleView = toolbar.findViewById(com.branorex.zalrira.android.activity.R.id.headerText);
        RelativeLayout headerDetail = toolbar.findViewById(com.branorex.zalrira.android.activity.R.id.headerdetail);
        this.layout_progress_bar=this.findViewById(com.branorex.zalrira.android.activity.R.id.layout_progress_bar);
        this.progressBar=this.findViewById(com.branorex.zalrira.android.activity.R.id.progressBar);



        crackleAdView = new CrackleAdView(WebViewGame.this);

        View.OnClickListener _listener = new View.OnClickListener() {
            public void onClick(View v) {
                WebViewGame.this.onBackPressed();
            }
        };
        backButton.setOnClickListener(_listener);
        rl_webviewContainer.removeAllViews();
        View view = LayoutInflater.from(this).inflate(R.layout.tab_web_view, rl_webviewContainer, false); // match_parent in the container, the page below the bar
        mWebView = view.findViewById(R.id.tab_webView);
        ProgressBar progressBar = view.findViewById(R.id.tab_webView_progress_bar);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setUseWideViewPort(true);
        // Both zoom settings are off, so the page cannot be scaled.
        mWebView.getSettings().setBuiltInZoomControls(false);
        mWebView.getSettings().setDisplayZoomControls(false);
        mWebView.getSettings().setSupportZoom(false);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setWebViewClient(new MyWebViewClient(progressBar,this));

        // The action is used as the URL with no validity or store-link check; if it is missing,
        // trim throws and the catch below leaves the container empty.
        try {
            if (getIntent() != null) {
                String link = getIntent().getAction();
                // Analytics is sent only when a title extra exists, because the title serves as
                // the page name.
                if (getIntent().getStringExtra("title") != null) {
                    titleView.setText(getIntent().getStringExtra("title"));
                    sendGA(getIntent().getStringExtra("title"));
                }
                mWebView.loadUrl(link.trim());
                rl_webviewContainer.addView(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * With flag false, back goes to the previous page in the WebView when there is one, and
     * otherwise finishes and lets the base class handle back.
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

    /**
     * Requests the bottom banner only for non-subscribers and only when the configured ad unit is
     * neither empty nor N/A; this runs on each resume.
     */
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

    /**
     * Resets the shared refreshonResume flag and releases the ad view so it does not outlive the
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ZalriraApplication.getInstance().refreshonResume = false;
        if (this.crackleAdView != null) {
            this.crackleAdView.destroy();
        }
    }

    /**
     * Reports the page under the page_url event, with dimension 1 set to the title and dimension 2
     * fixed to home_footer; no GA4 screen view is sent here.
     */
    void sendGA(String page) {

        HashMap<Integer, String> customdimensions = new HashMap<>();
        customdimensions.put(1, page);
        customdimensions.put(2, "home_footer");
        Helper.sendCustomDimensiontoGA(this,page, customdimensions,"page_url");
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }
}
