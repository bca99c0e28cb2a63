/*
 * Starts a fresh app-open ad load using the context, ad unit, listener and bid price held by a
 * CrackleAppOpenAd.
 */
package tech.jalvalor.core_sdk.ads

internal class AppOpenLoadFunction(private val receiver: CrackleAppOpenAd) : () -> Unit {
    override operator fun invoke() {
        val context = receiver.context
        val adUnitInfo = receiver.adUnitInfo
        // The request id is the current epoch milliseconds as text, so two calls in the same
        // millisecond get the same id.
        val requestId = java.lang.System.currentTimeMillis().toString()
        val listener = receiver.listener
        val bidPrice = receiver.bidPrice
        AppOpenAdLoader.loadAd(context, adUnitInfo, requestId, listener, bidPrice)
    }
}
