/*
 * Single callback with no arguments, letting a caller trigger callFragment on its implementer.
 */
package com.branorex.zalrira.android.activity.interfaces;

public interface FavFragmentCallback {
    void callFragment();
}
