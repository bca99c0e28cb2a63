/*
 * Drives the discovery screens end to end under Robolectric, from search and trending topics to
 * InShorts paging, the state tab and the state screens. openHome writes JSON fixtures into a
 * temporary folder, starts a server on that folder through StartTour, sets preferences and opens
 * MainActivity as home. Each test may write more fixture files or register handlers on the server
 * before it triggers the screen that fetches them. StartTour's helpers tap views, poll with await,
 * follow the next started activity and take snapshots. Texts are usually filtered to known titles
 * so that ads and other rows do not affect the assertions, and the server is stopped after each
 * test.
 */
package com.branorex.zalrira.android.activity.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.inshorts.activities.ActivityInShorts;
import com.branorex.zalrira.android.activity.start.HomeTest;
import com.branorex.zalrira.android.activity.start.StartTour;
import com.branorex.zalrira.android.activity.ui.activity.MainActivity;
import com.branorex.zalrira.android.activity.ui.activity.NewsDetailsActivity;
import com.branorex.zalrira.android.activity.ui.activity.OtherStateNewsListActivity;
import com.branorex.zalrira.android.activity.ui.activity.StateListActivity;
import com.branorex.zalrira.android.activity.ui.adapter.NewsListingAdapterRajya;
import com.branorex.zalrira.android.activity.utils.AppSharedPrefrenceConstant;
import com.branorex.zalrira.android.activity.utils.AppSharedPrefrenceManager;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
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
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import stubs.server.StandInServer;

