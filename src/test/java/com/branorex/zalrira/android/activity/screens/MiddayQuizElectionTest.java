/*
 * Robolectric tests that start the news, quiz and election screens through StartTour against a
 * local server serving stubs/data, then check what each screen shows and which screen a tap
 * starts. firstRun gives every test a fresh server and the returning-user home config, and
 * stopServer shuts the server down afterwards. Input reaches the screens three ways: intent
 * extras, the GlobalList singleton for Midday docs, and shared preferences for user id, name,
 * election response, language and font size. Those writes must happen before StartTour.open. read
 * fetches raw JSON from the server so a test can store it, or reshape it first, where a screen
 * reads it.
 */
package com.branorex.zalrira.android.activity.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.data.model.MiddayDocs;
import com.branorex.zalrira.android.activity.data.model.electionnative.Agency;
import com.branorex.zalrira.android.activity.singleton.GlobalList;
import com.branorex.zalrira.android.activity.start.StartTour;
import com.branorex.zalrira.android.activity.ui.activity.ElectionResultActivity;
import com.branorex.zalrira.android.activity.ui.activity.MiddayPhotoGalaryDetailActivity;
import com.branorex.zalrira.android.activity.ui.activity.MiddayRelatedNewsActivity;
import com.branorex.zalrira.android.activity.ui.activity.MomentListActivity;
import com.branorex.zalrira.android.activity.ui.activity.NewsDetailMiddayActivity;
import com.branorex.zalrira.android.activity.ui.activity.NewsDetailsActivity;
import com.branorex.zalrira.android.activity.ui.activity.PreElectionDetails;
import com.branorex.zalrira.android.activity.ui.activity.QuizPriceClaimActivity;
import com.branorex.zalrira.android.activity.ui.activity.QuizProfileActivity;
import com.branorex.zalrira.android.activity.ui.activity.YoutubePlayerActivity;
import com.branorex.zalrira.android.activity.ui.adapter.ExitPollListingAdapter;
import com.branorex.zalrira.android.activity.utils.AppSharedPrefrenceConstant;
import com.branorex.zalrira.android.activity.utils.AppSharedPrefrenceManager;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.server.StandInServer;

