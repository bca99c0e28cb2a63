// Stands in for the IAB Open Measurement SDK, partner build "crackletech" (com.iab.omid.library.crackletech), not served: only the members the code calls; it measures nothing.
package com.iab.omid.library.crackletech.adsession;

public final class AdSessionConfiguration {
    private AdSessionConfiguration() {
    }

    public static AdSessionConfiguration createAdSessionConfiguration(CreativeType creativeType,
            ImpressionType impressionType, Owner impressionOwner, Owner mediaEventsOwner,
            boolean isolateVerificationScripts) {
        return new AdSessionConfiguration();
    }
}
