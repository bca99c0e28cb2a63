// Stands in for the IAB Open Measurement SDK, partner build "crackletech" (com.iab.omid.library.crackletech), not served: only the members the code calls; it measures nothing.
package com.iab.omid.library.crackletech.adsession;

import com.iab.omid.library.crackletech.adsession.media.InteractionType;
import com.iab.omid.library.crackletech.adsession.media.VastProperties;

/** The code also reports skips and clicks through its AdEvents; the stand-in takes them here too. */
public final class AdEvents {
    private AdEvents() {
    }

    public static AdEvents createAdEvents(AdSession adSession) {
        return new AdEvents();
    }

    public void impressionOccurred() {
    }

    public void loaded(VastProperties vastProperties) {
    }

    public void skipped() {
    }

    public void adUserInteraction(InteractionType interactionType) {
    }
}
