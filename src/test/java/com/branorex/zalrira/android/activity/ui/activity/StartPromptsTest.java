/*
 * Checks the start-up prompts of MainActivity under Robolectric: each test starts a StandInServer
 * over the temporary folder, stores preferred language 1, opens home through StartTour and stops
 * the server in a finally block so a failed assertion cannot leave it running. The two review
 * tests replace home's reviewManager with Play Core's FakeReviewManager after home opens and
 * before the first back press, so the prompt runs against the fake. The disclaimer test instead
 * serves a config.json that turns the disclaimer on and taps its OK button. The update test builds
 * a FakeAppUpdateManager, puts it in MainActivity's static appUpdateManager and shows
 * AppUpdateDialog itself.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.fcm.PushTest;
import com.branorex.zalrira.android.activity.start.StartTour;
import com.branorex.zalrira.android.activity.ui.fragment.dialog.AppUpdateDialog;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.review.testing.FakeReviewManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StandInServer;

/** Job 30: home's start-up prompts; back on home asks for a review once, then leaves; the disclaimer and update dialogs. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = ZalriraApplication.class, qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartPromptsTest {
    /**
     * JUnit gives each test a fresh folder and deletes it afterwards, so files one test serves
     * never reach the next.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * With no earlier rating time stored, the first back press shows the review prompt instead of
     * leaving, and only the second back press finishes home.
     */
    @Test
    public void reviewPromptOnceThenBackLeaves() throws Exception {
        StandInServer server = PushTest.serveArticle(folder.getRoot());
        try {
            Context context = ApplicationProvider.getApplicationContext();
            // Value 1 is the language Helper.isSelectedLanguageEnglish reports as English, as
            // HelperPrefsTest checks.
            Helper.saveIntValueInPrefs(context, Constant.AppPrefences.PREFERRED_LANGUAGE, 1);
            MainActivity home = (MainActivity) StartTour.open(new Intent(context, MainActivity.class));
            // Play's review service, as Play Core's testing package serves it
            home.reviewManager = new FakeReviewManager(home);
            // This press starts the review flow, so home must still be open afterwards.
            home.onBackPressed();
            assertFalse(home.isFinishing());
            // The review flow completes asynchronously, so await polls until RATE_THE_APP_STATUS
            // has been stored as true.
            assertTrue(StartTour.await(() -> Helper.getBooleanValueFromPrefs(home, Constant.AppPrefences.RATE_THE_APP_STATUS)));
            // Now that the status is stored, back no longer prompts and leaves home.
            home.onBackPressed();
            assertTrue(home.isFinishing());
        } finally {
            server.stop();
        }
    }

    /**
     * A rating six days ago falls inside the seven days the test name sets, so the very first back
     * press leaves without any prompt.
     */
    @Test
    public void noSecondReviewPromptWithinSevenDays() throws Exception {
        StandInServer server = PushTest.serveArticle(folder.getRoot());
        try {
            Context context = ApplicationProvider.getApplicationContext();
            Helper.saveIntValueInPrefs(context, Constant.AppPrefences.PREFERRED_LANGUAGE, 1);
            // The timestamp is in epoch milliseconds: 6 days is 6 × 86,400,000 = 518,400,000 ms
            // before now.
            Helper.setLongValueinPrefs(context, Constant.AppPrefences.LAST_TIME_RATE_APP,
                    System.currentTimeMillis() - TimeUnit.DAYS.toMillis(6));
            MainActivity home = (MainActivity) StartTour.open(new Intent(context, MainActivity.class));
            home.reviewManager = new FakeReviewManager(home);
            home.onBackPressed();
            assertTrue(home.isFinishing());
        } finally {
            server.stop();
        }
    }

    @Test
    public void disclaimersOkClosesItAsConsent() throws Exception {
        // config.json is written into the directory StartTour.data returns for "tab", and the
        // server is started over that same directory so home reads this config.
        File dir = StartTour.data(folder.getRoot(), "tab");
        // Both flags are "yes" and a text is given, so home shows a mandatory disclaimer sheet.
        Files.write(new File(dir, "config.json").toPath(), ("{\"is_show_disclaimer_home\":\"yes\",\"is_disclaimer_mandatory_home\":\"yes\","
                + "\"disclaimer_text_home\":\"We use your data for ads.\"}").getBytes(StandardCharsets.UTF_8));
        StandInServer server = StartTour.startServer(dir);
        try {
            Context context = ApplicationProvider.getApplicationContext();
            Helper.saveIntValueInPrefs(context, Constant.AppPrefences.PREFERRED_LANGUAGE, 1);
            MainActivity home = (MainActivity) StartTour.open(new Intent(context, MainActivity.class));
            // Other dialogs may be shown first, so the wait lasts until the latest dialog is a
            // BottomSheetDialog that is still showing.
            Dialog sheet = StartTour.await(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog
                    && ShadowDialog.getLatestDialog().isShowing() ? ShadowDialog.getLatestDialog() : null);
            StartTour.show(sheet, "disclaimer");
            // Tapping OK must both dismiss the sheet and store consent_given as true, which the
            // next two assertions check.
            StartTour.tap(sheet, sheet.findViewById(R.id.btn_ok_disclaimer));
            assertFalse(sheet.isShowing());
            assertTrue(Helper.getBooleanValueFromPrefs(home, "consent_given"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void updateDialogsButtonStartsTheUpdateAndCloseCloses() throws Exception {
        StandInServer server = PushTest.serveArticle(folder.getRoot());
        try {
            Context context = ApplicationProvider.getApplicationContext();
            Helper.saveIntValueInPrefs(context, Constant.AppPrefences.PREFERRED_LANGUAGE, 1);
            MainActivity home = (MainActivity) StartTour.open(new Intent(context, MainActivity.class));
            // Play's update service, as Play Core's testing package serves it, offering version 2
            FakeAppUpdateManager updates = new FakeAppUpdateManager(home);
            // The fake now reports an update to version code 2, so the AppUpdateInfo read below
            // offers an update.
            updates.setUpdateAvailable(2);
            // The static field is set before the dialog's button is tapped, so the update flow
            // runs against this fake, which the check on its confirmation dialog confirms.
            MainActivity.appUpdateManager = updates;
            // The fake's task is already complete, so getResult can be read without waiting.
            AppUpdateDialog update = AppUpdateDialog.newInstance(updates.getAppUpdateInfo().getResult());
            update.show(home.getFragmentManager(), "AppUpdate Dialog Fragment"); // as home shows it when Play offers one
            // Running the main looper commits the pending fragment transaction; until then
            // getDialog would return null.
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = update.getDialog();
            StartTour.show(dialog, "app-update");
            StartTour.tap(dialog, dialog.findViewById(R.id.bt_update_dialog));
            // The fake shows its confirmation dialog only once an update flow has been started, so
            // this proves the button started it.
            assertTrue(updates.isConfirmationDialogVisible());
            StartTour.tap(dialog, dialog.findViewById(R.id.iv_close_dialog));
            // The close icon dismisses the dialog without needing the update to finish.
            assertFalse(dialog.isShowing());
        } finally {
            server.stop();
        }
    }
}
