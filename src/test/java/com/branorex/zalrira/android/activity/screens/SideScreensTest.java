/*
 * Robolectric tests for the app's side screens, each opened through StartTour with the local
 * server serving stubs/data and the returning-user home config loaded before every test. Each test
 * seeds its input where that screen reads it: intent extras or actions, the Room database for
 * bookmarks, or a second server started on a temporary folder for the long feed. A test then waits
 * for the screen's data, checks the texts, pictures or web page shown, and follows taps to the
 * screens they start through StartTour.next.
 */
package com.branorex.zalrira.android.activity.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.data.database.AppDatabase;
import com.branorex.zalrira.android.activity.data.model.DocsBooks;
import com.branorex.zalrira.android.activity.photogallery.activity.ActivitySideGallery;
import com.branorex.zalrira.android.activity.start.StartTour;
import com.branorex.zalrira.android.activity.ui.activity.ActivityNotificationDetailWithCRE;
import com.branorex.zalrira.android.activity.ui.activity.ActivityWebViewPracticeQuiz;
import com.branorex.zalrira.android.activity.ui.activity.AurPadheActivity;
import com.branorex.zalrira.android.activity.ui.activity.BookMarkNewsDetailsActivity;
import com.branorex.zalrira.android.activity.ui.activity.BookmarksActivity;
import com.branorex.zalrira.android.activity.ui.activity.HomeRemediesInstructionActivity;
import com.branorex.zalrira.android.activity.ui.activity.InstructionScreenHR;
import com.branorex.zalrira.android.activity.ui.activity.Jokes_Shayari;
import com.branorex.zalrira.android.activity.ui.activity.MainActivity;
import com.branorex.zalrira.android.activity.ui.activity.PlaygameLandscapeActivity;
import com.branorex.zalrira.android.activity.ui.activity.PlaygameLaunchActivity;
import com.branorex.zalrira.android.activity.ui.activity.SearchActivity;
import com.branorex.zalrira.android.activity.ui.activity.WebViewActivityForExam;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.server.StandInServer;

