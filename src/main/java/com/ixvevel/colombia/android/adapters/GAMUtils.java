/*
 * Converts Colombia ad sizes to Google Mobile Ads sizes, extracts the custom targeting pair for a
 * GAM request from an ItemResponse, and delivers a loaded item to its AdListener on the main
 * thread. GAMRequest uses these helpers while building a request and when a load succeeds.
 */
package com.ixvevel.colombia.android.adapters;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdSize;
import com.ixvevel.colombia.android.service.AdListener;
import com.ixvevel.colombia.android.service.BaseAdRequest;
import com.ixvevel.colombia.android.service.ColombiaAdRequest;
import com.ixvevel.colombia.android.service.ItemResponse;

public class GAMUtils {

    /**
     * Named sizes map to the matching Google constants through equals, and any other size becomes
     * a custom AdSize with the same width and height. A null input gives null.
     */
    public static AdSize getAdSize(com.ixvevel.colombia.android.service.AdSize adSize) {
        if (adSize == null) {
            return null;
        }
        if (com.ixvevel.colombia.android.service.AdSize.BANNER.equals(adSize)) {
            return AdSize.BANNER;
        }
        if (com.ixvevel.colombia.android.service.AdSize.FULL_BANNER.equals(adSize)) {
            return AdSize.FULL_BANNER;
        }
        if (com.ixvevel.colombia.android.service.AdSize.LARGE_BANNER.equals(adSize)) {
            return AdSize.LARGE_BANNER;
        }
        if (com.ixvevel.colombia.android.service.AdSize.LEADERBOARD.equals(adSize)) {
            return AdSize.LEADERBOARD;
        }
        if (com.ixvevel.colombia.android.service.AdSize.MEDIUM_RECTANGLE.equals(adSize)) {
            return AdSize.MEDIUM_RECTANGLE;
        }
        if (com.ixvevel.colombia.android.service.AdSize.FLUID.equals(adSize)) {
            return AdSize.FLUID;
        }
        return new AdSize(adSize.getWidth(), adSize.getHeight());
    }

    /**
     * Returns null for a null or empty array so the caller can fail the request. Otherwise the
     * result keeps the input's length and order, and a null entry yields a null element at the
     * same index.
     */
    public static AdSize[] getAdSizeFromGAM(com.ixvevel.colombia.android.service.AdSize[] adSize) {
        if (adSize == null || adSize.length <= 0) {
            return null;
        }
        AdSize[] googleAdSize = new AdSize[adSize.length];
        for (int i = 0; i < adSize.length; i++) {
            googleAdSize[i] = getAdSize(adSize[i]);
        }
        return googleAdSize;
    }

    public static String[] getGam(ItemResponse itemResponse) {
        String gamStr = null;
        // When the response succeeded and its first paid item has a gam string, that string wins;
        // otherwise the response-level gam is used.
        if (itemResponse.isSuccessful() && itemResponse.getPaidItems() != null && itemResponse.getPaidItems().size() > 0 && itemResponse.getPaidItems().get(0).getGam() != null) {
            gamStr = itemResponse.getPaidItems().get(0).getGam();
        } else if (itemResponse.getGam() != null) {
            gamStr = itemResponse.getGam();
        }
        // A string without "=" yields null. split drops trailing empty strings and keeps extra
        // parts, so "a=b=c" gives three elements and "a=" gives one.
        if (gamStr == null || !gamStr.contains("=")) {
            return null;
        }
        return gamStr.split("=");
    }

    /**
     * Posts to a new main-looper Handler, so the listener runs on the UI thread whatever thread
     * calls this.
     */
    public static void onItemLoadedOnMainThread(final BaseAdRequest request, final ItemResponse itemResponse) {
        final AdListener listener = itemResponse.getAdListener();
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                try {
                    if (listener != null) {
                        listener.onItemLoaded((ColombiaAdRequest) request, itemResponse);
                    }
                    // Clears anything still queued on this handler instance. The catch swallows
                    // any throwable from the listener so it does not reach the main looper.
                    handler.removeCallbacksAndMessages(null);
                } catch (Throwable th) {
                }
            }
        });
    }
}
