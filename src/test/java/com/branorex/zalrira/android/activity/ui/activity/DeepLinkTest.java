package com.branorex.zalrira.android.activity.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.fcm.PushTest;
import com.branorex.zalrira.android.activity.start.StartTour;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;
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
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import stubs.server.StandInServer;

/** Jobs: a deep link opens its screen, an article id inline (also before any home JSON is cached), an unknown link home; a referral link reports the install (also on a fresh install). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = ZalriraApplication.class, qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeepLinkTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        // the screen routes a link once the ad config (the cached home JSON's amsLocationNew) has answered
        server = PushTest.serveArticle(folder.getRoot());
        // the article feeds' host, a constant of the screen, is this machine's stand-in server
        DeepLinkingActivity.BASE_URL_HINDI = "http://127.0.0.1:8089/hi/";
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private Activity link(String url) throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        return StartTour.open(new Intent(Intent.ACTION_VIEW, Uri.parse(url), context, DeepLinkingActivity.class));
    }

    @Test
    public void articleIdLinkShowsTheArticle() throws Exception {
        TextView title = link("https://www.newsportal.example/national/big-story-123456.html").findViewById(R.id.tv_news_detail_Title);
        assertEquals("Big story", StartTour.await(() -> title.getText().length() > 0 ? title.getText().toString() : null));
    }

    /** The article's title shows below the bar; the bar's back, tapped, leaves the link for home. */
    @Test
    public void articlesTitleShowsBelowTheBarAndBackLeavesForHome() throws Exception {
        Activity screen = link("https://www.newsportal.example/national/big-story-123456.html");
        TextView title = screen.findViewById(R.id.tv_news_detail_Title);
        StartTour.await(() -> title.getText().length() > 0);
        StartTour.show(screen, "deep-link-article");
        View bar = screen.findViewById(R.id.toolbar);
        int[] barAt = new int[2], titleAt = new int[2];
        bar.getLocationInWindow(barAt);
        title.getLocationInWindow(titleAt);
        assertTrue(title.isShown() && title.getHeight() > 0 && titleAt[1] >= barAt[1] + bar.getHeight());
        assertEquals(screen.getString(R.string.app_name), ((TextView) screen.findViewById(R.id.tv_category_name_news_detail)).getText().toString());
        StartTour.tap(screen, screen.findViewById(R.id.headerback));
        assertEquals(MainActivity.class.getName(), StartTour.nextName(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void onAFreshInstallAnArticleIdLinkShowsTheArticle() throws Exception {
        // no home JSON cached yet: the ad config comes from the screen's own feed
        new File(ApplicationProvider.getApplicationContext().getFilesDir(), "tabs_classified_zalrira.txt").delete();
        TextView title = link("https://www.newsportal.example/national/big-story-123456.html").findViewById(R.id.tv_news_detail_Title);
        assertEquals("Big story", StartTour.await(() -> title.getText().length() > 0 ? title.getText().toString() : null));
    }

    /** A shared e-paper page's link (EPaperActivity's share) shows that page's picture from the e-paper host. */
    @Test
    public void sharedEPaperPageLinkShowsThePage() throws Exception {
        new File(folder.getRoot(), "epaper/12").mkdirs();
        Files.copy(new File("stubs/data/images/national.png").toPath(), new File(folder.getRoot(), "epaper/12/p1.png").toPath());
        Robolectric.setupContentProvider(PicassoProvider.class); // the manifest's provider, as the system creates it
        Activity page = StartTour.next(link("https://www.newsportal.example/epaper/epaper%2Fpages%2F12%2Fp1.png"));
        ImageView shown = page.findViewById(R.id.epaper_deeplinking);
        assertNotNull(StartTour.await(() -> shown.getDrawable() instanceof BitmapDrawable ? shown : null));
        StartTour.show(page, "epaper-shared-page");
    }

    @Test
    public void unknownLinkOpensHome() throws Exception {
        assertEquals(MainActivity.class.getName(), StartTour.nextName(link("https://www.newsportal.example/about-us")));
    }

    @Test
    public void referralLinkReportsTheInstall() throws Exception {
        reportsTheInstall();
    }

    @Test
    public void onAFreshInstallAReferralLinkReportsTheInstall() throws Exception {
        // no home JSON cached or read yet: home reports before its first home JSON arrives
        new File(ApplicationProvider.getApplicationContext().getFilesDir(), "tabs_classified_zalrira.txt").delete();
        MainActivity.HOMEJSON = null;
        reportsTheInstall();
    }

    /** A referral link's code, a valid one of the stand-in's, shows home's applied note (the stand-in took the report). */
    private void reportsTheInstall() throws Exception {
        Files.write(new File(folder.getRoot(), "referral_codes.json").toPath(), "[{\"SURVEYOR_CODE\":\"AB12\"}]".getBytes(StandardCharsets.UTF_8));
        Context context = ApplicationProvider.getApplicationContext();
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "device1");
        String url = "https://links.newsapp.example/referral_code/AB12";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url), context, RewardDeeplinkActivity.class);
        // Play services hand the app the link they resolved
        SafeParcelableSerializer.serializeToIntentExtra(new DynamicLinkData(url, url, 0, 0L, null, null), intent,
                "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA");
        StartTour.next(StartTour.open(intent));
        String applied = context.getString(R.string.referral_code_has_been_applied_successfully);
        assertEquals(applied, StartTour.await(() -> ShadowDialog.getLatestDialog() == null ? null
                : StartTour.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>()).contains(applied) ? applied : null));
    }

    /** Opened without a link (no data), the screen goes home. */
    @Test
    public void openedWithoutALinkGoesHome() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        assertEquals(MainActivity.class.getName(), StartTour.nextName(StartTour.open(new Intent(context, DeepLinkingActivity.class))));
    }
}
