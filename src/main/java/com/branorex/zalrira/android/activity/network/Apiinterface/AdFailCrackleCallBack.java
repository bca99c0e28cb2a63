package com.branorex.zalrira.android.activity.network.Apiinterface;

import tech.jalvalor.core_sdk.ads.CrackleAdView;

/**
 * Told that a Crackle banner request failed, with the view and a boolean flag.
 */
public interface AdFailCrackleCallBack {
    void adFailedToLoadCallBack(CrackleAdView adView, boolean status);
}
