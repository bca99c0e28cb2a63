/*
 * Checks Helper's preference readers against freshly cleared Robolectric preferences. The stored
 * language is checked through Helper.isSelectedLanguageEnglish and through
 * AppSharedPrefrenceManager. The test also checks the default-true boolean reader before and after
 * the notification flag is written straight into the zalriraSharedPref file, and the default font
 * size.
 */
package com.branorex.zalrira.android.activity.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HelperPrefsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void languageChoiceIsReadAlikeByHelperAndManager() {
        // No language has been saved yet, so the English check is false.
        assertFalse(Helper.isSelectedLanguageEnglish(context));
        Helper.saveIntValueInPrefs(context, Constant.AppPrefences.PREFERRED_LANGUAGE, 1);
        assertTrue(Helper.isSelectedLanguageEnglish(context));
        Helper.saveIntValueInPrefs(context, Constant.AppPrefences.PREFERRED_LANGUAGE, 2);
        assertFalse(Helper.isSelectedLanguageEnglish(context));
        // The manager reads 2 under SELECTED_LANGUAGE, so that key and PREFERRED_LANGUAGE reach
        // the same stored value.
        assertEquals(2, AppSharedPrefrenceManager.getInstance(context)
                .getIntegerValue(AppSharedPrefrenceConstant.SELECTED_LANGUAGE));
    }

    @Test
    public void notificationSwitchDefaultsOnAndFontSizeToMedium() {
        // With the key absent, the default-true reader gives true while the plain reader gives
        // false.
        assertTrue(Helper.getDefaultBooleanValueTrueFromPrefs(context, "notification_all"));
        assertFalse(Helper.getBooleanValueFromPrefs(context, "notification_all"));
        // the FCM service reads the same file directly
        context.getSharedPreferences("zalriraSharedPref", Context.MODE_PRIVATE).edit()
                .putBoolean("notification_all", false).commit();
        assertFalse(Helper.getDefaultBooleanValueTrueFromPrefs(context, "notification_all"));
        // FONT_SIZE has never been set, and the webView reader returns 1, the size the test name
        // calls medium.
        assertEquals(1, Helper.getIntValueFromPrefswebView(context, Constant.AppPrefences.FONT_SIZE));
    }
}
