/*
 * Reloads the app-open ad under the id it is given instead of a new one, passing true and an
 * AppOpenLoadAction bound to the same ad and id.
 */
package tech.jalvalor.core_sdk.ads

internal class AppOpenReturnLoader(private val receiver: CrackleAppOpenAd) : (String) -> Unit {
    override operator fun invoke(id: String) {
        AppOpenAdLoader.loadAd(
           receiver.context,
            receiver.adUnitInfo,
            id,
            receiver.listener,
            receiver.bidPrice,
            true,
            tech.jalvalor.core_sdk.ads.AppOpenLoadAction(receiver, id)
        )
    }
}
