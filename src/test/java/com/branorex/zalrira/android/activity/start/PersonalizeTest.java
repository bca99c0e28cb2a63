/*
 * Robolectric test of the tab reordering screen. Three tab topics are served, and the first row is
 * dragged below the second by its handle through hand-built touch events. The saved order is then
 * checked twice: as the preference string, and as the order of home's tab strip. The drag helper
 * works in window coordinates and advances the main looper between moves, so the list's touch
 * handling sees time pass as in a real gesture. The server is stopped in finally.
 */
package com.branorex.zalrira.android.activity.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.ui.activity.MainActivity;
import com.branorex.zalrira.android.activity.ui.activity.PersonalizeActivity;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.squareup.picasso.PicassoProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.server.StandInServer;

/** Job 6: the tab order list; a tab dragged by its handle is saved in the new order and home shows its tabs so. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = ZalriraApplication.class, qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PersonalizeTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void draggedTabIsSavedAndHomeShowsTabsInTheSavedOrder() throws Exception {
        // Three topics, each placed as a tab; the assertions expect them to show as Topic 1 to
        // Topic 3.
        StandInServer server = StartTour.startServer(StartTour.data(folder.getRoot(), "tab", "tab", "tab"));
        try {
            ZalriraApplication app = StartTour.withHomeJson();
            // The provider is set up before any screen opens, so anything that reaches it while
            // loading rows finds it created.
            Robolectric.setupContentProvider(PicassoProvider.class); // the manifest's provider, as the system creates it
            Activity activity = StartTour.open(new Intent(app, PersonalizeActivity.class));
            RecyclerView list = activity.findViewById(R.id.recycler_view_personalize);
            // The drag reads the positions of rows 0 and 1, so all three rows must be laid out
            // first.
            StartTour.await(() -> list.getChildCount() == 3);
            StartTour.show(activity, "personalize");
            // Row 0 is moved to the lower edge of row 1, which swaps the two rows: the order
            // becomes Topic 2, Topic 1, Topic 3.
            drag(activity, list.getChildAt(0).findViewById(R.id.iv_drag), list.getChildAt(1));
            StartTour.tap(activity, activity.findViewById(R.id.tv_save));
            // The saved preference is a JSON array string compared character for character, so its
            // quoting and lack of spaces matter.
            assertEquals("[\"Topic 2\",\"Topic 1\",\"Topic 3\"]", Helper.getStringValuefromPrefs(activity, "savedStringCategory"));
            Activity home = StartTour.home(StartTour.next(activity));
            List<String> tabs = StartTour.texts(home.findViewById(R.id.home_category_tabs), new ArrayList<>());
            // Home's tab strip can hold other texts, so only the served topics are kept for the
            // order check.
            tabs.removeIf(text -> !text.startsWith("Topic "));
            assertEquals(Arrays.asList("Topic 2", "Topic 1", "Topic 3"), tabs);
        } finally {
            server.stop();
        }
    }

    /** A person's drag: down on the handle, moves in steps to the target row's lower edge, up. */
    private static void drag(Activity activity, View handle, View target) {
        int[] from = new int[2], to = new int[2];
        handle.getLocationInWindow(from);
        target.getLocationInWindow(to);
        // The drag starts at the handle's centre and ends at the target's bottom edge. For
        // example, a handle at y 100 with height 40 and a target at y 160 with height 60 give y
        // 120 and toY 220.
        float x = from[0] + handle.getWidth() / 2f, y = from[1] + handle.getHeight() / 2f, toY = to[1] + target.getHeight();
        View root = activity.getWindow().getDecorView();
        // Every event shares down time t, and the event times step by 50 ms to match the looper
        // advance after each move.
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            // Step 10 lands exactly on toY; with y 120 and toY 220, step 3 moves to 150. Only y
            // changes, so the drag is purely vertical.
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 50, MotionEvent.ACTION_MOVE, x, y + (toY - y) * step / 10, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, x, toY, 0));
        // A second of idle time lets the work posted by the drop run before the caller taps save.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
