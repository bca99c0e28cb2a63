/*
 * Plays one YouTube video picked from the list held in GlobalList, and records analytics and a
 * recent-videos history for it. The list comes either from the screen that opened this one, which
 * passes a "position" extra, or from a deep link, which replaces the list with a single entry.
 * onCreate sets the theme, wires the back arrow and reads the extras and the list. It then sends
 * screen analytics, saves the video to the recent list in preferences, and attaches a player
 * listener. That listener loads the video when the player is ready and sends events on play and
 * pause. The fields docs, position and title are filled in onCreate and read later by the listener
 * callbacks, sendGA and addVideoToRecent.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.singleton.GlobalList;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Back navigation from here resets the application flags refreshonResume and canSendGA4. The
 * hardware back button also clears the shared list.
 */
public class YoutubePlayerActivity extends ActivityBase {

    private static final int RECOVERY_DIALOG_REQUEST = 1;
    private YouTubePlayerView youTubeView;
    /**
     * Sent as the "tab_name" extra when the back arrow returns to MainActivity. Nothing in this
     * class changes it.
     */
    private String typeOfButton = "बड़ी खबरें";
    /**
     * position is the index in docs of the video to play. start is the 1-based count of non-empty
     * video codes up to and including that index. For example, with codes ["a", "", "b"] and
     * position 2, strings becomes ["a", "b"] and start is 2. start stays 0 if the entry at
     * position has an empty code.
     */
    int position = 0, start = 0;
    /**
     * The list read from GlobalList in onCreate. It may be null or empty, so every reader checks
     * it against position first.
     */
    ArrayList<Docs> docs;
    /**
     * Set from the "isfromnotification" extra, or forced true by a matching deep link. The back
     * arrow uses it to choose between opening MainActivity and just finishing.
     */
    boolean isFromnotification;
    /**
     * Assigned only in onReady, and only when a video was actually loaded. It stays null
     * otherwise.
     */
    YouTubePlayer mplayer;
    /**
     * The non-empty video codes from docs, kept in list order.
     */
    ArrayList<String> strings = new ArrayList<>();
    /**
     * Taken from the "title" extra. It is sent as analytics custom dimension 2, and as
     * "section_name", which falls back to "featured" when this is null or empty.
     */
    String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and setContentView, so the layout inflates
        // with the dark or light style.
        if (Helper.getTheme(this)) {
            setTheme(R.style.FeedActivityThemeDark);
        } else {
            setTheme(R.style.FeedActivityThemeLight);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_player);
        ImageView iv_back_header = findViewById(R.id.iv_back_header);
        TextView tv_header = findViewById(R.id.tv_header);
        tv_header.setText(getString(R.string.video));
        iv_back_header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Coming from a notification, MainActivity is started with FLAG_ACTIVITY_CLEAR_TOP
                // and this screen finishes. If MainActivity already runs in the task, the
                // activities above it are cleared.
                if (isFromnotification) {
                    Intent intent = new Intent(YoutubePlayerActivity.this, MainActivity.class);
                    intent.putExtra("tab_name", typeOfButton);
                    intent.putExtra("isfromnotification", isFromnotification);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                } else {
                    // The plain path only finishes, and re-enables GA4 sending on the application
                    // instance.
                    finish();
                    ZalriraApplication.getInstance().canSendGA4=true;
                }
                // Runs on both paths, after the branch.
                ZalriraApplication.getInstance().refreshonResume = false;
            }
        });
        if (getIntent() != null) {
            Intent intent = getIntent();
            title = getIntent().getStringExtra("title");
            isFromnotification = getIntent().getBooleanExtra("isfromnotification", false);
            // A deep link carries its data URI here. Normal launches from inside the app give null
            // and skip this block.
            Uri appLinkData = getIntent().getData();
            if (appLinkData != null) {
                // The link is taken only when its text contains both substrings checked here.
                if (appLinkData.toString().contains("video") && appLinkData.toString().contains("jagranapp")) {
                    isFromnotification = true;
                    // The scheme-and-path prefix is stripped to leave the video code. If the URI
                    // does not start with that exact prefix, the whole URI text is kept as the
                    // code.
                    String url = appLinkData.toString().replace("jagranapp://video/", "");
                    ArrayList<Docs> data = new ArrayList<>();
                    Docs dataObject = new Docs();
                    dataObject.mVideoCode = url;
                    dataObject.mHeadline = "Notification";
                    data.add(dataObject);
                    // Clears the old shared list before storing a one-entry list. With no
                    // "position" extra, position then defaults to 0, which points at this entry.
                    if (GlobalList.getInstance().getData() != null)
                        GlobalList.getInstance().getData().clear();
                    GlobalList.getInstance().setData(data);
                }
            }
            try {
                docs = GlobalList.getInstance().getData();
            } catch (Exception e) {

            }
            // Not checked against the size of docs here. Every later use guards it with
            // docs.size() > position or a try block.
            position = intent.getIntExtra("position", 0);
            if (docs != null && docs.size() > 0) {
                for (int i = 0; i < docs.size(); i++) {
                    // Each entry's mVideoCode must be non-null, because equalsIgnoreCase is called
                    // on it.
                    if (!docs.get(i).mVideoCode.equalsIgnoreCase("")) {
                        strings.add(docs.get(i).mVideoCode);
                        if (i == position) {
                            // strings.size() is read just after the add, so start is the 1-based
                            // place of this code among the kept ones.
                            start = strings.size();
                        }
                    }
                }

            }

            //GA
            sendGA();
            //Recents
            addVideoToRecent(position);
            youTubeView = findViewById(R.id.youtube_view);
            // Registers the player view as a lifecycle observer, so the activity lifecycle drives
            // it.
            getLifecycle().addObserver(youTubeView);
            youTubeView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
                @Override
                public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                    if (docs != null && docs.size() > position) {
                        if (!TextUtils.isEmpty(docs.get(position).mVideoCode)) {
                            youTubePlayer.loadVideo(docs.get(position).mVideoCode, 0);
                            mplayer = youTubePlayer;
                        }
                    }
                }

                @Override
                public void onStateChange(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlayerState state) {
                    super.onStateChange(youTubePlayer, state);
                    // PLAYING sends the Helper video event with "Play", then a GA4
                    // "video_interaction" event with interaction_type "play".
                    if (state == PlayerConstants.PlayerState.PLAYING) {
                        if (docs != null && docs.size() > position) {
                            if (!TextUtils.isEmpty(docs.get(position).mVideoCode)) {
                                // Clevertap Analytics
                                Helper.sendClevertapVideoDetailsEvents(YoutubePlayerActivity.this, title, docs.get(position).mVideoCode, "Play");

                                //GA4 Analytics
                                try {
                                    Bundle bundle = new Bundle();
                                    // Empty or null category URL fields are sent as "na", as are
                                    // the later fields.
                                    if (docs.get(position).mWebcategory_f_url != null && !docs.get(position).mWebcategory_f_url.isEmpty())
                                        bundle.putString("category", docs.get(position).mWebcategory_f_url);
                                    else
                                        bundle.putString("category", "na");

                                    if (docs.get(position).mWebsubcategory_f_url != null && !docs.get(position).mWebsubcategory_f_url.isEmpty())
                                        bundle.putString("sub_category", docs.get(position).mWebsubcategory_f_url);
                                    else
                                        bundle.putString("sub_category", "na");

                                    // Headlines over 100 characters are cut to their first 99. A
                                    // 150-character headline is sent as 99 characters, while one
                                    // of exactly 100 is sent whole. A null headline throws, and
                                    // the catch below drops the GA4 event.
                                    if (docs.get(position).mHeadline.length() > 100) {
                                        String mHeadline = docs.get(position).mHeadline.substring(0, 99);
                                        bundle.putString("content_title", mHeadline);
                                    } else
                                        bundle.putString("content_title", docs.get(position).mHeadline);

                                    if (title != null && !title.isEmpty())
                                        bundle.putString("section_name", title);
                                    else
                                        bundle.putString("section_name", "featured");

                                    if (!TextUtils.isEmpty(docs.get(position).mModifiedDate))
                                        bundle.putString("publish_date", docs.get(position).mModifiedDate);
                                    else
                                        bundle.putString("publish_date", "na");

                                    bundle.putString("interaction_type", "play");
                                    bundle.putString("consumption_percent", "na");
                                    bundle.putString("author", "na");
                                    bundle.putString("story_id", docs.get(position).mVideoCode);
                                    bundle.putString("update_date", "na");
                                    bundle.putString("select_type", "video");
                                    bundle.putString("posted_by", "na");
                                    Helper.sendGA4BundleEvent(YoutubePlayerActivity.this, "video_interaction", "detail", bundle);
                                } catch (Exception e) {
                                    // Any failure while building the bundle is logged, and only
                                    // the GA4 event is lost.
                                    e.printStackTrace();
                                }
                            }
                        }

                    } else if (state == PlayerConstants.PlayerState.PAUSED) {
                        // PAUSED mirrors the PLAYING branch, sending "Pause" and interaction_type
                        // "pause". Other player states send nothing.
                        if (docs != null && docs.size() > position) {
                            if (!TextUtils.isEmpty(docs.get(position).mVideoCode)) {
                                // Clevertap Analytics
                                Helper.sendClevertapVideoDetailsEvents(YoutubePlayerActivity.this, title, docs.get(position).mVideoCode, "Pause");

                                //GA4 Analytics
                                try {
                                    Bundle bundle = new Bundle();
                                    if (docs.get(position).mWebcategory_f_url != null && !docs.get(position).mWebcategory_f_url.isEmpty())
                                        bundle.putString("category", docs.get(position).mWebcategory_f_url);
                                    else
                                        bundle.putString("category", "na");

                                    if (docs.get(position).mWebsubcategory_f_url != null && !docs.get(position).mWebsubcategory_f_url.isEmpty())
                                        bundle.putString("sub_category", docs.get(position).mWebsubcategory_f_url);
                                    else
                                        bundle.putString("sub_category", "na");

                                    if (docs.get(position).mHeadline.length() > 100) {
                                        String mHeadline = docs.get(position).mHeadline.substring(0, 99);
                                        bundle.putString("content_title", mHeadline);
                                    } else
                                        bundle.putString("content_title", docs.get(position).mHeadline);

                                    if (title != null && !title.isEmpty())
                                        bundle.putString("section_name", title);
                                    else
                                        bundle.putString("section_name", "featured");

                                    if (!TextUtils.isEmpty(docs.get(position).mModifiedDate))
                                        bundle.putString("publish_date", docs.get(position).mModifiedDate);
                                    else
                                        bundle.putString("publish_date", "na");

                                    bundle.putString("interaction_type", "pause");
                                    bundle.putString("consumption_percent", "na");
                                    bundle.putString("author", "na");
                                    bundle.putString("story_id", docs.get(position).mVideoCode);
                                    bundle.putString("update_date", "na");
                                    bundle.putString("select_type", "video");
                                    bundle.putString("posted_by", "na");
                                    Helper.sendGA4BundleEvent(YoutubePlayerActivity.this, "video_interaction", "detail", bundle);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Finishing and restarting with the new intent means a second deep link rebuilds the
        // screen through onCreate. Otherwise it would reuse this instance's docs and position.
        finish();
        startActivity(intent);

    }

    /**
     * Add Single Video to Recents Details
     **/
    public void addVideoToRecent(int position) {
        // Reads the JSON array saved under "recent_video", using an empty list when nothing is
        // stored. If no stored entry matches the current video code, the current doc is put at the
        // front. When the list already holds exactly 10, the last entry is dropped first, so it
        // stays at 10. Videos already present keep their place and the preference is not
        // rewritten. If docs is null or position is out of range, the exception is caught and
        // nothing is saved.
        try {

            // The anonymous TypeToken subclass keeps the generic type ArrayList<Docs>, so Gson can
            // build Docs objects instead of maps.
            Type userType = new TypeToken<ArrayList<Docs>>() {
            }.getType();
            ArrayList<Docs> recentVideoDoc = new Gson().fromJson(Helper.getStringValuefromPrefs(YoutubePlayerActivity.this, "recent_video"), userType);
            if (recentVideoDoc == null)
                recentVideoDoc = new ArrayList<>();
            if (!searchIntoArrayList(recentVideoDoc, docs.get(position).mVideoCode)) {
                if (recentVideoDoc.size() == 10) {
                    recentVideoDoc.remove(9);
                    recentVideoDoc.add(0, docs.get(position));
                } else {
                    recentVideoDoc.add(0, docs.get(position));
                }

                Helper.saveStringValueInPrefs(YoutubePlayerActivity.this, "recent_video", new Gson().toJson(recentVideoDoc));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first and finishes the activity. The shared list is then
        // cleared, so the next screen does not reuse these docs. Failures here are ignored.
        super.onBackPressed();
        try {

            ZalriraApplication.getInstance().refreshonResume = false;
            if (GlobalList.getInstance().getData() != null)
                GlobalList.getInstance().getData().clear();
            ZalriraApplication.getInstance().canSendGA4=true;
        } catch (Exception e) {

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clears the flag every time the screen loses the foreground, not only when leaving by
        // back.
        ZalriraApplication.getInstance().refreshonResume = false;
    }

    /**Send Video Screen Details to GA & GA4
     **/
    void sendGA() {
        // Custom dimensions are keyed 1 to 4: section type, title, page name and language. A
        // stored preferred language of 2 sends "Hindi", and any other value sends "English".
        HashMap<Integer, String> dimensionMap = new HashMap<>();
        dimensionMap.put(1, "video");
        dimensionMap.put(2, title);
        dimensionMap.put(3, "video detail");
        if (Helper.getIntValueFromPrefs(this, Constant.AppPrefences.PREFERRED_LANGUAGE) == 2) {
            dimensionMap.put(4, "Hindi");
        } else {
            dimensionMap.put(4, "English");
        }
        Helper.sendCustomDimensiontoGA(this, "video detail", dimensionMap, "page_url");

        // The GA4 events are sent only when position is inside docs and the doc has a non-empty
        // mID. Two events follow: a "content_click" from "listing", then a "detail" screen view.
        if (docs != null && docs.size() > position) {
            if (!TextUtils.isEmpty(docs.get(position).mID)) {
                // GA4 Analytics

                try {
                    Bundle bundle = new Bundle();
                    if (docs.get(position).mHeadline.length() > 100) {
                        String mHeadline = docs.get(position).mHeadline.substring(0, 99);
                        bundle.putString("content_title", mHeadline);
                    } else
                        bundle.putString("content_title", docs.get(position).mHeadline);

                    if (title != null && !title.isEmpty())
                        bundle.putString("section_name", title);
                    else
                        bundle.putString("section_name", "featured");

                    if (docs.get(position).mWebcategory_f_url != null && !docs.get(position).mWebcategory_f_url.isEmpty())
                        bundle.putString("category", docs.get(position).mWebcategory_f_url);
                    else
                        bundle.putString("category", "na");

                    if (docs.get(position).mWebsubcategory_f_url != null && !docs.get(position).mWebsubcategory_f_url.isEmpty())
                        bundle.putString("sub_category", docs.get(position).mWebsubcategory_f_url);
                    else
                        bundle.putString("sub_category", "na");

                    if (!TextUtils.isEmpty(docs.get(position).mModifiedDate))
                        bundle.putString("publish_date", docs.get(position).mModifiedDate);
                    else
                        bundle.putString("publish_date", "na");

                    bundle.putString("update_date", "na");
                    bundle.putString("select_type", "video");
                    bundle.putString("posted_by", "na");
                    bundle.putString("author", "na");
                    bundle.putString("story_id", docs.get(position).mVideoCode);
                    Helper.sendGA4BundleEvent(YoutubePlayerActivity.this, "content_click", "listing", bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // Builds the screen-view bundle, which carries more "na" fields than the click
                    // event. Failures here are dropped without logging.
                    Bundle bundle = new Bundle();

                    if (docs.get(position).mWebcategory_f_url != null && !TextUtils.isEmpty(docs.get(position).mWebcategory_f_url))
                        bundle.putString("category", docs.get(position).mWebcategory_f_url);
                    else
                        bundle.putString("category", "na");

                    if (docs.get(position).mWebsubcategory_f_url != null && !docs.get(position).mWebsubcategory_f_url.isEmpty())
                        bundle.putString("sub_category", docs.get(position).mWebsubcategory_f_url);
                    else
                        bundle.putString("sub_category", "na");

                    bundle.putString("story_id", docs.get(position).mVideoCode);

                    if (docs.get(position).mHeadline.length() > 100) {
                        String mHeadline = docs.get(position).mHeadline.substring(0, 99);
                        bundle.putString("content_title", mHeadline);
                    } else
                        bundle.putString("content_title", docs.get(position).mHeadline);

                    bundle.putString("select_type", "video");
                    bundle.putString("embed_type", "na");

                    if (!TextUtils.isEmpty(docs.get(position).mModifiedDate))
                        bundle.putString("publish_date", docs.get(position).mModifiedDate);
                    else
                        bundle.putString("publish_date", "na");

                    bundle.putString("update_date", "na");
                    bundle.putString("word_count", "na");
                    bundle.putString("posted_by", "na");
                    bundle.putString("tags", "na");
                    bundle.putString("video_embed", "na");
                    bundle.putString("author", "na");
                    Helper.sendGA4BundleScreenView(YoutubePlayerActivity.this, "detail", bundle, "video_detail_screen_ga4");
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * Returns true when any stored non-null code contains id as a substring, not only when it
     * equals id. An empty id therefore matches any entry with a code, and a null id throws on its
     * first comparison.
     */
    public boolean searchIntoArrayList(ArrayList<Docs> dataObj, String id) {
        for (Docs obj : dataObj) {
            if (obj.mVideoCode != null && obj.mVideoCode.contains(id)) {
                return true;
            }
        }
        return false;

    }
}
