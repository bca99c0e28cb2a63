/*
 * Shows the news list for one state or city page inside a pager of state tabs, loading pages
 * online or showing cached docs when offline. newInstance puts the category, sub category, pager
 * position and a city flag into the arguments, and onCreate reads them back. onActivityCreated
 * loads when this page is the selected tab, and setUserVisibleHint loads whenever the page becomes
 * visible. Both call getFavouriteDocList, which matches the state against the application's
 * allStateCategories and then makes one or two getStateList requests. Each response adds ad
 * placeholders, is appended to mList and is bound through a new adapter; later pages go through
 * getLoadDataOtherCategory. MainStateListingTabContainer's loading flag is set at the start of
 * each load and is checked before a new load starts.
 */
package com.branorex.zalrira.android.activity.tabstate;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.database.AppDatabase;
import com.branorex.zalrira.android.activity.data.model.AdsBanner;
import com.branorex.zalrira.android.activity.data.model.AdsBannerCategory;
import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.data.model.MgidListing;
import com.branorex.zalrira.android.activity.data.model.statelistmodel.AppCategory;
import com.branorex.zalrira.android.activity.data.model.statelistmodel.Citysub;
import com.branorex.zalrira.android.activity.data.model.statelistmodel.Sub;
import com.branorex.zalrira.android.activity.data.viewmodel.MyFravouriteViewModel;
import com.branorex.zalrira.android.activity.data.viewmodel.StateViewModel;
import com.branorex.zalrira.android.activity.interfaces.OnLoadMoreListener;
import com.branorex.zalrira.android.activity.interfaces.StateListCallBack;
import com.branorex.zalrira.android.activity.ui.activity.MainActivity;
import com.branorex.zalrira.android.activity.ui.adapter.NewsListingAdapterRajya;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.taboola.android.TBLClassicUnit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class MainListingStateNewsFragment extends Fragment {


    /**
     * Taken from the "selected_city" argument in onCreate and set to false when any getStateList
     * response arrives.
     */
    private boolean isSelectedCity;
    /**
     * Set in onAttach. It is the context used for view model calls, preferences, the database and
     * the footer casts to MainActivity.
     */
    private Context mContext;
    private StateViewModel mViewModel;
    /**
     * Page number for the current listing. getFavouriteDocList sets it back to 1, and each load
     * more adds one.
     */
    private int CP = 1;
    /**
     * Rows per page. It is static, so every instance of this fragment shares it and the last load
     * decides it. It is 15 for state-wide and state+city queries, and 5 for city sub queries.
     */
    private static int RPP = 15;
    int mTotlaSize = 0;
    int mLoadMoreIndex = 0;
    private RecyclerView rvMyFavNewsList;
    /**
     * A new adapter replaces this one on every getStateList response, so a reference held before a
     * response can point to an adapter that is no longer bound.
     */
    private NewsListingAdapterRajya mFavNewsLIstAdapter;
    private MyFravouriteViewModel mFavouriteViewModel;
    /**
     * Holds Docs, ad placeholder objects and Taboola units as plain Objects. getFavouriteDocList
     * swaps in a new list, so an adapter built earlier keeps the old list until a response binds a
     * new adapter to this one.
     */
    private List<Object> mList = new ArrayList<>();

    /**
     * mTabIndex is the container's selected tab at view creation. It is compared with
     * mViewPagerIndex so that only the selected page loads in onActivityCreated and refreshes in
     * onResume.
     */
    private int totalItemCount, mTabIndex;
    private LinearLayoutManager linearLayoutManager;
    private int lastVisibleItem;
    /**
     * Distance from the end that counts as near the end. Example: with 20 items and last visible
     * position 16, 20 <= 16 + 4 holds.
     */
    private int visibleThreshold = 4;
    /**
     * Starts true, so the scroll check stays off until bindAdapter sets this to false. The check
     * sets it back to true as soon as it fires.
     */
    private boolean loadingLoadMore = true;
    /**
     * Pixels scrolled so far in the direction that would toggle the footer. It is compared against
     * MINIMUM and reset to 0 at each toggle.
     */
    private int scrollDist = 0, mViewPagerIndex;
    private static final float MINIMUM = 25;
    private static final int REQUEST_CODE = 112;
    private ProgressBar progress_bar;
    /**
     * isVisible tracks whether the footer tab is shown. isVisibleToMe becomes true once the page
     * has been shown and lets onResume refresh.
     */
    private boolean isVisible = true,
            isVisibleToMe = false, isFragmentLoaded = false;
    /**
     * Passed to each new adapter. getStateList sets it from the response count and the number of
     * city subs.
     */
    private boolean isOnResume = false, isTopAdCalled = false;
    /**
     * Static gate read at the moment load more fires. It is true for state-wide and state+city
     * listings and false once a city sub request is made.
     */
    private static boolean IsLoadMore = true;
    /**
     * StateCityHeader and StateCityKey are the label and value of the matched state or city, and
     * getStateList passes them to the view model.
     */
    private String stateValue, cityValue, StateCityHeader, StateCityKey;

    /**
     * True only for the special state branch in getFavouriteDocList. It is passed to every adapter
     * built after it is set.
     */
    private static boolean IsOtherBaseUrl;
    /**
     * Counts the getStateList responses since the last reset. A value of 0 marks the first
     * response for ad placement, and reaching citysubCat.size() marks the last.
     */
    private int loop = 0;
    /**
     * Non-null defaults. onAttach runs before onCreate, so the values it reads come from these
     * objects, not from the arguments. setUserVisibleHint and getFavouriteDocList read them again
     * after onCreate.
     */
    private AppCategory categoryFromPager = new AppCategory();
    private Sub subCategoryFromPager = new Sub();

    private int obCount = 0, numRecs = 0;
    private final ArrayList<MgidListing> obRecommendations = new ArrayList<>();

    /**
     * The citysub list of the matched city. Its size tells getStateList how many responses to
     * expect before it shows the list, and it is passed to the view model.
     */
    List<Citysub> citysubCat = new ArrayList<>();


    public MainListingStateNewsFragment() {
    }

  /**
   * Gets both view models scoped to this fragment and publishes the state and city names on the
   * application singleton as ad bucketing values.
   */
  @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mViewModel = ViewModelProviders.of(this).get(StateViewModel.class);
        mFavouriteViewModel = ViewModelProviders.of(this).get(MyFravouriteViewModel.class);
        stateValue = categoryFromPager.getValue();
        cityValue = subCategoryFromPager.getValue();
        ZalriraApplication.getInstance().adBucketingStateName = stateValue;
        ZalriraApplication.getInstance().adBucketingCityName = cityValue;
    }

    /**
     * Also stores IsSelectedCity on the application as IsFirstTimeCitySelected.
     * getFavouriteDocList reads that global to decide on a second request and clears it once that
     * request is made.
     */
    public static MainListingStateNewsFragment newInstance(AppCategory category, Sub subCategory, boolean IsSelectedCity, int viewPagerIndex) {
        ZalriraApplication.getInstance().IsFirstTimeCitySelected = IsSelectedCity;
        MainListingStateNewsFragment fragment = new MainListingStateNewsFragment();
        Bundle args = new Bundle();
        args.putParcelable("category", category);
        args.putParcelable("sub_category", subCategory);
        args.putInt("position", viewPagerIndex);
        args.putBoolean("selected_city", IsSelectedCity);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * The arguments replace the default category objects. getParcelable can return null when a key
     * is absent, which is why later code checks these for null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            categoryFromPager = getArguments().getParcelable("category");
            subCategoryFromPager = getArguments().getParcelable("sub_category");
            mViewPagerIndex = getArguments().getInt("position", 0);
            isSelectedCity = getArguments().getBoolean("selected_city", false);
        }
    }

    /**
     * Builds the list with an empty mList and an adapter whose notify callback refreshes this
     * first adapter. It also wires a scroll listener that hides or shows the footer tab and tracks
     * how close the user is to the end.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.my_favourite_fragment, container, false);
        // Snapshot of the selected tab when the view is created; it is not updated when the user
        // switches tabs later.
        mTabIndex = MainStateListingTabContainer.getSelectedTabPostion();
        mList = new ArrayList<>();
        rvMyFavNewsList = rootView.findViewById(R.id.rvMyFavNewsList);
        progress_bar = rootView.findViewById(R.id.progress_bar);
        rvMyFavNewsList.setHasFixedSize(true);
        linearLayoutManager = new LinearLayoutManager(mContext);
        rvMyFavNewsList.setLayoutManager(linearLayoutManager);
        rvMyFavNewsList.setItemAnimator(new DefaultItemAnimator());
        mFavNewsLIstAdapter = new NewsListingAdapterRajya(isTopAdCalled,mList, getActivity(),
                rvMyFavNewsList,null, "",
                this,IsOtherBaseUrl, "",new NewsListingAdapterRajya.OnNotifyDataListener() {
            @Override
            public void toNotifyData() {
                mFavNewsLIstAdapter.notifyDataSetChanged();
            }
        });
        rvMyFavNewsList.setAdapter(mFavNewsLIstAdapter);
        mFavNewsLIstAdapter.notifyDataSetChanged();
        // Each scroll event first checks the footer toggle, then accumulates dy, then runs the
        // near-end check. Any exception in this work is caught and printed so scrolling goes on.
        rvMyFavNewsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.e("MainListingFragment", "Scrolled" + getCurrentItem());

                try {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                    //Check for scroll down
                    if (isVisible && scrollDist > MINIMUM) {

                        if (mContext instanceof MainActivity) {
                            ((MainActivity) mContext).hideFooterTab();
                        }
                        // Reset so the opposite direction must build up its own 25 pixels before
                        // the footer shows again.
                        scrollDist = 0;
                        isVisible = false;

                    } else if (!isVisible && scrollDist < -MINIMUM) {
                        if (mContext instanceof MainActivity) {
                            ((MainActivity) mContext).showFooterTab();
                        }
                        scrollDist = 0;
                        isVisible = true;
                    }

                    // Only movement toward a toggle counts: dy down while shown, dy up while
                    // hidden, so small reverse moves do not cancel progress. Example: dy 10 on
                    // each event gives 10, 20, 30, and the footer hides on the fourth event, when
                    // 30 > 25.
                    if ((isVisible && dy > 0) || (!isVisible && dy < 0)) {
                        scrollDist += dy;
                    }

                    // layoutManager is the one set in onCreateView or bindAdapter. If there is
                    // none, the resulting exception is caught below.
                    totalItemCount = layoutManager.getItemCount();
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    // The lock here is the scroll listener object itself, not the fragment.
                    synchronized (this) {
                        if (!loadingLoadMore && (totalItemCount <= (lastVisibleItem + visibleThreshold))) {

                            Log.e("MainListingFragment", "Load data");
                            loadingLoadMore = true;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // When a drag starts with the last fully visible item at position 5 or beyond, the
            // global refreshonResume flag is cleared, which stops onResume from rebinding.
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                   int position = getCurrentItem();
                    Log.e("MainListingFragment", "position = " + position);
                    // getCurrentItem gives -1 when no item is fully visible, so that case never
                    // passes this check.
                    if (position >= 5) {

                      Log.e("MainListingStateNewsFragment", "Category Adview Called");
                        if(getActivity() != null) {
                            Helper.getBooleanValueFromPrefs(getActivity(), Constant.AppPrefences.IS_SUBSCRIBED_TO_PACKAGE);
                        }
                        if (ZalriraApplication.getInstance().refreshonResume) {

                            ZalriraApplication.getInstance().refreshonResume = false;
                        }
                    }
                }
            }
        });
        return rootView;
    }

    /**
     * Loads only when the fragment is added. Online, it loads when no other load is running and
     * this page is the selected tab. Offline, it fills the list from the database cache.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        Log.e("MyFavStateFragment", "onActivityCreated");
        if (isAdded()) {
            Log.e("MyFavStateFragment", "onActivityCreatedISADDED");
            if (Helper.isConnected(mContext)) {
                Log.e("MyFavStateFragment", "onActivityCreatedINTERNET");
                if (!MainStateListingTabContainer.getLoading()) {
                    if (mTabIndex == mViewPagerIndex) {
                        showProgressBar();
                        getFavouriteDocList();
                    }
                }
            } else {
                mList.clear();
                // The same "myfavouriteFragment" key is passed to the view model in getStateList.
                List<Docs> myList = AppDatabase.getInstance(mContext).getDocsDao().getAllList("myfavouriteFragment");
                AppDatabase.getInstance(mContext).cleanUp();
                if (myList != null && myList.size() > 0) {
                    // The first cached doc is shown with the "bigimage" UI type and stays at the
                    // head. Example: four cached docs give [doc0 as bigimage, doc1, doc2, doc3].
                    // An empty cache leaves the list empty and the progress bar unchanged.
                    Docs docsObject = myList.get(0);
                    docsObject.setmUiType("bigimage");
                    myList.remove(0);
                    mList.add(docsObject);
                    mList.addAll(myList);
                    hideProgressBar();
                    mFavNewsLIstAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Called by the pager when this page's visibility changes. On becoming visible it republishes
     * state and city for ad bucketing and reloads from scratch unless another load is running.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        Log.e("MyFavStateFragment", "setUserVisibleHintOUTER");

        if (isVisibleToUser) {
            Log.e("MyFavStateFragment", "setUserVisibleHintINNER");
            ZalriraApplication.getInstance().refreshonResume = false;
            isFragmentLoaded = true;
            // Read again here because these objects hold the arguments once onCreate has run.
            stateValue = categoryFromPager.getValue();
            cityValue = subCategoryFromPager.getValue();
            ZalriraApplication.getInstance().adBucketingStateName = stateValue;
            ZalriraApplication.getInstance().adBucketingCityName = cityValue;

            if(categoryFromPager != null|| subCategoryFromPager != null) {
                // showProgressBar does nothing until the view exists, so an early visibility call
                // only loads data.
                showProgressBar();
                if (isAdded()) {
                    if (!MainStateListingTabContainer.getLoading()) {
                        if (!TextUtils.isEmpty(Amd.Listing_outbrain) && !Amd.Listing_outbrain.equalsIgnoreCase("N/A")) {
                            getFavouriteDocList();
                        } else {
                            getFavouriteDocList();
                        }
                    }
                }
            }

            // Lets onResume refresh this page later. It stays true through pause and stop and is
            // cleared only in onDestroy.
            isVisibleToMe = true;
        }
    }


    /**
     * Fetches one further page and appends it to mList, so the first page is kept. A Taboola unit
     * is then appended after the new rows. An empty or null response changes nothing.
     */
    private void getLoadDataOtherCategory(String baseUrl, String SubUrl, Citysub citySub) {
        Log.e("MainListingStateNewsFragment", "getLoadDataOtherCategory Baseurl " + baseUrl + "Suburl" + SubUrl + "CitySub" + citySub);
        Log.e("MainListingStateNewsFragment", baseUrl + SubUrl + citySub);

        // The same provider and owner return the view model already made in onAttach.
        mFavouriteViewModel = ViewModelProviders.of(this).get(MyFravouriteViewModel.class);
        LiveData<List<Object>> docsLiveData = mFavouriteViewModel.loadMoredocs(mContext, baseUrl, SubUrl, citySub);
        // Each call observes a new LiveData with this fragment as lifecycle owner, so the
        // observers end when the fragment is destroyed.
        docsLiveData.observe(this, new Observer<List<Object>>() {
            @Override
            public void onChanged(@Nullable final List<Object> newsList) {
                if (newsList != null && newsList.size() > 0) {
                    mList.addAll(newsList);
                    addTaboolaAd();
                    mFavNewsLIstAdapter.notifyDataSetChanged();
                    mFavNewsLIstAdapter.setLoaded();
                    mFavNewsLIstAdapter.setMoreDataAvailable(false);
                }
            }
        });

    }

    /**
     * Appends one Taboola thumbnail unit to the end of mList when the fragment is attached and
     * Listing_outbrain is non-empty and not "N/A" or "no", compared without case. It does not
     * notify the adapter, so callers must do that.
     */
    public void addTaboolaAd() {
        if (getActivity() != null) {
            if (!TextUtils.isEmpty(Amd.Listing_outbrain)) {
                if (!Amd.Listing_outbrain.equalsIgnoreCase("N/A")) {
                    if (!Amd.Listing_outbrain.equalsIgnoreCase("no")) {
                        String pageType="home";
                        String mode="thumbs-feed-stream";
                        String placeName="Mid Home Thumbnails";

                        HashMap<String, Object> extraProperties = new HashMap<>();
                        extraProperties.put("enableHorizontalScroll", "true");

                        /*********** THUMBNAIL Widget *****************/

                        String articleURL;
                        // The page URL is the current category URL if one is set. Otherwise it is
                        // a fixed default, with one for English and one for every other language.
                        if (!Helper.isSelectedLanguageEnglish(mContext)) {
                            if (ZalriraApplication.getInstance().currentCategoryUrl == null || (ZalriraApplication.getInstance().currentCategoryUrl).isEmpty()) {
                                articleURL = "https://hindi-news.example/";
                            } else {
                                articleURL = ZalriraApplication.getInstance().currentCategoryUrl;
                            }
                        } else {
                            if (ZalriraApplication.getInstance().currentCategoryUrl == null || (ZalriraApplication.getInstance().currentCategoryUrl).isEmpty()) {
                                articleURL = "https://english-daily.example/";
                            } else {
                                articleURL = ZalriraApplication.getInstance().currentCategoryUrl;
                            }
                        }
                        // A null unit from the helper means nothing is added.
                        TBLClassicUnit monitor = Helper.taboolaMidArticleRecommendations(getActivity(), articleURL, pageType, mode, placeName);
                        if (monitor != null) {
                            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                            // Margins are raw pixels, left 60 and right 40, with none at the top
                            // or bottom.
                            lp.setMargins(60, 0, 40, 0);
                            monitor.setLayoutParams(lp);
                            // Dark theme gets a black background, otherwise white.
                            if (Helper.getTheme(mContext)) {
                                monitor.setBackgroundColor(Color.BLACK);
                            } else
                                monitor.setBackgroundColor(Color.WHITE);
                            mList.add(monitor);
                        }
                    }
                }

            }
        }
    }

    /**
     * Full reload entry point. It resets paging and counters, fills a missing state or city from
     * the pager objects, and scans allStateCategories for the state. It then makes the request or
     * requests that fit that state's shape.
     */
    private void getFavouriteDocList() {
        // Set before any request so that setUserVisibleHint and onActivityCreated on other pages
        // skip their own load.
        MainStateListingTabContainer.setLoading(true);
        if (!ZalriraApplication.getInstance().selectedtabName.equalsIgnoreCase("state_fragment")) {
            ZalriraApplication.getInstance().selectedtabName.equalsIgnoreCase("");
        }
        mList.clear();
        citysubCat.clear();
        citysubCat = new ArrayList<>();
        // From here on mList is a new list. Only adapters built later see it; the adapter built in
        // onCreateView still holds the old one.
        mList = new ArrayList<>();
        CP = 1;
        RPP = 15;
        loop = 0;
        obCount = 0;
        ZalriraApplication.getInstance().stateName = stateValue;
        // A copy, so the scan is not affected if the global list changes during it.
        List<AppCategory> allStateCategories = new ArrayList<>();
        if (ZalriraApplication.getInstance().allStateCategories.size() > 0) {
            allStateCategories.addAll(ZalriraApplication.getInstance().allStateCategories);
        }
        // Only null values are refilled. A state or city already set keeps its value.
        if (stateValue == null) {
            if (categoryFromPager != null) {
                stateValue = categoryFromPager.getValue();
                ZalriraApplication.getInstance().adBucketingStateName = categoryFromPager.getValue();
            }
        }
        if (cityValue == null) {
            if (subCategoryFromPager != null) {
                cityValue = subCategoryFromPager.getValue();
            }
        }
        // Every state whose value matches stateValue, ignoring case, is handled in turn.
        // Non-matching states are only logged.
        for (int allState = 0; allState < allStateCategories.size(); allState++) {
            if (allStateCategories.get(allState).getValue().equalsIgnoreCase(stateValue)) {
                // The first sub is read only when getSub() is non-null and non-empty.
                if (allStateCategories.get(allState).getId().equalsIgnoreCase("15") || allStateCategories.get(allState).getId().equalsIgnoreCase("16") || (allStateCategories.get(allState).getSub() != null && !allStateCategories.get(allState).getSub().isEmpty() && (allStateCategories.get(allState).getSub().get(0).getStateId().equalsIgnoreCase("15") || allStateCategories.get(allState).getSub().get(0).getStateId().equalsIgnoreCase("16")))) {
                    StateCityHeader = allStateCategories.get(allState).getLabel();
                    StateCityKey = allStateCategories.get(allState).getValue();
                    // This branch sends a single request with a null citySub and allows load more.
                    // The return ends the scan at once.
                    IsOtherBaseUrl = true;
                    IsLoadMore = true;
                    // RPP is reset to 15 at the start of each load. Example: "key=" + value +
                    // "&cp=1&rpp=15".
                    getStateList(MainActivity.HOMEJSON.items.baseUrl, MainActivity.HOMEJSON.items.stateUrlMPCG + "key=" + allStateCategories.get(allState).getValue() + "&cp=" + CP + "&rpp=" + RPP, null);
                    return;
                } else {
                    // Looks for the city whose value matches cityValue, ignoring case. A state
                    // with a null sub list makes no request.
                    if (allStateCategories.get(allState).getSub() != null) {
                        for (int cityState = 0; cityState < allStateCategories.get(allState).getSub().size(); cityState++) {
                            if (allStateCategories.get(allState).getSub().get(cityState).getValue().equalsIgnoreCase(cityValue)) {
                                StateCityHeader = allStateCategories.get(allState).getSub().get(cityState).getLabel();
                                StateCityKey = allStateCategories.get(allState).getSub().get(cityState).getValue();
                                List<Citysub> citySubs = new ArrayList<>();

                                // A city with a citysub list makes one request, for its first
                                // citysub only, at 5 rows. Load more is then turned off.
                                if (allStateCategories.get(allState).getSub().get(cityState).getCitysub() != null) {
                                    citySubs.addAll(allStateCategories.get(allState).getSub().get(cityState).getCitysub());
                                    IsOtherBaseUrl = false;
                                    IsLoadMore = false;
                                    citysubCat.addAll(citySubs);
                                    RPP = 5;
                                    // get(0) assumes the citysub list has at least one entry. A
                                    // "key" type uses stateUrl, and every other type, including
                                    // "tag" and "cre", uses listing_url. Example: type "tag" with
                                    // sub key "abc" gives listing_url + "abc&cp=1&rpp=5".
                                    if (citySubs.get(0).getKeyType().equalsIgnoreCase("key")) {
                                        getStateList(MainActivity.HOMEJSON.items.baseUrl, MainActivity.HOMEJSON.items.stateUrl + citySubs.get(0).getSubKey() + "&cp=" + CP + "&rpp=" + RPP, allStateCategories.get(allState).getSub().get(cityState).getCitysub().get(0));
                                    } else {
                                        if (citySubs.get(0).getKeyType().equalsIgnoreCase("tag")) {
                                            getStateList(MainActivity.HOMEJSON.items.baseUrl, MainActivity.HOMEJSON.items.listing_url + citySubs.get(0).getSubKey() + "&cp=" + CP + "&rpp=" + RPP, allStateCategories.get(allState).getSub().get(cityState).getCitysub().get(0));
                                        } else {
                                            if (citySubs.get(0).getKeyType().equalsIgnoreCase("cre")) {
                                                getStateList(MainActivity.HOMEJSON.items.baseUrl, MainActivity.HOMEJSON.items.listing_url + citySubs.get(0).getSubKey() + "&cp=" + CP + "&rpp=" + RPP, allStateCategories.get(allState).getSub().get(cityState).getCitysub().get(0));
                                            } else
                                                getStateList(MainActivity.HOMEJSON.items.baseUrl, MainActivity.HOMEJSON.items.listing_url + citySubs.get(0).getSubKey() + "&cp=" + CP + "&rpp=" + RPP, allStateCategories.get(allState).getSub().get(cityState).getCitysub().get(0));
                                        }
                                    }
                                    // For a city other than "all" on first selection, a second
                                    // request is made for the state's first sub. Both responses
                                    // append to mList in arrival order. It is skipped when the
                                    // first sub has no citysub list.
                                    if (!allStateCategories.get(allState).getSub().get(cityState).getValue().equalsIgnoreCase("all")) {
                                        if (ZalriraApplication.getInstance().IsFirstTimeCitySelected && allStateCategories.get(allState).getSub().get(0).getCitysub() != null) {

                                            IsLoadMore = false;
                                            ZalriraApplication.getInstance().IsFirstTimeCitySelected = false;
                                            RPP = 5;
                                            if (allStateCategories.get(allState).getSub().get(0).getCitysub().get(0).getKeyType().equalsIgnoreCase("key")) {
                                                getStateList(MainActivity.HOMEJSON.items.baseUrl, MainActivity.HOMEJSON.items.stateUrl + allStateCategories.get(allState).getSub().get(0).getCitysub().get(0).getSubKey() + "&cp=" + CP + "&rpp=" + RPP, allStateCategories.get(allState).getSub().get(0).getCitysub().get(0));
                                            } else {
                                                if (allStateCategories.get(allState).getSub().get(0).getCitysub().get(0).getKeyType().equalsIgnoreCase("tag")) {
                                                    getStateList(MainActivity.HOMEJSON.items.baseUrl, MainActivity.HOMEJSON.items.listing_url + allStateCategories.get(allState).getSub().get(0).getCitysub().get(0).getSubKey() + "&cp=" + CP + "&rpp=" + RPP, allStateCategories.get(allState).getSub().get(0).getCitysub().get(0));
                                                } else {
                                                    if (allStateCategories.get(allState).getSub().get(0).getCitysub().get(0).getKeyType().equalsIgnoreCase("cre")) {
                                                        getStateList(MainActivity.HOMEJSON.items.baseUrl, MainActivity.HOMEJSON.items.listing_url + allStateCategories.get(allState).getSub().get(0).getCitysub().get(0).getSubKey() + "&cp=" + CP + "&rpp=" + RPP, allStateCategories.get(allState).getSub().get(0).getCitysub().get(0));
                                                    } else
                                                        getStateList(MainActivity.HOMEJSON.items.baseUrl, MainActivity.HOMEJSON.items.listing_url + allStateCategories.get(allState).getSub().get(0).getCitysub().get(0).getSubKey() + "&cp=" + CP + "&rpp=" + RPP, allStateCategories.get(allState).getSub().get(0).getCitysub().get(0));
                                                }
                                            }
                                        }
                                    }
                                    // Ends the city search for this state only. The outer loop
                                    // still checks the remaining states.
                                    break;
                                } else {
                                    // A city without a citysub list is requested by state and city
                                    // at the current RPP of 15. Example:
                                    // "state=S&city=C&cp=1&rpp=15".
                                    IsOtherBaseUrl = false;
                                    IsLoadMore = true;
                                    getStateList(MainActivity.HOMEJSON.items.baseUrl, MainActivity.HOMEJSON.items.stateUrl + "state=" + stateValue + "&city=" + cityValue + "&cp=" + CP + "&rpp=" + RPP, null);
                                    // On the first city selection, a second request is also made
                                    // for the first sub's first citysub, at 15 rows. Both
                                    // responses append to mList in arrival order.
                                    if (ZalriraApplication.getInstance().IsFirstTimeCitySelected && allStateCategories.get(allState).getSub().get(0).getCitysub() != null) {
                                        ZalriraApplication.getInstance().IsFirstTimeCitySelected = false;

                                        // IsLoadMore is static and read when load more fires, so
                                        // this also stops paging for the state+city response
                                        // above.
                                        IsLoadMore = false;
                                        if (allStateCategories.get(allState).getSub().get(0).getCitysub().get(0).getKeyType().equalsIgnoreCase("key")) {
                                            getStateList(MainActivity.HOMEJSON.items.baseUrl, MainActivity.HOMEJSON.items.stateUrl + allStateCategories.get(allState).getSub().get(0).getCitysub().get(0).getSubKey() + "&cp=" + CP + "&rpp=" + RPP, allStateCategories.get(allState).getSub().get(0).getCitysub().get(0));
                                        } else {
                                            if (allStateCategories.get(allState).getSub().get(0).getCitysub().get(0).getKeyType().equalsIgnoreCase("tag")) {
                                                getStateList(MainActivity.HOMEJSON.items.baseUrl, MainActivity.HOMEJSON.items.listing_url + allStateCategories.get(allState).getSub().get(0).getCitysub().get(0).getSubKey() + "&cp=" + CP + "&rpp=" + RPP, allStateCategories.get(allState).getSub().get(0).getCitysub().get(0));
                                            } else {
                                                if (allStateCategories.get(allState).getSub().get(0).getCitysub().get(0).getKeyType().equalsIgnoreCase("cre")) {
                                                    getStateList(MainActivity.HOMEJSON.items.baseUrl, MainActivity.HOMEJSON.items.listing_url + allStateCategories.get(allState).getSub().get(0).getCitysub().get(0).getSubKey() + "&cp=" + CP + "&rpp=" + RPP, allStateCategories.get(allState).getSub().get(0).getCitysub().get(0));
                                                } else
                                                    getStateList(MainActivity.HOMEJSON.items.baseUrl, MainActivity.HOMEJSON.items.listing_url + allStateCategories.get(allState).getSub().get(0).getCitysub().get(0).getSubKey() + "&cp=" + CP + "&rpp=" + RPP, allStateCategories.get(allState).getSub().get(0).getCitysub().get(0));
                                            }
                                        }
                                    }
                                    break;
                                }
                            }
                        }

                    }
                }

            } else {
                Log.d("State Value::", "" + stateValue);
            }
        }
    }

    /**
     * Shows the progress bar and asks the view model for one listing. The callback adds ads,
     * appends the rows to mList, binds a new adapter and wires load more for this same request.
     */
    private void getStateList(String baseUrl, String subUrl, Citysub citySub) {

        showProgressBar();
        Log.e("MainListingStateNewsFragment", "Baseurl " + baseUrl + "Suburl" + subUrl + "CitySub" + citySub);
        // The first-time-city flag is read when this call is made, so a request sent after the
        // flag is cleared passes false.
        mFavouriteViewModel.getDocs(mContext, stateValue, StateCityHeader, StateCityKey, baseUrl, subUrl, citySub, ZalriraApplication.getInstance().IsFirstTimeCitySelected, true, false, "myfavouriteFragment", citysubCat, new StateListCallBack() {
            @Override
            public void docsLoadedData(List<Object> newsList) {
                isSelectedCity = false;
                if (newsList != null && newsList.size() > 0) {
                    if (mContext != null) {
                        // Ad placeholders are added only when the context is present and the
                        // subscription preference is false.
                        if (!Helper.getBooleanValueFromPrefs(mContext, "is_subscribed_to_package")) {
                            // A later response with more than 3 rows sets the top-ad flag only
                            // when it is the second-to-last expected one. Example: with 3 city
                            // subs that is the response with loop 2.
                            if (newsList.size() > 3 && loop != 0) {
                                if ((loop) == ((citysubCat).size() - 1)) {
                                    isTopAdCalled = true;
                                }
                            } else if (loop == 0 && newsList.size() > 2) {
                                // The first response with more than 2 rows sets the top-ad flag to
                                // true only when there are 0 or 1 city subs.
                                isTopAdCalled = false;
                                if (citysubCat.size() == 0) {
                                    isTopAdCalled = true;
                                }
                                if (citysubCat.size() == 1) {
                                    isTopAdCalled = true;
                                }
                                // The banner goes at index 2, after the first two rows. This is
                                // why more than 2 rows are required.
                                newsList.add(2, new AdsBanner());
                                Log.e("@@", "@@ Favorite Ad Added");
                                // Example: 5 rows plus the banner make 6, which is not more than
                                // 6, so a Taboola unit goes into mList before these six rows are
                                // appended. With 6 rows the list grows to 7 and a category banner
                                // is added at its end instead.
                                if (newsList.size() > 6) {
                                    AdsBannerCategory entity = new AdsBannerCategory();
                                    newsList.add(newsList.size(), entity);
                                } else {
                                    addTaboolaAd();
                                }
                            }

                        }
                    }
                    // Responses after the first also get a Taboola unit after their rows.
                    mList.addAll(newsList);
                    if (mContext != null && !Helper.getBooleanValueFromPrefs(mContext, "is_subscribed_to_package")) {
                        if (loop != 0) {
                            addTaboolaAd();
                        }
                    }
                    // Counted only for non-empty responses. An empty response leaves loop, the
                    // adapter and the progress bar unchanged.
                    loop++;
                    // A new adapter over the current mList on every response. Its notify callback
                    // does nothing, and it gets the pager category's value.
                    mFavNewsLIstAdapter = new NewsListingAdapterRajya(isTopAdCalled, mList, getActivity(), rvMyFavNewsList,null, categoryFromPager.getValue(), MainListingStateNewsFragment.this, IsOtherBaseUrl, "", new NewsListingAdapterRajya.OnNotifyDataListener() {
                        @Override
                        public void toNotifyData() {
                        }
                    });
                    rvMyFavNewsList.setAdapter(mFavNewsLIstAdapter);
                    mFavNewsLIstAdapter.setLoaded();
                    mFavNewsLIstAdapter.setMoreDataAvailable(false);
                    // The list is shown once the response count equals the number of city subs.
                    // Example: one city sub gives loop 1 == 1 after the first response. With no
                    // city subs, loop 1 falls to the next branch, which also hides the progress
                    // bar and marks more data as available.
                    if (loop == citysubCat.size()) {
                        isTopAdCalled = true;
                        mFavNewsLIstAdapter.notifyDataSetChanged();
                        rvMyFavNewsList.setVisibility(View.VISIBLE);
                        hideProgressBar();
                    } else if (citysubCat.size() == 0) {
                        hideProgressBar();
                        mFavNewsLIstAdapter.setLoaded();
                        mFavNewsLIstAdapter.setMoreDataAvailable(true);
                    }

                    // Replaced with each new adapter. It captures this call's baseUrl, subUrl and
                    // citySub, so paging continues the request whose response came last.
                    mFavNewsLIstAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {

                        @Override
                        public void onLoadMore() {
                            if (Helper.isConnected(mContext)) {
                                if (IsLoadMore) {
                                    // CP grows by one on each load more and goes back to 1 only in
                                    // getFavouriteDocList. Every later page keeps the first's size.
                                    CP = CP + 1;
                                    // Keeps everything before the first "cp" in subUrl. Example:
                                    // "key=x&cp=1&rpp=15" becomes "key=x&" + "&cp=2&rpp=15". A
                                    // "cp" earlier in the URL cuts it at that point.
                                    String subUrlCP = subUrl.split("cp")[0] + "&cp=" + CP + "&rpp=" + RPP;
                                    // Later pages append through getLoadDataOtherCategory and do
                                    // not reset mList or CP.
                                    getLoadDataOtherCategory(baseUrl, subUrlCP, citySub);
                                }
                            }
                        }
                    });

                }
            }
        });

    }

    /**
     * Hides the list while the progress bar shows. It does nothing when the fragment is detached
     * or before onCreateView has set the views, which are always set together.
     */
    private void showProgressBar() {
        if (getActivity() != null) {
            if (progress_bar != null) {
                progress_bar.setVisibility(View.VISIBLE);
                rvMyFavNewsList.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the list again and hides the progress bar, with the same guards as showProgressBar.
     */
    private void hideProgressBar() {
        if (getActivity() != null) {
            if (progress_bar != null) {
                progress_bar.setVisibility(View.GONE);
                rvMyFavNewsList.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Rebuilds the adapter over mList with a new layout manager. Clearing loadingLoadMore re-arms
     * the near-end check in the scroll listener.
     */
    private void bindAdapter() {

        mFavNewsLIstAdapter = new NewsListingAdapterRajya(isTopAdCalled,mList, getActivity(), rvMyFavNewsList,null, "", this,IsOtherBaseUrl, "", new NewsListingAdapterRajya.OnNotifyDataListener() {
            @Override
            public void toNotifyData() {
            }
        });
        rvMyFavNewsList.setLayoutManager(new LinearLayoutManager(mContext));
        rvMyFavNewsList.setItemAnimator(new DefaultItemAnimator());
        rvMyFavNewsList.setAdapter(mFavNewsLIstAdapter);
        mFavNewsLIstAdapter.notifyDataSetChanged();
        loadingLoadMore = false;
    }

    /**
     * Rebinds and refreshes the current adapter only when online, this page was the selected tab
     * at view creation, it has been shown, and the global refreshonResume flag is still set.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (Helper.isConnected(getActivity())) {
            if (mTabIndex == mViewPagerIndex) {
                if (isVisibleToMe) {
                    if (ZalriraApplication.getInstance().refreshonResume) {
                        if (isAdded()) {
                            rvMyFavNewsList.setAdapter(mFavNewsLIstAdapter);
                            mFavNewsLIstAdapter.notifyDataSetChanged();
                            Log.e("MyFavouriteListing", "onResume " + mTabIndex);
                        }
                    }
                }
            }
            Log.e("MyFavouriteListing", "onResume OUTER " + mTabIndex);
        }
    }

    /**
     * isVisibleToMe stays true through pause and stop, so a return to this page can still refresh
     * in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        isVisibleToMe = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        isVisibleToMe = true;
    }

    /**
     * Clearing the flag means a recreated view only refreshes after it has been made visible
     * again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        isVisibleToMe = false;
    }


    /**
     * Position of the last fully visible item, or -1 when none is fully visible. It throws
     * NullPointerException if the list has no layout manager.
     */
    private int getCurrentItem() {
        return ((LinearLayoutManager) Objects.requireNonNull(rvMyFavNewsList.getLayoutManager())).findLastCompletelyVisibleItemPosition();
    }
}
