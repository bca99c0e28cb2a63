/*
 * Declares a Retrofit GET call whose URL is supplied per call, with the body parsed into Response.
 */
package com.branorex.zalrira.android.activity.network.Apiinterface;

import com.branorex.zalrira.android.activity.data.model.Response;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface AurPadheService {
    @GET
    Call<Response> getLoadMoreData(@Url String url);
}
