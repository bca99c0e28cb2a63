package com.branorex.zalrira.android.activity.media;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.start.StartTour;
import com.branorex.zalrira.android.activity.ui.activity.ActivityVideoShorts;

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

/** Issue 8: the short-video screen pages through the stored items, the next ten on reaching the last. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = ZalriraApplication.class)
public class ShortVideoTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void pagesThroughStoredShorts() throws Exception {
        File dir = StartTour.data(folder.getRoot(), "tab");
        StringBuilder shorts = new StringBuilder();
        for (int i = 1; i <= 12; i++) {
            shorts.append(i > 1 ? "," : "").append("{'id':" + i + ",'title':'Short " + i + "','embed_code':'v" + i
                    + "','date':'2024-06-01T10:00:00Z'}");
        }
        Files.write(new File(dir, "shorts.json").toPath(), ("[" + shorts + "]").replace('\'', '"').getBytes(StandardCharsets.UTF_8));
        StandInServer server = StartTour.startServer(dir);
        try {
            Activity screen = StartTour.open(new Intent(ZalriraApplication.getInstance(), ActivityVideoShorts.class));
            ViewPager2 pager = screen.findViewById(R.id.view_pager);
            StartTour.await(() -> pager.getAdapter().getItemCount() == 10);
            pager.setCurrentItem(9, false);
            assertEquals(Integer.valueOf(12), StartTour.await(() -> pager.getAdapter().getItemCount() == 12 ? 12 : null));
        } finally {
            server.stop();
        }
    }
}
