/*
 * Shows a live cricket score banner. Each time the fragment resumes it fetches a feed, and if the
 * feed contains an enabled story it parses the first match into team names, score, team images and
 * bat/ball icons. The feed address comes from the home configuration in MainActivity.HOMEJSON plus
 * a sub-key kept on ZalriraApplication, with a fixed fallback pair when either is missing. The
 * request goes through NetworkCallHandler, whose callback shows or hides the banner's root layout.
 * Tapping the banner opens CricketActivity and sends an analytics event, but only when
 * Helper.isSelectedLanguageEnglish reports false.
 */
package com.branorex.zalrira.android.activity.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.CricketScoreLive;
import com.branorex.zalrira.android.activity.network.Apiinterface.StringRequestApi;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallHandler;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient;
import com.branorex.zalrira.android.activity.ui.activity.CricketActivity;
import com.branorex.zalrira.android.activity.ui.activity.MainActivity;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.branorex.zalrira.android.activity.utils.XMLParser;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class CricketListingFragment extends Fragment {
    private TextView team1;
    private TextView team2;
    private TextView currentScore;
    private ImageView imteam1;
    private ImageView imteam2;
    private ImageView mTeam1InningStatus;
    private ImageView mTeam2InningStatus;
    private RelativeLayout rootLyout;

    /**
     * Copied from the application on every fetch; an empty value selects the fallback feed.
     */
    private String subKey = "";

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cricket_listing, container, false);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // Views are looked up here, and the network callback started from onResume touches them,
        // so it relies on this running first.
        team1 = v.findViewById(R.id.tv_team1);
        team2 = v.findViewById(R.id.tv_team2);
        imteam1 = v.findViewById(R.id.image_team1);
        imteam2 = v.findViewById(R.id.image_team2);
        currentScore = v.findViewById(R.id.tv_current_Score);
        mTeam1InningStatus = v.findViewById(R.id.image_team1_inning_status);
        mTeam2InningStatus = v.findViewById(R.id.image_team2_inning_status);
        rootLyout = v.findViewById(R.id.layout_cricketBanner);

        rootLyout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tap does nothing when the helper reports English selected; otherwise it
                // opens the cricket screen and then sends the analytics hit.
                if (!Helper.isSelectedLanguageEnglish(getActivity())) {
                    Intent intent = new Intent(view.getContext(), CricketActivity.class);
                    startActivity(intent);
                    sendGA();
                }
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on every resume updates the score each time the screen comes back.
        getStringResponse("");
    }

    public void getStringResponse(String madId) {
        String baseurl = "";
        String listing_url = "";
        subKey = ZalriraApplication.getInstance().cricketBannerSubKey;
        // The configured URLs are used only when the home config and its items are loaded and the
        // sub-key is non-empty; in both branches the sub-key is appended to the listing path.
        if (MainActivity.HOMEJSON != null && MainActivity.HOMEJSON.items != null &&
                !subKey.equalsIgnoreCase("")) {
            if (Helper.isSelectedLanguageEnglish(getActivity())) {
                baseurl = MainActivity.HOMEJSON.items.hindiBaseUrl;
                listing_url = MainActivity.HOMEJSON.items.hindiListingUrl + subKey;
            } else {
                baseurl = MainActivity.HOMEJSON.items.baseUrl;
                listing_url = MainActivity.HOMEJSON.items.listing_url + subKey;
            }
        } else {
            // Fallback pair used when no configuration is available; it is joined below exactly as
            // the configured pair is.
            baseurl = "https://feeds.example/";
            listing_url = "ZalriraApsFeeds/feed/apps/ver4.0/zalriraJsonCategoryFeedWOTBody.jsp?key=zalrira.cricket.news";
        }
        Log.e("CricketBanner", "Cricket Banner - " + baseurl);
        Log.e("CricketBanner", "Cricket Banner - " + listing_url);
        Log.e("CricketBanner", "Cricket Banner - " + subKey);

        // The request carries base plus listing as one string, and the client is obtained for the
        // same base.
        Call<String> stringCall = RestHttpApiClient.getClientSingle(baseurl).create(StringRequestApi.class).getStringJson(baseurl + listing_url);
        NetworkCallInterface netWorkInterface = new NetworkCallInterface() {
            @Override
            public void onResponse(Object mObject, int Code, Bundle phData) {
                // The banner is shown only when the raw response text contains the enabled-story
                // marker; a non-empty response without it leaves visibility as it was, and an
                // empty one hides the banner.
                if (mObject.toString().contains("story enable=\"yes\"")) {
                    rootLyout.setVisibility(View.VISIBLE);
                    XMLParser xmlParser = new XMLParser();
                    ArrayList<CricketScoreLive> cricketScoreLives = new ArrayList<CricketScoreLive>();
                    cricketScoreLives = xmlParser.parseCricketXML(mObject.toString());
                    // Only the first parsed match is shown; an empty list leaves the views
                    // unchanged while the banner stays visible.
                    if (cricketScoreLives.size() > 0)
                        goForCricketBanner(cricketScoreLives.get(0));
                } else if (TextUtils.isEmpty(mObject.toString())) {
                    rootLyout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Object msg, int Code, Bundle extra) {
                // Any failure hides the banner.
                rootLyout.setVisibility(View.GONE);
            }
        };
        // The handler gets the application rather than the activity; requireActivity throws if the
        // fragment is no longer attached when this runs.
        NetworkCallHandler networkCallHandler = new NetworkCallHandler(requireActivity().getApplication(), netWorkInterface, 1004);
        networkCallHandler.callToServerForData(stringCall, null);
    }

    private void goForCricketBanner(final CricketScoreLive mBean) {
        if (mBean != null) {
            team1.setText(mBean.getTeam1_name_hn());
            team2.setText(mBean.getTeam2_name_hn());
            // Example: status "Live" and score "120/3" produce "Live:  120/3", with two spaces
            // after the colon.
            currentScore.setText(mBean.getMatch_status() + ":  " + mBean.getCurrent_score());
            if (MainActivity.HOMEJSON != null && MainActivity.HOMEJSON.items != null) {
                // Image file names come from the English team names lower-cased with spaces turned
                // to hyphens, e.g. "New Zealand" becomes "new-zealand.jpg" under the configured
                // image path; images are skipped when the config is not loaded.
                Picasso.get().load(MainActivity.HOMEJSON.items.cricketImagePath + mBean.getTeam1_name_en().toLowerCase().replaceAll(" ", "-") + ".jpg").into(imteam1);
                Picasso.get().load(MainActivity.HOMEJSON.items.cricketImagePath + mBean.getTeam2_name_en().toLowerCase().replaceAll(" ", "-") + ".jpg").into(imteam2);
            }
            // Icons are set as a pair: if team 1's status contains "bat", team 1 gets the bat and
            // team 2 the ball, otherwise the reverse; a null status leaves both icons unchanged.
            if (mBean.getTeam1_inningStatus() != null) {
                if (mBean.getTeam1_inningStatus().contains("bat")) {
                    mTeam1InningStatus.setImageResource(R.mipmap.bat_icon);
                    mTeam2InningStatus.setImageResource(R.mipmap.ball_icon);
                } else {
                    mTeam1InningStatus.setImageResource(R.mipmap.ball_icon);
                    mTeam2InningStatus.setImageResource(R.mipmap.bat_icon);
                }
            }
        }

    }

    void sendGA() {

        // Keys 1 to 4 form the map handed to the GA helper; key 4 records the language, "Hindi"
        // when the stored preferred language is 2 and "English" otherwise, including when the
        // activity is gone.
        HashMap<Integer, String> map = new HashMap<Integer, String>();
        map.put(1, "Live Cricket");
        map.put(2, "Live Cricket");
        map.put(3, "Listing");
        if (getActivity() != null && Helper.getIntValueFromPrefs(
                getActivity(), Constant.AppPrefences.PREFERRED_LANGUAGE) == 2)
            map.put(4, "Hindi");
        else
            map.put(4, "English");

        if (getActivity() != null)
            Helper.sendCustomDimensiontoGA(getActivity(), "Live cricket tab", map, "page_url");
    }
}
