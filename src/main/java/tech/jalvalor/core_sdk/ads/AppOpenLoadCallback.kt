/*
 * Receives the app open load result and stores the loaded ad in its owner.
 */
package tech.jalvalor.core_sdk.ads

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

internal class AppOpenLoadCallback(
	private val owner: CrackleAppOpenAd,
	private val showOnLoad: Boolean
) : AppOpenAd.AppOpenAdLoadCallback() {
	override fun onAdLoaded(ad: AppOpenAd) {
		owner.appOpenAd = ad
		// onAdLoaded(0.0) is reported only while owner.cachedAd is null.
		if (owner.cachedAd == null) owner.listener?.onAdLoaded(0.0)
		owner.appOpenAd?.fullScreenContentCallback =
			AppOpenFullScreenCallback(owner)
	}

	override fun onAdFailedToLoad(loadAdError: LoadAdError) {
		if (showOnLoad)
			// Without showOnLoad, a failure ends here with no listener call.
			owner.loadAd()
	}
}
