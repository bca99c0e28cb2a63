package com.branorex.zalrira.android.activity.network.Apiinterface;

import com.google.android.gms.ads.admanager.AdManagerAdView;

/**
 * Receives the loaded banner view together with a boolean flag.
 */
public interface AdLoadCallBack {
    void adsLoaded(AdManagerAdView adView, boolean status);
}
