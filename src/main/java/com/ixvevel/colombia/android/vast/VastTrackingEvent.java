/*
 * A serializable record of one VAST tracking URL, whether it may fire more than once, and a
 * mutable flag marking it as pinged.
 */
package com.ixvevel.colombia.android.vast;

import java.io.Serializable;

/** One VAST tracking URL and whether it has been pinged. */
public class VastTrackingEvent implements Serializable {
    private final String url;
    private final boolean repeatable;
    private boolean isTracked;

    public VastTrackingEvent(String url, boolean repeatable, boolean isTracked) {
        this.url = url;
        this.repeatable = repeatable;
        this.isTracked = isTracked;
    }

    public void setIsTracked(boolean isTracked) {
        this.isTracked = isTracked;
    }
}
