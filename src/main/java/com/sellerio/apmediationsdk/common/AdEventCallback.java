package com.sellerio.apmediationsdk.common;

/** Told of the user's clicks on a shown ad and of its closing. */
public interface AdEventCallback {
  void onAdClicked();

  void onAdClosed();
}
