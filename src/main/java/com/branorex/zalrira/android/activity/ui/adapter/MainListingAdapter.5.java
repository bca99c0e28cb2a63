package com.branorex.zalrira.android.activity.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.DefaultAxisValueFormatter;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.database.AppDatabase;
import com.branorex.zalrira.android.activity.data.model.CricketPlayerModel;
import com.branorex.zalrira.android.activity.data.model.CricketTeam;
import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory;
import com.branorex.zalrira.android.activity.data.model.bookmark.BookmarkActionRequest;
import com.branorex.zalrira.android.activity.data.model.bookmark.CheckBookmarkResponse;
import com.branorex.zalrira.android.activity.data.model.tally.PartyList;
import com.branorex.zalrira.android.activity.network.Apiinterface.DocsApi;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallHandler;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient;
import com.branorex.zalrira.android.activity.ui.activity.MainActivity;
import com.branorex.zalrira.android.activity.utils.AdmobInterstitialHome;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.CricketScheduleXMLHandler;
import com.branorex.zalrira.android.activity.utils.CustomStringRequest;
import com.branorex.zalrira.android.activity.utils.Helper;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

import retrofit2.Call;

/**
 * Adapter for the main news listing. It also drives the election tally chart, the cricket
 * schedule, team and player sections, and the bookmark and download icons in the article menu.
 */
