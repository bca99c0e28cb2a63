/*
 * Keeps one shared AdManager and, through it, a single banner AdManagerAdView. getInstance creates
 * the instance on its first call and returns that same object afterwards. createAd builds a view,
 * sets its unit and banner size, and starts a load. getAd hands out whichever view createAd built
 * last.
 */
package com.branorex.zalrira.android.activity.singleton;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

public class AdManager {

    private static AdManager singleton;
    AdManagerAdView mAdView;

    public static AdManager getInstance() {

        if (singleton == null) {
            singleton = new AdManager();
        }
        return singleton;
    }

    /**
     * Each call replaces mAdView with a new view bound to the given context. getAd returns null
     * until createAd has run once.
     */
    public void createAd(final Context context) {
        mAdView = new AdManagerAdView(context);
        mAdView.setAdUnitId("YOUR_AD_UNIT_ID");
        mAdView.setAdSizes(AdSize.BANNER);
        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }

            @Override
            public void onAdOpened() {
            }

        });




    }

public AdManagerAdView getAd(){
        return mAdView;
}

}
