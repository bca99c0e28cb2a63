// Stands in for the Vungle (Liftoff) Ads SDK (com.vungle.ads), not served: only the members the code calls. The network is not reachable here: init succeeds, every load answers no fill.
package com.vungle.ads;

import android.content.Context;

public class RewardedAd extends BaseAd {
    private RewardedAdListener adListener;

    public RewardedAd(Context context, String placementId) {
        super(placementId);
    }

    public RewardedAdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(RewardedAdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    protected BaseAdListener listener() {
        return adListener;
    }

    public void play(Context context) {
    }
}
