/*
 * Drives the web-story screens end to end under Robolectric against a StandInServer fed with story
 * JSON. It covers the footer's category pager, the story list opened by its intent, the paged
 * read-more list, the swipeable story pager with ad pages between stories, and a story link routed
 * through the splash screen. Each test that starts a server stops it in a finally block, so a
 * failing assertion does not leave it running. Screens are reached by following each started
 * activity with StartTour.next. They are checked by reading row titles, loaded page names or
 * started intents; two private helpers find a pager page's view and read a list's titles.
 */
package com.branorex.zalrira.android.activity.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.start.StartTour;
import com.branorex.zalrira.android.activity.ui.activity.MainActivity;
import com.branorex.zalrira.android.activity.ui.activity.SplashActivity;
import com.branorex.zalrira.android.activity.ui.activity.WebStoryDetailActivity;
import com.branorex.zalrira.android.activity.ui.activity.WebStoryhomeActivity;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.PicassoProvider;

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

/**
 * Job 18: web stories by category from the footer, and a story opens from its list; job 1: a web story link opens
 * the story, with share and close.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = ZalriraApplication.class, qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebStoryTest {
    /**
     * Each test gets a fresh folder, which is handed to the server helpers, so no test sees
     * another's files.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void footerWebStoryShowsEachCategoryFromItsNewestStory() throws Exception {
        // Three travel stories are listed out of date order and food gets none. The travel page
        // must therefore sort newest first, and the food page must fall back to its empty text.
        StandInServer server = VideoTest.serve(folder, "webstories.json", "{'categories':[{'key':'travel','name':'Travel','name_en':'Travel'},"
                + "{'key':'food','name':'Food','name_en':'Food'}],'stories':["
                + "{'category':'travel','title':'Old forts','image':'s1.jpg','page':'s1.html','date':'2024-06-01T10:00:00Z'},"
                + "{'category':'travel','title':'Hill towns','image':'s2.jpg','page':'s2.html','date':'2024-06-03T10:00:00Z'},"
                + "{'category':'travel','title':'River walks','image':'s3.jpg','page':'s3.html','date':'2024-06-02T10:00:00Z'}]}",
                "{'webstory_baseurl':'{base}'}");
        try {
            MainActivity home = StartTour.returningUserHome();
            VideoTest.tapFooter(home, R.id.ll_webstory);
            // The footer tap starts the category screen. It is cast to FragmentActivity because
            // its pages are looked up through the support fragment manager.
            FragmentActivity categories = (FragmentActivity) StartTour.next(home);
            ViewPager pager = categories.findViewById(R.id.viewPager);
            // The lambda yields null until the first page's fragment exists and its list has bound
            // all three travel rows, since page() is null before the pager creates the fragment.
            RecyclerView travel = StartTour.await(() -> {
                View page = page(categories, 0);
                RecyclerView rows = page == null ? null : page.findViewById(R.id.rvVideo);
                return rows != null && rows.getChildCount() == 3 ? rows : null;
            });
            assertNotNull(travel);
            StartTour.show(categories, "webstory-travel");
            // Newest first by each story's date: Hill towns is dated latest, River walks next and
            // Old forts earliest, whatever their order in the JSON.
            assertEquals(Arrays.asList("Hill towns", "River walks", "Old forts"), titles(travel));
            TabLayout tabs = categories.findViewById(R.id.tabs_web_category);
            // A TabLayout's first child is its strip of tab views, so child 1 of that strip is the
            // second tab, Food. It is tapped as a reader would, rather than the pager being set
            // directly.
            StartTour.tap(categories, ((ViewGroup) tabs.getChildAt(0)).getChildAt(1));
            // Waits for the pager to reach page 1 before reading that page's empty-state view, so
            // the view belongs to the Food page.
            TextView empty = StartTour.await(() -> pager.getCurrentItem() == 1 ? (TextView) page(categories, 1).findViewById(R.id.tv_no_data) : null);
            // Also waits until the empty text is actually on screen, as the page may still be
            // settling after the switch.
            assertNotNull(StartTour.await(empty::isShown));
            StartTour.show(categories, "webstory-food");
            // The food category has no story in the JSON, so its page shows the no-data string
            // rather than an empty list.
            assertEquals(categories.getString(R.string.no_data_available), empty.getText().toString());
        } finally {
            server.stop();
        }
    }

    /**
     * Looks up the fragment under the tag format FragmentPagerAdapter gives its pages,
     * android:switcher:<pager id>:<position>. It returns null while that page is not yet created
     * or has no view, and the callers' waits rely on that null.
     */
    private static View page(FragmentActivity activity, int position) {
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + position);
        return page == null ? null : page.getView();
    }

    /**
     * Reads titles only from the rows currently attached, in layout order. It sees the whole list
     * only when every row is laid out, as the three awaited rows are here.
     */
    private static List<String> titles(RecyclerView rows) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            titles.add(((TextView) rows.getChildAt(i).findViewById(R.id.tv_title_webstory)).getText().toString());
        }
        return titles;
    }

    @Test
    public void storyOpensFromTheList() throws Exception {
        // The folder holds the story list, a config and the story's HTML page under media. The
        // JSON is written with single quotes and turned into valid double-quoted JSON by replace
        // before writing.
        File dir = StartTour.data(folder.getRoot(), "tab");
        new File(dir, "media").mkdir();
        Files.write(new File(dir, "media/s1.html").toPath(), "<p>Hill towns</p>".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(dir, "webstories.json").toPath(), ("{'categories':[{'key':'travel','name':'Travel','name_en':'Travel'}],"
                + "'stories':[{'category':'travel','title':'Hill towns','title_en':'Hill towns','image':'','page':'s1.html',"
                + "'date':'2024-06-01T10:00:00Z'}]}").replace('\'', '"').getBytes(StandardCharsets.UTF_8));
        Files.write(new File(dir, "config.json").toPath(), "{'webstory_baseurl':'{base}'}".replace('\'', '"').getBytes(StandardCharsets.UTF_8));
        StandInServer server = StartTour.startServer(dir);
        try {
            ZalriraApplication app = StartTour.withHomeJson();
            // Opens the list directly as a web-story screen, without home and without any category
            // extras.
            Activity list = StartTour.open(new Intent(app, WebStoryhomeActivity.class).putExtra("design_type", "webstory"));
            RecyclerView stories = list.findViewById(R.id.rv_webstory_home);
            StartTour.await(() -> stories.getAdapter() != null && stories.getAdapter().getItemCount() > 0);
            // measure and layout force a pass at a fixed 1080 by 1920 size, so the view holder for
            // position 0 exists before its image is clicked. Without it,
            // findViewHolderForAdapterPosition could return null.
            stories.measure(0, 0);
            stories.layout(0, 0, 1080, 1920);
            // The click goes to the row's image view, and the next started activity must be the
            // story detail.
            stories.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_webstory).performClick();
            assertTrue(StartTour.next(list) instanceof WebStoryDetailActivity);
        } finally {
            server.stop();
        }
    }

    @Test
    public void readMoreListsEachStoryOfACategoryOnce() throws Exception {
        // Builds Story 13 down to Story 1, each dated on the day of its own number, so the JSON is
        // already newest first and the expected titles follow the same order. A comma goes before
        // every item but the first, that is when i is below 13, and days under 10 get a leading
        // zero, so 9 becomes 09.
        StringBuilder stories = new StringBuilder();
        List<String> expected = new ArrayList<>();
        for (int i = 13; i >= 1; i--) {
            stories.append(i < 13 ? "," : "").append("{'category':'travel','title':'Story " + i + "','image':'s.jpg','page':'s.html',"
                    + "'date':'2024-06-" + (i < 10 ? "0" : "") + i + "T10:00:00Z'}");
            expected.add("Story " + i);
        }
        // With thirteen stories in one category, the scroll has to reach past the first screenful
        // and bring in further rows as the bottom comes near.
        StandInServer server = VideoTest.serve(folder, "webstories.json", "{'categories':[{'key':'travel','name':'Travel',"
                + "'name_en':'Travel'}],'stories':[" + stories + "]}", "{'webstory_baseurl':'{base}'}");
        try {
            Robolectric.setupContentProvider(PicassoProvider.class); // the manifest's provider, as the system creates it
            ZalriraApplication app = StartTour.withHomeJson();
            // as home's web-story read-more starts it, with the category's sub key
            Activity list = StartTour.open(new Intent(app, WebStoryhomeActivity.class).putExtra("design_type", "webstory")
                    .putExtra("sub_key", "webstoriesrss.php?domain=english&category=travel&page=").putExtra("category_name", "Travel"));
            RecyclerView rows = list.findViewById(R.id.rv_webstory_home);
            StartTour.await(() -> rows.getChildCount() > 0);
            StartTour.show(list, "webstory-read-more");
            // Entries are keyed by adapter position, so a row seen on several scroll steps is
            // counted once and the values come out in list order. A story repeated at a second
            // position would show up as an extra entry.
            java.util.TreeMap<Integer, String> seen = new java.util.TreeMap<>();
            // Each of the twenty steps records the attached rows first and then scrolls half a
            // screen down.
            for (int step = 0; step < 20; step++) {
                for (int i = 0; i < rows.getChildCount(); i++) {
                    TextView title = rows.getChildAt(i).findViewById(R.id.tv_title_webstory);
                    // Rows without a title view are skipped, so only story rows enter the map.
                    if (title != null) {
                        seen.put(rows.getChildAdapterPosition(rows.getChildAt(i)), title.getText().toString());
                    }
                }
                rows.scrollBy(0, rows.getHeight() / 2);
                View loading = list.findViewById(R.id.pbar_webstory_home); // shown while a next page is asked for
                // Each step waits for the loading bar to hide, so a page asked for by this scroll
                // has arrived before the rows are read again.
                StartTour.await(() -> loading.getVisibility() != View.VISIBLE);
            }
            // Equality with the thirteen titles in order means that no story was missed, repeated
            // or placed out of order.
            assertEquals(expected, new ArrayList<>(seen.values()));
        } finally {
            server.stop();
        }
    }

    /** The 4th story opens beside an ad page (every 5th page for non-subscribers); swipes reach each story. */
    @Test
    public void fourthStoryOpensAndSwipesPastTheAdPagesToTheLast() throws Exception {
        // These are the same thirteen stories, but each has its own page sN.html, so every pager
        // page can be identified by the URL its web view loaded.
        StringBuilder stories = new StringBuilder();
        for (int i = 13; i >= 1; i--) {
            stories.append(i < 13 ? "," : "").append("{'category':'travel','title':'Story " + i + "','image':'s.jpg','page':'s" + i
                    + ".html','date':'2024-06-" + (i < 10 ? "0" : "") + i + "T10:00:00Z'}");
        }
        StandInServer server = VideoTest.serve(folder, "webstories.json", "{'categories':[{'key':'travel','name':'Travel',"
                + "'name_en':'Travel'}],'stories':[" + stories + "]}", "{'webstory_baseurl':'{base}'}");
        try {
            Robolectric.setupContentProvider(PicassoProvider.class);
            ZalriraApplication app = StartTour.withHomeJson();
            Activity list = StartTour.open(new Intent(app, WebStoryhomeActivity.class).putExtra("design_type", "webstory")
                    .putExtra("sub_key", "webstoriesrss.php?domain=english&category=travel&page=").putExtra("category_name", "Travel"));
            RecyclerView rows = list.findViewById(R.id.rv_webstory_home);
            StartTour.await(() -> rows.getChildCount() > 0);
            // The item count then passes 13 because the list also holds its ad slots as items.
            rows.scrollBy(0, rows.getHeight()); // the list's second page: all 13 stories
            StartTour.await(() -> rows.getAdapter().getItemCount() > 13);
            // Back to the top, and a single await pass lets the RecyclerView lay out again so the
            // holder at position 3 exists.
            rows.scrollToPosition(0);
            StartTour.await(() -> true);
            // Positions 0 to 3 hold Stories 13, 12, 11 and 10; none of them is an ad slot, since
            // the first ad comes 5th.
            StartTour.tap(list, rows.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.iv_webstory)); // Story 10
            FragmentActivity story = (FragmentActivity) StartTour.next(list);
            // The story screen's pager and its adapter appear only after the activity sets them
            // up, so both are awaited.
            ViewPager pager = StartTour.await(() -> story.findViewById(R.id.vp_webstory_detail));
            assertNotNull(StartTour.await(() -> pager.getAdapter()));
            List<String> shown = new ArrayList<>();
            // Starts at page 3, the opened story, and walks to the end. With 13 stories and ads at
            // pages 4, 9 and 14, the adapter has 16 pages, which gives the 13 entries expected
            // below.
            for (int page = 3; page < pager.getAdapter().getCount(); page++) {
                pager.setCurrentItem(page); // a swipe on
                final int at = page;
                // instantiateItem hands back the fragment already held for that position. Its view
                // counts as settled once its left edge sits at x 0 in the window and the fragment
                // is resumed.
                View view = StartTour.await(() -> {
                    pager.computeScroll(); // a frame: the page settles as frames are drawn
                    Fragment current = (Fragment) pager.getAdapter().instantiateItem(pager, at);
                    int[] place = new int[2];
                    current.getView().getLocationInWindow(place);
                    return place[0] == 0 && current.isResumed() ? current.getView() : null;
                });
                // Page 4 is the 5th page counting from 0, the first ad page, so it is the one
                // captured.
                if (at == 4) {
                    StartTour.show(story, "webstory-ad-page");
                }
                WebView web = view.findViewById(R.id.tab_webView);
                shown.add(web != null ? shadowOf(web).getLastLoadedUrl().replaceAll(".*/", "")
                        : view.findViewById(R.id.ads_container) != null && !view.findViewById(R.id.progrss_bar).isShown() ? "ad" : "?");
            }
            assertEquals(Arrays.asList("s10.html", "ad", "s9.html", "s8.html", "s7.html", "s6.html", "ad",
                    "s5.html", "s4.html", "s3.html", "s2.html", "ad", "s1.html"), shown); // the list's ad slots: 5th, 10th, 15th, no spinner with no ad unit
        } finally {
            server.stop();
        }
    }

    @Test
    public void storyLinkShowsItWithShareAndCloseToHome() throws Exception {
        // Both preferences are saved before the splash screen starts, so they are in place when it
        // runs.
        Context context = ApplicationProvider.getApplicationContext();
        Helper.saveIntValueInPrefs(context, Constant.AppPrefences.PREFERRED_LANGUAGE, 1);
        Helper.saveIntValueInPrefs(context, Constant.AppPrefences.IS_FIRST_TIME, 1);
        String link = "https://www.newsportal.example/web-stories/hill-towns";
        // The link arrives as an ACTION_VIEW intent aimed at the splash screen, the form a tapped
        // link takes, and the activity the splash starts is the story.
        Activity story = StartTour.next(StartTour.open(new Intent(Intent.ACTION_VIEW, Uri.parse(link), context, SplashActivity.class)));
        // Awaiting the close button first also waits for the story screen to build its views.
        View close = StartTour.await(() -> story.findViewById(R.id.iv_close_webstory));
        StartTour.show(story, "web-story");
        StartTour.tap(story, story.findViewById(R.id.iv_share_webstory));
        // The share starts a chooser, which carries the actual share intent in EXTRA_INTENT.
        // getNextStartedActivity also takes that chooser off the queue, so the later nextName sees
        // the activity that the close starts.
        Intent share = shadowOf(story).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(link));
        StartTour.tap(story, close);
        // Close must start the home screen as well as finish the story.
        assertEquals(MainActivity.class.getName(), StartTour.nextName(story));
        assertTrue(story.isFinishing());
    }
}
