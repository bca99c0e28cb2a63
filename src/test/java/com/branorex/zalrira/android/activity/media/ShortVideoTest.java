/*
 * Checks the short-video pager under Robolectric. One test pages through twelve stored shorts and
 * expects the list to grow from ten to twelve. The other opens a shared short's link through
 * DeepLinkingActivity and expects that short on the first page, ahead of the rest. Each test
 * writes shorts.json, starts a server on its folder and stops it in a finally block.
 */
package com.branorex.zalrira.android.activity.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.fcm.PushTest;
import com.branorex.zalrira.android.activity.start.StartTour;
import com.branorex.zalrira.android.activity.ui.activity.ActivityVideoShorts;
import com.branorex.zalrira.android.activity.ui.activity.DeepLinkingActivity;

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

/** Job 17: the short-video screen pages through the stored items; a shared short's link shows that short first. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = ZalriraApplication.class, qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShortVideoTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void pagesThroughStoredShorts() throws Exception {
        File dir = StartTour.data(folder.getRoot(), "tab");
        StringBuilder shorts = new StringBuilder();
        // Builds twelve shorts with ids 1 to 12, putting a comma before every item except the
        // first.
        for (int i = 1; i <= 12; i++) {
            shorts.append(i > 1 ? "," : "").append("{'id':" + i + ",'title':'Short " + i + "','embed_code':'v" + i
                    + "','date':'2024-06-01T10:00:00Z'}");
        }
        Files.write(new File(dir, "shorts.json").toPath(), ("[" + shorts + "]").replace('\'', '"').getBytes(StandardCharsets.UTF_8));
        StandInServer server = StartTour.startServer(dir);
        try {
            Activity screen = StartTour.open(new Intent(ZalriraApplication.getInstance(), ActivityVideoShorts.class));
            ViewPager2 pager = screen.findViewById(R.id.view_pager);
            // The first load shows ten of the twelve shorts.
            StartTour.await(() -> pager.getAdapter().getItemCount() == 10);
            // Jumps without animation to index 9, the last loaded item, which asks for more.
            pager.setCurrentItem(9, false);
            // The lambda yields 12 only once all twelve shorts are loaded.
            assertEquals(Integer.valueOf(12), StartTour.await(() -> pager.getAdapter().getItemCount() == 12 ? 12 : null));
        } finally {
            server.stop();
        }
    }

    @Test
    public void sharedShortsLinkShowsThatShortFirst() throws Exception {
        // This test serves the root folder through PushTest.serveArticle instead of a folder made
        // by StartTour.data.
        File dir = folder.getRoot();
        StringBuilder shorts = new StringBuilder();
        for (int i = 1; i <= 12; i++) {
            // Each short also gets a url of the form short-N, which the link's last path segment
            // has to match.
            shorts.append(i > 1 ? "," : "").append("{'id':" + i + ",'title':'Short " + i + "','url':'short-" + i + "','embed_code':'v" + i
                    + "','date':'2024-06-01T10:00:00Z'}");
        }
        Files.write(new File(dir, "shorts.json").toPath(), ("[" + shorts + "]").replace('\'', '"').getBytes(StandardCharsets.UTF_8));
        // the link screen routes once the ad config (the home JSON's amsLocationNew) has answered
        Files.write(new File(dir, "config.json").toPath(), "{\"amsLocationNew\":\"{base}config/ams.json\"}".getBytes(StandardCharsets.UTF_8));
        StandInServer server = PushTest.serveArticle(dir);
        try {
            Context context = ApplicationProvider.getApplicationContext();
            // A view link whose last segment is short-7, the url of the item titled Short 7, sent
            // to the link screen.
            Activity link = StartTour.open(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.newsportal.example/short-videos/short-7"),
                    context, DeepLinkingActivity.class));
            // The link screen starts the short-video screen, which is cast to FragmentActivity so
            // its fragments can be reached.
            FragmentActivity screen = (FragmentActivity) StartTour.next(link);
            ViewPager2 pager = screen.findViewById(R.id.view_pager);
            assertNotNull(StartTour.await(() -> pager.getAdapter().getItemCount() == 11)); // that short, then the first page
            // ViewPager2's fragment adapter tags each page fragment f plus its item id, so f0 is
            // the first page; the lambda yields null until that fragment and its title view exist.
            TextView first = StartTour.await(() -> screen.getSupportFragmentManager().findFragmentByTag("f0") == null ? null
                    : screen.getSupportFragmentManager().findFragmentByTag("f0").getView().findViewById(R.id.tv_shorts_title));
            StartTour.show(screen, "short-from-link");
            // The pager stays on index 0, where the linked short must be.
            assertEquals(0, pager.getCurrentItem());
            assertEquals("Short 7", first.getText().toString());
        } finally {
            server.stop();
        }
    }
}
