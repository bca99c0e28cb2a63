/*
 * Shows a live election results screen, which is either a native layout built from stub sections
 * or a WebView, plus a short news list and a horizontally cycling live blog. onActivityCreated
 * starts the first result request, and every network reply comes back through onResponse, which
 * dispatches on the request tag to build or refresh sections inside result_layout. Two Handler
 * runnables share per-second countdown fields: one re-requests the results after the countdown and
 * the other advances the live blog carousel. A category list is passed in as a Gson JSON string
 * and selected by pager position, and the selected entry supplies the news feed key and the
 * adapter labels.
 */
package com.branorex.zalrira.android.activity.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.Category;
import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.data.model.SubCategory;
import com.branorex.zalrira.android.activity.data.model.electionresult.ElectionResultModel;
import com.branorex.zalrira.android.activity.data.model.electionresult.State;
import com.branorex.zalrira.android.activity.data.model.electionresult.StateResultList;
import com.branorex.zalrira.android.activity.data.model.liveblog.LiveBlogList;
import com.branorex.zalrira.android.activity.data.model.liveblog.LiveBlogResponse;
import com.branorex.zalrira.android.activity.network.Retrofit.ApiInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallHandler;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient;
import com.branorex.zalrira.android.activity.ui.activity.MainModelNaiDuniya;
import com.branorex.zalrira.android.activity.ui.adapter.ElectionTallySliderAdapter;
import com.branorex.zalrira.android.activity.ui.adapter.LiveBlogRecyclerAdapter;
import com.branorex.zalrira.android.activity.ui.adapter.NewsListingAdapter;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Receives every network reply and failure for the three requests started here, told apart by the
 * integer tag given to NetworkCallHandler.
 */
public class ElectionResultFragment extends Fragment implements NetworkCallInterface {


    /**
     * Bundle keys for the arguments written by newInstance and read back in onCreate.
     */
    private static final String ARG_LIST = "DataList";
    private static final String ARG_LIST_GSON = "DataList_GSON";
    private static final String ARG_POSTION = "index_postion";
    Context mContext = null;
    private static final float MINIMUM = 25;
    private NestedScrollView nested_result_layout;
    private com.branorex.zalrira.android.activity.ui.adapter.ElectionTallySliderAdapter mAdapter;
    ElectionTallySliderAdapter adapter;
    View rootView;
    // index postion of slider pager
    private int mViewPagerIndex = 0;
    private ArrayList<Category> CategoryList;
    private LinearLayout topProgress;
    private Handler handler;
    private List<SubCategory> subCategoryList;
    LinearLayout result_layout;
    private SwipeRefreshLayout mSwipeRefresh;
    RecyclerView rvNewsList;
    /**
     * Static, so all instances of this fragment share one list; it is replaced on every tally
     * response and read later by the state dialog click handlers.
     */
    static List<State> stateList;
    NewsListingAdapter mNewsListAdapter;
    ViewStub liveblogStub, newsStub, stateListStub, tellyStub;
    RecyclerView rvLiveblog;
    LinearLayoutManager mLiveBlogManagar;
    ArrayList<LiveBlogList> liveBlogLists;
    private Handler LiveBlogHandler;
    String text = "Live Blog Demo";
    ViewPager vpelectionresult;


    int scrollDist = 0;
    private boolean isVisible = true;
    /**
     * Countdown in one-second ticks before timedTask polls the results again; swipe refresh and
     * each poll reset it to 120.
     */
    int seconds = 120;
    /**
     * Countdown in one-second ticks between live blog carousel steps.
     */
    int liveBlogSeconds = 15;

    public ElectionResultFragment() {

    }


