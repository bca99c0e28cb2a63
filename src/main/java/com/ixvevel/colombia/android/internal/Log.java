/*
 * Sends SDK internal messages to Android's debug-level log under the caller's tag, optionally with
 * a throwable.
 */
package com.ixvevel.colombia.android.internal;

/** The SDK's internal log. */
public final class Log {
    private Log() {
    }

    public static void internal(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    public static void internal(String tag, String message, Throwable t) {
        android.util.Log.d(tag, message, t);
    }
}
