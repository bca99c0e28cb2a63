/*
 * Google AdListener that, on a load failure, clears the loader's isLoading flag and then calls
 * loadAd again only when reloadOnFailure is set.
 */
package tech.jalvalor.core_sdk.ads

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class RetryingAdListener(
    val loader: CrackleAdLoader,
    val reloadOnFailure: Boolean
) : AdListener() {

    override fun onAdFailedToLoad(adError: LoadAdError) {
        loader.isLoading = false
        if (reloadOnFailure) loader.loadAd()
    }
}
