// Stands in for the Mintegral (MBridge) SDK (com.mbridge.msdk), not served: only the members the code calls. The network is not reachable here: bids and loads answer no fill.
package com.mbridge.msdk.out;

import android.content.Context;
import android.widget.FrameLayout;

public class MBBannerView extends FrameLayout {
    public MBBannerView(Context context) {
        super(context);
    }

    public void release() {
        removeAllViews();
    }
}
