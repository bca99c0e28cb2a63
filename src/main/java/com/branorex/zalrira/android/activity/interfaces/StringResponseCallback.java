/*
 * Callback that delivers a raw JSON String for the implementer to parse itself.
 */
package com.branorex.zalrira.android.activity.interfaces;

public interface StringResponseCallback {
    void jsonStringLoaded(String jsonString);
}
