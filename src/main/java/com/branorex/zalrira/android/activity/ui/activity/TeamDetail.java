/*
 * Shows a cricket team's profile screen. onCreate applies the theme, builds the request URL from
 * the app-wide config (or from a fallback base and path plus the intent's team_id), sends
 * analytics, wires four format tabs, then calls loaddata and loadAds. loaddata downloads the
 * profile as XML with Volley and converts it to JSON to fill the title, description, rankings and
 * per-format statistics. It also parses the same XML as a DOM to set the first T20 match field.
 * The response decides whether only the IPL tab or the ODI, Test and T20 tabs are visible. The
 * view fields are shared by onCreate, the tab listeners and the response callback, and onDestroy
 * stops the request queue.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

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
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Single-screen activity: all state lives in view fields looked up once in onCreate and later
 * written by the tab listeners and the network callback.
 */
public class TeamDetail extends AppCompatActivity {
    private ArrayList<Object> mFeedList = new ArrayList<>();
    /**
     * Text views filled from the profile response; the btn_* entries act as tab labels whose text
     * colour (red or grey) marks the selected format.
     */
    private TextView no_result_test, team_name, about, desc, first_odi_match, matches_won_ipl,
            first_test_match, highest_individual_score_test, highest_individual_score_odi, highest_individual_score_tt,
            no_result_tt, matches_played_test, matches_played_odi, matches_won_odi, matches_lost_odi, no_result_odi, first_ipl_match,
            top_batsman_odi, top_bowler_odi, odi_ranking, test_ranking, ttwenty_ranking, first_ttwenty_match, top_batsman_test,
            top_bowler_test, top_batsman_tt, top_bowler_tt, matches_won_test, matches_lost_test,
            matches_played_ipl,  no_result_ipl,top_batsman_ipl, top_bowler_ipl,
            highest_individual_score_ipl, matches_won_tt,matches_lost_tt, matches_lost_ipl,matches_played_tt,
            btn_odi, btn_test, btn_tt, btn_ipl;
    /**
     * ll_odi, ll_test, ll_tt and ll_ipl are the per-format stat panels, and the *_tab layouts hold
     * the tab headers. ll_team_detail and top_progress_home trade visibility when loading ends.
     */
    private LinearLayout ll_odi, ll_test, ll_tt, ll_ipl, ll_team_detail, top_progress_home,
            ll_ipl_tab, ll_t20_tab, ll_test_tab, ll_odi_tab;
    /**
     * Underline strips under each tab label; the selected tab's strip is red and the others use
     * the grey view colour.
     */
    private View view_odi, view_test, view_tt, view_ipl;
    /**
     * Snapshot of the app-wide configuration taken in onCreate; when it is null the hard-coded
     * fallback base and path build the URL instead.
     */
    public RootJsonCategory mHOMEJSON;
    CardView cv_ranking;
    /**
     * Built only inside onCreate when an intent is present, and read by loaddata as the GET
     * target.
     */
    private String url = "";
    /**
     * Screen title; it starts as whatever the layout holds and is replaced by the team name from
     * the response.
     */
    MontTextView textView;
    LinearLayout adContainer, articleAds;
    TextView tvAd;
    ImageView selectedImage;
    /**
     * Created in loaddata only when the device is online, so it stays null offline; onDestroy
     * checks for that.
     */
    private RequestQueue requestQueue;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be chosen before super.onCreate and setContentView, so the views inflated
        // from the layout pick up the dark or light style.
        if (Helper.getTheme(this)) {
            this.setTheme(R.style.FeedActivityThemeDark);
        } else {
            this.setTheme(R.style.FeedActivityThemeLight);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_detail);
        // Read once here; later changes to the application's config do not affect this screen's
        // URL.
        mHOMEJSON = ZalriraApplication.getInstance().mJsonFile;
        textView = findViewById(R.id.text_screen_title);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title doubles as a back control. It clears the application's refreshonResume
                // flag before finishing, the same as onBackPressed does.
                ZalriraApplication.getInstance().refreshonResume = false;
                finish();
            }
        });
        selectedImage = findViewById(R.id.selectedImage);
        Intent intent = getIntent();
        // Fallback base and path, used only when the config snapshot is null.
        String  base_url = "https://cricket-feed.example/si/";
        String sub_url = "teamprofile.jsp?id=";
        if (intent != null) {
            // Picasso loads the team image passed by the caller into the header image view
            // asynchronously.
            Picasso.get().load(intent.getStringExtra("image")).into(selectedImage);
            String  id = intent.getStringExtra("team_id");
            // String concatenation turns a missing team_id extra into the text "null", so the
            // request would end in "id=null" rather than failing here.
            id = "" + id;
            // With a config present, both the base and the sub path come from it and the team id
            // is appended to the configured sub path.
            if (mHOMEJSON != null) {
                if (Helper.isSelectedLanguageEnglish(TeamDetail.this)) {
                    base_url = mHOMEJSON.items.cricketDetailBase_url;
                    sub_url = mHOMEJSON.items.teamDetail_sub_url + id;
                } else {
                    base_url = mHOMEJSON.items.cricketDetailBase_url;
                    sub_url = mHOMEJSON.items.teamDetail_sub_url + id;
                }
            } else {
                sub_url = sub_url + id;
            }
            // Example: with no config and team id 12, url becomes the fallback base followed by
            // "teamprofile.jsp?id=12".
            url = base_url + sub_url;
            // Analytics get the raw extras, not the prefixed id, so a missing id reaches sendGA as
            // null.
            sendGA(intent.getStringExtra("team_id"), intent.getStringExtra("team_name"));
        }

        // All lookups must finish before loaddata is called, because the response callback writes
        // straight into these fields.
        odi_ranking = findViewById(R.id.odi_ranking);
        ttwenty_ranking = findViewById(R.id.ttwenty_ranking);
        test_ranking = findViewById(R.id.test_ranking);
        ll_team_detail = findViewById(R.id.ll_team_detail);
        top_progress_home = findViewById(R.id.top_progress_home);
        team_name = findViewById(R.id.team_name);
        about = findViewById(R.id.about);
        desc = findViewById(R.id.desc);
        first_odi_match = findViewById(R.id.first_odi_match);
        cv_ranking = findViewById(R.id.cv_ranking);
        matches_played_odi = findViewById(R.id.matches_played_odi);
        matches_won_odi = findViewById(R.id.matches_won_odi);
        matches_lost_odi = findViewById(R.id.matches_lost_odi);
        no_result_odi = findViewById(R.id.no_result_odi);
        top_batsman_odi = findViewById(R.id.top_batsman_odi);
        top_bowler_odi = findViewById(R.id.top_bowler_odi);
        highest_individual_score_odi = findViewById(R.id.highest_individual_score_odi);
        first_test_match = findViewById(R.id.first_test_match);
        matches_played_test = findViewById(R.id.matches_played_test);
        matches_won_test = findViewById(R.id.matches_won_test);
        matches_lost_test = findViewById(R.id.matches_lost_test);
        no_result_test = findViewById(R.id.no_result_test);
        top_batsman_test = findViewById(R.id.top_batsman_test);
        top_bowler_test = findViewById(R.id.top_bowler_test);
        highest_individual_score_test = findViewById(R.id.highest_individual_score_test);
        first_ttwenty_match = findViewById(R.id.first_ttwenty_match);
        matches_played_tt = findViewById(R.id.matches_played_tt);
        matches_won_tt = findViewById(R.id.matches_won_tt);
        matches_lost_tt = findViewById(R.id.matches_lost_tt);
        no_result_tt = findViewById(R.id.no_result_tt);
        top_batsman_tt = findViewById(R.id.top_batsman_tt);
        top_bowler_tt = findViewById(R.id.top_bowler_tt);
        highest_individual_score_tt = findViewById(R.id.highest_individual_score_tt);
        first_ipl_match = findViewById(R.id.first_ipl_match);
        matches_played_ipl = findViewById(R.id.matches_played_ipl);
        matches_won_ipl = findViewById(R.id.matches_won_ipl);
        matches_lost_ipl = findViewById(R.id.matches_lost_ipl);
        no_result_ipl = findViewById(R.id.no_result_ipl);
        top_batsman_ipl = findViewById(R.id.top_batsman_ipl);
        top_bowler_ipl = findViewById(R.id.top_bowler_ipl);
        highest_individual_score_ipl = findViewById(R.id.highest_individual_score_ipl);
        ll_odi = findViewById(R.id.ll_odi);
        ll_test = findViewById(R.id.ll_test);
        ll_tt = findViewById(R.id.ll_tt);
        ll_ipl = findViewById(R.id.ll_ipl);
        btn_odi = findViewById(R.id.btn_odi);
        btn_test = findViewById(R.id.btn_test);
        btn_tt = findViewById(R.id.btn_tt);
        btn_ipl = findViewById(R.id.btn_ipl);
        ll_ipl_tab = findViewById(R.id.ll_ipl_tab);
        ll_t20_tab = findViewById(R.id.ll_t20_tab);
        ll_test_tab = findViewById(R.id.ll_test_tab);
        ll_odi_tab = findViewById(R.id.ll_odi_tab);
        view_odi = findViewById(R.id.view_odi);
        view_test = findViewById(R.id.view_test);
        view_tt = findViewById(R.id.view_tt);
        view_ipl = findViewById(R.id.view_ipl);

        // Each of the four tab listeners shows its own panel, hides the other three, and paints
        // its underline and label red and the rest grey. Adding a format means updating every
        // listener.
        btn_odi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_odi.setVisibility(View.VISIBLE);
                ll_test.setVisibility(View.GONE);
                ll_tt.setVisibility(View.GONE);
                ll_ipl.setVisibility(View.GONE);

                view_odi.setBackgroundResource(R.color.red);
                btn_odi.setTextColor(getColor(R.color.red));
                view_test.setBackgroundResource(R.color.summary_grey_view);
                btn_test.setTextColor(getColor(R.color.summary_grey));
                view_tt.setBackgroundResource(R.color.summary_grey_view);
                btn_tt.setTextColor(getColor(R.color.summary_grey));
                view_ipl.setBackgroundResource(R.color.summary_grey_view);
                btn_ipl.setTextColor(getColor(R.color.summary_grey));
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
                btn_odi.setTextColor(getColor(R.color.summary_grey));
                view_test.setBackgroundResource(R.color.red);
                btn_test.setTextColor(getColor(R.color.red));
                view_ipl.setBackgroundResource(R.color.summary_grey_view);
                btn_ipl.setTextColor(getColor(R.color.summary_grey));
                view_tt.setBackgroundResource(R.color.summary_grey_view);
                btn_tt.setTextColor(getColor(R.color.summary_grey));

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
                btn_odi.setTextColor(getColor(R.color.summary_grey));
                view_test.setBackgroundResource(R.color.summary_grey_view);
                btn_test.setTextColor(getColor(R.color.summary_grey));
                view_ipl.setBackgroundResource(R.color.summary_grey_view);
                btn_ipl.setTextColor(getColor(R.color.summary_grey));
                view_tt.setBackgroundResource(R.color.red);
                btn_tt.setTextColor(getColor(R.color.red));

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
                btn_odi.setTextColor(getColor(R.color.summary_grey));
                view_test.setBackgroundResource(R.color.summary_grey_view);
                btn_test.setTextColor(getColor(R.color.summary_grey));
                view_tt.setBackgroundResource(R.color.summary_grey_view);
                btn_tt.setTextColor(getColor(R.color.summary_grey));
                view_ipl.setBackgroundResource(R.color.red);
                btn_ipl.setTextColor(getColor(R.color.red));
            }
        });
        // Initial selection is the T20 panel and tab. The response may later switch the screen to
        // the IPL-only layout.
        ll_odi.setVisibility(View.GONE);
        ll_test.setVisibility(View.GONE);
        ll_ipl.setVisibility(View.GONE);
        ll_tt.setVisibility(View.VISIBLE);

        view_odi.setBackgroundResource(R.color.summary_grey_view);
        btn_odi.setTextColor(getColor(R.color.summary_grey));
        view_test.setBackgroundResource(R.color.summary_grey_view);
        btn_test.setTextColor(getColor(R.color.summary_grey));
        view_ipl.setBackgroundResource(R.color.summary_grey_view);
        btn_ipl.setTextColor(getColor(R.color.summary_grey));
        view_tt.setBackgroundResource(R.color.red);
        btn_tt.setTextColor(getColor(R.color.red));


        // Both calls start asynchronous work and return at once; the spinner stays visible until
        // loaddata's callbacks run.
        loaddata();
        loadAds();
    }

    /**
     * Fetches the team profile at url and fills the screen. Success, parse failure, network error
     * and offline each end with the progress view hidden.
     */
    private void loaddata() {
        // Offline: the detail layout and spinner are hidden and a toast is shown. No request is
        // queued and nothing retries later.
        if (Helper.isConnected(TeamDetail.this)) {
            // Volley delivers both listeners on the main thread, which is why the callbacks can
            // touch views directly.
            StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Log.d("Data", "" + response);
                            XmlToJson xmlToJson = null;
                            try {
                                // XmlToJson turns the XML into JSON, and the root element
                                // team_profile becomes the top-level key read below.
                                xmlToJson = new XmlToJson.Builder(response).build();
                                Log.i("test", String.valueOf(xmlToJson));
                                // If the root is not team_profile, getJSONObject throws and
                                // control jumps to the outer catch. That catch still reveals the
                                // layout with its default texts.
                                JSONObject jsonObject = new JSONObject(String.valueOf(xmlToJson)).getJSONObject("team_profile");
                                textView.setText(jsonObject.getString("name"));
                                // An empty name falls back to the title "Team Profile". A missing
                                // name key throws before this point, because getString requires
                                // the key.
                                if (!TextUtils.isEmpty(jsonObject.getString("name"))) {
                                    textView.setText(jsonObject.getString("name"));
                                } else {
                                    textView.setText("Team Profile");
                                }
                                team_name.setText(jsonObject.getString("name"));
                                about.setText(jsonObject.getString("name"));
                                // The profile text carries HTML markup, so Html.fromHtml renders
                                // it as styled text instead of showing raw tags.
                                desc.setText(Html.fromHtml(jsonObject.getString("profile")));

                                // A ranking is shown only when it is non-empty and not the
                                // placeholder "-". For example, "4" gives "T20 Ranking: 4", while
                                // "-" or "" hides the view.
                                if ((!TextUtils.isEmpty(jsonObject.getString("ttwenty_ranking"))) && (!jsonObject.getString("ttwenty_ranking").equals("-"))) {
                                    ttwenty_ranking.setText("T20 Ranking: " + jsonObject.getString("ttwenty_ranking"));
                                } else {
                                    ttwenty_ranking.setVisibility(View.GONE);
                                }
                                if ((!TextUtils.isEmpty(jsonObject.getString("odi_ranking"))) && (!jsonObject.getString("odi_ranking").equals("-"))) {
                                    odi_ranking.setText("ODI Ranking: " + jsonObject.getString("odi_ranking"));
                                } else {
                                    odi_ranking.setVisibility(View.GONE);
                                }
                                if ((!TextUtils.isEmpty(jsonObject.getString("test_ranking"))) && (!jsonObject.getString("test_ranking").equals("-"))) {
                                    test_ranking.setText("Test Ranking: " + jsonObject.getString("test_ranking"));
                                } else {
                                    test_ranking.setVisibility(View.GONE);
                                }

                                // The ranking card stays visible if at least one of the three
                                // rankings passes the same test used above, and is hidden when all
                                // three fail. Keep both checks in step.
                                if (((!TextUtils.isEmpty(jsonObject.getString("ttwenty_ranking"))) && (!jsonObject.getString("ttwenty_ranking").equals("-"))) ||
                                        ((!TextUtils.isEmpty(jsonObject.getString("odi_ranking"))) && (!jsonObject.getString("odi_ranking").equals("-"))) ||
                                        ((!TextUtils.isEmpty(jsonObject.getString("test_ranking"))) && (!jsonObject.getString("test_ranking").equals("-")))) {
                                    cv_ranking.setVisibility(View.VISIBLE);
                                } else {
                                    cv_ranking.setVisibility(View.GONE);
                                }

                                // The in_ipl lookup also chooses the branch. getJSONObject throws when
                                // the key is absent, and the catch below then fills the ODI, Test
                                // and T20 panels instead. Any other exception inside this block
                                // also lands there. A throw from the catch itself goes to the
                                // outer handler and leaves the later fields unset.
                                try {
                                    // An in_ipl value that is present but empty is not an object,
                                    // so this lookup throws and the international stats are
                                    // filled instead.
                                    if (jsonObject.getJSONObject("in_ipl").length() > 0) {
                                        // IPL branch: the IPL panel gets the team's first T20
                                        // match date and the in_ipl statistics. Any missing key
                                        // here throws into the catch below.
                                        first_ipl_match.setText(jsonObject.getString("first_ttwenty_match"));
                                        JSONObject object_odi = jsonObject.getJSONObject("in_ipl");
                                        matches_played_ipl.setText(object_odi.getString("matches_played"));
                                        matches_won_ipl.setText(object_odi.getString("matches_won"));
                                        matches_lost_ipl.setText(object_odi.getString("matches_lost"));
                                        no_result_ipl.setText(object_odi.getString("no_result"));
                                        top_batsman_ipl.setText(object_odi.getString("top_batsman"));
                                        top_bowler_ipl.setText(object_odi.getString("top_bowler"));
                                        highest_individual_score_ipl.setText(object_odi.getString("highest_individual_score"));
                                    }
                                } catch (Exception e) {
                                    // No "in_ipl" entry: fill the international formats instead
                                    first_odi_match.setText(jsonObject.getString("first_odi_match"));
                                    first_test_match.setText(jsonObject.getString("first_test_match"));
                                    // International branch: every getJSONObject and getString here
                                    // requires its key. A missing in_tests or in_ttwenty leaves
                                    // the later panels unfilled and exits to the outer catch.
                                    JSONObject object_odi = jsonObject.getJSONObject("in_one_day_internationals");
                                    matches_played_odi.setText(object_odi.getString("matches_played"));
                                    matches_won_odi.setText(object_odi.getString("matches_won"));
                                    matches_lost_odi.setText(object_odi.getString("matches_lost"));
                                    no_result_odi.setText(object_odi.getString("no_result"));
                                    top_batsman_odi.setText(object_odi.getString("top_batsman"));
                                    top_bowler_odi.setText(object_odi.getString("top_bowler"));
                                    highest_individual_score_odi.setText(object_odi.getString("highest_individual_score"));
                                    JSONObject object_test = jsonObject.getJSONObject("in_tests");
                                    matches_played_test.setText(object_test.getString("matches_played"));
                                    matches_won_test.setText(object_test.getString("matches_won"));
                                    matches_lost_test.setText(object_test.getString("matches_lost"));
                                    no_result_test.setText(object_test.getString("no_result"));
                                    top_batsman_test.setText(object_test.getString("top_batsman"));
                                    top_bowler_test.setText(object_test.getString("top_bowler"));
                                    highest_individual_score_test.setText(object_test.getString("highest_individual_score"));
                                    JSONObject object_ttwenty = jsonObject.getJSONObject("in_ttwenty");
                                    matches_played_tt.setText(object_ttwenty.getString("matches_played"));
                                    matches_won_tt.setText(object_ttwenty.getString("matches_won"));
                                    matches_lost_tt.setText(object_ttwenty.getString("matches_lost"));
                                    no_result_tt.setText(object_ttwenty.getString("no_result"));
                                    top_batsman_tt.setText(object_ttwenty.getString("top_batsman"));
                                    top_bowler_tt.setText(object_ttwenty.getString("top_bowler"));
                                    highest_individual_score_tt.setText(object_ttwenty.getString("highest_individual_score"));
                                }
                                // The same response is parsed a second time as a DOM document,
                                // only for the first T20 match field.
                                DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                                // Entity references are left unexpanded, which works together with
                                // the empty entity resolver below.
                                dbf.setExpandEntityReferences(false);
                                DocumentBuilder builder = dbf.newDocumentBuilder();
                                // Never resolve external entities from the downloaded XML
                                builder.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
                                // getBytes uses the platform default charset, which on Android is
                                // UTF-8.
                                Document doc = builder.parse(new ByteArrayInputStream(response.getBytes()));
                                NodeList list = doc.getElementsByTagName("team_profile");
                                // The loop runs once per team_profile element, but each lookup
                                // searches the whole document, so repeated passes write the same
                                // values.
                                for (int i = 0; i < list.getLength(); i++) {
                                    if (doc.getElementsByTagName("first_ttwenty_match").getLength() > 0) {
                                        first_ttwenty_match.setText(doc.getElementsByTagName("first_ttwenty_match").item(0).getTextContent());
                                    }
                                    // Order matters: when in_ipl exists, "N/A" overwrites the T20
                                    // date set just above.
                                    if (doc.getElementsByTagName("in_ipl").getLength() > 0) {
                                        first_ttwenty_match.setText("N/A");
                                    }
                                }
                                if (jsonObject != null) {
                                    // optString returns an empty string for a missing key, so only
                                    // a present, non-empty in_ipl switches to the IPL-only layout.
                                    // That overrides the T20 selection made in onCreate.
                                    if (!TextUtils.isEmpty(jsonObject.optString("in_ipl"))) {
                                        ll_ipl_tab.setVisibility(View.VISIBLE);
                                        ll_odi_tab.setVisibility(View.GONE);
                                        ll_t20_tab.setVisibility(View.GONE);
                                        ll_test_tab.setVisibility(View.GONE);
                                        ll_ipl.setVisibility(View.VISIBLE);
                                        ll_odi.setVisibility(View.GONE);
                                        ll_tt.setVisibility(View.GONE);
                                        ll_test.setVisibility(View.GONE);

                                        // Only the IPL tab is highlighted, because the other three
                                        // tab headers are hidden in this layout.
                                        view_ipl.setBackgroundResource(R.color.red);
                                        btn_ipl.setTextColor(getColor(R.color.red));
                                    } else {
                                        ll_ipl_tab.setVisibility(View.GONE);
                                        ll_odi_tab.setVisibility(View.VISIBLE);
                                        ll_t20_tab.setVisibility(View.VISIBLE);
                                        ll_test_tab.setVisibility(View.VISIBLE);

                                        // Only the T20 panel is shown here, matching the tab that
                                        // onCreate highlighted.
                                        ll_ipl.setVisibility(View.GONE);
                                        ll_odi.setVisibility(View.GONE);
                                        ll_tt.setVisibility(View.VISIBLE);
                                        ll_test.setVisibility(View.GONE);

                                    }
                                }

                                // Success path: reveal the filled profile and remove the spinner.
                                ll_team_detail.setVisibility(View.VISIBLE);
                                top_progress_home.setVisibility(View.GONE);
                            } catch (Exception e) {
                                // Any failure while reading the response still reveals the layout,
                                // so fields filled before the throw stay visible and the spinner
                                // does not spin forever.
                                e.printStackTrace();
                                ll_team_detail.setVisibility(View.VISIBLE);
                                top_progress_home.setVisibility(View.GONE);
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Network or HTTP error: nothing is shown but a toast. Volley's message is
                    // used when present, otherwise the generic retry string.
                    ll_team_detail.setVisibility(View.GONE);
                    top_progress_home.setVisibility(View.GONE);
                    Toast.makeText(getApplicationContext(), error.getMessage() != null ? error.getMessage() : getString(R.string.something_went_wrong_please_try_again_later), Toast.LENGTH_SHORT).show();

                }
            });
            // A new queue is created for each call, and the field keeps it so that onDestroy can
            // stop it.
            requestQueue = Volley.newRequestQueue(this);
            requestQueue.add(stringRequest);
        } else {
            ll_team_detail.setVisibility(View.GONE);
            top_progress_home.setVisibility(View.GONE);
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.eng_no_internet_available), Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Sends the page-view analytics with custom dimensions keyed by index (1 to 4, 9 and 10), then
     * chains to sendCleverTapEvents, so onCreate's single call fires every analytics event.
     */
    void sendGA(String team_id, String team_name) {
        HashMap<Integer, String> maps = new HashMap<Integer, String>();
        maps.put(1, "cricket_landing");
        maps.put(2, "Team Profile");
        maps.put(3, "Detail");
        maps.put(9, "Team_name_" + team_name);
        maps.put(10, "Team_" + team_id);
        int lang_se = Helper.getIntValueFromPrefs(TeamDetail.this, Constant.AppPrefences.PREFERRED_LANGUAGE);
        // Preferred-language value 2 reports "Hindi". Any other value, including an unset
        // preference, reports "English".
        if (lang_se == 2) {
            maps.put(4, "Hindi");
        } else {
            maps.put(4, "English");
        }
        Helper.sendCustomDimensiontoGA(TeamDetail.this, "Team_Detail", maps, "page_url");

        // Called last, so the page-view dimensions are sent even if the later events fail.
        sendCleverTapEvents(team_id,team_name);
    }

    /**
     * Sends three independent events: a custom detail event, a content click and a screen view.
     * Each of the last two has its own try, so one failing does not stop the other, and the outer
     * try guards the first.
     */
    void sendCleverTapEvents(String team_id, String team_name) {
        try {
            HashMap<String, Object> mMap = new HashMap<>();
            // Property keys come from Constant. The team id and name are passed through as
            // received, possibly null.
            mMap.put(Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENTYPE, "Detail");
            mMap.put(Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_TEAMNAME,team_name);
            mMap.put(Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_TEAMID, team_id);
            mMap.put(Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENNAME, "Team Profile");
            Helper.sendClevertapEvents(TeamDetail.this,Constant.CleverTapKeys.CLEVERTAP_EVENT_CRICKETDETAIL,mMap);

            try {
                // Fields that have no meaning for a team page are filled with "na", so every event
                // carries the same set of keys.
                Bundle clickParams = new Bundle();
                clickParams.putString("content_title", team_name);
                clickParams.putString("section_name", "team");
                clickParams.putString("sub_category", "na");
                clickParams.putString("category", "na");
                clickParams.putString("publish_date", "na");
                clickParams.putString("select_type", "cricket");
                clickParams.putString("author", "na");
                clickParams.putString("story_id", team_id);
                clickParams.putString("update_date", "na");
                clickParams.putString("posted_by", "na");
                Helper.sendGA4BundleEvent(TeamDetail.this, "content_click", "listing", clickParams);
            } catch (Exception e) {
                e.printStackTrace();
            }


            try {
                Bundle screenViewParams = new Bundle();
                screenViewParams.putString("publish_date", "na");
                screenViewParams.putString("author", "na");
                screenViewParams.putString("category", "na");
                screenViewParams.putString("story_id", team_id);
                screenViewParams.putString("sub_category", "na");
                screenViewParams.putString("content_title", team_name);
                screenViewParams.putString("select_type", "cricket");
                screenViewParams.putString("embed_type", "na");
                screenViewParams.putString("update_date", "na");
                screenViewParams.putString("word_count", "na");
                screenViewParams.putString("posted_by", "na");
                screenViewParams.putString("tags", "na");
                screenViewParams.putString("video_embed","na");

                // The screen name is the team name without spaces, lower-cased, plus a suffix. For
                // example, "New Zealand" gives "newzealand_cricket_detail_screen_ga4". A null name
                // throws here, and the inner catch then skips the screen view.
                Helper.sendGA4BundleScreenView(TeamDetail.this, "detail", screenViewParams, team_name.replace(" ","").toLowerCase() + "_cricket_detail_screen_ga4");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Places one 300x250 banner at the top of the screen when an ad unit is configured; otherwise
     * it hides the whole ad area.
     */
    private void loadAds() {
        adContainer =  findViewById(R.id.ad_container);
        articleAds =  findViewById(R.id.articleCardListingads);
        tvAd =  findViewById(R.id.tv_advertisement);
        // An ad unit id that is empty or equal to "N/A" in any letter case means no ad, and the
        // else branch hides the container, card and label.
        if (!TextUtils.isEmpty(Amd.Listing_Top_300x250) &&
                !Amd.Listing_Top_300x250.equalsIgnoreCase("N/A")) {
            // Clears any earlier banner so only one is ever attached, then tints the card
            // background while the ad loads.
            articleAds.removeAllViews();
            articleAds.setBackgroundColor(getResources().getColor(R.color.light_gray));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            params.setMargins(5,20,5,20);
            articleAds.setPadding(0,0,0,20);
            Helper.showAds300x250withCallBack(TeamDetail.this, Amd.Listing_Top_300x250, new AdLoadCallBack() {
                @Override
                public void adsLoaded(AdManagerAdView m3BannerView, boolean isgoogleCTN) {
                    try {
                        // On load, the banner is added and the card, container and "Advertisement"
                        // label are shown. Any exception while attaching is swallowed, leaving the
                        // area as it was.
                        articleAds.addView(m3BannerView);
                        articleAds.setVisibility(View.VISIBLE);
                        adContainer.setVisibility(View.VISIBLE);
                        tvAd.setVisibility(View.VISIBLE);
                    } catch (Exception ex) {

                    }
                }
            }, new AdFailedToLoadCallBack() {
                @Override
                public void adFailedToLoadCallBack(int error) {
                    // On failure, all three ad views are hidden so no empty grey card remains.
                    articleAds.setVisibility(View.GONE);
                    adContainer.setVisibility(View.GONE);
                    tvAd.setVisibility(View.GONE);
                    Log.e("MainListingAdapter", "Failed to load. Loading CTN");

                }
            }, "NewsListing","");
            Log.e("MainListingAdapter", "AdRequest Ad Not Null");
        } else {
            articleAds.setVisibility(View.GONE);
            adContainer.setVisibility(View.GONE);
            tvAd.setVisibility(View.GONE);

        }

    }

    @Override
    protected void onDestroy() {
        // The queue is null when the screen was opened offline. Stopping it halts Volley's
        // dispatchers, so a request still queued is not processed after the activity is destroyed.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The application's refreshonResume flag is cleared, as it is on the title tap, and then
        // the activity finishes.
        super.onBackPressed();
        ZalriraApplication.getInstance().refreshonResume = false;
        finish();
    }
}
