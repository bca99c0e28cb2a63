/*
 * When content becomes viewable, calls onAdDismissed on the static ShowFullScreenVideo listener,
 * doing nothing if no listener is set.
 */
package tech.jalvalor.cracklertbsdk.vast;

import tech.jalvalor.cracklertbsdk.viewability.ViewabilityListener;

public final class FullScreenVideoListener implements ViewabilityListener {
    @Override
    public void onViewable() {
        VastAdListener listener = ShowFullScreenVideo.listener;
        if (listener != null) {
            listener.onAdDismissed();
        }
    }
}
