/*
 * Pairs an ad code, empty by default, with a CrackleAdView from the imported SDK; the view is null
 * until set and both fields are public.
 */
package com.branorex.zalrira.android.activity.data.model;

import tech.jalvalor.core_sdk.ads.CrackleAdView;

public class AdsBannerCrackle {
    public CrackleAdView adView = null;
    public String AdCode = "";

    public String getAdCode() {
        return AdCode;
    }

    public CrackleAdView getAdView() {
        return adView;
    }

    public void setAdCode(String adCode) {
        AdCode = adCode;
    }

    public void setAdView(CrackleAdView adView) {
        this.adView = adView;
    }
}
