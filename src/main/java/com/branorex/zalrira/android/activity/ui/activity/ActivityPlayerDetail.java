/*
 * Shows one cricket player's profile screen. It builds a profile URL from the player id passed in
 * the Intent and fetches the XML over the network. It converts that XML to JSON and fills a large
 * set of text views with personal details, debuts, per-format batting and bowling figures and
 * rankings. Four tab buttons switch which format's panel is visible, and the T20 tab is selected
 * when the screen opens. An ad slot is filled if an ad unit is configured. Analytics and
 * screen-view events are sent once while the screen is created.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory;
import com.branorex.zalrira.android.activity.network.Apiinterface.AdFailedToLoadCallBack;
import com.branorex.zalrira.android.activity.network.Apiinterface.AdLoadCallBack;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.squareup.picasso.Picasso;

import fr.arnaudguyon.xmltojsonlib.XmlToJson;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.json.JSONObject;
import org.w3c.dom.Document;

/**
 * Everything runs on the main thread: onCreate binds views and starts the request, and the Volley
 * callbacks then write into those same view fields, so views must be bound before loaddata is
 * called.
 */
public class ActivityPlayerDetail extends ActivityBase {

    /**
     * Intent extra key under which callers pass the player id as a String; it becomes both the URL
     * query value and the id sent to analytics.
     */
    public static final String PLAYER_ID = "player_id";
    /**
     * Full profile URL, set once in onCreate before loaddata reads it; it stays empty if the
     * Intent is null.
     */
    private String url = "";
    /**
     * Created in loaddata only when a connection is present; it stays null otherwise, so onDestroy
     * checks it before stopping.
     */
    private RequestQueue requestQueue;
    ImageView selectedImage;
    MontTextView textView;
    LinearLayout adContainer;
    TextView tvAd;
    LinearLayout articleAds;
    /**
     * App-wide configuration taken from the application singleton; when it is null, a built-in
     * fallback base and path are used instead.
     */
    public RootJsonCategory mHOMEJSON;
    private ArrayList<Object> mFeedList = new ArrayList<>();

    /**
     * Per-format stat panels; at most one of the four is visible at a time, chosen by the tab
     * buttons.
     */
    private LinearLayout ll_odi, ll_test, ll_ipl, ll_tt;
    private LinearLayout ll_player_detail, top_progress_home;

    /**
     * Underline strips under each tab: red marks the selected tab and grey marks the others,
     * matching the button text colours.
     */
    private View view_odi, view_tt, view_test, view_ipl;
    private TextView btn_odi, btn_tt, btn_test, btn_ipl;


    private TextView player_name, rank_odi, match_played, rank_test,
            match_played_test, rank_tt,
            match_played_tt, rank_ipl, match_played_ipl, special_tag,
            run_made, run_made_test, run_made_tt, run_made_ipl,
            avg, avg_test, avg_tt, avg_ipl,
            born, place_of_birth, player_skill, bowling_style, batting_style, about, desc,
            odi_debut, test_debut, ttwenty_debut, ipl_debut,
            strike_rate_odi, fifties_odi, hundreds_odi, runs_odi, wickets_odi, average_odi,
            economy_rate_odi, maidens_odi, overs_odi, highest_score_odi,
            strike_rate_test, fifties_test, hundreds_test, runs_test, wickets_test, average_test,
            economy_rate_test, maidens_test, overs_test, highest_score_test,
            strike_rate_tt, fifties_tt, hundreds_tt, runs_tt, wickets_tt, average_tt,
            economy_rate_tt, maidens_tt, overs_tt, highest_score_tt,
            strike_rate_ipl, fifties_ipl, hundreds_ipl, runs_ipl, wickets_ipl, average_ipl,
            economy_rate_ipl, maidens_ipl, overs_ipl, highest_score_ipl;

