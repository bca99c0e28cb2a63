/*
 * Single-method callback with no arguments or result, delivered through fragmentBecameVisible.
 */
package com.branorex.zalrira.android.activity.interfaces;

public interface FragmentInterface {
    public abstract void fragmentBecameVisible();
}
