/*
 * Shows the news feed for the reader's saved favourite state and city in a RecyclerView, with an
 * offline fallback to docs cached in the local database under the "myfavouriteFragment" tag. When
 * online, getFavouriteDocList observes the state catalogue, finds the entry matching the saved
 * state or city, and calls getStateList. The getStateList callback adds a Slide header and, for
 * non-subscribers, ad placeholders, then rebuilds the adapter; paging later goes through
 * getLoadDataOtherCategory. The application object's refreshonResume flag is shared state: pause,
 * stop, destroy and a successful city pick raise it, loads and visibility clear it, and onResume
 * reloads only while it is set, the device is online and the state pager's selected tab position
 * is 0.
 */
package com.branorex.zalrira.android.activity.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.database.AppDatabase;
import com.branorex.zalrira.android.activity.data.model.AdsBanner;
import com.branorex.zalrira.android.activity.data.model.AdsBannerCategory;
import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.data.model.Slide;
import com.branorex.zalrira.android.activity.data.model.statelistmodel.AppCategory;
import com.branorex.zalrira.android.activity.data.model.statelistmodel.Citysub;
import com.branorex.zalrira.android.activity.data.viewmodel.MyFravouriteViewModel;
import com.branorex.zalrira.android.activity.data.viewmodel.StateViewModel;
import com.branorex.zalrira.android.activity.interfaces.FavFragmentCallback;
import com.branorex.zalrira.android.activity.interfaces.OnLoadMoreListener;
import com.branorex.zalrira.android.activity.interfaces.OnViewClickListener;
import com.branorex.zalrira.android.activity.interfaces.StateListCallBack;
import com.branorex.zalrira.android.activity.ui.activity.FavStateListActivity;
import com.branorex.zalrira.android.activity.ui.activity.MainActivity;
import com.branorex.zalrira.android.activity.ui.adapter.NewsListingAdapterRajya;
import com.branorex.zalrira.android.activity.utils.AppSharedPrefrenceConstant;
import com.branorex.zalrira.android.activity.utils.AppSharedPrefrenceManager;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Acts as the adapter's click listener, so row clicks come back through onViewClick.
 */
public class MyFavouriteListingFragment extends Fragment implements OnViewClickListener {

    /**
     * Static, so the callback passed to the most recent newInstance call is shared by every
     * instance; onActivityResult refreshes only while it is non-null.
     */
    static FavFragmentCallback firstPageListener;
    /**
     * Tags the FavStateListActivity launch so onActivityResult can tell its result apart from
     * other results.
     */
    private static final int REQUEST_CODE = 112;

    private RecyclerView rvMyFavNewsList;
    private Context mContext;
    private StateViewModel mViewModel;
    private MyFravouriteViewModel mFavouriteViewModel;
    /**
     * Current page number put in the "cp" query parameter; getFavouriteDocList resets it to 1 and
     * each load-more adds 1 before building the next URL.
     */
    private int CP = 1;
    /**
     * Static page size shared across instances. It starts at 15 and citysub loads set it to 5,
     * and it is not reset between loads. Load-more keeps it, so later pages follow the first.
     */
    private static int RPP = 15;
    int mTotlaSize = 0;
    int mLoadMoreIndex = 0;
    private NewsListingAdapterRajya mFavNewsLIstAdapter;
    /**
     * Backing list handed to the adapter; getFavouriteDocList swaps in a new instance, so any
     * adapter built earlier still points at the old list until getStateList builds a new one.
     */
    private List<Object> mList = new ArrayList<>();
    /**
     * Static gate for paging: the load-more listener requests another page only while this is
     * true, and the citysub branches of getFavouriteDocList turn it off.
     */
    private static boolean IsLoadMore = true;
    /**
     * Sub-categories of the matched city; getStateList compares its size with loop to decide when
     * every expected response has arrived and the progress bar can be hidden.
     */
    List<Citysub> citysubCat = new ArrayList<>();
    private ProgressBar progress_bar;


