package com.melsalix.adIntegration;

import android.util.Log;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

/** The wrapper's global state: the request builder every ad request is merged with, and logging. */
public final class Melsalix {
    private static final String TAG = "Melsalix";
    private static final Melsalix instance = new Melsalix();

    public final PublisherAdRequest.Builder publisherAdRequestBuilder = new PublisherAdRequest.Builder();

    private Melsalix() {
    }

    public static Melsalix getInstance() {
        return instance;
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void logError(Exception e) {
        Log.e(TAG, "Ad failed", e);
    }
}
