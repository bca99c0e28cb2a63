/*
 * A no-argument function object that asks the view to schedule its refresh.
 */
package tech.jalvalor.core_sdk.ads

private class RelativeAdViewRefreshLambda(private val view: CrackleRelativeAdView) : () -> Unit {
    override fun invoke() {
        view.scheduleRefresh()
    }
}
