/*
 * Shows one category's news listing as a ViewPager page, filled from a server feed when online and
 * from cached docs when offline. newInstance stores the pager index and a JSON array of
 * categories; onCreate parses them and keeps the chosen category's type, labels and subcategories,
 * and only the first subcategory is used. The first load starts from onActivityCreated or
 * setUserVisibleHint through bindDataToViews, and later reloads go through callForData or onResume
 * into refreshCurrentFragment. mFeedList mixes Docs with ad placeholders and is shared with the
 * adapter, while CP, mCursorMark, loading and loadingLoadMore control paging. The host must be a
 * MainActivity that implements ReloadBottomAds.
 */
package com.branorex.zalrira.android.activity.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.database.AppDatabase;
import com.branorex.zalrira.android.activity.data.database.DBHelper;
import com.branorex.zalrira.android.activity.data.model.AdsBanner;
import com.branorex.zalrira.android.activity.data.model.AdsBannerCategory;
import com.branorex.zalrira.android.activity.data.model.AdsFacebookNativeRectangle2ndCategory;
import com.branorex.zalrira.android.activity.data.model.Category;
import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.data.model.MgidListing;
import com.branorex.zalrira.android.activity.data.model.SubCategory;
import com.branorex.zalrira.android.activity.data.viewmodel.MainFragmentViewModel;
import com.branorex.zalrira.android.activity.interfaces.DocsCallbackSingleCat;
import com.branorex.zalrira.android.activity.network.Apiinterface.AdFailedToLoadCallBack;
import com.branorex.zalrira.android.activity.network.Apiinterface.AdLoadCallBack;
import com.branorex.zalrira.android.activity.ui.activity.DownloadListActivity;
import com.branorex.zalrira.android.activity.ui.activity.MainActivity;
import com.branorex.zalrira.android.activity.ui.adapter.MainListingAdapterSingleSubCat;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.branorex.zalrira.android.activity.utils.NpaLinearLayoutManager;
import com.taboola.android.TBLClassicUnit;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class MainListingFragmentSingleSubCat extends Fragment {
    /**
     * Scroll distance, in the dy units of onScrolled, that must build up in one direction before
     * the footer tab is hidden or shown again.
     */
    private static final float MINIMUM = 25;
    private SwipeRefreshLayout mSwipeRefresh;
    private RecyclerView recyclerView;
    private TextView mNoInternet;
    private CardView cv_nointernet;
    /**
     * Only ever set to true here, so the first-load path in callAdsAndServer and
     * setUserVisibleHint runs once per instance; later loads go through callForData or onResume.
     */
    private boolean loading = false;
    /**
     * Lets the Facebook native rectangle placeholder be appended once per refresh;
     * refreshCurrentFragment sets it back to true.
     */
    private boolean notShown = true;
    private int mTabIndex;
    /**
     * Page counter for the cp query parameter; getUrl pre-increments it, so the first request
     * after a reset sends cp=1, the next cp=2.
     */
    private int CP = 0;
    private MainListingAdapterSingleSubCat mAdapter;
    private String mParamType;
    private String mParamLabel = "";
    private String mParamLabelEn = "";
    private static final String ARG_POSTION = "index_postion";
    private static final String ARG_LIST = "DataList";
    /**
     * JSON array of Category; newInstance also writes it directly so onCreate can fall back to it
     * when the arguments lack the key.
     */
    private String ARG_LIST_GSON;
    private List<SubCategory> subCategoryList = new ArrayList<>();
    private ArrayList<Category> CategoryList;
    /**
     * Selects this page's entry in CategoryList and also serves as the ViewModel key.
     */
    private int mViewPagerIndex = 0;
    private Context mContext;
    /**
     * Items for the adapter: Docs plus ad objects (AdsBanner, AdsBannerCategory, TBLClassicUnit,
     * AdsFacebookNativeRectangle2ndCategory). refreshData swaps in a new list, which is why
     * bindAdapter builds a new adapter each time.
     */
    private List<Object> mFeedList = new ArrayList<>();
    /**
     * Paging cursor, starting at "*" and replaced by the cursor returned with each page.
     */
    private String mCursorMark = "*";
    /**
     * Paging starts once the last visible position is within this many items of the end.
     */
    private int visibleThreshold = 5;
    /**
     * Blocks paging while a request is running; it starts true, so nothing pages until bindAdapter
     * clears it.
     */
    private boolean loadingLoadMore = true;
    /**
     * Sum of dy in the direction that would toggle the footer; reset to 0 on each toggle.
     */
    private int scrollDist = 0;
    /**
     * Whether the footer tab is currently shown by this listener.
     */
    private boolean isVisible = true;
    private boolean isVisibleToMe = false;
    private int totalItemCount;
    private int lastVisibleItem;
    private FirebaseAnalytics mFirebaseAnalytics;
    private LinearLayout topProgress;
    private AdsBannerCategory adsBannerCategory;
    private AdManagerAdView adsBannerCategoryAdView;
    private TextView tv_gotodownloads;
    private TextView tv_retry_internet;
    private int adsPostion = 2;
    private boolean categoryAdCalled = false;
    private boolean categoryAdShown = false;
    /**
     * List size right after the first page; the 300x250 placeholder goes in at categorySize + 1.
     */
    private int categorySize = 0;
    private int obCount = 0;
    private int numRecs = 0;
    private final ArrayList<MgidListing> obRecommendations = new ArrayList<>();
    private boolean isOBCalled = false;
    MainFragmentViewModel mViewModel;
    private ReloadBottomAds mReloadBottomAds;
    private RecyclerView.OnScrollListener mScrollListener;

    public MainListingFragmentSingleSubCat() {
        // Required empty public constructor
    }

    /**
     * The pager index and the category JSON both go into the arguments Bundle, so they are
     * available again when the system recreates the fragment.
     */
    public static MainListingFragmentSingleSubCat newInstance(int position, String categoryJson) {
        MainListingFragmentSingleSubCat fragment = new MainListingFragmentSingleSubCat();
        Bundle args = new Bundle();
        // Set on the instance as well as in the Bundle, so onCreate's getString falls back to it
        // when the key is missing.
        fragment.ARG_LIST_GSON = categoryJson;
        args.putString(ARG_LIST, categoryJson);
        args.putInt(ARG_POSTION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // If the arguments lack ARG_LIST, the field value that newInstance set is kept.
            ARG_LIST_GSON = getArguments().getString(ARG_LIST, ARG_LIST_GSON);
            // Any failure here (bad JSON, null list, index out of range) is swallowed and leaves
            // mParamType null, which stops callAdsAndServer and setUserVisibleHint from loading
            // anything.
            try {
                mViewPagerIndex = getArguments().getInt(ARG_POSTION);
                Type type = new TypeToken<ArrayList<Category>>() {
                }.getType();
                Gson gson = new Gson();
                CategoryList = gson.fromJson(ARG_LIST_GSON, type);
                subCategoryList = CategoryList.get(mViewPagerIndex).sub;
                mParamType = CategoryList.get(mViewPagerIndex).type;
                mParamLabel = CategoryList.get(mViewPagerIndex).label;
                mParamLabelEn = CategoryList.get(mViewPagerIndex).labelEn;
            } catch (Exception e) {
            }
        }

        // requireNonNull throws if the fragment is not attached to an activity at this point.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(Objects.requireNonNull(getActivity()));
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_news_listing, container, false);
        adsBannerCategory = new AdsBannerCategory();
        // The host must be a MainActivity or this cast throws; the selected tab is captured once
        // here and compared later in callAdsAndServer.
        mTabIndex = ((MainActivity) getActivity()).getSelectedTabPostion();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSwipeRefresh = view.findViewById(R.id.activity_main_swipe_refresh_layout);
        recyclerView = view.findViewById(R.id.recycler_view);
        mNoInternet = view.findViewById(R.id.no_internet_label);
        cv_nointernet = view.findViewById(R.id.cv_nointernet);
        tv_gotodownloads = view.findViewById(R.id.tv_gotodownloads);
        tv_retry_internet = view.findViewById(R.id.tv_retry_internet);

        if (Helper.isSelectedLanguageEnglish(getActivity())) {
            mNoInternet.setText(R.string.eng_no_internet_available);
        }
        topProgress = view.findViewById(R.id.top_progress_home);

        // The progress bar stays up until the first page or cached docs are shown.
        topProgress.setVisibility(View.VISIBLE);

        // Keying by the pager index, for example "3" for page 3, gives each page its own
        // MainFragmentViewModel instance.
        mViewModel = ViewModelProviders.of(this).get("" + mViewPagerIndex, MainFragmentViewModel.class);

        tv_gotodownloads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Any exception from starting the downloads screen is printed and ignored.
                    startActivity(new Intent(view.getContext(), DownloadListActivity.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        tv_retry_internet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry follows the same path as pull-to-refresh.
                callForData();
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only the page that matches the application's tabPosition loads here; the other pages
        // wait for setUserVisibleHint.
        if (ZalriraApplication.getInstance().tabPosition == mViewPagerIndex) {
            callAdsAndServer();
        }

        Log.e("SubCatLifecycle", "OnActivityCreated");


        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                callForData();
            }
        });

    }

    /**
     * Loads only when the tab selected at view creation is this page, no load has started yet, and
     * the category parsed.
     */
    private void callAdsAndServer() {
        if (mTabIndex == mViewPagerIndex) {
            if (!loading) {
                if (mParamType != null) {
                    loading = true;
                    bindDataToViews();
                }
            }
        }
    }

    /**
     * Online, records the label for ad bucketing and runs a full refresh. Offline, cached docs
     * replace the contents of the current mFeedList and the adapter is notified.
     */
    public void callForData() {
        if (Helper.isConnected(mContext)) {
            if (getActivity() != null) {
                // The English label is stored for ad bucketing before the refresh, and only while
                // attached.
                ZalriraApplication.getInstance().adBucketingStateName = mParamLabelEn;
            }
            refreshCurrentFragment();
        } else {
            if (!Helper.isConnected(mContext)) {
                // Cached docs are keyed by the category's English label; this branch does not
                // catch exceptions, unlike bindDataToViews.
                List<Docs> mDocs = AppDatabase.getInstance(mContext).getDocsDao().getAllList(CategoryList.get(mViewPagerIndex).labelEn);
                AppDatabase.getInstance(mContext).cleanUp();
                if (mDocs != null && mDocs.size() > 0) {
                    // The list is cleared only when the cache has rows, so an empty cache leaves
                    // the items already shown.
                    mFeedList.clear();
                    Docs mDoc = mDocs.get(0);
                    // The first cached doc becomes the large lead item, so 10 cached docs give one
                    // lead followed by 9 regular rows.
                    mDoc.setmUiType("bigimage");
                    if (subCategoryList.size() > 0) {
                        mDoc.setApp_subcategory(subCategoryList.get(0).subLabelEn);
                    }
                    mDocs.remove(0);
                    mFeedList.add(mDoc);
                    for (int i = 0; i < mDocs.size(); i++) {
                        Docs temp = mDocs.get(i);
                        if (subCategoryList.size() > 0) {
                            temp.setApp_subcategory(subCategoryList.get(0).subLabelEn);
                        }
                        mFeedList.add(temp);
                    }
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
            // Whether or not cached rows were found, the offline card replaces the plain label and
            // the refresh spinner stops.
            mNoInternet.setVisibility(View.GONE);
            cv_nointernet.setVisibility(View.VISIBLE);
            mSwipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        Log.e("SubCatLifecycle", "OnAttach");

        try {
            // A host that does not implement ReloadBottomAds fails here with a message naming the
            // context.
            mReloadBottomAds = (ReloadBottomAds) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement ReloadBottomAds");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        isVisibleToMe = false;
        Log.e("SubCatLifecycle", "OnDetach");
        // Clears the application-wide flag for this kind of page.
        ZalriraApplication.getInstance().isMainListingSubCatVisible = false;

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.e("SubCatLifecycle", "setUserVisibleHint");
        if (!loading) {
            // Both operands are booleans, so & behaves like && here except that both sides are
            // always evaluated.
            if (isVisibleToUser & mParamType != null) {
                loading = true;
                isVisibleToMe = true;
                bindDataToViews();

                // The screen-view event is sent only while attached and when the English label is
                // not empty.
                if (mContext != null) {
                    if (mParamLabelEn != null && !mParamLabelEn.equalsIgnoreCase("")) {
                        Helper.sendScreenViewManualEvent(getActivity(), mParamLabelEn, "Listing Screen");
                    }
                }


                Log.e("SubCatLifecycle", "setUserVisibleHint Inner");
            }
        }
    }

    private void getFeedFromServer() {
        Log.e("TAG", "getFeedFromServer");
        // Analytics are sent on every full fetch, including refreshes.
        sendGA();

        topProgress.setVisibility(View.VISIBLE);
        // The list stays hidden until the callback below fills it.
        recyclerView.setVisibility(View.GONE);


        // With ad bucketing "yes" for this category, adsPostion becomes 3, otherwise 2; the size
        // check keeps the index inside CategoryList.
        if (CategoryList != null && CategoryList.size() > mViewPagerIndex && CategoryList.get(mViewPagerIndex).ad_bucketing.equalsIgnoreCase("yes")) {
            mFeedList.add(new AdsBanner());
            adsPostion = 3;
        } else {
            adsPostion = 2;
        }

        // getUrl advances CP, so each call requests the next page; the callback rebuilds the list
        // from scratch.
        mViewModel.getDocsList(MainActivity.HOMEJSON.items.baseUrl, getUrl(), new DocsCallbackSingleCat() {
            @Override
            public void docsLoadedData(ArrayList<Docs> doclist, String mCursor) {
                mFeedList.clear();
                recyclerView.setVisibility(View.VISIBLE);
                // The next cursor is kept after passing through Helper.toDisableEscape.
                mCursorMark = Helper.toDisableEscape(mCursor);
                // For example 10 docs give the lead at 0, the banner at 1 and the other 9 at
                // positions 2 to 10, so categorySize becomes 11.
                if (doclist != null && doclist.size() > 0) {
                    Docs mDoc = doclist.get(0);
                    mDoc.mUiType = "bigimage";
                    if (subCategoryList.size() > 0) {
                        mDoc.setApp_subcategory(subCategoryList.get(0).subLabelEn);
                    }
                    doclist.remove(0);
                    mFeedList.add(mDoc);


                    for (int i = 0; i < doclist.size(); i++) {
                        Docs temp = doclist.get(i);
                        if (subCategoryList.size() > 0) {
                            temp.setApp_subcategory(subCategoryList.get(0).subLabelEn);
                        }
                        mFeedList.add(temp);
                    }
                }

                // The banner goes right after the lead story, so it needs one in the list
                if (!mFeedList.isEmpty()) {
                    mFeedList.add(1, new AdsBanner());
                }
                // Recorded after the banner is added, so the 300x250 slot falls just past the
                // first page.
                categorySize = mFeedList.size();
                bindAdapter();
                topProgress.setVisibility(View.GONE);
            }
        });
    }

    private void bindAdapter() {
        // A new adapter is needed because refreshData may have replaced the mFeedList object the
        // old adapter held.
        mAdapter = new MainListingAdapterSingleSubCat(mFeedList, getActivity(), recyclerView, mParamLabel, mParamLabelEn);
        recyclerView.setLayoutManager(new NpaLinearLayoutManager(mContext));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        // Paging is allowed only once the adapter and listener are in place.
        loadingLoadMore = false;
        // The previous listener is removed so refreshes don't stack listeners that would each
        // start a page load.
        if (mScrollListener != null) {
            recyclerView.removeOnScrollListener(mScrollListener);
        }
        mScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {

                    final NpaLinearLayoutManager layoutManager = (NpaLinearLayoutManager) recyclerView.getLayoutManager();

                    // The check runs before dy is added: with steady dy of 10 the sum reaches 30
                    // after three callbacks, and the fourth hides the footer and resets the sum.
                    if (isVisible && scrollDist > MINIMUM) {

                        if (mContext instanceof MainActivity) {
                            ((MainActivity) mContext).hideFooterTab();
                        }
                        scrollDist = 0;
                        isVisible = false;

                    } else if (!isVisible && scrollDist < -MINIMUM) {

                        if (mContext instanceof MainActivity) {
                            ((MainActivity) mContext).showFooterTab();
                        }
                        scrollDist = 0;
                        isVisible = true;

                    }
                    // Only movement that could flip the current state is summed; scrolling back
                    // the other way does not reduce it.
                    if ((isVisible && dy > 0) || (!isVisible && dy < 0)) {

                        scrollDist += dy;

                    }
                    totalItemCount = layoutManager.getItemCount();
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                    synchronized (this) {
                        // For example 20 items with the last visible at 15 gives 20 <= 20 and
                        // starts a load. When offline the flag stays true, so paging stops until
                        // bindAdapter runs again.
                        if (!loadingLoadMore && (totalItemCount <= (lastVisibleItem + visibleThreshold))) {
                            // End has been reached
                            loadingLoadMore = true;
                            if (Helper.isConnected(mContext)) {
                                getLoadDataOtherCategory();
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // At the start of a drag, once the last fully visible position is 5 or more, the
                // 300x250 ad is requested, at most once per refresh and never for subscribers.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (getCurrentItem() >= 5 && !categoryAdCalled && getActivity() != null && !Helper.getBooleanValueFromPrefs(getActivity(), Constant.AppPrefences.IS_SUBSCRIBED_TO_PACKAGE)) {
                        loadCategory250Ad();
                    }
                }

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // A static flag on MainActivity, so the scroll event is sent once across all
                    // pages.
                    if (!MainActivity.isScrollEventSent) {
                        MainActivity.isScrollEventSent = true;
                        sendEventOnScroll(mParamLabel);
                    }
                }
            }
        };
        recyclerView.addOnScrollListener(mScrollListener);
    }

    private void getMoreFeedFromServer() {
        Log.e("TAG", "getMoreFeedFromServer");
        mViewModel.getDocsList(MainActivity.HOMEJSON.items.baseUrl, getUrl(), new DocsCallbackSingleCat() {
            @Override
            public void docsLoadedData(ArrayList<Docs> doclist, String mCursor) {
                // A null or empty page leaves loadingLoadMore true, so no further pages are
                // requested until the next refresh.
                if (doclist != null && doclist.size() > 0) {
                    if (!TextUtils.isEmpty(Amd.Listing_outbrain) && !Amd.Listing_outbrain.equalsIgnoreCase("N/A")) {
                        if (!categoryAdShown) {
                            categoryAdShown = true;
                        }
                    }
                    mCursorMark = Helper.toDisableEscape(mCursor);
                    // New docs are appended; unlike the first page there is no lead item or
                    // banner.
                    for (int i = 0; i < doclist.size(); i++) {
                        Docs temp = doclist.get(i);
                        if (subCategoryList.size() > 0) {
                            temp.setApp_subcategory(subCategoryList.get(0).subLabelEn);
                        }
                        mFeedList.add(temp);
                    }

                    // The Taboola and native placeholders are added only when the Listing_outbrain
                    // unit is set and is neither "N/A" nor "no".
                    if (!TextUtils.isEmpty(Amd.Listing_outbrain) && !Amd.Listing_outbrain.equalsIgnoreCase("N/A")
                            && !Amd.Listing_outbrain.equalsIgnoreCase("no")) {
                        Map<String, String> requestParams = new HashMap<>();
                        requestParams.put("enableHorizontalScroll", "true");

                        String pageUrl;
                        // The page URL is the application's currentCategoryUrl when it is set,
                        // otherwise a default chosen by the selected language.
                        if (Helper.isSelectedLanguageEnglish(mContext)) {
                            pageUrl = ZalriraApplication.getInstance().currentCategoryUrl != null && !ZalriraApplication.getInstance().currentCategoryUrl.isEmpty() ?
                                    ZalriraApplication.getInstance().currentCategoryUrl : "https://english-news.example/";
                        } else {
                            pageUrl = ZalriraApplication.getInstance().currentCategoryUrl != null && !ZalriraApplication.getInstance().currentCategoryUrl.isEmpty() ?
                                    ZalriraApplication.getInstance().currentCategoryUrl : "https://hindi-news.example/";
                        }


                        TBLClassicUnit mOtherRec = Helper.taboolaMidArticleRecommendations(getActivity(), pageUrl, "home",
                                "thumbs-feed-stream", "Mid Home Thumbnails");

                        if (mOtherRec != null) {
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            // Margins are plain pixel values (left 60, right 40).
                            params.setMargins(60,0,40,0);
                            mOtherRec.setLayoutParams(params);
                            // When Helper.getTheme returns true the widget background is black,
                            // otherwise white.
                            if (Helper.getTheme(mContext)) {
                                mOtherRec.setBackgroundColor(Color.BLACK);
                            } else {
                                mOtherRec.setBackgroundColor(Color.WHITE);
                            }
                            mFeedList.add(mOtherRec);
                        }

                       // Added after the Taboola unit and only once per refresh.
                       if (notShown) {
                                mFeedList.add(new AdsFacebookNativeRectangle2ndCategory());
                                notShown = false;
                        }
                    }

                    mAdapter.notifyDataSetChanged();
                    // The current cached row count is logged, then this page is stored under the
                    // same label that the offline path reads.
                    int count = DBHelper.getDocsTotalRows(mContext, CategoryList.get(mViewPagerIndex).labelEn);
                    String log = CategoryList.get(mViewPagerIndex).labelEn;
                    Log.e(log, "" + count);
                    DBHelper.insertAllDocs(mContext, doclist, CategoryList.get(mViewPagerIndex).labelEn);
                    // Paging is allowed again only after a non-empty page has been handled.
                    loadingLoadMore = false;
                }
            }
        });
    }

    /**
     * Builds listing_url + first subKey + "&cp=" + page + "&rpp=10". For "tajakhabare" with
     * subcategories, cp is fixed at 1, CP is not advanced and "&cursor=" carries mCursorMark; in
     * every other case CP is advanced, so a fresh page starts at cp=1.
     */
    private String getUrl() {
        try {
            if (CategoryList.get(mViewPagerIndex).labelEn.equalsIgnoreCase("tajakhabare")) {
                if (subCategoryList.size() > 0) {
                    StringBuffer tajaurl = new StringBuffer();
                    tajaurl.append(MainActivity.HOMEJSON.items.listing_url);
                    tajaurl.append(subCategoryList.get(0).subKey.trim());
                    tajaurl.append("&cp=");
                    tajaurl.append("1");
                    tajaurl.append("&rpp=");
                    tajaurl.append("10");
                    tajaurl.append("&cursor=");
                    tajaurl.append(mCursorMark);
                    Log.e("URL TAJA", "" + tajaurl.toString());
                    return tajaurl.toString();
                } else {
                    StringBuffer tajaurl = new StringBuffer();
                    tajaurl.append(MainActivity.HOMEJSON.items.listing_url);
                    tajaurl.append("&cp=");


                    tajaurl.append(++CP);
                    tajaurl.append("&rpp=");
                    tajaurl.append("10");
                    String url = tajaurl.toString();
                    Log.e("URL TAJA", "" + tajaurl.toString());
                    return url;
                }
            } else {
                StringBuffer tajaurl = new StringBuffer();
                tajaurl.append(MainActivity.HOMEJSON.items.listing_url);
                if (subCategoryList.size() > 0) {
                    tajaurl.append(subCategoryList.get(0).subKey.trim());
                }
                tajaurl.append("&cp=");
                tajaurl.append(++CP);
                tajaurl.append("&rpp=");
                tajaurl.append("10");
                String url = tajaurl.toString();
                Log.e("URL TAJA", "" + tajaurl.toString());
                return url;
            }
        } catch (Exception e) {
            return "";
        }


    }

    private void getLoadDataOtherCategory() {
        getMoreFeedFromServer();
    }

    /**
     * Online, deletes this label's cached docs and then fetches. Offline, shows cached docs with a
     * new adapter but no scroll listener, so paging and the category ad don't run offline.
     */
    private void bindDataToViews() {
        if (Helper.isConnected(mContext)) {
            DBHelper.deleteDocsRows(mContext, CategoryList.get(mViewPagerIndex).labelEn);
            getFeedFromServer();
            loading = true;
        } else {
            try {
                mFeedList.clear();
                List<Docs> mDocs = AppDatabase.getInstance(mContext).getDocsDao().getAllList(CategoryList.get(mViewPagerIndex).labelEn);
                AppDatabase.getInstance(mContext).cleanUp();
                if (mDocs != null && mDocs.size() > 0) {
                    Docs mDoc = mDocs.get(0);
                    mDoc.setmUiType("bigimage");
                    if (subCategoryList.size() > 0) {
                        mDoc.setApp_subcategory(subCategoryList.get(0).subLabelEn);
                    }
                    mDocs.remove(0);
                    mFeedList.add(mDoc);
                    for (int i = 0; i < mDocs.size(); i++) {
                        Docs temp = mDocs.get(i);
                        if (subCategoryList.size() > 0) {
                            temp.setApp_subcategory(subCategoryList.get(0).subLabelEn);
                        }
                        mFeedList.add(temp);
                    }

                    mAdapter = new MainListingAdapterSingleSubCat(mFeedList, getActivity(), recyclerView, mParamLabel,
                            mParamLabelEn);
                    recyclerView.setLayoutManager(new NpaLinearLayoutManager(mContext));
                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                    recyclerView.setAdapter(mAdapter);
                    mAdapter.notifyDataSetChanged();
                }
                mNoInternet.setVisibility(View.GONE);
                cv_nointernet.setVisibility(View.VISIBLE);

                topProgress.setVisibility(View.GONE);
            } catch (Exception e) {
            }
        }

    }

    /**
     * Resets the per-refresh ad state, fetches the first page again and asks the host to reload
     * its bottom ad.
     */
    private void refreshCurrentFragment() {
        notShown = true;
        categoryAdCalled = false;
        categorySize = 0;
        categoryAdShown = false;
        // Removes the old ad view so a fresh one is loaded on the next drag.
        adsBannerCategory.setAdView(null);
        obCount = 0;
        isOBCalled = false;
        refreshData();
        mReloadBottomAds.reloadBottomAd();
    }

    private void refreshData() {
        mCursorMark = "*";
        // The adapter is detached before the list is replaced, because it still holds the old
        // list.
        recyclerView.setAdapter(null);
        categoryAdShown = false;
        mFeedList.clear();
        mFeedList = new ArrayList<>();
        // Paging is blocked until the new first page reaches bindAdapter.
        loadingLoadMore = true;
        CP = 0;
        mNoInternet.setVisibility(View.GONE);
        cv_nointernet.setVisibility(View.GONE);
        getFeedFromServer();
        // The pull spinner stops at once; topProgress shows progress until the fetch returns.
        mSwipeRefresh.setRefreshing(false);
    }


    /**
     * The flag is set before the request, so a failed load is not retried until
     * refreshCurrentFragment clears it.
     */
    private void loadCategory250Ad() {
        categoryAdCalled = true;
        try {
            Log.e("MainListingFragment", "Category Ad Called");
            if (!TextUtils.isEmpty(Amd.Listing_Medium_300x250) && !Amd.Listing_Medium_300x250.equalsIgnoreCase("N/A")) {

                Helper.showAds300x250withCallBack(mContext, Amd.Listing_Medium_300x250,
                        new AdLoadCallBack() {
                            @Override
                            public void adsLoaded(AdManagerAdView adView, boolean isLoaded) {
                                adsBannerCategoryAdView = adView;
                                adsBannerCategory.setAdView(adsBannerCategoryAdView);
                                // The placeholder goes in only when the list extends past
                                // categorySize + 1, that slot is not already the ad, and there are
                                // at least 8 items. For example, with categorySize 11 and 21 items
                                // it lands at position 12.
                                if (mFeedList.size() > categorySize + 1 && !(mFeedList.get(categorySize + 1) instanceof AdsBannerCategory)) {
                                    if (mFeedList.size() >= 8) {
                                        mFeedList.add(categorySize + 1, adsBannerCategory);
                                        mAdapter.notifyDataSetChanged();
                                    }
                                }
                                Log.e("MainListingFragment", "Category Ad Loaded" + adsBannerCategoryAdView.toString());
                            }
                        }, new AdFailedToLoadCallBack() {
                            @Override
                            public void adFailedToLoadCallBack(int failedAdError) {
                                // On failure the same placeholder is inserted under the same
                                // rules, but with no ad view.
                                adsBannerCategory.setAdView(null);
                                if (mFeedList.size() > categorySize + 1 && !(mFeedList.get(categorySize + 1) instanceof AdsBannerCategory)) {
                                    if (mFeedList.size() >= 8) {
                                        mFeedList.add(categorySize + 1, adsBannerCategory);
                                        mAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }, "NewsCategoryListing", mParamLabelEn);
            }
        } catch (Exception e) {
        }
    }

    private int getCurrentItem() {
        // Returns the last fully visible position, or -1 when none is fully visible.
        return ((NpaLinearLayoutManager) Objects.requireNonNull(recyclerView.getLayoutManager())).findLastCompletelyVisibleItemPosition();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("SubCatLifecycle", "OnResume");
        // Refreshes only when the application asks for it, this page is the current tab,
        // isVisibleToMe is set, and the device is online.
        if (ZalriraApplication.getInstance().refreshonResume && ZalriraApplication.getInstance().tabPosition == mViewPagerIndex && isVisibleToMe) {
            if (Helper.isConnected(mContext)) {
                if (getActivity() != null) {
                    refreshCurrentFragment();
                }
                Log.e("SubCatLifecycle", "OnResume inner");
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the flag true lets the next onResume refresh this page when the other conditions
        // hold.
        isVisibleToMe = true;
        Log.e("SubCatLifecycle", "OnPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        isVisibleToMe = true;
        Log.e("SubCatLifecycle", "OnStop");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared here and in onDetach, so a recreated page waits for setUserVisibleHint before
        // onResume can refresh it.
        isVisibleToMe = false;
        Log.e("SubCatLifecycle", "OnDestroy");
    }

    /**
     * Sends custom dimensions 1 to 4: the label twice, the tab name, and the language, where a
     * stored value of 2 maps to Hindi and anything else to English.
     */
    void sendGA() {

        HashMap<Integer, String> arr = new HashMap<>();
        arr.put(1, mParamLabel);
        arr.put(2, mParamLabel);
        arr.put(3, "Listing Tab");
        if (Helper.getIntValueFromPrefs(mContext, Constant.AppPrefences.PREFERRED_LANGUAGE) == 2) {
            arr.put(4, "Hindi");
        } else {
            arr.put(4, "English");
        }

        if (getActivity() != null) {
            Helper.sendCustomDimensiontoGA(getActivity(), "Listing_" + mParamLabel, arr, "page_url");
        }

        if (getActivity() != null) {
            Helper.sendEventTab(getActivity(), mParamLabelEn, "top_navigation_");
        }

    }

    /**
     * The event label is the last fully visible position as text, for example "7".
     */
    private void sendEventOnScroll(String label) {
        mFirebaseAnalytics.setCurrentScreen(getActivity(), "Scroll", null);
        Bundle bundle = new Bundle();
        bundle.putString("eventCategory", "Scroll");
        bundle.putString("eventAction", label);
        bundle.putString("eventLabel", "" + getCurrentItem());
        mFirebaseAnalytics.logEvent("Scroll", bundle);
    }

    /**
     * Implemented by the host activity; onAttach requires it.
     */
    public interface ReloadBottomAds {
        void reloadBottomAd();
    }

}
