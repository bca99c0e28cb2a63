/*
 * Stores each CachedAd it receives as the owner's loadedAd, replacing the previous one.
 */
package tech.jalvalor.core_sdk.ads

import tech.jalvalor.core_sdk.core.CachedAd

internal class InterstitialResultSetter(private val owner: CrackleInterstitialAd) :
	(CachedAd) -> Unit {
	override fun invoke(ad: CachedAd) {
		owner.loadedAd = ad
	}
}
