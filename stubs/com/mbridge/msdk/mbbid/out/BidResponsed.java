// Stands in for the Mintegral (MBridge) SDK (com.mbridge.msdk), not served: only the members the code calls. The network is not reachable here: bids and loads answer no fill.
package com.mbridge.msdk.mbbid.out;

public class BidResponsed {
    public String getPrice() {
        return "";
    }

    public String getBidToken() {
        return "";
    }
}
