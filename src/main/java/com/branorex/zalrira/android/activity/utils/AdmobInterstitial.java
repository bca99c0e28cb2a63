package com.branorex.zalrira.android.activity.utils;

import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

/**
 * The Ad Manager interstitial the e-paper shows between pages when one has been loaded (the
 * e-paper's counterpart of AdmobInterstitialHome).
 */
public class AdmobInterstitial {

    public static AdManagerInterstitialAd fPublisherInterstitialAd;
}
