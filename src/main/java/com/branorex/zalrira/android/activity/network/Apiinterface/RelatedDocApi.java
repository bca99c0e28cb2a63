/*
 * One Retrofit GET on a caller-given URL, parsed into RNRootResponse. A relative URL resolves
 * against the client's base URL.
 */
package com.branorex.zalrira.android.activity.network.Apiinterface;

import com.branorex.zalrira.android.activity.data.model.RNRootResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Retrofit service for the related-news feed.
 */
public interface RelatedDocApi {
    @GET
    Call<RNRootResponse> getDocs(@Url String url);
}
