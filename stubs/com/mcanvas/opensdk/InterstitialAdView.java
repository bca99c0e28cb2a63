// Stands in for the mCanvas OpenSDK (com.mcanvas.opensdk, not served): only the members the code calls. The network is not reachable here: a load answers no fill, no mediation partners.
package com.mcanvas.opensdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class InterstitialAdView extends AdView {
    private AdListener adListener;

    public InterstitialAdView(Context context) {
        super(context);
    }

    public void setPlacementID(String placementID) {
    }

    public void getMcanvasMediationConfig() {
    }

    public void setCloseButtonDelay(int delay) {
    }

    public void disableLocationAccessPermissionPrompt() {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void startLoadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdRequestFailed(InterstitialAdView.this, ResultCode.UNABLE_TO_FILL);
                }
            }
        });
    }

    public void startMcanvasMediation() {
    }

    public String[] getMcanvasPartners() {
        return new String[0];
    }

    public HashMap<String, String> getMcanvasPartnersAdunits() {
        return new HashMap<>();
    }

    public boolean isAdReady() {
        return false;
    }

    public void show() {
    }
}
