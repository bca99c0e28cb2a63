/*
 * Records a boolean load result in GamRewardedLoader's shared state, then forwards the same value
 * to the optional delegate.
 */
package com.sellerio.apmediationsdk.rewarded;

import com.sellerio.apmediationsdk.common.AdLoadCallback;
import com.sellerio.apmediationsdk.common.AdLoadState;

/** Wraps the ad callback to update loader state and then notify the caller. */
public final class RewardedLoadListener implements AdLoadCallback {
  public final AdLoadCallback delegate;

  public RewardedLoadListener(AdLoadCallback delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void onLoadResult(boolean loaded) {
    if (loaded) {
      GamRewardedLoader.state.set(AdLoadState.LOADED);
    } else {
      GamRewardedLoader.state.set(AdLoadState.NOT_LOADED);
      // The held ad's adUnitId is nulled before the static reference is dropped, so other holders
      // of that object no longer see a unit id.
      if (GamRewardedLoader.currentAd != null) GamRewardedLoader.currentAd.adUnitId = null;
      GamRewardedLoader.currentAd = null;
    }
    if (delegate != null) delegate.onLoadResult(loaded);
  }
}
