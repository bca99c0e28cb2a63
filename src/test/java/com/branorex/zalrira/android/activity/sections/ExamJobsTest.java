/*
 * Drives the exam preparation and government jobs screens through Robolectric against a local HTTP
 * server that StartTour starts on the stubs/data folder, reaching each screen by tapping as a user
 * would. Each test opens a first activity with a title extra and waits for its list to fill. It
 * then saves a picture of the screen with StartTour.show, checks the texts StartTour.texts
 * collects, and takes the activity the tap started from StartTour.next. The server is started in
 * firstRun and stopped in stopServer, so each test gets its own server, and the returning-user
 * home setup runs before any test opens its first screen.
 */
package com.branorex.zalrira.android.activity.sections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.start.StartTour;
import com.branorex.zalrira.android.activity.ui.activity.ExamArticleDetailActivity;
import com.branorex.zalrira.android.activity.ui.activity.ExamCategoryListActivity;
import com.branorex.zalrira.android.activity.ui.activity.ExamPreparationMainActivity;
import com.branorex.zalrira.android.activity.ui.activity.ExamSearchResultActivity;
import com.branorex.zalrira.android.activity.ui.activity.SNDetailActivity;
import com.branorex.zalrira.android.activity.ui.activity.SNFilterActivity;
import com.branorex.zalrira.android.activity.ui.activity.SNFilterListActivity;
import com.branorex.zalrira.android.activity.ui.activity.SarkariNaukriActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.server.StandInServer;

