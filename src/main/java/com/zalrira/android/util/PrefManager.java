package com.zalrira.android.util;

import android.content.Context;
import android.content.SharedPreferences;

/** Remembers whether the app has been launched before: true until the first launch is recorded. */
public class PrefManager {

    private static final String PREF_NAME = "zalrira_welcome";
    private static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";

    private final SharedPreferences pref;

    public PrefManager(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public boolean isFirstTimeLaunch() {
        boolean first = pref.getBoolean(IS_FIRST_TIME_LAUNCH, true);
        if (first) {
            pref.edit().putBoolean(IS_FIRST_TIME_LAUNCH, false).apply();
        }
        return first;
    }
}
