// Stands in for Google Mobile Ads (com.google.android.gms.ads), not served: only the members the code calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

public class MobileAds {
    /** Test hook: when set, every ad load answers no fill (LoadAdError code 3). */
    public static volatile boolean noFill;

    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    /**
     * This stub does nothing here, while Google Mobile Ads starts initializing the SDK.
     */
    public static void initialize(Context context) {
    }

    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationComplete(new InitializationStatus() {
                    @Override
                    public java.util.Map<String, AdapterStatus> getAdapterStatusMap() {
                        return Collections.emptyMap();
                    }
                });
            }
        });
    }

    /**
     * This stub ignores the mute and volume settings; the real SDK applies them to the sound of
     * its ads.
     */
    public static void setAppMuted(boolean muted) {
    }

    public static void setAppVolume(float volume) {
    }

    public static void registerWebView(WebView webView) {
    }

    public static void putPublisherFirstPartyIdEnabled(boolean enabled) {
    }

    /**
     * This stub never opens an inspector and never calls the listener, unlike the real SDK, which
     * calls it when the inspector closes.
     */
    public static void openAdInspector(Context context, OnAdInspectorClosedListener listener) {
    }

    public static RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static LoadAdError noFillError() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", AdError.UNDEFINED_DOMAIN, null, null);
    }

    /** Answers a full-screen load: the ad on fill, else no fill; on the main looper. */
    static <T> void answer(final AdLoadCallback<T> callback, final T ad) {
        post(new Runnable() {
            @Override
            public void run() {
                if (noFill) {
                    callback.onAdFailedToLoad(noFillError());
                } else {
                    callback.onAdLoaded(ad);
                }
            }
        });
    }

    /** Shows a full-screen ad: shown, impression, reward (if any), dismissed. */
    static void showFullScreen(final FullScreenContentCallback callback, final Runnable reward) {
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onAdShowedFullScreenContent();
                    callback.onAdImpression();
                }
                if (reward != null) {
                    reward.run();
                }
                if (callback != null) {
                    callback.onAdDismissedFullScreenContent();
                }
            }
        });
    }
}
