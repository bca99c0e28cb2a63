package com.branorex.zalrira.android.activity.network.Apiinterface;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Retrofit service whose replies are read as plain text (use with RestHttpApiClient.getClientSingle).
 */
public interface StringRequestApi {
    @GET
    Call<String> getStringJson(@Url String url);
}