    private String stateValue;
    private String cityValue;
    private String StateCityKey;
    private String StateCityHeader;
    /**
     * Static flag handed to every adapter built here; set to true only for the state catalogue
     * entries with id "15" or "16".
     */
    private static boolean IsOtherBaseUrl = false;
    // scroll
    private int visibleThreshold = 4;
    private boolean loadingLoadMore = true;
    private int totalItemCount;
    private int lastVisibleItem;
    /**
     * Scroll distance in pixels that must build up in one direction before the footer tabs are
     * hidden or shown again.
     */
    private static final float MINIMUM = 25;
    /**
     * Running scroll distance in the current direction, reset to 0 whenever the footer is toggled.
     */
    private int scrollDist = 0;
    private boolean isVisible = true;
    private boolean isVisibleToMe = false;
    private boolean isFragmentLoaded = false;
    private boolean isOnResume = false;
    /**
     * Passed to each new adapter; getStateList sets it from the ad placement rules and turns it on
     * once all citysub responses are in.
     */
    private boolean isTopAdCalled = false;
    private LinearLayoutManager linearLayoutManager;

    /**
     * Counts getStateList callbacks that delivered at least one doc; reset to 0 on each full
     * reload.
     */
    private int loop = 0;

    public MyFavouriteListingFragment() {
        // Required empty public constructor
    }

    /**
     * Needs the context before any load, since both view models and the preference reads depend on
     * it; the saved state and city are copied into the application's ad bucketing names so ads
     * match the shown region.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.mContext = context;
        // Scoped to this fragment, so the same StateViewModel is returned again for as long as
        // this fragment lives.
        mViewModel = ViewModelProviders.of(this).get(StateViewModel.class);
        stateValue = AppSharedPrefrenceManager.getInstance(mContext).getStringValue(AppSharedPrefrenceConstant.FAV_LIST_STATE);
        cityValue = AppSharedPrefrenceManager.getInstance(mContext).getStringValue(AppSharedPrefrenceConstant.FAV_LIST_CITY);
        ZalriraApplication.getInstance().adBucketingStateName = stateValue;
        ZalriraApplication.getInstance().adBucketingCityName = cityValue;
    }

    /**
     * Writes to static and application-wide state rather than fragment arguments, so the callback
     * and the first-time flag apply to every instance, not just the one returned.
     */
    public static MyFavouriteListingFragment newInstance(FavFragmentCallback callback, boolean isFirstTime) {
        firstPageListener = callback;

        ZalriraApplication.getInstance().IsFirstTimeCitySelected = isFirstTime;

        return new MyFavouriteListingFragment();
    }

    /**
     * Builds a fresh list and an adapter whose notify listener refreshes the adapter itself; the
     * data is filled in later by onActivityCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_favourite_fragment, container, false);

        // A new view gets a new empty list so rows from an earlier view are not shown again.
        mList = new ArrayList<>();

        rvMyFavNewsList = view.findViewById(R.id.rvMyFavNewsList);
        progress_bar = view.findViewById(R.id.progress_bar);

        // The list size changes, but setHasFixedSize only promises that item changes do not resize
        // the RecyclerView itself.
        rvMyFavNewsList.setHasFixedSize(true);
        linearLayoutManager=new LinearLayoutManager(mContext);
        rvMyFavNewsList.setLayoutManager(linearLayoutManager);
        rvMyFavNewsList.setItemAnimator(new DefaultItemAnimator());

        mFavNewsLIstAdapter = new NewsListingAdapterRajya(isTopAdCalled,mList, getActivity(), rvMyFavNewsList, null, "", MyFavouriteListingFragment.this, IsOtherBaseUrl,"", new NewsListingAdapterRajya.OnNotifyDataListener() {
            @Override
            public void toNotifyData() {
                mFavNewsLIstAdapter.notifyDataSetChanged();
            }
        });
        rvMyFavNewsList.setAdapter(mFavNewsLIstAdapter);
        mFavNewsLIstAdapter.notifyDataSetChanged();

        return view;
    }

    /**
     * Chooses the data source: online goes to the network path; offline shows whatever the
     * database holds for this screen.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.e("MyFavStateFragment","onActivityCreated");

        // Guards against running when the fragment is no longer attached to its activity.
        if (isAdded()){
            Log.e("MyFavStateFragment","onActivityCreatedISADDED");
            if (Helper.isConnected(mContext)){
                Log.e("MyFavStateFragment","onActivityCreatedINTERNET");
                getFavouriteDocList();
            }else {
                mList.clear();
                // Reads the docs cached for this screen's tag; if the result is null or empty, the
                // list stays empty and the progress bar is left as it was.
                List<Docs> mFavDocList = AppDatabase.getInstance(mContext).getDocsDao().getAllList("myfavouriteFragment");
                AppDatabase.getInstance(mContext).cleanUp();
                if (mFavDocList != null && mFavDocList.size() > 0) {
                    // The first cached doc is moved to the head and marked "bigimage", so e.g. a
                    // cache of 5 docs becomes 1 big-image row followed by the other 4.
                    Docs docs = mFavDocList.get(0);
                    docs.setmUiType("bigimage");
                    mFavDocList.remove(0);
                    mList.add(docs);
                    mList.addAll(mFavDocList);
                    hideProgressBar();
                    mFavNewsLIstAdapter.notifyDataSetChanged();
                }
            }

        }

    }

    /**
     * Runs when the pager shows or hides this page; only the shown case does work.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.e("MyFavStateFragment","setUserVisibleHintOUTER");
        if (isVisibleToUser) {
            Log.e("MyFavStateFragment","setUserVisibleHintINNER");
            // Clearing the flag here means the onResume that follows does not trigger a second
            // reload.
            ZalriraApplication.getInstance().refreshonResume = false;
            isFragmentLoaded = true;
            // The pager shows a new page before attaching it (mContext still null): the app's preferences are read.
            stateValue = AppSharedPrefrenceManager.getInstance(ZalriraApplication.getInstance()).getStringValue(AppSharedPrefrenceConstant
                    .FAV_LIST_STATE);
            cityValue = AppSharedPrefrenceManager.getInstance(ZalriraApplication.getInstance()).getStringValue(AppSharedPrefrenceConstant.FAV_LIST_CITY);
            ZalriraApplication.getInstance().adBucketingStateName = stateValue;
            ZalriraApplication.getInstance().adBucketingCityName = cityValue;
            // Analytics is sent only when rows are already shown; otherwise getStateList sends it
            // when it starts loading.
            if (mList.size() > 0) {
                sendGA(stateValue, cityValue);
            }
            isVisibleToMe = true;
        }
    }

    /**
     * Only the "choose your city" container opens the city picker; clicks of any other type are
     * ignored.
     */
    @Override
    public void onViewClick(int type, int position) {
        if (type == R.id.container_apna_city_chunne) {
            Intent intent=new Intent(mContext, FavStateListActivity.class);
            startActivityForResult(intent, REQUEST_CODE);
        }
    }

