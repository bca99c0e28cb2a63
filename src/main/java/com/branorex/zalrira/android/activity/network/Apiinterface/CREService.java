/*
 * Retrofit service with two GET calls whose whole address comes from the caller. getCRE parses the
 * answer into CREResponse, and getCREState parses it into CREStateResponse.
 */
package com.branorex.zalrira.android.activity.network.Apiinterface;

import com.branorex.zalrira.android.activity.data.model.CREResponse;
import com.branorex.zalrira.android.activity.data.model.statecre.CREStateResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Retrofit service for the recommendation (CRE) feeds.
 */
public interface CREService {
    @GET
    Call<CREResponse> getCRE(@Url String url);

    @GET
    Call<CREStateResponse> getCREState(@Url String url);
}
