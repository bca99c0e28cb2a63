package com.branorex.zalrira.android.activity.network.Retrofit;

import android.os.Bundle;

/**
 * Result of a call made through NetworkCallHandler. requestId is the id the handler was created
 * with; bundle is the one given to callToServerForData (an empty one when none was given).
 */
public interface NetworkCallInterface {
    void onResponse(Object response, int requestId, Bundle bundle);

    void onFailure(Object response, int requestId, Bundle bundle);
}
