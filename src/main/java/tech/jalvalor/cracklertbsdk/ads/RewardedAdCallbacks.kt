/*
 * Forwards VAST player events for a rewarded ad to the publisher listener. Each event also fires a
 * tracker URL from the stored bid response on a new IO coroutine. Returning to the app and a
 * display failure both reset the ad: ready is cleared, the activity reference is dropped and the
 * shared full-screen listener is detached. Click and impression counters and trackers fire once
 * per flag, while listener callbacks run on every event. Every callback swallows throwables.
 */
package tech.jalvalor.cracklertbsdk.ads

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tech.jalvalor.cracklertbsdk.data.CrackleReward
import tech.jalvalor.cracklertbsdk.core.domain.manager.AdManager
import tech.jalvalor.cracklertbsdk.core.domain.utils.TrackingCounters
import tech.jalvalor.cracklertbsdk.trackers.TrackerSender
import tech.jalvalor.cracklertbsdk.vast.ShowFullScreenVideo
import tech.jalvalor.cracklertbsdk.vast.VastAdListener

/**
 * Each instance reads the ad's bidResponse when an event arrives, so a missing response hands a
 * null tracker to TrackerSender.
 */
class RewardedAdCallbacks(private val ad: CrackleRtbRewardedAd) : VastAdListener {
    override fun onUserReturnedToApp() {
        try {
            ad.listener?.onAdDismissed()
            ad.ready.set(false)
            ad.activityRef?.clear()
            ad.activityRef = null
            // Clears the shared static listener so it no longer holds this callback object.
            ShowFullScreenVideo.listener = null
        } catch (e: Throwable) {}
    }

    override fun onAdClosed() {
        try {
            // Closing sends the second-quarter tracker.
            val tracker = ad.bidResponse?.secondQuarterTracker
            CoroutineScope(Dispatchers.IO).launch {
                TrackerSender(tracker).send()
            }
        } catch (e: Throwable) {}
    }

    override fun onUserEarnedReward() {
        try {
            // The reward is always amount 1 with a fixed label, and the fourth-quarter tracker
            // follows it.
            ad.listener?.onUserRewarded(CrackleReward(1, "crackle-reward"))
            val tracker = ad.bidResponse?.fourthQuarterTracker
            CoroutineScope(Dispatchers.IO).launch {
                TrackerSender(tracker).send()
            }
        } catch (e: Throwable) {}
    }

    override fun onAdSkipped() {
        try {
            // Skipping sends the first-quarter tracker; completion sends the third.
            val tracker = ad.bidResponse?.firstQuarterTracker
            CoroutineScope(Dispatchers.IO).launch {
                TrackerSender(tracker).send()
            }
        } catch (e: Throwable) {}
    }

    override fun onAdCompleted() {
        try {
            val tracker = ad.bidResponse?.thirdQuarterTracker
            CoroutineScope(Dispatchers.IO).launch {
                TrackerSender(tracker).send()
            }
        } catch (e: Throwable) {}
    }

    override fun onAdDismissed() {
        try {
            // Dismissal sends the viewability URL only and does not reset the ad's ready state.
            val tracker = ad.bidResponse?.viewabilityUrl
            CoroutineScope(Dispatchers.IO).launch { TrackerSender(tracker).send() }
        } catch (e: Throwable) {}
    }

    override fun onAdClicked() {
        try {
            ad.listener?.onAdClicked()
            // The first click sets showingFlag and counts the tracker; later clicks only notify
            // the listener.
            if (!ad.showingFlag.get()) {
                ad.showingFlag.set(true)
                TrackingCounters.clickCount.set(TrackingCounters.clickCount.get() + 1)
                val tracker = ad.bidResponse?.clickTracker
                CoroutineScope(Dispatchers.IO).launch {
                    TrackerSender(tracker).send()
                }
            }
        } catch (e: Throwable) {}
    }

    override fun onAdDisplayed() {
        try {
            ad.listener?.onAdDisplayed()
        } catch (e: Throwable) {}
    }

    override fun onAdImpression() {
        try {
            ad.listener?.onAdImpression()
            // loadingFlag gates the impression count and tracker the same way, so a repeated
            // impression event is counted once.
            if (!ad.loadingFlag.get()) {
                ad.loadingFlag.set(true)
                TrackingCounters.impressionCount.set(TrackingCounters.impressionCount.get() + 1)
                val tracker = ad.bidResponse?.impressionTracker
                CoroutineScope(Dispatchers.IO).launch {
                    TrackerSender(tracker).send()
                }
            }
        } catch (e: Throwable) {}
    }

    override fun onAdFailed(errorCode: Int, errMsg: String) {
        try {
            // The publisher sees a display failure whatever the errorCode is.
            ad.listener?.onAdFailedToDisplay()
            ad.ready.set(false)
            ad.activityRef?.clear()
            ad.activityRef = null
            ShowFullScreenVideo.listener = null
            // Logs the player's code and message with the ad markup against the ad's impression
            // tracker and demand partner.
            AdManager.logError(
                ad.impressionTracker,
                "ErrMsg: is $errMsg  and error Code is $errorCode\nAdm is \n ${ad.adm}",
                ad.demandPartner
            )
        } catch (e: Throwable) {}
    }
}
