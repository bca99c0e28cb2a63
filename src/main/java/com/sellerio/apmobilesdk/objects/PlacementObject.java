/*
 * A mutable value object of three placement settings. equals and hashCode both cover all three
 * fields, so equal objects hash alike.
 */
package com.sellerio.apmobilesdk.objects;

public final class PlacementObject {
  public int waitAttemptNumber;
  public long placeholderDelay;
  public int rawIsAdsEnabled;

  public PlacementObject() {
    // Arguments go in the order (rawIsAdsEnabled, waitAttemptNumber, placeholderDelay), so the
    // defaults are rawIsAdsEnabled 100, waitAttemptNumber 0 and placeholderDelay 1500.
    this(100, 0, 1500L);
  }

  @Override
  public final int hashCode() {
    // With the defaults: 100 * 31 = 3100, then 31 * (3100 + 0) = 96100, then adding
    // Long.hashCode(1500) = 1500 gives 97600. Int overflow wraps silently.
    int result = Integer.hashCode(this.rawIsAdsEnabled) * 31;
    result = ObjectHashUtils.combineIntHash(this.waitAttemptNumber, result, 31);
    return Long.hashCode(this.placeholderDelay) + result;
  }

  /**
   * Fields are public and mutable, so changing one after the object is stored in a hash-based
   * collection changes its hash and breaks lookups.
   */
  public PlacementObject(int rawIsAdsEnabled, int waitAttemptNumber, long placeholderDelay) {
    this.rawIsAdsEnabled = rawIsAdsEnabled;
    this.waitAttemptNumber = waitAttemptNumber;
    this.placeholderDelay = placeholderDelay;
  }

  public final int getWaitAttemptNumber() {
    return waitAttemptNumber;
  }

  /**
   * Compares the same three fields that hashCode uses. A new field must be added to both methods
   * to keep that pairing.
   */
  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    else if (!(other instanceof PlacementObject)) return false;
    else {
      PlacementObject that = (PlacementObject) other;
      if (this.rawIsAdsEnabled != that.rawIsAdsEnabled) return false;
      else if (this.waitAttemptNumber != that.waitAttemptNumber) return false;
      else return this.placeholderDelay == that.placeholderDelay;
    }
  }

  @Override
  public final String toString() {
    return "PlacementObject(rawIsAdsEnabled="
        + rawIsAdsEnabled
        + ", waitAttemptNumber="
        + waitAttemptNumber
        + ", placeholderDelay="
        + placeholderDelay
        + ")";
  }
}
