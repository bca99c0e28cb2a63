package com.ixvevel.colombia.android.internal;

/** SDK settings the network adapters read. */
public final class SdkConfig {
    private static long gamTimeout = 10000L;

    private SdkConfig() {
    }

    /** How long a GAM request may run before it counts as failed, in ms. */
    public static long getGamTimeout() {
        return gamTimeout;
    }

    /** The state the SDK enters after a GAM load error. */
    public static int getGamErrorState() {
        return SdkContext.STATE_GAM_ERROR;
    }
}
