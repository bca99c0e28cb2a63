// Stands in for the Vungle (Liftoff) Ads SDK (com.vungle.ads), not served: only the members the code calls. The network is not reachable here: init succeeds, every load answers no fill.
package com.vungle.ads.internal.ui.view;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
