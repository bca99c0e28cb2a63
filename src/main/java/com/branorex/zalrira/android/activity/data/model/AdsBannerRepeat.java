/*
 * Holds one AdManagerAdView, null until setAdView is called, next to a package-private ad code
 * string that begins empty.
 */
package com.branorex.zalrira.android.activity.data.model;

import com.google.android.gms.ads.admanager.AdManagerAdView;

public class  AdsBannerRepeat  {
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
