// Stands in for the mCanvas OpenSDK (com.mcanvas.opensdk, not served): only the members the code calls. The network is not reachable here: a load answers no fill, no mediation partners.
package com.mcanvas.opensdk;

public interface AdListener {
    void onAdLoaded(AdView adView);

    void onAdLoaded(NativeAdResponse nativeAdResponse);

    void onAdRequestFailed(AdView adView, ResultCode resultCode);

    void onAdExpanded(AdView adView);

    void onAdCollapsed(AdView adView);

    void onAdClicked(AdView adView);

    void onAdClicked(AdView adView, String url);

    void onAdImpression(AdView adView);

    void onLazyAdLoaded(AdView adView);
}
