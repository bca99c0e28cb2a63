/*
 * Shows one category tab of a pager as a scrolling feed built from many sections. onCreate parses
 * the JSON category list from the arguments and keeps the entry at the given position.
 * bindDataToViews then either shows that entry's URL in a WebView or walks its subcategories,
 * reading cached docs when offline. The first subcategory is fetched by getFeedFromServer, which
 * builds the adapter through bindAdapter; each later one is fetched by bindCustomView after the
 * scroll listener calls getLoadDataOtherCategory, which advances mLoadMoreIndex. Sections append
 * rows of different types to the shared mFeedList, with ad rows mixed in for non-subscribers, and
 * loadingLoadMore stops the scroll listener while a section is pending. A breaking news section
 * starts timedTask, which counts down on handler and reloads that row in place.
 */
package com.branorex.zalrira.android.activity.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.branorex.zalrira.android.activity.data.model.CarouselDataResponse;
import com.branorex.zalrira.android.activity.data.model.Category;
import com.branorex.zalrira.android.activity.data.model.CricketScoreLive;
import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.data.model.GallerySlide;
import com.branorex.zalrira.android.activity.data.model.MgidListing;
import com.branorex.zalrira.android.activity.data.model.NewsCategoryItem;
import com.branorex.zalrira.android.activity.data.model.NewsPhotoSlider;
import com.branorex.zalrira.android.activity.data.model.SelectCategory;
import com.branorex.zalrira.android.activity.data.model.SpecialEventResponse;
import com.branorex.zalrira.android.activity.data.model.SubCategory;
import com.branorex.zalrira.android.activity.data.model.TopStateData;
import com.branorex.zalrira.android.activity.data.model.WebStory;
import com.branorex.zalrira.android.activity.data.model.breakingnews.BreakingNewsDocsItem;
import com.branorex.zalrira.android.activity.data.model.cricket.Standings;
import com.branorex.zalrira.android.activity.data.model.electionnative.LiveComment;
import com.branorex.zalrira.android.activity.data.model.rashifal.RashifalItems;
import com.branorex.zalrira.android.activity.data.viewmodel.MainFragmentViewModel;
import com.branorex.zalrira.android.activity.interfaces.BreakingNewsCallback;
import com.branorex.zalrira.android.activity.interfaces.CarouselCallback;
import com.branorex.zalrira.android.activity.interfaces.DocsCallbackSingleCat;
import com.branorex.zalrira.android.activity.interfaces.PodcastCallback;
import com.branorex.zalrira.android.activity.interfaces.PointTableCallback;
import com.branorex.zalrira.android.activity.interfaces.RashifalCallback;
import com.branorex.zalrira.android.activity.interfaces.ResponseCallback;
import com.branorex.zalrira.android.activity.interfaces.StringResponseCallback;
import com.branorex.zalrira.android.activity.interfaces.WebstoryCallback;
import com.branorex.zalrira.android.activity.podcast.model.PodcastDoc;
import com.branorex.zalrira.android.activity.ui.activity.DownloadListActivity;
import com.branorex.zalrira.android.activity.ui.activity.MainActivity;
import com.branorex.zalrira.android.activity.ui.adapter.MainListingAdapter;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.branorex.zalrira.android.activity.utils.JSONParser;
import com.branorex.zalrira.android.activity.utils.MyWebViewClient;
import com.branorex.zalrira.android.activity.utils.XMLParser;
import com.taboola.android.TBLClassicUnit;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.regex.Pattern;

public class MainListingFragment extends Fragment {

    /**
     * Bundle key for the index of this page's entry in the parsed category list; onCreate reads it
     * back into mViewPagerIndex, which is 0 when the key is missing.
     */
    private static final String ARG_POSTION = "index_postion";
    /**
     * Bundle key for the category list as a JSON string; the whole list goes to every page, and
     * onCreate keeps only the entry at the stored index.
     */
    private static final String ARG_LIST = "DataList";
    /**
     * Set by newInstance, which also puts it in the arguments Bundle so a recreated instance
     * still has it. If it is null or unparseable, the catch in onCreate leaves
     * CategoryList and mParamType null. The load paths that test mParamType then do nothing.
     */
    private String ARG_LIST_GSON;
    private SwipeRefreshLayout mSwipeRefresh;
    private Context mContext;
    /**
     * mViewPagerIndex selects the entry of CategoryList shown here and is compared with the
     * application's tabPosition and with mTabIndex before any load; mTabIndex is read from
     * MainActivity in onCreateView.
     */
    private int mViewPagerIndex = 0, mTabIndex;
    private RecyclerView recyclerView;
    private TextView mNoInternet;
    private CardView cv_nointernet;
    private TextView tv_gotodownloads, tv_retry_internet;
    /**
     * Full parsed category list; only the entry at mViewPagerIndex is read, and its English label
     * is also the key for cached docs.
     */
    private ArrayList<Category> CategoryList;
    /**
     * Sections of the selected category, in load order; index 0 is fetched by getFeedFromServer,
     * and each later index is fetched by bindCustomView as the user scrolls.
     */
    private List<SubCategory> subCategoryList;
    /**
     * mParamType picks the path in bindDataToViews: a value containing list builds the feed, a
     * value equal to web ignoring case shows a WebView, and null blocks loading. The two labels go
     * to analytics and to the adapter.
     */
    private String mParamType, mParamLabel = "", mParamLabelEn = "", categoryUrl = "";
    private RelativeLayout mFragmentContainer;
    /**
     * Host activity cast in onAttach; refreshCurrentFragment asks it to reload its bottom ad after
     * the feed is reset.
     */
    ReloadBottomAdsOnSwipe mReloadBottomAdsOnSwipe;
    WebView mWebView;
    /**
     * Loading strip at the top; response callbacks hide it, bindAdapter hides it on every bind,
     * and the offline branch of bindDataToViews hides it after showing cached rows.
     */
    private LinearLayout topProgress;
    /**
     * Row list shared with MainListingAdapter, holding Docs, SubCategory, AdsBanner,
     * AdsBannerCategory, NewsPhotoSlider and TBLClassicUnit objects. Sections append to it and
     * then notify the adapter; refreshData swaps in a new list and drops mAdapter so the next
     * bindAdapter wraps the new instance.
     */
    private List<Object> mFeedList = new ArrayList<>();
    /**
     * mTotlaSize is the section count set in bindDataToViews; mLoadMoreIndex is the index of the
     * section most recently requested. Load-more stops once mLoadMoreIndex + 1 reaches mTotlaSize.
     */
    int mTotlaSize = 0, mLoadMoreIndex = 0;
    /**
     * Page counter for listing requests; getUrl resets it to 0 and pre-increments it, so every
     * listing path it builds carries cp=1.
     */
    private int CP = 0;
    /**
     * chkAdsFlag stays false until addGoogleAdview completes once; while false, the next doc
     * section goes through addGoogleAdview and gets the mid-list ad, afterwards docs are appended
     * directly. checkgoogleAdPosition is a latch so getBigGoogleAdPosition records only the index
     * of the first listing section whose response arrives.
     */
    boolean chkAdsFlag = false, checkgoogleAdPosition = true;
    int getBigGoogleAdPosition = 0;
    /**
     * Scratch list handed to DBHelper.insertAllDocs; it is cleared and refilled before each cache
     * write.
     */
    List<Docs> dbList = new ArrayList<>();
    /**
     * Ad row object created in onViewCreated; refreshCurrentFragment clears its ad view and
     * loadCategory250Ad inserts this same instance into the feed.
     */
    private AdsBannerCategory adsBannerCategory;
    private AdManagerAdView adsBannerCategoryAdView;
    MainFragmentViewModel mViewModel;

    private MainListingAdapter mAdapter;

    /**
     * Rows from the end at which the scroll listener asks for the next section. With 20 rows and
     * row 16 the last visible, 20 <= 16 + 4 holds and a load starts.
     */
    private int visibleThreshold = 4;
    private int lastVisibleItem, totalItemCount;
    /**
     * Guard for load-more: true while a section request is pending or no adapter is bound yet, so
     * the scroll listener and the post-layout check start no second request. Each branch of
     * bindCustomView, and bindAdapter, sets it back to false when its section is done. It starts
     * true, so scrolling requests nothing before the first bind.
     */
    private boolean loadingLoadMore = true;

    /**
     * Scroll distance in pixels that must build up in one direction before the footer tabs are
     * hidden or shown again.
     */
    private static final float MINIMUM = 25;
    /**
     * Running dy total since the footer last toggled; it counts only movement in the direction
     * that would toggle it next.
     */
    int scrollDist = 0;
    /**
     * Whether the footer tabs are currently shown, as far as this fragment's scroll listener has
     * set them.
     */
    private boolean isVisible = true;

    /**
     * Set when setUserVisibleHint starts the first load and by onPause and onStop, cleared by
     * onDetach and onDestroyView; onResume refreshes on the application's resume flag only while
     * it is true.
     */
    private boolean isVisibleToMe = false;
    /**
     * Set once the first load of this page starts, so onActivityCreated and setUserVisibleHint
     * start it only once; nothing in this class sets it back to false.
     */
    private boolean loading = false;

    /**
     * categoryAdCalled and thirdcategoryAdCalled record which placement loadCategory250Ad handled,
     * and isAdded that it ran; refreshCurrentFragment clears all three.
     */
    private boolean categoryAdCalled = false;
    private boolean thirdcategoryAdCalled = false;
    private boolean isAdded = false;

    /**
     * Feed size recorded at the end of bindCustomView and addGoogleAdview; loadCategory250Ad
     * inserts its ad just after this index. For a section fetched over the network, bindCustomView
     * records the size before the response rows arrive.
     */
    private int categorySize = 0;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Reset to zero by refreshCurrentFragment.
     */
    private int obCount = 0;
    private int numRecs = 0;
    private final ArrayList<TBLClassicUnit> obRecommendations = new ArrayList<>();
    /**
     * Created in onCreate on the main thread, so timedTask and the view updates in its callbacks
     * run there.
     */
    private Handler handler;
    /**
     * Countdown for timedTask, one step per 5000 ms tick; starting at 50, the breaking news reload
     * comes on the 51st tick, about 255 seconds after the first post.
     */
    int seconds = 50;
    /**
     * Section index and row index of the breaking news block, -1 until one loads. timedTask
     * reloads the section at the first and replaces the row at the second, so the row must still
     * sit at that position in mFeedList.
     */
    private int breakingNewsSubcatindex = -1;
    private int breakingnewsFeedcatindex = -1;

