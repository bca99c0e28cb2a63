package com.branorex.zalrira.android.activity.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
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
@Config(sdk = 35, application = ZalriraApplication.class, qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SelectCategoryTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void fiveTopicsShowAndThreeTappedAreSavedInTapOrder() throws Exception {
        StandInServer server = StartTour.startServer(StartTour.data(folder.getRoot(), "tab", "tab", "sidemenu", "tab", "tab"));
        try {
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SelectCategoryActivity.class);
            Activity topics = StartTour.open(intent.putExtra("isFromLaunch", true));
            RecyclerView list = topics.findViewById(R.id.rv_select_category);
            assertNotNull("all five topics show", StartTour.await(() -> list.getChildCount() == 5));
            for (int position : new int[] {2, 0, 1}) {
                StartTour.tap(topics, StartTour.await(() -> list.findViewHolderForAdapterPosition(position)).itemView);
            }
            StartTour.await(() -> !list.isAnimating());
            StartTour.show(topics, "topics-picked");
            // a picked topic: its pick-order badge beside its name, a colour apart from an unpicked one
            View picked = list.findViewHolderForAdapterPosition(2).itemView, unpicked = list.findViewHolderForAdapterPosition(3).itemView;
            assertEquals("1", ((TextView) picked.findViewById(R.id.tv_count)).getText().toString());
            assertFalse(Rect.intersects(place(picked.findViewById(R.id.tv_count)), place(picked.findViewById(R.id.tv_category_name))));
            assertNotEquals(((CardView) picked).getCardBackgroundColor().getDefaultColor(), ((CardView) unpicked).getCardBackgroundColor().getDefaultColor());
            StartTour.tap(topics, topics.findViewById(R.id.btn_save));
            assertEquals("[\"k3\",\"k1\",\"k2\"]", Helper.getStringValuefromPrefs(topics, "selectedCategory"));
            assertEquals(MainActivity.class.getName(), StartTour.nextName(topics));
        } finally {
            server.stop();
        }
    }

    private static Rect place(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }
}
