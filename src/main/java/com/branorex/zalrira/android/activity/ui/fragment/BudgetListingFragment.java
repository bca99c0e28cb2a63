/*
 * Shows one listing tab. The category passed in as JSON is first reloaded from the server by
 * loadCategory, and bindDataToViews then either opens the category's web page or builds a feed out
 * of its subcategories, one at a time. The first subcategory goes through getFeedFromServer. Each
 * later one is requested when the adapter's load-more listener fires, through
 * getLoadDataOtherCategory, bindCustomView and callApiWithLoadViewmodel, with mLoadMoreIndex
 * holding the position reached. Results come back through BudgetFragmentViewModel callbacks, and
 * each one appends entries to mFeedList and notifies the current adapter, so the feed keeps the
 * order in which callbacks complete. Pull-to-refresh clears the feed and starts again from
 * subcategory 0.
 */
package com.branorex.zalrira.android.activity.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.AdsBanner;
import com.branorex.zalrira.android.activity.data.model.CTNBanner;
import com.branorex.zalrira.android.activity.data.model.Category;
import com.branorex.zalrira.android.activity.data.model.Doc;
import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.data.model.GallerySlide;
import com.branorex.zalrira.android.activity.data.model.MiddayDocs;
import com.branorex.zalrira.android.activity.data.model.NewsPhotoSlider;
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory;
import com.branorex.zalrira.android.activity.data.model.SubCategory;
import com.branorex.zalrira.android.activity.data.viewmodel.BudgetFragmentViewModel;
import com.branorex.zalrira.android.activity.interfaces.DocsCallback;
import com.branorex.zalrira.android.activity.interfaces.DocsCallbackSingleCat;
import com.branorex.zalrira.android.activity.interfaces.MiddayDocsCallBack;
import com.branorex.zalrira.android.activity.interfaces.PhotoGalleryCallback;
import com.branorex.zalrira.android.activity.interfaces.StringResponseCallback;
import com.branorex.zalrira.android.activity.network.Apiinterface.CategoryService;
import com.branorex.zalrira.android.activity.utils.OnLoadMoreListener;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallHandler;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient;
import com.branorex.zalrira.android.activity.ui.activity.MainActivity;
import com.branorex.zalrira.android.activity.ui.adapter.BudgetListingAdapter;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.branorex.zalrira.android.activity.utils.JSONParser;
import com.branorex.zalrira.android.activity.utils.MyWebViewClient;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

/**
 * Listing fragment for one pager tab. All network results are appended to the single mFeedList,
 * and the adapter field is replaced at several points, so callbacks always notify whichever
 * adapter is current when they run.
 */
public class BudgetListingFragment extends Fragment{
    private int mTabIndex;
    private static final String ARG_LIST = "DataList";
    /**
     * Bundle keys written by newInstance and read back in onCreate. Both sides must use the same
     * keys, or the category JSON and pager index are lost.
     */
    private static final String ARG_LIST_GSON = "DataList_GSON";
    private static final String ARG_POSTION = "index_postion";
    private Context mContext;
    private String mParamType;
    private String mParamLabel = "", mParamLabelEn = "";
    /**
     * Set from the argument JSON in onCreate and refilled by loadCategory's response. Only index 0
     * is ever read.
     */
    private ArrayList<Category> CategoryList = new ArrayList<Category>();
    /**
     * Positions in this list are the indexes passed to getFeedFromServer, bindCustomView, getUrl
     * and getPhotoUrl. After onCreate it is the same list object as the first category's sub
     * field.
     */
    private List<SubCategory> subCategoryList = new ArrayList<>();
    private SwipeRefreshLayout mSwipeRefresh;
    private RecyclerView recyclerView;
    private RelativeLayout mFragmentContainer;
    /**
     * Pager position from the arguments. onActivityCreated compares it with the application-wide
     * tabPosition to decide whether to load at once.
     */
    private int mViewPagerIndex = 0;
    private TextView mNoInternet;
    private LinearLayout topProgress;
    private String TAG1 = BudgetListingFragment.class.getName();
    private String TAG2 = "WebServiceCallLoadmore";
    /**
     * Mixed feed of SubCategory, Docs, AdsBanner, CTNBanner, NewsPhotoSlider and MiddayDocs
     * entries. It is passed to every new BudgetListingAdapter, and the callbacks append to it
     * before calling notifyDataSetChanged. refreshCurrentFragment clears it in place.
     */
    private List<Object>  mFeedList = new ArrayList<>();
    /**
     * Set true before loadCategory starts so that onActivityCreated and setUserVisibleHint do not
     * both start it. It is set back to false only in loadCategory's failure handler.
     */
    private boolean loading = false;
    /**
     * Number of subcategories, set by bindDataToViews. It stays 0 until the first category
     * response is bound, which is why onViewCreated checks it before wiring load-more.
     */
    int mTotlaSize= 0;
    /**
     * Index of the subcategory last requested. getLoadDataOtherCategory increments it before each
     * load-more, and refreshCurrentFragment resets it to 0.
     */
    int mLoadMoreIndex=0;
    /**
     * Becomes true once addGoogleAdview has inserted the inline banner. After that, doc batches
     * are appended whole. Nothing in this class sets it back, refreshCurrentFragment included.
     */
    boolean chkAdsFlag=false ;
    BudgetFragmentViewModel mViewModel;
    /**
     * Page counter shared by two URL builders. getUrl's category branch leaves it at 1. The
     * language-1 load-more in bindCustomView uses it as a range start and adds 10 after each
     * response. refreshCurrentFragment sets it to 0.
     */
    private int CP = 0;
    public String BASE_URL = "https://feeds.example/";
    /**
     * Read from MainActivity.HOMEJSON when the fragment object is constructed, so that must
     * already be loaded. breaking_news and Listing_number requests go to this base.
     */
    public String BUDGUT_BASE_URL = MainActivity.HOMEJSON.items.budgetBaseUrl;
    private BudgetListingAdapter mAdapter;

