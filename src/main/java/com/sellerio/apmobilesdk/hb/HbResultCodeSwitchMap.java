/*
 * Builds switch lookup tables indexed by enum ordinal. The public field ends up holding the table
 * for org.prebid.mobile ResultCode, which numbers twelve codes from 1 to 12 in the order listed.
 * Codes not listed keep 0, which matches no case.
 */
package com.sellerio.apmobilesdk.hb;

import com.sellerio.apmobilesdk.hb.objects.HbAdFormat;

import org.prebid.mobile.ResultCode;

public abstract class HbResultCodeSwitchMap {
  public static final int[] $SwitchMap$com$sellerio$apmobilesdk$hb$objects$HbAdFormat;

  static {
    // Format mapping is built but not stored; the field holds the ResultCode mapping.
    int[] formatArr = new int[HbAdFormat.values().length];
    try {
      formatArr[0] = 1;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      formatArr[1] = 2;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      formatArr[2] = 3;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      formatArr[3] = 4;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      formatArr[4] = 5;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      formatArr[5] = 6;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      formatArr[6] = 7;
    } catch (NoSuchFieldError ignored) {
    }
    // Sized by ResultCode.values().length, so every ordinal has a slot even if the library adds
    // codes. New codes simply stay 0.
    int[] iArr = new int[ResultCode.values().length];
    // Each entry has its own NoSuchFieldError catch, so a code missing from the library at run
    // time leaves only that slot at 0 and does not stop class initialisation.
    try {
      iArr[ResultCode.SUCCESS.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      iArr[ResultCode.INVALID_ACCOUNT_ID.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      iArr[ResultCode.INVALID_CONFIG_ID.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      iArr[ResultCode.INVALID_HOST_URL.ordinal()] = 4;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      iArr[ResultCode.INVALID_SIZE.ordinal()] = 5;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      iArr[ResultCode.INVALID_CONTEXT.ordinal()] = 6;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      iArr[ResultCode.INVALID_AD_OBJECT.ordinal()] = 7;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      iArr[ResultCode.NETWORK_ERROR.ordinal()] = 8;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      // The mapping goes by constant, not position: TIMEOUT maps to 9 whatever its ordinal in
      // ResultCode.
      iArr[ResultCode.TIMEOUT.ordinal()] = 9;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      iArr[ResultCode.NO_BIDS.ordinal()] = 10;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      iArr[ResultCode.PREBID_SERVER_ERROR.ordinal()] = 11;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      iArr[ResultCode.INVALID_NATIVE_REQUEST.ordinal()] = 12;
    } catch (NoSuchFieldError ignored) {
    }
    // A caller indexes this field with a ResultCode ordinal and gets the numbers above. For
    // example, NO_BIDS gives 10 and SUCCESS gives 1.
    $SwitchMap$com$sellerio$apmobilesdk$hb$objects$HbAdFormat = iArr;
  }
}
