package com.branorex.zalrira.android.activity.media;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.network.Apiinterface.DocsApi;
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient;
import com.branorex.zalrira.android.activity.start.StartTour;
import com.branorex.zalrira.android.activity.ui.activity.MainActivity;
import com.branorex.zalrira.android.activity.ui.activity.VideoDetailActivity;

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

/** Issue 8: a stored video plays in the detail screen once its player is ready. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = ZalriraApplication.class)
public class VideoTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void storedVideoPlaysInTheDetailScreen() throws Exception {
        File dir = StartTour.data(folder.getRoot(), "tab");
        Files.write(new File(dir, "videos.json").toPath(), ("{'categories':[{'key':'news','name':'News','name_en':'News'}],"
                + "'videos':[{'id':101,'category':'news','title':'Flood waters rise','body':'<p>River</p>','url':'flood',"
                + "'embed_code':'abc123','date':'2024-06-01T10:00:00Z'}]}").replace('\'', '"').getBytes(StandardCharsets.UTF_8));
        Files.write(new File(dir, "config.json").toPath(), "{'videoNewUrl':'{base}'}".replace('\'', '"').getBytes(StandardCharsets.UTF_8));
        StandInServer server = StartTour.startServer(dir);
        try {
            ZalriraApplication app = ZalriraApplication.getInstance();
            app.mJsonFile = RestHttpApiClient.getClient(app.baseUrlEnglish).create(DocsApi.class)
                    .getHomeJson(app.subUrlEnglish).execute().body();
            MainActivity.HOMEJSON = app.mJsonFile;
            Activity detail = StartTour.open(new Intent(app, VideoDetailActivity.class).putExtra("videoID", "101"));
            // The iframe page tells the player it is ready through its JavaScript bridge.
            WebView player = webView(detail.findViewById(R.id.youtube_view));
            Object bridge = StartTour.await(() -> shadowOf(player).getJavascriptInterface("YouTubePlayerBridge"));
            bridge.getClass().getMethod("sendYouTubeIFrameAPIReady").invoke(bridge);
            bridge.getClass().getMethod("sendReady").invoke(bridge);
            TextView title = detail.findViewById(R.id.tv_detail_Title);
            assertEquals("Flood waters rise", StartTour.await(() -> title.getText().length() > 0 ? title.getText().toString() : null));
        } finally {
            server.stop();
        }
    }

    private static WebView webView(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView w = webView(((ViewGroup) v).getChildAt(i));
            if (w != null) {
                return w;
            }
        }
        return null;
    }
}
