/*
 * Turns interstitial load outcomes into shared state plus a caller notification. Each callback
 * first sets InterstitialAdManager.state and then forwards a boolean to the optional delegate. On
 * failure it also destroys the shared InterstitialContainer and logs a debug line, both after the
 * delegate has already been told.
 */
package com.sellerio.apmediationsdk.interstitial;

import com.sellerio.apmediationsdk.common.AdCallback;
import com.sellerio.apmediationsdk.common.AdLoadCallback;
import com.sellerio.apmediationsdk.common.AdLoadState;
import com.sellerio.apmediationsdk.reporting.RemoteLogger;

/** Wraps the ad callback to update manager state and then notify the caller. */
public final class InterstitialAdCallback implements AdCallback {
  /**
   * May be null; then only the state update and, on failure, the teardown run.
   */
  public final AdLoadCallback delegate;

  public InterstitialAdCallback(AdLoadCallback delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void onAdLoaded() {
    // State is set before the delegate runs, so a delegate that reads InterstitialAdManager.state
    // already sees LOADED.
    InterstitialAdManager.state.set(AdLoadState.LOADED);
    if (delegate != null) {
      delegate.onLoadResult(true);
    }
  }

  @Override
  public final void onAdFailed() {
    InterstitialAdManager.state.set(AdLoadState.NOT_LOADED);
    if (delegate != null) {
      delegate.onLoadResult(false);
    }
    InterstitialContainer.INSTANCE.destroy();
    RemoteLogger.INSTANCE.logPlainDebug("InterstitialAdManager", "Error loading ad");
  }
}
