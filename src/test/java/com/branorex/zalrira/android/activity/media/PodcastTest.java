package com.branorex.zalrira.android.activity.media;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.network.Apiinterface.DocsApi;
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient;
import com.branorex.zalrira.android.activity.podcast.activity.ActivityPodcastPlayerNotification;
import com.branorex.zalrira.android.activity.service.AudioPlayerService;
import com.branorex.zalrira.android.activity.start.StartTour;
import com.squareup.picasso.PicassoProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import stubs.server.StandInServer;

/** Issue 8: a podcast clip opened from a notification plays through AudioPlayerService, its notification shown. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = ZalriraApplication.class)
public class PodcastTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void clipPlaysWithItsNotification() throws Exception {
        File dir = StartTour.data(folder.getRoot(), "tab");
        new File(dir, "media").mkdir();
        Files.write(new File(dir, "media/c1.mp3").toPath(), new byte[4096]);
        Files.write(new File(dir, "podcasts.json").toPath(), ("[{'id':'p1','name':'Morning','description':'News','image':'',"
                + "'playlists':[{'id':'l1','title':'Today','clips':[{'id':'c1','title':'Clip One','description':'first',"
                + "'audio':'c1.mp3','image':'c1.jpg','duration':3,'date':'2024-06-01T10:00:00Z'}]}]}]")
                .replace('\'', '"').getBytes(StandardCharsets.UTF_8));
        Files.write(new File(dir, "config.json").toPath(), "{'thirdparty_podcast_base_url':'{base}podcast/'}".replace('\'', '"').getBytes(StandardCharsets.UTF_8));
        StandInServer server = StartTour.startServer(dir);
        try {
            Robolectric.setupContentProvider(PicassoProvider.class); // the manifest's provider, as the system creates it
            ZalriraApplication app = ZalriraApplication.getInstance();
            app.mJsonFile = RestHttpApiClient.getClient(app.baseUrlEnglish).create(DocsApi.class)
                    .getHomeJson(app.subUrlEnglish).execute().body();
            StartTour.open(new Intent(app, ActivityPodcastPlayerNotification.class).putExtra("isfromnotification", true)
                    .putExtra("audio_url", app.mJsonFile.items.thirdparty_podcast_base_url + "p1/clips/c1"));
            Intent started = StartTour.await(() -> shadowOf(app).getNextStartedService());
            assertEquals(AudioPlayerService.class.getName(), started.getComponent().getClassName());
            Robolectric.buildService(AudioPlayerService.class, started).create().startCommand(0, 1);
            NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            Notification shown = StartTour.await(() -> shadowOf(manager).getNotification(1));
            assertEquals("Clip One", shadowOf(shown).getContentTitle());
        } finally {
            server.stop();
        }
    }
}
