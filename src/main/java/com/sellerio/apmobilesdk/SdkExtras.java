/*
 * Holds one process-wide Bundle of extras in a static field, null until assigned.
 */
package com.sellerio.apmobilesdk;

import android.os.Bundle;

public abstract class SdkExtras {

  public static Bundle extras;

  public static final Bundle getExtras() {
    return extras;
  }
}
