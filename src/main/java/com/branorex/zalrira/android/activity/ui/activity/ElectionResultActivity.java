/*
 * Builds an election result screen for one state from a cached JSON model, then fills each section
 * with its own network request. onCreate parses the model from preferences and picks the state by
 * the intent's index. parseAndRanderComponent puts each of the state's components into a map keyed
 * by its position string and calls addLayoutView for keys "1" upward, and each call inflates one
 * section. Sections that need data start a request tagged with a numeric code, and onResponse
 * switches on that code to fill the views and fields addLayoutView stored earlier. Pull to refresh
 * downloads a fresh model, and onResponse may swap it in, clear the container and rebuild every
 * section.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.gson.Gson;
import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.data.model.SubCategory;
import com.branorex.zalrira.android.activity.data.model.VideoModel;
import com.branorex.zalrira.android.activity.data.model.constituency.ConstituencyListResponse;
import com.branorex.zalrira.android.activity.data.model.electionresult.Blog;
import com.branorex.zalrira.android.activity.data.model.electionresult.Constituency;
import com.branorex.zalrira.android.activity.data.model.electionresult.ElectionResultModel;
import com.branorex.zalrira.android.activity.data.model.electionresult.LiveTally;
import com.branorex.zalrira.android.activity.data.model.electionresult.Moment;
import com.branorex.zalrira.android.activity.data.model.electionresult.News;
import com.branorex.zalrira.android.activity.data.model.electionresult.PreviousYearData;
import com.branorex.zalrira.android.activity.data.model.electionresult.TopCandidate;
import com.branorex.zalrira.android.activity.data.model.electionresult.Videos;
import com.branorex.zalrira.android.activity.data.model.electionresult.WebviewComponent1;
import com.branorex.zalrira.android.activity.data.model.electionresult.WebviewComponent2;
import com.branorex.zalrira.android.activity.data.model.electionresult.WebviewComponent3;
import com.branorex.zalrira.android.activity.data.model.moment.MomentListResponse;
import com.branorex.zalrira.android.activity.data.model.tally.PartyList;
import com.branorex.zalrira.android.activity.data.model.tally.TallyDataResponse;
import com.branorex.zalrira.android.activity.data.model.topcandidate.TopCandidateListResponse;
import com.branorex.zalrira.android.activity.network.Retrofit.ApiInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallHandler;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient;
import com.branorex.zalrira.android.activity.ui.adapter.DividerItemDecoration;
import com.branorex.zalrira.android.activity.ui.adapter.NewsListingAdapter;
import com.branorex.zalrira.android.activity.ui.adapter.RecyclerConstituencyListAdapter;
import com.branorex.zalrira.android.activity.ui.adapter.RecyclerMomentAdapter;
import com.branorex.zalrira.android.activity.ui.adapter.RecyclerResultSeatDetailsAdapter;
import com.branorex.zalrira.android.activity.ui.adapter.RecyclerSeatListAdapter;
import com.branorex.zalrira.android.activity.ui.adapter.RecyclerTopCandidateAdapter;
import com.branorex.zalrira.android.activity.ui.adapter.VideoListAdapterElection;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

/**
 * Every request passes this activity as its callback, so the one onResponse and the one onFailure
 * serve all request codes on the screen.
 */
public class ElectionResultActivity extends ActivityBase implements NetworkCallInterface {

    /**
     * result_details_layout is the container every section is appended to, in the order
     * parseAndRanderComponent visits the keys. A successful refresh empties it with removeAllViews
     * before the rebuild. adsContainer holds the middle 300x250 ad once it is inflated.
     */
    LinearLayout result_details_layout, adsContainer;
    /**
     * Holds whichever adapter was set last: onResponse first stores the seat details adapter here,
     * and setData then replaces it with the seat list adapter for rvTallySeat.
     */
    private RecyclerView.Adapter mAdapter;
    private RecyclerView rvTallySeat;
    /**
     * Half-donut chart of the native live tally. It is looked up only after the tally layout is
     * inflated, and the 1007 response draws into it.
     */
    private PieChart mChart;

    /**
     * Parsed model of all states, replaced after a successful refresh. It stays null when the
     * stored JSON is missing or fails to parse, and then no section is built.
     */
    ElectionResultModel electionResultModel;
    /**
     * Index into getStateResultList taken from the "pos" extra. Every section and every response
     * handler reads the state at this index.
     */
    int position;
    RecyclerView rvSeatDetails, rvTopCandidateList, rvMomentList, rvConstituencyList;
    RecyclerView rvNewsList, rvVideoNewsList;
    /**
     * Maps each component's position string, such as "1", to its model object. Two components with
     * the same position keep only the one put last.
     */
    HashMap<String, Object> resultDataList;
    TextView tvresult_state_name, tvresult_state_status, tvVideoCatName, tvVideoReadMore;
    protected BarChart mBarChart;
    TallyDataResponse tallyDataResponse;
    TextView tvTotalResultSeat, tvTotalResultDeclearedSeat;
    /**
     * Sum of total seats over all chart slices, the undeclared slice included. onResponse computes
     * it before setData divides by it.
     */
    float Total;
    RecyclerTopCandidateAdapter recyclerTopCandidateAdapter;
    RecyclerMomentAdapter recyclerMomentAdapter;
    RecyclerConstituencyListAdapter recyclerConstituencyListAdapter;
    /**
     * Sub categories of the news component. Index i matches the "position" bundled with the i-th
     * news request, so a 1008 response finds its header row here.
     */
    ArrayList<SubCategory> subCategoryList;
    /**
     * Rows of the news list, shared by all news responses. Each response appends its header and
     * docs, then sets a new adapter over the whole list.
     */
    ArrayList<Object> aList;
    NewsListingAdapter mNewsListAdapter;
    VideoListAdapterElection videoListAdapter;
    /**
     * Web view of the live blog section, assigned only when the blog component is enabled.
     */
    WebView wv_live_blog;
    boolean loading = false;
    SwipeRefreshLayout swipe_refresh;
    /**
     * The footer banner now in use. It is kept so the next UpdateFooterBanner call can destroy it
     * before building a new one.
     */
    private AdManagerAdView footerBannerView;

