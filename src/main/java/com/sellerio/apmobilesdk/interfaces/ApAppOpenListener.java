package com.sellerio.apmobilesdk.interfaces;

/** Callback interface for app-open ad events. */
public interface ApAppOpenListener {

  /** Called once the show flow ends, whether the ad was shown or not. */
  void onComplete();

  /**
   * Called when the ad cannot be shown.
   *
   * @param errorCode Code of the error.
   * @param errorMsg Description of the error.
   */
  default void onError(int errorCode, String errorMsg) {}

  default void onAdNotLoadedYet() {}

  default void onAdShowedFullScreenContent() {}

  default void onAdDismissedFullScreenContent() {}

  default void onAdImpression() {}

  default void onAdClicked() {}
}
