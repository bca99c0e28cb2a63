// Stands in for the Vungle (Liftoff) Ads SDK (com.vungle.ads), not served: only the members the code calls. The network is not reachable here: init succeeds, every load answers no fill.
package com.vungle.ads;

import android.content.Context;

public class InterstitialAd extends BaseAd {
    private InterstitialAdListener adListener;

    public InterstitialAd(Context context, String placementId) {
        super(placementId);
    }

    public InterstitialAdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    protected BaseAdListener listener() {
        return adListener;
    }

    public void play(Context context) {
    }
}
