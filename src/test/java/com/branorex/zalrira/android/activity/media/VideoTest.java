/*
 * Exercises the video screens under Robolectric: the footer's video home, the side menu's listing
 * and its detail player, a section's View all list, the tabbed video home and the case with no
 * categories. Each test fills the server field through serve, either directly or through
 * videosHome, and the @After method stops it. The static helpers serve, tapFooter and
 * assertOnScreen are shared with the podcast tests. onScreen, firstCard and webView walk view
 * trees for the checks made here.
 */
package com.branorex.zalrira.android.activity.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.start.StartTour;
import com.branorex.zalrira.android.activity.ui.activity.MainActivity;
import com.branorex.zalrira.android.activity.ui.activity.VideoDetailActivity;
import com.branorex.zalrira.android.activity.ui.activity.VideoHomeActivity;
import com.branorex.zalrira.android.activity.ui.activity.VideoNewHomeActivity;
import com.branorex.zalrira.android.activity.ui.activity.VideoNewListingActivity;
import com.branorex.zalrira.android.activity.ui.activity.YoutubePlayerActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.server.StandInServer;

/** Job 16: the footer's videos and the side menu's video list open their videos' screens, each player on screen. */
@RunWith(RobolectricTestRunner.class)
// a phone of that size at its usual density: the video rows are sized in pixels for it
@Config(sdk = 35, application = ZalriraApplication.class, qualifiers = "w360dp-h740dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Every test sets this through serve, and stop reads it after each test.
     */
    private StandInServer server;

    @After
    public void stop() {
        server.stop();
    }

    /** The stand-in server on a data folder with one topic, the given media file and config. */
    static StandInServer serve(TemporaryFolder folder, String file, String json, String config) throws Exception {
        File dir = StartTour.data(folder.getRoot(), "tab");
        // Both files are written with single quotes turned into double quotes, so their values
        // cannot hold apostrophes.
        Files.write(new File(dir, file).toPath(), json.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
        Files.write(new File(dir, "config.json").toPath(), config.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
        return StartTour.startServer(dir);
    }

    /**
     * Three videos in two categories: news holds Flood waters rise and Bridge reopens, and sport
     * holds Cup final. Their dates run from newest to oldest in that order.
     */
    private MainActivity videosHome() throws Exception {
        server = serve(folder, "videos.json", "{'categories':[{'key':'news','name':'News','name_en':'News'},"
                + "{'key':'sport','name':'Sport','name_en':'Sport'}],'videos':["
                + "{'id':101,'category':'news','title':'Flood waters rise','body':'<p>River</p>','url':'flood','embed_code':'abc123','date':'2024-06-02T10:00:00Z'},"
                + "{'id':102,'category':'news','title':'Bridge reopens','body':'<p>Bridge</p>','url':'bridge','embed_code':'def456','date':'2024-06-01T10:00:00Z'},"
                + "{'id':103,'category':'sport','title':'Cup final','body':'<p>Cup</p>','url':'cup','embed_code':'ghi789','date':'2024-05-30T10:00:00Z'}]}",
                "{'videoNewUrl':'{base}','webstory_baseurl':'{base}'}");
        return StartTour.returningUserHome();
    }

    @Test
    public void footerVideosListTheirSectionsAndATappedOneOpensItsPlayer() throws Exception {
        MainActivity home = videosHome();
        tapFooter(home, R.id.ll_videos);
        Activity videos = StartTour.next(home);
        // firstCard yields null until the first section's slider has a card.
        View card = StartTour.await(() -> firstCard(videos));
        StartTour.show(videos, "video-home");
        // The texts anywhere in the window include the News category and both of its videos.
        assertTrue(StartTour.texts(videos.getWindow().getDecorView(), new ArrayList<>()).containsAll(
                Arrays.asList("News", "Flood waters rise", "Bridge reopens")));
        // The tap lands on the card's image, which is what opens the player.
        StartTour.tap(videos, card.findViewById(R.id.iv_video));
        Activity player = StartTour.next(videos);
        assertEquals(YoutubePlayerActivity.class, player.getClass());
        StartTour.show(player, "video-player");
        assertEquals("Video", ((TextView) player.findViewById(R.id.tv_header)).getText().toString());
        // The player view must sit inside the window and have some height.
        assertOnScreen(player, player.findViewById(R.id.youtube_view));
    }

    @Test
    public void sideMenuVideoListsThemAndADetailShowsItsPlayerOnScreen() throws Exception {
        videosHome();
        // as the side menu's Video entry starts it
        Activity list = StartTour.open(new Intent(ApplicationProvider.getApplicationContext(), VideoNewListingActivity.class)
                .putExtra("title", "Video").putExtra("sub_key", "api/get-latestvideolist/newsdesk.example/").putExtra("category", "latest"));
        // Row 0 is tapped below, so at least one row must show first.
        RecyclerView rows = list.findViewById(R.id.rvVideo);
        assertNotNull(StartTour.await(() -> rows.getChildCount() > 0));
        StartTour.show(list, "video-listing");
        // The list shows all three videos from both categories.
        assertTrue(StartTour.texts(rows, new ArrayList<>()).containsAll(Arrays.asList("Flood waters rise", "Bridge reopens", "Cup final")));
        StartTour.tap(list, rows.getChildAt(0).findViewById(R.id.iv_video));
        Activity detail = StartTour.next(list);
        assertEquals(VideoDetailActivity.class, detail.getClass());
        // The player loads its page once the network is announced; that page reports ready through its bridge.
        ConnectivityManager cm = (ConnectivityManager) detail.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Each registered network callback is told that a network, the shadow network with id 1,
        // is available.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }
        // The WebView sits somewhere inside youtube_view, and webView returns the first one it
        // finds.
        WebView player = webView(detail.findViewById(R.id.youtube_view));
        // Yields null until the page has registered its YouTubePlayerBridge interface.
        Object bridge = StartTour.await(() -> shadowOf(player).getJavascriptInterface("YouTubePlayerBridge"));
        // Calls the bridge's methods by reflection, first API-ready and then ready, in the order a
        // loaded page would call them.
        bridge.getClass().getMethod("sendYouTubeIFrameAPIReady").invoke(bridge);
        bridge.getClass().getMethod("sendReady").invoke(bridge);
        TextView title = detail.findViewById(R.id.tv_detail_Title);
        // The detail title is filled from the tapped first row, Flood waters rise.
        assertEquals("Flood waters rise", StartTour.await(() -> title.getText().length() > 0 ? title.getText().toString() : null));
        StartTour.show(detail, "video-detail");
        assertOnScreen(detail, detail.findViewById(R.id.youtube_view));
    }

    @Test
    public void aSectionsViewAllListsItsVideos() throws Exception {
        StringBuilder news = new StringBuilder();
        for (int i = 1; i <= 11; i++) { // more than the section's row holds, so it offers "View all"
            // Ids run from 201 to 211 and titles from News video 1 to News video 11; each date's
            // day is 10 plus i, so video 11 carries the latest date.
            news.append(",{'id':").append(200 + i).append(",'category':'news','title':'News video ").append(i)
                    .append("','embed_code':'v").append(i).append("','date':'2024-06-").append(10 + i).append("T10:00:00Z'}");
        }
        // substring(1) drops the comma that starts the first item.
        server = serve(folder, "videos.json", "{'categories':[{'key':'news','name':'News','name_en':'News'}],'videos':["
                + news.substring(1) + "]}", "{'videoNewUrl':'{base}','webstory_baseurl':'{base}'}");
        MainActivity home = StartTour.returningUserHome();
        tapFooter(home, R.id.ll_videos);
        Activity videos = StartTour.next(home);
        StartTour.await(() -> firstCard(videos));
        // The first section row, which is the only category, News.
        View section = ((RecyclerView) videos.findViewById(R.id.rvVideo)).getChildAt(0);
        assertEquals("View all", ((TextView) section.findViewById(R.id.tv_view_all)).getText().toString());
        StartTour.tap(videos, section.findViewById(R.id.tv_view_all));
        Activity all = StartTour.next(videos);
        RecyclerView rows = all.findViewById(R.id.recycler_view);
        // Waits for more than two rows, so that the first two can be compared.
        StartTour.await(() -> rows.getChildCount() > 2);
        StartTour.show(all, "video-section-all");
        assertEquals("News", ((TextView) all.findViewById(R.id.tv_header)).getText().toString());
        List<String> shown = StartTour.texts(rows, new ArrayList<>());
        assertEquals(Arrays.asList("News video 11", "News video 10"), shown.subList(0, 2)); // its first page, newest first
        StartTour.tap(all, rows.getChildAt(0).findViewById(R.id.iv_video));
        // nextName gives the class name of the screen that the tap started.
        assertEquals(YoutubePlayerActivity.class.getName(), StartTour.nextName(all));
    }

    @Test
    public void videoHomeShowsTheLatestVideosUnderACategoryTabEach() throws Exception {
        videosHome();
        // Opens VideoNewHomeActivity directly rather than through the footer.
        Activity videos = StartTour.open(new Intent(ApplicationProvider.getApplicationContext(), VideoNewHomeActivity.class));
        TabLayout tabs = videos.findViewById(R.id.tabLayout);
        View pages = videos.findViewById(R.id.pager);
        // Waits until Cup final, the sport video, shows somewhere inside the pager.
        StartTour.await(() -> StartTour.texts(pages, new ArrayList<>()).contains("Cup final"));
        StartTour.show(videos, "video-new-home");
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            names.add(tabs.getTabAt(i).getText().toString());
        }
        // A fixed leading tab comes before one tab per category, in the order of videos.json.
        assertEquals(Arrays.asList("लेटेस्ट", "News", "Sport"), names);
        List<String> shown = StartTour.texts(pages, new ArrayList<>());
        // retainAll keeps only the three titles, in the order they were shown, and drops every
        // other text.
        shown.retainAll(Arrays.asList("Flood waters rise", "Bridge reopens", "Cup final"));
        // The first page lists all three videos, from newest to oldest.
        assertEquals(Arrays.asList("Flood waters rise", "Bridge reopens", "Cup final"), shown);
        assertOnScreen(videos, tabs);
        // The TabLayout's first child is the strip that holds the tab views.
        StartTour.tap(videos, ((ViewGroup) tabs.getChildAt(0)).getChildAt(2)); // the third tab, Sport: one video
        // onScreen counts only titles inside the window, so the neighbouring pages that the pager
        // keeps laid out do not count.
        assertNotNull(StartTour.await(() -> onScreen(pages, new ArrayList<>()).equals(Arrays.asList("Cup final"))));
        StartTour.show(videos, "video-new-home-third-tab");
    }

    /** With no video category to show, the videos screen stops its spinner and says so instead of closing. */
    @Test
    public void videosWithNoCategoriesSayTheyCannotLoad() throws Exception {
        // Neither categories nor videos.
        server = serve(folder, "videos.json", "{'categories':[],'videos':[]}", "{'videoNewUrl':'{base}','webstory_baseurl':'{base}'}");
        StartTour.returningUserHome();
        Activity videos = StartTour.open(new Intent(ApplicationProvider.getApplicationContext(), VideoHomeActivity.class));
        View spinner = videos.findViewById(R.id.progress_bar);
        // The spinner going away marks the end of loading; the toast then carries the error text.
        assertNotNull(StartTour.await(() -> spinner.getVisibility() == View.GONE));
        assertEquals("Something went wrong please try again later", ShadowToast.getTextOfLatestToast());
    }

    /** The titles of the rows that show inside the screen (the pager keeps its other pages beside it). */
    private static List<String> onScreen(View view, List<String> out) {
        // A title counts when it is shown and getGlobalVisibleRect finds some of it inside the
        // window; a page laid out beside the pager's current one has no visible rectangle.
        if (view.getId() == R.id.tv_title && view.isShown() && view.getGlobalVisibleRect(new Rect())) {
            out.add(((TextView) view).getText().toString());
        }
        // Recurses into each child of a ViewGroup, so titles are collected in tree order.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            onScreen(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    /** A person's tap on the footer's entry, scrolled into view as a person scrolls the footer. */
    static void tapFooter(MainActivity home, int id) {
        View entry = home.findViewById(id);
        // With immediate set to true, the enclosing scroll views jump the entry into view instead
        // of animating there.
        entry.requestRectangleOnScreen(new Rect(0, 0, entry.getWidth(), entry.getHeight()), true);
        // Runs the pending layout, so the tap hits the entry where it now sits.
        shadowOf(Looper.getMainLooper()).idle();
        StartTour.tap(home, entry);
    }

    /** The first video card of the video home's first section, once it shows. */
    private static View firstCard(Activity videos) {
        RecyclerView sections = videos.findViewById(R.id.rvVideo);
        // Returns null while the section list, or the slider in its first row, has no children
        // yet.
        RecyclerView cards = sections == null || sections.getChildCount() == 0 ? null : sections.getChildAt(0).findViewById(R.id.recycler_slider);
        return cards == null || cards.getChildCount() == 0 ? null : cards.getChildAt(0);
    }

    /** The view shows, with some height, inside the window. */
    static void assertOnScreen(Activity activity, View view) {
        int[] at = new int[2];
        // at[1] is the top of the view in window coordinates.
        view.getLocationInWindow(at);
        assertTrue(view + " shown", view.isShown() && view.getHeight() > 0);
        // The top must not be above the window, and the view's vertical middle must lie above the
        // window's bottom. For example, a 200-pixel view at 1500 in a 1700-pixel window passes,
        // since 1500 plus 100 is below 1700.
        assertTrue(view + " inside the window at " + at[1], at[1] >= 0 && at[1] + view.getHeight() / 2 < activity.getWindow().getDecorView().getHeight());
    }

    private static WebView webView(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        // Searches depth first in child order and returns the first WebView found, or null when
        // there is none.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView w = webView(((ViewGroup) v).getChildAt(i));
            if (w != null) {
                return w;
            }
        }
        return null;
    }
}
