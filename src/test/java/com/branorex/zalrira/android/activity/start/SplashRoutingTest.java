/*
 * Launches the app's launcher screen twice and checks where it routes next: with empty preferences
 * it goes to language selection, and after a language, the first-run flag and a chosen topic are
 * saved it goes to home. StartTour.nextName runs the main looper until the launcher starts its
 * next screen.
 */
package com.branorex.zalrira.android.activity.start;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.ui.activity.LanguageSelectionActivity;
import com.branorex.zalrira.android.activity.ui.activity.MainActivity;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Job 1: the launcher routes a new user to the language choice and a known one to home. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = ZalriraApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplashRoutingTest {
    @Test
    public void newUserGoesToLanguageChoiceKnownUserHome() throws Exception {
        // Nothing is saved yet, so this is the new-user case; nextName returns null, and the
        // assertion fails, if no screen starts within its wait.
        assertEquals(LanguageSelectionActivity.class.getName(), StartTour.nextName(StartTour.launch()));
        Context context = ApplicationProvider.getApplicationContext();
        Helper.saveIntValueInPrefs(context, Constant.AppPrefences.PREFERRED_LANGUAGE, 2);
        Helper.saveIntValueInPrefs(context, Constant.AppPrefences.IS_FIRST_TIME, 1);
        // The chosen topics are stored as a JSON array of category keys; all three values must be
        // saved before the second launch reads them.
        Helper.saveStringValueInPrefs(context, "selectedCategory", "[\"k1\"]");
        assertEquals(MainActivity.class.getName(), StartTour.nextName(StartTour.launch()));
    }
}
