/*
 * Static helpers for copying streams, sending analytics hits, and holding process-wide boolean
 * flags.
 */
package com.zalrira.menu.images.util;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.zalrira.android.constants.Constants;

import java.io.InputStream;
import java.io.OutputStream;

public class Utils {

    static boolean notificationCheck = false;

    /**
     * Copies 1024 bytes at a time until read returns -1. Any exception ends the copy and is
     * rethrown as a RuntimeException, leaving partial output. Neither stream is closed here.
     */
    public static void CopyStream(InputStream is, OutputStream os) {
        final int buffer_size = 1024;
        try {
            byte[] bytes = new byte[buffer_size];
            for (; ; ) {
                int count = is.read(bytes, 0, buffer_size);
                if (count == -1)
                    break;
                os.write(bytes, 0, count);
            }
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Builds a new tracker on each call and sends one event. events[0], [1] and [2] become
     * category, action and label. Only a NullPointerException is caught, so an array shorter than
     * three throws.
     */
    public static void setEvent(Context ctx, String[] events) {
        Tracker t = null;
        try {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(ctx);
            t = analytics.newTracker(Constants.getGaCode());
            t.send(new HitBuilders.EventBuilder().setCategory(events[0])
                    .setAction(events[1]).setLabel(events[2]).build());
        } catch (NullPointerException Ne) {

        }
    }

    /**
     * Sends an app-view hit named by event[1] through the application's shared APP_TRACKER, so
     * event needs at least two elements. Any exception is swallowed, and a screen name containing
     * "Budget" or "budget" is also written to the debug log.
     */
    public static void setEventTracking(Context ctx, String... event) {
        try {

            Application application = (Application) ZalriraApplication
                    .getContext();

            Tracker tracker = ((ZalriraApplication) application)
                    .getTracker(ZalriraApplication.TrackerName.APP_TRACKER);

            if (event[1].contains("Budget") || event[1].contains("budget")) {
                Log.d("budget ga", event[1]);
            }
            tracker.setScreenName(event[1]);
            tracker.send(new HitBuilders.AppViewBuilder().build());
        } catch (Exception e) {
        }

    }

    /**
     * Public mutable flags with no synchronization; any class can read and change them.
     */
    public static boolean shopinIcons = false;
    public static boolean updateApp = false;

    public static boolean isNotificationCheck() {
        return notificationCheck;
    }

    public static void setNotificationCheck(boolean notificationCheck) {
        Utils.notificationCheck = notificationCheck;
    }
}
