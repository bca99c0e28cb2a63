/*
 * Builds an election home tab as one mixed RecyclerView list, mFeedList, made of sub-category
 * sections, story docs, ad items and recommendations. Once this page is the selected tab, the
 * election JSON is fetched and onResponse passes it to bindDataToViews, which fills the state
 * spinner. Picking a state, or having only one, makes that state's sub-categories the feed source
 * and rebuilds the feed through refreshCurrentFragment. getFeedFromServer and bindAdapter then
 * load the sections one after another, and scrolling near the end loads more through
 * bindCustomView. Four Handler countdowns refresh the tally rows and move the live blog strip;
 * pausing or changing state cancels them.
 */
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
import android.text.TextUtils;
import com.branorex.zalrira.android.activity.data.model.AdsBanner;
import com.branorex.zalrira.android.activity.data.model.KooDataModel;
import com.branorex.zalrira.android.activity.data.model.WebStory;
import com.branorex.zalrira.android.activity.data.model.electionnative.Agency;
import com.branorex.zalrira.android.activity.data.model.electionnative.LiveComment;
import com.branorex.zalrira.android.activity.data.model.electionnative.Result;
import com.branorex.zalrira.android.activity.data.model.livetallywithparty.LiveTallyWithPartyResponse;
import com.branorex.zalrira.android.activity.election_native.CombinePartyTallyDataModel;
import com.branorex.zalrira.android.activity.election_native.Politicians;
import com.branorex.zalrira.android.activity.election_native.StateDataAlliance;
import com.branorex.zalrira.android.activity.election_native.canditate_profile.model.top_leaders_candidate.TopLeadersCandidateDataModel;
import com.branorex.zalrira.android.activity.election_native.constituency.model.ConstituencyResponse;
import com.branorex.zalrira.android.activity.election_native.party_details.datamodel.PartyDetailsDataModel;
import com.branorex.zalrira.android.activity.election_native.party_details.datamodel.PartyDetailsResponse;
import com.branorex.zalrira.android.activity.interfaces.DocsCallbackSingleCat;
import com.branorex.zalrira.android.activity.interfaces.KooResponseCallback;
import com.branorex.zalrira.android.activity.interfaces.PodcastCallback;
import com.branorex.zalrira.android.activity.interfaces.ResponseCallback;
import com.branorex.zalrira.android.activity.interfaces.WebstoryCallback;
import com.branorex.zalrira.android.activity.podcast.model.PodcastDoc;
import com.branorex.zalrira.android.activity.utils.Constant;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import com.branorex.zalrira.android.activity.ui.adapter.SpinnerStringAdapter;
import com.branorex.zalrira.android.activity.utils.MyWebViewClient;
import com.branorex.zalrira.android.activity.utils.PreloadingLinearLayoutManager;
import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.data.model.AdsBannerRepeat;
import androidx.core.content.ContextCompat;
import com.branorex.zalrira.android.activity.data.model.liveblog.LiveBlogResponse;
import com.branorex.zalrira.android.activity.network.Apiinterface.AdFailedToLoadCallBack;
import com.branorex.zalrira.android.activity.network.Apiinterface.AdLoadCallBack;
import com.branorex.zalrira.android.activity.network.Retrofit.ApiInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallHandler;
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient;
import com.branorex.zalrira.android.activity.ui.adapter.LiveBlogRecyclerAdapter;
import java.util.HashMap;
import java.util.Objects;
import retrofit2.Call;
import com.branorex.zalrira.android.activity.election_native.PartyDataAlliance;
import java.util.Map;

/**
 * Election home tab. Builds mFeedList section by section from the current category's
 * sub-categories and shows it through MainListingAdapter. Live tally sections are placed at
 * configured positions and rescheduled through handlers.
 *
 * A fragment that lays out an election home screen as one mixed list, mFeedList, built section by
 * section from subCategoryList.
 */
