/*
 * Opens an external link, typically from a notification, in the layout's NewsWebView with a modal
 * progress dialog. onCreate sets the theme, wires the back button and clears the WebView's cache
 * and history. It also installs a chrome client that dismisses the dialog once progress reaches
 * 100. It then reads the intent action as the link: store links go to the store, text that is not
 * a URL is rendered as HTML, and a URL shows the dialog and loads through startWebView. The
 * activity finishes itself in onStop, so it does not stay in the back stack once hidden.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.NewsWebView;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;

import java.util.HashMap;

import tech.jalvalor.core_sdk.ads.CrackleAdView;

public class WebViewGCMExternalUrl extends ActivityBase {
    NewsWebView web;
    ProgressDialog progressDialog;
    private boolean flag;
    private boolean isFromnotification;
    private LinearLayout adsContainer;
    CrackleAdView crackleAdView;

    public WebViewGCMExternalUrl() {
        this.flag=false;
        this.isFromnotification=false;
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    protected void onCreate(Bundle savedInstanceState) {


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
        ImageView backButton = toolbar.findViewById(com.branorex.zalrira.android.activity.R.id.headerback);
        TextView titleView = toolbar.findViewById(com.branorex.zalrira.android.activity.R.id.headerText);
        RelativeLayout headerDetail = toolbar.findViewById(com.branorex.zalrira.android.activity.R.id.headerdetail);
        headerDetail.setBackgroundColor(Color.WHITE);

        crackleAdView = new CrackleAdView(WebViewGCMExternalUrl.this);

        // Same outcome as onBackPressed: when flag is set, MainActivity is started with the
        // notification extra, and the screen always closes; WebView history is not consulted.
        View.OnClickListener _listener = new View.OnClickListener() {
            public void onClick(View v) {
                ZalriraApplication.getInstance().refreshonResume = false;
                if (WebViewGCMExternalUrl.this.flag) {
                    startActivity(new Intent(v.getContext(), MainActivity.class).putExtra("isfromnotification", WebViewGCMExternalUrl.this.isFromnotification));
                    WebViewGCMExternalUrl.this.finish();
                } else {
                    WebViewGCMExternalUrl.this.finish();
                }
            }
        };
        backButton.setOnClickListener(_listener);

        this.web = this.findViewById(com.branorex.zalrira.android.activity.R.id.webView);
        this.web.getSettings().setJavaScriptEnabled(true);
        this.web.getSettings().setDomStorageEnabled(true);
        // Each launch starts with no cached content and no prior page history.
        this.web.clearCache(true);
        this.web.clearHistory();
        this.web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The dialog is dismissed only at full progress; the null and isShowing checks
                // cover launches where no dialog was created.
                if (newProgress == 100 && progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });


        try {
            if (getIntent() != null) {
                String link = getIntent().getAction();
                this.flag = getIntent().getBooleanExtra("actStatus", false);
                this.isFromnotification = getIntent().getBooleanExtra("isfromnotification", false);

                titleView.setText(getIntent().getStringExtra("title"));

                // Here the link itself, not the title, is reported, and it becomes custom
                // dimension 3.
                if (this.flag) {
                    sendGA(link);
                }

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
                    web.loadDataWithBaseURL(null, link, "text/html", "UTF-8", null);
                } else {
                    Toast.makeText(this, "please wait page is rendering", Toast.LENGTH_SHORT).show();

                    // The dialog is created once, and show is skipped if the activity is already
                    // finishing, since a dialog cannot be shown over a window that is going away.
                    if (progressDialog == null) {
                        progressDialog = new ProgressDialog(this);
                        progressDialog.setMessage("Loading...");
                        if (!this.isFinishing())
                            progressDialog.show();
                    }
                    this.startWebView(link);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The dialog only exists when a valid URL was loaded
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Re-enables JavaScript, which onCreate already turned on, and starts loading; the chrome
     * client then closes the dialog.
     */
    private void startWebView(String url) {
        web.getSettings().setJavaScriptEnabled(true);
        web.loadUrl(url);
    }

    /**
     * Sizes the WebView to the full screen width and to a height given in density-independent
     * units: a height of 300 on a 2.0-density screen gives 600 pixels. The layout change is posted
     * to the UI thread because views may only be changed there.
     */
    @JavascriptInterface
    public void resize(final float height) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                web.setLayoutParams(new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels, (int) (height * getResources().getDisplayMetrics().density)));
            }
        });

    }

    /**
     * Back never walks page history here; it opens MainActivity when flag is set and always
     * finishes.
     */
    @Override
    public void onBackPressed() {
        ZalriraApplication.getInstance().refreshonResume = false;
        if (this.flag) {
            startActivity(new Intent(this, MainActivity.class).putExtra("isfromnotification", this.isFromnotification));
        }
        finish();
    }

    /**
     * No banner is requested for subscribers or when the ad unit id is empty or N/A.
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
     * Because the activity finishes in onStop, leaving the screen ends it, even when the user only
     * switches to another app, so a later return starts fresh.
     */
    @Override
    protected void onStop() {
        super.onStop();
        finish();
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
     * Reports a fixed notification and external-url pair plus the link. Dimension 4 is Hindi when
     * the stored preferred-language id is 2 and English otherwise.
     */
    void sendGA(String page) {
        HashMap<Integer, String> customdimensions = new HashMap<>();
        customdimensions.put(1, "notification");
        customdimensions.put(2, "external url");
        customdimensions.put(3, page);
        int languageid = Helper.getIntValueFromPrefs(this, Constant.AppPrefences.PREFERRED_LANGUAGE);
        if (languageid == 2) {
            customdimensions.put(4, "Hindi");
        } else {
            customdimensions.put(4, "English");
        }
        Helper.sendCustomDimensiontoGA(this,"Notification external url", customdimensions,"page_url");
    }
}
