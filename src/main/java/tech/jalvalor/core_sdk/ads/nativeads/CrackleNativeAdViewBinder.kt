package tech.jalvalor.core_sdk.ads.nativeads

/**
 * The app's native ad layout and the ids of its asset views; an id of -1 means the layout has no
 * such view.
 */
class CrackleNativeAdViewBinder(
    val layoutResourceId: Int,
    val headlineTextViewId: Int = -1,
    val bodyTextViewId: Int = -1,
    val callToActionButtonId: Int = -1,
    val iconImageViewId: Int = -1,
    val mediaContentViewGroupId: Int = -1,
    val starRatingContentViewGroupId: Int = -1,
    val advertiserTextViewId: Int = -1,
) {
    /** Builds a binder from the layout and the ids set. */
    class Builder(private val layoutResourceId: Int) {
        private var headline = -1
        private var body = -1
        private var callToAction = -1
        private var icon = -1
        private var media = -1
        private var starRating = -1
        private var advertiser = -1

        fun setHeadlineTextViewId(id: Int) = apply { headline = id }

        fun setBodyTextViewId(id: Int) = apply { body = id }

        fun setCallToActionButtonId(id: Int) = apply { callToAction = id }

        fun setIconImageViewId(id: Int) = apply { icon = id }

        fun setMediaContentViewGroupId(id: Int) = apply { media = id }

        fun setStarRatingContentViewGroupId(id: Int) = apply { starRating = id }

        fun setAdvertiserTextViewId(id: Int) = apply { advertiser = id }

        fun build() = CrackleNativeAdViewBinder(layoutResourceId, headline, body, callToAction, icon, media, starRating, advertiser)
    }
}
