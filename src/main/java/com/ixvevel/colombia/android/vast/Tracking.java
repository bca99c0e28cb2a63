/*
 * Maps a VAST tracking event name to its index in a fixed name table and wraps its URL in a
 * VastTrackingEvent. The first flag passed to that wrapper depends on whether the index falls in
 * the 1 to 7 range. resetVtEvent clears the wrapper's tracked flag.
 */
package com.ixvevel.colombia.android.vast;

import com.ixvevel.colombia.android.internal.Log;

import java.io.Serializable;

public class Tracking implements Serializable {

	private static final String TAG = "Tracking";

	// Tracking events
	private final String[] EVENT_MAPPING = {"finalReturn",    // 0
			"creativeView",     // 1
			"start",            // 2
			"firstQuartile",    // 3
			"midpoint",         // 4
			"thirdQuartile",    // 5
			"complete",         // 6
			"progress",         // 7
			"skip", "mute", "unmute", "pause", "resume", "fullscreen"};

	private int event;
	private String url;
	private VastTrackingEvent vtEvent;

	public Tracking(String eventName, String url) {
		event = findEvent(eventName);
		this.url = url;
		// Indexes 1 to 7 get false as the first flag. For example, "midpoint" is 4, so it gets
		// false, and "skip" is 8, so it gets true. Unknown names (-1) and "finalReturn" (0) also
		// get true.
		if(event >= 1 && event <= 7) {
			vtEvent = new VastTrackingEvent(url, false, false);
		} else {
			vtEvent = new VastTrackingEvent(url, true, false);
		}
		Log.internal(TAG, "VAST tracking url [" + eventName + ", " + event + "]: " + this.url);
	}

	/**
	 * Linear search over the table. It returns -1 when no entry matches, including for a null
	 * name, because equals(null) is false.
	 */
	private int findEvent(String e) {
		for (int i = 0; i < EVENT_MAPPING.length; i++) {
			if (EVENT_MAPPING[i].equals(e))
				return i;
		}

		return -1;
	}

	public void resetVtEvent() {
		vtEvent.setIsTracked(false);
	}

	public int getEvent() {
		return this.event;
	}

	public String getUrl() {
		return this.url;
	}

	public VastTrackingEvent getVtEvent() {
		return vtEvent;
	}

}
