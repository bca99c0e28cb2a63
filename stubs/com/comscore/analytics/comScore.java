/*
 * Stands in for the old comScore analytics API (com.comscore.analytics.comScore, absent from the
 * served comScore 6.5.0): the two foreground calls the screens make; analytics is a plain stand-in.
 */
package com.comscore.analytics;

public class comScore {

    public static void onEnterForeground() {
    }

    public static void onExitForeground() {
    }
}
