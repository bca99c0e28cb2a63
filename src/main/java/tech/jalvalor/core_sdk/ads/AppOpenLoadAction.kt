package tech.jalvalor.core_sdk.ads

import tech.jalvalor.core_sdk.core.AdLoader2

/**
 * Runs when the waterfall of request [adRequestId] has loaded an app-open ad into the cache: the
 * ad takes it (a second miss starts no further waterfall).
 */
internal class AppOpenLoadAction(private val receiver: CrackleAppOpenAd, private val adRequestId: String) : () -> Unit {
    override fun invoke() {
        AdLoader2.load(
            receiver.bidPrice,
            adRequestId,
            receiver.biddingActive,
            AppOpenLoadFunction(receiver),
            {},
            AppOpenResultSetter(receiver),
            receiver.adUnitInfo,
            receiver.listener,
            receiver.appOpenAd != null
        )
    }
}
