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
)
