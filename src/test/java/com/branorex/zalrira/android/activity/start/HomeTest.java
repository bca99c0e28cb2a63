package com.branorex.zalrira.android.activity.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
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

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.server.StandInServer;

/** Jobs 4 and 5: home's tabs from the config JSON, the first tab listing the server's articles, its Read more the rest. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = ZalriraApplication.class, qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private StandInServer server;
    private Activity home;

    @Before
    public void openHome() throws Exception {
        File dir = StartTour.data(folder.getRoot(), "tab", "sidemenu", "tab");
        // Topic 1 holds 15 stories, past the first page (10) of its widget: 1.4 to 1.15 are older
        String articles = new String(Files.readAllBytes(new File(dir, "articles.json").toPath()), StandardCharsets.UTF_8);
        for (int a = 4; a <= 15; a++) {
            articles = articles.replaceFirst("]$", ",{\"id\":\"1" + a + "\",\"category\":\"k1\",\"title\":\"Story 1." + a
                    + "\",\"date\":\"2024-05-" + (10 + a) + "T10:00:00Z\"}]");
        }
        Files.write(new File(dir, "articles.json").toPath(), articles.getBytes(StandardCharsets.UTF_8));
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

    @Test
    public void tabsAreTheConfigsTabCategories() {
        List<String> tabs = StartTour.texts(home.findViewById(R.id.home_category_tabs), new ArrayList<>());
        tabs.removeIf(text -> !text.startsWith("Topic "));
        assertEquals(Arrays.asList("Topic 1", "Topic 3"), tabs);
    }

    @Test
    public void firstTabListsItsArticlesNewestFirstAndARowOpensItsArticle() throws Exception {
        RecyclerView list = home.findViewById(R.id.recycler_view);
        List<String> rows = StartTour.texts(list, new ArrayList<>());
        rows.retainAll(Arrays.asList("Story 1.1", "Story 1.2", "Story 1.3", "Story 3.1"));
        assertEquals(Arrays.asList("Story 1.3", "Story 1.2", "Story 1.1"), rows);
        StartTour.show(home, "home-listing");
        // a row low on the screen: the home shell's stray side menu (issue 20, branch home) covers the top of home
        StartTour.tap(home, row(list, "Story 1.15").findViewById(R.id.articleCardAurPadhe));
        TextView title = StartTour.next(home).findViewById(R.id.tv_news_detail_Title);
        assertEquals("Story 1.15", StartTour.await(() -> title.getText().length() > 0 ? title.getText().toString() : null));
    }

    @Test
    public void readMoreReachesTheTabsStoriesPastItsFirstPage() throws Exception {
        View readMore = home.findViewById(R.id.tv_viewMore);
        assertEquals("Read more", ((TextView) readMore).getText().toString());
        readMore.performClick(); // a tap once the home shell's stray side menu no longer covers the top of home (branch home)
        Activity more = StartTour.next(home);
        RecyclerView list = more.findViewById(R.id.recyclerview);
        // scrolled to its end, the listing asks for the next page
        assertNotNull(StartTour.await(() -> {
            list.scrollToPosition(list.getAdapter() == null ? 0 : list.getAdapter().getItemCount() - 1);
            return row(list, "Story 1.4");
        }));
        StartTour.show(more, "read-more");
        StartTour.tap(more, row(list, "Story 1.4").findViewById(R.id.articleCardAurPadhe));
        TextView title = StartTour.next(more).findViewById(R.id.tv_news_detail_Title);
        assertEquals("Story 1.4", StartTour.await(() -> title.getText().length() > 0 ? title.getText().toString() : null));
    }

    /** The shown row that carries the text, null if none does. */
    public static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (StartTour.texts(list.getChildAt(i), new ArrayList<>()).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
