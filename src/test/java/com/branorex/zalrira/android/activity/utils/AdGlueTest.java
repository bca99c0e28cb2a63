/*
 * Tests the app's ad helpers and the ad player SDK under Robolectric. The first test asks Helper
 * for a 300×250 banner and checks the unit id of the view its callback receives. The second serves
 * the player's tags.json and sdk.json from the temporary folder through a StandInServer, collects
 * MonetizedPageView events from the tracking endpoint, waits for the tag to become ready and for
 * the SDK config to load, then triggers an MPV event and launches the interstitial. The started
 * screen is built with StartTour.open and checked for the player's placement view and progress
 * bar.
 */
package com.branorex.zalrira.android.activity.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Looper;
import android.view.ViewGroup;

import com.branorex.zalrira.android.activity.start.StartTour;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.gson.JsonParser;
import com.syritia.adplayer.AdPlayer;
import com.syritia.adplayer.AdPlayerError;
import com.syritia.adplayer.R;
import com.syritia.adplayer.config.SdkConfigProviderKt;
import com.syritia.adplayer.placements.AdPlayerPlacementView;
import com.syritia.adplayer.tags.AdPlayerInterstitialConfigurationBuilder;
import com.syritia.adplayer.tags.AdPlayerPublisherConfiguration;
import com.syritia.adplayer.tags.AdPlayerTag;
import com.syritia.adplayer.tags.AdPlayerTagInitCallback;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stubs.server.StandInServer;

/** The ad glue: a non-subscriber gets the 300x250 of a set unit (a subscriber's banner: ArticleAdsTest); the ad player's tags, the MPV event a tag is asked for and the interstitial a tag launches. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AdGlueTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Both tests use the Robolectric application, which is fresh for each test.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void nonSubscriberGetsTheBannerOfASetUnit() {
        final AdManagerAdView[] loaded = new AdManagerAdView[1];
        // The callback writes into a one-element array because a lambda may only capture
        // effectively final locals.
        Helper.showAds300x250withCallBack(context, "/1/unit_300x250", (adView, status) -> loaded[0] = adView, null, "Home");
        // Running the main looper's queued work lets the callback fire before the assertions read
        // its result.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(loaded[0]);
        assertEquals("/1/unit_300x250", loaded[0].getAdUnitId());
    }

    /** The tag, once ready, launches its interstitial (AdPlayerTagImpl.launchInterstitial): the started screen shows the player's place. */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void adPlayerTagInitialisesFromThePlayerHostAndLaunchesItsInterstitial() throws Exception {
        // The server serves the folder root, so files under adplayer/ are what the player host
        // answers with.
        new File(folder.getRoot(), "adplayer").mkdir();
        Files.write(new File(folder.getRoot(), "adplayer/tags.json").toPath(),
                "{\"tag1\":{\"scriptId\":\"script1\",\"adLabel\":{\"text\":\"Ad\"}}}".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(folder.getRoot(), "adplayer/sdk.json").toPath(),
                "{\"sendTrackingEvents\":true,\"adServerTrackingUrl\":\"http://127.0.0.1:8089/adplayer/track\"}".getBytes(StandardCharsets.UTF_8));
        StandInServer server = StartTour.startServer(folder.getRoot());
        // The handler runs on a server thread while the test thread reads, so a copy-on-write list
        // is used.
        List<String> mpvEvents = new CopyOnWriteArrayList<>();
        server.handle("adplayer/track", r -> {
            // Each tracking body is a JSON object with an event field; only events starting with
            // MonetizedPageView are kept, and every post is answered with an empty object.
            String event = JsonParser.parseString(r.body).getAsJsonObject().get("event").getAsString();
            if (event.startsWith("MonetizedPageView")) {
                mpvEvents.add(event);
            }
            return "{}";
        });
        try {
            // One-element arrays let the anonymous callback hand its outcome back to the test
            // thread.
            String[] answer = new String[1];
            AdPlayerTag[] ready = new AdPlayerTag[1];
            AdPlayer.initialize(context);
            AdPlayer.initializePublisher(new AdPlayerPublisherConfiguration("pub1").addTag("tag1", null)
                    .setInitializationCallback(new AdPlayerTagInitCallback() {
                        @Override
                        public void onTagReady(AdPlayerTag tag) {
                            answer[0] = "ready " + tag.getId();
                            ready[0] = tag;
                        }

                        @Override
                        public void onError(AdPlayerError error, String tagId) {
                            answer[0] = "failed " + tagId;
                        }
                    }));
            // await polls until a callback has written its answer; an onError answer would read
            // "failed tag1" and fail here.
            assertEquals("ready tag1", StartTour.await(() -> answer[0]));
            // The SDK config is fetched asynchronously, so the MPV trigger waits until sdk.json's
            // sendTrackingEvents has been applied.
            assertEquals(Boolean.TRUE, StartTour.await(() -> SdkConfigProviderKt.getSdkConfig().getSendTrackingEvents()));
            ready[0].triggerMpvEvent(true);
            assertEquals("MonetizedPageView", StartTour.await(() -> mpvEvents.isEmpty() ? null : mpvEvents.get(0))); // the delayed event

            ready[0].launchInterstitial((AdPlayerInterstitialConfigurationBuilder) null); // the defaults
            // Robolectric only records the intent of a started activity, so the test polls for it
            // and builds the screen itself with StartTour.open.
            Activity interstitial = StartTour.open(StartTour.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
            assertFalse(interstitial.isFinishing());
            ViewGroup container = interstitial.findViewById(R.id.interstitial_container);
            assertTrue(container.getChildAt(0) instanceof AdPlayerPlacementView && container.getChildAt(0).isShown()); // the player's place
            assertTrue(interstitial.findViewById(R.id.interstitial_progress_bar).getGlobalVisibleRect(new Rect())); // on screen while the ad loads
            StartTour.show(interstitial, "ad-interstitial");
        } finally {
            server.stop();
        }
    }
}
