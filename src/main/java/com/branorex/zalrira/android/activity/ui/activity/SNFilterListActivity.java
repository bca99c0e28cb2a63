/*
 * Shows a paged list of SN articles filtered by up to three query fragments from the launching
 * intent, with ad placeholders mixed into the rows. onCreate reads the title and params and, when
 * online, sets up the banner and RecyclerView and calls getFeedFromServer; scrolling near the end
 * calls getMoreFeedFromServer. Both requests go through Retrofit, turn the body back into JSON
 * with Gson, and pass it either to a success handler that parses SNArtical items into the shared
 * mFeedList or to createMyReqErrorListener. START, loading and retryCount carry paging state
 * between the scroll listener, the requests and the handlers.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.AdsBanner;
import com.branorex.zalrira.android.activity.data.model.CTNBanner;
import com.branorex.zalrira.android.activity.data.model.SNArtical;
import com.branorex.zalrira.android.activity.network.Retrofit.ApiInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient;
import com.branorex.zalrira.android.activity.ui.adapter.SNListAdapter;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.branorex.zalrira.android.activity.utils.JSONParser;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SNFilterListActivity extends ActivityBase {
    private ImageView mBack;
    private RelativeLayout smartBannerLayout;
    private RecyclerView mRecyclerView;
    /**
     * Raw query fragments from the intent; getSNurl appends each non-null one to the request URL
     * after an ampersand.
     */
    String param1, param2, param3;
    ProgressBar progressBar;
    TextView noDataAvailable;
    private SNListAdapter mAdapter;
    String title;
    /**
     * Positions that are multiples of this value (9, 18, 27, ...) get a CTNBanner in mFeedList,
     * counting from index 1.
     */
    private int adIndex = 9;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_snfilter_list);

        ImageView backIcon = findViewById(R.id.iv_back_header);
        TextView headerTitle = findViewById(R.id.tv_header);
        // The title is read before the analytics call and the header text, since both use it.
        if (getIntent() != null) {
            title = getIntent().getStringExtra("title");
        }
        sendGA(title, "Listing");

        headerTitle.setText(title);
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Views must be bound before the connectivity branch below, which uses smartBannerLayout
        // and mRecyclerView.
        intiViews();

        if (getIntent() != null) {
            param1 = getIntent().getStringExtra("param1");
            param2 = getIntent().getStringExtra("param2");
            param3 = getIntent().getStringExtra("param3");
        }

        // Offline, no request is made and the list stays empty; only the alert is shown.
        if (Helper.isConnected(this)) {
            // The banner is skipped when the configured ad unit is empty or the literal N/A.
            if (!TextUtils.isEmpty(Amd.Listing_bottom_banner) && !Amd.Listing_bottom_banner.equalsIgnoreCase("N/A")) {
                Helper.showAds(this, smartBannerLayout, Amd.Listing_bottom_banner, "SarkariNaukri_screen");
            }
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            mRecyclerView.setLayoutManager(layoutManager);
            // This adapter over the still-empty list is replaced by a new one once the first page
            // arrives in createMyStringReqSuccessListener.
            mAdapter = new SNListAdapter(mFeedList, mRecyclerView, this, title);
            mRecyclerView.setAdapter(mAdapter);
            getFeedFromServer();
        } else {
            Helper.showAlertDialog(this, Constant.AppPrefences.ALERT, Constant.AppPrefences.NO_INTERNET, "OK");
        }
    }

    private void intiViews() {
        mBack = findViewById(R.id.headerback);
        smartBannerLayout = findViewById(R.id.smartBannerAdContainer);
        mRecyclerView = findViewById(R.id.recycler_view_sakrari_naukri);
        noDataAvailable = findViewById(R.id.noDataAvailable);
        progressBar = findViewById(R.id.progress_bar);

        // Loads the next page once the last visible row is within four of the end; for example,
        // with 12 items and row 8 visible, 12 <= 8 + 4 triggers it. Setting loading right after
        // the call blocks repeat requests until a handler clears it.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = linearLayoutManager.getItemCount();
                int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                if (!loading && (totalItemCount <= (lastVisibleItem + 4))) {
                    getMoreFeedFromServer();
                    loading = true;
                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // mAdapter is null after an offline start, because it is only created in the online branch
        // or after the first page loads.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * True while a next-page request is in flight or once paging has ended; the scroll listener
     * fetches only while it is false.
     */
    private boolean loading = false;
    /**
     * Offset sent as start= in the URL; it stays 0 for the first request, and each next-page
     * request raises it by 10 before building the URL.
     */
    private int START = 0;
    ArrayList<Object> mFeedList = new ArrayList<>();


    /**
     * START is raised before getSNurl reads it, so the first scroll-triggered request asks for
     * start=10 after the initial start=0 load.
     */
    private void getMoreFeedFromServer() {
        START = START + 10;

        // The Retrofit client takes its base URL from a string resource, while getSNurl supplies
        // the full request URL.
        Retrofit retrofit = RestHttpApiClient.getClient(getString(R.string.stand_in_server));

        // Create an instance of APIInterface
        ApiInterface apiService =
                retrofit.create(ApiInterface.class);
        Call<Object> call = apiService.getStringResponse(getSNurl());
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // A non-successful response goes to the error handler, like a failed call.
                if (response.isSuccessful()) {
                    // The body was read as a generic Object, so Gson serializes it back to a JSON
                    // string for JSONParser.
                    Gson gson = new Gson();
                    String jsonString = gson.toJson(response.body());
                    createMyStringMoreReqSuccessListener(jsonString);
                } else {
                    createMyReqErrorListener();
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                createMyReqErrorListener();
            }
        });
    }

    /**
     * Requests the page at the current START; its result goes to createMyStringReqSuccessListener,
     * which builds the list and adapter from scratch.
     */
    private void getFeedFromServer() {
        Retrofit retrofit = RestHttpApiClient.getClient(getString(R.string.stand_in_server));

        // Create an instance of APIInterface
        ApiInterface apiService =
                retrofit.create(ApiInterface.class);
        Call<Object> call = apiService.getStringResponse(getSNurl());
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
                    Gson gson = new Gson();
                    String jsonString = gson.toJson(response.body());
                    createMyStringReqSuccessListener(jsonString);
                } else {
                    createMyReqErrorListener();
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                createMyReqErrorListener();
            }
        });
    }


    /**
     * Hides the spinner, appends the parsed articles, inserts ads and binds a fresh adapter; an
     * empty parse shows the no-data text instead.
     */
    private void createMyStringReqSuccessListener(String response) {
        progressBar.setVisibility(View.GONE);
        JSONParser obj = new JSONParser();
        ArrayList<SNArtical> tabList = obj.parseSNJSONData(response);
        if (tabList.size() > 0) {
            mFeedList.addAll(tabList);

            // With 10 articles, an AdsBanner goes in at index 2 (11 items), then the loop below
            // puts a CTNBanner at index 9, giving 12.
            if (mFeedList.size() > 2) {
                AdsBanner adsBanner = new AdsBanner();
                mFeedList.add(2, adsBanner);
            }
            // Each insert shifts later items right, so the loop re-reads the size on every pass
            // and the new CTNBanner lands exactly on the multiple of adIndex.
            for (int i = 1; i < mFeedList.size(); i++) {
                if (i % adIndex == 0 && !(mFeedList.get(i) instanceof CTNBanner)) {
                    CTNBanner ctnBanner = new CTNBanner();
                    mFeedList.add(i, ctnBanner);
                }
            }
            mRecyclerView.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            mRecyclerView.setLayoutManager(layoutManager);
            mAdapter = new SNListAdapter(mFeedList, mRecyclerView, this, title);
            mRecyclerView.setAdapter(mAdapter);
        } else {
            noDataAvailable.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Appends a next page; unlike the first-page handler, it keeps the existing adapter and adds
     * no AdsBanner.
     */
    private void createMyStringMoreReqSuccessListener(String response) {
        if (response != null) {
            JSONParser obj = new JSONParser();
            ArrayList<SNArtical> tabList = obj.parseSNJSONData(response);

            if (tabList.size() > 0) {
                mFeedList.addAll(tabList);
                loading = false;
                // Positions already holding a CTNBanner are skipped: a second page of 10 on the
                // 12-item list gives 22 items, index 9 is kept, and a new CTNBanner goes in at 18.
                for (int i = 1; i < mFeedList.size(); i++) {
                    if (i % adIndex == 0 && !(mFeedList.get(i) instanceof CTNBanner)) {
                        CTNBanner ctnBanner = new CTNBanner();
                        mFeedList.add(i, ctnBanner);
                    }
                }
                // The full refresh covers the CTNBanner rows inserted inside the list, which the
                // single insert notification does not name.
                mAdapter.notifyItemInserted(mFeedList.size());
                mAdapter.notifyDataSetChanged();
            } else {
                // An empty page ends paging: loading stays true so the scroll listener never asks
                // again, and the adapter is told no more data exists.
                loading = true;
                mAdapter.setMoreDataAvailable(false);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Counts errors. This class never sets it back to zero, so only the first error in the
     * activity's life gets a delayed retry.
     */
    int retryCount = 0;

    private void createMyReqErrorListener() {
        retryCount++;
        // Captured before the delay, so the retry path depends on whether any items were shown
        // when the error happened.
        final boolean morePage = !mFeedList.isEmpty();
        if (retryCount <= 1) {
            // Once pages are shown, the retry asks for the same next page again; otherwise it
            // goes through getFeedFromServer and its first-page handler.
            new Handler().postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            if (morePage) {
                                START = START - 10;
                                getMoreFeedFromServer();
                            } else {
                                getFeedFromServer();
                            }
                        }
                    }, 5000);
        } else if (morePage) {
            // With the retry spent, START is rolled back and loading cleared, so the next scroll
            // near the end asks for the same page again.
            START = START - 10;
            loading = false;
        } else {
            // With nothing shown and no retry left, the spinner is replaced by the no-data text.
            progressBar.setVisibility(View.GONE);
            noDataAvailable.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Builds base URL plus list path, then each non-null param, then paging and filter fields.
     * With param1 "a=b" and START 10, the URL ends in "&a=b&start=10&active=true&lang=" followed
     * by the stored language id.
     */
    private String getSNurl() {
        StringBuffer url = new StringBuffer();
        url.append(ZalriraApplication.getInstance().mJsonFile.items.snBaseUrl + ZalriraApplication.getInstance().mJsonFile.items.snListUrl);
        if (param1 != null) {
            url.append("&" + param1);
        }
        if (param2 != null) {
            url.append("&" + param2);
        }
        if (param3 != null) {
            url.append("&" + param3);
        }
        url.append("&start=").append(START);
        url.append("&active=true&lang=").append(Helper.getIntValueFromPrefs(this, Constant.AppPrefences.PREFERRED_LANGUAGE));
        System.out.println("..... feedUrl = " + url.toString());
        return url.toString();
    }

    /**
     * Sends analytics with custom dimensions keyed 1 to 4: a fixed "service", "services_" plus the
     * title, the page type, and a language name.
     */
    void sendGA(String serviceTitle, String pageType) {
        HashMap<Integer, String> mapAirShowAnalytics = new HashMap<>();
        mapAirShowAnalytics.put(1, "service");
        mapAirShowAnalytics.put(2, "services_" + serviceTitle);
        mapAirShowAnalytics.put(3, pageType);
        int languageId = Helper.getIntValueFromPrefs(this, Constant.AppPrefences.PREFERRED_LANGUAGE);
        // Language id 2 is reported as Hindi and every other id as English.
        if (languageId == 2) {
            mapAirShowAnalytics.put(4, "Hindi");
        } else {
            mapAirShowAnalytics.put(4, "English");
        }
        Helper.sendCustomDimensiontoGA(this, "services_" + serviceTitle, mapAirShowAnalytics, "page_url");
    }
}
