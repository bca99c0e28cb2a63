/*
 * Callback for receiving the recommendations response together with the request that produced it,
 * once loading succeeds.
 */
package com.branorex.zalrira.android.activity.network.Apiinterface;

import com.outbrain.OBSDK.Entities.OBRecommendationsResponse;
import com.outbrain.OBSDK.FetchRecommendations.OBRequest;

public interface OutBrainAdLoadCallBack
{
    public void adsLoaded(OBRecommendationsResponse response, OBRequest request);
}
