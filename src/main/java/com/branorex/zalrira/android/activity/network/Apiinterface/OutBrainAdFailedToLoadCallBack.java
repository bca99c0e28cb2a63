/*
 * Callback for receiving the exception and the request when a recommendation fetch fails.
 */
package com.branorex.zalrira.android.activity.network.Apiinterface;

import com.outbrain.OBSDK.FetchRecommendations.OBRequest;

public interface OutBrainAdFailedToLoadCallBack
{
    public void adFailedToLoadCallBack(Exception exception, OBRequest request);
}
