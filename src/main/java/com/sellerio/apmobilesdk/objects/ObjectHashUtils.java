/*
 * One step of a hash chain: it adds an int's hash to the running hash and multiplies the sum.
 */
package com.sellerio.apmobilesdk.objects;

public abstract class ObjectHashUtils {

  /**
   * Integer.hashCode returns the value itself, so value 2, hashCode 31 and multiplier 31 give 31 *
   * 33 = 1023.
   */
  public static int combineIntHash(int value, int hashCode, int multiplier) {
    return multiplier * (hashCode + Integer.hashCode(value));
  }
}
