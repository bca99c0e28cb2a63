/*
 * Fetches remote configuration by switching to the IO dispatcher and running FetchConfigCoroutine
 * there with the config id, context and this loader; the result comes back through the given
 * continuation.
 */
package com.sellerio.apmediationsdk.remoteconfig;

import android.content.Context;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class RemoteConfigLoader {

  /**
   * Calling getClass on a null argument throws NullPointerException.
   */
  public static final void checkNotNull(RemoteConfigLoader remoteConfigLoader) {
    remoteConfigLoader.getClass();
  }

  public final Object fetchConfig(
      Context context, String configId, FetchConfigContinuation completion) {
    return BuildersKt.withContext(
        Dispatchers.getIO(),
        new FetchConfigCoroutine(configId, context, this, null),
        completion);
  }
}
