/*
 * Shows a paged list of Docs items in a RecyclerView, fetched from a server chosen by the intent
 * extras. onCreate reads the extras, sends an analytics event and, when connected, calls
 * getFeedFromServer. The first successful response builds the adapter through
 * bindDataToRecyclerView, and later responses append to objectArrayList and notify only the
 * inserted range. For the "feed" key type a scroll listener asks for the next page near the end of
 * the list, and the loading flag blocks further scroll-triggered requests until a callback clears
 * it.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.data.model.RootResponse;
import com.branorex.zalrira.android.activity.network.Apiinterface.DocsApi;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallHandler;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient;
import com.branorex.zalrira.android.activity.ui.adapter.WebseriesListAdapter;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class WebSeriesActivity extends ActivityBase {
    /**
     * The list passed to the adapter; each page is appended here and the adapter is then told
     * which range was inserted.
     */
    ArrayList<Docs> objectArrayList = new ArrayList<>();
    RecyclerView recyclerView;
    WebseriesListAdapter webseriesListAdapter;
    String subKey, keyType, keySource;
    /**
     * cp is the page number sent with the next feed request, starting at 1 and incremented after
     * each successful response; rpp is the page size, so the second request asks for cp=2&rpp=10.
     */
    int cp = 1, rpp = 10;
    ProgressBar progressBar;
    /**
     * Set when a scroll-triggered fetch starts and cleared in both callbacks, so scrolling does
     * not start another request while one is pending.
     */
    boolean loading;
    /**
     * Compared with the list size before a scroll-triggered fetch; while it is 0 the check passes
     * whenever the list holds at least one item.
     */
    int index = 0;
    String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        recyclerView = findViewById(R.id.recycler_view);

        // sub_key is either a feed key appended to the video URL or a complete URL, depending on
        // key_type; title feeds the header, the adapter and the analytics event.
        if (getIntent() != null) {
            subKey = getIntent().getStringExtra("sub_key");
            keyType = getIntent().getStringExtra("key_type");
            keySource = getIntent().getStringExtra("key_source");
            title = getIntent().getStringExtra("title");
        }
        // Called after the extras are read because the analytics payload includes title.
        sendGA();
        ImageView mBackButtonImg = findViewById(R.id.iv_back_header);
        MontTextView tv_header = findViewById(R.id.tv_header);
        tv_header.setText(title);
        mBackButtonImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        progressBar = findViewById(R.id.progress_bar);

        // Without a connection no request is made, and the spinner is hidden so the screen does
        // not keep showing a load in progress.
        if (Helper.isConnected(this)){
            getFeedFromServer();
        } else {
            Toast.makeText(this, R.string.No_internet, Toast.LENGTH_SHORT).show();
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * For the "feed" type the URL is the home config's video URL plus subKey and the paging query,
     * e.g. subKey "abc" on page 2 gives videoUrl + "abc&cp=2&rpp=10" against the configured base
     * URL. For any other type subKey is the whole URL and its host comes from Helper.getBaseUrl.
     * Needs MainActivity.HOMEJSON to be loaded and keyType to be non-null.
     */
    private void getFeedFromServer() {
        String baseUrl = MainActivity.HOMEJSON.items.baseUrl;
        String url;
        if (keyType.equalsIgnoreCase("feed")) {
            url = MainActivity.HOMEJSON.items.videoUrl + subKey + "&cp=" + cp + "&rpp=" + rpp;
            baseUrl = MainActivity.HOMEJSON.items.baseUrl;
        } else {
            url = subKey;
            baseUrl = Helper.getBaseUrl(url);
        }
        System.out.println("...url = " + url);
        DocsApi apiService = RestHttpApiClient.getClient(baseUrl).create(DocsApi.class);

        // The 1004 passed to NetworkCallHandler below is the code that the success branch in
        // onResponse checks for.
        Call<RootResponse> call = apiService.getDocs(url);
        new NetworkCallHandler(getApplication(), new NetworkCallInterface() {
            @Override
            public void onResponse(Object response, int responseCode, Bundle header) {
                if (responseCode == 1004) {
                    cp++;
                    RootResponse rootResponse = (RootResponse) response;
                    // Records where the new page starts so only the appended range is notified; 10
                    // existing items plus 10 new ones notifies positions 10 to 19.
                    int start = objectArrayList.size();
                    objectArrayList.addAll(rootResponse.responseData.docList);
                    // The adapter is created on the first page, which also hides the spinner;
                    // later pages only notify.
                    if (webseriesListAdapter == null) {
                        bindDataToRecyclerView();
                    } else {
                        webseriesListAdapter.notifyItemRangeInserted(start, objectArrayList.size() - start);
                    }
                }
                // Cleared whatever the code, so that scrolling can trigger the next page again.
                loading = false;
            }

            @Override
            public void onFailure(Object response, int responseCode, Bundle header) {
                progressBar.setVisibility(View.GONE);
                loading = false;
            }
        }, 1004).callToServerForData(call, null);
    }

    /**
     * Hides the spinner and attaches the adapter to the shared list; only feed lists get the
     * scroll listener, so other lists are loaded once.
     */
    public void bindDataToRecyclerView() {
        progressBar.setVisibility(View.GONE);
        webseriesListAdapter = new WebseriesListAdapter(this, objectArrayList,title);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(webseriesListAdapter);
        if (keyType.equalsIgnoreCase("feed"))
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int totalItemCount = linearLayoutManager.getItemCount();
                    int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    if (!loading) {
                        // Fires when the last visible position is within two of the end; with 10
                        // items, loading starts once position 8 is visible.
                        if (totalItemCount <= (lastVisibleItem + 2)) {
                            if ((index < objectArrayList.size())) {
                                //load from API
                                if (Helper.isConnected(WebSeriesActivity.this)) {
                                    getFeedFromServer();
                                    // Blocks further scroll-triggered fetches until onResponse or
                                    // onFailure resets it.
                                    loading = true;
                                }
                            }
                        }
                    }
                }
            });
    }

    /**
     * Sends a "video" event with four custom dimensions: content type, the screen title, the tab,
     * and the language, where a stored preference of 2 maps to Hindi and every other value to
     * English.
     */
    void sendGA() {
        HashMap<Integer, String> customdimens = new HashMap<Integer, String>();
        customdimens.put(1, "video");
        customdimens.put(2, title);
        customdimens.put(3, "video tab");
        int value = Helper.getIntValueFromPrefs(this, Constant.AppPrefences.PREFERRED_LANGUAGE);
        if (value == 2) {
            customdimens.put(4, "Hindi");
        } else {
            customdimens.put(4, "English");
        }

        Helper.sendCustomDimensiontoGA(this, "video", customdimens, "page_url");
    }
}
