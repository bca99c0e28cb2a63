/*
 * A no-argument callback that asks the held ad view to schedule a refresh.
 */
package tech.jalvalor.core_sdk.ads

class AdViewActionLambda(@JvmField val adView: CrackleAdView) : () -> Unit {
    override fun invoke() {
        adView.scheduleRefresh()
    }
}
