// Stands in for the Vungle (Liftoff) Ads SDK (com.vungle.ads), not served: only the members the code calls. The network is not reachable here: init succeeds, every load answers no fill.
package com.vungle.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class BaseAd {
    private final String placementId;

    protected BaseAd(String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }

    protected abstract BaseAdListener listener();

    public boolean canPlayAd() {
        return false;
    }

    /** Answers no fill on the main looper. */
    public void load() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                BaseAdListener listener = listener();
                if (listener != null) {
                    listener.onAdFailedToLoad(BaseAd.this, new VungleError(VungleError.NO_SERVE, "No fill"));
                }
            }
        });
    }
}
