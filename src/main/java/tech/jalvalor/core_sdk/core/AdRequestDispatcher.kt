package tech.jalvalor.core_sdk.core

import java.util.concurrent.atomic.AtomicBoolean
import tech.jalvalor.core_sdk.listener.CrackleAdListener
import tech.jalvalor.core_sdk.listener.CrackleAdViewAdListener

/**
 * Starts an ad request: a bidding request, once [ready] is set, goes on with the unit's in-app bid
 * through [onBid]; any other goes through [onRequest] with the empty bid.
 */
internal object AdRequestDispatcher {
    fun dispatch(
        adUnitInfo: AdUnitInfo,
        viewListener: CrackleAdViewAdListener? = null,
        adListener: CrackleAdListener? = null,
        isBidding: Boolean = false,
        ready: AtomicBoolean = AtomicBoolean(false),
        onRequest: (InAppBid) -> Unit = {},
        onBid: (InAppBid) -> Unit = {},
    ) {
        if (isBidding && ready.get()) {
            onBid(InAppBid(adUnitId = adUnitInfo.adUnitId))
        } else {
            onRequest(InAppBid())
        }
    }
}
