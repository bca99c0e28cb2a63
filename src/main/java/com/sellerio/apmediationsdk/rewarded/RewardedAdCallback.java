/*
 * Turns rewarded load outcomes into shared state plus a caller notification. Each callback sets
 * RewardedAdManager.state first and then forwards a boolean to the optional delegate. On failure
 * the shared RewardedAdProvider is destroyed and an error is written to the Android log, after the
 * delegate has run.
 */
package com.sellerio.apmediationsdk.rewarded;

import android.util.Log;

import com.sellerio.apmediationsdk.common.AdCallback;
import com.sellerio.apmediationsdk.common.AdLoadCallback;
import com.sellerio.apmediationsdk.common.AdLoadState;

/** Wraps the ad callback to update manager state and then notify the caller. */
public final class RewardedAdCallback implements AdCallback {
  /**
   * May be null; the state update and failure teardown still happen.
   */
  public final AdLoadCallback delegate;

  public RewardedAdCallback(AdLoadCallback delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void onAdLoaded() {
    RewardedAdManager.state.set(AdLoadState.LOADED);
    if (delegate != null) {
      delegate.onLoadResult(true);
    }
  }

  @Override
  public final void onAdFailed() {
    RewardedAdManager.state.set(AdLoadState.NOT_LOADED);
    if (delegate != null) {
      delegate.onLoadResult(false);
    }
    RewardedAdProvider.INSTANCE.destroy();
    Log.e("RewardedAdManager", "Error loading ad");
  }
}
