package com.sellerio.apmediationsdk.common;

/** Told whether a load ended with an ad ready to show. */
public interface AdLoadCallback {
  void onLoadResult(boolean loaded);
}
