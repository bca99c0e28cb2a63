package com.sellerio.apmobilesdk.interfaces;

/** Callback interface for rewarded ad events. */
public interface ApRewardedListener {

  /** Called once the show flow ends, whether the ad was shown or not. */
  void onComplete();

  /**
   * Called when the user has earned the reward.
   *
   * @param type Type of the reward item.
   * @param amount Amount of the reward item.
   */
  void onUserEarnedReward(String type, int amount);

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
