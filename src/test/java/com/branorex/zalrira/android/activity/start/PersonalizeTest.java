package com.branorex.zalrira.android.activity.start;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.network.Apiinterface.DocsApi;
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient;
import com.branorex.zalrira.android.activity.ui.activity.MainActivity;
import com.branorex.zalrira.android.activity.ui.activity.PersonalizeActivity;
import com.branorex.zalrira.android.activity.ui.adapter.PersonalizeAdapter;
import com.branorex.zalrira.android.activity.utils.Helper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.server.StandInServer;

/** Job 6: the tab order list; a moved tab is saved in the new order and home opens again. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = ZalriraApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PersonalizeTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void movedTabIsSavedInTheNewOrder() throws Exception {
        StandInServer server = StartTour.startServer(StartTour.data(folder.getRoot(), "tab", "tab", "tab"));
        try {
            ZalriraApplication app = ZalriraApplication.getInstance();
            app.mJsonFile = RestHttpApiClient.getClient(app.baseUrlEnglish).create(DocsApi.class)
                    .getHomeJson(app.subUrlEnglish).execute().body();
            Activity activity = StartTour.open(new Intent(app, PersonalizeActivity.class));
            RecyclerView list = activity.findViewById(R.id.recycler_view_personalize);
            ((PersonalizeAdapter) list.getAdapter()).onRowMoved(0, 2);
            activity.findViewById(R.id.tv_save).performClick();
            assertEquals("[\"Topic 2\",\"Topic 3\",\"Topic 1\"]", Helper.getStringValuefromPrefs(activity, "savedStringCategory"));
            assertEquals(MainActivity.class.getName(), StartTour.nextName(activity));
        } finally {
            server.stop();
        }
    }
}
