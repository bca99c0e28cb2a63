package com.sellerio.apmobilesdk.hb.interfaces;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;

/**
 * Callback interface for header-bidding request lifecycle events.
 *
 * <p>Each callback receives the {@link AdManagerAdRequest.Builder} for the ad unit.
 */
public interface ApHbListener {

  /**
   * This is the only abstract method, so implementers must supply it. onSuccess and onError
   * default to doing nothing.
   */
  void onCompleted(AdManagerAdRequest.Builder gamAdRequestBuilder);

  default void onSuccess(AdManagerAdRequest.Builder gamAdRequestBuilder) {}

  /**
   * Called when the bid request fails.
   *
   * @param errorCode Code of the error.
   * @param errorMsg Description of the error.
   * @param gamAdRequestBuilder The {@link AdManagerAdRequest.Builder} for the ad unit.
   */
  default void onError(
      int errorCode,
      String errorMsg,
      AdManagerAdRequest.Builder gamAdRequestBuilder) {}
}
