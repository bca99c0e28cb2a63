/*
 * Retrofit GET call that takes its URL per call and converts the body into an InShortsResponse
 * object.
 */
package com.branorex.zalrira.android.activity.network.Apiinterface;

import com.branorex.zalrira.android.activity.data.model.inshorts.InShortsResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface InShortsService {
    @GET
    Call<InShortsResponse> getInShorts(@Url String url);
}
