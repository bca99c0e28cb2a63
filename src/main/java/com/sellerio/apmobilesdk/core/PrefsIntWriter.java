/*
 * Writes one int into SharedPreferences and saves it asynchronously with apply.
 */
package com.sellerio.apmobilesdk.core;

import android.content.SharedPreferences;

public abstract class PrefsIntWriter {

  public static void putInt2(SharedPreferences prefs, String key, int value) {
    prefs.edit().putInt(key, value).apply();
  }
}
