/*
 * Holds an ad code kept package-private and empty by default, plus an AdManagerAdView that starts
 * null until setAdView is called.
 */
package com.branorex.zalrira.android.activity.data.model;

import com.google.android.gms.ads.admanager.AdManagerAdView;

public class  AdsBannerElection  {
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
