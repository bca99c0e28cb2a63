package com.branorex.zalrira.android.activity.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.AdsBannerCategory;
import com.branorex.zalrira.android.activity.data.model.Category;
import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.data.model.MgidListing;
import com.branorex.zalrira.android.activity.data.model.SubCategory;
import com.branorex.zalrira.android.activity.data.model.electionnative.ElectionNativeJsonResponse;
import com.branorex.zalrira.android.activity.data.model.electionnative.StateListItem;
import com.branorex.zalrira.android.activity.data.model.liveblog.LiveBlogList;
import com.branorex.zalrira.android.activity.data.model.tally.TallyDataResponse;
import com.branorex.zalrira.android.activity.data.viewmodel.ElectionNativeViewModel;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface;
import com.branorex.zalrira.android.activity.singleton.GlobalList;
import com.branorex.zalrira.android.activity.ui.activity.MainActivity;
import com.branorex.zalrira.android.activity.ui.adapter.MainListingAdapter;
import com.branorex.zalrira.android.activity.utils.Helper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ElectionNativeHomeFragment extends Fragment implements
        NetworkCallInterface, MainListingAdapter.getStateCallback {

    private static final String ARG_LIST = "DataList";
    private static final String ARG_POSTION = "index_postion";
    private static final float MINIMUM = 25;
    private boolean loading = false;
    private Context mContext;
    private String mParamType;
    private String mParamLabel = "";
    private String mParamLabelEn = "";
    private String categoryUrl = "";
    private List<SubCategory> subCategoryList = new ArrayList<>();
    private RelativeLayout mFragmentContainer;
    private RecyclerView recyclerView;
    private int mViewPagerIndex = 0;
    private int mTabIndex;
    private List<Object> mFeedList = new ArrayList<>();
    private MainListingAdapter mAdapter;
    int mTotlaSize=0;
    int mLoadMoreIndex=0;
    boolean chkAdsFlag=false;
    boolean checkgoogleAdPosition=true;
    int getBigGoogleAdPosition=0;
    float mTotal;
    private TextView mNoInternet;
    List<Docs> dbList= new ArrayList<>();
    ElectionNativeViewModel mViewModel;
    List<StateListItem> stateListItems = new ArrayList<>();
    List<String> stateSpinnerItems= new ArrayList<>();
    CardView cv_spinner_state;
    Spinner spn_state_election_native;
    ArrayList<LiveBlogList> liveBlogLists;
    LinearLayoutManager mLiveBlogManagar;
    ArrayList<String> electionItemAdded = new ArrayList<>();
    private RecyclerView rvLiveblog;
    private int visibleThreshold = 4;
    private int lastVisibleItem, totalItemCount;
    private boolean loadingLoadMore = true;
    int scrollDist = 0;
    private boolean isVisible = true;
    private boolean isVisibleToMe = false;
    private boolean categoryAdCalled = false;
    private boolean isAdded = false;
    private LinearLayout llProgress;
    NestedScrollView nestedScroll_election;
    private int categorySize = 0;
    CardView topProgress;
    private Handler handler;
    private Handler LiveBlogHandler;
    private Handler multipleTallyHandler;
    private Handler allianceTallyHandler;
    int livetallyPostion=-1;
    int livePartytallyPostion=-1;
    int livetallianceallyPostion=-1;
    int liveMultiplePostion=-1;
    ReloadBottomAdsOnSwipe mReloadBottomAdsOnSwipe;
    int statespinner_check=0;
    String  stateId = "";
    String state_image = "";
    String state_name = "";
    String topcandidatebaseurl = "";
    String topcandidatesubkey = "";
    int stateSlectedPosition = 0;
    /**
     * Countdown start values in seconds. Each task resets its counter to the same value when it
     * reaches zero.
     */
    int liveBlogSeconds = 5; //Live Blog
    int seconds = 30; //Tally
    int multitallySeconds = 30; //multi constituency
    int allinceseconds = 30; //alliance
    private FirebaseAnalytics mFirebaseAnalytics;
    private AdsBannerCategory adsBannerCategory;
    private AdManagerAdView adsBannerCategoryAdView;
    private ElectionNativeJsonResponse electionnativejsonresponse;
    private TallyDataResponse tallyDataResponse;
    private int CP=0;
    public interface ReloadBottomAdsOnSwipe{
        void reloadBottomAdOnSwipe();
    }
    private int obCount=0;
    private int numRecs=0;
    private final ArrayList<MgidListing> obRecommendations = new ArrayList<>();
    int indexCount = 0;


    public static ElectionNativeHomeFragment newInstance(int pos, String gson) {
        ElectionNativeHomeFragment fragment = new ElectionNativeHomeFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_POSTION, pos);
        // The category JSON is stored in a field, not in the argument Bundle. Only an instance
        // built here has it.
        fragment.ARG_LIST_GSON=gson;
        fragment.setArguments(args);
        return fragment;
    }

    private String ARG_LIST_GSON;
    private ArrayList<Category> CategoryList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            try {
                Type type = new TypeToken<ArrayList<Category>>(){}.getType();
                // If the JSON is absent or the position is out of range, the exception is
                // swallowed and mParamType stays null. A null mParamType keeps callAdsAndServer
                // and setUserVisibleHint from loading.
                CategoryList = new Gson().fromJson(ARG_LIST_GSON, type);
                mViewPagerIndex = getArguments().getInt(ARG_POSTION);
                mParamType = CategoryList.get(mViewPagerIndex).type;
                mParamLabel = CategoryList.get(mViewPagerIndex).label;
                mParamLabelEn = CategoryList.get(mViewPagerIndex).labelEn;
                categoryUrl = CategoryList.get(mViewPagerIndex).categoryUrl;
            } catch (Exception ignored) {
            }

            Log.e("subCategoryList", "subCategoryList - " + subCategoryList + " position "+ mViewPagerIndex);
        }
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_election_native, container, false);
        // The host activity must be MainActivity, or this cast throws.
        mTabIndex = ((MainActivity) getActivity()).getSelectedTabPostion();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adsBannerCategory=new AdsBannerCategory();
        handler = new Handler();
        LiveBlogHandler = new Handler();
        multipleTallyHandler = new Handler();
        allianceTallyHandler = new Handler();

        mFragmentContainer = (RelativeLayout) view.findViewById(R.id.news_detail_fragment_container);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        mNoInternet = (TextView) view.findViewById(R.id.no_internet_label);
        cv_spinner_state = (CardView) view.findViewById(R.id.cv_spinner_state);
        spn_state_election_native = (Spinner) view.findViewById(R.id.spn_state_election_native);
        rvLiveblog = (RecyclerView) view.findViewById(R.id.rvLiveblog);

        if (Helper.isSelectedLanguageEnglish(getActivity())) {
            mNoInternet.setText(R.string.eng_no_internet_available);
        }
        llProgress = (LinearLayout) view.findViewById(R.id.top_progress_home);
        topProgress=view.findViewById(R.id.cvProgress);
        topProgress.setVisibility(View.VISIBLE);
        // The ViewModel is keyed by the pager index, so each page gets its own
        // ElectionNativeViewModel.
        mViewModel = ViewModelProviders.of(this).get("" + mViewPagerIndex, ElectionNativeViewModel.class);

        spn_state_election_native.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {

                    Log.e("TAG ","SPINNER CALLED");
                    String selected_item = parent.getItemAtPosition(position).toString();
                    livetallyPostion=-1;
                    livePartytallyPostion=-1;
                    liveMultiplePostion=-1;
                    livetallianceallyPostion = -1;
                    state_name = selected_item.trim();
                    // All pending countdowns are removed before the new state is applied, so no
                    // task from the old state fires after the switch.
                    handler.removeCallbacks(timedTask);
                    LiveBlogHandler.removeCallbacks(liveBlogTask);
                    multipleTallyHandler.removeCallbacks(stateMultipleTallytimedTask);
                    allianceTallyHandler.removeCallbacks(allianceTallytimedTask);
                    electionItemAdded.clear();
                    ZalriraApplication.getInstance().animateGraph=false;

                    stateSlectedPosition = position;
                    // The spinner position indexes stateListItems directly, so spinner entries
                    // must be in the same order as stateListItems.
                    stateId = stateListItems.get(position).getStateId();
                    try {
                         topcandidatesubkey = stateListItems.get(position).getTopCandidateSubkey();
                         topcandidatebaseurl = stateListItems.get(position).getTopCandidateBaseUrl();
                        GlobalList.getInstance().setTop_candidate_subkey(topcandidatesubkey);
                        GlobalList.getInstance().setTop_candidate_base_url(topcandidatebaseurl);
                    }catch (Exception ignored){}
                    subCategoryList= stateListItems.get(position).getStateSubcategory();
                    if(Helper.getTheme(mContext))
                        state_image = stateListItems.get(position).getState_img_dark();
                    else
                        state_image = stateListItems.get(position).getStateImg();
                    Log.e("TAG ","SPINNER INNER CALLED");
                }catch (Exception e){
                    Log.e("TAG ","SPINNER EXCEPTION");
                }
                // This runs even if reading the state threw. In that case the fields keep the old
                // or partly updated values.
                refreshCurrentFragment("");

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (ZalriraApplication.getInstance().tabPosition == mViewPagerIndex) {
            callAdsAndServer();
        }
        Log.e("MainListingLifecycle", "OnActivityCreated");
    }

    private void callAdsAndServer() {
        // Loading starts only on the page that is the selected tab, only while no load is running,
        // and only when the category type was parsed.
        if (mTabIndex == mViewPagerIndex &&!loading && (mParamType != null)) {
            loading = true;
            calllforElectionHomeJson();
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        Log.e("MainListingLifecycle", "OnAttach");
        ZalriraApplication.getInstance().animateGraph=false;

        try {
            // The host must implement ReloadBottomAdsOnSwipe. The rethrown exception names the
            // host context.
            mReloadBottomAdsOnSwipe =  (ReloadBottomAdsOnSwipe) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement ReloadBottomAdsOnSwipe");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.e("MainListingLifecycle", "OnDetach");
        isVisibleToMe = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This shares the loading flag with callAdsAndServer, so whichever runs first starts the
        // request and the other skips it.
        if(!loading&&isVisibleToUser& (mParamType != null)){
            loading = true;
            isVisibleToMe=true;
            calllforElectionHomeJson();
            ZalriraApplication.getInstance().selectedtabName="main_listing_fragment";
            if (getActivity() != null && mParamLabelEn !=null && !mParamLabelEn.equalsIgnoreCase("")) {
                Helper.sendScreenViewManualEvent(getActivity(), mParamLabelEn, "Listing Screen");
            }
            Log.e("MainListingLifecycle", "setUserVisibleHint Inner");
        }
        Log.e("MainListingLifecycle", "setUserVisibleHint");
    }

    @Override
    public void getstateposition(StateListItem statItem) {
        int pos = 0;
        for(StateListItem item : stateListItems){
            // States match on the English name, trimmed and compared ignoring case. pos counts the
            // skipped entries, so it ends as the index of the match.
            if(!item.getStateNameEn().trim().equalsIgnoreCase(statItem.getStateNameEn().trim())) {
                pos++;
                continue;
            }
            else {
                if(stateSpinnerItems.size() > 0){
                    // Selection is set only if that index also exists in the spinner list. A
                    // changed selection fires onItemSelected, which reloads for that state.
                    if(pos < stateSpinnerItems.size())
                    spn_state_election_native.setSelection(pos);
                }
                return;
            }
        }
        // This is reached only when no state matches, because a match returns inside the loop.
        Toast.makeText(mContext, "Selected state does't match", Toast.LENGTH_SHORT).show();
    }


    Runnable liveBlogTask = new Runnable() {
        @Override
        public void run() {
            // Each tick counts down once per second. Starting from 5, the scroll happens on the
            // sixth tick, so it moves about every six seconds.
            if (liveBlogSeconds == 0) {
                liveBlogSeconds = 5;
                if (liveBlogLists != null && liveBlogLists.size() > 0)  {
                    if (mLiveBlogManagar.findLastVisibleItemPosition() == liveBlogLists.size() - 1) {
                        // When the last entry is already visible, last minus last is 0, so the
                        // strip wraps back to the first entry. For example, with 6 entries and
                        // entry 5 showing, it scrolls to 0.
                        rvLiveblog.smoothScrollToPosition(mLiveBlogManagar.findLastVisibleItemPosition() - mLiveBlogManagar.findLastVisibleItemPosition());
                    } else {

                        rvLiveblog.smoothScrollToPosition(mLiveBlogManagar.findLastVisibleItemPosition() + 1);

                    }
                    // The task reposts itself only while there are entries, so a null or empty
                    // list stops the auto-scroll until the task is posted again.
                    LiveBlogHandler.postDelayed(liveBlogTask, 1000);
                }
            } else {
                liveBlogSeconds--;
                LiveBlogHandler.postDelayed(liveBlogTask, 1000);
            }

        }
    };


    Runnable timedTask = new Runnable() {
        @Override
        public void run() {
            // This is the same countdown. From 30, the refresh runs on the 31st tick. The zero
            // branch posts nothing itself, so another cycle needs a fresh post of timedTask.
            if (seconds == 0) {
                seconds = 30;
                if(electionnativejsonresponse!=null && electionnativejsonresponse.getLiveBlog()!=null &&  electionnativejsonresponse.getLiveBlog().getEnable().equalsIgnoreCase("yes")){
                    getLiveBlog(electionnativejsonresponse.getLiveBlog().getBaseUrl(),electionnativejsonresponse.getLiveBlog().getSubUrl());
                }
                // -1 means no tally position is set for the current state. The spinner resets it
                // to -1 on every selection, so a refresh can't hit a row from the previous state.
                if(livetallyPostion!=-1)
                    callForRefreshLiveTally(livetallyPostion,livePartytallyPostion);

            } else {
                seconds--;
                handler.postDelayed(timedTask, 1000);
            }

        }
    };
    Runnable stateMultipleTallytimedTask = new Runnable() {
        @Override
        public void run() {
            // This counts down like timedTask and also posts nothing in the zero branch.
            // livePartytallyPostion is shared with the single-tally refresh.
            if (multitallySeconds == 0) {
                multitallySeconds = 30;
                if(electionnativejsonresponse!=null && electionnativejsonresponse.getLiveBlog()!=null && electionnativejsonresponse.getLiveBlog().getEnable().equalsIgnoreCase("yes")){
                    getLiveBlog(electionnativejsonresponse.getLiveBlog().getBaseUrl(),electionnativejsonresponse.getLiveBlog().getSubUrl());
                }

                if(liveMultiplePostion!=-1)
                    callForRefreshMultipleLiveTally(liveMultiplePostion,livePartytallyPostion);

            } else {
                multitallySeconds--;
                multipleTallyHandler.postDelayed(stateMultipleTallytimedTask, 1000);
            }

        }
    };



    Runnable allianceTallytimedTask = new Runnable() {
        @Override
        public void run() {
            if (allinceseconds == 0) {
                allinceseconds = 30;
                // -1 means no alliance tally position is set. This branch posts nothing, so the
                // countdown stops here unless the task is posted again.
                if(livetallianceallyPostion!=-1)
                    callForRefreshAllianceTally(livetallianceallyPostion);

            } else {
                allinceseconds--;
                allianceTallyHandler.postDelayed(allianceTallytimedTask, 1000);
            }

        }
    };
}
