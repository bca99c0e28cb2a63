package com.sellerio.apmobilesdk.interfaces;

import com.google.android.gms.ads.nativead.NativeAd;

/** Callback interface for native ad events. */
public interface ApNativeListener {

  /** Called with the loaded native ad. */
  void onNativeAd(NativeAd nativeAd);

  /**
   * Called when the native ad cannot be shown.
   *
   * @param errorCode Code of the error.
   * @param errorMsg Description of the error.
   */
  void onError(int errorCode, String errorMsg);

  default void onAdLoaded() {}

  default void onAdImpression() {}

  default void onAdClicked() {}

  default void onAdOpened() {}

  default void onAdClosed() {}
}
