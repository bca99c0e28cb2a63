/*
 * Loads the ad SDK's sticky banner against a config served from the temporary folder by a
 * StandInServer on port 8089. load writes the config, resets the SDK's process-wide init state,
 * initialises the SDK for "zalrira", loads an ApBanner for the given placement and polls the main
 * looper until a listener callback writes its result. A placement the config names loads its ad
 * unit; an unnamed one reports error code 6.
 */
package com.sellerio.apmobilesdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.sellerio.apmobilesdk.ads.ApBanner;
import com.sellerio.apmobilesdk.interfaces.ApBannerListener;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import stubs.server.StandInServer;

/** The SelleRio sticky banner: the SDK takes its placements from the config the server holds. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class StickyBannerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * JUnit makes a new test instance for each test, so this slot starts null every time; the
     * callbacks write it and the polling loop reads it.
     */
    private final String[] result = new String[1];

    private String load(String placement) throws Exception {
        File dir = new File(folder.getRoot(), "sellerio/android");
        dir.mkdirs();
        // The config's configUrl points back at this server, and sticky_banner has a single ad
        // unit of weight 1, so that unit is the only one to pick.
        Files.write(new File(dir, "zalrira.json").toPath(), ("{\"configUrl\": \"http://127.0.0.1:8089/sellerio/android/\","
                + " \"bannerAdUnits\": {\"sticky_banner\": {\"adUnitIds\": [{\"adUnitId\": \"/1/sticky\", \"weight\": 1}],"
                + " \"isAdsEnabled\": 100}}}").getBytes(StandardCharsets.UTF_8));
        StandInServer server = new StandInServer(folder.getRoot(), 8089);
        server.start();
        try {
            Context context = ApplicationProvider.getApplicationContext();
            // the SDK's init state lives as long as the process, which all tests share: start as a fresh one would
            AppUtils.INSTANCE.getInitState().setValue(SdkInitState.NOT_INITIALISED);
            ApMobileSdk.init(context, "zalrira");
            ApBanner banner = new ApBanner(placement);
            banner.getAdView(context);
            banner.loadAd(context, new ApBannerListener() {
                @Override
                public void onAdLoaded() {
                    // On load, the ad view's first child is the AdManagerAdView, and its unit id
                    // is what gets reported.
                    result[0] = "loaded " + ((AdManagerAdView) banner.getAdView(context).getChildAt(0)).getAdUnitId();
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    result[0] = "error " + errorCode;
                }
            });
            // Callbacks are posted to the main looper, so it is idled between 50 ms sleeps that
            // give the server time to answer; the loop stops at the first result or after 200
            // rounds, about 10 s, and then returns null.
            for (int i = 0; i < 200 && result[0] == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            return result[0];
        } finally {
            server.stop();
        }
    }

    @Test
    public void stickyBannerLoadsTheConfigsAdUnit() throws Exception {
        assertEquals("loaded /1/sticky", load("sticky_banner"));
    }

    @Test
    public void placementsTheConfigDoesNotNameReportCode6() throws Exception {
        // "other" is not among the config's bannerAdUnits, so the load fails with code 6.
        assertEquals("error 6", load("other"));
    }
}
