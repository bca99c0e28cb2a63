package com.branorex.zalrira.android.activity.start;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.ui.activity.MainActivity;
import com.branorex.zalrira.android.activity.ui.activity.SelectCategoryActivity;
import com.branorex.zalrira.android.activity.utils.Helper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.server.StandInServer;

/** Job 3: topics from the server's list, kept in tap order, then home. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = ZalriraApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SelectCategoryTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void threeTopicsTappedAreSavedInTapOrder() throws Exception {
        StandInServer server = StartTour.startServer(StartTour.data(folder.getRoot(), "tab", "tab", "sidemenu"));
        try {
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SelectCategoryActivity.class);
            Activity topics = StartTour.open(intent.putExtra("isFromLaunch", true));
            RecyclerView list = topics.findViewById(R.id.rv_select_category);
            for (int position : new int[] {2, 0, 1}) {
                StartTour.await(() -> list.findViewHolderForAdapterPosition(position)).itemView.performClick();
            }
            topics.findViewById(R.id.btn_save).performClick();
            assertEquals("[\"k3\",\"k1\",\"k2\"]", Helper.getStringValuefromPrefs(topics, "selectedCategory"));
            assertEquals(MainActivity.class.getName(), StartTour.nextName(topics));
        } finally {
            server.stop();
        }
    }
}
