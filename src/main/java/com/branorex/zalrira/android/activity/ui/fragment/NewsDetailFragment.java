/*
 * Shows one news article as a page inside NewsDetailsActivity, taking the article from the shared
 * GlobalList at the position passed in its arguments. The article loads once: when the page
 * becomes visible, or on creation when it is already the selected tab. Its body comes from the
 * Docs in memory, from the server through NewsDetailViewModel, or, offline, from the local
 * database. showNewsBody splits the body at ad-slot markers across four web views and places
 * banner ads between them, while touches on the scroll view start the middle ad and the
 * related-news request. The fragment also sets the host activity's header buttons (theme, font,
 * download, bookmark, share), which act on the article the activity has currently selected.
 */
package com.branorex.zalrira.android.activity.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.BulletSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.text.HtmlCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.author.ActivityAuthorDetailAndArticleListing;
import com.branorex.zalrira.android.activity.data.database.AppDatabase;
import com.branorex.zalrira.android.activity.data.database.DBHelper;
import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.data.model.Highlight;
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory;
import com.branorex.zalrira.android.activity.data.model.RootResponse;
import com.branorex.zalrira.android.activity.data.model.bookmark.BookmarkActionRequest;
import com.branorex.zalrira.android.activity.data.model.bookmark.BookmarkActionResponse;
import com.branorex.zalrira.android.activity.data.model.bookmark.BookmarkRequest;
import com.branorex.zalrira.android.activity.data.model.bookmark.CheckBookmarkResponse;
import com.branorex.zalrira.android.activity.data.viewmodel.NewsDetailViewModel;
import com.branorex.zalrira.android.activity.interfaces.DocsCallback;
import com.branorex.zalrira.android.activity.network.Apiinterface.AdFailedToLoadCallBack;
import com.branorex.zalrira.android.activity.network.Apiinterface.AdLoadCallBack;
import com.branorex.zalrira.android.activity.network.Apiinterface.DocsApi;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallHandler;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient;
import com.branorex.zalrira.android.activity.singleton.GlobalList;
import com.branorex.zalrira.android.activity.ui.activity.DeepLinkingActivity;
import com.branorex.zalrira.android.activity.ui.activity.MainActivity;
import com.branorex.zalrira.android.activity.ui.activity.NewsDetailsActivity;
import com.branorex.zalrira.android.activity.ui.adapter.RelatedNewsAdapter;
import com.branorex.zalrira.android.activity.ui.adapter.RelatedNewsFirstAdapter;
import com.branorex.zalrira.android.activity.ui.customviews.NewsWebView;
import com.branorex.zalrira.android.activity.user.ui.ActivityLogin;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.branorex.zalrira.android.activity.utils.StringUtils;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;

/**
 * Reads the host's public fields (mSelectedTabPosition, selectPostion, isArticleBookmarked and the
 * header views), so it expects to be hosted by NewsDetailsActivity; onCreateView casts mContext to
 * that type unconditionally.
 */
public class NewsDetailFragment extends Fragment {
    /**
     * Argument keys written by newInstance and read back in onCreate; the two must stay in sync or
     * the read falls back to the Bundle default (0, false or null).
     */
    private static final String ARG_SECTION_NUMBER = "section_number";
    private static final String BASE_URL_IDENTIFICATION = "base_url_identification";
    private static final String SUBCAT_NAME = "subcategory_name";
    private static final String CAT_NAME = "category_name";
    private static final String SOURCE = "source";
    private final String TAG = "NewsDetailFragment";
    /**
     * Starts as an empty string and is overwritten only by a non-null SOURCE argument, so the
     * equalsIgnoreCase checks in the image methods can call it without a null check.
     */
    private String mSource = "";
    /**
     * clickPos is this page's index into GlobalList and also the view-model key;
     * selectedFragmentFromScreen is the activity's selected tab, captured in onCreateView and
     * compared with clickPos in onActivityCreated.
     */
    private int clickPos, selectedFragmentFromScreen = 0;
    private String mSubcatName, mCatName;
    private ImageView mNewsDetailsImage, mVideoPlayIcon;
    private TextView mNewsTitle, mNewsTime, mNoInterNet;
    private RelativeLayout mBottomAdsContainer;
    private FrameLayout top_ad_container_320x50, frame_container_taboola;
    LinearLayout borderGoogleAdsTopContainer;
    View topview_Topad, bottomview_Topad, topview_bottomad, bottomview_bottomad;
    LinearLayout second_ad_container;
    TextView tvAd;
    private ProgressBar mProgressBar;
    private NestedScrollView mNestedScrollView;
    private LinearLayout topGoogleAdLayout, llRelatedContainer, llRelatedContainerFirst, bottomAd, bottomAdContainer;
    private LinearLayout llIconMain, ll_high_light_item;
    private RelativeLayout rl_highlighttop;

    private LinearLayout borderGoogleAdsMiddle;
    private LinearLayout llAdcontainerArticleMiddle;
    View viewAdMiddleTop, viewAdMiddleBottom;
    TextView tvAdMiddle;

    /**
     * One web view per body segment, built by addWebView and attached to the four containers found
     * in onCreateView; onDestroyView destroys them and sets them to null, so onResume depends on a
     * fresh addWebView after each view creation.
     */
    private NewsWebView mWVFirstParaGraph, mWVSecondParaGraph, mWVThirdParaGraph, mWVFourthParaGraph;
    private LinearLayout mWVSecondParaGraphContainer, mWVFirstParaGraphContainer, mWVThirdParaGraphContainer, mWVFourthParaGraphContainer;

    private TextView tvFirstParaGraph;
    private AppDatabase database;
    /**
     * Set before the first load and never reset in this class, so whichever of setUserVisibleHint
     * and onActivityCreated runs first loads the article and the other skips it.
     */
    boolean loading = false;
    /**
     * Replaced in onCreate by the GlobalList entry at clickPos when one exists; getDataFromServer
     * then writes fields into that same object, and the offline path in loadDataintoView swaps it
     * for the database copy.
     */
    private Docs bean = new Docs();
    private Context mContext;
    /**
     * isDetailMiddleAdsLoaded is set just before a middle ad request and cleared in onPause, so
     * one request goes out per resume. isRelatedNewsLoaded allows one related-news request per
     * fragment instance. baseUrlStatus chooses between the main and the alternate feed and image
     * URLs.
     */
    private boolean isDetailBottomAdsLoaded = false, isDetailMiddleAdsLoaded = false, isRelatedNewsLoaded = false, baseUrlStatus = true;
    /**
     * canLoadGAMMiddleAd is written only by showNewsBody: true when the body splits into four or
     * more segments, false for fewer. loadMiddleAd sends nothing until a body has been rendered
     * that way.
     */
    private boolean isShown = false, isResumed = false, isOutbrainCalled = false, canLoadGAMMiddleAd = false;
    private TextView tvAuthorName;
    private TextView category_name_news_detail;
    private TextView mLabelRelatedNews, mLabelRelatedNewsFirst;
    /**
     * Query suffix appended after the article id on every detail URL, e.g. bodyUrl + "123" +
     * "&summary=yes".
     */
    String summary = "&summary=yes";
    private CardSliderViewPager mRelatedNewsGridView;
    private RecyclerView mRelatedNewsGridViewFirst;
    /**
     * Holds the latest related list delivered to getRelatedNews, including its first item, which
     * the slider adapter leaves out.
     */
    ArrayList<Docs> tatvicRelateddocsList = new ArrayList<>();
    NewsDetailsActivity mDetailActivity;
    NewsDetailViewModel mViewModel;
    View rootView;

