/*
 * Loads every clicked link in the same WebView and ties the given progress bar to page loads:
 * shown when a page starts, hidden when it finishes.
 */
package com.zalrira.android.util;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/** Keeps every link in the same WebView and shows the progress bar while a page loads. */
public class MyWebViewClient extends WebViewClient {

    ProgressBar progress_bar;

    public MyWebViewClient(ProgressBar progress_bar) {
        this.progress_bar = progress_bar;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        progress_bar.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loading the URL here and returning true keeps navigation inside this view; the bar
        // appears again through onPageStarted.
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        progress_bar.setVisibility(View.GONE);
    }
}
