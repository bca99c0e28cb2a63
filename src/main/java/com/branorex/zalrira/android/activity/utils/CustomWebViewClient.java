package com.branorex.zalrira.android.activity.utils;

import android.content.Context;
import android.widget.ProgressBar;

/**
 * The web view client of the related-news paragraphs: MyWebViewClient's behaviour (links stay in
 * the view, the progress bar shows while a page loads).
 */
public class CustomWebViewClient extends MyWebViewClient {

    public CustomWebViewClient(ProgressBar progressBar, Context context) {
        super(progressBar, context);
    }
}
