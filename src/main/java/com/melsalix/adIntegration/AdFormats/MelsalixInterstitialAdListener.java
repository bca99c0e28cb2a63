/*
 * Callbacks for an interstitial's life cycle: building its request, init, load or failure, then
 * open, close and leaving the app. Each callback is given the ad it concerns.
 */
package com.melsalix.adIntegration.AdFormats;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.melsalix.adIntegration.exceptions.MelsalixException;

public interface MelsalixInterstitialAdListener {
    /** A builder for this ad's request, or null for an empty one. */
    PublisherAdRequest.Builder onAdRequestBuild();

    void onAdInit(MelsalixInterstitialAd ad);

    void onAdLoaded(MelsalixInterstitialAd ad);

    void onAdFailedToLoad(MelsalixInterstitialAd ad, MelsalixException exception);

    void onAdOpened(MelsalixInterstitialAd ad);

    void onAdClosed(MelsalixInterstitialAd ad);

    void onAdLeftApplication(MelsalixInterstitialAd ad);
}
