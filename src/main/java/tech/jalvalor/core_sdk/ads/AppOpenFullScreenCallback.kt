/*
 * Relays the full-screen events of an app open ad to the owner's listener, which may be null.
 */
package tech.jalvalor.core_sdk.ads

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import tech.jalvalor.core_sdk.AdsError

internal class AppOpenFullScreenCallback(
	private val owner: CrackleAppOpenAd
) : FullScreenContentCallback() {
	override fun onAdDismissedFullScreenContent() {
		owner.listener?.onAdDismissed()
		// Dismissal and show failure both drop owner.appOpenAd, while clicks and display leave it
		// set.
		owner.appOpenAd = null
	}

	override fun onAdFailedToShowFullScreenContent(adError: AdError) {
		owner.listener?.onAdFailedToShow(AdsError(adError.code, adError.message))
		owner.appOpenAd = null
	}

	override fun onAdClicked() {
		owner.listener?.onAdClicked()
	}

	override fun onAdShowedFullScreenContent() {
		owner.listener?.onAdDisplayed()
	}
}
