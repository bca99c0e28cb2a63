package com.zalrira.android.util;

import android.content.Context;

import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/** Reports a screen view of the older screens to the app's analytics tracker. */
public class SendData {

    public static void sendViewGAAndComS(String screenName, Context context) {
        Tracker tracker = ZalriraApplication.getInstance().getTracker(ZalriraApplication.TrackerName.APP_TRACKER);
        tracker.setScreenName(screenName);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }
}
