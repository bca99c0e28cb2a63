package com.branorex.zalrira.android.activity.network.Apiinterface;

import tech.jalvalor.core_sdk.ads.CrackleAdView;

/**
 * Receives the loaded Crackle banner view together with a boolean flag.
 */
public interface AdLoadCrackleCallBack {
    void adsLoaded(CrackleAdView adView, boolean status);
}
