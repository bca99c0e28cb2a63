/*
 * Reloads the owner's interstitial with its context, adUnitId, listener and bidPrice, always with
 * showOnLoad true. The same reloadId goes to both retryId and the new InterstitialLoadAction.
 */
package tech.jalvalor.core_sdk.ads

internal class InterstitialLoadReference(private val receiver: CrackleInterstitialAd) :
	(String) -> Unit {
	override fun invoke(reloadId: String) {
		CrackleInterstitialAd.loadInterstitial(
			context = receiver.context,
			receiver.adUnitId,
			retryId = reloadId,
			adListener = receiver.listener,
			bidFloor = receiver.bidPrice,
			showOnLoad = true,
			action = InterstitialLoadAction(receiver, reloadId)
		)
	}
}
