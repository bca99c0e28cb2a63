package com.melsalix.adIntegration.AdFormats;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.melsalix.adIntegration.exceptions.MelsalixException;

public interface MelsalixBannerAdListener {
    /** A builder for this ad's request, or null for an empty one. */
    PublisherAdRequest.Builder onAdRequestBuild();

    void onAdInit(MelsalixBannerAd ad);

    void onAdLoaded(MelsalixBannerAd ad);

    void onAdFailedToLoad(MelsalixBannerAd ad, MelsalixException exception);

    void onAdOpened(MelsalixBannerAd ad);

    void onAdClosed(MelsalixBannerAd ad);

    void onAdLeftApplication(MelsalixBannerAd ad);
}