    /**
     * Handles the city picker's result: on RESULT_OK with a context and a listener it rereads the
     * saved state and city and raises refreshonResume, so the onResume that follows reloads the
     * feed if the other onResume conditions hold.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (mContext != null && firstPageListener != null) {
                // Set before the reads so the next onResume sees it and calls getFavouriteDocList.
                ZalriraApplication.getInstance().refreshonResume = true;
                stateValue = AppSharedPrefrenceManager.getInstance(mContext).getStringValue(AppSharedPrefrenceConstant.FAV_LIST_STATE);
                cityValue = AppSharedPrefrenceManager.getInstance(mContext).getStringValue(AppSharedPrefrenceConstant.FAV_LIST_CITY);
                // The application-wide state name is updated here too, since other screens read
                // it.
                ZalriraApplication.getInstance().stateName = stateValue;
                ZalriraApplication.getInstance().adBucketingStateName = stateValue;
                ZalriraApplication.getInstance().adBucketingCityName = cityValue;
                isVisibleToMe = true;


                mViewModel = null;
                mViewModel = ViewModelProviders.of(this).get(StateViewModel.class);

                mFavouriteViewModel = null;
                mFavouriteViewModel = ViewModelProviders.of(this).get(MyFravouriteViewModel.class);
            } else {
                // Shows a long Hindi toast telling the reader that news could not be fetched and
                // to retry later.
                Toast.makeText(getActivity(), "हम समाचार पुनः प्राप्त करने में असमर्थ हैं। बाद में पुन: प्रयास करें", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Fetches the next page for the load-more listener and appends it to the existing rows without
     * rebuilding the adapter.
     */
    private void getLoadDataOtherCategory(final String baseUrl, final String SubUrl, final Citysub citysub) {
        Log.e("MyFavouriteListingFragment", "getLoadDataOtherCategory Baseurl " + baseUrl + "Suburl" + SubUrl + "CitySub" + citysub);
        Log.e("MyFavouriteListingFragment", baseUrl + SubUrl + citysub);
        // Each call observes a new LiveData from loadMoredocs, with this fragment as the lifecycle
        // owner.
        mFavouriteViewModel = ViewModelProviders.of(this).get(MyFravouriteViewModel.class);
        mFavouriteViewModel.loadMoredocs(mContext, baseUrl, SubUrl, citysub).observe(this
                , new Observer<List<Object>>() {
                    @Override
                    public void onChanged(@Nullable final List<Object> docsNewsList) {
                        // A null or empty page is ignored, so the adapter's loading state is left
                        // as it was.
                        if(docsNewsList != null && docsNewsList.size()>0) {
                            mList.addAll(docsNewsList);
                            mFavNewsLIstAdapter.notifyDataSetChanged();
                            mFavNewsLIstAdapter.setLoaded();
                            // After the first non-empty page the adapter is told that no more data
                            // is available.
                            mFavNewsLIstAdapter.setMoreDataAvailable(false);
                        }
                    }
                });
    }

