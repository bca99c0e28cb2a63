package com.branorex.zalrira.android.activity.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.data.database.DBHelper;
import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.data.model.MgidListing;
import com.branorex.zalrira.android.activity.ui.activity.DownloadArticleActivity;
import com.branorex.zalrira.android.activity.ui.activity.MainActivity;
import com.branorex.zalrira.android.activity.ui.adapter.AurPadheAdapter;
import com.branorex.zalrira.android.activity.ui.adapter.BudgetListingAdapter;
import com.branorex.zalrira.android.activity.ui.adapter.MainListingAdapter;
import com.branorex.zalrira.android.activity.ui.adapter.MainListingAdapterSingleSubCat;
import com.branorex.zalrira.android.activity.ui.fragment.MainListingFragment;
import com.branorex.zalrira.android.activity.ui.fragment.MyPersonalizedNewsFragment;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.branorex.zalrira.android.activity.utils.StringUtils;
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
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.server.StandInServer;

/**
 * Jobs 4 and 5: home's tabs from the config JSON (an English user's by their English names), the first tab listing
 * the server's articles and its Read more the rest, a web-story section's stories; the home shell (header icons,
 * footer entries, side menu) as a Hindi user sees and taps it.
 */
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
        File data = StartTour.data(folder.getRoot(), "tab", "sidemenu", "tab", "tab", "tab", "tab", "tab");
        Files.write(new File(data, "config.json").toPath(), ("{\"hide_classified\": \"1\", \"game_url\": \"{base}game\","
                + " \"isShowSidemenuVideo\": \"yes\"}").getBytes(StandardCharsets.UTF_8));
        // Topic 1 holds 15 stories, past the first page (10) of its widget: 1.4 to 1.15 are older
        String articles = new String(Files.readAllBytes(new File(data, "articles.json").toPath()), StandardCharsets.UTF_8);
        for (int a = 4; a <= 15; a++) {
            articles = articles.replaceFirst("]$", ",{\"id\":\"1" + a + "\",\"category\":\"k1\",\"title\":\"Story 1." + a
                    + "\",\"date\":\"2024-05-" + (10 + a) + "T10:00:00Z\"}]");
        }
        Files.write(new File(data, "articles.json").toPath(), articles.getBytes(StandardCharsets.UTF_8));
        server = StartTour.startServer(data);
        Robolectric.setupContentProvider(PicassoProvider.class); // the manifest's provider, as the system creates it
        Context context = ApplicationProvider.getApplicationContext();
        Helper.saveIntValueInPrefs(context, Constant.AppPrefences.PREFERRED_LANGUAGE, 2);
        Helper.saveIntValueInPrefs(context, Constant.AppPrefences.IS_FIRST_TIME, 1);
        home = StartTour.home(StartTour.open(new Intent(context, MainActivity.class)));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Six tabs at 360dp: the tab row scrolls, so each label reads whole on one line. */
    @Test
    public void tabsAreTheConfigsTabCategoriesEachLabelWhole() {
        List<String> tabs = StartTour.texts(home.findViewById(R.id.home_category_tabs), new ArrayList<>());
        tabs.removeIf(text -> !text.startsWith("Topic "));
        assertEquals(Arrays.asList("Topic 1", "Topic 3", "Topic 4", "Topic 5", "Topic 6", "Topic 7"), tabs);
        ArrayList<View> labels = new ArrayList<>();
        home.findViewById(R.id.home_category_tabs).findViewsWithText(labels, "Topic ", View.FIND_VIEWS_WITH_TEXT);
        for (View label : labels) {
            assertEquals(1, ((TextView) label).getLineCount());
            assertEquals(0, ((TextView) label).getLayout().getEllipsisCount(0));
        }
        assertEquals(6, labels.size());
    }

    /** After a change to English (home fetches its JSON again), a tab the app finds by its key (State_City) reads as its name. */
    @Test
    public void englishTabsReadAsTheirNames() throws Exception {
        write("categories.json", "[{'key':'k1','name':'Topic 1','name_en':'Topic 1'},"
                + "{'key':'k2','name':'राज्य','name_en':'State_City','display_en':'State / City'}]");
        Helper.saveIntValueInPrefs(home, Constant.AppPrefences.PREFERRED_LANGUAGE, 1);
        Helper.setBooleanValueinPrefs(home, ZalriraApplication.getInstance().relaunchOnJsonUpdate, true); // as LanguageSelectionActivity leaves it
        Activity english = StartTour.home(StartTour.open(new Intent(home, MainActivity.class)));
        StartTour.show(english, "home-english-tabs");
        assertEquals(Arrays.asList("Topic 1", "State / City"), StartTour.texts(english.findViewById(R.id.home_category_tabs), new ArrayList<>()));
    }

    /** A section of the data asking for the web-story widget (design and url_domain "webstory") shows the data's stories. */
    @Test
    public void aWebStorySectionShowsTheDatasStories() throws Exception {
        write("categories.json", "[{'key':'k1','name':'Topic 1','name_en':'Topic 1'},"
                + "{'key':'ws','name':'Web stories','name_en':'WebStories','design':'webstory','url_domain':'webstory'}]");
        write("config.json", "{'is_webstory_active':'yes','webstory_baseurl':'{base}'}");
        write("webstories.json", "{'stories':[{'title':'Lakes of Udaipur','page':'a.html','date':'2024-06-02 10:00:00'},"
                + "{'title':'Tea gardens of Assam','page':'b.html','date':'2024-06-01 10:00:00'}]}");
        Helper.setBooleanValueinPrefs(home, ZalriraApplication.getInstance().relaunchOnJsonUpdate, true); // as a JSON update push leaves it
        Activity again = StartTour.home(StartTour.open(new Intent(home, MainActivity.class)));
        StartTour.tap(again, ((ViewGroup) ((ViewGroup) again.findViewById(R.id.home_category_tabs)).getChildAt(0)).getChildAt(1));
        ViewPager pages = again.findViewById(R.id.content_main_viewpager);
        RecyclerView stories = StartTour.await(() -> {
            pages.computeScroll(); // a frame: the page slides in as frames are drawn
            RecyclerView row = pages.findViewById(R.id.recycler_view_slider);
            return row != null && row.getChildCount() > 0 && pages.getScrollX() == pages.getWidth() ? row : null;
        });
        StartTour.show(again, "home-webstory");
        assertTrue(StartTour.texts(stories, new ArrayList<>()).contains("Lakes of Udaipur"));
        stories.scrollToPosition(1); // a person swipes the row on
        assertNotNull(StartTour.await(() -> StartTour.texts(stories, new ArrayList<>()).contains("Tea gardens of Assam")));
    }

    private void write(String name, String json) throws Exception {
        Files.write(new File(folder.getRoot(), name).toPath(), json.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void firstTabListsItsArticlesNewestFirstAndARowOpensItsArticle() throws Exception {
        RecyclerView list = home.findViewById(R.id.recycler_view);
        List<String> rows = StartTour.texts(list, new ArrayList<>());
        rows.retainAll(Arrays.asList("Story 1.1", "Story 1.2", "Story 1.3", "Story 3.1"));
        assertEquals(Arrays.asList("Story 1.3", "Story 1.2", "Story 1.1"), rows);
        StartTour.show(home, "home-listing");
        StartTour.tap(home, row(list, "Story 1.2").findViewById(R.id.articleCardAurPadhe));
        TextView title = StartTour.next(home).findViewById(R.id.tv_news_detail_Title);
        assertEquals("Story 1.2", StartTour.await(() -> title.getText().length() > 0 ? title.getText().toString() : null));
    }

    /** An MGID entry in a listing (the personalized list puts one at 13) gets its ad row in each listing adapter. */
    @Test
    public void anMgidEntryGetsItsAdRowInEachListing() {
        RecyclerView list = new RecyclerView(home);
        list.setLayoutManager(new LinearLayoutManager(home));
        ArrayList<Object> entries = new ArrayList<>(Arrays.asList(new MgidListing()));
        for (RecyclerView.Adapter<?> adapter : Arrays.<RecyclerView.Adapter<?>>asList(new MainListingAdapter(entries, home, list, "", "", null),
                new MainListingAdapterSingleSubCat(entries, home, list, "", ""), new AurPadheAdapter(entries, list, home, "", "", false, "", false, null))) {
            assertNotNull(adapter.getClass().getSimpleName(), adapter.onCreateViewHolder(list, adapter.getItemViewType(0)));
        }
    }

    /** A gallery entry (a list of stories) in the budget listing shows its stories in its slider row. */
    @Test
    public void aGalleryEntryInTheBudgetListingShowsItsStories() throws Exception {
        Docs story = new Docs();
        story.mHeadline = "Gallery story";
        List<Object> entries = new ArrayList<>(Arrays.asList(new ArrayList<>(Arrays.asList(story))));
        RecyclerView list = new RecyclerView(home);
        list.setLayoutManager(new LinearLayoutManager(home));
        list.setAdapter(new BudgetListingAdapter(entries, home, list, "", ""));
        ((ViewGroup) home.findViewById(android.R.id.content)).addView(list);
        assertNotNull(StartTour.await(() -> row(list, "Gallery story")));
    }

    @Test
    public void readMoreReachesTheTabsStoriesPastItsFirstPage() throws Exception {
        TextView readMore = home.findViewById(R.id.tv_viewMore);
        assertEquals("Read more", readMore.getText().toString());
        StartTour.tap(home, readMore);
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

    /** The home's personalized feed, as a Hindi reader sees it: a story without a picture shows its date too. */
    @Test
    public void aMyFeedStoryWithoutAPictureShowsItsDate() throws Exception {
        MyPersonalizedNewsFragment feed = MyPersonalizedNewsFragment.Companion.newInstance("myPersonalizedFeed", "k1", "key=k1");
        ((FragmentActivity) home).getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        RecyclerView list = feed.requireView().findViewById(R.id.aur_padhe_recycler_view);
        View story = StartTour.await(() -> row(list, "Story 1.3"));
        assertNotNull(story);
        assertEquals(StringUtils.convertDate("2024-06-03T10:00:00Z"), ((TextView) story.findViewById(R.id.tv_news_date)).getText().toString());
    }

    /** Scrolled down the same feed, a story without a picture shows none, not the picture of a story scrolled away. */
    @Test
    @Config(qualifiers = "w360dp-h400dp") // a few rows a screen: the rows scrolled away are used again below
    public void aMyFeedStoryWithoutAPictureShowsNoOtherStorysPicture() throws Exception {
        new File(folder.getRoot(), "images").mkdir();
        Files.copy(new File("stubs/data/images/national.png").toPath(), new File(folder.getRoot(), "images/national.png").toPath());
        String articles = new String(Files.readAllBytes(new File(folder.getRoot(), "articles.json").toPath()), StandardCharsets.UTF_8);
        write("articles.json", articles.replace("\"Story 1.3\"", "'Story 1.3','image':'national.png'")); // the newest, the first row
        MyPersonalizedNewsFragment feed = MyPersonalizedNewsFragment.Companion.newInstance("myPersonalizedFeed", "k1", "key=k1");
        ((FragmentActivity) home).getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        RecyclerView list = feed.requireView().findViewById(R.id.aur_padhe_recycler_view);
        assertNotNull(StartTour.await(() -> StartTour.picture(list, R.id.im_news_image)));
        for (int step = 0; step < 20 && list.canScrollVertically(1); step++) { // a person scrolls down to the last story
            list.scrollBy(0, list.getHeight() / 4);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(row(list, "Story 1.3"));
        assertNull(StartTour.picture(list, R.id.im_news_image));
    }

    /** A contest section that load-more adds below a tab's stories is scrolled into view. */
    @Test
    public void aContestSectionLoadedBelowTheStoriesIsScrolledIntoView() throws Exception {
        String tab = "[{'label':'Topic 1','label_en':'Topic 1','type':'list','sub':[{'sub_label':'Topic 1','sub_label_en':'Topic 1',"
                + "'sub_key':'key=k1','design_type':'Listing','item_count':'15','read_more':'0','url_domain':'zalrira_baseurl'},"
                + "{'sub_label':'Quiz contest','sub_label_en':'Quiz contest','sub_key':'','design_type':'Contest','read_more':'0'}]}]";
        MainListingFragment page = MainListingFragment.newInstance(0, tab.replace('\'', '"'));
        ((FragmentActivity) home).getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        RecyclerView list = page.requireView().findViewById(R.id.recycler_view);
        assertNotNull(StartTour.await(() -> row(list, "Story 1.1")));
        int stories = list.getAdapter().getItemCount();
        list.scrollToPosition(stories - 3); // a person nears the end of the stories
        assertNotNull(StartTour.await(() -> list.getAdapter().getItemCount() > stories));
        assertNotNull(StartTour.await(() -> row(list, "Quiz contest")));
    }

    /** Pulled down from its top, the first tab's list starts loading again (its spinner shows). */
    @Test
    public void pullingTheListDownStartsItsReload() throws Exception {
        RecyclerView list = home.findViewById(R.id.recycler_view);
        int[] at = new int[2];
        list.getLocationInWindow(at);
        float x = at[0] + list.getWidth() / 2f, y = at[1] + 20;
        View root = home.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) { // a finger drawing the list down by 400 px
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + i * 20, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 210, MotionEvent.ACTION_UP, x, y + 400, 0));
        assertTrue(((SwipeRefreshLayout) home.findViewById(R.id.activity_main_swipe_refresh_layout)).isRefreshing());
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

    /** The footer shows the entries the config turns on, each with its word; header icons and entries open their screens. */
    @Test
    public void headerAndFooterEntriesOpenTheirScreens() throws Exception {
        StartTour.show(home, "home-shell");
        assertEquals(Arrays.asList("Home", "Videos", "InShorts", "Personalize", "Podcast", "Web Story", "Games"),
                StartTour.texts(home.findViewById(R.id.container_footer_views), new ArrayList<>()));
        tapEach(false, new Object[][] {{R.id.headersearch, "AurPadheActivity"}, {R.id.headernotification, "NotificationCenterActivity"},
                {R.id.headerepaper, "EPaperActivity"}, {R.id.ll_videos, "VideoHomeActivity"}, {R.id.ll_inshorts, "ActivityInShorts"},
                {R.id.ll_personalize, "PersonalizeActivity"}, {R.id.ll_podcast, "ActivityPodcastHome"},
                {R.id.ll_webstory, "WebstoryCategroyActivity"}, {R.id.ll_webcomponent, "WebViewGame"}});
    }

    /** Offline, home's card says so in words, and its "go to downloads" opens the stored articles. */
    @Test
    public void offlineHomeOffersItsDownloads() throws Exception {
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Helper.setBooleanValueinPrefs(home, ZalriraApplication.getInstance().relaunchOnJsonUpdate, true);
        Activity offline = StartTour.open(new Intent(home, MainActivity.class));
        StartTour.show(offline, "home-offline");
        assertEquals(Arrays.asList("No internet connection. Tap to retry", "Go to downloads"),
                StartTour.texts(offline.findViewById(R.id.cv_nointernet), new ArrayList<>()));
        StartTour.tap(offline, offline.findViewById(R.id.tv_gotodownloads));
        assertEquals(DownloadArticleActivity.class.getName(), StartTour.nextName(offline));
    }

    /** The menu button opens the drawer's side menu; each entry (the side-menu topic among them) does what it says. */
    @Test
    public void sideMenuEntriesOpenTheirScreens() throws Exception {
        openSideMenu();
        StartTour.show(home, "side-menu");
        tapEach(true, new Object[][] {{R.id.imageUserProfile, "ActivityLogin"}, {R.id.imageSettings, "SettingsActivity"},
                {R.id.imageDownloads, "DownloadListActivity"}, {R.id.imageBookmarks, "ActivityLogin"},
                {R.id.rl_sidememu_Epaper, "EPaperActivity"}, {R.id.rlVideo_SideMenu, "VideoNewListingActivity"},
                {R.id.rl_Trending, "AurPadheActivity"}, {R.id.container_services, "ServiceActivity"},
                {R.id.location, "LocationStateListActivity"}, {"Topic 2", "AurPadheActivity"},
                {R.id.container_changeLanguage, "LanguageSelectionActivity"},
                {R.id.container_notification_setting, "ActivityAutoStartBatterySaver"}, {R.id.container_AboutUS, "WebViewGCM"},
                {R.id.container_PrivacyPolicy, "WebViewGCM"}, {R.id.container_AppShare, Intent.ACTION_CHOOSER},
                {R.id.container_notification_enable, null}, {R.id.imview_cross_icon_sidemenu, null}});
        assertFalse(Helper.getDefaultBooleanValueTrueFromPrefs(home, "notification_all"));
        assertFalse(((DrawerLayout) home.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START));
    }

    /** The drawer's notification settings show the steps to get notifications; going to the autostart page is recorded. */
    @Test
    public void sideMenuNotificationSettingsShowTheStepsToGetNotifications() throws Exception {
        openSideMenu();
        View entry = home.findViewById(R.id.container_notification_setting);
        entry.requestRectangleOnScreen(new Rect(0, 0, entry.getWidth(), entry.getHeight()), true); // scrolled to, as a person does
        shadowOf(Looper.getMainLooper()).idle();
        StartTour.tap(home, entry);
        Activity steps = StartTour.next(home);
        StartTour.show(steps, "notification-steps");
        assertEquals(home.getString(R.string.auto_start_dialog_header_1), ((TextView) steps.findViewById(R.id.tv_dummy)).getText().toString());
        StartTour.tap(steps, steps.findViewById(R.id.btn_autostart));
        assertTrue(Helper.getBooleanValueFromPrefs(steps, "is_allowed_autostart_permission"));
    }

    @Test
    public void sideMenuAboutUsShowsTheDataFoldersPage() throws Exception {
        new File(folder.getRoot(), "pages").mkdir();
        Files.write(new File(folder.getRoot(), "pages/about-us.html").toPath(), "<h1>About Topic news</h1>".getBytes(StandardCharsets.UTF_8));
        openSideMenu();
        View about = home.findViewById(R.id.container_AboutUS);
        about.requestRectangleOnScreen(new Rect(0, 0, about.getWidth(), about.getHeight()), true); // scrolled to, as a person does
        shadowOf(Looper.getMainLooper()).idle();
        StartTour.tap(home, about);
        assertTrue(StartTour.page(StartTour.next(home), R.id.tab_webView).contains("<h1>About Topic news</h1>"));
    }

    private void openSideMenu() {
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        for (int i = 0; !drawer.isDrawerOpen(GravityCompat.START) && i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                StartTour.tap(home, toolbar.getChildAt(i));
                settle();
            }
        }
    }

    /** Taps each entry (an id, or the text of a list row; a side-menu one scrolled into view as a person scrolls) and checks what it starts. */
    private void tapEach(boolean inSideMenu, Object[][] entries) {
        for (Object[] entry : entries) {
            if (inSideMenu) {
                openSideMenu();
            }
            ArrayList<View> views = new ArrayList<>();
            if (entry[0] instanceof Integer) {
                views.add(home.findViewById((Integer) entry[0]));
            } else {
                home.getWindow().getDecorView().findViewsWithText(views, (String) entry[0], View.FIND_VIEWS_WITH_TEXT);
            }
            View view = views.get(0);
            if (inSideMenu) { // the header and footer show every entry without scrolling
                view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
                shadowOf(Looper.getMainLooper()).idle();
            }
            StartTour.tap(home, view);
            settle();
            Intent next = shadowOf(home).getNextStartedActivity();
            String started = next == null ? null : next.getComponent() == null ? next.getAction()
                    : next.getComponent().getClassName().substring(next.getComponent().getClassName().lastIndexOf('.') + 1);
            assertEquals("entry " + entry[0], entry[1], started);
        }
    }

    /** Runs the clock as the screen draws its frames for a second: the drawer slides as it is drawn. */
    private void settle() {
        View root = home.getWindow().getDecorView();
        Bitmap frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            root.draw(new Canvas(frame));
        }
    }

    /** A side-menu topic's listing, seen once online, shows offline from its cache with its lead story too. */
    @Test
    public void aTopicSeenOnlineListsOfflineWithItsLeadStory() throws Exception {
        openSideMenu();
        ArrayList<View> views = new ArrayList<>();
        home.getWindow().getDecorView().findViewsWithText(views, "Topic 2", View.FIND_VIEWS_WITH_TEXT);
        views.get(0).requestRectangleOnScreen(new Rect(0, 0, views.get(0).getWidth(), views.get(0).getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        StartTour.tap(home, views.get(0));
        settle();
        Intent topic = shadowOf(home).getNextStartedActivity();
        Activity online = StartTour.open(topic);
        RecyclerView list = online.findViewById(R.id.recyclerview);
        assertNotNull(StartTour.await(() -> row(list, "Story 2.3")));
        String key = topic.getStringExtra("sub_key"); // the listing's cache is written apart from the screen
        assertNotNull(StartTour.await(() -> DBHelper.getDocsTotalRows(online, key) > 0 ? key : null));
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Activity offline = StartTour.open(topic);
        StartTour.show(offline, "topic-offline");
        List<String> rows = StartTour.texts(offline.findViewById(R.id.recyclerview), new ArrayList<>());
        rows.retainAll(Arrays.asList("Story 2.1", "Story 2.2", "Story 2.3"));
        assertEquals(Arrays.asList("Story 2.3", "Story 2.2", "Story 2.1"), rows);
    }
}
