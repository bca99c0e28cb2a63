/*
 * Shows a scrollable news list for the state and optional city passed in as arguments, and mixes
 * in ad entries for users without a subscription. Once the activity is created, the state
 * catalogue from StateViewModel is observed. The matching state or city then picks the request
 * URL, page size and flags, and getStateList hands these to MyFravouriteViewModel. Each loaded
 * batch is appended to mList, the adapter is rebuilt over it, and a load-more listener pages
 * further through getLoadDataOtherCategory while IsLoadMore allows. The counters CP and loop, the
 * lists and the flags are shared by all these paths, and onResume resets them before a reload when
 * the application's refreshonResume flag is set.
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

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.AdsBanner;
import com.branorex.zalrira.android.activity.data.model.AdsBannerCategory;
import com.branorex.zalrira.android.activity.data.model.MgidListing;
import com.branorex.zalrira.android.activity.data.model.statelistmodel.AppCategory;
import com.branorex.zalrira.android.activity.data.model.statelistmodel.Citysub;
import com.branorex.zalrira.android.activity.data.viewmodel.MyFravouriteViewModel;
import com.branorex.zalrira.android.activity.data.viewmodel.StateViewModel;
import com.branorex.zalrira.android.activity.interfaces.OnLoadMoreListener;
import com.branorex.zalrira.android.activity.interfaces.OnViewClickListener;
import com.branorex.zalrira.android.activity.interfaces.StateListCallBack;
import com.branorex.zalrira.android.activity.ui.activity.FavStateListActivity;
import com.branorex.zalrira.android.activity.ui.activity.MainActivity;
import com.branorex.zalrira.android.activity.ui.adapter.NewsListingAdapterRajya;
import com.branorex.zalrira.android.activity.utils.Helper;

import java.util.ArrayList;
import java.util.List;

public class OtherStateNewsListFragment extends Fragment implements OnViewClickListener {
    /**
     * Context stored in onAttach and passed to the view models, toasts and preference lookups.
     */
    private Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * Passed to each adapter built here. The first batch sets it from the size of citysubCat, and
     * it turns true once loop reaches the last sub-city index.
     */
    private boolean isTopAdCalled = false;
    /**
     * Rebuilt for each loaded batch, so notify calls and the load-more listener refer to the
     * latest adapter, while every adapter shares mList.
     */
    NewsListingAdapterRajya mFavNewsLIstAdapter;
    /**
     * Holds every row shown: news items from each batch plus AdsBanner, MgidListing and
     * AdsBannerCategory entries. onResume replaces it.
     */
    List<Object> mList;
    private StateViewModel mViewModel;
    private MyFravouriteViewModel mFavouriteViewModel;

    /**
     * Current page number, starting at 1. Each load-more increments it, and only onResume resets
     * it to 1.
     */
    private int CP = 1;
    /**
     * RPP is static, so a page size set by one load (5) carries over to later requests and to
     * every other instance of this fragment. Load-more keeps it, so later pages follow the first.
     */
    private static int RPP = 15;
    private boolean IsFirstTimeCitySelected = false;
    /**
     * Gates onLoadMore. It is true for state-wide or state-and-city URLs, and false when the city
     * is split into sub-cities that are loaded one request each.
     */
    private boolean IsLoadMore = true;
    /**
     * Static, so all instances share it. It is true only for states loaded from stateUrlMPCG, and
     * it is handed to every adapter, including the one built in onCreateView before the current
     * load has set it.
     */
    private static boolean IsOtherBaseUrl;

    /**
     * Bundle keys written by newInstance and read back on every state-list emission.
     */
    private static final String STATE_VALUE = "STATE_VALUE";
    private static final String CITY_VALUE = "CITY_VALUE";
    /**
     * Filled from the arguments and the matched state or city. StateCityHeader holds the label and
     * StateCityKey the value, and both are passed to getDocs.
     */
    String StateValue, CityValue, StateCityHeader, StateCityKey;
    LinearLayoutManager linearLayoutManager;
    private RecyclerView rvMyOtherStateNewsList;
    private ProgressBar progress_bar;
    private static final int REQUEST_CODE = 112;

    AppCategory category;
    /**
     * Sub-cities of the chosen city. Its size drives the ad placement and progress-bar checks in
     * getStateList, and it is also passed to getDocs.
     */
    List<Citysub> citysubCat = new ArrayList<>();

    /**
     * Stores the state and city values as arguments so they survive re-creation of the fragment.
     * getNewsListDocs reads them back.
     */
    public static OtherStateNewsListFragment newInstance(String StateValue, String CityValue) {
        OtherStateNewsListFragment fragment = new OtherStateNewsListFragment();
        Bundle arg = new Bundle();
        arg.putString(STATE_VALUE, StateValue);
        arg.putString(CITY_VALUE, CityValue);
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_favourite_fragment, container, false);
        mList = new ArrayList<>();

        rvMyOtherStateNewsList = view.findViewById(R.id.rvMyFavNewsList);
        progress_bar = view.findViewById(R.id.progress_bar);
        rvMyOtherStateNewsList.setHasFixedSize(true);
        rvMyOtherStateNewsList.setLayoutManager(new LinearLayoutManager(mContext));
        rvMyOtherStateNewsList.setItemAnimator(new DefaultItemAnimator());
        // Placeholder adapter over the empty mList, so the RecyclerView has an adapter before the
        // first batch arrives. getStateList replaces it with one tagged "Other".
        mFavNewsLIstAdapter = new NewsListingAdapterRajya(isTopAdCalled, mList, getActivity(), rvMyOtherStateNewsList, null, "", OtherStateNewsListFragment.this, IsOtherBaseUrl, "", new NewsListingAdapterRajya.OnNotifyDataListener() {
            @Override
            public void toNotifyData() {

            }
        });
        rvMyOtherStateNewsList.setAdapter(mFavNewsLIstAdapter);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ViewModelProviders.of(this) scopes both view models to this fragment, not the activity.
        mViewModel = ViewModelProviders.of(this).get(StateViewModel.class);
        mFavouriteViewModel = ViewModelProviders.of(this).get(MyFravouriteViewModel.class);
        // With no connection only a toast is shown, and nothing is loaded.
        if (Helper.isConnected(mContext)) {
            showProgressBar();
            getNewsListDocs();
        } else {
            Toast.makeText(mContext, R.string.No_internet, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onViewClick(int id, int pos) {
        // Only the city picker row reacts. It opens FavStateListActivity for a result that
        // onActivityResult matches by REQUEST_CODE.
        if (id == R.id.container_apna_city_chunne) {
            startActivityForResult(new Intent(mContext, FavStateListActivity.class), REQUEST_CODE);
        }
    }

    private boolean isResumed = false;
    private int loop = 0;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE) {
                data.getIntExtra("state", 0);
                data.getIntExtra("city", 0);
            }
        }
    }


    /**
     * Observes the state catalogue and, for each emission, finds the state matching the
     * STATE_VALUE argument (ignoring case) and starts the first load for it. The observer is bound
     * to the fragment's lifecycle, and each call adds another observer.
     */
    private void getNewsListDocs() {
        mViewModel.getStates(mContext).observe(this, new Observer<List<AppCategory>>() {
            @Override
            public void onChanged(final List<AppCategory> stateList) {

                // The arguments are re-read on every emission. getArguments() must be non-null,
                // which holds when the fragment was built by newInstance.
                StateValue = getArguments().getString(STATE_VALUE);
                CityValue = getArguments().getString(CITY_VALUE);
                // The scan keeps going after a matched state that is not 15 or 16, so a second
                // state with the same value would start another load.
                for (int i = 0; i < stateList.size(); i++) {
                    if (stateList.get(i).getValue().equalsIgnoreCase(StateValue)) {
                        category = stateList.get(i);
                        // States with id 15 and 16 are loaded from the MPCG state URL
                        if (stateList.get(i).getId().equalsIgnoreCase("15") || stateList.get(i).getId().equalsIgnoreCase("16")) {
                            // States 15 and 16 use the state itself as header and key, with no
                            // city lookup.
                            StateCityHeader = stateList.get(i).getLabel();
                            StateCityKey = stateList.get(i).getValue();
                            IsOtherBaseUrl = true;
                            IsLoadMore = true;
                            // Example: with state value v, CP 1 and RPP 15, the sub-URL is
                            // stateUrlMPCG + "key=v&cp=1&rpp=15".
                            getStateList(MainActivity.HOMEJSON.items.baseUrl, MainActivity.HOMEJSON.items.stateUrlMPCG + "key=" + stateList.get(i).getValue() + "&cp=" + CP + "&rpp=" + RPP, null);
                            // Returning ends both the loop and the handling of this emission.
                            return;
                        } else {
                            // A state without sub entries, or with no matching city, starts no
                            // request, so the progress bar stays up.
                            if (stateList.get(i).getSub() != null) {
                                for (int j = 0; j < stateList.get(i).getSub().size(); j++) {
                                    // City matching ignores case, and only the first match is used
                                    // because of the break below.
                                    if (stateList.get(i).getSub().get(j).getValue().equalsIgnoreCase(CityValue)) {
                                        StateCityHeader = stateList.get(i).getSub().get(j).getLabel();
                                        StateCityKey = stateList.get(i).getSub().get(j).getValue();
                                        // Copy of the city's sub-cities. Only the first one is
                                        // requested here; the full list goes into citysubCat for
                                        // getDocs.
                                        final List<Citysub> citysubList = new ArrayList<>();
                                        if (stateList.get(i).getSub().get(j).getCitysub() != null) {
                                            citysubList.addAll(stateList.get(i).getSub().get(j).getCitysub());
                                            // Sub-city feeds fetch 5 rows per request, and setting
                                            // IsLoadMore to false turns off paging for them.
                                            RPP = 5;

                                            IsOtherBaseUrl = false;
                                            IsLoadMore = false;
                                            citysubCat.addAll(citysubList);
                                            RPP = 5;
                                            // Only keyType "key" uses stateUrl. "tag", "cre" and
                                            // any other value all build a listing_url request from
                                            // the first sub-city's sub-key. Example: keyType
                                            // "tag", sub-key s and CP 1 give listing_url + s +
                                            // "&cp=1&rpp=5".
                                            if (citysubList.get(0).getKeyType().equalsIgnoreCase("key")) {
                                                getStateList(MainActivity.HOMEJSON.items.baseUrl, MainActivity.HOMEJSON.items.stateUrl + citysubList.get(0).getSubKey() + "&cp=" + CP + "&rpp=" + RPP, stateList.get(i).getSub().get(j).getCitysub().get(0));
                                            } else if (citysubList.get(0).getKeyType().equalsIgnoreCase("tag")) {
                                                getStateList(MainActivity.HOMEJSON.items.baseUrl, MainActivity.HOMEJSON.items.listing_url + citysubList.get(0).getSubKey() + "&cp=" + CP + "&rpp=" + RPP, stateList.get(i).getSub().get(j).getCitysub().get(0));
                                            } else if (citysubList.get(0).getKeyType().equalsIgnoreCase("cre")) {
                                                getStateList(MainActivity.HOMEJSON.items.baseUrl, MainActivity.HOMEJSON.items.listing_url + citysubList.get(0).getSubKey() + "&cp=" + CP + "&rpp=" + RPP, stateList.get(i).getSub().get(j).getCitysub().get(0));
                                            } else {
                                                getStateList(MainActivity.HOMEJSON.items.baseUrl, MainActivity.HOMEJSON.items.listing_url + citysubList.get(0).getSubKey() + "&cp=" + CP + "&rpp=" + RPP, stateList.get(i).getSub().get(j).getCitysub().get(0));
                                            }
                                        } else {
                                            // A city without sub-cities loads one paged request by
                                            // state and city, keeping the current RPP.
                                            IsOtherBaseUrl = false;
                                            IsLoadMore = true;
                                            // Example: state a, city b, CP 1 and RPP 15 give
                                            // stateUrl + "state=a&city=b&cp=1&rpp=15".
                                            getStateList(MainActivity.HOMEJSON.items.baseUrl, MainActivity.HOMEJSON.items.stateUrl + "state=" + StateValue + "&city=" + CityValue + "&cp=" + CP + "&rpp=" + RPP, null);
                                            if (IsFirstTimeCitySelected) {
                                                IsFirstTimeCitySelected = false;
                                                IsLoadMore = false;
                                                RPP = 5;
                                                if (stateList.get(i).getSub().get(0).getCitysub().get(0).getKeyType().equalsIgnoreCase("key")) {
                                                    getStateList(MainActivity.HOMEJSON.items.baseUrl, MainActivity.HOMEJSON.items.stateUrl + stateList.get(i).getSub().get(0).getCitysub().get(0).getSubKey() + "&cp=" + CP + "&rpp=" + RPP, stateList.get(i).getSub().get(0).getCitysub().get(0));
                                                } else if (stateList.get(i).getSub().get(0).getCitysub().get(0).getKeyType().equalsIgnoreCase("tag")) {
                                                    getStateList(MainActivity.HOMEJSON.items.baseUrl, MainActivity.HOMEJSON.items.listing_url + stateList.get(i).getSub().get(0).getCitysub().get(0).getSubKey() + "&cp=" + CP + "&rpp=" + RPP, stateList.get(i).getSub().get(0).getCitysub().get(0));
                                                } else if (stateList.get(i).getSub().get(0).getCitysub().get(0).getKeyType().equalsIgnoreCase("cre")) {
                                                    getStateList(MainActivity.HOMEJSON.items.baseUrl, MainActivity.HOMEJSON.items.listing_url + stateList.get(i).getSub().get(0).getCitysub().get(0).getSubKey() + "&cp=" + CP + "&rpp=" + RPP, stateList.get(i).getSub().get(0).getCitysub().get(0));
                                                } else {
                                                    getStateList(MainActivity.HOMEJSON.items.baseUrl, MainActivity.HOMEJSON.items.listing_url + stateList.get(i).getSub().get(0).getCitysub().get(0).getSubKey() + "&cp=" + CP + "&rpp=" + RPP, stateList.get(i).getSub().get(0).getCitysub().get(0));
                                                }
                                            }
                                        }
                                        // Stops scanning this state's cities after the first
                                        // match.
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }

            }
        });
    }

    /**
     * Issues a first request through MyFravouriteViewModel.getDocs. Its callback adds ads, appends
     * the batch to mList, swaps in a new adapter and sets up paging with the same baseUrl, subUrl
     * and citysub.
     */
    private void getStateList(final String baseUrl, final String subUrl, final Citysub citysub) {
        mFavouriteViewModel.getDocs(mContext, StateValue, StateCityHeader, StateCityKey, baseUrl, subUrl, citysub, IsFirstTimeCitySelected, ZalriraApplication.getInstance().refreshonResume, false, "otherFragment", citysubCat, new StateListCallBack() {
            @Override
            public void docsLoadedData(List<Object> list) {
                // Cleared by every callback, even an empty one, so onResume does not reload again
                // until something sets the flag.
                ZalriraApplication.getInstance().refreshonResume = false;
                // A null or empty batch changes nothing: no rows, no new adapter and no
                // progress-bar update.
                if (list != null && list.size() > 0) {
                    // Ads are added only when mContext is set and the "is_subscribed_to_package"
                    // preference is false.
                    if (mContext != null && !Helper.getBooleanValueFromPrefs(mContext, "is_subscribed_to_package")) {
                        //Ad Logic Here
                        if (list.size() > 3 && loop != 0) {
                            if (loop == citysubCat.size() - 1) {
                                isTopAdCalled = true;
                            }
                        } else if (loop == 0 && list.size() > 2) {
                            isTopAdCalled = false;
                            if (citysubCat.size() == 0) {
                                isTopAdCalled = true;
                            }
                            if (citysubCat.size() == 1) {
                                isTopAdCalled = true;
                            }
                            // Example: a first batch of 5 rows becomes 6 with the banner at index
                            // 2, then 7 with MgidListing at the end. Being over 6, it becomes 8
                            // with AdsBannerCategory appended last. A batch of 3 ends at 5 and
                            // gets no category banner.
                            list.add(2, new AdsBanner());  //Ad banner inserted at index 2
                            Log.e("@@", "@@ Other Add Added");
                            list.add(new MgidListing());  //MGID Ad added at the end of the list

                            if (list.size() > 6) {
                                AdsBannerCategory bannerCategory = new AdsBannerCategory();
                                list.add(list.size(), bannerCategory);
                            }
                        }
                    }

                    mList.addAll(list);

                    // From the second batch on, an MgidListing follows each batch in mList rather
                    // than inside the batch itself.
                    if (mContext != null && !Helper.getBooleanValueFromPrefs(mContext, "is_subscribed_to_package")) {
                        if (loop != 0) {
                            mList.add(new MgidListing());
                        }
                    }

                    // loop counts non-empty batches since the last reset. The checks below see the
                    // incremented value.
                    loop++;
                    // A new adapter over the same mList, built with isTopAdCalled and
                    // IsOtherBaseUrl as they stand now. The previous adapter and its load-more
                    // listener are dropped.
                    mFavNewsLIstAdapter = new NewsListingAdapterRajya(isTopAdCalled, mList, getActivity(), rvMyOtherStateNewsList, null, "Other", OtherStateNewsListFragment.this, IsOtherBaseUrl, "", new NewsListingAdapterRajya.OnNotifyDataListener() {
                        @Override
                        public void toNotifyData() {

                        }
                    });
                    rvMyOtherStateNewsList.setAdapter(mFavNewsLIstAdapter);
                    mFavNewsLIstAdapter.setLoaded();
                    mFavNewsLIstAdapter.setMoreDataAvailable(false);
                    // Example: with 3 sub-cities, the second batch makes loop 2, which equals 3 -
                    // 1, so the top ad is enabled and the adapter refreshed.
                    if (loop == citysubCat.size() - 1) {
                        isTopAdCalled = true;
                        mFavNewsLIstAdapter.notifyDataSetChanged();
                        hideProgressBar();
                    } else if (citysubCat.size() == 0) {
                        hideProgressBar();
                    }

                    // Example: with 3 sub-cities, loop values 1 to 3 each hide it. With none, loop
                    // 1 is above 0, so only the branch above hides it.
                    if (loop <= citysubCat.size()) {
                        hideProgressBar();
                    }
                    mFavNewsLIstAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
                        @Override
                        public void onLoadMore() {
                            // Paging runs only while connected and while IsLoadMore is true. It
                            // reuses the baseUrl, subUrl and citysub of the request that built
                            // this adapter.
                            if (Helper.isConnected(mContext) && IsLoadMore) {
                                // CP is incremented before the URL is built, so a page that comes
                                // back empty still moves the counter on.
                                CP = CP + 1;
                                // Keeps everything before the first "cp" in the earlier URL and
                                // appends new paging values. For example, after the first page
                                // (cp=1&rpp=15), the next request asks for cp=2&rpp=15.
                                String finalSubUrl = subUrl.split("cp")[0] + "&cp=" + CP + "&rpp=" + RPP;
                                // getLoadDataOtherCategory appends to the same mList and notifies
                                // the current adapter.
                                getLoadDataOtherCategory(baseUrl, finalSubUrl, citysub);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Fetches one more page through loadMoredocs, appends a non-empty result to mList and notifies
     * the adapter. No ads are inserted for these pages, and loop and the progress bar are left
     * alone.
     */
    private void getLoadDataOtherCategory(String baseUrl, String finalSubUrl, final Citysub citysub) {

        // Each page requested registers a new observer bound to the fragment's lifecycle.
        mFavouriteViewModel.loadMoredocs(mContext, baseUrl, finalSubUrl, citysub).observe(this, new Observer<List<Object>>() {
            @Override
            public void onChanged(final List<Object> categoryLists) {
                // A null or empty page changes nothing, and setLoaded is not called for it.
                if (categoryLists != null && categoryLists.size() > 0) {
                    mList.addAll(categoryLists);
                    mFavNewsLIstAdapter.notifyDataSetChanged();
                    mFavNewsLIstAdapter.setLoaded();
                    mFavNewsLIstAdapter.setMoreDataAvailable(false);
                }
            }
        });
    }

    /**
     * Full reload when ZalriraApplication's refreshonResume is set: both lists are emptied and
     * replaced, CP and loop go back to their start values, and the state catalogue is read again.
     * RPP, IsLoadMore and isTopAdCalled keep their values.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (ZalriraApplication.getInstance().refreshonResume) {
            // Clearing before replacing also empties the list the current adapter still holds, so
            // old rows vanish from it. The new mList is attached to a fresh adapter when the first
            // batch arrives.
            mList.clear();
            citysubCat.clear();
            mList = new ArrayList<>();
            citysubCat = new ArrayList<>();
            CP = 1;
            loop = 0;
            showProgressBar();
            getNewsListDocs();
            Log.e("OtherStateNewsList", "onResume");
        }
    }

    /**
     * Shows the progress bar and hides the list; hideProgressBar does the reverse.
     */
    private void showProgressBar() {
        progress_bar.setVisibility(View.VISIBLE);
        rvMyOtherStateNewsList.setVisibility(View.GONE);
    }

    private void hideProgressBar() {
        progress_bar.setVisibility(View.GONE);
        rvMyOtherStateNewsList.setVisibility(View.VISIBLE);
    }

}
