/*
 * Retrofit GET call for calendar data; the caller passes the URL, and the body maps to
 * CalResponse.
 */
package com.branorex.zalrira.android.activity.network.Apiinterface;

import com.branorex.zalrira.android.activity.data.model.calender.CalResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface CalenderApi {
    @GET
    Call<CalResponse> getCalender(@Url String url);
}
