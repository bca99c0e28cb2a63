/*
 * Pairs an ad code with an AdManagerAdView; both fields are public, so callers may bypass the
 * accessors, and the view starts out null.
 */
package com.branorex.zalrira.android.activity.data.model;

import com.google.android.gms.ads.admanager.AdManagerAdView;

public class AdsBannerCategory {
    public AdManagerAdView adView = null;
    public String AdCode = "";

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