    /**
     * setTheme is called before super.onCreate and setContentView so the inflated layout picks up
     * the dark or light theme; calling it later would leave the views styled with the manifest
     * theme.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (Helper.getTheme(this)) {
            setTheme(R.style.FeedActivityThemeDark);
        } else {
            setTheme(R.style.FeedActivityThemeLight);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_detail);
        // Read once here; a later change to the application's config object does not affect an
        // already built URL.
        mHOMEJSON = ZalriraApplication.getInstance().mJsonFile;
        ll_player_detail = findViewById(R.id.ll_player_detail);
        top_progress_home = findViewById(R.id.top_progress_home);
        textView = findViewById(R.id.text_screen_title);
        // The screen title also acts as a back control: it clears the application's
        // refreshonResume flag before finishing, the same as onBackPressed does.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZalriraApplication.getInstance().refreshonResume = false;
                finish();
            }
        });
        selectedImage = findViewById(R.id.selectedImage);
        // The Intent carries three String extras that are read here: the image URL, the player id
        // and the display name, plus special_tag further down.
        Intent intent = getIntent();
        if (intent != null) {
            // Picasso loads the header image asynchronously into the ImageView, separate from the
            // profile request.
            Picasso.get().load(intent.getStringExtra("image")).into(selectedImage);
            // The empty-string concatenation makes player_id a non-null String; if the extra is
            // absent, the text null is appended to the URL instead.
            String player_id = "" + intent.getStringExtra(PLAYER_ID);
            String baseUrl;
            String subUrl;
            // Whichever language is selected, the URL is the configured detail base plus the
            // player sub path plus the id. For example, with base B/, sub path P?id= and id 42,
            // url becomes B/P?id=42.
            if (mHOMEJSON != null) {
                if (Helper.isSelectedLanguageEnglish(this)) {
                    baseUrl = mHOMEJSON.items.cricketDetailBase_url;
                    subUrl = mHOMEJSON.items.playerDetail_sub_url + player_id;
                } else {
                    baseUrl = mHOMEJSON.items.cricketDetailBase_url;
                    subUrl = mHOMEJSON.items.playerDetail_sub_url + player_id;
                }
            } else {
                // Fallback when no config is loaded: with id 42 the sub path becomes
                // playerprofile.jsp?id=42, and it is appended to the built-in base.
                subUrl = "playerprofile.jsp?id=" + player_id;
                baseUrl = "https://cricket-feed.example/si/";
            }
            url = baseUrl + subUrl;
            // Analytics receive the raw extras, not the concatenated player_id, so a missing id
            // arrives here as null rather than the text null.
            sendGA(intent.getStringExtra(PLAYER_ID), intent.getStringExtra("player_name"));
        }
        player_name = findViewById(R.id.player_name);
        special_tag = findViewById(R.id.special_tag);
        // special_tag comes straight from the Intent and is shown before any network data arrives;
        // a missing extra gives a null text, which TextView shows as empty.
        special_tag.setText(intent.getStringExtra("special_tag"));
        born = findViewById(R.id.born);
        place_of_birth = findViewById(R.id.place_of_birth);
        player_skill = findViewById(R.id.player_skill);
        bowling_style = findViewById(R.id.bowling_style);
        batting_style = findViewById(R.id.batting_style);
        about = findViewById(R.id.about);
        desc = findViewById(R.id.desc);
        odi_debut = findViewById(R.id.odi_debut);
        rank_odi = findViewById(R.id.rank_odi);
        match_played = findViewById(R.id.match_played_odi);
        run_made = findViewById(R.id.run_made_odi);
        avg = findViewById(R.id.avg_odi);
        strike_rate_odi = findViewById(R.id.strike_rate_odi);
        fifties_odi = findViewById(R.id.fifties_odi);
        hundreds_odi = findViewById(R.id.hundreds_odi);
        runs_odi = findViewById(R.id.runs_odi);
        wickets_odi = findViewById(R.id.wickets_odi);
        average_odi = findViewById(R.id.average_odi);
        economy_rate_odi = findViewById(R.id.economy_rate_odi);
        maidens_odi = findViewById(R.id.maidens_odi);
        overs_odi = findViewById(R.id.overs_odi);
        highest_score_odi = findViewById(R.id.highest_score_odi);
        test_debut = findViewById(R.id.test_debut);
        rank_test = findViewById(R.id.rank_test);
        match_played_test = findViewById(R.id.match_played_test);
        run_made_test = findViewById(R.id.run_made_test);
        avg_test = findViewById(R.id.avg_test);
        strike_rate_test = findViewById(R.id.strike_rate_test);
        fifties_test = findViewById(R.id.fifties_test);
        hundreds_test = findViewById(R.id.hundreds_test);
        runs_test = findViewById(R.id.runs_test);
        wickets_test = findViewById(R.id.wickets_test);
        average_test = findViewById(R.id.average_test);
        economy_rate_test = findViewById(R.id.economy_rate_test);
        maidens_test = findViewById(R.id.maidens_test);
        overs_test = findViewById(R.id.overs_test);
        highest_score_test = findViewById(R.id.highest_score_test);
        ttwenty_debut = findViewById(R.id.tt_debut);
        rank_tt = findViewById(R.id.rank_tt);
        match_played_tt = findViewById(R.id.match_played_tt);
        run_made_tt = findViewById(R.id.run_made_tt);
        avg_tt = findViewById(R.id.avg_tt);
        strike_rate_tt = findViewById(R.id.strike_rate_tt);
        fifties_tt = findViewById(R.id.fifties_tt);
        hundreds_tt = findViewById(R.id.hundreds_tt);
        runs_tt = findViewById(R.id.runs_tt);
        wickets_tt = findViewById(R.id.wickets_tt);
        average_tt = findViewById(R.id.average_tt);
        economy_rate_tt = findViewById(R.id.economy_rate_tt);
        maidens_tt = findViewById(R.id.maidens_tt);
        overs_tt = findViewById(R.id.overs_tt);
        highest_score_tt = findViewById(R.id.highest_score_tt);
        ipl_debut = findViewById(R.id.ipl_debut);
        rank_ipl = findViewById(R.id.rank_ipl);
        match_played_ipl = findViewById(R.id.match_played_ipl);
        run_made_ipl = findViewById(R.id.run_made_ipl);
        avg_ipl = findViewById(R.id.avg_ipl);
        strike_rate_ipl = findViewById(R.id.strike_rate_ipl);
        fifties_ipl = findViewById(R.id.fifties_ipl);
        hundreds_ipl = findViewById(R.id.hundreds_ipl);
        runs_ipl = findViewById(R.id.runs_ipl);
        wickets_ipl = findViewById(R.id.wickets_ipl);
        average_ipl = findViewById(R.id.average_ipl);
        economy_rate_ipl = findViewById(R.id.economy_rate_ipl);
        maidens_ipl = findViewById(R.id.maidens_ipl);
        overs_ipl = findViewById(R.id.overs_ipl);
        highest_score_ipl = findViewById(R.id.highest_score_ipl);
        ll_odi = findViewById(R.id.ll_odi);
        ll_test = findViewById(R.id.ll_test);
        ll_tt = findViewById(R.id.ll_tt);
        ll_ipl = findViewById(R.id.ll_ipl);
        btn_odi = findViewById(R.id.btn_odi);
        btn_test = findViewById(R.id.btn_test);
        btn_tt = findViewById(R.id.btn_tt);
        btn_ipl = findViewById(R.id.btn_ipl);
        view_odi = findViewById(R.id.view_odi);
        view_test = findViewById(R.id.view_test);
        view_tt = findViewById(R.id.view_tt);
        view_ipl = findViewById(R.id.view_ipl);
        // Each tab listener does the same job for a different format: it shows its own panel,
        // hides the other three and paints its underline and label red while greying the rest. A
        // fifth format would need its own listener plus a line in each of the existing four.
        btn_odi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_odi.setVisibility(View.VISIBLE);
                ll_test.setVisibility(View.GONE);
                ll_tt.setVisibility(View.GONE);
                ll_ipl.setVisibility(View.GONE);
                view_odi.setBackgroundResource(R.color.red);
                btn_odi.setTextColor(ActivityPlayerDetail.this.getColor(R.color.red));
                view_test.setBackgroundResource(R.color.summary_grey_view);
                btn_test.setTextColor(ActivityPlayerDetail.this.getColor(R.color.summary_grey));
                view_tt.setBackgroundResource(R.color.summary_grey_view);
                btn_tt.setTextColor(ActivityPlayerDetail.this.getColor(R.color.summary_grey));
                view_ipl.setBackgroundResource(R.color.summary_grey_view);
                btn_ipl.setTextColor(ActivityPlayerDetail.this.getColor(R.color.summary_grey));


            }
        });
        btn_test.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_odi.setVisibility(View.GONE);
                ll_test.setVisibility(View.VISIBLE);
                ll_tt.setVisibility(View.GONE);
                ll_ipl.setVisibility(View.GONE);
                view_odi.setBackgroundResource(R.color.summary_grey_view);
                btn_odi.setTextColor(ActivityPlayerDetail.this.getColor(R.color.summary_grey));
                view_test.setBackgroundResource(R.color.red);
                btn_test.setTextColor(ActivityPlayerDetail.this.getColor(R.color.red));
                view_tt.setBackgroundResource(R.color.summary_grey_view);
                btn_tt.setTextColor(ActivityPlayerDetail.this.getColor(R.color.summary_grey));
                view_ipl.setBackgroundResource(R.color.summary_grey_view);
                btn_ipl.setTextColor(ActivityPlayerDetail.this.getColor(R.color.summary_grey));


            }
        });
        btn_tt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_odi.setVisibility(View.GONE);
                ll_test.setVisibility(View.GONE);
                ll_tt.setVisibility(View.VISIBLE);
                ll_ipl.setVisibility(View.GONE);
                view_odi.setBackgroundResource(R.color.summary_grey_view);
                btn_odi.setTextColor(ActivityPlayerDetail.this.getColor(R.color.summary_grey));
                view_test.setBackgroundResource(R.color.summary_grey_view);
                btn_test.setTextColor(ActivityPlayerDetail.this.getColor(R.color.summary_grey));
                view_tt.setBackgroundResource(R.color.red);
                btn_tt.setTextColor(ActivityPlayerDetail.this.getColor(R.color.red));
                view_ipl.setBackgroundResource(R.color.summary_grey_view);
                btn_ipl.setTextColor(ActivityPlayerDetail.this.getColor(R.color.summary_grey));


            }
        });
        btn_ipl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_odi.setVisibility(View.GONE);
                ll_test.setVisibility(View.GONE);
                ll_tt.setVisibility(View.GONE);
                ll_ipl.setVisibility(View.VISIBLE);
                view_odi.setBackgroundResource(R.color.summary_grey_view);
                btn_odi.setTextColor(ActivityPlayerDetail.this.getColor(R.color.summary_grey));
                view_test.setBackgroundResource(R.color.summary_grey_view);
                btn_test.setTextColor(ActivityPlayerDetail.this.getColor(R.color.summary_grey));
                view_tt.setBackgroundResource(R.color.summary_grey_view);
                btn_tt.setTextColor(ActivityPlayerDetail.this.getColor(R.color.summary_grey));
                view_ipl.setBackgroundResource(R.color.red);
                btn_ipl.setTextColor(ActivityPlayerDetail.this.getColor(R.color.red));


            }
        });
        // Initial tab state: T20 is selected, matching the btn_tt listener, so the first visible
        // panel is the T20 one.
        ll_odi.setVisibility(View.GONE);
        ll_test.setVisibility(View.GONE);
        ll_ipl.setVisibility(View.GONE);
        ll_tt.setVisibility(View.VISIBLE);
        view_ipl.setBackgroundResource(R.color.summary_grey_view);
        btn_ipl.setTextColor(ActivityPlayerDetail.this.getColor(R.color.summary_grey));
        view_odi.setBackgroundResource(R.color.summary_grey_view);
        btn_odi.setTextColor(ActivityPlayerDetail.this.getColor(R.color.summary_grey));
        view_test.setBackgroundResource(R.color.summary_grey_view);
        btn_test.setTextColor(ActivityPlayerDetail.this.getColor(R.color.summary_grey));
        view_tt.setBackgroundResource(R.color.red);
        btn_tt.setTextColor(ActivityPlayerDetail.this.getColor(R.color.red));


        // The network request is started after all views are bound, because the response callback
        // writes into them without null checks.
        loaddata();
        //Load Ads
        loadAds();

    }


    /**
     * Fetches the profile XML once and fills the views. Whatever happens, the progress indicator
     * is hidden: on success and on parse errors the detail panel is shown, and on network errors
     * or no connection it stays hidden with a toast.
     */
    private void loaddata() {

        // The connectivity check happens only once, before queuing. Losing the connection
        // afterwards is reported through the error listener instead.
        if (Helper.isConnected(ActivityPlayerDetail.this)) {


            // The StringRequest delivers the body as text to onResponse on the main thread, which
            // lets the listener set views directly.
            StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {

                            Log.d("Data", "" + response);
                            try {

                                // XmlToJson turns the XML body into a JSON tree whose root element
                                // name becomes the top-level key, which is why profile is read
                                // next.
                                XmlToJson xmlToJson = new XmlToJson.Builder(response).build();
                                // convert the XML response to JSON and log it
                                Log.i("test", String.valueOf(xmlToJson));

                                // Re-parsing the string form gives an org.json object, whose
                                // getJSONObject and getString throw JSONException on any missing
                                // key; the try blocks below rely on that.
                                JSONObject jobject = new JSONObject(String.valueOf(xmlToJson));
                                JSONObject response_data = jobject.getJSONObject("profile");

                                // These top-level fields are not guarded individually. If any key
                                // here is missing, control jumps to the outer catch, which still
                                // reveals the panel, so every later field keeps its layout
                                // default.
                                textView.setText(response_data.getString("fullname"));
                                about.setText(response_data.getString("fullname"));
                                // The profile text is treated as HTML markup and rendered with
                                // Html.fromHtml, so tags in the feed become spans rather than
                                // literal text.
                                desc.setText(Html.fromHtml(response_data.getString("profile")));
                                player_name.setText(response_data.getString("fullname") + ", " + response_data.getString("team"));
                                born.setText(response_data.getString("dob"));
                                place_of_birth.setText(response_data.getString("place_birth"));
                                player_skill.setText(response_data.getString("player_skill"));
                                bowling_style.setText(response_data.getString("bowling_style"));
                                batting_style.setText(response_data.getString("batting_style"));
                                // All three debuts share one try block in the order T20, ODI,
                                // Test. A missing ttwenty_debut therefore leaves the ODI and Test
                                // debuts unset too. Each debut node is read as an object whose
                                // text sits under content.
                                try {
                                    JSONObject ttwenty = response_data.getJSONObject("ttwenty_debut");
                                    ttwenty_debut.setText(ttwenty.getString("content"));
                                    JSONObject odi = response_data.getJSONObject("odi_debut");
                                    odi_debut.setText(odi.getString("content"));
                                    JSONObject test = response_data.getJSONObject("test_debut");
                                    test_debut.setText(test.getString("content"));
                                } catch (Exception e) {

                                }
                                // The IPL debut is always blanked; no IPL debut is read from the
                                // response.
                                ipl_debut.setText("");


                                // Each format block below is wrapped in its own try, so a format
                                // missing from the response leaves only that panel at its
                                // defaults. Within a block, bowling is read before batting, so a
                                // missing bowling_record also skips the batting figures.
                                try {
                                    JSONObject tt = response_data.getJSONObject("in_ttwenty");
                                    JSONObject tt_bowling = tt.getJSONObject("bowling_record");
                                    runs_tt.setText(tt_bowling.getString("runs"));
                                    wickets_tt.setText(tt_bowling.getString("wickets"));
                                    average_tt.setText(tt_bowling.getString("average"));
                                    economy_rate_tt.setText(tt_bowling.getString("economy_rate"));
                                    maidens_tt.setText(tt_bowling.getString("maidens"));
                                    overs_tt.setText(tt_bowling.getString("overs"));

                                    JSONObject tt_batting = tt.getJSONObject("batting_record");
                                    match_played_tt.setText(tt_batting.getString("matches"));
                                    run_made_tt.setText(tt_batting.getString("runs"));
                                    avg_tt.setText(tt_batting.getString("average"));
                                    strike_rate_tt.setText(tt_batting.getString("strike_rate"));
                                    fifties_tt.setText(tt_batting.getString("fifties"));
                                    hundreds_tt.setText(tt_batting.getString("hundreds"));
                                    // The highest score has a nested try so that a player without
                                    // one still keeps the batting figures already set above.
                                    try {
                                        JSONObject highest_score = tt_batting.getJSONObject("highest_score");
                                        highest_score_tt.setText(highest_score.getString("content"));
                                    } catch (Exception e) {

                                    }
                                } catch (Exception e) {

                                }


                                // The ODI block fills fields named without a suffix, such as
                                // match_played, run_made and avg, as well as the _odi ones.
                                try {

                                    JSONObject odi = response_data.getJSONObject("in_one_day_internationals");
                                    JSONObject odi_bowling = odi.getJSONObject("bowling_record");
                                    runs_odi.setText(odi_bowling.getString("runs"));
                                    wickets_odi.setText(odi_bowling.getString("wickets"));
                                    average_odi.setText(odi_bowling.getString("average"));
                                    economy_rate_odi.setText(odi_bowling.getString("economy_rate"));
                                    maidens_odi.setText(odi_bowling.getString("maidens"));
                                    overs_odi.setText(odi_bowling.getString("overs"));

                                    JSONObject odi_batting = odi.getJSONObject("batting_record");
                                    match_played.setText(odi_batting.getString("matches"));
                                    run_made.setText(odi_batting.getString("runs"));
                                    avg.setText(odi_batting.getString("average"));
                                    strike_rate_odi.setText(odi_batting.getString("strike_rate"));
                                    fifties_odi.setText(odi_batting.getString("fifties"));
                                    hundreds_odi.setText(odi_batting.getString("hundreds"));
                                    try {
                                        JSONObject highest_score = odi_batting.getJSONObject("highest_score");
                                        highest_score_odi.setText(highest_score.getString("content"));
                                    } catch (Exception e) {

                                    }
                                } catch (Exception e) {

                                }


                                // The IPL block has the same structure as the T20 and ODI blocks:
                                // bowling first, then batting, with the highest score guarded
                                // separately.
                                try {

                                    JSONObject ipl = response_data.getJSONObject("in_ipl");
                                    JSONObject ipl_bowling = ipl.getJSONObject("bowling_record");
                                    runs_ipl.setText(ipl_bowling.getString("runs"));
                                    wickets_ipl.setText(ipl_bowling.getString("wickets"));
                                    average_ipl.setText(ipl_bowling.getString("average"));
                                    economy_rate_ipl.setText(ipl_bowling.getString("economy_rate"));
                                    maidens_ipl.setText(ipl_bowling.getString("maidens"));
                                    overs_ipl.setText(ipl_bowling.getString("overs"));

                                    JSONObject ipl_batting = ipl.getJSONObject("batting_record");
                                    match_played_ipl.setText(ipl_batting.getString("matches"));
                                    run_made_ipl.setText(ipl_batting.getString("runs"));
                                    avg_ipl.setText(ipl_batting.getString("average"));
                                    strike_rate_ipl.setText(ipl_batting.getString("strike_rate"));
                                    fifties_ipl.setText(ipl_batting.getString("fifties"));
                                    hundreds_ipl.setText(ipl_batting.getString("hundreds"));
                                    try {
                                        JSONObject highest_score = ipl_batting.getJSONObject("highest_score");
                                        highest_score_ipl.setText(highest_score.getString("content"));
                                    } catch (Exception e) {

                                    }
                                } catch (Exception e) {

                                }

                                // In the Test block the highest score is not nested in its own
                                // try. A missing highest_score ends the block, but only after
                                // every other Test figure has been set.
                                try {
                                    JSONObject test = response_data.getJSONObject("in_tests");
                                    JSONObject test_bowling = test.getJSONObject("bowling_record");
                                    runs_test.setText(test_bowling.getString("runs"));
                                    wickets_test.setText(test_bowling.getString("wickets"));
                                    average_test.setText(test_bowling.getString("average"));
                                    economy_rate_test.setText(test_bowling.getString("economy_rate"));
                                    maidens_test.setText(test_bowling.getString("maidens"));
                                    overs_test.setText(test_bowling.getString("overs"));

                                    JSONObject test_batting = test.getJSONObject("batting_record");
                                    match_played_test.setText(test_batting.getString("matches"));
                                    run_made_test.setText(test_batting.getString("runs"));
                                    avg_test.setText(test_batting.getString("average"));
                                    strike_rate_test.setText(test_batting.getString("strike_rate"));
                                    fifties_test.setText(test_batting.getString("fifties"));
                                    hundreds_test.setText(test_batting.getString("hundreds"));
                                    // The highest score is read as an object whose text is under
                                    // content, the same shape as the debut nodes.
                                    JSONObject highest_score = test_batting.getJSONObject("highest_score");
                                    highest_score_test.setText(highest_score.getString("content"));
                                } catch (Exception e) {

                                }
                                // Rankings sit outside any inner try. If rankings or any of its
                                // format entries is missing, the outer catch runs and the DOM step
                                // below is skipped, but the panel is still shown.
                                JSONObject rankings = response_data.getJSONObject("rankings");

                                JSONObject teent= rankings.getJSONObject("ttwenty");
                                rank_tt.setText(teent.getString("bat"));
                                JSONObject odis= rankings.getJSONObject("odi");
                                rank_odi.setText(odis.getString("bat"));
                                JSONObject tests= rankings.getJSONObject("test");
                                // The Test rank is read from the key testbat, while T20 and ODI
                                // use bat; each key must match the feed exactly.
                                rank_test.setText(tests.getString("testbat"));

                                //now parse the same response as a DOM document

                                DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                                // refuse DOCTYPE declarations so no external entities get resolved
                                try {
                                    dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                                } catch (ParserConfigurationException ignored) {
                                }
                                // With entity expansion off, any entity references stay as
                                // reference nodes in the DOM instead of being replaced by their
                                // text.
                                dbf.setExpandEntityReferences(false);
                                DocumentBuilder db = dbf.newDocumentBuilder();
                                // getBytes uses the platform default charset, which on Android is
                                // UTF-8. A parse failure here lands in the outer catch, which has
                                // the same visible outcome as success.
                                Document doc = db.parse(new ByteArrayInputStream(response.getBytes()));

                                for (int i = 0; i < doc.getElementsByTagName("profile").getLength(); i++) {

                                }


                                // The panel is revealed and the spinner hidden only after all
                                // setText calls, so the user never sees a partly filled panel
                                // mid-update.
                                ll_player_detail.setVisibility(View.VISIBLE);
                                top_progress_home.setVisibility(View.GONE);

                            } catch (Exception e) {
                                // On any parse or missing-key failure the panel is still shown
                                // with whatever fields were filled before the exception, and the
                                // rest keep their layout defaults.
                                ll_player_detail.setVisibility(View.VISIBLE);
                                top_progress_home.setVisibility(View.GONE);

                                e.printStackTrace();
                            }
                        }


                    },
                    new Response.ErrorListener() {
                        // Called for network failures, timeouts and HTTP errors. The panel stays
                        // hidden because no data was filled.
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // The message shown is Volley's error message when it has one,
                            // otherwise the generic try-again string.
                            ll_player_detail.setVisibility(View.GONE);
                            top_progress_home.setVisibility(View.GONE);
                            Toast.makeText(getApplicationContext(),
                                    error.getMessage() != null ? error.getMessage() : getString(R.string.something_went_wrong_please_try_again_later), Toast.LENGTH_SHORT).show();

                        }


                    });
            // A new queue is created for each loaddata call and kept in the field so onDestroy can
            // stop it.
            requestQueue = Volley.newRequestQueue(this);
            requestQueue.add(stringRequest);

        } else {
            // Without a connection, no request is made and requestQueue stays null, so onDestroy
            // skips stopping it.
            ll_player_detail.setVisibility(View.GONE);
            top_progress_home.setVisibility(View.GONE);
            Toast.makeText(getApplicationContext(),
                    getResources().getString(R.string.eng_no_internet_available), Toast.LENGTH_SHORT).show();

        }
    }


    /**
     * Fills the listing ad slot if an ad unit id is configured in Amd, otherwise hides the slot,
     * its container and its label. Visibility is switched later from the load or failure
     * callbacks.
     */
    private void loadAds() {
        adContainer = findViewById(R.id.ad_container);
        articleAds = findViewById(R.id.articleCardListingads);
        tvAd = findViewById(R.id.tv_advertisement);
        // The slot is used only when the unit id is non-empty and not N/A, compared without regard
        // to case, so n/a also disables ads.
        if (!TextUtils.isEmpty(Amd.Listing_Top_300x250) && !Amd.Listing_Top_300x250.equalsIgnoreCase("N/A")) {
            articleAds.removeAllViews();
            articleAds.setBackgroundColor(getResources().getColor(R.color.light_gray));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(5, 20, 5, 20);
            // The bottom padding is in pixels, not dp, so the gap it leaves varies with screen
            // density.
            articleAds.setPadding(0, 0, 0, 20);
            // Helper issues the request and later calls exactly one of the two callbacks with the
            // loaded view or an error code. The trailing strings are passed through to it
            // unchanged.
            Helper.showAds300x250withCallBack(ActivityPlayerDetail.this, Amd.Listing_Top_300x250,
                    new AdLoadCallBack() {
                        @Override
                        public void adsLoaded(AdManagerAdView adLoadView, boolean adsLoadStatus) {
                            // Any exception while attaching the ad view is swallowed, for example
                            // addView refusing a view that already has a parent. The slot then
                            // keeps whatever visibility it had before.
                            try {
                                articleAds.addView(adLoadView);
                                articleAds.setVisibility(View.VISIBLE);
                                adContainer.setVisibility(View.VISIBLE);
                                tvAd.setVisibility(View.VISIBLE);
                            } catch (Exception e) {
                            }
                        }
                    }, new AdFailedToLoadCallBack() {
                        // On failure, the slot, the container and the advertisement label are all
                        // hidden, so no empty ad frame stays on screen.
                        @Override
                        public void adFailedToLoadCallBack(int errorCode) {
                            articleAds.setVisibility(View.GONE);
                            adContainer.setVisibility(View.GONE);
                            tvAd.setVisibility(View.GONE);
                            Log.e("MainListingAdapter", "Failed to load. Loading CTN");
                        }
                    }, "NewsListing", "");
            // This logs right after the request is started, before either callback has run, so it
            // does not confirm that an ad loaded.
            Log.e("MainListingAdapter", "AdRequest Ad Not Null");
        } else {
            articleAds.setVisibility(View.GONE);
            adContainer.setVisibility(View.GONE);
            tvAd.setVisibility(View.GONE);
        }
    }

    /**
     * ************** Google Analytics Integration ****************
     */
    void sendGA(String player_id, String player_name) {
        // Custom dimensions are keyed by integer slot number, and Helper sends the whole map with
        // the screen name Player_Detail. A null player name or id is concatenated as the text
        // null.
        HashMap<Integer, String> dimensionMap = new HashMap<>();
        dimensionMap.put(1, "cricket_landing");
        dimensionMap.put(2, "Player Profile");
        dimensionMap.put(3, "Detail");
        dimensionMap.put(9, "Player_name_" + player_name);
        dimensionMap.put(10, "Player_" + player_id);
        // The preferred language is stored as an int preference: the value 2 is reported as Hindi,
        // and any other value, including an unset default, as English.
        int mPreferredLanguage = Helper.getIntValueFromPrefs(this, Constant.AppPrefences.PREFERRED_LANGUAGE);
        if (mPreferredLanguage == 2) {
            dimensionMap.put(4, "Hindi");
        } else {
            dimensionMap.put(4, "English");
        }
        // The analytics helper receives the dimension map along with a fixed page_url string. The
        // other tracking events are sent afterwards, so they always follow this report.
        Helper.sendCustomDimensiontoGA(this, "Player_Detail", dimensionMap, "page_url");

        //CleverTap tracking
        sendCleverTapEvents(player_id, player_name);

    }


    /**
     * Sends three separate reports: a custom cricket-detail event, a content_click event and a
     * screen view. Each of the last two has its own try so that one failing does not stop the
     * next, and the outer try covers the first report.
     */
    void sendCleverTapEvents(String player_id, String player_name) {
        // The outer try only guards the custom event. Exceptions from the inner blocks are caught
        // there and never reach it.
        try {
            //Track Clevertapevents
            HashMap<String, Object> map_clevertap = new HashMap<>();
            map_clevertap.put(Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENTYPE, "Detail");
            map_clevertap.put(Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_PLAYERNAME, player_name);
            map_clevertap.put(Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_PLAYERID, player_id);
            map_clevertap.put(Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENNAME, "Player Profile");
            Helper.sendClevertapEvents(this, Constant.CleverTapKeys.CLEVERTAP_EVENT_CRICKETDETAIL, map_clevertap);

            //Track Event through Firebase
            try {
                // Fields that do not apply to a player page are filled with the placeholder na so
                // every report carries the same set of keys.
                Bundle clickParams = new Bundle();
                clickParams.putString("content_title", player_name);
                clickParams.putString("section_name", "player");
                clickParams.putString("sub_category", "na");
                clickParams.putString("category", "na");
                clickParams.putString("publish_date", "na");
                clickParams.putString("select_type", "cricket");
                clickParams.putString("author", "na");
                clickParams.putString("story_id", player_id);
                clickParams.putString("update_date", "na");
                clickParams.putString("posted_by", "na");
                // The player id is passed as story_id, so player pages are reported in the same
                // slot articles use for their identifier.
                Helper.sendGA4BundleEvent(this, "content_click", "listing",clickParams);
            }catch (Exception e){
                e.printStackTrace();
            }
            //Track ScreenView
            try {
                // The screen-view bundle carries more placeholder keys than the click bundle, such
                // as word_count, tags and video_embed, all set to na.
                Bundle bundle = new Bundle();
                bundle.putString("publish_date", "na");
                bundle.putString("author", "na");
                bundle.putString("category", "na");
                bundle.putString("story_id", player_id);
                bundle.putString("sub_category", "na");
                bundle.putString("content_title", player_name);
                bundle.putString("select_type", "cricket");
                bundle.putString("embed_type", "na");
                bundle.putString("update_date", "na");
                bundle.putString("word_count", "na");
                bundle.putString("posted_by", "na");
                bundle.putString("tags", "na");
                bundle.putString("video_embed", "na");
                // The screen name is the player name with spaces removed, lower-cased, plus a
                // fixed suffix. For example, Ann Bo gives annbo_cricket_detail_screen_ga4. A null
                // name throws here, and the exception is caught and printed.
                Helper.sendGA4BundleScreenView(this, "detail", bundle, player_name.replace(" ", "").toLowerCase() + "_" + "cricket_detail_screen_ga4");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }catch (Exception exception){
            exception.printStackTrace();
        }
    }


    @Override
    protected void onDestroy() {
        // Stopping the queue halts its dispatchers, so no further queued request is processed once
        // the activity is being destroyed.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The application's refreshonResume flag is cleared on back navigation, matching the title
        // click, so both exit paths leave the same state behind.
        ZalriraApplication.getInstance().refreshonResume = false;
        finish();
    }

}
