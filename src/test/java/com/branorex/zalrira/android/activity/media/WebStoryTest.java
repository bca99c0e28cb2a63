package com.branorex.zalrira.android.activity.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.network.Apiinterface.DocsApi;
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient;
import com.branorex.zalrira.android.activity.start.StartTour;
import com.branorex.zalrira.android.activity.ui.activity.MainActivity;
import com.branorex.zalrira.android.activity.ui.activity.SplashActivity;
import com.branorex.zalrira.android.activity.ui.activity.WebStoryDetailActivity;
import com.branorex.zalrira.android.activity.ui.activity.WebStoryhomeActivity;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import stubs.server.StandInServer;

/** Issue 8: a web story opens from its list; job 1: a web story link opens the story, with share and close. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = ZalriraApplication.class, qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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

    @Test
    public void storyLinkShowsItWithShareAndCloseToHome() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Helper.saveIntValueInPrefs(context, Constant.AppPrefences.PREFERRED_LANGUAGE, 1);
        Helper.saveIntValueInPrefs(context, Constant.AppPrefences.IS_FIRST_TIME, 1);
        String link = "https://www.newsportal.example/web-stories/hill-towns";
        Activity story = StartTour.next(StartTour.open(new Intent(Intent.ACTION_VIEW, Uri.parse(link), context, SplashActivity.class)));
        View close = StartTour.await(() -> story.findViewById(R.id.iv_close_webstory));
        StartTour.show(story, "web-story");
        StartTour.tap(story, story.findViewById(R.id.iv_share_webstory));
        Intent share = shadowOf(story).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(link));
        StartTour.tap(story, close);
        assertEquals(MainActivity.class.getName(), StartTour.nextName(story));
        assertTrue(story.isFinishing());
    }
}
