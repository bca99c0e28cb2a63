// Stands in for the Mintegral (MBridge) SDK (com.mbridge.msdk), not served: only the members the code calls. The network is not reachable here: bids and loads answer no fill.
package com.mbridge.msdk.mbbid.out;

import android.os.Handler;
import android.os.Looper;

public class BidManager {
    private BidListennning bidListener;

    public BidManager(String placementId, String unitId) {
    }

    public BidManager(String placementId, String unitId, String floorPrice) {
    }

    public BidManager(BannerBidRequestParams params) {
    }

    public void setBidListener(BidListennning listener) {
        bidListener = listener;
    }

    /** Answers no bid on the main looper. */
    public void bid() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (bidListener != null) {
                    bidListener.onFailed("No fill");
                }
            }
        });
    }
}