    /**
     * Builds a page for position pos; onCreate later parses the JSON and picks the entry at pos.
     */
    public static MainListingFragment newInstance(int pos, String catList) {
        MainListingFragment fragment = new MainListingFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_POSTION, pos);
        fragment.ARG_LIST_GSON = catList;
        args.putString(ARG_LIST, catList);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Parses the category list from the arguments and copies the chosen entry's sections, type,
     * labels and URL into fields. Any exception in parsing or indexing is swallowed: a position
     * past the end, for instance, leaves CategoryList set while mParamType stays null, so later
     * loads do nothing. Also creates the analytics instance used by sendEventOnScroll and the
     * handler for timedTask.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            try {
                // A TypeToken is needed because the element type of ArrayList is erased at run
                // time, so Gson could not see it from the class alone.
                java.lang.reflect.Type collectionType = new TypeToken<ArrayList<Category>>() {
                }.getType();
                // The second argument is only used when the Bundle lacks the key; a null parse
                // result makes the next line throw into the empty catch.
                CategoryList = new Gson().fromJson(getArguments().getString(ARG_LIST, ARG_LIST_GSON), collectionType);
                mViewPagerIndex = getArguments().getInt(ARG_POSTION);
                subCategoryList = CategoryList.get(mViewPagerIndex).sub;
                mParamType = CategoryList.get(mViewPagerIndex).type;
                mParamLabel = CategoryList.get(mViewPagerIndex).label;
                mParamLabelEn = CategoryList.get(mViewPagerIndex).labelEn;
                categoryUrl = CategoryList.get(mViewPagerIndex).categoryUrl;
            } catch (Exception e) {
            }
            Log.e("subCategoryList", "subCategoryList - " + subCategoryList + " position " + mViewPagerIndex);
        }
        if (getActivity() != null)
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        handler = new Handler();
    }

    /**
     * Inflates the listing layout and records MainActivity's selected tab, which callAdsAndServer
     * compares with this page's index. The cast throws if the host is not a MainActivity.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_news_listing, container, false);
        mTabIndex = ((MainActivity) getActivity()).getSelectedTabPostion();
        return rootView;
    }

    /**
     * Binds the views, shows the loading strip and wires refresh, retry and the downloads button.
     * No data is requested here; onActivityCreated or setUserVisibleHint starts the first load.
     */
    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        adsBannerCategory = new AdsBannerCategory();
        mFragmentContainer = (RelativeLayout) rootView.findViewById(R.id.news_detail_fragment_container);
        mSwipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.activity_main_swipe_refresh_layout);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        mNoInternet = (TextView) rootView.findViewById(R.id.no_internet_label);
        cv_nointernet = (CardView) rootView.findViewById(R.id.cv_nointernet);
        tv_gotodownloads = (TextView) rootView.findViewById(R.id.tv_gotodownloads);
        tv_retry_internet = (TextView) rootView.findViewById(R.id.tv_retry_internet);
        topProgress = (LinearLayout) rootView.findViewById(R.id.top_progress_home);
        // Stays visible until a response callback, a bind or the offline path hides it.
        topProgress.setVisibility(View.VISIBLE);

        // ViewModel kept in this fragment's store under the page index as its key; every section
        // request goes through it.
        mViewModel = new ViewModelProvider(this).get("" + mViewPagerIndex, MainFragmentViewModel.class);

        // Pull-to-refresh and the retry button share callForData, so both reload online or fall
        // back to the cache offline.
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                callForData();
            }
        });
        // The downloads button on the offline card opens DownloadListActivity; a failure to start
        // it is only printed.
        tv_gotodownloads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    startActivity(new Intent(view.getContext(), DownloadListActivity.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        tv_retry_internet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callForData();
            }
        });
    }

    /**
     * Online with an activity attached, records this tab's English label in the application and
     * runs a full refresh. Offline, rebuilds mFeedList from the docs cached under this category's
     * English label, then shows the offline card and stops the refresh spinner whether or not any
     * cached rows were found.
     */
    public void callForData() {
        if (Helper.isConnected(mContext)) {
            if (getActivity() != null) {
                ZalriraApplication.getInstance().adBucketingStateName = mParamLabelEn;
                refreshCurrentFragment();
            }
        } else {
            if (CategoryList != null) {
                if (AppDatabase.getInstance(mContext).getDocsDao() != null) {
                    if (CategoryList.size() > mViewPagerIndex) {
                        // Cleared before the cache read, so offline the feed holds only cached
                        // docs, and nothing at all when the read returns none.
                        mFeedList.clear();
                        // Cached docs are keyed by the category's English label; cleanUp is called
                        // on the database holder right after the read.
                        List<Docs> list = AppDatabase.getInstance(mContext).getDocsDao().getAllList(CategoryList.get(mViewPagerIndex).labelEn);
                        AppDatabase.getInstance(mContext).cleanUp();
                        if (list != null && list.size() > 0) {
                            // The first cached doc becomes the big-image row and is removed from
                            // the list so the loop does not add it twice. With five cached docs
                            // the feed gets one big row and four plain rows.
                            Docs bigitem = list.get(0);
                            bigitem.setmUiType("bigImage");
                            list.remove(0);
                            // Every cached row is tagged with the section at mLoadMoreIndex, not
                            // its own section; when that index is past the end the stored values
                            // are kept.
                            if (subCategoryList.size() > mLoadMoreIndex) {
                                bigitem.setApp_subcategory(subCategoryList.get(mLoadMoreIndex).subLabelEn);
                                bigitem.setType_t(subCategoryList.get(mLoadMoreIndex).designType);
                            }
                            mFeedList.add(bigitem);
                            Docs docs;
                            for (int i = 0; i < list.size(); i++) {
                                docs = list.get(i);
                                if (subCategoryList.size() > mLoadMoreIndex) {
                                    docs.setApp_subcategory(subCategoryList.get(mLoadMoreIndex).subLabelEn);
                                    docs.setType_t(subCategoryList.get(mLoadMoreIndex).designType);
                                }
                                mFeedList.add(docs);
                            }
                            // Without an adapter the rows are only held in mFeedList and nothing
                            // is redrawn until a bind.
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
            mNoInternet.setVisibility(View.GONE);
            cv_nointernet.setVisibility(View.VISIBLE);
            mSwipeRefresh.setRefreshing(false);
        }
    }

    /**
     * Only the page whose index matches the application's tabPosition starts loading here; the
     * others wait for setUserVisibleHint.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (ZalriraApplication.getInstance().tabPosition == mViewPagerIndex) {
            callAdsAndServer();
        }
        Log.e("MainListingLifecycle", "OnActivityCreated");
    }

    /**
     * Starts the first load when MainActivity's selected tab is this page, no load has started and
     * onCreate found a type.
     */
    private void callAdsAndServer() {
        if (mTabIndex == mViewPagerIndex && !loading) {
            if (mParamType != null) {
                // loading is set before the work so a setUserVisibleHint arriving during it does
                // not start the same load again.
                loading = true;
                bindDataToViews();
            }
        }
    }

    /**
     * Keeps the context for Helper and database calls and requires the host to implement
     * ReloadBottomAdsOnSwipe; otherwise attaching fails with a ClassCastException naming the
     * context.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        Log.e("MainListingLifecycle", "OnAttach");
        try {
            mReloadBottomAdsOnSwipe = (ReloadBottomAdsOnSwipe) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement ReloadBottomAdsOnSwipe");
        }
    }

    /**
     * Clears isVisibleToMe, so a later onResume does not refresh on the application's resume flag.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        Log.e("MainListingLifecycle", "OnDetach");
        isVisibleToMe = false;
    }

    /**
     * Called by the pager when this page becomes visible or hidden. The first time it is visible
     * with a parsed type, it starts the load, marks the page as seen for onResume and records the
     * tab name; loading blocks any repeat.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!loading && isVisibleToUser & mParamType != null) {
            loading = true;
            isVisibleToMe = true;
            bindDataToViews();
            ZalriraApplication.getInstance().selectedtabName = "main_listing_fragment";

            // A screen view is sent only when the English label is non-empty.
            if(getActivity() != null)
                if (!(mParamLabelEn == null) && !mParamLabelEn.equalsIgnoreCase(""))
                    Helper.sendScreenViewManualEvent(getActivity(), mParamLabelEn, "Listing Screen");
            Log.e("MainListingLifecycle", "setUserVisibleHint Inner");
        }
        Log.e("MainListingLifecycle", "setUserVisibleHint");
    }

    /**
     * Loads the first section at pos and is the only path that creates the adapter, through
     * bindAdapter. mLoadMoreIndex is set back to 0, so load-more continues from section 1.
     * Sections with no request append their row and bind at once; the rest ask mViewModel and bind
     * in the callback. Every branch binds even when its response adds no row, which keeps the
     * load-more chain moving.
     */
    private void getFeedFromServer(final int pos) {
        mLoadMoreIndex = 0;
        // Listing analytics are sent on every first load, refreshes included.
        sendGA();
        topProgress.setVisibility(View.VISIBLE);
        if (CategoryList != null) {
            if (CategoryList.size() > mViewPagerIndex) {
                // Categories flagged for ad bucketing get an AdsBanner as their very first row,
                // before the section's rows.
                if (CategoryList.get(mViewPagerIndex).ad_bucketing.equalsIgnoreCase("yes")) {
                    mFeedList.add(new AdsBanner());
                }
            }
        }
        // webview, webviewNew and Contest sections show the SubCategory itself as one row, with no
        // request.
        if (subCategoryList.get(pos).designType.equalsIgnoreCase("webview")) {
            loadingLoadMore = false;
            mFeedList.add(subCategoryList.get(pos));
            bindAdapter();
        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("webviewNew")) {
            loadingLoadMore = false;
            mFeedList.add(subCategoryList.get(pos));
            bindAdapter();
        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("Contest")) {
            loadingLoadMore = false;
            mFeedList.add(subCategoryList.get(pos));
            bindAdapter();
        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("clevertap_nativedisplay")) {
            loadingLoadMore = false;
            if (ZalriraApplication.getInstance().cleverTapDisplayUnits != null && ZalriraApplication.getInstance().cleverTapDisplayUnits.size() > 0) {
                SubCategory subCategory = subCategoryList.get(pos);
                subCategory.cleverTapDisplayUnits = ZalriraApplication.getInstance().cleverTapDisplayUnits;
                mFeedList.add(subCategory);
            }
            bindAdapter();
        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("breakingnews") && !TextUtils.isEmpty(subCategoryList.get(pos).subKey)) {
            String breakingNewsBaseurl = "https://collections.newsportal.example/";
            if (!TextUtils.isEmpty(subCategoryList.get(pos).base_url)) {
                breakingNewsBaseurl = subCategoryList.get(pos).base_url;
            }

            mViewModel.getBreakingNewsList(breakingNewsBaseurl, subCategoryList.get(pos).subKey, new BreakingNewsCallback() {
                @Override
                public void getResponseResult(List<BreakingNewsDocsItem> breakingNewsResponses) {
                    topProgress.setVisibility(View.GONE);
                    SubCategory subCategory = subCategoryList.get(pos);
                    // A new list replaces whatever the section held, so a refresh does not stack
                    // old items on top of new ones.
                    subCategory.breakingNewsListArrayList = new ArrayList<BreakingNewsDocsItem>();
                    subCategory.breakingNewsListArrayList.addAll(breakingNewsResponses);
                    mFeedList.add(subCategory);
                    // The indices are taken right after the add, so breakingnewsFeedcatindex is
                    // the new row's position; timedTask relies on it staying there.
                    breakingNewsSubcatindex = pos;
                    breakingnewsFeedcatindex = mFeedList.size() - 1;
                    bindAdapter();
                    try {
                        // Starts the countdown; seconds is not reset here, so after a refresh it
                        // continues from where the previous cycle stopped.
                        handler.postDelayed(timedTask, 5000);
                    }catch (Exception e){

                    }
                }
            });
        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("cricket")) {
            // The subKey is stored in the application before the request. The response is parsed
            // as XML: parsed scores give a row carrying liveCricketScore, an empty response gives
            // the bare section row, and text that parses to nothing adds no row.
            ZalriraApplication.getInstance().cricketBannerSubKey = subCategoryList.get(pos).subKey;
            mViewModel.getCricketStringResponse(getActivity(), new StringResponseCallback() {
                @Override
                public void jsonStringLoaded(final String jsonString) {
                    if (!TextUtils.isEmpty(jsonString)) {
                        ArrayList<CricketScoreLive> data = new XMLParser().parseCricketXML(jsonString);
                        if (data.size() > 0) {
                            SubCategory subCategory = subCategoryList.get(pos);
                            subCategory.liveCricketScore = data;
                            mFeedList.add(subCategory);
                        }
                    } else {
                        mFeedList.add(subCategoryList.get(pos));
                    }
                    bindAdapter();
                }
            });
        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("cricket_schedule")) {
            // Schedule and player sections are rows with no request; their subKey is stored in the
            // application.
            mFeedList.add(subCategoryList.get(pos));
            ZalriraApplication.getInstance().cricketScheduleSubKey = subCategoryList.get(pos).subKey;
            bindAdapter();
        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("cricket_player")) {
            mFeedList.add(subCategoryList.get(pos));
            ZalriraApplication.getInstance().cricketPlayerSubKey = subCategoryList.get(pos).subKey;
            bindAdapter();
        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("news_photo_slider")) {
            // The path comes from getPhotoUrl and is requested against the home base URL; the row
            // is added even when no slides parse.
            mViewModel.getStringResponse(MainActivity.HOMEJSON.items.baseUrl, getPhotoUrl(pos), new StringResponseCallback() {
                @Override
                public void jsonStringLoaded(String jsonString) {
                    topProgress.setVisibility(View.GONE);
                    JSONParser jsonParser = new JSONParser();
                    ArrayList<GallerySlide> gslide = jsonParser.getPhotoGallerySlides(jsonString);
                    mFeedList.add(new NewsPhotoSlider(subCategoryList.get(pos).subLabel, gslide, subCategoryList.get(pos).labelColor, subCategoryList.get(pos).readMore));
                    bindAdapter();
                }
            });
        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("pointtable")) {
            // A missing subKey or base_url is passed as an empty string. A row is added only for
            // non-null standings, holding their stage list.
            String key = "";
            String baseUrl = "";
            if (!TextUtils.isEmpty(subCategoryList.get(pos).subKey)) {
                key = subCategoryList.get(pos).subKey;
            }
            if (!TextUtils.isEmpty(subCategoryList.get(pos).base_url)) {
                baseUrl = subCategoryList.get(pos).base_url;
            }
            mViewModel.getCricketPointTable(getActivity(), baseUrl, key, new PointTableCallback() {
                @Override
                public void onPointTableLoaded(Standings pointTableStanding) {
                    topProgress.setVisibility(View.GONE);
                    loadingLoadMore = false;
                    if (pointTableStanding != null) {
                        SubCategory subCategory = subCategoryList.get(pos);
                        subCategory.pointTableStageArrayList = pointTableStanding.getStages().getStage();
                        mFeedList.add(subCategory);
                    }
                    bindAdapter();
                }
            });
        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("new_videos")) {
            // Requested with the section's subKey and itemCount against the new-videos URL; a
            // non-empty result becomes the section's slider.
            mViewModel.getNewVideoDocsList(MainActivity.HOMEJSON.items.videoNewUrl, subCategoryList.get(pos).subKey, subCategoryList.get(pos).itemCount, new DocsCallbackSingleCat() {
                @Override
                public void docsLoadedData(ArrayList<Docs> docs, String pageLabelEn) {
                    topProgress.setVisibility(View.GONE);
                    if (docs.size() > 0) {
                        SubCategory subCategory = subCategoryList.get(pos);
                        subCategory.sliderList = docs;
                        mFeedList.add(subCategory);
                    }
                    bindAdapter();
                }
            });
        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("podcast")) {
            // A urlDomain containing thirdparty in any case picks the third-party podcast base;
            // getUrl then returns the trimmed subKey as the path, while any other non-empty
            // urlDomain gets a listing path.
            String url;
            if (!TextUtils.isEmpty(subCategoryList.get(pos).urlDomain) && subCategoryList.get(pos).urlDomain.toLowerCase().contains("thirdparty")) {
                url = MainActivity.HOMEJSON.items.thirdparty_podcast_base_url;
            } else {
                url = MainActivity.HOMEJSON.items.baseUrl;
            }
            mViewModel.getPodcastData(url, getUrl(pos, url), new PodcastCallback() {
                @Override
                public void podcastLoadedData(ArrayList<PodcastDoc> docs) {
                    topProgress.setVisibility(View.GONE);
                    if (docs.size() > 0) {
                        SubCategory subCategory = subCategoryList.get(pos);
                        subCategory.podcastDocs = docs;
                        mFeedList.add(subCategory);
                    }
                    bindAdapter();
                }
            });
        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("webstory") && !TextUtils.isEmpty(MainActivity.HOMEJSON.items.is_webstory_active) && MainActivity.HOMEJSON.items.is_webstory_active.equals("yes")) {
            String baseUrl = "https://app.newsportal.example/";
            if (!TextUtils.isEmpty(subCategoryList.get(pos).urlDomain) && subCategoryList.get(pos).urlDomain.equalsIgnoreCase("webstory")) {
                baseUrl = MainActivity.HOMEJSON.items.webstory_baseurl;
            }
            // The path is the subKey with page 0 appended, so a subKey ending in page= requests
            // page=0. With no subKey, language preference 1 switches to the default feed for the
            // english domain.
            String Wupdateurl = "webstoriesrss.php?domain=zalrira&page=0";
            if (!TextUtils.isEmpty(subCategoryList.get(pos).subKey)) {
                Wupdateurl = subCategoryList.get(pos).subKey + "0";
            } else if (Helper.getIntValueFromPrefs(mContext, Constant.AppPrefences.PREFERRED_LANGUAGE) == 1) {
                Wupdateurl = "webstoriesrss.php?domain=english&page=0";
            }
            mViewModel.getWebstorydata(baseUrl, Wupdateurl, new WebstoryCallback() {
                @Override
                public void webstoryLoadedData(ArrayList<WebStory> docs) {
                    topProgress.setVisibility(View.GONE);
                    if (docs.size() > 0) {
                        SubCategory subCategory = subCategoryList.get(pos);
                        subCategory.webStoriesDocs = new ArrayList<>();
                        subCategory.webStoriesDocs.addAll(docs);
                        mFeedList.add(subCategory);
                    }
                    bindAdapter();
                }
            });
        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("rashifal")) {
            // The fixed defaults are used only when base_url or subKey is empty.
            String baseUrl = "https://feeds.newsportal.example/";
            if (!subCategoryList.get(pos).base_url.isEmpty()) {
                baseUrl = subCategoryList.get(pos).base_url;
            }
            String Wupdateurl = "Zalrira_app/feeds/Astrology.json";
            if (!subCategoryList.get(pos).subKey.isEmpty()) {
                Wupdateurl = subCategoryList.get(pos).subKey;
            }
            mViewModel.getRashifaldata(baseUrl, Wupdateurl, new RashifalCallback() {
                @Override
                public void rashifalLoadedData(ArrayList<RashifalItems> docs) {
                    topProgress.setVisibility(View.GONE);
                    if (docs != null && docs.size() > 0) {
                        SubCategory subCategory = subCategoryList.get(pos);
                        subCategory.rashifal = docs;
                        mFeedList.add(subCategory);
                    }
                    bindAdapter();
                }
            });
        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("Listing_P1")) {
            // Listing_P1 is fetched from the section's own base_url and subKey rather than through
            // getUrl.
            String key = "";
            String baseUrl = "";
            if (!TextUtils.isEmpty(subCategoryList.get(pos).subKey)) {
                key = subCategoryList.get(pos).subKey;
            }
            if (!TextUtils.isEmpty(subCategoryList.get(pos).base_url)) {
                baseUrl = subCategoryList.get(pos).base_url;
            }
            mViewModel.getP1DataDocsList(baseUrl, key, new DocsCallbackSingleCat() {
                @Override
                public void docsLoadedData(ArrayList<Docs> docs, String pageLabelEn) {
                    topProgress.setVisibility(View.GONE);
                    // Records the index of the first listing section whose response arrives; later
                    // ones leave it unchanged.
                    if (checkgoogleAdPosition) {
                        getBigGoogleAdPosition = pos;
                        checkgoogleAdPosition = false;
                    }
                    // An empty response still binds so the load-more chain can continue.
                    if (docs.isEmpty()) {
                        bindAdapter();
                        return;
                    }
                    // titleShown equal to 1 adds the section itself as a header row before its
                    // docs.
                    if (subCategoryList.get(pos).titleShown.equals("1")) {
                        mFeedList.add(subCategoryList.get(pos));
                    }
                    ArrayList<Docs> allDocs = new ArrayList<>(docs);
                    // The first doc becomes the big image, followed by a banner row.
                    Docs bigitem = docs.get(0);
                    bigitem.mUiType = "bigImage";
                    // Tagging uses mLoadMoreIndex, which getFeedFromServer set to 0, so here it
                    // names this section.
                    if (subCategoryList.size() > mLoadMoreIndex) {
                        bigitem.setApp_subcategory(subCategoryList.get(mLoadMoreIndex).subLabelEn);
                        bigitem.setType_t(subCategoryList.get(mLoadMoreIndex).designType);
                    }
                    docs.remove(0);
                    mFeedList.add(bigitem);
                    mFeedList.add(new AdsBanner());
                    // While chkAdsFlag is false the remaining docs go through addGoogleAdview,
                    // which places them around a mid-list ad; afterwards they are tagged and
                    // appended directly.
                    if (!chkAdsFlag) {
                        addGoogleAdview(docs);
                    } else {
                        for (int i = 0; i < docs.size(); i++) {
                            Docs doc = docs.get(i);
                            if (subCategoryList.size() > mLoadMoreIndex) {
                                doc.setApp_subcategory(subCategoryList.get(mLoadMoreIndex).subLabelEn);
                                doc.setType_t(subCategoryList.get(mLoadMoreIndex).designType);
                            }
                            mFeedList.add(doc);

                        }
                    }
                    try {
                        // Non-subscribers on the home category get a bottom 300x250 ad after the
                        // docs; mLoadMoreIndex is 0 on this path, so the index test passes here.
                        // An exception skips the ad but not the bind.
                        if (!Helper.getBooleanValueFromPrefs(mContext, "is_subscribed_to_package")) {
                            if (CategoryList != null) {
                                if (CategoryList.size() > mViewPagerIndex) {
                                    if (CategoryList.get(mViewPagerIndex) != null) {
                                        if (mLoadMoreIndex < 5 && CategoryList.get(mViewPagerIndex).labelEn.equalsIgnoreCase("home")) {
                                            AdsBannerCategory adsBannerCategory2 = new AdsBannerCategory();
                                            adsBannerCategory2.setAdCode(Amd.Home_Listing_Bottom_300x250);
                                            mFeedList.add(adsBannerCategory2);
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                    }
                    bindAdapter();
                    // The cache for this category label receives the full response, copied before
                    // docs lost its first items. The row count read next is only logged.
                    dbList.clear();
                    dbList.addAll(allDocs);
                    int totalrows = DBHelper.getDocsTotalRows(mContext, CategoryList.get(mViewPagerIndex).labelEn);
                    Log.e(CategoryList.get(mViewPagerIndex).labelEn, "" + totalrows);
                    DBHelper.insertAllDocs(mContext, dbList, CategoryList.get(mViewPagerIndex).labelEn);
                }
            });
        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("live_comment")) {
            // A row needs enable equal to yes ignoring case and a non-empty root list; with the
            // dark theme the label colour is forced to white.
            String subKey = subCategoryList.get(pos).subKey;
            mViewModel.geTopCommentsData(subCategoryList.get(pos).base_url, subKey, new ResponseCallback() {
                @Override
                public void getResponseResult(final Object strJson) {
                    topProgress.setVisibility(View.GONE);
                    if (strJson != null && strJson instanceof LiveComment) {
                        LiveComment liveComment = ((LiveComment) strJson);
                        if (liveComment.getEnable().equalsIgnoreCase("yes") && liveComment.getRoot() != null && liveComment.getRoot().size() > 0) {
                            SubCategory subCategory = subCategoryList.get(pos);
                            subCategory.topcommentItems = liveComment.getRoot();
                            if (Helper.getTheme(mContext)) {
                                subCategory.labelColor = "#FFFFFF";
                            }
                            mFeedList.add(subCategory);
                        }
                    }
                    bindAdapter();
                }

            });
        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("top_state")) {
            // The state list is cast to a raw ArrayList to fit the topState field; a row is added
            // only when it is non-empty.
            String subKey = subCategoryList.get(pos).subKey;
            String baseUrl = subCategoryList.get(pos).base_url;
            mViewModel.getTopStateData(baseUrl, subKey, new ResponseCallback() {
                @Override
                public void getResponseResult(final Object strJson) {
                    topProgress.setVisibility(View.GONE);
                    loadingLoadMore = false;
                    if (strJson != null && strJson instanceof TopStateData) {
                        TopStateData topStateData = ((TopStateData) strJson);
                        if (topStateData.getStateList() != null && topStateData.getStateList().size() > 0) {
                            SubCategory subCategory = subCategoryList.get(pos);
                            subCategory.topState = (ArrayList) topStateData.getStateList();
                            if (Helper.getTheme(mContext)) {
                                subCategory.labelColor = "#FFFFFF";
                            }
                            mFeedList.add(subCategory);
                        }
                    }
                    bindAdapter();
                }
            });
        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("myPersonalizedFeed")) {
            String subKey = subCategoryList.get(pos).subKey;
            String baseUrl = subCategoryList.get(pos).base_url;
            // Without a stored selection no request is made and the bind runs with no row.
            if (!TextUtils.isEmpty(Helper.getStringValuefromPrefs(mContext, "selectedCategory"))) {
                mViewModel.getMyFeedNewsData(getActivity(), baseUrl, subKey, new ResponseCallback() {
                    @Override
                    public void getResponseResult(final Object strJson) {
                        topProgress.setVisibility(View.GONE);
                        loadingLoadMore = false;
                        if (strJson != null && strJson instanceof SelectCategory) {
                            SelectCategory selectCategory = ((SelectCategory) strJson);
                            if (selectCategory.getNewsCategory() != null && selectCategory.getNewsCategory().size() > 0) {
                                String selectedCategory = Helper.getStringValuefromPrefs(mContext, "selectedCategory");
                                SubCategory subCategory = subCategoryList.get(pos);
                                // Membership is tested as a whole id within the stored
                                // preference string.
                                subCategory.myFeedCategories = (ArrayList<NewsCategoryItem>) selectCategory.getNewsCategory().stream().filter(item -> isSelectedCategory(selectedCategory, item.getCategoryId())).collect(Collectors.toList());
                                if (Helper.getTheme(mContext)) {
                                    subCategory.labelColor = "#FFFFFF";
                                }
                                mFeedList.add(subCategory);
                            }
                        }
                        bindAdapter();
                    }
                });
            } else {
                bindAdapter();
            }
        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("special")) {
            // A special event row is added only when enable equals y ignoring case, followed by an
            // AdsBanner for non-subscribers.
            String key = "";
            String baseUrl = "";
            if (!TextUtils.isEmpty(subCategoryList.get(pos).subKey)) {
                key = subCategoryList.get(pos).subKey;
            }
            if (!TextUtils.isEmpty(subCategoryList.get(pos).base_url)) {
                baseUrl = subCategoryList.get(pos).base_url;
            }
            mViewModel.getSpecialEventData(getActivity(), baseUrl, key, new ResponseCallback() {
                @Override
                public void getResponseResult(Object strJson) {
                    loadingLoadMore = false;
                    topProgress.setVisibility(View.GONE);
                    if (strJson != null && strJson instanceof SpecialEventResponse) {
                        SpecialEventResponse specialEventResponse = (SpecialEventResponse) strJson;
                        if (specialEventResponse.getEnable().equalsIgnoreCase("y")) {
                            SubCategory subCategory = subCategoryList.get(pos);
                            subCategory.specialEventResponse = specialEventResponse;
                            mFeedList.add(subCategory);
                            if (!Helper.getBooleanValueFromPrefs(mContext, "is_subscribed_to_package"))
                                mFeedList.add(new AdsBanner());
                        }
                    }
                    bindAdapter();
                }
            });
        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("news_carousel")) {
            String key = "";
            String baseUrl = "";
            if (!TextUtils.isEmpty(subCategoryList.get(pos).subKey)) {
                // The key gets today's date as yyyy-MM-dd and /0/5 appended, so subKey abc becomes
                // abc/ followed by the date and /0/5. An empty subKey leaves the key empty.
                key = subCategoryList.get(pos).subKey + "/" + new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Calendar.getInstance().getTime()) + "/0/5";
            }
            if (!TextUtils.isEmpty(subCategoryList.get(pos).base_url)) {
                baseUrl = subCategoryList.get(pos).base_url;
            }
            mViewModel.getCarouselNewsData(getActivity(), baseUrl, key, new CarouselCallback() {
                @Override
                public void getResponseResult(List<CarouselDataResponse> strJson) {
                    loadingLoadMore = false;
                    topProgress.setVisibility(View.GONE);
                    // Any non-null response adds the row, even an empty list; the
                    // AdsBannerCategory follows only for a non-empty list with the carousel status
                    // active and no subscription.
                    if (strJson != null && strJson instanceof List) {
                        SubCategory subCategory = subCategoryList.get(pos);
                        subCategory.carouselDataResponse = strJson;
                        mFeedList.add(subCategory);
                        if (Helper.isStatusActiveNewsCarousel() && strJson.size() > 0) {
                            if (!Helper.getBooleanValueFromPrefs(mContext, "is_subscribed_to_package"))
                                mFeedList.add(new AdsBannerCategory());
                        }
                    }
                    bindAdapter();
                }
            });
        } else {
            // Every other design type uses the generic docs request with a path from getUrl; the
            // callback then chooses the layout from the design type.
            mViewModel.getDocsList(MainActivity.HOMEJSON.items.baseUrl, getUrl(pos, MainActivity.HOMEJSON.items.baseUrl), new DocsCallbackSingleCat() {
                @Override
                public void docsLoadedData(ArrayList<Docs> doclist, String pageLabelEn) {
                    topProgress.setVisibility(View.GONE);
                    Docs bigitem;
                    Log.e("TAG", "data come " + subCategoryList.get(pos).designType);
                    // videos and news_slider keep the whole list on the section row as its slider.
                    if (subCategoryList.get(pos).designType.equalsIgnoreCase("videos")) {
                        SubCategory subCategory = subCategoryList.get(pos);
                        subCategory.sliderList = doclist;
                        mFeedList.add(subCategory);
                        bindAdapter();
                    } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("news_slider")) {
                        SubCategory subCategory = subCategoryList.get(pos);
                        subCategory.sliderList = doclist;
                        mFeedList.add(subCategory);
                        bindAdapter();
                    } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("Listing_bigImage")) {
                        // Listing_bigImage lays out an optional header, a big image, an AdsBanner,
                        // the remaining docs and the home bottom ad, then writes the cache for the
                        // category label.
                        if (checkgoogleAdPosition) {
                            getBigGoogleAdPosition = pos;
                            checkgoogleAdPosition = false;
                        }
                        if (subCategoryList.get(pos).titleShown.equals("1")) {
                            mFeedList.add(subCategoryList.get(pos));
                        }

                        // doclist is changed in place, so the first doc is promoted and removed
                        // before addGoogleAdview takes the rest.
                        bigitem = doclist.get(0);
                        bigitem.mUiType = "bigImage";
                        if (subCategoryList.size() > mLoadMoreIndex) {
                            bigitem.setApp_subcategory(subCategoryList.get(mLoadMoreIndex).subLabelEn);
                            bigitem.setType_t(subCategoryList.get(mLoadMoreIndex).designType);
                        }
                        doclist.remove(0);
                        mFeedList.add(bigitem);
                        mFeedList.add(new AdsBanner());
                        if (!chkAdsFlag) {
                            addGoogleAdview(doclist);
                        } else {
                            for (int i = 0; i < doclist.size(); i++) {
                                bigitem = doclist.get(i);
                                if (subCategoryList.size() > mLoadMoreIndex) {
                                    bigitem.setApp_subcategory(subCategoryList.get(mLoadMoreIndex).subLabelEn);
                                    bigitem.setType_t(subCategoryList.get(mLoadMoreIndex).designType);
                                }
                                mFeedList.add(bigitem);

                            }
                        }
                        try {
                            if (!Helper.getBooleanValueFromPrefs(mContext, "is_subscribed_to_package")) {
                                if (CategoryList != null) {
                                    if (CategoryList.size() > mViewPagerIndex) {
                                        if (CategoryList.get(mViewPagerIndex) != null) {
                                            if (mLoadMoreIndex < 5 && CategoryList.get(mViewPagerIndex).labelEn.equalsIgnoreCase("home")) {
                                                AdsBannerCategory adsBannerCategory2 = new AdsBannerCategory();
                                                adsBannerCategory2.setAdCode(Amd.Home_Listing_Bottom_300x250);
                                                mFeedList.add(adsBannerCategory2);
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                        }
                        bindAdapter();
                        dbList.clear();
                        dbList.addAll(doclist);
                        int totalrows = DBHelper.getDocsTotalRows(mContext, CategoryList.get(mViewPagerIndex).labelEn);
                        Log.e(CategoryList.get(mViewPagerIndex).labelEn, "" + totalrows);
                        DBHelper.insertAllDocs(mContext, dbList, CategoryList.get(mViewPagerIndex).labelEn);
                    } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("Listing_Header")) {
                        if (checkgoogleAdPosition) {
                            getBigGoogleAdPosition = pos;
                            checkgoogleAdPosition = false;
                        }
                        // Listing_Header always adds the section as a header row, then its docs,
                        // with no big image.
                        mFeedList.add(subCategoryList.get(pos));
                        if (!chkAdsFlag) {
                            addGoogleAdview(doclist);
                        } else {
                            for (int i = 0; i < doclist.size(); i++) {
                                Docs doc = doclist.get(i);
                                if (subCategoryList.size() > mLoadMoreIndex) {
                                    doc.setApp_subcategory(subCategoryList.get(mLoadMoreIndex).subLabelEn);
                                    doc.setType_t(subCategoryList.get(mLoadMoreIndex).designType);
                                }
                                mFeedList.add(doc);
                            }
                        }
                        bindAdapter();
                        dbList.clear();
                        dbList.addAll(doclist);
                        int totalrows = DBHelper.getDocsTotalRows(mContext, CategoryList.get(mViewPagerIndex).labelEn);
                        Log.e(CategoryList.get(mViewPagerIndex).labelEn, "" + totalrows);
                        DBHelper.insertAllDocs(mContext, dbList, CategoryList.get(mViewPagerIndex).labelEn);
                    } else if (subCategoryList.get(pos).designType.trim().equalsIgnoreCase("Listing_number")) {
                        if (checkgoogleAdPosition) {
                            getBigGoogleAdPosition = pos;
                            checkgoogleAdPosition = false;
                        }
                        SubCategory subCategory = subCategoryList.get(pos);
                        subCategory.sliderList = doclist;
                        mFeedList.add(subCategory);
                        bindAdapter();
                        loadingLoadMore = false;
                        dbList.clear();
                        dbList.addAll(doclist);
                        int totalrows = DBHelper.getDocsTotalRows(mContext, CategoryList.get(mViewPagerIndex).labelEn);
                        Log.e(CategoryList.get(mViewPagerIndex).labelEn, "" + totalrows);
                        DBHelper.insertAllDocs(mContext, dbList, CategoryList.get(mViewPagerIndex).labelEn);
                    } else {
                        // Any other design type appends its docs with no header, big image or
                        // banner row.
                        if (!chkAdsFlag) {
                            addGoogleAdview(doclist);
                        } else {
                            for (int i = 0; i < doclist.size(); i++) {
                                Docs doc = doclist.get(i);
                                if (subCategoryList.size() > mLoadMoreIndex) {
                                    doc.setApp_subcategory(subCategoryList.get(mLoadMoreIndex).subLabelEn);
                                    doc.setType_t(subCategoryList.get(mLoadMoreIndex).designType);
                                }
                                mFeedList.add(doc);

                            }
                        }
                        bindAdapter();
                    }
                }
            });
        }
    }

    /**
     * Creates a fresh adapter over the current mFeedList with a new layout manager, so the list
     * starts from the top, and attaches the scroll listener that hides the footer and drives
     * load-more. Called by every first-load path in getFeedFromServer and by timedTask when no
     * adapter exists.
     */
    private void bindAdapter() {
        // Clearing the guard here lets the next section load once the user scrolls near the end.
        loadingLoadMore = false;
        topProgress.setVisibility(View.GONE);

        mAdapter = new MainListingAdapter(mFeedList, getActivity(), recyclerView, mParamLabel, mParamLabelEn,null);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);

        mAdapter.notifyDataSetChanged();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {
                    // With the footer shown and dy 10 on each callback, scrollDist reaches 30
                    // after three callbacks and the fourth hides the footer, since the test runs
                    // before the new dy is added.
                    LinearLayoutManager layoutManagerTemp = (LinearLayoutManager) recyclerView.getLayoutManager();

                    // Hide or show the footer tabs once the scroll distance passes the threshold
                    if (isVisible && scrollDist > MINIMUM) {
                        if (mContext instanceof MainActivity) {
                            ((MainActivity) mContext).hideFooterTab();
                        }
                        // Resetting the total means the next toggle needs another 25 pixels in the
                        // other direction.
                        scrollDist = 0;
                        isVisible = false;
                    } else if (!isVisible && scrollDist < -MINIMUM) {
                        if (mContext instanceof MainActivity) {
                            ((MainActivity) mContext).showFooterTab();
                        }
                        scrollDist = 0;
                        isVisible = true;
                    }
                    // Only movement that would toggle the footer counts: downward while it is
                    // shown, upward while it is hidden.
                    if ((isVisible && dy > 0) || (!isVisible && dy < 0)) {
                        scrollDist += dy;
                    }
                    // lastVisibleItem is -1 while no row is laid out.
                    totalItemCount = layoutManagerTemp.getItemCount();
                    lastVisibleItem = layoutManagerTemp.findLastVisibleItemPosition();

                    // The lock is the listener object itself and covers the test and the set of
                    // loadingLoadMore together.
                    synchronized (this) {
                        if (!loadingLoadMore && (totalItemCount <= (lastVisibleItem + visibleThreshold))) {
                            Log.e("MainListingFragment", "Load data");
                            // The guard is set before the request so further scroll callbacks in
                            // the same gesture do not request the same section again.
                            loadingLoadMore = true;

                            getLoadDataOtherCategory();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    int position = getCurrentItem();
                    Log.e("MainListingFragment", "position = " + position);
                    if(position >= 5) {
                        if (ZalriraApplication.getInstance().refreshonResume) {
                            ZalriraApplication.getInstance().refreshonResume = false;
                        }
                    }
                }

                // State 0 is SCROLL_STATE_IDLE; the scroll event is sent once while MainActivity's
                // static flag stays set.
                if (newState == 0 && !MainActivity.isScrollEventSent) {
                    MainActivity.isScrollEventSent = true;
                    sendEventOnScroll(mParamLabel);
                }


            }
        });
        // Runs after layout: if the last row is already fully visible, the list cannot scroll and
        // the listener would never fire, so the next section is requested here. With three short
        // rows on screen, position 2 equals count - 1 and the load starts.
        recyclerView.post(() -> {
            try {
                if (recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemCount() > 0) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == recyclerView.getAdapter().getItemCount() - 1 && !loadingLoadMore) {
                        loadingLoadMore = true;
                        getLoadDataOtherCategory();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
    }

    /**
     * Checks that categoryId occurs in selectedCategory as a whole token: the lookarounds reject a
     * letter or digit on either side, and Pattern.quote treats the id literally. For 12,45 the id
     * 45 matches, while 5 does not, since 4 precedes it, and 4 does not, since 5 follows it.
     */
    private static boolean isSelectedCategory(String selectedCategory, String categoryId) {
        return Pattern.compile("(?<![0-9A-Za-z])" + Pattern.quote(categoryId) + "(?![0-9A-Za-z])").matcher(selectedCategory).find();
    }

    /**
     * Load-more entry point; all the work is in bindCustomView.
     */
    private void getMoreFeedFromServer(final int pos) {
        bindCustomView(pos);
    }

    /**
     * Builds the request path for a section, relative to the base URL, which is only logged here.
     * With a non-third-party urlDomain, a Videos design gives videoUrl + subKey + &cp=1&rpp= +
     * itemCount and any other design gives listing_url with the same tail; subKey and itemCount
     * are trimmed, so subKey 12 and itemCount 10 end in 12&cp=1&rpp=10. An empty urlDomain or one
     * containing thirdparty returns the trimmed subKey, and any exception returns an empty string.
     */
    private String getUrl(int pos, String baseUrl) {
        try {
            if (!TextUtils.isEmpty(subCategoryList.get(pos).urlDomain) && !subCategoryList.get(pos).urlDomain.toLowerCase().contains("thirdparty")) {
                StringBuffer requestURL = new StringBuffer();

                if (subCategoryList.get(pos).designType.equalsIgnoreCase("Videos")) {
                    requestURL.append(MainActivity.HOMEJSON.items.videoUrl);
                    requestURL.append(subCategoryList.get(pos).subKey.trim());
                    requestURL.append("&cp=1&rpp=");
                    requestURL.append(subCategoryList.get(pos).itemCount.trim());
                    String url = requestURL.toString();
                    Log.e("URL TAJA", "" + requestURL.toString());
                    return url;
                } else {
                    CP = 0;
                    requestURL.append(MainActivity.HOMEJSON.items.listing_url);
                    requestURL.append(subCategoryList.get(pos).subKey.trim());
                    requestURL.append("&cp=");
                    requestURL.append(++CP);
                    requestURL.append("&rpp=");
                    requestURL.append(subCategoryList.get(pos).itemCount.trim());
                    Log.e("URL ## ", baseUrl + requestURL.toString());
                    return requestURL.toString();
                }
            } else {
                Log.e("URL ## ", baseUrl + subCategoryList.get(pos).subKey.trim());
                return subCategoryList.get(pos).subKey.trim();
            }
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Builds galleryUrl + subKey + &cp=1&rpp= + itemCount, both trimmed, and returns an empty
     * string on any exception, for example a null field.
     */
    private String getPhotoUrl(int pos) {
        try {
            StringBuffer requestURL = new StringBuffer();
            requestURL.append(MainActivity.HOMEJSON.items.galleryUrl);
            requestURL.append(subCategoryList.get(pos).subKey.trim());
            requestURL.append("&cp=1&rpp=");
            requestURL.append(subCategoryList.get(pos).itemCount.trim());
            String url = requestURL.toString();
            Log.e("URL Photo", "" + requestURL.toString());
            return url;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Like getPhotoUrl but first removes every occurrence of the home baseUrl from galleryUrl, so
     * the result is relative to that base.
     */
    private String getGalleryUrl(int pos) {
        try {
            String url = MainActivity.HOMEJSON.items.galleryUrl.replace(MainActivity.HOMEJSON.items.baseUrl, "");
            StringBuffer requestURL = new StringBuffer();
            requestURL.append(url);
            requestURL.append(subCategoryList.get(pos).subKey.trim());
            requestURL.append("&cp=1&rpp=");
            requestURL.append(subCategoryList.get(pos).itemCount.trim());
            url = requestURL.toString();
            Log.e("URL Photo", "" + requestURL.toString());
            return url;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Called when the list nears its end. For listing sections from index 5 on, it first appends a
     * recommendation unit when the listing placement setting is non-empty and is neither N/A nor
     * no. It then advances mLoadMoreIndex and asks for the next section, if any. When the last
     * section is passed no request is made and loadingLoadMore stays true, so scrolling requests
     * nothing more until a refresh.
     */
    private void getLoadDataOtherCategory() {
        if (!TextUtils.isEmpty(Amd.Listing_outbrain) && !Amd.Listing_outbrain.equalsIgnoreCase("N/A")) {
            // The test reads mLoadMoreIndex before the increment, so it looks at the section just
            // loaded; only the four listing design types named here qualify.
            if (subCategoryList.get(mLoadMoreIndex).designType.equalsIgnoreCase("Listing_bigImage") || subCategoryList.get(mLoadMoreIndex).designType.equalsIgnoreCase("Listing_number") || subCategoryList.get(mLoadMoreIndex).designType.equalsIgnoreCase("Listing") || subCategoryList.get(mLoadMoreIndex).designType.equalsIgnoreCase("Listing_Header")) {
                if (mLoadMoreIndex >= 5 && !TextUtils.isEmpty(Amd.Listing_outbrain)) {
                    if (!Amd.Listing_outbrain.equalsIgnoreCase("no")) {
                        HashMap<String, String> obFtraffic = new HashMap<>();

                        obFtraffic.put("enableHorizontalScroll", "true");


                        String url = "";

                        // The page URL given to the unit is the application's current category URL
                        // when non-empty, otherwise a fixed default chosen by language.
                        if (!Helper.isSelectedLanguageEnglish(mContext)) {
                            if(ZalriraApplication.getInstance().currentCategoryUrl != null && ZalriraApplication.getInstance().currentCategoryUrl.isEmpty() == false) {
                                url = ZalriraApplication.getInstance().currentCategoryUrl;
                            } else {
                                url = "https://newsportal.example/";
                            }
                        } else {
                            if(ZalriraApplication.getInstance().currentCategoryUrl != null && ZalriraApplication.getInstance().currentCategoryUrl.isEmpty() == false) {
                                url = ZalriraApplication.getInstance().currentCategoryUrl;
                            } else {
                                url = "https://dailyportal.example/";
                            }
                        }

                        // Helper builds the unit for the home placement; a null unit adds nothing.
                        TBLClassicUnit midArticle2 = Helper.taboolaMidArticleRecommendations(
                                getActivity(),
                                url,
                                "home",
                                "thumbs-feed-stream",
                                "Mid Home Thumbnails"
                        );

                        if (midArticle2 != null) {
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                            // Margins are in pixels: 60 on the left and 40 on the right.
                            params.setMargins(60, 0, 40, 0);
                            midArticle2.setLayoutParams(params);
                            // The background follows the app theme: black for dark, white
                            // otherwise.
                            if (Helper.getTheme(mContext)) {
                                midArticle2.setBackgroundColor(Color.BLACK);
                            } else {
                                midArticle2.setBackgroundColor(Color.WHITE);
                            }
                            // Appended without a notify; it appears when the next section notifies
                            // the adapter.
                            mFeedList.add(midArticle2);
                        }
                    }
                }
            }
        }
        // With four sections and mLoadMoreIndex 2, index 3 is requested; from 3 the index becomes
        // 4, which is not below 4, and nothing is requested.
        mLoadMoreIndex = mLoadMoreIndex + 1;
        if (mLoadMoreIndex < mTotlaSize) {
            getMoreFeedFromServer(mLoadMoreIndex);
        }
    }

    /**
     * Starts the first load. For a list type it reads the sections and either fetches section 0
     * online, after clearing the cache for this category, or shows cached docs offline. For the
     * web type it replaces the container content with a WebView for the category URL. Callers
     * check that mParamType is non-null first.
     */
    private void bindDataToViews() {
        // contains is case-sensitive, while the web test below ignores case.
        if (mParamType.contains("list")) {
            // Re-reads the sections from CategoryList; mTotlaSize is set from them and bounds
            // load-more.
            subCategoryList = CategoryList.get(mViewPagerIndex).sub;
            if (subCategoryList != null && subCategoryList.size() > 0) {
                mTotlaSize = subCategoryList.size();
                if (mLoadMoreIndex < mTotlaSize) {
                    if (Helper.isConnected(mContext)) {
                        // For non-subscribers the fetch happens only when this page is the
                        // application's current tab; for subscribers, or with no activity, it
                        // happens regardless.
                        if (getActivity() != null && !Helper.getBooleanValueFromPrefs(getActivity(), Constant.AppPrefences.IS_SUBSCRIBED_TO_PACKAGE)) {
                            if (ZalriraApplication.getInstance().tabPosition == mViewPagerIndex) {
                                // Rows cached for this category are deleted before the fetch, so
                                // the cache then holds only docs written by the new responses.
                                DBHelper.deleteDocsRows(mContext, CategoryList.get(mViewPagerIndex).labelEn);
                                getFeedFromServer(mLoadMoreIndex);
                                loading = true;
                            }
                        } else {
                            DBHelper.deleteDocsRows(mContext, CategoryList.get(mViewPagerIndex).labelEn);
                            getFeedFromServer(mLoadMoreIndex);
                            loading = true;
                        }
                    } else {
                        // Offline: shows cached docs like callForData but also builds the adapter.
                        // Any exception from the cache read or binding is swallowed.
                        try {
                            if (!Helper.isConnected(mContext)) {
                                List<Docs> list = AppDatabase.getInstance(mContext).getDocsDao().getAllList(CategoryList.get(mViewPagerIndex).labelEn);
                                AppDatabase.getInstance(mContext).cleanUp();
                                if (list != null && list.size() > 0) {
                                    Docs bigitem = list.get(0);
                                    bigitem.setmUiType("bigImage");
                                    if (subCategoryList.size() > mLoadMoreIndex) {
                                        bigitem.setApp_subcategory(subCategoryList.get(mLoadMoreIndex).subLabelEn);
                                        bigitem.setType_t(subCategoryList.get(mLoadMoreIndex).designType);
                                    }
                                    list.remove(0);
                                    mFeedList.add(bigitem);
                                    Docs docs;
                                    for (int i = 0; i < list.size(); i++) {
                                        docs = list.get(i);
                                        if (subCategoryList.size() > mLoadMoreIndex) {
                                            docs.setApp_subcategory(subCategoryList.get(mLoadMoreIndex).subLabelEn);
                                            docs.setType_t(subCategoryList.get(mLoadMoreIndex).designType);
                                        }
                                        mFeedList.add(docs);
                                    }
                                    // Unlike bindAdapter, this bind adds no scroll listener, so
                                    // load-more does not run on cached rows.
                                    mAdapter = new MainListingAdapter(mFeedList, getActivity(), recyclerView, mParamLabel, mParamLabelEn,null);
                                    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                                    recyclerView.setAdapter(mAdapter);
                                    mAdapter.notifyDataSetChanged();

                                }
                            }
                            // The offline card is shown whether or not cached rows exist.
                            mNoInternet.setVisibility(View.GONE);
                            cv_nointernet.setVisibility(View.VISIBLE);
                            topProgress.setVisibility(View.GONE);

                        } catch (Exception e) {
                        }
                    }
                }
            }

        } else if (mParamType.equalsIgnoreCase("web")) {
            loading = true;
            String url = CategoryList.get(mViewPagerIndex).url;
            // The container's content is removed first, so a repeated call leaves only the newly
            // inflated web view layout.
            mFragmentContainer.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(mContext);
            View view = inflater.inflate(R.layout.tab_web_view, null);
            mWebView = (WebView) view.findViewById(R.id.tab_webView);
            ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.tab_webView_progress_bar);
            // JavaScript, DOM storage, file access and windows opened by script are enabled; pages
            // fit the screen width and support pinch zoom without on-screen zoom buttons.
            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.getSettings().setLoadWithOverviewMode(true);
            mWebView.getSettings().setUseWideViewPort(true);
            mWebView.getSettings().setBuiltInZoomControls(true);
            mWebView.getSettings().setDisplayZoomControls(false);
            mWebView.getSettings().setSupportZoom(true);
            mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            mWebView.getSettings().setAllowFileAccess(true);
            mWebView.getSettings().setDomStorageEnabled(true);
            // MyWebViewClient receives the progress bar from the same layout; the trimmed category
            // url is then loaded.
            mWebView.setWebViewClient(new MyWebViewClient(progressBar, mContext));
            mWebView.loadUrl(url.trim());
            mFragmentContainer.addView(view);
            // Analytics for the web tab are sent after the load starts.
            sendGA();
        }
    }

    /**
     * Load-more counterpart of getFeedFromServer: appends a section's rows to mFeedList and
     * notifies the existing adapter instead of rebuilding it. Each branch has to clear
     * loadingLoadMore when its section is done, or scrolling stops asking for more. Rows land in
     * the order responses arrive. It also handles horoscope sections, which the first-load path
     * sends to the generic docs request.
     */
    private void bindCustomView(final int pos) {
        // webview, webviewNew, Contest, cricket_schedule, cricket_player and horoscope sections
        // add their own row with no request.
        if (subCategoryList.get(pos).designType.equalsIgnoreCase("webview")) {
            loadingLoadMore = false;
            mFeedList.add(subCategoryList.get(pos));

            if(mAdapter != null)
                mAdapter.notifyDataSetChanged();
        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("webviewNew")) {
            loadingLoadMore = false;
            mFeedList.add(subCategoryList.get(pos));

            if(mAdapter != null)
                mAdapter.notifyDataSetChanged();
        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("Contest")) {
            loadingLoadMore = false;
            mFeedList.add(subCategoryList.get(pos));

            if(mAdapter != null)
                mAdapter.notifyDataSetChanged();
            // Scrolls to the new row unless the first feed row is a cricket widget. Any other row
            // type at index 0, such as a doc or the AdsBanner added for ad bucketing, scrolls too.
            if (!(mFeedList.get(0) instanceof SubCategory) || !((SubCategory) mFeedList.get(0)).designType.equalsIgnoreCase("cricket")) {
                recyclerView.smoothScrollToPosition(mFeedList.size() - 1);
            }
        }  else if (subCategoryList.get(pos).designType.equalsIgnoreCase("cricket")) {
            // The guard is cleared before the request, so the next section can be asked for while
            // the scores are pending.
            loadingLoadMore = false;
            ZalriraApplication.getInstance().cricketBannerSubKey = subCategoryList.get(pos).subKey;
            mViewModel.getCricketStringResponse(getActivity(), new StringResponseCallback() {
                @Override
                public void jsonStringLoaded(final String jsonString) {
                    if (!TextUtils.isEmpty(jsonString)) {
                        ArrayList<CricketScoreLive> data = new XMLParser().parseCricketXML(jsonString);
                        if (data.size() > 0) {
                            SubCategory subCategory = subCategoryList.get(pos);
                            subCategory.liveCricketScore = data;
                            // Appended after the rows already loaded.
                            mFeedList.add(subCategory);
                        }
                    } else {
                        mFeedList.add(subCategoryList.get(pos));
                    }
                    if(mAdapter != null)
                        mAdapter.notifyDataSetChanged();
                }
            });
        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("cricket_schedule")) {
            loadingLoadMore = false;
            mFeedList.add(subCategoryList.get(pos));
            if(mAdapter != null)
                mAdapter.notifyDataSetChanged();
        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("cricket_player")) {
            loadingLoadMore = false;
            mFeedList.add(subCategoryList.get(pos));
            ZalriraApplication.getInstance().cricketPlayerSubKey = subCategoryList.get(pos).subKey;
            if(mAdapter != null)
                mAdapter.notifyDataSetChanged();
        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("horoscope")) {
            loadingLoadMore = false;
            mFeedList.add(subCategoryList.get(pos));
            if(mAdapter != null)
                mAdapter.notifyDataSetChanged();
        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("news_photo_slider")) {
            // Same request as the first-load slider; the row is appended even with no slides.
            mViewModel.getStringResponse(MainActivity.HOMEJSON.items.baseUrl, getPhotoUrl(pos), new StringResponseCallback() {
                @Override
                public void jsonStringLoaded(String jsonString) {
                    topProgress.setVisibility(View.GONE);
                    loadingLoadMore = false;
                    JSONParser jsonParser = new JSONParser();
                    ArrayList<GallerySlide> gslide = jsonParser.getPhotoGallerySlides(jsonString);
                    mFeedList.add(new NewsPhotoSlider(subCategoryList.get(pos).subLabel, gslide, subCategoryList.get(pos).labelColor, subCategoryList.get(pos).readMore));
                    if(mAdapter != null)
                        mAdapter.notifyDataSetChanged();
                }
            });
        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("clevertap_nativedisplay")) {
            loadingLoadMore = false;

            if (ZalriraApplication.getInstance().cleverTapDisplayUnits != null && ZalriraApplication.getInstance().cleverTapDisplayUnits.size() > 0) {
                SubCategory subCategory = subCategoryList.get(pos);
                subCategory.cleverTapDisplayUnits = ZalriraApplication.getInstance().cleverTapDisplayUnits;
                mFeedList.add(subCategory);
            }

            if(mAdapter != null)
                mAdapter.notifyDataSetChanged();
        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("breakingnews") && !TextUtils.isEmpty(subCategoryList.get(pos).subKey)) {
            String breakingNewsBaseurl = "https://collections.newsportal.example/";
            if (!TextUtils.isEmpty(subCategoryList.get(pos).base_url)) {
                breakingNewsBaseurl = subCategoryList.get(pos).base_url;
            }

            // A row is added only for a non-empty list; the items are appended to the list the
            // section already holds, and the indices are recorded for timedTask before the
            // countdown is posted.
            mViewModel.getBreakingNewsList(breakingNewsBaseurl, subCategoryList.get(pos).subKey, new BreakingNewsCallback() {
                @Override
                public void getResponseResult(List<BreakingNewsDocsItem> breakingList) {
                    loadingLoadMore = false;
                    topProgress.setVisibility(View.GONE);
                    if (breakingList.size() > 0) {
                        SubCategory subCategory = subCategoryList.get(pos);
                        subCategory.breakingNewsListArrayList.addAll(breakingList);
                        mFeedList.add(subCategory);
                        breakingNewsSubcatindex = pos;
                        breakingnewsFeedcatindex = mFeedList.size() - 1;
                    }
                    if(mAdapter != null)
                        mAdapter.notifyDataSetChanged();
                    try {
                        handler.postDelayed(timedTask, 5000);
                    }catch (Exception e){

                    }
                }
            });
        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("new_videos")) {
            mViewModel.getNewVideoDocsList(MainActivity.HOMEJSON.items.videoNewUrl, subCategoryList.get(pos).subKey, subCategoryList.get(pos).itemCount, new DocsCallbackSingleCat() {
                @Override
                public void docsLoadedData(ArrayList<Docs> docs, String pageLabelEn) {
                    // The guard is cleared when the response arrives, with or without a slider
                    // row.
                    loadingLoadMore = false;
                    topProgress.setVisibility(View.GONE);
                    if (docs.size() > 0) {
                        SubCategory subCategory = subCategoryList.get(pos);
                        subCategory.sliderList = docs;
                        mFeedList.add(subCategory);
                    }
                    if(mAdapter != null)
                        mAdapter.notifyDataSetChanged();
                }
            });
        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("podcast")) {
            String url;
            if (!TextUtils.isEmpty(subCategoryList.get(pos).urlDomain) && subCategoryList.get(pos).urlDomain.toLowerCase().contains("thirdparty")) {
                url = MainActivity.HOMEJSON.items.thirdparty_podcast_base_url;
            } else {
                url = MainActivity.HOMEJSON.items.baseUrl;
            }
            // Same base URL choice as on the first-load path.
            mViewModel.getPodcastData(url, getUrl(pos, url), new PodcastCallback() {
                @Override
                public void podcastLoadedData(ArrayList<PodcastDoc> docs) {
                    loadingLoadMore = false;
                    topProgress.setVisibility(View.GONE);
                    if (docs != null && docs.size() > 0) {
                        SubCategory subCategory = subCategoryList.get(pos);
                        subCategory.podcastDocs = docs;
                        mFeedList.add(subCategory);
                    }
                    if(mAdapter != null)
                        mAdapter.notifyDataSetChanged();
                }
            });
        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("webstory")) {
            if (!TextUtils.isEmpty(MainActivity.HOMEJSON.items.is_webstory_active) && MainActivity.HOMEJSON.items.is_webstory_active.equals("yes")) {
                String baseUrl = "https://app.newsportal.example/";
                if (!TextUtils.isEmpty(subCategoryList.get(pos).urlDomain) && subCategoryList.get(pos).urlDomain.equalsIgnoreCase("webstory")) {
                    baseUrl = MainActivity.HOMEJSON.items.webstory_baseurl;
                }
                String Wupdateurl = "webstoriesrss.php?domain=zalrira&page=0";
                if (!TextUtils.isEmpty(subCategoryList.get(pos).subKey)) {
                    Wupdateurl = subCategoryList.get(pos).subKey + "0";
                } else if (Helper.getIntValueFromPrefs(mContext, Constant.AppPrefences.PREFERRED_LANGUAGE) == 1) {
                    Wupdateurl = "webstoriesrss.php?domain=english&page=0";
                }
                mViewModel.getWebstorydata(baseUrl, Wupdateurl, new WebstoryCallback() {
                    @Override
                    public void webstoryLoadedData(ArrayList<WebStory> docs) {
                        topProgress.setVisibility(View.GONE);
                        loadingLoadMore = false;
                        if (docs != null && docs.size() > 0) {
                            SubCategory subCategory = subCategoryList.get(pos);
                            subCategory.webStoriesDocs = new ArrayList<>();
                            subCategory.webStoriesDocs.addAll(docs);
                            mFeedList.add(subCategory);
                        }
                        if(mAdapter != null)
                            mAdapter.notifyDataSetChanged();
                    }
                });
            } else {
                // Webstory disabled: the section adds nothing and the guard is cleared so the next
                // one can load.
                loadingLoadMore = false;
            }
        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("rashifal")) {
            String baseUrl = "https://feeds.newsportal.example/";
            if (!subCategoryList.get(pos).base_url.isEmpty()) {
                baseUrl = subCategoryList.get(pos).base_url;
            }
            String Wupdateurl = "Zalrira_app/feeds/Astrology.json";
            if (!subCategoryList.get(pos).subKey.isEmpty()) {
                Wupdateurl = subCategoryList.get(pos).subKey;
            }
            mViewModel.getRashifaldata(baseUrl, Wupdateurl, new RashifalCallback() {
                @Override
                public void rashifalLoadedData(ArrayList<RashifalItems> docs) {
                    topProgress.setVisibility(View.GONE);
                    loadingLoadMore = false;
                    if (docs != null && docs.size() > 0) {
                        SubCategory subCategory = subCategoryList.get(pos);
                        subCategory.rashifal = docs;
                        mFeedList.add(subCategory);
                    }
                    if(mAdapter != null)
                        mAdapter.notifyDataSetChanged();
                }
            });
        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("pointtable")) {
            String key = "";
            String baseUrl = "";
            if (!TextUtils.isEmpty(subCategoryList.get(pos).subKey)) {
                key = subCategoryList.get(pos).subKey;
            }
            if (!TextUtils.isEmpty(subCategoryList.get(pos).base_url)) {
                baseUrl = subCategoryList.get(pos).base_url;
            }
            mViewModel.getCricketPointTable(getActivity(), baseUrl, key, new PointTableCallback() {
                @Override
                public void onPointTableLoaded(Standings pointTableStanding) {
                    topProgress.setVisibility(View.GONE);
                    loadingLoadMore = false;
                    // Here standings, stages and the stage list are all checked before the row is
                    // added.
                    if (pointTableStanding != null && pointTableStanding.getStages() != null && pointTableStanding.getStages().getStage() != null) {
                        SubCategory subCategory = subCategoryList.get(pos);
                        subCategory.pointTableStageArrayList = pointTableStanding.getStages().getStage();
                        mFeedList.add(subCategory);
                    }
                    if(mAdapter != null)
                        mAdapter.notifyDataSetChanged();
                }
            });
        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("Listing_P1")) {
            String key = "";
            String baseUrl = "";
            if (!TextUtils.isEmpty(subCategoryList.get(pos).subKey)) {
                key = subCategoryList.get(pos).subKey;
            }
            if (!TextUtils.isEmpty(subCategoryList.get(pos).base_url)) {
                baseUrl = subCategoryList.get(pos).base_url;
            }
            // Load-more Listing_P1 keeps the first-load layout, but the cache write comes first
            // and holds the full response.
            mViewModel.getP1DataDocsList(baseUrl, key, new DocsCallbackSingleCat() {
                @Override
                public void docsLoadedData(ArrayList<Docs> docs, String pageLabelEn) {
                    topProgress.setVisibility(View.GONE);
                    if (checkgoogleAdPosition) {
                        getBigGoogleAdPosition = pos;
                        checkgoogleAdPosition = false;
                    }
                    // An empty response only clears the guard; nothing is added or notified.
                    if (docs.isEmpty()) {
                        loadingLoadMore = false;
                        return;
                    }
                    if (subCategoryList.get(pos).titleShown.equals("1")) {
                        mFeedList.add(subCategoryList.get(pos));
                    }
                    dbList.clear();
                    dbList.addAll(docs);
                    int totalrows = DBHelper.getDocsTotalRows(mContext, CategoryList.get(mViewPagerIndex).labelEn);
                    Log.e(CategoryList.get(mViewPagerIndex).labelEn, "" + totalrows);
                    DBHelper.insertAllDocs(mContext, dbList, CategoryList.get(mViewPagerIndex).labelEn);
                    Docs bigitem = docs.get(0);
                    bigitem.mUiType = "bigImage";
                    if (subCategoryList.size() > mLoadMoreIndex) {
                        bigitem.setApp_subcategory(subCategoryList.get(mLoadMoreIndex).subLabelEn);
                        bigitem.setType_t(subCategoryList.get(mLoadMoreIndex).designType);
                    }
                    docs.remove(0);
                    mFeedList.add(bigitem);
                    mFeedList.add(new AdsBanner());
                    if (!chkAdsFlag) {
                        addGoogleAdview(docs);
                    } else {
                        for (int i = 0; i < docs.size(); i++) {
                            Docs doc = docs.get(i);
                            if (subCategoryList.size() > mLoadMoreIndex) {
                                doc.setApp_subcategory(subCategoryList.get(mLoadMoreIndex).subLabelEn);
                                doc.setType_t(subCategoryList.get(mLoadMoreIndex).designType);
                            }
                            mFeedList.add(doc);
                        }
                    }
                    try {
                        if (!Helper.getBooleanValueFromPrefs(mContext, "is_subscribed_to_package")) {
                            if (CategoryList != null) {
                                if (CategoryList.size() > mViewPagerIndex) {
                                    if (CategoryList.get(mViewPagerIndex) != null) {
                                        // The bottom ad is added while mLoadMoreIndex is below 10
                                        // here, against 5 in the Listing_bigImage branches;
                                        // section 7 of the home category gets one here but not
                                        // there.
                                        if (mLoadMoreIndex < 10 && CategoryList.get(mViewPagerIndex).labelEn.equalsIgnoreCase("home")) {
                                            AdsBannerCategory adsBannerCategory2 = new AdsBannerCategory();
                                            adsBannerCategory2.setAdCode(Amd.Home_Listing_Bottom_300x250);
                                            mFeedList.add(adsBannerCategory2);
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                    }
                    loadingLoadMore = false;
                    if(mAdapter != null)
                        mAdapter.notifyDataSetChanged();
                }
            });
        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("live_comment")) {
            String subKey = subCategoryList.get(pos).subKey;
            mViewModel.geTopCommentsData(subCategoryList.get(pos).base_url, subKey, new ResponseCallback() {
                @Override
                public void getResponseResult(final Object strJson) {
                    topProgress.setVisibility(View.GONE);
                    loadingLoadMore = false;
                    if (strJson != null && strJson instanceof LiveComment) {
                        LiveComment liveComment = ((LiveComment) strJson);
                        if (liveComment.getEnable().equalsIgnoreCase("yes") && liveComment.getRoot() != null && liveComment.getRoot().size() > 0) {
                            SubCategory subCategory = subCategoryList.get(pos);
                            subCategory.topcommentItems = liveComment.getRoot();
                            if (Helper.getTheme(mContext)) {
                                subCategory.labelColor = "#FFFFFF";
                            }
                            mFeedList.add(subCategory);
                        }
                    }
                    if(mAdapter != null)
                        mAdapter.notifyDataSetChanged();
                }
            });
        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("top_state")) {
            String subKey = subCategoryList.get(pos).subKey;
            String baseUrl = subCategoryList.get(pos).base_url;
            mViewModel.getTopStateData(baseUrl, subKey, new ResponseCallback() {
                @Override
                public void getResponseResult(final Object strJson) {
                    topProgress.setVisibility(View.GONE);
                    loadingLoadMore = false;
                    if (strJson != null && strJson instanceof TopStateData) {
                        TopStateData topStateData = ((TopStateData) strJson);
                        if (topStateData.getStateList() != null && topStateData.getStateList().size() > 0) {
                            SubCategory subCategory = subCategoryList.get(pos);
                            subCategory.topState = (ArrayList) topStateData.getStateList();
                            if (Helper.getTheme(mContext)) {
                                subCategory.labelColor = "#FFFFFF";
                            }
                            mFeedList.add(subCategory);
                        }
                    }
                    if(mAdapter != null)
                        mAdapter.notifyDataSetChanged();
                }
            });
        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("myPersonalizedFeed")) {
            String subKey = subCategoryList.get(pos).subKey;
            String baseUrl = subCategoryList.get(pos).base_url;
            if (!TextUtils.isEmpty(Helper.getStringValuefromPrefs(mContext, "selectedCategory"))) {
                mViewModel.getMyFeedNewsData(getActivity(), baseUrl, subKey, new ResponseCallback() {
                    @Override
                    public void getResponseResult(final Object strJson) {
                        topProgress.setVisibility(View.GONE);
                        loadingLoadMore = false;
                        if (strJson != null && strJson instanceof SelectCategory) {
                            SelectCategory selectCategory = ((SelectCategory) strJson);
                            if (selectCategory.getNewsCategory() != null && selectCategory.getNewsCategory().size() > 0) {
                                String selectedCategory = Helper.getStringValuefromPrefs(mContext, "selectedCategory");
                                SubCategory subCategory = subCategoryList.get(pos);
                                subCategory.myFeedCategories = (ArrayList<NewsCategoryItem>) selectCategory.getNewsCategory().stream().filter(item -> isSelectedCategory(selectedCategory, item.getCategoryId())).collect(Collectors.toList());
                                if (Helper.getTheme(mContext)) {
                                    subCategory.labelColor = "#FFFFFF";
                                }
                                mFeedList.add(subCategory);
                            }
                        }
                        if(mAdapter != null)
                            mAdapter.notifyDataSetChanged();
                    }
                });
            } else {
                // Without a stored selection the guard is cleared and the adapter refreshed with
                // no new row.
                loadingLoadMore = false;
                if(mAdapter != null)
                    mAdapter.notifyDataSetChanged();
            }
        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("special")) {
            String key = "";
            String baseUrl = "";
            if (!TextUtils.isEmpty(subCategoryList.get(pos).subKey)) {
                key = subCategoryList.get(pos).subKey;
            }
            if (!TextUtils.isEmpty(subCategoryList.get(pos).base_url)) {
                baseUrl = subCategoryList.get(pos).base_url;
            }
            // This branch clears the guard before the request, so the next section can be asked
            // for while the special event is pending.
            loadingLoadMore = false;
            mViewModel.getSpecialEventData(getActivity(), baseUrl, key, new ResponseCallback() {
                @Override
                public void getResponseResult(Object strJson) {
                    topProgress.setVisibility(View.GONE);
                    if (strJson != null && strJson instanceof SpecialEventResponse) {
                        SpecialEventResponse specialEventResponse = (SpecialEventResponse) strJson;
                        if (specialEventResponse.getEnable().equalsIgnoreCase("y")) {
                            SubCategory subCategory = subCategoryList.get(pos);
                            subCategory.specialEventResponse = specialEventResponse;
                            mFeedList.add(subCategory);
                            if (!Helper.getBooleanValueFromPrefs(mContext, "is_subscribed_to_package"))
                                mFeedList.add(new AdsBanner());
                        }
                    }
                    if(mAdapter != null)
                        mAdapter.notifyDataSetChanged();
                }
            });
        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("news_carousel")) {
            String key = "";
            String baseUrl = "";
            if (!TextUtils.isEmpty(subCategoryList.get(pos).subKey)) {
                key = subCategoryList.get(pos).subKey + "/" + new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Calendar.getInstance().getTime()) + "/0/5";
            }
            if (!TextUtils.isEmpty(subCategoryList.get(pos).base_url)) {
                baseUrl = subCategoryList.get(pos).base_url;
            }
            mViewModel.getCarouselNewsData(getActivity(), baseUrl, key, new CarouselCallback() {
                @Override
                public void getResponseResult(List<CarouselDataResponse> strJson) {
                    loadingLoadMore = false;
                    topProgress.setVisibility(View.GONE);
                    if (strJson != null && strJson instanceof List) {
                        SubCategory subCategory = subCategoryList.get(pos);
                        subCategory.carouselDataResponse = strJson;
                        mFeedList.add(subCategory);
                        if (Helper.isStatusActiveNewsCarousel() && strJson.size() > 0) {
                            if (!Helper.getBooleanValueFromPrefs(mContext, "is_subscribed_to_package"))
                                mFeedList.add(new AdsBannerCategory());
                        }
                    }
                    if(mAdapter != null)
                        mAdapter.notifyDataSetChanged();
                }
            });
        } else
            {
            // Generic docs request; the whole callback is wrapped so that any exception, such as
            // an empty list reaching get(0), still clears the guard and lets loading go on.
            mViewModel.getDocsList(MainActivity.HOMEJSON.items.baseUrl, getUrl(pos, MainActivity.HOMEJSON.items.baseUrl), new DocsCallbackSingleCat() {
                @Override
                public void docsLoadedData(ArrayList<Docs> doclist, String pageLabelEn) {
                    try {
                        topProgress.setVisibility(View.GONE);
                        Docs bigitem;
                        Log.e("TAG ", "data load design type - " + subCategoryList.get(pos).designType + "---" + doclist.toString());
                        // The branches follow getFeedFromServer's generic callback, but notify the
                        // existing adapter and write the cache before the big item is removed.
                        if (subCategoryList.get(pos).designType.equalsIgnoreCase("videos")) {
                            loadingLoadMore = false;
                            SubCategory subCategory = subCategoryList.get(pos);
                            subCategory.sliderList = doclist;
                            mFeedList.add(subCategory);
                            if(mAdapter != null)
                                mAdapter.notifyDataSetChanged();
                            Log.e("TAG ", "adapter notify");
                            Log.e("TAG ", "ad request sending");
                        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("news_slider")) {
                            loadingLoadMore = false;
                            SubCategory subCategory = subCategoryList.get(pos);
                            subCategory.sliderList = doclist;
                            mFeedList.add(subCategory);
                            if(mAdapter != null)
                                mAdapter.notifyDataSetChanged();
                        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("Listing_bigImage")) {
                            if (checkgoogleAdPosition) {
                                getBigGoogleAdPosition = pos;
                                checkgoogleAdPosition = false;
                            }
                            if (subCategoryList.get(pos).titleShown.equals("1")) {
                                mFeedList.add(subCategoryList.get(pos));
                            }
                            dbList.clear();
                            dbList.addAll(doclist);
                            int totalrows = DBHelper.getDocsTotalRows(mContext, CategoryList.get(mViewPagerIndex).labelEn);
                            Log.e(CategoryList.get(mViewPagerIndex).labelEn, "" + totalrows);
                            DBHelper.insertAllDocs(mContext, dbList, CategoryList.get(mViewPagerIndex).labelEn);
                            bigitem = doclist.get(0);
                            bigitem.mUiType = "bigImage";
                            if (subCategoryList.size() > mLoadMoreIndex) {
                                bigitem.setApp_subcategory(subCategoryList.get(mLoadMoreIndex).subLabelEn);
                                bigitem.setType_t(subCategoryList.get(mLoadMoreIndex).designType);
                            }
                            doclist.remove(0);
                            mFeedList.add(bigitem);
                            mFeedList.add(new AdsBanner());
                            if (!chkAdsFlag) {
                                addGoogleAdview(doclist);
                            } else {
                                for (int i = 0; i < doclist.size(); i++) {
                                    bigitem = doclist.get(i);
                                    if (subCategoryList.size() > mLoadMoreIndex) {
                                        bigitem.setApp_subcategory(subCategoryList.get(mLoadMoreIndex).subLabelEn);
                                        bigitem.setType_t(subCategoryList.get(mLoadMoreIndex).designType);
                                    }
                                    mFeedList.add(bigitem);

                                }
                            }
                            try {
                                if (!Helper.getBooleanValueFromPrefs(mContext, "is_subscribed_to_package")) {
                                    if (CategoryList != null) {
                                        if (CategoryList.size() > mViewPagerIndex) {
                                            if (CategoryList.get(mViewPagerIndex) != null) {
                                                if (mLoadMoreIndex < 5 && CategoryList.get(mViewPagerIndex).labelEn.equalsIgnoreCase("home")) {
                                                    AdsBannerCategory adsBannerCategory2 = new AdsBannerCategory();
                                                    adsBannerCategory2.setAdCode(Amd.Home_Listing_Bottom_300x250);
                                                    mFeedList.add(adsBannerCategory2);
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                            }
                            // The guard is cleared only after all rows and the bottom ad are in
                            // place.
                            loadingLoadMore = false;
                            if(mAdapter != null)
                                mAdapter.notifyDataSetChanged();
                        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("Listing_Header")) {
                            loadingLoadMore = false;
                            if (checkgoogleAdPosition) {
                                getBigGoogleAdPosition = pos;
                                checkgoogleAdPosition = false;
                            }
                            dbList.clear();
                            dbList.addAll(doclist);
                            int totalrows = DBHelper.getDocsTotalRows(mContext, CategoryList.get(mViewPagerIndex).labelEn);
                            Log.e(CategoryList.get(mViewPagerIndex).labelEn, "" + totalrows);
                            DBHelper.insertAllDocs(mContext, dbList, CategoryList.get(mViewPagerIndex).labelEn);
                            SubCategory category = subCategoryList.get(pos);
                            mFeedList.add(category);
                            if (!chkAdsFlag) {
                                addGoogleAdview(doclist);
                            } else {
                                for (int i = 0; i < doclist.size(); i++) {
                                    Docs doc = doclist.get(i);
                                    if (subCategoryList.size() > mLoadMoreIndex) {
                                        doc.setApp_subcategory(subCategoryList.get(mLoadMoreIndex).subLabelEn);
                                        doc.setType_t(subCategoryList.get(mLoadMoreIndex).designType);
                                    }
                                    mFeedList.add(doc);

                                }
                            }
                            if(mAdapter != null)
                                mAdapter.notifyDataSetChanged();
                        } else if (subCategoryList.get(pos).designType.trim().equalsIgnoreCase("Listing_number")) {
                            loadingLoadMore = false;
                            if (checkgoogleAdPosition) {
                                getBigGoogleAdPosition = pos;
                                checkgoogleAdPosition = false;
                            }
                            dbList.clear();
                            dbList.addAll(doclist);
                            int totalrows = DBHelper.getDocsTotalRows(mContext, CategoryList.get(mViewPagerIndex).labelEn);
                            Log.e(CategoryList.get(mViewPagerIndex).labelEn, "" + totalrows);
                            DBHelper.insertAllDocs(mContext, dbList, CategoryList.get(mViewPagerIndex).labelEn);
                            SubCategory category = subCategoryList.get(pos);
                            category.sliderList = doclist;
                            mFeedList.add(category);
                            if(mAdapter != null)
                                mAdapter.notifyDataSetChanged();
                        } else {
                            loadingLoadMore = false;
                            if (!chkAdsFlag) {
                                addGoogleAdview(doclist);
                            } else {
                                for (int i = 0; i < doclist.size(); i++) {
                                    Docs doc = doclist.get(i);
                                    if (subCategoryList.size() > mLoadMoreIndex) {
                                        doc.setApp_subcategory(subCategoryList.get(mLoadMoreIndex).subLabelEn);
                                        doc.setType_t(subCategoryList.get(mLoadMoreIndex).designType);
                                    }
                                    mFeedList.add(doc);
                                }
                            }
                            if(mAdapter != null)
                                mAdapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        loadingLoadMore = false;
                        e.printStackTrace();
                    }
                }
            });
        }
        // Recorded right after dispatch; for sections fetched over the network this is the size
        // before their rows arrive.
        categorySize = mFeedList.size();
    }

    /**
     * Appends a doc section with one mid-list ad for non-subscribers. The first doc is added
     * untagged and removed; the remaining docs are tagged with the section at mLoadMoreIndex and
     * appended, and just before the one at loop index 7 an AdsBannerCategory goes in while
     * mLoadMoreIndex is at most 6. With twelve docs, eight precede the ad and four follow. On
     * success chkAdsFlag is set so later sections skip the ad; an empty list throws at get(0), is
     * printed, and leaves the flag false.
     */
    private void addGoogleAdview(ArrayList<Docs> doclist) {
        try {
            Docs bigitem;
            bigitem = doclist.get(0);
            mFeedList.add(bigitem);
            doclist.remove(0);
            for (int i = 0; i < doclist.size(); i++) {
                bigitem = doclist.get(i);
                if (subCategoryList.size() > mLoadMoreIndex) {
                    bigitem.setApp_subcategory(subCategoryList.get(mLoadMoreIndex).subLabelEn);
                    bigitem.setType_t(subCategoryList.get(mLoadMoreIndex).designType);
                }
                if (!Helper.getBooleanValueFromPrefs(mContext, "is_subscribed_to_package")) {
                    if (mLoadMoreIndex <= 6) {
                        // The ad needs at least eight docs after the first; a shorter list gets
                        // none. The home category uses the home middle code, every other case the
                        // listing medium code.
                        if (i == 7) {
                            if (CategoryList != null) {
                                if (CategoryList.size() > mViewPagerIndex) {
                                    if (CategoryList.get(mViewPagerIndex) != null) {
                                        if (CategoryList.get(mViewPagerIndex).labelEn.equalsIgnoreCase("home")) {
                                            AdsBannerCategory adsBannerCategory2 = new AdsBannerCategory();
                                            adsBannerCategory2.setAdCode(Amd.Home_Listing_Middle_300x250);
                                            mFeedList.add(adsBannerCategory2);
                                        } else {
                                            AdsBannerCategory adsBannerCategory1 = new AdsBannerCategory();
                                            adsBannerCategory1.setAdCode(Amd.Listing_Medium_300x250);
                                            mFeedList.add(adsBannerCategory1);
                                        }
                                    } else {
                                        AdsBannerCategory adsBannerCategory1 = new AdsBannerCategory();
                                        adsBannerCategory1.setAdCode(Amd.Listing_Medium_300x250);
                                        mFeedList.add(adsBannerCategory1);
                                    }
                                } else {
                                    AdsBannerCategory adsBannerCategory1 = new AdsBannerCategory();
                                    adsBannerCategory1.setAdCode(Amd.Listing_Medium_300x250);
                                    mFeedList.add(adsBannerCategory1);
                                }
                            } else {
                                AdsBannerCategory adsBannerCategory1 = new AdsBannerCategory();
                                adsBannerCategory1.setAdCode(Amd.Listing_Medium_300x250);
                                mFeedList.add(adsBannerCategory1);
                            }
                        }
                    }
                }
                mFeedList.add(bigitem);
            }
            categorySize = mFeedList.size();
            chkAdsFlag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the breaking news countdown together with the view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isVisibleToMe = false;
        try {
            handler.removeCallbacks(timedTask);
        }catch (Exception e){

        }
    }

    /**
     * Full reset for pull-to-refresh, retry and resume: clears the ad placement state, stops the
     * breaking news countdown, reloads from section 0 and then asks the host to reload its bottom
     * ad. The countdown value in seconds is kept.
     */
    private void refreshCurrentFragment() {
        isAdded = false;
        categoryAdCalled = false;
        thirdcategoryAdCalled = false;
        categorySize = 0;
        // The shared ad row drops its ad view before the feed is rebuilt.
        adsBannerCategory.setAdView(null);
        if(handler != null) {
            try {
                handler.removeCallbacks(timedTask);
            }catch (Exception e){

            }
        }
        obCount = 0;
        refreshData();
        if (mReloadBottomAdsOnSwipe != null) {
            try {
                mReloadBottomAdsOnSwipe.reloadBottomAdOnSwipe();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Rebuilds the feed from section 0. The adapter is detached before the list is cleared, so the
     * RecyclerView does not draw against an emptied list; a new list replaces the old one and
     * mAdapter is dropped so bindAdapter wraps the new list. Unlike bindDataToViews, this neither
     * clears the cache nor handles the web type, and it stops the refresh spinner at once rather
     * than when data arrives.
     */
    private void refreshData() {
        // chkAdsFlag is cleared so the first doc section of the new feed gets the mid-list ad
        // again.
        chkAdsFlag = false;
        recyclerView.setAdapter(null);
        mFeedList.clear();
        mFeedList = new ArrayList<>();
        CP = 0;
        mLoadMoreIndex = 0;
        mAdapter = null;
        mNoInternet.setVisibility(View.GONE);
        cv_nointernet.setVisibility(View.GONE);
        // The guard stays set until the first section binds, so no scroll can request section 1
        // early.
        loadingLoadMore = true;
        if (subCategoryList != null && subCategoryList.size() > 0) {
            getFeedFromServer(0);
        }
        mSwipeRefresh.setRefreshing(false);
    }

    /**
     * Implemented by the host activity; onAttach enforces it.
     */
    public interface ReloadBottomAdsOnSwipe {
        void reloadBottomAdOnSwipe();
    }

    /**
     * Inserts the shared adsBannerCategory just after categorySize, but only when the row at
     * categorySize is an MgidListing; isAdded is set either way. A place of second marks
     * categoryAdCalled, anything else thirdcategoryAdCalled. A categorySize equal to the list size
     * throws, and the exception is swallowed.
     */
    private void loadCategory250Ad(String place) {
        if (place.equalsIgnoreCase("second")) {
            categoryAdCalled = true;
        } else {
            thirdcategoryAdCalled = true;
        }
        try {
            Log.e("MainListingFragment", "Category Ad Called");
            if (mFeedList.get(categorySize) instanceof MgidListing) {
                mFeedList.add(categorySize + 1, adsBannerCategory);
                isAdded = true;
            } else {
                isAdded = true;
            }

            if(mAdapter != null)
                mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
        }
    }

    /**
     * Sends a screen dimension event with the label in slots 1 and 2, Listing Tab in slot 3 and
     * the language in slot 4, plus a top navigation tab event. Language preference 1 names the
     * screen with the English label, any other value with the local label.
     */
    void sendGA() {
        if (getActivity() != null) {
            final HashMap<Integer, String> map = new HashMap<>();
            map.put(1, mParamLabel);
            map.put(2, mParamLabel);
            map.put(3, "Listing Tab");
            if (Helper.getIntValueFromPrefs(mContext, Constant.AppPrefences.PREFERRED_LANGUAGE) == 1) {
                map.put(4, "English");
                Helper.sendCustomDimensiontoGA(getActivity(), "Listing_" + mParamLabelEn, map, "page_url");
            } else {
                map.put(4, "Hindi");
                Helper.sendCustomDimensiontoGA(getActivity(), "Listing_" + mParamLabel, map, "page_url");
            }
            Helper.sendEventTab(getActivity(), mParamLabelEn, "top_navigation_");
        }
    }

    /**
     * Hands permission results to every child fragment; they are not passed to super.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Refreshes when the application's refreshonResume flag is set, this page is the current tab
     * and isVisibleToMe holds; otherwise a set isCategoryChanged flag refreshes this page and is
     * cleared, so the first page resumed after a category change consumes it. Both refreshes need
     * a connection and an attached activity, but the flag is cleared even offline.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (ZalriraApplication.getInstance().refreshonResume && ZalriraApplication.getInstance().tabPosition == mViewPagerIndex && isVisibleToMe) {
            if (Helper.isConnected(mContext) && getActivity() != null) {
                refreshCurrentFragment();
            }
        } else if (ZalriraApplication.getInstance().isCategoryChanged) {
            if (Helper.isConnected(mContext) && getActivity() != null) {
                refreshCurrentFragment();
            }
            ZalriraApplication.getInstance().isCategoryChanged = false;
        }
        Log.e("MainListingLifecycle", "OnResume");
    }

    /**
     * Stops the breaking news countdown while paused; isVisibleToMe is set so onResume's refresh
     * test can pass on return.
     */
    @Override
    public void onPause() {
        super.onPause();
        isVisibleToMe = true;
        if(handler != null) {
            try {
                handler.removeCallbacks(timedTask);
            }catch (Exception e){

            }
        }
        Log.e("MainListingLifecycle", "OnPause");
    }

    /**
     * Sets isVisibleToMe as onPause does.
     */
    @Override
    public void onStop() {
        super.onStop();
        isVisibleToMe = true;
        Log.e("MainListingLifecycle", "OnStop");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("MainListingLifecycle", "OnDestroy");
    }

    /**
     * Last visible row position; throws NullPointerException if no layout manager is set.
     */
    private int getCurrentItem() {
        return ((LinearLayoutManager) Objects.requireNonNull(recyclerView.getLayoutManager())).findLastVisibleItemPosition();
    }

    /**
     * Names the current screen Scroll, then logs a Scroll event with the English label as action
     * and the last visible position as label.
     */
    private void sendEventOnScroll(String mParamLabel) {
        mFirebaseAnalytics.setCurrentScreen(getActivity(), "Scroll", null);
        Bundle params = new Bundle();
        params.putString("eventCategory", "Scroll");
        params.putString("eventAction", mParamLabelEn);
        params.putString("eventLabel", "" + getCurrentItem());
        mFirebaseAnalytics.logEvent("Scroll", params);
    }

    // Ticks every 5 seconds; after 50 ticks the breaking news block is reloaded
    Runnable timedTask = new Runnable() {
        @Override
        public void run() {
            // At zero the counter goes back to 50 and the reload starts; otherwise it counts down
            // and reposts.
            if (seconds == 0) {
                seconds = 50;
                // With no breaking news section recorded, pending ticks are removed and nothing is
                // reposted, so the cycle ends.
                if(breakingNewsSubcatindex > -1) {
                    // If the section at the stored index is not breaking news, nothing is reposted
                    // and the cycle ends.
                    if (subCategoryList.get(breakingNewsSubcatindex).designType.equalsIgnoreCase("breakingnews")) {
                        String breakingNewsBaseurl = "https://www.newsportal.example/";

                        if(!TextUtils.isEmpty(subCategoryList.get(breakingNewsSubcatindex).base_url)){
                            breakingNewsBaseurl = subCategoryList.get(breakingNewsSubcatindex).base_url;
                        }
                        mViewModel.getBreakingNewsList(breakingNewsBaseurl, subCategoryList.get(breakingNewsSubcatindex).subKey, new BreakingNewsCallback() {
                            @Override
                            public void getResponseResult(List<BreakingNewsDocsItem> breakingList) {
                                topProgress.setVisibility(View.GONE);
                                // A non-empty result refills the section's list and puts the row
                                // back at its recorded position; an empty one clears the list and
                                // does the same, so the row stays in place with no items.
                                if (breakingList.size() > 0) {
                                    Log.e("BreakingNews", "" + breakingList.size());
                                    if (subCategoryList.get(breakingNewsSubcatindex).breakingNewsListArrayList != null) {
                                        subCategoryList.get(breakingNewsSubcatindex).breakingNewsListArrayList.clear();
                                    }
                                    SubCategory subCategory = subCategoryList.get(breakingNewsSubcatindex);
                                    subCategory.breakingNewsListArrayList.addAll(breakingList);
                                    // The old row is removed only if that position exists, then
                                    // the section is inserted at the same index.
                                    if(mFeedList != null && mFeedList.size() > breakingnewsFeedcatindex) {
                                        mFeedList.remove(breakingnewsFeedcatindex);
                                    }
                                    mFeedList.add(breakingnewsFeedcatindex, subCategory);
                                    // Only that row is redrawn; with no adapter the whole list is
                                    // bound again.
                                    if(mAdapter != null)
                                        mAdapter.notifyItemChanged(breakingnewsFeedcatindex);
                                    else
                                        bindAdapter();
                                }else{
                                    if(mFeedList != null && mFeedList.size() > breakingnewsFeedcatindex) {
                                        mFeedList.remove(breakingnewsFeedcatindex);
                                    }
                                    if (subCategoryList.get(breakingNewsSubcatindex).breakingNewsListArrayList != null) {
                                        subCategoryList.get(breakingNewsSubcatindex).breakingNewsListArrayList.clear();
                                    }
                                    SubCategory subCategory = subCategoryList.get(breakingNewsSubcatindex);
                                    mFeedList.add(breakingnewsFeedcatindex, subCategory);
                                    if(mAdapter != null)
                                        mAdapter.notifyItemChanged(breakingnewsFeedcatindex);
                                }
                                // The next countdown starts only after the reload responds, so
                                // reloads never overlap; if no response comes, the cycle stops.
                                handler.postDelayed(timedTask, 5000);
                            }
                        });
                    }
                }else {
                    if (handler != null) {
                        try {
                            handler.removeCallbacks(timedTask);
                        } catch (Exception e) {
                        }
                    }
                }
            } else {
                // Each tick lowers the count by one and schedules the next in 5000 ms.
                seconds--;
                handler.postDelayed(timedTask, 5000);
                Log.e("BreakingNews--seconds", "" + seconds);
            }
        }
    };
}
