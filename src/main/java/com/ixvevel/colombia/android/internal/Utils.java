/*
 * String helper that treats null, empty and whitespace-only strings alike, so "  " counts as
 * empty.
 */
package com.ixvevel.colombia.android.internal;

/** Small helpers of the SDK. */
public final class Utils {
    private Utils() {
    }

    public static final class StringUtil {
        private StringUtil() {
        }

        public static boolean isEmpty(String s) {
            return s == null || s.trim().isEmpty();
        }
    }
}
