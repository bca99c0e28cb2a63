package com.branorex.zalrira.android.activity.network.Retrofit;

import android.content.Context;
import android.os.Bundle;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs a Retrofit call and hands its parsed body to the NetworkCallInterface under the request id
 * this handler was created with. A successful reply with a body goes to onResponse; an error
 * status, an empty body or a transport failure goes to onFailure.
 */
public class NetworkCallHandler {
    private final Context mContext;
    private final NetworkCallInterface mNetworkCallInterface;
    private final int mRequestId;

    public NetworkCallHandler(Context context, NetworkCallInterface networkCallInterface, int requestId) {
        this(context, null, networkCallInterface, requestId);
    }

    public NetworkCallHandler(Context context, Object progress, NetworkCallInterface networkCallInterface, int requestId) {
        this.mContext = context;
        this.mNetworkCallInterface = networkCallInterface;
        this.mRequestId = requestId;
    }

    public <T> void callToServerForData(Call<T> call, Bundle bundle) {
        final Bundle data = bundle != null ? bundle : new Bundle();
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (mNetworkCallInterface == null) {
                    return;
                }
                if (response.isSuccessful() && response.body() != null) {
                    mNetworkCallInterface.onResponse(response.body(), mRequestId, data);
                } else {
                    mNetworkCallInterface.onFailure(response, mRequestId, data);
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                if (mNetworkCallInterface != null) {
                    mNetworkCallInterface.onFailure(t, mRequestId, data);
                }
            }
        });
    }
}
