/*
 * Callback through which Location updates are passed to a listener.
 */
package com.dratara;

import android.location.Location;

public interface GPSCallback {

	public abstract void onGPSUpdate(Location location);
}
