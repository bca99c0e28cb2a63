package tech.jalvalor.core_sdk.ads.nativeads

import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View

/**
 * A native ad of one SSP ([network]): the network's own ad object and the assets a layout shows.
 */
class CrackleNativeAd(
    val ad: Any?,
    val network: String,
    val price: String?,
    val headline: String?,
    val body: String?,
    val callToAction: String?,
    val starRating: Double?,
    val store: String?,
    val advertiserName: String?,
    val icon: Uri?,
    val iconDrawable: Drawable? = null,
    val image: Uri? = null,
    val imageDrawable: Drawable? = null,
    val mediaView: View?,
    val primaryViewLayout: View?,
    val hasVideoContent: Boolean? = null,
    val isAdmobSplitNativeAd: Boolean = false,
)