    /**
     * pos is the pager index that is compared with ZalriraApplication's tabPosition. gson is a JSON
     * array of Category, of which only the first entry is read.
     */
    public static BudgetListingFragment newInstance(int pos, String gson) {
        BudgetListingFragment fragment = new BudgetListingFragment();
        Bundle args = new Bundle();
        args.putString(ARG_LIST_GSON, gson);
        args.putInt(ARG_POSTION, pos);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mViewPagerIndex = getArguments().getInt(ARG_POSTION);
            // The TypeToken keeps the generic type ArrayList<Category>, so Gson builds Category
            // objects rather than generic maps.
            Type searchType = new TypeToken<ArrayList<Category>>() {
            }.getType();
            String gsonData = getArguments().getString(ARG_LIST_GSON);
            Gson gson = new Gson();
            // Gson returns null when the string is null, for example when no JSON argument was
            // supplied. The check below covers that case.
            CategoryList = gson.fromJson(gsonData, searchType);
            if(CategoryList!=null){
                // The array must hold at least one Category, because only index 0 is read. A null
                // mParamType left by skipping this block stops the loads in onActivityCreated and
                // setUserVisibleHint.
                subCategoryList = CategoryList.get(0).sub;
                mParamType = CategoryList.get(0).type;
                mParamLabel = CategoryList.get(0).label;
                mParamLabelEn = CategoryList.get(0).labelEn;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_listing, container, false);
        // Casts the host to MainActivity, so the fragment can only be hosted by that activity.
        mTabIndex = ((MainActivity)getActivity()).getSelectedTabPostion();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mFragmentContainer = (RelativeLayout) view.findViewById(R.id.news_detail_fragment_container);
        mSwipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.activity_main_swipe_refresh_layout);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        mNoInternet = (TextView) view.findViewById(R.id.no_internet_label);
        topProgress = (LinearLayout) view.findViewById(R.id.top_progress_home);
        // The progress bar stays visible until getFeedFromServer or a failure hides it.
        topProgress.setVisibility(View.VISIBLE);

