package com.branorex.zalrira.android.activity.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.SparseBooleanArray;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import com.dto.electionnative.PmWinningListOld.modal.LokShabhaSheatListByYear;
import com.dto.electionnative.PmWinningListOld.modal.PmWinningListOld;
import com.dto.electionnative.PmWinningListOld.modal.StatePartyModel;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.data.model.AdsBannerCategory;
import com.branorex.zalrira.android.activity.data.model.SpecialEventData;
import com.branorex.zalrira.android.activity.data.model.electionnative.DocItem;
import com.branorex.zalrira.android.activity.data.model.electionnative.StateListItem;
import com.branorex.zalrira.android.activity.election_native.StateElectionDataOld;
import com.branorex.zalrira.android.activity.network.Apiinterface.OnLoadMoreListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Adapter that drives the main news listing screen. It holds the view type codes, the feed
 * lists, the ad and state bookkeeping, and a timer that auto-scrolls the breaking news strip.
 */
public class MainListingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    boolean cricketbanner=true;
    private String mCategoryName = "";
    private String mCategoryNameEn = "";
    private List<Object> mNewsList;
    private Activity mContext;
    RecyclerView mRecylerView;
    private AdsBannerCategory adsBannerCategory;
    private AdManagerAdView adsBannerCategoryAdView = null;

    Boolean isMoreDataAvailable = true;

    /**
     * These codes are used as RecyclerView view types, so each one must stay unique. The numbers
     * have gaps and do not follow declaration order (12 comes after 13, and 40 after 41).
     */
    private final int VIEW_LIST_BIGIMAGE = 0;
    private final int VIEW_LIST_NORMAL = 1;
    private final int VIEW_VIDEO_SLIDER = 3;
    private final int VIEW_NEWS_SLIDER = 4;
    private final int VIEW_WEBVIEW = 6;
    private final int VIEW_HOROSCOPE = 8;
    private final int VIEW_CRICKET = 9;
    private final int VIEW_LISTING_CTN_ADS = 10;
    private final int VIEW_LISTING_GOOGLE_ADS = 11;
    private final int VIEW_LOAD_MORE = 13;
    private final int VIEW_BIGIMAGE_TITLE = 12;

    private final int VIEW_LISTING_CTN_NATIVE = 15;
    private final int VIEW_LISTING_TOP_BANNER = 16;
    private final int VIEW_LISTING_GOOGLE_ADS_REPEAT = 17;
    private final int VIEW_CRICKET_SCHEDULE = 19;
    private final int VIEW_CRICKET_PLAYER = 30;

    private final int VIEW_WEBVIEW_ADS = 21;
    private final int VIEW_LISTING_CATEGORY_GOOGLE_ADS = 22;
    private final int VIEW_LISTING_CATEGORY_FACEBOOK_ADS = 23;
    private final int VIEW_NEW_VIDEO_SLIDER = 24;
    private final int VIEW_TOP_STATE_LISTING = 25;
    private final int VIEW_PODCAST = 26;
    private final int VIEW_LIST_CRE_BIGIMAGE = 27;
    private final int VIEW_LIST_CRE_NORMAL = 28;
    private final int VIEW_APP_PHOTO_GALLERY = 29;


    private final int VIEW_WEBSTORY = 31;
    private final int VIEW_AUTHOR_HEADER = 32;

    private final int VIEW_LIVE_TALLEY = 33;
    private final int VIEW_TALLEY_WITHPARTY = 34;
    private final int VIEW_ELECTION_PHASES = 35;
    private final int VIEW_TOP_CANDIDATE =36;
    private final int VIEW_TOP_PARTY = 37;
    private final int VIEW_CONSTITUENCY = 38;
    private final int VIEW_KOOHandle = 39;
    private final int VIEW_LIVE_TALLEY_MULTIPLE = 41;
    private final int VIEW_ELECTION_ADBANNER = 40;
    private final int VIEW_TABOOLA = 42;
    private final int VIEW_RASHIFAL = 43;
    private final int VIEW_POINT_TABLE = 44;
    private final int VIEW_BREAKING_NEWS = 45;
    private final int VIEW_NATIVE_DISPLAY = 46;
    private final int VIEW_STATEELECTIONDATAOLD = 47;
    private final int VIEW_PMWINNINGLISTOLD = 48;
    private final int VIEW_TOP_COMMENTS = 49;
    private final int VIEW_PARTY_ALLIANCE = 50;
    private final int VIEW_EXIT_POLL = 51;
    private final int VIEW_BADE_MUKABLE = 52;
    private final int VIEW_SPECIAL_EVENT = 53;
    private final int VIEW_NEWS_CAROUSEL = 54;
    private final int VIEW_PERSONALIZED_NEWS = 55;

    private ArrayList<Object> mFeedList = new ArrayList<Object>();
    private ArrayList<Object> mFeedListCricket = new ArrayList<Object>();
    private ArrayList<Object> mFeedListCricketPlayer = new ArrayList<Object>();
    private ArrayList<DocItem> mTopCommentsList;
    private ArrayList<DocItem> mTopCommentsSpecial;
    /**
     * -1 means no index has been chosen yet.
     */
    int currentIndex = -1;
    boolean isArticleBookmarked = false;
    boolean isArticleDownloaded = false;
    private String subKey = "";

    private ActivityResultLauncher<Intent> resultLauncher;
    String DEEP_LINK_URL = "https://listingapp.example";
    String adUnit300X250 = Amd.Listing_Medium_300x250;
    private static final float MINIMUM = 25.0f;
    CountDownTimer timer;
    OnLoadMoreListener onLoadMoreListener;
    private Timer breakingNewstimer;
    private RecyclerView breakingNewsrecyclerView;
    private int scrollPosition;
    private RecyclerView.LayoutManager layoutManager;
    private SparseBooleanArray adLoadedMap = new SparseBooleanArray();  // Track which positions have ads
    /**
     * Keyed by adapter position, like adLoadedMap.
     */
    private HashMap<Integer, View> adViewMap = new HashMap<>();
    StateElectionDataOld stateElectionDataOld;
    PmWinningListOld pmWinningListOld;
    StatePartyModel statePartyModel;
    TopCommentsAdapter adapter;
    private SpecialEventData specialEventData;
    SpecialTopNewsAdapter specailEventAdapter;
    SpecialLiveEventsAdapter specialLiveEventsAdapter;
    ExitPollListingAdapter exitPollAdapter;
    BadeMukableListingAdapter badeyMukableAdapter;
    RecyclerView recyclerViewPlayer;
    RecyclerView recyclerViewTeam;
    LokShabhaSheatListByYear lokShabhaSheatListByYear;
    String stateId;
    String stateName;
    int selectedStateCommentPos = 0;
    int selectedStateBadeMukablePos = 0;
    int electionselectedstateId;
    getStateCallback getStateCallback;
    public MainListingAdapter(List<Object> dataList, Activity context, RecyclerView recyclerView, String catName, String catNameEn,ActivityResultLauncher<Intent> resultLauncher) {
        this.mCategoryName = catName;
        this.mCategoryNameEn = catNameEn;
        this.mNewsList = dataList;
        this.mContext = context;
        this.mRecylerView = recyclerView;
        this.resultLauncher =resultLauncher;

        // Fires immediately and then every 5000 ms for as long as the Timer lives. Only this
        // constructor creates it.
        breakingNewstimer = new Timer();
        breakingNewstimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // This runs on the Timer's background thread, so it only bumps the counter and
                // hands the scroll to the view's UI thread through post(). Until the strip, its
                // layout manager and its adapter are all set, ticks do nothing.
                if (breakingNewsrecyclerView != null && layoutManager != null && breakingNewsrecyclerView.getAdapter() != null) {
                    scrollPosition++;
                    // Wraps around at the end. With 3 items, successive ticks target 1, 2, 0, 1
                    // and so on. The first scroll goes to item 1 because the increment comes
                    // first.
                    if (scrollPosition >= breakingNewsrecyclerView.getAdapter().getItemCount()) {
                        scrollPosition = 0; // Reset to the beginning if at the end of the list
                    }
                    breakingNewsrecyclerView.post(() -> {
                        // Create a SmoothScroller for smooth scrolling
                        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(breakingNewsrecyclerView.getContext()) {
                            @Override
                            protected int getHorizontalSnapPreference() {
                                // Snaps the target item to the strip's leading edge instead of
                                // just bringing it into view.
                                return SNAP_TO_START;
                            }
                        };

                        // Set the target position for smooth scrolling
                        smoothScroller.setTargetPosition(scrollPosition);
                        layoutManager.startSmoothScroll(smoothScroller);
                    });
                }
            }
        }, 0, 5000); // every 5 seconds

    }

    /**
     * Election variant. It starts no breaking news timer and leaves resultLauncher null.
     */
    public MainListingAdapter(List<Object> dataList, Activity context, RecyclerView recyclerView, String catName, String catNameEn,List<StateListItem> stateList, int electionscorestateid, getStateCallback getStateCallback) {
        this.mCategoryName = catName;
        this.mCategoryNameEn = catNameEn;
        this.mNewsList = dataList;
        this.mContext = context;
        this.mRecylerView = recyclerView;
        // Field initializers run before the constructor body, so this overwrites the empty list
        // declared below.
        this.stateListItems = stateList;
        this.electionselectedstateId = electionscorestateid;
        this.getStateCallback = getStateCallback;



    }

    /**
     * Keeps an empty, non-null list when stateListItems is not assigned from a constructor
     * argument.
     */
    List<StateListItem> stateListItems = new ArrayList<>();


    /**
     * Implemented by the owner of the election constructor. It is handed a StateListItem.
     */
    public interface getStateCallback {
        void getstateposition(StateListItem stateListItem);
    }

}
