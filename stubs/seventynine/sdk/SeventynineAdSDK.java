/*
 * Stands in for the SeventyNine ad SDK (seventynine.sdk.SeventynineAdSDK): a plain stand-in that
 * never has an ad ready and shows none. Only the members the app calls.
 */
package seventynine.sdk;

import android.content.Context;

public class SeventynineAdSDK {

    public interface SeventynineCallbackListener {
        void onAdClick();
        void onAdFinished();
        void onAdStarted();
        void onClose();
        void onErrorReceived();
        void onSkipEnable();
        void onVideoView25();
        void onVideoView50();
        void onVideoView75();
    }

    private SeventynineCallbackListener listener;

    public void init(Context context) {
    }

    public void setCallbackListener(SeventynineCallbackListener listener) {
        this.listener = listener;
    }

    public boolean isAdReady(String zoneId, Context context, String tag, String zone) {
        return false;
    }

    public void showAd(Context context) {
    }
}
