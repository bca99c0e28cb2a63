package com.sellerio.apmediationsdk.common;

/** Told when the IMA ad request has produced an ad or failed. */
public interface AdCallback {
  void onAdLoaded();

  void onAdFailed();
}
