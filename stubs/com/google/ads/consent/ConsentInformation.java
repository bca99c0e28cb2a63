// Stand-in for the Google Mobile Ads consent library's ConsentInformation (com.google.android.ads.consent:
// consent-library, not served): no consent host is asked, so the status and location stay unknown.
package com.google.ads.consent;

import android.content.Context;

public class ConsentInformation {

    private static ConsentInformation instance;

    public static synchronized ConsentInformation getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentInformation();
        }
        return instance;
    }

    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        listener.onConsentInfoUpdated(ConsentStatus.UNKNOWN);
    }

    /** The location is never looked up, so it is unknown: true, as the library answers then. */
    public boolean isRequestLocationInEeaOrUnknown() {
        return true;
    }
}
