/*
 * Shows a paged list of news articles for one category key, topic or search term, or for a strip
 * of trending hashtags whose first tag is selected automatically. Each page is requested through
 * the view model with a sub-URL from getUrl, built from mSubkey and the page counter cp. Loaded
 * pages are mixed with ad and recommendation placeholders in one shared list that the adapter
 * draws. Pages are also cached in the local database under mSubkey, and that cache is what the
 * screen shows when there is no connection. A per-item popup menu shares, bookmarks or downloads
 * an article through callForArticleDetail and the bookmark view-model calls. onPause and onResume
 * share an application flag that decides whether returning to the screen resets the list and
 * reloads it.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.PopupMenu;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellerio.apmobilesdk.ads.ApBanner;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.libraries.searchinapps.GetSearchSuggestionsViewGeneratorCallback;
import com.google.android.libraries.searchinapps.GetTrendingSearchesViewOptions;
import com.google.android.libraries.searchinapps.SearchInAppsService;
import com.google.android.libraries.searchinapps.SearchSuggestionsViewGenerator;
import com.google.android.libraries.searchinapps.SearchSuggestionsViewOptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.database.AppDatabase;
import com.branorex.zalrira.android.activity.data.database.DBHelper;
import com.branorex.zalrira.android.activity.data.model.AdsBanner;
import com.branorex.zalrira.android.activity.data.model.AdsBannerCategory;
import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.data.model.MgidListing;
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory;
import com.branorex.zalrira.android.activity.data.model.RootResponse;
import com.branorex.zalrira.android.activity.data.model.Trend;
import com.branorex.zalrira.android.activity.data.model.bookmark.BookmarkActionRequest;
import com.branorex.zalrira.android.activity.data.model.bookmark.BookmarkActionResponse;
import com.branorex.zalrira.android.activity.data.model.bookmark.BookmarkRequest;
import com.branorex.zalrira.android.activity.data.model.bookmark.CheckBookmarkResponse;
import com.branorex.zalrira.android.activity.data.viewmodel.AurPadheViewModel;
import com.branorex.zalrira.android.activity.data.viewmodel.SearchInAppsViewModel;
import com.branorex.zalrira.android.activity.interfaces.DocsCallback;
import com.branorex.zalrira.android.activity.interfaces.StringResponseCallback;
import com.branorex.zalrira.android.activity.network.Apiinterface.AdFailedToLoadCallBack;
import com.branorex.zalrira.android.activity.network.Apiinterface.AdLoadSelleRioCallBack;
import com.branorex.zalrira.android.activity.network.Apiinterface.DocsApi;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallHandler;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient;
import com.branorex.zalrira.android.activity.ui.adapter.AurPadheAdapter;
import com.branorex.zalrira.android.activity.ui.customviews.ProgressDialogAsync;
import com.branorex.zalrira.android.activity.user.ui.ActivityLogin;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.CustomTypefaceSpan;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.branorex.zalrira.android.activity.utils.XMLParser;
import com.taboola.android.TBLClassicUnit;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;

import tech.jalvalor.core_sdk.ads.CrackleAdView;

public class AurPadheActivity extends ActivityBase {

    private static String TAG = "AurPadheActivity";
    private RecyclerView mRecyclerView;
    ProgressBar mProgresBar;
    private LinearLayoutManager mLayoutManager;
    RootJsonCategory mHomeJSON;
    private String mSublabel;
    private String mCategoryName;
    private String mCategoryNameEn;
    private String mSublabelhn;
    AppCompatTextView text_screen_title, tv_no_dta;
    /**
     * Page counter sent as the cp query parameter. It is incremented before each request, so after
     * a reset to 0 the first request asks for cp=1. The scroll listener and loadMore also compare
     * it with the list size divided by 10.
     */
    private int cp = 0;
    private String mSubkey;
    /**
     * Written by the scroll listener on every scroll event and compared with totalItemCount to
     * decide when the next page is needed.
     */
    private int lastVisibleItem = 0;
    private int totalItemCount = 0;
    /**
     * Mixed list of Docs, AdsBanner, AdsBannerCategory and recommendation-unit views. The adapter
     * is given this same reference, so changes to it followed by a notify call are what the user
     * sees. initViews replaces it with a new list before any adapter is built.
     */
    private ArrayList<Object> articleList = new ArrayList<>();
    boolean isAdsLoaded = false;
    boolean isFeedLoaded = false;
    private boolean flagCTN = false;
    TextView textViewHashTag;
    private boolean isTrending = false;
    private boolean isSideMenu = false;
    private boolean isStateListing = false;
    private boolean isMP_CG = false;
    /**
     * Number of rows from the end at which the next page is requested. With 22 rows loaded, paging
     * starts once position 17 becomes the last visible one.
     */
    private int visibleThreshold = 5;
    FrameLayout fl_search;
    private AurPadheViewModel mViewModel;
    /**
     * Guards paging so that only one page request is in flight. It is true until bindAdapter
     * clears it, set to true by the scroll listener when a page starts, and cleared again only
     * when loadMore receives a non-null page.
     */
    private boolean loadingLoadMore = true;
    private AurPadheAdapter mAdapter;
    private RecyclerView.OnScrollListener mScrollListener;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Stops loadCategory250Ad from running more than once per list. It is reset on a tag click, on
     * resume and after a search launch.
     */
    private boolean categoryAdCalled = false;
    private boolean categoryAdShown = false;
    /**
     * Marks that the category ad placeholder has already been inserted into articleList, so later
     * pages do not insert it again.
     */
    private boolean isAdded = false;
    /**
     * Size of articleList right after the first page and its top banner were added. loadMore uses
     * it as the insertion index of the category ad, which places that ad just after the first
     * page.
     */
    private int categorySize = 10;
    /**
     * Placeholder row for the category ad. The same instance is reused across reloads, and its ad
     * view is attached or cleared by loadCategory250Ad, onResume and onPause.
     */
    private AdsBannerCategory adsBannerCategory;
    private AdManagerAdView adsBannerCategoryAdView;
    /**
     * Reset together with obRecommendations in getData before each fresh non-trending fetch.
     */
    private int obCount = 0;
    private int numRecs = 0;
    private final ArrayList<MgidListing> obRecommendations = new ArrayList<>();

    private LinearLayout adsContainer;
    private boolean baseUrl_Status;
    private EditText txtSpeechInput;

    private boolean isSearchClicked = false;

    /**
     * Created in onCreate and used by getData to request the trending-searches view in trending
     * mode.
     */
    private SearchInAppsService service;
    private ConstraintLayout suggestionsContainer;
    private SearchInAppsViewModel model;


    TextView tv_trending_title;
    /**
     * Upper limit on how many trending searches the suggestions view is asked for.
     */
    static final int MAX_NUM_TRENDS = 10;

    /**
     * Public flags that the check methods set when the popup opens. The menu click handlers read
     * them to choose between adding and removing a bookmark or a download, and flip them after
     * each successful change.
     */
    public boolean isArticleBookmarked = false;
    public boolean isArticleDownloaded = false;

    CrackleAdView crackleAdView;
    private CoordinatorLayout coordinatorLayout;
    private static final float MINIMUM = 25.0f;
    /**
     * Parsed into a Uri and passed to Helper.buildDeepLink when sharing an article.
     */
    private static String DEEP_LINK_URL = "https://deeplink.example";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The theme is set before super.onCreate and setContentView so that the layout is inflated
        // with the dark or light style.
        if (Helper.getTheme(AurPadheActivity.this)) {
            setTheme(R.style.FeedActivityThemeDark);
        } else {
            setTheme(R.style.FeedActivityThemeLight);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aurpadhe);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Shared config loaded elsewhere. It may be null, so every read below checks it before
        // using its items.
        mHomeJSON = ZalriraApplication.getInstance().mJsonFile;


        service = SearchInAppsService.create(this);
        model = new ViewModelProvider(this).get(SearchInAppsViewModel.class);

        crackleAdView = new CrackleAdView(this);

        adsBannerCategory = new AdsBannerCategory();
        text_screen_title = (AppCompatTextView) findViewById(R.id.text_screen_title);
        tv_no_dta = (AppCompatTextView) findViewById(R.id.tv_no_dta);

        txtSpeechInput = (EditText) findViewById(R.id.inputSearch);
        suggestionsContainer = (ConstraintLayout) findViewById(R.id.suggestions_container);
        // Tapping the title closes the screen. It also clears refreshonResume so that the screen
        // below is not refreshed by this exit.
        text_screen_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ZalriraApplication.getInstance().refreshonResume = false;
                finish();
            }
        });
        // Extras choose the mode and content. baseUrl_status defaults to true and the mode flags
        // default to false, so an intent with only sub_key and labels opens a plain category
        // listing.
        if (getIntent() != null) {
            mSubkey = getIntent().getStringExtra("sub_key");
            mSublabelhn = getIntent().getStringExtra("sub_labelhn");
            mSublabel = getIntent().getStringExtra("sub_label");
            mCategoryName = getIntent().getStringExtra("cat_label");
            mCategoryNameEn = getIntent().getStringExtra("cat_label_en");
            baseUrl_Status = getIntent().getBooleanExtra("baseUrl_status", true);
            isTrending = getIntent().getBooleanExtra("trending_tag", false);
            isSideMenu = getIntent().getBooleanExtra("isSideMenu", false);
            isStateListing = getIntent().getBooleanExtra("state_listing", false);
            isMP_CG = getIntent().getBooleanExtra("isMpCg", false);
            text_screen_title.setText(mSublabelhn);

            // Trending mode turns the title into a full-width header with a close icon and wires
            // the search box. Any other mode hides the suggestions container.
            if (isTrending) {
                text_screen_title.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                text_screen_title.setPadding(20, 40, 40, 0);
                text_screen_title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_grey, 0);

                // The trending-searches container is shown only when the config's
                // isShowGoogleTrends equals "yes", ignoring case.
                if (mHomeJSON != null && mHomeJSON.items != null && mHomeJSON.items.isShowGoogleTrends != null && mHomeJSON.items.isShowGoogleTrends.equalsIgnoreCase("yes")) {
                    suggestionsContainer.setVisibility(View.VISIBLE);
                }

                findViewById(R.id.imagebutton_search).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Text that is blank after trimming shows a toast and starts no search.
                        if (TextUtils.isEmpty(txtSpeechInput.getText().toString().trim())) {
                            Toast.makeText(AurPadheActivity.this, getString(R.string.please_enter_some_text), Toast.LENGTH_LONG).show();
                        } else {
                            callforSearchQuery("search_icon");
                        }
                    }
                });
                txtSpeechInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId,
                                                  KeyEvent event) {
                        // Only the IME "done" action is consumed (returns true). Other actions
                        // return false so the system handles them.
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            if (TextUtils.isEmpty(txtSpeechInput.getText().toString().trim())) {
                                Toast.makeText(AurPadheActivity.this, getString(R.string.please_enter_some_text), Toast.LENGTH_LONG).show();
                            } else {
                                callforSearchQuery("enter_click");
                            }
                            return true;
                        }
                        return false;
                    }
                });
            } else {
                suggestionsContainer.setVisibility(View.GONE);
            }
        }

        // initViews must run first, because getData uses the progress bar, the trending title, the
        // search frame and the view model that it assigns.
        initViews();
        getData();

    }

    /**
     * Opens a new instance of this screen as a search listing. No trending_tag extra is set, so
     * that instance runs in plain listing mode. The key comes from the trimmed text with spaces
     * turned into hyphens, so " cricket world cup " becomes "key=topic&value=cricket-world-cup".
     * The labels keep the text untrimmed.
     */
    public void callforSearchQuery(String select_type) {
        // The text is captured before the box is cleared, because the analytics calls after
        // startActivity still need it.
        String cta_txt = txtSpeechInput.getText().toString();
        Bundle bundle = new Bundle();
        bundle.putString("select_type", select_type);
        bundle.putString("cta_text", cta_txt);
        bundle.putString("section_name", "header");
        Helper.sendGA4BundleEvent(AurPadheActivity.this, "search_term_entered", "search", bundle);
        Intent intent = new Intent(AurPadheActivity.this, AurPadheActivity.class);
        intent.putExtra("sub_key", "key=topic&value=" + txtSpeechInput.getText().toString().trim().replace(" ", "-").trim());
        intent.putExtra("sub_label", txtSpeechInput.getText().toString());
        intent.putExtra("sub_labelhn", txtSpeechInput.getText().toString());
        intent.putExtra("sub_labelhn", txtSpeechInput.getText().toString());
        intent.putExtra("cat_label", "search_result");
        intent.putExtra("cat_label_en", "search_result");
        txtSpeechInput.setText("");
        startActivity(intent);
        Helper.sendScreentoGA(this, "search_listing");
        Helper.sendEventSearch(AurPadheActivity.this, cta_txt);
        // Makes the coming onPause reset the category ad state and clear the resume flag, so this
        // screen does not reload when the user returns from the results.
        isSearchClicked = true;
    }

    /**
     * Online, this clears old cached rows and fetches either the category feed or the trending
     * tags plus trending searches. Offline, it builds the list from cached rows for mSubkey and
     * always shows a no-internet alert.
     */
    private void getData() {
        if (Helper.isConnected(AurPadheActivity.this)) {
            mProgresBar.setVisibility(View.VISIBLE);
            if (!isTrending) {
                tv_trending_title.setVisibility(View.GONE);
                fl_search.setVisibility(View.GONE);
                // Delete old data for base category
                DBHelper.deleteDocsRows(AurPadheActivity.this, mSubkey);
                obCount = 0;
                obRecommendations.clear();
                getFeedFromServer();
            } else {
                // When opened from the side menu, the trending screen hides the search box.
                if (isSideMenu) {
                    fl_search.setVisibility(View.GONE);
                } else {
                    fl_search.setVisibility(View.VISIBLE);
                }
                tv_trending_title.setVisibility(View.VISIBLE);
                // The hashtag callback selects the first tag and starts the article fetch itself,
                // so no feed request is made here for trending mode.
                getHashTagFromServer();
                if (mHomeJSON != null && mHomeJSON.items != null && mHomeJSON.items.isShowGoogleTrends != null && mHomeJSON.items.isShowGoogleTrends.equalsIgnoreCase("yes")) {
                    // Asks the search service for at most MAX_NUM_TRENDS trending searches in a
                    // compact carousel. On success the layout is replaced by the one the view
                    // model holds, and the theme follows the app theme.
                    service.getTrendingSearchesView(new GetTrendingSearchesViewOptions()
                                    .setMaxNumTrends(MAX_NUM_TRENDS)
                                    .setTrendingSearchesViewOptions(new SearchSuggestionsViewOptions()
                                            .setLayout(
                                                    SearchSuggestionsViewOptions.Layout.COMPACT_CAROUSEL)),
                            new GetSearchSuggestionsViewGeneratorCallback() {
                                @Override
                                public void onSuccess(SearchSuggestionsViewGenerator viewGenerator) {
                                    if (viewGenerator != null) {
                                        viewGenerator.getViewOptions().setLayout(model.getCheckedLayout());

                                        if (Helper.getTheme(AurPadheActivity.this)) {
                                            viewGenerator.getViewOptions().setTheme(SearchSuggestionsViewOptions.Theme.NIGHT);
                                        } else {
                                            viewGenerator.getViewOptions().setTheme(SearchSuggestionsViewOptions.Theme.DAY);
                                        }

                                        suggestionsContainer.setVisibility(View.VISIBLE);
                                        // Old content is removed before the new view is added, so
                                        // a repeated load does not stack carousels.
                                        suggestionsContainer.removeAllViews();
                                        View mView = viewGenerator.populateView(AurPadheActivity.this);
                                        if (Helper.getTheme(AurPadheActivity.this)) {
                                            mView.setBackgroundColor(Color.BLACK);
                                            suggestionsContainer.setBackgroundColor(Color.BLACK);
                                        } else {
                                            mView.setBackgroundColor(Color.WHITE);
                                            suggestionsContainer.setBackgroundColor(Color.WHITE);
                                        }
                                        suggestionsContainer.addView(mView);
                                    }
                                }

                                @Override
                                public void onError(String error) {
                                    // On error the container is hidden and emptied, and the rest
                                    // of the screen is unchanged.
                                    suggestionsContainer.setVisibility(View.GONE);
                                    suggestionsContainer.removeAllViews();
                                }
                            });
                }
            }
        } else {
            // Offline path. The first cached row is marked bigImage as the hero item, as the
            // online first page does. cleanUp is called right after the read. No scroll listener
            // is attached here, so the cached list does not page.
            articleList.clear();
            List<Docs> allList = AppDatabase.getInstance(AurPadheActivity.this).getDocsDao().getAllList(mSubkey);
            AppDatabase.getInstance(AurPadheActivity.this).cleanUp();
            if (allList != null && allList.size() > 0) {
                Docs adBean = allList.get(0);
                adBean.setmUiType("bigImage");
                allList.remove(0);
                articleList.add(adBean);
                articleList.addAll(allList);
                mAdapter = new AurPadheAdapter(articleList, mRecyclerView, AurPadheActivity.this, mCategoryName, mCategoryNameEn, baseUrl_Status, mSublabel, isTrending,
                        (position, sender) -> performOptionsMenuClick(position, sender));
                mRecyclerView.setAdapter(mAdapter);
            }

            // The alert text depends on the chosen language: a string resource for English and a
            // constant otherwise.
            if (Helper.isSelectedLanguageEnglish(AurPadheActivity.this)) {
                Helper.showAlertDialog(AurPadheActivity.this, Constant.AppUtilsMsg.ALERT, getString(R.string.eng_no_internet_available), "OK");
            } else {
                Helper.showAlertDialog(AurPadheActivity.this, Constant.AppUtilsMsg.ALERT, Constant.AppUtilsMsg.NO_INTERNET, "OK");
            }
        }
    }

    /**
     * Asks the bookmark service whether the article at selectPostion is bookmarked, then sets the
     * menu icon and isArticleBookmarked in the callback. The request goes out only for a logged-in
     * user with a token, a valid position holding Docs, and a non-empty article id. Otherwise the
     * flag stays false and the icon keeps its default.
     */
    public void checkArticleBookmarked(int selectPostion, MenuItem menu_bookmark) {
        isArticleBookmarked = false;
        String USER_AUTH_TOKEN = Helper.getStringValuefromPrefs(AurPadheActivity.this, "auth_token");
        boolean IS_LOGGED_IN = Helper.getBooleanValueFromPrefs(AurPadheActivity.this, Constant.AppPrefences.IS_LOGGED_IN);
        if (!TextUtils.isEmpty(USER_AUTH_TOKEN) && IS_LOGGED_IN) {
            if (articleList != null && articleList.size() > selectPostion && articleList.get(selectPostion) instanceof Docs) {
                Docs mDocs = (Docs) articleList.get(selectPostion);
                if (mDocs.mID != null && !TextUtils.isEmpty(mDocs.mID)) {
                    int LOGGED_IN_USER_ID = Helper.getIntValueFromPrefs(AurPadheActivity.this, Constant.AppPrefences.LOGGED_IN_USER_ID);
                    BookmarkActionRequest mRequest = new BookmarkActionRequest();
                    mRequest.setArticleid(mDocs.mID);
                    mRequest.setProductname(ZalriraApplication.getInstance().BOOKMARK_SITE_ID);
                    mRequest.setUserid(String.valueOf(LOGGED_IN_USER_ID));


                    RootJsonCategory mJsonFile = ZalriraApplication.getInstance().mJsonFile;
                    // The config's bookmark_baseurl, when non-empty, replaces this default
                    // endpoint. The add and delete handlers repeat the same choice.
                    String bookmarkUrl = "https://comments-api.news.example/";

                    if (mJsonFile != null && mJsonFile.items != null && !TextUtils.isEmpty(mJsonFile.items.bookmark_baseurl))
                        bookmarkUrl = mJsonFile.items.bookmark_baseurl;


                    mViewModel.checkBookmarkedArticle(bookmarkUrl, mRequest, object -> {
                        if (object != null) {
                            if (object instanceof CheckBookmarkResponse) {
                                CheckBookmarkResponse mCheckBookmarkResponse = (CheckBookmarkResponse) object;
                                // A bookmarks value of true shows the selected icon. Any other
                                // answer with a CheckBookmarkResponse shows the theme's plain icon
                                // and clears the flag.
                                if (mCheckBookmarkResponse.getData() != null && mCheckBookmarkResponse.getData().getBookmarks()) {
                                    menu_bookmark.setIcon(R.drawable.ic_bookmark_selected);
                                    isArticleBookmarked = true;
                                } else {
                                    if (Helper.getTheme(AurPadheActivity.this)) {
                                        menu_bookmark.setIcon(R.drawable.ic_bookmark);
                                    } else {
                                        menu_bookmark.setIcon(R.drawable.ic_bookmark_menu);
                                    }
                                    isArticleBookmarked = false;
                                }
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Checks the local download table for the article's id and returns true when at least one row
     * exists, also setting the menu icon and isArticleDownloaded. It returns false for a user who
     * is not logged in, for a bad position, and when any exception occurs. The database cleanUp
     * runs in the finally block on every path.
     */
    public boolean checkArticleDownloadStatus(int selectPostion, MenuItem menu_download) {
        boolean isPresent = false;
        isArticleDownloaded = false;
        AppDatabase mAppDatabase = AppDatabase.getInstance(AurPadheActivity.this);
        try {

            String USER_AUTH_TOKEN = Helper.getStringValuefromPrefs(AurPadheActivity.this, "auth_token");
            boolean IS_LOGGED_IN = Helper.getBooleanValueFromPrefs(AurPadheActivity.this, Constant.AppPrefences.IS_LOGGED_IN);
            if (!TextUtils.isEmpty(USER_AUTH_TOKEN) && IS_LOGGED_IN) {
                if (articleList != null && articleList.size() > selectPostion && articleList.get(selectPostion) instanceof Docs) {
                    Docs mDocs = (Docs) articleList.get(selectPostion);
                    if (mAppDatabase.getDocsBookDao().checkBookMarkStatus(mDocs.mID).size() > 0) {
                        isPresent = true;
                        menu_download.setIcon(R.drawable.ic_downloadarticle_selected);
                        isArticleDownloaded = true;
                    } else {
                        if (Helper.getTheme(AurPadheActivity.this)) {
                            menu_download.setIcon(R.drawable.ic_download_article);
                        } else {
                            menu_download.setIcon(R.drawable.ic_download_article_menu);
                        }
                        isArticleDownloaded = false;
                    }
                }
            }

        } catch (Exception e) {
        } finally {
            mAppDatabase.cleanUp();
        }
        return isPresent;
    }

    /**
     * Builds the three-item popup for the row at position, anchored to the tapped view. Titles are
     * drawn in the app's asset font and icons start in their theme defaults. Bookmark and download
     * are shown only when the language is not English, and only then are their states checked.
     * Share is always shown.
     */
    private void performOptionsMenuClick(int position, View sender) {
        PopupMenu popupMenu = new PopupMenu(AurPadheActivity.this, sender);
        popupMenu.inflate(R.menu.option_menu);

        final MenuItem menu_share = popupMenu.getMenu().findItem(R.id.menu_share);
        final MenuItem menu_bookmark = popupMenu.getMenu().findItem(R.id.menu_bookmark);
        final MenuItem menu_download = popupMenu.getMenu().findItem(R.id.menu_download);

        SpannableString s1 = new SpannableString(menu_share.getTitle().toString());
        SpannableString s2 = new SpannableString(menu_bookmark.getTitle().toString());
        SpannableString s3 = new SpannableString(menu_download.getTitle().toString());
        // One font instance and one span object are shared by all three titles.
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/djheaduni.ttf");
        CustomTypefaceSpan typefaceSpan = new CustomTypefaceSpan(font);
        s1.setSpan(typefaceSpan, 0, s1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        s2.setSpan(typefaceSpan, 0, s2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        s3.setSpan(typefaceSpan, 0, s3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        menu_share.setTitle(s1);
        menu_bookmark.setTitle(s2);
        menu_download.setTitle(s3);


        if (Helper.getTheme(AurPadheActivity.this)) {
            menu_bookmark.setIcon(R.drawable.ic_bookmark);
            menu_download.setIcon(R.drawable.ic_download_article);
        } else {
            menu_bookmark.setIcon(R.drawable.ic_bookmark_menu);
            menu_download.setIcon(R.drawable.ic_download_article_menu);
        }

        // Both checks start before the popup appears. The bookmark check is asynchronous, so its
        // icon may change after the menu is already on screen.
        if (!Helper.isSelectedLanguageEnglish(AurPadheActivity.this)) {
            checkArticleBookmarked(position, menu_bookmark);
            checkArticleDownloadStatus(position, menu_download);
            menu_bookmark.setVisible(true);
            menu_download.setVisible(true);
        } else {
            menu_bookmark.setVisible(false);
            menu_download.setVisible(false);
        }
        menu_share.setVisible(true);
        // Each recognised item returns true. A null item or any other id falls through to return
        // false.
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item != null) {
                    if (item.getItemId() == R.id.menu_share) {
                        // Share is acted on only when the row still holds a Docs.
                        // callForArticleDetail fetches the full article before building the link.
                        if (articleList != null && articleList.size() > position && articleList.get(position) instanceof Docs) {
                            callForArticleDetail(position, menu_share, "share");
                        }
                        return true;
                    }else if(item.getItemId() == R.id.menu_bookmark){
                        try {
                            String USER_AUTH_TOKEN = Helper.getStringValuefromPrefs(AurPadheActivity.this, "auth_token");
                            String LOGGED_IN_USER = Helper.getStringValuefromPrefs(AurPadheActivity.this, "logged_in_user_email");

                            boolean IS_LOGGED_IN = Helper.getBooleanValueFromPrefs(AurPadheActivity.this, Constant.AppPrefences.IS_LOGGED_IN);
                            int LOGGED_IN_USER_ID = Helper.getIntValueFromPrefs(AurPadheActivity.this, Constant.AppPrefences.LOGGED_IN_USER_ID);
                            // Bookmarking also needs a positive stored user id. The download
                            // branch does not check the user id.
                            if (!TextUtils.isEmpty(USER_AUTH_TOKEN) && IS_LOGGED_IN && LOGGED_IN_USER_ID > 0) {
                                if (articleList != null && articleList.size() > position && articleList.get(position) instanceof Docs) {
                                    Docs mDocs = (Docs) articleList.get(position);
                                    // Builds the public article URL from the slug parts and id
                                    // with ".html" appended. The same URL is sent as the bookmark
                                    // url and in the analytics events.
                                    String WebURlf = Helper.getWebURL(mDocs.mWebTitle_F_Url, mDocs.mWebcategory_f_url, mDocs.mWebsubcategory_f_url, mDocs.state_f_url, mDocs.city_f_url, mDocs.mID);
                                    String shareUrl = Constant.Config.WEB_SHARE_URL + WebURlf + ".html";

                                    if (!isArticleBookmarked) {
                                        // Adding needs a non-empty headline. Summary and thumbnail
                                        // fall back to empty strings when missing.
                                        if (mDocs.mHeadline != null && !TextUtils.isEmpty(mDocs.mHeadline)) {
                                            String summary = "";
                                            String mImgThumb1 = "";
                                            if (!TextUtils.isEmpty(mDocs.mSummary)) {
                                                summary = mDocs.mSummary;
                                            }
                                            if (!TextUtils.isEmpty(mDocs.mImgThumb1)) {
                                                mImgThumb1 = mDocs.mImgThumb1;
                                            }


                                            BookmarkRequest mBookmarkRequest = new BookmarkRequest();
                                            mBookmarkRequest.setHeadline(mDocs.mHeadline);
                                            mBookmarkRequest.setImgurl(mImgThumb1);
                                            mBookmarkRequest.setSummary(summary);
                                            mBookmarkRequest.setProjectid(mDocs.mID);
                                            mBookmarkRequest.setUrl(shareUrl);
                                            mBookmarkRequest.setSsouid(String.valueOf(LOGGED_IN_USER_ID));
                                            mBookmarkRequest.setType("article");
                                            // The language field is "en" or "hi" depending on the
                                            // chosen app language.
                                            if (Helper.isSelectedLanguageEnglish(AurPadheActivity.this)) {
                                                mBookmarkRequest.setLanguage("en");
                                            } else {
                                                mBookmarkRequest.setLanguage("hi");
                                            }
                                            mBookmarkRequest.setMedium("app");
                                            mBookmarkRequest.setSiteName(ZalriraApplication.getInstance().BOOKMARK_SITE_ID);

                                            mBookmarkRequest.setHeadline(mDocs.mHeadline);
                                            if (LOGGED_IN_USER != null && !LOGGED_IN_USER.isEmpty()) {
                                                mBookmarkRequest.setEmail(LOGGED_IN_USER);
                                            }
                                            mBookmarkRequest.setMedium("app");
                                            String bookmarkbaseUrl = "https://comments-api.news.example/";
                                            RootJsonCategory mJsonFile = ZalriraApplication.getInstance().mJsonFile;

                                            if (mJsonFile != null && mJsonFile.items != null && !TextUtils.isEmpty(mJsonFile.items.bookmark_baseurl))
                                                bookmarkbaseUrl = mJsonFile.items.bookmark_baseurl;


                                            // The add counts as successful only when the reply is
                                            // a BookmarkActionResponse. Only then do the icon, the
                                            // flag and the two analytics events change.
                                            mViewModel.addBookmarkArticle(bookmarkbaseUrl, mBookmarkRequest, object -> {
                                                if (object != null) {
                                                    if (object instanceof BookmarkActionResponse) {
                                                        menu_bookmark.setIcon(R.drawable.ic_bookmark_selected);
                                                        isArticleBookmarked = true;
                                                        Helper.sendClevertapBookmarkActionEvents(AurPadheActivity.this, "Article", "Add", shareUrl);
                                                        Helper.sendContentMoreClickEvents(AurPadheActivity.this, "article", "bookmark_add", mDocs);
                                                    }
                                                }
                                            });
                                        }
                                    } else {
                                        // Removal sends only the article, user and site ids. It
                                        // counts as successful when the reply is a
                                        // CheckBookmarkResponse with non-null data.
                                        BookmarkActionRequest mRequest = new BookmarkActionRequest();
                                        mRequest.setArticleid(mDocs.mID);
                                        mRequest.setUserid(String.valueOf(LOGGED_IN_USER_ID));
                                        mRequest.setProductname(ZalriraApplication.getInstance().BOOKMARK_SITE_ID);

                                        RootJsonCategory mJsonFile = ZalriraApplication.getInstance().mJsonFile;
                                        String deleteBookmarkbaseUrl = "https://comments-api.news.example/";

                                        if (mJsonFile != null && mJsonFile.items != null && !TextUtils.isEmpty(mJsonFile.items.bookmark_baseurl))
                                            deleteBookmarkbaseUrl = mJsonFile.items.bookmark_baseurl;


                                        mViewModel.deleteBookmarkArticle(deleteBookmarkbaseUrl, mRequest, object -> {
                                            if (object != null) {
                                                if (object instanceof CheckBookmarkResponse) {
                                                    CheckBookmarkResponse mCheckBookmarkResponse = (CheckBookmarkResponse) object;
                                                    if (mCheckBookmarkResponse.getData() != null) {
                                                        if (Helper.getTheme(AurPadheActivity.this)) {
                                                            menu_bookmark.setIcon(R.drawable.ic_bookmark);
                                                        } else {
                                                            menu_bookmark.setIcon(R.drawable.ic_bookmark_menu);
                                                        }
                                                        isArticleBookmarked = false;
                                                        Helper.sendClevertapBookmarkActionEvents(AurPadheActivity.this, "Article", "Delete", shareUrl);
                                                        Helper.sendContentMoreClickEvents(AurPadheActivity.this, "article", "bookmark_delete", mDocs);
                                                    }
                                                }
                                            }
                                        });
                                    }

                                }
                            } else {
                                // Users who are not logged in are sent to login. The source extra
                                // tells the login screen which action started it.
                                Intent i = new Intent(AurPadheActivity.this, ActivityLogin.class)
                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                i.putExtra("source", "news_bookmark");
                                startActivity(i);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        return true;
                    }
                    else if (item.getItemId() == R.id.menu_download) {
                        try {
                            String USER_AUTH_TOKEN = Helper.getStringValuefromPrefs(AurPadheActivity.this, "auth_token");
                            boolean IS_LOGGED_IN = Helper.getBooleanValueFromPrefs(AurPadheActivity.this, Constant.AppPrefences.IS_LOGGED_IN);
                            if (!TextUtils.isEmpty(USER_AUTH_TOKEN) && IS_LOGGED_IN) {
                                // Downloading fetches the full article body first, because only
                                // the list fields are held locally.
                                callForArticleDetail(position, menu_download, "download");
                            } else {
                                Intent i = new Intent(AurPadheActivity.this, ActivityLogin.class)
                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                i.putExtra("source", "news_download");
                                startActivity(i);
                            }
                        } catch (Exception a) { }


                    return true; }
                }
                return false;
            }
        });

        // Force the popup to show item icons
        try {
            // PopupMenu hides item icons by default. This finds its private mPopup helper by
            // reflection and calls setForceShowIcon(true) on it. If the field or method is
            // missing, the exception is logged and the menu shows without icons.
            Field[] fields = popupMenu.getClass().getDeclaredFields();
            for (Field field : fields)
            {
                if ("mPopup".equals(field.getName()))
                {
                    field.setAccessible(true);
                    Object menuPopupHelper = field.get(popupMenu);
                    Class<?> classPopupHelper = Class.forName(menuPopupHelper.getClass().getName());
                    Method setForceIcons = classPopupHelper.getMethod("setForceShowIcon", boolean.class);
                    setForceIcons.invoke(menuPopupHelper, true);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Shown only after the listener and the icon setup are in place.
        popupMenu.show();
    }

    private void initViews() {
        // The view model is scoped to this activity, so the feed, paging, hashtag and bookmark
        // calls all share one instance.
        mViewModel = ViewModelProviders.of(this).get(AurPadheViewModel.class);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        mProgresBar = (ProgressBar) findViewById(R.id.progressBar);
        adsContainer = (LinearLayout) findViewById(R.id.aurPadheAds_Container);
        tv_trending_title = (TextView) findViewById(R.id.tv_trending_title);
        fl_search = (FrameLayout) findViewById(R.id.fl_search);
        // Replaces any earlier list, so adapters built after this point see this instance.
        articleList = new ArrayList<>();
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The bottom banner request starts as soon as the views exist, independent of the feed
        // request.
        loadBottomAd();
    }

    private void loadBottomAd() {
        // Nothing is requested when the bottom banner unit id is empty or "N/A".
        if (!TextUtils.isEmpty(Amd.Listing_bottom_banner) && !Amd.Listing_bottom_banner.equalsIgnoreCase("N/A")) {
            adsContainer.removeAllViews();
            adsContainer.setVisibility(View.GONE);
            // The container stays hidden until an ad loads. If the primary unit fails, users
            // without a subscription get a fallback sticky ad when the config's ad_type is
            // "sellerio".
            Helper.showAds320x50WithCallback(AurPadheActivity.this, adsContainer, Amd.Listing_bottom_banner, new AdFailedToLoadCallBack() {
                @Override
                public void adFailedToLoadCallBack(int errorCode) {
                    // The fallback is skipped for subscribed users. The error code is logged in
                    // every case.
                    boolean isUserSubscribed = Helper.getBooleanValueFromPrefs(AurPadheActivity.this,
                            "is_subscribed_to_package");
                    if (!isUserSubscribed) {
                        RootJsonCategory item = ZalriraApplication.getInstance().mJsonFile;
                        if (item != null && item.items.ad_type != null && !TextUtils.isEmpty(item.items.ad_type)) {
                            if (item.items.ad_type.equalsIgnoreCase("sellerio")) {
                                Helper.loadSelleRioStickyAdCallback(AurPadheActivity.this, new AdLoadSelleRioCallBack() {
                                    @Override
                                    public void adsLoaded(ApBanner item, boolean status) {
                                        // The container is emptied before the fallback ad view is
                                        // added, so only one banner is shown.
                                        adsContainer.removeAllViews();
                                        adsContainer.addView(item.getAdView(AurPadheActivity.this));

                                        adsContainer.setVisibility(View.VISIBLE);
                                    }

                                    @Override
                                    public void adsFailedToLoad(int adCode, String msg) {
                                        adsContainer.setVisibility(View.GONE);
                                    }
                                });
                            }
                        }
                    }

                    Log.e(TAG, "Ad Failed to load. Error code - " + errorCode);
                }
            });
        }
    }

    /**
     * Requests the next page after the scroll listener sees the end approaching. cp is incremented
     * first, so getUrl asks for the next page number. When the callback gets a non-null page, that
     * page is appended after one-time ad insertions, the adapter is refreshed, the page is cached,
     * and paging is reopened. A null page leaves loadingLoadMore true, so no further page is
     * requested.
     */
    public void loadMore() {
        cp++;
        mViewModel.getLoadMoreDocs(MainActivity.HOMEJSON.items.baseUrl, getUrl(), new DocsCallback() {
            @Override
            public void docsLoadedData(ArrayList<Docs> isFeedLoaded) {
                if (isFeedLoaded != null) {
                    // The category ad is inserted once at categorySize, which is the end of the
                    // first page. For example, with 10 docs plus the top banner, categorySize is
                    // 11, so the ad goes in at index 11 before the second page is appended.
                    if (articleList.size() > 10 && !isAdded && categorySize > 10) {
                        articleList.add(categorySize, adsBannerCategory);
                        isAdded = true;
                    }

                    articleList.addAll(isFeedLoaded);

                    int totalCount = articleList.size();

                    // Integer division decides when a recommendation unit is added. After page 2
                    // the list holds 10 docs, the top banner, the category ad and 10 more docs,
                    // which is 22 items, and 22/10 = 2 = cp. After page 3 it holds 33 items, and
                    // 33/10 = 3. Each such page adds one unit.
                    if (totalCount / 10 == cp) {
                        if (!TextUtils.isEmpty(Amd.Listing_outbrain)) {
                            String taboolaMode = Amd.Listing_outbrain;
                            // The unit is skipped when the mode is "N/A" or "no" and in trending
                            // mode.
                            if (!taboolaMode.equalsIgnoreCase("N/A") && !taboolaMode.equalsIgnoreCase("no") && !isTrending) {
                                Map<String, String> extraProperties = new HashMap<>();
                                extraProperties.put("enableHorizontalScroll", "true");
                                // The page URL for the unit is currentCategoryUrl when it is
                                // non-empty. Otherwise it is a default site for the chosen
                                // language.
                                String pagetitle = "https://news.example/";
                                if(Helper.isSelectedLanguageEnglish(AurPadheActivity.this)) {
                                    if (ZalriraApplication.getInstance().currentCategoryUrl != null && !ZalriraApplication.getInstance().currentCategoryUrl.isEmpty())
                                        pagetitle = ZalriraApplication.getInstance().currentCategoryUrl;
                                    else
                                        pagetitle = "https://english-news.example/";

                                } else {
                                    if(ZalriraApplication.getInstance().currentCategoryUrl != null && !ZalriraApplication.getInstance().currentCategoryUrl.isEmpty())
                                        pagetitle = ZalriraApplication.getInstance().currentCategoryUrl;
                                    else
                                        pagetitle = "https://news.example/";
                                }

                                TBLClassicUnit mClassicUnit = Helper.taboolaMidArticleRecommendations(AurPadheActivity.this, pagetitle, "home", "thumbs-feed-stream", "Mid Home Thumbnails");

                                if (mClassicUnit != null) {
                                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    params.setMargins(60,0, 40, 0);
                                    mClassicUnit.setLayoutParams(params);
                                    if (Helper.getTheme(AurPadheActivity.this))
                                        mClassicUnit.setBackgroundColor(Color.parseColor("#000000"));
                                    else
                                        mClassicUnit.setBackgroundColor(Color.parseColor("#FFFFFF"));

                                    // Inserted three rows before the end, so it appears inside the
                                    // page that was just loaded rather than after it.
                                    articleList.add(articleList.size() - 3, mClassicUnit);
                                }
                            }
                        }
                    }

                    mAdapter.notifyDataSetChanged();
                    // setLoaded is called after the refresh so the adapter knows the page request
                    // has finished.
                    mAdapter.setLoaded();

                    int count = DBHelper.getDocsTotalRows(AurPadheActivity.this, mSubkey);
                    Log.e(mSubkey, "" + count);
                    // Only the new page is cached, under the current key, and only the docs are
                    // stored, not the ad rows.
                    DBHelper.insertAllDocs(AurPadheActivity.this, isFeedLoaded, mSubkey);
                    loadingLoadMore = false;
                }
            }
        });
    }

    /**
     * Loads a page and rebuilds the adapter from it. It is used for the first page, or for page 1
     * again after cp was reset by a tag click or a resume. Each call also sends the listing
     * analytics. An empty or null result shows the no-data text only if nothing is listed yet.
     */
    private void getFeedFromServer() {
        sendGA();
        if (mCategoryName != null && !TextUtils.isEmpty(mCategoryName)) {
            sendSearchLoadMoreEvent(mCategoryName);
        }
        // Incremented before getUrl, so a reset cp of 0 requests cp=1.
        cp++;
        String subUrl = getUrl();
        // Used unless the config supplies a non-empty baseUrl.
        String baseUrl = "https://feeds.news.example";
        if (mHomeJSON != null && mHomeJSON.items.baseUrl != null && !mHomeJSON.items.baseUrl.isEmpty()) {
            baseUrl = mHomeJSON.items.baseUrl;
        }
        mViewModel.getDocs(baseUrl, subUrl).observe(AurPadheActivity.this, new Observer<List<Docs>>() {
            @Override
            public void onChanged(List<Docs> isFeedLoaded) {
                if (isFeedLoaded != null && isFeedLoaded.size() > 0) {
                    // The first doc becomes the large hero row except in trending mode. It is
                    // taken out and put back at index 0 of the fetched list, so the list sent to
                    // the cache keeps the server order and carries the changed mUiType.
                    Docs adBean = isFeedLoaded.get(0);
                    if (!isTrending) {
                        adBean.mUiType = "bigImage";
                    }
                    isFeedLoaded.remove(0);
                    articleList.add(adBean);
                    articleList.addAll(isFeedLoaded);
                    isFeedLoaded.add(0, adBean);
                    Docs adsSettingBean = new Docs();
                    adsSettingBean.mUiType = "googleads";

                    // The top banner placeholder sits right under the hero. It is added only when
                    // the list has more than 3 entries, so a 3-item first page shows no banner.
                    if (articleList.size() > 3) {
                        articleList.add(1, new AdsBanner());
                    }


                    // Records where the first page ends. loadMore inserts the category ad at this
                    // index.
                    categorySize = articleList.size();

                    int count = DBHelper.getDocsTotalRows(AurPadheActivity.this, mSubkey);
                    Log.e(mSubkey, "" + count);
                    DBHelper.insertAllDocs(AurPadheActivity.this,
                            isFeedLoaded, mSubkey);
                    // A new adapter and scroll listener are built on every first-page load, so
                    // paging always restarts from the current list.
                    bindAdapter();
                    mProgresBar.setVisibility(View.GONE);
                    tv_no_dta.setVisibility(View.GONE);
                } else {
                    if (articleList == null || articleList.size() == 0) {
                        tv_no_dta.setVisibility(View.VISIBLE);
                        mProgresBar.setVisibility(View.GONE);
                    }
                }

            }
        });

    }



    /**
     * Builds the page sub-URL from the config prefix, mSubkey, cp and a fixed page size of 10. For
     * example, key "key=topic&value=cricket" with cp 2 gives listing_url +
     * "key=topic&value=cricket&cp=2&rpp=10". State listings, or a missing listing_url, use the
     * state prefix, and isMP_CG picks its MP/CG variant. The result is an empty string when the
     * config has no items.
     */
    private String getUrl() {
        String url = "";
        if (MainActivity.HOMEJSON.items != null) {
            if (!isStateListing && !TextUtils.isEmpty(MainActivity.HOMEJSON.items.listing_url)) {
                // The page size of 10 here matches the divide-by-10 arithmetic in loadMore and in
                // the scroll listener.
                url = MainActivity.HOMEJSON.items.listing_url + mSubkey + "&cp=" + cp + "&rpp=" + 10;
            } else {
                if (isMP_CG)
                    url = MainActivity.HOMEJSON.items.stateUrlMPCG + mSubkey + "&cp=" + cp + "&rpp=" + 10;
                else
                    url = MainActivity.HOMEJSON.items.stateUrl + mSubkey + "&cp=" + cp + "&rpp=" + 10;
            }

        }
        return url;
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Clears both application flags, so a later instance starts without a pending reload. It
        // also detaches the adapter and releases the ad view created in onCreate.
        super.onDestroy();
        ZalriraApplication.getInstance().isAurPadheResume = false;
        ZalriraApplication.getInstance().refreshonResume = false;
        mRecyclerView.setAdapter(null);
        if (crackleAdView != null) {
            crackleAdView.destroy();
        }
    }

    /**
     * Fetches the trending-topic feed and fills the hashtag strip. It styles the first tag as
     * selected and loads that tag's articles. Defaults are used unless the config has both baseUrl
     * and trendingtopic_suburl. In that case English takes its server from a string resource plus
     * "en/", and other languages use the config's baseUrl. Exceptions thrown while starting the
     * request are caught and ignored.
     */
    private void getHashTagFromServer() {
        String baseUrl = "https://feeds.news.example/";
        String subUrl = "NewsAppFeeds/feed/apps/ver3.0/newsJsonFeedWOTBody.jsp?key=news.topic.strip";

        if (mHomeJSON != null && mHomeJSON.items != null && mHomeJSON.items.baseUrl != null && mHomeJSON.items.trendingtopic_suburl != null) {
            if (Helper.isSelectedLanguageEnglish(AurPadheActivity.this)) {
                baseUrl = getString(R.string.stand_in_server) + "en/";
            } else {
                baseUrl = mHomeJSON.items.baseUrl;
            }

            subUrl = mHomeJSON.items.trendingtopic_suburl;
        }
        try {
            mViewModel.getStringResponse(baseUrl, subUrl, new StringResponseCallback() {
                @Override
                public void jsonStringLoaded(String jsonString) {
                    // The response text is parsed into Trend entries by XMLParser.parseTrendTopic.
                    ArrayList<Trend> lsthash = new XMLParser().parseTrendTopic(jsonString);

                    // Set in trending layout
                    LinearLayout HashTaglayout = (LinearLayout) findViewById(R.id.hashtag_container);

                    // Old tags are removed first, so a repeated load does not duplicate the strip.
                    if (HashTaglayout != null)
                        HashTaglayout.removeAllViews();
                    if (lsthash != null && lsthash.size() > 0) {
                        for (int i = 0; i < lsthash.size(); i++) {
                            // Each tag shows "#" plus the trend text in the chosen language. Its
                            // view tag always holds the English trend, and that English value is
                            // what builds the article key.
                            View layout = LayoutInflater.from(AurPadheActivity.this).inflate(R.layout.trend_tags, null);
                            textViewHashTag = (TextView) layout.findViewById(R.id.trend_tags_labels);
                            if (Helper.isSelectedLanguageEnglish(AurPadheActivity.this)) {
                                textViewHashTag.setText("#" + lsthash.get(i).trends_en);
                            } else {
                                textViewHashTag.setText("#" + lsthash.get(i).trends_hn);
                            }
                            textViewHashTag.setTag("" + lsthash.get(i).getTrends_en());
                            textViewHashTag.setPadding(40, 0, 40, 0);
                            // Create font
                            Typeface font = Typeface.createFromAsset(getAssets(), "fonts/djheaduni.ttf");
                            textViewHashTag.setTypeface(font);

                            HashTaglayout.addView(textViewHashTag, i);
                            // A tap restyles every tag as unselected, then highlights the tapped
                            // one. It resets the category ad state, the page counter and the list,
                            // points mSubkey at the tag's topic, and fetches page 1.
                            textViewHashTag.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    isAdded = false;
                                    categoryAdCalled = false;


                                    for (int k = 0; k < HashTaglayout.getChildCount(); k++) {
                                        View tagView = HashTaglayout.getChildAt(k);
                                        LinearLayout.LayoutParams tagParams = (LinearLayout.LayoutParams) tagView.getLayoutParams();
                                        tagParams.setMargins(20, 40, 20, 60);


                                        TextView tv = (TextView) tagView.findViewById(R.id.trend_tags_labels);

                                        if (Helper.getTheme(AurPadheActivity.this))
                                            tv.setTextColor(Color.parseColor("#FFFFFF"));
                                        else
                                            tv.setTextColor(Color.parseColor("#000000"));
                                        tv.setBackgroundResource(R.drawable.tab_unselector);
                                        tv.setPadding(40, 20, 40, 20);
                                        tv.setLayoutParams(tagParams);
                                    }
                                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
                                    params.setMargins(20, 40, 20, 60);

                                    TextView tv = (TextView) view.findViewById(R.id.trend_tags_labels);
                                    tv.setTextColor(Color.parseColor("#FFFFFF"));
                                    tv.setBackgroundResource(R.drawable.tab_selector);
                                    tv.setPadding(40, 20, 40, 20);
                                    tv.setLayoutParams(params);
                                    String categTag = tv.getTag().toString();
                                    // cp must be 0 before getFeedFromServer, which raises it to 1
                                    // for the first page of the new topic.
                                    cp = 0;
                                    mSubkey = "key=topic&value=" + categTag.trim();
                                    mSublabel = categTag.trim();
                                    articleList.clear();
                                    flagCTN = false;
                                    // The list is cleared here together with setDocsArray on the
                                    // view model, before the new topic is requested.
                                    mViewModel.setDocsArray();
                                    mProgresBar.setVisibility(View.VISIBLE);
                                    try {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("cta_text", categTag.trim());
                                        bundle.putString("section_name", "trending on news");
                                        Helper.sendGA4BundleEvent(AurPadheActivity.this, "section_tabs_click", "listing", bundle);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    getFeedFromServer();

                                    Helper.sendEventTrending(AurPadheActivity.this, categTag.trim());

                                    try {
                                        Helper.sendClevertapListingEvents(AurPadheActivity.this, Constant.CleverTapKeys.CLEVERTAP_EVENT_TRENDINGTOPICS, "Trending on News", categTag.trim(), "", "Trending");

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            });
                        }
                        // Initial styling: the first tag is drawn selected and the others use the
                        // theme's text colour. All of them get the same margins and padding that a
                        // tap applies.
                        for (int m = 0; m < HashTaglayout.getChildCount(); m++) {

                            View view = HashTaglayout.getChildAt(m);
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
                            params.setMargins(20, 40, 20, 60);


                            TextView tv = (TextView) view.findViewById(R.id.trend_tags_labels);
                            if (m == 0) {
                                tv.setTextColor(Color.parseColor("#FFFFFF"));
                                tv.setBackgroundResource(R.drawable.tab_selector);

                            } else {
                                if (Helper.getTheme(AurPadheActivity.this))
                                    tv.setTextColor(Color.parseColor("#FFFFFF"));
                                else
                                    tv.setTextColor(Color.parseColor("#000000"));
                                tv.setBackgroundResource(R.drawable.tab_unselector);

                            }
                            tv.setPadding(40, 20, 40, 20);
                            tv.setLayoutParams(params);
                        }

                        // The first tag is selected automatically. Its trimmed English trend
                        // becomes the key, and its first page is requested at once.
                        mSubkey = "key=topic&value=" + lsthash.get(0).getTrends_en().trim();
                        mSublabel = lsthash.get(0).trends_en;
                        cp = 0;
                        mProgresBar.setVisibility(View.VISIBLE);
                        // Get Articles
                        getFeedFromServer();
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Creates the adapter over articleList with a callback for the row menu, and installs a fresh
     * layout manager and item animator. It then replaces the scroll listener that handles the
     * category ad trigger and paging. Clearing loadingLoadMore here is what lets the first scroll
     * request page 2.
     */
    private void bindAdapter() {

        mAdapter = new AurPadheAdapter(articleList, mRecyclerView, this, mCategoryName, mCategoryNameEn, baseUrl_Status, mSublabel, isTrending, new AurPadheAdapter.OptionsMenuClickListener() {
            @Override
            public void onOptionsMenuClicked(int position, View sender) {
                performOptionsMenuClick(position, sender);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        loadingLoadMore = false;

        // Load more while scroll to bottom
        if (mScrollListener != null) {
            mRecyclerView.removeOnScrollListener(mScrollListener);
        }
        mScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {

                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                    // Once position 5 or later becomes visible, the category ad view is created.
                    // categoryAdCalled keeps that to a single time.
                    if (lastVisibleItem >= 5) {
                        if (!categoryAdCalled) {
                            Log.e("MainListingFragment", "position = " + lastVisibleItem);
                            Log.e("MainListingFragment", "Category Adview Called");
                            loadCategory250Ad();
                        }
                    }

                    // The lock is the listener object itself. The check and set of loadingLoadMore
                    // happen together under it.
                    synchronized (this) {
                        if (!loadingLoadMore && (totalItemCount <= (lastVisibleItem + visibleThreshold))) {
                            loadingLoadMore = true;

                            if (Helper.isConnected(AurPadheActivity.this)) {
                                // A page is requested only when the list is larger than cp full
                                // pages. After page 1, 11 rows (10 docs plus the banner) exceeds
                                // 10, so page 2 loads. A 3-row first page does not exceed 10, so
                                // paging stops. Trending lists stop growing past 100 rows.
                                if (articleList.size() > cp * 10) {
                                    if (isTrending && articleList.size() > 100) {
                                    } else
                                        loadMore();
                                }
                            }
                        }
                    }


                } catch (Exception ex) {

                }


            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        };
        mRecyclerView.addOnScrollListener(mScrollListener);
    }

    private int getCurrentItem() {
        return ((LinearLayoutManager) Objects.requireNonNull(mRecyclerView.getLayoutManager())).findLastCompletelyVisibleItemPosition();
    }

    /**
     * Marks the category ad as requested before creating the view, so a failure is not retried. It
     * creates an ad view and attaches it to the shared placeholder row. No ad request is made in
     * this method.
     */
    private void loadCategory250Ad() {
        try {
            categoryAdCalled = true;
            adsBannerCategoryAdView = new AdManagerAdView(this);
            adsBannerCategory.setAdView(adsBannerCategoryAdView);
        } catch (Exception e) {
        }
    }


    @Override
    protected void onResume() {
        // When onPause set the application resume flag, the screen is fully reset and reloaded.
        // The flag is set when the user left for anything other than a launched search. The reset
        // clears the ad placeholder state, the list and the page counter, and reloads the bottom
        // ad and the data. loadingLoadMore stays true until the new adapter is bound.
        super.onResume();
        if (ZalriraApplication.getInstance().isAurPadheResume) {
            categoryAdCalled = false;
            categoryAdShown = false;
            adsBannerCategory.setAdView(null);
            articleList.clear();
            isAdded = false;
            mViewModel.setDocsArray();
            loadingLoadMore = true;
            cp = 0;
            loadBottomAd();
            getData();
        }

        try {
            // canSendGA4 is consumed here, so the GA4 screen view is sent at most once per time
            // the flag is set. Any exception is logged.
            if (ZalriraApplication.getInstance().canSendGA4) {
                ZalriraApplication.getInstance().canSendGA4 = false;

                if (mCategoryNameEn != null && mCategoryNameEn.equalsIgnoreCase("Search")) {
                    Helper.sendGA4ScreenView(this, "search", mCategoryNameEn.replace(" ", "").toLowerCase() + "_screen_ga4");
                } else {
                    if (isTrending) {
                        Helper.sendGA4ScreenView(this, "listing", "trending_on_news_screen_ga4");
                    } else {
                        Helper.sendGA4ScreenView(this, "listing", mCategoryNameEn.replace(" ", "").toLowerCase() + "_screen_ga4");
                    }
                }
            }
        } catch (Exception a) {
            a.printStackTrace();
        }
        // This manual screen-view event is sent on every resume.
        Helper.sendScreenViewManualEvent(this,"Aur Padhe","Listing Screen");
    }



    @Override
    protected void onPause() {
        super.onPause();
        // After a search launch, the category ad state is reset and the resume flag is cleared, so
        // coming back keeps the current list. Any other pause sets the flag, which makes onResume
        // reload.
        if (isSearchClicked) {
            categoryAdShown = false;
            categoryAdCalled = false;
            adsBannerCategory.setAdView(null);
            isAdded = false;
            isSearchClicked = false;
            ZalriraApplication.getInstance().isAurPadheResume = false;
        } else {
            ZalriraApplication.getInstance().isAurPadheResume = true;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Clears the application's refresh flag after the default back handling, the same way the
        // title tap does.
        ZalriraApplication.getInstance().refreshonResume = false;
    }

    /**
     * Sends custom dimensions 1 to 4: the category, the sub-label, a fixed action label, and the
     * language. A stored preference value of 2 maps to Hindi and any other value to English. A GA4
     * screen view is also sent unless isNightModeGA4 is set.
     */
    void sendGA() {
        HashMap<Integer, String> attributes = new HashMap<>();
        attributes.put(1, mCategoryName);
        attributes.put(2, mSublabel);
        attributes.put(3, "Listing viewmore");
        int language = Helper.getIntValueFromPrefs(AurPadheActivity.this, Constant.AppPrefences.PREFERRED_LANGUAGE);
        if (language == 2) {
            attributes.put(4, "Hindi");
        } else {
            attributes.put(4, "English");

        }
        String screenName = "Listing_" + mCategoryName;
        Helper.sendCustomDimensiontoGA(AurPadheActivity.this, screenName, attributes, "page_url");
        if (!ZalriraApplication.getInstance().isNightModeGA4) {
            try {
                if (mCategoryNameEn != null && mCategoryNameEn.equalsIgnoreCase("Search")) {
                    Helper.sendGA4ScreenView(this, "search", mCategoryNameEn.replace(" ", "").toLowerCase() + "_screen_ga4");
                } else {
                    if (isTrending) {
                        Helper.sendGA4ScreenView(this, "listing", "trending_on_news_screen_ga4");
                    } else {
                        Helper.sendGA4ScreenView(this, "listing", mCategoryNameEn.replace(" ", "").toLowerCase() + "_screen_ga4");
                    }
                }
            } catch (Exception a) {
                a.printStackTrace();
            }
        }

    }

    /**
     * Acts only when the name passed in equals "Search", ignoring case. In that case it sets the
     * current analytics screen to Search.
     */
    private void sendSearchLoadMoreEvent(String sublabel) {
        if (sublabel.equalsIgnoreCase("Search")) {
            mFirebaseAnalytics.setCurrentScreen(this, "Search", null);
            Bundle selectedCategory = new Bundle();
            selectedCategory.putString("eventCategory", "Search");
            selectedCategory.putString("eventAction", "Search");
            selectedCategory.putString("eventLabel", mSublabel);
        }

    }


    /**
     * Fetches the full article for the row at position and copies its fields into that same Docs
     * object in the list. It then either toggles the local download or builds a share deep link.
     * The request and its reply both use id 1004. The progress dialog is dismissed after success,
     * after an empty reply and after a failure.
     */
    public void callForArticleDetail(int position, MenuItem menuItem, String clickType) {
        if (articleList != null && articleList.size() > position && articleList.get(position) instanceof Docs) {

            ProgressDialogAsync progressDialog = new ProgressDialogAsync(AurPadheActivity.this, "");
            progressDialog.show();
            final Docs bean = (Docs) articleList.get(position);

            // The body request adds the article id and asks for the summary with "&summary=yes".
            String subUrl = MainActivity.HOMEJSON.items.bodyUrl + bean.mID + "&summary=yes";
            Call<RootResponse> myCall = RestHttpApiClient.getClient(MainActivity.HOMEJSON.items.baseUrl, "")
                    .create(DocsApi.class).getDocs(subUrl);
            Log.d("ArticleDetailUrl:::", MainActivity.HOMEJSON.items.baseUrl + subUrl);

            new NetworkCallHandler(AurPadheActivity.this, new NetworkCallInterface() {
                @Override
                public void onResponse(Object response, int id, Bundle mBundle) {
                    if (id == 1004) {
                        RootResponse responseBean = (RootResponse) response;
                        if (responseBean != null && responseBean.responseData != null
                                && responseBean.responseData.docList != null) {
                            ArrayList<Docs> docList = responseBean.responseData.docList;
                            if (docList != null && docList.size() > 0) {
                                if (Helper.isSelectedLanguageEnglish(AurPadheActivity.this)) {
                                    bean.mHeadline = docList.get(0).mEnglishBodyHeadline;
                                    bean.body = docList.get(0).mEnglishBody.replace("http://", "https://");
                                    bean.mEnglishImagePath = docList.get(0).mEnglishImagePath;
                                    bean.web_category_ci = docList.get(0).web_category_ci;
                                    bean.web_subcategory_ci = docList.get(0).web_subcategory_ci;
                                    bean.mWebcategory_f_url = docList.get(0).web_category_ci;
                                    bean.mWebsubcategory_f_url = docList.get(0).web_subcategory_ci;
                                    bean.mModifiedDate = bean.mEnglishModifiedDate;
                                    bean.mSummary = docList.get(0).summary_t;
                                } else {
                                    bean.body = docList.get(0).body;
                                    bean.mWebTitle_F_Url = docList.get(0).mWebTitle_F_Url;
                                    bean.mWebcategory_f_url = docList.get(0).mWebcategory_f_url;
                                    bean.mWebsubcategory_f_url = docList.get(0).mWebsubcategory_f_url;
                                    bean.state_f_url = docList.get(0).state_f_url;
                                    bean.city_f_url = docList.get(0).city_f_url;
                                    bean.mSummary = docList.get(0).mSummary;
                                    bean.authorId = docList.get(0).authorId;
                                    bean.author = docList.get(0).author;
                                }


                                // isArticleDownloaded decides the action: if it is false, a local
                                // row is inserted; if it is true, the row is deleted. The icon,
                                // the flag, a toast and an analytics event follow each action.
                                if (clickType.equalsIgnoreCase("download")) {
                                    if (!isArticleDownloaded) {
                                        DBHelper.insertBookMarkRow(AurPadheActivity.this, bean);
                                        menuItem.setIcon(R.drawable.ic_downloadarticle_selected);
                                        isArticleDownloaded = true;
                                        Toast.makeText(AurPadheActivity.this, getResources().getString(R.string.article_downloaed_succesfully), Toast.LENGTH_SHORT).show();
                                        Helper.sendContentMoreClickEvents(AurPadheActivity.this, "article", "download_add", bean);
                                    } else {
                                        DBHelper.deleteBookMarkArticle(AurPadheActivity.this, bean);
                                        if (Helper.getTheme(AurPadheActivity.this)) {
                                            menuItem.setIcon(R.drawable.ic_download_article);
                                        } else {
                                            menuItem.setIcon(R.drawable.ic_download_article_menu);
                                        }
                                        isArticleDownloaded = false;
                                        Toast.makeText(AurPadheActivity.this, getResources().getString(R.string.article_removed), Toast.LENGTH_SHORT).show();
                                        Helper.sendContentMoreClickEvents(AurPadheActivity.this, "article", "download_delete", bean);
                                    }

                                    progressDialog.dismiss();
                                } else {

                                    if (Helper.isSelectedLanguageEnglish(AurPadheActivity.this)) {
                                        // The English share URL is built from the category, the
                                        // subcategory, the headline with punctuation stripped and
                                        // spaces turned into hyphens, and then "-" plus the id.
                                        // For example, headline "Rain, hits city!" with id 123
                                        // gives "Rain-hits-city-123" after the category path.
                                        bean.mHeadline = bean.mEnglishHeadline.trim();
                                        String WebURlf = "https://english-news.example/" + bean.web_category_ci + "/" + bean.web_subcategory_ci + "/" + bean.mHeadline.replaceAll("[‘’,.;'{}~`!@#$%^&*()_=|?*<\\\":>+\\\\[\\\\]/']", "").replace(" ", "-").replace(" ", "-") + "-" + bean.mID;
                                        Helper.buildDeepLink(AurPadheActivity.this, Uri.parse(DEEP_LINK_URL), WebURlf, bean, "");
                                    } else {
                                        // Other languages use the same ".html" web URL that the
                                        // bookmark request sends.
                                        String WebURlf = Helper.getWebURL(bean.mWebTitle_F_Url, bean.mWebcategory_f_url, bean.mWebsubcategory_f_url, bean.state_f_url, bean.city_f_url, bean.mID);
                                        String WebURl = Constant.Config.WEB_SHARE_URL + WebURlf + ".html";
                                        Log.e("Share url", WebURl);
                                        Helper.buildDeepLink(AurPadheActivity.this, Uri.parse(DEEP_LINK_URL), WebURl, bean, "");
                                    }
                                    Helper.sendContentMoreClickEvents(AurPadheActivity.this, "article", "share", bean);
                                    progressDialog.dismiss();
                                }
                            } else {
                                progressDialog.dismiss();
                            }

                        } else {
                            progressDialog.dismiss();
                        }
                    }
                }

                @Override
                public void onFailure(Object response, int responseCode, Bundle bundle) {
                    progressDialog.dismiss();
                }
            }, 1004).callToServerForData(myCall, null);
        }
    }
}
