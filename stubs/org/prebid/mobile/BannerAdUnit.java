// Stand-in for Prebid Mobile SDK (org.prebid:prebid-mobile-sdk), not served on Maven Central here; only the members the bundled ad SDKs call.
package org.prebid.mobile;

import java.util.EnumSet;
import org.prebid.mobile.api.data.AdUnitFormat;

public class BannerAdUnit extends AdUnit {
    private BannerParameters bannerParameters;

    public BannerAdUnit(String configId, int width, int height) {
        super(configId);
    }

    public BannerAdUnit(String configId, int width, int height, EnumSet<AdUnitFormat> formats) {
        super(configId);
    }

    public void setBannerParameters(BannerParameters bannerParameters) {
        this.bannerParameters = bannerParameters;
    }

    public BannerParameters getBannerParameters() {
        return bannerParameters;
    }
}
