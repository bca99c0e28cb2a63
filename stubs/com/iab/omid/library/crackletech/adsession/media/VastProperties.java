// Stands in for the IAB Open Measurement SDK, partner build "crackletech" (com.iab.omid.library.crackletech), not served: only the members the code calls; it measures nothing.
package com.iab.omid.library.crackletech.adsession.media;

public final class VastProperties {
    private VastProperties() {
    }

    public static VastProperties createVastPropertiesForSkippableMedia(float skipOffset, boolean isAutoPlay,
            Position position) {
        return new VastProperties();
    }
}
