/*
 * One configured ad unit: the DFP ID, the allowed banner sizes, whether a Prebid auction runs, and
 * the Prebid config ID from which Prebid units are built.
 */
package com.melsalix.adIntegration.AdUnit;

import com.google.android.gms.ads.AdSize;

import org.prebid.mobile.AdUnit;
import org.prebid.mobile.BannerAdUnit;
import org.prebid.mobile.InterstitialAdUnit;

/** One named ad unit of the remote configuration. */
public class MelsalixAdUnit {
    public final AdSize[] availableBannerSizes;
    private final String dfpAdUnitId;
    private final boolean rtaAuction;
    private final String prebidConfigId;

    public MelsalixAdUnit(String dfpAdUnitId, AdSize[] availableBannerSizes, boolean rtaAuction, String prebidConfigId) {
        this.dfpAdUnitId = dfpAdUnitId;
        this.availableBannerSizes = availableBannerSizes;
        this.rtaAuction = rtaAuction;
        this.prebidConfigId = prebidConfigId;
    }

    public String getFullDfpAdUnitId() {
        return dfpAdUnitId;
    }

    /** The DFP unit for one placement: the configured unit followed by the placement's name. */
    public String getDfpAdUnitId(String formattedName) {
        // For example, unit "/1/home" with name "top" gives "/1/home/top". A null or empty name
        // gives the unit ID unchanged.
        return formattedName == null || formattedName.isEmpty() ? dfpAdUnitId : dfpAdUnitId + "/" + formattedName;
    }

    public boolean getRtaAuction() {
        return rtaAuction;
    }

    public AdUnit getPrebidBannerAdUnit() {
        // Only the first configured size is sent to Prebid. An empty sizes array throws
        // ArrayIndexOutOfBoundsException here.
        AdSize size = availableBannerSizes[0];
        return new BannerAdUnit(prebidConfigId, size.getWidth(), size.getHeight());
    }

    public AdUnit getPrebidInterstitialAdUnit() {
        return new InterstitialAdUnit(prebidConfigId);
    }
}
