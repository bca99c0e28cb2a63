/*
 * Maps Prebid InitializationStatus ordinals to switch case numbers: SUCCEEDED maps to 1,
 * SERVER_STATUS_WARNING to 2, and every other status to 0, which matches no case.
 */
package com.sellerio.apmobilesdk.hb;

import org.prebid.mobile.api.data.InitializationStatus;

public abstract class PrebidInitSwitchMap {
  public static final int[] $SwitchMap$org$prebid$mobile$api$data$InitializationStatus;

  static {
    int[] statusArr = new int[InitializationStatus.values().length];
    // The NoSuchFieldError catch lets the class initialise even if this status is absent from the
    // library at run time.
    try {
      statusArr[InitializationStatus.SUCCEEDED.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      statusArr[InitializationStatus.SERVER_STATUS_WARNING.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {
    }
    $SwitchMap$org$prebid$mobile$api$data$InitializationStatus = statusArr;
  }
}