public class ElectionNativeHomeFragment extends Fragment implements
        NetworkCallInterface, MainListingAdapter.getStateCallback {

    /**
     * Bundle keys under which newInstance stores the pager position and the category JSON.
     * onCreate reads both back with the same keys, so renaming one side alone loses the data.
     */
    private static final String ARG_LIST = "DataList";
    private static final String ARG_POSTION = "index_postion";
    private static final float MINIMUM = 25;
    /**
     * Guard for the first election JSON request. Only callAdsAndServer, setUserVisibleHint and the
     * web branch of bindDataToViews assign this private field, and each sets it to true. Those
     * entry points therefore request the JSON at most once per instance.
     * refreshData("electionJson") calls calllforElectionHomeJson without looking at it.
     */
    private boolean loading = false;
    private Context mContext;
    /**
     * Type of the selected category, read from CategoryList in onCreate. While it is null, neither
     * callAdsAndServer nor setUserVisibleHint starts a load. bindDataToViews treats a value
     * containing "list" as the state-spinner layout and "web" as a full-screen WebView.
     */
    private String mParamType;
    private String mParamLabel = "";
    private String mParamLabelEn = "";
    private String categoryUrl = "";
    /**
     * Sub-categories of the current state, read by position in getFeedFromServer and
     * bindCustomView. The spinner listener or the one-state path of bindDataToViews replaces it
     * with the chosen state's list. refreshData then narrows it to the entries whose enable is
     * "yes".
     */
    private List<SubCategory> subCategoryList = new ArrayList<>();
    private RelativeLayout mFragmentContainer;
    private RecyclerView recyclerView;
    /**
     * Position of this page in CategoryList, taken from the arguments. It picks the category in
     * onCreate, forms the ViewModel key, and is compared with the selected tab before any load
     * starts.
     */
    private int mViewPagerIndex = 0;
    /**
     * Tab that MainActivity reported as selected when the view was created. callAdsAndServer loads
     * only when it equals mViewPagerIndex.
     */
    private int mTabIndex;
    /**
     * Items handed to MainListingAdapter, in display order. refreshData replaces it with a new
     * list object and sets mAdapter to null at the same time, so the next bindAdapter gives the
     * new list to a new adapter.
     */
    private List<Object> mFeedList = new ArrayList<>();
    private MainListingAdapter mAdapter;
    /**
     * Number of enabled sub-categories, set by refreshData. Both the sequential load in
     * bindAdapter and the scroll load in getLoadDataOtherCategory stop once mLoadMoreIndex reaches
     * it.
     */
    int mTotlaSize=0;
    /**
     * Index of the sub-category being loaded. getFeedFromServer sets it to its position, and
     * bindAdapter and getLoadDataOtherCategory add one before requesting the next section.
     * Listing_P1 responses also read it to tag their docs.
     */
    int mLoadMoreIndex=0;
    /**
     * Stays false until a Listing_P1 response has gone through addGoogleAdview. After that, later
     * Listing_P1 responses add their docs without a new AdsBanner. refreshData sets it back to
     * false for each rebuild.
     */
    boolean chkAdsFlag=false;
    /**
     * While true, the next Listing_P1, Listing_bigImage, Listing_Header or Listing_number response
     * stores its sub-category position in getBigGoogleAdPosition and sets this flag to false. Only
     * the first such response is recorded. refreshData resets neither field.
     */
    boolean checkgoogleAdPosition=true;
    int getBigGoogleAdPosition=0;
    float mTotal;
    private TextView mNoInternet;
    List<Docs> dbList= new ArrayList<>();
    ElectionNativeViewModel mViewModel;
    /**
     * States from the election JSON, in response order. Index i here matches index i of
     * stateSpinnerItems and of the spinner, which the listener relies on when it reads the
     * selected state.
     */
    List<StateListItem> stateListItems = new ArrayList<>();
    /**
     * Spinner labels built in step with stateListItems: English names when English is the selected
     * language, localized names otherwise.
     */
    List<String> stateSpinnerItems= new ArrayList<>();
    CardView cv_spinner_state;
    Spinner spn_state_election_native;
    /**
     * Entries of the horizontal live blog strip. liveBlogTask compares the last visible position
     * with this list's last index to decide when to wrap back.
     */
    ArrayList<LiveBlogList> liveBlogLists;
    /**
     * Horizontal layout manager of the live blog strip. It is recreated on each live blog response
     * and read by liveBlogTask to find the last visible item.
     */
    LinearLayoutManager mLiveBlogManagar;
    /**
     * Dedupe keys for sections already placed in mFeedList. Some branches key on the trimmed
     * subLabelEn and others on the trimmed designType. Two sub-categories with the same key show
     * only the first to respond, and an empty or null key bypasses the check and is always added.
     *
     * Holds the keys of sections already in mFeedList: a trimmed subLabelEn or designType,
     * depending on the branch. Repeated loads of a section do not add a second row.
     */
    ArrayList<String> electionItemAdded = new ArrayList<>();
    private RecyclerView rvLiveblog;
    /**
     * Load more starts when the last visible position comes within this many items of the end.
     * Example: with 20 items and last visible position 16, 20 <= 16 + 4 holds, so the next section
     * is requested.
     */
    private int visibleThreshold = 4;
    private int lastVisibleItem, totalItemCount;
    /**
     * Blocks scroll-driven load more while true. refreshData sets it before a rebuild, and the
     * scroll listener sets it before calling getLoadDataOtherCategory. Section callbacks and
     * bindAdapter clear it once a section has been handled.
     */
    private boolean loadingLoadMore = true;
    /**
     * Scroll distance gathered in one direction since the footer tab was last shown or hidden. The
     * scroll listener compares it with 25 and -25.
     */
    int scrollDist = 0;
    private RecyclerView.OnScrollListener mScrollListener;
    /**
     * Whether the footer tab is shown, as last set by this fragment's scroll listener.
     */
    private boolean isVisible = true;
    /**
     * Gate for the full refresh in onResume. onPause, onStop and setUserVisibleHint set it to
     * true; onDetach and onDestroyView set it to false.
     */
    private boolean isVisibleToMe = false;
    /**
     * Set by loadCategory250Ad when the 300x250 listing ad is requested, so a drag past the fifth
     * item requests it once per feed build. refreshCurrentFragment sets it back to false.
     */
    private boolean categoryAdCalled = false;
    private boolean isAdded = false;
    private LinearLayout llProgress;
    NestedScrollView nestedScroll_election;
    private int categorySize = 0;
    /**
     * Progress card shown while the first section loads. The section callbacks and the end of each
     * load method hide it again.
     */
    CardView topProgress;
    /**
     * One handler per countdown task, created in onViewCreated on the thread that runs it. Each
     * task posts itself again on its own handler, so removeCallbacks on that handler stops that
     * task.
     */
    private Handler handler;
    private Handler LiveBlogHandler;
    private Handler multipleTallyHandler;
    private Handler allianceTallyHandler;
    /**
     * Feed indexes chosen for the tally sections. They stay -1 until the matching response
     * arrives.
     *
     * The index where each tally row was last placed. The value is -1 until that tally has loaded.
     *
     * -1 means the list holds no item of that kind.
     */
    int livetallyPostion=-1;
    int livePartytallyPostion=-1;
    int livetallianceallyPostion=-1;
    int liveMultiplePostion=-1;
    ReloadBottomAdsOnSwipe mReloadBottomAdsOnSwipe;
    int statespinner_check=0;
    /**
     * Id of the selected state. Constituency requests append it to the sub-category's subKey, and
     * bindAdapter passes it to the adapter.
     */
    String  stateId = "";
    /**
     * Light or dark image of the selected state, chosen by Helper.getTheme when a state is
     * applied. bindCustomView copies it onto constituency sections.
     */
    String state_image = "";
    String state_name = "";
    /**
     * Top-candidate URL parts of the selected state. They are also stored in GlobalList and passed
     * along whenever top-leader results are saved there.
     */
    String topcandidatebaseurl = "";
    String topcandidatesubkey = "";
    /**
     * Spinner position of the selected state. bindAdapter leaves this state out of the list it
     * gives the adapter.
     */
    int stateSlectedPosition = 0;
    /**
     * Countdowns counted in one-second ticks. Each task lowers its counter every 1000 ms; on
     * reaching zero it resets the counter and does its work. Example: starting from 30, the
     * counter reaches 0 after 30 ticks and the refresh runs on the tick after that.
     */
    int liveBlogSeconds = 5; //Live Blog
    int seconds = 30; //Tally
    int multitallySeconds = 30; //multi constituency
    int allinceseconds = 30; //alliance
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Single ad item shared by every Listing_bigImage section, each of which adds this same object
     * after its big-image doc. refreshCurrentFragment clears the ad view it holds.
     */
    private AdsBannerCategory adsBannerCategory;
    private AdManagerAdView adsBannerCategoryAdView;
    /**
     * Last election JSON, set by onResponse for request code 1033. bindDataToViews reads its state
     * list, and the tally countdowns read its live blog settings.
     */
    private ElectionNativeJsonResponse electionnativejsonresponse;
    private TallyDataResponse tallyDataResponse;
    /**
     * Page counter used by getUrl. getUrl sets it to 0 and then appends CP = CP + 1, so each
     * listing URL carries cp=1. refreshData also sets it to 0.
     */
    private int CP=0;
    /**
     * Host contract checked in onAttach. refreshCurrentFragment calls reloadBottomAdOnSwipe after
     * each rebuild.
     */
    public interface ReloadBottomAdsOnSwipe{
        void reloadBottomAdOnSwipe();
    }
    /**
     * Index of the next entry of obRecommendations to add. The docs branches of bindCustomView add
     * one per section while it is below numRecs, and refreshCurrentFragment resets it to 0.
     */
    private int obCount=0;
    private int numRecs=0;
    private final ArrayList<MgidListing> obRecommendations = new ArrayList<>();
    int indexCount = 0;


    /**
     * The arguments carry the page position and the whole category list as JSON. onCreate parses
     * that list and takes the entry at pos.
     */
    public static ElectionNativeHomeFragment newInstance(int pos, String gson) {
        ElectionNativeHomeFragment fragment = new ElectionNativeHomeFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_POSTION, pos);
        // The category JSON is stored in a field and in the argument Bundle, so a recreated
        // instance has it too.
        args.putString(ARG_LIST, gson);
        fragment.ARG_LIST_GSON=gson;
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Category list JSON. newInstance sets it directly, and onCreate falls back to the argument
     * string when it is null.
     */
    private String ARG_LIST_GSON;
    private ArrayList<Category> CategoryList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A failure while parsing is swallowed, such as malformed JSON or a position past the end
        // of the list. mParamType then stays null, and no load starts for this page.
        if (getArguments() != null) {
            try {
                Type type = new TypeToken<ArrayList<Category>>(){}.getType();
                if (ARG_LIST_GSON == null) ARG_LIST_GSON = getArguments().getString(ARG_LIST);
                CategoryList = new Gson().fromJson(ARG_LIST_GSON, type);
                mViewPagerIndex = getArguments().getInt(ARG_POSTION);
                // The label and English label taken here go to the adapter and to analytics; the
                // type decides the layout in bindDataToViews.
                mParamType = CategoryList.get(mViewPagerIndex).type;
                mParamLabel = CategoryList.get(mViewPagerIndex).label;
                mParamLabelEn = CategoryList.get(mViewPagerIndex).labelEn;
                categoryUrl = CategoryList.get(mViewPagerIndex).categoryUrl;
            } catch (Exception ignored) {
            }

            Log.e("subCategoryList", "subCategoryList - " + subCategoryList + " position "+ mViewPagerIndex);
        }
        // requireActivity throws if no activity is attached. onCreate runs after onAttach, so an
        // activity is present here.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_election_native, container, false);
        // The cast requires the host to be MainActivity. The selected tab is read once here and
        // compared later in callAdsAndServer.
        mTabIndex = ((MainActivity) getActivity()).getSelectedTabPostion();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new banner item and four new handlers are made for each created view. The handlers
        // must exist before onResume or any section callback posts a countdown task.
        adsBannerCategory=new AdsBannerCategory();
        handler = new Handler();
        LiveBlogHandler = new Handler();
        multipleTallyHandler = new Handler();
        allianceTallyHandler = new Handler();

        // The container is cleared and reused by bindDataToViews when the category is a web page.
        mFragmentContainer = (RelativeLayout) view.findViewById(R.id.news_detail_fragment_container);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        mNoInternet = (TextView) view.findViewById(R.id.no_internet_label);
        cv_spinner_state = (CardView) view.findViewById(R.id.cv_spinner_state);
        spn_state_election_native = (Spinner) view.findViewById(R.id.spn_state_election_native);
        rvLiveblog = (RecyclerView) view.findViewById(R.id.rvLiveblog);

        // Only the no-internet label changes text by language here; the other texts come from the
        // layout.
        if (Helper.isSelectedLanguageEnglish(getActivity())) {
            mNoInternet.setText(R.string.eng_no_internet_available);
        }
        llProgress = (LinearLayout) view.findViewById(R.id.top_progress_home);
        topProgress=view.findViewById(R.id.cvProgress);
        // Visible from the start so the first load shows progress; the section callbacks hide it.
        topProgress.setVisibility(View.VISIBLE);
        // ViewModelProviders.of(this) scopes the ViewModel to this fragment, and the key is the
        // pager index as text.
        mViewModel = ViewModelProviders.of(this).get("" + mViewPagerIndex, ElectionNativeViewModel.class);

        // Choosing a state rebuilds the feed for that state. Before the rebuild, the tally
        // positions and dedupe keys are reset and all four countdown tasks are cancelled, so rows
        // and timers of the previous state do not carry over.
        spn_state_election_native.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {

                    Log.e("TAG ","SPINNER CALLED");
                    String selected_item = parent.getItemAtPosition(position).toString();
                    // All four positions return to -1, so the countdown tasks skip their refresh
                    // until the new state's tally rows arrive.
                    livetallyPostion=-1;
                    livePartytallyPostion=-1;
                    liveMultiplePostion=-1;
                    livetallianceallyPostion = -1;
                    state_name = selected_item.trim();
                    handler.removeCallbacks(timedTask);
                    LiveBlogHandler.removeCallbacks(liveBlogTask);
                    multipleTallyHandler.removeCallbacks(stateMultipleTallytimedTask);
                    allianceTallyHandler.removeCallbacks(allianceTallytimedTask);
                    // Clearing the dedupe keys lets the new state's sections be added even when
                    // their labels or design types match the previous state's.
                    electionItemAdded.clear();
                    // Turns off the application-wide graph animation flag, which
                    // callForRefreshAllianceTally turns on.
                    ZalriraApplication.getInstance().animateGraph=false;

                    stateSlectedPosition = position;
                    // This throws if position is past the end of stateListItems. The catch only
                    // logs it, and refreshCurrentFragment still runs with whatever subCategoryList
                    // already holds.
                    stateId = stateListItems.get(position).getStateId();
                    try {
                         topcandidatesubkey = stateListItems.get(position).getTopCandidateSubkey();
                         topcandidatebaseurl = stateListItems.get(position).getTopCandidateBaseUrl();
                        // The top-candidate settings are shared through GlobalList. A failure
                        // while reading them is ignored, and the state change goes on.
                        GlobalList.getInstance().setTop_candidate_subkey(topcandidatesubkey);
                        GlobalList.getInstance().setTop_candidate_base_url(topcandidatebaseurl);
                    }catch (Exception ignored){}
                    // This takes the state's own sub-category list. refreshData later replaces
                    // subCategoryList with a filtered copy.
                    subCategoryList= stateListItems.get(position).getStateSubcategory();
                    if(Helper.getTheme(mContext))
                        state_image = stateListItems.get(position).getState_img_dark();
                    else
                        state_image = stateListItems.get(position).getStateImg();
                    Log.e("TAG ","SPINNER INNER CALLED");
                }catch (Exception e){
                    Log.e("TAG ","SPINNER EXCEPTION");
                }
                // An empty argument sends refreshData down the rebuild-from-subCategoryList path,
                // not the path that fetches the election JSON again.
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
        // Only the page the application reports as its current tab starts loading here. Other
        // pages wait for setUserVisibleHint.
        if (ZalriraApplication.getInstance().tabPosition == mViewPagerIndex) {
            callAdsAndServer();
        }
        Log.e("MainListingLifecycle", "OnActivityCreated");
    }

    private void callAdsAndServer() {
        // Three conditions: this page is the tab MainActivity had selected, no earlier request was
        // made from these entry points, and a category type was parsed.
        if (mTabIndex == mViewPagerIndex &&!loading && (mParamType != null)) {
            loading = true;
            calllforElectionHomeJson();
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is kept for preferences, theme checks, inflation and toasts in the rest of
        // the class.
        mContext = context;
        Log.e("MainListingLifecycle", "OnAttach");
        // The graph animation flag starts off on each attach.
        ZalriraApplication.getInstance().animateGraph=false;

        try {
            // Throws a ClassCastException naming the context if the host does not implement
            // ReloadBottomAdsOnSwipe, so every host must implement it.
            mReloadBottomAdsOnSwipe =  (ReloadBottomAdsOnSwipe) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement ReloadBottomAdsOnSwipe");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.e("MainListingLifecycle", "OnDetach");
        // Clearing the visibility mark keeps onResume from refreshing this tab after it is
        // detached.
        isVisibleToMe = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Uses the same loading guard as callAdsAndServer, so whichever runs first makes the
        // request. It also marks the tab visible for onResume and reports a screen view when an
        // English label exists.
        if(!loading&&isVisibleToUser& (mParamType != null)){
            loading = true;
            isVisibleToMe=true;
            calllforElectionHomeJson();
            // Records the listing fragment as the selected tab name in the application.
            ZalriraApplication.getInstance().selectedtabName="main_listing_fragment";
            if (getActivity() != null && mParamLabelEn !=null && !mParamLabelEn.equalsIgnoreCase("")) {
                Helper.sendScreenViewManualEvent(getActivity(), mParamLabelEn, "Listing Screen");
            }
            Log.e("MainListingLifecycle", "setUserVisibleHint Inner");
        }
        Log.e("MainListingLifecycle", "setUserVisibleHint");
    }

    /**
     * Callback from the adapter when a state is chosen there. It matches by trimmed English name,
     * ignoring case, because the adapter got a list without the selected state, so its positions
     * differ from stateListItems. Example: states A, B and C with B selected; the adapter holds A
     * and C. Choosing C finds index 2 here and selects it in the spinner, which runs the spinner
     * listener.
     */
    @Override
    public void getstateposition(StateListItem statItem) {
        int pos = 0;
        for(StateListItem item : stateListItems){
            if(!item.getStateNameEn().trim().equalsIgnoreCase(statItem.getStateNameEn().trim())) {
                pos++;
                continue;
            }
            else {
                // The match is applied only when it lies inside the spinner's items. Otherwise the
                // method returns with no change and no toast.
                if(stateSpinnerItems.size() > 0){
                    if(pos < stateSpinnerItems.size())
                    spn_state_election_native.setSelection(pos);
                }
                return;
            }
        }
        // Reached only when no state name matches.
        Toast.makeText(mContext, "Selected state does't match", Toast.LENGTH_SHORT).show();
    }


    /**
     * Moves the live blog strip one item every few seconds. At zero it scrolls to the item after
     * the last visible one. When the last item is already visible, it scrolls to position 0,
     * because the expression there subtracts a value from itself. It posts itself again only while
     * the list has entries; with a null or empty list it stops until onResume or a new live blog
     * response posts it.
     */
    Runnable liveBlogTask = new Runnable() {
        @Override
        public void run() {
            if (liveBlogSeconds == 0) {
                liveBlogSeconds = 5;
                if (liveBlogLists != null && liveBlogLists.size() > 0)  {
                    // mLiveBlogManagar is set in the same onResponse branch that fills
                    // liveBlogLists, so a non-empty list comes with a layout manager.
                    if (mLiveBlogManagar.findLastVisibleItemPosition() == liveBlogLists.size() - 1) {
                        rvLiveblog.smoothScrollToPosition(mLiveBlogManagar.findLastVisibleItemPosition() - mLiveBlogManagar.findLastVisibleItemPosition());
                    } else {

                        rvLiveblog.smoothScrollToPosition(mLiveBlogManagar.findLastVisibleItemPosition() + 1);

                    }
                    LiveBlogHandler.postDelayed(liveBlogTask, 1000);
                }
            } else {
                liveBlogSeconds--;
                LiveBlogHandler.postDelayed(liveBlogTask, 1000);
            }

        }
    };


    /**
     * Drives the live tally refresh. At zero it reloads the live blog when that is enabled and
     * refreshes the live tally row, but it does not post itself again. callForRefreshLiveTally, or
     * callForRefreshLivePartyTally after it, posts the task again after a successful refresh. A
     * skipped or failed refresh therefore stops this cycle until onResume or the next live tally
     * load.
     */
    Runnable timedTask = new Runnable() {
        @Override
        public void run() {
            // Counting from 30, the refresh runs on the 31st tick; each earlier tick only lowers
            // the counter and posts the task again.
            if (seconds == 0) {
                seconds = 30;
                if(electionnativejsonresponse!=null && electionnativejsonresponse.getLiveBlog()!=null &&  electionnativejsonresponse.getLiveBlog().getEnable().equalsIgnoreCase("yes")){
                    getLiveBlog(electionnativejsonresponse.getLiveBlog().getBaseUrl(),electionnativejsonresponse.getLiveBlog().getSubUrl());
                }
                if(livetallyPostion!=-1)
                    callForRefreshLiveTally(livetallyPostion,livePartytallyPostion);

            } else {
                seconds--;
                handler.postDelayed(timedTask, 1000);
            }

        }
    };
    /**
     * The same countdown for the combined tally row. At zero it also reloads the live blog when
     * that is enabled. callForRefreshMultipleLiveTally posts this task again when it handles an
     * array response or hits an exception while sending the request.
     */
    Runnable stateMultipleTallytimedTask = new Runnable() {
        @Override
        public void run() {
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


    /**
     * Countdown for the alliance tally only. callForRefreshAllianceTally posts it again after a
     * successful refresh while an adapter exists.
     */
    Runnable allianceTallytimedTask = new Runnable() {
        @Override
        public void run() {
            if (allinceseconds == 0) {
                allinceseconds = 30;
                if(livetallianceallyPostion!=-1)
                    callForRefreshAllianceTally(livetallianceallyPostion);

            } else {
                allinceseconds--;
                allianceTallyHandler.postDelayed(allianceTallytimedTask, 1000);
            }

        }
    };


    // Loads the content of the sub-category at the given position, chosen by its design type, and adds it to the feed
    private void getFeedFromServer(final int pos) {
        // Sections load in sequence. This method sends one request, and its callback ends in
        // bindAdapter, which moves mLoadMoreIndex on and calls this method for the next position
        // until mTotlaSize is reached. Branches that need no request, such as webview, call
        // bindAdapter at once, so a run of them recurses without waiting. Example: three enabled
        // sub-categories start at pos 0; pos 2's bindAdapter moves the index to 3, and loading
        // stops.
        mLoadMoreIndex = pos;
        // Only the first section sends the screen analytics and shows the top progress card.
        if (pos == 0) {
            sendGA();
            topProgress.setVisibility(View.VISIBLE);
        } else
            topProgress.setVisibility(View.GONE);

        // When the category's ad_bucketing is "yes", each call of this method adds one AdsBanner
        // before its section. When it is "no", the tally branches below lower their configured
        // positions by one.
        if (CategoryList != null && CategoryList.size() > mViewPagerIndex) {
            if (CategoryList.get(mViewPagerIndex).ad_bucketing.equalsIgnoreCase("yes")) {
                AdsBanner adsBanner = new AdsBanner();
                adsBanner.setAdCode("ElectionNative");
                mFeedList.add(adsBanner);
            }
        }

        // Sections with no remote data, webview and election_date, are added at once. webview
        // dedupes on the trimmed subLabelEn and election_date on the trimmed designType. An empty
        // key adds the section without a check.
        if (subCategoryList.get(pos).designType.equalsIgnoreCase("webview") ) {
            loadingLoadMore = false;
            SubCategory subCategory = subCategoryList.get(pos);
            if (Helper.getTheme(mContext)) {

                // In the dark theme the section label colour is set to white before the adapter
                // sees it. Every branch that sets labelColor follows the same rule.
                subCategory.labelColor = "#FFFFFF";
            }
            if (subCategory.subLabelEn != null && !subCategory.subLabelEn.isEmpty()) {

                if (!electionItemAdded.contains(subCategory.subLabelEn.trim())) {

                    electionItemAdded.add(subCategory.subLabelEn.trim());
                    mFeedList.add(subCategory);

                }
            } else {

                mFeedList.add(subCategory);

            }
            bindAdapter();
        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("election_date")) {
            loadingLoadMore = false;
            SubCategory subCategory = subCategoryList.get(pos);
            if (Helper.getTheme(mContext)) {

                subCategory.labelColor = "#FFFFFF";
            }
            if (subCategory.designType != null && !subCategory.designType.isEmpty()) {

                if (!electionItemAdded.contains(subCategory.designType.trim())) {

                    electionItemAdded.add(subCategory.designType.trim());
                    mFeedList.add(subCategory);

                }
            } else {

                mFeedList.add(subCategory);

            }
            bindAdapter();
        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("top_candidate")) {
            // The candidate docs are stored on the sub-category and, with the selected state id
            // and the top-candidate URL parts, in GlobalList. A response of another type or
            // without docs adds nothing, but bindAdapter still runs, so the chain moves on to the
            // next section.
            mViewModel.getTopLeadersData(subCategoryList.get(pos).base_url, subCategoryList.get(pos).subKey, subCategoryList.get(pos).itemCount, new ResponseCallback() {
                @Override
                public void getResponseResult(Object strJson) {
                    topProgress.setVisibility(View.GONE);

                    if (strJson != null && strJson instanceof TopLeadersCandidateDataModel) {
                        TopLeadersCandidateDataModel topLeadersCandidateDataModel = (TopLeadersCandidateDataModel) strJson;
                        if (topLeadersCandidateDataModel.getResponse() != null && topLeadersCandidateDataModel.getResponse().getDocs() != null && topLeadersCandidateDataModel != null && topLeadersCandidateDataModel.getResponse() != null && topLeadersCandidateDataModel.getResponse().getDocs() != null) {
                            SubCategory subCategory = subCategoryList.get(pos);

                            // The section object holds the fetched list, and that object is what
                            // goes into mFeedList.
                            subCategory.arrayListCandiate = (ArrayList) topLeadersCandidateDataModel.getResponse().getDocs();

                            GlobalList.getInstance().setmTopLeadersDetails(stateId, (ArrayList) topLeadersCandidateDataModel.getResponse().getDocs(), topcandidatebaseurl,topcandidatesubkey);
                            if (Helper.getTheme(mContext)) {
                                subCategory.labelColor = "#FFFFFF";
                            }
                            if (subCategory.designType != null && !subCategory.designType.isEmpty()) {
                                if (!electionItemAdded.contains(subCategory.designType.trim())) {
                                    electionItemAdded.add(subCategory.designType.trim());
                                    mFeedList.add(subCategory);
                                }
                            } else
                                mFeedList.add(subCategory);
                        }
                    }
                    bindAdapter();
                }
            });
        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("top_parties")) {
            // Duplicate entries are removed by PartyDetailsResponse.Companion.removeDuplicates
            // before the party list is stored on the section. As in the other branches,
            // bindAdapter runs even for an unusable response.
            mViewModel.getTopPartiesData(subCategoryList.get(pos).base_url, subCategoryList.get(pos).subKey, subCategoryList.get(pos).itemCount, new ResponseCallback() {
                @Override
                public void getResponseResult(Object strJson) {
                    topProgress.setVisibility(View.GONE);
                    if (strJson != null && strJson instanceof PartyDetailsDataModel) {
                        PartyDetailsDataModel partyDetailsDataModel = (PartyDetailsDataModel) strJson;
                        if (partyDetailsDataModel.getResponse() != null && partyDetailsDataModel != null && partyDetailsDataModel.getResponse() != null) {
                            SubCategory subCategory = subCategoryList.get(pos);

                            // Repeated loads of a section replace the stored list, but the dedupe
                            // key keeps the section from being added to the feed twice.
                            subCategory.arrayListPartyDetailsResponse = (ArrayList) PartyDetailsResponse.Companion.removeDuplicates(partyDetailsDataModel.getResponse());
                            if (Helper.getTheme(mContext)) {
                                subCategory.labelColor = "#FFFFFF";
                            }
                            if (subCategory.designType != null && !subCategory.designType.isEmpty()) {
                                if (!electionItemAdded.contains(subCategory.designType.trim())) {
                                    electionItemAdded.add(subCategory.designType.trim());
                                    mFeedList.add(subCategory);
                                }
                            } else
                                mFeedList.add(subCategory);
                        }
                    }
                    bindAdapter();
                }
            });
        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("Combined_live_tally")) {

            // The result is expected as an Object[], and only its CombinePartyTallyDataModel
            // elements are kept. The row goes to the configured feed index rather than the end.
            // This branch starts the combined tally countdown. It calls bindAdapter only when no
            // adapter exists yet; otherwise it only notifies the adapter, and the chain of section
            // loads does not advance.
            mViewModel.getMultipleCallATOneTime(subCategoryList.get(pos), subCategoryList.get(pos).base_url, "", subCategoryList.get(pos).itemCount, new ResponseCallback() {
                @Override
                public void getResponseResult(Object strJson) {
                    // The work is moved to the UI thread before it touches views and mFeedList;
                    // getActivity() has to return the host when the response arrives.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            topProgress.setVisibility(View.GONE);
                            loadingLoadMore = false;
                            if(pos<subCategoryList.size()) {

                                // A result that is not an Object[] leaves the feed unchanged and
                                // skips both the adapter update and the countdown start.
                                if (strJson instanceof Object[]){
                                    Object[] partyTallyList = (Object[]) strJson;


                                        SubCategory subCategory = subCategoryList.get(pos);
                                        ArrayList<CombinePartyTallyDataModel> combineObj = new ArrayList<>();
                                        for (Object obj : partyTallyList
                                        ) {
                                            if (obj instanceof CombinePartyTallyDataModel) {

                                            if(pos<subCategoryList.size()) {
                                                if (obj != null && obj instanceof CombinePartyTallyDataModel) {

                                                    combineObj.add(((CombinePartyTallyDataModel) obj));
                                                }
                                            }
                                            }

                                        }
                                        subCategory.combineLivePartDataModel = combineObj;
                                        // refreshTalley is false on a first load; only
                                        // callForRefreshLiveTally sets it to true on its section.
                                        subCategory.refreshTalley = false;

                                        // Position rule shared by the tally rows: tab_position is
                                        // parsed as an int, or 1 when empty. The value then drops
                                        // by one when ad_bucketing is "no" and it is above 1.
                                        // Example: tab_position "3" with ad_bucketing "no" gives
                                        // 2, so the row goes in at index 2 if the feed already
                                        // holds more than 2 items. A non-numeric tab_position
                                        // throws NumberFormatException.
                                        if (subCategory.tab_position != null && !subCategory.tab_position.isEmpty()) {
                                            liveMultiplePostion = Integer.parseInt(subCategory.tab_position);
                                        } else {
                                            liveMultiplePostion = 1;
                                        }
                                        if (CategoryList.get(mViewPagerIndex).ad_bucketing != null) {

                                            if (CategoryList.get(mViewPagerIndex).ad_bucketing.equalsIgnoreCase("no")) {
                                                if (liveMultiplePostion > 1) {
                                                    liveMultiplePostion = liveMultiplePostion - 1;
                                                }
                                            }
                                        }
                                        if (subCategory.designType != null && !subCategory.designType.isEmpty()) {

                                            if (!electionItemAdded.contains(subCategory.designType.trim())) {

                                                electionItemAdded.add(subCategory.designType.trim());
                                                // The row is inserted only when the feed already
                                                // reaches past the target index; otherwise it is
                                                // appended. Example: target 4 with a feed of 2 items
                                                // puts the row at index 2, while
                                                // livetallyPostion-style fields keep 4.
                                                if (mFeedList.size() > liveMultiplePostion) {
                                                    mFeedList.add(liveMultiplePostion, subCategory);
                                                }else{
                                                    mFeedList.add(subCategory);
                                                }

                                            }
                                        }else {
                                            if (mFeedList.size() > liveMultiplePostion) {
                                                mFeedList.add(liveMultiplePostion, subCategory);
                                            }else{
                                                mFeedList.add(subCategory);

                                            }
                                        }

                                    if (mAdapter != null) {
                                        mAdapter.notifyDataSetChanged();
                                    } else
                                        bindAdapter();

                                    // Starts the combined tally countdown one second from now. The
                                    // task checks liveMultiplePostion before refreshing.
                                    multipleTallyHandler.postDelayed(stateMultipleTallytimedTask, 1000);


                                }
                            }
                        }
                    });
                }
            });

        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("trending")) {
            // The returned list is stored on the section unchanged. The load-more version of this
            // branch filters out handles whose first feed is empty, but this one does not.
            mViewModel.getLoadkooList(subCategoryList.get(pos).base_url, "YOUR_KOO_API_KEY", subCategoryList.get(pos).subKey, subCategoryList.get(pos).kooHandles, subCategoryList.get(pos).itemCount, new KooResponseCallback() {
                @Override
                public void getResponseResult(List<KooDataModel> arrKooList) {
                    topProgress.setVisibility(View.GONE);
                    // A null list adds nothing. An empty list still adds the section.
                    if (arrKooList != null) {
                        SubCategory subCategory = subCategoryList.get(pos);
                        subCategory.arrkooDataModel = (ArrayList) arrKooList;
                        if (Helper.getTheme(mContext)) {
                            subCategory.labelColor = "#FFFFFF";
                        }
                        if (subCategory.designType != null && !subCategory.designType.isEmpty()) {
                            if (!electionItemAdded.contains(subCategory.designType.trim())) {
                                electionItemAdded.add(subCategory.designType.trim());
                                mFeedList.add(subCategory);
                            }
                        } else
                            mFeedList.add(subCategory);
                    }
                    bindAdapter();
                }
            });
        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("live_tally")) {
            // Uses the same position rule as the combined tally. timedTask is posted after
            // bindAdapter whether or not the response was usable. After an unusable response,
            // livetallyPostion keeps its earlier value, which is -1 after a rebuild, and the task
            // stops at zero without refreshing.
            mViewModel.getLiveTalleyList(subCategoryList.get(pos).base_url, subCategoryList.get(pos).subKey, subCategoryList.get(pos).itemCount, new ResponseCallback() {
                @Override
                public void getResponseResult(Object strJson) {
                    topProgress.setVisibility(View.GONE);
                    if (strJson != null && strJson instanceof TallyDataResponse) {
                        TallyDataResponse tallyDataResponse = (TallyDataResponse) strJson;
                        SubCategory subCategory = subCategoryList.get(pos);
                        subCategory.tallyDataResponse = tallyDataResponse;
                        subCategory.refreshTalley = false;

                        if (subCategory.tab_position != null && !subCategory.tab_position.isEmpty()) {
                            livetallyPostion = Integer.parseInt(subCategory.tab_position);
                        } else {
                            livetallyPostion = 1;
                        }
                        if(CategoryList.get(mViewPagerIndex).ad_bucketing!=null) {

                            if (CategoryList.get(mViewPagerIndex).ad_bucketing.equalsIgnoreCase("no")) {
                                if (livetallyPostion > 1) {
                                    livetallyPostion = livetallyPostion - 1;
                                }
                            }
                        }
                        if (subCategory.designType != null && !subCategory.designType.isEmpty()
                                && subCategoryList.get(pos).designType.equalsIgnoreCase("live_tally")) {
                            if (!electionItemAdded.contains(subCategory.designType.trim())) {
                                electionItemAdded.add(subCategory.designType.trim());
                                if (mFeedList.size() > livetallyPostion) {
                                    mFeedList.add(livetallyPostion, subCategory);

                                } else {
                                    mFeedList.add(subCategory);
                                }
                            }
                        } else
                        {
                            if (mFeedList.size() > livetallyPostion) {
                                mFeedList.add(livetallyPostion, subCategory);
                            } else {
                                mFeedList.add(subCategory);
                            }
                        }

                        if (Helper.getTheme(mContext)) {
                            subCategory.labelColor = "#FFFFFF";
                        }

                    }
                    bindAdapter();

                    // Posted even when no row was added this time.
                    handler.postDelayed(timedTask, 1000);
                }
            });
        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("tally_with_party")) {
            // The default position is 2 rather than 1, so without a tab_position this row lands
            // one place below a default live tally. With ad_bucketing "no", the 2 becomes 1. No
            // countdown of its own is started: timedTask refreshes this row after the live tally
            // through callForRefreshLivePartyTally.
            mViewModel.getTalleyWithPartyList(subCategoryList.get(pos).base_url, subCategoryList.get(pos).subKey, subCategoryList.get(pos).itemCount, new ResponseCallback() {
                @Override
                public void getResponseResult(Object strJson) {
                    topProgress.setVisibility(View.GONE);
                    if (strJson != null && strJson instanceof LiveTallyWithPartyResponse) {
                        LiveTallyWithPartyResponse liveTallyWithPartyDataModel = (LiveTallyWithPartyResponse) strJson;

                        SubCategory subCategory = subCategoryList.get(pos);
                        subCategory.livetallywithpartyresponse = liveTallyWithPartyDataModel;

                        if (subCategory.tab_position != null && !subCategory.tab_position.isEmpty()) {
                            livePartytallyPostion = Integer.parseInt(subCategory.tab_position);
                        } else {
                            livePartytallyPostion = 2;
                        }
                        if (CategoryList.get(mViewPagerIndex).ad_bucketing != null) {

                            if (CategoryList.get(mViewPagerIndex).ad_bucketing.equalsIgnoreCase("no")) {
                                if (livePartytallyPostion > 1) {
                                    livePartytallyPostion = livePartytallyPostion - 1;
                                }
                            }
                        }
                        if (subCategory.designType != null && !subCategory.designType.isEmpty()) {

                            if (!electionItemAdded.contains(subCategory.designType.trim())) {
                                electionItemAdded.add(subCategory.designType.trim());
                                if (mFeedList.size() > livePartytallyPostion) {
                                    mFeedList.add(livePartytallyPostion, subCategory);

                                } else {
                                    mFeedList.add(subCategory);
                                }
                            }
                        }else {
                            if (mFeedList.size() > livePartytallyPostion) {
                                mFeedList.add(livePartytallyPostion, subCategory);

                            } else {
                                mFeedList.add(subCategory);
                            }
                        }
                        if (Helper.getTheme(mContext)) {
                            subCategory.labelColor = "#FFFFFF";
                        }

                    }
                    bindAdapter();
                }
            });
        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("alliance_election_tally")) {
            // The state's party map is flattened into one list by convertPartyListToArrayList. The
            // row is appended to the feed, and a section with an empty designType is not added.
            // livetallianceallyPostion follows the shared tally rule and is the index
            // callForRefreshAllianceTally reads later. The alliance countdown is posted after
            // every response.
            mViewModel.getTalleyAllianceList(subCategoryList.get(pos).base_url, subCategoryList.get(pos).subKey, subCategoryList.get(pos).itemCount, new ResponseCallback() {
                @Override
                public void getResponseResult(Object strJson) {
                    topProgress.setVisibility(View.GONE);
                    loadingLoadMore = false;
                    if (strJson != null && strJson instanceof StateDataAlliance) {
                        StateDataAlliance stateDataAllianceList = (StateDataAlliance) strJson;
                        if (stateDataAllianceList != null && stateDataAllianceList.getState() != null) {
                            // The flattened list is set back onto the response object before that
                            // object is stored on the section.
                            stateDataAllianceList.setPartyDataAllianceList(convertPartyListToArrayList(stateDataAllianceList.getState().getPartyList()));

                            SubCategory subCategory = subCategoryList.get(pos);
                            subCategory.stateDataAlliance = stateDataAllianceList;

                            if (subCategory.tab_position != null && !subCategory.tab_position.isEmpty()) {
                                livetallianceallyPostion = Integer.parseInt(subCategory.tab_position);
                            } else {
                                livetallianceallyPostion = 1;
                            }
                            if (CategoryList.get(mViewPagerIndex).ad_bucketing != null) {

                                if (CategoryList.get(mViewPagerIndex).ad_bucketing.equalsIgnoreCase("no")) {
                                    if (livetallianceallyPostion > 1) {
                                        livetallianceallyPostion = livetallianceallyPostion - 1;
                                    }
                                }
                            }
                            if (subCategory.designType != null && !subCategory.designType.isEmpty()) {


                                if (!electionItemAdded.contains(subCategory.designType.trim())) {
                                    electionItemAdded.add(subCategory.designType.trim());
                                    mFeedList.add(subCategory);
                                }
                            }
                            if (Helper.getTheme(mContext)) {
                                subCategory.labelColor = "#FFFFFF";
                            }

                        }
                    }
                    bindAdapter();

                    allianceTallyHandler.postDelayed(allianceTallytimedTask, 1000);
                }
            });

        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("constituency")) {
            // The request key is subKey followed by the selected state id. Without a state id, an
            // empty key is sent. Example: subKey "cons_" and stateId "12" give "cons_12".
            String constituencySubKey = "";

            if (!TextUtils.isEmpty(stateId)) {

                constituencySubKey = subCategoryList.get(pos).subKey + stateId;
            }
            mViewModel.getConstituencyListData(subCategoryList.get(pos).base_url, constituencySubKey, subCategoryList.get(pos).itemCount, new ResponseCallback() {
                @Override
                public void getResponseResult(Object strJson) {
                    topProgress.setVisibility(View.GONE);
                    if (strJson != null && strJson instanceof ConstituencyResponse) {
                        ConstituencyResponse constituencyResponse = (ConstituencyResponse) strJson;
                        if (constituencyResponse.getResponse() != null && constituencyResponse.getResponse().getDocs() != null) {
                            SubCategory subCategory = subCategoryList.get(pos);
                            subCategory.arrConstituencyItems = constituencyResponse.getResponse().getDocs();

                            if (Helper.getTheme(mContext)) {
                                subCategory.labelColor = "#FFFFFF";
                            }
                            if (subCategory.designType != null && !subCategory.designType.isEmpty()) {
                                if (!electionItemAdded.contains(subCategory.designType.trim())) {
                                    electionItemAdded.add(subCategory.designType.trim());
                                    mFeedList.add(subCategory);
                                }
                            } else
                                mFeedList.add(subCategory);
                            // GlobalList also receives the constituency docs, outside this feed.
                            GlobalList.getInstance().setConstituencyListData(constituencyResponse.getResponse().getDocs());

                        }
                    }
                    bindAdapter();
                }
            });
        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("new_videos")) {
            // The video base URL comes from MainActivity.HOMEJSON, not from the section's
            // base_url, and the section dedupes on subLabelEn. doclist is read without a null
            // check, so the ViewModel has to pass a list.
            mViewModel.getNewVideoDocsList(MainActivity.HOMEJSON.items.videoNewUrl,
                    subCategoryList.get(pos).subKey, subCategoryList.get(pos).itemCount,
                    new DocsCallbackSingleCat() {
                        @Override
                        public void docsLoadedData(ArrayList<Docs> doclist, String baseUrl) {
                            topProgress.setVisibility(View.GONE);
                            // Only a non-empty list adds the section. An empty one still reaches
                            // bindAdapter, so loading goes on.
                            if (doclist.size() > 0) {

                                SubCategory subCategory = subCategoryList.get(pos);
                                subCategory.sliderList = doclist;

                                if (Helper.getTheme(mContext)) {
                                    subCategory.labelColor = "#FFFFFF";
                                }
                                if (subCategory.subLabelEn != null && !subCategory.subLabelEn.isEmpty()) {


                                    if (!electionItemAdded.contains(subCategory.subLabelEn.trim())) {

                                        electionItemAdded.add(subCategory.subLabelEn.trim());
                                        mFeedList.add(subCategory);

                                    }
                                } else {

                                    mFeedList.add(subCategory);

                                }
                            }
                            bindAdapter();
                        }
                    });
        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("podcast")) {
            // A urlDomain containing "thirdparty", in any case, selects the third-party podcast
            // base URL; any other value selects the main base URL. getUrl then returns the trimmed
            // subKey as the path unless the domain is non-empty and free of "thirdparty".
            String podcasBaseUrl;
            if (!TextUtils.isEmpty(subCategoryList.get(pos).urlDomain) && subCategoryList.get(pos).urlDomain.toLowerCase().contains("thirdparty")) {
                podcasBaseUrl = MainActivity.HOMEJSON.items.thirdparty_podcast_base_url;
            } else {
                podcasBaseUrl = MainActivity.HOMEJSON.items.baseUrl;
            }
            mViewModel.getPodcastData(podcasBaseUrl, getUrl(pos, podcasBaseUrl),
                    new PodcastCallback() {
                        @Override
                        public void podcastLoadedData(ArrayList<PodcastDoc> doclist) {
                            topProgress.setVisibility(View.GONE);
                            if (doclist.size() > 0) {

                                SubCategory subCategory = subCategoryList.get(pos);
                                subCategory.podcastDocs = doclist;

                                if (Helper.getTheme(mContext)) {
                                    subCategory.labelColor = "#FFFFFF";
                                }
                                if (subCategory.subLabelEn != null && !subCategory.subLabelEn.isEmpty()) {


                                    if (!electionItemAdded.contains(subCategory.subLabelEn.trim())) {

                                        electionItemAdded.add(subCategory.subLabelEn.trim());
                                        mFeedList.add(subCategory);

                                    }
                                } else {

                                    mFeedList.add(subCategory);

                                }
                            }
                            bindAdapter();
                        }
                    });
        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("webstory")) {
            // A urlDomain of exactly "webstory" selects the configured web story base URL;
            // anything else uses a fixed default. A non-empty subKey gets the character "1"
            // appended, and an empty one is replaced by a fixed query path.
            String webstoryBaseUrl;
            if (!TextUtils.isEmpty(subCategoryList.get(pos).urlDomain) && "webstory".equals(subCategoryList.get(pos).urlDomain)) {
                webstoryBaseUrl = MainActivity.HOMEJSON.items.webstory_baseurl;
            } else {
                webstoryBaseUrl = "https://newsapp.example/";
            }
            String webstorySbkey;
            if (!TextUtils.isEmpty(subCategoryList.get(pos).subKey)) {
                webstorySbkey = subCategoryList.get(pos).subKey + "1";
            } else {
                Helper.getIntValueFromPrefs(mContext, Constant.AppPrefences.PREFERRED_LANGUAGE);
                webstorySbkey = "webstoriesrss.php?domain=zalrira&page=1";
            }
            mViewModel.getWebstorydata(webstoryBaseUrl, webstorySbkey,
                    new WebstoryCallback() {
                        @Override
                        public void webstoryLoadedData(ArrayList<WebStory> webstorylist) {
                            topProgress.setVisibility(View.GONE);
                            if (webstorylist.size() > 0) {

                                SubCategory subCategory = subCategoryList.get(pos);
                                subCategory.webStoriesDocs = new ArrayList<>();
                                subCategory.webStoriesDocs.addAll(webstorylist);

                                if (Helper.getTheme(mContext)) {
                                    subCategory.labelColor = "#FFFFFF";
                                }
                                if (subCategory.subLabelEn != null && !subCategory.subLabelEn.isEmpty()) {


                                    if (!electionItemAdded.contains(subCategory.subLabelEn.trim())) {

                                        electionItemAdded.add(subCategory.subLabelEn.trim());
                                        mFeedList.add(subCategory);

                                    }
                                } else {

                                    mFeedList.add(subCategory);

                                }
                            }
                            bindAdapter();
                        }
                    });
        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("Listing_P1") &&
                Helper.isSelectedLanguageEnglish(mContext)) {
            // This branch matches only when English is the selected language. Otherwise a
            // Listing_P1 section matches no later branch and falls through to the generic docs
            // branch, where its docs are appended as plain rows with no big image. An empty or
            // null base_url or subKey is passed on as an empty string.
            String subKey;
            if (!TextUtils.isEmpty(subCategoryList.get(pos).subKey)) {
                subKey = subCategoryList.get(pos).subKey;
            } else {
                subKey = "";
            }
            String baseUrl;
            if (!TextUtils.isEmpty(subCategoryList.get(pos).base_url)) {
                baseUrl = subCategoryList.get(pos).base_url;
            } else {
                baseUrl = "";
            }

            mViewModel.getP1DataDocsList(baseUrl, subKey,
                    new DocsCallbackSingleCat() {
                        @Override
                        public void docsLoadedData(ArrayList<Docs> doclist, String baseUrl) {
                            topProgress.setVisibility(View.GONE);

                            if (checkgoogleAdPosition) {
                                getBigGoogleAdPosition = pos;
                                checkgoogleAdPosition = false;
                            }

                            // An empty or null response still calls bindAdapter, so the next
                            // section loads.
                            if (doclist == null || doclist.isEmpty()) {
                                bindAdapter();
                                return;
                            }
                            // equals is called on titleShown, so it has to be set. The value "1"
                            // adds the section header row before the docs.
                            if (subCategoryList.get(pos).titleShown.equals("1")) {
                                mFeedList.add(subCategoryList.get(pos));
                            }
                            // The first doc becomes a big-image card. It is tagged with the
                            // sub-category at mLoadMoreIndex, guarded by a size check, not with
                            // pos.
                            Docs docs = doclist.get(0);
                            docs.mUiType = "bigImage";
                            if (subCategoryList.size() > mLoadMoreIndex) {
                                docs.setApp_subcategory(subCategoryList.get(mLoadMoreIndex).subLabelEn);
                                docs.setType_t(subCategoryList.get(mLoadMoreIndex).designType);
                            }
                            doclist.remove(0);
                            mFeedList.add(docs);
                            // The first Listing_P1 response of a build goes through
                            // addGoogleAdview, which adds an AdsBanner before its docs and leaves
                            // them untagged. Later responses add each doc directly after tagging
                            // it with the sub-category at mLoadMoreIndex.
                            if (!chkAdsFlag) {
                                addGoogleAdview(doclist);
                            } else {
                                for (int i = 0; i < doclist.size(); i++) {
                                    Docs docs1 = doclist.get(i);
                                    if (subCategoryList.size() > mLoadMoreIndex) {
                                        docs1.setApp_subcategory(subCategoryList.get(mLoadMoreIndex).subLabelEn);
                                        docs1.setType_t(subCategoryList.get(mLoadMoreIndex).designType);
                                    }
                                    mFeedList.add(docs1);
                                }
                            }
                            bindAdapter();
                        }
                    });
        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("state_election_data_old")) {
            // state_election_data_old and pm_wining_old_data carry their data in the sub-category
            // itself and are added without a request, deduped on subLabelEn. Unlike webview, they
            // keep their configured labelColor in the dark theme.
            loadingLoadMore = false;

            topProgress.setVisibility(View.GONE);
            if (pos < subCategoryList.size()) {
                SubCategory stateElectionDateSub = subCategoryList.get(pos);

                if (stateElectionDateSub.subLabelEn != null && !stateElectionDateSub.subLabelEn.isEmpty()) {


                    if (!electionItemAdded.contains(stateElectionDateSub.subLabelEn.trim())) {

                        electionItemAdded.add(stateElectionDateSub.subLabelEn.trim());
                        mFeedList.add(stateElectionDateSub);

                    }
                } else {

                    mFeedList.add(stateElectionDateSub);

                }
                bindAdapter();
            }
        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("pm_wining_old_data")) {
            loadingLoadMore = false;


            topProgress.setVisibility(View.GONE);
            if (pos < subCategoryList.size()) {
                SubCategory stateElectionDateSub = subCategoryList.get(pos);


                if (stateElectionDateSub.subLabelEn != null && !stateElectionDateSub.subLabelEn.isEmpty()) {


                    if (!electionItemAdded.contains(stateElectionDateSub.subLabelEn.trim())) {

                        electionItemAdded.add(stateElectionDateSub.subLabelEn.trim());
                        mFeedList.add(stateElectionDateSub);

                    }
                } else {

                    mFeedList.add(stateElectionDateSub);

                }
            }
            bindAdapter();
        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("live_comment")) {
             // Added only when the response's enable is "yes" and its root list has at least one
             // item. That root list is stored as the section's top comments, and the section
             // dedupes on designType.
             String subKey = subCategoryList.get(pos).subKey;
            mViewModel.geTopCommentsData(subCategoryList.get(pos).base_url, subKey, new ResponseCallback() {
                @Override
                public void getResponseResult(Object strJson) {
                    topProgress.setVisibility(View.GONE);
                    loadingLoadMore = false;
                    if (strJson != null && strJson instanceof LiveComment) {
                        LiveComment liveComment = (LiveComment) strJson;
                        if (liveComment.getEnable().equalsIgnoreCase("yes") && liveComment.getRoot() != null && liveComment.getRoot().size() > 0) {
                            SubCategory subCategory = subCategoryList.get(pos);
                            subCategory.topcommentItems = liveComment.getRoot();

                            if (Helper.getTheme(mContext)) {

                                subCategory.labelColor = "#FFFFFF";
                            }

                            if (subCategory.designType != null && !subCategory.designType.isEmpty()) {

                                if (!electionItemAdded.contains(subCategory.designType.trim())) {
                                    electionItemAdded.add(subCategory.designType.trim());
                                    mFeedList.add(subCategory);
                                }

                            } else {
                                mFeedList.add(subCategory);
                            }
                        }

                    }
                    bindAdapter();
                }
            });
        }
        else if (subCategoryList.get(pos).designType.toLowerCase().contains("exit_poll_native")) {
             // The match is a case-insensitive substring test, so design types with extra text
             // around it share this branch and dedupe on their own designType. The agency list
             // from the response gains one heading row at index 0. Example: 4 agencies become 5
             // rows, and the first row takes the party of the first agency.
             String subKey = subCategoryList.get(pos).subKey;
            mViewModel.getExitPollResponse(subCategoryList.get(pos).base_url, subKey, new ResponseCallback() {
                @Override
                public void getResponseResult(Object strJson) {
                    topProgress.setVisibility(View.GONE);
                    loadingLoadMore = false;
                    if (strJson != null && strJson instanceof Result) {
                        Result exitPollResults = (Result) strJson;

                        if (exitPollResults.getEnable().equalsIgnoreCase("yes") && exitPollResults.getDocs()!=null&&exitPollResults.getDocs().getDoc()!=null && exitPollResults.getDocs().getDoc().size() > 0) {
                            SubCategory subCategory = subCategoryList.get(pos);

                            ArrayList<Agency> agencyList  = (ArrayList<Agency>) exitPollResults.getDocs().getDoc();
                            if(agencyList!=null && agencyList.size()>0){
                                // Leading row built from the sub-category's headings
                                Agency agency = new Agency();
                                agency.setAgencyEnable("Y");
                                agency.setAgencyName(subCategory.exitPollRowHeadingEn);
                                agency.setAgencyNameHn(subCategory.exitPollRowHeading);
                                agency.setParty(agencyList.get(0).getParty());
                                agencyList.add(0,agency);
                            }
                            subCategory.exitPollAgency = agencyList;

                            if (Helper.getTheme(mContext)) {

                                subCategory.labelColor = "#FFFFFF";
                            }

                            if (subCategory.designType != null && !subCategory.designType.isEmpty()) {

                                if (!electionItemAdded.contains(subCategory.designType.trim())) {
                                    electionItemAdded.add(subCategory.designType.trim());
                                    mFeedList.add(subCategory);
                                }

                            } else {
                                mFeedList.add(subCategory);
                            }
                        }

                    }
                    bindAdapter();
                }
            });
        }
        else if (subCategoryList.get(pos).designType.equalsIgnoreCase("bade_mukable")) {


            // Only the first state's URLs are requested. When enable is not "yes" or there is no
            // state data, nothing is requested and the adapter is bound directly.
            if(subCategoryList.get(pos)!=null && subCategoryList.get(pos).badeMukableStateData!=null &&
            subCategoryList.get(pos).badeMukableStateData.size()>0
                    && subCategoryList.get(pos).enable.equalsIgnoreCase("yes")) {

                String baseUrl = subCategoryList.get(pos).badeMukableStateData.get(0).getStateBaseUrl();
                String subKey = subCategoryList.get(pos).badeMukableStateData.get(0).getStateSubUrl();
                mViewModel.getBadeMukableResponse(baseUrl, subKey, new ResponseCallback() {
                    @Override
                    public void getResponseResult(Object strJson) {
                        topProgress.setVisibility(View.GONE);
                        loadingLoadMore = false;
                        if (strJson != null && strJson instanceof Politicians) {
                            Politicians politicians = (Politicians) strJson;

                            if (politicians.getBadeMukableDocItem() != null && politicians.getBadeMukableDocItem().size() > 0) {
                                // The response is used when the section lists more than one state,
                                // or exactly one state and the response's own enable is "yes".
                                // Example: one state with response enable "no" adds nothing.
                                // Either way, an existing adapter is only notified, and
                                // bindAdapter runs only when no adapter exists yet.
                                if((subCategoryList.get(pos).badeMukableStateData.size()>1)||(politicians.getEnable().equalsIgnoreCase("yes") && subCategoryList.get(pos).badeMukableStateData.size()==1)) {
                                SubCategory subCategory = subCategoryList.get(pos);
                                subCategory.badeyMukableArrayList = (ArrayList) politicians.getBadeMukableDocItem();

                                if (Helper.getTheme(mContext)) {

                                    subCategory.labelColor = "#FFFFFF";
                                }

                                if (subCategory.designType != null && !subCategory.designType.isEmpty()) {

                                    if (!electionItemAdded.contains(subCategory.designType.trim())) {
                                        electionItemAdded.add(subCategory.designType.trim());
                                        mFeedList.add(subCategory);
                                    }

                                } else {
                                    mFeedList.add(subCategory);
                                }
                            }
                        }}
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        } else {
                            bindAdapter();
                        }
                    }
                });
            } else {
                bindAdapter();
            }
        }
        else {
            // Generic branch for every other design type. It includes news_slider and the
            // Listing_bigImage, Listing_Header and Listing_number layouts, which share the main
            // docs endpoint with the path built by getUrl.
            mViewModel.getDocsList(MainActivity.HOMEJSON.items.baseUrl,
                    getUrl(pos, MainActivity.HOMEJSON.items.baseUrl),
                    new DocsCallbackSingleCat() {
                        @Override
                        public void docsLoadedData(ArrayList<Docs> doclist, String baseUrl) {
                            topProgress.setVisibility(View.GONE);
                            loadingLoadMore = false;
                            Log.e("TAG", "data come " + subCategoryList.get(pos).designType);
                            // A null or empty list skips every layout and goes to the bindAdapter
                            // in the final else.
                            if (doclist != null && doclist.size() > 0) {
                                // news_slider stores the docs on the section as one slider row
                                // instead of adding them as separate items.
                                if (subCategoryList.get(pos).designType.equalsIgnoreCase("news_slider")) {
                                    SubCategory subCategory = subCategoryList.get(pos);
                                    subCategory.sliderList = doclist;

                                    if (Helper.getTheme(mContext)) {
                                        subCategory.labelColor = "#FFFFFF";
                                    }

                                    if (subCategory.subLabelEn != null && !subCategory.subLabelEn.isEmpty()) {


                                        if (!electionItemAdded.contains(subCategory.subLabelEn.trim())) {

                                            electionItemAdded.add(subCategory.subLabelEn.trim());
                                            mFeedList.add(subCategory);

                                        }
                                    } else {

                                        mFeedList.add(subCategory);

                                    }
                                    bindAdapter();
                                }
                                else if(subCategoryList.get(pos).designType.equalsIgnoreCase("Listing_bigImage")){

                                    // Once per new subLabelEn, this adds the optional header, then
                                    // the first doc as a big-image card, then the shared
                                    // adsBannerCategory item, then the remaining docs. Example: 6
                                    // docs with titleShown "1" add 1 + 1 + 1 + 5 = 8 items. A
                                    // section whose subLabelEn is empty or was already seen adds
                                    // nothing.
                                    if(checkgoogleAdPosition){
                                        getBigGoogleAdPosition = pos;
                                        checkgoogleAdPosition = false;
                                    }

                                    if (subCategoryList.get(pos).subLabelEn != null && !subCategoryList.get(pos).subLabelEn.isEmpty()) {

                                        if (!electionItemAdded.contains(subCategoryList.get(pos).subLabelEn.trim())) {

                                            electionItemAdded.add(subCategoryList.get(pos).subLabelEn.trim());
                                            if (subCategoryList.get(pos).titleShown.equals("1")) {
                                                SubCategory subCategory = subCategoryList.get(pos);
                                                if (Helper.getTheme(mContext)) {
                                                    subCategory.labelColor = "#FFFFFF";
                                                }
                                                mFeedList.add(subCategory);
                                            }
                                            Docs docs = doclist.get(0);
                                            docs.mUiType = "bigImage";
                                            doclist.remove(0);
                                            mFeedList.add(docs);
                                            // The same banner object goes into every
                                            // Listing_bigImage section of the feed.
                                            mFeedList.add(adsBannerCategory);
                                            mFeedList.addAll(doclist);

                                        }

                                    }
                                    bindAdapter();
                                    }

                                else if(subCategoryList.get(pos).designType.equalsIgnoreCase("Listing_Header")){
                                    // Adds the header row, then all docs as plain rows, under the
                                    // same subLabelEn dedupe. Nothing is added for an empty
                                    // subLabelEn.
                                    if(checkgoogleAdPosition){
                                        getBigGoogleAdPosition = pos;
                                        checkgoogleAdPosition = false;
                                    }

                                    if (subCategoryList.get(pos).subLabelEn != null && !subCategoryList.get(pos).subLabelEn.isEmpty()) {

                                        if (!electionItemAdded.contains(subCategoryList.get(pos).subLabelEn.trim())) {

                                            electionItemAdded.add(subCategoryList.get(pos).subLabelEn.trim());
                                            SubCategory subCategory = subCategoryList.get(pos);
                                            if (Helper.getTheme(mContext)) {
                                                subCategory.labelColor = "#FFFFFF";
                                            }
                                            mFeedList.add(subCategory);
                                            mFeedList.addAll(doclist);
                                        }

                                    }
                                    bindAdapter();
                                }
                                else if ((subCategoryList.get(pos).designType.trim()).equalsIgnoreCase("Listing_number")) {
                                    if(checkgoogleAdPosition){
                                        getBigGoogleAdPosition = pos;
                                        checkgoogleAdPosition = false;
                                    }
                                    SubCategory subCategory = subCategoryList.get(pos);
                                    subCategory.sliderList = doclist;

                                    if (Helper.getTheme(mContext)) {
                                        subCategory.labelColor = "#FFFFFF";
                                    }

                                    if (subCategory.subLabelEn != null && !subCategory.subLabelEn.isEmpty()) {


                                        if (!electionItemAdded.contains(subCategory.subLabelEn.trim())) {

                                            electionItemAdded.add(subCategory.subLabelEn.trim());
                                            mFeedList.add(subCategory);

                                        }
                                    } else {

                                        mFeedList.add(subCategory);

                                    }
                                    loadingLoadMore = false;
                                    bindAdapter();
                                } else {
                                    // Any other type appends its docs as plain rows, with no
                                    // header and no dedupe.
                                    mFeedList.addAll(doclist);
                                    bindAdapter();
                                }
                            } else {
                                bindAdapter();
                            }
                        }
                    });
        }
        // Runs as soon as the branch above returns, before any asynchronous callback arrives.
        // Those callbacks only hide the card as well.
        topProgress.setVisibility(View.GONE);
    }


    /**
     * Binds or refreshes the list and moves the sequential load on. The adapter is built once per
     * rebuild. It receives mFeedList and a list of the states without the selected one: with four
     * states and the second selected, it gets states 0, 2 and 3. Every call then notifies the
     * adapter, clears loadingLoadMore, requests the next sub-category if one is left, and replaces
     * the scroll listener.
     */
    private void bindAdapter() {
        if (mAdapter == null) {
            List<StateListItem> stateFilteredListItems = new ArrayList<>();
            int index = 0;
            for (StateListItem model : stateListItems) {
                // A null state is left out, but index still advances, so the comparison with
                // stateSlectedPosition stays in line with stateListItems.
                if (model != null) {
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
        loadingLoadMore = false;
        // This increment and the call below move getFeedFromServer from one section to the next.
        // Branches of bindCustomView reach it only through the combined tally's no-adapter path.
        mLoadMoreIndex++;
        if (mLoadMoreIndex < mTotlaSize)
            getFeedFromServer(mLoadMoreIndex);
        // Removing the previous listener first keeps only one scroll listener attached, even
        // though bindAdapter runs once per section.
        if (mScrollListener != null) recyclerView.removeOnScrollListener(mScrollListener);
        recyclerView.addOnScrollListener(mScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // scrollDist grows only in the direction that would flip the footer, and the
                    // check comes before the addition. Example: with the footer shown and dy 10 on
                    // each call, the distance goes 10, 20, 30. The fourth call sees 30 > 25, hides
                    // the footer and resets the distance to 0.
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
                    if ((isVisible && dy > 0) || (!isVisible && dy < 0)) {
                        scrollDist += dy;
                    }
                    Log.e("ScrollPosX::", "" + dx);
                    Log.e("ScrollPos::", "" + dy);
                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    // Locks on the listener object. loadingLoadMore is set to true before
                    // getLoadDataOtherCategory, so later scroll events do not request the same
                    // section while it loads.
                    synchronized (this) {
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
                    // When a drag starts and the last visible position is at least 5, the 300x250
                    // ad is requested once per build for non-subscribers. Once it has been
                    // requested, the same test clears the application's refreshonResume flag
                    // instead.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) { // when scroll start
                        int position = getCurrentItem();

                        Log.e("ElectionNativeHomeFragment", "position = " + position);
                        if (position >= 5 && !categoryAdCalled) { // number of items to pass before the ad is loaded
                            if (getActivity() != null) {
                                // Subscribers get no listing ad, and categoryAdCalled stays false
                                // for them, so this test runs again on each later drag past the
                                // fifth item.
                                if (!Helper.getBooleanValueFromPrefs(getActivity(), Constant.AppPrefences.IS_SUBSCRIBED_TO_PACKAGE)) {
                                    loadCategory250Ad();
                                }
                            }
                        } else if (position >= 5 && ZalriraApplication.getInstance().refreshonResume) {
                            ZalriraApplication.getInstance().refreshonResume = false;
                        }
                    }

                    // MainActivity.isScrollEventSent is reached through the class, so the scroll
                    // analytics event is shared by all tabs. It is sent once, until some other
                    // code sets the flag back.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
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
            // Example: 3 items with 3 laid-out children call getLoadDataOtherCategory, while 10
            // items with 6 children do not. A zero child count is skipped, and so is a load
            // already in progress.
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

    /**
     * Slides the strip down only when it is GONE, so repeated calls do not restart the animation.
     */
    public void showLiveBlog() {
        if (rvLiveblog.getVisibility() == View.GONE) {
            rvLiveblog.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.slide_down_animation);
            rvLiveblog.startAnimation(animation);
        }
    }

    /**
     * Starts the slide-up animation and sets GONE in the same step, only when the strip is
     * visible.
     */
    public void hideLiveBlog() {
        if (rvLiveblog.getVisibility() == View.VISIBLE) {
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.slide_up_animation);
            rvLiveblog.startAnimation(animation);
            rvLiveblog.setVisibility(View.GONE);
        }
    }


    /**
     * Load-more entry point from getLoadDataOtherCategory. Positions past the end of
     * subCategoryList are ignored.
     */
    private void getMoreFeedFromServer(final int pos) {
        if (subCategoryList.size() > pos) {
            bindCustomView(pos);
        }
    }


    /**
     * Builds a section's request path, relative to the base URL the caller uses. A non-empty
     * urlDomain without "thirdparty" gives the listing or video path with cp and rpp; otherwise
     * the trimmed subKey is the whole path. Example: listing_url "list?c=", subKey " abc " and
     * itemCount "10" give "list?c=abc&cp=1&rpp=10". Any exception, such as a null subKey, yields
     * "". The parameter is a sub-category index, despite its name.
     */
    private String getUrl(int mViewPagerIndex, String Baseurl) {
        try {
            if (!TextUtils.isEmpty(subCategoryList.get(mViewPagerIndex).urlDomain) && !subCategoryList.get(mViewPagerIndex).urlDomain.toLowerCase().contains("thirdparty")) {
                StringBuffer sb = new StringBuffer();
                // Videos use videoUrl and a literal cp=1 in place of the CP counter.
                if (subCategoryList.get(mViewPagerIndex).designType.equalsIgnoreCase("Videos")) {
                    sb.append(MainActivity.HOMEJSON.items.videoUrl);
                    sb.append(subCategoryList.get(mViewPagerIndex).subKey.trim());
                    sb.append("&cp=1&");
                    sb.append("rpp=");
                    sb.append(subCategoryList.get(mViewPagerIndex).itemCount.trim());
                    Log.e("URL TAJA", "" + sb.toString());
                    return sb.toString();
                } else {
                    CP = 0;
                    sb.append(MainActivity.HOMEJSON.items.listing_url);
                    sb.append(subCategoryList.get(mViewPagerIndex).subKey.trim());
                    sb.append("&cp=");
                    sb.append(CP = CP + 1);
                    sb.append("&rpp=");
                    sb.append(subCategoryList.get(mViewPagerIndex).itemCount.trim());
                    // The log joins the base URL and the path, but only the path is returned.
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
     * Gallery path built from galleryUrl, the trimmed subKey, page 1 and itemCount rows. Any
     * exception gives an empty string.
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

    /**
     * Works like getPhotoUrl, but first removes the main baseUrl text from galleryUrl so the
     * result is relative to that base. Example: if galleryUrl is baseUrl followed by "g?k=", the
     * result starts with "g?k=" and then the subKey.
     */
    private String getGalleryUrl(int mViewPagerIndex) {
        try {
            String galleryUrl = MainActivity.HOMEJSON.items.galleryUrl;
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

    /**
     * Moves past the section loaded last and requests the next one through bindCustomView. Once
     * the index reaches mTotlaSize nothing more is requested, but each call still raises the
     * index.
     */
    private void getLoadDataOtherCategory() {
        mLoadMoreIndex++;
        if (mLoadMoreIndex < mTotlaSize) {
            getMoreFeedFromServer(mLoadMoreIndex);
        }
    }


    /**
     * The base and relative URLs of the election JSON come from saved preferences. The response
     * comes back through onResponse with request code 1033.
     */
    public void calllforElectionHomeJson() {
        String StateBaseurl = Helper.getStringValuefromPrefs(mContext, Constant.AppPrefences.ELECTION_BASE_URL);
        String StateSuburl = Helper.getStringValuefromPrefs(mContext, Constant.AppPrefences.ELECTION_SUB_URL);
        getElectionNativeJsonData(StateBaseurl, StateSuburl);
    }


    /**
     * For "list" categories this fills the state spinner; for "web" categories it replaces the tab
     * with a WebView. With one state, the spinner is hidden and that state is applied here, as the
     * spinner listener would apply it. With several states, the spinner stays visible, and a state
     * is applied when the spinner reports a selection.
     */
    private void bindDataToViews() {
        if (mParamType.contains("list")) {
            // A missing or empty state list leaves the tab as it is: no spinner and no feed build.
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

                        // The one-state path resets the same positions, timers and dedupe keys as
                        // the spinner listener before it rebuilds.
                        if (stateSpinnerItems.size() == 1) {
                            cv_spinner_state.setVisibility(View.GONE);
                            try {
                                livetallyPostion = -1;
                                livePartytallyPostion = -1;
                                livetallianceallyPostion = -1;
                                liveMultiplePostion = -1;

                                // state_name takes the spinner label, which is the English or
                                // localized name depending on the language.
                                state_name = stateSpinnerItems.get(0).trim();

                                handler.removeCallbacks(timedTask);
                                allianceTallyHandler.removeCallbacks(allianceTallytimedTask);
                                LiveBlogHandler.removeCallbacks(liveBlogTask);
                                multipleTallyHandler.removeCallbacks(stateMultipleTallytimedTask);


                                electionItemAdded.clear();
                                stateSlectedPosition = 0;
                                stateId = stateListItems.get(0).getStateId();
                                try {
                                    topcandidatesubkey = stateListItems.get(0).getTopCandidateSubkey();
                                    topcandidatebaseurl = stateListItems.get(0).getTopCandidateBaseUrl();
                                    GlobalList.getInstance().setTop_candidate_subkey(topcandidatesubkey);
                                    GlobalList.getInstance().setTop_candidate_base_url(topcandidatebaseurl);
                                } catch (Exception e) {
                                }
                                subCategoryList = stateListItems.get(0).getStateSubcategory();
                                if (Helper.getTheme(mContext)) {
                                    state_image = stateListItems.get(0).getState_img_dark();
                                } else {
                                    state_image = stateListItems.get(0).getStateImg();
                                }

                                refreshCurrentFragment("");
                            } catch (Exception e) {
                                // If applying the only state fails, the spinner is shown again.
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
            // Marks the tab as loaded and replaces the container's views with an inflated page
            // whose WebView loads the category's trimmed url. JavaScript, DOM storage, file access
            // and zoom are switched on for it.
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


    /**
     * Load-more counterpart of getFeedFromServer, reached from scrolling through
     * getLoadDataOtherCategory. Each branch fetches the same data as there and appends its
     * section, but only notifies an existing adapter. It adds no per-section AdsBanner and does
     * not chain to the next section; the combined tally branch alone calls bindAdapter, and only
     * when no adapter exists.
     */
    private void bindCustomView(final int pos) {
        if (subCategoryList != null && subCategoryList.size() > pos) {
            if (
                subCategoryList
                    .get(pos)
                    .designType.equalsIgnoreCase("webview")
            ) {
                // webview, election_date and the two "_old" types are added straight from their
                // configuration, with the same dedupe keys as in getFeedFromServer.
                loadingLoadMore = false;
                topProgress.setVisibility(View.GONE);


                if (pos < subCategoryList.size()) {
                    SubCategory data = subCategoryList.get(pos);
                    if (Helper.getTheme(mContext)) {
                        data.labelColor = "#FFFFFF";
                    }
                    if (data.subLabelEn != null && !data.subLabelEn.isEmpty()) {
                        if (!electionItemAdded.contains(data.subLabelEn.trim())) {
                            electionItemAdded.add(data.subLabelEn.trim());
                            mFeedList.add(data);
                        }
                    } else {
                        mFeedList.add(data);
                    }

                }
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }

            } else if (
                subCategoryList
                    .get(pos)
                    .designType.equalsIgnoreCase("election_date")
            ) {
                loadingLoadMore = false;


                if (pos < subCategoryList.size()) {
                    SubCategory data = subCategoryList.get(pos);
                    if (Helper.getTheme(mContext)) {
                        data.labelColor = "#FFFFFF";
                    }
                    if (data.designType != null && !data.designType.isEmpty()) {
                        if (!electionItemAdded.contains(data.designType.trim())) {
                            electionItemAdded.add(data.designType.trim());
                            mFeedList.add(data);
                        }
                    } else {
                        mFeedList.add(data);
                    }

                }
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            } else if (
                subCategoryList
                    .get(pos)
                    .designType.equalsIgnoreCase("state_election_data_old")) {
                loadingLoadMore = false;
                topProgress.setVisibility(View.GONE);


                if (pos < subCategoryList.size()) {
                    SubCategory data = subCategoryList.get(pos);
                    if (data.subLabelEn != null && !data.subLabelEn.isEmpty()) {
                        if (!electionItemAdded.contains(data.subLabelEn.trim())) {
                            electionItemAdded.add(data.subLabelEn.trim());
                            mFeedList.add(data);
                        }
                    } else {
                        mFeedList.add(data);
                    }

                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                }
            } else if (
                subCategoryList
                    .get(pos)
                    .designType.equalsIgnoreCase("pm_wining_old_data")
            ) {
                loadingLoadMore = false;
                topProgress.setVisibility(View.GONE);
                if (pos < subCategoryList.size()) {
                    SubCategory data = subCategoryList.get(pos);

                    if (data.subLabelEn != null && !data.subLabelEn.isEmpty()) {
                        if (!electionItemAdded.contains(data.subLabelEn.trim())) {
                            electionItemAdded.add(data.subLabelEn.trim());
                            mFeedList.add(data);
                        }
                    } else {
                        mFeedList.add(data);
                    }

                }
                if (mAdapter != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mAdapter.notifyDataSetChanged();
                        }
                    });
                }
            } else if (subCategoryList
                .get(pos)
                .designType.equalsIgnoreCase("Listing_P1") && Helper.isSelectedLanguageEnglish(mContext)) {
                String subKey = "";
                if (!TextUtils.isEmpty(subCategoryList.get(pos).subKey)) {
                    subKey = subCategoryList.get(pos).subKey;
                }

                String baseUrl = "";
                if (!TextUtils.isEmpty(subCategoryList.get(pos).base_url)) {
                    baseUrl = subCategoryList.get(pos).base_url;
                }

                mViewModel.getP1DataDocsList(baseUrl, subKey, new DocsCallbackSingleCat() {
                    @Override
                    public void docsLoadedData(ArrayList<Docs> doclist, String strItemCount) {
                        topProgress.setVisibility(View.GONE);

                        if (checkgoogleAdPosition) {
                            getBigGoogleAdPosition = pos;

                            checkgoogleAdPosition = false;
                        }

                        if (subCategoryList
                            .get(pos).titleShown.equals("1")) {
                            mFeedList.add(subCategoryList.get(pos));
                        }

                        // The first story is shown as a big image card
                        Docs docs = doclist.get(0);
                        docs.mUiType = "bigImage";

                        if (subCategoryList.size() > mLoadMoreIndex) {
                            docs.setApp_subcategory(subCategoryList
                                .get(mLoadMoreIndex).subLabelEn);

                            docs.setType_t(subCategoryList.get(mLoadMoreIndex).designType);
                        }

                        doclist.remove(0);
                        mFeedList.add(docs);

                        if (!chkAdsFlag) {
                            addGoogleAdview(doclist);
                        } else {
                            for (int i = 0; i < doclist.size(); i++) {
                                Docs docs1 = doclist.get(i);

                                if (subCategoryList.size() > mLoadMoreIndex) {
                                    docs1.setApp_subcategory(subCategoryList
                                        .get(mLoadMoreIndex).subLabelEn);

                                    docs1.setType_t(subCategoryList.get(mLoadMoreIndex).designType);
                                }
                                mFeedList.add(docs1);
                            }
                        }
                        loadingLoadMore = false;
                        // Load more appends an AdsBannerRepeat item after the Listing_P1 docs;
                        // getFeedFromServer does not.
                        mFeedList.add(new AdsBannerRepeat());
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }

                    }
                });
            } else if (subCategoryList
                .get(pos)
                .designType.equalsIgnoreCase("top_candidate")) {
                // As in getFeedFromServer, the candidate docs also go to GlobalList together with
                // the state id and the top-candidate URL parts.
                mViewModel.getTopLeadersData(subCategoryList.get(pos).base_url, subCategoryList.get(pos).subKey, subCategoryList.get(pos).itemCount, new ResponseCallback() {
                    @Override
                    public void getResponseResult(Object object) {
                        topProgress.setVisibility(View.GONE);
                        loadingLoadMore = false;


                        if (pos < subCategoryList.size()) {

                            if (object != null && object instanceof TopLeadersCandidateDataModel) {
                                TopLeadersCandidateDataModel partyDetailsDataModel = (TopLeadersCandidateDataModel) object;

                                if (
                                    partyDetailsDataModel != null
                                        && partyDetailsDataModel.getResponse() != null
                                        && partyDetailsDataModel
                                        .getResponse()
                                        .getDocs() != null
                                ) {
                                    if (partyDetailsDataModel != null && partyDetailsDataModel.getResponse() != null
                                        && partyDetailsDataModel
                                        .getResponse()
                                        .getDocs() != null) {
                                        SubCategory data = subCategoryList.get(pos);
                                        data.arrayListCandiate = (ArrayList)
                                            partyDetailsDataModel.getResponse().getDocs();

                                        GlobalList.getInstance().setmTopLeadersDetails(
                                            stateId,
                                            (ArrayList)
                                                partyDetailsDataModel.getResponse().getDocs(), topcandidatebaseurl, topcandidatesubkey);

                                        if (Helper.getTheme(mContext)) {
                                            data.labelColor = "#FFFFFF";
                                        }

                                        if (data.designType != null && !data.designType.isEmpty()) {
                                            if (!electionItemAdded.contains(data.designType.trim())) {
                                                electionItemAdded.add(data.designType.trim());
                                                mFeedList.add(data);
                                            }
                                        } else {
                                            mFeedList.add(data);
                                        }

                                    }
                                }
                            }
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                        }

                    }
                });
            } else if (
                subCategoryList
                    .get(pos)
                    .designType.equalsIgnoreCase("top_parties")) {
                mViewModel.getTopPartiesData(subCategoryList.get(pos).base_url, subCategoryList.get(pos).subKey, subCategoryList.get(pos).itemCount, new ResponseCallback() {
                    @Override
                    public void getResponseResult(Object object) {
                        topProgress.setVisibility(View.GONE);
                        loadingLoadMore = false;


                        if (pos < subCategoryList.size()) {

                            if (object != null && object instanceof PartyDetailsDataModel) {
                                PartyDetailsDataModel partyDetailsDataModel = (PartyDetailsDataModel) object;
                                if (
                                    partyDetailsDataModel != null
                                        && partyDetailsDataModel.getResponse() != null
                                ) {
                                    if (partyDetailsDataModel != null && partyDetailsDataModel
                                        .getResponse() != null) {
                                        SubCategory data = subCategoryList.get(pos);
                                        data.arrayListPartyDetailsResponse = (ArrayList<PartyDetailsResponse>)
                                            PartyDetailsResponse.Companion.removeDuplicates(partyDetailsDataModel.getResponse());

                                        if (Helper.getTheme(mContext)) {
                                            data.labelColor = "#FFFFFF";
                                        }

                                        if (data.designType != null && !data.designType.isEmpty()) {
                                            if (!electionItemAdded.contains(data.designType.trim())) {
                                                electionItemAdded.add(data.designType.trim());
                                                mFeedList.add(data);
                                            }
                                        } else {
                                            mFeedList.add(data);
                                        }

                                    }
                                }
                            }
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }

                        }

                    }
                });

            } else if (subCategoryList
                .get(pos)
                .designType.equalsIgnoreCase("trending")) {
                // An exception while filtering, such as a handle without created data, skips the
                // section entirely, and the adapter is still notified. This branch sets no
                // dark-theme label colour.
                mViewModel.getLoadkooList(
                    subCategoryList.get(pos).base_url,
                    "YOUR_KOO_API_KEY", subCategoryList
                        .get(pos).subKey, subCategoryList.get(pos).kooHandles, subCategoryList.get(pos).itemCount, new KooResponseCallback() {
                        @Override
                        public void getResponseResult(List<KooDataModel> arrKooList) {
                            topProgress.setVisibility(View.GONE);
                            loadingLoadMore = false;

                            if (pos < subCategoryList.size()) {
                                ArrayList<KooDataModel> arrKoo = new ArrayList<>();
                                try {
                                    if (arrKooList != null) {
                                        // Keep only handles whose first feed has at least one item
                                        for (KooDataModel koodata : arrKooList) {
                                            if (koodata.getCreatedKoos().getFeed().size() > 0 && koodata.getCreatedKoos().getFeed().get(0).getItems().size() > 0) {
                                                arrKoo.add(koodata);
                                            }
                                        }
                                        SubCategory data = subCategoryList.get(pos);
                                        data.arrkooDataModel = arrKoo;
                                        if (data.designType != null && !data.designType.isEmpty()) {
                                            if (!electionItemAdded.contains(data.designType.trim())) {
                                                electionItemAdded.add(data.designType.trim());
                                                mFeedList.add(data);
                                            }
                                        } else {
                                            mFeedList.add(data);
                                        }
                                    }


                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                if (mAdapter != null) {
                                    mAdapter.notifyDataSetChanged();
                                }
                            }


                        }
                    });
            }
            else if (subCategoryList
                .get(pos)
                .designType.equalsIgnoreCase("Combined_live_tally")) {
                // Besides the same position rule, this branch checks for load more using
                // totalItemCount and lastVisibleItem as last stored by the scroll listener. A
                // short feed can therefore go on to the next section without another scroll.
                mViewModel.getMultipleCallATOneTime(subCategoryList.get(pos), subCategoryList
                    .get(pos).base_url, "", subCategoryList
                    .get(pos).itemCount, new ResponseCallback() {
                    @Override
                    public void getResponseResult(Object object) {


                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                topProgress.setVisibility(View.GONE);
                                loadingLoadMore = false;


                                if (pos < subCategoryList.size()) {

                                    if (object instanceof Object[]) {

                                        Object[] combinePartyTallyDataModel = (Object[]) object;
                                        SubCategory data = subCategoryList.get(pos);
                                        ArrayList<CombinePartyTallyDataModel> arrayListCombinePartyTallyDataModel = new ArrayList<>();
                                        for (Object object : combinePartyTallyDataModel) {
                                            if (object instanceof CombinePartyTallyDataModel) {
                                                if (pos < subCategoryList.size() && object != null && object instanceof CombinePartyTallyDataModel) {

                                                    arrayListCombinePartyTallyDataModel.add((CombinePartyTallyDataModel) object);
                                                }

                                            }
                                        }

                                        data.combineLivePartDataModel = arrayListCombinePartyTallyDataModel;
                                        data.refreshTalley = false;

                                        if (data.tab_position != null && !data.tab_position.isEmpty()) {
                                            liveMultiplePostion = Integer.parseInt(data.tab_position);
                                        } else {
                                            liveMultiplePostion = 1;
                                        }
                                        if (CategoryList
                                            .get(mViewPagerIndex).ad_bucketing != null && CategoryList.get(mViewPagerIndex).ad_bucketing.equalsIgnoreCase("no")) {
                                            if (liveMultiplePostion > 1)
                                                liveMultiplePostion = liveMultiplePostion - 1;
                                        }

                                        if (data.designType != null && !data.designType.isEmpty()) {
                                            if (!electionItemAdded.contains(data.designType.trim())) {
                                                electionItemAdded.add(data.designType.trim());
                                                if (mFeedList.size() > liveMultiplePostion) {
                                                    mFeedList.add(liveMultiplePostion, data);
                                                } else {
                                                    mFeedList.add(data);
                                                }

                                            }
                                        } else {
                                            if (mFeedList.size() > liveMultiplePostion)
                                                mFeedList.add(liveMultiplePostion, data);
                                            else
                                                mFeedList.add(data);
                                        }

                                        if (mAdapter != null) {
                                            mAdapter.notifyDataSetChanged();
                                        } else {
                                            bindAdapter();
                                        }

                                        synchronized (this) {
                                            // Uses the values saved by the last onScrolled call;
                                            // before any scroll both are 0, so 0 <= 0 + 4 holds
                                            // and the next section is requested.
                                            if (!loadingLoadMore
                                                && +totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                                                loadingLoadMore = true;

                                                getLoadDataOtherCategory();

                                            }
                                        }
                                        multipleTallyHandler.postDelayed(stateMultipleTallytimedTask, 1000);
                                    }


                                }
                            }
                        });


                    }
                });
            } else if (
                subCategoryList
                    .get(pos)
                    .designType.equalsIgnoreCase("live_tally")) {
                // Placed as in getFeedFromServer. timedTask is posted after any response, usable
                // or not, as long as pos is still within subCategoryList.
                mViewModel.getLiveTalleyList(subCategoryList.get(pos).base_url, subCategoryList
                    .get(pos).subKey, subCategoryList
                    .get(pos).itemCount, new ResponseCallback() {
                    @Override
                    public void getResponseResult(Object object) {
                        topProgress.setVisibility(View.GONE);
                        loadingLoadMore = false;


                        if (pos < subCategoryList.size()) {

                            if (object != null && object instanceof TallyDataResponse) {
                                TallyDataResponse tallyDataResponse = (TallyDataResponse) object;
                                SubCategory data = subCategoryList.get(pos);
                                data.tallyDataResponse = tallyDataResponse;
                                data.refreshTalley = false;

                                if (data.tab_position != null && !data.tab_position.isEmpty()) {
                                    livetallyPostion = Integer.parseInt(data.tab_position);
                                } else {
                                    livetallyPostion = 1;
                                }

                                if (CategoryList
                                    .get(mViewPagerIndex).ad_bucketing != null && CategoryList.get(mViewPagerIndex).ad_bucketing.equalsIgnoreCase("no")) {
                                    if (livetallyPostion > 1)
                                        livetallyPostion = livetallyPostion - 1;
                                }

                                if (data.designType != null && !data.designType.isEmpty()) {
                                    if (!electionItemAdded.contains(data.designType.trim())) {
                                        electionItemAdded.add(data.designType.trim());
                                        if (mFeedList.size() > livetallyPostion) {
                                            mFeedList.add(livetallyPostion, data);
                                        } else {
                                            mFeedList.add(data);
                                        }

                                    }
                                } else {
                                    if (mFeedList.size() > livetallyPostion)
                                        mFeedList.add(livetallyPostion, data);
                                    else
                                        mFeedList.add(data);
                                }


                                if (Helper.getTheme(mContext)) {
                                    data.labelColor = "#FFFFFF";
                                }
                            }

                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                            handler.postDelayed(timedTask, 1000);
                        }

                    }
                });
            } else if (subCategoryList
                .get(pos)
                .designType.equalsIgnoreCase("tally_with_party")) {
                // Uses the same default position of 2 as in getFeedFromServer. No countdown is
                // started here; timedTask refreshes this row through callForRefreshLivePartyTally.
                mViewModel.getTalleyWithPartyList(subCategoryList.get(pos).base_url, subCategoryList
                    .get(pos).subKey, subCategoryList
                    .get(pos).itemCount, new ResponseCallback() {
                    @Override
                    public void getResponseResult(Object object) {
                        topProgress.setVisibility(View.GONE);
                        loadingLoadMore = false;


                        if (pos < subCategoryList.size()) {

                            if (object != null && object instanceof LiveTallyWithPartyResponse) {
                                LiveTallyWithPartyResponse liveTallyWithPartyResponse = (LiveTallyWithPartyResponse) object;
                                SubCategory data = subCategoryList.get(pos);
                                data.livetallywithpartyresponse = liveTallyWithPartyResponse;

                                if (data.tab_position != null && !data.tab_position.isEmpty()) {
                                    livePartytallyPostion = Integer.parseInt(data.tab_position);
                                } else {
                                    livePartytallyPostion = 2;
                                }

                                if (CategoryList
                                    .get(mViewPagerIndex).ad_bucketing != null && CategoryList.get(mViewPagerIndex).ad_bucketing.equalsIgnoreCase("no")) {
                                    if (livePartytallyPostion > 1)
                                        livePartytallyPostion = livePartytallyPostion - 1;
                                }


                                if (data.designType != null && !data.designType.isEmpty()) {
                                    if (!electionItemAdded.contains(data.designType.trim())) {
                                        electionItemAdded.add(data.designType.trim());
                                        if (mFeedList.size() > livePartytallyPostion) {
                                            mFeedList.add(livePartytallyPostion, data);
                                        } else {
                                            mFeedList.add(data);
                                        }

                                    }
                                } else {
                                    if (mFeedList.size() > livePartytallyPostion)
                                        mFeedList.add(livePartytallyPostion, data);
                                    else
                                        mFeedList.add(data);
                                }


                                if (Helper.getTheme(mContext)) {
                                    data.labelColor = "#FFFFFF";
                                }
                            }

                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                        }

                    }
                });
            } else if (subCategoryList
                .get(pos)
                .designType.equalsIgnoreCase("alliance_election_tally")) {
                // Here the position comes from tab_position, or 1 when empty, with no ad_bucketing
                // reduction. The row is appended, and allianceTallytimedTask is posted after every
                // response.
                mViewModel.getTalleyAllianceList(subCategoryList.get(pos).base_url, subCategoryList
                    .get(pos).subKey, subCategoryList
                    .get(pos).itemCount, new ResponseCallback() {
                    @Override
                    public void getResponseResult(Object object) {
                        topProgress.setVisibility(View.GONE);


                        if (
                            object != null
                                && object instanceof StateDataAlliance
                        ) {
                            StateDataAlliance stateDataAlliance = (StateDataAlliance) object;
                            if (stateDataAlliance != null && stateDataAlliance.getState() != null) {
                                stateDataAlliance.setPartyDataAllianceList(convertPartyListToArrayList(stateDataAlliance.getState().getPartyList()));
                                SubCategory data = subCategoryList.get(pos);
                                data.stateDataAlliance = stateDataAlliance;

                                if (data.tab_position != null && !data.tab_position.isEmpty()) {
                                    livetallianceallyPostion = Integer.parseInt(data.tab_position);
                                } else {
                                    livetallianceallyPostion = 1;
                                }

                                if (data.designType != null && !data.designType.isEmpty()) {
                                    if (!electionItemAdded.contains(data.designType.trim())) {
                                        electionItemAdded.add(data.designType.trim());
                                        mFeedList.add(data);
                                    }
                                }

                                if (Helper.getTheme(mContext)) {
                                    data.labelColor = "#FFFFFF";
                                }
                            }
                        }
                        loadingLoadMore = false;
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }
                        allianceTallyHandler.postDelayed(allianceTallytimedTask, 1000);
                    }
                });
            } else if (subCategoryList
                .get(pos)
                .designType.equalsIgnoreCase("constituency")) {
                // The key is subKey plus the state id, as in getFeedFromServer, or empty without a
                // state id.
                String subKey = "";

                if (!TextUtils.isEmpty(stateId)) {
                    subKey = subCategoryList
                        .get(pos).subKey + stateId;
                }

                mViewModel.getConstituencyListData(subCategoryList.get(pos).base_url, subKey, subCategoryList
                    .get(pos).itemCount, new ResponseCallback() {
                    @Override
                    public void getResponseResult(Object object) {
                        topProgress.setVisibility(View.GONE);
                        loadingLoadMore = false;


                        if (pos < subCategoryList.size()) {

                            if (
                                object != null
                                    && object instanceof ConstituencyResponse
                            ) {
                                ConstituencyResponse constituencyResponse = (ConstituencyResponse) object;

                                if (
                                    constituencyResponse != null
                                        && constituencyResponse.getResponse() != null
                                        && constituencyResponse
                                        .getResponse()
                                        .getDocs() != null
                                ) {
                                    SubCategory data = subCategoryList.get(pos);
                                    // This path also copies the selected state's image onto the
                                    // constituency section.
                                    data.state_image = state_image;
                                    data.arrConstituencyItems =
                                        constituencyResponse
                                            .getResponse()
                                            .getDocs();

                                    if (Helper.getTheme(mContext)) {
                                        data.labelColor = "#FFFFFF";
                                    }
                                    if (data.designType != null && !data.designType.isEmpty()) {
                                        if (!electionItemAdded.contains(data.designType.trim())) {
                                            electionItemAdded.add(data.designType.trim());
                                            mFeedList.add(data);
                                        }
                                    } else {
                                        mFeedList.add(data);
                                    }
                                    GlobalList.getInstance().setConstituencyListData(constituencyResponse.getResponse().getDocs());
                                }
                            }
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                        }

                    }
                });
            } else if (subCategoryList
                .get(pos)
                .designType.equalsIgnoreCase("new_videos")) {
                // The slider section is added only when docs arrived and pos is still inside
                // subCategoryList.
                mViewModel.getNewVideoDocsList(MainActivity.HOMEJSON.items.videoNewUrl, subCategoryList.get(pos).subKey, subCategoryList.get(pos).itemCount, new DocsCallbackSingleCat() {
                    @Override
                    public void docsLoadedData(ArrayList<Docs> doclist, String strItemCount) {

                        loadingLoadMore = false;
                        topProgress.setVisibility(View.GONE);

                        if (pos < subCategoryList.size()) {

                            if (doclist.size() > 0) {
                                SubCategory data = subCategoryList.get(pos);
                                data.sliderList = doclist;

                                if (Helper.getTheme(mContext)) {
                                    data.labelColor = "#FFFFFF";
                                }

                                if (data.subLabelEn != null && !data.subLabelEn.isEmpty()) {
                                    if (!electionItemAdded.contains(data.subLabelEn.trim())) {
                                        electionItemAdded.add(data.subLabelEn.trim());
                                        mFeedList.add(data);
                                    }
                                } else {
                                    mFeedList.add(data);
                                }
                            }
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }

                        }
                    }
                });
            } else if (subCategoryList
                .get(pos)
                .designType.equalsIgnoreCase("podcast")) {
                // The base URL is chosen as in getFeedFromServer: the main base URL unless the
                // domain mentions "thirdparty".
                String baseUrl = MainActivity.HOMEJSON.items.baseUrl;
                if (!TextUtils.isEmpty(subCategoryList.get(pos).urlDomain) && subCategoryList.get(pos).urlDomain.toLowerCase().contains("thirdparty")) {
                    baseUrl = MainActivity.HOMEJSON.items.thirdparty_podcast_base_url;
                }
                mViewModel.getPodcastData(baseUrl, getUrl(pos, baseUrl), new PodcastCallback() {
                    @Override
                    public void podcastLoadedData(ArrayList<PodcastDoc> podcastlist) {

                        topProgress.setVisibility(View.GONE);
                        loadingLoadMore = false;
                        if (pos < subCategoryList.size()) {

                            if (podcastlist.size() > 0) {
                                SubCategory data = subCategoryList.get(pos);
                                data.podcastDocs = podcastlist;

                                if (Helper.getTheme(mContext)) {
                                    data.labelColor = "#FFFFFF";
                                }

                                if (data.subLabelEn != null && !data.subLabelEn.isEmpty()) {
                                    if (!electionItemAdded.contains(data.subLabelEn.trim())) {
                                        electionItemAdded.add(data.subLabelEn.trim());
                                        mFeedList.add(data);
                                    }
                                } else {
                                    mFeedList.add(data);
                                }

                            }
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }

                        }

                    }
                });
            } else if (subCategoryList
                .get(pos)
                .designType.equalsIgnoreCase("webstory")) {
                // Same base URL and key choice as in getFeedFromServer; a null list is tolerated
                // here and adds nothing.
                String baseUrl = "https://newsapp.example/";
                if (!TextUtils.isEmpty(subCategoryList.get(pos).urlDomain) && "webstory".equals(subCategoryList.get(pos).urlDomain)) {
                    baseUrl = MainActivity.HOMEJSON.items.webstory_baseurl;
                }

                String subKey = "";

                if (!TextUtils.isEmpty(subCategoryList.get(pos).subKey))
                    subKey = subCategoryList.get(pos).subKey + "1";
                else {
                    Helper.getIntValueFromPrefs(mContext, Constant.AppPrefences.PREFERRED_LANGUAGE);
                    subKey = "webstoriesrss.php?domain=zalrira&page=1";
                }

                mViewModel.getWebstorydata(baseUrl, subKey, new WebstoryCallback() {
                    @Override
                    public void webstoryLoadedData(ArrayList<WebStory> webstorylist) {
                        if (pos < subCategoryList.size()) {

                            topProgress.setVisibility(View.GONE);
                            loadingLoadMore = false;
                            if (webstorylist != null && webstorylist.size() > 0) {
                                SubCategory data = subCategoryList.get(pos);
                                data.webStoriesDocs = new ArrayList<>();
                                data.webStoriesDocs.addAll(webstorylist);

                                if (Helper.getTheme(mContext)) {
                                    data.labelColor = "#FFFFFF";
                                }
                                if (data.subLabelEn != null && !data.subLabelEn.isEmpty()) {
                                    if (!electionItemAdded.contains(data.subLabelEn.trim())) {
                                        electionItemAdded.add(data.subLabelEn.trim());
                                        mFeedList.add(data);
                                    }
                                } else {
                                    mFeedList.add(data);
                                }
                            }
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }

                        }
                    }
                });
            } else if (
                subCategoryList
                    .get(pos)
                    .designType.equalsIgnoreCase("live_comment")
            ) {
                // Added only when enable is "yes" and the root list is non-empty, with the
                // designType dedupe.
                String subkey = subCategoryList.get(pos).subKey;
                mViewModel.geTopCommentsData(subCategoryList.get(pos).base_url, subkey, new ResponseCallback() {
                    @Override
                    public void getResponseResult(Object object) {
                        topProgress.setVisibility(View.GONE);
                        loadingLoadMore = false;


                        if (
                            object != null
                                && object instanceof LiveComment
                        ) {
                            LiveComment liveCommentResponse = (LiveComment) object;

                            if (liveCommentResponse.getEnable().equalsIgnoreCase("yes")) {

                                if (
                                    liveCommentResponse != null
                                        && liveCommentResponse.getRoot() != null
                                        && liveCommentResponse.getRoot().size() > 0
                                ) {
                                    SubCategory data = subCategoryList.get(pos);
                                    data.topcommentItems =
                                        liveCommentResponse
                                            .getRoot();

                                    if (Helper.getTheme(mContext)) {
                                        data.labelColor = "#FFFFFF";
                                    }

                                    if (data.designType != null && !data.designType.isEmpty()) {
                                        if (!electionItemAdded.contains(data.designType.trim())) {
                                            electionItemAdded.add(data.designType.trim());
                                            mFeedList.add(data);
                                        }
                                    } else {
                                        mFeedList.add(data);
                                    }
                                }
                            }
                        }
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
            } else if (subCategoryList.get(pos).designType.toLowerCase().contains("exit_poll_native")) {
                // Same heading-row insertion as in getFeedFromServer; the match is again a
                // case-insensitive substring test.
                String subkey = subCategoryList.get(pos).subKey;
                mViewModel.getExitPollResponse(subCategoryList.get(pos).base_url, subkey, new ResponseCallback() {
                    @Override
                    public void getResponseResult(Object object) {
                        topProgress.setVisibility(View.GONE);
                        loadingLoadMore = false;


                        if (
                            object != null
                                && object instanceof Result
                        ) {
                            Result exitPollResultResponse = (Result) object;

                            if (exitPollResultResponse.getEnable().equalsIgnoreCase("yes")) {

                                if (
                                    exitPollResultResponse != null
                                        && exitPollResultResponse.getDocs() != null
                                        && exitPollResultResponse.getDocs().getDoc() != null
                                        && exitPollResultResponse.getDocs().getDoc().size() > 0
                                ) {
                                    SubCategory data = subCategoryList.get(pos);
                                    ArrayList<Agency> agencyArrayList = (ArrayList<Agency>) exitPollResultResponse.getDocs().getDoc();

                                    // A heading row is put in front of the agency rows
                                    if (agencyArrayList != null && agencyArrayList.size() > 0) {
                                        Agency agency = new Agency();
                                        agency.setAgencyEnable("Y");
                                        agency.setAgencyName(data.exitPollRowHeadingEn);
                                        agency.setAgencyNameHn(data.exitPollRowHeading);
                                        agency.setParty(agencyArrayList.get(0).getParty());

                                        agencyArrayList.add(0, agency);
                                    }
                                    data.exitPollAgency = agencyArrayList;

                                    if (Helper.getTheme(mContext)) {
                                        data.labelColor = "#FFFFFF";
                                    }

                                    if (data.designType != null && !data.designType.isEmpty()) {
                                        if (!electionItemAdded.contains(data.designType.trim())) {
                                            electionItemAdded.add(data.designType.trim());
                                            mFeedList.add(data);
                                        }
                                    } else {
                                        mFeedList.add(data);
                                    }
                                }
                            }
                        }
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
            } else if (
                subCategoryList
                    .get(pos)
                    .designType.equalsIgnoreCase("bade_mukable")
            ) {
                // Same rule for the first state's URLs. When the section is disabled or has no
                // state data, the load-more flag is cleared and the adapter notified without a
                // request.
                if (subCategoryList.get(pos) != null
                    && subCategoryList.get(pos).badeMukableStateData != null
                    && subCategoryList.get(pos).badeMukableStateData.size() > 0
                    && subCategoryList.get(pos).enable.equalsIgnoreCase("yes")) {
                    String base_url = subCategoryList.get(pos).badeMukableStateData.get(0).getStateBaseUrl();
                    String subkey = subCategoryList.get(pos).badeMukableStateData.get(0).getStateSubUrl();


                    mViewModel.getBadeMukableResponse(base_url, subkey, new ResponseCallback() {
                        @Override
                        public void getResponseResult(Object object) {
                            topProgress.setVisibility(View.GONE);
                            loadingLoadMore = false;


                            if (
                                object != null
                                    && object instanceof Politicians
                            ) {
                                Politicians politiciansResponse = (Politicians) object;

                                if (politiciansResponse.getBadeMukableDocItem() != null && politiciansResponse.getBadeMukableDocItem().size() > 0 &&
                                    ((subCategoryList != null
                                        && subCategoryList.size() > pos
                                        && subCategoryList.get(pos).badeMukableStateData.size() > 1)
                                        || (politiciansResponse.getEnable().equalsIgnoreCase("yes")
                                        && subCategoryList.get(pos).badeMukableStateData.size() == 1))) {

                                    SubCategory data = subCategoryList.get(pos);
                                    data.badeyMukableArrayList = (ArrayList) politiciansResponse.getBadeMukableDocItem();

                                    if (Helper.getTheme(mContext)) {
                                        data.labelColor = "#FFFFFF";
                                    }

                                    if (data.designType != null && !data.designType.isEmpty()) {
                                        if (!electionItemAdded.contains(data.designType.trim())) {
                                            electionItemAdded.add(data.designType.trim());
                                            mFeedList.add(data);
                                        }
                                    } else {
                                        mFeedList.add(data);
                                    }
                                }
                            }
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                } else {

                    topProgress.setVisibility(View.GONE);
                    loadingLoadMore = false;
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                }
            } else {

                // Generic docs branch for load more. Unlike getFeedFromServer, the listing layouts
                // here can also append one entry from obRecommendations per section. That happens
                // when the Amd value checked below is non-empty and not "N/A" and obCount is below
                // numRecs.
                mViewModel.getDocsList(MainActivity.HOMEJSON.items.baseUrl, getUrl(pos, MainActivity.HOMEJSON.items.baseUrl), new DocsCallbackSingleCat() {
                    @Override
                    public void docsLoadedData(ArrayList<Docs> doclist, String strItemCount) {
                        topProgress.setVisibility(View.GONE);
                        loadingLoadMore = false;

                        if (doclist != null && doclist.size() > 0 && pos < subCategoryList.size()) {
                                Log.e("TAG ", "data load design type - " + subCategoryList.get(pos).designType + "---" + doclist.toString());
                                if (subCategoryList
                                    .get(pos)
                                    .designType.equalsIgnoreCase("news_slider")) {
                                    loadingLoadMore = false;

                                    if (pos < subCategoryList.size()) {
                                        SubCategory data = subCategoryList.get(pos);
                                        data.sliderList = doclist;

                                        if (Helper.getTheme(mContext)) {
                                            data.labelColor = "#FFFFFF";
                                        }

                                        if (data.subLabelEn != null && !data.subLabelEn.isEmpty()) {
                                            if (!electionItemAdded.contains(data.subLabelEn.trim())) {
                                                electionItemAdded.add(data.subLabelEn.trim());
                                                mFeedList.add(data);
                                            }
                                        } else {
                                            mFeedList.add(data);
                                        }
                                    }
                                    if (mAdapter != null) {
                                        mAdapter.notifyDataSetChanged();
                                    }
                                } else if (subCategoryList
                                    .get(pos)
                                    .designType.equalsIgnoreCase("Listing_bigImage")) {
                                    loadingLoadMore = false;
                                    if (checkgoogleAdPosition) {
                                        getBigGoogleAdPosition = pos;

                                        checkgoogleAdPosition = false;
                                    }


                                    if (subCategoryList
                                        .get(pos).subLabelEn != null && !subCategoryList
                                        .get(pos).subLabelEn.isEmpty()) {
                                        if (!electionItemAdded.contains(subCategoryList
                                            .get(pos).subLabelEn.trim())) {
                                            electionItemAdded.add(subCategoryList
                                                .get(pos).subLabelEn.trim());
                                            if (pos < subCategoryList.size()) {
                                                if (subCategoryList
                                                    .get(pos).titleShown.equals("1")) {
                                                    SubCategory data = subCategoryList.get(pos);
                                                    if (Helper.getTheme(mContext)) {
                                                        data.labelColor = "#FFFFFF";
                                                    }
                                                    mFeedList.add(data);
                                                }
                                                // The first doc becomes the big-image card, followed
                                                // by the shared banner item and the remaining docs,
                                                // and then at most one recommendation.
                                                Docs docs = doclist.get(0);
                                                docs.mUiType = "bigImage";
                                                doclist.remove(0);
                                                mFeedList.add(docs);
                                                mFeedList.add(adsBannerCategory);

                                                mFeedList.addAll(doclist);
                                                try {
                                                    // A failure while adding the recommendation is
                                                    // ignored; the docs already added stay in the feed.
                                                    if (!TextUtils.isEmpty(Amd.Listing_outbrain) && !Amd.Listing_outbrain.equalsIgnoreCase("N/A")) {
                                                        if (obCount < numRecs && obRecommendations != null && obRecommendations.size() > 0) {
                                                            mFeedList.add(obRecommendations.get(obCount));
                                                            obCount++;
                                                        }
                                                    }
                                                } catch (Exception ignored) {

                                                }
                                            }
                                        }
                                    }

                                    if (mAdapter != null) {
                                        mAdapter.notifyDataSetChanged();
                                    }
                                } else if (subCategoryList
                                    .get(pos)
                                    .designType.equalsIgnoreCase("Listing_Header")) {
                                    loadingLoadMore = false;
                                    if (checkgoogleAdPosition) {
                                        getBigGoogleAdPosition = pos;

                                        checkgoogleAdPosition = false;
                                    }

                                    if (subCategoryList
                                        .get(pos).subLabelEn != null && !subCategoryList
                                        .get(pos).subLabelEn.isEmpty()) {
                                        if (!electionItemAdded.contains(subCategoryList
                                            .get(pos).subLabelEn.trim())) {
                                            electionItemAdded.add(subCategoryList
                                                .get(pos).subLabelEn.trim());
                                            if (pos < subCategoryList.size()) {
                                                SubCategory data = subCategoryList.get(pos);
                                                if (Helper.getTheme(mContext)) {
                                                    data.labelColor = "#FFFFFF";
                                                }
                                                mFeedList.add(data);

                                                mFeedList.addAll(doclist);
                                                try {
                                                    if (!TextUtils.isEmpty(Amd.Listing_outbrain) && !Amd.Listing_outbrain.equalsIgnoreCase("N/A")) {
                                                        if (obCount < numRecs && obRecommendations != null && obRecommendations.size() > 0) {
                                                            mFeedList.add(obRecommendations.get(obCount));
                                                            obCount++;
                                                        }
                                                    }
                                                } catch (Exception ignored) {

                                                }
                                            }
                                        }
                                    }

                                    if (mAdapter != null) {
                                        mAdapter.notifyDataSetChanged();
                                    }
                                }else if (subCategoryList
                                    .get(pos)
                                    .designType.trim().equalsIgnoreCase("Listing_number")) {
                                    loadingLoadMore = false;
                                    if (checkgoogleAdPosition) {
                                        getBigGoogleAdPosition = pos;

                                        checkgoogleAdPosition = false;
                                    }

                                    if (subCategoryList
                                        .get(pos).subLabelEn != null && !subCategoryList
                                        .get(pos).subLabelEn.isEmpty()) {
                                        if (!electionItemAdded.contains(subCategoryList
                                            .get(pos).subLabelEn.trim())) {
                                            electionItemAdded.add(subCategoryList
                                                .get(pos).subLabelEn.trim());
                                            if (pos < subCategoryList.size()) {
                                                SubCategory data = subCategoryList.get(pos);
                                                data.sliderList = doclist;

                                                if (Helper.getTheme(mContext)) {
                                                    data.labelColor = "#FFFFFF";
                                                }
                                                mFeedList.add(data);

                                                try {
                                                    if (!TextUtils.isEmpty(Amd.Listing_outbrain) && !Amd.Listing_outbrain.equalsIgnoreCase("N/A")) {
                                                        if (obCount < numRecs && obRecommendations != null && obRecommendations.size() > 0) {
                                                            mFeedList.add(obRecommendations.get(obCount));
                                                            obCount++;
                                                        }
                                                    }
                                                } catch (Exception ignored) {

                                                }
                                            }
                                        }
                                    }

                                    if (mAdapter != null) {
                                        mAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    loadingLoadMore = false;
                                    mFeedList.addAll(doclist);

                                    try {
                                        if (!TextUtils.isEmpty(Amd.Listing_outbrain) && !Amd.Listing_outbrain.equalsIgnoreCase("N/A")) {
                                            if (obCount < numRecs && obRecommendations != null && obRecommendations.size() > 0) {
                                                mFeedList.add(obRecommendations.get(obCount));
                                                obCount++;
                                            }
                                        }
                                    } catch (Exception ignored) {

                                    }
                                    if (mAdapter != null) {
                                        mAdapter.notifyDataSetChanged();
                                    }
                                }


                        } else {

                            // An empty or null response, or a position past the end, only clears
                            // the load-more flag and notifies the adapter.
                            loadingLoadMore = false;
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                        }


                    }
                });


            }
            // As at the end of getFeedFromServer, this hides the progress card once the request
            // has been sent.
            topProgress.setVisibility(View.GONE);
        }
    }


    /**
     * Puts an ad banner first, then the first doc, then the rest. The caller's list loses its
     * first element, if it has one. Example: an empty feed plus 5 docs gives 6 entries,
     * so categorySize is 6.
     */
    private void addGoogleAdview(ArrayList<Docs> arrayList) {
        mFeedList.add(new AdsBanner());
        if (!arrayList.isEmpty()) mFeedList.add(arrayList.remove(0));
        mFeedList.addAll(arrayList);
        categorySize = mFeedList.size();
        // Marks the Listing_P1 banner as placed for this build; refreshData clears the flag.
        chkAdsFlag = true;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the visibility mark keeps onResume from refreshing a tab whose view is gone,
        // until it is marked again.
        isVisibleToMe = false;
    }

    /**
     * Resets the ad and recommendation state for a new build, rebuilds through refreshData, then
     * asks the host to reload its bottom ad. Exceptions are printed and otherwise ignored, so a
     * failed rebuild keeps whatever had already been reset.
     */
    private void refreshCurrentFragment(String jsonCall) {
        try {
            isAdded = false;
            categoryAdCalled = false;
            categorySize = 0;
            obCount = 0;
            // Drops the ad view held by the shared banner item, so the rebuilt feed does not reuse
            // it.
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
     * Two paths. "electionJson" empties the sub-categories and spinner labels and fetches the
     * election JSON again when connected; offline, nothing is fetched and the list stays empty.
     * Any other value keeps the enabled sub-categories and starts loading at position 0. Example:
     * five sub-categories with enable "yes", "no", "yes", null and "YES" keep three, so mTotlaSize
     * is 3.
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
        // The RecyclerView has no adapter until the first section calls bindAdapter, which creates
        // one for the new list.
        recyclerView.setAdapter(null);

        livetallyPostion = -1;
        livePartytallyPostion = -1;
        livetallianceallyPostion = -1;
        liveMultiplePostion = -1;

        CP = 0;
        mLoadMoreIndex = 0;
        mAdapter = null;
        mNoInternet.setVisibility(View.GONE);
        // Keeps scroll-driven load more off until bindAdapter clears this flag after the first
        // section.
        loadingLoadMore = true;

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
            for (SubCategory cat : subCategoryList){
                if (cat != null && cat.enable != null && cat.enable.equalsIgnoreCase("yes"))
                    subCategories.add(cat);
            }

            // A new list object is built, so the filtering does not change the list held by the
            // state item.
            subCategoryList = new ArrayList<>();
            subCategoryList.addAll(subCategories);

            mTotlaSize = subCategoryList.size();
            if (subCategoryList != null && subCategoryList.size() > 0)
                getFeedFromServer(0);
        }
    }

    /**
     * The flag is set before the request, so a failed or empty ad is not requested again on later
     * drags in this build. Nothing is requested when the ad unit code is empty or "N/A". Success
     * and failure both just refresh the adapter. The request is tagged with "NewsCategoryListing"
     * and the application's ad bucketing state name.
     */
    private void loadCategory250Ad() {
        categoryAdCalled = true;
        try {


            if (!TextUtils.isEmpty(Amd.Listing_Medium_300x250) && !Amd.Listing_Medium_300x250.equalsIgnoreCase("N/A")) {
                Helper.showAds300x250withCallBack(mContext, Amd.Listing_Medium_300x250, new AdLoadCallBack() {
                    @Override
                    public void adsLoaded(AdManagerAdView adManagerAdViewObj, boolean isEmpty) {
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


    /**
     * Sends screen analytics for the tab: a custom-dimension map keyed by index, holding the
     * labels, the tab kind, the language and the state name. It then sends a tab event and a
     * listing event.
     */
    void sendGA() {
        if (getActivity() != null) {
            HashMap<Integer, String> vMapValue = new HashMap<>();
            vMapValue.put(1, mParamLabel);
            vMapValue.put(2, mParamLabel);
            vMapValue.put(3, "Listing Tab");
            vMapValue.put(10, state_name);

            // A language preference of 1 selects "English" and the English label; any other value
            // selects "Hindi" and the localized label.
            if (Helper.getIntValueFromPrefs(mContext, Constant.AppPrefences.PREFERRED_LANGUAGE) == 1) {
                vMapValue.put(4, "English");
                Helper.sendCustomDimensiontoGA(getActivity(), "Listing_" + mParamLabelEn, vMapValue, "page_url");
            } else {
                vMapValue.put(4, "Hindi");
                Helper.sendCustomDimensiontoGA(getActivity(), "Listing_" + mParamLabel, vMapValue, "page_url");
            }

            Helper.sendEventTab(getActivity(), mParamLabelEn, "top_navigation_");

            try {

                // Overwrites state_name with the English name of the state now selected in the
                // spinner, so later analytics use the English name in any language.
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
        // Passes the permission results on to every child fragment.
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {

            // The live blog ticker is posted unconditionally; with no live blog data it stops at
            // its next zero. Each tally task restarts only when its row position is above 0.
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
            // A full refresh on return needs four things: the application's refreshonResume flag,
            // this page being the application's current tab, the visibility mark, and a
            // connection. The election JSON is then fetched again through
            // refreshCurrentFragment("electionJson").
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
            // Stops all four countdowns so no refresh runs while paused. Setting isVisibleToMe
            // here lets the next onResume refresh this tab.
            isVisibleToMe = true;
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
        // Marks the tab as visible, as onPause does, so onResume can refresh it after a stop.
        isVisibleToMe = true;
        Log.e("MainListingLifecycle", "OnStop");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("MainListingLifecycle", "OnDestroy");
    }

    /**
     * Returns the last visible adapter position, or -1 when nothing is visible. requireNonNull
     * throws if the RecyclerView has no layout manager.
     */
    private int getCurrentItem() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) Objects.requireNonNull(recyclerView.getLayoutManager());
        return layoutManager.findLastVisibleItemPosition();
    }

    /**
     * Logs a "Scroll" event carrying the tab name and, as its label, the last visible position.
     */
    private void sendEventOnScroll(String tabName) {
        mFirebaseAnalytics.setCurrentScreen(getActivity(), "Scroll", null);
        Bundle bundle = new Bundle();
        bundle.putString("eventCategory", "Scroll");
        bundle.putString("eventAction", tabName);
        bundle.putString("eventLabel", "" + getCurrentItem());
        mFirebaseAnalytics.logEvent("Scroll", bundle);
    }

    /**
     * The client is created for the given base URL. NetworkCallHandler reports back through this
     * fragment's NetworkCallInterface methods with request code 1033.
     */
    private void getElectionNativeJsonData(String BaseUrl, String url) {

        ApiInterface anInterface = RestHttpApiClient.getClient(BaseUrl, "").create(ApiInterface.class);
        Call<ElectionNativeJsonResponse> jsonDataResponseCall = anInterface.getElectionNativeJsonData(url);
        new NetworkCallHandler(mContext, null, this, 1033).callToServerForData(jsonDataResponseCall, null);
    }

    /**
     * Same pattern with request code 1014. timedTask and stateMultipleTallytimedTask call it again
     * each cycle while the live blog is enabled.
     */
    private void getLiveBlog(String BaseUrl, String url) {
        ApiInterface anInterface = RestHttpApiClient.getClient(BaseUrl, "").create(ApiInterface.class);
        Call<LiveBlogResponse> saveJsonDataCall = anInterface.getLiveBlog(url);
        new NetworkCallHandler(mContext, null, this, 1014).callToServerForData(saveJsonDataCall, null);
    }


    /**
     * Routes by the request code given to NetworkCallHandler: 1014 for live blog responses and
     * 1033 for the election JSON.
     */
    @Override
    public void onResponse(Object response, int requestCode, Bundle metaData) {

        if (requestCode == 1014) {
            if (response != null && response instanceof LiveBlogResponse) {
                LiveBlogResponse liveBlogResponse = (LiveBlogResponse) response;
                if (liveBlogResponse.getLiveBlogList() != null) {
                    try {
                        // The ticker is stopped before its list and layout manager are replaced,
                        // and it is posted again once the new adapter is set.
                        LiveBlogHandler.removeCallbacks(liveBlogTask);
                    } catch (Exception ex) {
                    }
                    liveBlogLists = new ArrayList<>();
                    if (liveBlogResponse != null && liveBlogResponse.getLiveBlogList() != null) {
                        liveBlogLists.addAll(liveBlogResponse.getLiveBlogList());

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
            electionnativejsonresponse = (ElectionNativeJsonResponse) response;

            // When enabled, a live blog request is started before the state spinner is bound.
            if (electionnativejsonresponse != null && electionnativejsonresponse.getLiveBlog() != null && electionnativejsonresponse.getLiveBlog().getEnable().equalsIgnoreCase("yes")) {
                getLiveBlog(electionnativejsonresponse.getLiveBlog().getBaseUrl(), electionnativejsonresponse.getLiveBlog().getSubUrl());
            }

            Log.e("TAG ", "API RESPONSE SUCCESS");
            bindDataToViews();
        }
    }

    @Override
    public void onFailure(Object response, int requestCode, Bundle metaData) {
        // Shows the text of the failure object as a toast; nothing is retried.
        Toast.makeText(mContext, "" + response, Toast.LENGTH_SHORT).show();
    }

    /**
     * Fetches the live tally again using the settings of the SubCategory stored at its feed index.
     * It then puts the section back in the same slot and notifies that item only, with the section
     * as payload. After a successful refresh it chains to the party tally when one is placed, or
     * else posts timedTask again. Nothing is posted when the slot holds no SubCategory, the
     * response is unusable, or no adapter exists.
     */
    public void callForRefreshLiveTally(int posLiveTalley, int posLivePartyTalley) {

        try {
            if (mViewModel != null) {
                if (mFeedList.size() > posLiveTalley && mFeedList.get(posLiveTalley) instanceof SubCategory) {
                    SubCategory subCategory = (SubCategory) mFeedList.get(posLiveTalley);

                    mViewModel.getLiveTalleyList(subCategory.base_url, subCategory.subKey, subCategory.itemCount, new ResponseCallback() {
                        @Override
                        public void getResponseResult(Object strJson) {
                            try {
                                if (strJson != null && strJson instanceof TallyDataResponse) {
                                    TallyDataResponse tallyDataResponse = (TallyDataResponse) strJson;

                                    SubCategory subCategory = (SubCategory) mFeedList.get(posLiveTalley);
                                    subCategory.tallyDataResponse = tallyDataResponse;
                                    // Only this refresh sets refreshTalley to true; the initial
                                    // loads set it to false.
                                    subCategory.refreshTalley = true;
                                    if (mAdapter != null) {
                                        // Removing and re-adding the same object keeps the index
                                        // and the size unchanged, while notifyItemChanged redraws
                                        // just that row.
                                        mFeedList.remove(posLiveTalley);
                                        mFeedList.add(posLiveTalley, subCategory);
                                        mAdapter.notifyItemChanged(posLiveTalley, subCategory);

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


    /**
     * Refreshes only when the item at posLiveTalley is a Combined_live_tally section. The result
     * updates the first Combined_live_tally section found by scanning the feed, then notifies it
     * and posts the countdown again. When no adapter exists, the section goes through the shared
     * position rule and dedupe check, and bindAdapter is called. An exception while sending the
     * request also posts the countdown again.
     */
    public void callForRefreshMultipleLiveTally(int posLiveTalley, int posLivePartyTalley) {
        try {
            if (mViewModel != null && mFeedList.size() > posLiveTalley && mFeedList.get(posLiveTalley) instanceof SubCategory) {
                SubCategory mTempSubCate = (SubCategory) mFeedList.get(posLiveTalley);
                if (mTempSubCate.designType.equalsIgnoreCase("Combined_live_tally")) {

                    mViewModel.getMultipleCallATOneTime(mTempSubCate, mTempSubCate.base_url, "", mTempSubCate.itemCount, new ResponseCallback() {
                        @Override
                        public void getResponseResult(Object strJson) {
                            if (strJson != null) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        topProgress.setVisibility(View.GONE);
                                        loadingLoadMore = false;
                                        try {
                                            if (strJson instanceof Object[]) {

                                                SubCategory tempCatModel = null;
                                                ArrayList<CombinePartyTallyDataModel> combinePartyTallyListed = new ArrayList<>();
                                                Object[] tempConnectedObj = (Object[]) strJson;
                                                int indexPos = -1;

                                                // The scan takes the first match, so with several
                                                // Combined_live_tally sections only the first is
                                                // updated.
                                                for (int postion = 0; postion < mFeedList.size(); postion++) {

                                                    if (mFeedList.get(postion) instanceof SubCategory && ((SubCategory) mFeedList.get(postion)).designType.equalsIgnoreCase("Combined_live_tally")) {

                                                        indexPos = postion;
                                                        break;
                                                    }
                                                }
                                                if (indexPos != -1) {
                                                    tempCatModel = (SubCategory) mFeedList.get(indexPos);


                                                    for (Object mObject : tempConnectedObj) {
                                                        if (mObject instanceof CombinePartyTallyDataModel && (posLiveTalley < (subCategoryList.size())) && mObject != null && mObject instanceof CombinePartyTallyDataModel) {
                                                            CombinePartyTallyDataModel partyTallyDataModel = (CombinePartyTallyDataModel) mObject;
                                                            combinePartyTallyListed.add(partyTallyDataModel);
                                                        }
                                                    }
                                                    tempCatModel.combineLivePartDataModel = combinePartyTallyListed;
                                                    tempCatModel.refreshTalley = false;
                                                    if (mAdapter != null) {
                                                        mFeedList.remove(indexPos);
                                                        mFeedList.add(indexPos, tempCatModel);
                                                        mAdapter.notifyItemChanged(indexPos, tempCatModel);
                                                        multipleTallyHandler.postDelayed(stateMultipleTallytimedTask, 1000);
                                                        return;
                                                    }

                                                }

                                                // No adapter yet or no tally item in the feed: insert the tally and bind the list
                                                for (Object mObject : tempConnectedObj) {
                                                    if (mObject instanceof CombinePartyTallyDataModel && (posLiveTalley < (subCategoryList.size())) && mObject != null && mObject instanceof CombinePartyTallyDataModel) {
                                                        CombinePartyTallyDataModel partyTallyDataModel = (CombinePartyTallyDataModel) mObject;
                                                        combinePartyTallyListed.add(partyTallyDataModel);
                                                    }
                                                }
                                                // The section taken from posLiveTalley is reused as
                                                // the row to insert.
                                                tempCatModel = mTempSubCate;
                                                tempCatModel.combineLivePartDataModel = combinePartyTallyListed;

                                                if (tempCatModel.tab_position != null && !tempCatModel.tab_position.isEmpty()) {
                                                    liveMultiplePostion = Integer.parseInt(tempCatModel.tab_position);
                                                } else {
                                                    liveMultiplePostion = 1;
                                                }

                                                // Same position rule as the initial load. Example:
                                                // tab_position "2" with ad_bucketing "no" gives 1.
                                                if (CategoryList.get(mViewPagerIndex).ad_bucketing != null && CategoryList.get(mViewPagerIndex).ad_bucketing.equalsIgnoreCase("no") && liveMultiplePostion > 1) {
                                                    liveMultiplePostion = liveMultiplePostion - 1;
                                                }

                                                if (tempCatModel.designType != null && !tempCatModel.designType.isEmpty()) {
                                                    if (!electionItemAdded.contains(tempCatModel.designType.trim())) {
                                                        electionItemAdded.add(tempCatModel.designType.trim());
                                                        if (mFeedList.size() > liveMultiplePostion) {
                                                            mFeedList.add(liveMultiplePostion, tempCatModel);
                                                        } else {
                                                            mFeedList.add(tempCatModel);
                                                        }
                                                    }
                                                } else {
                                                    if (mFeedList.size() > liveMultiplePostion) {
                                                        mFeedList.add(liveMultiplePostion, tempCatModel);
                                                    } else {
                                                        mFeedList.add(tempCatModel);
                                                    }
                                                }
                                                multipleTallyHandler.postDelayed(stateMultipleTallytimedTask, 1000);
                                                bindAdapter();
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }
                        }
                    });
                }
            }
        } catch (Exception e) {
            // Keeps the combined tally cycle alive when sending the request fails.
            multipleTallyHandler.postDelayed(stateMultipleTallytimedTask, 1000);
        }
    }

    /**
     * Fetches the alliance tally again using the section at the given feed index. When an adapter
     * exists, it puts the section back in place, turns on the application-wide animateGraph flag
     * and posts the alliance countdown again. A failure inside the callback is swallowed and stops
     * the countdown until onResume or a new alliance load posts it.
     */
    public void callForRefreshAllianceTally(int posLiveTalley) {
        try {
            if (mViewModel != null && mFeedList.size() > posLiveTalley && mFeedList.get(posLiveTalley) instanceof SubCategory) {
                SubCategory mTempSubCate = (SubCategory) mFeedList.get(posLiveTalley);
                mViewModel.getTalleyAllianceList(mTempSubCate.base_url, mTempSubCate.subKey, mTempSubCate.itemCount, new ResponseCallback() {
                    @Override
                    public void getResponseResult(Object strJson) {
                        try {
                            if (strJson != null && strJson instanceof StateDataAlliance) {
                                StateDataAlliance mTempStateDataAlliance = (StateDataAlliance) strJson;
                                SubCategory mAdapterSubCate = (SubCategory) mFeedList.get(posLiveTalley);

                                mTempStateDataAlliance.setPartyDataAllianceList(convertPartyListToArrayList(mTempStateDataAlliance.getState().getPartyList()));
                                mAdapterSubCate.stateDataAlliance = mTempStateDataAlliance;
                                if (mAdapter != null) {
                                    if (Helper.getTheme(mContext)) {
                                        mAdapterSubCate.labelColor = "#FFFFFF";
                                    }
                                    // Graph animation is turned on only for timed refreshes; the
                                    // spinner listener and onAttach turn it off.
                                    ZalriraApplication.getInstance().animateGraph = true;
                                    mFeedList.remove(posLiveTalley);
                                    mFeedList.add(posLiveTalley, mAdapterSubCate);
                                    mAdapter.notifyItemChanged(posLiveTalley, mAdapterSubCate);
                                    allianceTallyHandler.postDelayed(allianceTallytimedTask, 1000);
                                }
                            }

                        } catch (Exception ex) {
                        }
                    }
                });
            }
        } catch (Exception e) {

        }
    }

    /**
     * Refreshes the party tally row at its feed index and puts it back in place. This step posts
     * timedTask again when a party tally exists, so the live tally and the party tally refresh
     * together in each cycle.
     */
    public void callForRefreshLivePartyTally(int posLivePartyTalley) {
        try {
            if (mViewModel != null && mFeedList.size() > posLivePartyTalley && mFeedList.get(posLivePartyTalley) instanceof SubCategory) {
                SubCategory mTempSubCate = (SubCategory) mFeedList.get(posLivePartyTalley);
                mViewModel.getTalleyWithPartyList(mTempSubCate.base_url, mTempSubCate.subKey, mTempSubCate.itemCount, new ResponseCallback() {
                    @Override
                    public void getResponseResult(Object strJson) {
                        try {
                            if (strJson != null && strJson instanceof LiveTallyWithPartyResponse) {
                                LiveTallyWithPartyResponse mTempLiveTallyWithPartyResponse = (LiveTallyWithPartyResponse) strJson;
                                SubCategory mAdapterSubCate = (SubCategory) mFeedList.get(posLivePartyTalley);
                                mAdapterSubCate.livetallywithpartyresponse = mTempLiveTallyWithPartyResponse;

                                if (mAdapter != null) {
                                    mFeedList.remove(posLivePartyTalley);
                                    mFeedList.add(posLivePartyTalley, mAdapterSubCate);
                                    mAdapter.notifyItemChanged(posLivePartyTalley, mAdapterSubCate);
                                    handler.postDelayed(timedTask, 1000);
                                }
                            }

                        } catch (Exception ex) {
                        }
                    }
                });
            }
        } catch (Exception e) {

        }
    }


    /**
     * Flattens the party map into one list, in the map's iteration order. Example: a map with "A"
     * to [p1, p2] and "B" to [p3], iterated in that order, gives [p1, p2, p3]. A null map gives an
     * empty list.
     */
    public ArrayList<PartyDataAlliance> convertPartyListToArrayList(Map<String, List<PartyDataAlliance>> partyList) {
        ArrayList<PartyDataAlliance> mArrayList = new ArrayList<>();
        if (partyList != null) {
            for (Map.Entry<String, List<PartyDataAlliance>> entry : partyList.entrySet()) {
                String key = entry.getKey();
                List<PartyDataAlliance> partyDataAlliances = entry.getValue();
                for (PartyDataAlliance mStringData : partyDataAlliances) {
                    mArrayList.add(mStringData);
                }
            }
        }
        return mArrayList;
    }
}
