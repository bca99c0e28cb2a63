package com.branorex.zalrira.android.activity.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.branorex.zalrira.android.activity.Ads.Amd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

/**
 * The ad page of the InShorts pager (SwipeAdsFragmentInShorts): one 300x250 of the config's
 * InShorts_300_250 unit, put in the page's container once loaded. One manager for the app.
 */
public class AdsManagerInshorts {
    private static AdsManagerInshorts adsManager;
    private boolean adLoaded = false;

    public static AdsManagerInshorts getAdsManagerObject() {
        if (adsManager == null) {
            adsManager = new AdsManagerInshorts();
        }
        return adsManager;
    }

    public boolean getAdLoadedStatus() {
        return adLoaded;
    }

    public void LoadAds(Context context, final ViewGroup container) {
        if (TextUtils.isEmpty(Amd.InShorts_300_250)) {
            return;
        }
        final AdManagerAdView adView = new AdManagerAdView(context);
        adView.setAdUnitId(Amd.InShorts_300_250);
        adView.setAdSizes(AdSize.MEDIUM_RECTANGLE);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adLoaded = true;
                container.removeAllViews();
                container.addView(adView);
            }

            @Override
            public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
                adLoaded = false;
            }
        });
        adView.loadAd(new AdManagerAdRequest.Builder().build());
    }
}
