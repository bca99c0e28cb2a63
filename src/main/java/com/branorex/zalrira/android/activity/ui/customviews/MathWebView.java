/*
 * A WebView that configures itself in its constructor for local HTML pages: JavaScript and DOM
 * storage on, no caching, not focusable or clickable, scrollbars off. setText loads one of four
 * asset pages by category and records in a static flag whether touch is allowed for that page.
 * Because the flag is static, every instance shares it.
 */
package com.branorex.zalrira.android.activity.ui.customviews;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class MathWebView extends WebView {
    /**
     * Shared by every instance, so the last setText call on any view decides its value.
     */
    private static boolean isTouchAllow = true;

    public MathWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeOptions();
    }

    public void initializeOptions() {
        WebSettings webSettings = this.getSettings();

        this.setBackgroundColor(Color.TRANSPARENT);
        // Clearing the cache together with LOAD_NO_CACHE makes each asset page load fresh.
        this.clearCache(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        this.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSaveFormData(true);

        // Set User Agent
        webSettings.setUserAgentString("Android");

        this.setFocusable(false);
        this.setFocusableInTouchMode(false);

        this.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // This later call replaces the transparent background set above with black at alpha 1.
        this.setBackgroundColor(Color.argb(1, 0, 0, 0));
        CookieManager.getInstance().setAcceptCookie(true);
        webSettings.setSupportZoom(true);
        webSettings.setSupportMultipleWindows(true);
        this.setClickable(false);
        this.setScrollbarFadingEnabled(false);
        this.setDrawingCacheEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDatabaseEnabled(true);
        this.getSettings().setDomStorageEnabled(true);
        this.setWebChromeClient(new WebChromeClient());
        this.getSettings().setBuiltInZoomControls(false);
        this.setHorizontalScrollBarEnabled(false);
        this.setVerticalScrollBarEnabled(false);
    }

    /**
     * Categories 0 to 3 select an asset page, and only 0 allows touch; any other value loads
     * nothing and leaves the flag unchanged.
     */
    public void setText(int category) {
        switch (category) {
            case 0:

                try {
                    this.loadUrl("file:///android_asset/question_base.html");
                    isTouchAllow = true;
                } catch (Exception e) {

                }

                break;
            case 1:

                try {
                    this.loadUrl("file:///android_asset/review_base.html");
                    isTouchAllow = false;
                } catch (Exception e) {

                }
                break;
            case 2:

                try {
                    this.loadUrl("file:///android_asset/question.html");
                    isTouchAllow = false;
                } catch (Exception e) {

                }
                break;
            case 3:

                try {
                    this.loadUrl("file:///android_asset/ques_quiz.html");
                    isTouchAllow = false;
                } catch (Exception e) {

                }
                break;

        }

    }
}
