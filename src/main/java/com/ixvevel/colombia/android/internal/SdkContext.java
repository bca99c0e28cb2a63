/*
 * Holds process-wide static state: the application context of whatever context setContext
 * receives, and an int state that starts at STATE_OK. getContext returns null until setContext
 * runs.
 */
package com.ixvevel.colombia.android.internal;

import android.content.Context;

/** The application context the SDK works with, and its current state. */
public final class SdkContext {
    public static final int STATE_OK = 0;
    public static final int STATE_GAM_ERROR = 1;

    private static Context context;
    private static int state = STATE_OK;

    private SdkContext() {
    }

    public static void setContext(Context c) {
        context = c.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static void setState(int s) {
        state = s;
    }

    public static int getState() {
        return state;
    }
}
