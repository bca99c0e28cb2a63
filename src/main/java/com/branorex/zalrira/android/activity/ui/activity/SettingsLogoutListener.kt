/*
 * Handles the result of a logout prompt for SettingsActivity. On true it clears the saved
 * selectedCategory, logs the user out through Helper, then calls sendData; on false it does
 * nothing.
 */
package com.branorex.zalrira.android.activity.ui.activity

import android.app.Activity
import android.content.Context

import com.branorex.zalrira.android.activity.utils.Helper

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class SettingsLogoutListener(val settingsActivity: SettingsActivity) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        if (result) {
            Helper.saveStringValueInPrefs(settingsActivity as Context, "selectedCategory", "")
            Helper.userLogout(settingsActivity as Activity)
            settingsActivity.sendData()
        }
    }
}
