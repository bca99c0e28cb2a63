// Stands in for the Vungle (Liftoff) Ads SDK (com.vungle.ads), not served: only the members the code calls. The network is not reachable here: init succeeds, every load answers no fill.
package com.vungle.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class VungleBannerView extends FrameLayout {
    private final BaseAd bannerAd;
    private BannerAdListener adListener;

    public VungleBannerView(Context context, String placementId, VungleAdSize adSize) {
        super(context);
        bannerAd = new BaseAd(placementId) {
            @Override
            protected BaseAdListener listener() {
                return adListener;
            }
        };
    }

    public BannerAdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(BannerAdListener adListener) {
        this.adListener = adListener;
    }

    /** Answers no fill on the main looper. */
    public void load() {
        bannerAd.load();
    }

    public void finishAd() {
    }
}