public class MainListingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Activity mContext;
    private List<Object> mNewsList;

    private String mCategoryNameEn;

    /**
     * Both flags mirror the last icon state set by the check methods below.
     */
    boolean isArticleBookmarked;
    boolean isArticleDownloaded;
    TopCommentsAdapter adapter;
    private ArrayList<Object> mFeedListCricket;
    private ArrayList<Object> mFeedListCricketPlayer;

    private ArrayList<Object> mFeedList;
    private String subKey;
    RecyclerView recyclerViewTeam;
    RecyclerView recyclerViewPlayer;


    /**
     * Shows an interstitial ad. MainActivity handles this itself; any other activity shows the
     * shared ad only for users without a subscription.
     */
    public void callInterstitialAds()
    {

        try
        {
            if (mContext!=null && mContext instanceof MainActivity)
            {
                ((MainActivity)mContext).callforInterstitial();
            }
            else
            {
                if(!Helper.getBooleanValueFromPrefs(mContext,Constant.AppPrefences.IS_SUBSCRIBED_TO_PACKAGE))
                {
                    if(AdmobInterstitialHome.crackleInterstitialAd!=null && AdmobInterstitialHome.crackleInterstitialAd.isReady())
                    {
                        AdmobInterstitialHome.crackleInterstitialAd.showAd(mContext);
                        // Cleared after showing so the same loaded ad is never shown twice.
                        AdmobInterstitialHome.crackleInterstitialAd = null;
                    }
                }
            }
        }
        catch (Exception e){/*Ignored*/}
    }

    /**
     * Fills the tally bar chart and the seat grid for one holder. Only the first count parties are
     * charted, and Total is the divisor for each party's percentage.
     */
    private void setData(int count, float range, List<PartyList> list, ViewHolderLiveTalley holder, float Total, int total_seats, int total_won_seats) {
        ArrayList<BarEntry> entries = new ArrayList<>();

        // Each bar label is taken from this array by its index. An entry skipped as "undeclared"
        // leaves a null slot at that index.
        String[] partynamearray = new String[list.size()];
        for (int i = 0; i < count; i++) {
            if (!list.get(i).getPartyName().equalsIgnoreCase("undeclared")) {
                float val = (list.get(i).getPartyTotalSeat().intValue());
                // Rounds to a whole percent of Total. For example, 45 seats of 120 gives 37.5,
                // which rounds to 38 and is stored as the float 38.0. The label and win-percentage
                // text then read "38.0%", not "38%".
                float perCentagewintMain = Math.round((val / Total) * 100);
                String partyName = list.get(i).getPartyName();
                if (Helper.isSelectedLanguageEnglish(mContext)) {
                    partyName = list.get(i).getPartyNameEn();
                }
                list.get(i).setWinPercengtage(String.valueOf(perCentagewintMain));
                if (Helper.isSelectedLanguageEnglish(mContext)) {
                    entries.add(new BarEntry(i, val, list.get(i).getPartyNameEn() + perCentagewintMain + "%"));
                } else {
                    entries.add(new BarEntry(i, val, list.get(i).getPartyName() + perCentagewintMain + "%"));
                }
                partynamearray[i] = partyName;
            }
        }

        if (list.size() >= 3) {
            holder.rvTallySeat.setLayoutManager(new GridLayoutManager(mContext, 3) {

                //disable vertical scrolling
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
        } else {
            // The span count equals the number of parties when there are fewer than three. An
            // empty list gives a span count of 0, which GridLayoutManager rejects, so the list
            // must hold at least one party.
            holder.rvTallySeat.setLayoutManager(new GridLayoutManager(mContext, list.size()) {

                //disable vertical scrolling
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
        }
        // Reverses the caller's list in place, so the seat grid shows parties in the opposite
        // order to the bars, and the caller sees the reversed order afterwards. The bar entries
        // were built before this line, so they keep the original order.
        Collections.reverse(list);
        // Detaches the previous seat adapter before attaching one built from the reversed list,
        // because this holder can be bound again.
        holder.rvTallySeat.setAdapter(null);
        RecyclerSeatListAdapter recyclerSeatListAdapter = new RecyclerSeatListAdapter(mContext, list);
        holder.rvTallySeat.setAdapter(recyclerSeatListAdapter);
        BarDataSet set1;
        // create a dataset and give it a type
        set1 = new BarDataSet(entries, "");
        set1.setColors(holder.MATERIAL_COLORS);
        BarData data = new BarData(set1);
        set1.setValueFormatter(new DefaultAxisValueFormatter(0));
        data.setValueTextSize(14);
        Typeface typefaceuni = Typeface.createFromAsset(mContext.getAssets(), "fonts/djheaduni.ttf");

        data.setValueTypeface(typefaceuni);

        // Only lists of 2, 3 or 4 parties get a tuned bar width. Any other size keeps the chart
        // library's default width.
        if (list.size() == 2) {
            data.setBarWidth(0.55f);
        } else if (list.size() == 3) {
            data.setBarWidth(0.65f);
        } else if (list.size() == 4) {
            data.setBarWidth(0.7f);
        }

        boolean isDarkTheme = Helper.getTheme(mContext);
        if (isDarkTheme) {
            data.setValueTextColor(Color.WHITE);
            holder.mChart.getXAxis().setAxisLineColor(Color.TRANSPARENT);
            holder.mChart.getXAxis().setTextColor(Color.WHITE);
            holder.mChart.getAxisRight().setTextColor(Color.WHITE);
        } else {
            data.setValueTextColor(Color.BLACK);
            holder.mChart.getXAxis().setAxisLineColor(Color.TRANSPARENT);
            holder.mChart.getXAxis().setTextColor(Color.BLACK);
            holder.mChart.getAxisRight().setTextColor(Color.BLACK);
        }
        holder.mChart.setPinchZoom(false);
        holder.mChart.setDrawValueAboveBar(true);
        holder.mChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(partynamearray));
        Typeface typefacefeatureuni = Typeface.createFromAsset(mContext.getAssets(), "fonts/djfeatureuni.ttf");
        holder.mChart.getXAxis().setTypeface(typefacefeatureuni);
        holder.mChart.getAxisRight().setDrawLabels(true);
        holder.mChart.getXAxis().setCenterAxisLabels(true);
        holder.mChart.getAxisLeft().setDrawLabels(false);
        holder.mChart.getXAxis().setTextSize(16f);

        holder.mChart.getAxisLeft().setDrawGridLines(false);
        holder.mChart.getXAxis().setDrawGridLines(false);
        holder.mChart.getAxisRight().setDrawGridLines(false);

        Typeface typefaceForRight = Typeface.createFromAsset(mContext.getAssets(), "fonts/djheaduni.ttf");

        XAxis xAxis = holder.mChart.getXAxis();
        xAxis.setLabelCount(list.size(), false);
        xAxis.setCenterAxisLabels(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setEnabled(true);

        YAxis leftAxis = holder.mChart.getAxisLeft();
        leftAxis.setLabelCount(list.size(), false);
        leftAxis.setAxisMinimum(0);
        // Sets the axis 20 seats above the total so values drawn above the bars fit inside the
        // chart. For example, 243 seats gives an axis from 0 to 263. The right axis below uses the
        // same range and must stay in step with this one.
        leftAxis.setAxisMaximum(total_seats + 20);
        leftAxis.setEnabled(false);

        YAxis rightAxis = holder.mChart.getAxisRight();
        rightAxis.setLabelCount(list.size());
        rightAxis.setAxisMinimum(0);
        rightAxis.setAxisMaximum(total_seats + 20);
        holder.mChart.getAxisRight().setTextSize(14f);
        // Seat values are shown only on the right axis. The left axis shares the range but is
        // disabled.
        rightAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        rightAxis.setEnabled(true);
        rightAxis.setTypeface(typefaceForRight);
        holder.mChart.setVisibleYRangeMaximum(total_seats + 20, YAxis.AxisDependency.RIGHT);

        holder.mChart.setDrawBorders(false);
        holder.mChart.setDrawGridBackground(false);
        holder.mChart.getLegend().setEnabled(false);
        // The chart is display-only. Touch, drag and scale are all off so the chart doesn't react
        // to gestures inside the list.
        holder.mChart.setTouchEnabled(false);
        holder.mChart.setDragEnabled(false);

        holder.mChart.setScaleEnabled(false);
        holder.mChart.setData(data);
        holder.mChart.invalidate();
    }

    /**
     * Loads the team list asynchronously and fills the given view in onResponseTeam. A request
     * error leaves the view untouched.
     */
    private void callteamApi(final View cricketteam) {
        try {
            subKey = ZalriraApplication.getInstance().cricketPlayerSubKey;

            String baseUrl = "https://feeds.example/";
            String subUrl = "NewsAppFeeds/feed/apps/static/menu/android/2.5/IPL_Team_2021.json";
            // URLs from the loaded home config replace the built-in defaults only when that config
            // is present.
            if (MainActivity.HOMEJSON != null) {
                if (Helper.isSelectedLanguageEnglish(mContext)) {
                    baseUrl = MainActivity.HOMEJSON.items.hindiBaseUrl;
                    subUrl = MainActivity.HOMEJSON.items.subUrl_Team_list;
                } else {
                    baseUrl = MainActivity.HOMEJSON.items.baseUrl;
                    subUrl = MainActivity.HOMEJSON.items.subUrl_Team_list;
                }
            }

            String requestPath =  baseUrl + subUrl;

            CustomStringRequest myReq = new CustomStringRequest(Request.Method.GET, requestPath,
                    new com.android.volley.Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Log.d("Data", response);
                            onResponseTeam(response, cricketteam);
                        }
                    }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                }
            });
            Volley.newRequestQueue(mContext).add(myReq);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the cricket schedule XML and fills the horizontal schedule list in the given view.
     */
    public void onResponse(String response, View cricketscheduleview) {
        if (response != null) {

            try {

                SAXParserFactory saxPF = SAXParserFactory.newInstance();
                try {
                    // Turns off external entity resolution before parsing a network response.
                    // Parsers that lack these features still parse with their own defaults.
                    saxPF.setFeature("http://xml.org/sax/features/external-general-entities", false);
                    saxPF.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                } catch (Exception ignored) {
                    // the parser may not support these features
                }
                SAXParser saxP = saxPF.newSAXParser();
                XMLReader xmlR = saxP.getXMLReader();
                CricketScheduleXMLHandler schedulehandler = new CricketScheduleXMLHandler();
                xmlR.setContentHandler(schedulehandler);
                InputSource inStream = new InputSource();
                String someString = response;
                StringReader stringReader = new StringReader(someString);
                inStream.setCharacterStream(stringReader);
                xmlR.parse(inStream);

                mFeedList = schedulehandler.getItemsList();

                RecyclerView recycler_obj = (RecyclerView) cricketscheduleview.findViewById(R.id.RecyclerView_CricketSchedule);
                // An empty schedule leaves whatever the view already showed.
                if (mFeedList.size() > 0) {
                    CricketScheduleAdapter schedule_cricket_adapter = new CricketScheduleAdapter(mFeedList, mContext, mCategoryNameEn);

                    recycler_obj.setHasFixedSize(true);
                    recycler_obj.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                    recycler_obj.setItemAnimator(new DefaultItemAnimator());
                    recycler_obj.setAdapter(schedule_cricket_adapter);
                    schedule_cricket_adapter.notifyDataSetChanged();
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the player grid from the "Top_Players" category only. Players under other categories
     * are read but dropped.
     */
    public void onResponsePlayer(String response, View cricketplayerView) {
        if (response != null) {
            try {
                try {
                    // Recreated on every response so players from an earlier response never carry
                    // over.
                    mFeedListCricketPlayer = new ArrayList<>();
                    JSONObject object = new JSONObject(response);
                    JSONArray parentNode = object.getJSONArray("appCategorys");
                    for (int i = 0; i < parentNode.length(); i++) {
                        JSONObject nodeObject = parentNode.getJSONObject(i);
                        String print = nodeObject.getString("label_en");
                        Log.i("list", String.valueOf(print));

                        if (nodeObject.has("sub")) {
                            JSONArray subNodeArray = nodeObject.getJSONArray("sub");
                            for (int j = 0; j < subNodeArray.length(); j++) {
                                JSONObject subNodeObject = subNodeArray.getJSONObject(j);
                                String player_name = subNodeObject.getString("player_name");
                                String player_image = subNodeObject.getString("player_image");
                                // A blank image URL is replaced with the default player picture,
                                // so every item has an image to load.
                                if (player_image.equalsIgnoreCase(""))
                                    player_image = "https://images.example/images/newimg/Cricket_IPL_Apps/player_default.png";
                                String label_en = nodeObject.getString("label_en");
                                String player_positions = subNodeObject.getString("player_positions");
                                String special_tag = subNodeObject.getString("special_tag");
                                String player_id = subNodeObject.getString("player_id");
                                if (nodeObject.getString("label_en").equalsIgnoreCase("Top_Players")) {
                                    mFeedListCricketPlayer.add(new CricketPlayerModel(label_en, player_name, player_image, player_positions, special_tag, player_id));
                                }
                            }
                        }
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }

                recyclerViewPlayer = (RecyclerView) cricketplayerView.findViewById(R.id.RecyclerView_CricketPlayer);
                if (mFeedListCricketPlayer.size() > 0) {

                    CricketPlayerAdapter cricketPlayerAdapter = new CricketPlayerAdapter(mFeedListCricketPlayer, mContext);
                    GridLayoutManager mLayoutManager = new GridLayoutManager(mContext, 3);

                    recyclerViewPlayer.setLayoutManager(mLayoutManager);
                    recyclerViewPlayer.setAdapter(cricketPlayerAdapter);
                    cricketPlayerAdapter.notifyDataSetChanged();
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the team grid from the "Top_Teams" category only, three columns wide. Group_Name is
     * read from the category node, not from each team.
     */
    public void onResponseTeam(String response, View cricketteamView) {
        if (response != null) {
            try {
                try {
                    // Recreated on every response so teams from an earlier response never carry
                    // over.
                    mFeedListCricket = new ArrayList<>();
                    JSONObject object = new JSONObject(response);
                    JSONArray parentNode = object.getJSONArray("appCategorys");
                    for (int i = 0; i < parentNode.length(); i++) {
                        JSONObject nodeObject = parentNode.getJSONObject(i);
                        String print = nodeObject.getString("label_en");
                        Log.i("list", String.valueOf(print));
                        if (nodeObject.has("sub")) {
                            JSONArray subNodeArray = nodeObject.getJSONArray("sub");
                            for (int j = 0; j < subNodeArray.length(); j++) {
                                JSONObject subNodeObject = subNodeArray.getJSONObject(j);
                                String team_name = subNodeObject.getString("team_name");
                                String team_image = subNodeObject.getString("team_image");
                                if (team_image.equalsIgnoreCase(""))
                                    team_image = "https://images.example/images/newimg/Cricket_IPL_Apps/team_default.png";
                                String label_en = nodeObject.getString("label_en");
                                String group_name = nodeObject.getString("Group_Name");
                                String teamid = subNodeObject.getString("team_id");
                                if (nodeObject.getString("label_en").equalsIgnoreCase("Top_Teams")) {
                                    mFeedListCricket.add(new CricketTeam(label_en, team_name, team_image, group_name, teamid));
                                }
                            }
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                recyclerViewTeam = (RecyclerView) cricketteamView.findViewById(R.id.RecyclerView_CricketTeam);
                // An empty result leaves the previous team grid in place.
                if (mFeedListCricket.size() > 0) {

                    CricketTeamAdapter cricketTeamAdapter = new CricketTeamAdapter(mFeedListCricket, mContext);
                    GridLayoutManager mLayoutManager = new GridLayoutManager(mContext, 3);

                    recyclerViewTeam.setLayoutManager(mLayoutManager);
                    recyclerViewTeam.setAdapter(cricketTeamAdapter);
                    cricketTeamAdapter.notifyDataSetChanged();
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void checkArticleBookmarked( final int selectPostion, final MenuItem menu_bookmark)
    {
        // Reset at once; the server answer arrives later. Until the callback runs, and after any
        // failure, this flag reads false.
        isArticleBookmarked = false;
        String authKey = Helper.getStringValuefromPrefs(mContext, "auth_token");
        boolean isLoggedIn = Helper.getBooleanValueFromPrefs(mContext, Constant.AppPrefences.IS_LOGGED_IN);

        // The bookmark check needs both a stored auth token and the logged-in flag. Without them
        // the icon is left as it was.
        if(TextUtils.isEmpty(authKey) || !isLoggedIn)
        {
            return;
        }

        if(mNewsList == null ) {
            return;
        }

        // The position must be inside the list and point at a Docs item. Other item types, such as
        // ads or widgets, have no bookmark state.
        if (!(mNewsList.size() > selectPostion && mNewsList.get(selectPostion) instanceof Docs)) {
            return;
        }

        Docs mDocs = (Docs) mNewsList.get(selectPostion);

        if (mDocs != null) {
            if (mDocs.mID != null) {
                if (!TextUtils.isEmpty(mDocs.mID)) {
                    int mUserId = Helper.getIntValueFromPrefs(mContext, Constant.AppPrefences.LOGGED_IN_USER_ID);
                    BookmarkActionRequest mActionRequest = new BookmarkActionRequest();
                    mActionRequest.setArticleid(mDocs.mID);
                    mActionRequest.setProductname(ZalriraApplication.getInstance().BOOKMARK_SITE_ID);
                    mActionRequest.setUserid(String.valueOf(mUserId));


                    RootJsonCategory mJsonFile = ZalriraApplication.getInstance().mJsonFile;
                    // Used only when the loaded config has no bookmark base URL.
                    String requestPath = "https://comments-api.example/";
                    if (mJsonFile != null) {
                        if (mJsonFile.items != null) {
                            if (!TextUtils.isEmpty(mJsonFile.items.bookmark_baseurl)) {
                                requestPath = mJsonFile.items.bookmark_baseurl;
                            }
                        }
                    }


                    Call<CheckBookmarkResponse> mBookmarkedArticle = RestHttpApiClient.getClient(requestPath, "")
                            .create(DocsApi.class).checkBookmark(mActionRequest);


                    new NetworkCallHandler(mContext,  new NetworkCallInterface() {
                        @Override
                        public void onResponse(Object response, int requestId, Bundle data) {
                            // 1040 is the id passed to this handler below. Responses carrying any
                            // other id are ignored.
                            if (requestId == 1040)
                            {
                                if (response != null && response instanceof CheckBookmarkResponse)
                                {
                                    CheckBookmarkResponse mBookmarkResponse = (CheckBookmarkResponse) response;
                                    if(mBookmarkResponse.getData()!=null && mBookmarkResponse.getData().getBookmarks())
                                    {
                                        menu_bookmark.setIcon(R.drawable.ic_bookmark_selected);
                                        isArticleBookmarked = true;
                                    }
                                    else
                                    {
                                        if(Helper.getTheme(mContext))
                                        {
                                            menu_bookmark.setIcon(R.drawable.ic_bookmark);
                                        }
                                        else
                                        {
                                            menu_bookmark.setIcon(R.drawable.ic_bookmark_menu);
                                        }
                                        isArticleBookmarked = false;
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Object error, int requestId, Bundle data) {
                            // On failure the icon is left unchanged and the flag stays false.
                            Log.e("Error", error + "");

                        }
                    }, 1040).callToServerForData(mBookmarkedArticle, null);

                }
            }
        }

    }

    /**
     * Checks the local database for a saved copy of the article at this position and sets the
     * download icon to match. Returns true only when at least one stored row matches the article
     * id.
     */
    public boolean checkArticleDownloadStatus( final int selectPostion, final MenuItem menu_download)
    {

        boolean isBookmark = false;
        isArticleDownloaded = false;
        AppDatabase mDatabase = AppDatabase.getInstance(mContext);
        try {

            String authKey = Helper.getStringValuefromPrefs(mContext, "auth_token");
            boolean isLoggedIn = Helper.getBooleanValueFromPrefs(mContext, Constant.AppPrefences.IS_LOGGED_IN);
            // A login is required here too, even though the lookup is local. Logged-out users
            // always get false and an unchanged icon.
            if(TextUtils.isEmpty(authKey) || !isLoggedIn)
            {
                return false;
            }

            if(mNewsList == null ) {
                return false;
            }

            if (!(mNewsList.size() > selectPostion && mNewsList.get(selectPostion) instanceof Docs)) {
                return false;
            }

            Docs mDocs = (Docs) mNewsList.get(selectPostion);

            if(mDatabase.getDocsBookDao().checkBookMarkStatus(mDocs.mID).size() > 0)
            {
                menu_download.setIcon(R.drawable.ic_downloadarticle_selected);
                isBookmark = true;
                isArticleDownloaded = true;
            }
            else
            {
                // The unselected icon depends on the theme, matching the bookmark icon logic.
                if(Helper.getTheme(mContext))
                {
                    menu_download.setIcon(R.drawable.ic_download_article);
                }
                else
                {
                    menu_download.setIcon(R.drawable.ic_download_article_menu);
                }
                isArticleDownloaded = false;
            }
        }
        catch (Exception e)
        {

        }
        finally {
            // Runs on every exit path, including the early returns and swallowed exceptions above.
            mDatabase.cleanUp();
        }


        return isBookmark;
    }




}
