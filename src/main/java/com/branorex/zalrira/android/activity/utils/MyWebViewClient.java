/*
 * Routes every link clicked in a WebView back into the same view. It also toggles an optional
 * progress bar, which is visible from page start until page finish.
 */
package com.branorex.zalrira.android.activity.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * Keeps links inside the web view and shows the progress bar while a page loads.
 */
public class MyWebViewClient extends WebViewClient {

    private final ProgressBar progressBar;
    private final Context context;

    public MyWebViewClient() {
        // With no bar, the page hooks only call super.
        this(null, null);
    }

    public MyWebViewClient(ProgressBar progressBar, Context context) {
        this.progressBar = progressBar;
        this.context = context;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loading the URL here and returning true keeps navigation in this WebView instead of
        // handing it to another app.
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }
}
