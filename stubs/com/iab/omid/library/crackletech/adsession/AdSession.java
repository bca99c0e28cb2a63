// Stands in for the IAB Open Measurement SDK, partner build "crackletech" (com.iab.omid.library.crackletech), not served: only the members the code calls; it measures nothing.
package com.iab.omid.library.crackletech.adsession;

import android.view.View;

public class AdSession {
    private AdSession() {
    }

    public static AdSession createAdSession(AdSessionConfiguration configuration, AdSessionContext context) {
        return new AdSession();
    }

    public void registerAdView(View adView) {
    }

    public void start() {
    }

    public void finish() {
    }
}
