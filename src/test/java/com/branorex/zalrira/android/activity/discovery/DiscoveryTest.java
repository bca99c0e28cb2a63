package com.branorex.zalrira.android.activity.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.inshorts.activities.ActivityInShorts;
import com.branorex.zalrira.android.activity.start.StartTour;
import com.branorex.zalrira.android.activity.ui.activity.AurPadheActivity;
import com.branorex.zalrira.android.activity.ui.activity.MainActivity;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.google.gson.Gson;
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

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.server.StandInServer;

/** Issue 7: search by a word, breaking news on home, InShorts paging. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = ZalriraApplication.class)
public class DiscoveryTest {
    private static final List<String> TITLES = Arrays.asList("Monsoon reaches the coast", "Metro opens", "Cricket final");
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private StandInServer server;
    private Activity home;

    @Before
    public void openHome() throws Exception {
        File dir = folder.getRoot();
        write(dir, "categories.json", "[{'key':'brk','name_en':'Breaking','design':'breakingnews'},{'key':'news','name_en':'News'},"
                + "{'key':'shorts','name_en':'inshorts'}]");
        write(dir, "articles.json", "[{'id':'1','category':'news','title':'Monsoon reaches the coast','date':'2024-06-01T10:00:00Z','breaking':true},"
                + "{'id':'2','category':'news','title':'Metro opens','summary':'before the monsoon','date':'2024-06-02T10:00:00Z'},"
                + "{'id':'3','category':'news','title':'Cricket final','date':'2024-06-03T10:00:00Z'},"
                + "{'id':'4','category':'shorts','title':'Short A','summary':'a','date':'2024-06-04T10:00:00Z'},"
                + "{'id':'5','category':'shorts','title':'Short B','summary':'b','date':'2024-06-03T10:00:00Z'},"
                // InShorts shows stories 1 until their count (MainListingInShorts): three stored, two pages
                + "{'id':'6','category':'shorts','title':'Short C','summary':'c','date':'2024-06-02T10:00:00Z'}]");
        server = StartTour.startServer(dir);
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

    private static void write(File dir, String name, String json) throws Exception {
        Files.write(new File(dir, name).toPath(), json.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
    }

    private static List<String> rows(Activity activity, int id) {
        List<String> texts = StartTour.texts(activity.findViewById(id), new ArrayList<>());
        texts.retainAll(TITLES);
        return texts;
    }

    @Test
    public void searchListsTheTwoArticlesCarryingTheWord() throws Exception {
        Activity search = StartTour.open(new Intent(home, AurPadheActivity.class).putExtra("sub_key", "key=topic&value=monsoon"));
        StartTour.await(() -> rows(search, R.id.recyclerview).size() > 0);
        assertEquals(Arrays.asList("Metro opens", "Monsoon reaches the coast"), rows(search, R.id.recyclerview));
    }

    @Test
    public void breakingNewsListsTheStoredItems() throws Exception {
        StartTour.await(() -> rows(home, R.id.recycler_view).contains("Monsoon reaches the coast"));
        assertTrue(rows(home, R.id.recycler_view).contains("Monsoon reaches the coast"));
    }

    @Test
    public void inShortsPagesThroughTheShortItems() throws Exception {
        String list = new Gson().toJson(((MainActivity) home).mInshortsList);
        Activity shorts = StartTour.open(new Intent(home, ActivityInShorts.class).putExtra("DataList_GSON", list));
        ViewPager pager = shorts.findViewById(R.id.vp2_fil_listing);
        assertTrue(StartTour.await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2));
        assertTrue(StartTour.texts(pager, new ArrayList<>()).contains("Short A"));
        pager.setCurrentItem(1);
        assertTrue(StartTour.await(() -> StartTour.texts(pager, new ArrayList<>()).contains("Short B")));
    }
}
