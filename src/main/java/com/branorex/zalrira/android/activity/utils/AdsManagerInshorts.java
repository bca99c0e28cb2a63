package com.branorex.zalrira.android.activity.utils;

import com.branorex.zalrira.android.activity.Ads.Amd;

/**
 * The 300x250 ad of the swipe ad page between the in-shorts pages (Amd.InShorts_300_250): the e-paper page's
 * AdsManager with its own unit and its own shared manager.
 */
public class AdsManagerInshorts extends AdsManager {

    private static AdsManagerInshorts adsManagerObject;

    public static AdsManagerInshorts getAdsManagerObject() {
        if (adsManagerObject == null) {
            adsManagerObject = new AdsManagerInshorts();
        }
        return adsManagerObject;
    }

    @Override
    protected String adUnit() {
        return Amd.InShorts_300_250;
    }
}
