/*
 * Shows the main paged list of SN articles for the configured category, with ad placeholders mixed
 * in and a search field that opens SNFilterActivity. onCreate binds views and, when online, shows
 * the bottom banner to non-subscribers and calls getFeedFromServer; the scroll listener calls
 * getMoreFeedFromServer near the end of the list. Both requests turn the Retrofit body back into
 * JSON with Gson and pass it to a success handler, which resets retryCount, advances START by 10
 * and merges the parsed SNArtical items into mFeedList. Errors go to createMyReqErrorListener,
 * which retries once after five seconds before giving up.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SarkariNaukriActivity extends ActivityBase {
    private ImageView mBack;
    private RelativeLayout smartBannerLayout;
    private EditText inputSearch;
    private RecyclerView mRecyclerView;
    ProgressBar progressBar;
    private SNListAdapter mAdapter;
    String title;
    /**
     * True while a request runs or once paging has ended; getFeedFromServer sets it before the
     * first load, so scrolling cannot start a second request alongside it.
     */
    private boolean loading = false;
    /**
     * Offset sent as start=; it is 0 for the first request, and each success with a non-null
     * response adds 10, so the next request asks for the following 10 items.
     */
    private int START = 0;
    private int adIndex = 9;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.FeedActivityThemeLight);
        setContentView(R.layout.activity_sarkari_naukri);

        TextView headerTitle = findViewById(R.id.tv_header);
        if (getIntent() != null) {
            title = getIntent().getStringExtra("title");
            isFromnotification = getIntent().getBooleanExtra("isfromnotification", false);
        }
        headerTitle.setText(title);
        intiViews();
        // hide soft keyboard
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        if (Helper.isConnected(this)) {
            boolean isSubscribedToPackage = Helper.getBooleanValueFromPrefs(this, "is_subscribed_to_package");
            // Subscribers, flagged by a stored preference, get no banner; others get it unless the
            // ad unit is empty or N/A.
            if (!isSubscribedToPackage && !TextUtils.isEmpty(Amd.Listing_bottom_banner) && !Amd.Listing_bottom_banner.equalsIgnoreCase("N/A")) {
                Helper.showAds(this, smartBannerLayout, Amd.Listing_bottom_banner, "SarkariNaukri_screen");
            }
            getFeedFromServer();
        } else {
            // Offline, the alert text follows the selected language and no request is sent.
            if (Helper.isSelectedLanguageEnglish(this)) {
                Helper.showAlertDialog(this, Constant.AppPrefences.ALERT, Constant.AppPrefences.ENG_NO_INTERNET, "OK");
            } else {
                Helper.showAlertDialog(this, Constant.AppPrefences.ALERT, Constant.AppPrefences.NO_INTERNET, "OK");
            }
        }
    }


    private void intiViews() {
        mBack = findViewById(R.id.iv_back_header);
        smartBannerLayout = (RelativeLayout) findViewById(R.id.smartBannerAdContainer);
        mRecyclerView = findViewById(R.id.recycler_view_sakrari_naukri);
        inputSearch = findViewById(R.id.inputSearch);
        progressBar = findViewById(R.id.progress_bar);

        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A tap on the search field opens SNFilterActivity and passes it the same title.
        inputSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SarkariNaukriActivity.this, SNFilterActivity.class);
                intent.putExtra("title", title);
                startActivity(intent);
            }
        });

        // Same trigger as the filter list: a fetch starts when the last visible row is within four
        // of the item count and no request is pending.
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


    /**
     * Shared by both success handlers; it holds articles plus AdsBanner and CTNBanner placeholders
     * and is the list the adapter shows.
     */
    ArrayList<Object> mFeedList = new ArrayList<>();

    /**
     * Uses START as already advanced by the previous success, so this method needs no increment of
     * its own.
     */
    private void getMoreFeedFromServer() {
        // The Retrofit base URL here is snBaseUrl from the application's loaded JSON config.
        Retrofit retrofit = RestHttpApiClient.getClient(ZalriraApplication.getInstance().mJsonFile.items.snBaseUrl);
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

    private boolean isFromnotification = false;

    @Override
    protected void onResume() {
        super.onResume();
        // Screen-view analytics are sent on every resume, not only on first creation.
        Helper.sendGA4ScreenView(this,"listing","government_exam_screen_ga4");
        Helper.sendScreenViewManualEvent(this,"Government Exam","Listing Screen");
    }

    private void getFeedFromServer() {
        loading = true;
        Retrofit retrofit = RestHttpApiClient.getClient(ZalriraApplication.getInstance().mJsonFile.items.snBaseUrl);

        // Create an instance of APIInterface
        ApiInterface apiService =
                retrofit.create(ApiInterface.class);
        Call<Object> call = apiService.getStringResponse(getSNurl());
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
                    // The body was read as a generic Object, so Gson serializes it back to a JSON
                    // string for JSONParser.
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
     * Hides the spinner and resets retryCount on any success. START advances before parsing, so
     * even an empty page moves the offset.
     */
    private void createMyStringReqSuccessListener(String response) {
        progressBar.setVisibility(View.GONE);
        retryCount = 0;
        if (response != null) {
            START = START + 10;
            JSONParser obj = new JSONParser();
            ArrayList<SNArtical> tabList = obj.parseSNJSONData(response);

            // An empty first page leaves the list unbound and loading still true from
            // getFeedFromServer, so scrolling fetches nothing.
            if (tabList.size() > 0) {
                loading = false;
                mFeedList.addAll(tabList);
                // With 10 articles, an AdsBanner goes in at index 2 (11 items) and the loop then
                // adds a CTNBanner at index 9, giving 12.
                if (mFeedList.size() > 2) {
                    AdsBanner adsBanner = new AdsBanner();
                    mFeedList.add(2, adsBanner);
                }
                // Each insert shifts later items right, so the loop re-reads the size on every
                // pass and skips positions already holding a CTNBanner.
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
            }
        }
    }

    /**
     * Next-page handler; it appends to the list the existing adapter already shows, and only the
     * first-page handler places the AdsBanner.
     */
    private void createMyStringMoreReqSuccessListener(String response) {
        retryCount = 0;
        if (response != null) {
            START = START + 10;
            JSONParser obj = new JSONParser();
            ArrayList<SNArtical> tabList = obj.parseSNJSONData(response);

            if (tabList.size() > 0) {
                mFeedList.addAll(tabList);
                loading = false;
                // After a second page of 10 on a 12-item list (22 items), index 9 already holds a
                // CTNBanner and a new one goes in at 18.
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
                // An empty page ends paging: loading stays true so the scroll listener stops, and
                // the adapter is told no more data exists.
                loading = true;
                mAdapter.setMoreDataAvailable(false);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    int retryCount = 0;

    /**
     * The first error in a run schedules a retry after 5000 ms; a success in between resets
     * retryCount, so each run of failures gets one retry.
     */
    private void createMyReqErrorListener() {
        retryCount++;
        if (retryCount <= 1) {
            new Handler().postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            // mAdapter is set only after a non-empty first page, so null means the
                            // first page never showed and must be requested again.
                            if (mAdapter == null) {
                                getFeedFromServer();
                            } else {
                                getMoreFeedFromServer();
                            }
                        }
                    }, 5000);
        } else {
            // A second failure in a row queues no further request and only hides the spinner.
            progressBar.setVisibility(View.GONE);
        }
    }


    /**
     * Builds base URL plus list path plus category, then start, the active flag and the stored
     * language id. With START 20, the URL ends in "&start=20&active=true&lang=" followed by that
     * id.
     */
    private String getSNurl() {
        StringBuffer url = new StringBuffer();
        url.append(ZalriraApplication.getInstance().mJsonFile.items.snBaseUrl + ZalriraApplication.getInstance().mJsonFile.items.snListUrl + ZalriraApplication.getInstance().mJsonFile.items.snCategory);
        url.append("&start=").append(START);
        url.append("&active=true&lang=").append(Helper.getIntValueFromPrefs(this, Constant.AppPrefences.PREFERRED_LANGUAGE));
        System.out.println("....feedURL = " + url.toString());
        return url.toString();
    }


}