        // Built over the still-empty mFeedList so the RecyclerView has an adapter before any data
        // arrives. getFeedFromServer later replaces it.
        mAdapter = new BudgetListingAdapter(mFeedList, getActivity(), recyclerView , mParamLabel ,mParamLabelEn);
        // mContext was set in onAttach, which runs before onViewCreated.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        // mTotlaSize is above 0 only when bindDataToViews has already run for this fragment
        // instance, for example when the view is recreated while the fragment is kept. In that
        // case the new adapter needs its load-more listener again and the spinner is hidden.
        if (mTotlaSize > 0) {
            topProgress.setVisibility(View.GONE);
            mAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    if (Helper.isConnected(mContext)) {
                        getLoadDataOtherCategory();
                    }
                }
            });
        }

        // Uses the fixed key "0", so every call within this fragment's ViewModel store returns the
        // same BudgetFragmentViewModel instance.
        this.mViewModel = ViewModelProviders.of(this).get("0", BudgetFragmentViewModel.class);

        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // When offline, only the message is shown and the refresh spinner is stopped. When
                // online, the whole feed is rebuilt, unless the fragment has lost its activity.
                if (Helper.isConnected(mContext)) {
                    if (getActivity() == null)
                        return;
                    refreshCurrentFragment();
                } else {
                    mNoInternet.setVisibility(View.VISIBLE);
                    mSwipeRefresh.setRefreshing(false);
                }

            }
        });

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Covers a tab that is already current when the fragment is created. setUserVisibleHint
        // calls that arrive before onCreate are skipped because mParamType is still null then.
        if (ZalriraApplication.getInstance().tabPosition == mViewPagerIndex && !loading && mParamType != null) {
            loading = true;
            loadCategory("");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for Helper connectivity and preference calls, the layout manager, and WebView
        // inflation in the later callbacks.
        mContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // mParamType stays null until onCreate has parsed the arguments, so this keeps out
        // visibility changes that arrive before then. loading is set here before the request
        // starts.
        if (!loading && isVisibleToUser & mParamType != null) {
            // Stores the English label application-wide before the category request starts.
            ZalriraApplication.getInstance().adBucketingStateName = mParamLabelEn;
            loading = true;
            loadCategory("");
        }
    }
    /**
     * Builds the start of the feed from subcategory pos. It is called by bindDataToViews with
     * mLoadMoreIndex (0 on the first run) and by refreshCurrentFragment with 0. Types webview,
     * cricket and horoscope are appended at once, and every other type is appended later by a
     * callback.
     */
    private void getFeedFromServer(final int pos) {
        // When the category's ad_bucketing is "yes" in any letter case, an AdsBanner goes at the
        // head of the feed, before any subcategory content.
        if (CategoryList.get(0).ad_bucketing.equalsIgnoreCase("yes")) {
            mFeedList.add(new AdsBanner());

        }

        sendGA();
        topProgress.setVisibility(View.VISIBLE);
        if (subCategoryList.get(pos).designType.equalsIgnoreCase("webview")) {
            // The webview subcategory adds no network request, so the adapter is marked as loaded
            // right away.
            mAdapter.setLoaded();
            mFeedList.add(subCategoryList.get(pos));
            mAdapter.notifyDataSetChanged();
        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("news_photo_slider")) {
            // The raw JSON from getPhotoUrl is parsed into slides and wrapped in one
            // NewsPhotoSlider entry that carries the subcategory's label, colour and read-more
            // values.
            mViewModel.getStringResponse(ZalriraApplication.getInstance().mJsonFile.items.baseUrl, getPhotoUrl(pos), new StringResponseCallback() {
                @Override
                public void jsonStringLoaded(String jsonData) {
                    JSONParser jsonParser = new JSONParser();
                    ArrayList<GallerySlide> gsList = jsonParser.getPhotoGallerySlides(jsonData);
                    mFeedList.add(new NewsPhotoSlider(subCategoryList.get(pos).subLabel,
                            gsList,subCategoryList.get(pos).labelColor,subCategoryList.get(pos).readMore));
                    mAdapter.notifyDataSetChanged();
                }
            });
        }else if (subCategoryList.get(pos).designType.equalsIgnoreCase("app_gallery")) {
            mViewModel.getGalleryData(ZalriraApplication.getInstance().mJsonFile.items.baseUrl, subCategoryList.get(pos).subKey, new PhotoGalleryCallback() {
                @Override
                public void photoGalleryLoadedData(ArrayList<Doc> docArrayList) {
                    topProgress.setVisibility(View.GONE);
                    // A gallery with no docs adds nothing to the feed, but the adapter is still
                    // notified and the progress bar hidden.
                    if(docArrayList.size()>0){
                        SubCategory subCategory = subCategoryList.get(pos);
                        subCategory.photoGalleryList = docArrayList;
                        mFeedList.add(subCategory);

                    }
                    mAdapter.notifyDataSetChanged();

                }
            });
        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("cricket")) {
            // Publishes the cricket subKey application-wide before the subcategory is added to the
            // feed.
            ZalriraApplication.getInstance().cricketBannerSubKey = subCategoryList.get(pos).subKey;
            mFeedList.add(subCategoryList.get(pos));
            mAdapter.notifyDataSetChanged();
        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("horoscope")) {
            mFeedList.add(subCategoryList.get(pos));
            mAdapter.notifyDataSetChanged();
        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("new_videos")) {
            // The page argument of the callback is not read. The docs become the subcategory's
            // sliderList, and the subcategory is appended as one entry.
            mViewModel.getNewVideoDocsList(MainActivity.HOMEJSON.items.videoNewUrl , subCategoryList.get(pos).subKey,subCategoryList.get(pos).itemCount, new DocsCallbackSingleCat() {
                @Override
                public void docsLoadedData(ArrayList<Docs> docArrayList, String page) {
                    SubCategory subCategory = subCategoryList.get(pos);
                    subCategory.sliderList = docArrayList;
                    mFeedList.add(subCategory);
                    mAdapter.notifyDataSetChanged();
                }
            });
        }else if (subCategoryList.get(pos).designType.equalsIgnoreCase("breaking_news") ||
                subCategoryList.get(pos).designType.equalsIgnoreCase("Listing_number")) {
            // breaking_news and Listing_number are fetched from the budget base URL; the remaining
            // feed types use the application's base URL.
            callApiWithViewmodel(BUDGUT_BASE_URL, pos);
        } else {

            callApiWithViewmodel(ZalriraApplication.getInstance().mJsonFile.items.baseUrl,pos);

        }
        // mAdapter is already set by onViewCreated, so this always replaces it with a fresh
        // adapter over mFeedList. Entries appended above are already in the list. Callbacks still
        // pending read the mAdapter field when they run, so they notify this new adapter.
        if(mAdapter!=null){
            mAdapter = new BudgetListingAdapter(mFeedList, getActivity(), recyclerView, mParamLabel , mParamLabelEn);
            recyclerView.setAdapter(mAdapter);
        }
        // Hidden at once, without waiting for the asynchronous branches to finish.
        topProgress.setVisibility(View.GONE);

        // The listener has to be set again because the adapter that held the earlier one was just
        // replaced.
        mAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (Helper.isConnected(mContext)) {
                    Log.e("TAG","load moore");
                    getLoadDataOtherCategory();
                }
            }
        });

    }

    /**
     * Handles the first-page docs request for subcategory pos. The docs are fetched from
     * getUrl(pos) under baseUrl, and the callback places them in the feed according to designType.
     * Among these branches, only Listing_number and breaking_news call setLoaded.
     */
    private void callApiWithViewmodel(String baseUrl, final int pos) {
        mViewModel.getDocsList(baseUrl, getUrl(pos), new DocsCallback() {
                @Override
                public void docsLoadedData(ArrayList<Docs> docArrayList) {
                    // Matches getUrl's "Videos" case regardless of letter case. The whole response
                    // becomes the subcategory's sliderList, and the subcategory is appended as one
                    // entry.
                    if (subCategoryList.get(pos).designType.equalsIgnoreCase("videos")) {
                        SubCategory subCategory = subCategoryList.get(pos);
                        subCategory.sliderList = docArrayList;
                        mFeedList.add(subCategory);
                        mAdapter.notifyDataSetChanged();
                        Log.e("TAG", "data come  " + subCategoryList.get(pos).designType);
                    } else
                        if (subCategoryList.get(pos).designType.equalsIgnoreCase("news_slider")) {
                        SubCategory subCategory = subCategoryList.get(pos);
                        subCategory.sliderList = docArrayList;
                        mFeedList.add(subCategory);
                        mAdapter.notifyDataSetChanged();
                        Log.e("TAG", "data come  " + subCategoryList.get(pos).designType);
                    } else
                        if (subCategoryList.get(pos).designType.equalsIgnoreCase("Listing_bigImage")) {
                            // When titleShown is "1", the subcategory itself is appended as a
                            // title entry before its docs.
                            if (subCategoryList.get(pos).titleShown.equals("1")) {
                                mFeedList.add(subCategoryList.get(pos));
                            }
                            // With a non-empty response, the first doc becomes the big image and
                            // is removed. If the inline ad has not been placed yet,
                            // addGoogleAdview places it only when two more docs remain.
                            if (!docArrayList.isEmpty()) {
                                Docs docs = docArrayList.get(0);
                                docs.mUiType = "bigImage";
                                docArrayList.remove(0);

                                mFeedList.add(docs);
                            }
                            if (!chkAdsFlag)
                                addGoogleAdview(docArrayList);
                            else
                                mFeedList.addAll(docArrayList);
                            mAdapter.notifyDataSetChanged();
                    } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("Listing_Header")) {
                        mFeedList.add(subCategoryList.get(pos));
                        // The subcategory is appended as a header entry, then its docs follow,
                        // with the inline banner if it has not been placed yet.
                        if (!chkAdsFlag)
                            addGoogleAdview(docArrayList);
                        else
                            mFeedList.addAll(docArrayList);
                        mAdapter.notifyDataSetChanged();
                        Log.e("TAG", "data come  " + subCategoryList.get(pos).designType);
                    } else {
                        // Unlike the comparisons above, these two trim designType, so surrounding
                        // spaces still match.
                        if (subCategoryList.get(pos).designType.trim().equalsIgnoreCase("Listing_number")) {
                            SubCategory subCategory = subCategoryList.get(pos);
                            subCategory.sliderList = docArrayList;
                            mFeedList.add(subCategory);
                            mAdapter.notifyDataSetChanged();
                            mAdapter.setLoaded();
                            Log.e("TAG", "data come  " + subCategoryList.get(pos).designType);
                        } else if (subCategoryList.get(pos).designType.trim().equalsIgnoreCase("breaking_news")) {
                            SubCategory subCategory = subCategoryList.get(pos);
                            subCategory.sliderList = docArrayList;
                            mFeedList.add(subCategory);
                            mAdapter.notifyDataSetChanged();
                            mAdapter.setLoaded();
                        } else {
                            if (!chkAdsFlag)
                                addGoogleAdview(docArrayList);
                            else
                                mFeedList.addAll(docArrayList);
                            mAdapter.notifyDataSetChanged();
                            Log.e("TAG", "data come  " + subCategoryList.get(pos).designType);
                        }

                    }
                }

            });

    }

    /**
     * Load-more counterpart of callApiWithViewmodel with the same routing by designType. Every
     * branch calls setLoaded, which lets the adapter fire the next load-more.
     */
    private void callApiWithLoadViewmodel(String baseUrl, final int pos) {
        mViewModel.getDocsList(baseUrl, getUrl(pos), new DocsCallback() {
            @Override
            public void docsLoadedData(ArrayList<Docs> docArrayList) {
                if (subCategoryList.get(pos).designType.equalsIgnoreCase("videos")) {
                    SubCategory subCategory = subCategoryList.get(pos);
                    subCategory.sliderList = docArrayList;
                    mFeedList.add(subCategory);
                    mAdapter.notifyDataSetChanged();
                    mAdapter.setLoaded();
                    Log.e("TAG", "data come  " + subCategoryList.get(pos).designType);
                } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("news_slider")) {
                    SubCategory subCategory = subCategoryList.get(pos);
                    subCategory.sliderList = docArrayList;
                    mFeedList.add(subCategory);
                    mAdapter.notifyDataSetChanged();
                    mAdapter.setLoaded();
                } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("Listing_bigImage")) {
                    if (subCategoryList.get(pos).titleShown.equals("1")) {
                        mFeedList.add(subCategoryList.get(pos));
                    }
                    // The first doc is marked as bigImage and removed from the batch. The
                    // remaining docs follow it, with the inline banner if it has not been placed
                    // yet.
                    Docs docs = docArrayList.get(0);
                    docs.mUiType = "bigImage";
                    docArrayList.remove(0);

                    mFeedList.add(docs);
                    if (!chkAdsFlag)
                        addGoogleAdview(docArrayList);
                    else
                        mFeedList.addAll(docArrayList);
                    mAdapter.setLoaded();
                    mAdapter.notifyDataSetChanged();
                    Log.e("TAG", "data come  " + subCategoryList.get(pos).designType);
                } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("Listing_Header")) {
                    SubCategory subCategory = subCategoryList.get(pos);
                    mFeedList.add(subCategory);
                    if (!chkAdsFlag)
                        addGoogleAdview(docArrayList);
                    else
                        mFeedList.addAll(docArrayList);
                    mAdapter.notifyDataSetChanged();
                    mAdapter.setLoaded();
                    Log.e("TAG", "data come  " + subCategoryList.get(pos).designType);
                } else {
                    if (subCategoryList.get(pos).designType.trim().equalsIgnoreCase("Listing_number")) {
                        SubCategory subCategory = subCategoryList.get(pos);
                        subCategory.sliderList = docArrayList;
                        mFeedList.add(subCategory);
                        mAdapter.notifyDataSetChanged();
                        mAdapter.setLoaded();
                        Log.e("TAG", "data come  " + subCategoryList.get(pos).designType);
                    } else if (subCategoryList.get(pos).designType.trim().equalsIgnoreCase("breaking_news")) {
                        SubCategory subCategory = subCategoryList.get(pos);
                        subCategory.sliderList = docArrayList;
                        mFeedList.add(subCategory);
                        mAdapter.notifyDataSetChanged();
                        mAdapter.setLoaded();
                    } else {
                        if (!chkAdsFlag)
                            addGoogleAdview(docArrayList);
                        else
                            mFeedList.addAll(docArrayList);
                        mAdapter.notifyDataSetChanged();
                        mAdapter.setLoaded();
                        Log.e("TAG", "data come  " + subCategoryList.get(pos).designType);
                    }

                }
            }

        });

    }
    /**
     * The load-more path to bindCustomView, reached from getLoadDataOtherCategory.
     */
    private void getMoreFeedFromServer(final int pos) {
        bindCustomView(pos);
    }
    /**
     * Builds the relative feed path for subcategory i. Any exception, such as a null subKey or
     * itemCount or an index out of range, gives "".
     */
    private String getUrl(int i) {
        try {
            if (subCategoryList.get(i).designType.equalsIgnoreCase("Videos")) {
                boolean loadingFlag = mAdapter.getLoadingFlagstatus();
                StringBuffer mURL = new StringBuffer();
                // For the Videos type, subKey "k" and itemCount "5" give
                // "/ZalriraApsFeeds/feed/apps/ver4.0/videos/zalriraJsonVideoFeedWOTBody.jsp?k&cp=1&rpp=5".
                // The page is always 1, and CP is not touched.
                mURL.append("/ZalriraApsFeeds/feed/apps/ver4.0/videos/zalriraJsonVideoFeedWOTBody.jsp?");
                mURL.append(subCategoryList.get(i).subKey.trim());
                mURL.append("&cp=1");
                mURL.append("&rpp=");
                mURL.append(subCategoryList.get(i).itemCount.trim());
                String url_value = mURL.toString();
                Log.e("URL TAJA" ,""+mURL.toString());

                return url_value;

            }  else if(subCategoryList.get(i).designType.equalsIgnoreCase("breaking_news") ||
                    subCategoryList.get(i).designType.equalsIgnoreCase("Listing_number") ){
                boolean loadingFlag = mAdapter.getLoadingFlagstatus();
                StringBuffer mURL = new StringBuffer();
                // For these two types the untrimmed subKey is the whole path, resolved against
                // BUDGUT_BASE_URL.
                mURL.append(subCategoryList.get(i).subKey);
                String url_value = mURL.toString();
                Log.e("URL TAJA" ,""+mURL.toString());

                return url_value;

            }else {
                // CP is reset and then pre-incremented, so category URLs always ask for page 1 and
                // leave CP at 1. Example: subKey "k" and itemCount "10" give
                // "ZalriraApsFeeds/feed/apps/ver4.0/zalriraJsonCategoryFeedWOTBody.jsp?k&cp=1&rpp=10".
                int tempCp = 0;
                CP = tempCp;
                StringBuffer mURL = new StringBuffer();
                mURL.append("ZalriraApsFeeds/feed/apps/ver4.0/zalriraJsonCategoryFeedWOTBody.jsp?");

                mURL.append(subCategoryList.get(i).subKey.trim());
                mURL.append("&cp=");
                mURL.append(++CP);
                mURL.append("&rpp=");
                mURL.append(subCategoryList.get(i).itemCount.trim());
                String url_value = mURL.toString();
                Log.e("URL ## ",""+mURL.toString());
                return url_value;

            }

        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Same pattern as getUrl's video branch, for the photo gallery feed: always page 1, with
     * itemCount as the page size. Any exception gives "".
     */
    private String getPhotoUrl(int i) {
        try {
            StringBuffer mURL = new StringBuffer();
            mURL.append("/ZalriraApsFeeds/feed/apps/ver4.0/photogallery/zalriraJsonPhotogalleryFeed.jsp?");
            mURL.append(subCategoryList.get(i).subKey.trim());
            mURL.append("&cp=1");
            mURL.append("&rpp=");
            mURL.append(subCategoryList.get(i).itemCount.trim());
            String url_value = mURL.toString();
            Log.e("URL Photo", "" + mURL.toString());

            return url_value;

        } catch (Exception e) {
            return "";
        }
    }

    /**
     * One load-more step. The index is advanced before the fetch, so it names the next
     * subcategory. With mTotlaSize 5, calls one to four request subcategories 1 to 4. The fifth
     * call raises the index to 5 and requests nothing, and later calls keep raising it.
     */
    private void getLoadDataOtherCategory(){

        mLoadMoreIndex++;
        Log.e("Budget" , "Total Size - "+mTotlaSize + "LoadMore Index - "+ mLoadMoreIndex);

        // Exactly when the index reaches 3, a CTNBanner is appended before subcategory 3 is
        // requested. This happens even when there are 3 or fewer subcategories.
        if(mLoadMoreIndex == 3){
            mFeedList.add(new CTNBanner());
        }

        if(mLoadMoreIndex <  mTotlaSize){
            // Marks the adapter as busy, so it does not fire another load-more until a callback
            // calls setLoaded.
            mAdapter.setLoadingTrue();
            boolean load = mAdapter.getLoadingFlagstatus();
            getMoreFeedFromServer(mLoadMoreIndex);
        }
    }

    /**
     * Chooses the display from mParamType. A type containing "list" builds the subcategory feed,
     * "web" in any case opens a WebView, and any other type shows nothing.
     */
    private void bindDataToViews(){
        if (mParamType.contains("list")) {
            // Reads sub again from the category that loadCategory has just put in CategoryList, so
            // subCategoryList points at that category's own list.
            subCategoryList = CategoryList.get(0).sub;
            int catListSize = subCategoryList.size();
            if (catListSize>0) {
                mTotlaSize = catListSize;
                Log.e("Budget","Total Size - " + mTotlaSize +"LoadMore Index - "+mLoadMoreIndex);
                // On the first run mLoadMoreIndex is 0, so the feed starts at the first
                // subcategory. With no subcategories nothing is requested and the progress bar
                // stays visible.
                if (mLoadMoreIndex < mTotlaSize){
                    if(Helper.isConnected(mContext)){
                        getFeedFromServer(mLoadMoreIndex);
                        loading = true;
                    }else{
                        // Any exception from these view updates is ignored.
                        try {
                            mNoInternet.setVisibility(View.VISIBLE);
                            topProgress.setVisibility(View.GONE);
                        }catch (Exception ex){

                        }
                    }
                }

            }
        } else if (mParamType.equalsIgnoreCase("web")) {
            loading = true;
            String url = CategoryList.get(0).url;
            // The container is emptied so that the WebView replaces the listing views instead of
            // sitting beside them.
            mFragmentContainer.removeAllViews();
            // Inflated without a parent, and then added to the container explicitly below.
            View tabWebView = LayoutInflater.from(mContext).inflate(R.layout.tab_web_view, null);
            WebView tabWebViewItem = (WebView) tabWebView.findViewById(R.id.tab_webView);
            ProgressBar webViewProgressBar = (ProgressBar) tabWebView.findViewById(R.id.tab_webView_progress_bar);
            // JavaScript, pop-up windows, DOM storage and file access are enabled, and the page is
            // fitted to the screen width with pinch zoom but without on-screen zoom buttons.
            tabWebViewItem.getSettings().setJavaScriptEnabled(true);
            tabWebViewItem.getSettings().setLoadWithOverviewMode(true);
            tabWebViewItem.getSettings().setUseWideViewPort(true);
            tabWebViewItem.getSettings().setBuiltInZoomControls(true);
            tabWebViewItem.getSettings().setDisplayZoomControls(false);
            tabWebViewItem.getSettings().setSupportZoom(true);
            tabWebViewItem.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            tabWebViewItem.getSettings().setAllowFileAccess(true);
            tabWebViewItem.getSettings().setDomStorageEnabled(true);
            // MyWebViewClient receives the progress bar from the inflated layout.
            tabWebViewItem.setWebViewClient(new MyWebViewClient(webViewProgressBar, mContext));
            // The category URL is trimmed, so surrounding spaces in the JSON do not reach loadUrl.
            tabWebViewItem.loadUrl(url.trim());
            mFragmentContainer.addView(tabWebView);
            sendGA();
        }
    }

    /**
     * Appends the content of subcategory i on load-more. When the preferred language preference is
     * 1, i is not used at all, and the next page of the midday feed is loaded instead.
     */
    private void bindCustomView(final int i) {


            if(Helper.getIntValueFromPrefs(mContext, Constant.AppPrefences.PREFERRED_LANGUAGE)==1) {
                // The range runs from CP to CP plus 10. If the first subcategory went through
                // getUrl's category branch, CP is 1, so the first request ends in "/1/11" and,
                // after the callback adds 10, the next ends in "/11/21".
                String loadmoreUrl = MainActivity.HOMEJSON.items.middayBaseUrl+ "middayappfeed/"+ MainActivity.HOMEJSON.items.middayKey+ "/" + CP+ "/" + (CP + 10);

                mViewModel.getMiddayDocs(MainActivity.HOMEJSON.items.middayBaseUrl , loadmoreUrl, new MiddayDocsCallBack() {
                    @Override
                    public void middayDocs(ArrayList<MiddayDocs> docArrayList) {
                        mFeedList.addAll(docArrayList);
                        mAdapter.notifyDataSetChanged();
                        mAdapter.setLoaded();

                        CP = CP+10;

                    }

                });
            }else {
                // Uses the same designType dispatch as getFeedFromServer, except that each path
                // calls setLoaded so that load-more can fire again.
                if (subCategoryList.get(i).designType.equalsIgnoreCase("webview")) {
                    // No request is needed here, so the adapter is released before the subcategory
                    // is appended.
                    mAdapter.setLoaded();
                    mFeedList.add(subCategoryList.get(i));
                    mAdapter.notifyDataSetChanged();
                    Log.e("TAG", "data come  " + subCategoryList.get(i).designType);
                } else if (subCategoryList.get(i).designType.equalsIgnoreCase("cricket")) {
                    ZalriraApplication.getInstance().cricketBannerSubKey = subCategoryList.get(i).subKey;
                    mFeedList.add(subCategoryList.get(i));
                    mAdapter.notifyDataSetChanged();
                    mAdapter.setLoaded();
                } else if (subCategoryList.get(i).designType.equalsIgnoreCase("horoscope")) {
                    mFeedList.add(subCategoryList.get(i));
                    mAdapter.notifyDataSetChanged();
                    mAdapter.setLoaded();
                    Log.e("TAG", "data come  " + subCategoryList.get(i).designType);
                } else if (subCategoryList.get(i).designType.equalsIgnoreCase("app_gallery")) {
                    mViewModel.getGalleryData(ZalriraApplication.getInstance().mJsonFile.items.baseUrl, subCategoryList.get(i).subKey, new PhotoGalleryCallback() {
                        @Override
                        public void photoGalleryLoadedData(ArrayList<Doc> docArrayList) {

                            topProgress.setVisibility(View.GONE);
                            if(docArrayList.size()>0){
                                SubCategory subCategory = subCategoryList.get(i);
                                subCategory.photoGalleryList = docArrayList;
                                mFeedList.add(subCategory);

                            }
                            mAdapter.notifyDataSetChanged();
                            mAdapter.setLoaded();

                        }
                    });
                } else if (subCategoryList.get(i).designType.equalsIgnoreCase("news_photo_slider")) {

                    mViewModel.getStringResponse(ZalriraApplication.getInstance().mJsonFile.items.baseUrl, getPhotoUrl(i), new StringResponseCallback() {
                        @Override
                        public void jsonStringLoaded(String jsonData) {
                            JSONParser jsonParser = new JSONParser();
                            ArrayList<GallerySlide> gsList = jsonParser.getPhotoGallerySlides(jsonData);
                            mFeedList.add(new NewsPhotoSlider(subCategoryList.get(i).subLabel,
                                    gsList,subCategoryList.get(i).labelColor,subCategoryList.get(i).readMore));
                            mAdapter.notifyDataSetChanged();
                            mAdapter.setLoaded();
                        }

                    });
                }else if (subCategoryList.get(i).designType.equalsIgnoreCase("new_videos")) {
                    mViewModel.getNewVideoDocsList(MainActivity.HOMEJSON.items.videoNewUrl , subCategoryList.get(i).subKey,subCategoryList.get(i).itemCount, new DocsCallbackSingleCat() {
                        @Override
                        public void docsLoadedData(ArrayList<Docs> docArrayList, String page) {

                            SubCategory subCategory = subCategoryList.get(i);
                            subCategory.sliderList = docArrayList;
                            mFeedList.add(subCategory);
                            mAdapter.notifyDataSetChanged();
                            mAdapter.setLoaded();

                        }

                    });
                } else if (subCategoryList.get(i).designType.equalsIgnoreCase("breaking_news") ||
                        subCategoryList.get(i).designType.equalsIgnoreCase("Listing_number")) {
                    // The same base-URL split as in getFeedFromServer, but routed to the load-more
                    // handler.
                    callApiWithLoadViewmodel(BUDGUT_BASE_URL, i);
                } else {

                    callApiWithLoadViewmodel(ZalriraApplication.getInstance().mJsonFile.items.baseUrl, i);

                }

            }


    }
    /**
     * With fewer than two docs, the docs are appended without a banner and chkAdsFlag stays unset.
     * Example: docs [a, b, c, d] append a, AdsBanner, b, c, d. Setting
     * chkAdsFlag means only the first batch that reaches here gets the inline banner; later
     * batches are appended whole.
     */
    private void addGoogleAdview(ArrayList<Docs> docArrayList) {
        if (docArrayList.size() < 2) {
            mFeedList.addAll(docArrayList);
            return;
        }
        mFeedList.add(docArrayList.get(0));
        mFeedList.add(new AdsBanner());
        mFeedList.add(docArrayList.get(1));
        // Two removals at index 0 drop the two docs already added around the banner. This also
        // shrinks the caller's list before the rest of it is appended.
        docArrayList.remove(0);
        docArrayList.remove(0);
        mFeedList.addAll(docArrayList);
        chkAdsFlag = true;
    }

    /**
     * Resets the feed and paging state and rebuilds the adapter. It then restarts from subcategory
     * 0 using the subcategories already held, without calling loadCategory again.
     */
    private void refreshCurrentFragment() {
        mFeedList.clear();
        CP = 0;
        mLoadMoreIndex = 0;
        // The old adapter is detached before the new one is attached.
        recyclerView.setAdapter(null);

        mAdapter = new BudgetListingAdapter(mFeedList, getActivity(), recyclerView, mParamLabel , mParamLabelEn);
        mAdapter.notifyDataSetChanged();
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        mNoInternet.setVisibility(View.GONE);
        // getFeedFromServer replaces the adapter once more and wires load-more on it.
        getFeedFromServer(0);
        // The refresh spinner stops at once, while the asynchronous requests may still be running.
        mSwipeRefresh.setRefreshing(false);
    }

    /**
     * Sends the listing screen name "Listing_" plus the label to Helper.sendCustomDimensiontoGA,
     * with four custom dimensions. Slots 1 and 2 both carry the label, slot 3 is fixed, and slot 4
     * is "Hindi" only when the language preference is 2 and "English" otherwise.
     */
    void sendGA()
    {
        HashMap<Integer, String> map = new HashMap<>();
        map.put(1, mParamLabel);
        map.put(2, mParamLabel);
        map.put(3, "Listing Tab");

        if (Helper.getIntValueFromPrefs(mContext, Constant.AppPrefences.PREFERRED_LANGUAGE) == 2) {
            map.put(4, "Hindi");
        } else {
            map.put(4, "English");
        }
        // Skipped when the fragment has no activity, because the call needs one.
        if (getActivity() != null) {
            Helper.sendCustomDimensiontoGA(getActivity(), "Listing_"+mParamLabel, map, "page_url");
        }
    }

    /**
     * Fetches the category JSON from subUrl under the first category's url and rebinds the views
     * from the response. Needs an attached activity, since the handler is built with
     * getActivity().getApplication().
     */
    public void loadCategory(String homeJsonUrl) {
        //Call the retrofit service to fetch json feed from server
        Call<RootJsonCategory> menuJson = RestHttpApiClient
                .getClient(CategoryList.get(0).url)
                .create(CategoryService.class)
                .getHomeJson(CategoryList.get(0).subUrl);

        //Provide response completion interface
        NetworkCallHandler menuJsonServiceCall = new NetworkCallHandler(getActivity().getApplication(), new NetworkCallInterface() {
            @Override
            public void onResponse(Object response, int callerServiceId, Bundle b) {
                // Service id 1004 is the one given to this handler below, so responses meant for
                // other calls are ignored.
                if (callerServiceId == 1004) {

                    RootJsonCategory rootJson = (RootJsonCategory) response;

                    //Update the UI with feed
                    CategoryList.clear();
                    // subCategoryList may still be the old category's sub list, so this empties
                    // that list before copying in the new subcategories. bindDataToViews then
                    // points the field at the new category's own list.
                    subCategoryList.clear();
                    CategoryList.add(rootJson.items.appCategorys.get(0));
                    subCategoryList.addAll(rootJson.items.appCategorys.get(0).sub);
                    loading = true;
                    bindDataToViews();
                }
            }

            @Override
            public void onFailure(Object response, int callerServiceId, Bundle b) {
                // Clearing loading lets setUserVisibleHint start the request again the next time
                // the tab becomes visible.
                loading = false;
                // Checks for views that have not been set up yet before changing their visibility.
                if (topProgress != null) {
                    topProgress.setVisibility(View.GONE);
                    mNoInternet.setVisibility(View.VISIBLE);
                }
            }
        }, 1004);

        //call service and provide service id
        menuJsonServiceCall.callToServerForData(menuJson, null);
    }

}