    /**
     * Stores the category list only as its JSON string plus the pager position; onCreate rebuilds
     * the list from that JSON with Gson.
     */
    public static ElectionResultFragment newInstance(int position, ArrayList<Category> data1, String datagson) {

        ElectionResultFragment f = new ElectionResultFragment();
        Bundle args = new Bundle();
        args.putString(ARG_LIST_GSON, datagson);
        args.putInt(ARG_POSTION, position);

        f.setArguments(args);
        return f;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept per instance, so it refers to the context this fragment is attached to.
        mContext = context;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The position must be a valid index into the decoded list, because it is used with
            // get() here and again in onResponse for the adapter labels.
            mViewPagerIndex = getArguments().getInt(ARG_POSTION);
            String gson = getArguments().getString(ARG_LIST_GSON);
            CategoryList = new Gson().fromJson(gson, new TypeToken<ArrayList<Category>>() {
            }.getType());
            // subCategoryList stays null when the selected category has no sub entries, and that
            // is what later stops the news list request.
            if (CategoryList != null && CategoryList.size() > 0)
                if (CategoryList.get(mViewPagerIndex).sub != null && CategoryList.get(mViewPagerIndex).sub.size() > 0)
                    subCategoryList = CategoryList.get(mViewPagerIndex).sub;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.election_result_fragment, container, false);
        result_layout = rootView.findViewById(R.id.result_layout);
        nested_result_layout = rootView.findViewById(R.id.nested_result_layout);
        mSwipeRefresh = rootView.findViewById(R.id.activity_main_swipe_refresh_layout);

