/*
 * Holds the package-scoped C2D_MESSAGE permission name as a string constant.
 */
package com.branorex.zalrira.android.activity;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.branorex.zalrira.android.activity.permission.C2D_MESSAGE";
    }
}