    /**
     * Keeps the attached Context for the fragment's lifetime; ad callbacks, preference reads and
     * database calls use mContext rather than getActivity.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;

    }

    /**
     * Reads the arguments and resolves the Docs for this page before any view exists, so bean is
     * set by the time onCreateView and the visibility callbacks use it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            if (getArguments() != null) {
                // getInt yields 0 when the key is absent, so a fragment created without arguments
                // through this path points at the first list item.
                clickPos = getArguments().getInt(ARG_SECTION_NUMBER);
                baseUrlStatus = getArguments().getBoolean(BASE_URL_IDENTIFICATION);
                mSubcatName = getArguments().getString(SUBCAT_NAME);
                mCatName = getArguments().getString(CAT_NAME);
                // Reads the SOURCE argument twice so that a missing or null source keeps the ""
                // default rather than storing null.
                if (getArguments().getString(SOURCE) != null) {
                    mSource = getArguments().getString(SOURCE);
                }

                // Bounds check against the shared list: if GlobalList is empty, null or shorter
                // than clickPos + 1, bean stays the empty Docs created with the field, and its
                // body and id stay as that class initialises them.
                if (GlobalList.getInstance().getData() != null && clickPos < GlobalList.getInstance().getData().size()) {
                    bean = GlobalList.getInstance().getData().get(clickPos);
                }

            }
            // mDetailActivity stays null under any other host, and the download and bookmark
            // handlers then do nothing because they test it first.
            if (getActivity() != null) {
                database = AppDatabase.getInstance(getActivity());
                if (getActivity() instanceof NewsDetailsActivity) {
                    mDetailActivity = (NewsDetailsActivity) getActivity();
                }
            }

        } catch (Exception e) {
            // Any failure while reading arguments or opening the database is rethrown unchecked,
            // so creation fails outright instead of continuing with partly read state.
            throw new RuntimeException(e);
        }
    }


    /**
     * Standard factory: the values go into the argument Bundle so the framework can restore them
     * when it recreates the fragment, and onCreate reads them back under the same keys.
     */
    public static NewsDetailFragment newInstance(int sectionNumber, boolean baseUrlStatus,
                                                 String subcategory_name, String category_name, String source) {
        NewsDetailFragment fragment = new NewsDetailFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        args.putBoolean(BASE_URL_IDENTIFICATION, baseUrlStatus);
        args.putString(SUBCAT_NAME, subcategory_name);
        args.putString(CAT_NAME, category_name);
        args.putString(SOURCE, source);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Called by the pager when this page becomes visible or hidden. Only a visible, attached page
     * (mContext non-null) that has not loaded yet shows its ads and article.
     */
    @Override
    public void setUserVisibleHint(boolean isFragmentVisible_) {
        super.setUserVisibleHint(isFragmentVisible_);

        // The loading check makes this a one-time load: if onActivityCreated already loaded this
        // page because it was the selected tab, becoming visible again does nothing here.
        if (isFragmentVisible_ && mContext != null && !loading) {
            Log.e("NewsDetailFragment", "AdRequest UserVisible");
            // Tells the host this page is a regular article rather than a gallery; requireActivity
            // throws if the fragment is detached, but mContext is non-null only while attached.
            if (requireActivity() instanceof NewsDetailsActivity) {
                ((NewsDetailsActivity) requireActivity()).isGalleryArticle(false);
            }
            loading = true;
            showTopAds();
            // An empty or null type becomes "", so the affiliate comparison below cannot hit a
            // null reference.
            String articleType = bean != null && !TextUtils.isEmpty(bean.type) ? bean.type : "";

            // The bottom banner needs a configured unit id (neither empty nor "N/A") and a
            // non-affiliate article; in every other case the container is hidden so no empty
            // banner space is left.
            if (!TextUtils.isEmpty(Amd.Direct_320_50) && !Amd.Direct_320_50.equalsIgnoreCase("N/A") && !articleType.equalsIgnoreCase("affiliate")) {
                Helper.showAds(getActivity(), mBottomAdsContainer, Amd.Direct_320_50, "ArticleDetail_Screen " + bean.mID);
                mBottomAdsContainer.setVisibility(View.VISIBLE);
            } else {
                mBottomAdsContainer.setVisibility(View.GONE);
            }
            // Loads the article content after the ad requests have started, so the ads and the
            // body fetch run at the same time.
            loadDataintoView();
            checkArticleDownloadStatus();
        }
    }

    /**
     * Builds the view, finds every control and sets the host's header buttons; it also creates the
     * web views, which showNewsBody and onResume need to be present.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_news_details, container, false);

        if (getActivity() != null) {
            // Reads whether the subscription prompt was already recorded as shown; the check near
            // the end of this method uses it.
            isShown = Helper.getBooleanValueFromPrefs(getActivity(), "is_subscribe_screen_shown");
        }
        // Captures the host's selected tab now; onActivityCreated compares it with clickPos to
        // decide whether this page loads straight away.
        selectedFragmentFromScreen = ((NewsDetailsActivity) mContext).getmSelectedTabPosition();

        // initialize the controls
        mNestedScrollView = rootView.findViewById(R.id.nestedscroll);
        mProgressBar = rootView.findViewById(R.id.pgbar_news_detail);
        mNewsDetailsImage = rootView.findViewById(R.id.im_news_detail_image);
        mVideoPlayIcon = rootView.findViewById(R.id.video_icon_article_details);
        mNewsTitle = rootView.findViewById(R.id.tv_news_detail_Title);
        mNewsTime = rootView.findViewById(R.id.clock_time_news_detail);
        mNewsTime.setVisibility(View.GONE);
        mLabelRelatedNews = rootView.findViewById(R.id.tv_label_related_news);
        mLabelRelatedNewsFirst = rootView.findViewById(R.id.tv_label_related_news_first);
        mWVSecondParaGraphContainer = rootView.findViewById(R.id.wv_second_paragraph);
        mWVFirstParaGraphContainer = rootView.findViewById(R.id.wv_first_paragraph);
        top_ad_container_320x50 = rootView.findViewById(R.id.top_ad_container_320x50);
        second_ad_container = rootView.findViewById(R.id.second_ad_container);
        topview_Topad = rootView.findViewById(R.id.view_ad_top);
        bottomview_Topad = rootView.findViewById(R.id.view_ad_bottom);
        topview_bottomad = rootView.findViewById(R.id.topview_bottomad);
        bottomview_bottomad = rootView.findViewById(R.id.bottomview_bottomad);
        mBottomAdsContainer = rootView.findViewById(R.id.smartBannerAdContainer);
        tvFirstParaGraph = rootView.findViewById(R.id.tv_first_paragraph);
        topGoogleAdLayout = rootView.findViewById(R.id.card_view_ads_article_inside);
        mNoInterNet = rootView.findViewById(R.id.no_internet_label);
        bottomAdContainer = rootView.findViewById(R.id.border_google_ads_bottom_container);
        bottomAd = rootView.findViewById(R.id.card_view_ads_article_inside_bottom);
        llRelatedContainer = rootView.findViewById(R.id.ll_related_container);
        llRelatedContainerFirst = rootView.findViewById(R.id.ll_related_container_first);
        category_name_news_detail = rootView.findViewById(R.id.category_name_news_detail);
        mWVThirdParaGraphContainer = rootView.findViewById(R.id.wv_third_paragraph);
        mWVFourthParaGraphContainer = rootView.findViewById(R.id.wv_fourth_paragraph);
        borderGoogleAdsMiddle = rootView.findViewById(R.id.border_google_ads_middle);
        llAdcontainerArticleMiddle = rootView.findViewById(R.id.ll_adcontainer_article_middle);
        viewAdMiddleTop = rootView.findViewById(R.id.view_ad_middle_top);
        viewAdMiddleBottom = rootView.findViewById(R.id.view_ad_middle_bottom);
        tvAdMiddle = rootView.findViewById(R.id.tv_ad_middle);
        rl_highlighttop = rootView.findViewById(R.id.rl_highlighttop);
        ll_high_light_item = rootView.findViewById(R.id.ll_high_light_item);
        frame_container_taboola = rootView.findViewById(R.id.frame_container_taboola);

        tvAuthorName = rootView.findViewById(R.id.author_name_news_detail);

        // The header buttons belong to the activity and setOnClickListener replaces any earlier
        // listener, so the page whose view was created last owns them; each handler therefore
        // reads the article from GlobalList at mDetailActivity.selectPostion rather than using
        // this fragment's bean.
        if (requireActivity() != null && requireActivity() instanceof NewsDetailsActivity) {
            ((NewsDetailsActivity) requireActivity()).headernightmode.setOnClickListener(view -> {
                // If the lookup throws, mBean stays null; the analytics block below has its own
                // catch, so the theme still toggles.
                Docs mBean = null;
                try {
                    mBean = GlobalList.getInstance().getData().get(mDetailActivity.selectPostion);
                } catch (Exception e) {

                }
                // isModeChanged is raised only for English, while isNightModeGA4 is raised for
                // both languages before the activity is recreated.
                if (Helper.isSelectedLanguageEnglish(getActivity())) {
                    ZalriraApplication.getInstance().isModeChanged = true;
                }

                ZalriraApplication.getInstance().isNightModeGA4 = true;
                try {
                    Bundle bundle = new Bundle();
                    // The label is chosen from the theme flag as it stands before the flip at the
                    // end of this handler.
                    if (Helper.getTheme(getActivity())) {
                        bundle.putString("cta_text", "darkmode_off");
                    } else {
                        bundle.putString("cta_text", "darkmode_on");
                    }

                    // The full headline is sent only when both the Hindi and the English headline
                    // are at most 100 characters; otherwise the headline for the selected language
                    // is cut to its first 99 characters, e.g. a 140-character English headline
                    // becomes 99 characters.
                    if (mBean.mHeadline.length() <= 100 && mBean.mEnglishHeadline.length() <= 100) {

                        if (Helper.isSelectedLanguageEnglish(mContext)) {
                            bundle.putString("content_title", mBean.mEnglishHeadline);
                        } else {
                            bundle.putString("content_title", mBean.mHeadline);
                        }
                    } else {
                        if (Helper.isSelectedLanguageEnglish(mContext)) {
                            bundle.putString("content_title", mBean.mEnglishHeadline.substring(0, 99));
                        } else {
                            bundle.putString("content_title", mBean.mHeadline.substring(0, 99));
                        }
                    }
                    // Category and subcategory come from the fragment arguments, or from the
                    // defaults getDataFromServer sets when they were empty, not from the article
                    // being themed.
                    bundle.putString("sub_category", mSubcatName);
                    bundle.putString("category", mCatName);
                    String selectType = "article";
                    // Any case of "LiveBlog" reports as live_blog; all other types report as
                    // article.
                    if (mBean.getType().equalsIgnoreCase("LiveBlog")) {
                        selectType = "live_blog";
                    }
                    // Optional fields fall back to "na" so each event carries the same set of
                    // keys.
                    bundle.putString("publish_date", Helper.convertDateGa4(mBean.mModifiedDate));
                    if (!TextUtils.isEmpty(mBean.author)) {
                        bundle.putString("author", mBean.author);
                    } else {
                        bundle.putString("author", "na");
                    }
                    bundle.putString("story_id", mBean.mID);
                    bundle.putString("select_type", selectType);
                    bundle.putString("update_date", "na");
                    bundle.putString("posted_by", "na");


                    // Sends the interaction event under the detail screen; the same bundle layout
                    // is repeated for bookmark and download actions.
                    Helper.sendGA4BundleEvent(getActivity(), "detail_icons_interactions", "detail", bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Flips the stored theme flag and recreates the activity so every view inflates
                // again with the new theme; this fragment is rebuilt with it and loads again from
                // its arguments.
                if (Helper.getTheme(getActivity())) {
                    Helper.setTheme(getActivity(), false);
                    getActivity().recreate();
                } else {
                    Helper.setTheme(getActivity(), true);
                    getActivity().recreate();
                }

            });
        }
        // The font size button only forwards to the host, which owns the font dialog; isAdded is
        // checked again at click time because the listener can outlive this fragment's attachment.
        if (isAdded() && requireActivity() instanceof NewsDetailsActivity) {
            ((NewsDetailsActivity) requireActivity()).header_fontsize.setOnClickListener(view -> {
                if (isAdded() && requireActivity() instanceof NewsDetailsActivity) {
                    ((NewsDetailsActivity) requireActivity()).fontChangeClick();
                }
            });
        }

        // The download button needs a stored auth token and the logged-in flag; without both it
        // opens the login screen with source "news_download" instead of saving anything.
        if (isAdded() && requireActivity() != null && requireActivity() instanceof NewsDetailsActivity) {
            if (isAdded()) {
                Helper.isSelectedLanguageEnglish(getActivity());
            }
            ((NewsDetailsActivity) requireActivity()).mHeaderDownloadArticle.setOnClickListener(view -> {
                try {
                    if (mDetailActivity != null) {
                        String token = Helper.getStringValuefromPrefs(mContext, "auth_token");
                        boolean isLoggedIn = Helper.getBooleanValueFromPrefs(mContext, Constant.AppPrefences.IS_LOGGED_IN);
                        if (!TextUtils.isEmpty(token) && isLoggedIn) {
                            // Acts on the article the activity has selected, which can differ from
                            // this page's bean when another page owns the listener.
                            articleDownloadClick(GlobalList.getInstance().getData().get(mDetailActivity.selectPostion), mDetailActivity);
                        } else {
                            // FLAG_ACTIVITY_NEW_TASK lets the intent start from the application
                            // Context, and SINGLE_TOP reuses a login screen already on top.
                            Intent intent = new Intent(mContext, ActivityLogin.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            intent.putExtra("source", "news_download");
                            startActivity(intent);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            });

            ((NewsDetailsActivity) requireActivity()).mHeaderBookmark.setOnClickListener(view -> {
                // The bookmark button toggles a server-side bookmark: it needs a token, the
                // logged-in flag and a user id above 0, and uses the activity's
                // isArticleBookmarked flag to choose between adding and deleting.
                try {
                    if (mDetailActivity != null) {
                        String token = Helper.getStringValuefromPrefs(mContext, "auth_token");
                        String mEmailId = Helper.getStringValuefromPrefs(mContext, "logged_in_user_email");
                        boolean isLoggedIn = Helper.getBooleanValueFromPrefs(mContext, Constant.AppPrefences.IS_LOGGED_IN);
                        int userId = Helper.getIntValueFromPrefs(mContext, Constant.AppPrefences.LOGGED_IN_USER_ID);
                        //If already logged in, then web api will be called
                        if (!TextUtils.isEmpty(token) && isLoggedIn && userId > 0) {
                            // Reads the current pager article at click time, so a bookmark always
                            // refers to what is on screen, not to the page that set the listener.
                            Docs mBean = GlobalList.getInstance().getData().get(mDetailActivity.selectPostion);
                            HashMap<String, String> mMap = new HashMap<>();
                            // Builds the public article link from the URL segments and id, then
                            // adds the share base and ".html"; the same string is sent with the
                            // request and with the engagement event.
                            String mWebUrl = Helper.getWebURL(mBean.mWebTitle_F_Url, mBean.mWebcategory_f_url, mBean.mWebsubcategory_f_url, mBean.state_f_url, mBean.city_f_url, mBean.mID);
                            String mURL = Constant.Config.WEB_SHARE_URL + mWebUrl + ".html";
                            // isArticleBookmarked is kept by the activity and updated by the
                            // callbacks below, so the next click takes the opposite branch.
                            if (!mDetailActivity.isArticleBookmarked) {
                                // An article without a headline is never added; the click then
                                // does nothing.
                                if (mBean.mHeadline != null && !TextUtils.isEmpty(mBean.mHeadline)) {
                                    String mSummary = !TextUtils.isEmpty(mBean.mSummary) ? mBean.mSummary : "";
                                    String mImageUrl = !TextUtils.isEmpty(mBean.mImgThumb1) ? mBean.mImgThumb1 : "";
                                    BookmarkRequest mRequest = new BookmarkRequest();
                                    mRequest.setHeadline(mBean.mHeadline);
                                    // Email is optional in the request and is set only when one is
                                    // stored after login.
                                    if (mEmailId != null && !mEmailId.isEmpty())
                                        mRequest.setEmail(mEmailId);
                                    // Missing summary and thumbnail are sent as empty strings
                                    // rather than null.
                                    mRequest.setImgurl(mImageUrl);
                                    mRequest.setImgurl(mImageUrl);
                                    mRequest.setSummary(mSummary);
                                    //call to add if not bookmarked
                                    mRequest.setProjectid(mBean.mID);
                                    // The request carries the article id, link, site id and
                                    // numeric user id as a string, e.g. user 42 becomes "42".
                                    mRequest.setUrl(mURL);
                                    mRequest.setSiteName(ZalriraApplication.getInstance().BOOKMARK_SITE_ID);
                                    mRequest.setSsouid(String.valueOf(userId));
                                    mRequest.setType("article");
                                    // Language follows the app setting: "en" for English,
                                    // otherwise "hi".
                                    if (Helper.isSelectedLanguageEnglish(mContext)) {
                                        mRequest.setLanguage("en");
                                    } else {
                                        mRequest.setLanguage("hi");
                                    }
                                    mRequest.setMedium("app");
                                    // A fixed default base URL is used unless the app's JSON
                                    // config supplies a non-empty bookmark_baseurl, which then
                                    // takes precedence.
                                    String baseUrl = "https://comments-api.newsportal.example/";
                                    RootJsonCategory mJsonCat = ZalriraApplication.getInstance().mJsonFile;
                                    // Each part of the config chain is null-checked, so a missing
                                    // config keeps the default.
                                    if (mJsonCat != null && mJsonCat.items != null && !TextUtils.isEmpty(mJsonCat.items.bookmark_baseurl))
                                        baseUrl = mJsonCat.items.bookmark_baseurl;
                                    // The callback receives an Object; only a
                                    // BookmarkActionResponse counts as success, so any other
                                    // value, including null on failure, leaves the icon and flag
                                    // unchanged.
                                    mViewModel.addBookmarkArticle(baseUrl, mRequest, o -> {

                                        // On success the icon switches to the selected state and
                                        // the flag is set before the events are sent, so the next
                                        // click issues a delete even if the events fail.
                                        if (o != null && o instanceof BookmarkActionResponse) {
                                            if (mDetailActivity != null) {
                                                mDetailActivity.mHeaderBookmark.setImageResource(R.drawable.ic_bookmark_selected);
                                                mDetailActivity.isArticleBookmarked = true;
                                                Helper.sendClevertapBookmarkActionEvents(mContext, "Article", "Add", mURL);
                                                try {
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("cta_text", "bookmark_add");
                                                    if (mBean.mHeadline.length() <= 100 && mBean.mEnglishHeadline.length() <= 100) {

                                                        if (Helper.isSelectedLanguageEnglish(mContext)) {
                                                            bundle.putString("content_title", mBean.mEnglishHeadline);
                                                        } else {
                                                            bundle.putString("content_title", mBean.mHeadline);
                                                        }
                                                    } else {
                                                        if (Helper.isSelectedLanguageEnglish(mContext)) {
                                                            bundle.putString("content_title", mBean.mEnglishHeadline.substring(0, 99));
                                                        } else {
                                                            bundle.putString("content_title", mBean.mHeadline.substring(0, 99));
                                                        }
                                                    }
                                                    bundle.putString("sub_category", mSubcatName);
                                                    bundle.putString("category", mCatName);
                                                    String selectType = "article";
                                                    if (mBean.getType().equalsIgnoreCase("LiveBlog")) {
                                                        selectType = "live_blog";
                                                    }
                                                    bundle.putString("publish_date", Helper.convertDateGa4(mBean.mModifiedDate));
                                                    if (!TextUtils.isEmpty(mBean.author)) {
                                                        bundle.putString("author", mBean.author);
                                                    } else {
                                                        bundle.putString("author", "na");
                                                    }
                                                    bundle.putString("story_id", mBean.mID);
                                                    bundle.putString("select_type", selectType);
                                                    bundle.putString("update_date", "na");
                                                    bundle.putString("posted_by", "na");

                                                    Helper.sendGA4BundleEvent(getActivity(), "detail_icons_interactions", "detail", bundle);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    });
                                }
                            } else {

                                // Removal identifies the bookmark by article id, user id and
                                // product name; it needs no headline, unlike adding.
                                BookmarkActionRequest mRequest = new BookmarkActionRequest();
                                //call to remove if already bookmarked
                                mRequest.setArticleid(mBean.mID);
                                // The user id is converted to a string for the request, as in the
                                // add path.
                                mRequest.setUserid(String.valueOf(userId));
                                mRequest.setProductname(ZalriraApplication.getInstance().BOOKMARK_SITE_ID);
                                String baseUrl = "https://comments-api.newsportal.example/";
                                RootJsonCategory mJsonCat = ZalriraApplication.getInstance().mJsonFile;
                                if (mJsonCat != null && mJsonCat.items != null && !TextUtils.isEmpty(mJsonCat.items.bookmark_baseurl))
                                    baseUrl = mJsonCat.items.bookmark_baseurl;
                                // Uses the same base-URL fallback as adding; the delete call
                                // reports back through the same callback style.
                                mViewModel.deleteBookmarkArticle(baseUrl, mRequest, o -> {

                                    // Removal is treated as done only when the response is a
                                    // CheckBookmarkResponse with non-null data; anything else
                                    // keeps the bookmarked state.
                                    if (o != null && o instanceof CheckBookmarkResponse) {
                                        CheckBookmarkResponse data = (CheckBookmarkResponse) o;
                                        // mDetailActivity is checked again because the response
                                        // arrives asynchronously after the click.
                                        if (data.getData() != null && mDetailActivity != null) {
                                            mDetailActivity.mHeaderBookmark.setImageResource(R.drawable.ic_bookmark);
                                            mDetailActivity.isArticleBookmarked = false;
                                            Helper.sendClevertapBookmarkActionEvents(mContext, "Article", "Delete", mURL);
                                            try {
                                                Bundle bundle = new Bundle();
                                                bundle.putString("cta_text", "bookmark_delete");
                                                if (mBean.mHeadline.length() <= 100 && mBean.mEnglishHeadline.length() <= 100) {

                                                    if (Helper.isSelectedLanguageEnglish(mContext)) {
                                                        bundle.putString("content_title", mBean.mEnglishHeadline);
                                                    } else {
                                                        bundle.putString("content_title", mBean.mHeadline);
                                                    }
                                                } else {
                                                    if (Helper.isSelectedLanguageEnglish(mContext)) {
                                                        bundle.putString("content_title", mBean.mEnglishHeadline.substring(0, 99));
                                                    } else {
                                                        bundle.putString("content_title", mBean.mHeadline.substring(0, 99));
                                                    }
                                                }
                                                bundle.putString("sub_category", mSubcatName);
                                                bundle.putString("category", mCatName);
                                                String selectType = "article";
                                                if (mBean.getType().equalsIgnoreCase("LiveBlog")) {
                                                    selectType = "live_blog";
                                                }
                                                bundle.putString("publish_date", Helper.convertDateGa4(mBean.mModifiedDate));
                                                if (!TextUtils.isEmpty(mBean.author)) {
                                                    bundle.putString("author", mBean.author);
                                                } else {
                                                    bundle.putString("author", "na");
                                                }
                                                bundle.putString("story_id", mBean.mID);
                                                bundle.putString("select_type", selectType);
                                                bundle.putString("update_date", "na");
                                                bundle.putString("posted_by", "na");

                                                Helper.sendGA4BundleEvent(getActivity(), "detail_icons_interactions", "detail", bundle);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                });
                            }
                        } else {
                            // Any missing login detail sends the user to login with source
                            // "news_bookmark" instead of calling the server.
                            Intent intent = new Intent(mContext, ActivityLogin.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            intent.putExtra("source", "news_bookmark");
                            startActivity(intent);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
        // Sharing is handled entirely by the host activity, which knows the selected article.
        if (requireActivity() != null && requireActivity() instanceof NewsDetailsActivity) {
            ((NewsDetailsActivity) requireActivity()).mHeaderShare.setOnClickListener(view -> {
                if (requireActivity() instanceof NewsDetailsActivity)
                    ((NewsDetailsActivity) requireActivity()).shareClick();
            });
        }


        // The icon row is hidden from the start; getDataFromServer and loadDataintoView keep it
        // hidden.
        llIconMain = rootView.findViewById(R.id.llIconMain);
        llIconMain.setVisibility(View.GONE);
        checkArticleDownloadStatus();
        // Asks the host to refresh its bookmark header state; mDetailActivity is null under any
        // other host.
        if (mDetailActivity != null) {
            mDetailActivity.checkArticleBookmarked();
        }
        // Hidden for English before any data arrives; setTextFontSize makes it visible again when
        // the rendered Docs has an author.
        if (Helper.isSelectedLanguageEnglish(getActivity())) {
            tvAuthorName.setVisibility(View.GONE);
        }

        // Opens the author's article listing for this page's article, passing the authorId and
        // author name that getDataFromServer copies in for Hindi articles.
        tvAuthorName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ActivityAuthorDetailAndArticleListing.class)
                        .putExtra("authorId", bean.authorId)
                        .putExtra("authorName", bean.author));
            }
        });
        // English users get the English offline message; otherwise the layout's default text is
        // kept.
        if (Helper.isSelectedLanguageEnglish(getActivity())) {

            mNoInterNet.setText(R.string.eng_no_internet_available);
        }
        mRelatedNewsGridView = rootView.findViewById(R.id.related_news_grid);
        mRelatedNewsGridViewFirst = rootView.findViewById(R.id.related_news_grid_first);
        borderGoogleAdsTopContainer = rootView.findViewById(R.id.border_google_ads);
        tvAd = rootView.findViewById(R.id.tv_ad);

        // The view model is scoped to this fragment and stored under the page index as key, e.g.
        // "3" for position 3.
        mViewModel = ViewModelProviders.of(this).get("" + clickPos, NewsDetailViewModel.class);
        // set the webview
        try {
            // Must run after the four containers were found, since it attaches the new web views
            // to them; a failure is only logged, leaving the web views unset for later calls.
            addWebView();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only for users without a subscription whose prompt flag is not yet set, and only when
        // online, with more than one article launch and the last prompt time older than seven
        // days; then both the shown flag and the current time are stored. Example: last stored 8
        // days ago with a launch count of 2 passes the check.
        if (getActivity() != null && !Helper.getBooleanValueFromPrefs(getActivity(), "is_subscribed_to_package")) {
            if (!isShown) {
                long time = Helper.getLongValueFromPrefs(getActivity(), "subscribe_screen_shown_last_time");
                // The stored time defaults to the Preferences default when never saved, and
                // comparing against now minus seven days gives the seven-day interval.
                if (Helper.isConnected(getActivity()) && Helper.getIntValueFromPrefs(getActivity(), "article_launch_count") > 1 && time < System.currentTimeMillis() - TimeUnit.DAYS.toMillis(7)) {
                    if (getActivity() != null) {
                        Helper.setBooleanValueinPrefs(getActivity(), "is_subscribe_screen_shown", true);
                        Helper.setLongValueinPrefs(getActivity(), "subscribe_screen_shown_last_time", System.currentTimeMillis());
                    }
                }
            }
        }


        return rootView;
    }

    /**
     * Runs after the view exists: loads the page that is already selected, adds the image
     * parallax, and adds the touch listener that starts the deferred middle ad and related news.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        try {
            // Flags a news-type article as non-gallery only when this page is the host's selected
            // tab.
            if (requireActivity() instanceof NewsDetailsActivity) {
                int mSelectedTabPosition = ((NewsDetailsActivity) requireActivity()).mSelectedTabPosition;
                // The type check is written constant-first, so a null bean.type simply fails the
                // comparison.
                if (bean != null && "news".equalsIgnoreCase(bean.type) && mSelectedTabPosition == clickPos)
                    ((NewsDetailsActivity) requireActivity()).isGalleryArticle(false);


            }

            // Covers the page that is selected at creation; the shared loading flag keeps
            // setUserVisibleHint from loading it a second time.
            if (selectedFragmentFromScreen == clickPos && !loading) {
                loading = true;

                Log.e("NewsDetailFragment", "AdRequest onactivity");
                showTopAds();
                loadDataintoView();
                // The affiliate check is null-safe for bean and type, matching the check in
                // setUserVisibleHint.
                if (!TextUtils.isEmpty(Amd.Direct_320_50) && !Amd.Direct_320_50.equalsIgnoreCase("N/A") && !(bean != null && "affiliate".equalsIgnoreCase(bean.type))) {
                    Helper.showAds(getActivity(), mBottomAdsContainer, Amd.Direct_320_50, "ArticleDetail_Screen " + bean.mID);
                    mBottomAdsContainer.setVisibility(View.VISIBLE);
                } else {
                    mBottomAdsContainer.setVisibility(View.GONE);
                }
            }

            // Applying parallaxing effect to imageview
            mNestedScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    // Parallax: while the scroll offset is between 0 and the image height, the
                    // image moves up by a quarter of the offset, e.g. scrollY 200 gives
                    // translation -50 (integer division). Past the image height the last
                    // translation is kept.
                    int imageViewHeight = mNewsDetailsImage.getHeight();
                    int scrollY = mNestedScrollView.getScrollY();
                    if (scrollY >= 0 && scrollY <= imageViewHeight) {
                        mNewsDetailsImage.setTranslationY(-scrollY / 4); // Changable as per effect needs
                    }
                }
            });

            // load the middle ad and the related news once the user lifts a finger on the article
            mNestedScrollView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent ev) {

                    // Acts only when a finger lifts, so a scroll gesture starts the work at most
                    // once per gesture.
                    if (ev.getAction() == MotionEvent.ACTION_UP) {

                        // loadMiddleAd still checks canLoadGAMMiddleAd, so before the body has
                        // been rendered with four or more segments this call sends nothing and the
                        // flag stays false.
                        if (!isDetailMiddleAdsLoaded) {
                            loadMiddleAd();
                        }
                        // Related news waits until a body is present and the device is online;
                        // until then each touch checks again.
                        if (!TextUtils.isEmpty(bean.body) && Helper.isConnected(mContext)) {
                            if (!isRelatedNewsLoaded) {
                                // Set before the request goes out, so later touches never start a
                                // second request even if this one returns nothing.
                                isRelatedNewsLoaded = true;
                                // English articles have no related sections here; both lists and
                                // both labels are hidden instead.
                                if (Helper.isSelectedLanguageEnglish(getActivity())) {
                                    mRelatedNewsGridView.setVisibility(View.GONE);
                                    mRelatedNewsGridViewFirst.setVisibility(View.GONE);
                                    mLabelRelatedNews.setVisibility(View.GONE);
                                    mLabelRelatedNewsFirst.setVisibility(View.GONE);
                                } else {
                                    getRelatedNews(bean.mID);
                                    String mURL = "";
                                    if (baseUrlStatus) {
                                        String mWebUrl = Helper.getWebURL(bean.mWebTitle_F_Url, bean.mWebcategory_f_url, bean.mWebsubcategory_f_url, bean.state_f_url, bean.city_f_url, bean.mID);
                                        mURL = Constant.Config.WEB_SHARE_URL + mWebUrl + ".html";
                                    } else {
                                        mURL = Constant.Config.WEB_SHARE_URL_ND + bean.mWebTitle_F_Url;
                                    }
                                }
                            }

                        }
                    }

                    // Returning false leaves the event to the scroll view, so scrolling is
                    // unaffected.
                    return false;
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Requests the bottom 300x250 ad for non-affiliate articles when its unit is configured, and
     * places it only when the article is long enough.
     */
    private void load3rdAd() {
        String articleType = bean != null && !TextUtils.isEmpty(bean.type) ? bean.type : "";

        if (!TextUtils.isEmpty(Amd.Detail_bottom_300_250) && !Amd.Detail_bottom_300_250.equalsIgnoreCase("N/A") && !articleType.equalsIgnoreCase("affiliate")) {
            // Set when the request goes out, not when it succeeds; onPause clears it.
            isDetailBottomAdsLoaded = true;
            AdLoadCallBack adLoadCallBack = new AdLoadCallBack() {
                @Override
                public void adsLoaded(AdManagerAdView result, boolean isSplashAd) {
                    if (bean != null && bean.body != null && !TextUtils.isEmpty(bean.body)) {
                        // String.split drops trailing empty parts, so "<p>a</p><p>b</p><p>c</p>"
                        // gives 3 parts and no ad; four closed paragraphs give 4 parts and the ad
                        // is shown.
                        String[] strings = bean.body.split("</p>");
                        if(strings !=null && strings.length > 3 ){
                            Log.e(TAG, "Ad Loaded");

                            try {
                                if (bottomAd != null) {
                                    bottomAd.removeAllViews();
                                }
                                if (bottomAd.getChildCount() > 1) {
                                    bottomAd.removeViewAt(0);
                                }
                                bottomAd.addView(result, 0);
                                bottomAd.setVisibility(View.VISIBLE);

                                bottomAdContainer.setVisibility(View.VISIBLE);
                                topview_bottomad.setVisibility(View.VISIBLE);
                                bottomview_bottomad.setVisibility(View.VISIBLE);
                                Log.e(TAG, "Bottom Ad Loaded");
                            } catch (Exception e) {

                            }
                        }
                    }

                }
            };
            // On failure the Google ad views are hidden but the divider lines stay visible, and a
            // fallback banner may be loaded into the same container.
            AdFailedToLoadCallBack adFailedToLoadCallBack = new AdFailedToLoadCallBack() {
                @Override
                public void adFailedToLoadCallBack(int errorCode) {
                    bottomAd.setVisibility(View.GONE);
                    bottomAdContainer.setVisibility(View.GONE);
                    topview_bottomad.setVisibility(View.VISIBLE);
                    bottomview_bottomad.setVisibility(View.VISIBLE);
                    // The fallback loader is chosen by the ad_type value in the app's JSON config;
                    // any other or missing value loads nothing.
                    RootJsonCategory jsonCat = ZalriraApplication.getInstance().mJsonFile;
                    if(jsonCat !=null && jsonCat.items.ad_type !=null && !TextUtils.isEmpty(jsonCat.items.ad_type)){
                        if(jsonCat.items.ad_type.equalsIgnoreCase("sellerio")){
                            Helper.loadSelleRioBannerAd(mContext,bottomAd,bottomAdContainer);
                        } else if(jsonCat.items.ad_type.equalsIgnoreCase("affinity")) {
                            Helper.loadAffinityBannerAd(mContext,bottomAd,bottomAdContainer);
                        }
                    }
                    Log.e(TAG, "Bottom Ad Failed to load error code - " + errorCode);
                }
            };
            // The label passed with the request includes the article id, so each request names the
            // article it was made for.
            Helper.showAds300x250withCallBack(mContext, Amd.Detail_bottom_300_250, adLoadCallBack,adFailedToLoadCallBack, "Article_Detail_screen " + bean.mID);

        }

    }

    /**
     * Requests the in-article middle ad; the body must already have been rendered into four or
     * more segments (canLoadGAMMiddleAd), the unit must be configured and the article must not be
     * affiliate.
     */
    private void loadMiddleAd() {
        String articleType = bean != null && !TextUtils.isEmpty(bean.type) ? bean.type : "";

        if (!TextUtils.isEmpty(Amd.Detail_Middle_300_250) && !Amd.Detail_Middle_300_250.equalsIgnoreCase("N/A") && !articleType.equalsIgnoreCase("affiliate") && canLoadGAMMiddleAd) {
            // Raised before the request so further touches do not send more requests until onPause
            // clears it.
            isDetailMiddleAdsLoaded = true;
            AdLoadCallBack adLoadCallBack = new AdLoadCallBack() {
                @Override
                public void adsLoaded(AdManagerAdView result, boolean isSplashAd) {
                    if (bean != null && bean.body != null && !TextUtils.isEmpty(bean.body)) {
                        Log.e(TAG, "Ad Loaded");

                        try {
                            // Clears any earlier ad from the middle container before adding the
                            // new one, so at most one ad view sits there.
                            if (llAdcontainerArticleMiddle != null) {
                                llAdcontainerArticleMiddle.removeAllViews();
                            }
                            llAdcontainerArticleMiddle.addView(result, 0);

                            borderGoogleAdsMiddle.setVisibility(View.VISIBLE);
                            llAdcontainerArticleMiddle.setVisibility(View.VISIBLE);
                            viewAdMiddleTop.setVisibility(View.VISIBLE);
                            viewAdMiddleBottom.setVisibility(View.VISIBLE);
                            Log.e(TAG, "Bottom Ad Loaded");
                        } catch (Exception e) {
                        }
                    }
                }
            };
            // On failure the whole middle block and its dividers are hidden; a fallback banner is
            // tried only when the article has a body.
            AdFailedToLoadCallBack adFailedToLoadCallBack = new AdFailedToLoadCallBack() {
                @Override
                public void adFailedToLoadCallBack(int errorCode) {
                    borderGoogleAdsMiddle.setVisibility(View.GONE);
                    llAdcontainerArticleMiddle.setVisibility(View.GONE);
                    viewAdMiddleTop.setVisibility(View.GONE);
                    viewAdMiddleBottom.setVisibility(View.GONE);
                    // The fallback reuses the middle containers, so it appears in the same place
                    // the Google ad would have.
                    if (bean != null && bean.body != null && !TextUtils.isEmpty(bean.body)) {
                        RootJsonCategory jsonCat = ZalriraApplication.getInstance().mJsonFile;
                        if (jsonCat != null && jsonCat.items.ad_type != null && !TextUtils.isEmpty(jsonCat.items.ad_type)) {
                            if (jsonCat.items.ad_type.equalsIgnoreCase("sellerio")) {
                                Helper.loadSelleRioBannerAd(mContext, llAdcontainerArticleMiddle, borderGoogleAdsMiddle);
                            } else if (jsonCat.items.ad_type.equalsIgnoreCase("affinity")) {
                                Helper.loadAffinityBannerAd(mContext, llAdcontainerArticleMiddle, borderGoogleAdsMiddle);
                            }
                        }
                    }
                    Log.e(TAG, "Bottom Ad Failed to load error code - " + errorCode);
                }
            };

            // Uses the same 300x250 callback helper as the top ad, with the middle unit id.
            Helper.showAds300x250withCallBack(mContext, Amd.Detail_Middle_300_250, adLoadCallBack, adFailedToLoadCallBack, "Article_Detail_screen " + bean.mID);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Resumes the four web views, which requires addWebView to have run for the current view; when
     * the app-wide resume flag is set and the device is online it refreshes the top ad and retries
     * the middle ad.
     */
    @Override
    public void onResume() {
        super.onResume();
        mWVSecondParaGraph.onResume();
        mWVFirstParaGraph.onResume();
        mWVThirdParaGraph.onResume();
        mWVFourthParaGraph.onResume();
        // isResume is an application-wide flag read here; loadMiddleAd still applies its own
        // checks.
        if (ZalriraApplication.getInstance().isResume && Helper.isConnected(getActivity())) {
            // load top ads in detail screen
            showTopAds();
            loadMiddleAd();
        }


    }

    /**
     * Clearing both ad flags lets the next resume or touch send a fresh ad request for this page.
     */
    @Override
    public void onPause() {
        super.onPause();
        isDetailBottomAdsLoaded = false;
        isDetailMiddleAdsLoaded = false;
    }


    /**
     * This fetches the full article and merges it into bean. A "state" source uses
     * notificationdetailUrl, other sources use bodyUrl, and baseUrlStatus false uses bodyUrlMPCG.
     * Worked example: bodyUrl + "123" + "&summary=yes". Only the first returned doc is used. A
     * null or empty list, as a failed request gives, only hides the progress bar.
     */
    public void getDataFromServer(final String articleID) {

        // The icon row stays hidden while the body is fetched.
        llIconMain.setVisibility(View.GONE);
        String detailURL = "";
        // Check base URI and generate detail URL
        if (baseUrlStatus) {
            // A "state" source uses the notification detail feed; the null and empty checks are
            // needed because mSource could only be non-null here by way of its default.
            if (mSource != null && !mSource.isEmpty() && mSource.equalsIgnoreCase("state")) {
                detailURL = MainActivity.HOMEJSON.items.notificationdetailUrl + articleID + summary;
            } else {
                detailURL = MainActivity.HOMEJSON.items.bodyUrl + articleID + summary;
            }

        } else {
            // Alternate-feed articles always use bodyUrlMPCG regardless of source.
            detailURL = MainActivity.HOMEJSON.items.bodyUrlMPCG + articleID + summary;
        }
        // Now get the docs from server
        mViewModel.getNewsBody(MainActivity.HOMEJSON.items.baseUrl, detailURL, new DocsCallback() {
            @Override
            public void docsLoadedData(ArrayList<Docs> docList) {
                // Only a non-empty list is merged into bean; everything after this check reads the
                // first element.
                if (docList != null && docList.size() > 0) {
                    llIconMain.setVisibility(View.GONE);
                    String mScreenName = "Hindi";
                    // English articles use the English headline, body, image and categories; the
                    // download and bookmark header buttons are hidden for them.
                    if (Helper.isSelectedLanguageEnglish(mContext)) {
                        // The host is checked before its header views are touched, since the
                        // callback may arrive after detach.
                        if (requireActivity() != null && requireActivity() instanceof NewsDetailsActivity) {
                            ((NewsDetailsActivity) requireActivity()).mHeaderDownloadArticle.setVisibility(View.GONE);
                            ((NewsDetailsActivity) requireActivity()).mHeaderBookmark.setVisibility(View.GONE);
                        }
                        // English Use english body and headline
                        bean.mHeadline = docList.get(0).mEnglishBodyHeadline;
                        bean.body = docList.get(0).mEnglishBody.replace("http://", "https://");
                        bean.mEnglishImagePath = docList.get(0).mEnglishImagePath;
                        bean.web_category_ci = docList.get(0).web_category_ci;
                        bean.web_subcategory_ci = docList.get(0).web_subcategory_ci;
                        // The URL category fields are replaced with the English category values,
                        // so links and analytics built from bean use the English names from here
                        // on.
                        bean.mWebcategory_f_url = docList.get(0).web_category_ci; // replace the hindi cat with english cat
                        bean.mWebsubcategory_f_url = docList.get(0).web_subcategory_ci; // replace the hindi subcat with english subcat
                        bean.highlights = docList.get(0).highlights;
                        // Pushes the English category pair to the host only when both are present,
                        // keeping the activity's earlier values otherwise.
                        if (docList.get(0).web_category_ci != null && docList.get(0).web_subcategory_ci != null) {
                            ((NewsDetailsActivity) getActivity()).setEngCategory(docList.get(0).web_category_ci);
                            ((NewsDetailsActivity) getActivity()).setEngSubCategory(docList.get(0).web_subcategory_ci);

                        }
                        // The displayed date for English comes from the English modified date the
                        // bean already held, not from the response.
                        bean.mModifiedDate = bean.mEnglishModifiedDate;
                        bean.mSummary = docList.get(0).summary_t;
                        if (docList.get(0).mWebcategory_f_url != null) {
                            category_name_news_detail.setText(docList.get(0).mWebcategory_f_url);
                        }
                        mScreenName = "English";
                    } else {
                        // Hindi use hindi body and headline
                        bean.body = docList.get(0).body;
                        // Hindi articles copy the URL segments, summary, author and highlights
                        // from the response into bean, so link building and the author screen use
                        // server values.
                        bean.mWebTitle_F_Url = docList.get(0).mWebTitle_F_Url;
                        bean.mWebcategory_f_url = docList.get(0).mWebcategory_f_url;
                        bean.mWebsubcategory_f_url = docList.get(0).mWebsubcategory_f_url;
                        bean.state_f_url = docList.get(0).state_f_url;
                        bean.city_f_url = docList.get(0).city_f_url;
                        bean.mSummary = docList.get(0).mSummary;
                        bean.authorId = docList.get(0).authorId;
                        bean.author = docList.get(0).author;
                        bean.highlights = docList.get(0).highlights;
                        // Shows "BY <author>" underlined over its full length, e.g. "BY Name"
                        // underlines all 7 characters; with no author the label is hidden and
                        // cleared.
                        if (docList.get(0).author != null && !docList.get(0).author.isEmpty()) {
                            tvAuthorName.setVisibility(View.VISIBLE);
                            SpannableString content = new SpannableString("BY " + docList.get(0).author);
                            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
                            tvAuthorName.setText(content);
                        } else {
                            tvAuthorName.setVisibility(View.GONE);
                            tvAuthorName.setText("");
                        }
                        if (docList.get(0).mWebcategory_f_url != null) {
                            category_name_news_detail.setText(docList.get(0).mWebcategory_f_url); // hindi category
                        }
                    }
                    // Fills in analytics defaults: category becomes "Home" and subcategory takes
                    // the article's own subcategory when the arguments left them empty.
                    if (TextUtils.isEmpty(mCatName)) {
                        mCatName = "Home";
                    }
                    // These defaults persist in the fields, so later bookmark and download events
                    // report them too.
                    if (TextUtils.isEmpty(mSubcatName)) {
                        mSubcatName = bean.mWebsubcategory_f_url;
                    }
                    // Asks the host for the public article URL used by the engagement events
                    // below.
                    String mURL = ((NewsDetailsActivity) getActivity()).getArticleUrl(bean);
                    // Three analytics paths: quick reads when the static fromInShorts flag is set,
                    // CRE articles when creArticle is 1, and the regular article detail otherwise.
                    if (NewsDetailsActivity.fromInShorts) {
                        Helper.eventFANewsQuickDetail(getActivity(), "Quick Read", bean.mHeadline, ZalriraApplication.getInstance().inShortsIndex, mScreenName, bean.city_f_url, "Listing Screen", bean.mWebcategory_f_url,
                                bean.mWebsubcategory_f_url, bean.mID, "Quick Reads Screen", "quick_read_click");
                        Helper.eventScreenViewArticleNewsDetail(getActivity(), "Quick Read", bean.mHeadline, mScreenName, bean.city_f_url, "Detail Screen", bean.mWebcategory_f_url,
                                bean.mWebsubcategory_f_url, bean.mID, "Quick Reads Screen", "screen_view_manual");
                        Helper.sendClevertapNewsDetailsEvents(getActivity(), "Inshorts", "", "Inshorts", mURL, bean.category, bean.author);
                    } else if (bean.creArticle == 1) {
                        Helper.eventFANewsDetail(getActivity(), "Article Detail", bean.mHeadline, mScreenName, bean.city_f_url, "CRE_Detail", bean.mWebcategory_f_url,
                                bean.mWebsubcategory_f_url, bean.mID, "Article Detail Screen", "article_detail_click");
                        Helper.eventScreenViewArticleNewsDetail(getActivity(), "Article Detail", bean.mHeadline, mScreenName, bean.city_f_url, "CRE_Detail", bean.mWebcategory_f_url,
                                bean.mWebsubcategory_f_url, bean.mID, "Article Detail Screen", "screen_view_manual");
                        Helper.sendClevertapNewsDetailsEvents(getActivity(), mCatName, mSubcatName, "Related_News", mURL, bean.category, bean.author);
                    } else {
                        // Regular articles report their entry source, falling back to "Listing"
                        // when the fragment got none.
                        Helper.eventFANewsDetail(getActivity(), "Article Detail", bean.mHeadline, mScreenName, bean.city_f_url, "Detail Screen", bean.mWebcategory_f_url,
                                bean.mWebsubcategory_f_url, bean.mID, "Article Detail Screen", "article_detail_click");
                        Helper.eventScreenViewArticleNewsDetail(getActivity(), "Article Detail", bean.mHeadline, mScreenName, bean.city_f_url, "Detail Screen", bean.mWebcategory_f_url,
                                bean.mWebsubcategory_f_url, bean.mID, "Article Detail Screen", "screen_view_manual");
                        if (!TextUtils.isEmpty(mSource)) {
                            Helper.sendClevertapNewsDetailsEvents(getActivity(), mCatName, mSubcatName, mSource, mURL, bean.category, bean.author);
                        } else {
                            Helper.sendClevertapNewsDetailsEvents(getActivity(), mCatName, mSubcatName, "Listing", mURL, bean.category, bean.author);
                        }
                    }


                    if (getActivity() != null && !Helper.getBooleanValueFromPrefs(getActivity(), "is_subscribed_to_package") && !isOutbrainCalled) {
                        String mURL1 = Helper.getArticleURL(getActivity(), baseUrlStatus, bean);
                    }

                    // Renders the merged bean: setTextFontSize picks the font sizes from
                    // preferences and hands the body to showNewsBody.
                    setTextFontSize(bean);

                    // Reloads the header image, since the English branch may have brought a
                    // different image path.
                    setImageonView();
                    // Writes the merged fields back to the stored row for articleID so the offline
                    // branch of loadDataintoView can later show this body without a network call.
                    AppDatabase.getInstance(mContext).getDocsDao().updateSingleDoc(
                            bean.body,
                            bean.mWebTitle_F_Url,
                            bean.mWebcategory_f_url,
                            bean.mWebsubcategory_f_url,
                            bean.state_f_url,
                            bean.city_f_url,
                            bean.mEnglishHeadline,
                            bean.mEnglishImagePath,
                            bean.mEnglishModifiedDate,
                            bean.mEnglishBodyHeadline,
                            bean.mEnglishBody,
                            bean.web_category_ci,
                            bean.web_subcategory_ci,
                            articleID);

                    // The database helper is cleaned up right after the single update.
                    AppDatabase.getInstance(mContext).cleanUp();
                } else mProgressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Loads a CRE article from the notification feed and renders it without changing bean; it runs
     * only for Hindi and does nothing for English.
     */
    public void getCreArticleDetail(final String articleID) {
        if (!Helper.isSelectedLanguageEnglish(getActivity())) {
            String feedUrl, fileName;
            // Uses the configured notification feed when the home JSON supplies one; otherwise a
            // fixed feed host and path are used.
            if (MainActivity.HOMEJSON != null && MainActivity.HOMEJSON.items != null && MainActivity.HOMEJSON.items.notificationdetailUrl != null) {
                feedUrl = MainActivity.HOMEJSON.items.baseUrl;
                fileName = MainActivity.HOMEJSON.items.notificationdetailUrl + articleID + summary;
            } else {
                fileName = "NewsAppFeeds/feed/apps/ver4.0/notification/newsJsonNotificationFeed.jsp?key=" + articleID + summary;
                feedUrl = "https://feeds.newsportal.example/";
            }
            Log.d("ArticleDetailUrl:::", feedUrl + fileName);

            // A Retrofit call for the feed, run by NetworkCallHandler, which is given 1004 as the
            // response code to report.
            Call<RootResponse> rootResponse = RestHttpApiClient.getClient(feedUrl, "").create(DocsApi.class).getDocs(fileName);
            // Callbacks go through the handler; only onResponse with code 1004 renders anything.
            NetworkCallHandler networkCallHandler = new NetworkCallHandler(getActivity(), new NetworkCallInterface() {
                @Override
                public void onResponse(Object responseObject, int responseCode, Bundle responseInfo) {

                    // Any other response code is ignored silently.
                    if (responseCode == 1004) {

                        try {
                            // Removes the stored row for this id from the rec table before showing
                            // the fresh copy.
                            database.getRecDao().delete(articleID);
                            showTopAds();
                            // Takes the first returned doc; a missing list or element throws
                            // inside the try and nothing is shown.
                            Docs mCreBean = ((RootResponse) responseObject).responseData.docList.get(0);

                            // A doc with an empty headline is not shown.
                            if (mCreBean != null && !mCreBean.mHeadline.isEmpty()) {
                                mCreBean.body = mCreBean.body;
                                mCreBean.mWebTitle_F_Url = mCreBean.mWebTitle_F_Url;
                                mCreBean.mWebcategory_f_url = mCreBean.mWebcategory_f_url;
                                mCreBean.mWebsubcategory_f_url = mCreBean.mWebsubcategory_f_url;
                                mCreBean.state_f_url = mCreBean.state_f_url;
                                mCreBean.city_f_url = mCreBean.city_f_url;
                                mCreBean.mHeadline = mCreBean.mHeadline;
                                // The thumbnail used for the header image comes from imgname1 in
                                // this feed.
                                mCreBean.mImgThumb1 = mCreBean.imgname1;
                                mCreBean.mID = mCreBean.mID;
                                // Marking the doc as CRE makes the analytics below always take the
                                // CRE branch unless the quick-read flag is set.
                                mCreBean.setCreArticle(1);
                                mNewsTime.setVisibility(View.GONE);
                                String mScreenName = "Hindi";

                                // Analytics follow the same three paths as getDataFromServer, with
                                // the screen name fixed to Hindi.
                                if (NewsDetailsActivity.fromInShorts) {
                                    Helper.eventFANewsQuickDetail(getActivity(), "Quick Read", mCreBean.mHeadline, ZalriraApplication.getInstance().inShortsIndex, mScreenName, mCreBean.city_f_url, "Listing Screen", mCreBean.mWebcategory_f_url,
                                            mCreBean.mWebsubcategory_f_url, mCreBean.mID, "Quick Reads Screen", "quick_read_click");
                                    Helper.eventScreenViewArticleNewsDetail(getActivity(), "Quick Read", mCreBean.mHeadline, mScreenName, mCreBean.city_f_url, "Detail Screen", mCreBean.mWebcategory_f_url,
                                            mCreBean.mWebsubcategory_f_url, mCreBean.mID, "Quick Reads Screen", "screen_view_manual");
                                } else if (mCreBean.creArticle == 1) {
                                    Helper.eventFANewsDetail(getActivity(), "Article Detail", mCreBean.mHeadline, mScreenName, mCreBean.city_f_url, "CRE_Detail", mCreBean.mWebcategory_f_url,
                                            mCreBean.mWebsubcategory_f_url, mCreBean.mID, "Article Detail Screen", "article_detail_click");
                                    Helper.eventScreenViewArticleNewsDetail(getActivity(), "Article Detail", mCreBean.mHeadline, mScreenName, mCreBean.city_f_url, "CRE_Detail", mCreBean.mWebcategory_f_url,
                                            mCreBean.mWebsubcategory_f_url, mCreBean.mID, "Article Detail Screen", "screen_view_manual");
                                } else {
                                    Helper.eventFANewsDetail(getActivity(), "Article Detail", mCreBean.mHeadline, mScreenName, mCreBean.city_f_url, "Detail Screen", mCreBean.mWebcategory_f_url,
                                            mCreBean.mWebsubcategory_f_url, mCreBean.mID, "Article Detail Screen", "article_detail_click");
                                    Helper.eventScreenViewArticleNewsDetail(getActivity(), "Article Detail", mCreBean.mHeadline, mScreenName, mCreBean.city_f_url, "Detail Screen", mCreBean.mWebcategory_f_url,
                                            mCreBean.mWebsubcategory_f_url, mCreBean.mID, "Article Detail Screen", "screen_view_manual");
                                }

                                // Renders this doc directly; bean keeps its earlier contents, so
                                // the header buttons still act on the GlobalList article.
                                setTextFontSize(mCreBean);
                                setImageonViewForCRE(mCreBean);
                            }
                        } catch (Exception e) {
                        }

                    }
                }

                @Override
                public void onFailure(Object responseObject, int errorCode, Bundle responseInfo) {
                    // A failed request shows only a short toast; the progress bar is left as it
                    // is.
                    Toast.makeText(mContext, R.string.no_data_available, Toast.LENGTH_SHORT).show();
                }
            }, 1004);

            // Starts the request; the handler delivers the result to the callbacks above.
            networkCallHandler.callToServerForData(rootResponse, null);
        }

    }

    // get related news for this article
    private void getRelatedNews(String relatedDocId) {
        // Requests the first page of related articles, 10 per page on the main feed and 5 on the
        // alternate feed, keyed by this article's id.
        String relatedUrl;
        if (baseUrlStatus) {
            relatedUrl = MainActivity.HOMEJSON.items.relatedUrl + relatedDocId + "&cp=1&rpp=10";
        } else {
            relatedUrl = MainActivity.HOMEJSON.items.relatedUrlMPCG + relatedDocId + "&cp=1&rpp=5";
        }
        // Observed with this fragment as lifecycle owner, so updates stop once the fragment is
        // destroyed.
        mViewModel.getRelatedDocs(relatedUrl).observe(this, new Observer<ArrayList<Docs>>() {
            @Override
            public void onChanged(@Nullable ArrayList<Docs> docs) {
                // An empty list hides both related sections; a non-empty one always fills the
                // horizontal list.
                if (docs.size() > 0) {
                    tatvicRelateddocsList = docs;
                    // The slider gets every item after the first, e.g. 6 related docs give a
                    // 5-item slider, while the horizontal list below gets all 6.
                    if (docs.size() > 1) {
                        // The sub-list is copied into a new ArrayList, so the adapter does not
                        // hold a view of the original list.
                        ArrayList<Docs> list = new ArrayList<>(docs.subList(1, docs.size()));
                        RelatedNewsAdapter adapter = new RelatedNewsAdapter(mContext, list, baseUrlStatus, mSubcatName);
                        if (mRelatedNewsGridView != null) {
                            llRelatedContainer.setVisibility(View.VISIBLE);
                            mRelatedNewsGridView.setVisibility(View.VISIBLE);
                            mRelatedNewsGridView.setAdapter(adapter);
                            mLabelRelatedNews.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // With exactly one related doc the slider section is hidden and only the
                        // horizontal list shows it.
                        llRelatedContainer.setVisibility(View.GONE);
                    }
                    // The first adapter receives the full list, including the item the slider
                    // leaves out.
                    RelatedNewsFirstAdapter adapterFirst = new RelatedNewsFirstAdapter(mContext, docs, baseUrlStatus, mSubcatName);
                    if (mRelatedNewsGridViewFirst != null) {
                        // A horizontal LinearLayoutManager makes the list scroll sideways.
                        mRelatedNewsGridViewFirst.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
                        mRelatedNewsGridViewFirst.setAdapter(adapterFirst);
                        // The horizontal list appears one second after its adapter is set; its
                        // label stays hidden. The try block covers a view that was torn down in
                        // the meantime.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    llRelatedContainerFirst.setVisibility(View.VISIBLE);
                                    mRelatedNewsGridViewFirst.setVisibility(View.VISIBLE);
                                    mLabelRelatedNewsFirst.setVisibility(View.GONE);
                                } catch (Exception e) {

                                }
                            }
                        }, 1000);

                    }
                } else {
                    // An empty related result hides both containers; failures while hiding are
                    // ignored.
                    try {
                        llRelatedContainerFirst.setVisibility(View.GONE);
                        llRelatedContainer.setVisibility(View.GONE);
                    } catch (Exception ignored) {

                    }
                }
            }
        });
    }


    // Function to set the image on the detail if available
    private void setImageonView() {

        // Loads the header image for bean; the path rules differ between English and Hindi, and a
        // "breakingnews" source forces a fixed breaking-news image.
        boolean isSelectedLanguageEng = Helper.isSelectedLanguageEnglish(mContext);

        String mImagePath = "";
        // Fixed image used for the breaking-news source.
        String breakingNewsURL = "https://www.newsimages.example/images/newimg/18082022/18_08_2022-breaking_22988877.jpg";

        // English uses the English image path, converted by getFullSizeImageUrlEnglish.
        if (isSelectedLanguageEng) {
            if (!TextUtils.isEmpty(bean.mEnglishImagePath)) {
                mImagePath = Helper.getFullSizeImageUrlEnglish(bean.mEnglishImagePath);
            }
            // The base image URL is always prefixed, so an English article without an image path
            // still builds the base URL alone and loads it, showing the error drawable if that
            // fails.
            mImagePath = Constant.Config.BASE_URL_IMAGE + mImagePath;
            // For the breaking-news source the fixed image replaces the English path outright.
            if (mSource.equalsIgnoreCase("breakingnews")) mImagePath = breakingNewsURL;
            if (mNewsDetailsImage != null) {
                // "_s." and "_t." are removed, e.g. "photo_s.jpg" becomes "photo.jpg"; both
                // Picasso caches are bypassed, and the default drawable shows while loading and on
                // error.
                Picasso.get().load(mImagePath.replace("_s.", ".").replace("_t.", ".")).networkPolicy(NetworkPolicy.NO_CACHE).memoryPolicy(MemoryPolicy.NO_CACHE).placeholder(R.mipmap.news_detail_image).error(R.mipmap.news_detail_image).into(mNewsDetailsImage);
                // Invalidates the cache entry for the path as built, before the suffix
                // replacement.
                Picasso.get().invalidate(mImagePath);
            }

        } else {
            // In the Hindi branch the breaking-news image is set first, so a non-empty thumbnail
            // replaces it below; the fixed image shows only when the thumbnail is empty.
            if (mSource.equalsIgnoreCase("breakingnews")) mImagePath = breakingNewsURL;
            if (!TextUtils.isEmpty(bean.mImgThumb1)) {
                // A thumbnail that already contains the image host is treated as a full URL and
                // only enlarged by getBigImagePath.
                if (bean.mImgThumb1.contains("newsimages.example")) {
                    mImagePath = StringUtils.getBigImagePath(bean.mImgThumb1);
                } else {
                    // Relative thumbnails get the main image base on the main feed or for the
                    // "state" source, and the alternate base otherwise.
                    if (baseUrlStatus || mSource.equalsIgnoreCase("state")) {
                        mImagePath = StringUtils.getBigImagePath(Constant.Config.BASE_URL_IMAGE + bean.mImgThumb1);
                    } else {
                        mImagePath = StringUtils.getBigImagePath(Constant.Config.BASE_URL_IMAGE_ND + bean.mImgThumb1);
                    }
                }
            }

            // With no path at all nothing is loaded, so the image view keeps its current content.
            if (!(mImagePath.equals(""))) {
                if (mNewsDetailsImage != null) {
                    Picasso.get().load(mImagePath.replace("_s.", ".").replace("_t.", ".")).networkPolicy(NetworkPolicy.NO_CACHE).memoryPolicy(MemoryPolicy.NO_CACHE).placeholder(R.mipmap.news_detail_image).error(R.mipmap.news_detail_image).into(mNewsDetailsImage);
                    Picasso.get().invalidate(mImagePath);
                }
            }
        }
    }


    /**
     * Image loader for a CRE doc passed in rather than bean; it does nothing when the doc has no
     * thumbnail.
     */
    private void setImageonViewForCRE(Docs bean) {
        String mImagePath = "";
        // Unlike setImageonView, this path returns early on an empty thumbnail, so even the
        // breaking-news image is skipped then.
        if (!TextUtils.isEmpty(bean.mImgThumb1)) {
            // A full thumbnail URL is enlarged as is; relative ones get the base chosen by
            // baseUrlStatus only, without the "state" source rule.
            if (bean.mImgThumb1.contains("newsimages.example")) {
                mImagePath = StringUtils.getBigImagePath(bean.mImgThumb1);
            } else {
                // Braceless if/else: each branch is a single assignment.
                if (baseUrlStatus)
                    mImagePath = StringUtils.getBigImagePath(Constant.Config.BASE_URL_IMAGE + bean.mImgThumb1);
                else
                    mImagePath = StringUtils.getBigImagePath(Constant.Config.BASE_URL_IMAGE_ND + bean.mImgThumb1);
            }

            String breakingNewsURL = "https://www.newsimages.example/images/newimg/18082022/18_08_2022-breaking_22988877.jpg";
            // Here the breaking-news image is applied after the thumbnail path, so it always wins
            // for that source.
            if (mSource.equalsIgnoreCase("breakingnews")) mImagePath = breakingNewsURL;

            // The same suffix removal and cache bypass as setImageonView.
            if (!(mImagePath.equals(""))) {
                if (mNewsDetailsImage != null) {
                    Picasso.get().load(mImagePath.replace("_s.", ".").replace("_t.", ".")).networkPolicy(NetworkPolicy.NO_CACHE).memoryPolicy(MemoryPolicy.NO_CACHE).placeholder(R.mipmap.news_detail_image).error(R.mipmap.news_detail_image).into(mNewsDetailsImage);
                    Picasso.get().invalidate(mImagePath);

                }
            }
        }

    }


    /**
     * @param titleSize Set the Title of the news details at title screen.
     */
    private void showNewsBody(int titleSize, int article_split_size, Docs bean, int summarySize) {
        // show the header
        mNewsTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
        // Shows title and date, rebuilds the highlights list, then splits the body at ad-slot
        // markers into up to four web views with ads between them; titleSize and summarySize are
        // in sp, and article_split_size chooses the web view text zoom.
        mNewsTitle.setText(bean.mHeadline);
        mNewsTime.setText(StringUtils.convertDateDetails(bean.mModifiedDate));
        mNewsTime.setVisibility(View.VISIBLE);
        // The highlight list is cleared before refilling, so rendering the article again does not
        // duplicate entries.
        if (bean.getHighlights() != null && bean.getHighlights().size() > 0) {
            ll_high_light_item.removeAllViews();
            for (int i = 0; i < bean.getHighlights().size(); i++) {
                Highlight values = bean.getHighlights().get(i);
                // Each non-empty highlight makes the header visible and each empty one hides it,
                // so the final state follows the last entry, e.g. ["a", ""] leaves it hidden.
                if (values.getHightlights() != null && !values.getHightlights().isEmpty()) {
                    LinearLayout.LayoutParams mHighParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                    TextView mHighLightText = new TextView(mContext);
                    mHighLightText.setLayoutParams(mHighParam);
                    // The bundled heading font is loaded from assets for every highlight row.
                    Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/djheaduni.ttf");
                    mHighLightText.setTypeface(typeface);
                    SpannableString spannableString = new SpannableString(values.getHightlights());
                    BulletSpan bulletSpan = new BulletSpan(15);
                    spannableString.setSpan(bulletSpan, 0, (values.getHightlights()).length(), 0);
                    // Each row is a bullet character, two spaces and the highlight's HTML after
                    // Helper.cleanHtml, parsed in legacy mode.
                    mHighLightText.setText(TextUtils.concat("\u2022" + "  ", HtmlCompat.fromHtml(Helper.cleanHtml(spannableString.toString()), HtmlCompat.FROM_HTML_MODE_LEGACY)));
                    mHighLightText.setPadding(10, 10, 10, 10);

                    mHighLightText.setCompoundDrawablePadding(0);
                    mHighLightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, summarySize);
                    mHighLightText.setLineSpacing(1.0f, 1.2f);
                    ll_high_light_item.addView(mHighLightText);
                    // Visible as soon as one non-empty highlight has been added.
                    rl_highlighttop.setVisibility(View.VISIBLE);

                } else {
                    // An empty highlight hides the whole header, including rows already added in
                    // this loop.
                    rl_highlighttop.setVisibility(View.GONE);
                }

            }
        }
        // Without any "</p>" the body is not rendered: only title, date and highlights show, and
        // the web views keep what they had.
        int indexPos = bean.body.indexOf("</p>");
        Log.e(TAG, "Article Body - " + bean.body);
        // The split pattern matches the literal marker <div class="ads-slots"></div>; the
        // backslashes escape the quotes and slash inside the regex.
        if (indexPos != -1) {
            // split the body at the ad slot markers
            String[] adsString = bean.body.split("<div class=\\\"ads-slots\\\"><\\/div>");
            // Text zoom is applied only while attached, since the settings belong to this
            // fragment's web views.
            if (isAdded()) {
                // article_split_size comes from setTextFontSize: 22 gives zoom 120 for English and
                // 140 for Hindi, 18 gives 90 and 100, and any other value (20 in use) gives 100
                // and 120.
                if (article_split_size == 22) {
                    if (Helper.isSelectedLanguageEnglish(mContext)) {
                        mWVSecondParaGraph.getSettings().setTextZoom(120);
                        mWVFirstParaGraph.getSettings().setTextZoom(120);
                        mWVThirdParaGraph.getSettings().setTextZoom(120);
                        mWVFourthParaGraph.getSettings().setTextZoom(120);
                    } else {
                        mWVSecondParaGraph.getSettings().setTextZoom(140);
                        mWVFirstParaGraph.getSettings().setTextZoom(140);
                        mWVThirdParaGraph.getSettings().setTextZoom(140);
                        mWVFourthParaGraph.getSettings().setTextZoom(140);
                    }
                } else if (article_split_size == 18) {
                    // The smallest size still renders Hindi at 100% while English goes to 90%.
                    if (Helper.isSelectedLanguageEnglish(mContext)) {
                        mWVSecondParaGraph.getSettings().setTextZoom(90);
                        mWVFirstParaGraph.getSettings().setTextZoom(90);
                        mWVThirdParaGraph.getSettings().setTextZoom(90);
                        mWVFourthParaGraph.getSettings().setTextZoom(90);
                    } else {
                        mWVSecondParaGraph.getSettings().setTextZoom(100);
                        mWVFirstParaGraph.getSettings().setTextZoom(100);
                        mWVThirdParaGraph.getSettings().setTextZoom(100);
                        mWVFourthParaGraph.getSettings().setTextZoom(100);
                    }
                } else {
                    // The medium setting falls here.
                    if (Helper.isSelectedLanguageEnglish(mContext)) {
                        mWVSecondParaGraph.getSettings().setTextZoom(100);
                        mWVFirstParaGraph.getSettings().setTextZoom(100);
                        mWVThirdParaGraph.getSettings().setTextZoom(100);
                        mWVFourthParaGraph.getSettings().setTextZoom(100);
                    } else {
                        mWVSecondParaGraph.getSettings().setTextZoom(120);
                        mWVFirstParaGraph.getSettings().setTextZoom(120);
                        mWVThirdParaGraph.getSettings().setTextZoom(120);
                        mWVFourthParaGraph.getSettings().setTextZoom(120);
                    }
                }
            }
            // The number of segments decides the layout: 2 uses the first and fourth web views, 3
            // adds the second with an inline ad, 4 fills all four, and more than 4 merges the
            // middle parts into the third.
            if (adsString != null && adsString.length > 1) {
                // Two segments: the middle web views stay empty and both middle ad areas are
                // hidden; the deferred middle ad is disabled.
                if (adsString.length == 2) {
                    canLoadGAMMiddleAd = false;
                    String p1 = adsString[0];
                    String p2 = adsString[1];
                    Helper.showTextWithAdNewsArticle(getActivity(), article_split_size, 2, p1, mWVFirstParaGraph);
                    Helper.showTextWithAdNewsArticle(getActivity(), article_split_size, 2, p2, mWVFourthParaGraph);
                    second_ad_container.setVisibility(View.GONE);
                    borderGoogleAdsMiddle.setVisibility(View.GONE);
                } else if (adsString.length == 3) {
                    // Three segments: the inline 300x250 in second_ad_container goes between the
                    // second and fourth views for non-subscribers with a configured unit on
                    // non-affiliate articles; the deferred middle ad stays disabled.
                    String p1 = adsString[0];
                    String p2 = adsString[1];
                    String p3 = adsString[2];
                    canLoadGAMMiddleAd = false;
                    Helper.showTextWithAdNewsArticle(getActivity(), article_split_size, 2, p1, mWVFirstParaGraph);
                    Helper.showTextWithAdNewsArticle(getActivity(), article_split_size, 2, p2, mWVSecondParaGraph);
                    Helper.showTextWithAdNewsArticle(getActivity(), article_split_size, 2, p3, mWVFourthParaGraph);
                    borderGoogleAdsMiddle.setVisibility(View.GONE);
                    // bean.type is dereferenced here without the null guard used elsewhere, so
                    // this check relies on the type being set.
                    if (!Helper.getBooleanValueFromPrefs(mContext, Constant.AppPrefences.IS_SUBSCRIBED_TO_PACKAGE) && !TextUtils.isEmpty(Amd.Detail_Middle_300_250) && !Amd.Detail_Middle_300_250.equalsIgnoreCase("N/A") && !bean.type.equalsIgnoreCase("affiliate")) {
                        Helper.showAds300x250(mContext, second_ad_container, Amd.Detail_Middle_300_250, "detail", second_ad_container);
                    } else {
                        second_ad_container.setVisibility(View.GONE);
                    }
                } else if (adsString.length == 4) {
                    // Four segments: each goes to its own web view, and the deferred middle ad may
                    // now load on the next touch-up.
                    canLoadGAMMiddleAd = true;
                    String p1 = adsString[0];
                    String p2 = adsString[1];
                    String p3 = adsString[2];
                    String p4 = adsString[3];
                    Helper.showTextWithAdNewsArticle(getActivity(), article_split_size, 2, p1, mWVFirstParaGraph);
                    Helper.showTextWithAdNewsArticle(getActivity(), article_split_size, 2, p2, mWVSecondParaGraph);
                    Helper.showTextWithAdNewsArticle(getActivity(), article_split_size, 2, p3, mWVThirdParaGraph);
                    Helper.showTextWithAdNewsArticle(getActivity(), article_split_size, 2, p4, mWVFourthParaGraph);
                    if (!Helper.getBooleanValueFromPrefs(mContext, Constant.AppPrefences.IS_SUBSCRIBED_TO_PACKAGE) && !TextUtils.isEmpty(Amd.Detail_Middle_300_250) && !Amd.Detail_Middle_300_250.equalsIgnoreCase("N/A") && !bean.type.equalsIgnoreCase("affiliate")) {
                        Helper.showAds300x250(mContext, second_ad_container, Amd.Detail_Middle_300_250, "detail", second_ad_container);
                    } else {
                        second_ad_container.setVisibility(View.GONE);
                    }
                } else if (adsString.length > 4) {
                    // More than four segments: segments 0 and 1 fill the first two views, the last
                    // fills the fourth, and everything between is joined for the third.
                    canLoadGAMMiddleAd = true;
                    String p1 = adsString[0];
                    String p2 = adsString[1];

                    // join the middle parts back together, keeping the ad slot markers between them
                    StringBuilder res = new StringBuilder();
                    // Joins segments 2 to length-2 and puts the marker back between them, e.g. 6
                    // segments give 2+marker+3+marker+4 in the third view and segment 5 in the
                    // fourth.
                    for (int i = 2; i < adsString.length - 1; i++) {

                        res.append(adsString[i]);
                        // No marker after the last merged segment, so the text never ends with an
                        // empty ad slot.
                        if (i < (adsString.length - 2)) {
                            res.append("<div class=\"ads-slots\"></div>");
                        }
                    }
                    // The final segment always renders in the fourth web view.
                    String p4 = adsString[adsString.length - 1];

                    Helper.showTextWithAdNewsArticle(getActivity(), article_split_size, 2, p1, mWVFirstParaGraph);
                    Helper.showTextWithAdNewsArticle(getActivity(), article_split_size, 2, p2, mWVSecondParaGraph);
                    Helper.showTextWithAdNewsArticle(getActivity(), article_split_size, 2, res.toString(), mWVThirdParaGraph);
                    Helper.showTextWithAdNewsArticle(getActivity(), article_split_size, 2, p4, mWVFourthParaGraph);
                    if (!Helper.getBooleanValueFromPrefs(mContext, Constant.AppPrefences.IS_SUBSCRIBED_TO_PACKAGE) && !TextUtils.isEmpty(Amd.Detail_Middle_300_250) && !Amd.Detail_Middle_300_250.equalsIgnoreCase("N/A") && !bean.type.equalsIgnoreCase("affiliate")) {

                        Helper.showAds300x250(mContext, second_ad_container, Amd.Detail_Middle_300_250, "detail", second_ad_container);


                    } else {
                        second_ad_container.setVisibility(View.GONE);
                    }
                }
            } else {
                // A body with no markers goes entirely into the first web view; the other three
                // containers and both middle ad areas are hidden.
                canLoadGAMMiddleAd = false;
                mWVFirstParaGraphContainer.setVisibility(View.VISIBLE);
                mWVSecondParaGraphContainer.setVisibility(View.GONE);
                mWVThirdParaGraphContainer.setVisibility(View.GONE);
                mWVFourthParaGraphContainer.setVisibility(View.GONE);
                borderGoogleAdsMiddle.setVisibility(View.GONE);
                second_ad_container.setVisibility(View.GONE);
                Helper.showTextWithAdNewsArticle(getActivity(), article_split_size, 2, bean.body, mWVFirstParaGraph);
            }
            // The summary is shown above the body as HTML, at summarySize, and hidden when absent.
            if (bean.mSummary != null && !bean.mSummary.isEmpty()) {
                tvFirstParaGraph.setText(Html.fromHtml(bean.mSummary));
                tvFirstParaGraph.setTextSize(TypedValue.COMPLEX_UNIT_SP, summarySize);
                tvFirstParaGraph.setVisibility(View.VISIBLE);
            } else {
                tvFirstParaGraph.setVisibility(View.GONE);
            }
            // Resets all four containers to match-parent width and wrap-content height so each
            // sizes to its rendered web view.
            mWVFirstParaGraphContainer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mWVSecondParaGraphContainer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mWVThirdParaGraphContainer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mWVFourthParaGraphContainer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));


            // Null-safe type so the affiliate check below cannot fail.
            String articleType = bean != null && !TextUtils.isEmpty(bean.type) ? bean.type : "";

            // The third-party recommendation widget below the article loads only for
            // non-subscribers on non-affiliate articles, using the article URL built by
            // Helper.getArticleURL.
            if (getActivity() != null && !Helper.getBooleanValueFromPrefs(getActivity(), "is_subscribed_to_package") && !isOutbrainCalled && !articleType.equalsIgnoreCase("affiliate")) {
                String mURL1 = Helper.getArticleURL(getActivity(), baseUrlStatus, bean);
                Helper.taboolaRecommendations(getActivity(), mURL1, "article", frame_container_taboola, "alternating-thumbnails-a", "Below Article Thumbnails");
            }


            // Scrolls back to the top after rendering, so a reloaded article opens at its title.
            mNestedScrollView.fullScroll(View.FOCUS_UP);
        }
    }

    /**
     * Hides the progress bar, sets the author and category labels from the given Docs, then picks
     * font sizes from the FONT_SIZE preference and calls showNewsBody.
     */
    private void setTextFontSize(Docs bean) {
        // The progress bar hides here, while rendering starts, rather than when the web views
        // finish.
        mProgressBar.setVisibility(View.GONE);
        if (bean != null) {
            // Same "BY <author>" underlined label as getDataFromServer, so a CRE doc also shows
            // its author.
            if (bean.author != null && !bean.author.isEmpty()) {
                tvAuthorName.setVisibility(View.VISIBLE);
                SpannableString content = new SpannableString("BY " + bean.author);
                content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
                tvAuthorName.setText(content);
            } else {
                tvAuthorName.setVisibility(View.GONE);
                tvAuthorName.setText("");
            }
            if (bean.mWebcategory_f_url != null) {
                category_name_news_detail.setText(bean.mWebcategory_f_url);
            }
        } else {
            // With no Docs the user is asked to wait for the news to load.
            Helper.showAlertDialog(getActivity(), Constant.AppUtilsMsg.ALERT, getString(R.string.wait_for_news_load), "OK");
        }
        // Preference 0 gives title 18, zoom key 18 and summary 12; 1 gives 22, 20 and 14; any
        // other value gives 26, 22 and 16.
        int mFont = Helper.getIntValueFromPrefswebView(mContext, Constant.AppPrefences.FONT_SIZE);
        // The default branch also covers values outside 0 to 2, so some size is always chosen.
        switch (mFont) {
            case 0:
                showNewsBody(18, 18, bean, 12);
                break;
            case 1:
                showNewsBody(22, 20, bean, 14);
                break;
            default:
                showNewsBody(26, 22, bean, 16);
                break;
        }

    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    /**
     * Releases the web views and clears the related-news references when the view goes away;
     * onCreateView builds them again on the next view creation.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e(TAG, "ondestroyview");
        isResumed = false;
        // Destroying before nulling frees each web view's renderer; all failures are swallowed so
        // the teardown never crashes the fragment.
        try {
            mWVSecondParaGraph.destroy();
            mWVFirstParaGraph.destroy();
            mWVThirdParaGraph.destroy();
            mWVFourthParaGraph.destroy();
            // Nulling makes the related-news touch path and callbacks see no views from the old
            // layout.
            mWVSecondParaGraph = null;
            mWVFirstParaGraph = null;
            mWVThirdParaGraph = null;
            mWVFourthParaGraph = null;
            mLabelRelatedNews = null;
            mLabelRelatedNewsFirst = null;
            mRelatedNewsGridView = null;
            mRelatedNewsGridViewFirst = null;
            // Detaches all children from the scroll view so the old layout is released with it.
            mNestedScrollView.removeAllViews();
        } catch (Exception e) {
        }
    }

    /**
     * Clears the 320x50 top slot when that unit is configured and requests the top 300x250 ad for
     * non-affiliate articles, with a fallback banner on failure.
     */
    private void showTopAds() {
        String articleType = bean != null && !TextUtils.isEmpty(bean.type) ? bean.type : "";

        // Only clears the 320x50 container; no ad is requested for it here.
        if (!TextUtils.isEmpty(Amd.DETAIL_TOP_320X50) && !Amd.DETAIL_TOP_320X50.equalsIgnoreCase("N/A")) {
            if (top_ad_container_320x50 != null) {
                top_ad_container_320x50.removeAllViews();
            }
        }

        // The top rectangle needs a configured unit and a non-affiliate article, like the other ad
        // slots.
        if (!TextUtils.isEmpty(Amd.Detail_Top_300_250) && !Amd.Detail_Top_300_250.equalsIgnoreCase("N/A") && !articleType.equalsIgnoreCase("affiliate")) {

            // On success any earlier ad in the top slot is removed, the new one added at index 0,
            // and the label and dividers shown.
            AdLoadCallBack adLoadCallBack = new AdLoadCallBack() {
                @Override
                public void adsLoaded(AdManagerAdView result, boolean isSplashAd) {
                    Log.e(TAG, "Ad Loaded");
                    try {
                        // Clearing first keeps at most one top ad view even when onResume requests
                        // again.
                        if (topGoogleAdLayout != null) {
                            topGoogleAdLayout.removeAllViews();
                        }
                        if (topGoogleAdLayout != null && topGoogleAdLayout.getChildCount() > 1) {
                            topGoogleAdLayout.removeViewAt(0);
                        }
                        topGoogleAdLayout.addView(result, 0);
                        topGoogleAdLayout.setVisibility(View.VISIBLE);
                        // below added code for ad label
                        borderGoogleAdsTopContainer.setVisibility(View.VISIBLE);
                        topview_Topad.setVisibility(View.VISIBLE);
                        bottomview_Topad.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                    }

                }
            };
            // On failure the top ad block hides but the divider lines stay, and a fallback loader
            // from the JSON config's ad_type may fill the same container.
            AdFailedToLoadCallBack adFailedToLoadCallBack = new AdFailedToLoadCallBack() {
                @Override
                public void adFailedToLoadCallBack(int errorCode) {
                    topGoogleAdLayout.setVisibility(View.GONE);
                    borderGoogleAdsTopContainer.setVisibility(View.GONE);
                    topview_Topad.setVisibility(View.VISIBLE);
                    bottomview_Topad.setVisibility(View.VISIBLE);
                    // Reads the config at failure time, so a config loaded after the request is
                    // still used.
                    RootJsonCategory jsonCat = ZalriraApplication.getInstance().mJsonFile;
                    if (jsonCat != null && jsonCat.items.ad_type != null && !TextUtils.isEmpty(jsonCat.items.ad_type)) {
                        if (jsonCat.items.ad_type.equalsIgnoreCase("sellerio")) {
                            Helper.loadSelleRioBannerAd(mContext, topGoogleAdLayout, borderGoogleAdsTopContainer);
                        } else if (jsonCat.items.ad_type.equalsIgnoreCase("affinity")) {
                            Helper.loadAffinityBannerAd(mContext, topGoogleAdLayout, borderGoogleAdsTopContainer);
                        }
                    }
                    Log.e(TAG, "Error Code - " + errorCode);
                }
            };
            // The unit id is trimmed before the request so stray whitespace from the config does
            // not change it.
            Helper.showAds300x250withCallBack(mContext, Amd.Detail_Top_300_250.trim(), adLoadCallBack, adFailedToLoadCallBack, "ArticleDetail_Screen " + bean.mID);
        }
    }

    /**
     * Chooses where the body comes from: bean already has it, the server when online, or the local
     * database when offline; bean.body must be non-null for the first comparison.
     */
    private void loadDataintoView() {
        // A body already in memory, from the list or an earlier load, is rendered straight away
        // with no network call.
        if (!bean.body.equalsIgnoreCase("")) {
            // Set image first and then body content
            setImageonView();
            setTextFontSize(bean);
            llIconMain.setVisibility(View.GONE);
        } else {
            // First set the image on news detail before calling for body
            // check internet connectivity
            if (Helper.isConnected(mContext)) {
                // The image is set first so the header shows while the body request is in flight.
                setImageonView();
                // Online with no body: the server fetch fills bean and renders it in its callback.
                getDataFromServer(bean.mID);
            } else {
                // Offline: looks up the stored copy by id, which getDataFromServer saved on an
                // earlier online visit.
                Docs docDetail;
                AppDatabase appDatabase = AppDatabase.getInstance(mContext);
                // The database helper is cleaned up right after the single read.
                docDetail = appDatabase.getDocsDao().getSingleDocs(bean.mID);
                AppDatabase.getInstance(mContext).cleanUp();
                // Only a stored copy with a non-empty body replaces bean; otherwise the
                // no-internet label is shown.
                if (docDetail != null && docDetail.body != null && !docDetail.body.isEmpty()) {
                    // bean is replaced by the stored object, so later header actions and analytics
                    // read the stored copy's fields.
                    bean = docDetail;
                    setNewsDetails();
                } else {
                    // Show No data available message
                    mNoInterNet.setVisibility(View.VISIBLE);
                }
                // The progress bar hides in both offline outcomes.
                mProgressBar.setVisibility(View.GONE);
                mProgressBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Offline renderer: wraps the whole stored body in the detail HTML template and shows it in
     * the first web view, without ad splitting, highlights or summary.
     */
    private void setNewsDetails() {
        int mFontValue = Helper.getIntValueFromPrefswebView(mContext, Constant.AppPrefences.FONT_SIZE);
        String html = null;
        Log.e("FONT", "" + mFontValue);
        // Preference 0, 1 and 2 map to title sizes 18, 22 and 26 sp and template sizes "10", "12"
        // and "16"; any other value leaves html null and the title size unchanged.
        switch (mFontValue) {
            case 0:
                mNewsTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f);
                html = Helper.getNewsDetailHtml("10", bean.body, mContext);
                break;
            case 1:
                mNewsTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22.0f);
                html = Helper.getNewsDetailHtml("12", bean.body, mContext);
                break;
            case 2:
                mNewsTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26.0f);
                html = Helper.getNewsDetailHtml("16", bean.body, mContext);
                break;
        }

        // Clears the first web view's history and cache before loading, so earlier content does
        // not remain in it.
        mWVFirstParaGraph.clearHistory();
        mWVFirstParaGraph.clearCache(true);

        // Loads the generated HTML as data into the first web view, declared as text/html in
        // UTF-8.
        mWVFirstParaGraph.loadDataWithBaseURL("", html, "text/html", "UTF-8", "");

        // Image, title and date are set after the body, from the stored copy's fields.
        setImageonView();
        mNewsTitle.setText(bean.mHeadline);
        mNewsTime.setText(StringUtils.convertDateDetails(bean.mModifiedDate));

        mNewsTime.setVisibility(View.VISIBLE);

    }


    /**
     * Creates the four NewsWebViews from the activity and attaches them to their containers; it
     * must run after onCreateView has found the containers and before any rendering or onResume.
     */
    @SuppressLint("NewApi")
    public void addWebView() {
        // Each call creates new instances, so calling it again for the same view would add a
        // second web view to each container.
        mWVFirstParaGraph = new NewsWebView(getActivity());
        mWVSecondParaGraph = new NewsWebView(getActivity());

        mWVThirdParaGraph = new NewsWebView(getActivity());
        mWVFourthParaGraph = new NewsWebView(getActivity());
        // Each web view goes into its own container, whose visibility showNewsBody controls per
        // segment count.
        mWVFirstParaGraphContainer.addView(mWVFirstParaGraph);
        mWVSecondParaGraphContainer.addView(mWVSecondParaGraph);
        mWVThirdParaGraphContainer.addView(mWVThirdParaGraph);
        mWVFourthParaGraphContainer.addView(mWVFourthParaGraph);
        // MyWebViewClient hides the progress bar when a page finishes and routes link taps to app
        // screens.
        mWVFirstParaGraph.setWebViewClient(new MyWebViewClient());
        // JavaScript and DOM storage are enabled and the background is fully transparent (ARGB 0),
        // so the screen's own background shows through behind the text.
        mWVFirstParaGraph.getSettings().setJavaScriptEnabled(true);
        mWVFirstParaGraph.getSettings().setDomStorageEnabled(true);
        mWVFirstParaGraph.setBackgroundColor(0x00000000);

        mWVSecondParaGraph.setWebViewClient(new MyWebViewClient());
        mWVSecondParaGraph.getSettings().setJavaScriptEnabled(true);
        mWVSecondParaGraph.getSettings().setDomStorageEnabled(true);
        mWVSecondParaGraph.setBackgroundColor(0x00000000);

        mWVThirdParaGraph.setWebViewClient(new MyWebViewClient());
        mWVThirdParaGraph.getSettings().setJavaScriptEnabled(true);
        mWVThirdParaGraph.setBackgroundColor(0x00000000);
        mWVThirdParaGraph.getSettings().setDomStorageEnabled(true);

        mWVFourthParaGraph.setWebViewClient(new MyWebViewClient());
        mWVFourthParaGraph.getSettings().setJavaScriptEnabled(true);
        mWVFourthParaGraph.setBackgroundColor(0x00000000);
        mWVFourthParaGraph.getSettings().setDomStorageEnabled(true);



    }


    /**
     * Toggles the local offline copy of an article: saves it when not yet saved and within the
     * limit, or removes it when already saved; the body must be loaded first.
     */
    private void articleDownloadClick(Docs bean, NewsDetailsActivity mDetailActivity) {
        // English articles hide the download and bookmark buttons here as well, matching
        // getDataFromServer.
        if (isAdded() && Helper.isSelectedLanguageEnglish(getActivity())) {
            mDetailActivity.mHeaderDownloadArticle.setVisibility(View.GONE);
            mDetailActivity.mHeaderBookmark.setVisibility(View.GONE);
        }
        // With an empty body the user is asked to wait, since a copy without a body could not be
        // shown offline later.
        if (!bean.body.equalsIgnoreCase("")) {
            AppDatabase appDatabase = AppDatabase.getInstance(mContext);
            try {
                // Checks the local download table; a stored row marks the Docs as saved even if
                // its in-memory flag says otherwise.
                if (mDetailActivity != null && mDetailActivity instanceof NewsDetailsActivity) {
                    // The database helper is cleaned up in finally, even when the status query
                    // throws.
                    if (appDatabase.getDocsBookDao().checkBookMarkStatus(bean.mID).size() > 0) {
                        if (!bean.isBookmark)
                            bean.isBookmark = true;
                    }
                }
            } catch (Exception ignored) {

            } finally {
                appDatabase.cleanUp();
            }
            // Not saved yet: saving is refused with an alert when DBHelper reports the row limit
            // reached.
            if (!bean.isBookmark) {
                // getBookMarkTotalRows returns true when the limit is reached, so the alert branch
                // comes first.
                if (DBHelper.getBookMarkTotalRows(mContext)) {
                    Helper.showAlertDialog(mContext, Constant.AppUtilsMsg.ALERT, "You exceed the limit of downloading articles", "OK");
                } else {
                    // The icon switches to the selected state before the row is written.
                    mDetailActivity.mHeaderDownloadArticle.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_downloadarticle_selected, null));

                    // The flag is set on the shared Docs object, so later toggles of the same
                    // article take the removal branch.
                    bean.isBookmark = true;
                    // Inserts the whole Docs, body included, as a local row for offline reading.
                    DBHelper.insertBookMarkRow(mContext, bean);
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString("cta_text", "download_add");
                        if (bean.mHeadline.length() <= 100 && bean.mEnglishHeadline.length() <= 100) {

                            if (Helper.isSelectedLanguageEnglish(mContext)) {
                                bundle.putString("content_title", bean.mEnglishHeadline);
                            } else {
                                bundle.putString("content_title", bean.mHeadline);
                            }
                        } else {
                            if (Helper.isSelectedLanguageEnglish(mContext)) {
                                bundle.putString("content_title", bean.mEnglishHeadline.substring(0, 99));
                            } else {
                                bundle.putString("content_title", bean.mHeadline.substring(0, 99));
                            }
                        }
                        bundle.putString("sub_category", mSubcatName);
                        bundle.putString("category", mCatName);
                        String selectType = "article";
                        if (bean.getType().equalsIgnoreCase("LiveBlog")) {
                            selectType = "live_blog";
                        }
                        bundle.putString("publish_date", Helper.convertDateGa4(bean.mModifiedDate));
                        if (!TextUtils.isEmpty(bean.author)) {
                            bundle.putString("author", bean.author);
                        } else {
                            bundle.putString("author", "na");
                        }
                        bundle.putString("story_id", bean.mID);
                        bundle.putString("select_type", selectType);
                        bundle.putString("update_date", "na");
                        bundle.putString("posted_by", "na");
                        // Same event layout as the bookmark events, labelled download_add;
                        // failures are only logged.
                        Helper.sendGA4BundleEvent(getActivity(), "detail_icons_interactions", "detail", bundle);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The toast uses the activity's own resources for the message.
                    Toast.makeText(mDetailActivity, mDetailActivity.getResources().getString(R.string.article_downloaed_succesfully), Toast.LENGTH_SHORT).show();

                }
            } else {

                // Already saved: the icon reverts and the flag is cleared before the row is
                // deleted.
                mDetailActivity.mHeaderDownloadArticle.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_download_article, null));
                bean.isBookmark = false;
                // Deletes the stored row for this Docs.
                DBHelper.deleteBookMarkArticle(mContext, bean);
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("cta_text", "download_deleted");
                    if (bean.mHeadline.length() <= 100 && bean.mEnglishHeadline.length() <= 100) {

                        if (Helper.isSelectedLanguageEnglish(mContext)) {
                            bundle.putString("content_title", bean.mEnglishHeadline);
                        } else {
                            bundle.putString("content_title", bean.mHeadline);
                        }
                    } else {
                        if (Helper.isSelectedLanguageEnglish(mContext)) {
                            bundle.putString("content_title", bean.mEnglishHeadline.substring(0, 99));
                        } else {
                            bundle.putString("content_title", bean.mHeadline.substring(0, 99));
                        }
                    }
                    bundle.putString("sub_category", mSubcatName);
                    bundle.putString("category", mCatName);
                    String selectType = "article";
                    if (bean.getType().equalsIgnoreCase("LiveBlog")) {
                        selectType = "live_blog";
                    }
                    bundle.putString("publish_date", Helper.convertDateGa4(bean.mModifiedDate));
                    if (!TextUtils.isEmpty(bean.author)) {
                        bundle.putString("author", bean.author);
                    } else {
                        bundle.putString("author", "na");
                    }
                    bundle.putString("story_id", bean.mID);
                    bundle.putString("select_type", selectType);
                    bundle.putString("update_date", "na");
                    bundle.putString("posted_by", "na");
                    Helper.sendGA4BundleEvent(getActivity(), "detail_icons_interactions", "detail", bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Toast.makeText(mDetailActivity, mDetailActivity.getResources().getString(R.string.article_removed), Toast.LENGTH_SHORT).show();

            }
        } else {
            // With no body loaded yet, nothing is saved or removed.
            Helper.showAlertDialog(mContext, Constant.AppUtilsMsg.ALERT, getString(R.string.wait_for_news_load), "OK");
        }
    }

    private void checkArticleDownloadStatus() {
        AppDatabase appDatabase = AppDatabase.getInstance(mContext);
        try {
            if (mDetailActivity != null && mDetailActivity instanceof NewsDetailsActivity) {
                appDatabase.getDocsBookDao().checkBookMarkStatus(bean.mID).size();
            }
        } catch (Exception ignored) {

        } finally {
            appDatabase.cleanUp();
        }
    }

    /**
     * Web view client shared by all four body views: hides the progress bar when a page finishes
     * and keeps link taps out of the web views.
     */
    class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Whichever web view finishes first hides the bar; it stays hidden for the rest.
            mProgressBar.setVisibility(View.GONE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            try {
                // Links on the portal's own host open DeepLinkingActivity, flagged as opened from
                // an activity, so they show in app screens.
                if (url.contains("newsportal.example")) {
                    // The action and URI match the deep-link intent form that DeepLinkingActivity
                    // receives.
                    Intent deepLinkIntent = new Intent(mContext, DeepLinkingActivity.class);
                    deepLinkIntent.putExtra("isOpenedFromActivity", true);
                    deepLinkIntent.setAction(Intent.ACTION_VIEW);
                    deepLinkIntent.setData(Uri.parse(url));
                    startActivity(deepLinkIntent);
                } else {
                    // outside the site, open in an external app
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // Any other link goes to an external app through ACTION_VIEW; a missing
                    // handler or bad URL is swallowed by the catch.
                    startActivity(browserIntent);
                }
            } catch (Exception ingored) {

            }
            // Always returns true, so the web view never navigates away from the article body.
            return true;
        }
    }
}
