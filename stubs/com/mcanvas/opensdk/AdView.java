// Stands in for the mCanvas OpenSDK (com.mcanvas.opensdk, not served): only the members the code calls. The network is not reachable here: a load answers no fill, no mediation partners.
package com.mcanvas.opensdk;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }
}
