package com.branorex.zalrira.android.activity.utils;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.network.Apiinterface.AdFailedToLoadCallBack;
import com.branorex.zalrira.android.activity.network.Apiinterface.AdLoadCallBack;
import com.google.android.gms.ads.admanager.AdManagerAdView;

/**
 * The 300x250 ad of the swipe ad page between the e-paper pages (Amd.Epaper_300_250); one shared manager that
 * remembers whether its last ad loaded.
 */
public class AdsManager {

    private static AdsManager adsManagerObject;
    private boolean adLoaded;

    public static AdsManager getAdsManagerObject() {
        if (adsManagerObject == null) {
            adsManagerObject = new AdsManager();
        }
        return adsManagerObject;
    }

    /** The unit, read when an ad loads (the config sets Amd's units after start-up). */
    protected String adUnit() {
        return Amd.Epaper_300_250;
    }

    public boolean getAdLoadedStatus() {
        return adLoaded;
    }

    /** Loads the ad into the page's container; Helper skips it for a subscriber or an unset unit. */
    public void LoadAds(Activity activity, final LinearLayout adsContainer) {
        adLoaded = false;
        Helper.showAds300x250withCallBack(activity, adUnit(), new AdLoadCallBack() {
            @Override
            public void adsLoaded(AdManagerAdView adView, boolean status) {
                adLoaded = true;
                adsContainer.removeAllViews();
                adsContainer.addView(adView);
                adsContainer.setVisibility(View.VISIBLE);
            }
        }, new AdFailedToLoadCallBack() {
            @Override
            public void adFailedToLoadCallBack(int errorCode) {
                adLoaded = false;
            }
        }, "SwipeAds");
    }
}
