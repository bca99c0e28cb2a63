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
import com.branorex.zalrira.android.activity.utils.OnLoadMoreListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.SnapHelper;
import androidx.viewpager.widget.ViewPager;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dto.electionnative.PmWinningListOld.modal.State;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.twocoffeesoneteam.glidetovectoryou.GlideApp;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.author.model.AuthorDoc;
import com.branorex.zalrira.android.activity.data.model.AdsBanner;
import com.branorex.zalrira.android.activity.data.model.AdsBannerRepeat;
import com.branorex.zalrira.android.activity.data.model.AurPadheSection;
import com.branorex.zalrira.android.activity.data.model.CricketScoreLive;
import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.data.model.KooDataModel;
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory;
import com.branorex.zalrira.android.activity.data.model.SpecialEventResponse;
import com.branorex.zalrira.android.activity.data.model.SubCategory;
import com.branorex.zalrira.android.activity.data.model.cricket.StageItem;
import com.branorex.zalrira.android.activity.data.model.electionnative.Agency;
import com.branorex.zalrira.android.activity.data.model.livetallywithparty.Aap;
import com.branorex.zalrira.android.activity.data.model.livetallywithparty.GrandAlliance;
import com.branorex.zalrira.android.activity.data.model.livetallywithparty.GroupA;
import com.branorex.zalrira.android.activity.data.model.livetallywithparty.GroupB;
import com.branorex.zalrira.android.activity.data.model.livetallywithparty.GroupC;
import com.branorex.zalrira.android.activity.data.model.livetallywithparty.GroupD;
import com.branorex.zalrira.android.activity.data.model.livetallywithparty.Inc;
import com.branorex.zalrira.android.activity.data.model.livetallywithparty.LiveTallyWithPartyResponse;
import com.branorex.zalrira.android.activity.data.model.livetallywithparty.Mahagathbandhan;
import com.branorex.zalrira.android.activity.data.model.livetallywithparty.Nda;
import com.branorex.zalrira.android.activity.data.model.livetallywithparty.PartyNameNColor;
import com.branorex.zalrira.android.activity.data.model.livetallywithparty.Rjd;
import com.branorex.zalrira.android.activity.data.model.livetallywithparty.Upa;
import com.branorex.zalrira.android.activity.data.model.rashifal.RashifalItems;
import com.branorex.zalrira.android.activity.data.model.tally.PartyList;
import com.branorex.zalrira.android.activity.data.model.tally.TallyDataResponse;
import com.branorex.zalrira.android.activity.election_native.BadeMukableDocItem;
import com.branorex.zalrira.android.activity.election_native.BadeyMukableyResponse;
import com.branorex.zalrira.android.activity.election_native.canditate_profile.model.top_leaders_candidate.Doc;
import com.branorex.zalrira.android.activity.election_native.canditate_profile.view.CandidateProfileActivity;
import com.branorex.zalrira.android.activity.election_native.canditate_profile.view.LeadersCandidateListActivity;
import com.branorex.zalrira.android.activity.election_native.constituency.view.ConstituencyListActivity;
import com.branorex.zalrira.android.activity.election_native.party_details.datamodel.PartyDetailsResponse;
import com.branorex.zalrira.android.activity.election_native.party_details.view.PartyDetailsActivity;
import com.branorex.zalrira.android.activity.network.Apiinterface.AdFailedToLoadCallBack;
import com.branorex.zalrira.android.activity.network.Apiinterface.AdLoadCallBack;
import com.branorex.zalrira.android.activity.network.Retrofit.ApiInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient;
import com.branorex.zalrira.android.activity.podcast.activity.ActivityPodcastHome;
import com.branorex.zalrira.android.activity.podcast.activity.ActivityPodcastPlayer;
import com.branorex.zalrira.android.activity.podcast.adapter.AdapterPodcast;
import com.branorex.zalrira.android.activity.singleton.GlobalList;
import com.branorex.zalrira.android.activity.ui.activity.ActivityRashifalDetails;
import com.branorex.zalrira.android.activity.ui.activity.AurPadheActivity;
import com.branorex.zalrira.android.activity.ui.activity.LiveBlogDetailActivity;
import com.branorex.zalrira.android.activity.ui.activity.MainActivity;
import com.branorex.zalrira.android.activity.ui.activity.NewsDetailsActivity;
import com.branorex.zalrira.android.activity.ui.activity.SelectCategoryActivity;
import com.branorex.zalrira.android.activity.ui.activity.VideoNewListingActivity;
import com.branorex.zalrira.android.activity.ui.activity.WebStoryDetailActivity;
import com.branorex.zalrira.android.activity.ui.activity.WebStoryhomeActivity;
import com.branorex.zalrira.android.activity.ui.activity.WebViewGCM;
import com.branorex.zalrira.android.activity.ui.customviews.NewsWebView;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.GridSpacesItemDecoration;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.branorex.zalrira.android.activity.utils.MyValueFormatter;
import com.branorex.zalrira.android.activity.utils.StringUtils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.taboola.android.TBLClassicUnit;
import java.util.Collections;
import retrofit2.Call;
import retrofit2.Response;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.text.Html;
import android.util.LruCache;
import androidx.core.content.FileProvider;
import com.branorex.zalrira.android.activity.data.model.AdsFacebookNativeRectangle2ndCategory;
import com.branorex.zalrira.android.activity.data.model.MgidListing;
import com.branorex.zalrira.android.activity.election_native.MultipleTallyDataModel;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import android.view.LayoutInflater;
import android.widget.ProgressBar;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.branorex.zalrira.android.activity.ui.activity.MyAsyncTask;
import com.branorex.zalrira.android.activity.utils.CustomStringRequest;
import tech.jalvalor.core_sdk.ads.CrackleAdView;
import android.view.MenuItem;
import com.github.mikephil.charting.formatter.DefaultAxisValueFormatter;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.branorex.zalrira.android.activity.data.database.AppDatabase;
import com.branorex.zalrira.android.activity.data.model.CricketPlayerModel;
import com.branorex.zalrira.android.activity.data.model.CricketTeam;
import com.branorex.zalrira.android.activity.data.model.bookmark.BookmarkActionRequest;
import com.branorex.zalrira.android.activity.data.model.bookmark.CheckBookmarkResponse;
import com.branorex.zalrira.android.activity.network.Apiinterface.DocsApi;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallHandler;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface;
import com.branorex.zalrira.android.activity.utils.AdmobInterstitialHome;
import com.branorex.zalrira.android.activity.utils.CricketScheduleXMLHandler;
import java.io.StringReader;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;
import androidx.appcompat.widget.PopupMenu;
import com.branorex.zalrira.android.activity.data.database.DBHelper;
import com.branorex.zalrira.android.activity.data.model.RootResponse;
import com.branorex.zalrira.android.activity.data.model.bookmark.BookmarkActionResponse;
import com.branorex.zalrira.android.activity.data.model.bookmark.BookmarkRequest;
import com.branorex.zalrira.android.activity.user.ui.ActivityLogin;
import com.branorex.zalrira.android.activity.utils.CustomTypefaceSpan;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.widget.Button;
import androidx.annotation.ColorInt;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.utils.MPPointF;
import com.branorex.zalrira.android.activity.election_native.PartyDataAlliance;
import com.branorex.zalrira.android.activity.election_native.StateDataAlliance;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.Set;
import android.widget.ImageView;
import android.widget.Spinner;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import com.github.mikephil.charting.charts.BarChart;
import com.branorex.zalrira.android.activity.ui.activity.CricketActivity;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import androidx.appcompat.widget.AppCompatButton;
import de.hdodenhof.circleimageview.CircleImageView;
import android.view.MotionEvent;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import pl.pzienowicz.autoscrollviewpager.AutoScrollViewPager;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebViewClient;
import androidx.viewpager2.widget.ViewPager2;
import com.branorex.zalrira.android.activity.data.model.CarouselDataResponse;

/**
 * Adapter that drives the main news listing screen. It holds the view type codes, the feed
 * lists, the ad and state bookkeeping, and a timer that auto-scrolls the breaking news strip.
 *
 * Adapter for a mixed feed held in mNewsList, a List<Object>. Each element can be a Docs article,
 * a SubCategory section, an ad placeholder, an AurPadheSection, an AuthorDoc or a TBLClassicUnit.
 * onBindViewHolder chooses a branch by the holder's class. Each branch then casts
 * mNewsList.get(position) to the type it expects. If the holder type and the item type ever
 * disagree, the bind fails with a ClassCastException.
 *
 * RecyclerView adapter over a mixed list; the view type comes from each entry's runtime class and,
 * for some classes, a design or ad code field.
 *
 * Adapter for the home and category listing. Items are untyped Objects, and each integer view type
 * maps to one holder class in onCreateViewHolder.
 *
 * Adapter for the main news listing. It also drives the election tally chart, the cricket
 * schedule, team and player sections, and the bookmark and download icons in the article menu.
 *
 * The holders are inner classes. They read mContext and mCategoryNameEn from the adapter at
 * construction or click time, so both must be set before any holder is created.
 *
 * Adapter for a mixed home listing. Each nested holder finds its views once, in its constructor,
 * so setup placed there runs once per holder rather than on every bind.
 *
 * Adapter for a mixed listing with election tally rows, sliders, load-more and ad rows. The
 * holders are inner classes that read mContext, adUnit300X250 and mCategoryNameEn from this
 * adapter, so those must be set before the first holder is created.
 */
public class MainListingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    boolean cricketbanner=true;
    private String mCategoryName = "";
    private String mCategoryNameEn = "";
    /**
     * Adapter positions index this list directly. Row binding also looks at the items one and two
     * places ahead to decide divider visibility, so the order of items in the list changes how
     * rows look, not only what they show.
     */
    private List<Object> mNewsList;
    /**
     * An Activity rather than a plain Context, so startActivity can open CricketActivity without
     * adding FLAG_ACTIVITY_NEW_TASK.
     */
    private Activity mContext;
    RecyclerView mRecylerView;
    private AdsBannerCategory adsBannerCategory;
    private AdManagerAdView adsBannerCategoryAdView = null;

    /**
     * When this is false, the load-more footer hides its container. It is a boxed Boolean, so
     * setting it to null would make the unboxing in onBindViewHolder throw.
     *
     * Boxed flag, true until setMoreDataAvailable says otherwise.
     */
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
    /**
     * Adapter-wide rather than per holder. Every live-comments section and every spinner change
     * writes to this same field.
     */
    private ArrayList<DocItem> mTopCommentsList;
    private ArrayList<DocItem> mTopCommentsSpecial;
    /**
     * -1 means no index has been chosen yet.
     *
     * Index into mNewsList read when a type-42 holder is created. It picks which Taboola unit
     * becomes the row view.
     */
    int currentIndex = -1;
    /**
     * Both flags mirror the last icon state set by the check methods below.
     *
     * These flags are shared by every row; the popup handlers read and flip them.
     */
    boolean isArticleBookmarked = false;
    private MenuItem mBookmarkCheckItem;
    boolean isArticleDownloaded = false;
    private String subKey = "";

    private ActivityResultLauncher<Intent> resultLauncher;
    String DEEP_LINK_URL = "https://listingapp.example";
    String adUnit300X250 = Amd.Listing_Medium_300x250;
    private static final float MINIMUM = 25.0f;
    CountDownTimer timer;
    OnLoadMoreListener onLoadMoreListener;
    /**
     * Cancelled when a breaking-news section binds with no items, which stops its scheduled work
     * for an empty strip.
     */
    private Timer breakingNewstimer;
    /**
     * Set only while binding a non-empty breaking-news section inside MainActivity. It holds that
     * section's horizontal RecyclerView and its layout manager.
     */
    private RecyclerView breakingNewsrecyclerView;
    private int scrollPosition;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Keyed by adapter position. false (the default) means a fresh ad request is made when the
     * item binds. true means the view cached in adViewMap under the same position is reused, so
     * both maps must be filled together for a given position.
     */
    private SparseBooleanArray adLoadedMap = new SparseBooleanArray();  // Track which positions have ads
    /**
     * Keyed by adapter position, like adLoadedMap.
     *
     * Each cached ad view belongs to one position. Before it is reattached to another container,
     * it is detached from its current parent.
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
    /**
     * Adapter-level fields, so every cricket holder shows and hides the same two lists. Both may
     * be null, and every visibility toggle checks for that first.
     */
    RecyclerView recyclerViewPlayer;
    RecyclerView recyclerViewTeam;
    LokShabhaSheatListByYear lokShabhaSheatListByYear;
    String stateId;
    String stateName;
    /**
     * Index of the chosen state in the live-comments spinner. It is shared by the whole adapter
     * and reset to 0 each time a live-comments section binds. Item click handlers read it when
     * they fire, not at bind time.
     */
    int selectedStateCommentPos = 0;
    /**
     * Index of the chosen state in the bade-mukable spinner. It is not reset on bind, so a rebound
     * section reselects the state that was last picked, as long as that index still exists in the
     * new data.
     */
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
     *
     * State list, the selected state id and the callback below are passed unchanged to the state
     * picker of the multiple-live-tally section.
     */
    List<StateListItem> stateListItems = new ArrayList<>();


    /**
     * Implemented by the owner of the election constructor. It is handed a StateListItem.
     *
     * Receives the StateListItem picked in the multiple-live-tally state grid.
     *
     * Callback that reports the chosen StateListItem.
     */
    public interface getStateCallback {
        void getstateposition(StateListItem stateListItem);
    }


    /**
     * Holder for the ad-web-view row. The NewsWebView comes from the inflated layout and is reused
     * on every bind, unlike the content web view row, which builds a new WebView each time.
     */
    public class ViewHolderWebViewAds extends RecyclerView.ViewHolder {
        NewsWebView webView;

        public ViewHolderWebViewAds(View view, int viewType) {
            super(view);
            webView = view.findViewById(R.id.webView);
        }
    }

    /**
     * Holder for the top-states section: a title, a read-more link, and a TabLayout tied to a
     * ViewPager of state pages.
     *
     * Holder for the view-pager card used by types 25 and 55 (see the view-type dispatch). Any
     * exception during lookup is swallowed, and fields not yet assigned stay null.
     */
    public class ViewHolderTopStates extends RecyclerView.ViewHolder {
        TextView tv_viewpager_news_home_title, tv_read_more;
        ViewPager viewPager;
        TabLayout tabLayout;

        public ViewHolderTopStates(View itemView) {
            super(itemView);
            // Any exception during view lookup is swallowed, which can leave these fields null.
            try {
                tv_read_more = (TextView) itemView.findViewById(R.id.tv_read_more_viewpager_news_home);
                tv_viewpager_news_home_title = (TextView) itemView.findViewById(R.id.tv_viewpager_news_home_title);

                tabLayout = (TabLayout) itemView.findViewById(R.id.tabLayout);
                viewPager = (ViewPager) itemView.findViewById(R.id.viewPager);
            } catch (Exception e) {

            }

        }
    }

    /**
     * Holder for the embedded web page section. webviewContainer is the parent that
     * onBindViewHolder adds a newly created WebView to.
     */
    class ViewHolderWebView extends RecyclerView.ViewHolder {
        public LinearLayout llWebview;
        public FrameLayout webviewContainer;
        public TextView mWebViewTitle;
        public TextView mWebViewAurPadhe;

        /**
         * The web view itself is not in the layout. webviewContainer is the FrameLayout a
         * NewsWebView can be added to at bind time.
         */
        public ViewHolderWebView(View view) {
            super(view);
            llWebview = view.findViewById( R.id.llWebview);
            webviewContainer = (FrameLayout) view.findViewById( R.id.listing_webView_container );
            mWebViewTitle=view.findViewById(R.id.tv_webview_title);
            mWebViewAurPadhe=view.findViewById(R.id.tv_webview_aurpadhe);

        }

    }

    /**
     * Holder for the two-column video grid section.
     */
    class ViewHolderVideoSlider extends RecyclerView.ViewHolder {
        public RecyclerView RecyclerViewSlider;
        public TextView mVideoAurPadhe;
        public AppCompatTextView mVideoTitle;

        public ViewHolderVideoSlider(View view) {
            super(view);
            RecyclerViewSlider = view.findViewById(R.id.recycler_view_slider);
            mVideoAurPadhe = view.findViewById(R.id.tv_videoslider_aurPadhe);
            mVideoTitle = view.findViewById(R.id.tv_video_slider_title);
        }
    }

    /**
     * Holder with no views of its own. Binding marks it non-recyclable so RecyclerView does not
     * hand its item view to other positions.
     *
     * Wraps an existing view, a Taboola unit for type 42, instead of an inflated layout.
     *
 * This holder binds no child views. It only wraps the inflated view.
     */
    class ViewHolderTaboola extends RecyclerView.ViewHolder {

        ViewHolderTaboola(View view) {
            super(view);

        }
    }

    /**
     * Holder for the point-table section, a vertical list of stages under a title.
     */
    class ViewHolderPointTableRow extends RecyclerView.ViewHolder {
        public AppCompatTextView tv_pointTabletitle;
        public RecyclerView rvPointTableMain;


        public ViewHolderPointTableRow(View view) {
            super(view);
            rvPointTableMain = view.findViewById(R.id.rvPointTableMain);
            tv_pointTabletitle = view.findViewById(R.id.tv_pointTabletitle);
        }
    }

    /**
     * Binds one row by holder type. Many branches start network or image loads whose callbacks
     * write to the same holder later. Click listeners capture the bind-time position and item, so
     * they act on what was bound then.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // RecyclerView counts setIsRecyclable calls in pairs. The ViewHolderTaboola branch calls
        // setIsRecyclable(false) after this call, so that holder ends each bind marked
        // non-recyclable while other holders stay recyclable.
        holder.setIsRecyclable(true);
        // The AurPadhe holder keeps the position it was last bound to, and this is set before its
        // branch below runs.
        if (holder instanceof ViewHolderAurPadhe) {
            ((ViewHolderAurPadhe) holder).pos = position;
        }
        // Divider rule for a normal article row. view_bottom is hidden when the next item is an
        // AdsBannerCategory, AdsBannerRepeat or SubCategory. It stays shown when the item after
        // that is a TBLClassicUnit. Examples: [row, SubCategory, Docs] hides the divider; [row,
        // SubCategory, TBLClassicUnit] shows it; the last row in the list shows it.
        if (holder instanceof ViewHolderRow) {
            // Both look-ahead indexes are checked against size() first, so the last one or two
            // rows cannot read past the end of the list.
            int pos = position + 1;
            if (mNewsList.size() > pos && (mNewsList.get(pos) instanceof AdsBannerCategory || mNewsList.get(pos) instanceof AdsBannerRepeat ||
                    mNewsList.get(pos) instanceof SubCategory)) {
                int pos1 = position + 2;
                if (mNewsList.size() > pos1 && mNewsList.get(pos1) instanceof TBLClassicUnit) {
                    ((ViewHolderRow) holder).view_bottom.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolderRow) holder).view_bottom.setVisibility(View.GONE);
                }
            } else {
                ((ViewHolderRow) holder).view_bottom.setVisibility(View.VISIBLE);
            }
            // ViewHolderRow is expected to be bound only to Docs items; any other item type at
            // this position throws here.
            final Docs dataDoc = (Docs) mNewsList.get(position);

            String imageUrl;
            // English mode reads the English headline, date and image fields. Otherwise the Hindi
            // fields are used, which have their own image rules below.
            if (Helper.isSelectedLanguageEnglish(mContext)) {
                ((ViewHolderRow) holder).title.setText(dataDoc.mEnglishHeadline);
                ((ViewHolderRow) holder).news_Time.setText(StringUtils.convertDate(dataDoc.mEnglishModifiedDate));

                imageUrl = dataDoc.mEnglishImagePath;
                // An empty English image path falls back to the first thumbnail. A null path does
                // not match "" and gets no fallback, so nothing is loaded for it.
                if ("".equals(imageUrl)) {
                    imageUrl = dataDoc.mImgThumb1;
                }
                if (imageUrl != null && !TextUtils.isEmpty(imageUrl)) {
                    // Converts the path to its thumbnail variant before the image base URL is
                    // prefixed.
                    imageUrl = Helper.getThumbUrlEnglish(imageUrl);
                    String url = Constant.Config.BASE_URL_IMAGE + imageUrl;
                    // The placeholder shows while loading, and the same image is shown when the
                    // load fails.
                    Picasso.get().load(url).placeholder(R.mipmap.news_list_image).error(R.mipmap.news_list_image).into(((ViewHolderRow) holder).mNewsImage);
                }
            } else {
                ((ViewHolderRow) holder).title.setText(dataDoc.mHeadline);

                // Hindi mode uses the first thumbnail. It is loaded only when non-empty, and the
                // row's time text is set only inside that block.
                imageUrl = dataDoc.mImgThumb1;
                if (imageUrl != null && !TextUtils.isEmpty(imageUrl)) {
                    // imgname1 set to "piano_image" marks mImgThumb1 as a full URL that is loaded
                    // as-is. Any other value gets BASE_URL_IMAGE prefixed. imgname1 must be
                    // non-null whenever a thumbnail is present, because equals is called on it.
                    if (!dataDoc.imgname1.equals("piano_image")) {
                        String url = Constant.Config.BASE_URL_IMAGE + imageUrl;
                        Picasso.get().load(url).placeholder(R.mipmap.news_list_image).error(R.mipmap.news_list_image).into(((ViewHolderRow) holder).mNewsImage);
                    } else {
                        Picasso.get().load(imageUrl).placeholder(R.mipmap.news_list_image).error(R.mipmap.news_list_image).into(((ViewHolderRow) holder).mNewsImage);
                    }
                    ((ViewHolderRow) holder).news_Time.setText(StringUtils.convertDate(dataDoc.mModifiedDate));
                }
            }

            // Read from app assets on every bind. Typeface.createFromAsset throws a
            // RuntimeException if this asset path is missing.
            Typeface typeFace = Typeface.createFromAsset(mContext.getAssets(), "fonts/djheaduni.ttf");
            ((ViewHolderRow) holder).title.setTypeface(typeFace);
            // The category label prefers category, falls back to webCategory, and is hidden when
            // both are null or empty.
            if (dataDoc.category != null && !dataDoc.category.equalsIgnoreCase("")) {
                ((ViewHolderRow) holder).category.setText(dataDoc.category);
                ((ViewHolderRow) holder).category.setVisibility(View.VISIBLE);
            } else if (dataDoc.webCategory != null && !dataDoc.webCategory.equalsIgnoreCase("")) {
                ((ViewHolderRow) holder).category.setText(dataDoc.webCategory);
                ((ViewHolderRow) holder).category.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolderRow) holder).category.setVisibility(View.GONE);
            }
            // Live-blog items get a pulsing live icon and no options menu. Other items show the
            // options menu, except in English mode, where it stays hidden.
            if (dataDoc != null && dataDoc.getType() != null && dataDoc.getType().equalsIgnoreCase("liveblog")) {
                Animation pulseAnimation = AnimationUtils.loadAnimation(
                        mContext, R.anim.pulse);
                ((ViewHolderRow) holder).ivLiveBlog.startAnimation(pulseAnimation);
                ((ViewHolderRow) holder).ivLiveBlog.setVisibility(View.VISIBLE);
                ((ViewHolderRow) holder).iv_options.setVisibility(View.GONE);
            } else {
                ((ViewHolderRow) holder).ivLiveBlog.setVisibility(View.GONE);
                ((ViewHolderRow) holder).iv_options.setVisibility(View.VISIBLE);
                if (Helper.isSelectedLanguageEnglish(mContext)) {
                    ((ViewHolderRow) holder).iv_options.setVisibility(View.GONE);
                }
            }
            ((ViewHolderRow) holder).iv_options.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Acts on the adapter position captured when this row was bound.
                    performOptionsMenuClick(position, ((ViewHolderRow) holder).iv_options, mContext);
                }
            });
            ((ViewHolderRow) holder).cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flattens every readable article in the feed into one list for the detail
                    // pager. Each Docs adds one entry. Each SubCategory whose designType is
                    // "news_slider" or "Listing_number" adds its whole sliderList. clickPostion
                    // counts only the entries added by items before this row, which makes it the
                    // index of this row's article in sliderList.
                    int clickPostion = 0;
                    Docs dataDoc;
                    SubCategory subCategory;
                    ArrayList<Docs> sliderList = new ArrayList<>();
                    // Example: for the feed [news_slider with 3 docs, ad, this Docs at index 2],
                    // sliderList holds 4 entries and clickPostion is 3.
                    for (int i = 0; i < mNewsList.size(); i++) {
                        if (mNewsList.get(i) instanceof Docs) {
                            dataDoc = (Docs) mNewsList.get(i);
                            sliderList.add(dataDoc);
                            if (i < position) {
                                clickPostion += 1;
                            }
                        } else if (mNewsList.get(i) instanceof SubCategory) {
                            subCategory = (SubCategory) mNewsList.get(i);
                            // In this row variant, designType must be non-null, and sliderList
                            // must be non-null for these two design types, because neither is
                            // checked before use.
                            if (subCategory.designType.equalsIgnoreCase("news_slider")) {
                                sliderList.addAll(subCategory.sliderList);
                                if (i < position) {
                                    clickPostion += subCategory.sliderList.size();
                                }
                            }
                            if (subCategory.designType.equalsIgnoreCase("Listing_number")) {
                                sliderList.addAll(subCategory.sliderList);
                                if (i < position) {
                                    clickPostion += subCategory.sliderList.size();
                                }
                            }
                        }
                    }
                    // The flattened list goes to the GlobalList singleton before the activity
                    // starts. Only the index and the category names travel in the intent.
                    GlobalList.getInstance().setData(sliderList);
                    Intent intent = new Intent(v.getContext(), NewsDetailsActivity.class);
                    intent.putExtra("clickPostion", clickPostion);
                    intent.putExtra("category_name", mCategoryName);
                    intent.putExtra("category_name_en", mCategoryNameEn);
                    // Guards the index before reading the subcategory. Any exception from the
                    // getter is logged, and the launch continues without that extra.
                    if (sliderList.size() > clickPostion) {
                        try {
                            intent.putExtra("subcategory_name", sliderList.get(clickPostion).getApp_subcategory());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // FLAG_ACTIVITY_CLEAR_TOP: if NewsDetailsActivity already exists in the task,
                    // the activities above it are finished and it is brought forward instead of a
                    // second copy being stacked.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mContext.startActivity(intent);
                }
            });
        } else if (holder instanceof ViewHolderRowHeader) {
            // The header holder binds only when the item is Docs. For any other item type, the
            // holder keeps whatever it showed before.
            if (mNewsList.get(position) instanceof Docs) {
                final Docs dataDoc = (Docs) mNewsList.get(position);
                String imageUrl;
                int pos = position + 1;
                // The header divider is hidden only when an AdsBanner follows immediately. There
                // is no further look-ahead here, unlike the normal row.
                if (mNewsList.size() > pos && mNewsList.get(pos) instanceof AdsBanner) {
                    ((ViewHolderRowHeader) holder).view_bottom.setVisibility(View.GONE);

                } else {
                    ((ViewHolderRowHeader) holder).view_bottom.setVisibility(View.VISIBLE);

                }
                if (Helper.isSelectedLanguageEnglish(mContext)) {
                    ((ViewHolderRowHeader) holder).tvNewsTitle.setText(dataDoc.mEnglishHeadline);
                    ((ViewHolderRowHeader) holder).tvNewsTime.setText(StringUtils.convertDate(dataDoc.mEnglishModifiedDate));

                    imageUrl = dataDoc.mEnglishImagePath;
                    if (imageUrl != null && !TextUtils.isEmpty(imageUrl)) {
                        // The big header image uses the medium English variant. A null or empty
                        // path shows the placeholder resource instead of loading.
                        imageUrl = Helper.getMediumImageUrlEnglish(imageUrl);
                        String url = Constant.Config.BASE_URL_IMAGE + imageUrl;
                        Picasso.get().load(url).placeholder(R.mipmap.news_list_image).error(R.mipmap.news_list_image).into(((ViewHolderRowHeader) holder).imNewsImage);
                    } else {
                        ((ViewHolderRowHeader) holder).imNewsImage.setImageResource(R.mipmap.news_list_image);
                    }
                } else {
                    ((ViewHolderRowHeader) holder).tvNewsTitle.setText(dataDoc.mHeadline);
                    ((ViewHolderRowHeader) holder).tvNewsTime.setText(StringUtils.convertDate(dataDoc.mModifiedDate));

                    imageUrl = dataDoc.mImgThumb1;
                    if (imageUrl != null) {
                        if (imageUrl.length() > 0) {
                            // Loading Hindi Image
                            imageUrl = imageUrl.replace("_s.jpg", "_m.jpg");
                            imageUrl = imageUrl.replace("_t.", "_m.");
                            // The same "piano_image" rule as the normal row: that value means a
                            // full URL loaded without the base prefix.
                            if (!dataDoc.imgname1.equals("piano_image")) {
                                String url = Constant.Config.BASE_URL_IMAGE + imageUrl;
                                Picasso.get().load(url).placeholder(R.mipmap.news_list_image).error(R.mipmap.news_list_image).into(((ViewHolderRowHeader) holder).imNewsImage);
                            } else {
                                Picasso.get().load(imageUrl).placeholder(R.mipmap.news_list_image).error(R.mipmap.news_list_image).into(((ViewHolderRowHeader) holder).imNewsImage);
                            }
                        } else {
                            ((ViewHolderRowHeader) holder).imNewsImage.setImageResource(R.mipmap.news_list_image);
                        }
                    } else {
                        ((ViewHolderRowHeader) holder).imNewsImage.setImageResource(R.mipmap.news_list_image);
                    }
                }
                if (dataDoc.category != null && !dataDoc.category.equalsIgnoreCase("")) {
                    ((ViewHolderRowHeader) holder).category.setText(dataDoc.category);
                    ((ViewHolderRowHeader) holder).category.setVisibility(View.VISIBLE);
                } else if (dataDoc.webCategory != null && !dataDoc.webCategory.equalsIgnoreCase("")) {
                    ((ViewHolderRowHeader) holder).category.setText(dataDoc.webCategory);
                    ((ViewHolderRowHeader) holder).category.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolderRowHeader) holder).category.setVisibility(View.GONE);
                }
                if (dataDoc != null && dataDoc.getType() != null && dataDoc.getType().equalsIgnoreCase("liveblog")) {
                    Animation pulseAnimation = AnimationUtils.loadAnimation(
                            mContext, R.anim.pulse);
                    ((ViewHolderRowHeader) holder).ivLiveBlog.startAnimation(pulseAnimation);
                    ((ViewHolderRowHeader) holder).ivLiveBlog.setVisibility(View.VISIBLE);
                    ((ViewHolderRowHeader) holder).iv_options.setVisibility(View.GONE);
                } else {
                    ((ViewHolderRowHeader) holder).ivLiveBlog.setVisibility(View.GONE);
                    ((ViewHolderRowHeader) holder).iv_options.setVisibility(View.VISIBLE);
                    if (Helper.isSelectedLanguageEnglish(mContext)) {
                        ((ViewHolderRowHeader) holder).iv_options.setVisibility(View.GONE);
                    }
                }

                ((ViewHolderRowHeader) holder).iv_options.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // In this variant the options menu needs connectivity; when offline it
                        // shows a toast and does not open.
                        if (Helper.isConnected(mContext)) {
                            performOptionsMenuClick(position, ((ViewHolderRowHeader) holder).iv_options, mContext);
                        } else {
                            Toast.makeText(mContext, mContext.getResources().getString(R.string.No_internet), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                ((ViewHolderRowHeader) holder).mBigImageLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int clickPostion = 0;
                        ArrayList<Docs> sliderList = new ArrayList<>();
                        SubCategory subCategory;
                        Docs docs;
                        // The same flattening as the normal row, except that a null sliderList is
                        // skipped here rather than dereferenced.
                        for (int i = 0; i < mNewsList.size(); i++) {
                            if (mNewsList.get(i) instanceof Docs) {
                                docs = (Docs) mNewsList.get(i);
                                sliderList.add(docs);
                                if (i < position) {
                                    clickPostion += 1;
                                }
                            } else if (mNewsList.get(i) instanceof SubCategory) {
                                subCategory = (SubCategory) mNewsList.get(i);
                                if (subCategory.designType.equalsIgnoreCase("news_slider")
                                        || subCategory.designType.equalsIgnoreCase("Listing_number")) {
                                    if (subCategory.sliderList != null) {
                                        sliderList.addAll(subCategory.sliderList);
                                        if (i < position) {
                                            clickPostion += subCategory.sliderList.size();
                                        }
                                    }
                                }
                            }
                        }
                        // Records the current tab name globally before the detail screen opens.
                        Constant.CURRENT_TAB_NAME = mCategoryName;
                        Intent intent = new Intent(v.getContext(), NewsDetailsActivity.class);
                        // The flattened list is stored before startActivity, so it is in place
                        // when the detail screen starts.
                        GlobalList.getInstance().setData(sliderList);
                        intent.putExtra("clickPostion", clickPostion);
                        intent.putExtra("category_name", mCategoryName);
                        intent.putExtra("category_name_en", mCategoryNameEn);
                        if (sliderList.size() > clickPostion) {
                            try {
                                intent.putExtra("subcategory_name", sliderList.get(clickPostion).getApp_subcategory());
                            } catch (Exception ee) {
                                ee.printStackTrace();
                            }
                        }
                        // CLEAR_TOP again, so reopening reuses an existing NewsDetailsActivity in
                        // the task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        mContext.startActivity(intent);
                    }
                });
            }
        } else if (holder instanceof ViewHolderListingGoogleAdsRepeat) {

            ((ViewHolderListingGoogleAdsRepeat) holder).articleAds.removeAllViews();

            // An ad unit that is empty or equal to "N/A" (any case) turns the slot off. No request
            // is made, and the container stays empty after the clear above.
            if (!TextUtils.isEmpty(Amd.Listing_300X250_repeat) && !Amd.Listing_300X250_repeat.equalsIgnoreCase("N/A")) {
                // "NewsListing" is passed through as the placement label for this request.
                Helper.showAds300x250withCallBack(mContext, Amd.Listing_300X250_repeat, new AdLoadCallBack() {
                    @Override
                    public void adsLoaded(AdManagerAdView nativeAd, boolean isAdLoaded) {
                        ((ViewHolderListingGoogleAdsRepeat) holder).articleAds.removeAllViews();
                        ((ViewHolderListingGoogleAdsRepeat) holder).articleAds.addView(nativeAd);
                        ((ViewHolderListingGoogleAdsRepeat) holder).articleAds.setVisibility(View.VISIBLE);
                    }

                }, new AdFailedToLoadCallBack() {
                    @Override
                    public void adFailedToLoadCallBack(int errorcode) {
                        RootJsonCategory categoryRoot = ZalriraApplication.getInstance().mJsonFile;
                    }

                }, "NewsListing");
            }
        } else if (holder instanceof ViewHolderListingAdsCTN) {
            ((ViewHolderListingAdsCTN) holder).articleAds.removeAllViews();
        } else if (holder instanceof ViewHolderListingGoogleAds) {
            // Home listings use their own top ad unit; every other category uses the shared
            // listing unit.
            String adUnit = "";
            adUnit = Amd.Listing_Top_300x250;
            // Compared case-insensitively; a null category name keeps the listing unit.
            if (mCategoryNameEn != null && mCategoryNameEn.equalsIgnoreCase("home")) {
                adUnit = Amd.Home_Listing_Top_300x250;
            }

            if (!TextUtils.isEmpty(adUnit) && !adUnit.equalsIgnoreCase("N/A")) {
                // The first bind at a position requests a new ad. Later binds reuse the view
                // cached for that position instead of requesting again.
                if (!adLoadedMap.get(position, false)) {
                    ((ViewHolderListingGoogleAds) holder).articleAds.removeAllViews();
                    ((ViewHolderListingGoogleAds) holder).articleAds.setBackgroundColor(mContext.getResources().getColor(R.color.light_gray));
                    LinearLayout.LayoutParams adsParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    adsParams.setMargins(5, 20, 5, 20);
                    ((ViewHolderListingGoogleAds) holder).articleAds.setPadding(0, 0, 0, 20);
                    Helper.showAds300x250withCallBack(mContext, adUnit, new AdLoadCallBack() {
                        @Override
                        public void adsLoaded(AdManagerAdView nativeAd, boolean isAdLoaded) {
                            // Any exception while attaching the loaded ad is swallowed, so the
                            // slot is left as it was.
                            try {
                                ((ViewHolderListingGoogleAds) holder).articleAds.removeAllViews();
                                ((ViewHolderListingGoogleAds) holder).articleAds.addView(nativeAd);
                                ((ViewHolderListingGoogleAds) holder).articleAds.setVisibility(View.VISIBLE);
                                ((ViewHolderListingGoogleAds) holder).adContainer.setVisibility(View.VISIBLE);
                                ((ViewHolderListingGoogleAds) holder).view_ad_top.setVisibility(View.VISIBLE);
                                ((ViewHolderListingGoogleAds) holder).view_ad_bottom.setVisibility(View.VISIBLE);
                                ((ViewHolderListingGoogleAds) holder).tvAd.setVisibility(View.VISIBLE);
                            } catch (Exception ex) {

                            }
                        }

                    }, new AdFailedToLoadCallBack() {
                        // On failure the Google slot is hidden, then a fallback banner is chosen
                        // from ad_type in the application's category JSON. Only the two ad_type
                        // values tested below load a fallback; any other value leaves the slot
                        // hidden.
                        @Override
                        public void adFailedToLoadCallBack(int errorcode) {

                            ((ViewHolderListingGoogleAds) holder).articleAds.setVisibility(View.GONE);
                            ((ViewHolderListingGoogleAds) holder).adContainer.setVisibility(View.GONE);
                            ((ViewHolderListingGoogleAds) holder).tvAd.setVisibility(View.GONE);
                            Log.e("MainListingAdapter", "Failed to load. Loading CTN");
                            RootJsonCategory categoryRoot = ZalriraApplication.getInstance().mJsonFile;
                            // items must be non-null once categoryRoot exists, because it is
                            // dereferenced without a check.
                            if (categoryRoot != null && categoryRoot.items.ad_type != null && !TextUtils.isEmpty(categoryRoot.items.ad_type)) {
                                if (categoryRoot.items.ad_type.equalsIgnoreCase("sellerio")) {
                                    Helper.loadSelleRioBannerAd(mContext, ((ViewHolderListingGoogleAds) holder).articleAds, ((ViewHolderListingGoogleAds) holder).adContainer);
                                } else if (categoryRoot.items.ad_type.equalsIgnoreCase("affinity")) {
                                    Helper.loadAffinityBannerAd(mContext, ((ViewHolderListingGoogleAds) holder).articleAds, ((ViewHolderListingGoogleAds) holder).adContainer);
                                }
                            }
                        }

                    }, "NewsListing", mCategoryNameEn);
                    Log.e("MainListingAdapter", "AdRequest Ad Not Null");
                } else {
                    ((ViewHolderListingGoogleAds) holder).articleAds.setVisibility(View.VISIBLE);
                    ((ViewHolderListingGoogleAds) holder).adContainer.setVisibility(View.VISIBLE);
                    ((ViewHolderListingGoogleAds) holder).tvAd.setVisibility(View.VISIBLE);
                    // A view can have only one parent, and addView throws IllegalStateException
                    // for a child that already has one. So the cached ad is removed from its
                    // previous container first. That removal clears every child of the old parent,
                    // not just the ad. adViewMap must hold a view for every position marked
                    // loaded, or this lookup throws.
                    if (adViewMap.get(position).getParent() != null && adViewMap.get(position).getParent() instanceof ViewGroup) {
                        ((ViewGroup) adViewMap.get(position).getParent()).removeAllViews();
                    }
                    ((ViewHolderListingGoogleAds) holder).articleAds.removeAllViews();
                    ((ViewHolderListingGoogleAds) holder).articleAds.addView(adViewMap.get(position));

                }
            } else {
                ((ViewHolderListingGoogleAds) holder).articleAds.setVisibility(View.GONE);
                ((ViewHolderListingGoogleAds) holder).adContainer.setVisibility(View.GONE);
                ((ViewHolderListingGoogleAds) holder).tvAd.setVisibility(View.GONE);
            }
        } else if (holder instanceof ViewHolderLoadMore) {
            // This branch only hides the container. It never makes it visible again, so the footer
            // stays hidden once more-data is turned off.
            if (!isMoreDataAvailable) {
                ((ViewHolderLoadMore) holder).mLayoutContainer.setVisibility(View.GONE);
            }

        } else if (holder instanceof ViewHolderAurPadhe) {

            // read_more must be non-null. "0" hides the link, and any other value builds the
            // label.
            AurPadheSection aurPadheSection = (AurPadheSection) mNewsList.get(position);
            if (aurPadheSection.read_more.equalsIgnoreCase("0")) {
                ((ViewHolderAurPadhe) holder).viewMore.setVisibility(View.GONE);
            } else {
                ((ViewHolderAurPadhe) holder).viewMore.setVisibility(View.VISIBLE);
                // The label is "<app_name>  <sub_label>". The two spaces are part of the prefix
                // length, so with a 6-character app name the colored part starts at index 8.
                String mString = mContext.getResources().getString(R.string.app_name);
                String vString = mString + "  ";
                String strNew = vString + aurPadheSection.sub_label;
                Spannable spannableStr = new SpannableString(strNew);
                int colorPrimary = mContext.getResources().getColor(R.color.colorAccent);
                // Apply the foreground to the text.
                spannableStr.setSpan(new ForegroundColorSpan(colorPrimary), vString.length(), strNew.length(), 0);
                // A scale of 1.00f leaves the text size unchanged.
                spannableStr.setSpan(new RelativeSizeSpan(1.00f), vString.length(), strNew.length(), 0);
                // Bold covers the whole string, including the app name prefix.
                spannableStr.setSpan(new StyleSpan(Typeface.BOLD), 0, strNew.length(), 0);
                ((ViewHolderAurPadhe) holder).viewMore.setText(spannableStr);
            }

        } else if (holder instanceof ViewHolderWebView) {
            // Web-page section. Several SubCategory strings are dereferenced here: readMore,
            // landingUrl and, on click, subLabelEn.
            final SubCategory bean = (SubCategory) mNewsList.get(position);

            ((ViewHolderWebView) holder).mWebViewTitle.setText(bean.subLabel);
            if (Helper.getTheme(mContext)) {
                ((ViewHolderWebView) holder).llWebview.setBackgroundColor(ContextCompat.getColor(mContext, R.color.black));
                // Color.parseColor throws IllegalArgumentException on a malformed color. Only
                // non-empty values reach it, so an empty value keeps the layout's default color.
                if (bean.darkmode_label_color != null && bean.darkmode_label_color.length() > 0) {
                    ((ViewHolderWebView) holder).mWebViewTitle.setTextColor(Color.parseColor(bean.darkmode_label_color));
                }
            } else {
                ((ViewHolderWebView) holder).llWebview.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                if (bean.labelColor != null && bean.labelColor.length() > 0) {
                    ((ViewHolderWebView) holder).mWebViewTitle.setTextColor(Color.parseColor(bean.labelColor));
                }
            }

            // Read-more is shown only for "1", in any case; a null or empty value hides it.
            if (!TextUtils.isEmpty(bean.readMore) && bean.readMore.equalsIgnoreCase("1")) {
                ((ViewHolderWebView) holder).mWebViewAurPadhe.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolderWebView) holder).mWebViewAurPadhe.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(bean.titleShown) && bean.titleShown.equalsIgnoreCase("1")) {
                ((ViewHolderWebView) holder).mWebViewTitle.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolderWebView) holder).mWebViewTitle.setVisibility(View.GONE);
            }
            // The election category restyles this section: accent bold 12sp for read-more and bold
            // 22sp for the title. These values override the layout defaults.
            if ("Election_native".equalsIgnoreCase(mCategoryNameEn)) {
                ((ViewHolderWebView) holder).mWebViewAurPadhe.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
                ((ViewHolderWebView) holder).mWebViewAurPadhe.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((ViewHolderWebView) holder).mWebViewAurPadhe.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                ((ViewHolderWebView) holder).mWebViewTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                ((ViewHolderWebView) holder).mWebViewTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }

            ((ViewHolderWebView) holder).llWebview.setPadding(10, 30, 10, 15);
            // English mode replaces the layout's read-more text with the English resource.
            if (Helper.isSelectedLanguageEnglish(mContext)) {
                ((ViewHolderWebView) holder).mWebViewAurPadhe.setText(R.string.read_more);
            }
            ((ViewHolderWebView) holder).mWebViewAurPadhe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(view.getContext(), WebViewGCM.class);
                    // The target page URL travels as the intent action rather than as an extra.
                    intent.setAction(bean.showingUrl);
                    mContext.startActivity(intent);
                    try {
                        Bundle b = new Bundle();
                        b.putString("cta_text", "read more");
                        if (bean.subLabelEn != null) {
                            b.putString("section_name", bean.subLabelEn);
                        } else {
                            b.putString("section_name", bean.subLabel);
                        }
                        Helper.sendGA4BundleEvent(mContext, "section_header_click", "webview", b);
                        // toLowerCase on a null subLabelEn throws. The catch swallows it after the
                        // GA4 click event has already been sent, so only the screen-view event is
                        // lost.
                        Helper.sendGA4ScreenView(mContext, "webview", bean.subLabelEn.toLowerCase() + "_screen_ga4");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            ((ViewHolderWebView) holder).webviewContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(view.getContext(), WebViewGCM.class);
                    intent.setAction(bean.showingUrl);
                    mContext.startActivity(intent);
                }
            });

            // Height is in dp and defaults to 350. A webviewHeight that is not numeric throws
            // NumberFormatException out of onBindViewHolder, because there is no catch here.
            int hh = 350;
            if (!TextUtils.isEmpty(bean.webviewHeight)) {
                hh = Integer.parseInt(bean.webviewHeight);
            }

            // A new WebView is created on each bind and appended to webviewContainer.
            WebView webView = new WebView(mContext);

            // Converts dp to pixels for the layout params. Example: 350 dp at density 2.75 gives
            // 962 px, since the cast truncates 962.5.
            float density = mContext.getResources().getDisplayMetrics().density;
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (hh * density)
            );

            webView.setLayoutParams(lp);


            // JavaScript and DOM storage are enabled so scripted embedded pages can run and keep
            // local state.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);
            // landingUrl must be non-null; trim is called on it directly.
            String url = bean.landingUrl;
            webView.loadUrl(url.trim());

            ((ViewHolderWebView) holder).webviewContainer.removeAllViews();
            ((ViewHolderWebView) holder).webviewContainer.addView(webView);

            bean.readMore.equalsIgnoreCase(mCategoryNameEn);

        } else if (holder instanceof ViewHolderWebViewAds) {

            // Ad web-view row. It reuses the holder's layout WebView and loads the section's
            // landingUrl into it.
            SubCategory category = (SubCategory) mNewsList.get(position);

            // The background follows the dark-theme setting so the page area matches the list
            // behind it.
            if (Helper.getTheme(mContext)) {
                ((ViewHolderWebViewAds) holder).webView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.dark_dark_background));
            } else {
                ((ViewHolderWebViewAds) holder).webView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            }

            ((ViewHolderWebViewAds) holder).webView.getSettings().setJavaScriptEnabled(true);
            ((ViewHolderWebViewAds) holder).webView.getSettings().setDomStorageEnabled(true);
            ((ViewHolderWebViewAds) holder).webView.getSettings().setUseWideViewPort(true);
            ((ViewHolderWebViewAds) holder).webView.getSettings().setLoadWithOverviewMode(true);

            String url1 = category.landingUrl.trim();
            ((ViewHolderWebViewAds) holder).webView.loadUrl(url1);


        } else if (holder instanceof ViewHolderNewsSlider) {
            // News slider section. A new horizontal adapter is built on each bind from the
            // section's sliderList.
            final SubCategory bean = (SubCategory) mNewsList.get(position);
            // Passes this adapter position and the whole feed list into the slider adapter.
            NewsSliderAdapter adapter = new NewsSliderAdapter(bean.sliderList, mContext, position, mNewsList, mCategoryNameEn);

            ((ViewHolderNewsSlider) holder).mLabel.setText(bean.subLabel);
            LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            ((ViewHolderNewsSlider) holder).RecyclerViewSlider.setLayoutManager(horizontalLayoutManagaer);
            ((ViewHolderNewsSlider) holder).RecyclerViewSlider.setAdapter(adapter);
            if (Helper.getTheme(mContext)) {
                if (bean.darkmode_label_color != null && bean.darkmode_label_color.length() > 0) {
                    ((ViewHolderNewsSlider) holder).mLabel.setTextColor(Color.parseColor(bean.darkmode_label_color));
                }
            } else {
                if (bean.labelColor != null && bean.labelColor.length() > 0) {
                    ((ViewHolderNewsSlider) holder).mLabel.setTextColor(Color.parseColor(bean.labelColor));
                }
            }

            // In the election category, read-more appears only as tv_viewMore_election, and only
            // when readMore is "1". Elsewhere mViewMore is always shown, but its click does
            // something only for readMore "1".
            if ("Election_native".equalsIgnoreCase(mCategoryNameEn)) {
                if (bean.readMore.equalsIgnoreCase("1")) {
                    ((ViewHolderNewsSlider) holder).tv_viewMore_election.setVisibility(View.VISIBLE);
                    ((ViewHolderNewsSlider) holder).mViewMore.setVisibility(View.GONE);
                } else {
                    ((ViewHolderNewsSlider) holder).tv_viewMore_election.setVisibility(View.GONE);
                    ((ViewHolderNewsSlider) holder).mViewMore.setVisibility(View.GONE);

                }
            } else {
                ((ViewHolderNewsSlider) holder).tv_viewMore_election.setVisibility(View.GONE);
                ((ViewHolderNewsSlider) holder).mViewMore.setVisibility(View.VISIBLE);
                if (Helper.isSelectedLanguageEnglish(mContext)) {
                    ((ViewHolderNewsSlider) holder).mViewMore.setText(R.string.read_more);
                }
            }

            ((ViewHolderNewsSlider) holder).mViewMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (bean.readMore.equalsIgnoreCase("1")) {
                        Intent intent = new Intent(view.getContext(), AurPadheActivity.class);
                        intent.putExtra("sub_label", bean.subLabelEn);
                        intent.putExtra("sub_labelhn", bean.subLabel);
                        intent.putExtra("cat_label_en", mCategoryNameEn);
                        intent.putExtra("cat_label", mCategoryName);
                        intent.putExtra("read_more", bean.readMore);
                        intent.putExtra("baseUrl_status", true);
                        // subKeyReadMore takes precedence when non-empty. Otherwise the section's
                        // own subKey drives the read-more listing.
                        if (bean.subKeyReadMore == null || bean.subKeyReadMore.equalsIgnoreCase("")) {
                            intent.putExtra("sub_key", bean.subKey);
                            mContext.startActivity(intent);
                        } else {
                            intent.putExtra("sub_key", bean.subKeyReadMore);
                            mContext.startActivity(intent);
                        }
                        // The interstitial is requested after the listing activity has been
                        // started.
                        callInterstitialAds();
                        if (Helper.isSelectedLanguageEnglish(mContext)) {
                            Helper.sendEventAurPadhe(mContext, "Homepage", bean.subLabel, mCategoryNameEn);
                        } else {
                            Helper.sendEventAurPadhe(mContext, "Homepage", bean.subLabelEn, mCategoryNameEn);
                        }
                        // Analytics failures are logged and do not affect the navigation that
                        // already happened.
                        try {
                            Bundle b = new Bundle();
                            b.putString("cta_text", "read more");
                            if (bean.subLabelEn != null) {
                                b.putString("section_name", bean.subLabelEn);
                            } else {
                                b.putString("section_name", bean.subLabel);
                            }
                            Helper.sendGA4BundleEvent(mContext, "section_header_click", "listing", b);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

            ((ViewHolderNewsSlider) holder).tv_viewMore_election.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (bean.readMore.equalsIgnoreCase("1")) {
                        Intent intent = new Intent(view.getContext(), AurPadheActivity.class);
                        intent.putExtra("sub_label", bean.subLabelEn);
                        intent.putExtra("sub_labelhn", bean.subLabel);
                        intent.putExtra("cat_label_en", mCategoryNameEn);
                        intent.putExtra("cat_label", mCategoryName);
                        intent.putExtra("read_more", bean.readMore);
                        intent.putExtra("baseUrl_status", true);
                        if (bean.subKeyReadMore == null || bean.subKeyReadMore.equalsIgnoreCase("")) {
                            intent.putExtra("sub_key", bean.subKey);
                            mContext.startActivity(intent);
                        } else {
                            intent.putExtra("sub_key", bean.subKeyReadMore);
                            mContext.startActivity(intent);
                        }
                        callInterstitialAds();
                        if (Helper.isSelectedLanguageEnglish(mContext)) {
                            Helper.sendEventAurPadhe(mContext, "Homepage", bean.subLabel, mCategoryNameEn);
                        } else {
                            Helper.sendEventAurPadhe(mContext, "Homepage", bean.subLabelEn, mCategoryNameEn);
                        }
                        try {
                            Bundle b = new Bundle();
                            b.putString("cta_text", "read more");
                            if (bean.subLabelEn != null) {
                                b.putString("section_name", bean.subLabelEn);
                            } else {
                                b.putString("section_name", bean.subLabel);
                            }
                            Helper.sendGA4BundleEvent(mContext, "section_header_click", "listing", b);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

            });

        } else if (holder instanceof ViewHolderPodcastSlider) {
            // Podcast slider section. podcastDocs must be non-null, because it is copied into a
            // new ArrayList just to read its size.
            final SubCategory bean = (SubCategory) mNewsList.get(position);
            // An empty podcast list hides the whole section through relativeLayout.
            if (new ArrayList<>(bean.podcastDocs).size() > 0) {


                AdapterPodcast adapter1 = new AdapterPodcast(bean.podcastDocs, mContext, (data, position1) -> {
                    if (data != null) {
                        // If a podcast list is already loaded, the shared player in MainActivity
                        // is stopped before another episode opens. Any failure there is logged,
                        // and the player screen still opens.
                        if (GlobalList.getInstance().getPodcastItemList() != null && GlobalList.getInstance().getPodcastItemList().size() > 0) {
                            try {
                                if (mContext != null && mContext instanceof MainActivity) {
                                    MainActivity mainActivity = (MainActivity) mContext;
                                    MainActivity.serviceBinder.getSimpleExoPlayerInstance().stop();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // The audio URL is sent twice, as an extra and as the intent action.
                        Intent mIntent = new Intent(mContext, ActivityPodcastPlayer.class);
                        mIntent.putExtra("isfromnotification", false);
                        mIntent.putExtra("title", data.getTitle());
                        mIntent.putExtra("image_url", data.getImageUrl());
                        mIntent.putExtra("audio_url", data.getAudioUrl());
                        mIntent.putExtra("mediaId", data.getId());
                        mIntent.setAction(data.getAudioUrl());
                        mContext.startActivity(mIntent);
                    }
                });

                // The election category shows tv_viewMore_election for readMore "1". Other
                // categories use btnLoadMore instead.
                if ("Election_native".equalsIgnoreCase(mCategoryNameEn)) {
                    if (bean.readMore.equalsIgnoreCase("1")) {
                        ((ViewHolderPodcastSlider) holder).tv_viewMore_election.setVisibility(View.VISIBLE);
                        ((ViewHolderPodcastSlider) holder).btnLoadMore.setVisibility(View.GONE);
                        ((ViewHolderPodcastSlider) holder).mViewMore.setVisibility(View.GONE);
                    } else {
                        ((ViewHolderPodcastSlider) holder).tv_viewMore_election.setVisibility(View.GONE);
                        ((ViewHolderPodcastSlider) holder).btnLoadMore.setVisibility(View.GONE);
                        ((ViewHolderPodcastSlider) holder).mViewMore.setVisibility(View.GONE);

                    }
                } else {
                    if (bean.readMore.equalsIgnoreCase("1")) {
                        ((ViewHolderPodcastSlider) holder).btnLoadMore.setVisibility(View.VISIBLE);
                        ((ViewHolderPodcastSlider) holder).mViewMore.setVisibility(View.GONE);
                        ((ViewHolderPodcastSlider) holder).tv_viewMore_election.setVisibility(View.GONE);
                    } else {
                        ((ViewHolderPodcastSlider) holder).btnLoadMore.setVisibility(View.GONE);
                        ((ViewHolderPodcastSlider) holder).mViewMore.setVisibility(View.GONE);
                        ((ViewHolderPodcastSlider) holder).tv_viewMore_election.setVisibility(View.GONE);

                    }
                }
                ((ViewHolderPodcastSlider) holder).mLabel.setText(bean.subLabel);

                if (Helper.getTheme(mContext)) {
                    if (bean.darkmode_label_color != null && bean.darkmode_label_color.length() > 0) {
                        ((ViewHolderPodcastSlider) holder).mLabel.setTextColor(Color.parseColor(bean.darkmode_label_color));
                    }
                } else {
                    if (bean.labelColor != null && bean.labelColor.length() > 0) {
                        ((ViewHolderPodcastSlider) holder).mLabel.setTextColor(Color.parseColor(bean.labelColor));
                    }
                }
                LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
                ((ViewHolderPodcastSlider) holder).RecyclerViewSlider.setLayoutManager(horizontalLayoutManagaer);
                ((ViewHolderPodcastSlider) holder).RecyclerViewSlider.setAdapter(adapter1);
                if (Helper.isSelectedLanguageEnglish(mContext)) {
                    ((ViewHolderPodcastSlider) holder).mViewMore.setText(R.string.read_more);
                }
                // This runs after the visibility branches above and overrides them. btnLoadMore
                // ends visible whenever readMore is not "0", in every category, and mViewMore ends
                // hidden.
                if (bean.readMore.equalsIgnoreCase("0")) {
                    ((ViewHolderPodcastSlider) holder).btnLoadMore.setVisibility(View.GONE);
                    ((ViewHolderPodcastSlider) holder).mViewMore.setVisibility(View.GONE);
                } else {
                    ((ViewHolderPodcastSlider) holder).btnLoadMore.setVisibility(View.VISIBLE);
                    ((ViewHolderPodcastSlider) holder).mViewMore.setVisibility(View.GONE);
                }


                ((ViewHolderPodcastSlider) holder).btnLoadMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent mIntentPodcastList = new Intent(mContext, ActivityPodcastHome.class);
                        mIntentPodcastList.putExtra("isRelaunch", false);
                        // CLEAR_TOP reuses an existing podcast home screen in the task instead of
                        // stacking another.
                        mIntentPodcastList.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        mContext.startActivity(mIntentPodcastList);
                    }
                });
            } else {
                ((ViewHolderPodcastSlider) holder).relativeLayout.setVisibility(View.GONE);

            }
        } else if (holder instanceof ViewHolderVideoSlider) {
            // Video grid section with two columns.
            final SubCategory bean = (SubCategory) mNewsList.get(position);
            VideoSliderAdapter adapter = new VideoSliderAdapter(bean.sliderList, mContext, 2, null, "");
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);

            ((ViewHolderVideoSlider) holder).RecyclerViewSlider.setLayoutManager(gridLayoutManager);
            ((ViewHolderVideoSlider) holder).RecyclerViewSlider.addItemDecoration(new GridSpacesItemDecoration(2, 0, true));
            ((ViewHolderVideoSlider) holder).RecyclerViewSlider.setAdapter(adapter);
            ((ViewHolderVideoSlider) holder).mVideoTitle.setText(bean.subLabel);
            if (Helper.isSelectedLanguageEnglish(mContext)) {
                ((ViewHolderVideoSlider) holder).mVideoAurPadhe.setText(R.string.read_more);
            }

            ((ViewHolderVideoSlider) holder).mVideoAurPadhe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e("TAG ", "video adapter set");
                    // readMore must be non-null. Only "1" opens the video listing.
                    if (bean.readMore.equalsIgnoreCase("1")) {
                        Intent intent = new Intent(view.getContext(), VideoNewListingActivity.class);
                        intent.putExtra("title", bean.subLabel);
                        intent.putExtra("sub_key", bean.subKey);
                        intent.putExtra("category", mCategoryNameEn);
                        mContext.startActivity(intent);
                        // Both language branches send the same event arguments.
                        if (Helper.isSelectedLanguageEnglish(mContext)) {
                            Helper.sendEventAurPadhe(mContext, "Homepage", "Video", "");
                        } else {
                            Helper.sendEventAurPadhe(mContext, "Homepage", "Video", "");
                        }
                        try {
                            Bundle b = new Bundle();
                            b.putString("cta_text", "read more");
                            b.putString("section_name", "Video");
                            Helper.sendGA4BundleEvent(mContext, "section_header_click", "listing", b);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

            });


        } else if (holder instanceof ViewHolderNewVideoSlider) {
            // New video slider section. A null or empty sliderList hides relativeLayout, but the
            // rest of the bind still runs.
            final SubCategory bean = (SubCategory) mNewsList.get(position);
            if (bean.sliderList == null || bean.sliderList.size() == 0) {
                ((ViewHolderNewVideoSlider) holder).relativeLayout.setVisibility(View.GONE);
            }
            // The category icon is shown only when catIcon is non-empty.
            if (bean.catIcon != null && !bean.catIcon.equalsIgnoreCase("")) {
                Picasso.get().load(bean.catIcon).into(((ViewHolderNewVideoSlider) holder).catIcon);
                ((ViewHolderNewVideoSlider) holder).catIcon.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolderNewVideoSlider) holder).catIcon.setVisibility(View.GONE);
            }
            VideoSliderNewAdapter adapter = new VideoSliderNewAdapter(bean.sliderList, mContext, 2, null, "linearlayout");
            LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);

            ((ViewHolderNewVideoSlider) holder).RecyclerViewSlider.setLayoutManager(horizontalLayoutManagaer);
            ((ViewHolderNewVideoSlider) holder).RecyclerViewSlider.setItemAnimator(new DefaultItemAnimator());
            ((ViewHolderNewVideoSlider) holder).RecyclerViewSlider.setAdapter(adapter);
            ((ViewHolderNewVideoSlider) holder).mVideoTitle.setText(bean.subLabel);
            // Asset font for the title. A missing asset throws a RuntimeException from
            // createFromAsset.
            Typeface typeFace = Typeface.createFromAsset(mContext.getAssets(), "fonts/djfeatureuni.ttf");
            ((ViewHolderNewVideoSlider) holder).mVideoTitle.setTypeface(typeFace);

            // In the election category, the regular read-more is INVISIBLE rather than GONE, so it
            // keeps its space in the row.
            if ("Election_native".equalsIgnoreCase(mCategoryNameEn)) {
                if (bean.readMore.equalsIgnoreCase("1")) {
                    ((ViewHolderNewVideoSlider) holder).tv_viewMore_election.setVisibility(View.VISIBLE);
                    ((ViewHolderNewVideoSlider) holder).mVideoAurPadhe.setVisibility(View.INVISIBLE);
                } else {
                    ((ViewHolderNewVideoSlider) holder).tv_viewMore_election.setVisibility(View.GONE);
                    ((ViewHolderNewVideoSlider) holder).mVideoAurPadhe.setVisibility(View.INVISIBLE);

                }
            } else {
                ((ViewHolderNewVideoSlider) holder).tv_viewMore_election.setVisibility(View.GONE);
                if (Helper.isSelectedLanguageEnglish(mContext)) {
                    ((ViewHolderNewVideoSlider) holder).mVideoAurPadhe.setText(R.string.read_more);
                }
            }

            ((ViewHolderNewVideoSlider) holder).mVideoAurPadhe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e("TAG ", "video adapter set");
                    if (bean.readMore.equalsIgnoreCase("1")) {
                        Intent intent = new Intent(view.getContext(), VideoNewListingActivity.class);
                        intent.putExtra("title", bean.subLabel);
                        intent.putExtra("sub_key", bean.subKey);
                        intent.putExtra("category", mCategoryNameEn);
                        mContext.startActivity(intent);
                        if (Helper.isSelectedLanguageEnglish(mContext)) {
                            Helper.sendEventAurPadhe(mContext, "Homepage", "Video", "");
                        } else {
                            Helper.sendEventAurPadhe(mContext, "Homepage", "Video", "");
                        }
                        try {
                            Bundle b = new Bundle();
                            b.putString("cta_text", "read more");
                            if (bean.subLabelEn != null) {
                                b.putString("section_name", bean.subLabelEn);
                            } else {
                                b.putString("section_name", bean.subLabel);
                            }
                            Helper.sendGA4BundleEvent(mContext, "section_header_click", "listing", b);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

            });

            ((ViewHolderNewVideoSlider) holder).tv_viewMore_election.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e("TAG ", "video adapter set");
                    if (bean.readMore.equalsIgnoreCase("1")) {
                        Intent intent = new Intent(view.getContext(), VideoNewListingActivity.class);
                        intent.putExtra("title", bean.subLabel);
                        intent.putExtra("sub_key", bean.subKey);
                        intent.putExtra("category", mCategoryNameEn);
                        mContext.startActivity(intent);
                        if (Helper.isSelectedLanguageEnglish(mContext)) {
                            Helper.sendEventAurPadhe(mContext, "Homepage", "Video", "");
                        } else {
                            Helper.sendEventAurPadhe(mContext, "Homepage", "Video", "");
                        }
                        try {
                            Bundle b = new Bundle();
                            b.putString("cta_text", "read more");
                            b.putString("section_name", "Video");
                            Helper.sendGA4BundleEvent(mContext, "section_header_click", "listing", b);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

            });


        } else if (holder instanceof ViewHolderBIGImageTitle) {
            // Big-image section. subLabel must be non-null, because equalsIgnoreCase is called on
            // it.
            final SubCategory bean = (SubCategory) mNewsList.get(position);
            if (!(bean.subLabel.equalsIgnoreCase(""))) {
                ((ViewHolderBIGImageTitle) holder).mBGImgTitle.setText(bean.subLabel);
                ((ViewHolderBIGImageTitle) holder).mBGImgTitle.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolderBIGImageTitle) holder).mBGImgTitle.setVisibility(View.GONE);

            }
            if (bean.catIcon != null && !bean.catIcon.equalsIgnoreCase("")) {
                Picasso.get().load(bean.catIcon).into(((ViewHolderBIGImageTitle) holder).catIcon);
                ((ViewHolderBIGImageTitle) holder).catIcon.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolderBIGImageTitle) holder).catIcon.setVisibility(View.GONE);
            }
            if (Helper.getTheme(mContext)) {
                if (bean.darkmode_label_color != null && bean.darkmode_label_color.length() > 0) {
                    ((ViewHolderBIGImageTitle) holder).mBGImgTitle.setTextColor(Color.parseColor(bean.darkmode_label_color));
                }
            } else {
                if (bean.labelColor != null && bean.labelColor.length() > 0) {
                    ((ViewHolderBIGImageTitle) holder).mBGImgTitle.setTextColor(Color.parseColor(bean.labelColor));
                }
            }
            // Election category: tv_viewMore_election carries read-more for "1". Elsewhere
            // mViewMore does.
            if ("Election_native".equalsIgnoreCase(mCategoryNameEn)) {
                if (bean.readMore.equalsIgnoreCase("1")) {
                    ((ViewHolderBIGImageTitle) holder).tv_viewMore_election.setVisibility(View.VISIBLE);
                    ((ViewHolderBIGImageTitle) holder).mViewMore.setVisibility(View.GONE);
                } else {
                    ((ViewHolderBIGImageTitle) holder).tv_viewMore_election.setVisibility(View.GONE);
                    ((ViewHolderBIGImageTitle) holder).mViewMore.setVisibility(View.GONE);

                }
            } else {

                if (bean.readMore.equalsIgnoreCase("1")) {
                    ((ViewHolderBIGImageTitle) holder).mViewMore.setVisibility(View.VISIBLE);
                    ((ViewHolderBIGImageTitle) holder).tv_viewMore_election.setVisibility(View.GONE);
                } else {
                    ((ViewHolderBIGImageTitle) holder).mViewMore.setVisibility(View.GONE);
                    ((ViewHolderBIGImageTitle) holder).tv_viewMore_election.setVisibility(View.GONE);
                }
            }
            ((ViewHolderBIGImageTitle) holder).mViewMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (bean.readMore.equalsIgnoreCase("1")) {
                        Intent intent = new Intent(view.getContext(), AurPadheActivity.class);
                        intent.putExtra("sub_label", bean.subLabelEn);
                        intent.putExtra("sub_labelhn", bean.subLabel);
                        intent.putExtra("cat_label_en", mCategoryNameEn);
                        intent.putExtra("cat_label", mCategoryName);
                        intent.putExtra("read_more", bean.readMore);
                        intent.putExtra("baseUrl_status", true);
                        if (bean.subKeyReadMore == null || bean.subKeyReadMore.equalsIgnoreCase("")) {
                            intent.putExtra("sub_key", bean.subKey);
                            mContext.startActivity(intent);
                        } else {
                            intent.putExtra("sub_key", bean.subKeyReadMore);
                            mContext.startActivity(intent);
                        }
                        callInterstitialAds();
                        if (Helper.isSelectedLanguageEnglish(mContext)) {
                            Helper.sendEventAurPadhe(mContext, "Homepage", bean.subLabel, mCategoryNameEn);
                        } else {
                            Helper.sendEventAurPadhe(mContext, "Homepage", bean.subLabelEn, mCategoryNameEn);
                        }
                        try {
                            Bundle b = new Bundle();
                            b.putString("cta_text", "read more");
                            if (bean.subLabelEn != null) {
                                b.putString("section_name", bean.subLabelEn);
                            } else {
                                b.putString("section_name", bean.subLabel);
                            }
                            Helper.sendGA4BundleEvent(mContext, "section_header_click", "listing", b);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });


            ((ViewHolderBIGImageTitle) holder).tv_viewMore_election.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (bean.readMore.equalsIgnoreCase("1")) {
                        Intent intent = new Intent(view.getContext(), AurPadheActivity.class);
                        intent.putExtra("sub_label", bean.subLabelEn);
                        intent.putExtra("sub_labelhn", bean.subLabel);
                        intent.putExtra("cat_label_en", mCategoryNameEn);
                        intent.putExtra("cat_label", mCategoryName);
                        intent.putExtra("read_more", bean.readMore);
                        intent.putExtra("baseUrl_status", true);
                        if (bean.subKeyReadMore == null || bean.subKeyReadMore.equalsIgnoreCase("")) {
                            intent.putExtra("sub_key", bean.subKey);
                            mContext.startActivity(intent);
                        } else {
                            intent.putExtra("sub_key", bean.subKeyReadMore);
                            mContext.startActivity(intent);
                        }
                        callInterstitialAds();
                        if (Helper.isSelectedLanguageEnglish(mContext)) {
                            Helper.sendEventAurPadhe(mContext, "Homepage", bean.subLabel, mCategoryNameEn);
                        } else {
                            Helper.sendEventAurPadhe(mContext, "Homepage", bean.subLabelEn, mCategoryNameEn);
                        }
                        try {
                            Bundle b = new Bundle();
                            b.putString("cta_text", "read more");
                            if (bean.subLabelEn != null) {
                                b.putString("section_name", bean.subLabelEn);
                            } else {
                                b.putString("section_name", bean.subLabel);
                            }
                            Helper.sendGA4BundleEvent(mContext, "section_header_click", "listing", b);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

            });


        } else if (holder instanceof ViewHolderWebStorySlider) {
            // Web story section. webStoriesDocs must be non-null, and an empty list hides
            // relativeLayout.
            final SubCategory bean = (SubCategory) mNewsList.get(position);
            if (new ArrayList<>(bean.webStoriesDocs).size() > 0) {

                if (Helper.getTheme(mContext)) {
                    ((ViewHolderWebStorySlider) holder).relativeLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.black));
                } else {
                    ((ViewHolderWebStorySlider) holder).relativeLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                }

                ((ViewHolderWebStorySlider) holder).view_ad_top.setVisibility(View.VISIBLE);

                // Falls back to "All" when the section has no web-story category name.
                String category_store = "All";
                if (!TextUtils.isEmpty(bean.category_name_webstory)) {
                    category_store = bean.category_name_webstory;
                }

                WebStoryAdapter adapter1 = new WebStoryAdapter(bean.webStoriesDocs, mContext, (data, position1) -> {

                    // Stories without a URL ignore the tap.
                    if (!TextUtils.isEmpty(data.getWebstory_url())) {
                        Intent intent = new Intent(mContext, WebStoryDetailActivity.class);
                        // The whole story list is serialized to JSON as one intent extra together
                        // with the tapped index. Extras travel in a binder transaction with a size
                        // limit, so a very long list makes this extra correspondingly large.
                        intent.putExtra("webstories", new Gson().toJson(bean.webStoriesDocs));
                        intent.putExtra("source", mCategoryNameEn);
                        intent.putExtra("index", position1);
                        mContext.startActivity(intent);
                    }
                }, "Home", category_store);

                if ("Election_native".equalsIgnoreCase(mCategoryNameEn)) {
                    if (bean.readMore.equalsIgnoreCase("1")) {
                        ((ViewHolderWebStorySlider) holder).tv_viewMore_election.setVisibility(View.VISIBLE);
                        ((ViewHolderWebStorySlider) holder).mViewMore.setVisibility(View.GONE);
                    } else {
                        ((ViewHolderWebStorySlider) holder).tv_viewMore_election.setVisibility(View.GONE);
                        ((ViewHolderWebStorySlider) holder).mViewMore.setVisibility(View.GONE);

                    }
                } else {
                    if (bean.readMore.equalsIgnoreCase("1")) {
                        ((ViewHolderWebStorySlider) holder).mViewMore.setVisibility(View.VISIBLE);
                        ((ViewHolderWebStorySlider) holder).tv_viewMore_election.setVisibility(View.GONE);
                    } else {
                        ((ViewHolderWebStorySlider) holder).mViewMore.setVisibility(View.GONE);
                        ((ViewHolderWebStorySlider) holder).tv_viewMore_election.setVisibility(View.GONE);

                    }
                }

                // English mode shows subLabelEn, other modes show subLabel. The other sections
                // here use subLabel only.
                if (Helper.isSelectedLanguageEnglish(mContext)) {
                    ((ViewHolderWebStorySlider) holder).mLabel.setText(bean.subLabelEn);
                } else {
                    ((ViewHolderWebStorySlider) holder).mLabel.setText(bean.subLabel);
                }
                if (Helper.getTheme(mContext)) {
                    if (bean.darkmode_label_color != null && bean.darkmode_label_color.length() > 0) {
                        ((ViewHolderWebStorySlider) holder).mLabel.setTextColor(Color.parseColor(bean.darkmode_label_color));
                    }
                } else {
                    if (bean.labelColor != null && bean.labelColor.length() > 0) {
                        ((ViewHolderWebStorySlider) holder).mLabel.setTextColor(Color.parseColor(bean.labelColor));
                    }
                }
                LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
                ((ViewHolderWebStorySlider) holder).RecyclerViewSlider.setLayoutManager(horizontalLayoutManagaer);
                ((ViewHolderWebStorySlider) holder).RecyclerViewSlider.setAdapter(adapter1);
                if (Helper.isSelectedLanguageEnglish(mContext)) {
                    ((ViewHolderWebStorySlider) holder).mViewMore.setText(R.string.read_more);
                }

                ((ViewHolderWebStorySlider) holder).mViewMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Read-more needs connectivity; when offline it shows a toast and does not
                        // navigate.
                        if (Helper.isConnected(mContext)) {

                            Intent intent = new Intent(view.getContext(), WebStoryhomeActivity.class);
                            intent.putExtra("sub_key", bean.subKey);
                            intent.putExtra("design_type", bean.designType);
                            intent.putExtra("category_name", bean.category_name_webstory);
                            intent.putExtra("category_name_en", mCategoryNameEn);
                            mContext.startActivity(intent);
                            try {
                                Bundle b = new Bundle();
                                b.putString("cta_text", "read more");
                                b.putString("section_name", "webstory");
                                Helper.sendGA4BundleEvent(mContext, "section_header_click", "listing", b);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(mContext, R.string.No_internet, Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                ((ViewHolderWebStorySlider) holder).tv_viewMore_election.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The election read-more sends only the sub key and design type, without
                        // the category extras that mViewMore sends.
                        if (Helper.isConnected(mContext)) {
                            Intent intent = new Intent(view.getContext(), WebStoryhomeActivity.class);
                            intent.putExtra("sub_key", bean.subKey);
                            intent.putExtra("design_type", bean.designType);
                            mContext.startActivity(intent);
                        } else {
                            Toast.makeText(mContext, R.string.No_internet, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            } else {
                ((ViewHolderWebStorySlider) holder).relativeLayout.setVisibility(View.GONE);

            }
        } else if (holder instanceof ViewHolderAUTHORHeadr) {

            // Binds only when the item is an AuthorDoc; otherwise the holder is left untouched.
            if (mNewsList.get(position) instanceof AuthorDoc) {

                final AuthorDoc dataDoc = (AuthorDoc) mNewsList.get(position);
                ((ViewHolderAUTHORHeadr) holder).tvAuthorName.setText(dataDoc.getAuthorName());
                ((ViewHolderAUTHORHeadr) holder).tvAboutAuthor.setText(dataDoc.getAuthorDesc());
                // With an image URL, Picasso loads it. On success the photo is shown; on error the
                // view falls back to initials.
                if (!TextUtils.isEmpty(dataDoc.getAuthorImageName())) {
                    Picasso.get().load(dataDoc.getAuthorImageName()).into(((ViewHolderAUTHORHeadr) holder).ivAuthorImage, new Callback() {
                        @Override
                        public void onSuccess() {
                            ((ViewHolderAUTHORHeadr) holder).tvAuthorImage.setVisibility(View.GONE);
                            ((ViewHolderAUTHORHeadr) holder).ivAuthorImage.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onError(Exception e) {
                            ((ViewHolderAUTHORHeadr) holder).tvAuthorImage.setVisibility(View.VISIBLE);
                            ((ViewHolderAUTHORHeadr) holder).ivAuthorImage.setVisibility(View.GONE);
                            // Initials take the first character of each space-separated word,
                            // upper-cased. Example: "ram kumar" gives "RK". The author name must
                            // be non-null. Two spaces in a row produce an empty word, and
                            // charAt(0) throws on it.
                            String part[] = dataDoc.getAuthorName().split(" ");
                            String firstletter = "";
                            for (String w : part) {
                                firstletter += Character.toUpperCase(w.charAt(0));
                            }
                            // The initials are applied only when at least one character was
                            // gathered.
                            if (!TextUtils.isEmpty(firstletter)) {
                                ((ViewHolderAUTHORHeadr) holder).tvAuthorImage.setText(firstletter);
                            }
                        }
                    });

                } else {
                    ((ViewHolderAUTHORHeadr) holder).tvAuthorImage.setVisibility(View.VISIBLE);
                    ((ViewHolderAUTHORHeadr) holder).ivAuthorImage.setVisibility(View.GONE);
                    String part[] = dataDoc.getAuthorName().split(" ");
                    String firstletter = "";
                    for (String w : part) {
                        firstletter += Character.toUpperCase(w.charAt(0));
                    }
                    if (!TextUtils.isEmpty(firstletter)) {
                        ((ViewHolderAUTHORHeadr) holder).tvAuthorImage.setText(firstletter);
                    }
                }

                ((ViewHolderAUTHORHeadr) holder).ivFacebook.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Links open only when the URL is non-empty.
                        if (!TextUtils.isEmpty(dataDoc.getAuthorFBUrl())) {
                            Helper.openLink(mContext, dataDoc.getAuthorFBUrl());
                        }
                    }
                });

                ((ViewHolderAUTHORHeadr) holder).ivTwitter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!TextUtils.isEmpty(dataDoc.getAuthorTwitterUrl())) {
                            Helper.openLink(mContext, dataDoc.getAuthorTwitterUrl());
                        }
                    }
                });
            }
        } else if (holder instanceof ViewHolderLiveTalley) {
            // Live tally section. enable "no" collapses the parent to a 0x0 layout size instead of
            // using GONE, and any other value restores full width with wrap height.
            SubCategory bean = (SubCategory) mNewsList.get(position);
            if (bean.enable != null && bean.enable.equalsIgnoreCase("no")) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, 0);
                ((ViewHolderLiveTalley) holder).ll_tally_parent.setLayoutParams(params);
            } else {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ((ViewHolderLiveTalley) holder).ll_tally_parent.setLayoutParams(params);
            }
            TallyDataResponse tallyDataResponse = bean.tallyDataResponse;
            // Needs both the response and its state. Without them the parent is set GONE and
            // nothing else is bound.
            if (tallyDataResponse != null && tallyDataResponse.getState() != null) {
                ((ViewHolderLiveTalley) holder).ll_tally_parent.setVisibility(View.VISIBLE);
                // Seat totals arrive as strings and are parsed here. Non-numeric text throws
                // NumberFormatException out of the bind.
                int totalseat = Integer.valueOf(tallyDataResponse.getState().getTotalSeats());
                Integer.valueOf(tallyDataResponse.getState().getTotalDeclaredSeat());
                Integer.valueOf(tallyDataResponse.getState().getTotalUndeclaredSeat());
                List<PartyList> list = new ArrayList<>();
                List<PartyList> partyLists = tallyDataResponse.getState().getPartyList();
                // The party list is copied and then reversed for the chart. The seat details
                // adapter below receives the original, unreversed list.
                list.addAll(partyLists);

                Collections.reverse(list);
                String majoarity = tallyDataResponse.getState().getMajoritySeatNo();
                // With no majority figure, both majority rows hide and the leading-seat text is
                // cleared.
                if (tallyDataResponse.getState().getMajoritySeatNo() == null || tallyDataResponse.getState().getMajoritySeatNo().equalsIgnoreCase("")) {
                    ((ViewHolderLiveTalley) holder).ll_bahumat_view.setVisibility(View.GONE);
                    ((ViewHolderLiveTalley) holder).ll_bahumat_data_view.setVisibility(View.GONE);
                    ((ViewHolderLiveTalley) holder).tvTotalResultLeadingSeat.setText("");
                } else {
                    ((ViewHolderLiveTalley) holder).ll_bahumat_view.setVisibility(View.VISIBLE);
                    ((ViewHolderLiveTalley) holder).ll_bahumat_data_view.setVisibility(View.VISIBLE);
                    ((ViewHolderLiveTalley) holder).tvTotalResultLeadingSeat.setText(majoarity);
                }

                ((ViewHolderLiveTalley) holder).rvSeatDetails.setAdapter(null);
                RecyclerResultSeatDetailsAdapter recyclerResultSeatDetailsAdapter = new RecyclerResultSeatDetailsAdapter(mContext, partyLists);
                ((ViewHolderLiveTalley) holder).rvSeatDetails.setAdapter(recyclerResultSeatDetailsAdapter);

                PartyList UndeclarePartyList = new PartyList();
                UndeclarePartyList.setParty_color("a9a9a9");
                if (Helper.isSelectedLanguageEnglish(mContext)) {
                    UndeclarePartyList.setPartyName("Undeclared");
                } else {
                    UndeclarePartyList.setPartyName("अघोषित सीटें");
                }
                UndeclarePartyList.setPartyWonSeat(Integer.parseInt(tallyDataResponse.getState().getTotalSeats()) - Integer.parseInt(tallyDataResponse.getState().getTotalDeclaredSeat()));
                UndeclarePartyList.setPartyLeadingSeat(0);
                UndeclarePartyList.setPartyTotalSeat(Integer.parseInt(tallyDataResponse.getState().getTotalSeats()) - Integer.parseInt(tallyDataResponse.getState().getTotalDeclaredSeat()));

                if (Helper.isSelectedLanguageEnglish(mContext)) {
                    ((ViewHolderLiveTalley) holder).tvresult_state_name.setText(bean.subLabelEn);
                } else {
                    ((ViewHolderLiveTalley) holder).tvresult_state_name.setText(bean.subLabel);
                }

                if (Helper.getTheme(mContext)) {
                    if (bean.darkmode_label_color != null && bean.darkmode_label_color.length() > 0) {
                        ((ViewHolderLiveTalley) holder).tvresult_state_name.setTextColor(Color.parseColor(bean.darkmode_label_color));
                    }
                } else {
                    if (bean.labelColor != null && bean.labelColor.length() > 0) {
                        ((ViewHolderLiveTalley) holder).tvresult_state_name.setTextColor(Color.parseColor(bean.labelColor));
                    }
                }

                ((ViewHolderLiveTalley) holder).tvTotalResultSeat.setText(tallyDataResponse.getState().getTotalSeats());
                ((ViewHolderLiveTalley) holder).tvTotalResultDeclearedSeat.setText(tallyDataResponse.getState().getTotalDeclaredSeat());

                // bahumat_party ends as the sum of won seats across every party in the list.
                int bahumat_party = 0;
                if (list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        bahumat_party = bahumat_party + list.get(i).getPartyWonSeat();
                        ((ViewHolderLiveTalley) holder).MATERIAL_COLORS[i] = ColorTemplate.rgb(list.get(i).getParty_color());
                        ((ViewHolderLiveTalley) holder).Total += Float.parseFloat(String.valueOf(list.get(i).getPartyTotalSeat()));
                    }
                    try {
                        // The description is disabled only while refreshTalley is false. It is
                        // then set to null either way.
                        if (!bean.refreshTalley) {
                            ((ViewHolderLiveTalley) holder).mChart.getDescription().setEnabled(false);
                        }
                        ((ViewHolderLiveTalley) holder).mChart.setDescription(null);
                        ((ViewHolderLiveTalley) holder).mChart.setHighlightPerTapEnabled(true);
                        ((ViewHolderLiveTalley) holder).mChart.getLegend().setEnabled(false);

                        setData(list.size(), 100f, list, ((ViewHolderLiveTalley) holder), ((ViewHolderLiveTalley) holder).Total, totalseat, bahumat_party);
                        ((ViewHolderLiveTalley) holder).mChart.animateY(1400, Easing.EaseInOutQuad);
                        Legend l = ((ViewHolderLiveTalley) holder).mChart.getLegend();
                        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
                        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
                        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
                        l.setDrawInside(false);
                        l.setXEntrySpace(7f);
                        l.setYEntrySpace(7f);
                        l.setYOffset(7f);

                        // The tally ad unit is the configured unit with the trimmed category name
                        // appended. Example: unit "u/" and category "election" give "u/election".
                        // A null category name throws inside this try and is only logged.
                        if (!TextUtils.isEmpty(Amd.Election_300X250_tally) && !Amd.Election_300X250_tally.equalsIgnoreCase("N/A")) {
                            ((ViewHolderLiveTalley) holder).adsContainerLayoutBelowTallyLayout.setVisibility(View.VISIBLE);
                            Helper.showAds300x250(mContext, ((ViewHolderLiveTalley) holder).adsContainerLayoutBelowTally, Amd.Election_300X250_tally.trim() + mCategoryNameEn.trim(), "tt", ((ViewHolderLiveTalley) holder).adsContainerLayoutBelowTallyLayout);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            } else {
                ((ViewHolderLiveTalley) holder).ll_tally_parent.setVisibility(View.GONE);
            }
        } else if (holder instanceof ViewHolderMultipleLiveTalley) {

            // Unlike the other sections, any exception in this branch is wrapped and rethrown, so
            // it propagates out of onBindViewHolder.
            try {
                ((ViewHolderMultipleLiveTalley) holder).sharegraph.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Shares a screenshot of the first tally card. It needs adapter position 0
                        // to be laid out; otherwise findViewHolderForAdapterPosition returns null
                        // and the lookup fails.
                        LinearLayout rootView = ((ViewHolderMultipleLiveTalley)
                                holder).rvmultipletallyRecyclerview.findViewHolderForAdapterPosition(0)
                                .itemView.findViewById(R.id.sharecontent);

                        Bitmap screenshot = getScreenshotFromRecyclerView(((ViewHolderMultipleLiveTalley) holder).rvmultipletallyRecyclerview, rootView);
                        if (screenshot != null) {
                            shareBitmap(screenshot);
                        }
                    }
                });
                // Placeholder title, replaced just below by the section label for the current
                // language.
                String title = "Live Tally";
                ((ViewHolderMultipleLiveTalley) holder).tvresult_state_name.setText(title);
                final SubCategory bean = (SubCategory) mNewsList.get(position);
                if (Helper.isSelectedLanguageEnglish(mContext)) {
                    ((ViewHolderMultipleLiveTalley) holder).tvresult_state_name.setText(bean.subLabelEn);
                    ((ViewHolderMultipleLiveTalley) holder).tv_title_phases.setText("Choose State : ");
                } else {
                    ((ViewHolderMultipleLiveTalley) holder).tvresult_state_name.setText(bean.subLabel);
                    ((ViewHolderMultipleLiveTalley) holder).tv_title_phases.setText("राज्य चुनें : ");
                }
                if (Helper.getTheme(mContext)) {
                    if (bean.darkmode_label_color != null && bean.darkmode_label_color.length() > 0) {
                        ((ViewHolderMultipleLiveTalley) holder).tvresult_state_name.setTextColor(Color.parseColor(bean.darkmode_label_color));
                    }
                } else {
                    if (bean.labelColor != null && bean.labelColor.length() > 0) {
                        ((ViewHolderMultipleLiveTalley) holder).tvresult_state_name.setTextColor(Color.parseColor(bean.labelColor));
                    }
                }
                SubCategory subCategory = (SubCategory) mNewsList.get(position);
                if (subCategory != null) {
                    ((ViewHolderMultipleLiveTalley) holder).rvmultipletallyRecyclerview.setAdapter(null);
                    // Copying into a fresh list lets a null combineLivePartDataModel bind as
                    // empty.
                    ArrayList<Object> combine = new ArrayList<>();
                    if (subCategory.combineLivePartDataModel != null) {
                        combine.addAll(subCategory.combineLivePartDataModel);
                    }
                    MultipleLiveTallyWithPartyListAdapter multipleLiveTallyWithPartyListAdapter = new MultipleLiveTallyWithPartyListAdapter(mContext, bean,
                            combine);
                    ((ViewHolderMultipleLiveTalley) holder).rvmultipletallyRecyclerview.setAdapter(multipleLiveTallyWithPartyListAdapter);
                }


                // State picker laid out as a 4-column grid. The picked state is reported through
                // getStateCallback.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
                (((ViewHolderMultipleLiveTalley) holder).rvmultiplePhasesTallySeat).setLayoutManager(gridLayoutManager);
                RecyclerMultipleTallyStatePhasesAdapter stateadatperPartySeat = new RecyclerMultipleTallyStatePhasesAdapter(mContext, stateListItems, electionselectedstateId, getStateCallback);
                ((ViewHolderMultipleLiveTalley) holder).rvmultiplePhasesTallySeat.setAdapter(stateadatperPartySeat);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        } else if (holder instanceof ViewHolderLiveTalleywithParty) {
            // Live tally grouped by alliance. enable "no" collapses the card to 0x0; otherwise it
            // gets fixed margins of 60/40/60/10 px.
            SubCategory bean = (SubCategory) mNewsList.get(position);
            if (bean.enable != null && bean.enable.equalsIgnoreCase("no")) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, 0);
                ((ViewHolderLiveTalleywithParty) holder).cvPartyTally.setLayoutParams(params);
            } else {

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(60, 40, 60, 10);
                ((ViewHolderLiveTalleywithParty) holder).cvPartyTally.setLayoutParams(params);
            }
            if (Helper.isSelectedLanguageEnglish(mContext)) {
                ((ViewHolderLiveTalleywithParty) holder).tvLiveTallyWithPartyTitle.setText(bean.subLabelEn);
            } else {
                ((ViewHolderLiveTalleywithParty) holder).tvLiveTallyWithPartyTitle.setText(bean.subLabel);
            }
            if (Helper.getTheme(mContext)) {
                if (bean.darkmode_label_color != null && bean.darkmode_label_color.length() > 0) {
                    ((ViewHolderLiveTalleywithParty) holder).tvLiveTallyWithPartyTitle.setTextColor(Color.parseColor(bean.darkmode_label_color));
                }
            } else {
                if (bean.labelColor != null && bean.labelColor.length() > 0) {
                    ((ViewHolderLiveTalleywithParty) holder).tvLiveTallyWithPartyTitle.setTextColor(Color.parseColor(bean.labelColor));
                }
            }
            // Builds one flat list for LiveTallyWithPartyListAdapter. For each party key that is
            // present and non-empty, a PartyNameNColor header is added, taking its group name and
            // color from the first member, and then the members follow. The order of the checks
            // below sets the display order: the Nda spellings, the Inc spellings, the
            // Mahagathbandhan spellings, the Grand alliance spellings, the Rjd spellings, Upa,
            // Aap, the group a to d spellings, and then the other spellings.
            LiveTallyWithPartyResponse livetallywithpartyresponse = bean.livetallywithpartyresponse;
            if (livetallywithpartyresponse != null && livetallywithpartyresponse.getState() != null) {

                // Raw list on purpose: it holds both header objects and party rows of several
                // model types.
                ArrayList list = new ArrayList<>();
                ArrayList<Mahagathbandhan> listMahagathbandhan = new ArrayList<>();
                ArrayList<GrandAlliance> listgrandalliance = new ArrayList<>();
                ArrayList<Rjd> listrjd = new ArrayList<>();
                ArrayList<Nda> listnda = new ArrayList<>();
                ArrayList<Upa> listupa = new ArrayList<>();
                ArrayList<Aap> listaap = new ArrayList<>();
                ArrayList<Inc> listinc = new ArrayList<>();
                ArrayList<Object> listOther = new ArrayList<>();
                ArrayList<GroupA> listGroupa = new ArrayList<>();
                ArrayList<GroupB> listGroupb = new ArrayList<>();
                ArrayList<GroupC> listGroupc = new ArrayList<>();
                ArrayList<GroupD> listGroupd = new ArrayList<>();

                if (livetallywithpartyresponse != null) {

                    // A null party list leaves the previously set adapter in place.
                    if (livetallywithpartyresponse.getState().getParty_list() != null) {

                        if (livetallywithpartyresponse.getState().getParty_list().getNda() != null && livetallywithpartyresponse.getState().getParty_list().getNda().size() > 0) {
                            // Each block reads only element 0 for its header, so a group's name
                            // and color come from its first party.
                            String party_groupmahagathbandhan = livetallywithpartyresponse.getState().getParty_list().getNda().get(0).getParty_group();
                            String party_colormahagathbandhan = livetallywithpartyresponse.getState().getParty_list().getNda().get(0).getParty_color();

                            PartyNameNColor data = new PartyNameNColor(party_groupmahagathbandhan, party_colormahagathbandhan);
                            listnda.addAll(livetallywithpartyresponse.getState().getParty_list().getNda());
                            list.add(data);
                            list.addAll(listnda);
                        }
                        if (livetallywithpartyresponse.getState().getParty_list().getNDA() != null && livetallywithpartyresponse.getState().getParty_list().getNDA().size() > 0) {
                            String party_groupmahagathbandhan = livetallywithpartyresponse.getState().getParty_list().getNDA().get(0).getParty_group();
                            String party_colormahagathbandhan = livetallywithpartyresponse.getState().getParty_list().getNDA().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_groupmahagathbandhan, party_colormahagathbandhan);

                            listnda.addAll(livetallywithpartyresponse.getState().getParty_list().getNDA());
                            list.add(data);
                            list.addAll(listnda);
                        }
                        if (livetallywithpartyresponse.getState().getParty_list().getMNDA() != null && livetallywithpartyresponse.getState().getParty_list().getMNDA().size() > 0) {
                            String party_groupmahagathbandhan = livetallywithpartyresponse.getState().getParty_list().getMNDA().get(0).getParty_group();
                            String party_colormahagathbandhan = livetallywithpartyresponse.getState().getParty_list().getMNDA().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_groupmahagathbandhan, party_colormahagathbandhan);

                            listnda.addAll(livetallywithpartyresponse.getState().getParty_list().getMNDA());
                            list.add(data);
                            list.addAll(listnda);
                        }
                        if (livetallywithpartyresponse.getState().getParty_list().getInc() != null && livetallywithpartyresponse.getState().getParty_list().getInc().size() > 0) {
                            String party_groupmahagathbandhan = livetallywithpartyresponse.getState().getParty_list().getInc().get(0).getParty_group();
                            String party_colormahagathbandhan = livetallywithpartyresponse.getState().getParty_list().getInc().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_groupmahagathbandhan, party_colormahagathbandhan);

                            listinc.addAll(livetallywithpartyresponse.getState().getParty_list().getInc());
                            list.add(data);
                            list.addAll(listinc);
                        }
                        if (livetallywithpartyresponse.getState().getParty_list().getINC() != null && livetallywithpartyresponse.getState().getParty_list().getINC().size() > 0) {
                            String party_groupmahagathbandhan = livetallywithpartyresponse.getState().getParty_list().getINC().get(0).getParty_group();
                            String party_colormahagathbandhan = livetallywithpartyresponse.getState().getParty_list().getINC().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_groupmahagathbandhan, party_colormahagathbandhan);

                            listinc.addAll(livetallywithpartyresponse.getState().getParty_list().getINC());
                            list.add(data);
                            list.addAll(listinc);
                        }
                        if (livetallywithpartyresponse.getState().getParty_list().getMInc() != null && livetallywithpartyresponse.getState().getParty_list().getMInc().size() > 0) {
                            String party_groupmahagathbandhan = livetallywithpartyresponse.getState().getParty_list().getMInc().get(0).getParty_group();
                            String party_colormahagathbandhan = livetallywithpartyresponse.getState().getParty_list().getMInc().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_groupmahagathbandhan, party_colormahagathbandhan);

                            listinc.addAll(livetallywithpartyresponse.getState().getParty_list().getMInc());
                            list.add(data);
                            list.addAll(listinc);
                        }


                        if (livetallywithpartyresponse.getState().getParty_list().getMahagathbandhan() != null && livetallywithpartyresponse.getState().getParty_list().getMahagathbandhan().size() > 0) {
                            String party_groupmahagathbandhan = livetallywithpartyresponse.getState().getParty_list().getMahagathbandhan().get(0).getParty_group();
                            String party_colormahagathbandhan = livetallywithpartyresponse.getState().getParty_list().getMahagathbandhan().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_groupmahagathbandhan, party_colormahagathbandhan);
                            listMahagathbandhan.addAll(livetallywithpartyresponse.getState().getParty_list().getMahagathbandhan());
                            list.add(data);
                            list.addAll(listMahagathbandhan);
                        }
                        if (livetallywithpartyresponse.getState().getParty_list().getMMahagathbandhan() != null && livetallywithpartyresponse.getState().getParty_list().getMMahagathbandhan().size() > 0) {
                            String party_groupmahagathbandhan = livetallywithpartyresponse.getState().getParty_list().getMMahagathbandhan().get(0).getParty_group();
                            String party_colormahagathbandhan = livetallywithpartyresponse.getState().getParty_list().getMMahagathbandhan().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_groupmahagathbandhan, party_colormahagathbandhan);
                            listMahagathbandhan.addAll(livetallywithpartyresponse.getState().getParty_list().getMMahagathbandhan());
                            list.add(data);
                            list.addAll(listMahagathbandhan);
                        }

                        if (livetallywithpartyresponse.getState().getParty_list().getMaha_gathbandhan() != null && livetallywithpartyresponse.getState().getParty_list().getMaha_gathbandhan().size() > 0) {
                            String party_groupmahagathbandhan = livetallywithpartyresponse.getState().getParty_list().getMaha_gathbandhan().get(0).getParty_group();
                            String party_colormahagathbandhan = livetallywithpartyresponse.getState().getParty_list().getMaha_gathbandhan().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_groupmahagathbandhan, party_colormahagathbandhan);
                            listMahagathbandhan.addAll(livetallywithpartyresponse.getState().getParty_list().getMaha_gathbandhan());
                            list.add(data);
                            list.addAll(listMahagathbandhan);
                        }

                        if (livetallywithpartyresponse.getState().getParty_list().getGrandalliance() != null && livetallywithpartyresponse.getState().getParty_list().getGrandalliance().size() > 0) {
                            String party_groupgrandalliance = livetallywithpartyresponse.getState().getParty_list().getGrandalliance().get(0).getParty_group();
                            String party_colorgrandalliance = livetallywithpartyresponse.getState().getParty_list().getGrandalliance().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_groupgrandalliance, party_colorgrandalliance);
                            listgrandalliance.addAll(livetallywithpartyresponse.getState().getParty_list().getGrandalliance());
                            list.add(data);
                            list.addAll(listgrandalliance);
                        }

                        if (livetallywithpartyresponse.getState().getParty_list().getMGrandalliance() != null && livetallywithpartyresponse.getState().getParty_list().getMGrandalliance().size() > 0) {
                            String party_groupgrandalliance = livetallywithpartyresponse.getState().getParty_list().getMGrandalliance().get(0).getParty_group();
                            String party_colorgrandalliance = livetallywithpartyresponse.getState().getParty_list().getMGrandalliance().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_groupgrandalliance, party_colorgrandalliance);
                            listgrandalliance.addAll(livetallywithpartyresponse.getState().getParty_list().getMGrandalliance());
                            list.add(data);
                            list.addAll(listgrandalliance);
                        }

                        if (livetallywithpartyresponse.getState().getParty_list().getGrand_alliance() != null && livetallywithpartyresponse.getState().getParty_list().getGrand_alliance().size() > 0) {
                            String party_groupgrandalliance = livetallywithpartyresponse.getState().getParty_list().getGrand_alliance().get(0).getParty_group();
                            String party_colorgrandalliance = livetallywithpartyresponse.getState().getParty_list().getGrand_alliance().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_groupgrandalliance, party_colorgrandalliance);
                            listgrandalliance.addAll(livetallywithpartyresponse.getState().getParty_list().getGrand_alliance());
                            list.add(data);
                            list.addAll(listgrandalliance);
                        }

                        if (livetallywithpartyresponse.getState().getParty_list().getRjd() != null && livetallywithpartyresponse.getState().getParty_list().getRjd().size() > 0) {
                            String party_grouprjd = livetallywithpartyresponse.getState().getParty_list().getRjd().get(0).getParty_group();
                            String party_colorrjd = livetallywithpartyresponse.getState().getParty_list().getRjd().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_grouprjd, party_colorrjd);
                            listrjd.addAll(livetallywithpartyresponse.getState().getParty_list().getRjd());
                            list.add(data);
                            list.addAll(listrjd);
                        }
                        if (livetallywithpartyresponse.getState().getParty_list().getRJD() != null && livetallywithpartyresponse.getState().getParty_list().getRJD().size() > 0) {
                            String party_grouprjd = livetallywithpartyresponse.getState().getParty_list().getRJD().get(0).getParty_group();
                            String party_colorrjd = livetallywithpartyresponse.getState().getParty_list().getRJD().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_grouprjd, party_colorrjd);
                            listrjd.addAll(livetallywithpartyresponse.getState().getParty_list().getRJD());
                            list.add(data);
                            list.addAll(listrjd);
                        }
                        if (livetallywithpartyresponse.getState().getParty_list().getMRjd() != null && livetallywithpartyresponse.getState().getParty_list().getMRjd().size() > 0) {
                            String party_grouprjd = livetallywithpartyresponse.getState().getParty_list().getMRjd().get(0).getParty_group();
                            String party_colorrjd = livetallywithpartyresponse.getState().getParty_list().getMRjd().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_grouprjd, party_colorrjd);
                            listrjd.addAll(livetallywithpartyresponse.getState().getParty_list().getMRjd());
                            list.add(data);
                            list.addAll(listrjd);
                        }
                        if (livetallywithpartyresponse.getState().getParty_list().getUpa() != null && livetallywithpartyresponse.getState().getParty_list().getUpa().size() > 0) {
                            String party_group2 = livetallywithpartyresponse.getState().getParty_list().getUpa().get(0).getParty_group();
                            String party_color2 = livetallywithpartyresponse.getState().getParty_list().getUpa().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_group2, party_color2);
                            listupa.addAll(livetallywithpartyresponse.getState().getParty_list().getUpa());
                            list.add(data);
                            list.addAll(listupa);
                        }
                        if (livetallywithpartyresponse.getState().getParty_list().getAap() != null && livetallywithpartyresponse.getState().getParty_list().getAap().size() > 0) {
                            String party_group3 = livetallywithpartyresponse.getState().getParty_list().getAap().get(0).getParty_group();
                            String party_color3 = livetallywithpartyresponse.getState().getParty_list().getAap().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_group3, party_color3);
                            listaap.addAll(livetallywithpartyresponse.getState().getParty_list().getAap());
                            list.add(data);
                            list.addAll(listaap);
                        }
                        if (livetallywithpartyresponse.getState().getParty_list().getGroupA() != null && livetallywithpartyresponse.getState().getParty_list().getGroupA().size() > 0) {
                            String party_group = livetallywithpartyresponse.getState().getParty_list().getGroupA().get(0).getParty_group();
                            String party_color = livetallywithpartyresponse.getState().getParty_list().getGroupA().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_group, party_color);
                            listGroupa.addAll(livetallywithpartyresponse.getState().getParty_list().getGroupA());
                            list.add(data);
                            list.addAll(listGroupa);
                        }
                        if (livetallywithpartyresponse.getState().getParty_list().getGroupB() != null && livetallywithpartyresponse.getState().getParty_list().getGroupB().size() > 0) {
                            String party_groupb = livetallywithpartyresponse.getState().getParty_list().getGroupB().get(0).getParty_group();
                            String party_colorb = livetallywithpartyresponse.getState().getParty_list().getGroupB().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_groupb, party_colorb);
                            listGroupb.addAll(livetallywithpartyresponse.getState().getParty_list().getGroupB());
                            list.add(data);
                            list.addAll(listGroupb);
                        }
                        if (livetallywithpartyresponse.getState().getParty_list().getGroupC() != null && livetallywithpartyresponse.getState().getParty_list().getGroupC().size() > 0) {
                            String party_groupc = livetallywithpartyresponse.getState().getParty_list().getGroupC().get(0).getParty_group();
                            String party_colorc = livetallywithpartyresponse.getState().getParty_list().getGroupC().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_groupc, party_colorc);
                            listGroupc.addAll(livetallywithpartyresponse.getState().getParty_list().getGroupC());
                            list.add(data);
                            list.addAll(listGroupc);
                        }
                        if (livetallywithpartyresponse.getState().getParty_list().getGroupD() != null && livetallywithpartyresponse.getState().getParty_list().getGroupD().size() > 0) {
                            String party_grouppd = livetallywithpartyresponse.getState().getParty_list().getGroupD().get(0).getParty_group();
                            String party_colord = livetallywithpartyresponse.getState().getParty_list().getGroupD().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_grouppd, party_colord);
                            listGroupd.addAll(livetallywithpartyresponse.getState().getParty_list().getGroupD());
                            list.add(data);
                            list.addAll(listGroupd);
                        }
                        if (livetallywithpartyresponse.getState().getParty_list().getGroupa() != null && livetallywithpartyresponse.getState().getParty_list().getGroupa().size() > 0) {
                            String party_group = livetallywithpartyresponse.getState().getParty_list().getGroupa().get(0).getParty_group();
                            String party_color = livetallywithpartyresponse.getState().getParty_list().getGroupa().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_group, party_color);
                            listGroupa.addAll(livetallywithpartyresponse.getState().getParty_list().getGroupa());
                            list.add(data);
                            list.addAll(listGroupa);
                        }
                        if (livetallywithpartyresponse.getState().getParty_list().getGroupb() != null && livetallywithpartyresponse.getState().getParty_list().getGroupb().size() > 0) {
                            String party_groupb = livetallywithpartyresponse.getState().getParty_list().getGroupb().get(0).getParty_group();
                            String party_colorb = livetallywithpartyresponse.getState().getParty_list().getGroupb().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_groupb, party_colorb);
                            listGroupb.addAll(livetallywithpartyresponse.getState().getParty_list().getGroupb());
                            list.add(data);
                            list.addAll(listGroupb);
                        }
                        if (livetallywithpartyresponse.getState().getParty_list().getGroupc() != null && livetallywithpartyresponse.getState().getParty_list().getGroupc().size() > 0) {
                            String party_groupc = livetallywithpartyresponse.getState().getParty_list().getGroupc().get(0).getParty_group();
                            String party_colorc = livetallywithpartyresponse.getState().getParty_list().getGroupc().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_groupc, party_colorc);
                            listGroupc.addAll(livetallywithpartyresponse.getState().getParty_list().getGroupc());
                            list.add(data);
                            list.addAll(listGroupc);
                        }
                        if (livetallywithpartyresponse.getState().getParty_list().getGroupd() != null && livetallywithpartyresponse.getState().getParty_list().getGroupd().size() > 0) {
                            String party_grouppd = livetallywithpartyresponse.getState().getParty_list().getGroupd().get(0).getParty_group();
                            String party_colord = livetallywithpartyresponse.getState().getParty_list().getGroupd().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_grouppd, party_colord);
                            listGroupd.addAll(livetallywithpartyresponse.getState().getParty_list().getGroupd());
                            list.add(data);
                            list.addAll(listGroupd);
                        }
                        if (livetallywithpartyresponse.getState().getParty_list().getGroup_a() != null && livetallywithpartyresponse.getState().getParty_list().getGroup_a().size() > 0) {
                            String party_group = livetallywithpartyresponse.getState().getParty_list().getGroup_a().get(0).getParty_group();
                            String party_color = livetallywithpartyresponse.getState().getParty_list().getGroup_a().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_group, party_color);
                            listGroupa.addAll(livetallywithpartyresponse.getState().getParty_list().getGroup_a());
                            list.add(data);
                            list.addAll(listGroupa);
                        }
                        if (livetallywithpartyresponse.getState().getParty_list().getGroup_b() != null && livetallywithpartyresponse.getState().getParty_list().getGroup_b().size() > 0) {
                            String party_groupb = livetallywithpartyresponse.getState().getParty_list().getGroup_b().get(0).getParty_group();
                            String party_colorb = livetallywithpartyresponse.getState().getParty_list().getGroup_b().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_groupb, party_colorb);
                            listGroupb.addAll(livetallywithpartyresponse.getState().getParty_list().getGroup_b());
                            list.add(data);
                            list.addAll(listGroupb);
                        }
                        if (livetallywithpartyresponse.getState().getParty_list().getGroup_c() != null && livetallywithpartyresponse.getState().getParty_list().getGroup_c().size() > 0) {
                            String party_groupc = livetallywithpartyresponse.getState().getParty_list().getGroup_c().get(0).getParty_group();
                            String party_colorc = livetallywithpartyresponse.getState().getParty_list().getGroup_c().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_groupc, party_colorc);
                            listGroupc.addAll(livetallywithpartyresponse.getState().getParty_list().getGroup_c());
                            list.add(data);
                            list.addAll(listGroupc);
                        }
                        if (livetallywithpartyresponse.getState().getParty_list().getGroup_d() != null && livetallywithpartyresponse.getState().getParty_list().getGroup_d().size() > 0) {
                            String party_grouppd = livetallywithpartyresponse.getState().getParty_list().getGroup_d().get(0).getParty_group();
                            String party_colord = livetallywithpartyresponse.getState().getParty_list().getGroup_d().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_grouppd, party_colord);
                            listGroupd.addAll(livetallywithpartyresponse.getState().getParty_list().getGroup_d());
                            list.add(data);
                            list.addAll(listGroupd);
                        }
                        if (livetallywithpartyresponse.getState().getParty_list().getGroup__a() != null && livetallywithpartyresponse.getState().getParty_list().getGroup__a().size() > 0) {
                            String party_group = livetallywithpartyresponse.getState().getParty_list().getGroup__a().get(0).getParty_group();
                            String party_color = livetallywithpartyresponse.getState().getParty_list().getGroup__a().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_group, party_color);
                            listGroupa.addAll(livetallywithpartyresponse.getState().getParty_list().getGroup__a());
                            list.add(data);
                            list.addAll(listGroupa);
                        }
                        if (livetallywithpartyresponse.getState().getParty_list().getGroup__b() != null && livetallywithpartyresponse.getState().getParty_list().getGroup__b().size() > 0) {
                            String party_groupb = livetallywithpartyresponse.getState().getParty_list().getGroup__b().get(0).getParty_group();
                            String party_colorb = livetallywithpartyresponse.getState().getParty_list().getGroup__b().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_groupb, party_colorb);
                            listGroupb.addAll(livetallywithpartyresponse.getState().getParty_list().getGroup__b());
                            list.add(data);
                            list.addAll(listGroupb);
                        }
                        if (livetallywithpartyresponse.getState().getParty_list().getGroup__c() != null && livetallywithpartyresponse.getState().getParty_list().getGroup__c().size() > 0) {
                            String party_groupc = livetallywithpartyresponse.getState().getParty_list().getGroup__c().get(0).getParty_group();
                            String party_colorc = livetallywithpartyresponse.getState().getParty_list().getGroup__c().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_groupc, party_colorc);
                            listGroupc.addAll(livetallywithpartyresponse.getState().getParty_list().getGroup__c());
                            list.add(data);
                            list.addAll(listGroupc);
                        }
                        if (livetallywithpartyresponse.getState().getParty_list().getGroup__d() != null && livetallywithpartyresponse.getState().getParty_list().getGroup__d().size() > 0) {
                            String party_grouppd = livetallywithpartyresponse.getState().getParty_list().getGroup__d().get(0).getParty_group();
                            String party_colord = livetallywithpartyresponse.getState().getParty_list().getGroup__d().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_grouppd, party_colord);
                            listGroupd.addAll(livetallywithpartyresponse.getState().getParty_list().getGroup__d());
                            list.add(data);
                            list.addAll(listGroupd);
                        }
                        if (livetallywithpartyresponse.getState().getParty_list().getGroup___a() != null && livetallywithpartyresponse.getState().getParty_list().getGroup___a().size() > 0) {
                            String party_group = livetallywithpartyresponse.getState().getParty_list().getGroup___a().get(0).getParty_group();
                            String party_color = livetallywithpartyresponse.getState().getParty_list().getGroup___a().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_group, party_color);
                            listGroupa.addAll(livetallywithpartyresponse.getState().getParty_list().getGroup___a());
                            list.add(data);
                            list.addAll(listGroupa);
                        }
                        if (livetallywithpartyresponse.getState().getParty_list().getGroup___b() != null && livetallywithpartyresponse.getState().getParty_list().getGroup___b().size() > 0) {
                            String party_groupb = livetallywithpartyresponse.getState().getParty_list().getGroup___b().get(0).getParty_group();
                            String party_colorb = livetallywithpartyresponse.getState().getParty_list().getGroup___b().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_groupb, party_colorb);
                            listGroupb.addAll(livetallywithpartyresponse.getState().getParty_list().getGroup___b());
                            list.add(data);
                            list.addAll(listGroupb);
                        }
                        if (livetallywithpartyresponse.getState().getParty_list().getGroup___c() != null && livetallywithpartyresponse.getState().getParty_list().getGroup___c().size() > 0) {
                            String party_groupc = livetallywithpartyresponse.getState().getParty_list().getGroup___c().get(0).getParty_group();
                            String party_colorc = livetallywithpartyresponse.getState().getParty_list().getGroup___c().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_groupc, party_colorc);
                            listGroupc.addAll(livetallywithpartyresponse.getState().getParty_list().getGroup___c());
                            list.add(data);
                            list.addAll(listGroupc);
                        }
                        if (livetallywithpartyresponse.getState().getParty_list().getGroup___d() != null && livetallywithpartyresponse.getState().getParty_list().getGroup___d().size() > 0) {
                            String party_grouppd = livetallywithpartyresponse.getState().getParty_list().getGroup___d().get(0).getParty_group();
                            String party_colord = livetallywithpartyresponse.getState().getParty_list().getGroup___d().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_grouppd, party_colord);
                            listGroupd.addAll(livetallywithpartyresponse.getState().getParty_list().getGroup___d());
                            list.add(data);
                            list.addAll(listGroupd);
                        }
                        if (livetallywithpartyresponse.getState().getParty_list().getGroup____a() != null && livetallywithpartyresponse.getState().getParty_list().getGroup____a().size() > 0) {
                            String party_group = livetallywithpartyresponse.getState().getParty_list().getGroup____a().get(0).getParty_group();
                            String party_color = livetallywithpartyresponse.getState().getParty_list().getGroup____a().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_group, party_color);
                            listGroupa.addAll(livetallywithpartyresponse.getState().getParty_list().getGroup____a());
                            list.add(data);
                            list.addAll(listGroupa);
                        }

                        if (livetallywithpartyresponse.getState().getParty_list().getGroup_____b() != null && livetallywithpartyresponse.getState().getParty_list().getGroup_____b().size() > 0) {
                            String party_groupb = livetallywithpartyresponse.getState().getParty_list().getGroup_____b().get(0).getParty_group();
                            String party_colorb = livetallywithpartyresponse.getState().getParty_list().getGroup_____b().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_groupb, party_colorb);
                            listGroupb.addAll(livetallywithpartyresponse.getState().getParty_list().getGroup_____b());
                            list.add(data);
                            list.addAll(listGroupb);
                        }
                        if (livetallywithpartyresponse.getState().getParty_list().getGroup_____c() != null && livetallywithpartyresponse.getState().getParty_list().getGroup_____c().size() > 0) {
                            String party_groupc = livetallywithpartyresponse.getState().getParty_list().getGroup_____c().get(0).getParty_group();
                            String party_colorc = livetallywithpartyresponse.getState().getParty_list().getGroup_____c().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_groupc, party_colorc);
                            listGroupc.addAll(livetallywithpartyresponse.getState().getParty_list().getGroup_____c());
                            list.add(data);
                            list.addAll(listGroupc);
                        }
                        if (livetallywithpartyresponse.getState().getParty_list().getGroup_____d() != null && livetallywithpartyresponse.getState().getParty_list().getGroup_____d().size() > 0) {
                            String party_grouppd = livetallywithpartyresponse.getState().getParty_list().getGroup_____d().get(0).getParty_group();
                            String party_colord = livetallywithpartyresponse.getState().getParty_list().getGroup_____d().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_grouppd, party_colord);
                            listGroupd.addAll(livetallywithpartyresponse.getState().getParty_list().getGroup_____d());
                            list.add(data);
                            list.addAll(listGroupd);
                        }
                        if (livetallywithpartyresponse.getState().getParty_list().getOther() != null && livetallywithpartyresponse.getState().getParty_list().getOther().size() > 0) {
                            String party_groupother = livetallywithpartyresponse.getState().getParty_list().getOther().get(0).getParty_group();
                            String party_colorother = livetallywithpartyresponse.getState().getParty_list().getOther().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_groupother, party_colorother);
                            listOther.addAll(livetallywithpartyresponse.getState().getParty_list().getOther());
                            list.add(data);
                            list.addAll(listOther);
                        }
                        if (livetallywithpartyresponse.getState().getParty_list().getOthers() != null && livetallywithpartyresponse.getState().getParty_list().getOthers().size() > 0) {
                            String party_groupother = livetallywithpartyresponse.getState().getParty_list().getOthers().get(0).getParty_group();
                            String party_colorother = livetallywithpartyresponse.getState().getParty_list().getOthers().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_groupother, party_colorother);
                            listOther.addAll(livetallywithpartyresponse.getState().getParty_list().getOthers());
                            list.add(data);
                            list.addAll(listOther);
                        }
                        if (livetallywithpartyresponse.getState().getParty_list().getOthr() != null && livetallywithpartyresponse.getState().getParty_list().getOthr().size() > 0) {
                            String party_groupother = livetallywithpartyresponse.getState().getParty_list().getOthr().get(0).getParty_group();
                            String party_colorother = livetallywithpartyresponse.getState().getParty_list().getOthr().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_groupother, party_colorother);
                            listOther.addAll(livetallywithpartyresponse.getState().getParty_list().getOthr());
                            list.add(data);
                            list.addAll(listOther);
                        }

                        // The adapter is replaced only when at least one group produced rows.
                        if (list.size() > 0) {
                            ((ViewHolderLiveTalleywithParty) holder).rvTallyWithParty.setAdapter(null);
                            LiveTallyWithPartyListAdapter liveTallyWithPartyListAdapter = new LiveTallyWithPartyListAdapter(mContext, list);
                            ((ViewHolderLiveTalleywithParty) holder).rvTallyWithParty.setAdapter(liveTallyWithPartyListAdapter);

                        }
                    }
                }
            }
        } else if (holder instanceof ViewHolderConstituency) {
            // Constituency section. The enable check sets layout params first, and the item-count
            // check below replaces them.
            SubCategory bean = (SubCategory) mNewsList.get(position);
            if (bean.enable != null && bean.enable.equalsIgnoreCase("no")) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(0, 0);
                ((ViewHolderConstituency) holder).cvConstituency.setLayoutParams(params);
            } else {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ((ViewHolderConstituency) holder).cvConstituency.setLayoutParams(params);
            }

            // Because this runs after the enable check, the item count decides the final size. An
            // empty or null list collapses the card and hides it, and a non-empty list gives full
            // width with wrap height.
            if (bean.arrConstituencyItems == null || bean.arrConstituencyItems.size() == 0) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(0, 0);
                ((ViewHolderConstituency) holder).cvConstituency.setLayoutParams(params);
                ((ViewHolderConstituency) holder).cvConstituency.setVisibility(View.GONE);
            } else {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ((ViewHolderConstituency) holder).cvConstituency.setLayoutParams(params);
                ((ViewHolderConstituency) holder).cvConstituency.setVisibility(View.VISIBLE);
            }
            if (bean.arrConstituencyItems != null) {
                if (Helper.isSelectedLanguageEnglish(mContext)) {
                    ((ViewHolderConstituency) holder).tv_title_constituency.setText(bean.subLabelEn);
                } else {
                    ((ViewHolderConstituency) holder).tv_title_constituency.setText(bean.subLabel);
                }
                if (Helper.getTheme(mContext)) {
                    if (bean.darkmode_label_color != null && bean.darkmode_label_color.length() > 0) {
                        ((ViewHolderConstituency) holder).tv_title_constituency.setTextColor(Color.parseColor(bean.darkmode_label_color));
                    }
                } else {
                    if (bean.labelColor != null && bean.labelColor.length() > 0) {
                        ((ViewHolderConstituency) holder).tv_title_constituency.setTextColor(Color.parseColor(bean.labelColor));
                    }
                }

                // The state image loads only when a URL is present; otherwise the view keeps its
                // previous drawable.
                if (bean.state_image != null && bean.state_image.length() > 0) {
                    Picasso.get().load(bean.state_image).into(((ViewHolderConstituency) holder).iv_constitency);
                }
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);

                ((ViewHolderConstituency) holder).rv_constitency.setLayoutManager(gridLayoutManager);
                try {
                    // An adapter is set only when itemCount is non-empty and smaller than the
                    // number of items; the count caps how many are shown. Example: 10 items with
                    // "8" shows 8, while "12", an empty value or a non-numeric value sets no
                    // adapter in this bind. Parse errors are swallowed.
                    int MaxCount = bean.arrConstituencyItems.size();
                    if (!TextUtils.isEmpty(bean.itemCount) && Integer.parseInt(bean.itemCount) < MaxCount) {
                        MaxCount = Integer.parseInt(bean.itemCount);
                        RecyclerConstituencyAdapter recyclerConstituencyAdapter = new RecyclerConstituencyAdapter(mContext, bean.arrConstituencyItems, MaxCount);
                        (((ViewHolderConstituency) holder).rv_constitency).setAdapter(recyclerConstituencyAdapter);
                    }
                } catch (Exception ex) {
                }
                ((ViewHolderConstituency) holder).tvViewAllConstituency.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            Intent intent = new Intent(mContext, ConstituencyListActivity.class);
                            // Passes the adapter-level stateName, not a value from this section.
                            intent.putExtra("stateName", stateName);
                            mContext.startActivity(intent);
                        } catch (Exception ee) {

                        }
                    }
                });
            }
        } else if (holder instanceof ViewHolderImportantDate) {
            // Important-dates section, collapsed to 0x0 when enable is "no".
            SubCategory bean = (SubCategory) mNewsList.get(position);
            if (bean.enable != null && bean.enable.equalsIgnoreCase("no")) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(0, 0);
                ((ViewHolderImportantDate) holder).cvImportantDates.setLayoutParams(params);
            } else {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ((ViewHolderImportantDate) holder).cvImportantDates.setLayoutParams(params);
            }
            if (Helper.isSelectedLanguageEnglish(mContext)) {
                ((ViewHolderImportantDate) holder).tv_title_important_dates.setText(bean.subLabelEn);
            } else {
                ((ViewHolderImportantDate) holder).tv_title_important_dates.setText(bean.subLabel);
            }
            // The light-mode label color is applied first. The theme branch below can then replace
            // it with the dark-mode color.
            if (bean.labelColor != null && bean.labelColor.length() > 0) {
                ((ViewHolderImportantDate) holder).tv_title_important_dates.setTextColor(Color.parseColor(bean.labelColor));
            }
            if (Helper.getTheme(mContext)) {
                if (bean.darkmode_label_color != null && bean.darkmode_label_color.length() > 0) {
                    ((ViewHolderImportantDate) holder).tv_title_important_dates.setTextColor(Color.parseColor(bean.darkmode_label_color));
                }
            } else {
                if (bean.labelColor != null && bean.labelColor.length() > 0) {
                    ((ViewHolderImportantDate) holder).tv_title_important_dates.setTextColor(Color.parseColor(bean.labelColor));
                }
            }
            ((ViewHolderImportantDate) holder).tv_electionpolldate.setText(bean.poll_date);
            ((ViewHolderImportantDate) holder).tv_reult_date.setText(bean.resultDate);
            ((ViewHolderImportantDate) holder).tv_majorityseats.setText(bean.majoritySeats);
            ((ViewHolderImportantDate) holder).tv_numberseats.setText(bean.numberOfSeats);
            // Election phases laid out in a 4-column grid.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
            (((ViewHolderImportantDate) holder).rv_election_phases).setLayoutManager(gridLayoutManager);
            RecyclerPhasesAdapter recyclerPhasesAdapter = new RecyclerPhasesAdapter(mContext, bean.phases);
            ((ViewHolderImportantDate) holder).rv_election_phases.setAdapter(recyclerPhasesAdapter);
        } else if (holder instanceof ViewHolderTopCandidate) {
            final SubCategory bean = (SubCategory) mNewsList.get(position);
            if (Helper.isSelectedLanguageEnglish(mContext)) {
                ((ViewHolderTopCandidate) holder).mLabel.setText(bean.subLabelEn);
            } else {
                ((ViewHolderTopCandidate) holder).mLabel.setText(bean.subLabel);
            }
            if (bean.labelColor != null && bean.labelColor.length() > 0) {
                ((ViewHolderTopCandidate) holder).mLabel.setTextColor(Color.parseColor(bean.labelColor));
            }
            if (Helper.getTheme(mContext)) {
                ((ViewHolderTopCandidate) holder).rl_slider_vertical.setBackgroundColor(ContextCompat.getColor(mContext, R.color.black));

            } else {
                ((ViewHolderTopCandidate) holder).rl_slider_vertical.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));

            }

            // Tapped items are cast to the top-leaders Doc model. Its candidate id, together with
            // the adapter-level stateId, opens the profile.
            TopElectionProfileAdapter adapter = new TopElectionProfileAdapter(mContext, bean.arrayListCandiate, new TopElectionProfileAdapter.GetLeader() {
                @Override
                public void getLeaderData(Object data) {
                    Doc doc = (Doc) data;
                    Intent intent = new Intent(mContext, CandidateProfileActivity.class);
                    intent.putExtra("leaderId", doc.getCandidate_id());
                    intent.putExtra("screenTag", "LeaderTag");
                    intent.putExtra("stateId", stateId);
                    mContext.startActivity(intent);
                }
            });
            try {
                LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
                ((ViewHolderTopCandidate) holder).RecyclerViewSlider.setLayoutManager(horizontalLayoutManagaer);
                ((ViewHolderTopCandidate) holder).RecyclerViewSlider.setAdapter(adapter);
                // readMore must be non-null, and "0" hides the view-all link. A null value throws,
                // but the catch only logs it, so the link keeps its earlier visibility.
                if (bean.readMore.equalsIgnoreCase("0")) {
                    ((ViewHolderTopCandidate) holder).tv_viewMore_election.setVisibility(View.GONE);
                } else {
                    ((ViewHolderTopCandidate) holder).tv_viewMore_election.setVisibility(View.VISIBLE);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            ((ViewHolderTopCandidate) holder).tv_viewMore_election.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // View-all refuses with a toast when there are no candidates, so the list
                    // screen is never opened empty.
                    if (bean.arrayListCandiate == null || bean.arrayListCandiate.size() <= 0) {
                        Toast.makeText(mContext, "Leaders is not available.", Toast.LENGTH_LONG).show();
                        return;
                    }
                    Intent intent = new Intent(mContext, LeadersCandidateListActivity.class);
                    intent.putExtra("stateId", stateId);
                    mContext.startActivity(intent);
                }
            });
        } else if (holder instanceof ViewHolderTopParties) {
            final SubCategory bean = (SubCategory) mNewsList.get(position);
            if (Helper.isSelectedLanguageEnglish(mContext)) {
                ((ViewHolderTopParties) holder).mLabel.setText(bean.subLabelEn);
            } else {
                ((ViewHolderTopParties) holder).mLabel.setText(bean.subLabel);
            }
            if (Helper.getTheme(mContext)) {
                ((ViewHolderTopParties) holder).rl_slider_vertical.setBackgroundColor(ContextCompat.getColor(mContext, R.color.black));

            } else {
                ((ViewHolderTopParties) holder).rl_slider_vertical.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));

            }
            if (Helper.getTheme(mContext)) {
                if (bean.darkmode_label_color != null && bean.darkmode_label_color.length() > 0) {
                    ((ViewHolderTopParties) holder).mLabel.setTextColor(Color.parseColor(bean.darkmode_label_color));
                }
            } else {
                if (bean.labelColor != null && bean.labelColor.length() > 0) {
                    ((ViewHolderTopParties) holder).mLabel.setTextColor(Color.parseColor(bean.labelColor));
                }
            }
            // Party list section. It reuses TopElectionProfileAdapter with party responses in
            // place of candidates.
            TopElectionProfileAdapter adapter = new TopElectionProfileAdapter(mContext, bean.arrayListPartyDetailsResponse, new TopElectionProfileAdapter.GetLeader() {
                @Override
                public void getLeaderData(Object data) {
                    PartyDetailsResponse response = (PartyDetailsResponse) data;
                    // The whole party list is stored in GlobalList under stateId before opening
                    // details. The tapped party is picked by id.
                    GlobalList.getInstance().setmPartyDetails(stateId, bean.arrayListPartyDetailsResponse);
                    Intent intent = new Intent(mContext, PartyDetailsActivity.class);
                    intent.putExtra("screenTag", "LeaderTag");
                    intent.putExtra("stateId", stateId);
                    intent.putExtra("partyId", response.getParty_id());
                    mContext.startActivity(intent);

                }
            });
            if (Helper.getTheme(mContext)) {
                ((ViewHolderTopParties) holder).rl_slider_vertical.setBackgroundColor(ContextCompat.getColor(mContext, R.color.black));
            } else {
                ((ViewHolderTopParties) holder).rl_slider_vertical.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            }
            LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            (((ViewHolderTopParties) holder).RecyclerViewSlider).setLayoutManager(horizontalLayoutManagaer);
            (((ViewHolderTopParties) holder).RecyclerViewSlider).setAdapter(adapter);
            if (bean.readMore.equalsIgnoreCase("0")) {
                (((ViewHolderTopParties) holder).tv_viewMore_election).setVisibility(View.GONE);
            } else {
                (((ViewHolderTopParties) holder).tv_viewMore_election).setVisibility(View.VISIBLE);
            }
            (((ViewHolderTopParties) holder).tv_viewMore_election).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bean.arrayListPartyDetailsResponse == null || bean.arrayListPartyDetailsResponse.size() <= 0) {
                        Toast.makeText(mContext, "Party data is not available.", Toast.LENGTH_LONG).show();
                        return;
                    }
                    GlobalList.getInstance().setmPartyDetails(stateId, bean.arrayListPartyDetailsResponse);
                    Intent intent = new Intent(mContext, PartyDetailsActivity.class);
                    intent.putExtra("screenTag", "LeaderTag");
                    intent.putExtra("stateId", stateId);
                    // An empty partyId opens the details screen without a preselected party.
                    intent.putExtra("partyId", "");
                    mContext.startActivity(intent);

                }
            });
        } else if (holder instanceof ViewHolderKooHandle) {
            final SubCategory bean = (SubCategory) mNewsList.get(position);
            if (Helper.isSelectedLanguageEnglish(mContext)) {
                ((ViewHolderKooHandle) holder).mLabel.setText(bean.subLabelEn);
            } else {
                ((ViewHolderKooHandle) holder).mLabel.setText(bean.subLabel);
            }
            if (Helper.getTheme(mContext)) {

                if (bean.darkmode_label_color != null && bean.darkmode_label_color.length() > 0) {
                    ((ViewHolderKooHandle) holder).mLabel.setTextColor(Color.parseColor(bean.darkmode_label_color));
                }
            } else {
                if (bean.labelColor != null && bean.labelColor.length() > 0) {
                    ((ViewHolderKooHandle) holder).mLabel.setTextColor(Color.parseColor(bean.labelColor));
                }
            }
            ((ViewHolderKooHandle) holder).rl_slider_vertical.setBackgroundColor(ContextCompat.getColor(mContext, R.color.election_koo_bg));
            // Horizontal list of feed items. Item taps and view-all taps have no action attached
            // here.
            MultilpeHandleKooAdapter adapter = new MultilpeHandleKooAdapter(mContext, bean.arrkooDataModel, new MultilpeHandleKooAdapter.getDetails1() {
                @Override
                public void getDetailsData1(KooDataModel.Feed.Item data) {

                }
            });
            LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            ((ViewHolderKooHandle) holder).RecyclerViewSlider.setLayoutManager(horizontalLayoutManagaer);
            ((ViewHolderKooHandle) holder).RecyclerViewSlider.setAdapter(adapter);
            // readMore must be non-null. "0" hides view-all.
            if (bean.readMore.equalsIgnoreCase("0")) {
                (((ViewHolderKooHandle) holder).tv_viewMore_election).setVisibility(View.GONE);
            } else {
                (((ViewHolderKooHandle) holder).tv_viewMore_election).setVisibility(View.VISIBLE);
            }
            (((ViewHolderKooHandle) holder).tv_viewMore_election).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else if (holder instanceof ViewHolderCricket) {
            SubCategory subCategory = (SubCategory) mNewsList.get(position);
            // Only the first live score entry is shown. Missing data collapses the root to 0x1 and
            // sets it GONE.
            if (subCategory != null && subCategory.liveCricketScore != null &&
                    subCategory.liveCricketScore.size() > 0 && subCategory.liveCricketScore.get(0) != null) {
                ((ViewHolderCricket) holder).rootLyout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                ((ViewHolderCricket) holder).rootLyout.setVisibility(View.VISIBLE);
                CricketScoreLive data = subCategory.liveCricketScore.get(0);

                ((ViewHolderCricket) holder).team1.setText(data.getTeam1_name_hn());
                ((ViewHolderCricket) holder).team2.setText(data.getTeam2_name_hn());

                ((ViewHolderCricket) holder).currentScore.setText(data.getMatch_status() + ":  " + data.getCurrent_score());
                // Loading Cricket Image
                Picasso.get().load(MainActivity.HOMEJSON.items.cricketImagePath + data.getTeam1_name_en().toLowerCase().replaceAll(" ", "-") + ".jpg").into(((ViewHolderCricket) holder).imteam1);
                Picasso.get().load(MainActivity.HOMEJSON.items.cricketImagePath + data.getTeam2_name_en().toLowerCase().replaceAll(" ", "-") + ".jpg").into(((ViewHolderCricket) holder).imteam2);

                if (data.getTeam1_inningStatus() != null) {
                    // A status containing "bat" gives team 1 the bat icon and team 2 the ball
                    // icon. Any other non-null status swaps them. A null status leaves the icons
                    // as they were.
                    if (data.getTeam1_inningStatus().contains("bat")) {
                        ((ViewHolderCricket) holder).mTeam1InningStatus.setImageResource(R.mipmap.bat_icon);
                        ((ViewHolderCricket) holder).mTeam2InningStatus.setImageResource(R.mipmap.ball_icon);
                    } else {
                        ((ViewHolderCricket) holder).mTeam1InningStatus.setImageResource(R.mipmap.ball_icon);
                        ((ViewHolderCricket) holder).mTeam2InningStatus.setImageResource(R.mipmap.bat_icon);
                    }
                }
            } else {
                ((ViewHolderCricket) holder).rootLyout.setLayoutParams(new RelativeLayout.LayoutParams(0, 1));
                ((ViewHolderCricket) holder).rootLyout.setVisibility(View.GONE);
            }
        } else if (holder instanceof ViewHolderTaboola) {

            // Pairs with the setIsRecyclable(true) at the top, so this holder is kept out of the
            // recycling pool after binding.
            holder.setIsRecyclable(false);
        } else if (holder instanceof ViewHolderRashifalSlider) {
            SubCategory bean = (SubCategory) mNewsList.get(position);
            if (bean.rashifal != null) {
                bean.rashifal.size();
            }
            if (bean.catIcon != null && !bean.catIcon.equalsIgnoreCase("")) {
                Picasso.get().load(bean.catIcon).into(((ViewHolderRashifalSlider) holder).catIcon);
                ((ViewHolderRashifalSlider) holder).catIcon.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolderRashifalSlider) holder).catIcon.setVisibility(View.GONE);
            }
            // Tapping a sign opens the detail screen at that sign's index, with the section's sub
            // key and base URL.
            RashifalDetailsAdapter adapter = new RashifalDetailsAdapter(mContext, bean.rashifal, new RashifalDetailsAdapter.getDetails1() {
                @Override
                public void getRashifalData(RashifalItems data, int position) {
                    Intent intent = null;
                    intent = new Intent(mContext, ActivityRashifalDetails.class);
                    intent.putExtra("position", position);
                    intent.putExtra("rashifal_subUrl", bean.subKey);
                    intent.putExtra("rashifal_baseUrl", bean.base_url);
                    intent.putExtra("isfromnotification", false);
                    mContext.startActivity(intent);
                    try {
                        Bundle b = new Bundle();
                        b.putString("content_title", "na");
                        b.putString("section_name", "rashifal");
                        b.putString("publish_date", "na");
                        b.putString("select_type", data.getTitle());
                        b.putString("author", "na");
                        b.putString("story_id", "na");
                        b.putString("sub_category", "na");
                        b.putString("category", mCategoryNameEn);
                        b.putString("update_date", "na");
                        b.putString("posted_by", "na");
                        Helper.sendGA4BundleEvent(mContext, "content_click", "listing", b);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            ((ViewHolderRashifalSlider) holder).RecyclerViewSlider.setAdapter(adapter);

            ((ViewHolderRashifalSlider) holder).mVideoTitle.setText(bean.subLabel);
            ((ViewHolderRashifalSlider) holder).mRashiFalAurPadhe.setOnClickListener(view -> {
                // Read-more opens the same detail screen at index 0.
                Intent intent = new Intent(view.getContext(), ActivityRashifalDetails.class);
                intent.putExtra("position", 0);
                intent.putExtra("rashifal_subUrl", bean.subKey);
                intent.putExtra("rashifal_baseUrl", bean.base_url);
                intent.putExtra("isfromnotification", false);
                mContext.startActivity(intent);
                try {
                    Bundle b = new Bundle();
                    b.putString("cta_text", "read more");
                    b.putString("sourceName", mCategoryNameEn);
                    if (bean.subLabelEn != null) {
                        b.putString("section_name", bean.subLabelEn);
                    } else {
                        b.putString("section_name", bean.subLabel);
                    }
                    Helper.sendGA4BundleEvent(mContext, "section_header_click", "listing", b);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } else if (holder instanceof ViewHolderPointTableRow) {
            SubCategory bean = (SubCategory) mNewsList.get(position);
            // Binds only when stages exist. Otherwise the holder is left untouched.
            if (bean.pointTableStageArrayList != null && bean.pointTableStageArrayList.size() > 0) {
                (((ViewHolderPointTableRow) holder).rvPointTableMain).setLayoutManager(new LinearLayoutManager(mContext));
                ((ViewHolderPointTableRow) holder).rvPointTableMain.setItemAnimator(new DefaultItemAnimator());
                PointTableStageAdapter adapter = new PointTableStageAdapter(mContext, bean.pointTableStageArrayList, new PointTableStageAdapter.getDetails1() {
                    @Override
                    public void getDetailsData1(StageItem data) {

                    }
                });
                ((ViewHolderPointTableRow) holder).rvPointTableMain.setAdapter(adapter);
                // If setting the localized title fails, the fixed text "Point Table" is used.
                try {
                    if (Helper.isSelectedLanguageEnglish(mContext)) {
                        ((ViewHolderPointTableRow) holder).tv_pointTabletitle.setText(bean.subLabelEn);
                    } else {
                        ((ViewHolderPointTableRow) holder).tv_pointTabletitle.setText(bean.subLabel);
                    }
                } catch (Exception ex) {
                    ((ViewHolderPointTableRow) holder).tv_pointTabletitle.setText("Point Table");
                }
            }
        } else if (holder instanceof ViewHolderBreakingNews) {
            SubCategory subCategory = (SubCategory) mNewsList.get(position);
            // Breaking news section. Without items, the root collapses to 0x1 and the timer is
            // cancelled.
            if (subCategory != null && (subCategory.breakingNewsListArrayList != null) &&
                    (subCategory.breakingNewsListArrayList.size() > 0)) {
                ((ViewHolderBreakingNews) holder).rootLyout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                ((ViewHolderBreakingNews) holder).rootLyout.setVisibility(View.VISIBLE);
                BreakingNewsListAdapter adapter = new BreakingNewsListAdapter(subCategory.breakingNewsListArrayList, mContext, mCategoryNameEn);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
                ((ViewHolderBreakingNews) holder).rvBreakingNews.setLayoutManager(linearLayoutManager);
                ((ViewHolderBreakingNews) holder).rvBreakingNews.setOnFlingListener(null);
                SnapHelper snapHelper = new PagerSnapHelper();
                ((ViewHolderBreakingNews) holder).rvBreakingNews.setLayoutManager(linearLayoutManager);
                snapHelper.attachToRecyclerView(((ViewHolderBreakingNews) holder).rvBreakingNews);
                ((ViewHolderBreakingNews) holder).rvBreakingNews.setItemAnimator(new DefaultItemAnimator());
                ((ViewHolderBreakingNews) holder).rvBreakingNews.setAdapter(adapter);
                // Only within MainActivity is the strip's RecyclerView and layout manager kept in
                // the adapter fields.
                if (mContext != null && mContext instanceof MainActivity) {
                    breakingNewsrecyclerView = ((ViewHolderBreakingNews) holder).rvBreakingNews;
                    layoutManager = ((ViewHolderBreakingNews) holder).rvBreakingNews.getLayoutManager();
                }
            } else {
                ((ViewHolderBreakingNews) holder).rootLyout.setLayoutParams(new RelativeLayout.LayoutParams(0, 1));
                ((ViewHolderBreakingNews) holder).rootLyout.setVisibility(View.GONE);
                if (this.breakingNewstimer != null) {
                    this.breakingNewstimer.cancel();
                }
            }
        } else if (holder instanceof ViewHolderNativeDisplay) {
            SubCategory subCategory = (SubCategory) mNewsList.get(position);
            // Native display section. Only the contents of the first display unit are shown, and
            // they need at least one entry.
            if (subCategory != null && (subCategory.cleverTapDisplayUnits != null) &&
                    (subCategory.cleverTapDisplayUnits.size() > 0)
                    && (subCategory.cleverTapDisplayUnits.get(0).getContents() != null)
                    && (subCategory.cleverTapDisplayUnits.get(0).getContents().size() > 0)

            ) {
                CarouselAdapter adapter = new CarouselAdapter(subCategory.cleverTapDisplayUnits.get(0).getContents(), mContext);
                ((ViewHolderNativeDisplay) holder).viewPager.startAutoScroll();
                ((ViewHolderNativeDisplay) holder).viewPager.setAdapter(adapter);
                if (subCategory.subLabel != null && !subCategory.subLabel.isEmpty()) {
                    ((ViewHolderNativeDisplay) holder).tv_nativedisplay_title.setText(subCategory.subLabel);
                }
            }
        } else if (holder instanceof ViewHolderPmWinningListOld) {

            // Past winning list. enable "no" collapses the parent to 0x0.
            final SubCategory bean = (SubCategory) mNewsList.get(position);

            if (bean.enable != null && bean.enable.equalsIgnoreCase("no")) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, 0);
                ((ViewHolderPmWinningListOld) holder).ll_tally_parent.setLayoutParams(params);
            } else {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ((ViewHolderPmWinningListOld) holder).ll_tally_parent.setLayoutParams(params);
            }

            // The base URL and JSON path have built-in defaults. Each is replaced only by a
            // non-empty value from the application's category JSON.
            RootJsonCategory mJsonFileElection = ZalriraApplication.getInstance().mJsonFile;

            String baseUrl = "https://storage.googleapis.com/";

            if (mJsonFileElection != null && mJsonFileElection.items.appjson_base_url != null &&
                    !TextUtils.isEmpty(mJsonFileElection.items.appjson_base_url)) {
                baseUrl = mJsonFileElection.items.appjson_base_url;
            }

            String subUrl = "example-bucket/app_data/pm_winning_list.json";
            if (mJsonFileElection != null && mJsonFileElection.items.pm_winning_list != null &&
                    !TextUtils.isEmpty(mJsonFileElection.items.pm_winning_list)) {
                subUrl = mJsonFileElection.items.pm_winning_list;
            }
            // Requested on every bind of this holder. A successful response fills the year
            // spinner, and failures are only logged.
            RestHttpApiClient.getClient(baseUrl, "").create(ApiInterface.class).getLokShabhaSheetListOld(subUrl).enqueue(new retrofit2.Callback<LokShabhaSheatListByYear>() {
                @Override
                public void onResponse(Call<LokShabhaSheatListByYear> call, Response<LokShabhaSheatListByYear> response) {
                    if (response.isSuccessful()) {
                        lokShabhaSheatListByYear = response.body();
                        ArrayList<String> arrayList = new ArrayList<>();
                        for (int i = 0; i < lokShabhaSheatListByYear.getLoksabha_year().size(); i++) {
                            arrayList.add(String.valueOf(lokShabhaSheatListByYear.getLoksabha_year().get(i).getLoksabha_year()));
                        }
                        // With no years, the spinner keeps its previous adapter.
                        if (arrayList.size() > 0) {
                            ArrayAdapter<String> aa = new ArrayAdapter<>(mContext, R.layout.spinner_item, arrayList);
                            aa.setDropDownViewResource(R.layout.spinner_dropdown_layout);
                            ((ViewHolderPmWinningListOld) holder).spinner_year.setAdapter(aa);
                        }
                    }
                }

                @Override
                public void onFailure(Call<LokShabhaSheatListByYear> call, Throwable t) {
                    Log.d("Error:", t.getMessage());
                }
            });

            ((ViewHolderPmWinningListOld) holder).spinner_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Year selection fetches the winner data from the section's base URL, with
                    // subKey and the year joined without a separator.
                    String selectYear = (String) parent.getItemAtPosition(position);
                    ((ViewHolderPmWinningListOld) holder).SelectYear = selectYear;
                    RestHttpApiClient.getClient(bean.base_url, "").create(ApiInterface.class).getPmWinningListOld(bean.subKey + selectYear).enqueue(new retrofit2.Callback<PmWinningListOld>() {
                        @Override
                        public void onResponse(Call<PmWinningListOld> call, Response<PmWinningListOld> response) {
                            if (response.isSuccessful()) {
                                pmWinningListOld = response.body();
                                if (pmWinningListOld != null) {
                                    ((ViewHolderPmWinningListOld) holder).tv_pm_title.setText(pmWinningListOld.getPmNameHN() + " | " + pmWinningListOld.getPmParty());
                                    ((ViewHolderPmWinningListOld) holder).tv_total_vote_percent.setText(pmWinningListOld.getTotalVotesPercentage() + "%");
                                    ((ViewHolderPmWinningListOld) holder).tv_winning_gov_percent.setText(pmWinningListOld.getVotePercentageGovt() + "%");
                                    ((ViewHolderPmWinningListOld) holder).tv_total_mla.setText(pmWinningListOld.getMpGovt());
                                    ((ViewHolderPmWinningListOld) holder).tv_male_mla.setText(pmWinningListOld.getMaleMpGovt());
                                    ((ViewHolderPmWinningListOld) holder).tv_female_mla.setText(pmWinningListOld.getFemaleMpGovt());
                                    ArrayList<PieEntry> pie = new ArrayList<>();


                                    // Finds the entry matching the chosen year, compared
                                    // case-insensitively as strings. lokShabhaSheatListByYear must
                                    // already be set, which happens when the year list response
                                    // arrives.
                                    for (int i = 0; i < lokShabhaSheatListByYear.getLoksabha_year().size(); i++) {
                                        if (selectYear.equalsIgnoreCase(String.valueOf(lokShabhaSheatListByYear.getLoksabha_year().get(i).getLoksabha_year()))) {
                                            try {
                                                Picasso.get().load(lokShabhaSheatListByYear.getLoksabha_year().get(i).getParty_leader_image()).into(((ViewHolderPmWinningListOld) holder).pm_img);
                                            } catch (Exception ex) {

                                            }
                                            ((ViewHolderPmWinningListOld) holder).tv_first_party.setText(lokShabhaSheatListByYear.getLoksabha_year().get(i).getShort_party_name_hn_1());
                                            ((ViewHolderPmWinningListOld) holder).tv_second_party.setText(lokShabhaSheatListByYear.getLoksabha_year().get(i).getShort_party_name_hn_2());
                                            ((ViewHolderPmWinningListOld) holder).tv_other_party.setText("अन्य");
                                            if (Helper.isSelectedLanguageEnglish(mContext)) {
                                                ((ViewHolderPmWinningListOld) holder).tv_oldpmwining_title.setText(bean.subLabelEn);
                                            } else {
                                                ((ViewHolderPmWinningListOld) holder).tv_oldpmwining_title.setText(bean.subLabel);
                                            }
                                            ((ViewHolderPmWinningListOld) holder).tv_first_party_count.setText(String.valueOf(lokShabhaSheatListByYear.getLoksabha_year().get(i).getParty_count_1()));
                                            ((ViewHolderPmWinningListOld) holder).tv_second_party_count.setText(String.valueOf(lokShabhaSheatListByYear.getLoksabha_year().get(i).getParty_count_2()));
                                            ((ViewHolderPmWinningListOld) holder).tv_other_party_count.setText(String.valueOf(lokShabhaSheatListByYear.getLoksabha_year().get(i).getTotal_count_parliament() - (lokShabhaSheatListByYear.getLoksabha_year().get(i).getParty_count_1() + lokShabhaSheatListByYear.getLoksabha_year().get(i).getParty_count_2())));
                                            // The slice order (first party, second party, others)
                                            // must match the order of colors in setColors below.
                                            pie.add(new PieEntry(lokShabhaSheatListByYear.getLoksabha_year().get(i).getParty_count_1(), ""));
                                            pie.add(new PieEntry(lokShabhaSheatListByYear.getLoksabha_year().get(i).getParty_count_2(), ""));
                                            pie.add(new PieEntry(lokShabhaSheatListByYear.getLoksabha_year().get(i).getTotal_count_parliament() - (lokShabhaSheatListByYear.getLoksabha_year().get(i).getParty_count_1() + lokShabhaSheatListByYear.getLoksabha_year().get(i).getParty_count_2()), ""));

                                            // Default slice colors, used when the feed gives no
                                            // party color. A feed color also colors that party's
                                            // label background.
                                            String color_1 = "#039225";
                                            String color_2 = "#fe8d00";


                                            if (lokShabhaSheatListByYear.getLoksabha_year().get(i).getParty_color_1() != null && !lokShabhaSheatListByYear.getLoksabha_year().get(i).getParty_color_1().equalsIgnoreCase("")) {
                                                color_1 = lokShabhaSheatListByYear.getLoksabha_year().get(i).getParty_color_1();
                                                ((ViewHolderPmWinningListOld) holder).tv_first_party.setBackgroundColor(Color.parseColor(color_1));
                                            }
                                            if (lokShabhaSheatListByYear.getLoksabha_year().get(i).getParty_color_2() != null && !lokShabhaSheatListByYear.getLoksabha_year().get(i).getParty_color_2().equalsIgnoreCase("")) {
                                                color_2 = lokShabhaSheatListByYear.getLoksabha_year().get(i).getParty_color_2();
                                                ((ViewHolderPmWinningListOld) holder).tv_second_party.setBackgroundColor(Color.parseColor(color_2));
                                            }
                                            // Fixed gray for the "others" slice and its label.
                                            String color_other = "#CCCCCC";
                                            ((ViewHolderPmWinningListOld) holder).tv_other_party.setBackgroundColor(Color.parseColor(color_other));

                                            PieDataSet dataSet = new PieDataSet(pie, "");
                                            dataSet.setColors(Color.parseColor(color_1), Color.parseColor(color_2), Color.parseColor(color_other));
                                            dataSet.setValueTextColor(Color.WHITE);
                                            dataSet.setValueTextSize(12f);
                                            // Slice gap and the outward shift of a selected slice,
                                            // in chart units.
                                            dataSet.setSliceSpace(7f);
                                            dataSet.setSelectionShift(5f);

                                            PieData data = new PieData(dataSet);
                                            data.setValueTextSize(11f);
                                            data.setValueTextColor(Color.WHITE);
                                            ((ViewHolderPmWinningListOld) holder).mChart.setData(data);
                                            ((ViewHolderPmWinningListOld) holder).mChart.highlightValues(null);
                                            ((ViewHolderPmWinningListOld) holder).mChart.getDescription().setEnabled(false);

                                            ((ViewHolderPmWinningListOld) holder).mChart.setCenterText("");
                                            ((ViewHolderPmWinningListOld) holder).mChart.invalidate();
                                            Legend l1 = ((ViewHolderPmWinningListOld) holder).mChart.getLegend();
                                            l1.setEnabled(false);
                                            ((ViewHolderPmWinningListOld) holder).mChart.setDrawHoleEnabled(false);
                                            ((ViewHolderPmWinningListOld) holder).mChart.animateY(1000);

                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<PmWinningListOld> call, Throwable t) {
                            Log.d("Error:", t.getMessage());
                        }
                    });
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } else if (holder instanceof ViewHolderStateElectionDataOld) {

            final SubCategory bean = (SubCategory) mNewsList.get(position);

            // State election history. enable "no" collapses the parent to 0x0; otherwise it gets
            // 60/10/60/10 px margins.
            if (bean.enable != null && bean.enable.equalsIgnoreCase("no")) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, 0);
                ((ViewHolderStateElectionDataOld) holder).ll_tally_parent.setLayoutParams(params);
            } else {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(60, 10, 60, 10);
                ((ViewHolderStateElectionDataOld) holder).ll_tally_parent.setLayoutParams(params);
            }

            RootJsonCategory mJsonFileElection = ZalriraApplication.getInstance().mJsonFile;

            String baseUrl = "https://storage.googleapis.com/";
            if (mJsonFileElection != null && mJsonFileElection.items.appjson_base_url != null &&
                    !TextUtils.isEmpty(mJsonFileElection.items.appjson_base_url)) {
                baseUrl = mJsonFileElection.items.appjson_base_url;
            }

            String subUrl = "example-bucket/app_data/state_years_election.json";
            if (mJsonFileElection != null && mJsonFileElection.items.election_old_suburl != null &&
                    !TextUtils.isEmpty(mJsonFileElection.items.election_old_suburl)) {
                subUrl = mJsonFileElection.items.election_old_suburl;
            }
            // The state list is fetched on every bind. The response is kept in statePartyModel,
            // whose party list is later used to match colors and images.
            RestHttpApiClient.getClient(baseUrl, "").create(ApiInterface.class).getStatePartyListOld(subUrl).enqueue(new retrofit2.Callback<StatePartyModel>() {
                @Override
                public void onResponse(Call<StatePartyModel> call, Response<StatePartyModel> response) {
                    if (response.isSuccessful()) {

                        statePartyModel = response.body();
                        NewStateSpinnerAdapter aa = new NewStateSpinnerAdapter(mContext, android.R.layout.simple_spinner_item, statePartyModel.getStates());
                        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        ((ViewHolderStateElectionDataOld) holder).spinner_state.setAdapter(aa);
                    }
                }

                @Override
                public void onFailure(Call<StatePartyModel> call, Throwable t) {
                    Log.d("Error:", t.getMessage());
                }
            });

            ((ViewHolderStateElectionDataOld) holder).spinner_state.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    State state = (State) parent.getItemAtPosition(position);
                    // Years arrive as one comma-separated string. Example: "a,b" gives two spinner
                    // items. split never returns null; an empty string gives a single empty item.
                    String[] years = state.getYears().split(",");
                    if (years != null && years.length > 0) {
                        ArrayAdapter<String> aa = new ArrayAdapter<String>(mContext, R.layout.spinner_item, years);
                        aa.setDropDownViewResource(R.layout.spinner_dropdown_layout);
                        ((ViewHolderStateElectionDataOld) holder).spinner_year.setAdapter(aa);
                        ((ViewHolderStateElectionDataOld) holder).spinner_year.setSelection(0);
                        ((ViewHolderStateElectionDataOld) holder).SelectState = state.getKey();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            ((ViewHolderStateElectionDataOld) holder).spinner_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    String selectYear = (String) parent.getItemAtPosition(position);
                    ((ViewHolderStateElectionDataOld) holder).SelectYear = selectYear;
                    // Request path: subKey, then the state key with spaces replaced by hyphens,
                    // then "/", then the year. Example: state "Some State" gives "Some-State/".
                    // SelectState must be set before this listener fires.
                    RestHttpApiClient.getClient(bean.base_url, "").create(ApiInterface.class).
                            getStateElectionDataOldList(bean.subKey + ((ViewHolderStateElectionDataOld) holder).SelectState.replace(" ", "-") + "/" + selectYear)
                            .enqueue(new retrofit2.Callback<StateElectionDataOld>() {
                                @Override
                                public void onResponse(Call<StateElectionDataOld> call, Response<StateElectionDataOld> response) {
                                    // A non-success response shows the not-available text in place
                                    // of the chart block.
                                    if (response.isSuccessful()) {
                                        ((ViewHolderStateElectionDataOld) holder).ll_old_chart_data.setVisibility(View.VISIBLE);
                                        ((ViewHolderStateElectionDataOld) holder).tv_data_not_available.setVisibility(View.GONE);
                                        stateElectionDataOld = response.body();
                                        if (stateElectionDataOld != null) {

                                            ((ViewHolderStateElectionDataOld) holder).ll_tally_parent.setVisibility(View.VISIBLE);
                                            ((ViewHolderStateElectionDataOld) holder).tv_first_party.setText(stateElectionDataOld.getFirstShortPartyNameHn());
                                            // The second party falls back to its English short
                                            // name when the Hindi one is empty.
                                            if (!TextUtils.isEmpty(stateElectionDataOld.getSecondShortPartyNameHn())) {
                                                ((ViewHolderStateElectionDataOld) holder).tv_second_party.setText(stateElectionDataOld.getSecondShortPartyNameHn());
                                            } else {
                                                ((ViewHolderStateElectionDataOld) holder).tv_second_party.setText(stateElectionDataOld.getSecondShortPartyNameEn());
                                            }

                                            ((ViewHolderStateElectionDataOld) holder).tv_other_party.setText("अन्य");
                                            ((ViewHolderStateElectionDataOld) holder).tv_first_result.setText(String.valueOf(stateElectionDataOld.getFirstPartySeats()));
                                            ((ViewHolderStateElectionDataOld) holder).tv_second_result.setText(String.valueOf(stateElectionDataOld.getSecondPartySeats()));
                                            ((ViewHolderStateElectionDataOld) holder).tv_other_result.setText(String.valueOf(stateElectionDataOld.getOtherTotalSeat()));
                                            ((ViewHolderStateElectionDataOld) holder).tv_first_vote_per.setText(String.valueOf(stateElectionDataOld.getFirstPartyPercentage()));
                                            ((ViewHolderStateElectionDataOld) holder).tv_second_vote_per.setText(String.valueOf(stateElectionDataOld.getSecondPartyPercentage()));
                                            ((ViewHolderStateElectionDataOld) holder).tv_other_vote_per.setText(String.valueOf(stateElectionDataOld.getOtherPartyPercentage()));
                                            ((ViewHolderStateElectionDataOld) holder).tv_female_voter.setText(String.valueOf(stateElectionDataOld.getTotalFemaleVoter()));
                                            ((ViewHolderStateElectionDataOld) holder).tv_male_voter.setText(String.valueOf(stateElectionDataOld.getTotalMaleVoter()));

                                            // Bar values in a fixed order: first party, second
                                            // party, others. The color array below uses the same
                                            // index order.
                                            ArrayList<Double> yVals1 = new ArrayList<>();
                                            ArrayList<BarEntry> entries = new ArrayList<>();
                                            yVals1.add(Double.valueOf(stateElectionDataOld.getFirstPartySeats()));
                                            yVals1.add(Double.valueOf(stateElectionDataOld.getSecondPartySeats()));
                                            yVals1.add(Double.valueOf(stateElectionDataOld.getOtherTotalSeat()));

                                            try {
                                                // Default party images are loaded first, so a party
                                                // with no match in the list below still shows a
                                                // placeholder image.
                                                Picasso.get().load("https://storage.googleapis.com/example-bucket/app_data/default_party.png").into(((ViewHolderStateElectionDataOld) holder).img_first_party);
                                            } catch (Exception ex) {

                                            }
                                            try {
                                                Picasso.get().load("https://storage.googleapis.com/example-bucket/app_data/default_party.png").into(((ViewHolderStateElectionDataOld) holder).img_second_party);
                                            } catch (Exception ex) {

                                            }
                                            String color_1 = "#039225";
                                            String color_2 = "#fe8d00";
                                            // Colors and images are matched by English short party
                                            // name, ignoring case. A matching party with an empty
                                            // color keeps the default color. getParty_color must
                                            // be non-null for matched parties.
                                            for (int i = 0; i < statePartyModel.getParty().size(); i++) {
                                                if (statePartyModel.getParty().get(i).getParty_name().equalsIgnoreCase(stateElectionDataOld.getFirstShortPartyNameEn())) {
                                                    if (!statePartyModel.getParty().get(i).getParty_color().equalsIgnoreCase("")) {
                                                        color_1 = statePartyModel.getParty().get(i).getParty_color();
                                                    }
                                                    try {
                                                        Picasso.get().load(statePartyModel.getParty().get(i).getParty_image()).into(((ViewHolderStateElectionDataOld) holder).img_first_party);
                                                    } catch (Exception ex) {

                                                    }

                                                }
                                                if (statePartyModel.getParty().get(i).getParty_name().equalsIgnoreCase(stateElectionDataOld.getSecondShortPartyNameEn())) {
                                                    if (!statePartyModel.getParty().get(i).getParty_color().equalsIgnoreCase("")) {
                                                        color_2 = statePartyModel.getParty().get(i).getParty_color();
                                                    }
                                                    try {
                                                        Picasso.get().load(statePartyModel.getParty().get(i).getParty_image()).into(((ViewHolderStateElectionDataOld) holder).img_second_party);
                                                    } catch (Exception ex) {

                                                    }
                                                }
                                            }
                                            String color_other = "#CCCCCC";
                                            try {
                                                Picasso.get().load("https://storage.googleapis.com/example-bucket/app_data/other_party_election.png").into(((ViewHolderStateElectionDataOld) holder).img_other_party);
                                            } catch (Exception ex) {

                                            }

                                            ((ViewHolderStateElectionDataOld) holder).MATERIAL_COLORS[0] = ColorTemplate.rgb(color_1);
                                            ((ViewHolderStateElectionDataOld) holder).MATERIAL_COLORS[1] = ColorTemplate.rgb(color_2);
                                            ((ViewHolderStateElectionDataOld) holder).MATERIAL_COLORS[2] = ColorTemplate.rgb(color_other);
                                            // create array with values

                                            for (int i = 0; i < yVals1.size(); i++) {
                                                entries.add(new BarEntry(i, yVals1.get(i).floatValue()));
                                            }
                                            BarDataSet set = new BarDataSet(entries, "Title");
                                            set.setColors(((ViewHolderStateElectionDataOld) holder).MATERIAL_COLORS);

                                            BarData data = new BarData(set);

                                            MyValueFormatter dataVal = new MyValueFormatter();
                                            data.setValueFormatter(dataVal);

                                            data.setValueTextSize(14f);
                                            data.setValueTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/djheaduni.ttf"));
                                            // Each bar takes 0.65 of its x slot, leaving a 0.35
                                            // gap between bars.
                                            data.setBarWidth(0.65f);

                                            if (Helper.getTheme(mContext)) {
                                                data.setValueTextColor(Color.WHITE);
                                                ((ViewHolderStateElectionDataOld) holder).mChart.getXAxis().setAxisLineColor(Color.GRAY);
                                                ((ViewHolderStateElectionDataOld) holder).mChart.getXAxis().setTextColor(Color.BLACK);
                                                ((ViewHolderStateElectionDataOld) holder).mChart.getAxisRight().setTextColor(Color.WHITE);
                                            } else {

                                                data.setValueTextColor(Color.BLACK);
                                                ((ViewHolderStateElectionDataOld) holder).mChart.getXAxis().setAxisLineColor(Color.GRAY);
                                                ((ViewHolderStateElectionDataOld) holder).mChart.getXAxis().setTextColor(Color.WHITE);
                                                ((ViewHolderStateElectionDataOld) holder).mChart.getAxisRight().setTextColor(Color.BLACK);
                                            }
                                            ((ViewHolderStateElectionDataOld) holder).mChart.setPinchZoom(false);
                                            ((ViewHolderStateElectionDataOld) holder).mChart.setDrawValueAboveBar(true);
                                            ((ViewHolderStateElectionDataOld) holder).mChart.getXAxis().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                            ((ViewHolderStateElectionDataOld) holder).mChart.getAxisRight().setDrawLabels(false);
                                            ((ViewHolderStateElectionDataOld) holder).mChart.getXAxis().setCenterAxisLabels(false);
                                            ((ViewHolderStateElectionDataOld) holder).mChart.getAxisLeft().setDrawLabels(false);
                                            ((ViewHolderStateElectionDataOld) holder).mChart.getXAxis().setTextSize(0f);
                                            ((ViewHolderStateElectionDataOld) holder).mChart.getAxisLeft().setDrawGridLines(false);
                                            ((ViewHolderStateElectionDataOld) holder).mChart.getXAxis().setDrawGridLines(false);
                                            ((ViewHolderStateElectionDataOld) holder).mChart.getAxisRight().setDrawGridLines(false);
                                            XAxis xAxis = ((ViewHolderStateElectionDataOld) holder).mChart.getXAxis();
                                            xAxis.setLabelCount(3, false);
                                            xAxis.setCenterAxisLabels(false);
                                            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                                            xAxis.setEnabled(true);

                                            YAxis leftAxis = ((ViewHolderStateElectionDataOld) holder).mChart.getAxisLeft();
                                            // The y axes start at 0, so bar heights are
                                            // proportional to seat counts.
                                            leftAxis.setAxisMinimum(0f);
                                            leftAxis.setEnabled(true);

                                            YAxis rightAxis = ((ViewHolderStateElectionDataOld) holder).mChart.getAxisRight();
                                            rightAxis.setAxisMinimum(0f);
                                            rightAxis.setEnabled(false);

                                            ((ViewHolderStateElectionDataOld) holder).mChart.setDrawBorders(false);
                                            ((ViewHolderStateElectionDataOld) holder).mChart.setDrawGridBackground(false);
                                            ((ViewHolderStateElectionDataOld) holder).mChart.getLegend().setEnabled(false);
                                            ((ViewHolderStateElectionDataOld) holder).mChart.setTouchEnabled(false);
                                            ((ViewHolderStateElectionDataOld) holder).mChart.setDragEnabled(false);
                                            ((ViewHolderStateElectionDataOld) holder).mChart.setScaleEnabled(false);
                                            ((ViewHolderStateElectionDataOld) holder).mChart.getDescription().setEnabled(false);

                                            ((ViewHolderStateElectionDataOld) holder).mChart.setData(data);
                                            ((ViewHolderStateElectionDataOld) holder).mChart.invalidate();
                                            ((ViewHolderStateElectionDataOld) holder).mChart.animateY(1400, Easing.EaseInOutQuad);

                                            Legend l = ((ViewHolderStateElectionDataOld) holder).mChart.getLegend();
                                            l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
                                            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
                                            l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
                                            l.setDrawInside(false);
                                            l.setXEntrySpace(7f);
                                            l.setYEntrySpace(7f);
                                            l.setYOffset(7f);
                                        }
                                    } else {
                                        ((ViewHolderStateElectionDataOld) holder).ll_old_chart_data.setVisibility(View.GONE);
                                        ((ViewHolderStateElectionDataOld) holder).tv_data_not_available.setVisibility(View.VISIBLE);
                                    }
                                }

                                @Override
                                public void onFailure(Call<StateElectionDataOld> call, Throwable t) {
                                    Log.d("Error:", t.getMessage());
                                }
                            });
                }


                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } else if (holder instanceof ViewHolderLiveComments) {
            // Live comments. The first state's docs are shown until the spinner changes the
            // selection.
            final SubCategory bean = (SubCategory) mNewsList.get(position);
            ArrayList<String> arrayList = new ArrayList<>();
            if (bean.topcommentItems != null && bean.topcommentItems.size() > 0) {
                ((ViewHolderLiveComments) holder).rv_live_comments.setLayoutManager(new LinearLayoutManager(mContext));
                ((ViewHolderLiveComments) holder).rv_live_comments.setItemAnimator(new DefaultItemAnimator());
                mTopCommentsList = bean.topcommentItems.get(0).getDoc();
                adapter = new TopCommentsAdapter(mContext, mTopCommentsList, mCategoryNameEn, bean.subLabelEn, new TopCommentsAdapter.getClickEvent() {
                    @Override
                    public void itemClicked() {
                        // Reads the adapter-wide selection at click time and checks it against
                        // this section's list size before indexing.
                        if (bean.topcommentItems.size() > selectedStateCommentPos) {
                            Intent intent = new Intent(mContext, LiveBlogDetailActivity.class);
                            intent.putExtra("isRelaunch", false);
                            intent.putExtra("id", bean.topcommentItems.get(selectedStateCommentPos).getId());
                            intent.putExtra("mSubcatName", bean.subLabelEn);
                            intent.putExtra("mCatName", mCategoryNameEn);
                            mContext.startActivity(intent);

                            try {
                                Bundle b = new Bundle();
                                b.putString("content_title", bean.topcommentItems.get(selectedStateCommentPos).getTitle());
                                b.putString("section_name", bean.subLabelEn != null ? bean.subLabelEn : "na");
                                b.putString("publish_date", "na");
                                b.putString("select_type", "live_blog");
                                b.putString("author", "na");
                                b.putString("story_id", "na");
                                b.putString("sub_category", bean.subLabelEn != null ? bean.subLabelEn : "na");
                                b.putString("category", mCategoryNameEn != null ? mCategoryNameEn : "na");
                                b.putString("update_date", "na");
                                b.putString("posted_by", "na");
                                Helper.sendGA4BundleEvent(mContext, "content_click", "listing", b);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                });
                ((ViewHolderLiveComments) holder).rv_live_comments.setAdapter(adapter);
                try {
                    if (Helper.isSelectedLanguageEnglish(mContext)) {
                        ((ViewHolderLiveComments) holder).tv_live_comment_title.setText(bean.subLabelEn);
                    } else {
                        ((ViewHolderLiveComments) holder).tv_live_comment_title.setText(bean.subLabel);
                    }
                    if (Helper.getTheme(mContext)) {
                        if (bean.darkmode_label_color != null && bean.darkmode_label_color.length() > 0) {
                            ((ViewHolderLiveComments) holder).tv_live_comment_title.setTextColor(Color.parseColor(bean.darkmode_label_color));
                        }
                    } else {
                        if (bean.labelColor != null && bean.labelColor.length() > 0) {
                            ((ViewHolderLiveComments) holder).tv_live_comment_title.setTextColor(Color.parseColor(bean.labelColor));
                        }
                    }
                } catch (Exception ex) {
                    ((ViewHolderLiveComments) holder).tv_live_comment_title.setText("चुनाव अपडेट");
                }
                for (int i = 0; i < bean.topcommentItems.size(); i++) {
                    arrayList.add(String.valueOf(bean.topcommentItems.get(i).getTitle()));
                }
                // Reset on each bind, so the spinner and the click handlers start from the first
                // state.
                selectedStateCommentPos = 0;
                if (arrayList.size() > 0) {
                    ArrayAdapter<String> aa = new ArrayAdapter<>(mContext, R.layout.spinner_layout_topcomment, arrayList);
                    aa.setDropDownViewResource(R.layout.spinner_dropdown_layout);
                    ((ViewHolderLiveComments) holder).spn_state_type_live.setAdapter(aa);
                    ((ViewHolderLiveComments) holder).spn_state_type_live.setSelection(0);
                }
                ((ViewHolderLiveComments) holder).spn_state_type_live.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                        // An out-of-range position or a null entry keeps the current docs, and a
                        // null doc list becomes empty.
                        if (bean.topcommentItems != null && bean.topcommentItems.size() > pos && bean.topcommentItems.get(pos) != null) {
                            if (bean.topcommentItems.get(pos).getDoc() != null) {
                                mTopCommentsList = bean.topcommentItems.get(pos).getDoc();
                            } else {
                                mTopCommentsList = new ArrayList<>();
                            }
                        }
                        selectedStateCommentPos = pos;
                        adapter = new TopCommentsAdapter(mContext, mTopCommentsList, mCategoryNameEn, bean.subLabelEn, new TopCommentsAdapter.getClickEvent() {
                            @Override
                            public void itemClicked() {
                                if (bean.topcommentItems.size() > selectedStateCommentPos) {
                                    Intent intent = new Intent(mContext, LiveBlogDetailActivity.class);
                                    intent.putExtra("isRelaunch", false);
                                    intent.putExtra("id", bean.topcommentItems.get(selectedStateCommentPos).getId());
                                    intent.putExtra("mSubcatName", bean.subLabelEn);
                                    intent.putExtra("mCatName", mCategoryNameEn);
                                    mContext.startActivity(intent);

                                    try {
                                        Bundle b = new Bundle();
                                        b.putString("content_title", bean.topcommentItems.get(selectedStateCommentPos).getTitle());
                                        b.putString("section_name", bean.subLabelEn != null ? bean.subLabelEn : "na");
                                        b.putString("publish_date", "na");
                                        b.putString("select_type", "live_blog");
                                        b.putString("author", "na");
                                        b.putString("story_id", "na");
                                        b.putString("sub_category", bean.subLabelEn != null ? bean.subLabelEn : "na");
                                        b.putString("category", mCategoryNameEn != null ? mCategoryNameEn : "na");
                                        b.putString("update_date", "na");
                                        b.putString("posted_by", "na");
                                        Helper.sendGA4BundleEvent(mContext, "content_click", "listing", b);

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
                        ((ViewHolderLiveComments) holder).rv_live_comments.setAdapter(adapter);

                        // Sends the tab-change analytics event for the newly selected state.
                        if (bean.topcommentItems.size() > selectedStateCommentPos) {
                            try {
                                Bundle b = new Bundle();
                                b.putString("cta_text", bean.topcommentItems.get(selectedStateCommentPos).getTitle());
                                b.putString("section_name", bean.subLabelEn != null ? bean.subLabelEn : "");
                                Helper.sendGA4BundleEvent(mContext, "section_tabs_click", "listing", b);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

            }
        } else if (holder instanceof ViewHolderAllianceTally) {
            // Alliance tally. Binds only when alliance data is present.
            SubCategory category = (SubCategory) mNewsList.get(position);
            if (category.stateDataAlliance != null) {
                if (Helper.isSelectedLanguageEnglish(mContext)) {
                    ((ViewHolderAllianceTally) holder).tv_alliance_tally_title.setText(category.subLabelEn);
                } else {
                    ((ViewHolderAllianceTally) holder).tv_alliance_tally_title.setText(category.subLabel);
                }
                setHalfPieChart(category.stateDataAlliance, ((ViewHolderAllianceTally) holder));
                ((ViewHolderAllianceTally) holder).share_graph.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Screenshots the tally layout together with its share content and shares
                        // it. Nothing is shared when the capture returns null.
                        Bitmap bitmap = getScreenshotFromLayout(mContext, ((ViewHolderAllianceTally) holder).ll_alliance_tally, ((ViewHolderAllianceTally) holder).llshareContent);
                        if (bitmap != null) {
                            shareBitmap(bitmap);
                        }
                    }
                });
            }
        } else if (holder instanceof ViewHolderExitPoll) {
            SubCategory category = (SubCategory) mNewsList.get(position);
            if (category.exitPollAgency != null) {
                if (Helper.isSelectedLanguageEnglish(mContext)) {
                    ((ViewHolderExitPoll) holder).tvExitPollTitle.setText(category.subLabelEn);
                    ((ViewHolderExitPoll) holder).tv_exitpoll_sharetitle.setText(category.subLabelEn);
                } else {
                    ((ViewHolderExitPoll) holder).tvExitPollTitle.setText(category.subLabel);
                    ((ViewHolderExitPoll) holder).tv_exitpoll_sharetitle.setText(category.subLabel);
                }
                List<Agency> agencyList = new ArrayList<>();
                // Keeps only agencies whose enable flag is exactly "Y". The match is
                // case-sensitive and null-safe.
                for (Agency agency : category.exitPollAgency) {
                    if ("Y".equals(agency.getAgencyEnable())) {
                        agencyList.add(agency);
                    }
                }
                ((ViewHolderExitPoll) holder).rv_exitpoll_listing.setLayoutManager(new LinearLayoutManager(mContext));
                exitPollAdapter = new ExitPollListingAdapter(mContext, agencyList);
                ((ViewHolderExitPoll) holder).rv_exitpoll_listing.setAdapter(exitPollAdapter);


                ((ViewHolderExitPoll) holder).shareExitPoll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bitmap bitmap = getScreenshotFromLayout(mContext, ((ViewHolderExitPoll) holder).ll_share_exitpoll, ((ViewHolderExitPoll) holder).llshareContent);
                        if (bitmap != null) {
                            shareBitmap(bitmap);
                        }
                    }
                });


            }
        } else if (holder instanceof ViewHolderBadeMukable) {
            SubCategory bean = (SubCategory) mNewsList.get(position);
            if (bean.badeMukableStateData != null) {
                if (Helper.isSelectedLanguageEnglish(mContext)) {
                    ((ViewHolderBadeMukable) holder).tvBadeMukableTitle.setText(bean.subLabelEn);
                    ((ViewHolderBadeMukable) holder).tvBadeMukableTitle.setText(bean.subLabelEn);
                } else {
                    ((ViewHolderBadeMukable) holder).tvBadeMukableTitle.setText(bean.subLabel);
                    ((ViewHolderBadeMukable) holder).tvBadeMukableTitle.setText(bean.subLabel);
                }
                // Bade-mukable section. The spinner is built only when at least one state exists.
                if (bean.badeMukableStateData != null && bean.badeMukableStateData.size() > 0) {
                    BadeMukableStateSpinnerAdapter aa = new BadeMukableStateSpinnerAdapter(mContext, android.R.layout.simple_spinner_item, bean.badeMukableStateData);
                    aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    ((ViewHolderBadeMukable) holder).spinnerStatesBademukable.setAdapter(aa);
                    // The spinner is shown only when there is more than one state to choose from.
                    if (bean.badeMukableStateData.size() > 1) {
                        ((ViewHolderBadeMukable) holder).spinnerStatesBademukable.setVisibility(View.VISIBLE);
                    } else {
                        ((ViewHolderBadeMukable) holder).spinnerStatesBademukable.setVisibility(View.GONE);
                    }
                    // Restores the adapter-wide selection when that index exists in the new state
                    // list.
                    if (bean.badeMukableStateData.size() > selectedStateBadeMukablePos) {
                        ((ViewHolderBadeMukable) holder).spinnerStatesBademukable.setSelection(selectedStateBadeMukablePos);
                    }
                    if (bean.badeyMukableArrayList != null && bean.badeyMukableArrayList.size() > 0) {
                        BadeMukableListingAdapter badeMukableListingAdapter = new BadeMukableListingAdapter(bean.badeyMukableArrayList, mContext);
                        ((ViewHolderBadeMukable) holder).bademukable_viewpager.setAdapter(badeMukableListingAdapter);
                        // With one state, the preloaded list is shown straight away. With several,
                        // the pager stays as it was until a spinner selection loads data.
                        if (bean.badeMukableStateData.size() == 1) {
                            ((ViewHolderBadeMukable) holder).iv_no_data.setVisibility(View.GONE);
                            ((ViewHolderBadeMukable) holder).bademukable_viewpager.setVisibility(View.VISIBLE);
                        }
                    }
                    ((ViewHolderBadeMukable) holder).spinnerStatesBademukable.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                            // The guard checks the previously stored index, and the new position
                            // replaces it just after.
                            if (bean.badeMukableStateData.size() > selectedStateBadeMukablePos) {
                                selectedStateBadeMukablePos = pos;
                                String stateUrl = bean.badeMukableStateData.get(selectedStateBadeMukablePos).getStateBaseUrl();
                                String stateSubUrl = bean.badeMukableStateData.get(selectedStateBadeMukablePos).getStateSubUrl();
                                new RestHttpApiClient();
                                RestHttpApiClient.getClient(stateUrl, "").create(ApiInterface.class).getBadeMukableData(stateSubUrl).enqueue(new retrofit2.Callback<BadeyMukableyResponse>() {
                                    @Override
                                    public void onResponse(Call<BadeyMukableyResponse> call, Response<BadeyMukableyResponse> response) {
                                        // Data is shown only for a successful response whose
                                        // enable flag is "yes" and whose item list is non-empty.
                                        // Anything else shows the no-data image. Network failures
                                        // change nothing.
                                        if (response != null && response.body() != null && response.isSuccessful() &&
                                                response.body().getPoliticians() != null && response.body().getPoliticians().getEnable().equalsIgnoreCase("yes") &&
                                                (response.body().getPoliticians().getBadeMukableDocItem() != null && response.body().getPoliticians().getBadeMukableDocItem().size() > 0)) {
                                            ((ViewHolderBadeMukable) holder).iv_no_data.setVisibility(View.GONE);
                                            ((ViewHolderBadeMukable) holder).bademukable_viewpager.setVisibility(View.VISIBLE);
                                            // Stores the loaded list back on the section item, so
                                            // later binds reuse it.
                                            bean.badeyMukableArrayList = (ArrayList<BadeMukableDocItem>) response.body().getPoliticians().getBadeMukableDocItem();
                                            if (bean.badeyMukableArrayList != null && bean.badeyMukableArrayList.size() > 0) {
                                                BadeMukableListingAdapter badeMukableListingAdapter = new BadeMukableListingAdapter(bean.badeyMukableArrayList, mContext);
                                                ((ViewHolderBadeMukable) holder).bademukable_viewpager.setAdapter(badeMukableListingAdapter);
                                            }
                                        } else {
                                            ((ViewHolderBadeMukable) holder).iv_no_data.setVisibility(View.VISIBLE);
                                            ((ViewHolderBadeMukable) holder).bademukable_viewpager.setVisibility(View.GONE);
                                        }

                                    }

                                    @Override
                                    public void onFailure(Call<BadeyMukableyResponse> call, Throwable t) {

                                    }
                                });
                            }

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                }
            }
        } else if (holder instanceof ViewHolderTopStates) {

            final SubCategory bean = (SubCategory) mNewsList.get(position);
            // Needs at least one state and a MainActivity host, because the pager uses the
            // FragmentActivity's support fragment manager.
            if (bean != null && bean.topState != null && bean.topState.size() > 0 && mContext instanceof MainActivity) {
                (((ViewHolderTopStates) holder).tv_viewpager_news_home_title).setText(bean.subLabel);
                ViewPagerAdapter adapter = new ViewPagerAdapter(((FragmentActivity) mContext).getSupportFragmentManager(), bean.topState);
                ((ViewHolderTopStates) holder).viewPager.setAdapter(adapter);
                ((ViewHolderTopStates) holder).tabLayout.setupWithViewPager(((ViewHolderTopStates) holder).viewPager);
                // Tab margins in px from dp: the first tab gets 20 dp on the left and 15 dp on the
                // right, middle tabs get 15 dp on the right, and the last tab gets none. Example:
                // at density 3.0 that is 60 px and 45 px.
                final int startOffset = (int) ((15 * ((ViewHolderTopStates) holder).tabLayout.getResources().getDisplayMetrics().density));
                final int rightOffset = (int) ((20 * ((ViewHolderTopStates) holder).tabLayout.getResources().getDisplayMetrics().density));
                // Depends on the tab strip being the first child of the TabLayout.
                ViewGroup tabStrip = (ViewGroup) ((ViewHolderTopStates) holder).tabLayout.getChildAt(0);
                for (int i = 0; i < tabStrip.getChildCount(); i++) {
                    View tabView = tabStrip.getChildAt(i);
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tabView.getLayoutParams();
                    if (i == 0) {
                        layoutParams.leftMargin = rightOffset;
                        layoutParams.rightMargin = startOffset;
                    } else if (i < tabStrip.getChildCount() - 1) {
                        layoutParams.rightMargin = startOffset;
                    } else {
                        layoutParams.rightMargin = 0;
                    }
                    tabView.setLayoutParams(layoutParams);
                }

                ((ViewHolderTopStates) holder).tv_read_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Helper.isConnected(mContext)) {
                            com.branorex.zalrira.android.activity.data.model.StateListItem stateListItem = new com.branorex.zalrira.android.activity.data.model.StateListItem();
                            // If the selected tab index is out of range, the empty StateListItem
                            // created above is used instead.
                            if (bean.topState.size() > ((ViewHolderTopStates) holder).tabLayout.getSelectedTabPosition()) {
                                stateListItem = bean.topState.get(((ViewHolderTopStates) holder).tabLayout.getSelectedTabPosition());
                            }
                            if (stateListItem != null) {
                                Intent intent = new Intent(mContext, AurPadheActivity.class);
                                intent.putExtra("sub_key", stateListItem.getStateId());
                                intent.putExtra("state_listing", true);
                                intent.putExtra("sub_label", bean.subLabelEn);
                                intent.putExtra("sub_labelhn", bean.subLabel);
                                intent.putExtra("cat_label", stateListItem.getStateName());
                                // Read-more from this section always opens the "local" category
                                // for the chosen state.
                                intent.putExtra("cat_label_en", "local");
                                intent.putExtra("state_listing", true);
                                mContext.startActivity(intent);
                                try {
                                    // An empty subLabelEn is permanently replaced by subKey on the
                                    // section item before the events are sent.
                                    if (TextUtils.isEmpty(bean.subLabelEn)) {
                                        bean.subLabelEn = bean.subKey;
                                    }
                                    String screenName = bean.subLabelEn;
                                    Helper.sendClevertapListingEvents(mContext, Constant.CleverTapKeys.CLEVERTAP_EVENT_LISTING, "Home", bean.subLabelEn, "", screenName);
                                    Bundle b = new Bundle();
                                    b.putString("cta_text", "read more");
                                    if (bean.subLabelEn != null) {
                                        b.putString("section_name", bean.subLabelEn);
                                    } else {
                                        b.putString("section_name", bean.subLabel);
                                    }
                                    Helper.sendGA4BundleEvent(mContext, "section_header_click", "listing", b);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            Toast.makeText(mContext, mContext.getResources().getString(R.string.No_internet), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        } else if (holder instanceof ViewHolderPersonalized) {

            final SubCategory bean = (SubCategory) mNewsList.get(position);
            // Needs at least one feed category and a MainActivity host for the support fragment
            // manager.
            if (bean != null && bean.myFeedCategories != null && bean.myFeedCategories.size() > 0 && mContext instanceof MainActivity) {
                (((ViewHolderPersonalized) holder).tv_viewpager_news_home_title).setText(bean.subLabel);
                MyFeedHomeViewPagerAdapter adapter = new MyFeedHomeViewPagerAdapter(mContext, ((FragmentActivity) mContext).getSupportFragmentManager(), bean.myFeedCategories);
                ((ViewHolderPersonalized) holder).viewPager.setAdapter(adapter);
                ((ViewHolderPersonalized) holder).tabLayout.setupWithViewPager(((ViewHolderPersonalized) holder).viewPager);
                // The same tab margin rule as the top-states section: 20/15 dp on the first tab,
                // 15 dp on middle tabs, 0 on the last.
                final int startOffset = (int) ((15 * ((ViewHolderPersonalized) holder).tabLayout.getResources().getDisplayMetrics().density));
                final int rightOffset = (int) ((20 * ((ViewHolderPersonalized) holder).tabLayout.getResources().getDisplayMetrics().density));
                ViewGroup tabStrip = (ViewGroup) ((ViewHolderPersonalized) holder).tabLayout.getChildAt(0);
                for (int i = 0; i < tabStrip.getChildCount(); i++) {
                    View tabView = tabStrip.getChildAt(i);
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tabView.getLayoutParams();
                    if (i == 0) {
                        layoutParams.leftMargin = rightOffset;
                        layoutParams.rightMargin = startOffset;
                    } else if (i < tabStrip.getChildCount() - 1) {
                        layoutParams.rightMargin = startOffset;
                    } else {
                        layoutParams.rightMargin = 0;
                    }
                    tabView.setLayoutParams(layoutParams);
                }

                ((ViewHolderPersonalized) holder).iv_select_category.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Category selection needs connectivity; when offline it shows a toast.
                        if (Helper.isConnected(mContext)) {
                            Intent intent = new Intent(mContext, SelectCategoryActivity.class);
                            intent.putExtra("canRestart", true);
                            intent.putExtra("isFromLaunch", false);
                            mContext.startActivity(intent);
                        } else {
                            Toast.makeText(mContext, mContext.getResources().getString(R.string.No_internet), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        } else if (holder instanceof ViewHolderSpecialEvent) {
            // Special event. Without a response, the whole block is set GONE.
            SubCategory bean = (SubCategory) mNewsList.get(position);
            if (bean.specialEventResponse != null) {
                ((ViewHolderSpecialEvent) holder).ll_special.setVisibility(View.VISIBLE);
                SpecialEventResponse specialEventResponse = bean.specialEventResponse;

                // Video and live-blog parts are each shown only when their flag is "y", in any
                // case.
                if (specialEventResponse != null && specialEventResponse.getVideoenable() != null && specialEventResponse.getVideoenable().equalsIgnoreCase("y")) {
                    ((ViewHolderSpecialEvent) holder).tv_special_video_title.setVisibility(View.VISIBLE);
                    ((ViewHolderSpecialEvent) holder).layouy_video_special.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolderSpecialEvent) holder).tv_special_video_title.setVisibility(View.GONE);
                    ((ViewHolderSpecialEvent) holder).layouy_video_special.setVisibility(View.GONE);
                }

                if (specialEventResponse != null && specialEventResponse.getLiveblogEnable() != null && specialEventResponse.getLiveblogEnable().equalsIgnoreCase("y")) {
                    ((ViewHolderSpecialEvent) holder).rv_live_comments.setVisibility(View.VISIBLE);
                    ((ViewHolderSpecialEvent) holder).tv_special_blog_title.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolderSpecialEvent) holder).rv_live_comments.setVisibility(View.GONE);
                    ((ViewHolderSpecialEvent) holder).tv_special_blog_title.setVisibility(View.GONE);
                }

                if (bean != null && !TextUtils.isEmpty(bean.labelColor)) {
                    ((ViewHolderSpecialEvent) holder).tv_special_video_title.setTextColor(Color.parseColor(bean.labelColor));
                    ((ViewHolderSpecialEvent) holder).tv_special_blog_title.setTextColor(Color.parseColor(bean.labelColor));
                }
                ((ViewHolderSpecialEvent) holder).tv_special_video_title.setText(specialEventResponse.getVideoTitle());
                ((ViewHolderSpecialEvent) holder).tv_special_blog_title.setText(specialEventResponse.getLiveblogTitle());

                ArrayList<Docs> arrTopNews = new ArrayList<>();
                arrTopNews.clear();
                if (specialEventResponse.getTopnews() != null && specialEventResponse.getTopnews().size() > 0) {
                    // Marks the first top-news item as a big-image row. This changes the response
                    // object itself, so the mark persists across binds.
                    specialEventResponse.getTopnews().get(0).mUiType = "bigImage";
                    arrTopNews.addAll(specialEventResponse.getTopnews());
                }
                if (specialEventResponse.getBackgroundImageApp() != null && !specialEventResponse.getBackgroundImageApp().isEmpty()) {
                    ((ViewHolderSpecialEvent) holder).iv_background_special.setVisibility(View.VISIBLE);
                    // Glide loads into a SimpleTarget that is not bound to the view, and the
                    // drawable is set only when the resource is ready.
                    GlideApp.with(mContext).load(specialEventResponse.getBackgroundImageApp()).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(
                                @NonNull Drawable resource,
                                @Nullable Transition<? super Drawable> transition
                        ) {
                            ((ViewHolderSpecialEvent) holder).iv_background_special.setImageDrawable(resource);
                        }
                    });
                } else {
                    ((ViewHolderSpecialEvent) holder).iv_background_special.setVisibility(View.GONE);
                }
                ((ViewHolderSpecialEvent) holder).rv_special_news.setLayoutManager(new LinearLayoutManager(mContext));
                specailEventAdapter = new SpecialTopNewsAdapter(arrTopNews, mContext, bean);
                ((ViewHolderSpecialEvent) holder).rv_special_news.setAdapter(specailEventAdapter);

                // A video key containing "?" is cut at the first one. Example: "abc?t=1" cues
                // "abc".
                if (specialEventResponse.getVideokey() != null &&
                        specialEventResponse.getVideokey().contains("?")) {
                    String[] videoKeySplits = specialEventResponse.getVideokey().split("\\?");
                    if (videoKeySplits != null && videoKeySplits.length > 0) {
                        ((ViewHolderSpecialEvent) holder).cueVideo(videoKeySplits[0]);
                    }
                } else {
                    ((ViewHolderSpecialEvent) holder).cueVideo(specialEventResponse.getVideokey());
                }

                // Cast to ArrayList, so getLiveblog must return an ArrayList or null.
                mTopCommentsSpecial = (ArrayList<DocItem>) specialEventResponse.getLiveblog();
                ((ViewHolderSpecialEvent) holder).rv_live_comments.setLayoutManager(new LinearLayoutManager(mContext));
                specialLiveEventsAdapter = new SpecialLiveEventsAdapter(bean, mContext, mTopCommentsSpecial, mCategoryNameEn, "special_event", new SpecialLiveEventsAdapter.getClickEvent() {
                    @Override
                    public void itemClicked() {
                        if (specialEventResponse.getLiveblog() != null && specialEventResponse.getLiveblog().size() > 0) {
                            // The live-blog id is the value StringUtils.digitFromStringNew
                            // extracts from the live-blog URL.
                            String s = StringUtils.digitFromStringNew(specialEventResponse.getLivblogurl());
                            Intent intent = new Intent(mContext, LiveBlogDetailActivity.class);
                            intent.putExtra("isRelaunch", false);
                            intent.putExtra("id", s);
                            intent.putExtra("mSubcatName", bean.subLabelEn);
                            intent.putExtra("mCatName", mCategoryNameEn);
                            mContext.startActivity(intent);

                            try {
                                Bundle b = new Bundle();
                                b.putString("content_title", specialEventResponse.getLiveblogTitle());
                                b.putString("section_name", bean.subLabelEn != null ? bean.subLabelEn : "na");
                                b.putString("publish_date", "na");
                                b.putString("select_type", "live_blog");
                                b.putString("author", "na");
                                b.putString("story_id", "na");
                                b.putString("sub_category", bean.subLabelEn != null ? bean.subLabelEn : "na");
                                b.putString("category", mCategoryNameEn != null ? mCategoryNameEn : "na");
                                b.putString("update_date", "na");
                                b.putString("posted_by", "na");
                                Helper.sendGA4BundleEvent(mContext, "content_click", "listing", b);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
                ((ViewHolderSpecialEvent) holder).rv_live_comments.setAdapter(specialLiveEventsAdapter);

            } else {
                ((ViewHolderSpecialEvent) holder).ll_special.setVisibility(View.GONE);
            }

        } else if (holder instanceof ViewHolderCarouselNews) {

            SubCategory subCategory = (SubCategory) mNewsList.get(position);
            // Gated by a global carousel flag. Hidden states set the item height to 0 instead of
            // using GONE.
            if (Helper.isStatusActiveNewsCarousel()) {
                if (subCategory.carouselDataResponse != null && subCategory.carouselDataResponse.size() > 0) {
                    // This value is loaded as an image into iv_title. An empty value hides that
                    // view.
                    if (subCategory.card_background_color != null && !subCategory.card_background_color.isEmpty()) {
                        ((ViewHolderCarouselNews) holder).iv_title.setVisibility(View.VISIBLE);
                        GlideApp.with(mContext).load(subCategory.card_background_color).into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(
                                    @NonNull Drawable resource,
                                    @Nullable Transition<? super Drawable> transition
                            ) {
                                ((ViewHolderCarouselNews) holder).iv_title.setImageDrawable(resource);
                            }
                        });
                    } else {
                        ((ViewHolderCarouselNews) holder).iv_title.setVisibility(View.GONE);
                    }
                    // Called on every bind to apply the carousel effect to this pager.
                    Helper.addCarouselEffect(((ViewHolderCarouselNews) holder).viewPager2, true);
                    NewsCarouselAdapter newsCarouselAdapter = new NewsCarouselAdapter(mContext, subCategory.carouselDataResponse);
                    ((ViewHolderCarouselNews) holder).viewPager2.setAdapter(newsCarouselAdapter);
                    // Resets the height to WRAP_CONTENT, because a recycled holder may have been
                    // collapsed to 0 by an earlier bind.
                    ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
                    layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                    holder.itemView.setLayoutParams(layoutParams);
                } else {
                    ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
                    layoutParams.height = 0;
                    holder.itemView.setLayoutParams(layoutParams);
                }

            } else {
                ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
                layoutParams.height = 0;
                holder.itemView.setLayoutParams(layoutParams);
            }


        }

    }


    private void shareBitmap(Bitmap bm) {

        File file = new File(mContext.getExternalCacheDir(), "my_images/");
        file.mkdirs();
        // Fixed file name, so each share overwrites the previous image.
        file = new File(file, "Image_123.png");


        FileOutputStream fOut = null;
        try {

            fOut = new FileOutputStream(file);
            bm.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.flush();
            fOut.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }


        // The authority must equal the FileProvider authority declared for this package, or
        // getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(
                mContext,
                mContext.getPackageName() + ".provider",
                file);


        Intent intent = new Intent(Intent.ACTION_SEND);
        // Needed when mContext is not an activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Lets the receiving app read the content URI without storage permission.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        String boldText = mContext.getResources().getString(R.string.chunnav_share_summary);

        String link1 = "Android App Link - https://app-links.example/android";
        String link2 = "IOS App Link - https://app-links.example/ios";
        String appLinks = link1 + " \n" + link2;

        intent.putExtra(Intent.EXTRA_TEXT, boldText + Html.fromHtml(appLinks, Html.FROM_HTML_MODE_COMPACT));

        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType("image/png");
        // Declares both kinds of payload, the text and the image, to share targets.
        intent.putExtra(android.content.Intent.EXTRA_MIME_TYPES, new String[]{"text/plain", "image/png"});

        mContext.startActivity(Intent.createChooser(intent, "Share with"));
    }


    /**
     * Builds one tall bitmap: the sharecontent header on top, then every adapter item stacked in
     * order.
     */
    public Bitmap getScreenshotFromRecyclerView(RecyclerView view, LinearLayout sharecontent) {

        RecyclerView.Adapter adapter = view.getAdapter();
        Bitmap bigBitmap = null;
        if (adapter != null) {
            int size = adapter.getItemCount();


            Paint paint = new Paint();
            int iHeight = 0;

            final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);

            // Use 1/8th of the available memory for this memory cache.
            final int cacheSize = maxMemory / 8;

            // Without a sizeOf override LruCache counts entries, not kilobytes, so this caps the
            // entry count; a 256 MB heap gives 32768 entries. An evicted item would be skipped
            // when drawing.
            LruCache<String, Bitmap> bitmaCache = new LruCache<>(cacheSize);


            // The header must be visible and laid out before its drawing cache can hold content.
            sharecontent.setVisibility(View.VISIBLE);

            sharecontent.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            sharecontent.layout(0, 0, sharecontent.getMeasuredWidth(), sharecontent.getMeasuredHeight());

            int DataviewHeight = sharecontent.getMeasuredHeight();

            sharecontent.setDrawingCacheEnabled(true);
            sharecontent.buildDrawingCache();
            bitmaCache.put("sharecontent", sharecontent.getDrawingCache());

            // Get the height and width of the item at index i and generate a
            // View for it.
            for (int i = 0; i < size; i++) {
                // Renders every position offscreen with a freshly created and bound holder, not
                // just the visible rows. Each item is measured at the RecyclerView's width with
                // unspecified height, so it takes its full natural height.
                RecyclerView.ViewHolder holder =
                        adapter.createViewHolder(view, adapter.getItemViewType(i));
                adapter.onBindViewHolder(holder, i);
                holder.itemView.measure(
                        View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                holder.itemView.layout(0, 0, holder.itemView.getMeasuredWidth(),
                        holder.itemView.getMeasuredHeight());

                holder.itemView.setDrawingCacheEnabled(true);
                holder.itemView.buildDrawingCache();
                Bitmap drawingCache = holder.itemView.getDrawingCache();
                if (drawingCache != null) {

                    bitmaCache.put(String.valueOf(i), drawingCache);
                }


                iHeight += holder.itemView.getMeasuredHeight();
            }

            // Final height is the header plus all item heights; a 200 px header and items of 300
            // and 400 px give a 900 px bitmap.
            bigBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), DataviewHeight + iHeight, Bitmap.Config.ARGB_8888);
            Canvas bigCanvas = new Canvas(bigBitmap);
            // Fills black when Helper.getTheme returns true and white otherwise, so transparent
            // areas of items are not left transparent in the PNG.
            if (Helper.getTheme(mContext)) {
                bigCanvas.drawColor(Color.BLACK);
            } else {
                bigCanvas.drawColor(Color.WHITE);
            }

            int iHeightForPicture = 0;
            for (int k = 0; k < size; k++) {
                // The header is drawn inside the loop, so with an empty adapter nothing is drawn
                // and the result is a blank bitmap exactly the header's height.
                if (k == 0) {
                    try {
                        Bitmap bitmap = bitmaCache.get("sharecontent");
                        bigCanvas.drawBitmap(bitmap, 0f, iHeightForPicture, paint);
                        iHeightForPicture += bitmap.getHeight();
                        // Each bitmap is recycled right after being copied onto the canvas,
                        // freeing memory before the next one is drawn.
                        bitmap.recycle();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }


                Bitmap bitmap = bitmaCache.get(String.valueOf(k));
                // Items without a drawing cache were never stored
                if (bitmap != null) {
                    bigCanvas.drawBitmap(bitmap, 0f, iHeightForPicture, paint);
                    iHeightForPicture += bitmap.getHeight();
                    bitmap.recycle();
                }

            }
        }


        // Runs even when there is no adapter, in which case null is returned.
        sharecontent.setVisibility(View.GONE);
        return bigBitmap;


    }

    /**
     * Returns null when shareDataView is null; sharecontent is used regardless and must be
     * non-null.
     */
    public Bitmap getScreenshotFromLayout(Context mContext, LinearLayout shareDataView, LinearLayout sharecontent) {
        Bitmap bigBitmap = null;

        if (shareDataView != null) {
            Paint paint = new Paint();
            Bitmap bitmap = null;

            final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);

            // Use 1/8th of the available memory for this memory cache.
            final int cacheSize = maxMemory / 8;

            LruCache<String, Bitmap> bitmaCache = new LruCache<>(cacheSize);

            sharecontent.setVisibility(View.VISIBLE);

            sharecontent.measure(View.MeasureSpec.makeMeasureSpec(shareDataView.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            sharecontent.layout(0, 0, sharecontent.getMeasuredWidth(), sharecontent.getMeasuredHeight());

            int DataviewHeight = sharecontent.getMeasuredHeight();

            sharecontent.setDrawingCacheEnabled(true);
            sharecontent.buildDrawingCache();


            shareDataView.measure(
                    View.MeasureSpec.makeMeasureSpec(shareDataView.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            shareDataView.layout(0, 0, shareDataView.getMeasuredWidth(),
                    shareDataView.getMeasuredHeight());

            shareDataView.setDrawingCacheEnabled(true);
            shareDataView.buildDrawingCache();

            Bitmap drawingCache = shareDataView.getDrawingCache();
            if (drawingCache != null) {

                bitmaCache.put("shareContent", drawingCache);
            }

            int height = DataviewHeight + shareDataView.getMeasuredHeight();


            // The bitmap is tall enough for the header plus shareDataView, but only shareDataView
            // is drawn, from the top, so the bottom DataviewHeight pixels keep the background
            // colour.
            bigBitmap = Bitmap.createBitmap(shareDataView.getMeasuredWidth(),
                    height, Bitmap.Config.ARGB_8888);
            Canvas bigCanvas = new Canvas(bigBitmap);

            if (Helper.getTheme(mContext)) {
                bigCanvas.drawColor(Color.BLACK);
            } else {
                bigCanvas.drawColor(Color.WHITE);
            }

            int iHeightForPicture = 0;


            try {
                bitmap = bitmaCache.get("shareContent");
                if (bitmap != null) {
                    bigCanvas.drawBitmap(bitmap, 0f, iHeightForPicture, paint);
                    iHeightForPicture += bitmap.getHeight();
                    bitmap.recycle();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }


        // Hides the header again whether or not a bitmap was produced.
        sharecontent.setVisibility(View.GONE);

        return bigBitmap;
    }

    @Override
    public int getItemViewType(int position) {
        // Side effect: currentIndex holds the last position queried, not necessarily the one being
        // bound.
        currentIndex = position;

        // designType must be non-null here, or equalsIgnoreCase throws.
        if (mNewsList.get(position) instanceof SubCategory) {
            if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("webview")) {
                return 6;
            } else if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("webviewNew")) {
                return 21;
            } else if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("cricket")) {
                return 9;
            } else if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("news_slider")) {
                return 4;
            } else if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("Listing_Header") ||
                    ((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("Listing_bigImage")) {
                // Listing_Header, Listing_bigImage and any unrecognised designType all share type
                // 12.
                return 12;
            } else if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("videos")) {
                return 3;
            } else if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("new_videos")) {
                return 24;
            } else if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("podcast")) {
                return 26;
            } else if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("cricket_schedule")) {
                return 19;
            } else if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("cricket_player")) {
                return 30;
            } else if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("webstory")) {
                return 31;
            } else if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("live_tally")) {
                return 33;
            } else if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("tally_with_party")) {
                return 34;
            } else if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("election_date")) {
                return 35;
            } else if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("top_parties")) {
                return 37;
            } else if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("top_candidate")) {
                return 36;
            } else if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("constituency")) {
                return 38;
            } else if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("trending")) {
                return 39;
            } else if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("Combined_live_tally")) {
                return 41;
            } else if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("rashifal")) {
                return 43;
            } else if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("pointtable")) {
                return 44;
            } else if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("breakingnews")) {
                return 45;
            } else if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("clevertap_nativedisplay")) {
                return 46;
            } else if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("pm_wining_old_data")) {
                return 48;
            } else if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("state_election_data_old")) {
                return 47;
            } else if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("live_comment")) {
                return 49;
            } else if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("alliance_election_tally")) {
                return 50;
            } else if (((SubCategory) mNewsList.get(position)).designType.toLowerCase().contains("exit_poll_native")) {
                return 51;
            } else if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("bade_mukable")) {
                return 52;
            } else if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("top_state")) {
                return 25;
            } else if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("special")) {
                return 53;
            } else if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("news_carousel")) {
                return 54;
            } else if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("myPersonalizedFeed")) {
                return 55;
            } else {
                return 12;
            }

        } else if (mNewsList.get(position) instanceof MultipleTallyDataModel) {
            // Shares type 41 with the Combined_live_tally design.
            return 41;
        } else if (mNewsList.get(position) instanceof Docs) {
            // mUiType must be non-null; only "bigimage" gets 0, anything else gets 1, the same as
            // a raw ArrayList entry.
            if (((Docs) mNewsList.get(position)).mUiType.equalsIgnoreCase("bigimage")) {
                return 0;
            } else {
                return 1;
            }
        } else if (mNewsList.get(position) instanceof AdsBanner) {
            // ElectionNative gets 40 at any position; other banners get 16 only at position 0 and
            // 11 elsewhere.
            if (position == 0) {
                if (((AdsBanner) mNewsList.get(position)).getAdCode().equalsIgnoreCase("ElectionNative")) {
                    return 40;
                } else {
                    return 16;
                }
            } else {
                if (((AdsBanner) mNewsList.get(position)).getAdCode().equalsIgnoreCase("ElectionNative")) {
                    return 40;
                } else {
                    return 11;
                }
            }

        } else if (mNewsList.get(position) instanceof AdsBannerCategory) {

            // Also a side effect: adUnit300X250 is overwritten on every call for a category ad,
            // falling back to Amd.Listing_Medium_300x250 when the code is null or empty.
            if (((AdsBannerCategory) mNewsList.get(position)).getAdCode() != null && !TextUtils.isEmpty(((AdsBannerCategory) mNewsList.get(position)).getAdCode())) {
                adUnit300X250 = ((AdsBannerCategory) mNewsList.get(position)).getAdCode();
            } else {
                adUnit300X250 = Amd.Listing_Medium_300x250;
            }
            return 22;

        } else if (mNewsList.get(position) instanceof AdsFacebookNativeRectangle2ndCategory) {

            return 23;
        } else if (mNewsList.get(position) instanceof AdsBannerRepeat) {
            return 17;
        } else if (mNewsList.get(position) instanceof MgidListing) {
            return 15;
        } else if (mNewsList.get(position) instanceof ArrayList) {
            return 1;
        } else if (mNewsList.get(position) instanceof AuthorDoc) {
            return 32;
        } else if (mNewsList.get(position) instanceof TBLClassicUnit) {
            return 42;
        } else {
            // Any object matching none of the checks above gets 13.
            return 13;
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Several types share one layout and differ only in the holder class. 1 and 28 share
        // aur_padhe_list_row, and 0 and 27 share news_list_header. 4, 26, 31, 36, 37 and 39 share
        // news_slider_main, and 10, 15, 16, 17 and 40 share news_listing_ads. Changing one of these
        // layouts changes every type that uses it.
        if (viewType == 1) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.aur_padhe_list_row, parent, false);
            return new ViewHolderRow(view);
        } else if (viewType == 0) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.news_list_header, parent, false);
            return new ViewHolderRowHeader(view);
        } else if (viewType == 28) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.aur_padhe_list_row, parent, false);
            return new ViewHolderCRERow(view);
        } else if (viewType == 27) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.news_list_header, parent, false);
            return new ViewHolderRowCREHeader(view);
        } else if (viewType == 1) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.ads_container, parent, false);
            return new ViewHolderAurPadhe(view);

        } else if (viewType == 13) {
            // Footer row with a progress bar, shown while the next page loads.
            View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_item, parent, false);
            return new ViewHolderLoadMore(view1);
        } else if (viewType == 9) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.cricket_fragment_main, parent, false);
            return new ViewHolderCricket(view);

        } else if (viewType == 6) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.news_webview, parent, false);
            return new ViewHolderWebView(view);

        } else if (viewType == 21) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.webview_ads, parent, false);
            // The layout is webview_ads, and the fixed height argument 6 is passed for every row
            // of this type.
            return new ViewHolderWebViewAds(view,  6);

        } else if (viewType == 4) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.news_slider_main, parent, false);
            return new ViewHolderNewsSlider(view);

        }
        else if (viewType == 3) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.video_slider_main, parent, false);
            return new ViewHolderVideoSlider(view);

        }
        else if (viewType == 24) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.video_slider_main, parent, false);
            return new ViewHolderNewVideoSlider(view);

        }
        else if (viewType == 26) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.news_slider_main, parent, false);
            return new ViewHolderPodcastSlider(view);

        } else if (viewType == 12) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.big_image_title, parent, false);
            return new ViewHolderBIGImageTitle(view);

        } else if (viewType == 10 || viewType == 15) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.news_listing_ads, parent, false);
            return new ViewHolderListingAdsCTN(view);

        } else if (viewType == 11) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.news_listing_1st_ads, parent, false);
            return new ViewHolderListingGoogleAds(view);

        }
        else if (viewType == 22) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.news_listing_2nd_ads, parent, false);
            return new ViewHolderListingCategory300x250(view);

        }
        else if (viewType == 23) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.news_listing_3rd_ads, parent, false);
            return new ViewHolderListingFacebookCategory300x250(view);

        }

        else if (viewType == 17) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.news_listing_ads, parent, false);
            return new ViewHolderListingGoogleAdsRepeat(view);

        }
        else if (viewType == 16) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.news_listing_ads, parent, false);
            return new ViewHolderTopBanner(view);

        } else if (viewType == 19) {
            view = LayoutInflater.from( parent.getContext() )
                    .inflate( R.layout.cricket_schedule_component, parent, false );
            return new ViewHolderScheduleCricket( view );

        }
        else if (viewType == 30) {
            view = LayoutInflater.from( parent.getContext() )
                    .inflate( R.layout.cricket_player_component, parent, false );
            return new ViewHolderPlayerCricket( view );

        }
        else if (viewType == 31) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.news_slider_main, parent, false);
            return new ViewHolderWebStorySlider(view);

        }
        else if (viewType == 32) {
            view = LayoutInflater.from( parent.getContext() )
                    .inflate( R.layout.item_author_header, parent, false );
            return new ViewHolderAUTHORHeadr( view );

        }

        else if (viewType == 33) {
            view = LayoutInflater.from( parent.getContext() )
                    .inflate( R.layout.result_details_tally_layout, parent, false );
            return new ViewHolderLiveTalley( view );

        }
        else if (viewType == 41) {
            view = LayoutInflater.from( parent.getContext() )
                    .inflate( R.layout.multiple_tally_main_cardview, parent, false );
            return new ViewHolderMultipleLiveTalley( view );

        }
        else if (viewType == 34) {
            view = LayoutInflater.from( parent.getContext() )
                    .inflate( R.layout.live_tally_with_party_main, parent, false );
            return new ViewHolderLiveTalleywithParty( view );

        }
        else if (viewType == 35) {
            view = LayoutInflater.from( parent.getContext() )
                    .inflate( R.layout.item_important_dates, parent, false );
            return new ViewHolderImportantDate( view );

        }
        else if (viewType == 36) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.news_slider_main, parent, false);
            return new ViewHolderTopCandidate(view);

        }
        else if (viewType == 37) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.news_slider_main, parent, false);
            return new ViewHolderTopParties(view);

        }

        else if (viewType == 38) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.constituency_list_main, parent, false);
            return new ViewHolderConstituency(view);

        }
        else if (viewType == 39) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.news_slider_main, parent, false);
            return new ViewHolderKooHandle(view);

        }
        else if (viewType == 40) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.news_listing_ads, parent, false);
            return new ViewHolderElectionBanner(view);

        }
        else if (viewType == 42) {
            // The Taboola row is not inflated: the list element at currentIndex is cast and used
            // as the item view itself. currentIndex must point at a TBLClassicUnit when this type
            // is created, or the cast throws ClassCastException.
            return new ViewHolderTaboola((TBLClassicUnit) mNewsList.get(currentIndex));
        }
        else if (viewType == 43) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_rashifal_home, parent, false);
            return new ViewHolderRashifalSlider(view);

        }
        else if (viewType == 44) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.pointtable_list_main, parent, false);
            return new ViewHolderPointTableRow(view);

        }
        else if (viewType == 45) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_breakingnews_slider, parent, false);
            return new ViewHolderBreakingNews(view);

        }else if (viewType == 46) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_nativediplay_slider, parent, false);
            return new ViewHolderNativeDisplay(view);

        }

        else if (viewType == 48) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.pm_winning_list_old_layout, parent, false);
            return new ViewHolderPmWinningListOld(view);

        }else if (viewType == 47) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.state_election_data_old_layout, parent, false);
            return new ViewHolderStateElectionDataOld(view);

        }
        else if (viewType == 49) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_live_comments, parent, false);
            return new ViewHolderLiveComments(view);

        }
        else if (viewType == 50) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_alliance_tally_viewpager, parent, false);
            return new ViewHolderAllianceTally(view);

        }
        else if (viewType == 51) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_exit_poll, parent, false);
            return new ViewHolderExitPoll(view);

        }
        else if (viewType == 52) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_bade_mukable_home, parent, false);
            return new ViewHolderBadeMukable(view);

        }
        else if (viewType == 25) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_viewpager_news_home, parent, false);
            return new ViewHolderTopStates(view);

        }
        else if (viewType == 55) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_viewpager_news_home, parent, false);
            return new ViewHolderPersonalized(view);

        }
        else if (viewType == 53) {
            // The special event card is bound to the activity's lifecycle, so it only works inside MainActivity
            if (mContext != null && mContext instanceof  MainActivity){
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_special_event, parent, false);
                // The holder gets the activity's Lifecycle, so it follows MainActivity's lifecycle
                // rather than the row's.
                return new ViewHolderSpecialEvent(view, ((MainActivity)mContext).getLifecycle());
            }
        }
        else if (viewType == 54) {
            view = LayoutInflater.from( parent.getContext() )
                    .inflate( R.layout.item_carousel_news, parent, false );
            return new ViewHolderCarouselNews( view );

        }

        // Unknown view types reach this point, and so does type 53 when the context is not a
        // MainActivity. Any type returned for an item must have a branch above.
        return null;
    }

    /**
     * Holder for type 13. The progress bar and its container are public so the footer can be shown
     * or hidden from outside.
     */
    public class ViewHolderLoadMore extends RecyclerView.ViewHolder {
        public ProgressBar mProgBar;
        LinearLayout mLayoutContainer;
        public ViewHolderLoadMore(View v) {
            super(v);
            // Both fields stay null if the inflated layout lacks these ids.
            mProgBar = v.findViewById(R.id.progressBar);
            mLayoutContainer = v.findViewById(R.id.layout_progress_bar);
        }
    }


    @Override
    public int getItemCount() {
        // A list that was never set counts as empty rather than failing.
        if (mNewsList != null) {
            return mNewsList.size();
        }
        return 0;
    }


    /**
     * Top banner for type 16. The ad is requested in the constructor, not when the row is bound.
     */
public class ViewHolderTopBanner extends RecyclerView.ViewHolder {
    LinearLayout articleAds;

    public ViewHolderTopBanner(View v) {
        super(v);
        articleAds = (LinearLayout) v.findViewById(R.id.articleCardListingads);
        // Clearing and hiding the container first means a holder starts with no ad view. This
        // constructor itself never makes the container visible.
        articleAds.removeAllViews();
        articleAds.setVisibility(View.GONE);
            // An ad is requested only when the code is non-empty and not "N/A" (in any letter
            // case). Otherwise the slot stays cleared and hidden.
            if (!TextUtils.isEmpty(Amd.Tab_Listing_Top_320X50) && !Amd.Tab_Listing_Top_320X50.equalsIgnoreCase("N/A")) {
                Log.e("Ad bucketing Code::", Amd.Tab_Listing_Top_320X50);

                // The ad unit passed on is the trimmed ad code followed directly by the trimmed
                // English category name, with no separator. For example, " abc " and " sports "
                // give "abcsports". This reads mCategoryNameEn from the adapter, so it must be set
                // before this holder is created.
                CrackleAdView adView = new CrackleAdView(mContext);
                Helper.showAds(mContext, articleAds, Amd.Tab_Listing_Top_320X50.trim()+mCategoryNameEn.trim(), "tt", adView);

            }
    }
}


    /**
     * Replaces the flag without touching the list or notifying observers.
     */
    public void setMoreDataAvailable(boolean moreDataAvailable) {
        isMoreDataAvailable = moreDataAvailable;
    }
    /**
     * Fetches the cricket schedule feed for the given card view. Any exception while building or
     * starting the request is only printed.
     */
    private void callScheduleApi(final View cricketschedule) {
        try
        {

            String baseUrl ,subUrl;
            // subKey is a field, so each call overwrites the value left by the other request
            // method. A null key throws in the check below, the catch swallows it, and no request
            // is sent.
            subKey= ZalriraApplication.getInstance().cricketScheduleSubKey;

         // The home config is used only when it is loaded and the sub key is non-empty. Here the
         // sub key is appended to the listing URL, and the language setting picks which
         // base/listing pair is used.
         if(MainActivity.HOMEJSON != null && !subKey.equalsIgnoreCase("")) {
             if (Helper.isSelectedLanguageEnglish(mContext)) {
                 baseUrl = MainActivity.HOMEJSON.items.hindiBaseUrl;
                 subUrl = MainActivity.HOMEJSON.items.hindiListingUrl + subKey;
             }
             else {
                 baseUrl =  MainActivity.HOMEJSON.items.baseUrl;
                 subUrl = MainActivity.HOMEJSON.items.listing_url + subKey;
             }
         }else{
             // Fallback feed when the home config or the sub key is missing
             baseUrl ="https://rssm-jag.jagranjosh.com/";
             subUrl ="ZalriraApsFeeds/feed/apps/ver4.0/zalriraJsonCategoryFeedWOTBody.jsp?key=zalrira.cricket.live.schedule";
         }
            // The target view is captured so the response fills the card that asked for it, even
            // if other cards requested meanwhile.
            new MyAsyncTask(mContext, baseUrl + subUrl, false) {
                @Override
                public void onResponseReceived(String result) {

                    onResponse(result,cricketschedule);

                }
            }.execute();

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
   /**
    * Fetches the player list with Volley and passes the raw response to onResponsePlayer with the
    * card view.
    */
   private void callPlayerApi(final View cricketplayer ) {
        try {
            String baseUrl ,subUrl;
            subKey= ZalriraApplication.getInstance().cricketPlayerSubKey;
            // The sub key only decides between the home config and the fallback. It is not part of
            // the URL. Both language branches use the same player-list path, so only the base
            // differs.
            if(MainActivity.HOMEJSON != null && !subKey.equalsIgnoreCase("")) {
                if (Helper.isSelectedLanguageEnglish(mContext)) {
                    baseUrl = MainActivity.HOMEJSON.items.hindiBaseUrl;
                    subUrl = MainActivity.HOMEJSON.items.subUrl_Player_list;
                }
                else {
                    baseUrl =  MainActivity.HOMEJSON.items.baseUrl;
                    subUrl = MainActivity.HOMEJSON.items.subUrl_Player_list;
                }
            }else{
                baseUrl ="https://rssm-jag.jagranjosh.com/";
                // Fixed player-list path, also independent of the language setting.
                subUrl ="ZalriraApsFeeds/feed/apps/static/menu/android/2.5/IPL_Player_2021.json";
            }

            // Volley delivers both listeners on the main thread, so onResponsePlayer may touch the
            // captured view directly.
            CustomStringRequest stringRequest = new CustomStringRequest(Request.Method.GET, baseUrl+subUrl,
                    new com.android.volley.Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {

                            Log.d("Data", response);
                            onResponsePlayer(response,cricketplayer);
                        }
                    },
                    new com.android.volley.Response.ErrorListener() {
                        // Errors are ignored, so a failed request leaves the card as it was.
                        @Override
                        public void onErrorResponse(VolleyError error) {

                        }
                    });

            // A new queue, with its own worker threads, is created on every call rather than
            // shared.
            RequestQueue queue = Volley.newRequestQueue(mContext);
            queue.add(stringRequest);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Shows an interstitial ad. MainActivity handles this itself; any other activity shows the
     * shared ad only for users without a subscription.
     */
    public void callInterstitialAds()
    {

        try
        {
            if (mContext!=null && mContext instanceof MainActivity)
            {
                ((MainActivity)mContext).callforInterstitial();
            }
            else
            {
                if(!Helper.getBooleanValueFromPrefs(mContext,Constant.AppPrefences.IS_SUBSCRIBED_TO_PACKAGE))
                {
                    if(AdmobInterstitialHome.crackleInterstitialAd!=null && AdmobInterstitialHome.crackleInterstitialAd.isReady())
                    {
                        AdmobInterstitialHome.crackleInterstitialAd.showAd(mContext);
                        // Cleared after showing so the same loaded ad is never shown twice.
                        AdmobInterstitialHome.crackleInterstitialAd = null;
                    }
                }
            }
        }
        catch (Exception e){/*Ignored*/}
    }

    /**
     * Fills the tally bar chart and the seat grid for one holder. Only the first count parties are
     * charted, and Total is the divisor for each party's percentage.
     */
    private void setData(int count, float range, List<PartyList> list, ViewHolderLiveTalley holder, float Total, int total_seats, int total_won_seats) {
        ArrayList<BarEntry> entries = new ArrayList<>();

        // Each bar label is taken from this array by its index. An entry skipped as "undeclared"
        // leaves a null slot at that index.
        String[] partynamearray = new String[list.size()];
        for (int i = 0; i < count; i++) {
            if (!list.get(i).getPartyName().equalsIgnoreCase("undeclared")) {
                float val = (list.get(i).getPartyTotalSeat().intValue());
                // Rounds to a whole percent of Total. For example, 45 seats of 120 gives 37.5,
                // which rounds to 38 and is stored as the float 38.0. The label and win-percentage
                // text then read "38.0%", not "38%".
                float perCentagewintMain = Math.round((val / Total) * 100);
                String partyName = list.get(i).getPartyName();
                if (Helper.isSelectedLanguageEnglish(mContext)) {
                    partyName = list.get(i).getPartyNameEn();
                }
                list.get(i).setWinPercengtage(String.valueOf(perCentagewintMain));
                if (Helper.isSelectedLanguageEnglish(mContext)) {
                    entries.add(new BarEntry(i, val, list.get(i).getPartyNameEn() + perCentagewintMain + "%"));
                } else {
                    entries.add(new BarEntry(i, val, list.get(i).getPartyName() + perCentagewintMain + "%"));
                }
                partynamearray[i] = partyName;
            }
        }

        if (list.size() >= 3) {
            holder.rvTallySeat.setLayoutManager(new GridLayoutManager(mContext, 3) {

                //disable vertical scrolling
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
        } else {
            // The span count equals the number of parties when there are fewer than three. An
            // empty list gives a span count of 0, which GridLayoutManager rejects, so the list
            // must hold at least one party.
            holder.rvTallySeat.setLayoutManager(new GridLayoutManager(mContext, list.size()) {

                //disable vertical scrolling
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
        }
        // Reverses the caller's list in place, so the seat grid shows parties in the opposite
        // order to the bars, and the caller sees the reversed order afterwards. The bar entries
        // were built before this line, so they keep the original order.
        Collections.reverse(list);
        // Detaches the previous seat adapter before attaching one built from the reversed list,
        // because this holder can be bound again.
        holder.rvTallySeat.setAdapter(null);
        RecyclerSeatListAdapter recyclerSeatListAdapter = new RecyclerSeatListAdapter(mContext, list);
        holder.rvTallySeat.setAdapter(recyclerSeatListAdapter);
        BarDataSet set1;
        // create a dataset and give it a type
        set1 = new BarDataSet(entries, "");
        set1.setColors(holder.MATERIAL_COLORS);
        BarData data = new BarData(set1);
        set1.setValueFormatter(new DefaultAxisValueFormatter(0));
        data.setValueTextSize(14);
        Typeface typefaceuni = Typeface.createFromAsset(mContext.getAssets(), "fonts/djheaduni.ttf");

        data.setValueTypeface(typefaceuni);

        // Only lists of 2, 3 or 4 parties get a tuned bar width. Any other size keeps the chart
        // library's default width.
        if (list.size() == 2) {
            data.setBarWidth(0.55f);
        } else if (list.size() == 3) {
            data.setBarWidth(0.65f);
        } else if (list.size() == 4) {
            data.setBarWidth(0.7f);
        }

        boolean isDarkTheme = Helper.getTheme(mContext);
        if (isDarkTheme) {
            data.setValueTextColor(Color.WHITE);
            holder.mChart.getXAxis().setAxisLineColor(Color.TRANSPARENT);
            holder.mChart.getXAxis().setTextColor(Color.WHITE);
            holder.mChart.getAxisRight().setTextColor(Color.WHITE);
        } else {
            data.setValueTextColor(Color.BLACK);
            holder.mChart.getXAxis().setAxisLineColor(Color.TRANSPARENT);
            holder.mChart.getXAxis().setTextColor(Color.BLACK);
            holder.mChart.getAxisRight().setTextColor(Color.BLACK);
        }
        holder.mChart.setPinchZoom(false);
        holder.mChart.setDrawValueAboveBar(true);
        holder.mChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(partynamearray));
        Typeface typefacefeatureuni = Typeface.createFromAsset(mContext.getAssets(), "fonts/djfeatureuni.ttf");
        holder.mChart.getXAxis().setTypeface(typefacefeatureuni);
        holder.mChart.getAxisRight().setDrawLabels(true);
        holder.mChart.getXAxis().setCenterAxisLabels(true);
        holder.mChart.getAxisLeft().setDrawLabels(false);
        holder.mChart.getXAxis().setTextSize(16f);

        holder.mChart.getAxisLeft().setDrawGridLines(false);
        holder.mChart.getXAxis().setDrawGridLines(false);
        holder.mChart.getAxisRight().setDrawGridLines(false);

        Typeface typefaceForRight = Typeface.createFromAsset(mContext.getAssets(), "fonts/djheaduni.ttf");

        XAxis xAxis = holder.mChart.getXAxis();
        xAxis.setLabelCount(list.size(), false);
        xAxis.setCenterAxisLabels(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setEnabled(true);

        YAxis leftAxis = holder.mChart.getAxisLeft();
        leftAxis.setLabelCount(list.size(), false);
        leftAxis.setAxisMinimum(0);
        // Sets the axis 20 seats above the total so values drawn above the bars fit inside the
        // chart. For example, 243 seats gives an axis from 0 to 263. The right axis below uses the
        // same range and must stay in step with this one.
        leftAxis.setAxisMaximum(total_seats + 20);
        leftAxis.setEnabled(false);

        YAxis rightAxis = holder.mChart.getAxisRight();
        rightAxis.setLabelCount(list.size());
        rightAxis.setAxisMinimum(0);
        rightAxis.setAxisMaximum(total_seats + 20);
        holder.mChart.getAxisRight().setTextSize(14f);
        // Seat values are shown only on the right axis. The left axis shares the range but is
        // disabled.
        rightAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        rightAxis.setEnabled(true);
        rightAxis.setTypeface(typefaceForRight);
        holder.mChart.setVisibleYRangeMaximum(total_seats + 20, YAxis.AxisDependency.RIGHT);

        holder.mChart.setDrawBorders(false);
        holder.mChart.setDrawGridBackground(false);
        holder.mChart.getLegend().setEnabled(false);
        // The chart is display-only. Touch, drag and scale are all off so the chart doesn't react
        // to gestures inside the list.
        holder.mChart.setTouchEnabled(false);
        holder.mChart.setDragEnabled(false);

        holder.mChart.setScaleEnabled(false);
        holder.mChart.setData(data);
        holder.mChart.invalidate();
    }

    /**
     * Loads the team list asynchronously and fills the given view in onResponseTeam. A request
     * error leaves the view untouched.
     */
    private void callteamApi(final View cricketteam) {
        try {
            subKey = ZalriraApplication.getInstance().cricketPlayerSubKey;

            String baseUrl = "https://feeds.example/";
            String subUrl = "NewsAppFeeds/feed/apps/static/menu/android/2.5/IPL_Team_2021.json";
            // URLs from the loaded home config replace the built-in defaults only when that config
            // is present.
            if (MainActivity.HOMEJSON != null) {
                if (Helper.isSelectedLanguageEnglish(mContext)) {
                    baseUrl = MainActivity.HOMEJSON.items.hindiBaseUrl;
                    subUrl = MainActivity.HOMEJSON.items.subUrl_Team_list;
                } else {
                    baseUrl = MainActivity.HOMEJSON.items.baseUrl;
                    subUrl = MainActivity.HOMEJSON.items.subUrl_Team_list;
                }
            }

            String requestPath =  baseUrl + subUrl;

            CustomStringRequest myReq = new CustomStringRequest(Request.Method.GET, requestPath,
                    new com.android.volley.Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Log.d("Data", response);
                            onResponseTeam(response, cricketteam);
                        }
                    }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                }
            });
            Volley.newRequestQueue(mContext).add(myReq);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the cricket schedule XML and fills the horizontal schedule list in the given view.
     */
    public void onResponse(String response, View cricketscheduleview) {
        if (response != null) {

            try {

                SAXParserFactory saxPF = SAXParserFactory.newInstance();
                try {
                    // Turns off external entity resolution before parsing a network response.
                    // Parsers that lack these features still parse with their own defaults.
                    saxPF.setFeature("http://xml.org/sax/features/external-general-entities", false);
                    saxPF.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                } catch (Exception ignored) {
                    // the parser may not support these features
                }
                SAXParser saxP = saxPF.newSAXParser();
                XMLReader xmlR = saxP.getXMLReader();
                CricketScheduleXMLHandler schedulehandler = new CricketScheduleXMLHandler();
                xmlR.setContentHandler(schedulehandler);
                InputSource inStream = new InputSource();
                String someString = response;
                StringReader stringReader = new StringReader(someString);
                inStream.setCharacterStream(stringReader);
                xmlR.parse(inStream);

                mFeedList = schedulehandler.getItemsList();

                RecyclerView recycler_obj = (RecyclerView) cricketscheduleview.findViewById(R.id.RecyclerView_CricketSchedule);
                // An empty schedule leaves whatever the view already showed.
                if (mFeedList.size() > 0) {
                    CricketScheduleAdapter schedule_cricket_adapter = new CricketScheduleAdapter(mFeedList, mContext, mCategoryNameEn);

                    recycler_obj.setHasFixedSize(true);
                    recycler_obj.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                    recycler_obj.setItemAnimator(new DefaultItemAnimator());
                    recycler_obj.setAdapter(schedule_cricket_adapter);
                    schedule_cricket_adapter.notifyDataSetChanged();
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the player grid from the "Top_Players" category only. Players under other categories
     * are read but dropped.
     */
    public void onResponsePlayer(String response, View cricketplayerView) {
        if (response != null) {
            try {
                try {
                    // Recreated on every response so players from an earlier response never carry
                    // over.
                    mFeedListCricketPlayer = new ArrayList<>();
                    JSONObject object = new JSONObject(response);
                    JSONArray parentNode = object.getJSONArray("appCategorys");
                    for (int i = 0; i < parentNode.length(); i++) {
                        JSONObject nodeObject = parentNode.getJSONObject(i);
                        String print = nodeObject.getString("label_en");
                        Log.i("list", String.valueOf(print));

                        if (nodeObject.has("sub")) {
                            JSONArray subNodeArray = nodeObject.getJSONArray("sub");
                            for (int j = 0; j < subNodeArray.length(); j++) {
                                JSONObject subNodeObject = subNodeArray.getJSONObject(j);
                                String player_name = subNodeObject.getString("player_name");
                                String player_image = subNodeObject.getString("player_image");
                                // A blank image URL is replaced with the default player picture,
                                // so every item has an image to load.
                                if (player_image.equalsIgnoreCase(""))
                                    player_image = "https://images.example/images/newimg/Cricket_IPL_Apps/player_default.png";
                                String label_en = nodeObject.getString("label_en");
                                String player_positions = subNodeObject.getString("player_positions");
                                String special_tag = subNodeObject.getString("special_tag");
                                String player_id = subNodeObject.getString("player_id");
                                if (nodeObject.getString("label_en").equalsIgnoreCase("Top_Players")) {
                                    mFeedListCricketPlayer.add(new CricketPlayerModel(label_en, player_name, player_image, player_positions, special_tag, player_id));
                                }
                            }
                        }
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }

                recyclerViewPlayer = (RecyclerView) cricketplayerView.findViewById(R.id.RecyclerView_CricketPlayer);
                if (mFeedListCricketPlayer.size() > 0) {

                    CricketPlayerAdapter cricketPlayerAdapter = new CricketPlayerAdapter(mFeedListCricketPlayer, mContext);
                    GridLayoutManager mLayoutManager = new GridLayoutManager(mContext, 3);

                    recyclerViewPlayer.setLayoutManager(mLayoutManager);
                    recyclerViewPlayer.setAdapter(cricketPlayerAdapter);
                    cricketPlayerAdapter.notifyDataSetChanged();
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the team grid from the "Top_Teams" category only, three columns wide. Group_Name is
     * read from the category node, not from each team.
     */
    public void onResponseTeam(String response, View cricketteamView) {
        if (response != null) {
            try {
                try {
                    // Recreated on every response so teams from an earlier response never carry
                    // over.
                    mFeedListCricket = new ArrayList<>();
                    JSONObject object = new JSONObject(response);
                    JSONArray parentNode = object.getJSONArray("appCategorys");
                    for (int i = 0; i < parentNode.length(); i++) {
                        JSONObject nodeObject = parentNode.getJSONObject(i);
                        String print = nodeObject.getString("label_en");
                        Log.i("list", String.valueOf(print));
                        if (nodeObject.has("sub")) {
                            JSONArray subNodeArray = nodeObject.getJSONArray("sub");
                            for (int j = 0; j < subNodeArray.length(); j++) {
                                JSONObject subNodeObject = subNodeArray.getJSONObject(j);
                                String team_name = subNodeObject.getString("team_name");
                                String team_image = subNodeObject.getString("team_image");
                                if (team_image.equalsIgnoreCase(""))
                                    team_image = "https://images.example/images/newimg/Cricket_IPL_Apps/team_default.png";
                                String label_en = nodeObject.getString("label_en");
                                String group_name = nodeObject.getString("Group_Name");
                                String teamid = subNodeObject.getString("team_id");
                                if (nodeObject.getString("label_en").equalsIgnoreCase("Top_Teams")) {
                                    mFeedListCricket.add(new CricketTeam(label_en, team_name, team_image, group_name, teamid));
                                }
                            }
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                recyclerViewTeam = (RecyclerView) cricketteamView.findViewById(R.id.RecyclerView_CricketTeam);
                // An empty result leaves the previous team grid in place.
                if (mFeedListCricket.size() > 0) {

                    CricketTeamAdapter cricketTeamAdapter = new CricketTeamAdapter(mFeedListCricket, mContext);
                    GridLayoutManager mLayoutManager = new GridLayoutManager(mContext, 3);

                    recyclerViewTeam.setLayoutManager(mLayoutManager);
                    recyclerViewTeam.setAdapter(cricketTeamAdapter);
                    cricketTeamAdapter.notifyDataSetChanged();
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void checkArticleBookmarked( final int selectPostion, final MenuItem menu_bookmark)
    {
        // Reset at once; the server answer arrives later. Until the callback runs, and after any
        // failure, this flag reads false.
        isArticleBookmarked = false;
        mBookmarkCheckItem = menu_bookmark;
        String authKey = Helper.getStringValuefromPrefs(mContext, "auth_token");
        boolean isLoggedIn = Helper.getBooleanValueFromPrefs(mContext, Constant.AppPrefences.IS_LOGGED_IN);

        // The bookmark check needs both a stored auth token and the logged-in flag. Without them
        // the icon is left as it was.
        if(TextUtils.isEmpty(authKey) || !isLoggedIn)
        {
            return;
        }

        if(mNewsList == null ) {
            return;
        }

        // The position must be inside the list and point at a Docs item. Other item types, such as
        // ads or widgets, have no bookmark state.
        if (!(mNewsList.size() > selectPostion && mNewsList.get(selectPostion) instanceof Docs)) {
            return;
        }

        Docs mDocs = (Docs) mNewsList.get(selectPostion);

        if (mDocs != null) {
            if (mDocs.mID != null) {
                if (!TextUtils.isEmpty(mDocs.mID)) {
                    int mUserId = Helper.getIntValueFromPrefs(mContext, Constant.AppPrefences.LOGGED_IN_USER_ID);
                    BookmarkActionRequest mActionRequest = new BookmarkActionRequest();
                    mActionRequest.setArticleid(mDocs.mID);
                    mActionRequest.setProductname(ZalriraApplication.getInstance().BOOKMARK_SITE_ID);
                    mActionRequest.setUserid(String.valueOf(mUserId));


                    RootJsonCategory mJsonFile = ZalriraApplication.getInstance().mJsonFile;
                    // Used only when the loaded config has no bookmark base URL.
                    String requestPath = "https://comments-api.example/";
                    if (mJsonFile != null) {
                        if (mJsonFile.items != null) {
                            if (!TextUtils.isEmpty(mJsonFile.items.bookmark_baseurl)) {
                                requestPath = mJsonFile.items.bookmark_baseurl;
                            }
                        }
                    }


                    Call<CheckBookmarkResponse> mBookmarkedArticle = RestHttpApiClient.getClient(requestPath, "")
                            .create(DocsApi.class).checkBookmark(mActionRequest);


                    new NetworkCallHandler(mContext,  new NetworkCallInterface() {
                        @Override
                        public void onResponse(Object response, int requestId, Bundle data) {
                            // 1040 is the id passed to this handler below. Responses carrying any
                            // other id are ignored.
                            if (requestId == 1040 && menu_bookmark == mBookmarkCheckItem)
                            {
                                if (response != null && response instanceof CheckBookmarkResponse)
                                {
                                    CheckBookmarkResponse mBookmarkResponse = (CheckBookmarkResponse) response;
                                    if(mBookmarkResponse.getData()!=null && mBookmarkResponse.getData().getBookmarks())
                                    {
                                        menu_bookmark.setIcon(R.drawable.ic_bookmark_selected);
                                        isArticleBookmarked = true;
                                    }
                                    else
                                    {
                                        if(Helper.getTheme(mContext))
                                        {
                                            menu_bookmark.setIcon(R.drawable.ic_bookmark);
                                        }
                                        else
                                        {
                                            menu_bookmark.setIcon(R.drawable.ic_bookmark_menu);
                                        }
                                        isArticleBookmarked = false;
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Object error, int requestId, Bundle data) {
                            // On failure the icon is left unchanged and the flag stays false.
                            Log.e("Error", error + "");

                        }
                    }, 1040).callToServerForData(mBookmarkedArticle, null);

                }
            }
        }

    }

    /**
     * Checks the local database for a saved copy of the article at this position and sets the
     * download icon to match. Returns true only when at least one stored row matches the article
     * id.
     */
    public boolean checkArticleDownloadStatus( final int selectPostion, final MenuItem menu_download)
    {

        boolean isBookmark = false;
        isArticleDownloaded = false;
        AppDatabase mDatabase = AppDatabase.getInstance(mContext);
        try {

            String authKey = Helper.getStringValuefromPrefs(mContext, "auth_token");
            boolean isLoggedIn = Helper.getBooleanValueFromPrefs(mContext, Constant.AppPrefences.IS_LOGGED_IN);
            // A login is required here too, even though the lookup is local. Logged-out users
            // always get false and an unchanged icon.
            if(TextUtils.isEmpty(authKey) || !isLoggedIn)
            {
                return false;
            }

            if(mNewsList == null ) {
                return false;
            }

            if (!(mNewsList.size() > selectPostion && mNewsList.get(selectPostion) instanceof Docs)) {
                return false;
            }

            Docs mDocs = (Docs) mNewsList.get(selectPostion);

            if(mDatabase.getDocsBookDao().checkBookMarkStatus(mDocs.mID).size() > 0)
            {
                menu_download.setIcon(R.drawable.ic_downloadarticle_selected);
                isBookmark = true;
                isArticleDownloaded = true;
            }
            else
            {
                // The unselected icon depends on the theme, matching the bookmark icon logic.
                if(Helper.getTheme(mContext))
                {
                    menu_download.setIcon(R.drawable.ic_download_article);
                }
                else
                {
                    menu_download.setIcon(R.drawable.ic_download_article_menu);
                }
                isArticleDownloaded = false;
            }
        }
        catch (Exception e)
        {

        }
        finally {
            // Runs on every exit path, including the early returns and swallowed exceptions above.
            mDatabase.cleanUp();
        }


        return isBookmark;
    }


    /**
     * Builds and shows the overflow menu for one item. The Context parameter shadows the mContext
     * field, so this method and its listener use the caller's context. That context must be an
     * Activity, because the bookmark callbacks cast it to one.
     */
    private void performOptionsMenuClick(final int position, View v, final Context mContext) {


        final PopupMenu popup = new PopupMenu(mContext, v);
        //Inflating the Popup using xml file
        popup.inflate(R.menu.option_menu);
        MenuItem menu_share = popup.getMenu().findItem(R.id.menu_share);
        final MenuItem menu_bookmark = popup.getMenu().findItem(R.id.menu_bookmark);
        final MenuItem menu_download = popup.getMenu().findItem(R.id.menu_download);
        SpannableString s = new SpannableString(menu_share.getTitle().toString());
        SpannableString s2 = new SpannableString(menu_bookmark.getTitle().toString());
        SpannableString s3 = new SpannableString(menu_download.getTitle().toString());
        // The font is loaded from assets every time the popup opens. One span instance is applied
        // to all three titles.
        Typeface font = Typeface.createFromAsset(mContext.getAssets(), "fonts/djheaduni.ttf");
        CustomTypefaceSpan font_span = new CustomTypefaceSpan(font);
        s.setSpan(font_span, 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        s2.setSpan(font_span, 0, s2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        s3.setSpan(font_span, 0, s3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        menu_share.setTitle(s);
        menu_bookmark.setTitle(s2);
        menu_download.setTitle(s3);
        // The theme flag picks the icon pair. The removal paths below restore the same pairs.
        if (Helper.getTheme(mContext)) {
            menu_bookmark.setIcon(R.drawable.ic_bookmark);
            menu_download.setIcon(R.drawable.ic_download_article);
        } else {
            menu_bookmark.setIcon(R.drawable.ic_bookmark_menu);
            menu_download.setIcon(R.drawable.ic_download_article_menu);
        }

        // Bookmark and download are offered only when English is not selected. Their status checks
        // run before the popup shows, so the icons can reflect the current state.
        if (!Helper.isSelectedLanguageEnglish(mContext)) {
            checkArticleBookmarked(position, menu_bookmark);
            checkArticleDownloadStatus(position, menu_download);
            menu_bookmark.setVisible(true);
            menu_download.setVisible(true);
            menu_share.setVisible(true);
        } else {
            menu_bookmark.setVisible(false);
            menu_download.setVisible(false);
            menu_share.setVisible(true);
        }

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {

                if (item != null) {
                    if (item.getItemId() == R.id.menu_share) {
                        // position was captured when the popup opened, so it is checked again
                        // against the current list before use.
                        if (mNewsList != null && mNewsList.size() > position && mNewsList.get(position) instanceof Docs) {
                            callForArticleDetail(position, menu_share, "share");
                        }
                        return true;
                    }

                    if (item.getItemId() == R.id.menu_bookmark) {
                        try {
                            final String auth_token = Helper.getStringValuefromPrefs(mContext, "auth_token");
                            String email = Helper.getStringValuefromPrefs(mContext, "logged_in_user_email");
                            boolean isLogged = Helper.getBooleanValueFromPrefs(mContext, Constant.AppPrefences.IS_LOGGED_IN);
                            final int userid = Helper.getIntValueFromPrefs(mContext, Constant.AppPrefences.LOGGED_IN_USER_ID);
                            // Bookmarking needs a non-empty token, the logged-in flag and a
                            // positive user id. If any of them fails, the login screen opens
                            // instead.
                            if (!TextUtils.isEmpty(auth_token) && isLogged && userid > 0) {
                                if (mNewsList != null && mNewsList.size() > position && mNewsList.get(position) instanceof Docs) {
                                    DocsApi docsApi;
                                    Docs bean = (Docs) mNewsList.get(position);
                                    RootJsonCategory mJsonFile = ZalriraApplication.getInstance().mJsonFile;
                                    // The bookmark base URL comes from the app's JSON config when
                                    // that value is present and non-empty, otherwise from a fixed
                                    // default.
                                    if (mJsonFile != null && mJsonFile.items != null && !TextUtils.isEmpty(mJsonFile.items.bookmark_baseurl)) {
                                        docsApi = RestHttpApiClient.getClient(mJsonFile.items.bookmark_baseurl, "").create(DocsApi.class);
                                    } else {
                                        docsApi = RestHttpApiClient.getClient("https://comments-api.example/", "").create(DocsApi.class);
                                    }
                                    String url = Helper.getWebURL(bean.mWebTitle_F_Url, bean.mWebcategory_f_url, bean.mWebsubcategory_f_url, bean.state_f_url, bean.city_f_url, bean.mID);
                                    final String full_url = Constant.Config.WEB_SHARE_URL + url + ".html";
                                    String imagePath = "";
                                    // The add/remove choice rests on isArticleBookmarked, a single
                                    // adapter-wide flag rather than a per-row one. It is flipped
                                    // only inside the response callbacks below, so it keeps its
                                    // old value until the server answers.
                                    if (!isArticleBookmarked) {
                                        // With an empty headline no request is sent and nothing on
                                        // screen changes.
                                        if (bean.mHeadline != null && !TextUtils.isEmpty(bean.mHeadline)) {

                                            String summary = "";
                                            if (!TextUtils.isEmpty(bean.mSummary)) {
                                                summary = bean.mSummary;
                                            }
                                            if (!TextUtils.isEmpty(bean.mImgThumb1)) {
                                                imagePath = bean.mImgThumb1;
                                            }

                                            BookmarkRequest mBookmarkRequest = new BookmarkRequest();
                                            mBookmarkRequest.setHeadline(bean.mHeadline);
                                            // The email is left unset when the preference is null
                                            // or empty.
                                            if (email != null && !email.isEmpty()) {
                                                mBookmarkRequest.setEmail(email);
                                            }
                                            mBookmarkRequest.setImgurl(imagePath);
                                            mBookmarkRequest.setSummary(summary);
                                            mBookmarkRequest.setProjectid(bean.mID);
                                            mBookmarkRequest.setUrl(full_url);
                                            mBookmarkRequest.setSiteName(ZalriraApplication.getInstance().BOOKMARK_SITE_ID);
                                            mBookmarkRequest.setSsouid(String.valueOf(userid));
                                            mBookmarkRequest.setType("article");
                                            if (Helper.isSelectedLanguageEnglish(mContext)) {
                                                mBookmarkRequest.setLanguage("en");
                                            } else {
                                                mBookmarkRequest.setLanguage("hi");
                                            }
                                            mBookmarkRequest.setMedium("app");
                                            Call<BookmarkActionResponse> addBookmarkCall = docsApi.addBookmark(mBookmarkRequest);
                                            NetworkCallHandler calladdBookmark = new NetworkCallHandler(mContext, new NetworkCallInterface() {
                                                @Override
                                                public void onResponse(Object strJson, int actionId, Bundle params) {
                                                    // The handler was created with id 1039, so other ids
                                                    // are ignored. The icon and flag change only when
                                                    // the body is a BookmarkActionResponse.
                                                    if (actionId == 1039) {
                                                        if (strJson != null && strJson instanceof BookmarkActionResponse) {
                                                            menu_bookmark.setIcon(R.drawable.ic_bookmark_selected);
                                                            isArticleBookmarked = true;
                                                            Helper.sendClevertapBookmarkActionEvents(mContext, "Article", "Add", full_url);
                                                            Helper.sendContentMoreClickEvents((Activity) mContext, "article", "bookmark_add", bean);
                                                        }
                                                    }
                                                }

                                                @Override
                                                public void onFailure(Object strJson, int actionId, Bundle params) {
                                                    // On failure only a log line is written; the icon
                                                    // and flag keep their previous state.
                                                    Log.e("Error", "" + strJson);
                                                }
                                            }, 1039);
                                            calladdBookmark.callToServerForData(addBookmarkCall, null);
                                        }
                                    } else {
                                        // remove the bookmark on the server
                                        BookmarkActionRequest bookmarkActionRequest = new BookmarkActionRequest();
                                        bookmarkActionRequest.setArticleid(bean.mID);
                                        bookmarkActionRequest.setProductname(ZalriraApplication.getInstance().BOOKMARK_SITE_ID);
                                        bookmarkActionRequest.setUserid(String.valueOf(userid));

                                        Call<CheckBookmarkResponse> removeBookmarkCall = docsApi.deleteBookmark(bookmarkActionRequest);
                                        NetworkCallHandler callremoveBookmark = new NetworkCallHandler(mContext, new NetworkCallInterface() {
                                            @Override
                                            public void onResponse(Object strJson, int actionId, Bundle params) {
                                                // Same pattern with id 1043. Removal counts as done
                                                // only when the response carries non-null data, and
                                                // the icon then returns to the theme's unselected
                                                // one.
                                                if (actionId == 1043) {
                                                    if (strJson != null && strJson instanceof CheckBookmarkResponse) {
                                                        if (((CheckBookmarkResponse) strJson).getData() != null) {
                                                            if (Helper.getTheme(mContext)) {
                                                                menu_bookmark.setIcon(R.drawable.ic_bookmark);
                                                            } else {
                                                                menu_bookmark.setIcon(R.drawable.ic_bookmark_menu);
                                                            }
                                                            isArticleBookmarked = false;
                                                            Helper.sendClevertapBookmarkActionEvents(mContext, "Article", "Delete", full_url);
                                                            Helper.sendContentMoreClickEvents((Activity) mContext, "article", "bookmark_delete", bean);
                                                        }
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onFailure(Object strJson, int actionId, Bundle params) {
                                                Log.e("Error", "" + strJson);
                                            }
                                        }, 1043);
                                        callremoveBookmark.callToServerForData(removeBookmarkCall, null);
                                    }
                                }
                            } else {
                                Intent intent = new Intent(mContext, ActivityLogin.class);
                                // NEW_TASK lets the login screen start from any Context.
                                // SINGLE_TOP avoids stacking a second copy when it is already on
                                // top.
                                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("source", "news_bookmark");
                                mContext.startActivity(intent);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return true;
                    }

                    if (item.getItemId() == R.id.menu_download) {
                        try {
                            final String auth_token = Helper.getStringValuefromPrefs(mContext, "auth_token");
                            boolean isLogged = Helper.getBooleanValueFromPrefs(mContext, Constant.AppPrefences.IS_LOGGED_IN);
                            // Unlike bookmarking, download does not require a user id. Any
                            // exception here is dropped without logging.
                            if (!TextUtils.isEmpty(auth_token) && isLogged) {
                                if (mNewsList != null && mNewsList.size() > position && mNewsList.get(position) instanceof Docs) {
                                    callForArticleDetail(position, menu_download, "download");
                                }
                            } else {
                                Intent intent = new Intent(mContext, ActivityLogin.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("source", "news_download");
                                mContext.startActivity(intent);
                            }

                        } catch (Exception e) {

                        }
                        return true;
                    }
                }
                return false;
            }
        });

        // force the popup to show menu icons
        try {
            // PopupMenu hides item icons by default, so this reaches its private "mPopup" helper
            // by reflection and calls setForceShowIcon(true) on it. If the field or method is not
            // found, the exception is caught and the popup still opens, just without icons.
            Field[] fields = popup.getClass().getDeclaredFields();
            for (Field field : fields) {
                if ("mPopup".equals(field.getName())) {
                    field.setAccessible(true);
                    Object menuPopupHelper = field.get(popup);
                    Class<?> classPopupHelper = Class.forName(menuPopupHelper
                            .getClass().getName());
                    Method setForceIcons = classPopupHelper.getMethod(
                            "setForceShowIcon", boolean.class);
                    setForceIcons.invoke(menuPopupHelper, true);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //displaying the popup
        popup.show();
    }


    /**
     * Fetches the full article for the item at position and copies the fetched fields into that
     * same Docs object in the list. It then toggles the local download when clickType is
     * "download" and shares for any other value. MainActivity.HOMEJSON and its items must be set.
     * Nothing happens if position is out of range or the item is not a Docs.
     */
    public void callForArticleDetail(int position, MenuItem menuItem, String clickType) {
        if (mNewsList != null && mNewsList.size() > position && mNewsList.get(position) instanceof Docs) {
            final Docs bean = (Docs) mNewsList.get(position);
            // Example: with bodyUrl "detail?id=" and mID "42", this gives
            // "detail?id=42&summary=yes", resolved against baseUrl.
            String WB_URL_ARTICLE_DETAIL = MainActivity.HOMEJSON.items.bodyUrl + bean.mID + "&summary=yes";
            Call<RootResponse> callDetail = RestHttpApiClient.getClient(MainActivity.HOMEJSON.items.baseUrl, "").create(DocsApi.class).getDocs(WB_URL_ARTICLE_DETAIL);
            Log.d("ArticleDetailUrl:::", MainActivity.HOMEJSON.items.baseUrl + WB_URL_ARTICLE_DETAIL);

            NetworkCallHandler globaldetailcall = new NetworkCallHandler(mContext, new NetworkCallInterface() {
                @Override
                public void onResponse(Object strJson, int actionId, Bundle params) {
                    // Only the first document of the response is used. An empty list leaves the
                    // item and icons untouched.
                    if (actionId == 1004) {
                        RootResponse mRootResponse = (RootResponse) strJson;
                        if (mRootResponse != null) {
                            if (mRootResponse.responseData != null && mRootResponse.responseData.docList != null) {
                                ArrayList<Docs> mDocList = mRootResponse.responseData.docList;
                                if (mDocList != null && mDocList.size() > 0) {
                                    if (Helper.isSelectedLanguageEnglish(mContext)) {
                                        bean.mHeadline = mDocList.get(0).mEnglishBodyHeadline;
                                        bean.body = mDocList.get(0).mEnglishBody.replace("http://", "https://");
                                        bean.mEnglishImagePath = mDocList.get(0).mEnglishImagePath;
                                        bean.web_category_ci = mDocList.get(0).web_category_ci;
                                        bean.web_subcategory_ci = mDocList.get(0).web_subcategory_ci;
                                        bean.mWebcategory_f_url = mDocList.get(0).web_category_ci;
                                        bean.mWebsubcategory_f_url = mDocList.get(0).web_subcategory_ci;
                                        bean.mModifiedDate = bean.mEnglishModifiedDate;
                                        bean.mSummary = mDocList.get(0).summary_t;
                                    } else {
                                        bean.body = mDocList.get(0).body;
                                        bean.mWebTitle_F_Url = mDocList.get(0).mWebTitle_F_Url;
                                        bean.mWebcategory_f_url = mDocList.get(0).mWebcategory_f_url;
                                        bean.mWebsubcategory_f_url = mDocList.get(0).mWebsubcategory_f_url;
                                        bean.state_f_url = mDocList.get(0).state_f_url;
                                        bean.city_f_url = mDocList.get(0).city_f_url;
                                        bean.mSummary = mDocList.get(0).mSummary;
                                        bean.authorId = mDocList.get(0).authorId;
                                        bean.author = mDocList.get(0).author;
                                    }
                                    // Computed after the copy above, so the share and event URL
                                    // use the freshly fetched URL segments.
                                    String url = Helper.getWebURL(bean.mWebTitle_F_Url, bean.mWebcategory_f_url, bean.mWebsubcategory_f_url, bean.state_f_url, bean.city_f_url, bean.mID);
                                    final String full_url = Constant.Config.WEB_SHARE_URL + url + ".html";
                                    if (clickType.equalsIgnoreCase("download")) {
                                        // isArticleDownloaded is also adapter-wide. When it is
                                        // true this tap removes the row from the local database;
                                        // when it is false the tap inserts the row.
                                        if (!isArticleDownloaded) {
                                            DBHelper.insertBookMarkRow(mContext, bean);
                                            menuItem.setIcon(R.drawable.ic_downloadarticle_selected);
                                            isArticleDownloaded = true;
                                            Toast.makeText(mContext, mContext.getResources().getString(R.string.article_downloaed_succesfully), Toast.LENGTH_SHORT).show();
                                            Helper.sendContentMoreClickEvents(mContext, "article", "download_add", bean);
                                            Helper.sendClevertapDownloadActionEvents(mContext, "Article", "Add", full_url);
                                        } else {
                                            DBHelper.deleteBookMarkArticle(mContext, bean);
                                            if (Helper.getTheme(mContext)) {
                                                menuItem.setIcon(R.drawable.ic_download_article);
                                            } else {
                                                menuItem.setIcon(R.drawable.ic_download_article_menu);
                                            }
                                            isArticleDownloaded = false;
                                            Toast.makeText(mContext, mContext.getResources().getString(R.string.article_removed), Toast.LENGTH_SHORT).show();
                                            Helper.sendContentMoreClickEvents(mContext, "article", "download_delete", bean);
                                            Helper.sendClevertapDownloadActionEvents(mContext, "Article", "Delete", full_url);
                                        }
                                    } else {

                                        // The English link is built from the category, the
                                        // subcategory and the headline, followed by "-" and the
                                        // id. The headline has the listed punctuation stripped and
                                        // its spaces turned into hyphens. Example: "india",
                                        // "delhi", "Rain, hits city" and id "42" give
                                        // ".../india/delhi/Rain-hits-city-42".
                                        if (Helper.isSelectedLanguageEnglish(mContext)) {
                                            // This permanently overwrites the item's mHeadline
                                            // with the trimmed English headline, not just for the
                                            // link.
                                            bean.mHeadline = bean.mEnglishHeadline.trim();
                                            String path = "https://news-site.example/" + bean.web_category_ci + "/" + bean.web_subcategory_ci + "/" + bean.mHeadline.replaceAll("[‘’,.;'{}~`!@#$%^&*()_=|?*<\\\":>+\\\\[\\\\]/']", "").replace(" ", "-").replace(" ", "-") + "-" + bean.mID;
                                            Helper.buildDeepLink(mContext, Uri.parse(DEEP_LINK_URL), path, bean, "");
                                        } else {
                                            Log.e("Share url", full_url);
                                            Helper.buildDeepLink(mContext, Uri.parse(DEEP_LINK_URL), full_url, bean, "");
                                        }
                                        Helper.sendContentMoreClickEvents(mContext, "article", "share", bean);
                                    }
                                }
                            }
                        }
                    }
                }

                // Failures are ignored: no toast, no icon change, and flags stay as they were.
                @Override
                public void onFailure(Object strJson, int actionId, Bundle params) {
                }
            }, 1004);
            globaldetailcall.callToServerForData(callDetail, null);
        }
    }

    /**
     * Cancelling the timer drops its scheduled tasks, so they stop once the adapter leaves the
     * list.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        try {
            if (null != breakingNewstimer) {
                breakingNewstimer.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Draws the top half of a donut chart. The labels at the ends of the arc are 0 and the state's
     * total seat count.
     */
    private void setHalfPieChart(final StateDataAlliance multipleTallyDataModel, final ViewHolderAllianceTally holder) {
        holder.mintextview.setText(0 + "");
        holder.maxtextview.setText(multipleTallyDataModel.getState().getTotalSeats() + "");

        // The negative bottom offset crops the empty lower half left by the 180° layout, and the
        // negative sides widen the arc.
        holder.halfPieChart.setExtraOffsets(-20.f, 10.f, -20.f, -70.f);
        holder.halfPieChart.setUsePercentValues(false);
        holder.halfPieChart.getDescription().setEnabled(false);


        holder.halfPieChart.setCenterTextSize(10);
        holder.halfPieChart.setCenterTextTypeface(Typeface.defaultFromStyle(0));
        String str = "";
        if (Helper.isSelectedLanguageEnglish(mContext)) {
            str = "Majority : " + multipleTallyDataModel.getState().getMajoritySeatNo() + "\n" + "Total Seats : " + multipleTallyDataModel.getState().getTotalSeats();
        } else {
            str = "बहुमत : " + multipleTallyDataModel.getState().getMajoritySeatNo() + "\n" + "कुल सीटें : " + multipleTallyDataModel.getState().getTotalSeats();
        }

        Typeface tfjagran = Typeface.createFromAsset(mContext.getAssets(), "fonts/djheaduni.ttf");
        holder.halfPieChart.setCenterTextTypeface(tfjagran);
        // The trailing blank lines push the two-line center text upward into the visible half of
        // the hole.
        SpannableString s = new SpannableString(str + "" + "\n\n");
        holder.halfPieChart.setCenterText(s);

        holder.halfPieChart.setDrawHoleEnabled(true);
        try {

            TypedValue typedValue = new TypedValue();
            Resources.Theme theme = mContext.getTheme();
            // The hole takes the card background color from the theme so that it blends with the
            // card. If the lookup fails, the default hole color is kept.
            theme.resolveAttribute(R.attr.backgroundCardColor, typedValue, true);
            @ColorInt int color = typedValue.data;
            holder.halfPieChart.setHoleColor(color);
        } catch (Exception e) {
            e.printStackTrace();
        }


        holder.halfPieChart.setTransparentCircleAlpha(110);

        // The hole and the transparent ring have the same radius, so no translucent band is
        // visible around the hole.
        holder.halfPieChart.setHoleRadius(58f);
        holder.halfPieChart.setTransparentCircleRadius(58f);

        holder.halfPieChart.setDrawCenterText(true);

        holder.halfPieChart.setRotationEnabled(false);
        holder.halfPieChart.setHighlightPerTapEnabled(false);

         // A 180° sweep starting at 180° puts the arc on the upper half of the circle.
         holder.halfPieChart.setMaxAngle(180f); // HALF CHART
         holder.halfPieChart.setRotationAngle(180f);
         holder.halfPieChart.setCenterTextOffset(0, -5);


        Legend l = holder.halfPieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setXEntrySpace(10f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);


        Typeface tfjagran1 = Typeface.createFromAsset(mContext.getAssets(), "fonts/djheaduni.ttf");
        l.setTypeface(tfjagran1);
        if (Helper.getTheme(mContext)) {
            l.setTextColor(Color.WHITE);
        } else {
            l.setTextColor(Color.BLACK);
        }
        l.setTextSize(12);


        l.setEnabled(true);

        // The data is set here, after the chart and legend are configured and before the
        // entry-label styling below.
        setHalfPieChartData(holder.halfPieChart, multipleTallyDataModel, holder);

        // entry label styling
        if (Helper.getTheme(mContext)) {

            holder.halfPieChart.setEntryLabelColor(Color.WHITE);
        } else {
            holder.halfPieChart.setEntryLabelColor(Color.BLACK);
        }
        // Very small groups are still drawn at least 5° wide so that they stay visible.
        holder.halfPieChart.setMinAngleForSlices(5);


        holder.halfPieChart.setEntryLabelTypeface(tfjagran1);
        holder.halfPieChart.setEntryLabelTextSize(14);
        // Animation runs only when the application-wide flag allows it; otherwise the chart
        // appears at once.
        if (ZalriraApplication.getInstance().animateGraph) {
            holder.halfPieChart.animateY(1000);
        }
        // Slice names appear only in the legend; the values are drawn outside the slices.
        holder.halfPieChart.setDrawEntryLabels(false);
        holder.halfPieChart.invalidate();

    }

    /**
     * Builds the slices and the party-group buttons for one alliance tally. Nothing is drawn and
     * no buttons are added when the party list has no groups.
     */
    private void setHalfPieChartData(PieChart mChart, StateDataAlliance allianceDataModel, ViewHolderAllianceTally holder) {
        Typeface tfjagran = Typeface.createFromAsset(mContext.getAssets(), "fonts/djheaduni.ttf");
        Typeface.createFromAsset(mContext.getAssets(), "fonts/djfeatureuni.ttf");


        ArrayList<PieEntry> entries = new ArrayList<>();
        int seats = 0;
        // seats of all groups together
        int seatsTotal = 0;

        ArrayList<String> partyGroups = getUniquePartyGroups(allianceDataModel.getPartyDataAllianceList());
        String partyString = "";

        if (partyGroups != null) {
            if (partyGroups.size() > 0) {
                List<Integer> colors = new ArrayList<>();

                for (String party : partyGroups) {
                    seats = 0;
                    partyString = "";


                    for (PartyDataAlliance partyDataAlliance : allianceDataModel.getPartyDataAllianceList()) {

                        // Group names are matched ignoring spaces and case, so "NDA " and "nda"
                        // fall into the same slice.
                        if (partyDataAlliance.getPartyGroup().replace(" ", "").equalsIgnoreCase(party.replace(" ", ""))) {
                            // A party's share counts both leading and won seats. For example, a
                            // party leading in 3 and winning 5, plus another in the same group
                            // leading in 0 and winning 2, gives the group 10 seats.
                            seats += partyDataAlliance.getPartyLeadingSeat()+partyDataAlliance.getPartyWonSeat();
                            partyString = partyDataAlliance.getPartyGroup();

                            // A color is recorded only for a group that has seats and a non-empty
                            // party color. Each distinct color is kept once, in order of first
                            // appearance.
                            if ((seats) > 0 && !TextUtils.isEmpty(partyDataAlliance.getPartyColor())) {

                                if (!colors.contains(Color.parseColor(partyDataAlliance.getPartyColor()))) {

                                    colors.add(Color.parseColor(partyDataAlliance.getPartyColor()));
                                }
                            }
                        }

                    }

                    seatsTotal += seats;

                    if ((seats) > 0) {
                        // These checks are case-sensitive and run in this order: "indi", then
                        // "nda", then "other". Once a name is replaced by "I.N.D.I.A", the "nda"
                        // check no longer matches it. In English mode, "other" keeps its raw text.
                        if (partyString.contains("indi")) {

                            if (Helper.isSelectedLanguageEnglish(mContext)) {
                                partyString = "I.N.D.I.A";
                            } else {
                                partyString = "आइएनडीआइए";
                            }
                        }
                        if (partyString.contains("nda")) {

                            if (Helper.isSelectedLanguageEnglish(mContext)) {
                                partyString = "NDA";
                            } else {
                                partyString = "एनडीए";
                            }
                        }
                        if (partyString.contains("other")) {

                            if (!Helper.isSelectedLanguageEnglish(mContext)) {
                                partyString = "अन्य";
                            }
                        }
                        // Slice labels are upper-cased, so the legend shows, for example, "OTHERS"
                        // in English mode.
                        entries.add(new PieEntry((seats), partyString.toUpperCase()));

                    }


                }


                //when seats less from total seats
                if (seatsTotal < (allianceDataModel.getState().getTotalSeats()))

                {
                    String stringUnDeclare = "";

                    if (Helper.isSelectedLanguageEnglish(mContext)) {
                        stringUnDeclare = "Undeclared";
                    } else {
                        stringUnDeclare = "अघोषित सीटें";

                    }

                    entries.add(new PieEntry((float) allianceDataModel.getState().getTotalSeats() - seatsTotal, stringUnDeclare));
                }

                if (seatsTotal < allianceDataModel.getState().getTotalSeats())

                {
                    // The grey color is appended last so that it lines up with the undeclared
                    // slice, which is added after all group slices.
                    colors.add(Color.parseColor("#c4c5c5"));
                }

                PieDataSet dataSet = new PieDataSet(entries, "");
                dataSet.setDrawValues(true);
                dataSet.setDrawIcons(true);
                dataSet.setSliceSpace(0f);
                dataSet.setIconsOffset(new MPPointF(0, 40));
                dataSet.setSelectionShift(5f);

                dataSet.setValueLineColor(Color.WHITE);
                dataSet.setSelectionShift(0f);
                // Zero decimal places, so seat counts show as whole numbers.
                dataSet.setValueFormatter(new DefaultAxisValueFormatter(0));
                dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
                dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
                // The value lines start 20% into the slice and use the slice color, so each
                // outside label is tied visibly to its slice.
                dataSet.setValueLinePart1OffsetPercentage(20.0f);
                dataSet.setValueLinePart1Length(0.4f);
                dataSet.setValueLinePart2Length(0.4f);
                dataSet.setUsingSliceColorAsValueLineColor(true);


                dataSet.setColors(colors);
                PieData data = new PieData(dataSet);

                data.setValueTextSize(14);
                if (Helper.getTheme(mContext)) {
                    data.setValueTextColor(Color.WHITE);
                } else {
                    data.setValueTextColor(Color.BLACK);
                }
                data.setValueTypeface(tfjagran);

                try {
                    TypedValue typedValue = new TypedValue();
                    Resources.Theme theme = mContext.getTheme();
                    // The center text color comes from the theme's primary text color. If the
                    // lookup fails, the chart's default color is kept.
                    theme.resolveAttribute(R.attr.primaryTextColor, typedValue, true);
                    @ColorInt int color = typedValue.data;
                    mChart.setCenterTextColor(color);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                mChart.setData(data);

                mChart.setDrawMarkers(false);
                mChart.getDescription().setEnabled(false);
                mChart.getLegend().setEnabled(true);
                mChart.getLegend().setTypeface(tfjagran);


                // Clears buttons from an earlier bind of this recycled holder. Without this,
                // rebinding would stack a second row of buttons.
                if (holder.ll_partygroup_container != null && holder.ll_partygroup_container.getRootView() != null) {
                    holder.ll_partygroup_container.removeAllViews();
                }

                // one button per party group
                for (int i = 0; i < partyGroups.size(); i++) {
                    String buttonTxt = partyGroups.get(i);
                    Button button = new Button(mContext);
                    // The button shows the same display label as the chart slice. That label is
                    // later passed to filterPartiesByGroup, which maps group names the same way
                    // before comparing.
                    if (buttonTxt.contains("indi")) {
                        if (Helper.isSelectedLanguageEnglish(mContext)) {
                            buttonTxt = "I.N.D.I.A";
                        } else {
                            buttonTxt = "आइएनडीआइए";

                        }
                    }
                    if (buttonTxt.contains("nda")) {
                        if (Helper.isSelectedLanguageEnglish(mContext)) {
                            buttonTxt = "NDA";
                        } else {
                            buttonTxt = "एनडीए";

                        }
                    }

                    if (buttonTxt.contains("other")) {
                        if (!Helper.isSelectedLanguageEnglish(mContext)) {
                            buttonTxt = "अन्य";
                        }
                    }
                    button.setText(buttonTxt);
                    button.setId(View.generateViewId());
                    button.setTextSize(14);
                    button.setElevation(0);
                    button.setTypeface(tfjagran);
                    button.setStateListAnimator(null);

                    // Height 110 and left margin 50 are raw pixels, not dp.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, 110);
                    layoutParams.setMargins(50, 0, 0, 0);
                    button.setLayoutParams(layoutParams);


                    // The first group starts out selected, and its parties fill the listing before
                    // any tap.
                    if (i == 0) {

                        ArrayList<PartyDataAlliance> partyDataAllianceList1 = filterPartiesByGroup(allianceDataModel.getPartyDataAllianceList(), buttonTxt);

                        PartyGroupListingAdapter partyGroupListingAdapter = new PartyGroupListingAdapter(mContext, partyDataAllianceList1);
                        holder.rv_party_group_listing.setAdapter(partyGroupListingAdapter);
                        // Set the selected color and white text for the first button
                        setSelectedBackgroundForButton(mContext, button, holder.ll_partygroup_container);
                    } else {
                        // Set the unselected background for other buttons
                        setBackgroundForButton(mContext, button);
                    }

                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Button clickedButton = (Button) v;
                            // The display label of every group is rebuilt so that it can be
                            // matched against the tapped button's text. The matching group's
                            // parties replace the listing adapter.
                            for (String buttonTxt1 : partyGroups) {
                                if (buttonTxt1.contains("indi")) {
                                    if (Helper.isSelectedLanguageEnglish(mContext)) {
                                        buttonTxt1 = "I.N.D.I.A";
                                    } else {
                                        buttonTxt1 = "आइएनडीआइए";

                                    }
                                }
                                if (buttonTxt1.contains("nda")) {
                                    if (Helper.isSelectedLanguageEnglish(mContext)) {
                                        buttonTxt1 = "NDA";
                                    } else {
                                        buttonTxt1 = "एनडीए";

                                    }
                                }

                                if (buttonTxt1.contains("other")) {
                                    if (!Helper.isSelectedLanguageEnglish(mContext)) {
                                        buttonTxt1 = "अन्य";
                                    }
                                }

                                if ((clickedButton.getText().toString().replace(" ", "")).equalsIgnoreCase(buttonTxt1.replace(" ", ""))) {
                                    ArrayList<PartyDataAlliance> partyDataAllianceList = filterPartiesByGroup(allianceDataModel.getPartyDataAllianceList(), buttonTxt1);


                                    PartyGroupListingAdapter partyGroupListingAdapter = new PartyGroupListingAdapter(mContext, partyDataAllianceList);
                                    holder.rv_party_group_listing.setAdapter(partyGroupListingAdapter);


                                    // Set the selected color and white text for the clicked button
                                    setSelectedBackgroundForButton(mContext, clickedButton, holder.ll_partygroup_container);
                                }
                            }
                        }
                    });

                    holder.ll_partygroup_container.addView(button);
                }

            }

        }
    }

    /**
     * Returns each group name once, in order of first appearance. Names are compared exactly, so
     * "NDA" and "nda " count as two entries here even though they are merged elsewhere. The list
     * must not be null.
     */
    public ArrayList<String> getUniquePartyGroups(List<PartyDataAlliance> partyDataAllianceList) {
        Set<String> uniquePartyGroupsSet = new LinkedHashSet<>();
        LinkedList<String> uniquePartyGroups = new LinkedList<>();

        for (PartyDataAlliance partyDataAlliance : partyDataAllianceList) {
            String partyGroup = partyDataAlliance.getPartyGroup();

            if (!uniquePartyGroupsSet.contains(partyGroup)) {
                uniquePartyGroupsSet.add(partyGroup);
                uniquePartyGroups.addLast(partyGroup);
            }
        }
        return new ArrayList<>(uniquePartyGroups);
    }

    /**
     * partyGroup is expected to be a display label, such as a button's text. Each party's raw
     * group is mapped to its display label before the space- and case-insensitive comparison.
     */
    public ArrayList<PartyDataAlliance> filterPartiesByGroup(List<PartyDataAlliance> partyList,
                                                             String partyGroup) {
        ArrayList<PartyDataAlliance> groupedParties = new ArrayList<>();
        for (PartyDataAlliance party : partyList) {
            String groupName = party.getPartyGroup();

            if (groupName.contains("indi")) {
                if (Helper.isSelectedLanguageEnglish(mContext)) {
                    groupName = "I.N.D.I.A";
                } else {
                    groupName = "आइएनडीआइए";
                }
            }
            if (groupName.contains("nda")) {
                if (Helper.isSelectedLanguageEnglish(mContext)) {
                    groupName = "NDA";
                } else {
                    groupName = "एनडीए";

                }
            }

            if (groupName.contains("other")) {
                if (!Helper.isSelectedLanguageEnglish(mContext)) {
                    groupName = "अन्य";
                }
            }
            if (partyGroup.replace(" ", "").equalsIgnoreCase(groupName.replace(" ", ""))) {
                groupedParties.add(party);
            }
        }

        return groupedParties;
    }

    private void setBackgroundForButton(Context context, Button button) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setCornerRadius(80);
        // Height 70 is in pixels and is applied every time a button is reset.
        button.setHeight(70);
        // When Helper.getTheme returns true, the text is white on dark_dark_background; otherwise
        // it is black on grey_radio.
        if (Helper.getTheme(context)) {
            shape.setColor(context.getResources().getColor(R.color.dark_dark_background));
            button.setTextColor(Color.WHITE);
        } else {
            shape.setColor(context.getResources().getColor(R.color.grey_radio)); // Grey color
            button.setTextColor(Color.BLACK);

        }

        Typeface tfjagran = Typeface.createFromAsset(mContext.getAssets(), "fonts/djheaduni.ttf");
        button.setTypeface(tfjagran);
        button.setBackground(shape);
    }

    /**
     * Every button in the layout is reset to unselected before the chosen one is highlighted, so
     * only one button appears selected at a time.
     */
    private void setSelectedBackgroundForButton(Context context, Button button, LinearLayout layout) {
        // Reset all buttons to the unselected background
        for (int i = 0; i < layout.getChildCount(); i++) {
            View childView = layout.getChildAt(i);
            if (childView instanceof Button) {
                Button childButton = (Button) childView;
                setBackgroundForButton(context, childButton);
            }
        }

        // Set the selected color and white text for the clicked button
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setCornerRadius(80);
        shape.setColor(context.getResources().getColor(R.color.tab_red_color));
        button.setBackground(shape);

        Typeface tfjagran = Typeface.createFromAsset(mContext.getAssets(), "fonts/djheaduni.ttf");
        button.setTypeface(tfjagran);
        button.setTextColor(Color.WHITE);
    }

    public String getStateId() {
        return stateId;
    }

    public String getStateName() {
        return stateName;
    }


    class ViewHolderWebStorySlider extends RecyclerView.ViewHolder {

        public RecyclerView RecyclerViewSlider;
        public TextView mLabel, mViewMore;
        public RelativeLayout relativeLayout;

        public TextView tv_viewMore_election;
        public View view_ad_top;

        public ViewHolderWebStorySlider(View itemView) {
            super(itemView);

            view_ad_top = itemView.findViewById(R.id.view_ad_top);
            tv_viewMore_election = itemView.findViewById(R.id.tv_viewMore_election);
            relativeLayout = itemView.findViewById(R.id.rl_slider_vertical);
            RecyclerViewSlider = itemView.findViewById(R.id.recycler_view_slider);
            mLabel = itemView.findViewById(R.id.tv_news_slider_title);
            mViewMore = itemView.findViewById(R.id.tv_viewMore);
            // "View more" is made visible when the holder is created, whatever the layout
            // declares.
            mViewMore.setVisibility(View.VISIBLE);
        }
    }


    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }


    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }


class ViewHolderRow extends RecyclerView.ViewHolder {

    public AppCompatTextView title;
    public TextView category;
    public TextView news_Time;
    public ImageView mNewsImage;
    public RelativeLayout cardView;
    public View view_bottom;
    public ImageView iv_options,ivLiveBlog;

    public ViewHolderRow(View view) {
        super(view);
        category = view.findViewById(R.id.tv_Webcategory_f_url);
        title = view.findViewById(R.id.tv_article_title);
        news_Time = view.findViewById(R.id.tv_news_date);
        mNewsImage = view.findViewById(R.id.im_news_image);
        ivLiveBlog = view.findViewById(R.id.ivLiveBlog);
        cardView = view.findViewById(R.id.articleCardAurPadhe);
        view_bottom = view.findViewById(R.id.view_bottom);
        iv_options = view.findViewById(R.id.iv_options);
        // Options are shown by default and hidden when English is the selected language. This runs
        // once per holder creation, not on every bind.
        iv_options.setVisibility(View.VISIBLE);
        if(Helper.isSelectedLanguageEnglish(mContext))
        {
            iv_options.setVisibility(View.GONE);
        }
    }

}

public class ViewHolderRowHeader extends RecyclerView.ViewHolder {
    public TextView tvNewsTitle;
    public TextView category;
    public TextView tvNewsTime;
    public ImageView imNewsImage, iv_options,ivLiveBlog;
    public View view_bottom;
    LinearLayout mBigImageLayout;

    public ViewHolderRowHeader(View v) {
        super(v);
        category = v.findViewById(R.id.tv_news_category);
        tvNewsTitle = v.findViewById(R.id.tv_news_Title);
        tvNewsTime = v.findViewById(R.id.news_time);
        imNewsImage = v.findViewById(R.id.im_news_image);
        ivLiveBlog = v.findViewById(R.id.ivLiveBlog);
        view_bottom = v.findViewById(R.id.view_bottom);
        mBigImageLayout = v.findViewById(R.id.bigImage_container);
        iv_options = v.findViewById(R.id.iv_options);
        // Same rule as the row holder: options are visible except when English is selected.
        iv_options.setVisibility(View.VISIBLE);
        if(Helper.isSelectedLanguageEnglish(mContext))
        {
            iv_options.setVisibility(View.GONE);
        }
    }
}
public class ViewHolderRowCREHeader extends RecyclerView.ViewHolder {
    public TextView tvNewsTitle;
    public TextView category;
    public TextView tvNewsTime;
    public ImageView imNewsImage,iv_options,ivLiveBlog;
    LinearLayout mBigImageLayout;
    public View view_bottom;

    public ViewHolderRowCREHeader(View v) {
        super(v);
        category =  v.findViewById(R.id.tv_news_category);
        tvNewsTitle =  v.findViewById(R.id.tv_news_Title);
        tvNewsTime =  v.findViewById(R.id.news_time);
        imNewsImage = v.findViewById(R.id.im_news_image);
        mBigImageLayout = v.findViewById(R.id.bigImage_container);
        view_bottom = v.findViewById(R.id.view_bottom);
        ivLiveBlog = v.findViewById(R.id.ivLiveBlog);
        iv_options = v.findViewById(R.id.iv_options);
        // In this header variant the live-blog badge and options are always hidden, whatever the
        // language.
        ivLiveBlog.setVisibility(View.GONE);
        iv_options.setVisibility(View.GONE);

      }
}


/**
 * This holds one YouTube player per row, along with the video id meant for it.
 */
public class ViewHolderSpecialEvent extends RecyclerView.ViewHolder {
    RecyclerView rv_special_news, rv_live_comments;
    AppCompatTextView tv_special_video_title,tv_special_news_heading;
    TextView tv_special_blog_title;
    AppCompatImageView iv_background_special;
    ConstraintLayout layouy_video_special;
    YouTubePlayerView youTubePlayerView;
    LinearLayout ll_special;
    String currentVideoId;
    private YouTubePlayer youTubePlayer = null;
    View overlayView;
    public ViewHolderSpecialEvent(View view, Lifecycle lifecycle) {
        super(view);
        // If any step in this block throws, the exception is swallowed. Fields assigned after the
        // throwing step then stay null.
        try {
            tv_special_news_heading = view.findViewById(R.id.tv_special_news_heading);
            tv_special_blog_title = view.findViewById(R.id.tv_special_blog_title);
            rv_special_news = view.findViewById(R.id.rv_special_news);
            rv_live_comments = view.findViewById(R.id.rv_live_comments);
            youTubePlayerView = view.findViewById(R.id.youtube_player_view);

            tv_special_video_title = view.findViewById(R.id.tv_special_video_title);
            iv_background_special = view.findViewById(R.id.iv_background_special);
            layouy_video_special = view.findViewById(R.id.layouy_video_special);
            ll_special = view.findViewById(R.id.ll_special);
            // Registering the player view with the lifecycle lets it follow the host's lifecycle
            // events.
            lifecycle.addObserver(youTubePlayerView);

            overlayView = view.findViewById(R.id.overlay_view);

            // A tap on the overlay starts playback, but only after onReady has supplied the
            // player. Taps before that do nothing.
            overlayView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (youTubePlayer != null) {
                        youTubePlayer.play();
                    }
                }
            });

            youTubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
                @Override
                public void onReady(YouTubePlayer ytPlayer) {
                    youTubePlayer = ytPlayer;
                    // This cues any id that cueVideo stored before the player finished
                    // initialising. With a null or empty id, nothing is cued.
                    if (currentVideoId != null && !currentVideoId.isEmpty()) {
                        youTubePlayer.cueVideo(currentVideoId, 0f); // Preload thumbnail and play/pause button
                    }
                }

                @Override
                public void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) {
                    if(state==PlayerConstants.PlayerState.VIDEO_CUED){
                        overlayView.setVisibility(View.VISIBLE);
                    }else {
                        overlayView.setVisibility(View.GONE);
                    }
                }

            });

        }catch (Exception e){

        }
    }

    /**
     * This can be called before the player is ready. The id is stored so onReady can cue it later.
     * Once the player exists, it is cued immediately. Start time 0f cues from the beginning
     * without starting playback.
     */
    void cueVideo(String videoId) {
        currentVideoId = videoId;
        if (youTubePlayer != null) {
            youTubePlayer.cueVideo(videoId, 0f); // Preload thumbnail and play/pause button
        }
    }
}

class ViewHolderStateElectionDataOld extends RecyclerView.ViewHolder {
    /**
     * These are six color slots that start as zero until filled.
     */
    public final int[] MATERIAL_COLORS = new int[6];
    public LinearLayout ll_header_top, ll_top, ll_tally_parent;
    public TextView tv_female_voter_title, tv_female_voter, tv_male_voter_title, tv_male_voter, tv_result, tv_party_header, tv_first_party,
            tv_second_party, tv_other_party, tv_result_header, tv_first_result, tv_second_result,
            tv_other_result, tv_vote_per_header, tv_first_vote_per, tv_second_vote_per, tv_other_vote_per;
    public LinearLayout ll_old_chart_data;
    public RelativeLayout rl_spinner_year, rl_spinner_state,tally_layout;
    public ImageView rl_spinner_img_state, rl_spinner_img_year, img_first_party, img_second_party, img_other_party;
    private Spinner spinner_year, spinner_state;
    private BarChart mChart;
    TextView tv_data_not_available;
    RecyclerView rvSeatDetails;
    /**
     * These are the initial state and year selections until the spinners change them.
     */
    String SelectState = "uttar-pradesh";
    String SelectYear = "2019";
    RecyclerView rvTallySeat;
    float Total;
    public ViewHolderStateElectionDataOld(View rootView) {
        super(rootView);
        ll_tally_parent = rootView.findViewById(R.id.ll_tally_parent);
        rl_spinner_year = rootView.findViewById(R.id.rl_spinner_year);
        rl_spinner_state = rootView.findViewById(R.id.rl_spinner_state);
        rl_spinner_img_state = rootView.findViewById(R.id.rl_spinner_img_state);
        rl_spinner_img_year = rootView.findViewById(R.id.rl_spinner_img_year);
        ll_header_top = (LinearLayout) rootView.findViewById(R.id.ll_header_top);
        tally_layout = (RelativeLayout) rootView.findViewById(R.id.tally_layout);
        ll_top = (LinearLayout) rootView.findViewById(R.id.ll_top);
        ll_old_chart_data = (LinearLayout) rootView.findViewById(R.id.ll_old_chart_data);
        tv_female_voter_title = (TextView) rootView.findViewById(R.id.tv_female_voter_title);
        tv_female_voter = (TextView) rootView.findViewById(R.id.tv_female_voter);
        tv_male_voter_title = (TextView) rootView.findViewById(R.id.tv_male_voter_title);
        tv_male_voter = (TextView) rootView.findViewById(R.id.tv_male_voter);

        mChart = rootView.findViewById(R.id.chart1);

        tv_result = rootView.findViewById(R.id.tv_result);
        tv_party_header = rootView.findViewById(R.id.tv_party_header);
        tv_first_party = rootView.findViewById(R.id.tv_first_party);
        img_first_party = rootView.findViewById(R.id.img_first_party);
        tv_second_party = rootView.findViewById(R.id.tv_second_party);
        img_second_party = rootView.findViewById(R.id.img_second_party);
        tv_other_party = rootView.findViewById(R.id.tv_other_party);
        img_other_party = rootView.findViewById(R.id.img_other_party);
        tv_result_header = rootView.findViewById(R.id.tv_result_header);
        tv_first_result = rootView.findViewById(R.id.tv_first_result);
        tv_second_result = rootView.findViewById(R.id.tv_second_result);
        tv_other_result = rootView.findViewById(R.id.tv_other_result);
        tv_vote_per_header = rootView.findViewById(R.id.tv_vote_per_header);
        tv_first_vote_per = rootView.findViewById(R.id.tv_first_vote_per);
        tv_second_vote_per = rootView.findViewById(R.id.tv_second_vote_per);
        tv_other_vote_per = rootView.findViewById(R.id.tv_other_vote_per);
        spinner_year = rootView.findViewById(R.id.spinner_year);
        spinner_state = rootView.findViewById(R.id.spinner_state);

        ll_old_chart_data = (LinearLayout) rootView.findViewById(R.id.ll_old_chart_data);
        tv_data_not_available = (TextView) rootView.findViewById(R.id.tv_data_not_available);

    }
}

public class ViewHolderTopCandidate extends RecyclerView.ViewHolder {
    public RecyclerView RecyclerViewSlider;
    public TextView mLabel,tv_viewMore_election;
    public TextView mViewMore;
    CardView cvSlider;
    RelativeLayout rl_slider_vertical;

    /**
     * The generic "view more" is hidden and the election-specific one is shown instead.
     * ViewHolderTopParties uses the same layout and the same rule.
     */
    public ViewHolderTopCandidate(View view) {
        super(view);
        tv_viewMore_election = (TextView) view.findViewById(R.id.tv_viewMore_election);
        rl_slider_vertical = (RelativeLayout) view.findViewById(R.id.rl_slider_vertical);
        RecyclerViewSlider = (RecyclerView) view.findViewById(R.id.recycler_view_slider);
        mLabel = (TextView) view.findViewById(R.id.tv_news_slider_title);
        mViewMore = (TextView) view.findViewById(R.id.tv_viewMore);
        cvSlider = (CardView) view.findViewById(R.id.cvSlider);
        mViewMore.setVisibility(View.GONE);
        tv_viewMore_election.setVisibility(View.VISIBLE);

    }
}

public class ViewHolderTopParties extends RecyclerView.ViewHolder {
    public RecyclerView RecyclerViewSlider;
    public TextView mLabel,tv_viewMore_election;
    public TextView mViewMore;
    CardView cvSlider;
    RelativeLayout rl_slider_vertical;

    public ViewHolderTopParties(View view) {
        super(view);
        tv_viewMore_election = (TextView) view.findViewById(R.id.tv_viewMore_election);
        rl_slider_vertical = (RelativeLayout) view.findViewById(R.id.rl_slider_vertical);
        RecyclerViewSlider = (RecyclerView) view.findViewById(R.id.recycler_view_slider);
        mLabel = (TextView) view.findViewById(R.id.tv_news_slider_title);
        mViewMore = (TextView) view.findViewById(R.id.tv_viewMore);
        cvSlider = (CardView) view.findViewById(R.id.cvSlider);
        mViewMore.setVisibility(View.GONE);
        tv_viewMore_election.setVisibility(View.VISIBLE);

    }
}


public class ViewHolderScheduleCricket extends RecyclerView.ViewHolder {
    public RecyclerView RecyclerView_CricketSchedule;
    public TextView cricketAurPadhe;
    public LinearLayout ll_aurpadey;


    public ViewHolderScheduleCricket(View view) {
        super(view);
        cricketAurPadhe = view.findViewById(R.id.tvScheduleAurPadhe);
        ll_aurpadey = view.findViewById(R.id.ll_aurpadey);
        cricketAurPadhe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both this link and ll_aurpadey open the match tab of CricketActivity with the
                // same extras and send the same analytics event.
                Intent mIntent = new Intent(mContext, CricketActivity.class);
                mIntent.putExtra("tab_name", Constant.CRICKET_MATCH);
                 mIntent.putExtra("sourceName", mCategoryNameEn);
                mContext.startActivity(mIntent);
                  // The activity is started before analytics. An exception while building or
                  // sending the event is caught, so it cannot stop navigation.
                  try {
                   Bundle bundle = new Bundle();
                        bundle.putString("section_name", "cricket_schedule");
                        bundle.putString("cta_text", "read more");
                        Helper.sendGA4BundleEvent(mContext, "section_header_click", "listing", bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        ll_aurpadey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               Intent mIntent = new Intent(mContext, CricketActivity.class);
                mIntent.putExtra("tab_name", Constant.CRICKET_MATCH);
                 mIntent.putExtra("sourceName", mCategoryNameEn);
                mContext.startActivity(mIntent);
                try {
                  Bundle bundle = new Bundle();
                        bundle.putString("section_name", "cricket_schedule");
                        bundle.putString("cta_text", "read more");
                        Helper.sendGA4BundleEvent(mContext, "section_header_click", "listing", bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The schedule is requested only after both click listeners are attached.
        callScheduleApi(view);
    }
}


    class ViewHolderNewsSlider extends RecyclerView.ViewHolder {
        public RecyclerView RecyclerViewSlider;
        public TextView mLabel, mViewMore, tv_viewMore_election;

        public ViewHolderNewsSlider(View itemView) {
            super(itemView);
            tv_viewMore_election = itemView.findViewById(R.id.tv_viewMore_election);
            RecyclerViewSlider = itemView.findViewById(R.id.recycler_view_slider);
            mLabel = itemView.findViewById(R.id.tv_news_slider_title);
            mViewMore = itemView.findViewById(R.id.tv_viewMore);
            // Always shown for news sliders, unlike the podcast holder, which hides it.
            mViewMore.setVisibility(View.VISIBLE);

        }

    }


    /**
     * All of the setup is inside one try block whose failures are ignored. If any lookup or call
     * throws, every step after it is silently skipped.
     */
    public class ViewHolderPersonalized extends RecyclerView.ViewHolder {
        TabLayout tabLayout;
        ViewPager viewPager;
        ImageView iv_select_category;
        LinearLayout ll_compo;
        TextView tv_viewpager_news_home_title, tv_read_more;


        public ViewHolderPersonalized(View itemView) {
            super(itemView);
            try {
                tv_read_more = itemView.findViewById(R.id.tv_read_more_viewpager_news_home);
                tv_viewpager_news_home_title = itemView.findViewById(R.id.tv_viewpager_news_home_title);
                tabLayout = itemView.findViewById(R.id.tabLayout);
                ll_compo = itemView.findViewById(R.id.ll_compo);
                viewPager = itemView.findViewById(R.id.viewPager);
                iv_select_category = itemView.findViewById(R.id.iv_select_category);

                iv_select_category.setVisibility(View.VISIBLE);
                // Context.getColor needs API 23 or higher.
                ll_compo.setBackgroundColor(mContext.getColor(R.color.dark_dark_background));
                tv_viewpager_news_home_title.setTextColor(mContext.getColor(R.color.white));

                // INVISIBLE rather than GONE, so the hidden link still takes up its space in the
                // layout.
                tv_read_more.setVisibility(View.INVISIBLE);
            } catch (Exception ignored) {
            }

        }
    }

    class ViewHolderPodcastSlider extends RecyclerView.ViewHolder {
        public RecyclerView RecyclerViewSlider;
        public RelativeLayout relativeLayout;
        public TextView mLabel, mViewMore, tv_viewMore_election;
        public AppCompatButton btnLoadMore;

        public ViewHolderPodcastSlider(View itemView) {
            super(itemView);
            tv_viewMore_election = itemView.findViewById(R.id.tv_viewMore_election);
            relativeLayout = itemView.findViewById(R.id.rl_slider_vertical);
            RecyclerViewSlider = itemView.findViewById(R.id.recycler_view_slider);
            mLabel = itemView.findViewById(R.id.tv_news_slider_title);
            mViewMore = itemView.findViewById(R.id.tv_viewMore);
            btnLoadMore = itemView.findViewById(R.id.btnLoadMore);
            // GONE, so the layout reserves no room for the link in podcast sliders.
            mViewMore.setVisibility(View.GONE);

        }

    }

    /**
     * Two tabs, team and player. The team tab starts selected. The flag set by the tabs also picks
     * which tab CricketActivity opens on from either read-more control.
     */
    public class ViewHolderPlayerCricket extends RecyclerView.ViewHolder {
        public TextView tvPlayer, tvTeam,cricketAurPadhe;
        public LinearLayout ll_aurpadey;
        public View view_team,view_player;
        // decides which tab CricketActivity opens on
        public boolean isTeamselected = true;

        public ViewHolderPlayerCricket(View viewPlayerCricket) {
            super(viewPlayerCricket);

            // Both lists are requested while the holder is built, before any tab is tapped. Each
            // tap then asks for its own list again.
            callteamApi(viewPlayerCricket);
            callPlayerApi(viewPlayerCricket);

            tvPlayer = viewPlayerCricket.findViewById(R.id.tvPlayer);
            tvTeam = viewPlayerCricket.findViewById(R.id.tvTeam);
            view_player = viewPlayerCricket.findViewById(R.id.view_player);
            view_team = viewPlayerCricket.findViewById(R.id.view_team);
            // Starting look of the tabs: the team tab is highlighted in either theme. Keep this in
            // step with the team tab's click styling, or the first frame will not match what a tap
            // shows.
            if (Helper.getTheme(mContext)) {

                // dark mode
                tvTeam.setBackgroundResource(R.color.black);
                tvTeam.setTextColor(mContext.getColor(R.color.red));
                view_team.setBackgroundResource(R.color.red);
                isTeamselected = true;
                tvPlayer.setBackgroundResource(R.color.cricket_btn_not_click);
                tvPlayer.setTextColor(mContext.getColor(R.color.tv_gray));
                view_player.setBackgroundResource(R.color.view_line_gray);


            } else {
                // light theme
                tvTeam.setBackgroundResource(R.color.summary_grey_click);
                tvTeam.setTextColor(mContext.getColor(R.color.red));
                view_team.setBackgroundResource(R.color.red);

                isTeamselected = true;
                tvPlayer.setBackgroundResource(R.color.white);
                tvPlayer.setTextColor(mContext.getColor(R.color.summary_grey));
                view_player.setBackgroundResource(R.color.background);
            }

            ll_aurpadey = viewPlayerCricket.findViewById(R.id.ll_aurpadey);

            // Setting the listeners is wrapped so a failure leaves the tabs without handlers
            // instead of crashing the constructor.
            try {


                // Shows the player list, hides the team list, clears the flag and re-styles both
                // tabs. Any exception is caught and printed, so a failed step leaves the remaining
                // styling undone.
                tvPlayer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (recyclerViewPlayer != null) {
                                recyclerViewPlayer.setVisibility(View.VISIBLE);
                            }
                            if (recyclerViewTeam != null) {
                                recyclerViewTeam.setVisibility(View.GONE);
                            }

                            // Cleared before the request so the read-more controls open the player
                            // tab even if the restyling below fails.
                            isTeamselected = false;
                            callPlayerApi(viewPlayerCricket);

                            if (Helper.getTheme(mContext)) {
                                // dark mode

                                tvPlayer.setBackgroundResource(R.color.black);
                                tvPlayer.setTextColor(mContext.getColor(R.color.red));
                                view_player.setBackgroundResource(R.color.red);

                                tvTeam.setBackgroundResource(R.color.cricket_btn_not_click);
                                tvTeam.setTextColor(mContext.getColor(R.color.tv_gray));


                                view_team.setBackgroundResource(R.color.view_line_gray);


                            } else {
                                // light theme

                                tvPlayer.setBackgroundResource(R.color.summary_grey_click);
                                tvPlayer.setTextColor(mContext.getColor(R.color.red));
                                view_player.setBackgroundResource(R.color.red);

                                tvTeam.setBackgroundResource(R.color.white);
                                tvTeam.setTextColor(mContext.getColor(R.color.summary_grey));
                                view_team.setBackgroundResource(R.color.background);

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });

                // Mirror of the player handler, but not wrapped in its own try. The flag is set
                // again inside each theme branch, after the restyling calls.
                tvTeam.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (recyclerViewPlayer != null) {
                            recyclerViewPlayer.setVisibility(View.GONE);
                        }
                        if (recyclerViewTeam != null) {
                            recyclerViewTeam.setVisibility(View.VISIBLE);
                        }
                        callteamApi(viewPlayerCricket);

                        if (Helper.getTheme(mContext)) {

                            // dark mode


                            tvTeam.setBackgroundResource(R.color.black);
                            tvTeam.setTextColor(mContext.getColor(R.color.red));
                            view_team.setBackgroundResource(R.color.red);

                            isTeamselected = true;

                            tvPlayer.setBackgroundResource(R.color.cricket_btn_not_click);
                            tvPlayer.setTextColor(mContext.getColor(R.color.tv_gray));

                            view_player.setBackgroundResource(R.color.view_line_gray);

                        } else {

                            // light theme
                            tvTeam.setBackgroundResource(R.color.summary_grey_click);
                            tvTeam.setTextColor(mContext.getColor(R.color.red));
                            view_team.setBackgroundResource(R.color.red);

                            isTeamselected = true;
                            tvPlayer.setBackgroundResource(R.color.white);
                            tvPlayer.setTextColor(mContext.getColor(R.color.summary_grey));
                            view_player.setBackgroundResource(R.color.background);
                        }
                    }
                });
            } catch (Exception e) {
            }
            cricketAurPadhe = viewPlayerCricket.findViewById(R.id.tvScheduleAurPadhe);
            // Opens CricketActivity on the tab matching the current selection, with no analytics
            // event.
            cricketAurPadhe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent notifyintent = new Intent(mContext, CricketActivity.class);
                    if (isTeamselected) {
                        notifyintent.putExtra("tab_name", Constant.CRICKET_TEAM);
                    } else {
                        notifyintent.putExtra("tab_name", Constant.CRICKET_PLAYER);
                    }
                    notifyintent.putExtra("sourceName", mCategoryNameEn);
                    mContext.startActivity(notifyintent);
                }
            });


            // Same navigation as the schedule link, plus a GA4 click event.
            ll_aurpadey.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Created before the branch so both cases can write their section name into
                    // it. The result is "cricket_" followed by the tab constant.
                    Bundle bundle = new Bundle();
                    Intent notifyintent = new Intent(mContext, CricketActivity.class);
                    if (isTeamselected) {
                        notifyintent.putExtra("tab_name", Constant.CRICKET_TEAM);

                        bundle.putString("section_name", "cricket_" + Constant.CRICKET_TEAM);
                    } else {
                        notifyintent.putExtra("tab_name", Constant.CRICKET_PLAYER);
                        bundle.putString("section_name", "cricket_" + Constant.CRICKET_PLAYER);
                    }
                    notifyintent.putExtra("sourceName", mCategoryNameEn);
                    mContext.startActivity(notifyintent);

                    // Logged after startActivity and guarded, so an analytics failure never blocks
                    // the navigation.
                    try {
                        bundle.putString("cta_text", "read more");
                        Helper.sendGA4BundleEvent(mContext, "section_header_click", "listing", bundle);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            });

        }
    }

    class ViewHolderNewVideoSlider extends RecyclerView.ViewHolder {
        public RecyclerView RecyclerViewSlider;
        public ImageView catIcon;
        public RelativeLayout relativeLayout;
        public TextView mVideoAurPadhe, tv_viewMore_election;
        public AppCompatTextView mVideoTitle;

        public ViewHolderNewVideoSlider(View itemView) {
            super(itemView);
            tv_viewMore_election = itemView.findViewById(R.id.tv_viewMore_election);
            relativeLayout = itemView.findViewById(R.id.rl_video_slider_vertical);
            RecyclerViewSlider = itemView.findViewById(R.id.recycler_view_slider);
            mVideoAurPadhe = itemView.findViewById(R.id.tv_videoslider_aurPadhe);
            mVideoTitle = itemView.findViewById(R.id.tv_video_slider_title);
            catIcon = itemView.findViewById(R.id.cat_icon);
        }

    }

    class ViewHolderPmWinningListOld extends RecyclerView.ViewHolder {
        public TextView tv_pm_title;
        public TextView tv_total_vote_percent;
        public TextView tv_winning_gov_percent;
        public TextView tv_total_mla;
        public TextView tv_male_mla;
        public TextView tv_female_mla;
        public TextView tv_first_party;
        public TextView tv_second_party;
        public TextView tv_other_party;
        public TextView tv_first_party_count;
        public TextView tv_second_party_count;
        public TextView tv_other_party_count;
        public CircleImageView pm_img;
        public TextView tv_oldpmwining_title;
        public LinearLayout ll_tally_parent;
        private PieChart mChart;
        private Spinner spinner_year;
        /**
         * Year is kept as text, initially "2019".
         */
        String SelectYear = "2019";


        public ViewHolderPmWinningListOld(View itemView) {
            super(itemView);

            ll_tally_parent = itemView.findViewById(R.id.ll_tally_parent);
            tv_pm_title = itemView.findViewById(R.id.tv_pm_title);
            pm_img = itemView.findViewById(R.id.pm_img);
            tv_total_vote_percent = itemView.findViewById(R.id.tv_total_vote_percent);
            tv_winning_gov_percent = itemView.findViewById(R.id.tv_winning_gov_percent);
            tv_total_mla = itemView.findViewById(R.id.tv_total_mla);
            tv_male_mla = itemView.findViewById(R.id.tv_male_mla);
            tv_female_mla = itemView.findViewById(R.id.tv_female_mla);
            tv_first_party = itemView.findViewById(R.id.tv_first_party);
            tv_second_party = itemView.findViewById(R.id.tv_second_party);
            tv_other_party = itemView.findViewById(R.id.tv_other_party);
            tv_first_party_count = itemView.findViewById(R.id.tv_first_party_count);
            tv_second_party_count = itemView.findViewById(R.id.tv_second_party_count);
            tv_other_party_count = itemView.findViewById(R.id.tv_other_party_count);

            tv_oldpmwining_title = itemView.findViewById(R.id.tv_oldpmwining_title);
            mChart = itemView.findViewById(R.id.chart1);
            spinner_year = itemView.findViewById(R.id.spinner_year);

        }
    }

    class ViewHolderPhotoGallerySlider extends RecyclerView.ViewHolder {
        public RecyclerView RecyclerViewSlider;
        public RelativeLayout relativeLayout;
        public TextView mLabel, mViewMore, tv_viewMore_election;
        public ConstraintLayout cntr_slider_vertical;

        public ViewHolderPhotoGallerySlider(View itemView) {
            super(itemView);
            tv_viewMore_election = itemView.findViewById(R.id.tv_viewMore_election);
            relativeLayout = itemView.findViewById(R.id.rl_slider_vertical);
            RecyclerViewSlider = itemView.findViewById(R.id.recycler_view_slider);
            mLabel = itemView.findViewById(R.id.tv_news_slider_title);
            cntr_slider_vertical = itemView.findViewById(R.id.cntr_slider_vertical);
            mViewMore = itemView.findViewById(R.id.tv_viewMore);
            // Shown by default, the same as in the news slider.
            mViewMore.setVisibility(View.VISIBLE);

        }

    }

    class ViewHolderRashifalSlider extends RecyclerView.ViewHolder {
        public RecyclerView RecyclerViewSlider;
        public ImageView catIcon;
        public RelativeLayout relativeLayout;
        public TextView mRashiFalAurPadhe;
        public AppCompatTextView mVideoTitle;

        public ViewHolderRashifalSlider(View itemView) {
            super(itemView);
            relativeLayout = itemView.findViewById(R.id.rl_video_slider_vertical);
            RecyclerViewSlider = itemView.findViewById(R.id.recycler_view_slider);
            mRashiFalAurPadhe = itemView.findViewById(R.id.tv_videoslider_aurPadhe);
            mVideoTitle = itemView.findViewById(R.id.tv_video_slider_title);
            catIcon = itemView.findViewById(R.id.cat_icon);

            // Three-column grid. The first argument of the spacing decoration below must stay at 3
            // to match.
            GridLayoutManager mLayoutManager = new GridLayoutManager(mContext, 3);
            RecyclerViewSlider.setLayoutManager(mLayoutManager);
            RecyclerViewSlider.setItemAnimator(new DefaultItemAnimator());
            // Added once, in the constructor. Adding it on bind would stack another decoration on
            // each recycle.
            RecyclerViewSlider.addItemDecoration(new GridSpacesItemDecoration(3, 30, true));
        }

    }


    public class ViewHolderNativeDisplay extends RecyclerView.ViewHolder {
        public AutoScrollViewPager viewPager;
        public AppCompatTextView tv_nativedisplay_title;

        public ViewHolderNativeDisplay(View view) {
            super(view);

            viewPager =  view.findViewById(R.id.viewPager);
            tv_nativedisplay_title =  view.findViewById(R.id.tv_nativedisplay_title);

        }
    }
    class ViewHolderMultipleLiveTalley extends RecyclerView.ViewHolder {
        public TextView tvresult_state_name,tv_title_phases;
        RecyclerView rvmultipletallyRecyclerview ,rvmultiplePhasesTallySeat;
        ImageView sharegraph;
        public ViewHolderMultipleLiveTalley(View rootView) {
            super(rootView);
            sharegraph=rootView.findViewById(R.id.share_graph);
            tv_title_phases =  rootView.findViewById(R.id.tv_title_phases);
            tvresult_state_name =rootView.findViewById(R.id.tvresult_state_name);
            rvmultipletallyRecyclerview =rootView.findViewById(R.id.rvmultipleTallySeat);
            // Vertical, not reversed, so tally rows appear top to bottom in data order.
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            rvmultipletallyRecyclerview.setLayoutManager(mLayoutManager);
            rvmultipletallyRecyclerview.setItemAnimator(new DefaultItemAnimator());

            // Returning false passes every event on, so this listener never blocks scrolling or
            // taps in the tally list.
            rvmultipletallyRecyclerview.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
            rvmultiplePhasesTallySeat =rootView.findViewById(R.id.rvmultiplePhasesTallySeat);
            rvmultiplePhasesTallySeat.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });

        }
    }
    class ViewHolderLiveTalleywithParty extends RecyclerView.ViewHolder {
        CardView cardView, cvPartyTally;
        TextView tvLiveTallyWithPartyTitle;
        RecyclerView rvTallyWithParty;
        public ViewHolderLiveTalleywithParty(View rootView) {
            super(rootView);
            cardView = rootView.findViewById(R.id.tvLiveTallyWithPartyCardView);
            cvPartyTally = rootView.findViewById(R.id.cvPartyTally);
            tvLiveTallyWithPartyTitle =  rootView.findViewById(R.id.tvLiveTallyWithPartyTitle);
            rvTallyWithParty = rootView.findViewById(R.id.rvTallyWithParty);
            // Same vertical layout as the other tally lists. The touch listener below returns
            // false and so consumes nothing.
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            rvTallyWithParty.setLayoutManager(mLayoutManager);
            rvTallyWithParty.setItemAnimator(new DefaultItemAnimator());

            rvTallyWithParty.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
        }
    }
    class ViewHolderLiveTalley extends RecyclerView.ViewHolder {
        public TextView tvresult_state_name;
        private HorizontalBarChart mChart;
        private PieChart halfPieChart;
        public LinearLayout adsContainerLayoutBelowTally;
        public LinearLayout adsContainerLayoutBelowTallyLayout;
        public TextView tvTotalResultSeat, tvTotalResultDeclearedSeat, tvTotalResultLeadingSeat;
        public LinearLayout ll_bahumat_view, ll_bahumat_data_view, ll_tally_parent;
        RecyclerView rvTallySeat, rvSeatDetails;
        float Total;
        /**
         * Six slots, all 0 until filled. Any index past 5 throws.
         */
        public final int[] MATERIAL_COLORS = new int[6];

        public ViewHolderLiveTalley(View rootView) {
            super(rootView);

            ll_tally_parent = rootView.findViewById(R.id.ll_tally_parent);
            ll_bahumat_view = rootView.findViewById(R.id.ll_bahumat_view);
            ll_bahumat_data_view = rootView.findViewById(R.id.ll_bahumat_data_view);
            tvTotalResultSeat = rootView.findViewById(R.id.tvTotalResultSeat);
            tvTotalResultDeclearedSeat = rootView.findViewById(R.id.tvTotalResultDeclearedSeat);
            tvTotalResultLeadingSeat = rootView.findViewById(R.id.tvTotalResultLeadingSeat);
            mChart = rootView.findViewById(R.id.chart1);
            halfPieChart = rootView.findViewById(R.id.halfPiechart);
            adsContainerLayoutBelowTally = rootView.findViewById(R.id.adsContainerLayoutBelowTally);
            adsContainerLayoutBelowTallyLayout = rootView.findViewById(R.id.adsContainerLayoutBelowTallyLayout);
            // Both below-tally ad layouts start hidden. Nothing in this holder makes them visible
            // again.
            adsContainerLayoutBelowTally.setVisibility(View.GONE);
            adsContainerLayoutBelowTallyLayout.setVisibility(View.GONE);

            rvSeatDetails = rootView.findViewById(R.id.rvSeatDetails);
            rvTallySeat = rootView.findViewById(R.id.rvTallySeat);
            // Nested scrolling is off so these inner lists do not take scroll gestures away from
            // the outer listing.
            rvSeatDetails.setNestedScrollingEnabled(false);
            rvTallySeat.setNestedScrollingEnabled(false);

            // Returning false leaves the touch event unconsumed, so the list's own touch handling
            // still runs after this listener.
            rvSeatDetails.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });

            rvTallySeat.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });

            tvresult_state_name = rootView.findViewById(R.id.tvresult_state_name);
            // With canScrollVertically false, the seat list never scrolls by itself. Vertical
            // drags go to the outer list, and the inner list has to be laid out at its full
            // content height.
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            // Only rvSeatDetails gets a layout manager here. rvTallySeat needs one assigned before
            // its adapter is set, or RecyclerView skips its layout.
            rvSeatDetails.setLayoutManager(mLayoutManager);
        }
    }
    class ViewHolderLiveComments extends RecyclerView.ViewHolder {
        TextView tv_live_comment_title;
        Spinner spn_state_type_live;
        RecyclerView rv_live_comments;

        public ViewHolderLiveComments(View rootView) {
            super(rootView);
            tv_live_comment_title = rootView.findViewById(R.id.tv_live_comment_title);
            spn_state_type_live = rootView.findViewById(R.id.spn_state_type_live);
            rv_live_comments = rootView.findViewById(R.id.rv_live_comments);
            // Live comments get their own vertical manager and default animator, so row inserts
            // from refreshed comments animate.
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            rv_live_comments.setLayoutManager(mLayoutManager);
            rv_live_comments.setItemAnimator(new DefaultItemAnimator());
        }
    }
    public class ViewHolderListingGoogleAdsRepeat extends RecyclerView.ViewHolder {

        LinearLayout articleAds;
        TextView tvAd;

        public ViewHolderListingGoogleAdsRepeat(View v) {
            super(v);
            articleAds = v.findViewById(R.id.articleCardListingads);
            tvAd = v.findViewById(R.id.tv_advertisement);
        }
    }
    public class ViewHolderListingGoogleAds extends RecyclerView.ViewHolder {

        LinearLayout adContainer;
        View view_ad_top;
        View view_ad_bottom;
        LinearLayout articleAds;
        TextView tvAd;

        public ViewHolderListingGoogleAds(View v) {
            super(v);
            adContainer = v.findViewById(R.id.ad_container);
            view_ad_top = v.findViewById(R.id.view_ad_top);
            view_ad_bottom = v.findViewById(R.id.view_ad_bottom);
            articleAds = v.findViewById(R.id.articleCardListingads);
            tvAd = v.findViewById(R.id.tv_advertisement);
        }
    }
    public class ViewHolderListingFacebookCategory300x250 extends RecyclerView.ViewHolder {

        LinearLayout adContainer, articleAds;
        TextView tvAd;

        public ViewHolderListingFacebookCategory300x250(View v) {
            super(v);
            adContainer = v.findViewById(R.id.ad_container);
            articleAds = v.findViewById(R.id.articleCardListingads);
            tvAd = v.findViewById(R.id.tv_advertisement);

            // The ad request is made in the constructor, so it runs once per created holder, not
            // on each bind. A recycled holder keeps whatever ad or hidden state it already
            // reached. An empty unit, or one equal to "N/A" in any letter case, hides the whole
            // row instead of requesting.
            if (!TextUtils.isEmpty(Amd.Listing_category_300X250) && !Amd.Listing_category_300X250.equalsIgnoreCase("N/A")) {
                // Clears any children from the layout before the request, so the grey box is empty
                // until an ad arrives.
                articleAds.removeAllViews();
                // The grey background marks the ad slot while the request is in flight.
                articleAds.setBackgroundColor(mContext.getResources().getColor(R.color.light_gray));
                LinearLayout.LayoutParams lin = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lin.setMargins(5, 20, 5, 20);
                articleAds.setPadding(0, 0, 0, 20);
                // "NewsListing" and the English category name are passed with the request,
                // alongside the unit read from Amd.Listing_category_300X250.
                Helper.showAds300x250withCallBack(mContext, Amd.Listing_category_300X250, new AdLoadCallBack() {
                    @Override
                    public void adsLoaded(AdManagerAdView mAdView, boolean isFacebookLoaded) {
                        try {
                            // The load callback can fire some time after construction. Clearing
                            // again before addView keeps only one ad view in the container.
                            articleAds.removeAllViews();
                            articleAds.addView(mAdView);
                            articleAds.setVisibility(View.VISIBLE);
                            adContainer.setVisibility(View.VISIBLE);
                            tvAd.setVisibility(View.VISIBLE);
                        } catch (Exception ex) {
                        }
                        Log.e("MainListingAdapter", "3rd Ad loaded.");
                    }
                }, new AdFailedToLoadCallBack() {
                    @Override
                    public void adFailedToLoadCallBack(int errorCode) {
                        // On failure the label and container are hidden as well as the ad, so no
                        // empty "advertisement" frame stays on screen.
                        articleAds.setVisibility(View.GONE);
                        adContainer.setVisibility(View.GONE);
                        tvAd.setVisibility(View.GONE);
                        Log.e("MainListingAdapter", "Failed to load 3rd Ad. Loading CTN");
                        RootJsonCategory mJsonFile = ZalriraApplication.getInstance().mJsonFile;
                    }
                }, "NewsListing", mCategoryNameEn);
                Log.e("MainListingAdapter", "AdRequest 3rd Ad Not Null");
            } else {
                articleAds.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
                tvAd.setVisibility(View.GONE);
            }
        }
    }
    public class ViewHolderListingCategory300x250 extends RecyclerView.ViewHolder {

        LinearLayout articleAds, adContainer;
        TextView tvAd;
        View view_ad_top, view_ad_bottom;

        public ViewHolderListingCategory300x250(View v) {
            super(v);
            articleAds = v.findViewById(R.id.articleCardListingads);
            adContainer = v.findViewById(R.id.ad_container);
            tvAd = v.findViewById(R.id.tv_advertisement);
            view_ad_top = v.findViewById(R.id.view_ad_top);
            view_ad_bottom = v.findViewById(R.id.view_ad_bottom);
            // Three conditions must all hold for an Ad Manager request: a non-empty unit, not
            // "N/A" in any case, and the "is_subscribed_to_package" preference false. If any one
            // fails, the else branch runs. That includes subscribed users, and the branch still
            // tries the fallback network below.
            if (!TextUtils.isEmpty(adUnit300X250) && !adUnit300X250.equalsIgnoreCase("N/A") && !Helper.getBooleanValueFromPrefs(mContext, "is_subscribed_to_package")) {
                articleAds.removeAllViews();
                articleAds.setBackgroundColor(mContext.getResources().getColor(R.color.light_gray));
                LinearLayout.LayoutParams lin = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // This variant uses the adapter's adUnit300X250 and the "NewsCategoryListing" tag,
                // with no category name.
                Helper.showAds300x250withCallBack(mContext, adUnit300X250, new AdLoadCallBack() {
                    @Override
                    public void adsLoaded(AdManagerAdView mAdView, boolean isFacebookLoaded) {
                        try {
                            articleAds.removeAllViews();
                            articleAds.addView(mAdView);
                            articleAds.setVisibility(View.VISIBLE);
                            adContainer.setVisibility(View.VISIBLE);
                            tvAd.setVisibility(View.VISIBLE);
                            // The divider views are shown only once an ad has loaded. They are not
                            // hidden on failure here.
                            view_ad_top.setVisibility(View.VISIBLE);
                            view_ad_bottom.setVisibility(View.VISIBLE);
                        } catch (Exception Ex) {
                        }
                    }
                }, new AdFailedToLoadCallBack() {
                    @Override
                    public void adFailedToLoadCallBack(int errorCode) {
                        articleAds.setVisibility(View.GONE);
                        adContainer.setVisibility(View.GONE);
                        tvAd.setVisibility(View.GONE);
                        // Fall back to the configured third-party banner network
                        RootJsonCategory mJsonFile = ZalriraApplication.getInstance().mJsonFile;
                        // The fallback is chosen by mJsonFile.items.ad_type, compared ignoring
                        // case. Only "sellerio" and "affinity" load anything. Any other value, or
                        // a null or empty one, leaves the row hidden. items itself is dereferenced
                        // without a null check.
                        if (mJsonFile != null && mJsonFile.items.ad_type != null && !TextUtils.isEmpty(mJsonFile.items.ad_type)) {
                            if (mJsonFile.items.ad_type.equalsIgnoreCase("sellerio")) {
                                Helper.loadSelleRioBannerAd(mContext, articleAds, adContainer);
                            } else if (mJsonFile.items.ad_type.equalsIgnoreCase("affinity")) {
                                Helper.loadAffinityBannerAd(mContext, articleAds, adContainer);
                            }
                        }
                    }
                }, "NewsCategoryListing");
                Log.e("MainListingAdapter", "AdRequest Category Ad Not Null");
            } else {
                articleAds.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
                tvAd.setVisibility(View.GONE);

                // Same fallback choice as on the failure path. Here it runs right away because no
                // Ad Manager request was made.
                RootJsonCategory mJsonFile = ZalriraApplication.getInstance().mJsonFile;
                if (mJsonFile != null && mJsonFile.items.ad_type != null && !TextUtils.isEmpty(mJsonFile.items.ad_type)) {
                    if (mJsonFile.items.ad_type.equalsIgnoreCase("sellerio")) {
                        Helper.loadSelleRioBannerAd(mContext, articleAds, adContainer);
                    } else if (mJsonFile.items.ad_type.equalsIgnoreCase("affinity")) {
                        Helper.loadAffinityBannerAd(mContext, articleAds, adContainer);
                    }
                }
            }
        }
    }
    public class ViewHolderListingAdsCTN extends RecyclerView.ViewHolder {
        LinearLayout articleAds;

        public ViewHolderListingAdsCTN(View v) {
            super(v);
            articleAds = v.findViewById(R.id.articleCardListingads);
        }
    }
    public class ViewHolderKooHandle extends RecyclerView.ViewHolder {
        public TextView mLabel, mViewMore, tv_viewMore_election;
        public RecyclerView RecyclerViewSlider;
        CardView cvSlider;
        RelativeLayout rl_slider_vertical;

        public ViewHolderKooHandle(View view) {
            super(view);
            tv_viewMore_election = view.findViewById(R.id.tv_viewMore_election);
            rl_slider_vertical = view.findViewById(R.id.rl_slider_vertical);
            RecyclerViewSlider = view.findViewById(R.id.recycler_view_slider);
            mLabel = view.findViewById(R.id.tv_news_slider_title);
            mViewMore = view.findViewById(R.id.tv_viewMore);
            cvSlider = view.findViewById(R.id.cvSlider);
            // This slider shows the election "view more" link in place of the generic one.
            mViewMore.setVisibility(View.GONE);
            tv_viewMore_election.setVisibility(View.VISIBLE);
        }
    }
    public class ViewHolderImportantDate extends RecyclerView.ViewHolder {
        TextView tv_title_important_dates;
        TextView tv_electionpolldate;
        TextView tv_numberseats;
        TextView tv_majorityseats;
        TextView tv_reult_date;
        RecyclerView rv_election_phases;
        CardView cvImportantDates;

        public ViewHolderImportantDate(View view) {
            super(view);
            // findViewById returns null for an id missing from the layout rather than throwing, so
            // a field here can still end up null.
            try {
                tv_title_important_dates = view.findViewById(R.id.tv_title_important_dates);
                tv_electionpolldate = view.findViewById(R.id.tv_electionpolldate);
                tv_numberseats = view.findViewById(R.id.tv_numberseats);
                tv_majorityseats = view.findViewById(R.id.tv_majorityseats);
                tv_reult_date = view.findViewById(R.id.tv_reult_date);
                rv_election_phases = view.findViewById(R.id.rv_election_phases);
                cvImportantDates = view.findViewById(R.id.cvImportantDates);
            } catch (Exception e) {

            }
        }
    }


    public enum DESIGN_TYPE {

        NONE, ADVERTISE, VIDEO, MEDIA

    }

    public class ViewHolderCarouselNews extends RecyclerView.ViewHolder {

        ViewPager2 viewPager2;
        /**
         * The handler is bound to the main looper, so the runnable runs on the UI thread where the
         * ViewPager2 may be changed.
         */
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable runnable;
        /**
         * 6000 ms means one automatic page change every 6 seconds.
         */
        int delay = 6000; // Delay duration in milliseconds
        AppCompatImageView iv_title;
        LinearLayout ll_6_pm_news;

        public ViewHolderCarouselNews(View itemView) {
            super(itemView);

            // Any exception during the lookups is swallowed, leaving the fields not yet assigned
            // as null. Later code must tolerate that.
            try {
                iv_title = itemView.findViewById(R.id.iv_title);
                viewPager2 = itemView.findViewById(R.id.viewpager_carousel);
                ll_6_pm_news = itemView.findViewById(R.id.ll_6_pm_news);

            } catch (Exception ignored) {
            }

        }

        public void bind(List<CarouselDataResponse> pages) {
            // A recycled holder is bound again for new data, so the previous loop is cancelled
            // first. Otherwise several runnables would share the handler and each would advance
            // the pager, skipping pages.
            if (runnable != null) {
                handler.removeCallbacks(runnable);
            }
            runnable = new Runnable() {
                @Override
                public void run() {
                    int currentItem = viewPager2.getCurrentItem();
                    // Worked example: with 4 pages, index 3 wraps to (3 + 1) % 4 = 0, so the
                    // carousel loops back to the first page. The list must not be empty, because a
                    // size of 0 makes this modulo throw ArithmeticException when the runnable
                    // fires.
                    currentItem = (currentItem + 1) % pages.size();
                    viewPager2.setCurrentItem(currentItem, true);
                    // The runnable reposts itself, so the advance repeats every delay. In this
                    // class it stops only when the next bind removes it.
                    handler.postDelayed(this, delay);
                }
            };
            handler.postDelayed(runnable, delay);
        }
    }

    /**
     * Returning true from onInterceptTouchEvent claims every touch for the RecyclerView itself.
     * Its onTouchEvent then ignores them, so while this listener is attached, the list's children
     * get no taps or scrolls.
     */
    public class RecyclerViewDisabler implements RecyclerView.OnItemTouchListener {

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            return true;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }

    }

    public class ViewHolderBreakingNews extends RecyclerView.ViewHolder {
        public RecyclerView rvBreakingNews;
        public RelativeLayout rootLyout;

        public ViewHolderBreakingNews(View view) {
            super(view);
            rootLyout = view.findViewById(R.id.rl_breaking_news);
            rvBreakingNews = view.findViewById(R.id.recycler_view_slider);
        }
    }

    class ViewHolderCRERow extends RecyclerView.ViewHolder {
        public TextView category;
        public TextView title;
        public TextView news_Time;
        public ImageView mNewsImage;
        public RelativeLayout cardView;
        public ImageView ivLiveBlog;
        public ImageView iv_options;

        public ViewHolderCRERow(View view) {
            super(view);
            category = view.findViewById(R.id.tv_Webcategory_f_url);
            title = view.findViewById(R.id.tv_article_title);
            news_Time = view.findViewById(R.id.tv_news_date);
            mNewsImage = view.findViewById(R.id.im_news_image);
            cardView = view.findViewById(R.id.articleCardAurPadhe);
            ivLiveBlog = view.findViewById(R.id.ivLiveBlog);
            iv_options = view.findViewById(R.id.iv_options);
            // This row type always hides the live-blog and options icons, whatever layout they
            // come from.
            ivLiveBlog.setVisibility(View.GONE);
            iv_options.setVisibility(View.GONE);
        }
    }

    class ViewHolderBIGImageTitle extends RecyclerView.ViewHolder {
        public TextView mBGImgTitle;
        public TextView mViewMore;
        public TextView tv_viewMore_election;
        public ImageView catIcon;

        public ViewHolderBIGImageTitle(View view) {
            super(view);
            mBGImgTitle = view.findViewById(R.id.tv_bigImage_title);
            mViewMore = view.findViewById(R.id.tv_viewMore);
            tv_viewMore_election = view.findViewById(R.id.tv_viewMore_election);
            catIcon = view.findViewById(R.id.cat_icon);

        }
    }

    class ViewHolderAurPadhe extends RecyclerView.ViewHolder {

        TextView viewMore;
        int pos;

        public ViewHolderAurPadhe(View view) {
            super(view);
            viewMore = view.findViewById(R.id.viewMore);

            viewMore.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {


                }
            });
        }
    }

    class ViewHolderBadeMukable extends RecyclerView.ViewHolder {
        AppCompatTextView tvBadeMukableTitle;
        ViewPager bademukable_viewpager;
        Spinner spinnerStatesBademukable;
        AppCompatImageView iv_no_data;

        public ViewHolderBadeMukable(View view) {
            super(view);
            bademukable_viewpager = view.findViewById(R.id.bademukable_viewpager);
            iv_no_data = view.findViewById(R.id.iv_no_data);
            tvBadeMukableTitle = view.findViewById(R.id.tv_bademukable_title);
            spinnerStatesBademukable = view.findViewById(R.id.spinner_states_bademukable);
            bademukable_viewpager.setNestedScrollingEnabled(true);
            bademukable_viewpager.setOnTouchListener(new View.OnTouchListener() {
                // Threshold in pixels, since MotionEvent.getX and getY report pixels.
                private final float SCROLL_THRESHOLD = 10; // Adjust this to set the sensitivity of the touch event
                private float initialX;
                private float initialY;

                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    int action = event.getAction();

                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            initialX = event.getX();
                            initialY = event.getY();
                            // On touch down the parent is told not to intercept, so the pager sees
                            // the gesture before the list can claim it as a scroll.
                            view.getParent().requestDisallowInterceptTouchEvent(true);
                            break;

                        case MotionEvent.ACTION_MOVE:
                            float dx = Math.abs(event.getX() - initialX);
                            float dy = Math.abs(event.getY() - initialY);

                            // Worked example: dx = 4, dy = 15 is treated as vertical, so the
                            // parent may intercept and scroll the list. dx = 15, dy = 4 keeps the
                            // gesture in the pager. If both stay at 10 px or less, the state from
                            // ACTION_DOWN is kept.
                            if (dy > dx && dy > SCROLL_THRESHOLD) {
                                view.getParent().requestDisallowInterceptTouchEvent(false);
                            } else if (dx > SCROLL_THRESHOLD) {
                                view.getParent().requestDisallowInterceptTouchEvent(true);
                            }
                            break;

                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            // When the gesture ends, interception is handed back to the parent so
                            // later list scrolls behave normally.
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }

                    // Returns false so the ViewPager still handles the event itself. This listener
                    // only steers whether the parent may intercept.
                    return false;
                }
            });
        }
    }

    class ViewHolderAllianceTally extends RecyclerView.ViewHolder {

        LinearLayout ll_partygroup_container, ll_alliance_tally, llshareContent;

        RecyclerView rv_party_group_listing;

        AppCompatImageView share_graph;
        AppCompatTextView tv_alliance_tally_title, mintextview, maxtextview;

        private PieChart halfPieChart;


        public ViewHolderAllianceTally(View itemView) {
            super(itemView);

            share_graph = itemView.findViewById(R.id.share_graph);
            llshareContent = itemView.findViewById(R.id.share_content);
            ll_partygroup_container = itemView.findViewById(R.id.ll_partygroup_container);
            ll_alliance_tally = itemView.findViewById(R.id.ll_alliance_tally);
            rv_party_group_listing = itemView.findViewById(R.id.rv_party_group_listing);
            halfPieChart = itemView.findViewById(R.id.halfPiechart);
            mintextview = itemView.findViewById(R.id.minLimitTextView);
            maxtextview = itemView.findViewById(R.id.maxLimitTextView);
            tv_alliance_tally_title = itemView.findViewById(R.id.tv_alliance_tally_title);

        }
    }

    class ViewHolderExitPoll extends RecyclerView.ViewHolder {
        LinearLayout ll_share_exitpoll;
        LinearLayout llshareContent;
        RecyclerView rv_exitpoll_listing;
        AppCompatImageView shareExitPoll;
        AppCompatTextView tvExitPollTitle, tv_exitpoll_sharetitle;

        public ViewHolderExitPoll(View itemView) {
            super(itemView);
            shareExitPoll = itemView.findViewById(R.id.share_exit_poll);
            rv_exitpoll_listing = itemView.findViewById(R.id.rv_exit_poll);
            tvExitPollTitle = itemView.findViewById(R.id.tv_exitpoll_title);
            tv_exitpoll_sharetitle = itemView.findViewById(R.id.tv_exitpoll_sharetitle);
            ll_share_exitpoll = itemView.findViewById(R.id.ll_share_exitpoll);
            llshareContent = itemView.findViewById(R.id.ll_share_content);

        }
    }

    class ViewHolderAppPhotoGallerySlider extends RecyclerView.ViewHolder {
        public RecyclerView RecyclerViewSlider;
        public RelativeLayout relativeLayout;
        public TextView mLabel;
        public TextView mViewMore, tv_viewMore_election;
        public ConstraintLayout cntr_slider_vertical;

        public ViewHolderAppPhotoGallerySlider(View view) {
            super(view);
            tv_viewMore_election = view.findViewById(R.id.tv_viewMore_election);
            relativeLayout = view.findViewById(R.id.rl_slider_vertical);
            RecyclerViewSlider = view.findViewById(R.id.recycler_view_slider);
            mLabel = view.findViewById(R.id.tv_news_slider_title);
            cntr_slider_vertical = view.findViewById(R.id.cntr_slider_vertical);
            mViewMore = view.findViewById(R.id.tv_viewMore);
            // Reads the adapter's mContext during construction, so mContext must be set before any
            // holder of this type is created.
            mViewMore.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            mViewMore.setVisibility(View.VISIBLE);
            cntr_slider_vertical.setBackgroundColor(ContextCompat.getColor(mContext, R.color.black));

        }
    }

    public class ViewHolderConstituency extends RecyclerView.ViewHolder {
        TextView tv_title_constituency,tvViewAllConstituency;
        RecyclerView rv_constitency;
        LinearLayout ll_election_constituency;
        ImageView iv_constitency;
        CardView cvConstituency;
        public ViewHolderConstituency(View view) {
            super(view);
            try {
                tv_title_constituency = view.findViewById(R.id.tv_title_constituency);
                rv_constitency = view.findViewById(R.id.rv_constitency);
                ll_election_constituency = view.findViewById(R.id.ll_election_constituency);
                iv_constitency = view.findViewById(R.id.iv_constitency);
                cvConstituency = view.findViewById(R.id.cvConstituency);
                tvViewAllConstituency = view.findViewById(R.id.tvViewAllConstituency);
            }catch (Exception ignored){

            }
        }
    }

    class ViewHolderAUTHORHeadr extends RecyclerView.ViewHolder {
        public TextView tvAuthorName;
        public TextView tvAboutAuthor;
        public ImageView ivFacebook;
        public ImageView ivTwitter;
        public RelativeLayout rl_author_details;
        public ImageView ivAuthorImage;
        public TextView tvAuthorImage;
        public LinearLayout llAuthorNewsMain;

        public ViewHolderAUTHORHeadr(View view) {
            super(view);
            ivFacebook = (ImageView) view.findViewById(R.id.ivFacebook);
            ivTwitter = (ImageView) view.findViewById(R.id.ivTwitter);
            rl_author_details = (RelativeLayout) view.findViewById(R.id.rl_author_details);
            tvAuthorName = (TextView) view.findViewById(R.id.tvAuthorName);
            tvAboutAuthor = (TextView) view.findViewById(R.id.tvAboutAuthor);
            ivAuthorImage = (ImageView) view.findViewById(R.id.ivAuthorImage);
            tvAuthorImage = (TextView) view.findViewById(R.id.tvAuthorImage);
        }
    }

    public class MyCustomWebViewClient extends WebViewClient {
        private ProgressBar progressBar;

        public MyCustomWebViewClient(ProgressBar progressBar) {
            this.progressBar = progressBar;
            // The progress bar is shown as soon as the client is created and is hidden only in
            // onPageFinished.
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link is loaded in this same WebView, and returning true stops the system from
            // handing the URL to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
        }
    }

    public class ViewHolderEditPersonalize extends RecyclerView.ViewHolder {

        AppCompatImageView editPersonalize;

        public ViewHolderEditPersonalize(View view) {
            super(view);
            editPersonalize = view.findViewById(R.id.editPersonalize);
            editPersonalize.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no launcher set, the tap does nothing. The launcher's own callback
                    // receives the category screen's result.
                    if (resultLauncher != null) {
                        Intent intent = new Intent(mContext, SelectCategoryActivity.class);
                        intent.putExtra("isFromLaunch", false);
                        resultLauncher.launch(intent);
                    }
                }
            });
        }
    }

    public class ViewHolderElectionBanner extends RecyclerView.ViewHolder {

        LinearLayout articleAds;

        public ViewHolderElectionBanner(View view) {
            super(view);
            articleAds = (LinearLayout) itemView.findViewById(R.id.articleCardListingads);
            // The slot starts empty and hidden. It is only filled when an election ad id is
            // configured, and the value "N/A" (in any letter case) also counts as not configured.
            articleAds.removeAllViews();
            articleAds.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(Amd.election_native_320X50_top) && !Amd.election_native_320X50_top.equalsIgnoreCase("N/A")) {

                CrackleAdView adView = new CrackleAdView(mContext);
                // The ad unit id is the configured value plus the trimmed category name.
                // mCategoryNameEn must therefore be non-null before this holder is built, or
                // trim() throws.
                Helper.showAds(mContext, articleAds, Amd.election_native_320X50_top.trim() + mCategoryNameEn.trim(), "tt", adView);
            }
        }
    }


    public class ViewHolderCricket extends RecyclerView.ViewHolder {

        private TextView team1,team2,currentScore;
        private ImageView mTeam1InningStatus,mTeam2InningStatus;
        private ImageView imteam1,imteam2;
        private RelativeLayout rootLyout;

        public ViewHolderCricket(View view) {
            super(view);
            team1 = view.findViewById(R.id.tv_team1);
            team2 = view.findViewById(R.id.tv_team2);
            imteam1 = view.findViewById(R.id.image_team1);
            imteam2 = view.findViewById(R.id.image_team2);
            currentScore = view.findViewById(R.id.tv_current_Score);
            mTeam1InningStatus = view.findViewById(R.id.image_team1_inning_status);
            mTeam2InningStatus = view.findViewById(R.id.image_team2_inning_status);
            rootLyout = view.findViewById(R.id.layout_cricketBanner);


            rootLyout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The cricket screen opens only when the selected language is not English.
                    // When it is English, taps on the banner do nothing.
                    if(!Helper.isSelectedLanguageEnglish(mContext)) {
                        Intent cricketIntent = new Intent(view.getContext(), CricketActivity.class);
                        cricketIntent.putExtra("sourceName", "LiveUpdate");
                        mContext.startActivity(cricketIntent);
                        // The activity is started before analytics are sent. A failure while
                        // building or sending the GA4 event is caught and printed, so it cannot
                        // break a click that has already navigated.
                        sendGA();
                        try {
                            Bundle bundle = new Bundle();
                            bundle.putString("content_title", "na");
                            bundle.putString("section_name", "cricket_live");
                            bundle.putString("publish_date", "na");
                            bundle.putString("select_type", "cricket");
                            bundle.putString("author", "na");
                            bundle.putString("story_id", "na");
                            bundle.putString("sub_category", "na");
                            // May be null if the adapter's category name was never set.
                            bundle.putString("category", mCategoryNameEn);
                            bundle.putString("update_date", "na");
                            bundle.putString("posted_by", "na");
                            Helper.sendGA4BundleEvent(mContext, "content_click", "listing", bundle);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }

        /**
         * Dimension slots 1 to 4 are section, page, screen type and language. The event is
         * reported as the "Live cricket tab" screen.
         */
        void sendGA() {
            HashMap<Integer, String> customDimensionsMap = new HashMap<>();
            customDimensionsMap.put(1, "Live Cricket");
            customDimensionsMap.put(2, "Live Cricket");
            customDimensionsMap.put(3, "Listing");
            if (mContext != null) {
                // A stored preference of 2 is reported as "Hindi". Any other value, or a null
                // context, is reported as "English".
                if (Helper.getIntValueFromPrefs(mContext, Constant.AppPrefences.PREFERRED_LANGUAGE) == 2) {
                    customDimensionsMap.put(4, "Hindi");
                } else {
                    customDimensionsMap.put(4, "English");
                }
            } else {
                customDimensionsMap.put(4, "English");
            }

            // Without a context, the dimensions map is built but never sent.
            if (mContext != null) {
                Helper.sendCustomDimensiontoGA(mContext, "Live cricket tab", customDimensionsMap, "page_url");
            }

        }
    }

}
