/*
 * Stands in for Google Analytics (play-services-analytics): no served version loads with the build's
 * Play services basement 18.9.0 (8.4.0 calls basement 8.4.0 internals, which threw
 * IncompatibleClassChangeError; 16.0.1 and 17.0.0 need play-services-analytics-impl, which is not
 * served). Only the members the app calls. The hits the trackers send are kept in order (hits())
 * and logged under the tag GAv4; the collection host is not rebuilt, so nothing leaves the device.
 */
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class GoogleAnalytics {
    private static GoogleAnalytics instance;
    private final List<Map<String, String>> hits = new ArrayList<>();

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(this, trackingId);
    }

    /** Auto activity tracking is off unless a tracker enables it; these only mark the visible screen. */
    public void reportActivityStart(Activity activity) {
        Log.d("GAv4", "activity start " + activity.getClass().getSimpleName());
    }

    public void reportActivityStop(Activity activity) {
        Log.d("GAv4", "activity stop " + activity.getClass().getSimpleName());
    }

    synchronized void dispatch(Map<String, String> hit) {
        hits.add(hit);
        Log.d("GAv4", "hit " + hit);
    }

    /** The hits sent so far, oldest first. */
    public synchronized List<Map<String, String>> hits() {
        return Collections.unmodifiableList(new ArrayList<>(hits));
    }
}
