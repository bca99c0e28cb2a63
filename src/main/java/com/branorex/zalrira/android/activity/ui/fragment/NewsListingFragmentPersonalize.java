/*
 * Shows one ViewPager tab's personalized news feed: the tab's Category entry is picked by index
 * from a JSON category list passed in the arguments, its feed URL is fetched through
 * MainFragmentViewModel, and the returned docs are turned into a mixed list of banner
 * placeholders, a header, one big-image lead item and the remaining sorted docs for
 * MainListingAdapter. A scroll listener hides or shows the host activity's footer tab and, once
 * the user drags past position 5, requests a 300x250 category ad whose view is put into the shared
 * adsBannerCategory item. Swipe-to-refresh and onResume (when the application-wide refreshonResume
 * flag is set) reset the ad state and refetch the whole list. The host must be a MainActivity that
 * implements ReloadBottomAdsPersonalize, because onAttach and onCreateView cast the context and
 * activity to those types.
 */
package com.branorex.zalrira.android.activity.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.AdsBanner;
import com.branorex.zalrira.android.activity.data.model.AdsBannerCategory;
import com.branorex.zalrira.android.activity.data.model.Category;
import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.data.model.MgidListing;
import com.branorex.zalrira.android.activity.data.model.SubCategory;
import com.branorex.zalrira.android.activity.data.model.statelistmodel.AppCategory;
import com.branorex.zalrira.android.activity.data.model.statelistmodel.StateListResponse;
import com.branorex.zalrira.android.activity.data.viewmodel.MainFragmentViewModel;
import com.branorex.zalrira.android.activity.interfaces.DocsCallbackSingleCat;
import com.branorex.zalrira.android.activity.network.Apiinterface.AdFailedToLoadCallBack;
import com.branorex.zalrira.android.activity.network.Apiinterface.AdLoadCallBack;
import com.branorex.zalrira.android.activity.ui.activity.MainActivity;
import com.branorex.zalrira.android.activity.ui.adapter.MainListingAdapter;
import com.branorex.zalrira.android.activity.utils.AppSharedPrefrenceConstant;
import com.branorex.zalrira.android.activity.utils.AppSharedPrefrenceManager;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.CustomSorting;
import com.branorex.zalrira.android.activity.utils.Helper;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class NewsListingFragmentPersonalize extends Fragment {


    /**
     * Argument keys: ARG_LIST_GSON carries the whole tab list as a JSON array of Category, and
     * ARG_POSTION is this page's index into that array.
     */
    private static final String ARG_LIST_GSON = "DataList_GSON";
    private static final String ARG_LIST = "DataList";
    private static final String ARG_POSTION = "index_postion";
    private String mParamType; //Cat Type
    private String mParamLabel = "";
    private String mParamLabelEn = "";
    /**
     * Number of docs in the last accepted response; getStateFeedFromServer uses it to decide
     * whether the state block goes at index 13 or at the end.
     */
    private int docSize = 0;
    /**
     * Set to true whenever a fetch is started and not set back to false anywhere here, so
     * setUserVisibleHint fetches at most once per instance.
     */
    private boolean loading = false;
    private LinearLayout topProgress;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout mSwipeRefresh;
    private TextView mNoInternet;
    private int mViewPagerIndex = 0;
    private MainListingAdapter mAdapter;
    private List<Object> mFeedList = new ArrayList<>();
    /**
     * Vertical scroll accumulated in the current direction since the footer tab last changed
     * state, compared against MINIMUM.
     */
    int scrollDist = 0;
    /**
     * Whether the footer tab is currently shown, as tracked by the scroll listeners.
     */
    private boolean isVisible = true;
    ReloadBottomAdsPersonalize mReloadBottomAdsPersonalize;
    private String mFeedurl;
    MainFragmentViewModel mViewModel;
    private AdManagerAdView adsBannerAdView, adsBannerCategoryAdView;
    private AdsBannerCategory adsBannerCategory;
    private Context mContext;
    /**
     * Gate for the onResume refresh; set on visibility, pause and stop, cleared on detach and
     * destroy.
     */
    private boolean isVisibleToMe = false;
    private int mTabIndex;
    /**
     * Size of the feed list right after a load, used as the insertion index for the category ad; 0
     * means no feed yet, so a loaded ad is not inserted.
     */
    private int categorySize = 0;
    /**
     * Set as soon as the first category ad request is made, so later drags do not request again
     * unless refreshonResume is set.
     */
    private boolean categoryAdCalled = false;
    private ArrayList<Category> CategoryList;
    /**
     * Kept so bindDataToAdapter can remove the previous listener before adding a new one; without
     * that each refresh would add another listener and toggle the footer several times per scroll.
     */
    private RecyclerView.OnScrollListener mFeedScrollListener;

    /**
     * Pixels of same-direction scrolling needed before the footer tab is hidden or shown again.
     */
    private static final float MINIMUM = 25;
    /**
     * Stores the JSON category list and the page index in the arguments bundle so they survive
     * fragment recreation; onCreate reads both back.
     */
    public static NewsListingFragmentPersonalize newInstance(int pos, String gsonString) {
        NewsListingFragmentPersonalize fragment = new NewsListingFragmentPersonalize();
        Bundle args = new Bundle();
        args.putString(ARG_LIST_GSON, gsonString);
        args.putInt(ARG_POSTION, pos);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mViewPagerIndex = getArguments().getInt(ARG_POSTION);

            // The TypeToken supplies the generic ArrayList<Category> type that Gson cannot infer
            // from a class literal.
            Type fooType = new TypeToken<ArrayList<Category>>() {
            }.getType();
            CategoryList = new Gson().fromJson(getArguments().getString(ARG_LIST_GSON), fooType);


            // Requires the parsed list to have more than mViewPagerIndex entries; the type,
            // Hindi-or-local label and English label of this tab come from that entry.
            mParamType = CategoryList.get(mViewPagerIndex).type;
            mParamLabel = CategoryList.get(mViewPagerIndex).label;
            mParamLabelEn = CategoryList.get(mViewPagerIndex).labelEn;

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootview = inflater.inflate(R.layout.fragment_news_listing, container, false);
        adsBannerCategory = new AdsBannerCategory();
        // Casts the activity to MainActivity, so the fragment only works inside that activity.
        mTabIndex = ((MainActivity) getActivity()).getSelectedTabPostion();

        return rootview;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mSwipeRefresh = view.findViewById(R.id.activity_main_swipe_refresh_layout);
        recyclerView = view.findViewById(R.id.recycler_view);
        mNoInternet = view.findViewById(R.id.no_internet_label);
        topProgress = view.findViewById(R.id.top_progress_home);
        topProgress.setVisibility(View.VISIBLE);

        // Keyed by the page index so each page keeps its own MainFragmentViewModel in this
        // fragment's store.
        mViewModel = ViewModelProviders.of(this).get("" + mViewPagerIndex, MainFragmentViewModel.class);
        // mContext was set in onAttach, which runs before this; without a connection the spinner
        // is hidden and the offline label is shown instead.
        if (!Helper.isConnected(mContext)) {
            mNoInternet.setVisibility(View.VISIBLE);
            topProgress.setVisibility(View.GONE);
        }

        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh reloads this feed and asks the host to reload its bottom ad; offline
                // it only stops the spinner.
                if (Helper.isConnected(mContext)) {
                    refreshCurrentFragment();
                    mReloadBottomAdsPersonalize.reloadBottomAdPersonalize();
                } else {
                    mNoInternet.setVisibility(View.VISIBLE);
                    mSwipeRefresh.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Clears the category ad so it can be requested and inserted again after the reload, then
     * rebuilds the list.
     */
    private void refreshCurrentFragment() {
        categoryAdCalled = false;
        categorySize = 0;
        adsBannerCategory.setAdView(null);
        refreshData();
    }

    private void refreshData() {
        // The adapter is detached before the list is cleared so the RecyclerView never draws from
        // the emptied list.
        recyclerView.setAdapter(null);
        mFeedList.clear();
        mFeedList = new ArrayList<>();
        mAdapter = null;
        docSize = 0;
        getFeedFromServer();
        // The spinner stops at once; progress for the new request is shown by the list itself once
        // the callback binds data.
        mSwipeRefresh.setRefreshing(false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Only the tab currently selected in the application loads here; other pages load later
        // from setUserVisibleHint.
        if (ZalriraApplication.getInstance().tabPosition == mViewPagerIndex) {
            callAdsAndServer();
        }
        Log.e("PersonalizeLifecycle", "OnActivityCreated");
    }

    private void callAdsAndServer() {
        callToServer();
    }

    /**
     * Starts a fetch and marks the fragment as loading in both branches.
     */
    private void callToServer() {
        if (ZalriraApplication.getInstance().tabPosition == mViewPagerIndex && !loading) {
            getFeedFromServer();
            loading = true;
        } else {
            getFeedFromServer();
            loading = true;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;

        Log.e("PersonalizeLifecycle", "OnAttach");

        try {
            // The host context must implement ReloadBottomAdsPersonalize; otherwise attach fails
            // with a ClassCastException naming the context.
            mReloadBottomAdsPersonalize = (ReloadBottomAdsPersonalize) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement ReloadBottomAdsPersonalize");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        isVisibleToMe = false;
        Log.e("PersonalizeLifecycle", "OnDetach");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        Log.e("PersonalizeLifecycle", "setUserVisibleHint");
        // Runs only for the first visible hint while nothing is loading; a screen-view event is
        // sent and, if the tab type is known, the feed is fetched or the offline label shown.
        if (!loading && isVisibleToUser) {
            //Send GA Tracking for Listing Screen View
            if (getActivity() != null) {
                Helper.sendScreenViewManualEvent(getActivity(),"MyFeed","Listing Screen");
            }

            Log.e("PersonalizeLifecycle", "setUserVisibleHint inner");
            isVisibleToMe = true;
            if (mParamType != null) {
                if (Helper.isConnected(mContext)) {
                    callToServer();
                    loading = true;
                } else {
                    // Views may not exist yet when the hint arrives before onViewCreated, so
                    // failures here are ignored.
                    try {
                        mNoInternet.setVisibility(View.VISIBLE);
                        topProgress.setVisibility(View.GONE);
                    } catch (Exception ignored) {
                    }
                }
            }
        }
    }

    private void getFeedFromServer() {
        // The feed URL is the tab's URL with the personalization query from MainActivity appended;
        // it is also kept for analytics in sendGA.
        mFeedurl = CategoryList.get(mViewPagerIndex).url + MainActivity.contextObject.getUrlForMyFeed();
        mViewModel.getDocsList(MainActivity.HOMEJSON.items.baseUrl, mFeedurl, new DocsCallbackSingleCat() {
            @Override
            public void docsLoadedData(ArrayList<Docs> doclist, String next_cursor) {
                // Only responses with more than two docs are shown; anything else hides the
                // spinner and shows a toast.
                if (doclist != null && doclist.size() > 2) {
                    docSize = doclist.size();
                    SubCategory subCategory = new SubCategory();
                    subCategory.designType = "myfeed";
                    // The header label is the saved Hindi city name when present, otherwise the
                    // saved Hindi state name, otherwise left unset.
                    if(AppSharedPrefrenceManager.getInstance(mContext).getStringValue(AppSharedPrefrenceConstant.FAV_LIST_CITY_HI).length() > 0){
                        subCategory.subLabel = AppSharedPrefrenceManager.getInstance(mContext).getStringValue(AppSharedPrefrenceConstant.FAV_LIST_CITY_HI);
                    }else if(AppSharedPrefrenceManager.getInstance(mContext).getStringValue(AppSharedPrefrenceConstant.FAV_LIST_STATE_HI).length() > 0){
                        subCategory.subLabel = AppSharedPrefrenceManager.getInstance(mContext).getStringValue(AppSharedPrefrenceConstant.FAV_LIST_STATE_HI);
                    }
                    // Tabs with ad_bucketing set to yes get a banner placeholder before the
                    // header.
                    if(CategoryList.get(mViewPagerIndex).ad_bucketing.equalsIgnoreCase("yes")){
                        mFeedList.add(new AdsBanner());
                    }
                    mFeedList.add(subCategory);
                    topProgress.setVisibility(View.GONE);

                    //custom sorting
                    Set<Docs> set = new HashSet<Docs>(doclist);
                    List<Docs> newList = new ArrayList<Docs>(set);
                    Collections.sort(newList, new CustomSorting());

                    // The first sorted doc is marked as the big-image lead item and moved out of
                    // the list so it is not shown twice.
                    Docs bigImageDock = newList.get(0);
                    bigImageDock.mUiType = "bigImage";
                    newList.remove(0);
                    mFeedList.add(bigImageDock);
                    mFeedList.addAll(newList);
                    // Guarantees a banner at index 2. With ad bucketing the list is [banner,
                    // header, lead, ...], so a second banner goes before the lead; without it the
                    // list is [header, lead, doc1, ...], so the banner goes before doc1.
                    if (!(mFeedList.get(2) instanceof AdsBanner)) {
                        mFeedList.add(2, new AdsBanner());
                    }

                    // Recorded before bindDataToAdapter adds its extra items, so it marks where
                    // the sorted feed items ended.
                    if (mFeedList != null)
                        categorySize = mFeedList.size();
                    bindDataToAdapter();
                } else {
                    topProgress.setVisibility(View.GONE);
                    Toast.makeText(mContext, "data not Available in the category", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    private void bindDataToAdapter() {
        // Lists longer than 13 items get a MgidListing item at 13 and the category ad slot at 14,
        // only when Amd.Listing_mgid is non-empty and not "N/A".
        if (mFeedList.size() > 13 && !TextUtils.isEmpty(Amd.Listing_mgid) && !Amd.Listing_mgid.equalsIgnoreCase("N/A")) {
            mFeedList.add(13, new MgidListing());
            mFeedList.add(14, adsBannerCategory);
        }
        // A new adapter and layout manager are created on every load because refreshData discards
        // the old adapter.
        mAdapter = new MainListingAdapter(mFeedList, getActivity(), recyclerView, mParamLabel, mParamLabelEn, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        sendGA();


        // Removes the listener from the previous load before registering the new one.
        if (mFeedScrollListener != null) {
            recyclerView.removeOnScrollListener(mFeedScrollListener);
        }
        mFeedScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                try {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                    // Example while the footer is shown: dy values of 10, 10, 10 bring scrollDist
                    // to 30; on the next callback 30 > 25 hides the footer, resets scrollDist to 0
                    // and flips isVisible, and that callback's dy is not added.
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

                    // Only scrolling in the direction that would toggle the footer next is
                    // counted, so small reversals do not build up.
                    if ((isVisible && dy > 0) || (!isVisible && dy < 0)) {
                        scrollDist += dy;
                    }

                } catch (Exception ignored) {

                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // On each drag start the last completely visible position decides whether the
                // category ad is due.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {

                    int position = getCurrentItem();
                    Log.e("MainListingFragment", "position = " + position);
                    // The first time position 5 or later is reached, the ad is requested unless
                    // the user is subscribed; after that it is requested again only while
                    // refreshonResume is set, and the flag is then cleared.
                    if (position >= 5 && !categoryAdCalled) {
                        Log.e("MainListingFragment", "Category Adview Called");
                        if (getActivity() != null && !Helper.getBooleanValueFromPrefs(getActivity(), Constant.AppPrefences.IS_SUBSCRIBED_TO_PACKAGE)) {
                            loadCategory250Ad();
                        }
                    } else if (position >= 5) {

                        if (ZalriraApplication.getInstance().refreshonResume) {
                            loadCategory250Ad();
                            ZalriraApplication.getInstance().refreshonResume = false;

                        }
                    }
                }
            }
        };
        recyclerView.addOnScrollListener(mFeedScrollListener);
    }

    /**
     * Builds a state or city feed URL from saved preferences and adds the returned docs as one
     * slider block to the current feed.
     */
    private void getStateFeedFromServer() {

        String selected_feedUrl = null;
        String selected_state = AppSharedPrefrenceManager.getInstance(mContext).getStringValue(AppSharedPrefrenceConstant.FAV_LIST_STATE);
        String selected_city = AppSharedPrefrenceManager.getInstance(mContext).getStringValue(AppSharedPrefrenceConstant.FAV_LIST_CITY);


        // Two state keys use a separate endpoint with the state key as a query value and page size
        // 10.
        if (selected_state.equals("news.madhya-pradesh") || selected_state.equals("news.chhattisgarh")) {
            selected_feedUrl = MainActivity.HOMEJSON.items.stateUrlMPCG + "key=" + selected_state + "&cp=1&rpp=" + 10;
        } else if (selected_city != null && !selected_city.equals("all")) {
            selected_feedUrl = MainActivity.HOMEJSON.items.stateUrl + "state="+ selected_state + "&city=" + selected_city + "&cp=1&rpp=" + 10;
        } else {
            // Otherwise the state list cached in app storage is parsed and the first city sub key
            // of the matching state is used; if the file is empty or no state matches, the URL
            // stays null.
            String response = readFile(Constant.JsonStateSFileName);
            if (response.length() > 0) {
                StateListResponse stateListResponse = new Gson().fromJson(response, StateListResponse.class);

                for (int j=0;j<stateListResponse.getItems().getAppCategorys().size();j++) {


                    AppCategory appCategory= stateListResponse.getItems().getAppCategorys().get(j);

                    if(appCategory.getValue().equalsIgnoreCase(selected_state)){
                        // Takes the first sub entry and its first city sub entry of the matching
                        // state.
                        String city= appCategory.getSub().get(0).getCitysub().get(0).getSubKey();
                        selected_feedUrl = MainActivity.HOMEJSON.items.stateUrl + city + "&cp=1&rpp=" + 10;
                        break;
                    }

                }
            }
        }
        mViewModel.getDocsList(MainActivity.HOMEJSON.items.baseUrl, selected_feedUrl, new DocsCallbackSingleCat() {
            @Override
            public void docsLoadedData(ArrayList<Docs> doclist, String next_cursor) {

                // The block is one SubCategory that carries all returned docs in sliderList,
                // labelled with the saved Hindi state name.
                SubCategory subCategory = new SubCategory();
                subCategory.designType = "Listing_number";
                subCategory.subKey = "";
                subCategory.subLabel = AppSharedPrefrenceManager.getInstance(mContext).getStringValue(AppSharedPrefrenceConstant.FAV_LIST_STATE_HI);
                subCategory.sliderList = doclist;
                String selected_state = AppSharedPrefrenceManager.getInstance(mContext).getStringValue(AppSharedPrefrenceConstant.FAV_LIST_STATE);
                if (selected_state.equals("news.madhya-pradesh") || selected_state.equals("news.chhattisgarh")) {
                    subCategory.baseUrlFlag = false;
                }
                // For feeds of more than 13 docs the block goes at index 13, after MgidListing and
                // the category ad slot when the id in Amd.Listing_mgid is usable; shorter feeds
                // get it at the end.
                if (docSize > 13) {
                    if (!TextUtils.isEmpty(Amd.Listing_mgid) && !Amd.Listing_mgid.equalsIgnoreCase("N/A")) {
                        mFeedList.add(13, new MgidListing());
                        mFeedList.add(14, adsBannerCategory);
                        mFeedList.add(15, subCategory);
                        mFeedList.add(16, new MgidListing());
                    } else
                        mFeedList.add(13, subCategory);
                } else {
                    mFeedList.add(subCategory);
                }

                mAdapter = new MainListingAdapter(mFeedList, getActivity(), recyclerView, mParamLabel, mParamLabelEn, null);
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();
                sendGA();


                // Uses the same footer-toggle and category-ad rules as the listener in
                // bindDataToAdapter.
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);

                        try {
                            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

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

                            if ((isVisible && dy > 0) || (!isVisible && dy < 0)) {
                                scrollDist += dy;
                            }

                        } catch (Exception ignored) {

                        }
                    }

                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);

                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {

                            int position = getCurrentItem();
                            Log.e("MainListingFragment", "position = " + position);
                            if (position >= 5 && !categoryAdCalled) {
                                Log.e("MainListingFragment", "Category Adview Called");
                                if (getActivity() != null && !Helper.getBooleanValueFromPrefs(getActivity(), Constant.AppPrefences.IS_SUBSCRIBED_TO_PACKAGE)) {
                                    loadCategory250Ad();
                                }
                            } else if (position >= 5) {

                                if (ZalriraApplication.getInstance().refreshonResume) {
                                    loadCategory250Ad();
                                    ZalriraApplication.getInstance().refreshonResume = false;

                                }
                            }
                        }
                    }
                });

            }
        });
    }

    /**
     * Reads a file from app-private storage and joins its lines with no separators, which is
     * enough for JSON; on any error it returns what was read so far, possibly an empty string.
     */
    public String readFile(String fileName) {
        String file = "";
        try {
            FileInputStream fis = mContext.openFileInput(fileName);


            BufferedReader reader = new BufferedReader(new InputStreamReader(fis));

            String line = null;

            while ((line = reader.readLine()) != null) {
                file += line;
            }
            reader.close();
        } catch (Exception e) {
            e.printStackTrace();
            return file;
        }
        return file;

    }

    @Override
    public void onResume() {
        super.onResume();

        // A resume refreshes only when the application flag asks for it, this page is the selected
        // tab, it has been marked visible and a connection exists.
        if (ZalriraApplication.getInstance().refreshonResume) {
            if (ZalriraApplication.getInstance().tabPosition == mViewPagerIndex && isVisibleToMe) {
                if (Helper.isConnected(mContext)) {
                    if (getActivity() != null) {
                        refreshCurrentFragment();
                    }
                    Log.e("PersonalizeLifecycle", "OnResume Inner");
                }
            }
        }
        Log.e("PersonalizeLifecycle", "OnResume");


    }


    @Override
    public void onPause() {
        super.onPause();

        // Leaves the page marked visible, so the refresh check in onResume can pass when the user
        // returns.
        isVisibleToMe = true;
        Log.e("PersonalizeLifecycle", "OnPause");

    }

    @Override
    public void onStop() {
        super.onStop();
        isVisibleToMe = true;
        Log.e("PersonalizeLifecycle", "OnStop");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared here so a destroyed instance never takes part in a resume refresh.
        isVisibleToMe = false;
        Log.e("PersonalizeLifecycle", "OnDestroy");
    }


    /**
     * Implemented by the host activity; called on swipe-to-refresh so it can reload its bottom ad.
     */
    public interface ReloadBottomAdsPersonalize {
        void reloadBottomAdPersonalize();
    }

    /**
     * The flag is set before the request so repeated drags during loading do not request again.
     */
    private void loadCategory250Ad() {
        categoryAdCalled = true;
        try {
            Log.e("Personalize", "Category Ad Called");

            Helper.showAds300x250withCallBack(mContext, Amd.Listing_category_300X250, new AdLoadCallBack() {
                @Override
                public void adsLoaded(AdManagerAdView adManagerAdView, boolean status) {
                    adsBannerCategoryAdView = adManagerAdView;
                    adsBannerCategory.setAdView(adsBannerCategoryAdView);
                    // Example: a 10-item feed gives categorySize 10, so the ad is appended at
                    // index 10; a 20-item feed already holds the slot at 14 from
                    // bindDataToAdapter, so contains() is true and only the ad view is updated.
                    if (categorySize > 0 && categorySize <= mFeedList.size()) {
                        // the ad goes right after the feed items, unless it is already there
                        if (!mFeedList.contains(adsBannerCategory)) {
                            mFeedList.add(categorySize, adsBannerCategory);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                    Log.e("Personalize", "Category Ad Loaded" + adsBannerCategoryAdView.toString());
                }
            }, new AdFailedToLoadCallBack() {
                @Override
                public void adFailedToLoadCallBack(int error) {

                }
            }, "NewsCategoryListing");
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns the last fully visible adapter position, or RecyclerView.NO_POSITION (-1) when none
     * is fully visible; requires the layout manager set by bindDataToAdapter.
     */
    private int getCurrentItem() {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        return Objects.requireNonNull(linearLayoutManager).findLastCompletelyVisibleItemPosition();

    }

    /**
     * Sends custom dimension 1 as the fixed feed name and dimension 2 as the feed URL under the
     * screen name Listing_ plus the English label, then a top-navigation tab event.
     */
    private void sendGA() {
        HashMap<Integer, String> hashMap;
        hashMap = new HashMap<>();
        hashMap.put(1, "Personalize Feed");
        hashMap.put(2, mFeedurl); // put page URL
        if (getActivity() != null) {
            Helper.sendCustomDimensiontoGA(getActivity(), "Listing_" + mParamLabelEn, hashMap, "page_url");
        }

        if (getActivity() != null) {
            Helper.sendEventTab(getActivity(),mParamLabelEn, "top_navigation_");
        }
    }
}
