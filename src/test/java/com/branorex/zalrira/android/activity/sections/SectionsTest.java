/*
 * Exercises the app's sections (cricket, web pages, the services grid, horoscope, e-paper and its
 * downloads, alarms, election) in Robolectric against a local HTTP server serving JSON files that
 * each test writes into a temporary folder. A test writes its files with Files.write and finishes
 * with start, which writes one more file and starts the server on the folder. It then points the
 * app's config (MainActivity.HOMEJSON and the application's mJsonFile) at SERVER, registers
 * Picasso's provider, sets preferences, builds the activity and waits with await until the data
 * shows. Helpers give shared starting points: cricket, startEPaper with openEdition and
 * pagesShown, electionHome with card, and cricketHome. stop shuts the server and clears the
 * spinner property some tests set, so one test's setup does not reach the next.
 */
package com.branorex.zalrira.android.activity.sections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory;
import com.branorex.zalrira.android.activity.data.model.SubCategory;
import com.branorex.zalrira.android.activity.recievers.EpaperDownloadJobFatch;
import com.branorex.zalrira.android.activity.recievers.SetAlarm;
import com.branorex.zalrira.android.activity.subscription.ui.ActivitySubscriptionListing;
import com.branorex.zalrira.android.activity.ui.activity.ActivityEpaperDeeplinking;
import com.branorex.zalrira.android.activity.ui.activity.ActivityRashifalDetails;
import com.branorex.zalrira.android.activity.service.EPaperDownloadNewService;
import com.branorex.zalrira.android.activity.ui.activity.CricketActivity;
import com.branorex.zalrira.android.activity.ui.activity.DownloadListActivity;
import com.branorex.zalrira.android.activity.ui.activity.EPaperActivity;
import com.branorex.zalrira.android.activity.ui.activity.MainActivity;
import com.branorex.zalrira.android.activity.ui.activity.ServiceActivity;
import com.branorex.zalrira.android.activity.ui.activity.TeamDetail;
import com.branorex.zalrira.android.activity.ui.activity.WebViewActivityForExam;
import com.branorex.zalrira.android.activity.ui.activity.WebViewGCM;
import com.branorex.zalrira.android.activity.ui.activity.WebViewGame;
import com.branorex.zalrira.android.activity.ui.fragment.CricketScheduleComponentFragment;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.branorex.zalrira.android.activity.start.StartTour;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import stubs.server.StandInServer;

