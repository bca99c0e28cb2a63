// Stands in for Google Mobile Ads (com.google.android.gms.ads), not served: only the members the code calls.
package com.google.android.gms.ads;

/** The state the stand-in's full-screen ads share (unit id, callbacks). */
public abstract class FullScreenAd {
    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;

    protected FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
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

    /**
     * This stub ignores the flag; in Google Mobile Ads it sets whether the ad is shown in
     * immersive mode.
     */
    public void setImmersiveMode(boolean immersiveMode) {
    }

    protected static <T> void answer(AdLoadCallback<T> callback, T ad) {
        MobileAds.answer(callback, ad);
    }

    protected void showWith(Runnable reward) {
        MobileAds.showFullScreen(fullScreenContentCallback, reward);
    }
}
