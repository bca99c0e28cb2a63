package com.branorex.zalrira.android.activity.interfaces;

/**
 * The validator a classified ad-post step registers with ClassifiedAdPostActivity; true when the
 * step's fields are valid (and saved).
 */
public interface fragmentcallback {
    boolean UpdateFrag();
}
