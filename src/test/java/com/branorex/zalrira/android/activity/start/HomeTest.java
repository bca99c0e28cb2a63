package com.branorex.zalrira.android.activity.start;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.ui.activity.MainActivity;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.server.StandInServer;

/** Jobs 4 and 5: home's tabs from the config JSON, and the first tab listing the server's articles. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = ZalriraApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private StandInServer server;
    private Activity home;

    @Before
    public void openHome() throws Exception {
        server = StartTour.startServer(StartTour.data(folder.getRoot(), "tab", "sidemenu", "tab"));
        Robolectric.setupContentProvider(PicassoProvider.class); // the manifest's provider, as the system creates it
        Context context = ApplicationProvider.getApplicationContext();
        Helper.saveIntValueInPrefs(context, Constant.AppPrefences.PREFERRED_LANGUAGE, 1);
        Helper.saveIntValueInPrefs(context, Constant.AppPrefences.IS_FIRST_TIME, 1);
        home = StartTour.home(StartTour.open(new Intent(context, MainActivity.class)));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void tabsAreTheConfigsTabCategories() {
        List<String> tabs = StartTour.texts(home.findViewById(R.id.home_category_tabs), new ArrayList<>());
        tabs.removeIf(text -> !text.startsWith("Topic "));
        assertEquals(Arrays.asList("Topic 1", "Topic 3"), tabs);
    }

    @Test
    public void firstTabListsItsArticlesNewestFirst() {
        List<String> rows = StartTour.texts(home.findViewById(R.id.recycler_view), new ArrayList<>());
        rows.retainAll(Arrays.asList("Story 1.1", "Story 1.2", "Story 1.3", "Story 3.1"));
        assertEquals(Arrays.asList("Story 1.3", "Story 1.2", "Story 1.1"), rows);
    }
}
