/*
 * Retrofit GET call that takes its URL per call and converts the body into a RootJsonCategory
 * object.
 */
package com.branorex.zalrira.android.activity.network.Apiinterface;

import com.branorex.zalrira.android.activity.data.model.RootJsonCategory;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface CategoryService {
    @GET
    Call<RootJsonCategory> getHomeJson(@Url String url);
}
