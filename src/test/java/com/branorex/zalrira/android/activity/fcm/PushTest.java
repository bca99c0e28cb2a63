package com.branorex.zalrira.android.activity.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.data.database.AppDatabase;
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory;
import com.branorex.zalrira.android.activity.start.HomeTest;
import com.branorex.zalrira.android.activity.start.StartTour;
import com.branorex.zalrira.android.activity.ui.activity.MainActivity;
import com.branorex.zalrira.android.activity.ui.activity.NotificationCenterActivity;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.jalnelin.MyGcmListenerService;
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
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubs.server.StandInServer;

/** Jobs: a push of type id is posted, stored for the notification centre, and opens its article (also on a fresh install, with its picture); a launch push opens breaking news. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = ZalriraApplication.class, qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PushTest {
    /**
     * Holds the data folder; JUnit creates it before and deletes it after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Set in startServer and stopped in stopServer, so each test gets its own running server.
     */
    private StandInServer server;

    /** A server with one article, 123456 (a picture of stubs/data's), and its home JSON cached as MainActivity caches it and read as home reads it. */
    public static StandInServer serveArticle(File dir) throws Exception {
        // The single category key k1 is the one the article below names as its category, which
        // ties the story to a tab.
        Files.write(new File(dir, "categories.json").toPath(),
                "[{\"key\":\"k1\",\"name\":\"Topic 1\",\"name_en\":\"Topic 1\",\"position\":\"tab\"}]".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(dir, "articles.json").toPath(), ("[{\"id\":\"123456\",\"category\":\"k1\",\"title\":\"Big story\","
                + "\"body\":\"<p>Body</p>\",\"image\":\"national.png\",\"date\":\"2024-06-01T10:00:00Z\"}]").getBytes(StandardCharsets.UTF_8));
        // The picture is copied into an images folder, so the article's image national.png
        // resolves to images/national.png, the same path the picture push's imageURL requests.
        new File(dir, "images").mkdir();
        Files.copy(new File("stubs/data/images/national.png").toPath(), new File(dir, "images/national.png").toPath());
        StandInServer server = StartTour.startServer(dir);
        // The application context is the one the app's screens read files from, so the cached file
        // lands where they look for it.
        Context context = ApplicationProvider.getApplicationContext();
        File cached = new File(context.getFilesDir(), "tabs_classified_zalrira.txt");
        try (InputStream in = new URL("http://127.0.0.1:8089/hi/config/home.json").openStream()) {
            Files.copy(in, cached.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // HOMEJSON is static, so it outlives any one screen; setting it here stands in for the
        // parse that a launch of MainActivity would otherwise have done.
        MainActivity.HOMEJSON = new Gson().fromJson(new String(Files.readAllBytes(cached.toPath()), StandardCharsets.UTF_8), RootJsonCategory.class);
        return server;
    }

    /**
     * Runs before every test, so every test starts with the article served and the home JSON read.
     */
    @Before
    public void startServer() throws Exception {
        // an earlier test's screen may leave the shared database open on its own (reset) app
        AppDatabase.getInstance(ApplicationProvider.getApplicationContext()).cleanUp();
        // a data folder whose config, as stubs/data's, names no ad config: the home JSON names it
        server = serveArticle(folder.getRoot());
    }

    /**
     * Stopping the server after each test frees it for the next test's server.
     */
    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Posts, lists and opens an id push in that order, since the centre's row exists only once the
     * push is stored.
     */
    @Test
    public void idPushIsPostedListedAndOpensItsArticle() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Map<String, String> data = new HashMap<>();
        data.put("type", "id");
        data.put("title", "Big story");
        data.put("data", "123456");
        // setupService builds and creates the service; onMessageReceived is then called directly,
        // as the messaging library would call it.
        Robolectric.setupService(MyFirebaseMessagingService.class)
                .onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com").setData(data).build());

        // Robolectric resets shadows between tests, so get(0) is this test's only posted
        // notification.
        Notification posted = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        // The article id travels as the tap intent's action, not as an extra.
        assertEquals("123456", shadowOf(posted.contentIntent).getSavedIntent().getAction());

        // The check returns null while the notify table is empty, so the centre is opened only
        // after the push has been stored.
        StartTour.await(() -> AppDatabase.getInstance(context).getNotifyDao().getAll().isEmpty() ? null : true);
        Activity centre = StartTour.open(new Intent(context, NotificationCenterActivity.class));
        assertTrue(StartTour.texts(centre.findViewById(R.id.notificationPanelRecyclerView), new ArrayList<>()).contains("Big story"));
        StartTour.show(centre, "notification-centre");
        RecyclerView list = centre.findViewById(R.id.notificationPanelRecyclerView);
        // Position 0 is the one stored push; its card, not the whole row, takes the tap.
        StartTour.tap(centre, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.articleCard));

        // The title check reads the activity launched by the tap, once its title view has filled.
        Activity article = StartTour.next(centre);
        TextView title = article.findViewById(R.id.tv_news_detail_Title);
        assertEquals("Big story", StartTour.await(() -> title.getText().length() > 0 ? title.getText().toString() : null));
    }

    @Test
    public void onAFreshInstallAnIdPushOpensItsArticleWithItsPicture() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // Picasso takes its context from this provider, so without it the article's picture could
        // not load.
        Robolectric.setupContentProvider(PicassoProvider.class); // the manifest's provider, as the system creates it
        // the app was never opened: no home JSON cached or read
        new File(context.getFilesDir(), "tabs_classified_zalrira.txt").delete();
        MainActivity.HOMEJSON = null;
        Map<String, String> data = new HashMap<>();
        data.put("type", "id");
        data.put("title", "Big story");
        data.put("data", "123456");
        // Only the id push is sent here; the article must load its data from the server, since
        // nothing is cached.
        Robolectric.setupService(MyFirebaseMessagingService.class)
                .onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com").setData(data).build());
        Notification posted = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        Intent tapped = shadowOf(posted.contentIntent).getSavedIntent();
        // Each pass sets the language first, so the article screen opened next reads it.
        for (int language : new int[] {2, 1}) { // Hindi (a new user's) and English fall back to feeds of their own
            Helper.saveIntValueInPrefs(context, Constant.AppPrefences.PREFERRED_LANGUAGE, language);
            // A copy of the tap intent is opened on each pass, so the two launches do not share
            // one Intent object.
            Activity article = StartTour.open(new Intent(tapped));
            TextView title = article.findViewById(R.id.tv_news_detail_Title);
            assertEquals("Big story", StartTour.await(() -> title.getText().length() > 0 ? title.getText().toString() : null));
            // The check is non-null only once the image view holds a picture, so it proves the
            // image downloaded through Picasso.
            assertNotNull(StartTour.await(() -> StartTour.picture(article.getWindow().getDecorView(), R.id.im_news_detail_image)));
            StartTour.show(article, "push-article-" + language);
        }
    }

    @Test
    public void launchPushOpensBreakingNewsWhoseBackGoesHome() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Map<String, String> data = new HashMap<>();
        data.put("type", "launch");
        data.put("title", "Polls open at seven");
        // A launch push carries no article id, so data is empty.
        data.put("data", "");
        Robolectric.setupService(MyFirebaseMessagingService.class)
                .onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com").setData(data).build());
        Notification posted = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);

        // Opens what a tap on the notification would open.
        Activity breaking = StartTour.open(shadowOf(posted.contentIntent).getSavedIntent()); // the notification's tap
        StartTour.show(breaking, "breaking-news");
        assertTrue(StartTour.texts(breaking.getWindow().getDecorView(), new ArrayList<>()).contains("Polls open at seven"));
        // The header's back control must lead home, not merely finish.
        StartTour.tap(breaking, breaking.findViewById(R.id.headerback));
        assertEquals(MainActivity.class.getName(), StartTour.nextName(breaking));
    }

    /** A picture push keeps its own type when another push comes while its picture loads: its row still opens its article. */
    @Test
    public void aPicturePushStaysAnArticleWhenALaunchPushComesWhileItsPictureLoads() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Robolectric.setupContentProvider(PicassoProvider.class); // the manifest's provider, as the system creates it
        // The imageURL makes this push fetch a picture, which leaves time for the next push to
        // arrive while it loads.
        Map<String, String> story = new HashMap<>();
        story.put("type", "id");
        story.put("title", "Big story");
        story.put("data", "123456");
        story.put("imageURL", "http://127.0.0.1:8089/images/national.png");
        Map<String, String> launch = new HashMap<>();
        launch.put("type", "launch");
        launch.put("title", "Polls open at seven");
        launch.put("data", "");
        // One service instance takes both pushes, so any state it holds between messages is
        // shared.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com").setData(story).build());
        // The launch push is delivered right after the first, before its picture can have loaded.
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com").setData(launch).build());

        // Both pushes must be stored, so the wait is for more than one row.
        StartTour.await(() -> AppDatabase.getInstance(context).getNotifyDao().getAll().size() > 1 ? true : null);
        Activity centre = StartTour.open(new Intent(context, NotificationCenterActivity.class));
        RecyclerView list = centre.findViewById(R.id.notificationPanelRecyclerView);
        // The row is found by title, not position, since the order of the two stored rows is not
        // asserted.
        View row = StartTour.await(() -> HomeTest.row(list, "Big story"));
        StartTour.tap(centre, row.findViewById(R.id.articleCard));
        Activity article = StartTour.next(centre);
        TextView title = article.findViewById(R.id.tv_news_detail_Title);
        // Reaching the article, not breaking news, shows the picture push kept its own type.
        assertEquals("Big story", StartTour.await(() -> title.getText().length() > 0 ? title.getText().toString() : null));
    }

    /** Two update pushes of the older GCM service whose titles have the same length stay two notifications, each tap with its own text. */
    @Test
    public void twoGcmUpdatePushesWithTitlesOfOneLengthKeepTheirOwnNotifications() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        MyGcmListenerService service = Robolectric.setupService(MyGcmListenerService.class);
        // Budget and Sports both have six letters, which is the equal-length case the test is
        // named for.
        Bundle budget = new Bundle();
        budget.putString("title", "Budget");
        budget.putString("data", "Budget text");
        Bundle sports = new Bundle();
        sports.putString("title", "Sports");
        sports.putString("data", "Sports text");
        service.onMessageReceived("sender", budget);
        Thread.sleep(1000); // the second message comes a second later, on the wall clock the service reads
        service.onMessageReceived("sender", sports);

        List<Notification> posted = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        // Two notifications mean the second did not replace the first.
        assertEquals(2, posted.size());
        ArrayList<String> texts = new ArrayList<>();
        for (Notification notification : posted) {
            // Each tap intent's msg extra holds the data of the push that posted it.
            texts.add(shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("msg"));
        }
        assertTrue(texts.toString(), texts.contains("Budget text") && texts.contains("Sports text"));
    }
}
