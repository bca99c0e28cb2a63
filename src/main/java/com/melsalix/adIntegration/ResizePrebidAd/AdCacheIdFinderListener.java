/*
 * Receives the outcome of AdCacheIdFinder.findPrebidCacheId: either found, or not found with the
 * reason.
 */
package com.melsalix.adIntegration.ResizePrebidAd;

public interface AdCacheIdFinderListener {
    void idWasFound();

    void idWasNotFound(Exception e);
}
