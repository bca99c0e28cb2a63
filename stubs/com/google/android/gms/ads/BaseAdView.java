// Stands in for Google Mobile Ads (com.google.android.gms.ads), not served: only the members the code calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/** A banner: a load fills with a plain coloured view of the ad size (unless MobileAds.noFill). */
public abstract class BaseAdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;
    private boolean loading;

    protected BaseAdView(Context context) {
        super(context);
    }

    protected BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public OnPaidEventListener getOnPaidEventListener() {
        return onPaidEventListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    public ResponseInfo getResponseInfo() {
        return new ResponseInfo();
    }

    public boolean isLoading() {
        return loading;
    }

    public void loadAd(AdRequest request) {
        loading = true;
        MobileAds.post(new Runnable() {
            @Override
            public void run() {
                loading = false;
                if (MobileAds.noFill) {
                    if (adListener != null) {
                        adListener.onAdFailedToLoad(MobileAds.noFillError());
                    }
                    return;
                }
                removeAllViews();
                // With no size set this stub falls back to BANNER, while the real view refuses to
                // load until both the ad size and the ad unit id are set.
                AdSize size = adSize != null ? adSize : AdSize.BANNER;
                View creative = new View(getContext());
                creative.setBackgroundColor(Color.LTGRAY);
                addView(creative, new LayoutParams(dim(size.getWidthInPixels(getContext())),
                        dim(size.getHeightInPixels(getContext())), Gravity.CENTER));
                if (adListener != null) {
                    // Here every fill reports the impression right after onAdLoaded; in Google
                    // Mobile Ads the impression comes only once the ad is actually seen.
                    adListener.onAdLoaded();
                    adListener.onAdImpression();
                }
            }
        });
    }

    private static int dim(int px) {
        return px < 0 ? LayoutParams.MATCH_PARENT : px;
    }

    public void destroy() {
        removeAllViews();
    }

    public void pause() {
    }

    public void resume() {
    }
}
