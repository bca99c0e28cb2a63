// Stands in for the Mintegral (MBridge) SDK (com.mbridge.msdk), not served: only the members the code calls. The network is not reachable here: bids and loads answer no fill.
package com.mbridge.msdk.out;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public class MBSplashHandler {
    private final MBridgeIds ids;
    private MBSplashLoadListener splashLoadListener;
    private MBSplashShowListener splashShowListener;

    public MBSplashHandler(String placementId, String unitId) {
        ids = new MBridgeIds(placementId, unitId);
    }

    public void setSplashLoadListener(MBSplashLoadListener listener) {
        splashLoadListener = listener;
    }

    /** Answers no fill on the main looper. */
    public void preLoadByToken(String token) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (splashLoadListener != null) {
                    splashLoadListener.onLoadFailed(ids, "No fill", 1);
                }
            }
        });
    }

    public void setSplashShowListener(MBSplashShowListener listener) {
        splashShowListener = listener;
    }

    /** Nothing is ever loaded here, so a show fails. */
    public void show(ViewGroup group, String token) {
        if (splashShowListener != null) {
            splashShowListener.onShowFailed(ids, "No ad");
        }
    }
}
