/*
 * Lists videos from a paged remote feed in a RecyclerView, mixing in banner placeholders and
 * Taboola units, with a bottom banner ad. onCreate reads the listing keys from the intent, sends
 * analytics and requests the first page. getFeedFromServer builds the URL from the design type and
 * key type. Its callback appends documents, inserts ads, binds or refreshes the adapter and
 * advances cp. For the feed key type, a scroll listener asks for the next page as the end nears,
 * and the loading flag stops it from asking again until a callback clears it. The application-wide
 * refreshonResume flag is set on pause and cleared on create, back and destroy.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellerio.apmobilesdk.ads.ApBanner;
import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.AdsBannerCategory;
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory;
import com.branorex.zalrira.android.activity.data.model.RootResponse;
import com.branorex.zalrira.android.activity.network.Apiinterface.AdFailedToLoadCallBack;
import com.branorex.zalrira.android.activity.network.Apiinterface.AdLoadSelleRioCallBack;
import com.branorex.zalrira.android.activity.network.Apiinterface.DocsApi;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallHandler;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient;
import com.branorex.zalrira.android.activity.ui.adapter.VideoDocsAdapter;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.taboola.android.TBLClassicUnit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Retrofit;

import tech.jalvalor.core_sdk.ads.CrackleAdView;

public class VideoListingActivity extends ActivityBase {
    private String TAG = VideoListingActivity.class.getSimpleName();
    RecyclerView recyclerView;
    /**
     * Rows handed to the adapter, in order: documents, AdsBannerCategory placeholders and
     * TBLClassicUnit views.
     */
    List<Object> objectArrayList = new ArrayList<>();
    ProgressBar progressBar;
    /**
     * True while a scroll-triggered page request is out; both network callbacks clear it.
     */
    boolean loading;
    String category = "";
    String subKey, keyType, keySource, title;
    VideoDocsAdapter adapter;
    /**
     * cp is the next page number to request, starting at 1 and raised after each handled response;
     * rpp is the page size sent with it.
     */
    int cp = 1;
    int rpp = 10;
    String designType;
    LinearLayout adsContainer;
    CrackleAdView crackleAdView;
    public RelativeLayout webViewContainer;
    int index = 0;
    /**
     * Each placeholder banner is inserted at most once, however many pages load.
     */
    private boolean isFirstAdAdded = false;
    private boolean isSecondAdAdded = false;

    /**
     * First list index scanned for Taboola slots; after each scan it moves to the list size, so
     * earlier positions aren't scanned again.
     */
    int taboolaIndex = 14;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (Helper.getTheme(this)) {
            setTheme(R.style.FeedActivityThemeDark);
        } else {
            setTheme(R.style.FeedActivityThemeLight);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        // Starts cleared; onPause sets it and onResume checks it to re-attach the adapter.
        ZalriraApplication.getInstance().refreshonResume = false;
        recyclerView = findViewById(R.id.recycler_view);
        // Released in onDestroy.
        crackleAdView = new CrackleAdView(this);
        // Any of these extras may be null. key_type must be present when design_type is
        // "videos", because equalsIgnoreCase is called on it.
        if (getIntent() != null) {
            subKey = getIntent().getStringExtra("sub_key");
            designType = getIntent().getStringExtra("design_type");
            title = getIntent().getStringExtra("title");
            keyType = getIntent().getStringExtra("key_type");
            keySource = getIntent().getStringExtra("key_source");
            category = getIntent().getStringExtra("category");
        }
        sendGA();
        progressBar = findViewById(R.id.progress_bar);
        ImageView headerLayout = findViewById(R.id.iv_back_header);
        MontTextView tvHeader = findViewById(R.id.tv_header);

        tvHeader.setText(title);
        headerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZalriraApplication.getInstance().refreshonResume = false;
                finish();
            }
        });
        adsContainer = findViewById(R.id.smartBannerAdContainer);
        webViewContainer = findViewById(R.id.webViewContainer);
        // With no connection the spinner is hidden and nothing loads; the scroll listener is only
        // added after a first page arrives, so the list stays empty on this screen.
        if (Helper.isConnected(this)) {
            getFeedFromServer();
        } else {
            Toast.makeText(this, R.string.No_internet, Toast.LENGTH_SHORT).show();
            progressBar.setVisibility(View.GONE);
        }
    }


    /**
     * Builds the request URL for page cp from designType and keyType, then sends it through
     * NetworkCallHandler with request code 1004, which the callback below checks for. For example,
     * a feed key type with subKey "x", cp 2 and rpp 10 gives videoUrl + "x&cp=2&rpp=10" against
     * the config base URL.
     */
    private void getFeedFromServer() {
        String baseUrl = "";
        String endPointUrl = "";
        if (designType != null) {
            if (designType.equalsIgnoreCase("videos")) {
                baseUrl = MainActivity.HOMEJSON.items.baseUrl;

                // For other key types the endpoint is subKey plus the paging query, and the base
                // URL is derived from that endpoint by Helper.getBaseUrl rather than taken from
                // the config.
                if (keyType.equalsIgnoreCase("feed")) {
                    endPointUrl = MainActivity.HOMEJSON.items.videoUrl + subKey + "&cp=" + cp + "&rpp=" + rpp;
                } else {
                    endPointUrl = subKey + "&cp=" + cp + "&rpp=" + rpp;
                    baseUrl = Helper.getBaseUrl(endPointUrl);
                }
            } else if (designType.equalsIgnoreCase("new_videos")) {
                // The feeds host (the setting stand_in_server) is used when the config gives no video URL.
                String vid_baseurl = MainActivity.HOMEJSON.items.videoNewUrl;
                if (vid_baseurl != null && !vid_baseurl.isEmpty()) {
                    baseUrl = vid_baseurl;
                } else {
                    baseUrl = getString(R.string.stand_in_server);
                }
                // subKey is rewritten in the field, so later pages reuse the normalized path, and
                // the contains check stops the next call from prefixing it twice. For example,
                // "sports" becomes vapi/app/listing?category=sports.
                try {
                    if (TextUtils.isEmpty(subKey)) {
                        String vid_url = MainActivity.HOMEJSON.items.latestVideo;
                        if (vid_url != null && !vid_url.isEmpty()) {
                            subKey = vid_url;
                        } else {
                            subKey = "vapi/app/listing?category=news.latestuploads";
                        }
                    } else {
                        if (!subKey.contains("vapi/app/")) {
                            subKey = "vapi/app/listing?category=" + subKey;
                        }
                    }
                } catch (Exception e) {
                    // Any exception in the block above falls back to the latest-uploads listing.
                    subKey = "vapi/app/listing?category=news.latestuploads";
                }
                // This design pages with pageNumber and pagePerRecords instead of cp and rpp; page
                // 3 with rpp 10 gives ...&pageNumber=3&pagePerRecords=10.
                endPointUrl = subKey + "&pageNumber=" + cp + "&pagePerRecords=" + rpp;
            }
        } else {
            // With no design type, the same feed or endpoint-derived choice as for videos applies,
            // but a null keyType takes the endpoint-derived branch.
            baseUrl = MainActivity.HOMEJSON.items.baseUrl;
            if (keyType != null && keyType.equalsIgnoreCase("feed")) {
                endPointUrl = MainActivity.HOMEJSON.items.videoUrl + subKey + "&cp=" + cp + "&rpp=" + rpp;
            } else {
                endPointUrl = subKey + "&cp=" + cp + "&rpp=" + rpp;
                baseUrl = Helper.getBaseUrl(endPointUrl);
            }
        }
        Retrofit retrofit = RestHttpApiClient.getClient(baseUrl, "");
        DocsApi api = retrofit.create(DocsApi.class);

        Call<RootResponse> getNewDocumentsCall = api.getDocs(endPointUrl);

        NetworkCallInterface networkCallInterface = new NetworkCallInterface() {
            @Override
            public void onResponse(Object t, int requestCode, Bundle bundle) {
                // Only responses for request code 1004 are processed; the list, the adapter and cp
                // change only in this branch.
                if (requestCode == 1004) {
                    progressBar.setVisibility(View.GONE);
                    RootResponse rootresponse = (RootResponse) t;

                    for (int i = 0; i < rootresponse.responseData.docList.size(); i++) {
                        // Documents with an empty video code are left out. mVideoCode and docList
                        // must be non-null, since methods are called on them.
                        if (!rootresponse.responseData.docList.get(i).mVideoCode.equalsIgnoreCase("")) {
                            objectArrayList.add(rootresponse.responseData.docList.get(i));
                        }
                    }

                    // The first placeholder goes at index 1, right after the first document, once
                    // the list holds at least two rows. A first page of 10 playable documents
                    // becomes 11 rows with the banner second.
                    if (objectArrayList != null && objectArrayList.size() > 1 && !isFirstAdAdded) {
                        AdsBannerCategory adsBannerCategory = new AdsBannerCategory();
                        objectArrayList.add(1, adsBannerCategory);
                        isFirstAdAdded = true;
                    }

                    // The second placeholder goes at index 12 once the list has more than 12 rows.
                    // With 10 playable documents per page, page one ends at 11 rows and page two
                    // reaches 21, so this banner lands on page two, giving 22.
                    if (objectArrayList != null && objectArrayList.size() > 12 && !isSecondAdAdded) {
                        AdsBannerCategory adsBannerCategory = new AdsBannerCategory();
                        objectArrayList.add(12, adsBannerCategory);
                        isSecondAdAdded = true;
                    }


                    // Taboola units are added only when the Listing_outbrain setting is non-empty
                    // and not "no".
                    if (!TextUtils.isEmpty(Amd.Listing_outbrain) && !Amd.Listing_outbrain.equalsIgnoreCase("no")) {
                        if (objectArrayList != null && objectArrayList.size() > taboolaIndex) {

                            // Each index from taboolaIndex to the end that is a multiple of 10
                            // gets a new unit appended to the end of the list, not placed at that
                            // index. The list grows inside the loop, and the instanceof check
                            // skips a unit reached that way. For example, 22 rows and taboolaIndex
                            // 14 give one unit at i = 20, a size of 23, then taboolaIndex 23.
                            for (int i = taboolaIndex; i < objectArrayList.size(); i++) {
                                if (i % 10 == 0) {
                                    if (objectArrayList.get(i) instanceof TBLClassicUnit) {
                                        continue;
                                    }
                                    Map<String, String> pageTypeMap = new HashMap<>();
                                    pageTypeMap.put("enableHorizontalScroll", "true");
                                    String taboolaUrl = "";
                                    // The application's current category URL is used in both
                                    // languages when set; only the fallback page differs between
                                    // English and other languages.
                                    if (!Helper.isSelectedLanguageEnglish(VideoListingActivity.this)) {
                                        if (ZalriraApplication.getInstance().currentCategoryUrl != null && !ZalriraApplication.getInstance().currentCategoryUrl.isEmpty()) {
                                            taboolaUrl = ZalriraApplication.getInstance().currentCategoryUrl;
                                        } else {
                                            taboolaUrl = "https://zalrira.com/";
                                        }
                                    } else {
                                        if (ZalriraApplication.getInstance().currentCategoryUrl != null && !ZalriraApplication.getInstance().currentCategoryUrl.isEmpty()) {
                                            taboolaUrl = ZalriraApplication.getInstance().currentCategoryUrl;
                                        } else {
                                            taboolaUrl = "https://thedailyjagran.com/";
                                        }
                                    }
                                    TBLClassicUnit taboolaView = Helper.taboolaMidArticleRecommendations(VideoListingActivity.this, taboolaUrl, "home", "thumbs-feed-stream", "Mid Home Thumbnails");
                                    // When the helper returns null, that slot gets no Taboola row.
                                    if (taboolaView != null) {
                                        FrameLayout.LayoutParams params_taboola = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                                        // Margins are raw pixels, 60 left and 40 right, not scaled
                                        // for screen density.
                                        params_taboola.setMargins(60, 0, 40, 0);
                                        taboolaView.setLayoutParams(params_taboola);
                                        if (Helper.getTheme(VideoListingActivity.this)) {
                                            taboolaView.setBackgroundColor(Color.BLACK);
                                        } else {
                                            taboolaView.setBackgroundColor(Color.WHITE);
                                        }
                                        objectArrayList.add(taboolaView);
                                    }
                                }
                            }
                            taboolaIndex = objectArrayList.size();
                        }
                    }
                    // The first handled page creates the adapter and, for feed listings, the
                    // scroll listener; later pages only refresh it.
                    if (adapter == null) {
                        bindDataToRecyclerView();
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                    cp++;
                }
                // This is cleared for any response code so scrolling can request again. onFailure
                // clears it too, so the same page is asked for again.
                loading = false;
            }

            @Override
            public void onFailure(Object t, int requestCode, Bundle bundle) {
                // The list and cp stay unchanged on failure.
                progressBar.setVisibility(View.GONE);
                loading = false;
            }
        };

        // The application context is passed to the handler, and 1004 is the code the callback
        // checks for.
        NetworkCallHandler networkCallHandler = new NetworkCallHandler(this.getApplication(), networkCallInterface,
                1004);
        networkCallHandler.callToServerForData(getNewDocumentsCall, null);
    }

    /**
     * Runs once, on the first handled page, because the callback calls it only while adapter is
     * null. It adds the divider, a vertical LinearLayoutManager and the adapter over
     * objectArrayList. Another call would add a second divider decoration and a second scroll
     * listener.
     */
    public void bindDataToRecyclerView() {
        progressBar.setVisibility(View.GONE);
        DividerItemDecoration itemDecor = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecor.setDrawable(ContextCompat.getDrawable(this, R.drawable.horizontal_divider));
        recyclerView.addItemDecoration(itemDecor);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new VideoDocsAdapter(this, objectArrayList, this.title);
        recyclerView.setAdapter(adapter);
        // Only feed listings page on scroll; other key types show just the first page.
        if ("feed".equalsIgnoreCase(keyType)) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // The cast holds because the manager set above is a LinearLayoutManager.
                    LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
                    int totalItemCount = layoutManager.getItemCount();
                    int visibleItemCount = layoutManager.findLastVisibleItemPosition();
                    // A load starts when the last visible position is within 5 of the item count.
                    // For example, with 22 rows, position 17 triggers it. loading is set only when
                    // a request is made, so a later scroll can try again after being offline.
                    if (!loading && totalItemCount > 0 && (visibleItemCount + 5) >= totalItemCount) {
                        if (Helper.isConnected(VideoListingActivity.this)) {
                            getFeedFromServer();
                            loading = true;
                        }
                    }
                }
            });
        }
    }

    /**
     * Besides clearing the refresh flag, leaving by back sets canSendGA4 on the application.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ZalriraApplication.getInstance().refreshonResume = false;
        ZalriraApplication.getInstance().canSendGA4 = true;
        finish();
    }

    /**
     * The bottom banner reloads on every resume. If onPause set refreshonResume and the adapter
     * exists, the adapter is attached again and notified, so every row is rebound.
     */
    @Override
    protected void onResume() {
        super.onResume();

        loadBottomBannerAd();

        if (ZalriraApplication.getInstance().refreshonResume && adapter != null) {
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
        Helper.sendScreenViewManualEvent(this, "Video", "Listing Screen");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Set on every pause, so the next onResume re-attaches the adapter.
        ZalriraApplication.getInstance().refreshonResume = true;
    }

    @Override
    protected void onDestroy() {
        // Cleared so a closed screen does not leave the application-wide flag set.
        ZalriraApplication.getInstance().refreshonResume = false;
        super.onDestroy();
        if (this.crackleAdView != null) {
            this.crackleAdView.destroy();
        }
    }

    /**
     * Called on every resume, and removeAllViews clears the previous banner first. The banner is
     * shown only when the config value is non-empty and not "N/A". If it fails, a fallback sticky
     * ad loads only for users without the subscription flag when ad_type is "sellerio". If the
     * fallback also fails, the container is hidden.
     */
    private void loadBottomBannerAd() {
        if (!TextUtils.isEmpty(Amd.Detail_bottom_banner) && !Amd.Detail_bottom_banner.equalsIgnoreCase("N/A")) {
            this.adsContainer.setVisibility(View.VISIBLE);
            this.adsContainer.removeAllViews();
            Helper.showAds320x50WithCallback(this, this.adsContainer, Amd.Detail_bottom_banner, new AdFailedToLoadCallBack() {
                @Override
                public void adFailedToLoadCallBack(int errorCode) {
                    if (!Helper.getBooleanValueFromPrefs(VideoListingActivity.this, "is_subscribed_to_package")) {
                        RootJsonCategory rootJsonCategory = ZalriraApplication.getInstance().mJsonFile;
                        if (rootJsonCategory != null) {
                            if (rootJsonCategory.items.ad_type != null && !TextUtils.isEmpty(rootJsonCategory.items.ad_type)) {
                                if (rootJsonCategory != null && rootJsonCategory.items.ad_type.equalsIgnoreCase("sellerio")) {
                                    Helper.loadSelleRioStickyAdCallback(VideoListingActivity.this, new AdLoadSelleRioCallBack() {
                                        @Override
                                        public void adsLoaded(ApBanner item, boolean smartBanner) {
                                            adsContainer.removeAllViews();
                                            adsContainer.addView(item.getAdView(VideoListingActivity.this));
                                            adsContainer.setVisibility(View.VISIBLE);
                                        }

                                        @Override
                                        public void adsFailedToLoad(int errorCode, String errorMessage) {
                                            adsContainer.setVisibility(View.GONE);
                                        }
                                    });
                                }

                            }

                        }

                    }

                    // Logged for every primary banner failure, whether or not a fallback was
                    // tried.
                    Log.e(TAG, "Ad Failed to load. Error code - " + errorCode);
                }
            });
        }
    }

    /**
     * Sends the listing view to GA custom dimensions, a CleverTap event with category and title,
     * and a GA4 screen view named from the title. For example, the title "Top News" gives
     * "topnews_video_screen_ga4". The try covers only the CleverTap and GA4 calls, so a null title
     * throws at the replace call and stops only the GA4 event.
     */
    void sendGA() {
        HashMap<Integer, String> map = new HashMap<>();
        map.put(1, "Video Listing");
        map.put(2, title);
        map.put(3, "Listing");

        // Key 4 carries the language: Hindi when the preference equals 2, English otherwise.
        if (Helper.getIntValueFromPrefs(this, Constant.AppPrefences.PREFERRED_LANGUAGE) == 2) {
            map.put(4, "Hindi");
        } else {
            map.put(4, "English");
        }
        Helper.sendCustomDimensiontoGA(this, "video", map, "page_url");

        try {
            // CleverTap Event
            HashMap<String, Object> prodViewAction = new HashMap<String, Object>();
            prodViewAction.put(Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENTYPE, "Listing");
            prodViewAction.put(Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_CATEGORY, category);
            prodViewAction.put(Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SUBCATEGORY, title);
            prodViewAction.put(Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENNAME, "Video Listing");
            Helper.sendClevertapEvents(this, Constant.CleverTapKeys.CLEVERTAP_EVENT_VIDEOLISTING, prodViewAction);

            Helper.sendGA4ScreenView(this,"listing",title.replace(" ","").toLowerCase() +"_video_screen_ga4");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
