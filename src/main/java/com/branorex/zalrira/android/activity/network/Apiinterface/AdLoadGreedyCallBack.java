/*
 * Callback that reports, as one boolean, whether an ad load completed.
 */
package com.branorex.zalrira.android.activity.network.Apiinterface;

public interface AdLoadGreedyCallBack {
    public void adLoadCallBack(boolean isLoadCompleted);
}