    /**
     * Sets up the toolbar and pull to refresh, loads the cached model and builds the sections. The
     * back arrow only finishes the activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_election_result);
        result_details_layout=(LinearLayout)findViewById(R.id.result_details_layout);
        swipe_refresh=(SwipeRefreshLayout)findViewById(R.id.swipe_refresh);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        toolbar.setNavigationIcon(R.mipmap.back_arrow_icon);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });
        // If the intent has no extras, getExtras() returns null and the throw skips the model
        // parse too, so electionResultModel stays null and nothing is built. Parse errors are
        // swallowed the same way.
        try {
            // A non-empty "title" extra replaces the toolbar title; otherwise the default title
            // stays.
            String title = getIntent().getStringExtra("title");
            if (title != null && !title.isEmpty()) {
                getSupportActionBar().setTitle(title);
            }
            position = getIntent().getExtras().getInt("pos");

            Gson gson=new Gson();
            // The first build uses the JSON string cached in preferences, not a download. Gson
            // returns null for a null string, which again leaves the screen empty.
            String responseData=Helper.getStringValuefromPrefs(ElectionResultActivity.this, Constant.AppPrefences.ELECTION_RESPONSE);
            electionResultModel=gson.fromJson(responseData,ElectionResultModel.class);
        } catch (Exception e) {
        }

        // Refresh reads its base and sub URLs from preferences. When offline, the spinner is
        // stopped here at once, because no request is made and no callback would stop it.
        swipe_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override public void onRefresh() {
                if (Helper.isConnected(ElectionResultActivity.this)) {
                    getResultData(Helper.getStringValuefromPrefs(ElectionResultActivity.this, Constant.AppPrefences.ELECTION_BASE_URL), Helper.getStringValuefromPrefs(ElectionResultActivity.this, Constant.AppPrefences.ELECTION_SUB_URL));
                } else {
                    swipe_refresh.setRefreshing(false);
                }
            }
        });
        // Runs after the refresh listener is attached, so a refresh can rebuild even when this
        // first build added nothing.
        parseAndRanderComponent();
    }

    /**
     * Rebuilds the sections of the current state from electionResultModel. Keys are visited from
     * "1" up to the number of distinct positions, so components need consecutive positions from
     * "1". With positions "1", "2" and "5" the map has three keys, keys "1" to "3" are visited,
     * "3" finds nothing and "5" is never shown. A caller that rebuilds must empty
     * result_details_layout first.
     */
    private void parseAndRanderComponent() {
        // Both lists are reset so a rebuilt screen does not keep news rows or categories from the
        // previous model.
        aList = new ArrayList<>();
        subCategoryList=new ArrayList<>();
        // The state entry must carry all eleven components, because each one's getPosition() is
        // read below after only getState() is checked.
        if (electionResultModel != null && electionResultModel.getStateResultList().get(position).getState() != null) {
            resultDataList=new HashMap<>();
            resultDataList.put(electionResultModel.getStateResultList().get(position).getLiveTally().getPosition(),electionResultModel.getStateResultList().get(position).getLiveTally());
            resultDataList.put(electionResultModel.getStateResultList().get(position).getTopCandidate().getPosition(),electionResultModel.getStateResultList().get(position).getTopCandidate());
            resultDataList.put(electionResultModel.getStateResultList().get(position).getBlog().getPosition(),electionResultModel.getStateResultList().get(position).getBlog());
            resultDataList.put(electionResultModel.getStateResultList().get(position).getPreviousYearData().getPosition(),electionResultModel.getStateResultList().get(position).getPreviousYearData());
            resultDataList.put(electionResultModel.getStateResultList().get(position).getMoment().getPosition(),electionResultModel.getStateResultList().get(position).getMoment());
            resultDataList.put(electionResultModel.getStateResultList().get(position).getConstituency().getPosition(),electionResultModel.getStateResultList().get(position).getConstituency());
            resultDataList.put(electionResultModel.getStateResultList().get(position).getNews().getPosition(),electionResultModel.getStateResultList().get(position).getNews());
            resultDataList.put(electionResultModel.getStateResultList().get(position).getVideos().getPosition(),electionResultModel.getStateResultList().get(position).getVideos());
            resultDataList.put(electionResultModel.getStateResultList().get(position).getWebviewComponent1().getPosition(),electionResultModel.getStateResultList().get(position).getWebviewComponent1());
            resultDataList.put(electionResultModel.getStateResultList().get(position).getWebviewComponent2().getPosition(),electionResultModel.getStateResultList().get(position).getWebviewComponent2());
            resultDataList.put(electionResultModel.getStateResultList().get(position).getWebviewComponent3().getPosition(),electionResultModel.getStateResultList().get(position).getWebviewComponent3());

            // The loop counts with an int and converts it to a String, because the map keys are
            // strings. The switch covers "1" to "11", which matches the eleven components put
            // above.
            for(int i=1;i<=resultDataList.keySet().size();i++){
                switch (String.valueOf(i)){
                    case "1" :
                       addLayoutView("1");
                        break;
                    case "2" :
                        addLayoutView("2");
                        // The middle ad follows slot "2", whichever section sits there. It is
                        // added only when online and when the unit id is neither empty nor "N/A".
                        String election_300X250_middle= Amd.election_300X250_middle;
                        if(Helper.isConnected(ElectionResultActivity.this) && (!TextUtils.isEmpty(Amd.election_300X250_middle)) && !Amd.election_300X250_middle.equalsIgnoreCase("N/A")) {
                            ViewStub viewStub = new ViewStub(this);
                            LinearLayout.LayoutParams lparam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            lparam.topMargin = 5;
                            viewStub.setLayoutParams(lparam);
                            viewStub.setBackgroundColor(getResources().getColor(R.color.white));
                            // The stub is added to the container before inflate(), because a
                            // ViewStub needs a parent to replace itself with the inflated layout,
                            // which also takes over the stub's layout params.
                            result_details_layout.addView(viewStub);
                            viewStub.setLayoutResource(R.layout.result_details_ads_layout);
                            View inflateDFPBannerView = viewStub.inflate();
                            adsContainer=inflateDFPBannerView.findViewById(R.id.smartBannerAdContainer);
                            Helper.showAds300x250(ElectionResultActivity.this,adsContainer,election_300X250_middle,"Weather_Detail_Screen",adsContainer);
                            // The footer banner is requested only together with the middle ad, so
                            // it appears only when the middle ad path runs and its own unit id is
                            // set.
                            UpdateFooterBanner();
                        }
                        break;
                    case "3" :
                        addLayoutView("3");
                        break;
                    case "4" :
                        addLayoutView("4");
                        break;
                    case "5" :
                        addLayoutView("5");
                        break;
                    case "6" :
                        addLayoutView("6");
                        break;
                    case "7" :
                        addLayoutView("7");
                        break;
                    case "8" :
                        addLayoutView("8");
                        break;
                    case "9" :
                        addLayoutView("9");
                        break;
                    case "10" :
                        addLayoutView("10");
                        break;
                    case "11" :
                        addLayoutView("11");
                        break;

                }
            }

        }
    }

