/*
 * Walks a reader through articles, related articles, live blogs, the author page, bookmarks and
 * offline downloads. The StandInServer serves one category, one author, two stories and a live
 * blog. Before each test, openHome writes those files and a picture, starts the server, registers
 * the picture provider, saves language 2 and IS_FIRST_TIME 1, and opens home. Tests tap as a
 * reader would through article() and StartTour, then check screens with shows(), which waits until
 * visible text contains every expected string. shown() additionally requires a view to lie within
 * the screen's width.
 */
package com.branorex.zalrira.android.activity.reading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.branorex.zalrira.android.activity.BookMark;
import com.branorex.zalrira.android.activity.BookmarkDetail;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.author.ActivityAuthorDetailAndArticleListing;
import com.branorex.zalrira.android.activity.data.database.AppDatabase;
import com.branorex.zalrira.android.activity.start.StartTour;
import com.branorex.zalrira.android.activity.ui.activity.BookmarkArticleDetailActivity;
import com.branorex.zalrira.android.activity.ui.activity.BookmarkListActivity;
import com.branorex.zalrira.android.activity.ui.activity.DeepLinkingActivity;
import com.branorex.zalrira.android.activity.ui.activity.DownloadArticleActivity;
import com.branorex.zalrira.android.activity.ui.activity.DownloadListActivity;
import com.branorex.zalrira.android.activity.ui.activity.DownloadedNewsDetailsActivity;
import com.branorex.zalrira.android.activity.ui.activity.LiveBlogDetailActivity;
import com.branorex.zalrira.android.activity.ui.activity.MainActivity;
import com.branorex.zalrira.android.activity.ui.activity.NewsDetailsActivity;
import com.branorex.zalrira.android.activity.ui.activity.RelatedNewsDetailsActivity;
import com.branorex.zalrira.android.activity.ui.fragment.dialog.ActivityAutoStartBatterySaver;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.landevia.zalrira.db.DBAdapter;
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
import org.robolectric.shadows.ShadowBuild;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.TimeZone;

import stubs.server.StandInServer;

