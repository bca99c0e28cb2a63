/*
 * Routes video player events to the interstitial's listener and to tracking URLs from its bid
 * response. Each handler runs inside runCatching, so a failure there is swallowed, and tracker
 * requests go out on new IO coroutines, so the handler returns at once. Dismissal and render
 * failure both clear the ready flag, the activity reference and the shared ShowFullScreenVideo
 * listener, which leaves the ad not ready.
 */
package tech.jalvalor.cracklertbsdk.ads

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tech.jalvalor.cracklertbsdk.core.domain.manager.AdManager
import tech.jalvalor.cracklertbsdk.core.domain.utils.TrackingCounters
import tech.jalvalor.cracklertbsdk.trackers.TrackerSender
import tech.jalvalor.cracklertbsdk.vast.ShowFullScreenVideo
import tech.jalvalor.cracklertbsdk.vast.VastAdListener

class InterstitialVideoCallback(private val ad: CrackleRtbInterstitialAd) : VastAdListener {
    override fun onUserReturnedToApp() {
        // Dismissal releases the activity and the shared static listener, so that neither outlives
        // the shown ad.
        runCatching {
            ad.listener?.onAdDismissed()
            ad.ready.set(false)
            ad.activityRef?.clear()
            ad.activityRef = null
            ShowFullScreenVideo.listener = null
        }
    }

    override fun onAdClosed() {
        runCatching {
            // Each tracker handler reads its URL at call time, so a null bid response passes a
            // null URL to TrackerSender.
            val url = ad.bidResponse?.secondQuarterTracker
            CoroutineScope(Dispatchers.IO).launch {
                TrackerSender(url).send()
            }
        }
    }

    override fun onUserEarnedReward() {
        runCatching {
            val url = ad.bidResponse?.fourthQuarterTracker
            CoroutineScope(Dispatchers.IO).launch {
                TrackerSender(url).send()
            }
        }
    }

    override fun onAdSkipped() {
        runCatching {
            val url = ad.bidResponse?.firstQuarterTracker
            CoroutineScope(Dispatchers.IO).launch {
                TrackerSender(url).send()
            }
        }
    }

    override fun onAdCompleted() {
        runCatching {
            val url = ad.bidResponse?.thirdQuarterTracker
            CoroutineScope(Dispatchers.IO).launch {
                TrackerSender(url).send()
            }
        }
    }

    override fun onAdDismissed() {
        runCatching {
            val url = ad.bidResponse?.viewabilityUrl
            CoroutineScope(Dispatchers.IO).launch {
                TrackerSender(url).send()
            }
        }
    }

    override fun onAdClicked() {
        runCatching {
            ad.listener?.onAdClicked()
            // click tracker (fire once)
            if (!ad.clickFired.get()) {
                ad.clickFired.set(true)
                TrackingCounters.clickCount.set(TrackingCounters.clickCount.get() + 1)
                val url = ad.bidResponse?.clickTracker
                CoroutineScope(Dispatchers.IO).launch {
                    TrackerSender(url).send()
                }
            }
        }
    }

    override fun onAdDisplayed() {
        runCatching {
            ad.listener?.onAdDisplayed()
        }
    }

    override fun onAdImpression() {
        runCatching {
            ad.listener?.onAdImpression()
            // impression tracker (fire once)
            if (!ad.impressionFired.get()) {
                ad.impressionFired.set(true)
                TrackingCounters.impressionCount.set(TrackingCounters.impressionCount.get() + 1)
                val url = ad.bidResponse?.impressionTracker
                CoroutineScope(Dispatchers.IO).launch {
                    TrackerSender(url).send()
                }
            }
        }
    }

    override fun onAdFailed(errCode: Int, errMsg: String) {
        runCatching {
            ad.listener?.onAdFailedToDisplay()
            ad.ready.set(false)
            // discard activity after render failure
            ad.activityRef?.clear()
            ad.activityRef = null
            ShowFullScreenVideo.listener = null
            // The log is tagged with the ad's impression tracker and demand partner, and it
            // carries the raw adm for diagnosis.
            AdManager.logError(ad.impressionTracker, "ErrMsg: is $errMsg  and error Code is $errCode\nAdm is \n ${ad.adm}", ad.demandPartner)
        }
    }
}
