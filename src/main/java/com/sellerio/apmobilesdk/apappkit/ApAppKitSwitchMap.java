/*
 * Builds lookup tables for switch statements over ApAppKit.SdkEvent and ApAppKit.Event. Each table
 * is indexed by enum ordinal and holds a case number starting at 1. Entries left at 0 match no
 * case.
 */
package com.sellerio.apmobilesdk.apappkit;

public abstract class ApAppKitSwitchMap {
  public static final int[] $SwitchMap$com$sellerio$apmobilesdk$apappkit$ApAppKit$SdkEvent;
  public static final int[] $SwitchMap$com$sellerio$apmobilesdk$apappkit$ApAppKit$Event;

  static {
    int[] sdkEventArr = new int[ApAppKit.SdkEvent.values().length];
    // Each assignment sits in its own NoSuchFieldError catch, so a constant missing at run time
    // leaves only its entry at 0 and the class still initialises.
    try {
      sdkEventArr[ApAppKit.SdkEvent.SDK_INIT.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      sdkEventArr[ApAppKit.SdkEvent.USER_BEHAVIOR.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {
    }
    $SwitchMap$com$sellerio$apmobilesdk$apappkit$ApAppKit$SdkEvent = sdkEventArr;
    // The case number is tied to the constant, not its position: AD_CLICK always maps to 5, so
    // reordering the enum does not change which case runs.
    int[] eventArr = new int[ApAppKit.Event.values().length];
    try {
      eventArr[ApAppKit.Event.AD_REQUEST.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      eventArr[ApAppKit.Event.AD_LOAD.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      eventArr[ApAppKit.Event.AD_FAILED.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      eventArr[ApAppKit.Event.AD_CREATED.ordinal()] = 4;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      eventArr[ApAppKit.Event.AD_CLICK.ordinal()] = 5;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      eventArr[ApAppKit.Event.AD_IMPRESSION.ordinal()] = 6;
    } catch (NoSuchFieldError ignored) {
    }
    $SwitchMap$com$sellerio$apmobilesdk$apappkit$ApAppKit$Event = eventArr;
  }
}
