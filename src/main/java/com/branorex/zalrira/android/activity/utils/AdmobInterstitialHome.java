package com.branorex.zalrira.android.activity.utils;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

import tech.jalvalor.core_sdk.ads.CrackleInterstitialAd;

/**
 * The interstitials the home and the article screens share: the Ad Manager interstitial the home
 * loads (floatShow), the Crackle interstitial shown between articles, the mCanvas mediation's GAM
 * interstitial, and the one shown when swiping web stories. None for a subscriber.
 */
public class AdmobInterstitialHome {

    public static AdManagerInterstitialAd fPublisherInterstitialAd;
    public static CrackleInterstitialAd crackleInterstitialAd;
    private static AdManagerInterstitialAd mCanvasGAMInterstitialAd;

    private static boolean subscribed(Activity activity) {
        return Helper.getBooleanValueFromPrefs(activity, Constant.AppPrefences.IS_SUBSCRIBED_TO_PACKAGE);
    }

    /** Loads the GAM interstitial the mCanvas mediation names; showmCanvasGAMInterstitial shows it. */
    public static void requestmCanvasGAMInterstitial(String adUnitId, Activity activity) {
        if (subscribed(activity)) {
            return;
        }
        AdManagerInterstitialAd.load(activity, adUnitId, new AdManagerAdRequest.Builder().build(), new AdManagerInterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(AdManagerInterstitialAd ad) {
                mCanvasGAMInterstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                mCanvasGAMInterstitialAd = null;
                Log.e("GAMInterstitial/Ads", "failed " + loadAdError.getCode());
            }
        });
    }

    /** Shows the loaded mCanvas GAM interstitial once. */
    public static void showmCanvasGAMInterstitial(Activity activity) {
        if (mCanvasGAMInterstitialAd != null && !subscribed(activity)) {
            mCanvasGAMInterstitialAd.show(activity);
            mCanvasGAMInterstitialAd = null;
        }
    }

    /** Loads the interstitial of the unit and shows it as soon as it has loaded. */
    public static void showSwipeInterstitial(final Activity activity, String adUnitId) {
        if (subscribed(activity)) {
            return;
        }
        AdManagerInterstitialAd.load(activity, adUnitId, new AdManagerAdRequest.Builder().build(), new AdManagerInterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(AdManagerInterstitialAd ad) {
                ad.show(activity);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.e("SwipeInterstitial", "failed " + loadAdError.getCode());
            }
        });
    }
}