    /**
     * Full reload: resets the list, page counter and citysub state, then resolves which URL or
     * URLs to request from the state catalogue.
     */
    private void getFavouriteDocList() {

        if (ZalriraApplication.getInstance().selectedtabName.equalsIgnoreCase("state_fragment")
        ) {

        } else if (ZalriraApplication.getInstance().selectedtabName.equalsIgnoreCase("")) {

        }

        // Shows the spinner before the async catalogue load; the list stays hidden until
        // getStateList decides all responses are in.
        showProgressBar();
        // Detaches the adapter before mList is replaced so it does not bind rows from a list that
        // is being cleared.
        rvMyFavNewsList.setAdapter(null);
        mList.clear();
        citysubCat.clear();
        citysubCat = new ArrayList<>();
        mList = new ArrayList<>();
        // Every reload starts again at page 1 with the response counter at 0.
        CP = 1;
        loop = 0;

        // Shares the saved state with other screens before the catalogue arrives.
        ZalriraApplication.getInstance().stateName = stateValue;

        // The catalogue is matched by value, ignoring case, against the saved state first and then
        // against the saved city inside it.
        mViewModel.getStates(mContext).observe(this, new Observer<List<AppCategory>>() {
            @Override
            public void onChanged(@Nullable List<AppCategory> statecatlist) {
                for (int i = 0; i < statecatlist.size(); i++) {
                    if (statecatlist.get(i).getValue().equalsIgnoreCase(stateValue)) {

                        // Catalogue ids "15" and "16" use the stateUrlMPCG endpoint keyed by the
                        // state value, e.g. key=<value>&cp=1&rpp=15 when the page size is still
                        // 15, with paging on.
                        if (statecatlist.get(i).getId().equalsIgnoreCase("15") || statecatlist.get(i).getId().equalsIgnoreCase("16")) {
                            StateCityHeader = statecatlist.get(i).getLabel();
                            StateCityKey = statecatlist.get(i).getValue();
                            IsOtherBaseUrl = true;
                            IsLoadMore = true;
                            getStateList(MainActivity.HOMEJSON.items.baseUrl, MainActivity.HOMEJSON.items.stateUrlMPCG + "key=" + statecatlist.get(i).getValue() + "&cp=" + CP + "&rpp=" + RPP, null);
                            break;
                        } else {

                            // Entries without a sub list cannot hold the city, so the search moves
                            // to the next entry.
                            if (statecatlist.get(i).getSub() == null) {
                                continue;
                            }
                            for (int j = 0; j < statecatlist.get(i).getSub().size(); j++) {
                                // The first sub entry whose value matches the saved city decides
                                // the request; the break at the end of this block stops the city
                                // search.
                                if (statecatlist.get(i).getSub().get(j).getValue().equalsIgnoreCase(cityValue)) {

                                    StateCityHeader = statecatlist.get(i).getSub().get(j).getLabel();
                                    StateCityKey = statecatlist.get(i).getSub().get(j).getValue();

                                    List<Citysub> citysublist = new ArrayList<>();

                                    // A city with citysub entries is loaded from its first
                                    // citysub: key type "key" uses stateUrl, while "tag", "cre"
                                    // and any other type use listing_url, each followed by the sub
                                    // key and "&cp=1&rpp=5".
                                    if (statecatlist.get(i).getSub().get(j).getCitysub() != null) {
                                        citysublist.addAll(statecatlist.get(i).getSub().get(j).getCitysub());

                                        // Citysub cities do not page, and citysubCat is filled so
                                        // getStateList knows how many responses to wait for.
                                        IsOtherBaseUrl = false;
                                        IsLoadMore = false;
                                        citysubCat.addAll(citysublist);
                                        if (RPP == 15) {
                                            RPP = 5;
                                        } else {
                                            RPP = 5;
                                        }

                                        if (citysublist.get(0).getKeyType().equalsIgnoreCase("key")) {
                                            getStateList(MainActivity.HOMEJSON.items.baseUrl, MainActivity.HOMEJSON.items.stateUrl + citysublist.get(0).getSubKey() + "&cp=" + CP + "&rpp=" + RPP, statecatlist.get(i).getSub().get(j).getCitysub().get(0));
                                        } else if (citysublist.get(0).getKeyType().equalsIgnoreCase("tag")) {
                                            getStateList(MainActivity.HOMEJSON.items.baseUrl, MainActivity.HOMEJSON.items.listing_url + citysublist.get(0).getSubKey() + "&cp=" + CP + "&rpp=" + RPP, statecatlist.get(i).getSub().get(j).getCitysub().get(0));
                                        } else if (citysublist.get(0).getKeyType().equalsIgnoreCase("cre")) {
                                            getStateList(MainActivity.HOMEJSON.items.baseUrl, MainActivity.HOMEJSON.items.listing_url + citysublist.get(0).getSubKey() + "&cp=" + CP + "&rpp=" + RPP, statecatlist.get(i).getSub().get(j).getCitysub().get(0));
                                        } else {
                                            getStateList(MainActivity.HOMEJSON.items.baseUrl, MainActivity.HOMEJSON.items.listing_url + citysublist.get(0).getSubKey() + "&cp=" + CP + "&rpp=" + RPP, statecatlist.get(i).getSub().get(j).getCitysub().get(0));
                                        }

                                        // A city whose value is "all" gets no extra request;
                                        // otherwise, on the first city selection, a second request
                                        // is made for the state's first sub entry's first citysub
                                        // and the first-time flag is cleared.
                                        if (statecatlist.get(i).getSub().get(j).getValue().equalsIgnoreCase("all")) {

                                        } else if (ZalriraApplication.getInstance().IsFirstTimeCitySelected) {

                                            IsLoadMore = false;
                                            ZalriraApplication.getInstance().IsFirstTimeCitySelected = false;
                                            if (RPP == 15) {
                                                RPP = 5;
                                            } else {
                                                RPP = 5;
                                            }
                                            // No extra request when the first sub entry has no
                                            // citysubs.
                                            if (statecatlist.get(i).getSub().get(0).getCitysub() == null) {

                                            } else if (statecatlist.get(i).getSub().get(0).getCitysub().get(0).getKeyType().equalsIgnoreCase("key")) {
                                                getStateList(MainActivity.HOMEJSON.items.baseUrl, MainActivity.HOMEJSON.items.stateUrl + statecatlist.get(i).getSub().get(0).getCitysub().get(0).getSubKey() + "&cp=" + CP + "&rpp=" + RPP, statecatlist.get(i).getSub().get(0).getCitysub().get(0));
                                                break;
                                            } else if (statecatlist.get(i).getSub().get(0).getCitysub().get(0).getKeyType().equalsIgnoreCase("tag")) {
                                                getStateList(MainActivity.HOMEJSON.items.baseUrl, MainActivity.HOMEJSON.items.listing_url + statecatlist.get(i).getSub().get(0).getCitysub().get(0).getSubKey() + "&cp=" + CP + "&rpp=" + RPP, statecatlist.get(i).getSub().get(0).getCitysub().get(0));
                                                break;
                                            } else if (statecatlist.get(i).getSub().get(0).getCitysub().get(0).getKeyType().equalsIgnoreCase("cre")) {
                                                getStateList(MainActivity.HOMEJSON.items.baseUrl, MainActivity.HOMEJSON.items.listing_url + statecatlist.get(i).getSub().get(0).getCitysub().get(0).getSubKey() + "&cp=" + CP + "&rpp=" + RPP, statecatlist.get(i).getSub().get(0).getCitysub().get(0));
                                                break;
                                            } else {
                                                getStateList(MainActivity.HOMEJSON.items.baseUrl, MainActivity.HOMEJSON.items.listing_url + statecatlist.get(i).getSub().get(0).getCitysub().get(0).getSubKey() + "&cp=" + CP + "&rpp=" + RPP, statecatlist.get(i).getSub().get(0).getCitysub().get(0));
                                            }
                                        }
                                        break;
                                    } else {
                                        // A city without citysubs is loaded by state and city
                                        // query parameters with paging on, using the current
                                        // static page size.
                                        IsOtherBaseUrl = false;
                                        IsLoadMore = true;
                                        getStateList(MainActivity.HOMEJSON.items.baseUrl, MainActivity.HOMEJSON.items.stateUrl + "state=" + stateValue + "&city=" + cityValue + "&cp=" + CP + "&rpp=" + RPP, null);
                                        // On first selection an extra request is also made for the
                                        // state's first sub entry's first citysub, and paging is
                                        // turned off.
                                        if (ZalriraApplication.getInstance().IsFirstTimeCitySelected) {
                                            ZalriraApplication.getInstance().IsFirstTimeCitySelected = false;
                                            IsLoadMore = false;
                                            if (statecatlist.get(i).getSub().get(0).getCitysub() == null) {

                                            } else if (statecatlist.get(i).getSub().get(0).getCitysub().get(0).getKeyType().equalsIgnoreCase("key")) {
                                                getStateList(MainActivity.HOMEJSON.items.baseUrl, MainActivity.HOMEJSON.items.stateUrl + statecatlist.get(i).getSub().get(0).getCitysub().get(0).getSubKey() + "&cp=" + CP + "&rpp=" + RPP, statecatlist.get(i).getSub().get(0).getCitysub().get(0));
                                                break;
                                            } else if (statecatlist.get(i).getSub().get(0).getCitysub().get(0).getKeyType().equalsIgnoreCase("tag")) {
                                                getStateList(MainActivity.HOMEJSON.items.baseUrl, MainActivity.HOMEJSON.items.listing_url + statecatlist.get(i).getSub().get(0).getCitysub().get(0).getSubKey() + "&cp=" + CP + "&rpp=" + RPP, statecatlist.get(i).getSub().get(0).getCitysub().get(0));
                                                break;
                                            } else if (statecatlist.get(i).getSub().get(0).getCitysub().get(0).getKeyType().equalsIgnoreCase("cre")) {
                                                getStateList(MainActivity.HOMEJSON.items.baseUrl, MainActivity.HOMEJSON.items.listing_url + statecatlist.get(i).getSub().get(0).getCitysub().get(0).getSubKey() + "&cp=" + CP + "&rpp=" + RPP, statecatlist.get(i).getSub().get(0).getCitysub().get(0));
                                                break;
                                            } else {
                                                getStateList(MainActivity.HOMEJSON.items.baseUrl, MainActivity.HOMEJSON.items.listing_url + statecatlist.get(i).getSub().get(0).getCitysub().get(0).getSubKey() + "&cp=" + CP + "&rpp=" + RPP, statecatlist.get(i).getSub().get(0).getCitysub().get(0));
                                            }
                                        }

                                    }
                                    break;
                                }

                            }


                        }

                    }


                }

            }
        });


    }

