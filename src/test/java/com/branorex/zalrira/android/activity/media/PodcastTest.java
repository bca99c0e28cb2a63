package com.branorex.zalrira.android.activity.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.podcast.activity.ActivityPodcastHome;
import com.branorex.zalrira.android.activity.podcast.activity.ActivityPodcastPlayerNotification;
import com.branorex.zalrira.android.activity.service.AudioPlayerService;
import com.branorex.zalrira.android.activity.start.StartTour;
import com.branorex.zalrira.android.activity.ui.activity.MainActivity;
import com.squareup.picasso.PicassoProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import stubs.server.StandInServer;

/** Job 19: the footer's podcasts list the programmes and a clip plays; a clip opened from a notification plays. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = ZalriraApplication.class, qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PodcastTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void clipPlaysWithItsNotification() throws Exception {
        // This folder is laid out by hand rather than through VideoTest.serve, because the test
        // also needs a media folder with an audio file in it.
        File dir = StartTour.data(folder.getRoot(), "tab");
        new File(dir, "media").mkdir();
        // The clip's audio file is 4096 zero bytes; only the start of playback and its
        // notification are checked, not what the file decodes to.
        Files.write(new File(dir, "media/c1.mp3").toPath(), new byte[4096]);
        // One programme p1 has one playlist holding clip c1; these ids must match the p1/clips/c1
        // path that the notification intent asks for below.
        Files.write(new File(dir, "podcasts.json").toPath(), ("[{'id':'p1','name':'Morning','description':'News','image':'',"
                + "'playlists':[{'id':'l1','title':'Today','clips':[{'id':'c1','title':'Clip One','description':'first',"
                + "'audio':'c1.mp3','image':'c1.jpg','duration':3,'date':'2024-06-01T10:00:00Z'}]}]}]")
                .replace('\'', '"').getBytes(StandardCharsets.UTF_8));
        Files.write(new File(dir, "config.json").toPath(), "{'thirdparty_podcast_base_url':'{base}podcast/'}".replace('\'', '"').getBytes(StandardCharsets.UTF_8));
        StandInServer server = StartTour.startServer(dir);
        try {
            Robolectric.setupContentProvider(PicassoProvider.class); // the manifest's provider, as the system creates it
            // The application's parsed config supplies thirdparty_podcast_base_url, from which the
            // clip's address is built.
            ZalriraApplication app = StartTour.withHomeJson();
            // Opens the notification player as a tapped notification would, with
            // isfromnotification set and the clip's full address: the base URL plus p1/clips/c1.
            StartTour.open(new Intent(app, ActivityPodcastPlayerNotification.class).putExtra("isfromnotification", true)
                    .putExtra("audio_url", app.mJsonFile.items.thirdparty_podcast_base_url + "p1/clips/c1"));
            // The player hands playback to a started service, so the test polls for the next
            // started-service intent until one appears.
            Intent started = StartTour.await(() -> shadowOf(app).getNextStartedService());
            assertEquals(AudioPlayerService.class.getName(), started.getComponent().getClassName());
            // Robolectric only records started services, so the captured intent is fed to a real
            // AudioPlayerService through create and startCommand, with flags 0 and start id 1.
            Robolectric.buildService(AudioPlayerService.class, started).create().startCommand(0, 1);
            NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            // The service's notification is read by id 1, and its title must be the clip title
            // from podcasts.json.
            Notification shown = StartTour.await(() -> shadowOf(manager).getNotification(1));
            assertEquals("Clip One", shadowOf(shown).getContentTitle());
        } finally {
            server.stop();
        }
    }

    @Test
    public void footerPodcastListsTheProgrammesAndAClipPlays() throws Exception {
        // Three programmes: the first, with the long id, holds Clip Zero; Morning holds two clips
        // and Evening holds one. The config adds the programme path and hide_classified.
        StandInServer server = VideoTest.serve(folder, "podcasts.json", "[{'id':'ccdc3f8a-a693-40a7-b3f4-ac7700d61b5a','name':'Top picks',"
                + "'description':'Picked','image':'f.png','playlists':[{'id':'f1','title':'Picks','clips':[" + clip("c0", "Clip Zero") + "]}]},"
                + "{'id':'p1','name':'Morning','description':'News at dawn','image':'p1.png','playlists':[{'id':'l1','title':'Today','clips':["
                + clip("c1", "Clip One") + "," + clip("c2", "Clip Two") + "]}]},"
                + "{'id':'p2','name':'Evening','description':'The day','image':'p2.png','playlists':[{'id':'l2','title':'Tonight','clips':["
                + clip("c3", "Clip Three") + "]}]}]", "{'thirdparty_podcast_base_url':'{base}podcast/','thirdparty_podcast_program_url':'org1/','hide_classified':'1'}");
        try {
            MainActivity home = StartTour.returningUserHome();
            // Scrolls the footer's podcast entry into view and taps it; next then returns the
            // podcast home that the tap started.
            VideoTest.tapFooter(home, R.id.ll_podcast);
            Activity podcasts = StartTour.next(home);
            RecyclerView sections = podcasts.findViewById(R.id.rv_podcast_list);
            // find returns null until the Morning tile shows inside one of the sections' grids, so
            // await ends once the tile is there.
            View morning = StartTour.await(() -> find(sections, "Morning"));
            StartTour.show(podcasts, "podcast-home");
            // The first programme's clip title and the names of both other programmes all show
            // among the home's sections.
            assertTrue(StartTour.texts(sections, new ArrayList<>()).containsAll(Arrays.asList("Clip Zero", "Morning", "Evening")));
            StartTour.tap(podcasts, morning);
            Activity programme = StartTour.next(podcasts);
            // The programme screen lists Morning's clips; two rows are expected because Morning
            // holds c1 and c2.
            RecyclerView clips = programme.findViewById(R.id.fl_podcast_aur_padhe);
            assertNotNull(StartTour.await(() -> clips.getChildCount() == 2));
            StartTour.show(programme, "podcast-programme");
            // The second row must lie inside the window before it is tapped, as a person would see
            // it.
            VideoTest.assertOnScreen(programme, clips.getChildAt(1));
            // Tapping the title in the second row opens the player on Clip Two.
            StartTour.tap(programme, clips.getChildAt(1).findViewById(R.id.tv_podcast_title));
            Activity player = StartTour.next(programme);
            StartTour.show(player, "podcast-player");
            // txtvw_sub_description carries the clip title, here Clip Two, the second clip in
            // Morning's playlist.
            assertEquals("Clip Two", ((TextView) player.findViewById(R.id.txtvw_sub_description)).getText().toString());
            // As in the notification test, playback goes through a started AudioPlayerService.
            Intent started = StartTour.await(() -> shadowOf(player).getNextStartedService());
            assertEquals(AudioPlayerService.class.getName(), started.getComponent().getClassName());
        } finally {
            server.stop();
        }
    }

    /** A programme list without the featured programme: its programmes still show and the pull-to-refresh spinner stops. */
    @Test
    public void programmesWithoutAFeaturedOneStillShow() throws Exception {
        // The list holds only Morning, with no entry for the first programme of the footer test.
        StandInServer server = VideoTest.serve(folder, "podcasts.json", "[{'id':'p1','name':'Morning','description':'News at dawn','image':'p1.png',"
                + "'playlists':[{'id':'l1','title':'Today','clips':[" + clip("c1", "Clip One") + "]}]}]",
                "{'thirdparty_podcast_base_url':'{base}podcast/','thirdparty_podcast_program_url':'org1/'}");
        try {
            Robolectric.setupContentProvider(PicassoProvider.class); // the manifest's provider, as the system creates it
            ZalriraApplication app = StartTour.withHomeJson();
            // Opens the podcast home directly rather than through the footer.
            Activity podcasts = StartTour.open(new Intent(app, ActivityPodcastHome.class));
            RecyclerView sections = podcasts.findViewById(R.id.rv_podcast_list);
            assertNotNull(StartTour.await(() -> find(sections, "Morning")));
            // This is checked only after the Morning tile has shown, so the list's answer has
            // already been handled.
            assertFalse(((SwipeRefreshLayout) podcasts.findViewById(R.id.swipe_refresh)).isRefreshing());
        } finally {
            server.stop();
        }
    }

    /** An empty programme list: the screen says there is nothing to show and the pull-to-refresh spinner stops. */
    @Test
    public void anEmptyProgrammeListSaysSoAndStopsTheSpinner() throws Exception {
        // The programme list is an empty JSON array.
        StandInServer server = VideoTest.serve(folder, "podcasts.json", "[]", "{'thirdparty_podcast_base_url':'{base}podcast/','thirdparty_podcast_program_url':'org1/'}");
        try {
            ZalriraApplication app = StartTour.withHomeJson();
            Activity podcasts = StartTour.open(new Intent(app, ActivityPodcastHome.class));
            TextView error = podcasts.findViewById(R.id.tv_error);
            // The lambda yields null until tv_error has text, so await returns the message once it
            // is set; it must be the no_data_available string.
            assertEquals(app.getString(R.string.no_data_available), StartTour.await(() -> error.getText().length() > 0 ? error.getText().toString() : null));
            assertFalse(((SwipeRefreshLayout) podcasts.findViewById(R.id.swipe_refresh)).isRefreshing());
        } finally {
            server.stop();
        }
    }

    /** A notification's clip the server doesn't know: the loading dialog goes away. */
    @Test
    public void anUnknownClipFromANotificationClosesTheLoadingDialog() throws Exception {
        // The list is empty, so the clip named gone that is asked for below matches nothing.
        StandInServer server = VideoTest.serve(folder, "podcasts.json", "[]", "{'thirdparty_podcast_base_url':'{base}podcast/'}");
        try {
            ZalriraApplication app = StartTour.withHomeJson();
            StartTour.open(new Intent(app, ActivityPodcastPlayerNotification.class).putExtra("isfromnotification", true)
                    .putExtra("audio_url", app.mJsonFile.items.thirdparty_podcast_base_url + "p1/clips/gone"));
            // The latest dialog is taken right after the screen opens, which makes it the loading
            // dialog shown while the clip is asked for.
            Dialog loading = ShadowDialog.getLatestDialog();
            // Passes once that dialog is no longer showing.
            assertNotNull(StartTour.await(() -> !loading.isShowing()));
        } finally {
            server.stop();
        }
    }

    /** The notification's player, its title shown twice as the notification is redrawn, then closed: no ticker of it keeps running. */
    @Test
    public void aClosedNotificationPlayerLeavesNoTimerRunning() throws Exception {
        StandInServer server = VideoTest.serve(folder, "podcasts.json", "[{'id':'p1','name':'Morning','description':'News','image':'',"
                + "'playlists':[{'id':'l1','title':'Today','clips':[" + clip("c1", "Clip One") + "]}]}]", "{'thirdparty_podcast_base_url':'{base}podcast/'}");
        try {
            Robolectric.setupContentProvider(PicassoProvider.class); // the manifest's provider, as the system creates it
            ZalriraApplication app = StartTour.withHomeJson();
            // A real AudioPlayerService is created and its binder is taken directly, so the test
            // can drive the title LiveData that the player observes.
            AudioPlayerService.AudioPlayerServiceBinder binder = (AudioPlayerService.AudioPlayerServiceBinder)
                    Robolectric.buildService(AudioPlayerService.class).create().get().onBind(null);
            // Registers that binder, so the activity's bindService call to AudioPlayerService
            // receives this instance.
            shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AudioPlayerService.class), binder);
            // setup takes the player through create, start and resume, with the notification
            // extras for clip c1.
            ActivityController<ActivityPodcastPlayerNotification> player = Robolectric.buildActivity(ActivityPodcastPlayerNotification.class,
                    new Intent(app, ActivityPodcastPlayerNotification.class).putExtra("isfromnotification", true)
                            .putExtra("audio_url", app.mJsonFile.items.thirdparty_podcast_base_url + "p1/clips/c1")).setup();
            assertNotNull(StartTour.await(() -> binder.getTitleLiveData().hasObservers())); // the clip came and the player is bound
            // The same title is set twice, as happens when the notification is redrawn; each set
            // reaches the player's observer.
            binder.getTitleLiveData().setValue("Clip One");
            binder.getTitleLiveData().setValue("Clip One");
            // Closes the player through pause, stop and destroy, in that lifecycle order.
            player.pause().stop().destroy();
            // Advances the main looper by five seconds and runs everything posted in that time, so
            // a repeating ticker would have rescheduled itself by then.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            Duration next = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime(); // the player's ticker comes every second
            // Passes when the reported time is zero or the next task lies more than a second past
            // the current uptime; a ticker still repeating every second would fall inside that
            // second and fail.
            assertTrue("a task due within a second", next.isZero() || next.toMillis() > android.os.SystemClock.uptimeMillis() + 1000);
        } finally {
            server.stop();
        }
    }

    /**
     * Builds one clip object in single-quoted JSON with its audio and image named from the id and
     * a 60-second duration; clip("c2", "Clip Two") gives audio c2.mp3 and image c2.jpg. Titles
     * must not hold apostrophes, because callers turn every single quote into a double quote.
     */
    private static String clip(String id, String title) {
        return "{'id':'" + id + "','title':'" + title + "','description':'','audio':'" + id + ".mp3','image':'" + id + ".jpg','duration':60,'date':'2024-06-01T10:00:00Z'}";
    }

    /** The programme tile with the name, in the podcast home's programme grid. */
    private static View find(RecyclerView sections, String name) {
        // Walks the home's section rows, each of which may hold a nested programme grid.
        for (int i = 0; i < sections.getChildCount(); i++) {
            RecyclerView grid = sections.getChildAt(i).findViewById(R.id.rv_podcast_category_list);
            // Rows without rv_podcast_category_list give a null grid and are skipped.
            for (int j = 0; grid != null && j < grid.getChildCount(); j++) {
                // A tile matches when any text inside it equals the name, and the first match is
                // returned.
                if (StartTour.texts(grid.getChildAt(j), new ArrayList<>()).contains(name)) {
                    return grid.getChildAt(j);
                }
            }
        }
        // Null tells await that the tile has not shown yet.
        return null;
    }

    /** The user leaves the podcasts before their programme list's (failed) answer arrives: the app stays up. */
    @Test
    public void leavingThePodcastsBeforeTheirListArrivesKeepsTheAppUp() throws Exception {
        // A raw socket on a free loopback port, with a backlog of one, takes the place of the
        // podcast server, so the test decides when the answer comes.
        try (java.net.ServerSocket host = new java.net.ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            // accept gives up after ten seconds with a SocketTimeoutException, so the test fails
            // instead of hanging when no request comes.
            host.setSoTimeout(10000);
            StandInServer server = VideoTest.serve(folder, "podcasts.json", "[]", "{'thirdparty_podcast_base_url':'http://127.0.0.1:" + host.getLocalPort() + "/'}");
            try {
                ZalriraApplication app = StartTour.withHomeJson();
                org.robolectric.android.controller.ActivityController<com.branorex.zalrira.android.activity.podcast.activity.ActivityPodcastHome> screen =
                        Robolectric.buildActivity(com.branorex.zalrira.android.activity.podcast.activity.ActivityPodcastHome.class).setup();
                // The error view is taken now so that it can still be read after the screen is
                // destroyed.
                TextView error = screen.get().findViewById(R.id.tv_error);
                try (java.net.Socket asked = host.accept()) { // the programme list's request
                    java.io.BufferedReader request = new java.io.BufferedReader(new java.io.InputStreamReader(asked.getInputStream(), StandardCharsets.UTF_8));
                    // Reads request lines up to the blank line that ends the headers; the body is
                    // not needed.
                    while (!request.readLine().isEmpty()) {
                    }
                    // The screen is destroyed while its request is still unanswered.
                    screen.pause().stop().destroy();
                    // Answers 200 with the body oops!, five bytes as Content-Length says; the body
                    // is not JSON, so the late answer is a failed one.
                    asked.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nContent-Length: 5\r\nConnection: close\r\n\r\noops!"
                            .getBytes(StandardCharsets.UTF_8));
                }
                // The destroyed screen's error view still gets the no_data_available message, so
                // the failed answer was handled without bringing the app down.
                assertEquals(app.getString(R.string.no_data_available), StartTour.await(() -> error.getText().length() > 0 ? error.getText().toString() : null));
            } finally {
                server.stop();
            }
        }
    }
}
