package com.branorex.zalrira.android.activity.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.start.StartTour;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicBoolean;

import stubs.server.StandInServer;
import tech.jalvalor.core_sdk.CrackleSdk;
import tech.jalvalor.core_sdk.core.Utils;

/** Issue 12: the article page's bottom banner of the ad config (amsLocationNew), its no-fill fallback, none for a subscriber. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = ZalriraApplication.class)
public class ArticleAdsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private StandInServer server;
    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void serve() throws Exception {
        File dir = StartTour.data(folder.getRoot(), "tab");
        write(dir, "config.json", "{\"amsLocationNew\":\"{base}config/ams.json\",\"ad_type\":\"sellerio\"}");
        write(dir, "ams.json", "{\"AMD\":{\"Detail_bottom_banner\":\"/1/article_bottom\"}}");
        new File(dir, "crackle").mkdir(); // the ad SDK's config: the Ad Manager network (14) in its waterfall
        write(dir, "crackle/config.json", "{\"d\":[\"14\"]}");
        server = StartTour.startServer(dir);
        Helper.saveIntValueInPrefs(context, Constant.AppPrefences.PREFERRED_LANGUAGE, 2);
        Helper.saveIntValueInPrefs(context, Constant.AppPrefences.IS_FIRST_TIME, 1);
    }

    @After
    public void stop() {
        server.stop();
        MobileAds.noFill = false;
    }

    @Test
    public void nonSubscriberSeesTheConfigsBottomBanner() throws Exception {
        NewsDetailsActivity page = article();
        assertNotNull(StartTour.await(() -> page.adsContainer.getChildCount() > 0));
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
        assertNotNull(StartTour.await(() -> page.webViewContainer.getVisibility() == View.GONE));
        assertEquals(View.GONE, page.adsContainer.getVisibility());
        assertEquals(0, page.adsContainer.getChildCount());
    }

    @Test
    public void subscriberSeesNoBanner() throws Exception {
        Helper.saveIntValueInPrefs(context, "isLoginExpired", 1); // a returning user: home keeps the stored subscription
        Helper.setBooleanValueinPrefs(context, Constant.AppPrefences.IS_SUBSCRIBED_TO_PACKAGE, true);
        NewsDetailsActivity page = article();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, page.adsContainer.getVisibility());
        assertEquals(0, page.adsContainer.getChildCount());
    }

    @Test
    public void ePaperRewardedAdGrantsItsReward() throws Exception {
        Helper.saveStringValueInPrefs(context, "auth_token", "token-7");
        Helper.saveIntValueInPrefs(context, "launch_count", 2);
        StartTour.home(StartTour.open(new Intent(context, MainActivity.class)));
        EPaperActivity epaper = (EPaperActivity) StartTour.open(new Intent(context, EPaperActivity.class));
        shadowOf(Looper.getMainLooper()).idle();
        // the pager's gate page (ads_shown_position) offers the dialog; "continue" plays the rewarded ad
        epaper.showsubscriptionDialog(EPaperActivity.ads_shown_position);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_continue_dialog).performClick();
        assertNotNull(StartTour.await(() -> epaper.isRewardEarned));
    }

    /** Home as a reader opens it, then the article of the first row, once the ad config is read. */
    private NewsDetailsActivity article() throws Exception {
        android.app.Activity home = StartTour.home(StartTour.open(new Intent(context, MainActivity.class)));
        assertNotNull(StartTour.await(() -> "/1/article_bottom".equals(Amd.Detail_bottom_banner)));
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
        Files.write(new File(dir, name).toPath(), text.getBytes(StandardCharsets.UTF_8));
    }
}