    /**
     * Inflates and wires the section for the model stored under key, chosen by its runtime type. A
     * key with no entry matches no branch and adds nothing. Views are found with the activity's
     * findViewById, which returns the first match in the whole hierarchy, so each section layout
     * has its own ids. Each type is inflated at most once per build, because the map holds one
     * object of each type. Sections that need data start a request here and are filled later in
     * onResponse.
     */
    private void addLayoutView(String key){

        if(resultDataList.get(key) instanceof LiveTally){
            LiveTally liveTally= (LiveTally) resultDataList.get(key);
            /*add Live tally java process*/
            if(liveTally!=null && liveTally.getEnable().equalsIgnoreCase("yes")){

                // Native tally needs "yes" in native and a non-empty feed URL. The chart and both
                // seat lists stay empty until the 1007 response arrives.
                if(liveTally.getNative().equalsIgnoreCase("yes") && !liveTally.getFeedUrl().isEmpty()) {
                    ViewStub viewStub = new ViewStub(this);
                    LinearLayout.LayoutParams lparam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    lparam.topMargin = 10;
                    viewStub.setLayoutParams(lparam);
                    viewStub.setBackgroundColor(getResources().getColor(R.color.white));
                    result_details_layout.addView(viewStub);
                    viewStub.setLayoutResource(R.layout.result_details_tally_layout);
                    viewStub.inflate();
                    // These lookups must come after inflate(), because the views exist only once
                    // the stub is replaced. mChart, rvSeatDetails and rvTallySeat are kept in
                    // fields for the 1007 response.
                    mChart = (PieChart) findViewById(R.id.chart1);
                    rvSeatDetails = (RecyclerView) findViewById(R.id.rvSeatDetails);
                    rvTallySeat = (RecyclerView) findViewById(R.id.rvTallySeat);
                    rvTallySeat.setHasFixedSize(true);
                    tvresult_state_status=(TextView)findViewById(R.id.tvresult_state_status);
                    TextView tvresult_state_name=(TextView)findViewById(R.id.tvresult_state_name);
                    TextView tvTallyReadMore=(TextView)findViewById(R.id.tvTallyReadMore);
                    tvresult_state_name.setText(electionResultModel.getStateResultList().get(position).getState().getStateName());
                    tvresult_state_status.setText("> "+electionResultModel.getStateResultList().get(position).getState().getElectionStatus());

                    // Two columns for the per-party seat details.
                    rvSeatDetails.setLayoutManager(new GridLayoutManager(ElectionResultActivity.this, 2));
                    rvSeatDetails.setItemAnimator(new DefaultItemAnimator());
                    // Reads the base and sub URLs from the model again; this is the same LiveTally
                    // object as liveTally.
                    getTallyData(electionResultModel.getStateResultList().get(position).getLiveTally().getBaseUrl(),electionResultModel.getStateResultList().get(position).getLiveTally().getSubUrl());

                    tvTallyReadMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The trimmed view-more URL travels to WebViewGCM as the Intent
                            // action.
                            startActivity(new Intent(ElectionResultActivity.this, WebViewGCM.class).setAction(liveTally.getViewMore().trim()));
                        }
                    });
                }
                else if(!liveTally.getFeedUrl().isEmpty()){
                    ViewStub viewStub = new ViewStub(this);
                    LinearLayout.LayoutParams lparam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    lparam.topMargin = 10;
                    viewStub.setLayoutParams(lparam);
                    result_details_layout.addView(viewStub);
                    viewStub.setLayoutResource(R.layout.result_details_tally_layout);
                    viewStub.inflate();

                    LinearLayout main_tally_layout=(LinearLayout)findViewById(R.id.main_tally_layout);
                    // Hiding the native block leaves only the state header and the web view
                    // visible in this layout.
                    main_tally_layout.setVisibility(View.GONE);

                    WebView tally_webView=(WebView)findViewById(R.id.tally_webView);
                    tally_webView.setVisibility(View.VISIBLE);
                    TextView tvresult_state_name=(TextView)findViewById(R.id.tvresult_state_name);
                    tvresult_state_status=(TextView)findViewById(R.id.tvresult_state_status);
                    tvresult_state_name.setText(electionResultModel.getStateResultList().get(position).getState().getStateName());
                    tvresult_state_status.setText("> "+electionResultModel.getStateResultList().get(position).getState().getElectionStatus());
                    tally_webView.setWebViewClient(new WebViewClient()
                    {
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url)
                        {
                            // Each link is loaded inside this same web view, so taps keep the user
                            // on this screen.
                            view.loadUrl(url);
                            return false;
                        }

                    });

