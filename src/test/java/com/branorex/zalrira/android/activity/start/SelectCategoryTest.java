/*
 * Robolectric tests of the topic picking screen and of home's MyFeed tab, which depends on it.
 * Each test starts a StandInServer over JSON in a temporary folder and stops it in finally. The
 * first two tests use the topic screen alone: tapping rows 2, 0 and 1 and saving must store their
 * keys in tap order, and an empty topic list must hide the spinner. The last two go through home:
 * serveMyFeed adds a MyFeed entry and marks the first run done. The tests then check the feed's
 * story order, or the prompt shown when nothing is picked.
 */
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
import com.branorex.zalrira.android.activity.utils.Constant;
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

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.server.StandInServer;

/** Job 3: topics from the server's list, kept in tap order, then home, whose MyFeed tab lists their stories. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = ZalriraApplication.class, qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SelectCategoryTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void fiveTopicsShowAndThreeTappedAreSavedInTapOrder() throws Exception {
        // Five topics, one of them placed in the side menu; five rows are still expected, so the
        // topic screen lists side-menu topics too.
        StandInServer server = StartTour.startServer(StartTour.data(folder.getRoot(), "tab", "tab", "sidemenu", "tab", "tab"));
        try {
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SelectCategoryActivity.class);
            Activity topics = StartTour.open(intent.putExtra("isFromLaunch", true));
            RecyclerView list = topics.findViewById(R.id.rv_select_category);
            assertNotNull("all five topics show", StartTour.await(() -> list.getChildCount() == 5));
            // Rows are tapped out of list order so that tap order can be told apart from list
            // order. Rows 2, 0 and 1 must be saved as keys k3, k1 and k2.
            for (int position : new int[] {2, 0, 1}) {
                // The holder is fetched through await, because findViewHolderForAdapterPosition
                // returns null for a row that is not laid out yet.
                StartTour.tap(topics, StartTour.await(() -> list.findViewHolderForAdapterPosition(position)).itemView);
            }
            // Badge, layout and colour are checked only after the list stops animating, so they
            // show the final picked state.
            StartTour.await(() -> !list.isAnimating());
            StartTour.show(topics, "topics-picked");
            // a picked topic: its pick-order badge beside its name, a colour apart from an unpicked one
            View picked = list.findViewHolderForAdapterPosition(2).itemView, unpicked = list.findViewHolderForAdapterPosition(3).itemView;
            // Row 2 was tapped first, so its pick-order badge reads 1.
            assertEquals("1", ((TextView) picked.findViewById(R.id.tv_count)).getText().toString());
            // Both rectangles are in window coordinates, so the check holds however the two views
            // are nested in the row.
            assertFalse(Rect.intersects(place(picked.findViewById(R.id.tv_count)), place(picked.findViewById(R.id.tv_category_name))));
            // Row 3 was never tapped, so its card colour must differ from the picked card's.
            assertNotEquals(((CardView) picked).getCardBackgroundColor().getDefaultColor(), ((CardView) unpicked).getCardBackgroundColor().getDefaultColor());
            StartTour.tap(topics, topics.findViewById(R.id.btn_save));
            assertEquals("[\"k3\",\"k1\",\"k2\"]", Helper.getStringValuefromPrefs(topics, "selectedCategory"));
            assertEquals(MainActivity.class.getName(), StartTour.nextName(topics));
        } finally {
            server.stop();
        }
    }

    /** With no topic on the server, the topic screen's spinner stops instead of spinning over an empty screen. */
    @Test
    public void withNoTopicsTheSpinnerStops() throws Exception {
        // Data is built with no topic positions at all, so the server's topic list is empty.
        StandInServer server = StartTour.startServer(StartTour.data(folder.getRoot()));
        try {
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SelectCategoryActivity.class);
            Activity topics = StartTour.open(intent.putExtra("isFromLaunch", true));
            View spinner = topics.findViewById(R.id.top_progress_bar);
            // The test passes only when the spinner is GONE; INVISIBLE does not count.
            assertNotNull(StartTour.await(() -> spinner.getVisibility() == View.GONE));
        } finally {
            server.stop();
        }
    }

    /** Home's MyFeed tab lists the stories of the picked topics, topic by topic in pick order, and of no other. */
    @Test
    public void homesMyFeedTabListsThePickedTopicsStories() throws Exception {
        StandInServer server = serveMyFeed();
        try {
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SelectCategoryActivity.class);
            Activity topics = StartTour.open(intent.putExtra("isFromLaunch", true));
            RecyclerView list = topics.findViewById(R.id.rv_select_category);
            // serveMyFeed serves four tab topics plus a MyFeed entry, but only four rows are
            // expected, so MyFeed must be left off the topic list.
            assertNotNull("four topics, MyFeed not among them", StartTour.await(() -> list.getChildCount() == 4));
            for (int position : new int[] {2, 0, 1}) {
                StartTour.tap(topics, StartTour.await(() -> list.findViewHolderForAdapterPosition(position)).itemView);
            }
            StartTour.tap(topics, topics.findViewById(R.id.btn_save));
            Activity home = StartTour.home(StartTour.next(topics));
            RecyclerView feed = StartTour.myFeed(home).findViewById(R.id.recycler_view);
            List<String> seen = new ArrayList<>();
            // Each round collects new story texts from the visible rows and then scrolls half a
            // page. seen keeps first-seen order and skips repeats, so rows still on screen after a
            // scroll are not counted twice.
            StartTour.await(() -> {
                for (int i = 0; i < feed.getChildCount(); i++) {
                    for (String text : StartTour.texts(feed.getChildAt(i), new ArrayList<>())) {
                        if (text.startsWith("Story ") && !seen.contains(text)) {
                            seen.add(text);
                        }
                    }
                }
                feed.scrollBy(0, feed.getHeight() / 2); // as a person scrolls down the tab
                // Nine stories: three from each of the three picked topics, none from the unpicked
                // topic 4.
                return seen.size() == 9;
            });
            StartTour.show(home, "home-myfeed-scrolled");
            // The expected order follows pick order. Tapping rows 2, 0 and 1 gives topics 3, 1 and
            // 2, and within each topic the stories run from 3 down to 1.
            assertEquals(Arrays.asList("Story 3.3", "Story 3.2", "Story 3.1", "Story 1.3", "Story 1.2", "Story 1.1",
                    "Story 2.3", "Story 2.2", "Story 2.1"), seen);
        } finally {
            server.stop();
        }
    }

    /** With no topic picked yet, the MyFeed tab says so and its Select category opens the topic screen. */
    @Test
    public void myFeedTabWithoutPicksOffersTheTopicScreen() throws Exception {
        StandInServer server = serveMyFeed();
        try {
            // Language is preset to 1, English, so the prompt is expected in English.
            Helper.saveIntValueInPrefs(ApplicationProvider.getApplicationContext(), Constant.AppPrefences.PREFERRED_LANGUAGE, 1);
            // Home is opened directly, skipping the topic screen, so no topic has been picked.
            Activity home = StartTour.home(StartTour.open(new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class)));
            View page = StartTour.myFeed(home);
            StartTour.show(home, "home-myfeed-no-picks");
            assertEquals(Arrays.asList("To receive the customized feed please first select a category", "Select category"),
                    StartTour.texts(page.findViewById(R.id.ll_no_category), new ArrayList<>()));
            StartTour.tap(home, page.findViewById(R.id.btn_select_category));
            assertEquals(SelectCategoryActivity.class.getName(), StartTour.nextName(home));
        } finally {
            server.stop();
        }
    }

    /** The stand-in on topics 1 to 4, three stories each, and a MyFeed tab; home past its first run. */
    private StandInServer serveMyFeed() throws Exception {
        // Four topics, all placed as tabs, written into the data folder before the file is edited
        // below.
        File data = StartTour.data(folder.getRoot(), "tab", "tab", "tab", "tab");
        String categories = new String(Files.readAllBytes(new File(data, "categories.json").toPath()), StandardCharsets.UTF_8);
        // "]$" matches only the closing bracket at the end of the text. That bracket is replaced
        // by a MyFeed object and a new bracket, so the file stays one JSON array with MyFeed as
        // its last entry.
        Files.write(new File(data, "categories.json").toPath(), categories.replaceFirst("]$",
                ",{\"key\":\"myfeed\",\"name_en\":\"MyFeed\",\"position\":\"tab\"}]").getBytes(StandardCharsets.UTF_8));
        Robolectric.setupContentProvider(PicassoProvider.class); // the manifest's provider, as the system creates it
        // IS_FIRST_TIME set to 1 marks the first run as done, the value the language screen stores
        // after a first choice.
        Helper.saveIntValueInPrefs(ApplicationProvider.getApplicationContext(), Constant.AppPrefences.IS_FIRST_TIME, 1);
        // The server is started only after the file edit, so it is given the data with the MyFeed
        // entry.
        return StartTour.startServer(data);
    }

    /**
     * Bounds of a view in window coordinates, so two views with different parents can be checked
     * for overlap.
     */
    private static Rect place(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }
}
