package com.branorex.zalrira.android.activity.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.AdsBanner;
import com.branorex.zalrira.android.activity.data.model.AdsBannerCategory;
import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.data.model.SubCategory;
import com.branorex.zalrira.android.activity.data.model.electionnative.ElectionNativeJsonResponse;
import com.branorex.zalrira.android.activity.data.model.electionnative.StateListItem;
import com.branorex.zalrira.android.activity.data.model.liveblog.LiveBlogList;
import com.branorex.zalrira.android.activity.data.model.liveblog.LiveBlogResponse;
import com.branorex.zalrira.android.activity.data.model.tally.TallyDataResponse;
import com.branorex.zalrira.android.activity.data.viewmodel.ElectionNativeViewModel;
import com.branorex.zalrira.android.activity.interfaces.ResponseCallback;
import com.branorex.zalrira.android.activity.network.Apiinterface.AdFailedToLoadCallBack;
import com.branorex.zalrira.android.activity.network.Apiinterface.AdLoadCallBack;
import com.branorex.zalrira.android.activity.network.Retrofit.ApiInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallHandler;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient;
import com.branorex.zalrira.android.activity.ui.adapter.LiveBlogRecyclerAdapter;
import com.branorex.zalrira.android.activity.ui.adapter.MainListingAdapter;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;

public class ElectionNativeHomeFragment extends Fragment implements NetworkCallInterface, MainListingAdapter.getStateCallback {

    private int CP = 0;

    private String mParamLabel = "";

    private String mParamLabelEn = "";

    private Context mContext;

    private List<SubCategory> subCategoryList = new ArrayList<>();

    private int mViewPagerIndex = 0;

    private List<Object> mFeedList = new ArrayList<>();

    int mTotlaSize = 0;
    private FirebaseAnalytics mFirebaseAnalytics;

    int mLoadMoreIndex = 0;

    boolean chkAdsFlag = false;

    ElectionNativeViewModel mViewModel;

    List<StateListItem> stateListItems = new ArrayList<>();

    List<String> stateSpinnerItems = new ArrayList<>();

    ArrayList<String> electionItemAdded = new ArrayList<>();

    private boolean loadingLoadMore = true;

    private MainListingAdapter mAdapter;

    private RecyclerView recyclerView;

    private RecyclerView rvLiveblog;

    CardView topProgress;

    private TextView mNoInternet;

    private TallyDataResponse tallyDataResponse;

    private ElectionNativeJsonResponse electionnativejsonresponse;

    private boolean isVisibleToMe = false;

    Spinner spn_state_election_native;

    ArrayList<LiveBlogList> liveBlogLists;

    LinearLayoutManager mLiveBlogManagar;

    private Handler handler, LiveBlogHandler, multipleTallyHandler, allianceTallyHandler;

    private AdsBannerCategory adsBannerCategory;

    private boolean categoryAdCalled = false;

    private boolean isAdded = false;
    private int categorySize = 0;
    /**
     * -1 means the list holds no item of that kind.
     */
    int livetallyPostion = -1, livePartytallyPostion = -1, livetallianceallyPostion = -1, liveMultiplePostion = -1;

    String state_name = "";
    private int obCount = 0;

    /**
     * Called after a refresh so the host reloads its bottom ad.
     */
    public interface ReloadBottomAdsOnSwipe {
        public void reloadBottomAdOnSwipe();
    }

    ReloadBottomAdsOnSwipe mReloadBottomAdsOnSwipe;

    /**
     * Puts an ad banner first, then the first doc, then the rest. The caller's list loses its
     * first element, and it must not be empty. Example: an empty feed plus 5 docs gives 6 entries,
     * so categorySize is 6.
     */
    private void addGoogleAdview(ArrayList<Docs> arrayList) {
        mFeedList.add(new AdsBanner());
        mFeedList.add(arrayList.get(0));
        arrayList.remove(0);
        mFeedList.addAll(arrayList);
        categorySize = mFeedList.size();
        chkAdsFlag = true;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isVisibleToMe = false;
    }

