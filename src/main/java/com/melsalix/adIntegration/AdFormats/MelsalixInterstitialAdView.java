/*
 * Interstitial contract: the DFP interstitial, its ad unit ID, its load status and showing it.
 */
package com.melsalix.adIntegration.AdFormats;

import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

public interface MelsalixInterstitialAdView {
    PublisherInterstitialAd getAdView();

    String getAdUnitId();

    boolean isLoaded();

    void show();
}