/**
 * The jokes, bookmarks, remedies, tutorials, games and other side screens, each started as its code expects (manifest check on): the jokes and
 * shayari tabs show their cards, a search lists the stories that hold the word, a bookmark opens its article by touch,
 * the home remedies page, a notification's article, the games' page, the practice quiz page and the side menu's galleries
 * show the stand-in's data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = ZalriraApplication.class, qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SideScreensTest {
    /**
     * Replaced when a test restarts the server on another folder; stopServer stops whichever one
     * is current.
     */
    private StandInServer server;

    /**
     * Gives the long-feed test a folder of its own, which JUnit removes after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Context context;

    @Before
    public void firstRun() throws Exception {
        server = StartTour.startServer(new File("stubs/data"));
        context = ApplicationProvider.getApplicationContext();
        StartTour.returningUserHome(); // the app's config (home JSON) loaded; StartTour has the manifest check on
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theJokesAndShayariTabsEachShowTheirCards() throws Exception {
        Activity jokes = StartTour.open(new Intent(context, Jokes_Shayari.class));
        ViewPager pager = jokes.findViewById(R.id.pager);
        TabLayout tabs = jokes.findViewById(R.id.tablayout);
        // The header text is read at once, with no wait, so it must be set as the screen is
        // created.
        assertEquals("Jokes and Shayari", ((TextView) jokes.findViewById(R.id.headerText)).getText().toString()); // the header names the screen
        assertTrue(StartTour.texts(tabs, new ArrayList<>()).containsAll(Arrays.asList("Shayari", "Jokes", "Suvichar")));
        // stubs/data/jokes.json: three shayari cards, two jokes, one suvichar, each a picture of the data
        int[] cards = {3, 2, 1};
        // Tab 0 is showing on start, so only the later tabs need a tap.
        for (int tab = 0; tab < 3; tab++) {
            if (tab > 0) {
                StartTour.tap(jokes, tabs.getTabAt(tab).view);
            }
            // An effectively final copy of tab, for use inside the lambda.
            int shown = tab;
            RecyclerView grid = StartTour.await(() -> {
                pager.computeScroll(); // a frame: the page settles as frames are drawn
                View page = pageShown(pager);
                RecyclerView rows = page == null ? null : page.findViewById(R.id.recycler_view);
                // The grid counts only once its row count matches the tab's cards and a thumbnail
                // has been drawn. Until then the lambda returns null and the wait goes on.
                return rows != null && rows.getChildCount() == cards[shown] && StartTour.picture(rows, R.id.imagethumb) != null ? rows : null;
            });
            assertNotNull("tab " + tab, grid);
            // The pager must have moved to the tapped tab.
            assertEquals(tab, pager.getCurrentItem());
            StartTour.show(jokes, "jokes-tab-" + tab);
        }
    }

    /** A feed of more than thirty cards: every card reaches the grid, the first thirty among them. */
    @Test
    public void aLongShayariFeedListsEveryCard() throws Exception {
        // Builds a data folder with one image and a jokes.json whose shayari list names that image
        // 35 times.
        File dir = folder.newFolder("jokes");
        new File(dir, "images").mkdir();
        java.nio.file.Files.copy(new File("stubs/data/images/national.png").toPath(), new File(dir, "images/national.png").toPath());
        java.nio.file.Files.write(new File(dir, "jokes.json").toPath(), ("{\"shayari\": [" + String.join(",",
                java.util.Collections.nCopies(35, "\"national.png\"")) + "]}").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // The server is restarted on the new folder, so the screen sees only the 35-card feed.
        server.stop();
        server = StartTour.startServer(dir);
        ViewPager pager = StartTour.open(new Intent(context, Jokes_Shayari.class)).findViewById(R.id.pager);
        RecyclerView grid = StartTour.await(() -> {
            View page = pageShown(pager);
            RecyclerView rows = page == null ? null : page.findViewById(R.id.recycler_view);
            // The grid is taken as soon as it has an adapter; the row count is checked later.
            return rows != null && rows.getAdapter() != null ? rows : null;
        });
        // Scrolling to the last position reaches past the first thirty cards. The wait then needs
        // all 35 in the adapter.
        grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
        assertNotNull(StartTour.await(() -> grid.getAdapter().getItemCount() == 35));
    }

    /**
     * Returns the page whose left edge equals the pager's scroll position, which is the page fully
     * in view. For example, with pages 360 wide, scrollX 360 picks the page at left 360, the
     * second. While a page is still sliding, none matches and null is returned.
     */
    private static View pageShown(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getScrollX()) {
                return page;
            }
        }
        return null;
    }

    @Test
    public void aSearchListsTheStoriesThatHoldTheWord() throws Exception {
        Activity search = StartTour.open(new Intent(context, SearchActivity.class));
        StartTour.show(search, "search");
        ((EditText) search.findViewById(R.id.inputSearch)).setText("monsoon");
        // The search button starts a separate results screen.
        StartTour.tap(search, search.findViewById(R.id.imagebutton_search));
        Activity results = StartTour.next(search);
        assertEquals(AurPadheActivity.class, results.getClass());
        assertNotNull(StartTour.await(() -> StartTour.texts(results.getWindow().getDecorView(), new ArrayList<>())
                .contains("Monsoon reaches the coast two days early")));
        StartTour.show(results, "search-results");
        // The metro story lacks the word, so it must not be listed.
        assertTrue(!StartTour.texts(results.getWindow().getDecorView(), new ArrayList<>()).contains("New metro line opens for commuters"));
    }

    @Test
    public void aTouchedBookmarkOpensItsArticle() throws Exception {
        // Bookmarks are read from the app's Room database, so both rows are inserted there before
        // the screen opens.
        AppDatabase db = AppDatabase.getInstance(context);
        for (String[] stored : new String[][] {{"1001", "Monsoon reaches the coast two days early", "<p>The rain came two days early.</p>"},
                {"2001", "Home side wins the series final", "<p>A last-ball win at the home ground.</p>"}}) {
            DocsBooks bookmark = new DocsBooks();
            bookmark.mID = stored[0];
            bookmark.mHeadline = stored[1];
            bookmark.body = stored[2];
            db.getDocsBookDao().insertSingleDocBook(bookmark);
        }
        Activity list = StartTour.open(new Intent(context, BookmarksActivity.class));
        ListView rows = list.findViewById(R.id.list_book_marks);
        // The list fills after the screen opens, so the test waits for both rows.
        assertNotNull(StartTour.await(() -> rows.getChildCount() == 2));
        StartTour.show(list, "bookmarks");
        assertTrue(StartTour.texts(rows, new ArrayList<>()).containsAll(Arrays.asList("Monsoon reaches the coast two days early",
                "Home side wins the series final")));
        View row = rows.getChildAt(0);
        // The insert does not fix the row order, so at is the index of the row holding the
        // series-final story: 0 if the first row has it, otherwise 1.
        int at = StartTour.texts(row, new ArrayList<>()).contains("Home side wins the series final") ? 0 : 1;
        StartTour.tap(list, rows.getChildAt(at).findViewById(R.id.tv_title_bookmark));
        Activity article = StartTour.next(list);
        assertEquals(BookMarkNewsDetailsActivity.class, article.getClass());
        assertEquals(at, ((ViewPager) article.findViewById(R.id.container)).getCurrentItem()); // the touched one's page
        // The texts are joined so that one contains check can find both the headline and the body
        // taken from the stored HTML.
        assertNotNull(StartTour.await(() -> {
            String shown = String.join("\n", StartTour.texts(article.getWindow().getDecorView(), new ArrayList<>()));
            return shown.contains("Home side wins the series final") && shown.contains("A last-ball win at the home ground.");
        }));
        StartTour.show(article, "bookmark-article");
    }

    @Test
    public void theHomeRemediesOpenTheirPage() throws Exception {
        Activity intro = StartTour.open(new Intent(context, HomeRemediesInstructionActivity.class).putExtra("title", "घरेलू उपचार"));
        StartTour.show(intro, "home-remedies");
        assertTrue(StartTour.texts(intro.getWindow().getDecorView(), new ArrayList<>()).contains("घरेलू उपचार"));
        // The select button opens the remedies web page.
        StartTour.tap(intro, intro.findViewById(R.id.selectBtn));
        Activity page = StartTour.next(intro);
        assertEquals(WebViewActivityForExam.class, page.getClass());
        String html = StartTour.page(page, R.id.webView);
        // The message argument is the page's content, so a failure prints it.
        assertTrue(html, html.contains("Ginger and honey for a cough") && html.contains("Turmeric milk for a cold"));

        // the older instruction screen: the picture opens the page the home JSON names
        Activity older = StartTour.open(new Intent(context, InstructionScreenHR.class).putExtra("title", "घरेलू उपचार"));
        StartTour.show(older, "home-remedies-hr");
        StartTour.tap(older, older.findViewById(R.id.instructionImage));
        assertTrue(StartTour.page(StartTour.next(older), R.id.webView).contains("Turmeric milk for a cold"));
    }

    @Test
    public void aNotificationsArticleShowsWithItsCategory() throws Exception {
        // The action carries story id 1002. The isfromnotification flag is what makes back go to
        // the home screen, as the check below expects.
        Activity article = StartTour.open(new Intent(context, ActivityNotificationDetailWithCRE.class).setAction("1002")
                .putExtra("toolbarTitle", "National").putExtra("isfromnotification", true));
        assertNotNull(StartTour.await(() -> StartTour.texts(article.getWindow().getDecorView(), new ArrayList<>())
                .containsAll(Arrays.asList("National", "New metro line opens for commuters"))));
        // The detail image is awaited on its own, since it can arrive after the texts.
        assertNotNull(StartTour.await(() -> StartTour.picture(article.getWindow().getDecorView(), R.id.im_cre_gc_detail_image)));
        StartTour.show(article, "notification-article");
        StartTour.tap(article, article.findViewById(R.id.headerback)); // from a push: back goes home
        // The started screen is compared by class name, not by an activity instance.
        assertEquals(MainActivity.class.getName(), StartTour.nextName(article));
    }

    @Test
    public void theGamesPageOpensTheGameAndHowToPlay() throws Exception {
        Activity games = StartTour.open(new Intent(context, PlaygameLaunchActivity.class));
        StartTour.show(games, "games");
        // the home JSON's playgame_description, game_url and playgame_howtoplayUrl (stubs/data/config.json)
        assertTrue(StartTour.texts(games.getWindow().getDecorView(), new ArrayList<>())
                .containsAll(Arrays.asList("Games", "Quick word and number games, a new one every day.", "Play game", "How to play")));
        // Both links start from the games page, which stays open. Each opens the web screen on its
        // own page.
        StartTour.tap(games, games.findViewById(R.id.tv_playgame));
        assertTrue(StartTour.page(StartTour.next(games), R.id.tab_webView).contains("Today's game: Word ladder"));
        StartTour.tap(games, games.findViewById(R.id.tv_howto_playgame));
        assertTrue(StartTour.page(StartTour.next(games), R.id.tab_webView).contains("Tap Play game, solve it"));

        // the landscape game screen (nothing in the app starts it; opened as the system would, on its default game GAMEURL)
        Activity landscape = StartTour.open(new Intent(context, PlaygameLandscapeActivity.class));
        // The web view's page is read straight after open, with no extra wait.
        assertTrue(StartTour.page(landscape, R.id.wv_playgame).contains("Today's game: Word ladder"));
        StartTour.show(landscape, "games-landscape");
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, // the orientation the system starts it in
                context.getPackageManager().getActivityInfo(landscape.getComponentName(), 0).screenOrientation);
    }

    @Test
    public void thePracticeQuizPageShowsTheStandInsQuestions() throws Exception {
        // The page URL travels as the intent action.
        Activity quiz = StartTour.open(new Intent(context, ActivityWebViewPracticeQuiz.class).setAction(Constant.PRACTICE_QUIZ_URL)
                .putExtra("title", "Practice quiz"));
        // The web view's page content is read so the question can be looked for in it.
        String page = StartTour.page(quiz, R.id.webView);
        assertTrue(page, page.contains("सौर मंडल का सबसे बड़ा ग्रह कौन सा है?"));
    }

    @Test
    public void theSideMenuGalleriesListEachCategorysGalleries() throws Exception {
        Activity galleries = StartTour.open(new Intent(context, ActivitySideGallery.class));
        RecyclerView rows = galleries.findViewById(R.id.agl_gallery_list);
        // Two rows, one per gallery, and both titles must be shown before the check passes.
        assertNotNull(StartTour.await(() -> rows.getChildCount() == 2
                && StartTour.texts(rows, new ArrayList<>()).containsAll(Arrays.asList("Monsoon clouds over the coast", "State athletics meet"))));
        StartTour.show(galleries, "side-galleries");
        List<String> shown = StartTour.texts(rows, new ArrayList<>());
        // Both category labels must also appear among the rows; the message argument prints what
        // was shown.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("देश", "खेल")));
    }
}
