package com.branorex.zalrira.android.activity.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.fcm.PushTest;
import com.branorex.zalrira.android.activity.start.StartTour;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.google.android.play.core.review.testing.FakeReviewManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.StandInServer;

/** Job: home's start-up prompts; back on home asks for a review once, then leaves. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = ZalriraApplication.class)
public class StartPromptsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void reviewPromptOnceThenBackLeaves() throws Exception {
        StandInServer server = PushTest.serveArticle(folder.getRoot());
        try {
            Context context = ApplicationProvider.getApplicationContext();
            Helper.saveIntValueInPrefs(context, Constant.AppPrefences.PREFERRED_LANGUAGE, 1);
            MainActivity home = (MainActivity) StartTour.open(new Intent(context, MainActivity.class));
            // Play's review service, as Play Core's testing package serves it
            home.reviewManager = new FakeReviewManager(home);
            home.onBackPressed();
            assertFalse(home.isFinishing());
            assertTrue(StartTour.await(() -> Helper.getBooleanValueFromPrefs(home, Constant.AppPrefences.RATE_THE_APP_STATUS)));
            home.onBackPressed();
            assertTrue(home.isFinishing());
        } finally {
            server.stop();
        }
    }
}
