/*
 * Robolectric tests of the language screen. Each test opens it through choose, clicks a radio
 * button and then submit, and checks the stored preferences and the activity started next. The
 * first two tests differ mainly in the comingFrom extra: null for a first run, "Setting" for a
 * change made from settings. That extra decides whether the next screen is the topic list or home.
 * The third test writes a one-entry categories.json into a temporary folder, serves it through a
 * StandInServer and checks the topic list's text. It stops the server in finally, so a failed
 * assertion does not leave the server running.
 */
package com.branorex.zalrira.android.activity.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.ui.activity.LanguageSelectionActivity;
import com.branorex.zalrira.android.activity.ui.activity.MainActivity;
import com.branorex.zalrira.android.activity.ui.activity.SelectCategoryActivity;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import stubs.server.StandInServer;

/** Job 2: the language choice lands in preferred_language (1 English, 2 Hindi); an English user gets English topics. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = ZalriraApplication.class, qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LanguageSelectionTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The radio button is clicked before submit, so the submitted value is the choice under test.
     * The method returns the language activity itself, not the screen it opens, so callers can
     * read its preferences and its shadow.
     */
    private Activity choose(int radio, String comingFrom) throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), LanguageSelectionActivity.class);
        // comingFrom is put on the intent before the screen opens; a null argument stores a null
        // extra, which the first-run test uses.
        Activity activity = StartTour.open(intent.putExtra("comingFrom", comingFrom));
        activity.findViewById(radio).performClick();
        activity.findViewById(R.id.submitBtn).performClick();
        return activity;
    }

    @Test
    public void firstRunStoresTheChoiceAndGoesToTopics() throws Exception {
        Activity activity = choose(R.id.hindiRadio, null);
        // Hindi is expected to be stored as 2, and the first choice must also set IS_FIRST_TIME to
        // 1.
        assertEquals(2, Helper.getIntValueFromPrefs(activity, Constant.AppPrefences.PREFERRED_LANGUAGE));
        assertEquals(1, Helper.getIntValueFromPrefs(activity, Constant.AppPrefences.IS_FIRST_TIME));
        // getNextStartedActivity gives back the intent the activity started without launching it,
        // so its target and extras can be checked.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectCategoryActivity.class.getName(), next.getComponent().getClassName());
        // The default is false, so the test fails when the extra is missing as well as when it is
        // false.
        assertTrue(next.getBooleanExtra("isFromLaunch", false));
    }

    @Test
    public void aChangeFromSettingsMakesHomeFetchItsJsonAgain() throws Exception {
        // A first-run Hindi choice comes first, so the later English choice is a real change of
        // the stored value from 2 to 1.
        choose(R.id.hindiRadio, null);
        Activity activity = choose(R.id.englishRadio, "Setting");
        assertEquals(1, Helper.getIntValueFromPrefs(activity, Constant.AppPrefences.PREFERRED_LANGUAGE));
        // The key is read from the application instance, so the test follows whatever key the app
        // uses for the relaunch flag.
        assertTrue(Helper.getBooleanValueFromPrefs(activity, ZalriraApplication.getInstance().relaunchOnJsonUpdate));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEnglishUserSeesEnglishTopicNames() throws Exception {
        // The entry has both a name and a name_en, so the English user must get "National" from
        // name_en and not the other field.
        Files.write(new File(folder.getRoot(), "categories.json").toPath(),
                "[{\"key\": \"national\", \"name\": \"देश\", \"name_en\": \"National\"}]".getBytes(StandardCharsets.UTF_8));
        StandInServer server = StartTour.startServer(folder.getRoot());
        try {
            Activity topics = StartTour.next(choose(R.id.englishRadio, null));
            RecyclerView list = topics.findViewById(R.id.rv_select_category);
            // Topics load from the server after the screen opens, so the list is read only once it
            // has a child.
            StartTour.await(() -> list.getChildCount() > 0);
            StartTour.show(topics, "english-topics");
            // The result is compared with a one-element list, so any second text gathered from the
            // list fails the test.
            assertEquals(Collections.singletonList("National"), StartTour.texts(list, new ArrayList<>()));
        } finally {
            server.stop();
        }
    }
}
