package com.branorex.zalrira.android.activity.media;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.network.Apiinterface.DocsApi;
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient;
import com.branorex.zalrira.android.activity.start.StartTour;
import com.branorex.zalrira.android.activity.ui.activity.WebStoryDetailActivity;
import com.branorex.zalrira.android.activity.ui.activity.WebStoryhomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import stubs.server.StandInServer;

/** Issue 8: a web story opens from its list. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = ZalriraApplication.class)
public class WebStoryTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void storyOpensFromTheList() throws Exception {
        File dir = StartTour.data(folder.getRoot(), "tab");
        new File(dir, "media").mkdir();
        Files.write(new File(dir, "media/s1.html").toPath(), "<p>Hill towns</p>".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(dir, "webstories.json").toPath(), ("{'categories':[{'key':'travel','name':'Travel','name_en':'Travel'}],"
                + "'stories':[{'category':'travel','title':'Hill towns','title_en':'Hill towns','image':'','page':'s1.html',"
                + "'date':'2024-06-01T10:00:00Z'}]}").replace('\'', '"').getBytes(StandardCharsets.UTF_8));
        Files.write(new File(dir, "config.json").toPath(), "{'webstory_baseurl':'{base}'}".replace('\'', '"').getBytes(StandardCharsets.UTF_8));
        StandInServer server = StartTour.startServer(dir);
        try {
            ZalriraApplication app = ZalriraApplication.getInstance();
            app.mJsonFile = RestHttpApiClient.getClient(app.baseUrlEnglish).create(DocsApi.class)
                    .getHomeJson(app.subUrlEnglish).execute().body();
            Activity list = StartTour.open(new Intent(app, WebStoryhomeActivity.class).putExtra("design_type", "webstory"));
            RecyclerView stories = list.findViewById(R.id.rv_webstory_home);
            StartTour.await(() -> stories.getAdapter() != null && stories.getAdapter().getItemCount() > 0);
            stories.measure(0, 0);
            stories.layout(0, 0, 1080, 1920);
            stories.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_webstory).performClick();
            assertTrue(StartTour.next(list) instanceof WebStoryDetailActivity);
        } finally {
            server.stop();
        }
    }
}
