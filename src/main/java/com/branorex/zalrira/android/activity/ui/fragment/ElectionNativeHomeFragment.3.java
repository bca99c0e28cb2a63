package com.branorex.zalrira.android.activity.ui.fragment;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.Category;
import com.branorex.zalrira.android.activity.data.model.SubCategory;
import com.branorex.zalrira.android.activity.data.model.electionnative.ElectionNativeJsonResponse;
import com.branorex.zalrira.android.activity.data.model.electionnative.StateListItem;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface;
import com.branorex.zalrira.android.activity.singleton.GlobalList;
import com.branorex.zalrira.android.activity.ui.activity.MainActivity;
import com.branorex.zalrira.android.activity.ui.adapter.MainListingAdapter;
import com.branorex.zalrira.android.activity.ui.adapter.SpinnerStringAdapter;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.branorex.zalrira.android.activity.utils.MyWebViewClient;
import com.branorex.zalrira.android.activity.utils.PreloadingLinearLayoutManager;
import java.util.ArrayList;
import java.util.List;

public class ElectionNativeHomeFragment extends Fragment implements NetworkCallInterface, MainListingAdapter.getStateCallback {

    private ArrayList<Category> CategoryList;
    private Context mContext;
    private MainListingAdapter mAdapter;
    private String mParamType;
    private RecyclerView recyclerView;
    private Handler handler;
    private Handler multipleTallyHandler;
    private Handler allianceTallyHandler;
    private Handler LiveBlogHandler;
    private RelativeLayout mFragmentContainer;
    private RecyclerView rvLiveblog;
    private ElectionNativeJsonResponse electionnativejsonresponse;
    Spinner spn_state_election_native;
    CardView cv_spinner_state;
    private boolean loading = false;
    private int CP = 0;
    private String mParamLabel = "";
    private String mParamLabelEn = "";
    private List<SubCategory> subCategoryList = new ArrayList<>();
    private int mViewPagerIndex = 0;
    private List<Object> mFeedList = new ArrayList<>();
    int mTotlaSize = 0;
    int mLoadMoreIndex = 0;
    List<StateListItem> stateListItems = new ArrayList<>();
    List<String> stateSpinnerItems = new ArrayList<>();
    ArrayList<String> electionItemAdded = new ArrayList<>();

    private int visibleThreshold = 4;
    private boolean loadingLoadMore = true;
    private int totalItemCount;
    private int lastVisibleItem;
    int scrollDist = 0;
    private boolean isVisible = true;

    private boolean categoryAdCalled = false;
    int livetallyPostion = -1;
    int livePartytallyPostion = -1;
    int livetallianceallyPostion = -1;
    int liveMultiplePostion = -1;
    String stateId = "";
    String state_image = "";
    String state_name = "";
    String topcandidatebaseurl = "";
    String topcandidatesubkey = "";
    int stateSlectedPosition = 0;

