package com.branorex.zalrira.android.activity.network.Apiinterface;

/**
 * Told that an ad request failed, with the ad network's error code.
 */
public interface AdFailedToLoadCallBack {
    void adFailedToLoadCallBack(int errorCode);
}
