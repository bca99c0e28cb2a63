package com.sellerio.apmobilesdk.interfaces;

/** Callback interface for banner ad events. */
public interface ApBannerListener {

  /** Called when the banner ad has loaded. */
  void onAdLoaded();

  /**
   * Called when the banner cannot be shown.
   *
   * @param errorCode Code of the error.
   * @param errorMsg Description of the error.
   */
  void onError(int errorCode, String errorMsg);

  default void onAdImpression() {}

  default void onAdClick() {}

  default void onAdClicked() {}

  default void onAdOpened() {}

  default void onAdClosed() {}

  /** Asked before an automatic reload after a failed load; the reload runs only on true. */
  default boolean onReload() {
    return true;
  }
}