/**
 * The exam preparation screens (search, results, an article; an exam's category and its tabs) and
 * the Sarkari Naukri screens (jobs, search and filter, the jobs found, a job) on the stand-in's exams.json and
 * sarkari_naukri.json, each reached by a touch as a person goes, at w360dp-h740dp.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = ZalriraApplication.class, qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExamJobsTest {
    /**
     * Set in firstRun and stopped in stopServer, so no test reaches a server left over from
     * another.
     */
    private StandInServer server;
    /**
     * The application context, used to build the intents that open each test's first screen.
     */
    private Context context;

    @Before
    public void firstRun() throws Exception {
        // The data folder is a relative path, so it resolves against the working directory of the
        // JVM running the tests.
        server = StartTour.startServer(new File("stubs/data"));
        context = ApplicationProvider.getApplicationContext();
        StartTour.returningUserHome(); // the app's config (home JSON) loaded; StartTour has the manifest check on
    }

    @After
    public void stopServer() {
        // JUnit runs @After methods even when a test fails, so the server is stopped after failing
        // tests too.
        server.stop();
    }

    /**
     * Hands StartTour.texts a fresh list on each call, so texts from different views or calls
     * never mix.
     */
    private static List<String> texts(View view) {
        return StartTour.texts(view, new ArrayList<>());
    }

    /**
     * Waits for the view holder at that adapter position to be bound;
     * findViewHolderForAdapterPosition returns null until the row is laid out, so the awaited
     * value is the holder and this returns its item view.
     */
    private static View row(RecyclerView list, int position) throws Exception {
        return StartTour.await(() -> list.findViewHolderForAdapterPosition(position)).itemView;
    }

    @Test
    public void examSearchFindsArticlesAndOpensOne() throws Exception {
        // Opens the exam home screen directly, passing the title extra the screen shows in its
        // header.
        Activity main = StartTour.open(new Intent(context, ExamPreparationMainActivity.class).putExtra("title", "शिक्षा"));
        RecyclerView categories = main.findViewById(R.id.recycler_view);
        // Two categories are expected, so the wait ends only once both rows are attached to the
        // list.
        assertNotNull(StartTour.await(() -> categories.getChildCount() == 2));
        StartTour.show(main, "exam-main");
        // assertEquals on a list checks both which category names show and the order the rows come
        // in.
        assertEquals(Arrays.asList("सरकारी परीक्षा", "आने वाली परीक्षाएं"), texts(categories));

        EditText search = main.findViewById(R.id.inputSearch);
        StartTour.tap(main, search); // into the field
        // The text is set directly rather than typed; the tap before it focuses the field and the
        // tap after it starts the search.
        search.setText("exam");
        StartTour.tap(main, search); // the search
        // The search opens a new activity rather than filtering in place; its class shows which
        // screen the search leads to.
        Activity results = StartTour.next(main);
        assertEquals(ExamSearchResultActivity.class, results.getClass());
        RecyclerView found = results.findViewById(R.id.recycler_view);
        // Four results are expected; the wait needs all four rows laid out before containsAll
        // below can find their titles.
        assertNotNull(StartTour.await(() -> found.getChildCount() == 4));
        StartTour.show(results, "exam-search-result");
        List<String> shown = texts(found);
        // Only presence is checked here, not order; the shown list is the failure message, so a
        // failing run prints what was found.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("SSC exam calendar for the year announced",
                "Monsoon session of Parliament: questions to revise", "Bank PO exam: the new pattern explained",
                "Railway exam admit cards out next week")));

        // Position 2 is the third result, whose title is the one the article screen must show
        // below.
        StartTour.tap(results, row(found, 2));
        Activity article = StartTour.next(results);
        assertEquals(ExamArticleDetailActivity.class, article.getClass());
        // The article is ready once StartTour.page finds a body in the decor view; the texts are
        // read only after that.
        assertNotNull(StartTour.await(() -> StartTour.page(article.getWindow().getDecorView()) != null));
        StartTour.show(article, "exam-article");
        assertTrue(texts(article.getWindow().getDecorView()).containsAll(Arrays.asList(
                "Bank PO exam: the new pattern explained", "The preliminary exam keeps three sections.")));
        // The body is matched with contains, so only a fragment of the article's longer text needs
        // to be known.
        assertTrue(StartTour.page(article.getWindow().getDecorView()).contains("English, quantitative aptitude and reasoning"));
    }

    @Test
    public void anExamCategoryListsThePickedExamsArticles() throws Exception {
        Activity main = StartTour.open(new Intent(context, ExamPreparationMainActivity.class).putExtra("title", "शिक्षा"));
        RecyclerView categories = main.findViewById(R.id.recycler_view);
        // row waits for position 0 to be bound before its view is tapped, so the first category is
        // opened.
        StartTour.tap(main, row(categories, 0));
        Activity category = StartTour.next(main);
        assertEquals(ExamCategoryListActivity.class, category.getClass());
        StartTour.show(category, "exam-category");
        // selectBtn raises a dialog listing the category's exams; ShadowDialog.getLatestDialog is
        // null until a dialog has been shown, so the awaited value is that dialog.
        StartTour.tap(category, category.findViewById(R.id.selectBtn));
        Dialog exams = StartTour.await(() -> ShadowDialog.getLatestDialog());
        RecyclerView choices = exams.findViewById(R.id.categoryLV);
        assertNotNull(StartTour.await(() -> choices.getChildCount() == 2));
        StartTour.show(exams, "exam-choose");
        // The two exams in list order; the second one is tapped next.
        assertEquals(Arrays.asList("एसएससी", "बैंक"), texts(choices));
        StartTour.tap(exams, choices.getChildAt(1)); // the 2nd exam: its index is saved for the next category opened

        // The articles list sits inside a page of the view pager, which may not exist yet, so it
        // is looked up again on each try and returned only once it holds exactly one article.
        RecyclerView articles = StartTour.await(() -> {
            RecyclerView list = category.findViewById(R.id.viewpager).findViewById(R.id.recycler_view);
            return list != null && list.getChildCount() == 1 ? list : null;
        });
        assertNotNull(articles);
        StartTour.show(category, "exam-category-list");
        List<String> shown = texts(category.getWindow().getDecorView());
        // The picked exam's name, the tab label and the article must all be on screen at the same
        // time.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Bank", "करंट अफेयर्स", "Bank PO exam: the new pattern explained")));

        // back, then a category holding one exam: it shows that exam, not a crash on the saved index
        StartTour.tap(category, category.findViewById(R.id.iv_back_header));
        // isFinishing turns true once the back arrow has called finish on the category screen.
        assertTrue(category.isFinishing());
        // The main screen and its categories list are still there under the closed category
        // screen, so its second row can be tapped.
        StartTour.tap(main, row(categories, 1));
        Activity upcoming = StartTour.next(main);
        assertEquals(ExamCategoryListActivity.class, upcoming.getClass());
        // Waiting for this one article shows the second category finished loading with its single
        // exam before the texts are read.
        assertNotNull(StartTour.await(() -> texts(upcoming.getWindow().getDecorView()).contains("Railway exam admit cards out next week")));
        StartTour.show(upcoming, "exam-category-one-exam");
        shown = texts(upcoming.getWindow().getDecorView());
        // The category's title, the all tab and the dates tab must all show alongside the article.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("आने वाली परीक्षाएं", "सभी", "परीक्षा तिथियां")));
    }

    @Test
    public void jobsFilteredByPlaceOpenAJob() throws Exception {
        // Opens the jobs list directly with its title extra, as the other tests do for the exam
        // screen.
        Activity jobs = StartTour.open(new Intent(context, SarkariNaukriActivity.class).putExtra("title", "सरकारी नौकरी"));
        RecyclerView list = jobs.findViewById(R.id.recycler_view_sakrari_naukri);
        // The adapter is checked first so the count is read only once data is bound; more than two
        // rows are needed because the texts below come from two different jobs.
        assertNotNull(StartTour.await(() -> list.getAdapter() != null && list.getChildCount() > 2));
        StartTour.show(jobs, "sarkari-naukri");
        assertTrue(texts(list).containsAll(Arrays.asList("Track maintainer posts in the railway zone",
                "Clerks for the state cooperative bank", "Railway Recruitment Board", "Graduate", "Bihar")));

        // Tapping the search field on the jobs list opens the filter screen instead of typing into
        // it.
        StartTour.tap(jobs, jobs.findViewById(R.id.inputSearch));
        Activity filter = StartTour.next(jobs);
        assertEquals(SNFilterActivity.class, filter.getClass());
        // The filter screen shows a progress bar while it loads its choices; the wait ends once
        // the bar is no longer shown.
        assertNotNull(StartTour.await(() -> !filter.findViewById(R.id.progress_bar).isShown()));
        StartTour.tap(filter, filter.findViewById(R.id.tvSelectLocation));
        Dialog places = StartTour.await(() -> ShadowDialog.getLatestDialog());
        // The dialog's list has no id to find it by, so findList searches the dialog's decor view
        // for the first ListView.
        ListView choices = (ListView) findList(places.getWindow().getDecorView());
        // Two places are expected, so both rows must be attached before one is tapped.
        assertNotNull(StartTour.await(() -> choices.getChildCount() == 2));
        StartTour.show(places, "sarkari-naukri-places");
        StartTour.tap(places, choices.getChildAt(0)); // Rajasthan
        // The picked place must show on the filter screen before the search is run, which shows
        // the pick was taken.
        assertNotNull(StartTour.await(() -> texts(filter.getWindow().getDecorView()).contains("Rajasthan")));
        StartTour.show(filter, "sarkari-naukri-filter");
        StartTour.tap(filter, filter.findViewById(R.id.searchBtn));

        // The search button starts the results screen, a separate activity from the unfiltered
        // jobs list.
        Activity foundJobs = StartTour.next(filter);
        assertEquals(SNFilterListActivity.class, foundJobs.getClass());
        RecyclerView found = foundJobs.findViewById(R.id.recycler_view_sakrari_naukri);
        // The wait is on a job only the filtered results hold, so the checks below run on the
        // filtered list and not on an earlier state of it.
        assertNotNull(StartTour.await(() -> texts(found).contains("Senior teachers for government schools")));
        StartTour.show(foundJobs, "sarkari-naukri-found");
        List<String> shown = texts(found);
        // The railway job stays and the bank job goes, so the filter both keeps some rows and
        // drops others.
        assertTrue(shown.toString(), shown.contains("Track maintainer posts in the railway zone"));
        assertTrue(shown.toString(), !shown.contains("Clerks for the state cooperative bank"));

        // Position 1 is the second job found, the one whose details are checked on the job screen
        // below.
        StartTour.tap(foundJobs, row(found, 1));
        Activity job = StartTour.next(foundJobs);
        assertEquals(SNDetailActivity.class, job.getClass());
        // As with the article, the job screen is ready once StartTour.page finds a body in its
        // decor view.
        assertNotNull(StartTour.await(() -> StartTour.page(job.getWindow().getDecorView()) != null));
        StartTour.show(job, "sarkari-naukri-job");
        assertTrue(texts(job.getWindow().getDecorView()).containsAll(Arrays.asList("Senior teachers for government schools",
                "Public Service Commission", "Graduate, B.Ed", "Rajasthan")));
        // The body is matched by a fragment, as for the article above.
        assertTrue(StartTour.page(job.getWindow().getDecorView()).contains("1,200 posts across the state"));
    }

    /**
     * Depth-first search for the first ListView at or under root, visiting children in index
     * order; returns null when there is none. The loop condition checks instanceof on every pass,
     * so a view that is not a ViewGroup ends the loop before any cast.
     */
    private static View findList(View root) {
        if (root instanceof ListView) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View list = findList(((ViewGroup) root).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    /**
     * Only the intent built by the tap is checked here; the category screen itself is never
     * started.
     */
    @Test
    public void anExamCategoryOpensWithAnIntentThePlatformTakes() throws Exception {
        Activity main = StartTour.open(new Intent(context, ExamPreparationMainActivity.class).putExtra("title", "शिक्षा"));
        RecyclerView categories = main.findViewById(R.id.recycler_view);
        StartTour.tap(main, row(categories, 0));
        // getNextStartedActivity returns null until the tap has started something, so the awaited
        // value is the intent the row tap built.
        Intent opened = StartTour.await(() -> org.robolectric.Shadows.shadowOf(main).getNextStartedActivity());
        // The target is compared by class name, the form the intent's component holds it in.
        assertEquals(ExamCategoryListActivity.class.getName(), opened.getComponent().getClassName());
        // a device refuses to start an activity whose extras claim file descriptors
        assertTrue(!opened.hasFileDescriptors());
    }
}
