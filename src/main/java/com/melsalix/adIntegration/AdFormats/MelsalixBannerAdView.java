/*
 * Banner view contract: the DFP view and its ad unit ID.
 */
package com.melsalix.adIntegration.AdFormats;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

public interface MelsalixBannerAdView {
    PublisherAdView getAdView();

    String getAdUnitId();
}
