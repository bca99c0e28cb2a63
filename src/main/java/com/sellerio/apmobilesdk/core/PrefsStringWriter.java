/*
 * Writes one String into SharedPreferences and saves it asynchronously with apply.
 */
package com.sellerio.apmobilesdk.core;

import android.content.SharedPreferences;

public abstract class PrefsStringWriter {

  public static void putString2(SharedPreferences prefs, String key, String value) {
    prefs.edit().putString(key, value).apply();
  }
}