        // The listener body is empty, so scrolling has no effect yet.
        nested_result_layout.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView nestedScrollView, int i, final int scrollY, int i2, int i3) {

            }

        });


        return rootView;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both handlers are created here, before any request starts, because onResponse, onFailure
        // and onDestroy all use them without a null check.
        handler = new Handler();
        LiveBlogHandler = new Handler();

        topProgress = rootView.findViewById(R.id.top_progress_home);
        topProgress.setVisibility(View.VISIBLE);


        // The result endpoint comes from saved preferences as a base URL plus a sub path, the same
        // pair timedTask and swipe refresh use.
        getResultData(Helper.getStringValuefromPrefs(mContext, Constant.AppPrefences.ELECTION_BASE_URL),
                Helper.getStringValuefromPrefs(mContext, Constant.AppPrefences.ELECTION_SUB_URL));


        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // When offline, the spinner is only stopped and no request is sent.
                if (Helper.isConnected(mContext)) {

                    if (getActivity() != null) {
                        getResultData(Helper.getStringValuefromPrefs(mContext, Constant.AppPrefences.ELECTION_BASE_URL),
                                Helper.getStringValuefromPrefs(mContext, Constant.AppPrefences.ELECTION_SUB_URL));
                        // Restarting the countdown means the next automatic poll comes a full 120
                        // ticks after this manual reload.
                        seconds = 120;
                    }
                } else {
                    mSwipeRefresh.setRefreshing(false);
                }
            }
        });
    }

    @Override
    public void onResponse(Object successObject, int tag, Bundle bundle) {
        switch (tag) {
            // full election result load
            case 1000: {
                // Clears every section built by an earlier response, so a reload rebuilds the
                // screen and does not stack duplicate sections.
                result_layout.removeAllViews();
                mSwipeRefresh.setRefreshing(false);
                // The news request is asynchronous, so its section is appended in case 1008 after
                // whatever sections this branch has already added.
                if (subCategoryList != null)
                    getNewsList();
                topProgress.setVisibility(View.GONE);
                final ElectionResultModel electionResultModel = (ElectionResultModel) successObject;
                // A non-null but empty webview URL selects the native layout, and a URL longer
                // than one character selects the WebView; a null URL builds neither.
                if (electionResultModel.getStatus().getWebviewUrl() != null && electionResultModel.getStatus().getWebviewUrl().isEmpty()) {

                    if (electionResultModel.getLiveBlog().getEnable() != null && electionResultModel.getLiveBlog().getEnable().equalsIgnoreCase("yes")) {
                        // Each section is a ViewStub created in code, added to result_layout and
                        // then inflated in place; the inflated layout replaces the stub at the
                        // same position.
                        liveblogStub = new ViewStub(mContext);
                        LinearLayout.LayoutParams liveBlogLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        liveBlogLp.topMargin = 10;
                        liveBlogLp.leftMargin = 10;
                        liveBlogLp.rightMargin = 10;
                        liveblogStub.setLayoutParams(liveBlogLp);
                        result_layout.addView(liveblogStub);
                        liveblogStub.setLayoutResource(R.layout.live_blog_container);
                        liveblogStub.inflate();
                        // The live blog request is sent only after the container is inflated,
                        // because case 1014 looks up rvLiveblog inside it.
                        getLiveBlog(electionResultModel.getLiveBlog().getBaseUrl(), electionResultModel.getLiveBlog().getSubUrl());
                    }

                    if (electionResultModel.getStateResultList() != null && electionResultModel.getStateResultList().size() > 0) {
                        stateListStub = new ViewStub(mContext);
                        LinearLayout.LayoutParams stateLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        stateLp.topMargin = 10;
                        stateLp.leftMargin = 10;
                        stateLp.rightMargin = 10;
                        stateListStub.setLayoutParams(stateLp);
                        result_layout.addView(stateListStub);
                        stateListStub.setLayoutResource(R.layout.state_list_layout);
                        stateListStub.inflate();

                        // These lookups search the whole root view and return the first match,
                        // which is the state list layout inflated just above.
                        TextView tvLoadMore = rootView.findViewById(R.id.tvLoadMore);
                        ImageView ivReadMore = rootView.findViewById(R.id.ivReadMore);
                        tvLoadMore.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The model is serialized again at click time, so the dialog gets
                                // the result captured when this response was handled, together
                                // with the shared stateList.
                                String result = new Gson().toJson(electionResultModel);
                                Helper.CreateCustomStateDialog(mContext, stateList, result);
                            }
                        });
                        ivReadMore.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                String result = new Gson().toJson(electionResultModel);
                                Helper.CreateCustomStateDialog(mContext, stateList, result);
                            }
                        });

                        // Builds the State list, one entry per state result in server order, for
                        // the dialog.
                        stateList = new ArrayList<>();
                        for (int j = 0; j < electionResultModel.getStateResultList().size(); j++) {
                            State state = electionResultModel.getStateResultList().get(j).getState();
                            stateList.add(state);
                        }

                        tellyStub = new ViewStub(mContext);
                        LinearLayout.LayoutParams tallyLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        tallyLp.topMargin = 10;
                        tellyStub.setLayoutParams(tallyLp);
                        result_layout.addView(tellyStub);
                        tellyStub.setLayoutResource(R.layout.result_component_layout);
                        tellyStub.inflate();

                        vpelectionresult = rootView.findViewById(R.id.vpelectionresult);
                        // Setting the offscreen limit to the number of states keeps every tally
                        // page alive, so swiping does not recreate them.
                        vpelectionresult.setOffscreenPageLimit(electionResultModel.getStateResultList().size());
                        String result = new Gson().toJson(electionResultModel);
                        // getChildFragmentManager needs the fragment to be attached; returning
                        // here also skips arming timedTask, so polling stops for this instance.
                        if (!isAdded()) {
                            return;
                        }
                        adapter = new ElectionTallySliderAdapter(getChildFragmentManager(), mContext, result);
                        vpelectionresult.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        // Removing before posting keeps a single pending timedTask when responses
                        // overlap.
                        handler.removeCallbacks(timedTask);
                        handler.postDelayed(timedTask, 1000);
                    }

                } else if (electionResultModel.getStatus().getWebviewUrl() != null && electionResultModel.getStatus().getWebviewUrl().length() > 1) {
                    ViewStub resultWebViewStub = new ViewStub(mContext);
                    LinearLayout.LayoutParams resultWebLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    resultWebLp.topMargin = 10;
                    resultWebViewStub.setLayoutParams(resultWebLp);
                    result_layout.addView(resultWebViewStub);
                    resultWebViewStub.setLayoutResource(R.layout.result_details_webview_layout);
                    resultWebViewStub.inflate();

                    LinearLayout titleLayout = rootView.findViewById(R.id.web_title_layout);
                    titleLayout.setVisibility(View.GONE);

                    WebView resultWebView = rootView.findViewById(R.id.wevViewComponent);
                    resultWebView.setVisibility(View.VISIBLE);
                    resultWebView.setWebViewClient(new WebViewClient() {
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            // Links clicked inside the page are loaded in this same WebView.
                            view.loadUrl(url);
                            return false;
                        }
                    });

                    resultWebView.getSettings().setJavaScriptEnabled(true);
                    resultWebView.loadUrl(electionResultModel.getStatus().getWebviewUrl());
                }
                break;
            }
            // news list below the results
            case 1008:
                MainModelNaiDuniya mainModelNaiDuniya = (MainModelNaiDuniya) successObject;

                // The news section is appended at the end of result_layout, after the sections
                // added so far.
                newsStub = new ViewStub(mContext);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.topMargin = 10;
                newsStub.setLayoutParams(lp);
                result_layout.addView(newsStub);
                newsStub.setLayoutResource(R.layout.news_component_layout);
                newsStub.inflate();


                rvNewsList = rootView.findViewById(R.id.rvNewsList);
                rvNewsList.setLayoutManager(new LinearLayoutManager(mContext));
                rvNewsList.setItemAnimator(new DefaultItemAnimator());
                ArrayList<Object> newsList = new ArrayList<>();

                // The list starts with the first sub category entry, which the adapter gets as a
                // header object before the docs.
                newsList.add(subCategoryList.get(0));
                if (mainModelNaiDuniya != null) {
                    if (mainModelNaiDuniya.responseData.docList != null && mainModelNaiDuniya.responseData.docList.size() > 0) {

                        // The first document is tagged "bigimage" and taken out of docList, so the
                        // loop below does not add it again.
                        Docs docs = mainModelNaiDuniya.responseData.docList.get(0);
                        docs.mUiType = "bigimage";
                        mainModelNaiDuniya.responseData.docList.remove(0);
                        newsList.add(docs);
                        // Adds at most four more documents; with seven docs the list becomes
                        // header, big image and four docs, six items in all.
                        for (int i = 0; i < 4 && i < mainModelNaiDuniya.responseData.docList.size(); i++) {
                            newsList.add(mainModelNaiDuniya.responseData.docList.get(i));
                        }


                        mNewsListAdapter = new NewsListingAdapter(newsList, mContext, rvNewsList, CategoryList.get(mViewPagerIndex).label, CategoryList.get(mViewPagerIndex).labelEn);


                        rvNewsList.setAdapter(mNewsListAdapter);
                        // Nested scrolling is off because the list sits inside the
                        // NestedScrollView and should scroll with the page.
                        rvNewsList.setNestedScrollingEnabled(false);


                    }

                }

                break;
            // refresh of the tally only
            case 1013:
                // Stops the countdown while the tally is replaced; it is posted again only if the
                // response has state results.
                handler.removeCallbacks(timedTask);
                ElectionResultModel electionQuizResultModel = (ElectionResultModel) successObject;
                if (electionQuizResultModel.getStatus().getWebviewUrl() != null && electionQuizResultModel.getStatus().getWebviewUrl().isEmpty()) {


                    if (electionQuizResultModel.getStateResultList() != null && electionQuizResultModel.getStateResultList().size() > 0) {


                        // Only the tally pager and stateList are refreshed in this case, and
                        // vpelectionresult must already exist from a native layout built in case
                        // 1000.
                        stateList = new ArrayList<>();
                        for (int j = 0; j < electionQuizResultModel.getStateResultList().size(); j++) {
                            State state = electionQuizResultModel.getStateResultList().get(j).getState();
                            stateList.add(state);

                        }
                        String result = new Gson().toJson(electionQuizResultModel);
                        adapter = new ElectionTallySliderAdapter(getChildFragmentManager(), mContext, result);
                        vpelectionresult.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        handler.postDelayed(timedTask, 1000);
                    }

                } else {
                    if (electionQuizResultModel.getStatus().getWebviewUrl() != null && electionQuizResultModel.getStatus().getWebviewUrl().length() > 1) {
                        // In the WebView path another WebView section is appended without clearing
                        // result_layout first.
                        ViewStub webViewStub = new ViewStub(mContext);
                        LinearLayout.LayoutParams webLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        webLp.topMargin = 10;
                        webViewStub.setLayoutParams(webLp);
                        result_layout.addView(webViewStub);
                        webViewStub.setLayoutResource(R.layout.result_details_webview_layout);
                        webViewStub.inflate();

                        LinearLayout layout = rootView.findViewById(R.id.web_title_layout);
                        layout.setVisibility(View.GONE);

                        WebView webview = rootView.findViewById(R.id.wevViewComponent);
                        webview.setVisibility(View.VISIBLE);
                        webview.setWebViewClient(new WebViewClient() {
                            @Override
                            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                view.loadUrl(url);
                                return false;
                            }
                        });

                        WebSettings webSettings = webview.getSettings();
                        webSettings.setJavaScriptEnabled(true);
                        webview.loadUrl(electionQuizResultModel.getStatus().getWebviewUrl());
                    }
                }
                break;

            // live blog entries
            case 1014:
                LiveBlogResponse liveBlogResponse = (LiveBlogResponse) successObject;
                // The list is replaced on every response, and liveBlogTask reads its size to find
                // the last entry.
                liveBlogLists = new ArrayList<>();
                if (liveBlogResponse.getLiveBlogList() != null && liveBlogResponse.getLiveBlogList().size() > 0) {
                    liveBlogLists.addAll(liveBlogResponse.getLiveBlogList());

                    rvLiveblog = rootView.findViewById(R.id.rvLiveblog);
                    // A horizontal manager turns the list into a carousel that liveBlogTask
                    // advances with findLastVisibleItemPosition.
                    rvLiveblog.setHasFixedSize(true);
                    mLiveBlogManagar = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
                    rvLiveblog.setLayoutManager(mLiveBlogManagar);

                    LiveBlogRecyclerAdapter mLiveBlogAdapter = new LiveBlogRecyclerAdapter(mContext, liveBlogLists, CategoryList.get(mViewPagerIndex).labelEn);

                    rvLiveblog.setAdapter(mLiveBlogAdapter);
                    // Removing first keeps a single pending carousel task when live blog responses
                    // repeat.
                    LiveBlogHandler.removeCallbacks(liveBlogTask);
                    LiveBlogHandler.postDelayed(liveBlogTask, 1000);

                }
                break;
        }


    }

    /**
     * Builds a Retrofit client for the base URL that the result response supplies and reports back
     * to onResponse with tag 1014.
     */
    private void getLiveBlog(String url, String subUrl) {
        ApiInterface detailsAPIService = RestHttpApiClient.getClient(url).create(ApiInterface.class);
        Call<LiveBlogResponse> call = detailsAPIService.getLiveBlog(subUrl);
        NetworkCallHandler mNetworkCallHandler = new NetworkCallHandler(mContext, null, this, 1014);
        mNetworkCallHandler.callToServerForData(call, null);
    }

    /**
     * Sends the full result request whose reply, tag 1000, rebuilds the whole screen.
     */
    private void getResultData(String url, String subUrl) {
        ApiInterface detailsAPIService = RestHttpApiClient.getClient(url).create(ApiInterface.class);
        Call<ElectionResultModel> call = detailsAPIService.getElectionResultData(subUrl);
        NetworkCallHandler mNetworkCallHandler = new NetworkCallHandler(mContext, null, this, 1000);
        mNetworkCallHandler.callToServerForData(call, null);
    }

    /**
     * Sends the same request with the same tag as getResultData, so each automatic poll also runs
     * the full rebuild in case 1000.
     */
    private void updateResultData(String url, String subUrl) {
        ApiInterface detailsAPIService = RestHttpApiClient.getClient(url).create(ApiInterface.class);
        Call<ElectionResultModel> call = detailsAPIService.getElectionResultData(subUrl);
        NetworkCallHandler mNetworkCallHandler = new NetworkCallHandler(mContext, null, this, 1000);
        mNetworkCallHandler.callToServerForData(call, null);
    }

    private void getNewsList() {
        ApiInterface detailsAPIService = RestHttpApiClient.getClient(Constant.Config.RETROFIT_BASE_URL_FEED).create(ApiInterface.class);

        // The feed key is rebuilt from the sub key by dropping "key=" and "value=" and joining the
        // first two "&" parts; "key=abc&value=xyz" becomes "abcxyz". At least one "&" is needed,
        // or reading arr1[1] throws.
        String subUrl = subCategoryList.get(0).subKey.replace("key=", "").replace("value=", "");
        String arr1[] = subUrl.split("&");
        subUrl = arr1[0] + arr1[1];
        Call<MainModelNaiDuniya> call = detailsAPIService.getNewsDetails(subUrl);
        NetworkCallHandler mNetworkCallHandler = new NetworkCallHandler(mContext, null, this, 1008);
        mNetworkCallHandler.callToServerForData(call, null);
    }

    @Override
    public void onFailure(Object errorObject, int tag, Bundle bundle) {
        mSwipeRefresh.setRefreshing(false);
        topProgress.setVisibility(View.GONE);
        // Re-arming the timer after a failed result request keeps polling going, since timedTask
        // does not post itself again when it sends a request.
        if (tag == 1000) {
            handler.removeCallbacks(timedTask);
            handler.postDelayed(timedTask, 1000);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops both runnables so neither posts more work or touches views after the fragment is
        // destroyed.
        handler.removeCallbacks(timedTask);
        LiveBlogHandler.removeCallbacks(liveBlogTask);
    }


    /**
     * Ticks once a second while seconds is above zero; at zero it resets the count and sends a
     * poll without posting itself again, and the poll's response or failure posts it again, so
     * polls are spaced by about 121 ticks plus request time.
     */
    Runnable timedTask = new Runnable() {

        @Override
        public void run() {
            if (seconds == 0) {
                seconds = 120;
                // The poll is skipped while the fragment is detached, and because nothing posts
                // the task again in that case, polling stops.
                if (isAdded())
                    updateResultData(Helper.getStringValuefromPrefs(mContext, Constant.AppPrefences.ELECTION_BASE_URL),
                            Helper.getStringValuefromPrefs(mContext, Constant.AppPrefences.ELECTION_SUB_URL));
            } else {
                seconds--;
                handler.postDelayed(this, 1000);
            }
        }
    };


    /**
     * Counts 15 one-second ticks and then moves the carousel one item forward, wrapping to the
     * first item when the last one is visible.
     */
    Runnable liveBlogTask = new Runnable() {
        @Override
        public void run() {

            if (liveBlogSeconds == 0) {
                liveBlogSeconds = 15;
                // If the list is empty when the count hits zero, the task is not posted again and
                // the carousel stops.
                if (liveBlogLists != null && liveBlogLists.size() > 0) {

                    // wrap back to the first entry after the last one
                    if (mLiveBlogManagar.findLastVisibleItemPosition() == liveBlogLists.size() - 1) {
                        // The difference of the same position is always zero, so this scrolls back
                        // to the first item.
                        rvLiveblog.smoothScrollToPosition(mLiveBlogManagar.findLastVisibleItemPosition() - mLiveBlogManagar.findLastVisibleItemPosition());
                    } else {
                        // Scrolls so the item after the last visible one comes into view; with
                        // items 2 and 3 visible out of 6, it targets position 4.
                        rvLiveblog.smoothScrollToPosition((mLiveBlogManagar.findLastVisibleItemPosition()) + 1);
                    }

                    LiveBlogHandler.postDelayed(this, 1000);

                }
            } else {
                liveBlogSeconds--;
                LiveBlogHandler.postDelayed(this, 1000);
            }
        }
    };
}
