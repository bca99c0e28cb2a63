/*
 * WebView subclass with no added behavior; its three constructors pass their arguments straight to
 * WebView, so layouts can declare it like a plain WebView.
 */
package com.branorex.zalrira.android.activity.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class NewsWebView extends WebView{

    public NewsWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public NewsWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewsWebView(Context context) {
        super(context);
    }


}
