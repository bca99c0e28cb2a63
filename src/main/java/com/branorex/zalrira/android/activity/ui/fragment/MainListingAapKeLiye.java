/*
 * Builds a personalised news feed for one pager tab from the category IDs the user saved in
 * preferences. callForCategoryData clears the feed, then getCategoryDataResponse fetches the
 * server category catalogue and keeps the saved matches as subCategoryList. getFeedFromServer
 * loads one subcategory at a time through the view model and appends headers, ad slots and
 * documents to mFeedList. bindAdapter shows that list and installs a scroll listener that requests
 * the next subcategory near the end. mLoadMoreIndex, mTotlaSize and loadingLoadMore carry the
 * paging state between these steps, and a category change returned through resultLauncher restarts
 * the chain.
 */
package com.branorex.zalrira.android.activity.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.AdsBanner;
import com.branorex.zalrira.android.activity.data.model.Category;
import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.data.model.MgidListing;
import com.branorex.zalrira.android.activity.data.model.NewsCategoryItem;
import com.branorex.zalrira.android.activity.data.model.SelectCategory;
import com.branorex.zalrira.android.activity.data.model.SubCategory;
import com.branorex.zalrira.android.activity.data.viewmodel.MainFragmentViewModel;
import com.branorex.zalrira.android.activity.interfaces.DocsCallbackSingleCat;
import com.branorex.zalrira.android.activity.network.Retrofit.ApiInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient;
import com.branorex.zalrira.android.activity.ui.activity.DownloadListActivity;
import com.branorex.zalrira.android.activity.ui.activity.MainActivity;
import com.branorex.zalrira.android.activity.ui.activity.SelectCategoryActivity;
import com.branorex.zalrira.android.activity.ui.adapter.MainListingAdapter;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainListingAapKeLiye extends Fragment {

    private static final String ARG_POSTION = "index_postion";
    private static final String ARG_LIST = "list_gson";
    /**
     * Scroll distance in pixels, summed in one direction only, that must be passed before the
     * footer tabs are hidden or shown again.
     */
    private static final float MINIMUM = 25.0F;
    private String TAG = "MainListingAapKeLiye";
    /**
     * Page number for listing URLs; getUrl resets it to 0 and pre-increments it, so each listing
     * URL carries cp=1.
     */
    private int CP = 0;
    private Context mContext;
    private boolean loading = false;
    private FloatingActionButton fb_edit_category;
    /**
     * Category JSON set directly by newInstance; it is null after the system recreates the
     * fragment, and onViewCreated then reads it back from the arguments.
     */
    private String ARG_LIST_GSON;
    private String mParamType = "";
    private String mParamLabel = "";
    private String mParamLabelEn = "";
    /**
     * Top-level tabs parsed from ARG_LIST_GSON; the entry at mViewPagerIndex supplies this tab's
     * labels and ad bucketing flag.
     */
    private ArrayList<Category> CategoryList = new ArrayList<>();
    /**
     * Saved categories matched against the server catalogue, in saved order; each entry is one
     * load-more page, addressed by mLoadMoreIndex.
     */
    private ArrayList<SubCategory> subCategoryList = new ArrayList<>();

    /**
     * Mixed rows handed to the adapter: SubCategory headers or sliders, Docs items and AdsBanner
     * placeholders.
     */
    private List<Object> mFeedList = new ArrayList<>();
    private int mViewPagerIndex = 0;
    private int mTabIndex = 0;
    private boolean isVisibleToMe = false;

    MainFragmentViewModel mViewModel;
    ReloadBottomAdsPersonalize mReloadBottomAdsPersonalize;

    /**
     * Index into subCategoryList of the page last requested; it is reset to 0 for each fresh
     * category load.
     */
    int mLoadMoreIndex = 0;
    /**
     * Number of matched subcategories, so the number of pages the scroll listener may request.
     */
    int mTotlaSize = 0;
    /**
     * Pixels scrolled since the footer last changed state, summed only in the direction that would
     * change it next.
     */
    int scrollDist = 0;
    private boolean isVisible = true;
    private FirebaseAnalytics mFirebaseAnalytics;
    private int obCount = 0;
    private int numRecs = 0;
    private final ArrayList<MgidListing> obRecommendations = new ArrayList<>();
    /**
     * True while a page request is pending or before the first bind; the scroll listener requests
     * a page only while it is false.
     */
    private boolean loadingLoadMore = true;
    private int lastVisibleItem;
    private int totalItemCount;
    /**
     * Rows from the end at which the next page is requested.
     */
    private int visibleThreshold = 4;

    private RecyclerView recyclerView;
    private MainListingAdapter adapter;
    private SwipeRefreshLayout swipeRefresh;
    private LinearLayout progressBar;
    private CardView noInternetLabel;
    private TextView tv_gotodownloads;
    private TextView tv_retry_internet;
    private LinearLayout ll_no_category;
    private AppCompatButton btn_select_category;
    /**
     * Opens SelectCategoryActivity and reloads the feed when it returns RESULT_OK; it is also
     * passed to the adapter.
     */
    private ActivityResultLauncher<Intent> resultLauncher;
    private RecyclerView.OnScrollListener scrollListener;
    /**
     * Raw JSON of saved category IDs as last read by callForCategoryData; null until that first
     * runs, and it decides whether the edit button shows.
     */
    String selectedCategoryData;

    /**
     * Creates a tab for position mPosition in the category list given as JSON; both go into the
     * arguments so they survive recreation.
     */
    public static MainListingAapKeLiye newInstance(int mPosition, String sendSubcatlist) {
        MainListingAapKeLiye fragment = new MainListingAapKeLiye();
        Bundle args = new Bundle();
        // The position and the category JSON go into the Bundle arguments. The category JSON is
        // also kept in an instance field set here.
        fragment.ARG_LIST_GSON = sendSubcatlist;
        args.putString(ARG_LIST, sendSubcatlist);
        args.putInt(ARG_POSTION, mPosition);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        isVisibleToMe = false;
        Log.e(TAG, "OnDetach");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mViewPagerIndex is still 0 here because it is read from the arguments only in
        // onViewCreated, so the view model key is "0".
        mViewModel = new ViewModelProvider(this).get("" + mViewPagerIndex, MainFragmentViewModel.class);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity());
    }

    /**
     * Resets paging and the feed, then either starts loading the saved categories or shows the
     * empty-selection panel when none are saved.
     */
    public void callForCategoryData() {
        try {
            /**first check for select category is saved or not**/
            recyclerView.setAdapter(null);
            mFeedList.clear();
            mFeedList = new ArrayList<>();
            CP = 0;
            adapter = null;
            loadingLoadMore = true;
            // The preference holds a JSON array of category ID strings written by the category
            // picker.
            selectedCategoryData = Helper.getStringValuefromPrefs(mContext, "selectedCategory");
            if (selectedCategoryData != null && !selectedCategoryData.isEmpty()) {
                Gson gson = new Gson();
                Type type = new TypeToken<ArrayList<String>>() {
                }.getType();
                ArrayList<String> items = gson.fromJson(selectedCategoryData, type);
                if (items != null && items.size() > 0) {
                    swipeRefresh.setVisibility(View.VISIBLE);
                    // The request is asynchronous; the views are shown at once and the progress
                    // bar stays up until the first page is bound or the request fails.
                    getCategoryDataResponse(items);
                    recyclerView.setVisibility(View.VISIBLE);
                    ll_no_category.setVisibility(View.GONE);
                    fb_edit_category.setVisibility(View.VISIBLE);
                } else {
                    swipeRefresh.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    noInternetLabel.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    ll_no_category.setVisibility(View.VISIBLE);
                    fb_edit_category.setVisibility(View.GONE);
                }
            } else {
                swipeRefresh.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                noInternetLabel.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                ll_no_category.setVisibility(View.VISIBLE);
                fb_edit_category.setVisibility(View.GONE);
            }
        } catch (JsonSyntaxException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view_holder = inflater.inflate(R.layout.fragment_news_listing, container, false);
        fb_edit_category = (FloatingActionButton) view_holder.findViewById(R.id.fb_edit_category);
        // On first creation selectedCategoryData is still null, since callForCategoryData runs
        // only in onViewCreated, so the button starts hidden and is shown there once saved IDs are
        // found.
        if (selectedCategoryData != null && !selectedCategoryData.isEmpty()) {
            fb_edit_category.setVisibility(View.VISIBLE);
        } else {
            fb_edit_category.setVisibility(View.GONE);
        }
        // Registered while the view is created, before the fragment is started, as AndroidX
        // requires; a RESULT_OK from the picker means the saved categories may have changed, so
        // the feed is rebuilt.
        resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    //here we will handle the result of our intent
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        progressBar.setVisibility(View.VISIBLE);
                        callForCategoryData();
                    }
                });
        return view_holder;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.activity_main_swipe_refresh_layout);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        progressBar = (LinearLayout) view.findViewById(R.id.top_progress_home);
        // Stays visible until bindAdapter or a failed request hides it.
        progressBar.setVisibility(View.VISIBLE);
        noInternetLabel = (CardView) view.findViewById(R.id.cv_nointernet);
        tv_gotodownloads = (TextView) view.findViewById(R.id.tv_gotodownloads);
        tv_retry_internet = (TextView) view.findViewById(R.id.tv_retry_internet);
        ll_no_category = (LinearLayout) view.findViewById(R.id.ll_no_category);
        btn_select_category = (AppCompatButton) view.findViewById(R.id.btn_select_category);
        tv_gotodownloads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent i = new Intent(v.getContext(), DownloadListActivity.class);
                    startActivity(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        tv_retry_internet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry reruns the whole chain from the saved categories rather than only the
                // failed page.
                callForCategoryData();
            }
        });
        btn_select_category.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(mContext, SelectCategoryActivity.class);
                // Only the first tab asks the picker to allow a restart; other tabs pass false.
                if (mViewPagerIndex == 0) {
                    mIntent.putExtra("canRestart", true);
                } else {
                    mIntent.putExtra("canRestart", false);
                }
                mIntent.putExtra("isFromLaunch", false);
                resultLauncher.launch(mIntent);
            }
        });

        fb_edit_category.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(mContext, SelectCategoryActivity.class);
                if (mViewPagerIndex == 0) {
                    mIntent.putExtra("canRestart", true);
                } else {
                    mIntent.putExtra("canRestart", false);
                }
                mIntent.putExtra("isFromLaunch", false);
                resultLauncher.launch(mIntent);
            }
        });

        // The category JSON and position come from the arguments; the tab's labels are taken from
        // CategoryList at that position before loading starts.
        if (getArguments() != null) {
            try {
                Gson gson = new Gson();
                Type type = new TypeToken<ArrayList<Category>>() {
                }.getType();
                if (ARG_LIST_GSON == null) {
                    ARG_LIST_GSON = getArguments().getString(ARG_LIST);
                }
                CategoryList = gson.fromJson(ARG_LIST_GSON, type);

                mViewPagerIndex = getArguments().getInt(ARG_POSTION);
                mParamType = CategoryList.get(mViewPagerIndex).type;
                mParamLabel = CategoryList.get(mViewPagerIndex).label;
                mParamLabelEn = CategoryList.get(mViewPagerIndex).labelEn;

                callForCategoryData();

            } catch (Exception e) {

            }
            Log.e(TAG, "subCategoryList - $subCategoryList position $mViewPagerIndex");
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Pull-to-refresh reloads everything while online; offline it shows the no-internet card
        // and stops the spinner so it does not spin forever.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (Helper.isConnected(getActivity())) {
                    callForCategoryData();
                } else {
                    noInternetLabel.setVisibility(View.VISIBLE);
                    swipeRefresh.setRefreshing(false);
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isVisibleToMe = true;
            if (fb_edit_category != null) {
                if (selectedCategoryData != null && !selectedCategoryData.isEmpty()) {
                    fb_edit_category.setVisibility(View.VISIBLE);
                } else {
                    fb_edit_category.setVisibility(View.GONE);
                }
            }
            Log.e("SubCatLifecycle", "setUserVisibleHint Inner");
        } else {
            if (fb_edit_category != null) {
                fb_edit_category.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows mFeedList and re-arms paging; it is called after each page is appended, so
     * loadingLoadMore is cleared here to allow the next request.
     */
    private void bindAdapter() {
        loadingLoadMore = false;
        // The adapter, layout manager and animator are set up once per feed reset and reused for
        // later pages.
        if (adapter == null) {
            adapter = new MainListingAdapter(mFeedList, getActivity(), recyclerView, mParamLabel, mParamLabelEn, resultLauncher);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(adapter);
        }

        // The full data set is redrawn because each page appends an unknown number of rows of
        // mixed types.
        adapter.notifyDataSetChanged();

        progressBar.setVisibility(View.GONE);
        swipeRefresh.setVisibility(View.VISIBLE);
        noInternetLabel.setVisibility(View.GONE);
        swipeRefresh.setRefreshing(false);

        // The previous scroll listener is replaced on every bind.
        if (scrollListener != null) {
            recyclerView.removeOnScrollListener(scrollListener);
        }
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // Footer toggling: e.g. while visible, three scrolls of dy 10 leave scrollDist
                    // at 30; the next callback sees 30 > 25, hides the footer and resets to 0.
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

                    // Distance counts only in the direction that would flip the footer next, so
                    // reversing direction does not add to it.
                    if ((isVisible && dy > 0) || (!isVisible && dy < 0)) {
                        scrollDist += dy;
                    }
                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    // Locks on the listener object itself; callbacks arrive on the main thread,
                    // and the loadingLoadMore flag is what blocks repeat requests.
                    synchronized (this) {
                        // E.g. with 20 rows and the last visible at position 16, 20 <= 16 + 4
                        // holds and the next page is requested.
                        if (!loadingLoadMore && (totalItemCount <= (lastVisibleItem + visibleThreshold))) {
                            Log.e("MainListingFragment", "Load data");
                            // Set before the request so further scroll callbacks do nothing until
                            // bindAdapter clears it.
                            loadingLoadMore = true;

                            // Once the index reaches mTotlaSize no request is made and
                            // loadingLoadMore stays true, which ends paging until the next reset.
                            mLoadMoreIndex++;
                            if (mLoadMoreIndex < mTotlaSize) {
                                getFeedFromServer(mLoadMoreIndex);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (ZalriraApplication.getInstance().refreshonResume) {
            if (ZalriraApplication.getInstance().tabPosition == mViewPagerIndex && isVisibleToMe) {
                if (Helper.isConnected(mContext)) {
                    getActivity();
                }
            }
        }
        Log.e(TAG, "OnResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        isVisibleToMe = true;
        Log.e(TAG, "OnPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        isVisibleToMe = true;
        Log.e(TAG, "OnStop");
    }

    /**
     * Reports the tab view with custom dimensions; dimensions 1 and 2 both carry the tab label and
     * 4 records the chosen language.
     */
    public void sendGA() {
        if (getActivity() != null) {
            HashMap<Integer, String> customDimension = new HashMap<>();
            customDimension.put(1, mParamLabel);
            customDimension.put(2, mParamLabel);

            customDimension.put(3, "Listing Tab");

            // A preferred-language value of 1 means English and selects the English label for the
            // screen name; any other value is reported as Hindi.
            if (getActivity() != null && Helper.getIntValueFromPrefs(getActivity(), Constant.AppPrefences.PREFERRED_LANGUAGE) == 1) {
                customDimension.put(4, "English");
                Helper.sendCustomDimensiontoGA(getActivity(), "Listing_" + mParamLabelEn, customDimension, "page_url");
            } else {
                customDimension.put(4, "Hindi");
                Helper.sendCustomDimensiontoGA(getActivity(), "Listing_" + mParamLabel, customDimension, "page_url");
            }
            Helper.sendEventTab(getActivity(), mParamLabelEn, "top_navigation_");
        }
    }

    /**
     * Fetches the category catalogue, keeps the entries whose IDs appear in items and starts
     * loading from the first of them.
     */
    private void getCategoryDataResponse(ArrayList<String> items) {
        String baseUrl = "";
        String subUrlCategory = "";

        if (!Helper.isSelectedLanguageEnglish(mContext)) {
            baseUrl = ZalriraApplication.getInstance().baseUrlHindi;
            subUrlCategory = ZalriraApplication.getInstance().subUrlCategoryHindi;
        } else {
            baseUrl = ZalriraApplication.getInstance().baseUrlHindi;
            subUrlCategory = ZalriraApplication.getInstance().subUrlCategoryEnglish;
        }

        // A base URL containing this marker substring is replaced by a fixed feed host before the
        // client is built.
        if (baseUrl.contains("pastebin")) {
            baseUrl = "https://appfeeds.example/";
        }


        RestHttpApiClient client = new RestHttpApiClient();
        ApiInterface apiInterface = client.getClient(baseUrl, "").create(ApiInterface.class);

        Call<SelectCategory> call = apiInterface.getSelectCategoryJson(subUrlCategory);
        call.enqueue(new Callback<SelectCategory>() {
            @Override
            public void onResponse(Call<SelectCategory> call, Response<SelectCategory> response) {
                // Only a successful response with a non-empty category list changes anything;
                // other responses leave the views as they are.
                if (response != null && response.body() != null && response.isSuccessful() && response.body().getNewsCategory() != null && !response.body().getNewsCategory().isEmpty()) {
                    subCategoryList.clear();
                    // The outer loop follows the saved order, so pages appear in the order the
                    // user saved; IDs match case-insensitively after trimming the saved value.
                    for (String Item : items) {
                        for (NewsCategoryItem items : response.body().getNewsCategory()) {
                            if (items.getCategoryId().equalsIgnoreCase(Item.trim())) {
                                SubCategory subcategory = new SubCategory();
                                subcategory.subLabel = items.getName();
                                subcategory.subLabelEn = items.getNameEn();
                                subcategory.designType = items.getDesignType();
                                subcategory.subKey = items.getKey();
                                subcategory.titleShown = items.getTitleShown();
                                subcategory.labelColor = items.getLabelColor();
                                subcategory.darkmode_label_color = items.getDarkModelabelColor();
                                subcategory.readMore = items.getReadMore();
                                subcategory.itemCount = items.getItemCount();
                                // This urlDomain value does not contain "thirdparty", so getUrl
                                // builds a full listing or video URL for every matched entry.
                                subcategory.urlDomain = "zalrira_baseurl";
                                subCategoryList.add(subcategory);
                            }
                        }
                    }
                    // The page count is fixed here; a saved ID with no catalogue match simply adds
                    // no page.
                    mTotlaSize = subCategoryList.size();
                    if (Helper.isConnected(mContext)) {
                        // Loading starts at the first matched subcategory; later ones are
                        // requested by the scroll listener.
                        mLoadMoreIndex = 0;
                        getFeedFromServer(mLoadMoreIndex);
                    } else {
                        noInternetLabel.setVisibility(View.VISIBLE);
                        swipeRefresh.setRefreshing(false);
                    }
                }
            }

            @Override
            public void onFailure(Call<SelectCategory> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                swipeRefresh.setRefreshing(false);
                noInternetLabel.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Requests page pos and appends its rows to mFeedList according to the subcategory's
     * designType, then rebinds the adapter.
     */
    private void getFeedFromServer(final int pos) {
        //  This If is used for showing listing ad top most
        if (CategoryList != null && mViewPagerIndex < CategoryList.size()) {
            if (CategoryList.get(mViewPagerIndex).ad_bucketing.equalsIgnoreCase("yes") && mFeedList.isEmpty()) {
                mFeedList.add(new AdsBanner());
            }
        }
        // The URL comes from getUrl for this page; an empty URL from its fallback is still passed
        // on to the view model.
        mViewModel.getDocsList(MainActivity.HOMEJSON.items.baseUrl, getUrl(pos,MainActivity.HOMEJSON.items.baseUrl), new DocsCallbackSingleCat() {
            @Override
            public void docsLoadedData(ArrayList<Docs> doclist, String message) {
                progressBar.setVisibility(View.GONE);
                swipeRefresh.setRefreshing(false);
                Log.e("TAG", "data come " + subCategoryList.get(pos).designType);
                // Slider pages become a single row: the SubCategory carries the whole document
                // list in sliderList.
                if (subCategoryList.get(pos).designType.equalsIgnoreCase("news_slider")) {
                    SubCategory slider = subCategoryList.get(pos);
                    slider.sliderList = doclist;
                    mFeedList.add(slider);
                    bindAdapter();
                } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("Listing_bigImage")) {
                    // A header row is added only when titleShown is the string "1".
                    if (subCategoryList.get(pos).titleShown.equals("1")) {
                        mFeedList.add(subCategoryList.get(pos));
                    }
                    if (!doclist.isEmpty()) {
                        Docs docs_first = doclist.get(0);
                        // The first document is rendered large; in English mode its thumbnail is
                        // switched to the English image path.
                        docs_first.mUiType = "bigImage";
                        if (Helper.isSelectedLanguageEnglish(getActivity())) {
                            docs_first.mImgThumb1 = doclist.get(0).mEnglishImagePath;
                        }

                        // Docs are tagged from mLoadMoreIndex, which equals pos on each call path
                        // here, since both callers pass mLoadMoreIndex.
                        if (subCategoryList.size() > mLoadMoreIndex) {
                            docs_first.setApp_subcategory(subCategoryList.get(mLoadMoreIndex).subLabelEn);
                            docs_first.setType_t(subCategoryList.get(mLoadMoreIndex).designType);
                        }
                        // Removing the first document keeps the loop below from adding it a second
                        // time.
                        doclist.remove(0);
                        mFeedList.add(docs_first);
                        // An ad slot always follows the big-image row.
                        mFeedList.add(new AdsBanner());
                    }

                    for (int i = 0; i < doclist.size(); i++) {
                        Docs docs = doclist.get(i);
                        if (subCategoryList.size() > mLoadMoreIndex) {
                            docs.setApp_subcategory(subCategoryList.get(mLoadMoreIndex).subLabelEn);
                            docs.setType_t(subCategoryList.get(mLoadMoreIndex).designType);
                        }
                        mFeedList.add(docs);
                    }
                    bindAdapter();
                } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("Listing_Header")) {
                    // Header pages always add the SubCategory row first, whatever titleShown
                    // holds.
                    mFeedList.add(subCategoryList.get(pos));
                    for (int i = 0; i < doclist.size(); i++) {
                        Docs docs = doclist.get(i);
                        if (subCategoryList.size() > mLoadMoreIndex) {
                            docs.setApp_subcategory(subCategoryList.get(mLoadMoreIndex).subLabelEn);
                            docs.setType_t(subCategoryList.get(mLoadMoreIndex).designType);
                        }
                        mFeedList.add(docs);
                    }
                    bindAdapter();
                } else if (subCategoryList.get(pos).designType.trim().equalsIgnoreCase("Listing_number")) {
                    // Numbered lists, like sliders, are one row holding all documents; designType
                    // is trimmed only in this comparison.
                    SubCategory slider = subCategoryList.get(pos);
                    slider.sliderList = doclist;
                    mFeedList.add(slider);
                    bindAdapter();
                    loadingLoadMore = false;
                } else {
                    for (int i = 0; i < doclist.size(); i++) {
                        Docs docs = doclist.get(i);
                        if (subCategoryList.size() > mLoadMoreIndex) {
                            docs.setApp_subcategory(subCategoryList.get(mLoadMoreIndex).subLabelEn);
                            docs.setType_t(subCategoryList.get(mLoadMoreIndex).designType);
                        }
                        mFeedList.add(docs);
                    }
                    bindAdapter();
                }
            }
        });
    }

    /**
     * Builds the page URL, e.g. a non-video entry with subKey "abc" and itemCount "10" gives
     * listing_url + "abc&cp=1&rpp=10".
     */
    private String getUrl(int position, String baseurl) {
        try {
            // Entries with no urlDomain, or one containing "thirdparty", use subKey itself as the
            // URL.
            if (!TextUtils.isEmpty(subCategoryList.get(position).urlDomain) && !subCategoryList.get(position).urlDomain.toLowerCase().contains("thirdparty")) {
                StringBuffer urlBuffer = new StringBuffer();
                // Video pages use the video endpoint with a fixed page of 1 and rpp taken from
                // itemCount.
                if (subCategoryList.get(position).designType.equalsIgnoreCase("Videos")) {
                    urlBuffer.append(MainActivity.HOMEJSON.items.videoUrl);
                    urlBuffer.append(subCategoryList.get(position).subKey.trim());
                    urlBuffer.append("&cp=1");
                    urlBuffer.append("&rpp=");
                    urlBuffer.append(subCategoryList.get(position).itemCount.trim());
                    String url = urlBuffer.toString();
                    Log.e("URL TAJA", "" + urlBuffer.toString());
                    return url;
                } else {
                    CP = 0;
                    urlBuffer.append(MainActivity.HOMEJSON.items.listing_url);
                    urlBuffer.append(subCategoryList.get(position).subKey.trim());
                    urlBuffer.append("&cp=");
                    urlBuffer.append(++CP);
                    urlBuffer.append("&rpp=");
                    urlBuffer.append(subCategoryList.get(position).itemCount.trim());
                    Log.e("URL ## ", baseurl + urlBuffer.toString());
                    return urlBuffer.toString();
                }
            } else {
                // The logged value joins baseurl and subKey, but only subKey is returned.
                Log.e("URL ## ", baseurl + subCategoryList.get(position).subKey.trim());
                return subCategoryList.get(position).subKey.trim();
            }
        } catch (Exception e) {
            return "";
        }

    }

    interface ReloadBottomAdsPersonalize {
        void reloadBottomAdPersonalize();
    }
}
