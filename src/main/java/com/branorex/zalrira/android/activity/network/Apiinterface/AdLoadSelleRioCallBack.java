package com.branorex.zalrira.android.activity.network.Apiinterface;

import android.view.View;

import com.sellerio.apmobilesdk.ads.ApBanner;

/**
 * Result of a SelleRio banner request. Each listener overrides the callbacks it needs.
 */
public interface AdLoadSelleRioCallBack {
    default void adsLoaded(ApBanner item, boolean status) {
    }

    default void adsFailedToLoad(int adCode, String message) {
    }

    default void onAdLoaded(View adView) {
    }
}
