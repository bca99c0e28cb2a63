/*
 * Feeds Ad Manager banner load results into a CrackleAdView, toggling its gamMode and either
 * retrying through the view or installing the loaded AdManagerAdView.
 */
package tech.jalvalor.core_sdk.ads

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AdManagerViewListener(
    private val viewAd: CrackleAdView,
    private val adManagerAdView: AdManagerAdView,
    private val loadOnFail: Boolean
) : AdListener() {

    override fun onAdFailedToLoad(e: LoadAdError) {
        viewAd.gamMode = false
        if (loadOnFail)
            viewAd.loadAd()
    }

    override fun onAdLoaded() {
        viewAd.gamMode = true
        viewAd.releaseAd()
        viewAd.adManagerView = adManagerAdView

        // Showing runs on Dispatchers.Main in the process-wide lifecycle scope, so it is not tied
        // to any one Activity.
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.Main, block = AdViewLoadCoroutine(viewAd))
    }
}
