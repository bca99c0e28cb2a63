/*
 * Pairs an ad code string, empty by default, with an AdManagerAdView that stays null until
 * setAdView runs; the code field is package-private.
 */
package com.branorex.zalrira.android.activity.data.model;

import com.google.android.gms.ads.admanager.AdManagerAdView;

public class AdsBanner {
    public AdManagerAdView adView = null;
    String AdCode = "";

    public String getAdCode() {
        return AdCode;
    }

    public AdManagerAdView getAdView() {
        return adView;
    }

    public void setAdCode(String adCode) {
        AdCode = adCode;
    }

    public void setAdView(AdManagerAdView adView) {
        this.adView = adView;
    }
}
