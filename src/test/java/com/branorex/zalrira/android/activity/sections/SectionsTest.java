package com.branorex.zalrira.android.activity.sections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory;
import com.branorex.zalrira.android.activity.ui.activity.ActivityRashifalDetails;
import com.branorex.zalrira.android.activity.service.EPaperDownloadNewService;
import com.branorex.zalrira.android.activity.ui.activity.CricketActivity;
import com.branorex.zalrira.android.activity.ui.activity.DownloadListActivity;
import com.branorex.zalrira.android.activity.ui.activity.EPaperActivity;
import com.branorex.zalrira.android.activity.ui.activity.MainActivity;
import com.branorex.zalrira.android.activity.ui.activity.ServiceActivity;
import com.branorex.zalrira.android.activity.ui.activity.WebViewActivityForExam;
import com.branorex.zalrira.android.activity.ui.activity.WebViewGCM;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.branorex.zalrira.android.activity.start.StartTour;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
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
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import stubs.server.StandInServer;

/** Issue 9: the sections' jobs against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = ZalriraApplication.class)
public class SectionsTest {
    private static final String SERVER = "http://127.0.0.1:8089/";
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private StandInServer server;

    private void start(String file, String json) throws Exception {
        Files.write(folder.newFile(file).toPath(), json.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik"); // Retrofit then answers on the main looper
        Class.forName("retrofit2.Platform");
        System.setProperty("java.vm.name", vm);
        server = new StandInServer(folder.getRoot(), 8089);
        server.start();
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

    @Test
    public void cricketScheduleListsStoredMatches() throws Exception {
        new java.io.File(folder.getRoot(), "cricket").mkdir();
        start("cricket/matches.json", "[{'matchid':'1','team1_name_en':'India','team2_name_en':'Australia','match_venue':'Delhi'},"
                + "{'matchid':'2','team1_name_en':'England','team2_name_en':'Pakistan','match_venue':'Mumbai'}]");
        MainActivity.HOMEJSON = ZalriraApplication.getInstance().mJsonFile = new Gson().fromJson(("{'items':{'baseUrl':'" + SERVER
                + "','hindiBaseUrl':'" + SERVER + "','cricket_native_new':'cricket/landing.json'}}").replace('\'', '"'), RootJsonCategory.class);
        Robolectric.setupContentProvider(PicassoProvider.class); // the manifest's provider, as the system creates it
        Activity cricket = Robolectric.buildActivity(CricketActivity.class).setup().get();
        RecyclerView.Adapter<?> schedule = await(() -> {
            RecyclerView list = cricket.findViewById(R.id.recycler_view);
            return list == null ? null : list.getAdapter();
        });
        assertNotNull(schedule);
        assertEquals(3, schedule.getItemCount()); // two stored matches and the ad slot after the first
    }

    @Test
    public void servicePageOpensInTheInAppWebView() throws Exception {
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), WebViewGCM.class)
                .setAction(SERVER + "pages/exam.html").putExtra("title", "Exam");
        Activity page = Robolectric.buildActivity(WebViewGCM.class, open).setup().get();
        assertEquals(SERVER + "pages/exam.html", shadowOf((WebView) page.findViewById(R.id.tab_webView)).getLastLoadedUrl());
        assertEquals("Exam", ((TextView) page.findViewById(R.id.headerText)).getText().toString());
    }

    @Test
    public void servicesGridOpensATileInItsWebPage() throws Exception {
        ZalriraApplication.getInstance().mJsonFile = new Gson().fromJson(("{'items':{'travel_url':'" + SERVER
                + "pages/travel.html'}}").replace('\'', '"'), RootJsonCategory.class);
        Activity grid = Robolectric.buildActivity(ServiceActivity.class).setup().get();
        GridView tiles = grid.findViewById(R.id.service_grid);
        assertEquals(5, tiles.getAdapter().getCount());
        android.view.View travel = tiles.getAdapter().getView(1, null, tiles);
        assertEquals(grid.getString(R.string.travel), ((TextView) travel.findViewById(R.id.tv_service_name)).getText().toString());
        travel.performClick();
        Intent next = shadowOf(grid).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(WebViewActivityForExam.class, next).setup().get();
        assertEquals(SERVER + "pages/travel.html", shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void signShowsItsStoredHoroscope() throws Exception {
        start("horoscope.json", "[{'title':'aries','titleHn':'Mesh','date':'21 Mar - 19 Apr','color':'#FBEEF9','imageUrl':'',"
                + "'display_name':'aries','dates':'21 Mar - 19 Apr','daily_today':'A calm day for Aries.'},"
                + "{'title':'taurus','titleHn':'Vrishabh','date':'20 Apr - 20 May','color':'#EEF9FB','imageUrl':'',"
                + "'display_name':'taurus','dates':'20 Apr - 20 May','daily_today':'Money comes to Taurus.','lucky_day':'Friday'}]");
        MainActivity.HOMEJSON = new Gson().fromJson(("{'items':{'videoNewUrl':'" + SERVER + "'}}").replace('\'', '"'), RootJsonCategory.class);
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), ActivityRashifalDetails.class)
                .putExtra("rashifal_baseUrl", SERVER).putExtra("rashifal_subUrl", "horoscope/list").putExtra("position", 1);
        Activity page = Robolectric.buildActivity(ActivityRashifalDetails.class, open).setup().get();
        TextView detail = page.findViewById(R.id.tv_astro_rashi_detail);
        assertNotNull(await(() -> detail.getText().toString().contains("Money comes to Taurus.")));
        assertEquals("Taurus", ((TextView) page.findViewById(R.id.tv_astro_rashi_name)).getText().toString());
        assertEquals("Friday", ((TextView) page.findViewById(R.id.tv_lucky_day)).getText().toString());
    }

    /** A logged-in reader (the SSO token the app keeps) opens the e-paper and closes the picker: the first stored edition. */
    private EPaperActivity openEdition(boolean subscriber) throws Exception {
        new File(folder.getRoot(), "epaper/12").mkdirs();
        for (int page = 1; page <= 5; page++) {
            Files.write(new File(folder.getRoot(), "epaper/12/p" + page + ".jpg").toPath(), new byte[] {(byte) page, 7});
        }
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
        picker.findViewById(R.id.close).performClick();
        ViewPager pages = paper.findViewById(R.id.epaperPager);
        assertNotNull(await(pages::getAdapter));
        assertEquals(5, pages.getAdapter().getCount());
        return paper;
    }

    @Test
    public void nonSubscriberReadsTheFirstPagesThenMeetsTheAdWall() throws Exception {
        EPaperActivity paper = openEdition(false);
        ViewPager pages = paper.findViewById(R.id.epaperPager);
        Dialog picker = ShadowDialog.getLatestDialog();
        pages.setCurrentItem(1);
        assertEquals(picker, ShadowDialog.getLatestDialog());
        pages.setCurrentItem(EPaperActivity.ads_shown_position);
        Dialog wall = ShadowDialog.getLatestDialog();
        assertEquals(true, wall.isShowing());
        assertNotNull(wall.findViewById(R.id.bt_continue_dialog));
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
        RecyclerView.Adapter<?> list = await(() -> ((RecyclerView) downloads.findViewById(R.id.rv_epaper_downloaded)).getAdapter());
        assertEquals(1, list.getItemCount());
    }

    @Test
    public void electionTabShowsAStoredTallyAsAChart() throws Exception {
        Files.write(folder.newFile("categories.json").toPath(), "[{'key':'e','name':'Chunav','name_en':'Election_native','url':'{base}election/home.json'}]"
                .replace('\'', '"').getBytes(StandardCharsets.UTF_8));
        start("election.json", "[{'state_id':'1','state_name_en':'Bihar','total_seats':243,'majority_seat_no':'122','parties':["
                + "{'party_name':'Alpha','party_color':'ff9933','won':120,'leading':5},{'party_name':'Beta','party_color':'138808','won':90}]}]");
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
    }
}