/**
 * Each screen started as a phone starts it (manifest check on): a Midday article's related
 * row opens its story and a Midday gallery its pictures; a quiz winner claims the prize from the quiz profile; a
 * state's election results show its moments and open their list; the pre-election details show the phases and parties.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = ZalriraApplication.class, qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MiddayQuizElectionTest {
    /**
     * A test may stop it early to make the app's hosts unreachable.
     */
    private StandInServer server;
    private Context context;
    /**
     * Base URL of the local server as the app knows it, read from a string resource; tests join
     * paths such as news/national/1001 straight onto it.
     */
    private String standIn;

    @Before
    public void firstRun() throws Exception {
        // Started first, so the config load below and every screen opened later can reach it.
        server = StartTour.startServer(new File("stubs/data"));
        context = ApplicationProvider.getApplicationContext();
        standIn = context.getString(R.string.stand_in_server);
        StartTour.returningUserHome(); // the app's config (home JSON) loaded; StartTour has the manifest check on
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Collects every text on the activity's window, from the decor view down. Each call builds a
     * new list, so a caller may change it, as the gallery test does when it trims.
     */
    private List<String> shown(Activity activity) {
        return StartTour.texts(activity.getWindow().getDecorView(), new ArrayList<>());
    }

    /** Opens BudgetListingAdapter's Midday item: the listing's docs and the tapped one's place. */
    private Activity midday(String docs) throws Exception {
        // The screen reads its docs from the GlobalList singleton, not from the intent, so the
        // list must be set before the activity starts. Gson parses leniently here, which lets the
        // tests pass single-quoted JSON with unquoted keys.
        GlobalList.getInstance().setMiddayDocs(new Gson().fromJson(docs, new TypeToken<ArrayList<MiddayDocs>>() { }.getType()));
        // clickPostion 0 selects the first doc of that list; the key must be spelled as the
        // activity reads it.
        return StartTour.open(new Intent(context, NewsDetailMiddayActivity.class).putExtra("clickPostion", 0).putExtra("category_name", "Budget"));
    }

    /** A person scrolls the view's scrolling parent until the view is on screen. */
    private static void scrollTo(View view) {
        // top adds up the view's offsets inside the scroll view's direct child. For example, a
        // view at top 40 in a row at top 300 of a child at top 0 makes the scroll view scroll to
        // 340.
        int top = 0;
        View at = view;
        // The walk stops at the child whose parent scrolls. The view needs such an ancestor, or
        // the walk reaches the window root, whose parent is not a View, and the cast throws.
        while (!(at.getParent() instanceof ScrollView || at.getParent() instanceof NestedScrollView)) {
            top += at.getTop();
            at = (View) at.getParent();
        }
        ((ViewGroup) at.getParent()).scrollTo(0, top + at.getTop());
    }

    @Test
    public void aMiddayArticlesRelatedRowOpensItsStory() throws Exception {
        // One article doc whose url names story 1001; the related rows come from the server, not
        // from this list.
        Activity article = midday("[{id: '1001', type: 'article', headline: 'Monsoon reaches the coast two days early',"
                + " url: '" + standIn + "news/national/1001'}]");
        RecyclerView related = article.findViewById(R.id.related_news_grid);
        assertNotNull(StartTour.await(() -> related.getChildCount() == 4)); // the stand-in's other national stories
        // The grid sits below the article body, so it is scrolled into view before the screenshot.
        scrollTo(related);
        StartTour.show(article, "midday-related");
        // Only membership is checked, not the order of rows in the grid.
        assertTrue(StartTour.texts(related, new ArrayList<>()).containsAll(Arrays.asList("New metro line opens for commuters",
                "Patna opens a river front walk")));
        // The first row is expected to be the metro story, which the next screen is checked for.
        StartTour.tap(article, related.getChildAt(0));
        Activity story = StartTour.next(article);
        assertEquals(MiddayRelatedNewsActivity.class, story.getClass());
        // The story text loads after the activity starts, so it is awaited.
        assertNotNull(StartTour.await(() -> shown(story).contains("New metro line opens for commuters")));
        StartTour.show(story, "midday-related-story");
    }

    @Test
    public void aMiddayStoryWithoutItsBodyKeepsTheReadersSmallType() throws Exception {
        // Stores font size 0 first so the last assertion can check that showing this story leaves
        // the setting unchanged.
        Helper.saveIntValueInPrefswebView(context, Constant.AppPrefences.FONT_SIZE, 0);
        // The doc carries only id, type, headline and url, with no body text.
        ArrayList<MiddayDocs> related = new Gson().fromJson("[{id: '1002', type: 'article', headline: 'New metro line opens for commuters',"
                + " url: '" + standIn + "news/national/1002'}]", new TypeToken<ArrayList<MiddayDocs>>() { }.getType());
        // Here the docs travel in the intent as a parcelable extra, unlike midday, which puts them
        // in GlobalList.
        Activity story = StartTour.open(new Intent(context, MiddayRelatedNewsActivity.class)
                .putParcelableArrayListExtra("newsList", related).putExtra("clickPostion", 0));
        // startsWith is used because the shown paragraph continues past this opening.
        assertNotNull(StartTour.await(() -> shown(story).stream().anyMatch(t -> t.startsWith("The first trains ran at six"))));
        // The stored setting must still read 0 once the text is on screen.
        assertEquals(0, Helper.getIntValueFromPrefswebView(context, Constant.AppPrefences.FONT_SIZE));
    }

    @Test
    public void aMiddayGalleryOpensItsPictures() throws Exception {
        Activity gallery = midday("[{id: 'g1', type: 'gallery', headline: 'Monsoon clouds over the coast', pub_date: '03 Jun 2024'}]");
        StartTour.show(gallery, "midday-gallery");
        StartTour.tap(gallery, gallery.findViewById(R.id.viewGallery)); // "View gallery"
        Activity pictures = StartTour.next(gallery);
        assertEquals(MiddayPhotoGalaryDetailActivity.class, pictures.getClass());
        // Both texts must show in the same pass. containsAll compares whole strings, so any
        // leftover whitespace would miss.
        assertNotNull(StartTour.await(() -> {
            List<String> texts = shown(pictures);
            texts.replaceAll(String::trim); // the summary is drawn from HTML after a line end
            return texts.containsAll(Arrays.asList("Monsoon clouds over the coast", "Dark clouds gather over the harbour."));
        }));
        StartTour.show(pictures, "midday-gallery-pictures");
    }

    @Test
    public void aQuizWinnerClaimsThePrizeFromTheProfile() throws Exception {
        AppSharedPrefrenceManager.getInstance(context).setStringValue(AppSharedPrefrenceConstant.USERID, "u7"); // signed in
        // The profile greets the reader by this stored name.
        AppSharedPrefrenceManager.getInstance(context).setStringValue(AppSharedPrefrenceConstant.NAME, "Vikram Singh");
        Activity profile = StartTour.open(new Intent(context, QuizProfileActivity.class));
        // The claim control is awaited, not read at once; it must both exist and be shown before
        // the test goes on.
        assertNotNull(StartTour.await(() -> profile.findViewById(R.id.tvClaim) != null && profile.findViewById(R.id.tvClaim).isShown()));
        StartTour.show(profile, "quiz-history");
        // The message argument is the full text list, so a failure prints everything the screen
        // held.
        assertTrue(shown(profile).toString(), shown(profile).containsAll(Arrays.asList("Welcome: Vikram Singh", "1", "3", "Claim prize")));
        StartTour.tap(profile, profile.findViewById(R.id.tvClaim));
        Activity claim = StartTour.next(profile);
        assertEquals(QuizPriceClaimActivity.class, claim.getClass());
        StartTour.show(claim, "quiz-claim");
        ((EditText) claim.findViewById(R.id.tieName)).setText("Vikram Singh");
        ((EditText) claim.findViewById(R.id.tiePhNumber)).setText("9876543210");
        ((EditText) claim.findViewById(R.id.tieEmail)).setText("vikram@example.com");
        ((EditText) claim.findViewById(R.id.tieAddress)).setText("12 Station Road, Jaipur");
        // All four fields are filled before submitting. The claim screen finishing is the only
        // sign of success the test checks.
        StartTour.tap(claim, claim.findViewById(R.id.tvSubmit));
        assertNotNull(StartTour.await(claim::isFinishing)); // the contest host took the claim

        // A profile opened afresh must now show the message below, so the accepted claim still
        // counts after the claim screen has closed.
        Activity again = StartTour.open(new Intent(context, QuizProfileActivity.class));
        assertNotNull(StartTour.await(() -> shown(again).contains("आपके द्वारा दी गयी जानकारी की जांच की जा रही है। जाँच होते ही हम आपको सूचित करेंगे|")));
    }

    @Test
    public void aStatesElectionResultsShowItsMomentsAndOpenTheirList() throws Exception {
        // Helper.CreateCustomStateDialog stores the result it read; TallyDataFragment then starts the state's place
        Helper.saveStringValueInPrefs(context, Constant.AppPrefences.ELECTION_RESPONSE, read(standIn + "election/result"));
        // pos 0 picks the first state in the stored response; the title must appear among the
        // screen's texts.
        Activity results = StartTour.open(new Intent(context, ElectionResultActivity.class).putExtra("pos", 0).putExtra("title", "Election 2018"));
        RecyclerView moments = results.findViewById(R.id.rvMomentList);
        // The moments arrive after the screen opens, so the test waits for at least one row.
        assertNotNull(StartTour.await(() -> moments.getChildCount() > 0));
        StartTour.show(results, "election-results");
        assertTrue(shown(results).containsAll(Arrays.asList("Election 2018", "Counting day moments", "Counting begins in Jaipur")));
        StartTour.tap(results, results.findViewById(R.id.tvMomentReadMore));
        Activity list = StartTour.next(results);
        assertEquals(MomentListActivity.class, list.getClass());
        RecyclerView rows = list.findViewById(R.id.moment_recycler);
        // The moment list must settle at exactly two rows.
        assertNotNull(StartTour.await(() -> rows.getChildCount() == 2));
        StartTour.show(list, "election-moments");
        // Exact order: each row gives its place, then its headline, and rows follow in the order
        // they are laid out.
        assertEquals(Arrays.asList("Jaipur", "Counting begins in Jaipur", "Udaipur", "Supporters gather outside party offices"),
                StartTour.texts(rows, new ArrayList<>()));
        Helper.saveIntValueInPrefs(context, Constant.AppPrefences.PREFERRED_LANGUAGE, 1); // an English reader
        StartTour.tap(list, rows.getChildAt(0)); // a moment of type article_id opens its article
        Activity article = StartTour.next(list);
        assertEquals(NewsDetailsActivity.class, article.getClass());
        // The headline is read from the text views. The body is read through StartTour.page on the
        // window, so both must hold in the same check.
        assertNotNull(StartTour.await(() -> shown(article).contains("Counting begins in Jaipur") && String.valueOf(StartTour.page(article.getWindow().getDecorView()))
                .contains("Two thousand lamps now light the lanes around the city palace.")));
        StartTour.show(article, "election-moment-article");
        StartTour.tap(list, list.findViewById(R.id.text_screen_title)); // the title bar: back
        // The title bar's tap is checked at once, with no wait: the list must already be
        // finishing.
        assertTrue(list.isFinishing());
    }

    /** A state's election videos: one watched and left by back, the list still shows it and plays it again. */
    @Test
    public void anElectionVideoWatchedAndLeftByBackStaysListedAndPlaysAgain() throws Exception {
        // Parses the server's result into a JSON tree so one state's videos section can be changed
        // before it is stored.
        JsonObject stored = new Gson().fromJson(read(standIn + "election/result"), JsonObject.class);
        // The first state's videos object; pos 0 below opens that same state.
        JsonObject videos = stored.getAsJsonArray("state_result_list").get(0).getAsJsonObject().getAsJsonObject("videos");
        videos.addProperty("enable", "yes"); // the section on, fed by the stand-in's two videos
        videos.addProperty("title", "Election videos");
        // sub_key is the listing path the section uses to get its videos.
        videos.addProperty("sub_key", "/vapi/app/listing?category=v/x/news");
        Helper.saveStringValueInPrefs(context, Constant.AppPrefences.ELECTION_RESPONSE, stored.toString());
        Activity results = StartTour.open(new Intent(context, ElectionResultActivity.class).putExtra("pos", 0).putExtra("title", "Election 2018"));
        RecyclerView rows = results.findViewById(R.id.rvVideoNewsList);
        assertNotNull(StartTour.await(() -> rows.getChildCount() > 0));
        // Keeps the first row's title to look for after coming back.
        String first = ((TextView) rows.getChildAt(0).findViewById(R.id.tv_video_title)).getText().toString();
        StartTour.tap(results, rows.getChildAt(0));
        // Opens the first video and leaves it at once by back, returning to the results.
        StartTour.next(results).onBackPressed();
        // Forces a fresh layout pass and waits for it to end, so the rows checked next are the
        // ones laid out after returning.
        rows.requestLayout();
        StartTour.await(() -> !rows.isLayoutRequested());
        StartTour.show(results, "election-videos-after-one");
        assertTrue(StartTour.texts(rows, new ArrayList<>()).contains(first));
        StartTour.tap(results, rows.getChildAt(0));
        // The second tap on the same row must again start the player.
        assertEquals(YoutubePlayerActivity.class, StartTour.next(results).getClass());
        assertEquals(2, GlobalList.getInstance().getData().size()); // the player's list: both videos
    }

    @Test
    public void thePreElectionDetailsShowTheStatesPhasesAndParties() throws Exception {
        // The upcoming response is a JSON array, and its second entry is turned back into text
        // because the screen takes it as a string extra. Gson reads it into maps and lists, so
        // numbers are written back as doubles, such as 200.0 for 200.
        String upcoming = new Gson().toJson(new Gson().fromJson(read(standIn + "election/upcoming"), List.class).get(1));
        // The upcomingElection JSON points both base URLs at the local server, with the previous
        // and upcoming paths under them.
        Activity details = StartTour.open(new Intent(context, PreElectionDetails.class).putExtra("statename", "Rajasthan")
                .putExtra("upcomingdata", upcoming)
                .putExtra("upcomingElection", "{title: 'Assembly election', year: '2023', previous_base_url: '" + standIn
                        + "', previous_sub_url: 'election/states', upcoming_base_url: '" + standIn + "', upcoming_sub_url: 'election/upcoming'}"));
        RecyclerView parties = details.findViewById(R.id.rvPartyChartList);
        assertNotNull(StartTour.await(() -> parties.getChildCount() == 4)); // a header and the three biggest parties
        StartTour.show(details, "pre-election");
        List<String> texts = shown(details);
        // The failure message lists every text shown. The phases show as comma-joined city names,
        // and the party row shows its name, seats and share.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Rajasthan", "Assembly election", "2023", "राजस्थान",
                "Jaipur, Ajmer", "Udaipur, Kota", "Rajasthan elects 200 members to its assembly.", "Alpha", "105", "53 %")));
    }

    @Test
    public void theQuizProfileStopsItsSpinnerWhenTheContestHostIsDown() throws Exception {
        AppSharedPrefrenceManager.getInstance(context).setStringValue(AppSharedPrefrenceConstant.USERID, "u7"); // signed in
        // Stopping the server before the screen opens makes the profile's request fail.
        server.stop(); // the contest host cannot be reached
        Activity profile = StartTour.open(new Intent(context, QuizProfileActivity.class));
        // The progress bar must stop being shown after that failure. isShown also turns false if a
        // parent is hidden.
        View spinner = profile.findViewById(R.id.progress_bar);
        assertNotNull(StartTour.await(() -> !spinner.isShown()));
    }

    @Test
    public void thePreElectionDetailsWithoutTheStatesDataShowTheElection() throws Exception {
        // With no upcomingdata extra, the screen has no state entry to match against.
        Activity details = StartTour.open(new Intent(context, PreElectionDetails.class).putExtra("statename", "Rajasthan")
                .putExtra("upcomingElection", "{title: 'Assembly election', year: '2023', previous_base_url: '" + standIn
                        + "', previous_sub_url: 'election/states', upcoming_base_url: '" + standIn + "', upcoming_sub_url: 'election/upcoming'}"));
        RecyclerView parties = details.findViewById(R.id.rvPartyChartList);
        assertNotNull(StartTour.await(() -> parties.getChildCount() == 1)); // the chart's header: no state to match
        // A one-element array lets the lambda change the counter. The lambda turns true only on
        // its tenth call, so it serves as a fixed wait rather than a condition.
        int[] rounds = {0};
        StartTour.await(() -> ++rounds[0] == 10); // a second more: the upcoming phases arrive too
        // Only the election's own name, title and year are checked, since the state's data is
        // absent.
        assertTrue(shown(details).containsAll(Arrays.asList("Rajasthan", "Assembly election", "2023")));
    }

    @Test
    public void anExitPollRowScrolledToAnotherAgencyShowsOnlyThatAgency() throws Exception {
        Helper.saveIntValueInPrefs(context, Constant.AppPrefences.PREFERRED_LANGUAGE, 1); // an English reader
        // Two agencies: the first names its parties, the second gives only predictions. A row that
        // kept views from the first binding would show more children and the wrong texts.
        List<Agency> agencies = new Gson().fromJson("[{'Agency-Name': 'Poll One', 'Agency-Enable': 'Y', 'Party': [{'Party-Name-En': 'Alpha'},"
                + " {'Party-Name-En': 'Beta'}]}, {'Agency-Name': 'Poll Two', 'Agency-Enable': 'Y', 'Party': [{'Prediction': '105'},"
                + " {'Prediction': '95'}]}]", new TypeToken<List<Agency>>() { }.getType());
        // The adapter is driven directly, without a RecyclerView, so one holder can be rebound the
        // way scrolling reuses it.
        ExitPollListingAdapter table = new ExitPollListingAdapter(context, agencies);
        ExitPollListingAdapter.PartyViewHolder row = table.onCreateViewHolder(new LinearLayout(context), 0);
        table.onBindViewHolder(row, 0);
        table.onBindViewHolder(row, 1); // scrolled: the header's row now shows the second agency
        LinearLayout agency = row.itemView.findViewById(R.id.ll_agency_data);
        LinearLayout parties = row.itemView.findViewById(R.id.ll_party_data);
        // One agency label and two party rows: binding position 1 replaces the row's views instead
        // of adding to those from position 0.
        assertEquals(1, agency.getChildCount());
        assertEquals("Poll Two", ((TextView) agency.getChildAt(0)).getText().toString());
        assertEquals(2, parties.getChildCount());
        // The first text in the first party row is the second agency's first prediction.
        assertEquals("105", ((TextView) ((LinearLayout) parties.getChildAt(0)).getChildAt(0)).getText().toString());
    }

    /**
     * Reads the whole response at url as UTF-8 text. The \A delimiter matches only at the start of
     * input, so next returns everything as one token; an empty response makes next throw.
     */
    private static String read(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new java.util.Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }
}