/** Jobs 7, 8, 9, 14, 15, 34: an article and its related article, a live blog, an author page, server bookmarks, offline downloads, the older bookmarks. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = ZalriraApplication.class, qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReadingTest {
    /**
     * Each test gets a fresh root, into which openHome writes the served JSON files and the image.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Some tests stop the server mid-test to cut the connection;
     * twoDownloadedArticlesAreListedOffline starts it again at its end.
     */
    private StandInServer server;
    private Context context;
    /**
     * The home screen opened in openHome, whose recycler_view is where article() looks for rows.
     */
    private Activity home;

    @Before
    public void openHome() throws Exception {
        // Hindi: the article header offers bookmark and download in Hindi only.
        File dir = folder.getRoot();
        write(dir, "categories.json", "[{\"key\":\"k1\",\"name\":\"Topic 1\",\"name_en\":\"Topic 1\"}]");
        write(dir, "authors.json", "[{\"id\":\"a1\",\"name\":\"Asha Rao\",\"about\":\"City desk\"}]");
        // Two stories with ids 11 and 12 come from story(), plus a live blog with id 13. The live
        // blog has highlights and timed entries but no author or picture.
        write(dir, "articles.json", "[" + story(1) + "," + story(2) + ",{\"id\":\"13\",\"category\":\"k1\",\"title\":\"Live 3\","
                + "\"body\":\"<p>Live body</p>\",\"date\":\"2024-05-01T10:00:00Z\",\"highlights\":[\"Key point\"],"
                + "\"entries\":[{\"title\":\"Update one\",\"text\":\"It began\",\"date\":\"2024-05-01T10:05:00Z\"}]}]");
        new File(dir, "images").mkdir();
        // national.png, the picture each story names, is copied from the stub data, resolved
        // against the working directory.
        Files.copy(new File("stubs/data/images/national.png").toPath(), new File(dir, "images/national.png").toPath());
        server = StartTour.startServer(dir);
        Robolectric.setupContentProvider(PicassoProvider.class); // the manifest's provider, as the system creates it
        context = ApplicationProvider.getApplicationContext();
        Helper.saveIntValueInPrefs(context, Constant.AppPrefences.PREFERRED_LANGUAGE, 2);
        Helper.saveIntValueInPrefs(context, Constant.AppPrefences.IS_FIRST_TIME, 1);
        home = StartTour.home(StartTour.open(new Intent(context, MainActivity.class)));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void articleFromHomeRowShowsTitleAndBody() throws Exception {
        // Opened from its home row, Story 2 must show both its title and the text of its HTML
        // body.
        shows(article("Story 2"), "Story 2", "Body 2");
    }

    @Test
    public void articleShowsItsUtcTimeAsIndiaTime() throws Exception {
        // The default zone is swapped for this test and restored in finally, so a failing
        // assertion does not leave later tests in India's time.
        TimeZone before = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata")); // a reader in India
        try {
            // Story 2 is dated 2024-06-02T10:00:00Z: 3:30 PM in India
            shows(article("Story 2"), "Story 2", "Jun 02, 2024 3:30 PM");
        } finally {
            TimeZone.setDefault(before);
        }
    }

    @Test
    public void relatedArticleOpensWithItsBody() throws Exception {
        NewsDetailsActivity detail = article("Story 2");
        // The assertions on the opened page show that this first related row is Story 1.
        View related = relatedRow(detail);
        StartTour.show(detail, "article-with-related");
        StartTour.tap(detail, related);
        Activity page = StartTour.next(detail);
        assertEquals(RelatedNewsDetailsActivity.class, page.getClass());
        shows(page, "Story 1", "Body 1");
        StartTour.show(page, "related-article");
    }

    /** A related article whose body can't be fetched stops its spinner instead of spinning without end. */
    @Test
    public void aRelatedArticleWhoseBodyFailsStopsItsSpinner() throws Exception {
        NewsDetailsActivity detail = article("Story 2");
        View related = relatedRow(detail);
        // Stopped only after the related row has loaded, so the detail screen works but the
        // related article's own fetch fails.
        server.stop(); // the connection drops before the reader opens the related article
        StartTour.tap(detail, related);
        Activity page = StartTour.next(detail);
        // Passes when the progress bar exists but no copy of it is visible on screen. shown()
        // returns null when every copy is hidden or lies beside the screen in the pager.
        assertNotNull("the spinner stops", StartTour.await(() -> page.findViewById(R.id.pgbar_news_detail) != null
                && shown(page.getWindow().getDecorView(), R.id.pgbar_news_detail) == null));
    }

    /** An article whose body can't be fetched stops its spinner instead of spinning without end. */
    @Test
    public void anArticleWhoseBodyFailsStopsItsSpinner() throws Exception {
        // Stopped before the tap, so the article's own body request fails from the start.
        server.stop(); // the connection drops before the reader opens the article
        NewsDetailsActivity detail = article("Story 2");
        assertNotNull("the spinner stops", StartTour.await(() -> detail.findViewById(R.id.pgbar_news_detail) != null
                && shown(detail.getWindow().getDecorView(), R.id.pgbar_news_detail) == null));
    }

    /** The first row of the article's related list, scrolled to once a reader's touch has asked for the list. */
    private static View relatedRow(NewsDetailsActivity detail) throws Exception {
        // The body must be on screen first, so the tap lands on a loaded article.
        shows(detail, "Body 2");
        StartTour.tap(detail, shown(detail.getWindow().getDecorView(), R.id.tv_news_detail_Title)); // a reader's touch on the article asks for its related list
        View related = StartTour.await(() -> {
            RecyclerView list = (RecyclerView) shown(detail.getWindow().getDecorView(), R.id.related_news_grid_first);
            return list != null && list.getChildCount() > 0 ? list.getChildAt(0) : null;
        });
        assertNotNull("the related list shows a row", related);
        // immediate true asks the scrolling parents to jump rather than animate. The trivial await
        // then gives the scroll and the following layout a pass before the row is returned.
        related.requestRectangleOnScreen(new Rect(0, 0, related.getWidth(), related.getHeight()), true); // scrolled to, as a reader does
        StartTour.await(() -> true);
        return related;
    }

    /** On a phone that stops apps in the background, the first article asks for autostart; its OK opens the steps. */
    @Test
    public void onAXiaomiPhoneTheFirstArticleAsksForAutostart() throws Exception {
        // Robolectric resets the Build shadow between tests, so this manufacturer change stays
        // within this test.
        ShadowBuild.setManufacturer("xiaomi");
        NewsDetailsActivity detail = article("Story 2");
        android.app.Dialog ask = StartTour.await(() -> {
            // The dialog is a DialogFragment added under the tag Permission Fragment. The wait
            // yields its Dialog once the fragment has created one.
            androidx.fragment.app.DialogFragment asking = (androidx.fragment.app.DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("Permission Fragment");
            return asking == null ? null : asking.getDialog();
        });
        StartTour.show(ask, "autostart-dialog");
        // The header, later and OK texts must all be among the dialog's texts, in any order.
        assertTrue(StartTour.texts(ask.getWindow().getDecorView(), new ArrayList<>()).containsAll(Arrays.asList(
                context.getString(R.string.autostart_dialog_header), context.getString(R.string.autostart_dialog_later), context.getString(R.string.autostart_dialog_ok))));
        StartTour.tap(ask, ask.findViewById(R.id.tv_autostart_ok));
        assertEquals(ActivityAutoStartBatterySaver.class.getName(), StartTour.nextName(detail));
        // The OK tap must both start the autostart steps screen and dismiss the dialog.
        assertFalse(ask.isShowing());
    }

    @Test
    public void bookmarkOpensFromTheListWithItsPictureAndRemovalTakesItAway() throws Exception {
        logIn();
        NewsDetailsActivity detail = article("Story 2");
        StartTour.show(detail, "article");
        // mHeaderBookmark and isArticleBookmarked are read straight from the activity, and the
        // wait holds until the flag reads true.
        StartTour.tap(detail, detail.mHeaderBookmark);
        assertNotNull(StartTour.await(() -> detail.isArticleBookmarked));
        Activity bookmarks = StartTour.open(new Intent(context, BookmarkListActivity.class));
        shows(bookmarks, "Story 2");
        StartTour.show(bookmarks, "bookmarks");
        StartTour.tap(bookmarks, bookmarks.findViewById(R.id.tv_headline));
        Activity bookmark = StartTour.next(bookmarks);
        assertEquals(BookmarkArticleDetailActivity.class, bookmark.getClass());
        shows(bookmark, "Story 2", "Body 2");
        // Beyond its text, the bookmarked copy must show its picture in im_news_detail_image.
        assertNotNull(StartTour.await(() -> StartTour.picture(bookmark.getWindow().getDecorView(), R.id.im_news_detail_image)));
        StartTour.show(bookmark, "bookmarked-article");

        // The second tap is on the same article screen, still alive under the bookmark screens,
        // and removes the bookmark.
        StartTour.tap(detail, detail.mHeaderBookmark);
        assertNotNull(StartTour.await(() -> !detail.isArticleBookmarked));
        // A freshly opened list reflects the removal, rather than the earlier list's state.
        Activity list = StartTour.open(new Intent(context, BookmarkListActivity.class));
        shows(list, context.getString(R.string.no_bookmarks));
        // The no_bookmarks text could sit beside a stale row, so the title's absence is checked as
        // well.
        assertFalse(screen(list).contains("Story 2"));
    }

    @Test
    public void theOlderBookmarksRowOpensItsStory() throws Exception {
        // insertRow takes the title, a date string, the HTML body and two empty strings. They are
        // written straight into the older database, without the server.
        new DBAdapter(context).open().insertRow("Story 2", "Mon, 03 Jun 2024", "<p>Body 2</p>", "", ""); // an older story screen's bookmark
        Activity bookmarks = StartTour.open(new Intent(context, BookMark.class)); // the older screens' drawer
        // android.R.id.list is the ListActivity-style list id used by the older screen.
        ListView rows = bookmarks.findViewById(android.R.id.list);
        // One inserted row gives one list child.
        assertNotNull(StartTour.await(() -> rows.getChildCount() == 1));
        StartTour.show(bookmarks, "old-bookmarks");
        StartTour.tap(bookmarks, rows.getChildAt(0));
        Activity story = StartTour.next(bookmarks);
        assertEquals(BookmarkDetail.class, story.getClass());
        shows(story, "Story 2");
        StartTour.show(story, "old-bookmark-story");
    }

    /** An older bookmark checked for Delete stays checked when its row is scrolled off and back (the row's view rebound). */
    @Test
    public void aCheckedOlderBookmarkStaysCheckedWhenItsRowComesBack() throws Exception {
        DBAdapter db = new DBAdapter(context).open();
        db.insertRow("Story 1", "Sun, 02 Jun 2024", "<p>Body 1</p>", "", "");
        db.insertRow("Story 2", "Mon, 03 Jun 2024", "<p>Body 2</p>", "", "");
        Activity bookmarks = StartTour.open(new Intent(context, BookMark.class));
        ListView rows = bookmarks.findViewById(android.R.id.list);
        assertNotNull(StartTour.await(() -> rows.getChildCount() == 2));
        View row = rows.getChildAt(0);
        StartTour.tap(bookmarks, row.findViewById(R.id.checkbox));
        assertTrue(((CheckBox) row.findViewById(R.id.checkbox)).isChecked());
        ListAdapter adapter = rows.getAdapter();
        // The row view is handed back as the convertView for position 1 and then for position 0,
        // as a ListView does for a row scrolled off and back. The checkbox on it must still read
        // checked after both bindings.
        adapter.getView(0, adapter.getView(1, row, rows), rows);
        assertTrue(((CheckBox) row.findViewById(R.id.checkbox)).isChecked());
    }

    @Test
    public void anEnglishReadersHomeRowsShowTheirPictures() throws Exception {
        // Language 1 is saved over openHome's 2 before a second home opens, so this screen lays
        // out for an English reader.
        Helper.saveIntValueInPrefs(context, Constant.AppPrefences.PREFERRED_LANGUAGE, 1);
        Activity english = StartTour.home(StartTour.open(new Intent(context, MainActivity.class)));
        // Passes once some row's im_news_image holds a picture.
        assertNotNull(StartTour.await(() -> StartTour.picture(english.findViewById(R.id.recycler_view), R.id.im_news_image)));
        StartTour.show(english, "english-home-pictures");
    }

    @Test
    public void twoDownloadedArticlesAreListedOffline() throws Exception {
        logIn();
        for (int n = 1; n <= 2; n++) {
            NewsDetailsActivity detail = article("Story " + n);
            shows(detail, "Body " + n); // the download waits for the body (wait_for_news_load)
            StartTour.tap(detail, detail.mHeaderDownloadArticle);
        }
        // The DAO must hold two rows before the network goes away; the wait covers saves that
        // finish after the taps return.
        assertNotNull(StartTour.await(() -> AppDatabase.getInstance(context).getDocsBookDao().getAllBookMark().size() == 2));
        // Stopping the server and clearing the active network info makes ConnectivityManager
        // report no active network for the new home screen.
        server.stop();
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // offline, home's listing offers "go to downloads": the list of both
        Activity offline = StartTour.open(new Intent(context, MainActivity.class));
        shows(offline, context.getString(R.string.home_go_to_downloads));
        StartTour.show(offline, "offline-home");
        // shown() picks the visible go-to-downloads link and ignores any copies in neighbouring
        // pages.
        StartTour.tap(offline, shown(offline.getWindow().getDecorView(), R.id.tv_gotodownloads));
        Activity list = StartTour.next(offline);
        assertEquals(DownloadListActivity.class, list.getClass());
        shows(list, "Story 1", "Story 2");
        // the older downloads screen: a tapped row opens the stored article
        Activity downloads = StartTour.open(new Intent(context, DownloadArticleActivity.class));
        shows(downloads, "Story 1", "Story 2");
        StartTour.show(downloads, "downloads");
        ListView rows = downloads.findViewById(R.id.list_book_marks);
        // Row 0 may be either story, so the check below looks only for the shared Body prefix.
        StartTour.tap(downloads, rows.getChildAt(0));
        Activity stored = StartTour.next(downloads);
        assertEquals(DownloadedNewsDetailsActivity.class, stored.getClass());
        shows(stored, "Body ");
        StartTour.show(stored, "downloaded-article");
        server.start();
    }

    /** A downloaded article's share offers its web link under its section. */
    @Test
    public void aDownloadedArticleSharesItsLinkUnderItsSection() throws Exception {
        logIn();
        NewsDetailsActivity detail = article("Story 1");
        shows(detail, "Body 1");
        StartTour.tap(detail, detail.mHeaderDownloadArticle);
        // Waits for the single download row before the downloads screen is opened.
        assertNotNull(StartTour.await(() -> AppDatabase.getInstance(context).getDocsBookDao().getAllBookMark().size() == 1));
        Activity downloads = StartTour.open(new Intent(context, DownloadArticleActivity.class));
        shows(downloads, "Story 1");
        StartTour.tap(downloads, ((ListView) downloads.findViewById(R.id.list_book_marks)).getChildAt(0));
        Activity stored = StartTour.next(downloads);
        shows(stored, "Body 1");
        StartTour.tap(stored, shown(stored.getWindow().getDecorView(), R.id.headershare));
        // The share goes through a chooser whose EXTRA_INTENT holds the text. The text is also the
        // assertion message, so a failure prints it.
        String text = shadowOf(stored).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        // k1 is the category key given to every story, so the link sits under that section of the
        // share URL.
        assertTrue(text, text.contains(Constant.Config.WEB_SHARE_URL + "k1/"));
    }

    @Test
    public void liveBlogFromItsRowShowsEntriesWithReadableTimes() throws Exception {
        Activity live = article("Live 3");
        // 10:05 UTC is 15:35 in India, the time the stand-in sends in the app's form
        shows(live, "Update one", "It began", "01 May 2024 3:35:00 PM");
        StartTour.show(live, "live-blog");
        // the home's live-comments widget opens the live blog's own page: its entries under a back arrow that closes it
        Activity page = StartTour.open(new Intent(context, LiveBlogDetailActivity.class).putExtra("isRelaunch", false).putExtra("id", "13"));
        shows(page, "Update one", "It began");
        StartTour.show(page, "live-blog-page");
        StartTour.tap(page, page.findViewById(R.id.headerback));
        // The back arrow must finish the page.
        assertTrue(page.isFinishing());
    }

    @Test
    public void authorPageListsTheirArticles() throws Exception {
        NewsDetailsActivity detail = article("Story 2");
        shows(detail, "Asha Rao");
        StartTour.tap(detail, shown(detail.getWindow().getDecorView(), R.id.author_name_news_detail));
        Activity author = StartTour.next(detail);
        assertEquals(ActivityAuthorDetailAndArticleListing.class, author.getClass());
        // AR is formed from the initials of the author's name in authors.json, and it is shown
        // beside the full name and both of that author's stories.
        shows(author, "AR", "Asha Rao", "Story 1", "Story 2");
        StartTour.show(author, "author"); // the initials beside the name, not over it
    }

    /** Taps the home listing's row with the title and brings up the article. */
    private NewsDetailsActivity article(String title) throws Exception {
        // Only attached rows are searched, so the row must be on screen. Every row whose text
        // contains the title has its read-more view tapped, and the activity this starts is
        // returned.
        RecyclerView rows = home.findViewById(R.id.recycler_view);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (screen(rows.getChildAt(i)).contains(title)) {
                StartTour.tap(home, rows.getChildAt(i).findViewById(R.id.articleCardAurPadhe));
            }
        }
        return (NewsDetailsActivity) StartTour.next(home);
    }

    /** The view with the id that is on screen (a pager's neighbouring pages hold views with the same id). */
    private static View shown(View view, int id) {
        // getLocationOnScreen gives the view's left x. A pager page laid out one screen to the
        // side sits at minus or plus the screen width, outside 0 up to widthPixels, so its copy is
        // skipped.
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        if (view.getId() == id && view.isShown() && at[0] >= 0 && at[0] < view.getResources().getDisplayMetrics().widthPixels) {
            return view;
        }
        // Searches depth first with children in order and returns the first on-screen match. The
        // loop condition also keeps non-groups from being cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Saves an auth token, the logged-in flag and user id 7 into preferences; the bookmark and
     * download tests start from this state.
     */
    private void logIn() {
        Helper.saveStringValueInPrefs(context, "auth_token", "token-7");
        Helper.setBooleanValueinPrefs(context, Constant.AppPrefences.IS_LOGGED_IN, true);
        Helper.saveIntValueInPrefs(context, Constant.AppPrefences.LOGGED_IN_USER_ID, 7);
    }

    private static void shows(Activity activity, String... texts) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The supplier stays false until every text is a substring of what is on screen, so the
        // texts may appear in any order and in different views.
        assertNotNull("shows " + String.join(", ", texts) + " in: " + screen(root), StartTour.await(() -> {
            String seen = screen(root);
            for (String text : texts) {
                if (!seen.contains(text)) {
                    return false;
                }
            }
            return true;
        }));
    }

    /** The texts and web pages shown under the view. */
    private static String screen(View view) {
        StringBuilder out = new StringBuilder();
        // isShown also checks every ancestor, so a hidden subtree adds nothing even though its
        // children are still walked.
        if (view.isShown() && view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        } else if (view.isShown() && view instanceof WebView && shadowOf((WebView) view).getLastLoadDataWithBaseURL() != null) {
            // For a web view, the HTML last given to loadDataWithBaseURL counts as its text; a
            // page loaded by URL adds nothing here.
            out.append(shadowOf((WebView) view).getLastLoadDataWithBaseURL().data).append('\n');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(screen(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    private static String screen(Activity activity) {
        return screen(activity.getWindow().getDecorView());
    }

    private static String story(int n) {
        // Story n gets id 1n and is dated on day 0n, so story(2) is id 12 on day 02. The day only
        // stays two digits for n from 1 to 9.
        return "{\"id\":\"1" + n + "\",\"category\":\"k1\",\"title\":\"Story " + n + "\",\"body\":\"<p>Body " + n
                + "</p>\",\"date\":\"2024-06-0" + n + "T10:00:00Z\",\"author\":\"Asha Rao\",\"author_id\":\"a1\",\"image\":\"national.png\"}";
    }

    /**
     * Writes UTF-8 JSON into the served folder. Tests call it again after openHome to replace
     * articles.json.
     */
    private static void write(File dir, String name, String json) throws Exception {
        Files.write(new File(dir, name).toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** A bookmarked story whose body has no paragraph tags opens from the bookmarks and stays open with its body. */
    @Test
    public void aBookmarkedStoryWithoutParagraphTagsShowsItsBody() throws Exception {
        // Replaces articles.json with a single story whose body is plain text with no p tags.
        write(folder.getRoot(), "articles.json", "[{\"id\":\"14\",\"category\":\"k1\",\"title\":\"Story 4\",\"body\":\"Body 4 in one line\","
                + "\"date\":\"2024-06-04T10:00:00Z\",\"image\":\"national.png\"}]");
        // The article id 14 is passed as the intent's action, alongside type id and an empty
        // toolbar title.
        Activity bookmark = StartTour.open(new Intent(context, BookmarkArticleDetailActivity.class).setAction("14").putExtra("toolbarTitle", "").putExtra("type", "id"));
        shows(bookmark, "Story 4", "Body 4 in one line");
        // Besides showing the body, the screen must not have closed itself.
        assertFalse(bookmark.isFinishing());
    }

    /** A link to the news site in a bookmarked story's body goes to the deep-link screen, as the other article screens' links do. */
    @Test
    public void aNewsSiteLinkInABookmarkedStoryGoesToTheDeepLinkScreen() throws Exception {
        write(folder.getRoot(), "articles.json", "[" + story(4) + "]");
        Activity bookmark = StartTour.open(new Intent(context, BookmarkArticleDetailActivity.class).setAction("14").putExtra("toolbarTitle", "").putExtra("type", "id"));
        shows(bookmark, "Story 4", "Body 4");
        WebView body = bookmark.findViewById(R.id.wv_cre_detail_content);
        // Calls the body's WebViewClient directly with a news-site article link, as the WebView
        // would for a tapped link.
        shadowOf(body).getWebViewClient().shouldOverrideUrlLoading(body, "https://www.news-portal.example/k1/linked-story-123456.html");
        assertEquals(DeepLinkingActivity.class.getName(), StartTour.nextName(bookmark));
    }

    /** A live blog's highlight with a bold word shows that word bold under the bullet. */
    @Test
    public void aLiveBlogHighlightKeepsItsBoldWord() throws Exception {
        // The only highlight wraps its first word in b tags.
        write(folder.getRoot(), "articles.json", "[{\"id\":\"13\",\"category\":\"k1\",\"title\":\"Live 3\",\"body\":\"<p>Live body</p>\","
                + "\"date\":\"2024-05-01T10:00:00Z\",\"highlights\":[\"<b>Key</b> point\"],"
                + "\"entries\":[{\"title\":\"Update one\",\"text\":\"It began\",\"date\":\"2024-05-01T10:05:00Z\"}]}]");
        Activity page = StartTour.open(new Intent(context, LiveBlogDetailActivity.class).putExtra("isRelaunch", false).putExtra("id", "13"));
        // Matches the whole trimmed text: a bullet, two spaces, and the highlight with its tags
        // turned into styling.
        TextView highlight = StartTour.await(() -> text(page.getWindow().getDecorView(), "\u2022  Key point"));
        assertNotNull(highlight);
        StartTour.show(page, "live-blog-bold-highlight");
        assertTrue(highlight.getText() instanceof Spanned);
        Spanned shown = (Spanned) highlight.getText();
        // Exactly one StyleSpan is expected, the one a b tag becomes, and it must cover only Key.
        StyleSpan[] bold = shown.getSpans(0, shown.length(), StyleSpan.class);
        assertEquals(1, bold.length);
        assertEquals("Key", shown.subSequence(shown.getSpanStart(bold[0]), shown.getSpanEnd(bold[0])).toString());
    }

    /** The text view under the view that shows the text, or null. */
    private static TextView text(View view, String text) {
        // Unlike shown(), visibility and position are not checked here. The first TextView in
        // depth-first order whose trimmed text equals the given text is returned.
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equals(text)) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = text(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