    /**
     * Builds the adapter only on the first call; later calls reuse it and only refresh it. The
     * adapter gets the states other than the selected one. For example, with 4 states and
     * stateSlectedPosition 1, it gets states 0, 2 and 3.
     */
    private void bindAdapter() {
        if (mAdapter == null) {
            List<StateListItem> stateFilteredListItems = new ArrayList<>();
            int index = 0;
            for (StateListItem model : stateListItems) {
                if (model != null) {
                    // index advances for null entries too, so it stays aligned with positions in
                    // stateListItems.
                    if (stateSlectedPosition != index) {
                        stateFilteredListItems.add(model);
                    }
                }
                index++;
            }
            mAdapter = new MainListingAdapter(mFeedList, getActivity(), recyclerView, mParamLabel, mParamLabelEn, stateFilteredListItems, stateSlectedPosition, this);
            mAdapter.setStateId(stateId);
            mAdapter.setStateName(state_name);
            PreloadingLinearLayoutManager layoutManager = new PreloadingLinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
            layoutManager.setExtraLayoutSpace(4000);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(mAdapter);
        }
        mAdapter.notifyDataSetChanged();
        // Clearing loadingLoadMore lets the scroll listener ask for further pages. mLoadMoreIndex
        // is advanced before this fetch, and getLoadDataOtherCategory advances it again before
        // each later fetch.
        loadingLoadMore = false;
        mLoadMoreIndex++;
        getFeedFromServer(mLoadMoreIndex);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // Hysteresis for the footer tab. The footer hides after more than 25 px of
                    // accumulated downward scroll and shows after more than 25 px upward. Each
                    // toggle resets scrollDist, so the opposite direction starts counting from
                    // zero.
                    if (isVisible && scrollDist > 25) {
                        if (mContext instanceof MainActivity) {
                            ((MainActivity) mContext).hideFooterTab();
                        }
                        scrollDist = 0;
                        isVisible = false;
                    } else if (!isVisible && scrollDist < -25) {
                        if (mContext instanceof MainActivity) {
                            ((MainActivity) mContext).showFooterTab();
                        }
                        scrollDist = 0;
                        isVisible = true;
                    }
                    // Only movement toward the other state is accumulated. While the footer is
                    // visible, upward scrolls add nothing, so scrollDist only grows.
                    if ((isVisible && dy > 0) || (!isVisible && dy < 0)) {
                        scrollDist += dy;
                    }
                    Log.e("ScrollPosX::", "" + dx);
                    Log.e("ScrollPos::", "" + dy);
                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    synchronized (this) {
                        // Triggers when the last visible item is within visibleThreshold (4) of
                        // the end. For example, with 20 items and last visible position 16, 20 <=
                        // 20 triggers. loadingLoadMore is set first, so further scroll events do
                        // nothing until bindAdapter clears it.
                        if (!loadingLoadMore && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                            // End has been reached
                            loadingLoadMore = true;
                            getLoadDataOtherCategory();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                try {
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) { // when scroll start
                        int position = getCurrentItem();

                        Log.e("ElectionNativeHomeFragment", "position = " + position);
                        // The category ad is requested from position 5 onward, only for
                        // non-subscribers, and only while categoryAdCalled is false.
                        if (position >= 5 && !categoryAdCalled) { // number of items to pass before the ad is loaded
                            if (getActivity() != null) {
                                if (!Helper.getBooleanValueFromPrefs(getActivity(), Constant.AppPrefences.IS_SUBSCRIBED_TO_PACKAGE)) {
                                    loadCategory250Ad();
                                }
                            }
                        } else if (position >= 5 && ZalriraApplication.getInstance().refreshonResume) {
                            ZalriraApplication.getInstance().refreshonResume = false;
                        }
                    }

                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // isScrollEventSent is a static flag on MainActivity, so the scroll event
                        // is sent at most once while it stays true, across all fragments reading
                        // it.
                        if (!MainActivity.isScrollEventSent) {
                            MainActivity.isScrollEventSent = true;
                            sendEventOnScroll(mParamLabel);
                        }
                    }
                } catch (Exception e) {

                }
            }
        });
        // Load more right away when all items already fit on the screen
        recyclerView.post(() -> {
            // Runs after the pending layout, so getChildCount reflects the attached rows. For
            // example, with 3 items and 3 children, everything fits and the next page is
            // requested. Unlike the scroll path, this does not set loadingLoadMore.
            if (recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemCount() > 0) {
                try {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (linearLayoutManager != null) {
                        int totalItemCount = linearLayoutManager.getItemCount();
                        int lastVisibleItemCount = linearLayoutManager.getChildCount();
                        if (lastVisibleItemCount > 0) {
                            if (totalItemCount <= lastVisibleItemCount) {
                                // End has been reached
                                if (!loadingLoadMore) {
                                    getLoadDataOtherCategory();
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void showLiveBlog() {
        // Animates only when the list is hidden, so repeated calls don't restart the slide-down.
        if (rvLiveblog.getVisibility() == View.GONE) {
            rvLiveblog.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.slide_down_animation);
            rvLiveblog.startAnimation(animation);
        }
    }

    public void hideLiveBlog() {
        // Visibility becomes GONE right after the slide-up starts. Calling this while already
        // hidden does nothing.
        if (rvLiveblog.getVisibility() == View.VISIBLE) {
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.slide_up_animation);
            rvLiveblog.startAnimation(animation);
            rvLiveblog.setVisibility(View.GONE);
        }
    }


    private void getMoreFeedFromServer(final int pos) {
        // Indexes at or beyond the subcategory count are ignored.
        if (subCategoryList.size() > pos) {
            bindCustomView(pos);
        }
    }


    /**
     * Returns one of three URL shapes. If urlDomain is empty or contains "thirdparty", it returns
     * only the trimmed subKey. For "Videos" (any case), it returns videoUrl + subKey +
     * "&cp=1&rpp=" + itemCount. Otherwise it returns listing_url with the same query. Any
     * exception, such as an index out of range or a null field, yields "". Baseurl is only used in
     * log output.
     */
    private String getUrl(int mViewPagerIndex, String Baseurl) {
        try {
            if (!TextUtils.isEmpty(subCategoryList.get(mViewPagerIndex).urlDomain) && !subCategoryList.get(mViewPagerIndex).urlDomain.toLowerCase().contains("thirdparty")) {
                StringBuffer sb = new StringBuffer();
                if (subCategoryList.get(mViewPagerIndex).designType.equalsIgnoreCase("Videos")) {
                    sb.append(MainActivity.HOMEJSON.items.videoUrl);
                    sb.append(subCategoryList.get(mViewPagerIndex).subKey.trim());
                    sb.append("&cp=1&");
                    sb.append("rpp=");
                    sb.append(subCategoryList.get(mViewPagerIndex).itemCount.trim());
                    Log.e("URL TAJA", "" + sb.toString());
                    return sb.toString();
                } else {
                    // CP is reset, then incremented inline, so cp is always 1 and CP is left at 1.
                    // For example, subKey "abc" and itemCount "10" give listing_url +
                    // "abc&cp=1&rpp=10".
                    CP = 0;
                    sb.append(MainActivity.HOMEJSON.items.listing_url);
                    sb.append(subCategoryList.get(mViewPagerIndex).subKey.trim());
                    sb.append("&cp=");
                    sb.append(CP = CP + 1);
                    sb.append("&rpp=");
                    sb.append(subCategoryList.get(mViewPagerIndex).itemCount.trim());
                    Log.e("URL ## ", Baseurl + sb.toString());
                    return sb.toString();
                }
            } else {
                Log.e("URL ## ", Baseurl + subCategoryList.get(mViewPagerIndex).subKey.trim());
                return subCategoryList.get(mViewPagerIndex).subKey.trim();
            }
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Absolute gallery URL with page 1 and itemCount rows per page. Any exception yields "".
     */
    private String getPhotoUrl(int mViewPagerIndex) {
        try {
            StringBuffer sb = new StringBuffer();
            sb.append(MainActivity.HOMEJSON.items.galleryUrl);
            sb.append(subCategoryList.get(mViewPagerIndex).subKey.trim());
            sb.append("&cp=1&");
            sb.append("rpp=");
            sb.append(subCategoryList.get(mViewPagerIndex).itemCount.trim());
            Log.e("URL Photo", "" + sb.toString());
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    private String getGalleryUrl(int mViewPagerIndex) {
        try {
            String galleryUrl = MainActivity.HOMEJSON.items.galleryUrl;
            // Removes baseUrl from galleryUrl, leaving the part relative to it. String.replace
            // removes every occurrence, not just a leading one.
            galleryUrl = galleryUrl.replace(MainActivity.HOMEJSON.items.baseUrl, "");
            StringBuffer sb = new StringBuffer();
            sb.append(galleryUrl);
            sb.append(subCategoryList.get(mViewPagerIndex).subKey.trim());
            sb.append("&cp=1&");
            sb.append("rpp=");
            sb.append(subCategoryList.get(mViewPagerIndex).itemCount.trim());
            Log.e("URL Photo", "" + sb.toString());
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    private void getLoadDataOtherCategory() {
        // The index is advanced before the bound check, so it stays advanced even when no fetch
        // follows. For example, with mTotlaSize 5, the last index fetched is 4.
        mLoadMoreIndex++;
        if (mLoadMoreIndex < mTotlaSize) {
            getMoreFeedFromServer(mLoadMoreIndex);
        }
    }


    public void calllforElectionHomeJson() {
        // Both parts of the election JSON address come from preferences, not from the fragment
        // arguments.
        String StateBaseurl = Helper.getStringValuefromPrefs(mContext, Constant.AppPrefences.ELECTION_BASE_URL);
        String StateSuburl = Helper.getStringValuefromPrefs(mContext, Constant.AppPrefences.ELECTION_SUB_URL);
        getElectionNativeJsonData(StateBaseurl, StateSuburl);
    }


    /**
     * In "list" mode, fills the state spinner with English or Hindi names according to the
     * selected language. In "web" mode, replaces the container with a WebView. Nothing is bound
     * when the response has no states.
     */
    private void bindDataToViews() {
        if (mParamType.contains("list")) {
            if (electionnativejsonresponse != null && electionnativejsonresponse.getStateList() != null && electionnativejsonresponse.getStateList().size() > 0) {
                stateListItems = electionnativejsonresponse.getStateList();
                stateSpinnerItems = new ArrayList<>();
                for (int i = 0; i < stateListItems.size(); i++) {
                    if (Helper.isSelectedLanguageEnglish(mContext)) {
                        stateSpinnerItems.add(stateListItems.get(i).getStateNameEn());
                    } else {
                        stateSpinnerItems.add(stateListItems.get(i).getStateName());
                    }
                }
                if (stateSpinnerItems.size() > 0) {
                    try {
                        cv_spinner_state.setVisibility(View.VISIBLE);
                        SpinnerStringAdapter spinnerAdapter = new SpinnerStringAdapter(mContext, stateSpinnerItems);
                        spn_state_election_native.setAdapter(spinnerAdapter);
                        Log.e("TAG ", "API DATA BIND");

                        // With a single state there is nothing to choose, so the spinner is hidden
                        // and that state is applied directly.
                        if (stateSpinnerItems.size() == 1) {
                            cv_spinner_state.setVisibility(View.GONE);
                            try {
                                // Live tally positions are reset to -1, and pending timed tasks
                                // are removed, so refreshes scheduled for the previous state don't
                                // run against the new one.
                                livetallyPostion = -1;
                                livePartytallyPostion = -1;
                                livetallianceallyPostion = -1;
                                liveMultiplePostion = -1;

                                state_name = stateSpinnerItems.get(0).trim();

                                handler.removeCallbacks(timedTask);
                                allianceTallyHandler.removeCallbacks(allianceTallytimedTask);
                                LiveBlogHandler.removeCallbacks(liveBlogTask);
                                multipleTallyHandler.removeCallbacks(stateMultipleTallytimedTask);


                                electionItemAdded.clear();
                                stateSlectedPosition = 0;
                                stateId = stateListItems.get(0).getStateId();
                                try {
                                    // This has its own try, so a failure reading top-candidate
                                    // values doesn't stop the state from being applied.
                                    topcandidatesubkey = stateListItems.get(0).getTopCandidateSubkey();
                                    topcandidatebaseurl = stateListItems.get(0).getTopCandidateBaseUrl();
                                    GlobalList.getInstance().setTop_candidate_subkey(topcandidatesubkey);
                                    GlobalList.getInstance().setTop_candidate_base_url(topcandidatebaseurl);
                                } catch (Exception e) {
                                }
                                subCategoryList = stateListItems.get(0).getStateSubcategory();
                                // The dark-theme image is used when Helper.getTheme returns true.
                                if (Helper.getTheme(mContext)) {
                                    state_image = stateListItems.get(0).getState_img_dark();
                                } else {
                                    state_image = stateListItems.get(0).getStateImg();
                                }

                                refreshCurrentFragment("");
                            } catch (Exception e) {
                                // If applying the state fails, the spinner is shown again so a
                                // state can still be picked by hand.
                                cv_spinner_state.setVisibility(View.VISIBLE);
                                e.printStackTrace();
                            }
                        } else {
                            cv_spinner_state.setVisibility(View.VISIBLE);
                        }

                        Log.e("TAG ", "API DATA BINDED");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (mParamType.equalsIgnoreCase("web")) {
            // Loads the url of CategoryList[mViewPagerIndex] into a freshly inflated WebView,
            // replacing whatever the container held.
            loading = true;
            String url = CategoryList.get(mViewPagerIndex).url;

            mFragmentContainer.removeAllViews();
            LayoutInflater mInflater = LayoutInflater.from(mContext);
            View mViewRoot = mInflater.inflate(R.layout.tab_web_view, null);
            WebView mWebView = mViewRoot.findViewById(R.id.tab_webView);
            final ProgressBar mProgressBar = mViewRoot.findViewById(R.id.tab_webView_progress_bar);
            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.getSettings().setLoadWithOverviewMode(true);
            mWebView.getSettings().setUseWideViewPort(true);
            mWebView.getSettings().setBuiltInZoomControls(true);
            mWebView.getSettings().setDisplayZoomControls(false);
            mWebView.getSettings().setSupportZoom(true);
            mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            mWebView.getSettings().setAllowFileAccess(true);
            mWebView.getSettings().setDomStorageEnabled(true);
            mWebView.setWebViewClient(new MyWebViewClient(mProgressBar, mContext));
            mWebView.loadUrl(url.trim());
            mFragmentContainer.addView(mViewRoot);
            sendGA();
        }
    }

}