/** Search by a word, trending topics, breaking news on home, InShorts paging, the state tab. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = ZalriraApplication.class, qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DiscoveryTest {
    /**
     * The three stories in the "news" category; rows() keeps only these texts, so other visible
     * text never enters a comparison.
     */
    private static final List<String> TITLES = Arrays.asList("Monsoon reaches the coast", "Metro opens", "Cricket final");
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Started fresh in openHome and stopped in stopServer, so no server outlives its test.
     */
    private StandInServer server;
    private Activity home;

    @Before
    public void openHome() throws Exception {
        File dir = folder.getRoot();
        // Four category tabs in this order, the last being State_City, which the state-tab tests
        // reach with getTabCount() - 1.
        write(dir, "categories.json", "[{'key':'brk','name_en':'Breaking','design':'breakingnews'},{'key':'news','name_en':'News'},"
                + "{'key':'shorts','name_en':'inshorts'},{'key':'state','name_en':'State_City'}]");
        // Article 1 has "monsoon" in its title and article 2 has it in its summary, so a search
        // for that word finds both. The shorts are dated 4, 3 and 2 June, giving the page order A,
        // B, C. Bihar has three state stories (8, 10 and 11), while Rajasthan and Punjab have one
        // each.
        write(dir, "articles.json", "[{'id':'1','category':'news','title':'Monsoon reaches the coast','date':'2024-06-01T10:00:00Z','breaking':true},"
                + "{'id':'2','category':'news','title':'Metro opens','summary':'before the monsoon','date':'2024-06-02T10:00:00Z'},"
                + "{'id':'3','category':'news','title':'Cricket final','date':'2024-06-03T10:00:00Z'},"
                + "{'id':'4','category':'shorts','title':'Short A','summary':'a','date':'2024-06-04T10:00:00Z'},"
                + "{'id':'5','category':'shorts','title':'Short B','summary':'b','date':'2024-06-03T10:00:00Z'},"
                // InShorts shows every story (MainListingInShorts): three stored, three pages
                + "{'id':'6','category':'shorts','title':'Short C','summary':'c','date':'2024-06-02T10:00:00Z'},"
                + "{'id':'7','category':'state','title':'Jaipur fair','state':'rajasthan','date':'2024-06-01T10:00:00Z'},"
                + "{'id':'8','category':'state','title':'Patna bridge','state':'bihar','date':'2024-06-01T10:00:00Z'},"
                + "{'id':'9','category':'state','title':'Amritsar rain','state':'punjab','date':'2024-06-01T10:00:00Z'},"
                + "{'id':'10','category':'state','title':'Gaya fair','state':'bihar','date':'2024-05-31T10:00:00Z'},"
                + "{'id':'11','category':'state','title':'Bhagalpur looms','state':'bihar','date':'2024-05-30T10:00:00Z'}]");
        server = StartTour.startServer(dir);
        Robolectric.setupContentProvider(PicassoProvider.class); // the manifest's provider, as the system creates it
        Context context = ApplicationProvider.getApplicationContext();
        // Both preferences are written before MainActivity is opened, so they are already present
        // when it starts.
        Helper.saveIntValueInPrefs(context, Constant.AppPrefences.PREFERRED_LANGUAGE, 1);
        Helper.saveIntValueInPrefs(context, Constant.AppPrefences.IS_FIRST_TIME, 1);
        home = StartTour.home(StartTour.open(new Intent(context, MainActivity.class)));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Every single quote becomes a double quote, so fixtures can be written without escaping, but
     * no fixture value may contain an apostrophe. Files.write replaces any existing file of the
     * same name.
     */
    private static void write(File dir, String name, String json) throws Exception {
        Files.write(new File(dir, name).toPath(), json.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Keeps the matching texts in screen order, duplicates included. For example, ["Ad", "Metro
     * opens", "Monsoon reaches the coast"] becomes ["Metro opens", "Monsoon reaches the coast"].
     */
    private static List<String> rows(Activity activity, int id) {
        List<String> texts = StartTour.texts(activity.findViewById(id), new ArrayList<>());
        texts.retainAll(TITLES);
        return texts;
    }

    @Test
    public void searchListsTheTwoArticlesCarryingTheWord() throws Exception {
        // The header's search icon opens an intermediate screen holding the input field; the
        // results come from a second activity.
        StartTour.tap(home, home.findViewById(R.id.headersearch));
        Activity explore = StartTour.next(home);
        ((EditText) explore.findViewById(R.id.inputSearch)).setText("monsoon");
        StartTour.show(explore, "search");
        StartTour.tap(explore, explore.findViewById(R.id.imagebutton_search));
        Activity search = StartTour.next(explore);
        // Waits for more than one matching row, so the snapshot and the assertion never see a
        // half-filled list.
        StartTour.await(() -> rows(search, R.id.recyclerview).size() > 1);
        StartTour.show(search, "search-results");
        // The expected order puts article 2, dated 2 June, ahead of article 1, dated 1 June.
        assertEquals(Arrays.asList("Metro opens", "Monsoon reaches the coast"), rows(search, R.id.recyclerview));
        RecyclerView list = search.findViewById(R.id.recyclerview);
        // Taps the read-more view inside the row that shows this title, not the row itself.
        StartTour.tap(search, HomeTest.row(list, "Monsoon reaches the coast").findViewById(R.id.articleCardAurPadhe));
        TextView title = StartTour.next(search).findViewById(R.id.tv_news_detail_Title);
        // The lambda yields null until the detail title is filled, so await returns the title text
        // once it has loaded.
        assertEquals("Monsoon reaches the coast", StartTour.await(() -> title.getText().length() > 0 ? title.getText().toString() : null));
    }

    @Test
    public void trendingListsTheTappedTopicsArticles() throws Exception {
        // The file is written after home has opened but before the trending screen is tapped, so
        // the screen fetches these two topics when it loads.
        write(folder.getRoot(), "trending.json", "[{'trends_en':'Metro','trends_hn':'Metro'},{'trends_en':'Cricket','trends_hn':'Cricket'}]");
        StartTour.<View>await(() -> home.findViewById(R.id.rl_Trending)).performClick(); // the side menu's entry (HomeTest taps it)
        Activity trending = StartTour.next(home);
        ViewGroup tags = trending.findViewById(R.id.hashtag_container);
        // Metro is the first topic, and its story appearing shows that the list has loaded before
        // the tags are read.
        StartTour.await(() -> rows(trending, R.id.recyclerview).contains("Metro opens"));
        StartTour.show(trending, "trending");
        assertEquals(Arrays.asList("#Metro", "#Cricket"), StartTour.texts(tags, new ArrayList<>()));
        // Index 1 is the "#Cricket" tag; tapping it reloads the list with that topic's stories
        // only.
        StartTour.tap(trending, tags.getChildAt(1));
        StartTour.await(() -> rows(trending, R.id.recyclerview).contains("Cricket final"));
        assertEquals(Arrays.asList("Cricket final"), rows(trending, R.id.recyclerview));
        StartTour.tap(trending, trending.findViewById(R.id.text_screen_title)); // the title's close
        assertTrue(trending.isFinishing());
    }

    @Test
    public void breakingNewsListsTheStoredItems() throws Exception {
        // Article 1 is flagged as breaking, so it appears in home's breaking-news list.
        StartTour.await(() -> rows(home, R.id.recycler_view).contains("Monsoon reaches the coast"));
        assertTrue(rows(home, R.id.recycler_view).contains("Monsoon reaches the coast"));
    }

    @Test
    public void inShortsPagesThroughTheShortItems() throws Exception {
        // Passes home's InShorts list to ActivityInShorts as a Gson string in the "DataList_GSON"
        // extra.
        String list = new Gson().toJson(((MainActivity) home).mInshortsList);
        Activity shorts = StartTour.open(new Intent(home, ActivityInShorts.class).putExtra("DataList_GSON", list));
        ViewPager pager = shorts.findViewById(R.id.vp2_fil_listing);
        // A count of 3 matches the three stories in the "shorts" category.
        assertTrue(StartTour.await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3));
        assertTrue(StartTour.texts(pager, new ArrayList<>()).contains("Short A"));
        // Page 1 holds Short B, the second-newest short.
        pager.setCurrentItem(1);
        assertTrue(StartTour.await(() -> StartTour.texts(pager, new ArrayList<>()).contains("Short B")));
    }

    /** An InShorts card shows its picture, then its headline, then its short text; its Read more opens the story. */
    @Test
    public void inShortsCardShowsHeadlineAboveShortTextAndReadMoreOpensTheStory() throws Exception {
        String list = new Gson().toJson(((MainActivity) home).mInshortsList);
        Activity shorts = StartTour.open(new Intent(home, ActivityInShorts.class).putExtra("DataList_GSON", list));
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText adds its matches to found. A width above zero means the card has been
        // laid out, which the position checks below depend on.
        StartTour.await(() -> {
            shorts.getWindow().getDecorView().findViewsWithText(found, "Short A", View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty() && found.get(0).getWidth() > 0;
        });
        StartTour.show(shorts, "inshorts-card");
        // The view holding the headline text sits directly in the card, so its parent is the card
        // that contains the other views.
        View card = (View) found.get(0).getParent();
        View image = card.findViewById(R.id.cv_fii_thumb), headline = card.findViewById(R.id.tv_fii_headline);
        View text = card.findViewById(R.id.tv_fii_short_description), readMore = card.findViewById(R.id.tv_fii_vg);
        assertEquals("a", ((TextView) text).getText().toString());
        // For each pair of views, the bottom edge of one must lie at or above the top edge of the
        // next: image, headline, short text, then read more. Read more must also have a height.
        assertTrue(top(image) + image.getHeight() <= top(headline) && top(headline) + headline.getHeight() <= top(text)
                && top(text) + text.getHeight() <= top(readMore) && readMore.getHeight() > 0);
        StartTour.tap(shorts, readMore);
        assertEquals(NewsDetailsActivity.class.getName(), StartTour.nextName(shorts));
    }

    /** The bar's share icon opens the share sheet with the story shown (not the page built beside it). */
    @Test
    public void inShortsShareSharesTheShownStory() throws Exception {
        String list = new Gson().toJson(((MainActivity) home).mInshortsList);
        Activity shorts = StartTour.open(new Intent(home, ActivityInShorts.class).putExtra("DataList_GSON", list));
        ViewPager pager = shorts.findViewById(R.id.vp2_fil_listing);
        // Two child pages mean the pager has built the shown page and the one beside it. The share
        // must still take Short A, the page that is shown.
        StartTour.await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3 && pager.getChildCount() == 2);
        StartTour.tap(shorts, shorts.findViewById(R.id.headershare));
        // The share icon starts a chooser, and the actual ACTION_SEND intent is nested inside it
        // under EXTRA_INTENT.
        Intent sheet = shadowOf(shorts).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, sheet.getAction());
        Intent send = sheet.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Short A\n"));
    }

    /**
     * Returns the view's top edge in window coordinates, so views in different parents can be
     * compared.
     */
    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    @Test
    public void choosingTwoStatesShowsTheirNewsInTheStateTab() throws Exception {
        // Three states, of which only Rajasthan and Bihar get chosen, so Punjab's "Amritsar rain"
        // must not appear.
        write(folder.getRoot(), "states.json", "[{'id':'1','value':'rajasthan','label':'Rajasthan'},"
                + "{'id':'2','value':'bihar','label':'Bihar'},{'id':'3','value':'punjab','label':'Punjab'}]");
        TabLayout tabs = home.findViewById(R.id.home_category_tabs);
        tabs.getTabAt(tabs.getTabCount() - 1).select(); // the State_City tab
        // Polls until the button exists and has a width, because the State_City tab builds its
        // page lazily.
        TextView select = StartTour.await(() -> {
            TextView view = home.findViewById(R.id.tv_select_state_city);
            return view != null && view.getWidth() > 0 ? view : null;
        });
        StartTour.show(home, "state-tab");
        assertEquals("Select state / city", select.getText().toString());
        StartTour.tap(home, select);
        // Tapping the button starts the chooser through the shadow, which records the intent; the
        // test then opens that intent itself.
        Intent choose = StartTour.await(() -> shadowOf(home).getNextStartedActivity());
        Activity states = StartTour.open(choose);
        ExpandableListView list = states.findViewById(R.id.expendableStateList);
        // The non-short-circuit | makes both groups expand in the same poll. With ||, group 1
        // would stay closed whenever group 0 had just expanded.
        StartTour.await(() -> list.getExpandableListAdapter() != null && list.expandGroup(0) | list.expandGroup(1));
        // Four children: two group headers plus one whole-state entry under each.
        StartTour.await(() -> list.getChildCount() == 4);
        for (int i = 0; i < list.getChildCount(); i++) {
            View box = list.getChildAt(i).findViewById(R.id.expandedListItem);
            if (box != null) {
                box.performClick(); // the whole-state entry of Rajasthan, then of Bihar
            }
        }
        StartTour.show(states, "state-list");
        StartTour.tap(states, states.findViewById(R.id.tv_save));
        // Delivers the chooser's result code to home as a return from that activity would, which
        // makes home build its state tabs.
        shadowOf(home).receiveResult(choose, shadowOf(states).getResultCode(), null);
        TabLayout stateTabs = StartTour.await(() -> home.findViewById(R.id.tabLayout));
        // One tab for each chosen state.
        StartTour.await(() -> stateTabs.getTabCount() == 2);
        stateTabs.getTabAt(1).select();
        List<String> titles = Arrays.asList("Jaipur fair", "Patna bridge", "Amritsar rain");
        View pager = home.findViewById(R.id.stateViewPager);
        // The pager keeps both state pages' views, so Rajasthan's and Bihar's first stories both
        // appear even with Bihar's tab selected.
        StartTour.await(() -> StartTour.texts(pager, new ArrayList<>()).containsAll(titles.subList(0, 2)));
        List<String> shown = StartTour.texts(pager, new ArrayList<>());
        shown.retainAll(titles);
        assertEquals(titles.subList(0, 2), shown);
    }

    /** An English reader's state tab: the chosen state's tab, the selected one, reads the state's name. */
    @Test
    public void theStateTabsSelectedTabReadsItsStatesName() throws Exception {
        // The id here is "2". The paging tests use id 15 for the same state.
        chooseBiharInTheStateTab("2");
        TabLayout stateTabs = StartTour.await(() -> home.findViewById(R.id.tabLayout));
        // Returns the selected tab's custom view only once it is the single tab and is selected.
        TextView selected = StartTour.await(() -> stateTabs.getTabCount() == 1 && stateTabs.getTabAt(0).isSelected()
                ? (TextView) stateTabs.getTabAt(0).getCustomView() : null);
        assertEquals("Bihar", selected.getText().toString());
    }

    /** A gallery entry (a list of stories) in a state's listing shows its stories in its slider row. */
    @Test
    public void aGalleryEntryInAStatesListingShowsItsStories() throws Exception {
        Docs story = new Docs();
        story.mHeadline = "Gallery story";
        // The listing's only entry is itself a list of stories; the adapter treats such an entry
        // as a gallery.
        List<Object> entries = new ArrayList<>(Arrays.asList(new ArrayList<>(Arrays.asList(story))));
        RecyclerView list = new RecyclerView(home);
        list.setLayoutManager(new LinearLayoutManager(home));
        list.setAdapter(new NewsListingAdapterRajya(false, entries, home, list, null, "", null, false, "", null));
        ((ViewGroup) home.findViewById(android.R.id.content)).addView(list);
        assertNotNull(StartTour.await(() -> HomeTest.row(list, "Gallery story")));
    }

    /** The state screen's list that shows with the given number of rows (its tab's ExpandableListView). */
    private static ExpandableListView stateRows(Activity activity, int count) throws Exception {
        // Polls until the list is shown with exactly count rows. Headers and any expanded entries
        // both count, so expanding a group changes the number awaited.
        return StartTour.await(() -> {
            ExpandableListView list = activity.findViewById(R.id.expendableStateList);
            return list != null && list.isShown() && list.getChildCount() == count ? list : null;
        });
    }

    @Test
    public void stateScreensAllStatesTabOpensAStatesStories() throws Exception {
        write(folder.getRoot(), "states.json", "[{'id':'1','value':'rajasthan','label':'Rajasthan'},{'id':'2','value':'bihar','label':'Bihar'}]");
        Activity states = StartTour.open(new Intent(home, StateListActivity.class));
        TabLayout tabs = states.findViewById(R.id.tabLayout);
        // The third tab is "All States", the tab the tap below opens.
        assertEquals("All States", tabs.getTabAt(2).getText().toString());
        // The TabLayout's child 0 is the strip of tab views, and its child 2 is the third tab.
        // Tapping that view goes through the click handling instead of calling select().
        StartTour.tap(states, ((ViewGroup) tabs.getChildAt(0)).getChildAt(2));
        ExpandableListView list = stateRows(states, 2);
        StartTour.show(states, "state-screen"); // drawn, the pager's scroll to the tab ends
        StartTour.tap(states, list.getChildAt(1)); // Bihar, which opens on its whole-state entry
        // Three rows: the two headers plus Bihar's whole-state entry, as the text check below
        // confirms.
        stateRows(states, 3);
        assertEquals(Arrays.asList("Rajasthan", "Bihar", "Bihar"), StartTour.texts(list, new ArrayList<>()));
        // Row 2 is Bihar's whole-state entry, which opens that state's story list.
        StartTour.tap(states, list.getChildAt(2));
        Activity stories = StartTour.next(states);
        View rows = stories.findViewById(R.id.rvMyFavNewsList);
        // Bihar's three stories, as a non-subscriber sees them: with the ad rows the list puts among them
        List<String> titles = Arrays.asList("Jaipur fair", "Patna bridge", "Amritsar rain", "Gaya fair", "Bhagalpur looms");
        StartTour.await(() -> StartTour.texts(rows, new ArrayList<>()).contains("Bhagalpur looms"));
        StartTour.show(stories, "state-stories");
        List<String> shown = StartTour.texts(rows, new ArrayList<>());
        shown.retainAll(titles);
        // Bihar's stories are dated 1 June, 31 May and 30 May, and this is the order in which they
        // appear.
        assertEquals(Arrays.asList("Patna bridge", "Gaya fair", "Bhagalpur looms"), shown);
        StartTour.tap(stories, stories.findViewById(R.id.text_screen_title)); // the title's back arrow
        assertTrue(stories.isFinishing());
    }

    @Test
    public void stateScreensSelectedTabIsRedAndTheOthersBlack() throws Exception {
        Activity states = StartTour.open(new Intent(home, StateListActivity.class));
        TabLayout tabs = states.findViewById(R.id.tabLayout);
        StartTour.tap(states, ((ViewGroup) tabs.getChildAt(0)).getChildAt(2));
        TextView selected = StartTour.await(() -> tabs.getTabAt(2).getCustomView() instanceof TextView ? (TextView) tabs.getTabAt(2).getCustomView() : null);
        assertNotNull(selected);
        assertEquals(android.graphics.Color.RED, selected.getCurrentTextColor());
        assertEquals(android.graphics.Color.BLACK, ((TextView) tabs.getTabAt(0).getCustomView()).getCurrentTextColor());
    }

    /** A state entry that sends read_more "0" and no titleShown lists its stories under its header. */
    @Test
    public void aStateEntryWithoutReadMoreOrTitleShownListsItsStories() throws Exception {
        // String.format template that reuses its arguments by position: %1$s is the id, %2$s the
        // label and %3$s the value. Each state gets one sub entry, whose citysub has read_more "0"
        // and no titleShown.
        String state = "{'id':'%s','label':'%s','value':'%s','sub':[{'id':'%1$s','label':'%2$s','value':'all','state_id':'%1$s','state_value':'%3$s',"
                + "'citysub':[{'sub_label':'%2$s','sub_label_en':'all','sub_key':'key=%3$s','key_type':'key','design_type':'Listing','item_count':'10','read_more':'0'}]}]}";
        String list = "{'items':{'appCategorys':[" + String.format(state, "1", "Rajasthan", "rajasthan") + "," + String.format(state, "2", "Bihar", "bihar") + "]}}";
        // The server answers config/states.json with this body, swapping quotes as write() does.
        server.handle("config/states.json", r -> list.replace('\'', '"'));
        Activity states = StartTour.open(new Intent(home, StateListActivity.class));
        TabLayout tabs = states.findViewById(R.id.tabLayout);
        StartTour.tap(states, ((ViewGroup) tabs.getChildAt(0)).getChildAt(2));
        ExpandableListView rows = stateRows(states, 2);
        StartTour.show(states, "state-screen-without-read-more"); // drawn, the pager's scroll to the tab ends
        // Row 1 is Bihar's header, and tapping it expands the group.
        StartTour.tap(states, rows.getChildAt(1)); // Bihar, which opens on its whole-state entry
        stateRows(states, 3);
        StartTour.tap(states, rows.getChildAt(2));
        Activity stories = StartTour.next(states);
        View news = stories.findViewById(R.id.rvMyFavNewsList);
        // "Bhagalpur looms" is Bihar's oldest story, so its presence shows the list has reached
        // the last of the three.
        assertTrue(StartTour.await(() -> StartTour.texts(news, new ArrayList<>()).contains("Bhagalpur looms")));
        StartTour.show(stories, "state-stories-without-read-more");
    }

    @Test
    public void stateScreensMyStatesTabPicksAFavouriteState() throws Exception {
        write(folder.getRoot(), "states.json", "[{'id':'1','value':'rajasthan','label':'Rajasthan'},{'id':'2','value':'bihar','label':'Bihar'}]");
        Activity states = StartTour.open(new Intent(home, StateListActivity.class));
        // Polls until the My States tab's select button is visible on screen.
        View pick = StartTour.await(() -> {
            View view = states.findViewById(R.id.selectState);
            return view != null && view.isShown() ? view : null;
        });
        StartTour.show(states, "state-screen-my-states");
        StartTour.tap(states, pick);
        // The chooser has already been recorded by the shadow when the tap returns, so no await is
        // needed.
        Intent choose = shadowOf(states).getNextStartedActivity();
        Activity chooser = StartTour.open(choose);
        ExpandableListView list = stateRows(chooser, 2);
        StartTour.tap(chooser, list.getChildAt(0)); // Rajasthan
        stateRows(chooser, 3);
        StartTour.show(chooser, "state-chooser");
        // Tapping the whole-state entry finishes the chooser with RESULT_OK and stores "rajasthan"
        // as the favourite state, as the assertions below check.
        StartTour.tap(chooser, list.getChildAt(1)); // its whole-state entry
        assertTrue(chooser.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        assertEquals("rajasthan", AppSharedPrefrenceManager.getInstance(chooser).getStringValue(AppSharedPrefrenceConstant.FAV_LIST_STATE));
        // the tab then lists the favourite state's stories (its page shown before it is attached; the list's top
        // "load more" row wraps its wheel, not the whole list's height)
        shadowOf(states).receiveResult(choose, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        List<String> titles = Arrays.asList("Jaipur fair", "Patna bridge", "Amritsar rain");
        View rows = StartTour.await(() -> {
            View view = states.findViewById(R.id.rvMyFavNewsList);
            return view != null && StartTour.texts(view, new ArrayList<>()).contains("Jaipur fair") ? view : null;
        });
        assertNotNull(rows);
        StartTour.show(states, "state-screen-my-states-stories");
        List<String> shown = StartTour.texts(rows, new ArrayList<>());
        shown.retainAll(titles);
        // Only Rajasthan's single story, "Jaipur fair", appears.
        assertEquals(titles.subList(0, 1), shown);
    }

    /** A favourite state that pages (id 15): scrolled to its end, the next page goes on from the first, no story twice or left out. */
    @Test
    public void aPagingFavouriteStatesNextPageFollowsItsFirstPage() throws Exception {
        // Replaces articles.json with Bihar's 25 stories before the screen loads.
        List<String> titles = biharStories();
        server.handle("config/states.json", r -> "{\"items\":{\"appCategorys\":[{\"id\":\"15\",\"label\":\"Bihar\",\"value\":\"bihar\"}]}}");
        // The favourite is set before the screen opens, so its tab loads Bihar's list straight
        // away.
        AppSharedPrefrenceManager.getInstance(home).setStringValue(AppSharedPrefrenceConstant.FAV_LIST_STATE, "bihar");
        Activity states = StartTour.open(new Intent(home, StateListActivity.class));
        List<String> shown = shownWithNextPage(states.getWindow().getDecorView(), titles);
        // shown must equal the prefix of titles that has its own length: no story repeated,
        // skipped or out of order. For example, 25 shown stories must be exactly "Bihar 01" to
        // "Bihar 25".
        assertEquals(titles.subList(0, Math.min(shown.size(), titles.size())), shown);
    }

    /** A paging state's own screen (id 15, as the state list opens it): the next page goes on from the first. */
    @Test
    public void aPagingStatesScreenNextPageFollowsItsFirstPage() throws Exception {
        List<String> titles = biharStories();
        write(folder.getRoot(), "states.json", "[{'id':'15','value':'bihar','label':'Bihar'}]");
        // Opens the screen directly with the extras the state list passes: state "bihar" and city
        // "all".
        Activity stories = StartTour.open(new Intent(home, OtherStateNewsListActivity.class).putExtra("state", "bihar").putExtra("city", "all"));
        List<String> shown = shownWithNextPage(stories.getWindow().getDecorView(), titles);
        assertEquals(titles.subList(0, Math.min(shown.size(), titles.size())), shown);
    }

    /** A paging state chosen for the state tab (id 15): the next page goes on from the first. */
    @Test
    public void aPagingStateInTheStateTabNextPageFollowsItsFirstPage() throws Exception {
        List<String> titles = biharStories();
        chooseBiharInTheStateTab("15");
        List<String> shown = shownWithNextPage(StartTour.<View>await(() -> home.findViewById(R.id.stateViewPager)), titles);
        assertEquals(titles.subList(0, Math.min(shown.size(), titles.size())), shown);
    }

    /** Picks Bihar (under the given id) in the state tab's "Select state / city" screen, as an English reader does, and saves. */
    private void chooseBiharInTheStateTab(String id) throws Exception {
        // A single state, so the chooser has one group, and its whole-state entry is child 1 once
        // the group expands.
        write(folder.getRoot(), "states.json", "[{'id':'" + id + "','value':'bihar','label':'Bihar'}]");
        TabLayout tabs = home.findViewById(R.id.home_category_tabs);
        tabs.getTabAt(tabs.getTabCount() - 1).select(); // the State_City tab
        StartTour.<View>await(() -> home.findViewById(R.id.tv_select_state_city)).performClick(); // "Select state / city"
        Intent choose = StartTour.await(() -> shadowOf(home).getNextStartedActivity());
        Activity states = StartTour.open(choose);
        ExpandableListView list = states.findViewById(R.id.expendableStateList);
        StartTour.await(() -> list.getExpandableListAdapter() != null && list.expandGroup(0));
        // Two children: Bihar's header and its whole-state entry.
        StartTour.await(() -> list.getChildCount() == 2);
        list.getChildAt(1).findViewById(R.id.expandedListItem).performClick(); // Bihar's whole-state entry
        StartTour.tap(states, states.findViewById(R.id.tv_save));
        // Returns the chooser's result to home so that the state tab builds Bihar's tab.
        shadowOf(home).receiveResult(choose, shadowOf(states).getResultCode(), null);
    }

    /** Bihar's 25 stories, newest first: more than a first page of 15 holds. */
    private List<String> biharStories() throws Exception {
        StringBuilder articles = new StringBuilder();
        List<String> titles = new ArrayList<>();
        // Story n is titled "Bihar nn" and dated May 31 - n: Bihar 01 falls on 30 May and Bihar 25
        // on 6 May. Title order is therefore also newest-first order.
        for (int n = 1; n <= 25; n++) {
            titles.add(String.format(Locale.ENGLISH, "Bihar %02d", n));
            // A comma goes before every object except the first, giving a valid JSON array.
            articles.append(n > 1 ? "," : "").append(String.format(Locale.ENGLISH,
                    "{'id':'b%d','category':'state','title':'%s','state':'bihar','date':'2024-05-%02dT10:00:00Z'}", n, titles.get(n - 1), 31 - n));
        }
        write(folder.getRoot(), "articles.json", "[" + articles + "]");
        return titles;
    }

    /** The stories of the list in screen, top to bottom, once scrolling to its end has fetched the next page. */
    private static List<String> shownWithNextPage(View screen, List<String> titles) throws Exception {
        // Polls until the list exists and shows "Bihar 01", which means the first page has loaded.
        RecyclerView rows = StartTour.await(() -> {
            RecyclerView view = screen.findViewById(R.id.rvMyFavNewsList);
            return view != null && StartTour.texts(view, new ArrayList<>()).contains("Bihar 01") ? view : null;
        });
        // The item count includes any non-story rows, such as ads, so it is used only as a
        // baseline to see the adapter grow.
        int firstPage = rows.getAdapter().getItemCount();
        // Scrolling to the last position is what makes the list fetch its next page.
        rows.scrollToPosition(firstPage - 1); // a person scrolls to the end: the next page
        assertNotNull(StartTour.await(() -> rows.getAdapter().getItemCount() > firstPage));
        List<String> shown = new ArrayList<>();
        // The loop moves each position to the top, then idles the main looper so that row is
        // bound. Reading rows one at a time collects titles even for rows that are never on screen
        // together, in adapter order.
        for (int p = 0; p < rows.getAdapter().getItemCount(); p++) {
            ((LinearLayoutManager) rows.getLayoutManager()).scrollToPositionWithOffset(p, 0);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            for (String text : StartTour.texts(rows.getLayoutManager().findViewByPosition(p), new ArrayList<>())) {
                if (titles.contains(text)) {
                    shown.add(text);
                }
            }
        }
        return shown;
    }

    /** Robolectric's ShadowGeocoder keeps its address per instance; the app makes its own Geocoder. */
    @Implements(Geocoder.class)
    public static class JaipurGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            Address address = new Address(Locale.ENGLISH);
            address.setLocality("Jaipur");
            address.setAdminArea("Rajasthan");
            return Arrays.asList(address);
        }
    }

    @Test
    @Config(shadows = JaipurGeocoder.class)
    public void locationListsTheLocatedStatesNews() throws Exception {
        write(folder.getRoot(), "states.json", "[{'id':'1','value':'rajasthan','label':'Rajasthan'},{'id':'2','value':'bihar','label':'Bihar'}]");
        // Location permission is granted before the screen opens.
        shadowOf(home.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(26.9);
        fix.setLongitude(75.8);
        Helper.saveIntValueInPrefs(home, Constant.AppPrefences.PREFERRED_LANGUAGE, 2); // the State button opens it off English
        ((MainActivity) home).clickState(null);
        Activity local = StartTour.next(home);
        // The fix is sent after the location screen has opened, so that screen's listener receives
        // it.
        shadowOf(home.getSystemService(LocationManager.class)).simulateLocation(fix);
        List<String> titles = Arrays.asList("Jaipur fair", "Patna bridge", "Amritsar rain");
        View list = local.findViewById(R.id.rvLocationNewsLIst);
        StartTour.await(() -> StartTour.texts(list, new ArrayList<>()).contains(titles.get(0)));
        StartTour.show(local, "state-location");
        List<String> shown = StartTour.texts(list, new ArrayList<>());
        shown.retainAll(titles);
        // The geocoder reports Rajasthan, so only "Jaipur fair" appears.
        assertEquals(titles.subList(0, 1), shown);
    }

    /** InShorts' last page holds the feed's last story (the slot loop once stopped one short). */
    @Test
    public void inShortsLastPageShowsTheLastStory() throws Exception {
        String list = new Gson().toJson(((MainActivity) home).mInshortsList);
        Activity shorts = StartTour.open(new Intent(home, ActivityInShorts.class).putExtra("DataList_GSON", list));
        ViewPager pager = shorts.findViewById(R.id.vp2_fil_listing);
        StartTour.await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        // The last index is count - 1, which is 2 for the three shorts and holds the oldest one,
        // Short C.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        assertTrue(StartTour.await(() -> StartTour.texts(pager, new ArrayList<>()).contains("Short C")));
    }
}
