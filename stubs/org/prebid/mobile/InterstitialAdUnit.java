// Stand-in for Prebid Mobile SDK (org.prebid:prebid-mobile-sdk), not served on Maven Central here; only the members the bundled ad SDKs call.
package org.prebid.mobile;

import java.util.EnumSet;
import org.prebid.mobile.api.data.AdUnitFormat;

public class InterstitialAdUnit extends AdUnit {
    public InterstitialAdUnit(String configId) {
        super(configId);
    }

    public InterstitialAdUnit(String configId, int minWidthPerc, int minHeightPerc) {
        super(configId);
    }

    public InterstitialAdUnit(String configId, EnumSet<AdUnitFormat> formats) {
        super(configId);
    }

    public void setMinSizePercentage(int width, int height) {
    }
}
