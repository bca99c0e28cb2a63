package com.branorex.zalrira.android.activity.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.WebViewForAd;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.start.StartTour;
import com.branorex.zalrira.android.activity.utils.AdmobInterstitialHome;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.libraries.searchinapps.GetSearchSuggestionsViewGeneratorCallback;
import com.google.android.libraries.searchinapps.GetSearchSuggestionsViewOptions;
import com.google.android.libraries.searchinapps.SearchInAppsService;
import com.google.android.libraries.searchinapps.SearchSuggestionsViewGenerator;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import stubs.server.StandInServer;
import tech.jalvalor.core_sdk.CrackleSdk;
import tech.jalvalor.core_sdk.core.Utils;

/**
 * The article page's bottom banner of the ad config (amsLocationNew), its no-fill fallback, none for a
 * subscriber who restarts; home's interstitial units and Colombia footer; the search screen's trending carousel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = ZalriraApplication.class)
public class ArticleAdsTest {
    /**
     * A fresh directory per test, so a file one test writes or overwrites (plans.json, ams.json)
     * never reaches another test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Started in serve and stopped in stop; its sso part also hands out the OTPs and records the
     * payments the subscriber test uses.
     */
    private StandInServer server;
    private File dir;
    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void serve() throws Exception {
        // One category, k1 at position "tab", with three articles titled Story 1.1 to Story 1.3,
        // as StartTour.data writes them.
        dir = StartTour.data(folder.getRoot(), "tab");
        write(dir, "config.json", "{\"ad_type\":\"sellerio\",\"isShowGoogleTrends\":\"yes\"}");
        // The default ad unit map holds only the article bottom banner; article() waits until this
        // unit appears in Amd.Detail_bottom_banner.
        write(dir, "ams.json", "{\"AMD\":{\"Detail_bottom_banner\":\"/1/article_bottom\"}}");
        new File(dir, "crackle").mkdir(); // the ad SDK's config: the Ad Manager network (14) in its waterfall
        write(dir, "crackle/config.json", "{\"d\":[\"14\"]}");
        // startServer also registers the system's own screens and clears picture loads left by
        // earlier tests, so it has to run before any activity opens.
        server = StartTour.startServer(dir);
        // These two values, the same ones SplashRoutingTest saves for a known user, let each test
        // open MainActivity directly.
        Helper.saveIntValueInPrefs(context, Constant.AppPrefences.PREFERRED_LANGUAGE, 2);
        Helper.saveIntValueInPrefs(context, Constant.AppPrefences.IS_FIRST_TIME, 1);
    }

    @After
    public void stop() throws Exception {
        // Frees port 8089 for the next test's server.
        server.stop();
        // noFill is a static switch that later tests would otherwise inherit.
        MobileAds.noFill = false;
        for (String name : new String[] {"sDelegatedInstance", "sDefaultInstance"}) { // a later test's app starts without WorkManager
            Field instance = WorkManagerImpl.class.getDeclaredField(name);
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    @Test
    public void nonSubscriberSeesTheConfigsBottomBanner() throws Exception {
        NewsDetailsActivity page = article();
        // await gives up after 300 rounds of 100 ms looper time and returns null, which fails the
        // assertion.
        assertNotNull(StartTour.await(() -> page.adsContainer.getChildCount() > 0));
        // The banner sits one level down: adsContainer's first child is a wrapper whose first
        // child must be the AdManagerAdView, or the cast fails.
        View ad = ((ViewGroup) page.adsContainer.getChildAt(0)).getChildAt(0);
        assertEquals("/1/article_bottom", ((AdManagerAdView) ad).getAdUnitId());
        assertEquals(View.VISIBLE, page.adsContainer.getVisibility());
    }

    @Test
    public void withoutFillTheSelleRioFallbackRunsAndTheSlotCloses() throws Exception {
        MobileAds.noFill = true;
        boolean[] started = new boolean[1]; // the ad SDK up (its networks set up from its config), as in a running app
        // the SDK starts once per process, and all tests share one: start it anew, as a fresh app process would
        Field once = CrackleSdk.class.getDeclaredField("initStarted");
        once.setAccessible(true);
        ((AtomicBoolean) once.get(null)).set(false);
        Utils.INSTANCE.getSspMap().clear();
        CrackleSdk.INSTANCE.initialize(context, () -> started[0] = true);
        assertNotNull(StartTour.await(() -> started[0]));
        NewsDetailsActivity page = article();
        // The closed web view slot marks the end of the fallback; only then are the banner
        // container's state and children checked.
        assertNotNull(StartTour.await(() -> page.webViewContainer.getVisibility() == View.GONE));
        assertEquals(View.GONE, page.adsContainer.getVisibility());
        assertEquals(0, page.adsContainer.getChildCount());
    }

    @Test
    public void subscriberWhoRestartsSeesNoBanner() throws Exception {
        // a reader signed in with an email and paid an ad-free plan: the stand-in keeps the payment
        write(dir, "plans.json", "[{\"id\":1,\"subscription_name\":\"Ad free\",\"sell_price\":99,\"subscription_duration\":1,"
                + "\"duration_type\":\"month\",\"features\":[{\"feature_identifier\":\"native_ads_free\"}]}]");
        String token = post("sso/login", "{\"mobile_no\":\"reader@example.com\"}", null).getAsJsonObject("login_data").get("login_token").getAsString();
        JsonObject user = post("sso/otp/verify", "{\"login_token\":\"" + token + "\",\"otp\":\"" + server.sso.otpFor(token) + "\"}", null)
                .getAsJsonObject("user_data");
        String auth = user.get("auth_token").getAsString();
        server.sso.markPaid(post("sso/payment/initiate", "{\"id\":1}", auth).getAsJsonObject("transationData").get("transaction_id").getAsString());
        // as the app stored it then; the units of the ad config are still those the last session read
        Helper.saveIntValueInPrefs(context, "isLoginExpired", 1);
        Helper.saveIntValueInPrefs(context, "logged_in_user_id", user.get("user_id").getAsInt());
        Helper.saveStringValueInPrefs(context, "logged_in_user_email", "reader@example.com");
        Helper.setBooleanValueinPrefs(context, Constant.AppPrefences.IS_SUBSCRIBED_TO_PACKAGE, true);
        // A banner unit is present, so the hidden container below comes from the subscription and
        // not from a missing unit.
        Amd.Detail_bottom_banner = "/1/article_bottom";

        android.app.Activity home = StartTour.home(StartTour.open(new Intent(context, MainActivity.class)));
        // Home's check of the package stores package_status; the article is opened only once it
        // reads "Active".
        assertNotNull(StartTour.await(() -> "Active".equals(Helper.getStringValuefromPrefs(context, "package_status"))));
        NewsDetailsActivity page = firstArticle(home);
        // Runs any pending ad setup before the container is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, page.adsContainer.getVisibility());
        assertEquals(0, page.adsContainer.getChildCount());
    }

    @Test
    public void afterANormalStartHomesInterstitialsHaveTheirUnits() throws Exception {
        // Replaces the default map with the interstitial units only, before home reads it.
        write(dir, "ams.json", "{\"AMD\":{\"Zero_Position_320_480\":\"/1/home_interstitial\",\"CRACKLE_INTERSTITIAL_AD_UNIT_ID\":\"interstitial_1\"}}");
        // WorkManager started as the manifest's startup provider does; Robolectric's app info names no process, so the app's is told
        WorkManager.initialize(context, new Configuration.Builder().setDefaultProcessName(context.getPackageName()).build());
        // Cleared so the await below sees only the ad this home creates, not one from an earlier
        // test.
        AdmobInterstitialHome.fPublisherInterstitialAd = null;
        StartTour.home(StartTour.open(new Intent(context, MainActivity.class)));
        // await returns the unit id as soon as the interstitial exists; a wrong unit fails the
        // assertion.
        assertEquals("/1/home_interstitial", StartTour.await(() -> AdmobInterstitialHome.fPublisherInterstitialAd == null ? null
                : AdmobInterstitialHome.fPublisherInterstitialAd.getAdUnitId()));
        // the unit of the app's own (Crackle) interstitials, read by UpdateAMSFileWorker
        assertEquals("interstitial_1", StartTour.await(() -> ZalriraApplication.getInstance().INTERSTITIAL_AD_UNIT_ID.isEmpty() ? null
                : ZalriraApplication.getInstance().INTERSTITIAL_AD_UNIT_ID));
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void withoutFillTheFooterShowsTheColombiaAdWhichOpensItsPage() throws Exception {
        write(dir, "ams.json", "{\"AMD\":{\"Listing_bottom_banner\":\"/1/footer\",\"bottom_ctn_50\":\"ctn_footer\"}}");
        Amd.Listing_bottom_banner = "/1/footer"; // as a session read them before: home builds its footer with them
        Amd.bottom_ctn_50 = "ctn_footer";
        // With no fill the Ad Manager footer fails to load, which is the case that brings up the
        // Colombia view.
        MobileAds.noFill = true;
        MainActivity home = (MainActivity) StartTour.home(StartTour.open(new Intent(context, MainActivity.class)));
        assertNotNull(StartTour.await(() -> home.colombiaAdView.isShown()));
        StartTour.show(home, "colombia-footer");
        assertEquals("Colombia ad ctn_footer", ((TextView) home.colombiaAdView.findViewById(R.id.title)).getText().toString());
        assertEquals("Open", ((TextView) home.colombiaAdView.findViewById(R.id.cta_btn)).getText().toString());
        // A real touch at the view's center, so the tap goes through the view's own click
        // handling.
        StartTour.tap(home, home.colombiaAdView);
        android.app.Activity page = StartTour.next(home);
        assertEquals(WebViewForAd.class, page.getClass());
        StartTour.show(page, "colombia-ad-page");
        assertTrue(shadowOf((android.webkit.WebView) page.findViewById(R.id.webView1)).getLastLoadedUrl().endsWith("/colombia/click")); // the ad's page
        // The page's back button has to finish the activity.
        StartTour.tap(page, page.findViewById(R.id.back_btn));
        assertTrue(page.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void searchScreensTrendingCarouselShowsTheSuggestedWords() throws Exception {
        android.app.Activity home = StartTour.home(StartTour.open(new Intent(context, MainActivity.class)));
        // Google's side of the carousel: the Search in Apps stand-in trends the words it suggested, here for home's rows
        SearchInAppsService.create(context).getSearchSuggestionsView(new GetSearchSuggestionsViewOptions()
                .setTextContext(StartTour.texts(home.findViewById(R.id.recycler_view), new ArrayList<>())), new GetSearchSuggestionsViewGeneratorCallback() {
                    @Override
                    public void onSuccess(SearchSuggestionsViewGenerator generator) {
                    }

                    @Override
                    public void onError(String error) {
                    }
                });
        // The header search button opens the search screen.
        StartTour.tap(home, home.findViewById(R.id.headersearch));
        android.app.Activity search = StartTour.next(home);
        ViewGroup carousel = search.findViewById(R.id.suggestions_container);
        // "Story" is a word from the article titles in home's rows, so it shows only if the
        // carousel took the suggested words.
        assertNotNull(StartTour.await(() -> StartTour.texts(carousel, new ArrayList<>()).contains("Story")));
        StartTour.show(search, "search-trends");
    }

    @Test
    public void ePaperRewardedAdGrantsItsReward() throws Exception {
        // A stored auth token and a launch count of 2 are in place before home and the e-paper
        // screen open.
        Helper.saveStringValueInPrefs(context, "auth_token", "token-7");
        Helper.saveIntValueInPrefs(context, "launch_count", 2);
        StartTour.home(StartTour.open(new Intent(context, MainActivity.class)));
        EPaperActivity epaper = (EPaperActivity) StartTour.open(new Intent(context, EPaperActivity.class));
        // Lets the e-paper screen finish its setup before the dialog is requested.
        shadowOf(Looper.getMainLooper()).idle();
        // the pager's gate page (ads_shown_position) offers the dialog; "continue" plays the rewarded ad
        epaper.showsubscriptionDialog(EPaperActivity.ads_shown_position);
        // The dialog is a window of its own, so its button is clicked directly.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_continue_dialog).performClick();
        // The rewarded ad's callback sets isRewardEarned; the test waits for it.
        assertNotNull(StartTour.await(() -> epaper.isRewardEarned));
    }

    /** Home as a reader opens it, then the article of the first row, once the ad config is read. */
    private NewsDetailsActivity article() throws Exception {
        // Without waiting for Amd, the article could open before its banner unit is known.
        android.app.Activity home = StartTour.home(StartTour.open(new Intent(context, MainActivity.class)));
        assertNotNull(StartTour.await(() -> "/1/article_bottom".equals(Amd.Detail_bottom_banner)));
        return firstArticle(home);
    }

    private static NewsDetailsActivity firstArticle(android.app.Activity home) throws Exception {
        // Clicks the first visible row that has an article card; rows without one are skipped. If
        // no row has a card, nothing is clicked and StartTour.next returns null after its wait.
        RecyclerView rows = home.findViewById(R.id.recycler_view);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View card = rows.getChildAt(i).findViewById(R.id.articleCardAurPadhe);
            if (card != null) {
                card.performClick();
                break;
            }
        }
        return (NewsDetailsActivity) StartTour.next(home);
    }

    private static void write(File dir, String name, String text) throws Exception {
        // Files.write replaces an existing file, which is how tests overwrite serve's ams.json.
        Files.write(new File(dir, name).toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /** A JSON POST to the stand-in, as the sign-in and payment screens send it: the answer's data. */
    private static JsonObject post(String path, String body, String auth) throws Exception {
        // The port is the one startServer uses.
        HttpURLConnection request = (HttpURLConnection) new URL("http://127.0.0.1:8089/" + path).openConnection();
        // Sending a body makes HttpURLConnection issue a POST.
        request.setDoOutput(true);
        if (auth != null) {
            // The token goes in as the whole header value, with no scheme in front.
            request.setRequestProperty("Authorization", auth);
        }
        request.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        try (InputStreamReader in = new InputStreamReader(request.getInputStream(), StandardCharsets.UTF_8)) {
            // Every answer used here wraps its payload in a "data" object; other fields are
            // dropped.
            return JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("data");
        }
    }
}