                    // JavaScript is enabled before loadUrl, so the first page load already runs
                    // scripts.
                    tally_webView.getSettings().setJavaScriptEnabled(true);
                    tally_webView.loadUrl(liveTally.getFeedUrl());
                }
            }
        }else if(resultDataList.get(key) instanceof TopCandidate){
            // A section is added only when "enable" equals "yes", compared ignoring case; any
            // other value skips it.
            TopCandidate topCandidate= (TopCandidate) resultDataList.get(key);
            /*add Top Candidate java process*/
            if(topCandidate.getEnable().equalsIgnoreCase("yes")){

                ViewStub viewStub = new ViewStub(this);
                LinearLayout.LayoutParams lparam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lparam.topMargin = 10;
                lparam.leftMargin = 10;
                viewStub.setLayoutParams(lparam);
                viewStub.setBackgroundColor(getResources().getColor(R.color.white));
                result_details_layout.addView(viewStub);
                viewStub.setLayoutResource(R.layout.result_deatils_candidate_layout);
                viewStub.inflate();
                TextView tvTopCandidateTitle=(TextView)findViewById(R.id.tvTopCandidateTitle);
                TextView tvReadMore=(TextView)findViewById(R.id.tvTopCandidateReadMore);
                tvTopCandidateTitle.setText(topCandidate.getTitle());

                // rvTopCandidateList is assigned before getCandidateList runs, so the 1009
                // response always has a list to set its adapter on.
                rvTopCandidateList = (RecyclerView) findViewById(R.id.rvTopCandidateList);
                rvTopCandidateList.setLayoutManager(new LinearLayoutManager(ElectionResultActivity.this,LinearLayoutManager.HORIZONTAL,false));
                rvTopCandidateList.setItemAnimator(new DefaultItemAnimator());
                // Code 1009 brings the candidate profiles for this horizontal list.
                getCandidateList(topCandidate.getBaseUrl(),topCandidate.getSubUrl());

                tvReadMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Read more opens the component's view-more URL, trimmed, in WebViewGCM.
                        startActivity(new Intent(ElectionResultActivity.this, WebViewGCM.class).setAction(topCandidate.getViewMore().trim()));
                    }
                });
            }
        }
        else if(resultDataList.get(key) instanceof Blog){
            // Live blog: an enabled blog is shown in a web view whose height the model sets.
            Blog blog= (Blog) resultDataList.get(key);
            /*add Live Blog java process*/
            if(blog.getEnable().equalsIgnoreCase("yes")){

                ViewStub viewStub = new ViewStub(this);
                LinearLayout.LayoutParams lparam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lparam.topMargin = 10;
                lparam.leftMargin = 10;
                viewStub.setLayoutParams(lparam);
                result_details_layout.addView(viewStub);
                viewStub.setLayoutResource(R.layout.result_details_blog_layout);
                viewStub.inflate();
                wv_live_blog= (WebView) findViewById(R.id.wv_live_blog);
                TextView tvLiveBlogReadMore=(TextView)findViewById(R.id.tvLiveBlogReadMore);
                // The web view height is the model's height string parsed as an int, in pixels, so
                // "400" gives a view 400 px tall. A non-numeric or null height throws
                // NumberFormatException here.
                LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,Integer.parseInt(blog.getHeight()));
                wv_live_blog.setLayoutParams(layoutParams);

                wv_live_blog.setWebViewClient(new WebViewClient()
                {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url)
                    {
                        // A non-empty link is loaded in this web view and true reports it handled.
                        // An empty URL returns false and is left to the web view.
                        if (!url.isEmpty()) {
                            view.loadUrl(url);
                        } else {
                            return false;
                        }
                        return true;
                    }

                });
                wv_live_blog.getSettings().setJavaScriptEnabled(true);
                // A non-empty blog id wins: the page is the live blog base URL plus the id, and
                // otherwise the model's own URL is used. The read-more click below makes the same
                // choice.
                if(blog.getId()!=null && !blog.getId().isEmpty()) {
                    wv_live_blog.loadUrl(Constant.Config.webUrlLiveBlog + blog.getId());
                }else{
                    wv_live_blog.loadUrl(blog.getUrl());
                }

                tvLiveBlogReadMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(blog.getId()!=null && !blog.getId().isEmpty()) {
                            startActivity(new Intent(ElectionResultActivity.this, WebViewGCM.class).setAction(Constant.Config.webUrlLiveBlog+blog.getId().trim()));
                        }else{
                            startActivity(new Intent(ElectionResultActivity.this, WebViewGCM.class).setAction(blog.getUrl().trim()));
                        }
                    }
                });
            }


        }else if(resultDataList.get(key) instanceof PreviousYearData){
            // Added only when enabled and native is "no". A previous-year component marked native
            // has no branch here, so it adds nothing.
            PreviousYearData previousYearData= (PreviousYearData) resultDataList.get(key);
            /*add Previous Year java process*/
            if(previousYearData!=null && previousYearData.getEnable().equalsIgnoreCase("yes") && previousYearData.getNative().equalsIgnoreCase("no")){

                ViewStub viewStub = new ViewStub(this);
                LinearLayout.LayoutParams lparam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lparam.topMargin = 10;
                lparam.leftMargin = 10;
                viewStub.setLayoutParams(lparam);
                viewStub.setBackgroundColor(getResources().getColor(R.color.white));
                result_details_layout.addView(viewStub);
                viewStub.setLayoutResource(R.layout.previous_year_wevview);
                viewStub.inflate();

                TextView tvPreviousWebViewTitle=(TextView)findViewById(R.id.tvPreviousWebViewTitle);
                TextView tvPreviousReadMore=(TextView)findViewById(R.id.tvPreviousReadMore);

                tvPreviousWebViewTitle.setText(previousYearData.getTitle());
                WebView previousWevViewComponent = (WebView) findViewById(R.id.previousWevViewComponent);

                // Same pixel height rule as the blog: the height string is parsed with
                // Integer.parseInt.
                LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,Integer.parseInt(previousYearData.getHeight()));
                previousWevViewComponent.setLayoutParams(layoutParams);

                previousWevViewComponent.setWebViewClient(new WebViewClient()
                {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url)
                    {
                        // Every link is loaded in this web view and reported as handled, with no
                        // empty-URL case.
                        view.loadUrl(url);
                        return true;
                    }

                });

                previousWevViewComponent.getSettings().setJavaScriptEnabled(true);
                previousWevViewComponent.loadUrl(previousYearData.getUrl());
                tvPreviousReadMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Read more opens the detail URL, which may differ from the URL shown in
                        // the embedded view.
                        startActivity(new Intent(ElectionResultActivity.this, WebViewGCM.class).setAction(previousYearData.getDetail().trim()));
                    }
                });

            }
        }
        else if(resultDataList.get(key) instanceof Moment){
            // Moments show in a horizontal list filled by the 1010 response.
            Moment moment= (Moment) resultDataList.get(key);
            /*add Moment java process*/
            if(moment.getEnable().equalsIgnoreCase("yes")){

                ViewStub viewStub = new ViewStub(this);
                LinearLayout.LayoutParams lparam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lparam.topMargin = 10;
                lparam.leftMargin = 10;
                viewStub.setLayoutParams(lparam);
                viewStub.setBackgroundColor(getResources().getColor(R.color.white));
                result_details_layout.addView(viewStub);
                viewStub.setLayoutResource(R.layout.result_details_moment_layout);
                viewStub.inflate();
                TextView tvMomentTitle=(TextView)findViewById(R.id.tvMomentTitle);
                TextView tvReadMore=(TextView)findViewById(R.id.tvMomentReadMore);

                tvMomentTitle.setText(moment.getTitle());
                rvMomentList = (RecyclerView) findViewById(R.id.rvMomentList);
                rvMomentList.setLayoutManager(new LinearLayoutManager(ElectionResultActivity.this,LinearLayoutManager.HORIZONTAL,false));
                rvMomentList.setItemAnimator(new DefaultItemAnimator());
                // rvMomentList is set just above, before the request whose response fills it.
                getMomentList(moment.getBaseUrl(),moment.getSubUrl());

                tvReadMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The base and sub URLs are passed under the extra keys "BaseURl" and
                        // "SubUrl", so any reader of these extras must use that exact spelling.
                        Intent intent=new Intent(ElectionResultActivity.this,MomentListActivity.class);
                        intent.putExtra("title",moment.getTitle());
                        intent.putExtra("BaseURl",moment.getBaseUrl());
                        intent.putExtra("SubUrl", moment.getSubUrl());
                        startActivity(intent);
                    }
                });
            }
        }
    else if(resultDataList.get(key) instanceof Constituency){
            // Constituencies show in a horizontal list filled by the 1011 response.
            Constituency constituency= (Constituency) resultDataList.get(key);
            /*add Constituency java process*/
            if(constituency.getEnable().equalsIgnoreCase("yes")){

                ViewStub viewStub = new ViewStub(this);
                LinearLayout.LayoutParams lparam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lparam.topMargin = 10;
                lparam.leftMargin = 10;
                viewStub.setLayoutParams(lparam);
                result_details_layout.addView(viewStub);
                viewStub.setLayoutResource(R.layout.result_details_constituency_layout);
                viewStub.inflate();
                TextView tvConstituencyTitle=(TextView)findViewById(R.id.tvConstituencyTitle);
                TextView tvReadMore=(TextView)findViewById(R.id.tvConstituencyReadMore);

                tvConstituencyTitle.setText(constituency.getTitle());

                rvConstituencyList = (RecyclerView) findViewById(R.id.rvConstituencyList);
                rvConstituencyList.setLayoutManager(new LinearLayoutManager(ElectionResultActivity.this,LinearLayoutManager.HORIZONTAL,false));
                rvConstituencyList.setItemAnimator(new DefaultItemAnimator());
                // The request starts only after rvConstituencyList is assigned, which the 1011
                // branch relies on.
                getConsituencyList(constituency.getBaseUrl(),constituency.getSubUrl());

                tvReadMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Read more opens the constituency view-more URL in WebViewGCM.
                        startActivity(new Intent(ElectionResultActivity.this, WebViewGCM.class).setAction(constituency.getViewMore().trim()));
                    }
                });
            }
        }else if(resultDataList.get(key) instanceof News){
            // News is added when it has at least one sub category; this branch has no enable
            // check.
            News news= (News) resultDataList.get(key);
            /*add News java process*/
            if(news!=null && news.getSub().size()>0){

                ViewStub viewStub = new ViewStub(this);
                LinearLayout.LayoutParams lparam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lparam.bottomMargin = 40;
                viewStub.setLayoutParams(lparam);
                result_details_layout.addView(viewStub);
                viewStub.setLayoutResource(R.layout.news_component_layout);
                viewStub.inflate();

                // add news item
                 subCategoryList = (ArrayList<SubCategory>) news.getSub();
                // One request per sub category, each tagged with its index i so the response can
                // find its header in subCategoryList. Three sub categories start three 1008
                // requests.
                for (int i = 0; i < news.getSub().size(); i++) {
                    getNewsList(news.getSub().get(i).subKey,i);
                }

            }
        }
        else if(resultDataList.get(key) instanceof Videos){
            // Videos show in a horizontal list filled by the 1012 response, which also sets the
            // title.
            Videos videos= (Videos) resultDataList.get(key);
            /*add Videos java process*/
            if(videos!=null && videos.getEnable().equalsIgnoreCase("yes")){

                ViewStub viewStub = new ViewStub(this);
                LinearLayout.LayoutParams lparam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lparam.bottomMargin = 40;
                viewStub.setLayoutParams(lparam);
                result_details_layout.addView(viewStub);
                viewStub.setLayoutResource(R.layout.result_details_video_layout);
                viewStub.inflate();

                TextView tvVideoReadMore=(TextView)findViewById(R.id.tvVideoReadMore);
                // tvVideoCatName goes into a field because the 1012 branch writes the video title
                // into it later.
                tvVideoCatName=(TextView)findViewById(R.id.tvVideoCatName);
                rvVideoNewsList = (RecyclerView) findViewById(R.id.rvVideoNewsList);
                rvVideoNewsList.setLayoutManager(new LinearLayoutManager(ElectionResultActivity.this,LinearLayoutManager.HORIZONTAL,false));
                rvVideoNewsList.setItemAnimator(new DefaultItemAnimator());
                getVideoList(videos.getSubKey());

                tvVideoReadMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(ElectionResultActivity.this,VideoListingActivity.class);
                        // VideoListingActivity gets the raw sub key, still carrying any "key="
                        // prefix; getVideoList strips that prefix only for its own request.
                        intent.putExtra("video_sub_key",videos.getSubKey());
                        startActivity(intent);
                    }
                });
            }
        }
        else if(resultDataList.get(key) instanceof  WebviewComponent1){
            // The three web view components share the same wiring, but each inflates its own
            // layout with its own ids (no suffix, "2", "3"). Otherwise findViewById would return
            // the first component's views.
            WebviewComponent1 webviewComponent1= (WebviewComponent1) resultDataList.get(key);
            /*add WebviewComponent1 java process*/
            if(webviewComponent1!=null && webviewComponent1.getEnable().equalsIgnoreCase("yes")){

                ViewStub viewStub = new ViewStub(this);
                LinearLayout.LayoutParams lparam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lparam.topMargin = 10;
                lparam.leftMargin = 10;
                viewStub.setLayoutParams(lparam);
                result_details_layout.addView(viewStub);
                viewStub.setLayoutResource(R.layout.result_details_webview_layout);
                viewStub.inflate();

                TextView tvWebViewTitle=(TextView)findViewById(R.id.tvWebViewTitle);
                TextView tvWebViewReadMore=(TextView)findViewById(R.id.tvWebViewReadMore);

                tvWebViewTitle.setText(webviewComponent1.getTitle());
                WebView wevViewComponent = (WebView) findViewById(R.id.wevViewComponent);

                // The parsed height is in pixels, and the 10 px left margin is set on the web view
                // as well as on the section.
                LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,Integer.parseInt(webviewComponent1.getHeight()));
                layoutParams.leftMargin=10;
                wevViewComponent.setLayoutParams(layoutParams);

                wevViewComponent.setWebViewClient(new WebViewClient()
                {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url)
                    {
                        if (!url.isEmpty()) {
                            view.loadUrl(url);
                        } else {
                            return false;
                        }
                        return true;
                    }

                });

                wevViewComponent.getSettings().setJavaScriptEnabled(true);
                wevViewComponent.loadUrl(webviewComponent1.getUrl());

                tvWebViewReadMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Read more opens the same URL as the embedded view, trimmed.
                        startActivity(new Intent(ElectionResultActivity.this, WebViewGCM.class).setAction(webviewComponent1.getUrl().trim()));
                    }
                });

            }
        }
        else if(resultDataList.get(key) instanceof  WebviewComponent2){
            // Second web view component, wired the same way through the ids with suffix "2".
            WebviewComponent2 webviewComponent2= (WebviewComponent2) resultDataList.get(key);
            /*add WebviewComponent2 java process*/
            if(webviewComponent2!=null && webviewComponent2.getEnable().equalsIgnoreCase("yes")){

                ViewStub viewStub = new ViewStub(this);
                LinearLayout.LayoutParams lparam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lparam.topMargin = 10;
                lparam.leftMargin = 10;
                viewStub.setLayoutParams(lparam);
                result_details_layout.addView(viewStub);
                viewStub.setLayoutResource(R.layout.result_details_webview_layout2);
                viewStub.inflate();
                TextView tvWebViewTitle=(TextView)findViewById(R.id.tvWebViewTitle2);
                TextView tvWebViewReadMore=(TextView)findViewById(R.id.tvWebViewReadMore2);

                tvWebViewTitle.setText(webviewComponent2.getTitle());
                WebView wevViewComponent = (WebView) findViewById(R.id.wevViewComponent2);

                LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,Integer.parseInt(webviewComponent2.getHeight()));
                layoutParams.leftMargin=10;
                wevViewComponent.setLayoutParams(layoutParams);

                wevViewComponent.setWebViewClient(new WebViewClient()
                {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url)
                    {
                        if (!url.isEmpty()) {
                            view.loadUrl(url);
                        } else {
                            return false;
                        }
                        return true;
                    }

                });

                wevViewComponent.getSettings().setJavaScriptEnabled(true);
                wevViewComponent.loadUrl(webviewComponent2.getUrl());

                tvWebViewReadMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(ElectionResultActivity.this, WebViewGCM.class).setAction(webviewComponent2.getUrl().trim()));
                    }
                });

            }
        }
        else if(resultDataList.get(key) instanceof  WebviewComponent3){
            // Third web view component, wired the same way through the ids with suffix "3".
            WebviewComponent3 webviewComponent3= (WebviewComponent3) resultDataList.get(key);
            /*add WebviewComponent3 java process*/
            if(webviewComponent3!=null && webviewComponent3.getEnable().equalsIgnoreCase("yes")){

                ViewStub viewStub = new ViewStub(this);
                LinearLayout.LayoutParams lparam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lparam.topMargin = 10;
                lparam.leftMargin = 10;
                viewStub.setLayoutParams(lparam);
                result_details_layout.addView(viewStub);
                viewStub.setLayoutResource(R.layout.result_details_webview_layout3);
                viewStub.inflate();
                TextView tvWebViewTitle=(TextView)findViewById(R.id.tvWebViewTitle3);
                TextView tvWebViewReadMore=(TextView)findViewById(R.id.tvWebViewReadMore3);

                tvWebViewTitle.setText(webviewComponent3.getTitle());
                WebView wevViewComponent = (WebView) findViewById(R.id.wevViewComponent3);

                LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,Integer.parseInt(webviewComponent3.getHeight()));
                layoutParams.leftMargin=10;
                wevViewComponent.setLayoutParams(layoutParams);

                wevViewComponent.setWebViewClient(new WebViewClient()
                {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url)
                    {
                        if (!url.isEmpty()) {
                            view.loadUrl(url);
                        } else {
                            return false;
                        }
                        return true;
                    }

                });

                wevViewComponent.getSettings().setJavaScriptEnabled(true);
                wevViewComponent.loadUrl(webviewComponent3.getUrl());

                tvWebViewReadMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(ElectionResultActivity.this, WebViewGCM.class).setAction(webviewComponent3.getUrl().trim()));
                    }
                });

            }
        }
    }


    /**
     * Builds the pie entries and the seat row from the first count parties, with Total as the
     * denominator, so Total must be summed first. Each slice value is the party's share in
     * percent, and each label is the party name plus the rounded share.
     */
    private void setData(int count, float range, List<PartyList> partyLists) {

        ArrayList<PieEntry> entries = new ArrayList<>();

        for (int i = 0; i < count; i++) {

            float val = (float) partyLists.get(i).getPartyTotalSeat();
            // Math.round gives a whole number stored as a float, so String.valueOf yields text
            // such as "40.0" for 92 of 230. That value is also written back onto the party object.
            // If Total is 0 the division gives NaN, and Math.round returns 0.
            float percent=Math.round((val / Total)*100);
            partyLists.get(i).setWinPercengtage(String.valueOf(percent));
            // The slice value keeps the unrounded share, for example about 39.13 for 90 of 230,
            // while the label shows "39.0%".
            entries.add(new PieEntry((val /Total)*100f,
                    partyLists.get(i).getPartyName()+percent+"%"));
        }

        // One grid column per party puts the whole list in a single row. The list is never empty
        // here, because the only caller adds the undeclared entry first.
        rvTallySeat.setLayoutManager(new GridLayoutManager(this,partyLists.size()));
        mAdapter = new RecyclerSeatListAdapter( this,partyLists);
        rvTallySeat.setAdapter(mAdapter);

        PieDataSet dataSet = new PieDataSet(entries, "");

        dataSet.setSliceSpace(0);
        dataSet.setSelectionShift(0f);
        // Colours are matched by index to the entries, taken from each entry's party colour.
        int[] sliceColors = new int[count];
        for (int i = 0; i < count; i++) {
            // ColorTemplate.rgb parses a hex string such as "a9a9a9" into a colour, so each party
            // colour must be valid hex.
            sliceColors[i] = ColorTemplate.rgb(partyLists.get(i).getParty_color());
        }
        dataSet.setColors(sliceColors);
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        // A value text size of 0 keeps the percent values off the slices.
        data.setValueTextSize(0f);

        data.setValueTextColor(Color.RED);
        mChart.setData(data);
        // setData runs after onResponse's chart setup, so this hole and transparent circle radius
        // of 40 replace the 58 and 61 set there.
        mChart.setDrawHoleEnabled(true);
        mChart.setTransparentCircleRadius(40f);
        mChart.setHoleRadius(40f);
        // invalidate redraws the chart with the new data set.
        mChart.invalidate();
    }

    /**
     * Returns fixed text that does not depend on the tally data.
     */
    private SpannableString generateCenterSpannableText() {

        SpannableString s = new SpannableString("400/200");
        return s;
    }

    // **************** Election Result Api ***********
    private void getResultData(String ElectionBaseUrl, String SubUrl) {
        // The client is built for the given base URL and the sub URL picks the path. Code 1000
        // routes the fresh model to the refresh branch of onResponse.
        Call<ElectionResultModel> call = RestHttpApiClient.getClient(ElectionBaseUrl).create(ApiInterface.class).getElectionResultData(SubUrl);
        new NetworkCallHandler(this, null, this, 1000).callToServerForData(call, null);
    }

    /**
     * Each fetch below follows the same pattern, with its own code for onResponse: 1009 for
     * candidates, 1010 for moments and 1011 for constituencies.
     */
    private void getCandidateList(String BaseUrl, String Suburl) {
        Call<TopCandidateListResponse> call=RestHttpApiClient.getClient(BaseUrl).create(ApiInterface.class).getCandidateList(Suburl);
        new NetworkCallHandler(this, null, this, 1009).callToServerForData(call, null);
    }

    private void getMomentList(String BaseUrl, String SubUrl) {
        Call<MomentListResponse> call=RestHttpApiClient.getClient(BaseUrl).create(ApiInterface.class).getMomentList(SubUrl);
        new NetworkCallHandler(this, null, this, 1010).callToServerForData(call, null);
    }

    private void getConsituencyList(String BaseUrl, String SubUrl) {
        Call<ConstituencyListResponse> call=RestHttpApiClient.getClient(BaseUrl).create(ApiInterface.class).getConstituencyList(SubUrl);
        new NetworkCallHandler(this, null, this, 1011).callToServerForData(call, null);
    }

    /**
     * The position parameter here is the sub category index, not the state index field of the same
     * name. It travels in the bundle so the response can find its header.
     */
    private void getNewsList(String subKey, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        ApiInterface requestInterface = RestHttpApiClient.getClient(Constant.Config.RETROFIT_BASE_URL_FEED).create(ApiInterface.class);
        // sub key has the form "key=...&value=..."; both parts are joined into the feed path
        String[] newsKey = subKey.replace("key=", "").replace("value=", "").split("&");
        // For example "key=abc&value=12" becomes ["abc", "12"] and the path "abc12". A sub key
        // without "&" leaves one element, and newsKey[1] throws.
        Call<MainModelNaiDuniya> call = requestInterface.getNewsDetails(newsKey[0] + newsKey[1]);
        new NetworkCallHandler(this, null, this, 1008).callToServerForData(call, bundle);
    }

    private void getVideoList(String subKey) {
        // The client base is a string resource plus a fixed videos feed path, and only the "key="
        // prefix is removed from the sub key.
        ApiInterface requestInterface = RestHttpApiClient.getClient(getString(R.string.stand_in_server) + "feed/apps/ver4.0/videos/").create(ApiInterface.class);
        String videoKey = subKey.replace("key=", "");
        Call<VideoModel> call = requestInterface.getVideosList(videoKey);
        new NetworkCallHandler(this, null, this, 1012).callToServerForData(call,null);
    }

    // ********* Tally Api *********
    private void getTallyData(String TallyBaseUrl , String SubUrl){
        // Code 1007 sends the tally to the chart branch of onResponse.
        Call<TallyDataResponse> call=RestHttpApiClient.getClient(TallyBaseUrl).create(ApiInterface.class).getTallyData(SubUrl);
        new NetworkCallHandler(this, null, this, 1007).callToServerForData(call, null);
    }

    @Override
    public void onResponse(Object response, int responseCode, Bundle data) {

        // Each case casts response to the type its request code was made with, so a code must stay
        // paired with its call type.
        switch (responseCode) {
            case 1007:
                tallyDataResponse = (TallyDataResponse) response;
                if (tallyDataResponse.getState() != null) {
                    List<PartyList> partyLists1 = new ArrayList<>();
                    List<PartyList> finalMainDataList = new ArrayList<>();
                    partyLists1 = tallyDataResponse.getState().getPartyList();
                    finalMainDataList.addAll(partyLists1);
                    // Sorting a copy leaves partyLists1, and with it the seat details list, in
                    // server order, while the chart gets the descending order of PartyList's
                    // compareTo. Both lists hold the same PartyList objects, so the percentages
                    // setData writes also land on the seat details entries.
                    Collections.sort(finalMainDataList, Collections.reverseOrder());
                    tvTotalResultSeat = (TextView) findViewById(R.id.tvTotalResultSeat);
                    tvTotalResultDeclearedSeat = (TextView) findViewById(R.id.tvTotalResultDeclearedSeat);
                    mAdapter = new RecyclerResultSeatDetailsAdapter(ElectionResultActivity.this, partyLists1);
                    rvSeatDetails.setAdapter(mAdapter);
                    DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(ElectionResultActivity.this, 0, 1);
                    rvSeatDetails.addItemDecoration(dividerItemDecoration);
                     // seats not yet declared are shown as an extra grey slice
                     PartyList partyList=new PartyList();
                     partyList.setParty_color("a9a9a9");
                     partyList.setPartyName("undeclared");
                     // Undeclared seats are total minus declared, both parsed from strings: 230
                     // total and 180 declared give 50. A non-numeric value throws
                     // NumberFormatException.
                     int unDeclearedSeat=Integer.parseInt(tallyDataResponse.getState().getTotalSeats())-Integer.parseInt(tallyDataResponse.getState().getTotalDeclaredSeat());
                     partyList.setPartyWonSeat(unDeclearedSeat);
                     partyList.setPartyLeadingSeat(0);
                     int undeclearedTotalSeat=Integer.parseInt(tallyDataResponse.getState().getTotalSeats())-Integer.parseInt(tallyDataResponse.getState().getTotalDeclaredSeat());
                     partyList.setPartyTotalSeat(undeclearedTotalSeat);
                     // Inserted at index 0, so the undeclared slice is drawn first and takes
                     // the first slice colour.
                     finalMainDataList.add(0,partyList);

                    // Both counts are shown as the raw strings from the response.
                    tvTotalResultSeat.setText(tallyDataResponse.getState().getTotalSeats());
                    tvTotalResultDeclearedSeat.setText(tallyDataResponse.getState().getTotalDeclaredSeat());
                    // Set pie chart

                    if(finalMainDataList.size()>0) {
                        // The list is never empty here, because the undeclared entry was just
                        // added. Total restarts at 0 on each tally response: parties with 100 and
                        // 80 seats plus 50 undeclared give 230.
                        Total = 0;
                        for (int i = 0; i < finalMainDataList.size(); i++) {
                            // The float-to-String-to-float round trip yields the same seat count
                            // as a float.
                            float total=Float.parseFloat(String.valueOf((float)finalMainDataList.get(i).getPartyTotalSeat()));
                            Total=Total+total;
                        }

                         mChart.setBackgroundColor(Color.WHITE);
                         moveOffScreen();
                         // Percent mode stays off because setData already stores each slice as a
                         // percentage of Total.
                         mChart.setUsePercentValues(false);
                         mChart.getDescription().setEnabled(false);
                         mChart.setDescription(null);

                        mChart.setCenterTextSize(24);

                        mChart.setDrawHoleEnabled(true);
                        mChart.setHoleColor(Color.WHITE);
                        mChart.setTransparentCircleColor(Color.WHITE);
                        mChart.setTransparentCircleAlpha(110);
                        mChart.setHoleRadius(58f);
                        mChart.setTransparentCircleRadius(61f);
                        mChart.setDrawCenterText(true);
                        mChart.setRotationEnabled(false);
                        mChart.setHighlightPerTapEnabled(true);
                         // A max angle of 180 and a rotation of 180 degrees draw a semicircle that
                         // starts at 180 degrees. The undeclared entry sits first in the list, so
                         // it starts the arc.
                         mChart.setMaxAngle(180f);
                         mChart.setRotationAngle(180f);
                        mChart.setCenterTextOffset(0,-20);

                        mChart.getLegend().setEnabled(false);

                         // Must follow the Total sum above, because setData reads it.
                         setData(finalMainDataList.size(), 100, finalMainDataList);
                         // The Y animation runs for 1400 ms over the data just set.
                         mChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);

                        Legend l = mChart.getLegend();
                        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
                        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
                        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
                        l.setDrawInside(false);
                        l.setXEntrySpace(7f);
                        l.setYEntrySpace(0f);
                        l.setYOffset(0f);

                        // entry label styling
                        mChart.setEntryLabelColor(Color.WHITE);
                        // A label size of 0 keeps the party name labels off the slices, and
                        // setData already hides the values.
                        mChart.setEntryLabelTextSize(0f);
                    }
                }
                break;

            case 1000:

                // ********* Refresh Data Update************
                ElectionResultModel freshModel = (ElectionResultModel) response;
                if (freshModel != null && freshModel.getStatus().getWebviewUrl() != null && freshModel.getStatus().getWebviewUrl().isEmpty()) {
                    // The fresh response replaces the model and the screen is rebuilt only when
                    // the fresh model's status web view URL is non-null and empty. In any other
                    // case the old screen is left as it is.
                    electionResultModel= freshModel;
                    // The container must be emptied first, because parseAndRanderComponent only
                    // appends sections.
                    result_details_layout.removeAllViews();
                    parseAndRanderComponent();
                }
                // The spinner stops whether or not the model was replaced.
                swipe_refresh.setRefreshing(false);
                break;

            case 1009:
                TopCandidateListResponse topCandidateListResponse=(TopCandidateListResponse) response;
                // rvTopCandidateList was assigned in addLayoutView before this request was made.
                recyclerTopCandidateAdapter = new RecyclerTopCandidateAdapter(ElectionResultActivity.this,topCandidateListResponse.getPersonProfile());
                rvTopCandidateList.setAdapter(recyclerTopCandidateAdapter);

                break;
            case 1010:
                MomentListResponse momentListResponse=(MomentListResponse) response;
                // Moments come from getMoment() and go into the list built by the moment section.
                recyclerMomentAdapter = new RecyclerMomentAdapter(ElectionResultActivity.this,momentListResponse.getMoment());
                rvMomentList.setAdapter(recyclerMomentAdapter);
                break;
            case 1011:
                ConstituencyListResponse constituencyListResponse=(ConstituencyListResponse) response;
                // Constituency items come from the nested getLocation().getLocations() list.
                recyclerConstituencyListAdapter = new RecyclerConstituencyListAdapter(ElectionResultActivity.this,constituencyListResponse.getLocation().getLocations());
                rvConstituencyList.setAdapter(recyclerConstituencyListAdapter);
                break;

            case 1008:
                MainModelNaiDuniya NewsList = (MainModelNaiDuniya) response;
                // This position is the sub category index sent with the request, and data must be
                // non-null; getNewsList always passes a bundle.
                int subPosition = data.getInt("position");
                // The header row is appended before the docs are checked, so a response with no
                // docs still adds its header.
                aList.add(subCategoryList.get(subPosition));

                // The news list is looked up and set up again on every news response, and its
                // adapter is replaced each time.
                rvNewsList = (RecyclerView) findViewById(R.id.rvNewsList);
                rvNewsList.setLayoutManager(new LinearLayoutManager(ElectionResultActivity.this));
                rvNewsList.setItemAnimator(new DefaultItemAnimator());

                if (NewsList != null && NewsList.responseData.docList != null && NewsList.responseData.docList.size() > 0) {
                    // The first doc gets UI type "bigimage" and is removed from docList, so the
                    // loop reads the next docs from index 0. Ten docs give the big one plus 4
                    // more, which makes 6 rows per sub category with the header.
                    Docs firstDoc = NewsList.responseData.docList.get(0);
                    firstDoc.mUiType = "bigimage";
                    NewsList.responseData.docList.remove(0);
                    aList.add(firstDoc);
                    for (int i = 0; i < 4 && i < NewsList.responseData.docList.size(); i++) {
                        Docs doc = NewsList.responseData.docList.get(i);
                        aList.add(doc);
                    }

                    // Labels come from the current state's news component. The adapter is rebuilt
                    // over the whole shared aList, so rows from earlier responses stay in order of
                    // arrival.
                    mNewsListAdapter = new NewsListingAdapter(aList, ElectionResultActivity.this, rvNewsList,
                            electionResultModel.getStateResultList().get(position).getNews().getLabel(),electionResultModel.getStateResultList().get(position).getNews().getLabelEn());
                    rvNewsList.setAdapter(mNewsListAdapter);
                    rvNewsList.setNestedScrollingEnabled(false);
                }

                break;
            case 1012:
                VideoModel mainResponse = (VideoModel) response;
                // At most five videos are shown: 8 docs give the first 5 and 3 docs give all 3.
                // This aList is local and hides the news field of the same name.
                if (mainResponse != null && mainResponse.responseData.docList.size() > 0) {
                    tvVideoCatName.setText(electionResultModel.getStateResultList().get(position).getVideos().getTitle());
                    ArrayList<Docs> aList = new ArrayList<>();
                    if(mainResponse.responseData.docList.size()>5){
                        for(int i=0;i<5;i++){
                            aList.add(mainResponse.responseData.docList.get(i));
                        }

                    }else{
                        aList.addAll(mainResponse.responseData.docList);
                    }
                    videoListAdapter = new VideoListAdapterElection(ElectionResultActivity.this, aList, rvVideoNewsList);
                    rvVideoNewsList.setAdapter(videoListAdapter);
                }
                break;

        }
    }

    /**
     * Shows a banner, 320x50 by AdSize.BANNER, only when the unit id is neither empty nor "N/A".
     * On later calls the previous banner is destroyed and the footer emptied first, so only one
     * banner stays in use.
     */
    private void UpdateFooterBanner() {
        if(!TextUtils.isEmpty(Amd.election_320X50_bottom) && !Amd.election_320X50_bottom.equalsIgnoreCase("N/A")) {
            final LinearLayout mLayout = (LinearLayout) findViewById(R.id.ll_adView_footer);
            if (footerBannerView != null) {
                footerBannerView.destroy();
                mLayout.removeAllViews();
            }
            final AdManagerAdView footerAdView = new AdManagerAdView(this);
            footerBannerView = footerAdView;
            footerAdView.setAdUnitId(Amd.election_320X50_bottom);
            footerAdView.setAdSizes(AdSize.BANNER);
            // The request carries a publisher-provided id from Helper.generateRandomNumber.
            AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().setPublisherProvidedId(Helper.generateRandomNumber(this)).build();
            footerAdView.loadAd(adRequest);
            footerAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    mLayout.setVisibility(View.VISIBLE);
                    // The view is added only while it has no parent. A later load on the same view
                    // finds it already in the footer, and adding it again would throw
                    // IllegalStateException.
                    if (footerAdView.getParent() == null) {
                        mLayout.addView(footerAdView);
                    }
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // A failed load hides the footer container.
                    mLayout.setVisibility(View.GONE);
                }

                @Override
                public void onAdOpened() {

                }
            });
        }
    }

    @Override
    public void onFailure(Object response, int responseCode, Bundle data) {
        swipe_refresh.setRefreshing(false);
    }

    private void moveOffScreen() {
    }
}
