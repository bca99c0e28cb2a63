/*
 * Shows a web page whose URL arrives as the intent's action, with a header styled one way for the
 * radio title and another for any other title. The WebView runs with JavaScript and DOM storage,
 * keeps every link inside itself and shows a progress dialog while each page loads. The page is
 * blanked on pause and the stored URL is reloaded on resume. Each resume also sends a screen-view
 * event named by whether the title matches the radio string.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.utils.Helper;

public class WebViewActivityForExam extends ActivityBase {
    RelativeLayout header_layout;
    WebView web;
    String data, title;
    String url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.FeedActivityThemeLight);
        setContentView(R.layout.activity_web_view_for_exam);
        ImageView back = (ImageView) findViewById(R.id.iv_back_header);
        AppCompatTextView tv_title_head = (AppCompatTextView) findViewById(R.id.tv_header);
        header_layout = (RelativeLayout) findViewById(R.id.header_layout);
        try {
            // The URL is read from the intent action, not from an extra, and is loaded only if
            // URLUtil finds it valid.
            this.data = getIntent().getAction();
            this.title = getIntent().getStringExtra("title");
            // A null title throws here, and the catch leaves the header with its layout defaults.
            if (this.title.equals(getString(R.string.radio))) {
                findViewById(R.id.header_layout).setBackgroundResource(R.mipmap.radio_city_bg);
                back.setImageResource(R.mipmap.back_arrow_white);
                // -1 is opaque white and -16777216 opaque black as ARGB ints.
                tv_title_head.setTextColor(-1);
            } else {
                findViewById(R.id.header_layout).setBackgroundColor(-1);
                back.setImageResource(R.mipmap.back_arrow);
                tv_title_head.setTextColor(-16777216);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ZalriraApplication.getInstance().refreshonResume = false;
                finish();
            }
        });
        tv_title_head.setText(title);
        tv_title_head.setVisibility(View.VISIBLE);
        this.web = (WebView) findViewById(R.id.webView);
        this.web.getSettings().setJavaScriptEnabled(true);
        this.web.getSettings().setLoadWithOverviewMode(true);
        this.web.getSettings().setUseWideViewPort(true);
        this.web.getSettings().setBuiltInZoomControls(false);
        this.web.getSettings().setDomStorageEnabled(true);
        this.web.setWebChromeClient(new WebChromeClient());
        // When the URL is invalid, startWebView is not called, so url stays empty and no
        // WebViewClient is set.
        if (URLUtil.isValidUrl(this.data)) {
            startWebView(this.data);
        }
    }

    private void startWebView(String url) {
        // Stored so onResume can reload it after onPause replaces the page.
        this.url = url;
        this.web.setWebViewClient(new WebViewClient() {
            ProgressDialog progressDialog;

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link loads in this WebView; returning true stops the system from opening
                // it elsewhere.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // A new dialog is made only when none is held, and onPageFinished nulls it after
                // dismissing, so each load shows at most one.
                if (this.progressDialog == null) {
                    try {
                        this.progressDialog = new ProgressDialog(WebViewActivityForExam.this);
                        this.progressDialog.setMessage("Loading...");
                        this.progressDialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                try {
                    if (this.progressDialog != null && this.progressDialog.isShowing()) {
                        this.progressDialog.dismiss();
                        this.progressDialog = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        this.web.getSettings().setJavaScriptEnabled(true);
        this.web.loadUrl(url);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs right after onCreate, so on first start the same URL is loaded again.
        this.web.loadUrl(this.url);
        if (this.title.equals(getString(R.string.radio))) {
            Helper.sendScreenViewManualEvent(this, "Service Radio", "WebView Screen");
        } else {
            Helper.sendScreenViewManualEvent(this, "Service WebView", "WebView Screen");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Replacing the page with about:blank unloads it, so its scripts and media stop while
        // paused.
        this.web.loadUrl("about:blank");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ZalriraApplication.getInstance().refreshonResume = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ZalriraApplication.getInstance().refreshonResume = false;
    }
}
