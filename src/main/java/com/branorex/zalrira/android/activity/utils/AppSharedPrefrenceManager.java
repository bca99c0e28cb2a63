package com.branorex.zalrira.android.activity.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences as an object: the same file Helper uses, so a value stored through one
 * is read through the other.
 */
public class AppSharedPrefrenceManager {

    private final SharedPreferences preferences;

    private AppSharedPrefrenceManager(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(Helper.PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static AppSharedPrefrenceManager getInstance(Context context) {
        return new AppSharedPrefrenceManager(context);
    }

    public String getStringValue(String key) {
        return preferences.getString(key, "");
    }

    public void setStringValue(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public int getIntegerValue(String key) {
        return preferences.getInt(key, 0);
    }
}