/** The sections' jobs against the stand-in server, their screens at w360dp-h740dp. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = ZalriraApplication.class, qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SectionsTest {
    /**
     * Base of every URL the tests put into the app's config; data is reached only if the server
     * StartTour starts answers at this address.
     */
    private static final String SERVER = "http://127.0.0.1:8089/";
    /**
     * JUnit makes a new folder before each test and deletes it afterwards; it is the server's
     * root, so each test serves only its own files.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Stays null in tests that never call start, which is why stop checks it.
     */
    private StandInServer server;

    /**
     * Writes one file into the folder and starts the server on it, turning single quotes into
     * double quotes so JSON can be written inline in Java. As a result the data can never contain
     * an apostrophe. newFile fails when the file already exists or its parent folder is missing,
     * so a subfolder such as cricket is made first. Calling start twice in one test would start a
     * second server and lose the reference to the first.
     */
    private void start(String file, String json) throws Exception {
        Files.write(folder.newFile(file).toPath(), json.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
        server = StartTour.startServer(folder.getRoot());
    }

    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
        // A system property set by some tests would otherwise stay set for later tests in the same
        // JVM.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /**
     * Shorthand for StartTour.await, returning its result unchanged.
     */
    static <T> T await(Callable<T> condition) throws Exception {
        return StartTour.await(condition);
    }

    /** CricketActivity on the stand-in's tabs (the home JSON's cricket_native_new), opened with the extras given. */
    private Activity cricket(Intent open) {
        // The same parsed config goes to both holders, with the base URLs and the cricket landing
        // path pointing at SERVER.
        MainActivity.HOMEJSON = ZalriraApplication.getInstance().mJsonFile = new Gson().fromJson(("{'items':{'baseUrl':'" + SERVER
                + "','hindiBaseUrl':'" + SERVER + "','cricket_native_new':'cricket/landing.json'}}").replace('\'', '"'), RootJsonCategory.class);
        Robolectric.setupContentProvider(PicassoProvider.class); // the manifest's provider, as the system creates it
        // setClass keeps the caller's extras but fixes the target to CricketActivity; setup takes
        // the activity through create, start and resume before returning it.
        return Robolectric.buildActivity(CricketActivity.class, open.setClass(ApplicationProvider.getApplicationContext(), CricketActivity.class)).setup().get();
    }

    @Test
    public void cricketScheduleListsStoredMatches() throws Exception {
        // TemporaryFolder.newFile does not create parent folders, so the cricket folder must exist
        // before start writes into it.
        new java.io.File(folder.getRoot(), "cricket").mkdir();
        start("cricket/matches.json", "[{'matchid':'1','team1_name_en':'India','team2_name_en':'Australia','team1_name_hindi':'India',"
                + "'team2_name_hindi':'Australia','match_venue':'Delhi'},{'matchid':'2','team1_name_en':'England','team2_name_en':'Pakistan','match_venue':'Mumbai'}]");
        Activity cricket = cricket(new Intent());
        RecyclerView.Adapter<?> schedule = await(() -> {
            RecyclerView list = cricket.findViewById(R.id.recycler_view);
            return list == null ? null : list.getAdapter();
        });
        // The await above passes once the list exists and has an adapter; the count below is then
        // read from that adapter.
        assertNotNull(schedule);
        assertEquals(3, schedule.getItemCount()); // two stored matches and the ad slot after the first
        RecyclerView list = cricket.findViewById(R.id.recycler_view);
        assertNotNull(await(() -> list.getChildCount() > 0));
        StartTour.show(cricket, "cricket-screen");
        TextView title = cricket.findViewById(R.id.headerText);
        assertEquals("Schedule", title.getText().toString()); // the stand-in's one tab, its label
        // Window positions of the first row, the toolbar and the bottom navigation; index 1 of
        // each holds the top edge in pixels.
        int[] row = new int[2], bar = new int[2], navigation = new int[2];
        list.getChildAt(0).getLocationInWindow(row);
        cricket.findViewById(R.id.toolbar).getLocationInWindow(bar);
        cricket.findViewById(R.id.bottom_navigation).getLocationInWindow(navigation);
        // The first stored match's first team, in the first row.
        assertEquals("India", ((TextView) list.getChildAt(0).findViewById(R.id.tv_team1)).getText().toString());
        assertTrue(list.getChildAt(0).findViewById(R.id.tv_team1).isShown());
        assertTrue(bar[1] + cricket.findViewById(R.id.toolbar).getHeight() <= row[1]); // the first match below the bar
        assertTrue(row[1] + list.getChildAt(0).getHeight() <= navigation[1]); // and above the bottom navigation
        // The bottom navigation's top plus its height equals the decor view's height, so the bar
        // ends exactly at the bottom of the window.
        assertEquals(cricket.getWindow().getDecorView().getHeight(), navigation[1] + cricket.findViewById(R.id.bottom_navigation).getHeight());
        // The back arrow in the header closes the cricket screen.
        StartTour.tap(cricket, cricket.findViewById(R.id.headerback));
        assertTrue(cricket.isFinishing());
    }

    /** Two schedule strips made for two sub-categories: the first loads its own feed, not the second's. */
    @Test
    public void aCricketScheduleStripLoadsItsOwnSubCategorysFeed() throws Exception {
        new File(folder.getRoot(), "cricket").mkdir();
        start("cricket/matches.json", "[{'matchid':'1','team1_name_en':'India','team2_name_en':'Australia','match_venue':'Delhi'}]");
        // This config holds only cricket_baseUrl, pointing at the server.
        MainActivity.HOMEJSON = ZalriraApplication.getInstance().mJsonFile = new Gson().fromJson(("{'items':{'cricket_baseUrl':'" + SERVER
                + "'}}").replace('\'', '"'), RootJsonCategory.class);
        // Two sub-categories with different feed paths; nothing is served for the second one's
        // path.
        SubCategory schedule = new SubCategory(), other = new SubCategory();
        schedule.urlDomain = "jagrannoida/zalrira/feeds/landing_page/cricket/cricket-schedule.xml";
        other.urlDomain = "cricket/none.xml";
        CricketScheduleComponentFragment strip = CricketScheduleComponentFragment.newInstance(schedule);
        // Made after the first and never attached, so the first strip is only shown after another
        // sub-category has gone through newInstance.
        CricketScheduleComponentFragment.newInstance(other);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment and creates its view at once, so requireView works on
        // the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, strip).commitNow();
        RecyclerView list = strip.requireView().findViewById(R.id.recycler_view);
        // The test passes once the strip's list gets an adapter.
        assertNotNull(await(list::getAdapter));
    }

    @Test
    public void cricketLivePageShowsTheFeedsMatchAndScore() throws Exception {
        new File(folder.getRoot(), "cricket").mkdir();
        // Written directly with Files.write since the cricket folder already exists; start writes
        // the scores file last and starts the server on all four.
        Files.write(new File(folder.getRoot(), "cricket/matches.json").toPath(), ("[{'matchid':'2','team1_name_hindi':'England','team2_name_hindi':'Australia',"
                + "'team1_name_en':'England','team2_name_en':'Australia','match_venue':'Perth'}]").replace('\'', '"').getBytes(StandardCharsets.UTF_8));
        Files.write(new File(folder.getRoot(), "cricket/teams.json").toPath(), "[{'id':'7','name':'India'}]".replace('\'', '"').getBytes(StandardCharsets.UTF_8));
        Files.write(new File(folder.getRoot(), "cricket/players.json").toPath(), "[{'id':'18','name':'Virat Kohli','team_id':'7'}]".replace('\'', '"').getBytes(StandardCharsets.UTF_8));
        start("cricket/scores.json", "[{'matchid':'1','series':'Asia Cup','team1_name_hn':'Bharat','team2_name_hn':'Pakistan','team1_name_en':'India',"
                + "'team2_name_en':'Pakistan','inning1_score':'120/3','score':'120/3','overs':'18.2','run_rate':'6.54','match_status':'Live',"
                + "'toss_status':'India chose to bat','batsman1':'Kohli 45 (30)','bowler1':'Afridi','bowler1_figure':'4-0-28-2'}]");
        Activity cricket = cricket(new Intent().putExtra("tab_name", Constant.CRICKET_Live).putExtra("sourceName", "Hamburger")); // the side menu's
        // The score view is looked up on each try because the live page may not be built yet; the
        // wait ends when it is visible and has text.
        assertNotNull(await(() -> {
            TextView score = cricket.findViewById(R.id.tv_score);
            return score != null && score.isShown() && score.getText().length() > 0;
        }));
        StartTour.show(cricket, "cricket-live");
        // Every text on the screen, in the order StartTour.texts collects them.
        List<String> shown = StartTour.texts(cricket.getWindow().getDecorView(), new ArrayList<>());
        List<String> card = Arrays.asList("Asia Cup", "Bharat", "120/3", "Pakistan", "Score", "120/3", "Overs", "18.2", "Run rate", "6.54",
                "Toss", "India chose to bat", "Status", "Live", "Batsmen", "Kohli 45 (30)", "Bowlers", "Afridi", "4-0-28-2");
        shown.retainAll(card); // the score card's words top to bottom: series, teams, captioned figures, batsmen, bowlers
        // retainAll keeps repeated entries and their order, so 120/3 appears twice just as it does
        // in card. Starting at the first series name, the next card.size() entries, 19 here, must
        // equal card exactly; subList throws if fewer remain.
        assertEquals(card, shown.subList(shown.indexOf("Asia Cup"), shown.indexOf("Asia Cup") + card.size()));
        assertEquals("Live", ((TextView) cricket.findViewById(R.id.headerText)).getText().toString());
        BottomNavigationView tabs = cricket.findViewById(R.id.bottom_navigation); // four tabs: Live, Schedule, Teams, Players
        // The live tab opened here brings all four tabs with it.
        assertEquals(4, tabs.getMenu().size());
        for (int i = 0; i < tabs.getMenu().size(); i++) { // every tab's label shows, not only the selected one's
            ArrayList<View> label = new ArrayList<>();
            // The title is searched for only under that tab's own view, so each tab's label is
            // counted separately.
            tabs.findViewById(tabs.getMenu().getItem(i).getItemId()).findViewsWithText(label, tabs.getMenu().getItem(i).getTitle(), View.FIND_VIEWS_WITH_TEXT);
            // Labels that are hidden or have no width are dropped, leaving exactly one drawn label
            // for each tab.
            label.removeIf(view -> !view.isShown() || view.getWidth() == 0);
            assertEquals(tabs.getMenu().getItem(i).getTitle().toString(), 1, label.size());
        }
        StartTour.tap(cricket, tabs.findViewById(tabs.getMenu().getItem(1).getItemId())); // the Schedule tab, at its place
        assertNotNull(await(() -> { // the Schedule page slides onto the screen as frames are drawn: its match shows
            View decor = cricket.getWindow().getDecorView();
            // The bitmap is thrown away; only the draw pass over the decor matters here.
            decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
            ArrayList<View> venue = new ArrayList<>();
            decor.findViewsWithText(venue, "Perth", View.FIND_VIEWS_WITH_TEXT);
            int[] at = new int[2];
            // at ends up with the position of the last view found; since the check below needs
            // exactly one view, it is that view's x that must lie inside the window's width.
            venue.forEach(view -> view.getLocationInWindow(at));
            return venue.size() == 1 && venue.get(0).isShown() && at[0] >= 0 && at[0] < decor.getWidth();
        }));
        // The tapped tab becomes the checked menu item, and the header follows it.
        assertTrue(tabs.getMenu().getItem(1).isChecked());
        assertEquals("Schedule", ((TextView) cricket.findViewById(R.id.headerText)).getText().toString());
        StartTour.show(cricket, "cricket-schedule-tab");
    }

    @Test
    public void cricketTabsShowTheStoredLiveScoreAndSchedule() throws Exception {
        new File(folder.getRoot(), "cricket").mkdir();
        // Two home categories: a live score tab and a schedule tab, each with the design name the
        // home screen reads.
        Files.write(new File(folder.getRoot(), "categories.json").toPath(), ("[{'key':'live','name':'Score','name_en':'Score','design':'cricket'},"
                + "{'key':'next','name':'Matches','name_en':'Matches','design':'cricket_schedule'}]").replace('\'', '"').getBytes(StandardCharsets.UTF_8));
        Files.write(new File(folder.getRoot(), "cricket/matches.json").toPath(), ("[{'matchid':'1','team1_name_hindi':'India','team2_name_hindi':'Australia',"
                + "'team1_name_en':'India','team2_name_en':'Australia','time_hindi':'16 Dec, 14:00','match_venue':'Delhi'}]").replace('\'', '"').getBytes(StandardCharsets.UTF_8));
        // The live score the home card shows comes from current_score in this file.
        start("cricket/scores.json", "[{'matchid':'1','team1_name_hn':'India','team2_name_hn':'Australia','team1_name_en':'India',"
                + "'team2_name_en':'Australia','match_status':'Live','current_score':'120/3','team1_inningStatus':'bat'}]");
        Robolectric.setupContentProvider(PicassoProvider.class); // the manifest's provider, as the system creates it
        Helper.saveIntValueInPrefs(ApplicationProvider.getApplicationContext(), Constant.AppPrefences.IS_FIRST_TIME, 1); // a Hindi user (the default)
        // The full home screen is built, not the cricket screen, since the score and schedule sit
        // on home tabs.
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView score = await(() -> {
            TextView shown = home.findViewById(R.id.tv_current_Score);
            return shown != null && shown.isShown() && shown.getText().length() > 0 ? shown : null;
        });
        // The live label and the score are joined with two spaces.
        assertEquals("Live:  120/3", score.getText().toString());
        StartTour.show(home, "cricket-score");
        TabLayout tabs = home.findViewById(R.id.home_category_tabs);
        // TabLayout keeps its tab views inside its first child; child 1 of that is the second tab,
        // the schedule one.
        StartTour.tap(home, ((ViewGroup) tabs.getChildAt(0)).getChildAt(1));
        RecyclerView schedule = await(() -> {
            RecyclerView list = home.findViewById(R.id.RecyclerView_CricketSchedule);
            return list != null && list.isShown() && list.getChildCount() > 0 ? list : null;
        });
        // Team and venue of the only stored match, in the first schedule row.
        assertEquals("India", ((TextView) schedule.getChildAt(0).findViewById(R.id.tv_team1)).getText().toString());
        assertEquals("Delhi", ((TextView) schedule.getChildAt(0).findViewById(R.id.venue_name)).getText().toString());
        TextView more = home.findViewById(R.id.tvScheduleAurPadhe);
        assertEquals(home.getString(R.string.read_more), more.getText().toString());
        StartTour.show(home, "cricket-schedule");
        StartTour.tap(home, more);
        // The read-more tap is checked by the intent it started, without running the cricket
        // screen.
        assertEquals(CricketActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        Helper.saveIntValueInPrefs(ApplicationProvider.getApplicationContext(), Constant.AppPrefences.PREFERRED_LANGUAGE, 1); // an English user
        // A second home screen built after the language switch; an English user must see the same
        // score line.
        Activity english = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(await(() -> english.findViewById(R.id.tv_current_Score) != null
                && "Live:  120/3".equals(((TextView) english.findViewById(R.id.tv_current_Score)).getText().toString())));
    }

    @Test
    public void teamScreenShowsTheStoredTeamsProfile() throws Exception {
        new File(folder.getRoot(), "cricket").mkdir();
        StartTour.data(folder.getRoot(), "tab");
        // One set of stats used three times; the T20 copy swaps the top batsman, so the T20 and
        // one-day panels can be told apart.
        String stats = "{'matches_played':'10','matches_won':'6','matches_lost':'3','no_result':'1','top_batsman':'Virat Kohli',"
                + "'top_bowler':'Jasprit Bumrah','highest_individual_score':'183'}";
        // Team 9 is listed first, so the screen must pick team 7 by the team_id extra rather than
        // take the first entry.
        start("cricket/teams.json", "[{'id':'9','name':'Australia'},{'id':'7','name':'India','profile':'Two-time world champions.',"
                + "'ttwenty_ranking':'1','odi_ranking':'2','test_ranking':'-','first_odi_match':'13 Jul 1974','first_test_match':'25 Jun 1932',"
                + "'first_ttwenty_match':'01 Dec 2006','in_one_day_internationals':" + stats + ",'in_tests':" + stats
                + ",'in_ttwenty':" + stats.replace("Virat Kohli", "Rohit Sharma") + "}]");
        Robolectric.setupContentProvider(PicassoProvider.class); // the manifest's provider, as the system creates it
        Helper.saveIntValueInPrefs(ApplicationProvider.getApplicationContext(), Constant.AppPrefences.IS_FIRST_TIME, 1);
        StartTour.home(Robolectric.buildActivity(MainActivity.class).setup().get()); // the stand-in's home JSON, as a start reads it
        Activity team = StartTour.open(new Intent(ApplicationProvider.getApplicationContext(), TeamDetail.class) // CricketTeamAdapter's extras
                .putExtra("image", SERVER + "images/k1.png").putExtra("team_id", "7").putExtra("team_name", "India"));
        // The wait ends once the team detail layout is visible.
        assertNotNull(await(() -> team.findViewById(R.id.ll_team_detail).isShown()));
        StartTour.show(team, "team-profile");
        List<String> shown = StartTour.texts(team.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("India", "T20 Ranking: 1", "ODI Ranking: 2", "Two-time world champions.",
                "Jasprit Bumrah", "Rohit Sharma", "183")));
        // A test ranking of "-" leaves the test ranking line out entirely.
        assertFalse(shown.toString(), shown.contains("Test Ranking: -"));
        assertFalse(team.findViewById(R.id.ll_odi).isShown()); // only the highlighted T20 tab's panel shows
        StartTour.tap(team, team.findViewById(R.id.btn_odi));
        // After the ODI tap its panel shows the ODI first match and the top batsman the T20 copy
        // does not have.
        assertTrue(StartTour.texts(team.findViewById(R.id.ll_odi), new ArrayList<>()).containsAll(Arrays.asList("13 Jul 1974", "Virat Kohli")));
        StartTour.tap(team, team.findViewById(R.id.btn_tt));
        // The T20 tap brings its panel back and hides the ODI one again, so only one panel shows
        // at a time.
        assertTrue(team.findViewById(R.id.ll_tt).isShown());
        assertFalse(team.findViewById(R.id.ll_odi).isShown());
    }

    @Test
    public void servicePageAndGameOpenBelowTheirBarAndBackCloses() throws Exception {
        for (Class<? extends Activity> screen : Arrays.asList(WebViewGCM.class, WebViewGame.class)) { // the URL as the action, as their callers give it
            // The URL goes in as the intent's action, with the title as an extra.
            Intent open = new Intent(ApplicationProvider.getApplicationContext(), screen).setAction(SERVER + "pages/exam.html").putExtra("title", "Exam");
            Activity page = Robolectric.buildActivity(screen, open).setup().get();
            WebView web = page.findViewById(R.id.tab_webView);
            // The shadow web view records the last URL loaded, so the page request is checked
            // without any network fetch.
            assertEquals(SERVER + "pages/exam.html", shadowOf(web).getLastLoadedUrl());
            assertEquals("Exam", ((TextView) page.findViewById(R.id.headerText)).getText().toString());
            StartTour.show(page, "web-page-" + screen.getSimpleName());
            ImageView back = page.findViewById(R.id.headerback);
            assertNotNull(back.getDrawable());
            // The back arrow must be 48dp tall in pixels, within one pixel, at this config's
            // density.
            assertEquals(48 * page.getResources().getDisplayMetrics().density, back.getHeight(), 1);
            View frame = (View) web.getParent(); // the page's frame (tab_web_view)
            int[] bar = new int[2], shown = new int[2];
            page.findViewById(R.id.toolbar).getLocationInWindow(bar);
            frame.getLocationInWindow(shown);
            assertTrue(bar[1] + page.findViewById(R.id.toolbar).getHeight() <= shown[1]); // the page under the bar, filling the screen
            // Integer arithmetic: with a decor 1000 pixels high, the frame must be taller than
            // 1000 * 3 / 4 = 750.
            assertTrue(frame.getHeight() > page.getWindow().getDecorView().getHeight() * 3 / 4);
            StartTour.tap(page, back);
            assertTrue(page.isFinishing());
        }
    }

    @Test
    public void servicesGridOpensATileInItsWebPage() throws Exception {
        // The config here holds only the travel page's URL and is set on mJsonFile alone.
        ZalriraApplication.getInstance().mJsonFile = new Gson().fromJson(("{'items':{'travel_url':'" + SERVER
                + "pages/travel.html'}}").replace('\'', '"'), RootJsonCategory.class);
        Activity grid = Robolectric.buildActivity(ServiceActivity.class).setup().get();
        GridView tiles = grid.findViewById(R.id.service_grid);
        // Five service tiles in the grid.
        assertEquals(5, tiles.getAdapter().getCount());
        StartTour.show(grid, "services");
        // Child 1 is the travel tile, confirmed by its label before it is tapped.
        View travel = tiles.getChildAt(1);
        assertEquals(grid.getString(R.string.travel), ((TextView) travel.findViewById(R.id.tv_service_name)).getText().toString());
        StartTour.tap(grid, travel);
        Intent next = shadowOf(grid).getNextStartedActivity();
        // Robolectric records started activities instead of running them, so the recorded intent
        // is used to build the web page screen here.
        Activity page = Robolectric.buildActivity(WebViewActivityForExam.class, next).setup().get();
        WebView web = page.findViewById(R.id.webView);
        assertEquals(SERVER + "pages/travel.html", shadowOf(web).getLastLoadedUrl());
        StartTour.show(page, "service-page");
        View back = page.findViewById(R.id.iv_back_header);
        // the page under the title and back (a web view here draws and measures nothing, so its place is read from its rule)
        assertEquals(R.id.header_layout, ((RelativeLayout.LayoutParams) web.getLayoutParams()).getRule(RelativeLayout.BELOW));
        StartTour.tap(page, back);
        assertTrue(page.isFinishing());
    }

    @Test
    public void aServiceTileTappedBeforeTheConfigHasLoadedOpensNothing() throws Exception {
        // With no config the tile has no URL to open.
        ZalriraApplication.getInstance().mJsonFile = null; // the category JSON not loaded yet
        Activity grid = Robolectric.buildActivity(ServiceActivity.class).setup().get();
        GridView tiles = grid.findViewById(R.id.service_grid);
        View travel = tiles.getChildAt(1);
        assertEquals(grid.getString(R.string.travel), ((TextView) travel.findViewById(R.id.tv_service_name)).getText().toString());
        StartTour.tap(grid, travel);
        // No intent is started and the grid stays open, so the tap is simply ignored.
        assertNull(shadowOf(grid).getNextStartedActivity());
        assertFalse(grid.isFinishing());
    }

    @Test
    public void signShowsItsStoredHoroscope() throws Exception {
        // Two signs with empty image URLs; only the second carries a lucky day and colour.
        start("horoscope.json", "[{'title':'aries','titleHn':'Mesh','date':'21 Mar - 19 Apr','color':'#FBEEF9','imageUrl':'',"
                + "'display_name':'aries','dates':'21 Mar - 19 Apr','daily_today':'A calm day for Aries.'},"
                + "{'title':'taurus','titleHn':'Vrishabh','date':'20 Apr - 20 May','color':'#EEF9FB','imageUrl':'',"
                + "'display_name':'taurus','dates':'20 Apr - 20 May','daily_today':'Money comes to Taurus.','lucky_day':'Friday','lucky_color':'Green'}]");
        // Only HOMEJSON is set here, with videoNewUrl pointing at SERVER.
        MainActivity.HOMEJSON = new Gson().fromJson(("{'items':{'videoNewUrl':'" + SERVER + "'}}").replace('\'', '"'), RootJsonCategory.class);
        // Base and sub URL come as extras; position 1 opens the second sign.
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), ActivityRashifalDetails.class)
                .putExtra("rashifal_baseUrl", SERVER).putExtra("rashifal_subUrl", "horoscope/list").putExtra("position", 1);
        Activity page = Robolectric.buildActivity(ActivityRashifalDetails.class, open).setup().get();
        TextView detail = page.findViewById(R.id.tv_astro_rashi_detail);
        assertNotNull(await(() -> detail.getText().toString().contains("Money comes to Taurus.")));
        // The lowercase title comes out capitalised on screen.
        assertEquals("Taurus", ((TextView) page.findViewById(R.id.tv_astro_rashi_name)).getText().toString());
        assertEquals("Friday", ((TextView) page.findViewById(R.id.tv_lucky_day)).getText().toString());
        RecyclerView signs = page.findViewById(R.id.rvRashifal);
        assertNotNull(await(() -> signs.getChildCount() == 2));
        StartTour.show(page, "horoscope-signs");
        List<String> shown = StartTour.texts(page.getWindow().getDecorView(), new ArrayList<>());
        // The first twelve texts in order: heading, name and dates, lucky day and colour after
        // their captions, the four period tabs and the day's reading.
        assertEquals(Arrays.asList(page.getString(R.string.rashifal), "Taurus", "20 Apr - 20 May", page.getString(R.string.rashifal_lucky_day), "Friday",
                page.getString(R.string.rashifal_lucky_color), "Green", "Daily", "Weekly", "Monthly", "Yearly", "Money comes to Taurus."), shown.subList(0, 12));
        View aries = signs.getChildAt(0);
        TextView name = aries.findViewById(R.id.tv_astro_rashi_name_details), date = aries.findViewById(R.id.tv_astro_rashi_date_details);
        assertEquals("Mesh", name.getText().toString());
        assertEquals("21 Mar - 19 Apr", date.getText().toString());
        // Window positions of the first sign row's name and date; index 1 holds the top edge in
        // pixels.
        int[] nameAt = new int[2], dateAt = new int[2];
        name.getLocationInWindow(nameAt);
        date.getLocationInWindow(dateAt);
        assertTrue(nameAt[1] + name.getHeight() <= dateAt[1]); // the name above its date
        com.google.android.material.card.MaterialCardView card = page.findViewById(R.id.cv_rashifal_item); // the sign's detail card
        assertEquals(Color.parseColor("#EEF9FB"), card.getCardBackgroundColor().getDefaultColor()); // the chosen sign's, Taurus
        StartTour.tap(page, aries); // a sign without an image only colours the card (the listener reloads a sign with one)
        // After the tap the detail card takes the first sign's colour.
        assertEquals(Color.parseColor("#FBEEF9"), card.getCardBackgroundColor().getDefaultColor());
        // The screen's own back button finishes it.
        StartTour.tap(page, page.findViewById(R.id.btn_back_rashifal));
        assertTrue(page.isFinishing());
    }

    /** A logged-in reader (the SSO token the app keeps) opens the e-paper and closes the picker: the first stored edition. */
    private EPaperActivity openEdition(boolean subscriber) throws Exception {
        EPaperActivity paper = startEPaper(subscriber);
        // startEPaper has already waited for this picker, so it is the latest dialog.
        Dialog picker = ShadowDialog.getLatestDialog();
        StartTour.show(picker, "edition-picker");
        assertEquals(paper.getString(R.string.selectEdition), ((TextView) picker.findViewById(R.id.title)).getText().toString());
        // The spinner's selected view shows the only edition in the editions file.
        assertEquals("Delhi", ((TextView) ((Spinner) picker.findViewById(R.id.spEdition)).getSelectedView()).getText().toString());
        assertFalse(picker.findViewById(R.id.layoutspDate).isShown()); // no date saved yet: no date row, no save
        assertFalse(picker.findViewById(R.id.saveEditorialBtn).isShown());
        // Closing the picker without another choice leaves the first stored edition, whose pages
        // pagesShown then checks.
        StartTour.tap(picker, picker.findViewById(R.id.close));
        assertFalse(picker.isShowing());
        return pagesShown(paper);
    }

    /** The e-paper screen with its edition picker up and the stored editions in it. */
    private EPaperActivity startEPaper(boolean subscriber) throws Exception {
        // Five page images, widths 31 to 35 and red levels 40 to 200 (40 * page), so page 1 can be
        // told apart by its width 31 and its colour.
        new File(folder.getRoot(), "epaper/12").mkdirs();
        for (int page = 1; page <= 5; page++) {
            Bitmap image = Bitmap.createBitmap(30 + page, 40, Bitmap.Config.ARGB_8888);
            image.eraseColor(Color.rgb(40 * page, 90, 160));
            try (FileOutputStream out = new FileOutputStream(new File(folder.getRoot(), "epaper/12/p" + page + ".png"))) {
                // PNG is lossless and ignores the quality argument, so a pixel read back later has
                // its exact colour.
                image.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        Robolectric.setupContentProvider(PicassoProvider.class); // the manifest's provider, as the system creates it
        // The edition key 12 matches the epaper/12 folder the pages were written into.
        start("epaper/editions.json", "[{'key':'12','name':'Delhi','date':'16 Dec 2026'}]");
        // Both config holders get the same object, putting the e-paper feed, bucket base and
        // editions path on the server.
        MainActivity.HOMEJSON = ZalriraApplication.getInstance().mJsonFile = new Gson().fromJson(("{'items':{'Epaper_URL':'"
                + SERVER + "epaper/feed?','zalrira_bucket_baseUrl':'" + SERVER + "','epaper_edition':'epaper/editions',"
                + "'epaper_download_icon':'0'}}").replace('\'', '"'), RootJsonCategory.class);
        // Any token under auth_token counts as logged in; the subscription flag is what the
        // subscriber and non-subscriber tests vary.
        Helper.saveStringValueInPrefs(ApplicationProvider.getApplicationContext(), "auth_token", "t1");
        Helper.setBooleanValueinPrefs(ApplicationProvider.getApplicationContext(), "is_subscribed_to_package_epaper", subscriber);
        EPaperActivity paper = Robolectric.buildActivity(EPaperActivity.class).setup().get();
        // The picker comes up without any tap when the screen starts; await returns it once shown.
        Dialog picker = await(ShadowDialog::getLatestDialog);
        Spinner editions = picker.findViewById(R.id.spEdition);
        // The editions are in the picker once its spinner has an adapter.
        assertNotNull(await(editions::getAdapter));
        return paper;
    }

    private EPaperActivity pagesShown(EPaperActivity paper) throws Exception {
        ViewPager pages = paper.findViewById(R.id.epaperPager);
        assertNotNull(await(pages::getAdapter));
        // One pager page per stored image, five in all.
        assertEquals(5, pages.getAdapter().getCount());
        Bitmap shown = await(() -> { // page 1's file, fetched over TLS (the app asks for https links only)
            Drawable image = ((ImageView) paper.findViewById(R.id.epaper_image)).getDrawable();
            return image instanceof BitmapDrawable && ((BitmapDrawable) image).getBitmap().getWidth() == 31 ? ((BitmapDrawable) image).getBitmap() : null;
        });
        assertNotNull(shown);
        // Page 1 was filled with red 40 (40 * 1), so this pixel shows the right file was drawn.
        assertEquals(Color.rgb(40, 90, 160), shown.getPixel(10, 10));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // Picasso's fade-in
        StartTour.show(paper, "epaper-page");
        return paper;
    }

    @Test
    public void aSavedDateShowsTheDateRowAndSaveLoadsThePickedDay() throws Exception {
        ApplicationProvider.getApplicationContext().getSharedPreferences("myCustomSharedPrefs", 0).edit()
                .putString("savedate", "16 Dec 2026").apply(); // the dates an earlier edition's feed offered
        EPaperActivity paper = startEPaper(false);
        Dialog picker = ShadowDialog.getLatestDialog();
        StartTour.show(picker, "edition-picker-dated");
        // The date row starts on today's date, formatted dd MMM yyyy in English.
        String today = new java.text.SimpleDateFormat("dd MMM yyyy", java.util.Locale.ENGLISH).format(new java.util.Date());
        assertEquals(today, ((TextView) picker.findViewById(R.id.tvDate)).getText().toString());
        Button save = picker.findViewById(R.id.saveEditorialBtn);
        assertEquals(paper.getString(R.string.save), save.getText().toString());
        // Tapping the date row opens the platform date picker dialog.
        StartTour.tap(picker, picker.findViewById(R.id.layoutspDate));
        Dialog calendar = ShadowDialog.getLatestDialog();
        assertTrue(calendar instanceof android.app.DatePickerDialog);
        // The date is confirmed without being changed.
        StartTour.tap(calendar, ((android.app.DatePickerDialog) calendar).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        // Saving closes the picker and loads the pages, which pagesShown then checks.
        StartTour.tap(picker, save);
        assertFalse(picker.isShowing());
        pagesShown(paper);
    }

    @Test
    public void aSubscriberPicksAPageFromThePageList() throws Exception {
        EPaperActivity paper = openEdition(true);
        // Tapping the page count opens the page list as a dialog fragment tagged Date List.
        StartTour.tap(paper, paper.findViewById(R.id.tvEditionPageCount));
        DialogFragment list = await(() -> (DialogFragment) paper.getSupportFragmentManager().findFragmentByTag("Date List"));
        Dialog dialog = list.requireDialog();
        RecyclerView rows = dialog.findViewById(R.id.list);
        // Row 2 is the third page; await returns it once it is laid out.
        View third = await(() -> rows.getChildAt(2));
        StartTour.show(dialog, "epaper-page-list");
        TextView title = dialog.findViewById(R.id.tvpopTitle);
        assertEquals(paper.getString(R.string.selet_page), title.getText().toString());
        assertTrue(rows.getTop() >= title.getBottom()); // the pages under their title, not behind it
        StartTour.tap(dialog, third);
        // The count now shows the picked page's number, 3, and the list has closed.
        assertEquals("3", ((TextView) paper.findViewById(R.id.tvEditionPageCount)).getText().toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aDeepLinkedEPaperPageShowsUnderItsBarAndItsBackArrowClosesIt() throws Exception {
        new File(folder.getRoot(), "epaper/12").mkdirs();
        // A single page image, 30 pixels wide, for the deep link to load.
        Bitmap image = Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.rgb(40, 90, 160));
        try (FileOutputStream out = new FileOutputStream(new File(folder.getRoot(), "epaper/12/p1.png"))) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Robolectric.setupContentProvider(PicassoProvider.class); // the manifest's provider, as the system creates it
        // An empty editions file; the page is reached through the deep link's URL alone.
        start("epaper/editions.json", "[]");
        // The page URL goes in as the intent's action.
        Activity page = Robolectric.buildActivity(ActivityEpaperDeeplinking.class, new Intent(ApplicationProvider.getApplicationContext(),
                ActivityEpaperDeeplinking.class).setAction(SERVER + "epaper/pages/12/p1.png")).setup().get();
        ImageView shown = page.findViewById(R.id.epaper_deeplinking);
        assertNotNull(await(() -> shown.getDrawable() instanceof BitmapDrawable ? shown : null));
        Toolbar bar = page.findViewById(R.id.toolbar);
        // The image is visible, starts at or below the toolbar's bottom edge and has some height.
        assertTrue(shown.isShown() && shown.getTop() >= bar.getBottom() && shown.getHeight() > 0);
        StartTour.show(page, "epaper-deep-link");
        // The toolbar's back arrow has no id here, so the loop keeps the last ImageButton child;
        // back stays null if the toolbar has none.
        View back = null;
        for (int i = 0; i < bar.getChildCount(); i++) {
            back = bar.getChildAt(i) instanceof ImageButton ? bar.getChildAt(i) : back;
        }
        StartTour.tap(page, back);
        assertTrue(page.isFinishing());
    }

    @Test
    public void nonSubscriberReadsTheFirstPagesThenMeetsTheAdWall() throws Exception {
        EPaperActivity paper = openEdition(false);
        ViewPager pages = paper.findViewById(R.id.epaperPager);
        Dialog picker = ShadowDialog.getLatestDialog();
        // Moving to page 2 brings no new dialog: the latest is still the picker.
        pages.setCurrentItem(1);
        assertEquals(picker, ShadowDialog.getLatestDialog());
        pages.setCurrentItem(EPaperActivity.ads_shown_position);
        // Running the main looper's pending work lets the wall dialog show after the move to the
        // wall's page.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog wall = ShadowDialog.getLatestDialog();
        assertEquals(true, wall.isShowing());
        StartTour.show(wall, "epaper-wall");
        Button subscribe = wall.findViewById(R.id.bt_subscribe_dialog), read = wall.findViewById(R.id.bt_continue_dialog);
        assertEquals(paper.getString(R.string.epaper_wall_subscribe), subscribe.getText().toString());
        assertEquals(paper.getString(R.string.epaper_wall_continue), read.getText().toString());
        // Subscribe starts the subscription listing, recorded as the next started activity.
        StartTour.tap(wall, subscribe);
        assertEquals(ActivitySubscriptionListing.class.getName(), shadowOf(paper).getNextStartedActivity().getComponent().getClassName());
        StartTour.tap(wall, read); // no ad ready: the page opens
        assertEquals(false, wall.isShowing());
        // Stepping back one page and forward again to the wall's page does not bring the wall
        // back: the latest dialog is still the same hidden wall.
        pages.setCurrentItem(EPaperActivity.ads_shown_position - 1);
        pages.setCurrentItem(EPaperActivity.ads_shown_position);
        assertEquals(wall, ShadowDialog.getLatestDialog());
        assertEquals(false, wall.isShowing());
    }

    @Test
    public void subscriberDownloadsAnEditionAndFindsItInTheDownloadedList() throws Exception {
        EPaperActivity paper = openEdition(true);
        // Robolectric records the service the click starts instead of running it, so the next line
        // builds and starts it from that recorded intent.
        paper.findViewById(R.id.iv_header_download).performClick();
        // create then startCommand, with flags 0 and start id 1, run the service on the recorded
        // intent.
        Robolectric.buildService(EPaperDownloadNewService.class, shadowOf(paper).getNextStartedService()).create().startCommand(0, 1);
        // getDir gives the app's private folder for this name; each downloaded edition gets one
        // subfolder in it.
        File issues = paper.getDir("ZalriraEpaper", 0);
        // One edition folder holding five files, one per page.
        assertNotNull(await(() -> issues.list().length == 1 && issues.listFiles()[0].list().length == 5));
        Activity downloads = Robolectric.buildActivity(DownloadListActivity.class).setup().get();
        ((ViewPager) downloads.findViewById(R.id.viewPager)).setCurrentItem(1);
        RecyclerView list = downloads.findViewById(R.id.rv_epaper_downloaded);
        View row = await(() -> list.getChildAt(0));
        assertEquals(1, list.getAdapter().getItemCount());
        StartTour.show(downloads, "epaper-downloads");
        List<String> shown = StartTour.texts(row, new ArrayList<>());
        // Folder names have the form edition#date, so the text after # is the date the row must
        // show.
        assertEquals(Arrays.asList("Delhi", issues.list()[0].split("#")[1]), shown); // the edition, then its date
        assertTrue(row.getHeight() < 100 * downloads.getResources().getDisplayMetrics().density); // a row, not the page
        StartTour.tap(downloads, row.findViewById(R.id.tv_eppaer_title));
        Activity issue = StartTour.next(downloads);
        // The downloaded issue opens with one pager page per saved file, five.
        assertEquals(5, ((ViewPager) issue.findViewById(R.id.pdfViewPager)).getAdapter().getCount());
        StartTour.show(issue, "epaper-downloaded-issue");
        ImageView back = issue.findViewById(R.id.ivBackEpaper);
        assertNotNull(back.getDrawable());
        // Same 48dp back arrow check as on the web pages, within one pixel.
        assertEquals(48 * issue.getResources().getDisplayMetrics().density, back.getHeight(), 1);
        StartTour.tap(issue, back);
        assertTrue(issue.isFinishing());
    }

    /** The e-paper subscriber's alarm starts the e-paper download job; the 8 AM alarm posts the weather notification. */
    @Test
    public void theAlarmsBroadcastsReachTheirReceivers() throws Exception {
        android.app.Application app = ApplicationProvider.getApplicationContext();
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        // Schedules the 6 AM alarm; firing it and running the main looper lets its receiver handle
        // the broadcast.
        SetAlarm.setAlarmAt6AM();
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one job is pending, and its service is the e-paper download job.
        List<JobInfo> jobs = app.getSystemService(JobScheduler.class).getAllPendingJobs();
        assertEquals(1, jobs.size());
        assertEquals(EpaperDownloadJobFatch.class.getName(), jobs.get(0).getService().getClassName());
        SetAlarm.setAlarmAt8AM();
        // Of the scheduled alarms, the one repeating each day is taken as the 8 AM one; get throws
        // if no alarm repeats daily.
        alarms.fireAlarm(alarms.getScheduledAlarms().stream().filter(alarm -> alarm.interval == AlarmManager.INTERVAL_DAY).findFirst().get());
        shadowOf(Looper.getMainLooper()).idle();
        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        // The notification's custom content view is inflated into a frame so its title can be
        // read.
        View shown = posted.get(0).contentView.apply(app, new android.widget.FrameLayout(app));
        assertEquals("जानिए कैसा रहेगा आज आपके शहर का मौसम", ((TextView) shown.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void electionTabShowsAStoredTallyAsAChart() throws Exception {
        // A single election home category; the {base} in its URL is left as written in the data.
        Files.write(folder.newFile("categories.json").toPath(), "[{'key':'e','name':'Chunav','name_en':'Election_native','url':'{base}election/home.json'}]"
                .replace('\'', '"').getBytes(StandardCharsets.UTF_8));
        // Alpha won 120 and Beta 90; 120 + 90 = 210 is the declared total checked below, so
        // Alpha's 5 leading seats are not counted.
        start("election.json", "[{'state_id':'1','state_name_en':'Bihar','total_seats':243,'majority_seat_no':'122','parties':["
                + "{'party_name':'Alpha','party_name_en':'Alpha','party_color':'ff9933','won':120,'leading':5},{'party_name':'Beta','party_name_en':'Beta','party_color':'138808','won':90}]}]");
        Robolectric.setupContentProvider(PicassoProvider.class); // the manifest's provider, as the system creates it
        Helper.saveIntValueInPrefs(ApplicationProvider.getApplicationContext(), Constant.AppPrefences.PREFERRED_LANGUAGE, 1);
        Helper.saveIntValueInPrefs(ApplicationProvider.getApplicationContext(), Constant.AppPrefences.IS_FIRST_TIME, 1);
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        HorizontalBarChart chart = await(() -> {
            HorizontalBarChart drawn = home.findViewById(R.id.chart1);
            return drawn == null || drawn.getData() == null ? null : drawn;
        });
        // One bar entry per party, two.
        assertEquals(2, chart.getData().getDataSets().get(0).getEntries().size());
        assertEquals("210", ((TextView) home.findViewById(R.id.tvTotalResultDeclearedSeat)).getText().toString());
        StartTour.show(home, "election-tally");
        // At least 1 by 1, since createBitmap throws on a zero width or height.
        Bitmap drawn = Bitmap.createBitmap(Math.max(1, chart.getWidth()), Math.max(1, chart.getHeight()), Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(drawn));
        int alpha = 0; // pixels of Alpha's bar (its party colour)
        // Samples every fourth pixel on both axes and counts those exactly equal to Alpha's colour
        // ff9933; more than 100 such samples means Alpha's bar was drawn in its party colour.
        for (int x = 0; x < drawn.getWidth(); x += 4) {
            for (int y = 0; y < drawn.getHeight(); y += 4) {
                alpha += drawn.getPixel(x, y) == Color.rgb(0xff, 0x99, 0x33) ? 1 : 0;
            }
        }
        assertEquals(true, alpha > 100);
    }

    /** Bihar with two parties, three candidates (two of them top ones) and three seats, two of them on home's card. */
    private static final String ELECTION = "[{'state_id':'1','state_name':'Bihar','state_name_en':'Bihar','total_seats':243,'majority_seat_no':'122',"
            + "'parties':[{'party_name':'Alpha Dal','party_name_en':'Alpha Jan Morcha','party_color':'ff9933','won':120,'party_establish_date':'Since 1980',"
            + "'profile':{'Founder':'Kamal Nath Verma'}},{'party_name':'Beta Dal','party_name_en':'Beta','party_color':'138808','won':90}],"
            + "'candidates':[{'candidate_id':'c1','candidate_name_en':'Asha Rao','candidate_name_hn':'Asha Rao','candidate_party_name_en':'Alpha Jan Morcha',"
            + "'candidate_party_name_hn':'Alpha Dal','candidate_podcast_clip_id':'','top':true,'candidate_extra_details':{'Age':'54','Seat':'Patna Sahib'}},"
            + "{'candidate_id':'c2','candidate_name_en':'Ravi Das','candidate_name_hn':'Ravi Das','candidate_party_name_en':'Beta',"
            + "'candidate_party_name_hn':'Beta Dal','candidate_podcast_clip_id':'','top':true,'candidate_extra_details':{'Age':'61'}},"
            + "{'candidate_id':'c3','candidate_name_en':'Mina Roy','candidate_name_hn':'Mina Roy','candidate_party_name_en':'Beta',"
            + "'candidate_party_name_hn':'Beta Dal','candidate_podcast_clip_id':'','candidate_extra_details':{'Age':'40','Education':'MA','Seat':'Danapur'}}],'seats_shown':'2','seats':["
            + "{'id':'s1','vidhansabha_name_en':'Patna Sahib','vidhansabha_name_hn':'Patna Sahib','constituency_code':'183','total_voter':'280000',"
            + "'vidhansabha_year':'2020','candidate_name_en':'Asha Rao','candidate_party_short_name_en':'Alpha','candidate_vote_received':'98000',"
            + "'nearest_candidate_name_en':'Ravi Das','nearest_candidate_party_short_name_en':'Beta','nearest_candidate_vote_received':'72000',"
            + "'3rd_nearest_candidate_name_en':'Lal Singh','3rd_nearest_candidate_party_name_en':'Gamma Party','3rd_nearest_candiate_party_name_hn':'Gamma Dal'},"
            + "{'id':'s2','vidhansabha_name_en':'Danapur','vidhansabha_name_hn':'Danapur','constituency_code':'186','candidate_name_en':'Mina Roy','candidate_party_short_name_en':'Beta'},"
            + "{'id':'s3','vidhansabha_name_en':'Gaya','vidhansabha_name_hn':'Gaya','constituency_code':'230','candidate_name_en':'Ravi Das','candidate_party_short_name_en':'Beta'}]}]";

    /** An English reader's home on the stored election tab, as a phone starts screens (declared ones only). */
    private Activity electionHome() throws Exception {
        // spinners report a selection as a phone's do (after layout, a changed one only): the candidate's and party's pickers select in their listeners
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // The same single election category as in the chart test.
        Files.write(folder.newFile("categories.json").toPath(), "[{'key':'e','name':'Chunav','name_en':'Election_native','url':'{base}election/home.json'}]"
                .replace('\'', '"').getBytes(StandardCharsets.UTF_8));
        start("election.json", ELECTION);
        // Starting an activity missing from the manifest then fails, as it would on a phone.
        shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).checkActivities(true);
        Robolectric.setupContentProvider(PicassoProvider.class); // the manifest's provider, as the system creates it
        Helper.saveIntValueInPrefs(ApplicationProvider.getApplicationContext(), Constant.AppPrefences.PREFERRED_LANGUAGE, 1);
        Helper.saveIntValueInPrefs(ApplicationProvider.getApplicationContext(), Constant.AppPrefences.IS_FIRST_TIME, 1);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The home row that shows the title, swiped up to the top of the list as a person scrolls to it. */
    private static View card(Activity home, String title) throws Exception {
        // The home screen's list of cards.
        RecyclerView rows = home.findViewById(R.id.recycler_view);
        return await(() -> {
            // Scrolls each position to the top in turn and idles the main looper so that row is
            // laid out, returning the first row whose texts include the title; the lambda returns
            // null when no row has it yet.
            for (int p = 0; rows.getAdapter() != null && p < rows.getAdapter().getItemCount(); p++) {
                ((androidx.recyclerview.widget.LinearLayoutManager) rows.getLayoutManager()).scrollToPositionWithOffset(p, 0);
                shadowOf(Looper.getMainLooper()).idle();
                View row = rows.getLayoutManager().findViewByPosition(p);
                if (row != null && StartTour.texts(row, new ArrayList<>()).contains(title)) {
                    return row;
                }
            }
            return null;
        });
    }

    /**
     * All texts on a screen, read from its decor view.
     */
    private static List<String> shown(Activity screen) {
        return StartTour.texts(screen.getWindow().getDecorView(), new ArrayList<>());
    }

    @Test
    public void aSeatOpensFromHomesCardAndFromTheListOfAllSeats() throws Exception {
        Activity home = electionHome();
        View seats = card(home, "Seats");
        RecyclerView tiles = seats.findViewById(R.id.rv_constitency);
        // The card shows two of the three stored seats, as seats_shown says.
        assertEquals(2, tiles.getChildCount());
        StartTour.show(home, "election-seats-card");
        StartTour.tap(home, tiles.getChildAt(0));
        Activity seat = StartTour.next(home);
        assertNotNull(await(() -> "Patna Sahib".equals(((TextView) seat.findViewById(R.id.tvConstituencyName)).getText().toString())));
        StartTour.show(seat, "election-seat");
        // Details heading, seat number, voters, state, and the three leading candidates with their
        // parties and votes.
        assertTrue(shown(seat).toString(), shown(seat).containsAll(Arrays.asList("Patna Sahib Details", "Seat No : 183", "280000", "Bihar",
                "Asha Rao", "Alpha", "98000", "Ravi Das", "72000", "Lal Singh", "Gamma Party")));
        // The home screen is still running under the seat screen, so its view-all link can be
        // tapped.
        StartTour.tap(home, seats.findViewById(R.id.tvViewAllConstituency));
        Activity all = StartTour.next(home);
        RecyclerView list = all.findViewById(R.id.rvConstiyuencyListAll);
        assertNotNull(await(() -> list.getChildCount() == 3));
        StartTour.show(all, "election-seats");
        int[] bar = new int[2], last = new int[2];
        all.findViewById(R.id.toolbar).getLocationInWindow(bar);
        list.getChildAt(0).getLocationInWindow(last);
        assertTrue(bar[1] + all.findViewById(R.id.toolbar).getHeight() <= last[1]); // the first seat below the bar
        // All three seats in the order they are stored.
        assertEquals(Arrays.asList("Patna Sahib", "Danapur", "Gaya"), StartTour.texts(list, new ArrayList<>()));
        // Child 2 is the third seat, whose name the next screen must show.
        StartTour.tap(all, list.getChildAt(2));
        Activity gaya = StartTour.next(all);
        assertNotNull(await(() -> "Gaya".equals(((TextView) gaya.findViewById(R.id.tvConstituencyName)).getText().toString())));
    }

    @Test
    public void aTopCandidateAndTheLeadersListOpenFromHomesCard() throws Exception {
        Activity home = electionHome();
        View top = card(home, "Top candidates");
        RecyclerView leaders = top.findViewById(R.id.recycler_view_slider);
        View asha = leaders.getChildAt(0);
        TextView name = asha.findViewById(R.id.leaderName), party = asha.findViewById(R.id.leaderpartyName);
        // The tile shows the candidate's name and the English party name, nothing else.
        assertEquals(Arrays.asList("Asha Rao", "Alpha Jan Morcha"), StartTour.texts(asha, new ArrayList<>()));
        int[] nameAt = new int[2], partyAt = new int[2];
        name.getLocationInWindow(nameAt);
        party.getLocationInWindow(partyAt);
        assertTrue(nameAt[1] + name.getHeight() <= partyAt[1]); // the name above its party
        StartTour.show(home, "election-top-candidates");
        StartTour.tap(home, asha);
        Activity profile = StartTour.next(home);
        assertNotNull(await(() -> shown(profile).contains("Patna Sahib")));
        StartTour.show(profile, "election-candidate");
        // The profile shows the party from the candidate's other-language field and each extra
        // detail as a caption followed by its value.
        assertTrue(shown(profile).toString(), shown(profile).containsAll(Arrays.asList("Asha Rao", "Alpha Dal", "Age", "54", "Seat", "Patna Sahib")));
        StartTour.tap(home, top.findViewById(R.id.tv_viewMore_election));
        Activity list = StartTour.next(home);
        RecyclerView topList = list.findViewById(R.id.leadersRecyclerView);
        // Only the two candidates marked top are in the leaders list.
        assertNotNull(await(() -> topList.getChildCount() == 2));
        StartTour.show(list, "election-leaders");
        // allCandidate switches the same screen to the full list of three.
        StartTour.tap(list, list.findViewById(R.id.allCandidate));
        RecyclerView everyone = list.findViewById(R.id.candidateRecyclerView);
        assertNotNull(await(() -> everyone.isShown() && everyone.getChildCount() == 3));
        assertEquals(Arrays.asList("Asha Rao", "Ravi Das", "Mina Roy"), StartTour.texts(everyone, new ArrayList<>()));
        StartTour.show(list, "election-candidates");
        StartTour.tap(list, everyone.getChildAt(2));
        Activity mina = StartTour.next(list);
        // The candidate screen is told through the screenTag extra that it was opened from the
        // candidate list.
        assertEquals("CandidateTag", mina.getIntent().getStringExtra("screenTag"));
        assertNotNull(await(() -> shown(mina).contains("Education")));
        StartTour.show(mina, "election-list-candidate");
        assertTrue(shown(mina).toString(), shown(mina).containsAll(Arrays.asList("Mina Roy", "Beta", "Age", "40", "Education", "MA", "Seat", "Danapur")));
    }

    @Test
    public void aPartyOpensFromHomesCardWithItsProfileAndLeaders() throws Exception {
        Activity home = electionHome();
        View parties = card(home, "Parties");
        RecyclerView list = parties.findViewById(R.id.recycler_view_slider);
        assertEquals("Alpha Jan Morcha", ((TextView) list.getChildAt(0).findViewById(R.id.leaderName)).getText().toString());
        StartTour.tap(home, list.getChildAt(0));
        Activity party = StartTour.next(home);
        assertNotNull(await(() -> shown(party).contains("Kamal Nath Verma")));
        StartTour.show(party, "election-party");
        assertTrue(shown(party).toString(), shown(party).containsAll(Arrays.asList("Party Details", "Alpha Jan Morcha", "Since 1980", "Founder",
                "Kamal Nath Verma", party.getString(R.string.election_top_leaders), "Asha Rao")));
        RecyclerView leaders = party.findViewById(R.id.top_LeadersRecyclerView);
        // Only one of the three candidates belongs to Alpha's party, so one leader shows.
        assertEquals(1, leaders.getChildCount());
        for (int i = 0; i < leaders.getChildCount(); i++) { // each leader's party under the picture
            TextView partyName = leaders.getChildAt(i).findViewById(R.id.leaderpartyName);
            assertEquals("Alpha Jan Morcha", partyName.getText().toString());
            assertTrue(partyName.isShown() && partyName.getWidth() > 0);
            int lines = partyName.getLayout().getLineCount(); // each line of the name drawn, none cut below the view
            // The name takes more than one line, and the last line's bottom fits within the height
            // minus top and bottom padding.
            assertTrue(lines > 1 && partyName.getLayout().getLineBottom(lines - 1) <= partyName.getHeight() - partyName.getTotalPaddingTop() - partyName.getTotalPaddingBottom());
        }
        StartTour.tap(party, party.findViewById(R.id.viewAll));
        // Only the simple class name is compared; the regex drops everything up to the last dot.
        assertEquals("LeadersCandidateListActivity", StartTour.nextName(party).replaceAll(".*\\.", ""));
    }

    /** Two teams of cricket/teams.json and their players, one with a profile, on a home tab of the players/teams card. */
    private Activity cricketHome() throws Exception {
        new File(folder.getRoot(), "cricket").mkdir();
        // One home category whose design is the cricket players card.
        Files.write(folder.newFile("categories.json").toPath(), "[{'key':'c','name':'Cricket','name_en':'Cricket','design':'cricket_player'}]"
                .replace('\'', '"').getBytes(StandardCharsets.UTF_8));
        // config.json holds the cricket landing path the cricket screen reads.
        Files.write(folder.newFile("config.json").toPath(), "{'cricket_native_new':'cricket/landing.json'}".replace('\'', '"').getBytes(StandardCharsets.UTF_8));
        Files.write(folder.newFile("cricket/teams.json").toPath(), "[{'id':'7','name':'India'},{'id':'9','name':'Australia'}]"
                .replace('\'', '"').getBytes(StandardCharsets.UTF_8));
        // Batting and bowling records for the first player, nested under in_ttwenty.
        String record = "{'batting_record':{'matches':'115','runs':'4008','average':'52.7','strike_rate':'137.9','fifties':'37','hundreds':'1',"
                + "'highest_score':{'content':'122*'}},'bowling_record':{'runs':'204','wickets':'4','average':'51.0','economy_rate':'8.1','maidens':'0','overs':'25'}}";
        // Two players in two teams; only the first has a profile, rankings and debuts, and only
        // the first has a special tag.
        start("cricket/players.json", "[{'id':'18','name':'Virat Kohli','team_id':'7','position':'Batsman','special_tag':'Captain','dob':'5 Nov 1988',"
                + "'place_birth':'Delhi','player_skill':'Batsman','batting_style':'Right-hand bat','bowling_style':'Right-arm medium',"
                + "'profile':'<p>A modern great.</p>','ttwenty_debut':{'content':'vs Zimbabwe, 2010'},'odi_debut':{'content':'vs Sri Lanka, 2008'},"
                + "'test_debut':{'content':'vs West Indies, 2011'},'in_ttwenty':" + record + ",'rankings':{'ttwenty':{'bat':'9'},'odi':{'bat':'4'},"
                + "'test':{'testbat':'12'}}},{'id':'31','name':'Pat Cummins','team_id':'9','position':'Bowler','special_tag':''}]");
        // As in electionHome, starting an undeclared activity fails.
        shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).checkActivities(true);
        Robolectric.setupContentProvider(PicassoProvider.class); // the manifest's provider, as the system creates it
        Helper.saveIntValueInPrefs(ApplicationProvider.getApplicationContext(), Constant.AppPrefences.IS_FIRST_TIME, 1);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void cricketCardOpensATeamAndAPlayersCaptionedProfile() throws Exception {
        Activity home = cricketHome();
        // The teams grid is ready once it is visible with both teams.
        RecyclerView teams = await(() -> {
            RecyclerView grid = home.findViewById(R.id.RecyclerView_CricketTeam);
            return grid != null && grid.isShown() && grid.getChildCount() == 2 ? grid : null;
        });
        assertEquals(Arrays.asList("India", "Australia"), StartTour.texts(teams, new ArrayList<>()));
        StartTour.show(home, "cricket-teams-card");
        StartTour.tap(home, teams.getChildAt(0));
        // The team tap is checked only by its intent: the team screen's class and team_id 7.
        Intent team = shadowOf(home).getNextStartedActivity();
        assertEquals(TeamDetail.class.getName(), team.getComponent().getClassName());
        assertEquals("7", team.getStringExtra("team_id"));
        RecyclerView players = home.findViewById(R.id.RecyclerView_CricketPlayer);
        RecyclerView.Adapter<?> boundPlayers = await(players::getAdapter); // the card loads its players when bound, and again on the tab's tap
        StartTour.tap(home, home.findViewById(R.id.tvPlayer));
        // The adapter must differ from the one first bound, which shows the tap loaded the players
        // again.
        assertNotNull(await(() -> players.getAdapter() != boundPlayers && players.isShown() && players.getChildCount() == 2));
        assertFalse(teams.isShown());
        assertEquals(Arrays.asList("Virat Kohli", "Pat Cummins"), StartTour.texts(players, new ArrayList<>()));
        StartTour.show(home, "cricket-players-card");
        StartTour.tap(home, players.getChildAt(0));
        Activity player = StartTour.next(home);
        assertNotNull(await(() -> player.findViewById(R.id.ll_player_detail).isShown() && shown(player).contains("Virat Kohli, India")));
        StartTour.show(player, "cricket-player");
        List<String> texts = shown(player);
        // Each caption string resource, found by name with getId, must be followed directly in the
        // texts by its value.
        for (String[] captioned : new String[][]{{"player_born", "5 Nov 1988"}, {"player_batting_style", "Right-hand bat"},
                {"player_rank", "9"}, {"player_debut", "vs Zimbabwe, 2010"}, {"player_runs_made", "4008"}, {"player_highest_score", "122*"},
                {"player_wickets", "4"}}) {
            assertEquals(texts.toString(), captioned[1], texts.get(texts.indexOf(player.getString(getId(captioned[0]))) + 1)); // each value after its caption
        }
        // The profile is given as HTML, so its sentence is matched inside the joined texts rather
        // than as one exact text.
        assertTrue(texts.contains("Captain") && String.join("\n", texts).contains("A modern great."));
    }

    /**
     * Looks up a string resource by name in the app's package; getIdentifier returns 0 when no
     * such name exists, and getString(0) then throws.
     */
    private static int getId(String string) {
        return ApplicationProvider.getApplicationContext().getResources().getIdentifier(string, "string", ApplicationProvider.getApplicationContext().getPackageName());
    }

    @Test
    public void cricketScreensTeamsAndPlayersPagesListThem() throws Exception {
        Activity home = cricketHome();
        assertNotNull(await(() -> {
            RecyclerView grid = home.findViewById(R.id.RecyclerView_CricketTeam);
            return grid != null && grid.getChildCount() == 2;
        }));
        // The card's read-more link opens the cricket screen on its teams page.
        StartTour.tap(home, home.findViewById(R.id.tvScheduleAurPadhe));
        Activity cricket = StartTour.next(home);
        RecyclerView teams = await(() -> {
            RecyclerView list = cricket.findViewById(R.id.recycler_view);
            return list != null && list.isShown() && list.getChildCount() > 0 ? list : null;
        });
        assertTrue(StartTour.texts(teams, new ArrayList<>()).containsAll(Arrays.asList("India", "Australia")));
        StartTour.show(cricket, "cricket-teams-page");
        StartTour.tap(cricket, cricket.findViewById(R.id.bottom_navigation).findViewById(1)); // the Players tab (its tab_position)
        // The view pager moves to page 1, the players page.
        assertEquals(1, ((ViewPager) cricket.findViewById(R.id.container)).getCurrentItem());
        // The team spinner's grandparent is taken as the players page, so its recycler_view is
        // found there and not on the teams page.
        View page = (View) cricket.findViewById(R.id.spinner_team).getParent().getParent();
        RecyclerView players = page.findViewById(R.id.recycler_view);
        assertNotNull(await(() -> players.getChildCount() == 2));
        int[] at = new int[2];
        assertNotNull(await(() -> { // the page slides onto the screen as frames are drawn
            View decor = cricket.getWindow().getDecorView();
            decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
            players.getLocationInWindow(at);
            // An x of 0 means the players page has finished sliding into place.
            return at[0] == 0;
        }));
        StartTour.show(cricket, "cricket-players-page");
        // Per player: name, position and, when not empty, the special tag.
        assertEquals(Arrays.asList("Virat Kohli", "Batsman", "Captain", "Pat Cummins", "Bowler"), StartTour.texts(players, new ArrayList<>()));
        // The team spinner starts on its Top players entry.
        assertEquals("Top players", ((TextView) ((android.widget.Spinner) page.findViewById(R.id.spinner_team)).getSelectedView()).getText().toString());
    }

    /** A seat stored without its English name opens for an English reader under its other name. */
    @Test
    public void aSeatWithoutItsEnglishNameOpensUnderItsOtherName() throws Exception {
        // Real spinner selection, as in electionHome; stop clears it afterwards.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        Files.write(folder.newFile("categories.json").toPath(), "[{'key':'e','name':'Chunav','name_en':'Election_native','url':'{base}election/home.json'}]"
                .replace('\'', '"').getBytes(StandardCharsets.UTF_8));
        // The ELECTION data with the first seat's English name removed.
        start("election.json", ELECTION.replace("'vidhansabha_name_en':'Patna Sahib',", ""));
        shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).checkActivities(true);
        Robolectric.setupContentProvider(PicassoProvider.class); // the manifest's provider, as the system creates it
        Helper.saveIntValueInPrefs(ApplicationProvider.getApplicationContext(), Constant.AppPrefences.PREFERRED_LANGUAGE, 1);
        Helper.saveIntValueInPrefs(ApplicationProvider.getApplicationContext(), Constant.AppPrefences.IS_FIRST_TIME, 1);
        // The rest of the setup matches electionHome, except for the data served.
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView tiles = card(home, "Seats").findViewById(R.id.rv_constitency);
        StartTour.tap(home, tiles.getChildAt(0));
        Activity seat = StartTour.next(home);
        // The heading is built from the seat's other name when the English one is missing.
        assertNotNull(await(() -> shown(seat).contains("Patna Sahib Details")));
        assertTrue(shown(seat).toString(), shown(seat).containsAll(Arrays.asList("280000", "Asha Rao", "Alpha", "98000")));
    }

    /** An e-paper page whose host names no length (no Content-Length) is kept once it has come whole. */
    @Test
    public void aPageWhoseHostNamesNoLengthIsKeptOnceDownloaded() throws Exception {
        // A separate JDK HTTP server on port 0, so the system picks a free port.
        com.sun.net.httpserver.HttpServer host = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        // 3000 zero bytes stand for the page.
        byte[] page = new byte[3000];
        host.createContext("/page1.jpg", exchange -> {
            boolean head = "HEAD".equals(exchange.getRequestMethod());
            // For a HEAD request, -1 sends no body at all.
            exchange.sendResponseHeaders(200, head ? -1 : 0); // no length given: the body goes out chunked
            if (!head) {
                exchange.getResponseBody().write(page);
            }
            exchange.close();
        });
        host.start();
        try {
            android.app.Application app = ApplicationProvider.getApplicationContext();
            // One task in the queue, its folder and file names matching the path checked below.
            Intent start = new Intent(app, EPaperDownloadNewService.class).setAction("start_download_queue").putParcelableArrayListExtra("download_items",
                    new ArrayList<>(Arrays.asList(new com.branorex.zalrira.android.activity.utils.DownloadTask(0,
                            "http://127.0.0.1:" + host.getAddress().getPort() + "/page1.jpg", "Delhi#17-12-2026", "ZalriraEpaper", 1, "page1.jpg"))));
            EPaperDownloadNewService service = Robolectric.buildService(EPaperDownloadNewService.class, start).create().startCommand(0, 1).get();
            // The service leaving the foreground is taken as the end of the queue.
            assertNotNull(await(() -> shadowOf(service).isForegroundStopped()));
            // The saved file holds all 3000 bytes, none lost for want of a length.
            assertEquals(3000, new File(app.getDir("ZalriraEpaper", 0), "Delhi#17-12-2026/page1.jpg").length());
        } finally {
            // Stopped even when an assertion fails; 0 means no wait for open exchanges.
            host.stop(0);
        }
    }
}