    /**
     * Requests one feed through the view model and merges each non-empty response into mList,
     * rebuilding the adapter every time; several calls may be pending at once for citysub cities.
     */
    private void getStateList(final String baseurl, final String surl, final Citysub citysubs) {
        showProgressBar();
        Log.e("MyFavouriteListingFragment", "Baseurl " + baseurl + "Suburl" + surl + "CitySub" + citysubs);
        // Analytics is sent for every request, including each extra citysub request.
        sendGA(stateValue, cityValue);

        mFavouriteViewModel = ViewModelProviders.of(this).get(MyFravouriteViewModel.class);
        // Passes the first-time and refresh flags as they are when the request starts, plus
        // citysubCat and the screen tag used for the offline cache.
        mFavouriteViewModel.getDocs(mContext, stateValue, StateCityHeader, StateCityKey, baseurl, surl, citysubs, ZalriraApplication.getInstance().IsFirstTimeCitySelected, ZalriraApplication.getInstance().refreshonResume, false, "myfavouriteFragment",citysubCat, new StateListCallBack() {

            @Override
            public void docsLoadedData(List<Object> mDocsNewsList) {
                // Cleared on every response, even an empty one, so a later onResume does not
                // reload on its own.
                ZalriraApplication.getInstance().refreshonResume = false;
                if (mDocsNewsList != null && mDocsNewsList.size() >0) {

                    Slide slide = new Slide();

                    // The Slide header is inserted at index 0 only once; later responses find it
                    // there and skip this step.
                    if (mList.size() <= 0 || !(mList.get(0) instanceof Slide)) {
                        mList.add(0, slide);
                    }

                    // Ad slots are added only for readers without the package subscription.
                    if (mContext != null && !Helper.getBooleanValueFromPrefs(mContext, "is_subscribed_to_package")) {
                        // For later responses with more than 3 docs, isTopAdCalled turns on when
                        // this is the last expected citysub response; e.g. with 3 citysubs that is
                        // when loop is 2.
                        if (mDocsNewsList.size() > 3 && loop != 0 )
                        {
                            if(loop == citysubCat.size()-1){
                                isTopAdCalled = true;
                            }
                        }

                       else if (loop == 0 && mDocsNewsList.size() > 2) {
                            isTopAdCalled = false;
                            // With 0 or 1 citysubs, no further response is expected, so
                            // isTopAdCalled is set right away.
                            if(citysubCat.size() == 0)
                                isTopAdCalled =true;
                            if(citysubCat.size() == 1)
                                isTopAdCalled =true;
                            mDocsNewsList.add(2, new AdsBanner());
                            Log.e("@@","@@ Favorite Ad Added");


                            // The size check includes the banner just added, so 6 docs become 7
                            // items and get an AdsBannerCategory at the end, while 5 docs become 6
                            // items and do not.
                            if (mDocsNewsList.size() > 6) {
                                    AdsBannerCategory position = new AdsBannerCategory();
                                    mDocsNewsList.add(mDocsNewsList.size(), position);
                                }

                        }
                    }
                    mList.addAll(mDocsNewsList);

                    // Increments only for non-empty responses, so an empty citysub response means
                    // loop never reaches citysubCat.size().
                    ++loop;

                    // A new adapter is built over the whole of mList with the current
                    // isTopAdCalled value; its notify listener does nothing.
                    mFavNewsLIstAdapter = new NewsListingAdapterRajya(isTopAdCalled,mList, getActivity(), rvMyFavNewsList, null, "", MyFavouriteListingFragment.this, IsOtherBaseUrl,"", new NewsListingAdapterRajya.OnNotifyDataListener() {
                        @Override
                        public void toNotifyData() {

                        }
                    });
                    rvMyFavNewsList.setAdapter(mFavNewsLIstAdapter);

                    mFavNewsLIstAdapter.setLoaded();
                    mFavNewsLIstAdapter.setMoreDataAvailable(false);
                    // add listeners
                    {
                        // The progress bar is hidden when the response count equals the citysub
                        // count, or after any response when there are no citysubs; e.g. with 3
                        // citysubs it stays up after the first and second responses.
                        if (loop == citysubCat.size()) {
                            isTopAdCalled = true;
                            mFavNewsLIstAdapter.notifyDataSetChanged();
                            hideProgressBar();

                        } else if (citysubCat.size() == 0) {


                            hideProgressBar();
                        }
                        // The listener is attached to every new adapter, and it captures this
                        // call's URL and citysub as the base for later pages.
                        mFavNewsLIstAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
                            @Override
                            public void onLoadMore() {
                                //is call from self, when your recycleview on bottom
                                if (Helper.isConnected(mContext)) {
                                    if (IsLoadMore) {

                                        CP = CP + 1;

                                        // Keeps the URL up to the first "cp" and appends the next
                                        // page of the first page's size, e.g. CP 1 with rpp 15
                                        // becomes CP 2 with rpp 15.
                                        // Paging only runs when IsLoadMore is true, which the
                                        // citysub branch turns off.
                                        String s = surl.split("cp")[0];

                                        s = s + "&cp=" + CP + "&rpp=" + RPP;

                                        getLoadDataOtherCategory(baseurl, s, citysubs);

                                    }
                                }
                            }
                        });

                    }

                }
            }


        });
    }


    /**
     * Loading and list are mutually exclusive: the spinner shows while the RecyclerView is gone.
     */
    private void showProgressBar() {
        progress_bar.setVisibility(View.VISIBLE);
        rvMyFavNewsList.setVisibility(View.GONE);

    }

    /**
     * Brings back the list and removes the spinner; callers do this only once the expected data is
     * in.
     */
    private void hideProgressBar() {
        progress_bar.setVisibility(View.GONE);
        rvMyFavNewsList.setVisibility(View.VISIBLE);
    }

    /**
     * Sends the page to analytics with custom dimensions 1 to 4 set to state, city, "Listing" and
     * "Hindi", and a screen name of "Rajya_" plus the state; nothing is sent while detached.
     */
    void sendGA(String state_slug, String city) {
        HashMap<Integer, String> customDimens = new HashMap<>();
        customDimens.put(1, state_slug);
        customDimens.put(2, city);
        customDimens.put(3, "Listing");
        customDimens.put(4, "Hindi");

        if (getActivity() != null) {
            Helper.sendCustomDimensiontoGA(getActivity(), "Rajya_" + state_slug, customDimens, "page_url");
        }
    }

    /**
     * Builds an adapter over mList on a new layout manager and adds a scroll listener that toggles
     * MainActivity's footer tabs and flags when the list nears its end.
     */
    private void bindAdapter() {
        mFavNewsLIstAdapter = new NewsListingAdapterRajya(isTopAdCalled,mList, getActivity(), rvMyFavNewsList, null, "", this, IsOtherBaseUrl,"", new NewsListingAdapterRajya.OnNotifyDataListener() {
            @Override
            public void toNotifyData() {

            }
        });
        rvMyFavNewsList.setLayoutManager(new LinearLayoutManager(mContext));
        rvMyFavNewsList.setItemAnimator(new DefaultItemAnimator());
        rvMyFavNewsList.setAdapter(mFavNewsLIstAdapter);
        mFavNewsLIstAdapter.notifyDataSetChanged();

        // Starts as not loading, so the first scroll near the end sets the flag.
        loadingLoadMore = false;
        rvMyFavNewsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.e("MainListingFragment", "Scrolled"+getCurrentItem());
                try {
                    LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // The check runs before this event's dy is added, so e.g. downward scrolls of
                    // 10, 10 and 10 give 30 and the footer hides on the next scroll event.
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

                    // Only movement in the direction that would toggle the footer is added, so
                    // scrolling down while it is already hidden does not build up.
                    if ((isVisible && dy > 0) || (!isVisible && dy < 0)) {
                        scrollDist += dy;
                    }

                    totalItemCount = manager.getItemCount();
                    lastVisibleItem = manager.findLastVisibleItemPosition();

                    synchronized (this) {
                        // With 20 items and the last visible position at 16, 20 <= 16 + 4 holds
                        // and the flag is set once.
                        if (!loadingLoadMore && (totalItemCount <= (lastVisibleItem + visibleThreshold))) {
                            Log.e("MainListingFragment", "Load data");
                            loadingLoadMore = true;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Reacts only when a drag starts, and only once the last fully visible row is at
                // position 5 or beyond.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {

                    int position = getCurrentItem();
                    Log.e("MainListingFragment", "position = " + position);

                    if (position >= 5) {
                        Log.e("MyFavouriteListingFragment", "Category Adview Called");
                        if (getActivity() != null) {
                            Helper.getBooleanValueFromPrefs(getActivity(), Constant.AppPrefences.IS_SUBSCRIBED_TO_PACKAGE).booleanValue();
                        }

                        // Dragging deep into the list clears the refresh flag, so returning to the
                        // screen does not reset the scroll position with a reload.
                        if (ZalriraApplication.getInstance().refreshonResume) {
                            ZalriraApplication.getInstance().refreshonResume = false;

                        }

                    }
                }

            }
        });
    }





    /**
     * Reloads only when refreshonResume is set, the device is online and the state pager's
     * selected tab position is 0, so other tabs do not refetch this feed.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (ZalriraApplication.getInstance().refreshonResume &&
                Helper.isConnected(getActivity()) &&
                MainStateFragment.getSelectedTabPostion() == 0) {
            getFavouriteDocList();
            Log.e("MyFavouriteListing","onResume");
        }


    }

    /**
     * Leaving the screen marks it as not visible and asks for a reload the next time it resumes.
     */
    @Override
    public void onPause() {
        super.onPause();
        isVisibleToMe = false;
        ZalriraApplication.getInstance().refreshonResume = true;

    }

    /**
     * Same as onPause, so the flag is raised again even if something cleared it after the pause.
     */
    @Override
    public void onStop() {
        super.onStop();
        isVisibleToMe = false;
        ZalriraApplication.getInstance().refreshonResume = true;
    }

    /**
     * Raised once more on destroy so the next instance starts with a reload.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ZalriraApplication.getInstance().refreshonResume = true;
    }
    /**
     * Returns the adapter position of the last fully visible row, or RecyclerView.NO_POSITION (-1)
     * when no row is fully visible; requireNonNull throws if no layout manager is set.
     */
    private int getCurrentItem(){

        return ((LinearLayoutManager)Objects.requireNonNull(rvMyFavNewsList.getLayoutManager()))
                .findLastCompletelyVisibleItemPosition();}
}
