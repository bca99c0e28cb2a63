package com.zalrira.android.util;

import android.content.Context;

import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;

/** The HTTP client the feed parsers fetch with: 15-second connect and read timeouts. */
public class MyHttpClient extends DefaultHttpClient {

    public MyHttpClient(Context context) {
        super();
        HttpConnectionParams.setConnectionTimeout(getParams(), 15000);
        HttpConnectionParams.setSoTimeout(getParams(), 15000);
    }
}
