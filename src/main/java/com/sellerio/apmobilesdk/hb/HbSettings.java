/*
 * Holds process-wide header-bidding settings: an enabled flag that starts true and a shared string
 * map.
 */
package com.sellerio.apmobilesdk.hb;

import java.util.HashMap;

public abstract class HbSettings {
  public static boolean enabled = true;
  public static final HashMap<String, String> cache = new HashMap<>();
}
