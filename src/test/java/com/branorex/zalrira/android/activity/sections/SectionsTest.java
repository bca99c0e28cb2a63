package com.branorex.zalrira.android.activity.sections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory;
import com.branorex.zalrira.android.activity.ui.activity.ActivityRashifalDetails;
import com.branorex.zalrira.android.activity.ui.activity.MainActivity;
import com.branorex.zalrira.android.activity.ui.activity.WebViewGCM;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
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
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            T value = condition.call();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            Thread.sleep(20);
        }
        return null;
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
    public void signShowsItsStoredHoroscope() throws Exception {
        start("horoscope.json", "[{'title':'aries','titleHn':'Mesh','date':'21 Mar - 19 Apr','color':'#FBEEF9','imageUrl':'',"
                + "'display_name':'aries','dates':'21 Mar - 19 Apr','daily_today':'A calm day for Aries.'},"
                + "{'title':'taurus','titleHn':'Vrishabh','date':'20 Apr - 20 May','color':'#EEF9FB','imageUrl':'',"
                + "'display_name':'taurus','dates':'20 Apr - 20 May','daily_today':'Money comes to Taurus.','lucky_day':'Friday'}]");
        MainActivity.HOMEJSON = new Gson().fromJson("{'items':{'videoNewUrl':'" + SERVER + "'}}".replace('\'', '"'), RootJsonCategory.class);
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), ActivityRashifalDetails.class)
                .putExtra("rashifal_baseUrl", SERVER).putExtra("rashifal_subUrl", "horoscope/list").putExtra("position", 1);
        Activity page = Robolectric.buildActivity(ActivityRashifalDetails.class, open).setup().get();
        TextView detail = page.findViewById(R.id.tv_astro_rashi_detail);
        assertNotNull(await(() -> detail.getText().toString().contains("Money comes to Taurus.")));
        assertEquals("Taurus", ((TextView) page.findViewById(R.id.tv_astro_rashi_name)).getText().toString());
        assertEquals("Friday", ((TextView) page.findViewById(R.id.tv_lucky_day)).getText().toString());
    }
}
