/*
 * Fetches a URL as raw text with Retrofit and hands the text to a callback. getStringResponse
 * builds a StringRequestApi for the base URL and runs the call through NetworkCallHandler, tagged
 * with request code 1004. On success it passes response.toString() to jsonStringLoaded. On failure
 * it does nothing, so the callback is not called at all.
 */
package com.branorex.zalrira.android.activity.utils;

import android.content.Context;
import android.os.Bundle;

import com.branorex.zalrira.android.activity.interfaces.StringResponseCallback;
import com.branorex.zalrira.android.activity.network.Apiinterface.StringRequestApi;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallHandler;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient;

import retrofit2.Call;

public class StringResponse {

    Context mConext;

    public  StringResponse(Context context){
        mConext = context;
    }

    public void getStringResponse(String baseurl, String reqURL, final StringResponseCallback StringCallback){
        // getClientSingle is called with the given base URL; reqURL is then passed to
        // getStringJson.
        final StringRequestApi requestApi=  RestHttpApiClient.getClientSingle(baseurl).create(StringRequestApi.class);
        Call<String> callString = requestApi.getStringJson(reqURL);

        NetworkCallInterface callbackinterface=new NetworkCallInterface() {
            @Override
            public void onResponse(Object response, int requestcode, Bundle argument) {

                // Only 1004 matches, the code given to NetworkCallHandler below.
                if (requestcode==1004){
                    // The response arrives typed as Object, so it is turned into text with
                    // toString.
                    String jsonString= response.toString();
                    StringCallback.jsonStringLoaded(jsonString);
                }

            }

            @Override
            public void onFailure(Object response, int requestcode, Bundle argument) {

            }
        };

        NetworkCallHandler callHandler=new NetworkCallHandler(mConext,callbackinterface,1004);
        callHandler.callToServerForData(callString,null);


    }
}
