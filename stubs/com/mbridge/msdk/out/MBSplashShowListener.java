// Stands in for the Mintegral (MBridge) SDK (com.mbridge.msdk), not served: only the members the code calls. The network is not reachable here: bids and loads answer no fill.
package com.mbridge.msdk.out;

public interface MBSplashShowListener {
    void onShowSuccessed(MBridgeIds ids);

    void onShowFailed(MBridgeIds ids, String msg);

    void onAdClicked(MBridgeIds ids);

    void onDismiss(MBridgeIds ids, int type);
}