    private void refreshCurrentFragment(String jsonCall) {
        try {
            isAdded = false;
            categoryAdCalled = false;
            categorySize = 0;
            obCount = 0;
            // The cached category ad view and the ad counters are cleared before the reload, so
            // the new list asks for a fresh category ad.
            adsBannerCategory.setAdView(null);
            refreshData(jsonCall);

            if (mReloadBottomAdsOnSwipe != null) {
                mReloadBottomAdsOnSwipe.reloadBottomAdOnSwipe();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Everything that tied the old list to the screen is reset before reloading, including the
     * live tally positions that onResume and the tally refresh depend on.
     */
    private void refreshData(String jsonCall) {
        // Reset the list, pagination, ad flag and live tally positions before reloading
        chkAdsFlag = false;
        if (mFeedList != null && mFeedList.size() > 0) {
            mFeedList.clear();
        }

        if (electionItemAdded != null && electionItemAdded.size() > 0) {
            electionItemAdded.clear();
        }
        mFeedList = new ArrayList<>();
        recyclerView.setAdapter(null);

        livetallyPostion = -1;
        livePartytallyPostion = -1;
        livetallianceallyPostion = -1;
        liveMultiplePostion = -1;

        CP = 0;
        mLoadMoreIndex = 0;
        mAdapter = null;
        mNoInternet.setVisibility(View.GONE);
        loadingLoadMore = true;

        // Only the "electionJson" request fetches the home JSON, and only when online. Any other
        // value re-filters the existing categories and loads the first one.
        if (!TextUtils.isEmpty(jsonCall) && jsonCall.equalsIgnoreCase("electionJson")) {
            if (Helper.isConnected(mContext)) {


                try {

                    if (subCategoryList != null && subCategoryList.size() > 0) {
                        subCategoryList.clear();
                    }
                    topProgress.setVisibility(View.VISIBLE);

                    if (stateSpinnerItems != null && stateSpinnerItems.size() > 0)
                        stateSpinnerItems.clear();

                    calllforElectionHomeJson();

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } else {
            List<SubCategory> subCategories = new ArrayList<>();
            // Null entries and categories whose enable is not "yes" (any case) are dropped. An
            // empty result fetches nothing.
            for (SubCategory cat : subCategoryList){
                if (cat != null && cat.enable != null && cat.enable.equalsIgnoreCase("yes"))
                    subCategories.add(cat);
            }

            subCategoryList = new ArrayList<>();
            subCategoryList.addAll(subCategories);

            mTotlaSize = subCategoryList.size();
            if (subCategoryList != null && subCategoryList.size() > 0)
                getFeedFromServer(0);
        }
    }

    private void loadCategory250Ad() {
        // Marked as called before the request, so it is not attempted again even when the ad unit
        // is empty or "N/A".
        categoryAdCalled = true;
        try {


            if (!TextUtils.isEmpty(Amd.Listing_Medium_300x250) && !Amd.Listing_Medium_300x250.equalsIgnoreCase("N/A")) {
                Helper.showAds300x250withCallBack(mContext, Amd.Listing_Medium_300x250, new AdLoadCallBack() {
                    @Override
                    public void adsLoaded(AdManagerAdView adManagerAdViewObj, boolean isEmpty) {
                        // Success and failure both redraw the list so the ad row reflects the
                        // result.
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }
                        Log.e("ElectionNativeHomeFragment", "Category Ad Loaded");
                    }
                }, new AdFailedToLoadCallBack() {
                    @Override
                    public void adFailedToLoadCallBack(int i) {
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }, "NewsCategoryListing", ZalriraApplication.getInstance().adBucketingStateName);
            }
        } catch (Exception ex) {
        }
    }


    void sendGA() {
        if (getActivity() != null) {
            HashMap<Integer, String> vMapValue = new HashMap<>();
            vMapValue.put(1, mParamLabel);
            vMapValue.put(2, mParamLabel);
            vMapValue.put(3, "Listing Tab");
            // Dimension 10 takes the state name from the previous call, because state_name is only
            // updated further down. CleverTap and GA4 get the current selection.
            vMapValue.put(10, state_name);

            // Preference value 1 means English; any other value is reported as Hindi, under the
            // Hindi label.
            if (Helper.getIntValueFromPrefs(mContext, Constant.AppPrefences.PREFERRED_LANGUAGE) == 1) {
                vMapValue.put(4, "English");
                Helper.sendCustomDimensiontoGA(getActivity(), "Listing_" + mParamLabelEn, vMapValue, "page_url");
            } else {
                vMapValue.put(4, "Hindi");
                Helper.sendCustomDimensiontoGA(getActivity(), "Listing_" + mParamLabel, vMapValue, "page_url");
            }

            Helper.sendEventTab(getActivity(), mParamLabelEn, "top_navigation_");

            try {

                // Guards against a selected position past the end of the state list.
                if (stateListItems.size() > spn_state_election_native.getSelectedItemPosition()) {
                    state_name = stateListItems.get(spn_state_election_native.getSelectedItemPosition()).getStateNameEn();
                }
                Helper.sendClevertapListingEvents(getActivity(), Constant.CleverTapKeys.CLEVERTAP_EVENT_LISTING, mParamLabelEn, state_name, "", "");

                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("cta_text", state_name);
                    bundle.putString("section_name", "election");
                    Helper.sendGA4BundleEvent(getActivity(), "section_tabs_click", "listing", bundle);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results are handed to every child fragment, because they may have made the
        // request.
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {

            // The live blog task is always restarted. The tally tasks restart only when their list
            // position is above zero, so a tally at index 0 or absent (-1) is not polled.
            LiveBlogHandler.postDelayed(liveBlogTask, 1000);

            if (stateMultipleTallytimedTask != null && liveMultiplePostion > 0) {
                multipleTallyHandler.postDelayed(stateMultipleTallytimedTask, 1000);
            }

            if (allianceTallytimedTask != null && livetallianceallyPostion > 0) {
                allianceTallyHandler.postDelayed(allianceTallytimedTask, 1000);
            }

            if (timedTask != null && livetallyPostion > 0)
                handler.postDelayed(timedTask, 1000);
        }catch (Exception ex){
        }


        try {
            // Reloads only when the app asks for it, this tab is the current one, the view went
            // through onPause or onStop since it was created, and the device is online.
            if (ZalriraApplication.getInstance().refreshonResume && ZalriraApplication.getInstance().tabPosition == mViewPagerIndex && isVisibleToMe && Helper.isConnected(mContext)) {
                if (getActivity() != null) {
                    if (mFeedList != null && mFeedList.size() > 0) {
                        mFeedList.clear();
                    }
                    refreshCurrentFragment("electionJson");
                }
            }
            Log.e("MainListingLifecycle", "OnResume");
        } catch (Exception ex) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Set on pause and stop and cleared in onDestroyView, so onResume reloads only when
            // coming back to a view that still exists.
            isVisibleToMe = true;
            // Each removal pairs with a post in onResume; without it a second resume would queue
            // the same task twice.
            handler.removeCallbacks(timedTask);
            LiveBlogHandler.removeCallbacks(liveBlogTask);
            multipleTallyHandler.removeCallbacks(stateMultipleTallytimedTask);
            allianceTallyHandler.removeCallbacks(allianceTallytimedTask);
        }catch (Exception ex){
        }

        Log.e("MainListingLifecycle", "OnPause");
    }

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

    private int getCurrentItem() {
        // Needs a LinearLayoutManager; returns -1 when no item is visible.
        LinearLayoutManager layoutManager = (LinearLayoutManager) Objects.requireNonNull(recyclerView.getLayoutManager());
        return layoutManager.findLastVisibleItemPosition();
    }

    private void sendEventOnScroll(String tabName) {
        mFirebaseAnalytics.setCurrentScreen(getActivity(), "Scroll", null);
        Bundle bundle = new Bundle();
        bundle.putString("eventCategory", "Scroll");
        bundle.putString("eventAction", tabName);
        // The label is the last visible adapter position, which is -1 when nothing is shown.
        bundle.putString("eventLabel", "" + getCurrentItem());
        mFirebaseAnalytics.logEvent("Scroll", bundle);
    }

    private void getElectionNativeJsonData(String BaseUrl, String url) {

        ApiInterface anInterface = RestHttpApiClient.getClient(BaseUrl, "").create(ApiInterface.class);
        Call<ElectionNativeJsonResponse> jsonDataResponseCall = anInterface.getElectionNativeJsonData(url);
        // Request code 1033 routes the reply to the election JSON branch of onResponse; 1014
        // routes it to the live blog branch.
        new NetworkCallHandler(mContext, null, this, 1033).callToServerForData(jsonDataResponseCall, null);
    }

    private void getLiveBlog(String BaseUrl, String url) {
        ApiInterface anInterface = RestHttpApiClient.getClient(BaseUrl, "").create(ApiInterface.class);
        Call<LiveBlogResponse> saveJsonDataCall = anInterface.getLiveBlog(url);
        new NetworkCallHandler(mContext, null, this, 1014).callToServerForData(saveJsonDataCall, null);
    }


    @Override
    public void onResponse(Object response, int requestCode, Bundle metaData) {

        if (requestCode == 1014) {
            if (response != null && response instanceof LiveBlogResponse) {
                LiveBlogResponse liveBlogResponse = (LiveBlogResponse) response;
                if (liveBlogResponse.getLiveBlogList() != null) {
                    try {
                        // Any pending live blog task is cancelled before the list is rebuilt and
                        // posted again, so only one stays queued.
                        LiveBlogHandler.removeCallbacks(liveBlogTask);
                    } catch (Exception ex) {
                    }
                    liveBlogLists = new ArrayList<>();
                    if (liveBlogResponse != null && liveBlogResponse.getLiveBlogList() != null) {
                        liveBlogLists.addAll(liveBlogResponse.getLiveBlogList());

                        // The background follows the theme setting: black when getTheme is true,
                        // white otherwise.
                        if (Helper.getTheme(mContext)) {
                            rvLiveblog.setBackgroundColor(ContextCompat.getColor(mContext, R.color.black));
                        } else {
                            rvLiveblog.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                        }
                        rvLiveblog.setAdapter(null);
                        LiveBlogRecyclerAdapter liveBlogRecyclerAdapter = new LiveBlogRecyclerAdapter(mContext, liveBlogLists, mParamLabelEn);
                        mLiveBlogManagar = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);

                        rvLiveblog.setHasFixedSize(true);
                        rvLiveblog.setLayoutManager(mLiveBlogManagar);
                        rvLiveblog.setAdapter(liveBlogRecyclerAdapter);

                        LiveBlogHandler.postDelayed(liveBlogTask, 1000);
                    }
                }
            }
        } else if (requestCode == 1033) {
            // A null response still reaches bindDataToViews. The live blog is fetched only when
            // its enable flag is "yes".
            electionnativejsonresponse = (ElectionNativeJsonResponse) response;

            if (electionnativejsonresponse != null && electionnativejsonresponse.getLiveBlog() != null && electionnativejsonresponse.getLiveBlog().getEnable().equalsIgnoreCase("yes")) {
                getLiveBlog(electionnativejsonresponse.getLiveBlog().getBaseUrl(), electionnativejsonresponse.getLiveBlog().getSubUrl());
            }

            Log.e("TAG ", "API RESPONSE SUCCESS");
            bindDataToViews();
        }
    }

    @Override
    public void onFailure(Object response, int requestCode, Bundle metaData) {
        // A null response shows the text "null".
        Toast.makeText(mContext, "" + response, Toast.LENGTH_SHORT).show();
    }

    public void callForRefreshLiveTally(int posLiveTalley, int posLivePartyTalley) {

        try {
            if (mViewModel != null) {
                if (mFeedList.size() > posLiveTalley && mFeedList.get(posLiveTalley) instanceof SubCategory) {
                    SubCategory subCategory = (SubCategory) mFeedList.get(posLiveTalley);

                    // The tally position must still be inside the list and hold a SubCategory;
                    // otherwise no request is made and the chain of timed refreshes is not
                    // continued from here.
                    mViewModel.getLiveTalleyList(subCategory.base_url, subCategory.subKey, subCategory.itemCount, new ResponseCallback() {
                        @Override
                        public void getResponseResult(Object strJson) {
                            try {
                                if (strJson != null && strJson instanceof TallyDataResponse) {
                                    TallyDataResponse tallyDataResponse = (TallyDataResponse) strJson;

                                    // The callback reads the list again at the same index, so it
                                    // assumes no item has been inserted or removed above that
                                    // position while the request was in flight.
                                    SubCategory subCategory = (SubCategory) mFeedList.get(posLiveTalley);
                                    subCategory.tallyDataResponse = tallyDataResponse;
                                    subCategory.refreshTalley = true;
                                    if (mAdapter != null) {
                                        // The entry is removed and put back at the same index, and
                                        // the adapter is told about that single position with the
                                        // item as payload, so only that row rebinds.
                                        mFeedList.remove(posLiveTalley);
                                        mFeedList.add(posLiveTalley, subCategory);
                                        mAdapter.notifyItemChanged(posLiveTalley, subCategory);

                                        // Refreshes are chained rather than run together: the
                                        // party tally follows when it has a position, otherwise
                                        // the next main tally refresh is posted after one second.
                                        // With no adapter, nothing is posted and the chain stops.
                                        if (livePartytallyPostion != -1) {
                                            callForRefreshLivePartyTally(posLivePartyTalley);
                                        }else {
                                            handler.postDelayed(timedTask, 1000);
                                        }
                                    }


                                }
                            } catch (Exception ex) {

                            }
                        }
                    });

                }
            }
        } catch (Exception x) {

        }

    }


}
