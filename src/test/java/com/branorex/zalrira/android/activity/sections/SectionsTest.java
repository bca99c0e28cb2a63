package com.branorex.zalrira.android.activity.sections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory;
import com.branorex.zalrira.android.activity.recievers.EpaperDownloadJobFatch;
import com.branorex.zalrira.android.activity.recievers.SetAlarm;
import com.branorex.zalrira.android.activity.subscription.ui.ActivitySubscriptionListing;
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
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.branorex.zalrira.android.activity.start.StartTour;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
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

/** Issues 9, 23 and 34: the sections' jobs against the stand-in server, their screens at w360dp-h740dp. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = ZalriraApplication.class, qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SectionsTest {
    private static final String SERVER = "http://127.0.0.1:8089/";
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private StandInServer server;

    private void start(String file, String json) throws Exception {
        Files.write(folder.newFile(file).toPath(), json.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
        server = StartTour.startServer(folder.getRoot());
    }

    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
    }

    static <T> T await(Callable<T> condition) throws Exception {
        return StartTour.await(condition);
    }

    /** CricketActivity on the stand-in's tabs (the home JSON's cricket_native_new), opened with the extras given. */
    private Activity cricket(Intent open) {
        MainActivity.HOMEJSON = ZalriraApplication.getInstance().mJsonFile = new Gson().fromJson(("{'items':{'baseUrl':'" + SERVER
                + "','hindiBaseUrl':'" + SERVER + "','cricket_native_new':'cricket/landing.json'}}").replace('\'', '"'), RootJsonCategory.class);
        Robolectric.setupContentProvider(PicassoProvider.class); // the manifest's provider, as the system creates it
        return Robolectric.buildActivity(CricketActivity.class, open.setClass(ApplicationProvider.getApplicationContext(), CricketActivity.class)).setup().get();
    }

    @Test
    public void cricketScheduleListsStoredMatches() throws Exception {
        new java.io.File(folder.getRoot(), "cricket").mkdir();
        start("cricket/matches.json", "[{'matchid':'1','team1_name_en':'India','team2_name_en':'Australia','team1_name_hindi':'India',"
                + "'team2_name_hindi':'Australia','match_venue':'Delhi'},{'matchid':'2','team1_name_en':'England','team2_name_en':'Pakistan','match_venue':'Mumbai'}]");
        Activity cricket = cricket(new Intent());
        RecyclerView.Adapter<?> schedule = await(() -> {
            RecyclerView list = cricket.findViewById(R.id.recycler_view);
            return list == null ? null : list.getAdapter();
        });
        assertNotNull(schedule);
        assertEquals(3, schedule.getItemCount()); // two stored matches and the ad slot after the first
        RecyclerView list = cricket.findViewById(R.id.recycler_view);
        assertNotNull(await(() -> list.getChildCount() > 0));
        StartTour.show(cricket, "cricket-screen");
        TextView title = cricket.findViewById(R.id.headerText);
        assertEquals("Schedule", title.getText().toString()); // the stand-in's one tab, its label
        int[] row = new int[2], bar = new int[2], navigation = new int[2];
        list.getChildAt(0).getLocationInWindow(row);
        cricket.findViewById(R.id.toolbar).getLocationInWindow(bar);
        cricket.findViewById(R.id.bottom_navigation).getLocationInWindow(navigation);
        assertEquals("India", ((TextView) list.getChildAt(0).findViewById(R.id.tv_team1)).getText().toString());
        assertTrue(list.getChildAt(0).findViewById(R.id.tv_team1).isShown());
        assertTrue(bar[1] + cricket.findViewById(R.id.toolbar).getHeight() <= row[1]); // the first match below the bar
        assertTrue(row[1] + list.getChildAt(0).getHeight() <= navigation[1]); // and above the bottom navigation
        assertEquals(cricket.getWindow().getDecorView().getHeight(), navigation[1] + cricket.findViewById(R.id.bottom_navigation).getHeight());
        StartTour.tap(cricket, cricket.findViewById(R.id.headerback));
        assertTrue(cricket.isFinishing());
    }

    @Test
    public void cricketLivePageShowsTheFeedsMatchAndScore() throws Exception {
        new File(folder.getRoot(), "cricket").mkdir();
        start("cricket/scores.json", "[{'matchid':'1','series':'Asia Cup','team1_name_hn':'Bharat','team2_name_hn':'Pakistan','team1_name_en':'India',"
                + "'team2_name_en':'Pakistan','inning1_score':'120/3','score':'120/3','overs':'18.2','run_rate':'6.54','match_status':'Live',"
                + "'toss_status':'India chose to bat','batsman1':'Kohli 45 (30)','bowler1':'Afridi','bowler1_figure':'4-0-28-2'}]");
        Activity cricket = cricket(new Intent().putExtra("tab_name", Constant.CRICKET_Live).putExtra("sourceName", "Hamburger")); // the side menu's
        assertNotNull(await(() -> {
            TextView score = cricket.findViewById(R.id.tv_score);
            return score != null && score.isShown() && score.getText().length() > 0;
        }));
        StartTour.show(cricket, "cricket-live");
        List<String> shown = StartTour.texts(cricket.getWindow().getDecorView(), new ArrayList<>());
        List<String> card = Arrays.asList("Asia Cup", "Bharat", "120/3", "Pakistan", "Score", "120/3", "Overs", "18.2", "Run rate", "6.54",
                "Toss", "India chose to bat", "Status", "Live", "Batsmen", "Kohli 45 (30)", "Bowlers", "Afridi", "4-0-28-2");
        shown.retainAll(card); // the score card's words top to bottom: series, teams, captioned figures, batsmen, bowlers
        assertEquals(card, shown.subList(shown.indexOf("Asia Cup"), shown.indexOf("Asia Cup") + card.size()));
        assertEquals("Live", ((TextView) cricket.findViewById(R.id.headerText)).getText().toString());
    }

    @Test
    public void cricketTabsShowTheStoredLiveScoreAndSchedule() throws Exception {
        new File(folder.getRoot(), "cricket").mkdir();
        Files.write(new File(folder.getRoot(), "categories.json").toPath(), ("[{'key':'live','name':'Score','name_en':'Score','design':'cricket'},"
                + "{'key':'next','name':'Matches','name_en':'Matches','design':'cricket_schedule'}]").replace('\'', '"').getBytes(StandardCharsets.UTF_8));
        Files.write(new File(folder.getRoot(), "cricket/matches.json").toPath(), ("[{'matchid':'1','team1_name_hindi':'India','team2_name_hindi':'Australia',"
                + "'team1_name_en':'India','team2_name_en':'Australia','time_hindi':'16 Dec, 14:00','match_venue':'Delhi'}]").replace('\'', '"').getBytes(StandardCharsets.UTF_8));
        start("cricket/scores.json", "[{'matchid':'1','team1_name_hn':'India','team2_name_hn':'Australia','team1_name_en':'India',"
                + "'team2_name_en':'Australia','match_status':'Live','current_score':'120/3','team1_inningStatus':'bat'}]");
        Robolectric.setupContentProvider(PicassoProvider.class); // the manifest's provider, as the system creates it
        Helper.saveIntValueInPrefs(ApplicationProvider.getApplicationContext(), Constant.AppPrefences.IS_FIRST_TIME, 1); // a Hindi user (the default)
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView score = await(() -> {
            TextView shown = home.findViewById(R.id.tv_current_Score);
            return shown != null && shown.isShown() && shown.getText().length() > 0 ? shown : null;
        });
        assertEquals("Live:  120/3", score.getText().toString());
        StartTour.show(home, "cricket-score");
        TabLayout tabs = home.findViewById(R.id.home_category_tabs);
        StartTour.tap(home, ((ViewGroup) tabs.getChildAt(0)).getChildAt(1));
        RecyclerView schedule = await(() -> {
            RecyclerView list = home.findViewById(R.id.RecyclerView_CricketSchedule);
            return list != null && list.isShown() && list.getChildCount() > 0 ? list : null;
        });
        assertEquals("India", ((TextView) schedule.getChildAt(0).findViewById(R.id.tv_team1)).getText().toString());
        assertEquals("Delhi", ((TextView) schedule.getChildAt(0).findViewById(R.id.venue_name)).getText().toString());
        TextView more = home.findViewById(R.id.tvScheduleAurPadhe);
        assertEquals(home.getString(R.string.read_more), more.getText().toString());
        StartTour.show(home, "cricket-schedule");
        StartTour.tap(home, more);
        assertEquals(CricketActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        Helper.saveIntValueInPrefs(ApplicationProvider.getApplicationContext(), Constant.AppPrefences.PREFERRED_LANGUAGE, 1); // an English user
        Activity english = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(await(() -> english.findViewById(R.id.tv_current_Score) != null
                && "Live:  120/3".equals(((TextView) english.findViewById(R.id.tv_current_Score)).getText().toString())));
    }

    @Test
    public void teamScreenShowsTheStoredTeamsProfile() throws Exception {
        new File(folder.getRoot(), "cricket").mkdir();
        StartTour.data(folder.getRoot(), "tab");
        String stats = "{'matches_played':'10','matches_won':'6','matches_lost':'3','no_result':'1','top_batsman':'Virat Kohli',"
                + "'top_bowler':'Jasprit Bumrah','highest_individual_score':'183'}";
        start("cricket/teams.json", "[{'id':'9','name':'Australia'},{'id':'7','name':'India','profile':'Two-time world champions.',"
                + "'ttwenty_ranking':'1','odi_ranking':'2','test_ranking':'-','first_odi_match':'13 Jul 1974','first_test_match':'25 Jun 1932',"
                + "'first_ttwenty_match':'01 Dec 2006','in_one_day_internationals':" + stats + ",'in_tests':" + stats
                + ",'in_ttwenty':" + stats.replace("Virat Kohli", "Rohit Sharma") + "}]");
        Robolectric.setupContentProvider(PicassoProvider.class); // the manifest's provider, as the system creates it
        Helper.saveIntValueInPrefs(ApplicationProvider.getApplicationContext(), Constant.AppPrefences.IS_FIRST_TIME, 1);
        StartTour.home(Robolectric.buildActivity(MainActivity.class).setup().get()); // the stand-in's home JSON, as a start reads it
        Activity team = StartTour.open(new Intent(ApplicationProvider.getApplicationContext(), TeamDetail.class) // CricketTeamAdapter's extras
                .putExtra("image", SERVER + "images/k1.png").putExtra("team_id", "7").putExtra("team_name", "India"));
        assertNotNull(await(() -> team.findViewById(R.id.ll_team_detail).isShown()));
        StartTour.show(team, "team-profile");
        List<String> shown = StartTour.texts(team.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("India", "T20 Ranking: 1", "ODI Ranking: 2", "Two-time world champions.",
                "13 Jul 1974", "Virat Kohli", "Jasprit Bumrah", "Rohit Sharma", "183")));
        assertFalse(shown.toString(), shown.contains("Test Ranking: -"));
        StartTour.tap(team, team.findViewById(R.id.btn_tt));
        assertTrue(team.findViewById(R.id.ll_tt).isShown());
        assertFalse(team.findViewById(R.id.ll_odi).isShown());
    }

    @Test
    public void servicePageAndGameOpenBelowTheirBarAndBackCloses() throws Exception {
        for (Class<? extends Activity> screen : Arrays.asList(WebViewGCM.class, WebViewGame.class)) { // the URL as the action, as their callers give it
            Intent open = new Intent(ApplicationProvider.getApplicationContext(), screen).setAction(SERVER + "pages/exam.html").putExtra("title", "Exam");
            Activity page = Robolectric.buildActivity(screen, open).setup().get();
            WebView web = page.findViewById(R.id.tab_webView);
            assertEquals(SERVER + "pages/exam.html", shadowOf(web).getLastLoadedUrl());
            assertEquals("Exam", ((TextView) page.findViewById(R.id.headerText)).getText().toString());
            StartTour.show(page, "web-page-" + screen.getSimpleName());
            ImageView back = page.findViewById(R.id.headerback);
            assertNotNull(back.getDrawable());
            assertEquals(48 * page.getResources().getDisplayMetrics().density, back.getHeight(), 1);
            View frame = (View) web.getParent(); // the page's frame (tab_web_view)
            int[] bar = new int[2], shown = new int[2];
            page.findViewById(R.id.toolbar).getLocationInWindow(bar);
            frame.getLocationInWindow(shown);
            assertTrue(bar[1] + page.findViewById(R.id.toolbar).getHeight() <= shown[1]); // the page under the bar, filling the screen
            assertTrue(frame.getHeight() > page.getWindow().getDecorView().getHeight() * 3 / 4);
            StartTour.tap(page, back);
            assertTrue(page.isFinishing());
        }
    }

    @Test
    public void servicesGridOpensATileInItsWebPage() throws Exception {
        ZalriraApplication.getInstance().mJsonFile = new Gson().fromJson(("{'items':{'travel_url':'" + SERVER
                + "pages/travel.html'}}").replace('\'', '"'), RootJsonCategory.class);
        Activity grid = Robolectric.buildActivity(ServiceActivity.class).setup().get();
        GridView tiles = grid.findViewById(R.id.service_grid);
        assertEquals(5, tiles.getAdapter().getCount());
        StartTour.show(grid, "services");
        View travel = tiles.getChildAt(1);
        assertEquals(grid.getString(R.string.travel), ((TextView) travel.findViewById(R.id.tv_service_name)).getText().toString());
        StartTour.tap(grid, travel);
        Intent next = shadowOf(grid).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(WebViewActivityForExam.class, next).setup().get();
        assertEquals(SERVER + "pages/travel.html", shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void signShowsItsStoredHoroscope() throws Exception {
        start("horoscope.json", "[{'title':'aries','titleHn':'Mesh','date':'21 Mar - 19 Apr','color':'#FBEEF9','imageUrl':'',"
                + "'display_name':'aries','dates':'21 Mar - 19 Apr','daily_today':'A calm day for Aries.'},"
                + "{'title':'taurus','titleHn':'Vrishabh','date':'20 Apr - 20 May','color':'#EEF9FB','imageUrl':'',"
                + "'display_name':'taurus','dates':'20 Apr - 20 May','daily_today':'Money comes to Taurus.','lucky_day':'Friday','lucky_color':'Green'}]");
        MainActivity.HOMEJSON = new Gson().fromJson(("{'items':{'videoNewUrl':'" + SERVER + "'}}").replace('\'', '"'), RootJsonCategory.class);
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), ActivityRashifalDetails.class)
                .putExtra("rashifal_baseUrl", SERVER).putExtra("rashifal_subUrl", "horoscope/list").putExtra("position", 1);
        Activity page = Robolectric.buildActivity(ActivityRashifalDetails.class, open).setup().get();
        TextView detail = page.findViewById(R.id.tv_astro_rashi_detail);
        assertNotNull(await(() -> detail.getText().toString().contains("Money comes to Taurus.")));
        assertEquals("Taurus", ((TextView) page.findViewById(R.id.tv_astro_rashi_name)).getText().toString());
        assertEquals("Friday", ((TextView) page.findViewById(R.id.tv_lucky_day)).getText().toString());
        RecyclerView signs = page.findViewById(R.id.rvRashifal);
        assertNotNull(await(() -> signs.getChildCount() == 2));
        StartTour.show(page, "horoscope-signs");
        List<String> shown = StartTour.texts(page.getWindow().getDecorView(), new ArrayList<>());
        assertEquals(Arrays.asList(page.getString(R.string.rashifal), "Taurus", "20 Apr - 20 May", page.getString(R.string.rashifal_lucky_day), "Friday",
                page.getString(R.string.rashifal_lucky_color), "Green", "Daily", "Weekly", "Monthly", "Yearly", "Money comes to Taurus."), shown.subList(0, 12));
        View aries = signs.getChildAt(0);
        TextView name = aries.findViewById(R.id.tv_astro_rashi_name_details), date = aries.findViewById(R.id.tv_astro_rashi_date_details);
        assertEquals("Mesh", name.getText().toString());
        assertEquals("21 Mar - 19 Apr", date.getText().toString());
        int[] nameAt = new int[2], dateAt = new int[2];
        name.getLocationInWindow(nameAt);
        date.getLocationInWindow(dateAt);
        assertTrue(nameAt[1] + name.getHeight() <= dateAt[1]); // the name above its date
        com.google.android.material.card.MaterialCardView card = page.findViewById(R.id.cv_rashifal_item); // the sign's detail card
        assertEquals(Color.parseColor("#EEF9FB"), card.getCardBackgroundColor().getDefaultColor()); // the chosen sign's, Taurus
        StartTour.tap(page, aries); // a sign without an image only colours the card (the listener reloads a sign with one)
        assertEquals(Color.parseColor("#FBEEF9"), card.getCardBackgroundColor().getDefaultColor());
        StartTour.tap(page, page.findViewById(R.id.btn_back_rashifal));
        assertTrue(page.isFinishing());
    }

    /** A logged-in reader (the SSO token the app keeps) opens the e-paper and closes the picker: the first stored edition. */
    private EPaperActivity openEdition(boolean subscriber) throws Exception {
        EPaperActivity paper = startEPaper(subscriber);
        Dialog picker = ShadowDialog.getLatestDialog();
        StartTour.show(picker, "edition-picker");
        assertEquals(paper.getString(R.string.selectEdition), ((TextView) picker.findViewById(R.id.title)).getText().toString());
        assertEquals("Delhi", ((TextView) ((Spinner) picker.findViewById(R.id.spEdition)).getSelectedView()).getText().toString());
        assertFalse(picker.findViewById(R.id.layoutspDate).isShown()); // no date saved yet: no date row, no save
        assertFalse(picker.findViewById(R.id.saveEditorialBtn).isShown());
        StartTour.tap(picker, picker.findViewById(R.id.close));
        assertFalse(picker.isShowing());
        return pagesShown(paper);
    }

    /** The e-paper screen with its edition picker up and the stored editions in it. */
    private EPaperActivity startEPaper(boolean subscriber) throws Exception {
        new File(folder.getRoot(), "epaper/12").mkdirs();
        for (int page = 1; page <= 5; page++) {
            Bitmap image = Bitmap.createBitmap(30 + page, 40, Bitmap.Config.ARGB_8888);
            image.eraseColor(Color.rgb(40 * page, 90, 160));
            try (FileOutputStream out = new FileOutputStream(new File(folder.getRoot(), "epaper/12/p" + page + ".png"))) {
                image.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        Robolectric.setupContentProvider(PicassoProvider.class); // the manifest's provider, as the system creates it
        start("epaper/editions.json", "[{'key':'12','name':'Delhi','date':'16 Dec 2026'}]");
        MainActivity.HOMEJSON = ZalriraApplication.getInstance().mJsonFile = new Gson().fromJson(("{'items':{'Epaper_URL':'"
                + SERVER + "epaper/feed?','zalrira_bucket_baseUrl':'" + SERVER + "','epaper_edition':'epaper/editions',"
                + "'epaper_download_icon':'0'}}").replace('\'', '"'), RootJsonCategory.class);
        Helper.saveStringValueInPrefs(ApplicationProvider.getApplicationContext(), "auth_token", "t1");
        Helper.setBooleanValueinPrefs(ApplicationProvider.getApplicationContext(), "is_subscribed_to_package_epaper", subscriber);
        EPaperActivity paper = Robolectric.buildActivity(EPaperActivity.class).setup().get();
        Dialog picker = await(ShadowDialog::getLatestDialog);
        Spinner editions = picker.findViewById(R.id.spEdition);
        assertNotNull(await(editions::getAdapter));
        return paper;
    }

    private EPaperActivity pagesShown(EPaperActivity paper) throws Exception {
        ViewPager pages = paper.findViewById(R.id.epaperPager);
        assertNotNull(await(pages::getAdapter));
        assertEquals(5, pages.getAdapter().getCount());
        Bitmap shown = await(() -> { // page 1's file, fetched over TLS (the app asks for https links only)
            Drawable image = ((ImageView) paper.findViewById(R.id.epaper_image)).getDrawable();
            return image instanceof BitmapDrawable && ((BitmapDrawable) image).getBitmap().getWidth() == 31 ? ((BitmapDrawable) image).getBitmap() : null;
        });
        assertNotNull(shown);
        assertEquals(Color.rgb(40, 90, 160), shown.getPixel(10, 10));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // Picasso's fade-in
        StartTour.show(paper, "epaper-page");
        return paper;
    }

    @Test
    public void aSavedDateShowsTheDateRowAndSaveLoadsThePickedDay() throws Exception {
        ApplicationProvider.getApplicationContext().getSharedPreferences("myCustomSharedPrefs", 0).edit()
                .putString("savedate", "16 Dec 2026").apply(); // the dates an earlier issue's feed offered
        EPaperActivity paper = startEPaper(false);
        Dialog picker = ShadowDialog.getLatestDialog();
        StartTour.show(picker, "edition-picker-dated");
        String today = new java.text.SimpleDateFormat("dd MMM yyyy", java.util.Locale.ENGLISH).format(new java.util.Date());
        assertEquals(today, ((TextView) picker.findViewById(R.id.tvDate)).getText().toString());
        Button save = picker.findViewById(R.id.saveEditorialBtn);
        assertEquals(paper.getString(R.string.save), save.getText().toString());
        StartTour.tap(picker, picker.findViewById(R.id.layoutspDate));
        Dialog calendar = ShadowDialog.getLatestDialog();
        assertTrue(calendar instanceof android.app.DatePickerDialog);
        StartTour.tap(calendar, ((android.app.DatePickerDialog) calendar).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        StartTour.tap(picker, save);
        assertFalse(picker.isShowing());
        pagesShown(paper);
    }

    @Test
    public void nonSubscriberReadsTheFirstPagesThenMeetsTheAdWall() throws Exception {
        EPaperActivity paper = openEdition(false);
        ViewPager pages = paper.findViewById(R.id.epaperPager);
        Dialog picker = ShadowDialog.getLatestDialog();
        pages.setCurrentItem(1);
        assertEquals(picker, ShadowDialog.getLatestDialog());
        pages.setCurrentItem(EPaperActivity.ads_shown_position);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog wall = ShadowDialog.getLatestDialog();
        assertEquals(true, wall.isShowing());
        StartTour.show(wall, "epaper-wall");
        Button subscribe = wall.findViewById(R.id.bt_subscribe_dialog), read = wall.findViewById(R.id.bt_continue_dialog);
        assertEquals(paper.getString(R.string.epaper_wall_subscribe), subscribe.getText().toString());
        assertEquals(paper.getString(R.string.epaper_wall_continue), read.getText().toString());
        StartTour.tap(wall, subscribe);
        assertEquals(ActivitySubscriptionListing.class.getName(), shadowOf(paper).getNextStartedActivity().getComponent().getClassName());
        StartTour.tap(wall, read); // no ad ready: the page opens
        assertEquals(false, wall.isShowing());
        pages.setCurrentItem(EPaperActivity.ads_shown_position - 1);
        pages.setCurrentItem(EPaperActivity.ads_shown_position);
        assertEquals(wall, ShadowDialog.getLatestDialog());
        assertEquals(false, wall.isShowing());
    }

    @Test
    public void subscriberDownloadsAnEditionAndFindsItInTheDownloadedList() throws Exception {
        EPaperActivity paper = openEdition(true);
        paper.findViewById(R.id.iv_header_download).performClick();
        Robolectric.buildService(EPaperDownloadNewService.class, shadowOf(paper).getNextStartedService()).create().startCommand(0, 1);
        File issues = paper.getDir("ZalriraEpaper", 0);
        assertNotNull(await(() -> issues.list().length == 1 && issues.listFiles()[0].list().length == 5));
        Activity downloads = Robolectric.buildActivity(DownloadListActivity.class).setup().get();
        ((ViewPager) downloads.findViewById(R.id.viewPager)).setCurrentItem(1);
        RecyclerView list = downloads.findViewById(R.id.rv_epaper_downloaded);
        View row = await(() -> list.getChildAt(0));
        assertEquals(1, list.getAdapter().getItemCount());
        StartTour.show(downloads, "epaper-downloads");
        List<String> shown = StartTour.texts(row, new ArrayList<>());
        assertEquals(Arrays.asList("Delhi", issues.list()[0].split("#")[1]), shown); // the edition, then its date
        assertTrue(row.getHeight() < 100 * downloads.getResources().getDisplayMetrics().density); // a row, not the page
        StartTour.tap(downloads, row.findViewById(R.id.tv_eppaer_title));
        Activity issue = StartTour.next(downloads);
        assertEquals(5, ((ViewPager) issue.findViewById(R.id.pdfViewPager)).getAdapter().getCount());
        StartTour.show(issue, "epaper-downloaded-issue");
        ImageView back = issue.findViewById(R.id.ivBackEpaper);
        assertNotNull(back.getDrawable());
        assertEquals(48 * issue.getResources().getDisplayMetrics().density, back.getHeight(), 1);
        StartTour.tap(issue, back);
        assertTrue(issue.isFinishing());
    }

    /** The e-paper subscriber's alarm starts the e-paper download job; the 8 AM alarm posts the weather notification. */
    @Test
    public void theAlarmsBroadcastsReachTheirReceivers() throws Exception {
        android.app.Application app = ApplicationProvider.getApplicationContext();
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        SetAlarm.setAlarmAt6AM();
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        shadowOf(Looper.getMainLooper()).idle();
        List<JobInfo> jobs = app.getSystemService(JobScheduler.class).getAllPendingJobs();
        assertEquals(1, jobs.size());
        assertEquals(EpaperDownloadJobFatch.class.getName(), jobs.get(0).getService().getClassName());
        SetAlarm.setAlarmAt8AM();
        alarms.fireAlarm(alarms.getScheduledAlarms().stream().filter(alarm -> alarm.interval == AlarmManager.INTERVAL_DAY).findFirst().get());
        shadowOf(Looper.getMainLooper()).idle();
        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        View shown = posted.get(0).contentView.apply(app, new android.widget.FrameLayout(app));
        assertEquals("जानिए कैसा रहेगा आज आपके शहर का मौसम", ((TextView) shown.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void electionTabShowsAStoredTallyAsAChart() throws Exception {
        Files.write(folder.newFile("categories.json").toPath(), "[{'key':'e','name':'Chunav','name_en':'Election_native','url':'{base}election/home.json'}]"
                .replace('\'', '"').getBytes(StandardCharsets.UTF_8));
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
        assertEquals(2, chart.getData().getDataSets().get(0).getEntries().size());
        assertEquals("210", ((TextView) home.findViewById(R.id.tvTotalResultDeclearedSeat)).getText().toString());
        StartTour.show(home, "election-tally");
        Bitmap drawn = Bitmap.createBitmap(Math.max(1, chart.getWidth()), Math.max(1, chart.getHeight()), Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(drawn));
        int alpha = 0; // pixels of Alpha's bar (its party colour)
        for (int x = 0; x < drawn.getWidth(); x += 4) {
            for (int y = 0; y < drawn.getHeight(); y += 4) {
                alpha += drawn.getPixel(x, y) == Color.rgb(0xff, 0x99, 0x33) ? 1 : 0;
            }
        }
        assertEquals(true, alpha > 100);
    }
}
