/*
 * One step of a hash chain for a String: it adds the string's hashCode to the running hash and
 * multiplies the sum. A null value throws NullPointerException.
 */
package com.sellerio.apmobilesdk.objects;

public abstract class StringHashUtils {

  public static int combineStringHash(String value, int hashCode, int multiplier) {
    return multiplier * (hashCode + value.hashCode());
  }
}
