/*
 * Shows one tab's paged list of exam documents fetched over Retrofit. Arguments packed by
 * newInstance are read back in onCreate. onActivityCreated or setUserVisibleHint then calls
 * getData, which resets the list and offset and calls getFeedFromServer. The first page builds the
 * RecyclerView and adapter, whose load-more listener calls getMoreFeedFromServer to append further
 * pages. The shared `start` offset goes into every URL that getUrl builds, and the `loading` and
 * `arePageLoaded` flags keep the two triggers from starting the first fetch twice.
 */
package com.branorex.zalrira.android.activity.ui.customviews;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.ExamFilterCategory;
import com.branorex.zalrira.android.activity.data.model.MainResponseExam;
import com.branorex.zalrira.android.activity.network.Apiinterface.DocsApi;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallHandler;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient;
import com.branorex.zalrira.android.activity.ui.activity.ExamCategoryListActivity;
import com.branorex.zalrira.android.activity.ui.adapter.ExamListingAdapter;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.branorex.zalrira.android.activity.utils.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class ExamListFragment extends Fragment {

    /**
     * Bundle keys written by newInstance and read back in onCreate; the button and subButton
     * values use literal keys instead.
     */
    private static final String ARG_POSTION = "index_postion";
    private static final String ARG_LIST = "DataList";
    private static final String TITLE = "title";
    private static final String IS_SEARCH= "is_search";

    private RelativeLayout mFragmentContainer;
    private LinearLayout mSwipeRefresh;
    private RecyclerView recyclerView;
    private ExamListingAdapter mAdapter;
    private Context mContext;
    boolean isSearch;

    private int adIndex = 10;

    /**
     * Set to true before a first-page fetch and cleared once a response or the final failure
     * arrives; onActivityCreated skips getData while it is true.
     */
    boolean loading = false;
    private int CP = 0;
    /**
     * Once true, setUserVisibleHint returns early; it is reset to false after the second failed
     * first-page attempt so that a later visibility change can fetch again.
     */
    boolean arePageLoaded = false;
    TextView mNoInternet;
    LinearLayout topProgress;
    LinearLayout bottomProgress;
    private static int RPP = 15;
    private String mParamLabel = "";
    /**
     * Position of this fragment's tab, used to pick the subCategoryList entry whose sub_key getUrl
     * uses.
     */
    private int mViewPagerTabIndex = 0;
    private int mTabIndexonTabChanger;
    String TAG1 = "WebServiceCall", TAG2 = "WebServiceCallLoadmore";

    /**
     * Items handed to the adapter; getData replaces it with a fresh list and each response appends
     * to it.
     */
    private List<Object> mFeedList = new ArrayList<>();


    ArrayList<ExamFilterCategory> subCategoryList;
    private int selectedTabIndex = 0;
    /**
     * Offset sent as the start query parameter. getData sets it to 0 and each response adds its
     * doc count, e.g. 0, then 15 after a 15-doc page, then 25 after a 10-doc page.
     */
    int start = 0;
    /**
     * Failed first-page attempts since the last getData, which resets it to 0; onFailure uses it
     * to allow one retry.
     */
    int retryCount = 0;
    String button,subButton;


    /**
     * Packs the tab position, sub-category list, search flag, title and button labels into the
     * fragment arguments, which Android keeps when it recreates the fragment.
     */
    public static ExamListFragment newInstance(int pos, ArrayList<ExamFilterCategory> dataList, boolean isSearch, String title, String button, String subButton) {
        ExamListFragment fragmentFirst = new ExamListFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_LIST, dataList);
        args.putInt(ARG_POSTION, pos);
        args.putBoolean(IS_SEARCH,isSearch);
        args.putBoolean(IS_SEARCH, isSearch);
        args.putString(TITLE, title);
        args.putString("button",button);
        args.putString("subButton",subButton);
        fragmentFirst.setArguments(args);
        return fragmentFirst;
    }

    /**
     * Copies the arguments into fields; without arguments the fields keep their defaults.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.e("ADI", "onCreate");
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mViewPagerTabIndex = getArguments().getInt(ARG_POSTION);
            subCategoryList = getArguments().getParcelableArrayList(ARG_LIST);
            isSearch =  getArguments().getBoolean(IS_SEARCH);
            mParamLabel = getArguments().getString(TITLE);
            button = getArguments().getString("button");
            subButton = getArguments().getString("subButton");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.e("ADI", "onCreateView");
        return inflater.inflate(R.layout.fragment_home_list, container, false);
    }

    /**
     * The top spinner is shown at once and stays up until the first page is shown or the fetch
     * gives up.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.e("ADI", "onViewCreated");
        mFragmentContainer = (RelativeLayout) view.findViewById(R.id.news_detail_fragment_container);
        mSwipeRefresh = (LinearLayout) view.findViewById(R.id.activity_main_swipe_refresh_layout);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        mNoInternet = (TextView) view.findViewById(R.id.no_internet_label);
        topProgress = (LinearLayout) view.findViewById(R.id.top_progress_home);
        topProgress.setVisibility(View.VISIBLE);
        bottomProgress = view.findViewById(R.id.bottom_container_home);
    }

    /**
     * Under ExamCategoryListActivity, only the tab matching selectedTabIndex (0) fetches here, and
     * only if no load is pending; other tabs wait for setUserVisibleHint. Under any other host it
     * fetches unconditionally.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Log.e("ADI", "onActivityCreated");
        super.onActivityCreated(savedInstanceState);
        if (getActivity() instanceof ExamCategoryListActivity) {
            if (((ExamCategoryListActivity) getActivity()).getSelectedTabPosition() == selectedTabIndex && !loading) {
                loading = true;
                getData();
            }
            // A list that is already filled gets a new adapter without a refetch.
            if (mFeedList.size() > 0)
                addManagerintoRecylveView();
        } else getData();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        Log.e("ADI", "onAttach");
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Empty
    }

    /**
     * Fetches the first time the tab becomes visible. The mContext check skips calls made before
     * onAttach, because getData needs a context for the connectivity check and the toasts.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.e("TAG ", "setUserVisibleHint " + mParamLabel);
        if (arePageLoaded || !isVisibleToUser || mContext == null)
            return;
        loading = true;
        this.getData();
        arePageLoaded = true;
    }

    /**
     * Builds the full request URL for the current offset, with the preferred language appended as
     * an integer from prefs.
     */
    private String getUrl() {

        StringBuffer urlString = new StringBuffer();
        // A sub_key starting with "http" is already a full URL and only gets &start= and &lang=
        // appended, e.g. "...&start=15&lang=2".
        if (subCategoryList.get(mViewPagerTabIndex).sub_key.startsWith("http")) {
            return subCategoryList.get(mViewPagerTabIndex).sub_key+"&start="+start+"&lang="+Helper.getIntValueFromPrefs(mContext, Constant.AppPrefences.PREFERRED_LANGUAGE);
        } else if (isSearch){
            return (ZalriraApplication.getInstance().mJsonFile.items.baseUrlSearch + "param=" + Uri.encode(subCategoryList.get(0).sub_key)+"&start="+start+"&lang="+Helper.getIntValueFromPrefs(mContext, Constant.AppPrefences.PREFERRED_LANGUAGE)).replaceAll("\\s","%20");
        } else if (subCategoryList.get(mViewPagerTabIndex).sub_key.contains(".gk.")) {
            urlString.append(ZalriraApplication.getInstance().mJsonFile.items.baseUrlGK);
        } else {
            urlString.append(ZalriraApplication.getInstance().mJsonFile.items.baseUrlCA);
        }
        urlString.append(subCategoryList.get(mViewPagerTabIndex).sub_key).append("&start=").append(start).append("&lang=").append(Helper.getIntValueFromPrefs(mContext, Constant.AppPrefences.PREFERRED_LANGUAGE));
        String urlStr = urlString.toString();
        System.out.println("url = " + urlStr);

        return urlStr;
    }


    /**
     * Loads the first page. Helper.getBaseUrl reduces the full URL to the base URL the Retrofit
     * client needs, while getExamData receives the full URL; request id 1004 is checked in the
     * callback.
     */
    public void getFeedFromServer() {
        topProgress.setVisibility(View.VISIBLE);
        String currentUrl = getUrl();
        String baseUrl = Helper.getBaseUrl(currentUrl);
        Call<MainResponseExam> call = RestHttpApiClient.getClient(baseUrl).create(DocsApi.class).getExamData(currentUrl);
        new NetworkCallHandler(ZalriraApplication.getInstance(), new NetworkCallInterface() {
            @Override
            public void onResponse(Object mResponse, int requestId, Bundle param) {
                if (requestId == 1004) {
                    if (mResponse != null) {
                        MainResponseExam examData = (MainResponseExam) mResponse;
                        topProgress.setVisibility(View.GONE);
                        // A non-empty page is appended, advances start and builds the list view;
                        // an empty or null result only shows a toast.
                        if (examData.responseData.docs != null && examData.responseData.docs.size() > 0) {
                            mFeedList.addAll(examData.responseData.docs);
                            start = start + examData.responseData.docs.size();
                            addAdsInList();
                        } else {
                            Toast.makeText(mContext.getApplicationContext(), R.string.lets_try_again, Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(mContext.getApplicationContext(), R.string.lets_try_again, Toast.LENGTH_LONG).show();
                    }
                }
                // Cleared for every response, including ones with another request id.
                loading = false;
            }
            @Override
            public void onFailure(Object apiTag, int requestId, Bundle param) {
                // One retry after 5 seconds: the first failure makes retryCount 1 and reschedules;
                // the second makes it 2 and gives up, clearing both flags so a later visibility
                // change can start over.
                retryCount = retryCount + 1;
                if (retryCount <= 1) {
                    // A Handler created without a Looper posts to the current thread's looper.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getFeedFromServer();
                        }
                    }, 5000);
                } else {
                    topProgress.setVisibility(View.GONE);
                    arePageLoaded = false;
                    loading = false;
                }
            }
        }, 1004).callToServerForData(call, null);
    }

    /**
     * Loads the next page from the current start offset, appends it to mFeedList and refreshes the
     * existing adapter. The Retrofit client here takes its base URL from a string resource, not
     * from getBaseUrl.
     */
    private void getMoreFeedFromServer() {
        RPP = 10;
        Log.e("ADI", "MoreFeedFromServer");
        bottomProgress.setVisibility(View.VISIBLE);
        String url = getUrl();
        System.out.println("...... url = " + url);
        Call<MainResponseExam> call = RestHttpApiClient.getClient(mContext.getString(R.string.stand_in_server)).create(DocsApi.class).getExamData(this.getUrl());
        new NetworkCallHandler(getActivity().getApplication(), new NetworkCallInterface() {
            @Override
            public void onResponse(Object mResponse, int requestId, Bundle param) {
                if (requestId == 1004) {
                    if (mResponse != null) {
                        MainResponseExam examData = (MainResponseExam) mResponse;
                        // Unlike the first page, an empty docs list is accepted here; start does
                        // not move, so the next load-more asks for the same offset.
                        if (examData != null && examData.responseData.docs != null) {
                            topProgress.setVisibility(View.GONE);
                            mFeedList.addAll(examData.responseData.docs);
                            start = start + examData.responseData.docs.size();
                            mAdapter.notifyItemInserted(mFeedList.size());
                            mAdapter.notifyDataSetChanged();
                            // setLoaded lets the adapter fire onLoadMore again on a later scroll.
                            mAdapter.setLoaded();
                            bottomProgress.setVisibility(View.GONE);
                        }
                    } else {
                        Toast.makeText(mContext.getApplicationContext(), R.string.lets_try_again, Toast.LENGTH_LONG).show();
                    }
                    // Repeated so that the null-response path also re-arms load-more and hides the
                    // bottom spinner.
                    mAdapter.setLoaded();
                    bottomProgress.setVisibility(View.GONE);
                }
                loading = false;
            }

            @Override
            public void onFailure(Object apiTag, int requestId, Bundle param) {
                mAdapter.setLoaded();
                bottomProgress.setVisibility(View.GONE);
                Toast.makeText(mContext.getApplicationContext(), "No more data available", Toast.LENGTH_LONG).show();
            }
        }, 1004).callToServerForData(call, null);
    }


    /**
     * Starts a fresh load: a new empty list and offset 0. tempFeedlist is created empty, so the
     * connectivity check decides the path. Offline, the spinner is hidden and a toast shown, and
     * arePageLoaded is left as it was. Any exception falls back to a direct getFeedFromServer
     * call.
     */
    public void getData() {

        List<Object> tempFeedlist = new ArrayList<>();
        try {
            mFeedList = new ArrayList<>();
            start = 0;

            mFeedList.addAll(tempFeedlist);

            start += tempFeedlist.size();

            if (tempFeedlist.size() == 0) {
                if (Helper.isConnected(mContext)) {
                    Log.e("ADI", "ADI");
                    retryCount = 0;
                    getFeedFromServer();
                    arePageLoaded = true;
                } else {
                    topProgress.setVisibility(View.GONE);
                    Toast.makeText(mContext, R.string.No_internet, Toast.LENGTH_SHORT).show();
                }
            } else {
                addAdsInList();
            }
        } catch (Exception e) {
            e.printStackTrace();
            getFeedFromServer();
        }
    }

    /**
     * Passes straight to addManagerintoRecylveView, which builds a new adapter over all of
     * mFeedList.
     */
    public void addAdsInList() {
        int listSize = mFeedList.size();
        addManagerintoRecylveView();
    }


    /**
     * Each call creates a new layout manager and adapter, so the list is rebuilt from the top and
     * the load-more listener is registered again on the new adapter.
     */
    private void addManagerintoRecylveView() {
        topProgress.setVisibility(View.GONE);

        recyclerView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);


        if (mFeedList != null) {
            mAdapter = new ExamListingAdapter(mFeedList, mContext, recyclerView, mParamLabel,button,subButton);
            mAdapter.notifyDataSetChanged();

            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(mAdapter);

            mAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // When offline, re-arms the adapter so that scrolling can trigger onLoadMore
                    // again once the device is connected.
                    if (Helper.isConnected(mContext)) {
                        getMoreFeedFromServer();
                    } else {
                        mAdapter.setLoaded();
                        topProgress.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("ADI", "onResume " + mParamLabel);
    }

    /**
     * Applies margins only when the view's layout params support them; otherwise nothing changes.
     * requestLayout makes the new margins take effect.
     */
    private void setMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    private void refreshCurrentFragment() {

    }

    /**
     * Shows the given progress bar when created and hides it when a page finishes, then sets
     * arePageLoaded, which stops setUserVisibleHint from fetching. Returning true after loadUrl
     * keeps every link in the same WebView.
     */
    private class MyWebViewClient extends WebViewClient {


        private ProgressBar progressBar;

        public MyWebViewClient(ProgressBar progressBar) {
            this.progressBar = progressBar;
            progressBar.setVisibility(View.VISIBLE);


        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
            arePageLoaded = true;

        }
    }
}
