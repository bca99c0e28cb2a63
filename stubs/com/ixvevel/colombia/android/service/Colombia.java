// Stands in for the Colombia SDK's request entry (com.ixvevel.colombia.android.service.Colombia), not served:
// a request is answered on the main thread with one plain native item of the ad unit.
package com.ixvevel.colombia.android.service;

import android.os.Handler;
import android.os.Looper;

public final class Colombia {
    private Colombia() {
    }

    public static void getNativeAds(final ColombiaAdRequest request, final String adUnitId, final String section, final AdListener listener) {
        final ItemResponse response = new ItemResponse(request.getAdManager(), listener, null);
        response.setPaidItem(new Item() {
            public String getUID() { return adUnitId + "-" + section; }
            public String getTitle() { return "Colombia ad " + adUnitId; }
            public String getBrand() { return "Colombia"; }
            public String getAdAttrText() { return "Ad"; }
            public String getCtaText() { return "Open"; }
            public String getImageUrl() { return ""; }
            public String getLogoUrl() { return ""; }
            public String getAdUrl() { return "http://127.0.0.1:8089/colombia/click"; }
            public String getGam() { return null; }
            public Object thirdPartyAd() { return null; }
            public void destroy() { }
        });
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onItemLoaded(request, response);
            }
        });
    }
}
