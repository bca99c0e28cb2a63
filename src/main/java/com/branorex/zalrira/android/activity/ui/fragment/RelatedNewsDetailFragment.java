/*
 * Shows one related-news article as a page of the host RelatedNewsDetailsActivity. newInstance
 * stores a list of Docs and a position, and onCreate takes that entry as bean. A live-blog bean
 * loads a URL into the first web view. Any other bean renders bean.body if it is already filled,
 * or first fetches it through the view model's getNewsBody. Selectsmall, SelectMedium or
 * SelectLarge, picked by the stored font-size value 0, 1 or 2, then sizes the text, requests the
 * top ads and splits the body over up to three web views. The fragment also wires the host's
 * header buttons, so it casts its context to RelatedNewsDetailsActivity throughout and needs that
 * host.
 */
package com.branorex.zalrira.android.activity.ui.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.android.volley.Response;
import com.android.volley.toolbox.ImageLoader;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.author.ActivityAuthorDetailAndArticleListing;
import com.branorex.zalrira.android.activity.data.database.AppDatabase;
import com.branorex.zalrira.android.activity.data.database.DBHelper;
import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory;
import com.branorex.zalrira.android.activity.data.model.bookmark.BookmarkActionRequest;
import com.branorex.zalrira.android.activity.data.model.bookmark.BookmarkActionResponse;
import com.branorex.zalrira.android.activity.data.model.bookmark.BookmarkRequest;
import com.branorex.zalrira.android.activity.data.model.bookmark.CheckBookmarkResponse;
import com.branorex.zalrira.android.activity.data.viewmodel.RelatedNewsDetailViewModel;
import com.branorex.zalrira.android.activity.interfaces.DocsCallback;
import com.branorex.zalrira.android.activity.network.Apiinterface.AdFailedToLoadCallBack;
import com.branorex.zalrira.android.activity.network.Apiinterface.AdLoadCallBack;
import com.branorex.zalrira.android.activity.singleton.GlobalList;
import com.branorex.zalrira.android.activity.ui.activity.DeepLinkingActivity;
import com.branorex.zalrira.android.activity.ui.activity.MainActivity;
import com.branorex.zalrira.android.activity.ui.activity.RelatedNewsDetailsActivity;
import com.branorex.zalrira.android.activity.ui.customviews.NewsWebView;
import com.branorex.zalrira.android.activity.user.ui.ActivityLogin;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.CustomWebViewClient;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.branorex.zalrira.android.activity.utils.JSONParser;
import com.branorex.zalrira.android.activity.utils.StringUtils;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Page state lives in instance fields. bean and mNewsList come from the arguments; the view fields
 * are bound once in onCreateView; the flags below stop the article load and the middle ad from
 * being started twice.
 */
public class RelatedNewsDetailFragment extends Fragment {
    /**
     * Appended right after bean.mID when getDataFromServer builds the body URL, so it joins as an
     * extra query parameter; for ID 123 the path ends in 123&summary=yes.
     */
    String summary = "&summary=yes";
    private String TAG = RelatedNewsDetailFragment.class.getSimpleName();
    /**
     * Set in onAttach and used for every cast to RelatedNewsDetailsActivity. onCreateView runs
     * after onAttach, so the casts there already have a context.
     */
    private Context mContext;
    /**
     * Argument key for the position inside the news list; newInstance writes it and onCreate reads
     * it back.
     */
    private static final String ARG_SECTION_NUMBER = "section_number";
    /**
     * Argument key for the parcelable list of Docs that newInstance stores in the fragment's
     * arguments.
     */
    private static final String NEWS_LIST = "news_List";
    /**
     * The list passed to newInstance. bean is the element at clickPos, so mNewsList.set(clickPos,
     * bean) puts the same updated object back in its slot.
     */
    private ArrayList<Docs> mNewsList;
    /**
     * Article shown by this page, taken from mNewsList at clickPos in onCreate. getDataFromServer
     * fills its body, URL parts and author in place.
     */
    private Docs bean;
    /**
     * Position of this page in mNewsList. It also keys the view model and is compared with the
     * host's selected position in onActivityCreated.
     */
    private int clickPos;
    View rootView;
    private NestedScrollView mNestedScrollView;
    private ProgressBar mProgressBar;
    private TextView mNewsTime;
    private ImageView mNewsDetailsImage;
    private TextView mNoInterNet;
    private TextView mCategoryName;
    private NewsWebView wvSecondParaGraph;
    private TextView mFirstParaGraph;
    /**
     * Article body HTML, set once it is known. The touch listener on the scroll view requests the
     * middle ad only while this is non-empty.
     */
    private String desc;
    private AlertDialog fontdialog;
    /**
     * Labels for the font dialog. Index 0, 1 or 2 is also the value stored under FONT_SIZE, so the
     * stored value preselects the matching label.
     */
    private final CharSequence[] items = {" Small ", " Medium ", " Large "};
    ImageLoader imageLoader;
    private ImageView ivNewsModeChange;
    private LinearLayout llIconMain;
    private TextView mNewsTitleNew;
    private String webSubCategory, webCategory;
    private TextView tvAuthorName;
    private TextView tvTopAdText;
    /**
     * Public text and background colour values; onCreateView resets both to these defaults each
     * time a view is built.
     */
    public String FONT_COLOR = "#404040";
    public String BG_COLOR = "#FFFFFF";
    private FrameLayout top_ad_container_320x50;
    private LinearLayout adsContainer;
    private FrameLayout borderGoogleAds;
    private FrameLayout frame_container_taboola;
    private NewsWebView wvFirstParaGraph;
    private LinearLayout topGoogleAdLayout;
    private LinearLayout second_ad_container;
    private LinearLayout bottomAd;
    private boolean isDetailBottomAdsLoaded = false;
    private LinearLayout detailPageAdContainer_bottom;
    private TextView tvBottomAdText;

    /**
     * True once an article-body load has started for this page. onActivityCreated and
     * setUserVisibleHint both check it before starting a load.
     */
    boolean loading = false;
    View viewAdMiddleTop, viewAdMiddleBottom;
    View topview_Topad, bottomview_Topad;
    View topview_bottomad, bottomview_bottomad;
    private NewsWebView wvThirdParaGraph;
    private LinearLayout borderGoogleAdsMiddle;
    private LinearLayout llAdcontainerArticleMiddle;
    private TextView tvAdMiddle;
    /**
     * Position the host reports as selected when this view is built. onActivityCreated loads only
     * when it equals clickPos; any other page waits for setUserVisibleHint.
     */
    private int selectedFragmentFromScreen = 0;
    /**
     * Chooses between two URL sets: bodyUrl or bodyUrlMPCG for the body, BASE_URL_IMAGE or
     * BASE_URL_IMAGE_ND for the image, and the two share URL forms. It stays true when no
     * arguments are given.
     */
    private boolean baseUrlStatus = true;
    /**
     * Set in loadMiddleAd before the request is sent, so later touches do not ask again even when
     * that request fails.
     */
    private boolean isDetailMiddleAdsLoaded = false;

    RelatedNewsDetailViewModel mViewModel;
    /**
     * Argument key for baseUrlStatus, written by newInstance and read in onCreate.
     */
    private static final String BASE_URL_IDENTIFICATION = "base_url_identification";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    private ImageView ivNewsFont, ivNewsShare, ivNewsBookmark;
    /**
     * Base link handed to Helper.buildDeepLink, as a Uri, when this fragment shares an article.
     */
    private static String DEEP_LINK_URL = "https://links.newsapp.example";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            baseUrlStatus = getArguments().getBoolean(BASE_URL_IDENTIFICATION);
            clickPos = getArguments().getInt(ARG_SECTION_NUMBER);
            mNewsList = getArguments().getParcelableArrayList(NEWS_LIST);
            bean = mNewsList.get(clickPos);
        }
    }

    /**
     * Public no-argument constructor, which the fragment framework uses to recreate the fragment;
     * the state then comes back from the saved arguments Bundle.
     */
    public RelatedNewsDetailFragment() {
    }

    /**
     * Puts position, flag and list into the arguments rather than into fields, so they survive the
     * fragment being recreated with the empty constructor.
     */
    public static RelatedNewsDetailFragment newInstance(int sectionNumber, ArrayList<Docs> newsList, boolean baseUrlFlag) {
        RelatedNewsDetailFragment fragment = new RelatedNewsDetailFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        args.putBoolean(BASE_URL_IDENTIFICATION, baseUrlFlag);
        args.putParcelableArrayList(NEWS_LIST, newsList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Resets the public colour values to their defaults each time the view is rebuilt, so
        // values changed for an earlier view are not carried over.
        FONT_COLOR = "#404040";
        BG_COLOR = "#FFFFFF";

        rootView = inflater.inflate(R.layout.fragment_related_news_details, container, false);

        mNestedScrollView = rootView.findViewById(R.id.nestedscroll);
        mProgressBar = rootView.findViewById(R.id.pgbar_news_detail);
        mNewsDetailsImage = rootView.findViewById(R.id.im_news_detail_image);
        mCategoryName = rootView.findViewById(R.id.category_name_news_detail);
        mNoInterNet = rootView.findViewById(R.id.no_internet_label);
        mNewsTitleNew = rootView.findViewById(R.id.tv_news_detail_Title);
        mNewsTime = rootView.findViewById(R.id.clock_time_news_detail);
        mFirstParaGraph = rootView.findViewById(R.id.tv_news_detail_first_paragraph);
        wvSecondParaGraph = rootView.findViewById(R.id.wv_news_detail_second_paragraph);
        wvFirstParaGraph = rootView.findViewById(R.id.wv_first_paragraph);
        top_ad_container_320x50 = rootView.findViewById(R.id.top_ad_container_320x50);
        adsContainer = rootView.findViewById(R.id.border_google_ads);
        topGoogleAdLayout = (LinearLayout) rootView.findViewById(R.id.card_view_ads_article_inside);
        tvTopAdText = (TextView) rootView.findViewById(R.id.tv_ad);
        second_ad_container = rootView.findViewById(R.id.second_ad_container);
        bottomAd = rootView.findViewById(R.id.card_view_ads_article_inside_bottom);
        topview_Topad = rootView.findViewById(R.id.view_ad_top);
        bottomview_Topad = rootView.findViewById(R.id.view_ad_bottom);
        topview_bottomad = rootView.findViewById(R.id.topview_bottomad);
        bottomview_bottomad = rootView.findViewById(R.id.bottomview_bottomad);
        tvBottomAdText = (TextView) rootView.findViewById(R.id.tv_ad_bottom);
        detailPageAdContainer_bottom = rootView.findViewById(R.id.detailPageAdContainer_bottom);
        tvAuthorName = rootView.findViewById(R.id.author_name_news_detail);

        // Keyed view model: position 3 gives key "3". The later get calls in onActivityCreated and
        // setUserVisibleHint use the same key and owner, so they return this same instance.
        mViewModel = ViewModelProviders.of(this).get("" + clickPos, RelatedNewsDetailViewModel.class);

        // English hides the author line here, but loadDataintoView and getDataFromServer set it
        // visible again whenever an author name is present.
        if (Helper.isSelectedLanguageEnglish(getActivity())) {
            tvAuthorName.setVisibility(View.GONE);
        }
        // Passes bean.authorId and bean.author, which getDataFromServer copies from the fetched
        // body, so a tap before the body arrives sends whatever values the list item carried.
        tvAuthorName.setOnClickListener(v -> startActivity(new Intent(getActivity(), ActivityAuthorDetailAndArticleListing.class).putExtra("authorId", bean.authorId).putExtra("authorName", bean.author)));

        ivNewsModeChange = rootView.findViewById(R.id.ivNewsModeChange);
        frame_container_taboola = rootView.findViewById(R.id.frame_container_taboola);
        wvThirdParaGraph = rootView.findViewById(R.id.wv_third_paragraph);
        borderGoogleAdsMiddle = (LinearLayout) rootView.findViewById(R.id.border_google_ads_middle);
        llAdcontainerArticleMiddle = (LinearLayout) rootView.findViewById(R.id.ll_adcontainer_article_middle);
        viewAdMiddleTop = rootView.findViewById(R.id.view_ad_middle_top);
        viewAdMiddleBottom = rootView.findViewById(R.id.view_ad_middle_bottom);
        tvAdMiddle = (TextView) rootView.findViewById(R.id.tv_ad_middle);
        // Flips the stored theme flag and recreates the activity, so every view is rebuilt under
        // the new theme; both branches must recreate for the change to show.
        ivNewsModeChange.setOnClickListener(view -> {
            if (Helper.getTheme(getActivity())) {
                Helper.setTheme(getActivity(), false);
                getActivity().recreate();
            } else {
                Helper.setTheme(getActivity(), true);
                getActivity().recreate();
            }
        });

        ivNewsFont = rootView.findViewById(R.id.ivNewsFont);
        ivNewsFont.setOnClickListener(v -> fontClick());

        ivNewsBookmark = rootView.findViewById(R.id.ivNewsBookmark);
        ivNewsBookmark.setOnClickListener(v -> articleDownloadClick());

        ivNewsShare = rootView.findViewById(R.id.ivNewsShare);
        ivNewsShare.setOnClickListener(v -> shareClick());

        ((RelatedNewsDetailsActivity) mContext).headernightmode.setVisibility(View.VISIBLE);
        ((RelatedNewsDetailsActivity) mContext).headernightmode.setOnClickListener(view -> {
            // Same theme toggle, wired to the host's header night-mode button instead of the
            // in-page icon.
            if (Helper.getTheme(getActivity())) {
                Helper.setTheme(getActivity(), false);
                getActivity().recreate();
            } else {
                Helper.setTheme(getActivity(), true);
                getActivity().recreate();
            }

        });

        ((RelatedNewsDetailsActivity) requireActivity()).mHeaderBookmark.setOnClickListener(view -> {
            // Server-side bookmark toggle for the host's header button. The add or delete path is
            // chosen by the host's isArticleBookmarked flag. A user who lacks a token, the
            // logged-in flag or a positive user id is sent to login instead.
            try {
                if (getActivity() != null) {
                    String auth_token = Helper.getStringValuefromPrefs(mContext, "auth_token");
                    String stringValuefromPrefs = Helper.getStringValuefromPrefs(mContext, "logged_in_user_email");
                    boolean isLoggedIn = Helper.getBooleanValueFromPrefs(mContext, Constant.AppPrefences.IS_LOGGED_IN);
                    int ssouid = Helper.getIntValueFromPrefs(mContext, Constant.AppPrefences.LOGGED_IN_USER_ID);

                    // All three must hold. An id of 0 counts as logged out even when the token and
                    // the flag are present.
                    if (!TextUtils.isEmpty(auth_token) && isLoggedIn && ssouid > 0) {
                        // Reads the article at the host's selectPostion from the GlobalList
                        // related list, not this fragment's bean, so the handler acts on the shown
                        // article whichever page registered it last.
                        Docs bean = GlobalList.getInstance().getmRelatedNewsList().get(((RelatedNewsDetailsActivity) requireActivity()).selectPostion);
                        HashMap<String, String> mFieldRequest = new HashMap<>();

                        // Builds the web path from the title, category, subcategory, state and
                        // city slugs plus the ID; WEB_SHARE_URL plus that path plus ".html"
                        // becomes the bookmark URL and the analytics URL.
                        String shareUrl = Helper.getWebURL(
                                bean.mWebTitle_F_Url,
                                bean.mWebcategory_f_url,
                                bean.mWebsubcategory_f_url,
                                bean.state_f_url, bean.city_f_url, bean.mID);
                        String url = (Constant.Config.WEB_SHARE_URL + shareUrl + ".html");

                        // Default endpoint. Both paths replace it with bookmark_baseurl from the
                        // app config when that value is present and non-empty.
                        String baseUrl = "https://comments-api.news.example/";

                        if (!((RelatedNewsDetailsActivity) requireActivity()).isArticleBookmarked) {
                            // Adding needs a non-empty headline. Without one the tap does nothing:
                            // no request is sent and the icon is left as it was.
                            if (bean.mHeadline != null && !TextUtils.isEmpty(bean.mHeadline)) {
                                // Summary and thumbnail fall back to empty strings, so the request
                                // never carries null for them.
                                String newsSummary = TextUtils.isEmpty(bean.mSummary) ? "" : bean.mSummary;
                                String imgUrl = TextUtils.isEmpty(bean.mImgThumb1) ? "" : bean.mImgThumb1;

                                BookmarkRequest request = new BookmarkRequest();
                                request.setHeadline(bean.mHeadline);
                                // Email is sent only when the stored value is non-empty; otherwise
                                // the request goes without it.
                                if (stringValuefromPrefs != null && !stringValuefromPrefs.isEmpty()) {
                                    request.setEmail(stringValuefromPrefs);
                                }
                                request.setImgurl(imgUrl);
                                request.setSummary(newsSummary);
                                request.setProjectid(bean.mID);
                                request.setUrl(url);
                                request.setSiteName(ZalriraApplication.getInstance().BOOKMARK_SITE_ID);
                                request.setSsouid(String.valueOf(ssouid));
                                request.setType("article");

                                // Language follows the app's selected language: "en" for English
                                // and "hi" for anything else.
                                if (Helper.isSelectedLanguageEnglish(mContext)) {
                                    request.setLanguage("en");
                                } else {
                                   request.setLanguage("hi");
                                }

                                request.setMedium("app");

                                RootJsonCategory mJsonFile = ZalriraApplication.getInstance().mJsonFile;
                                if (mJsonFile != null && mJsonFile.items != null && !TextUtils.isEmpty(mJsonFile.items.bookmark_baseurl)) {
                                    baseUrl = mJsonFile.items.bookmark_baseurl;
                                }

                                // The response can arrive after the fragment has left its
                                // activity, so the icon and flag are updated only while
                                // getActivity() is non-null. The add event is sent either way.
                                mViewModel.addBookmarkArticle(baseUrl, request, response -> {
                                    if (response != null && response instanceof BookmarkActionResponse) {

                                        if (getActivity() != null) {
                                            ((RelatedNewsDetailsActivity) getActivity()).mHeaderBookmark.setImageResource(R.drawable.ic_bookmark_selected);
                                            ((RelatedNewsDetailsActivity) getActivity()).isArticleBookmarked = true;
                                        }

                                        Helper.sendClevertapBookmarkActionEvents(mContext, "Article", "Add", url);
                                    }
                                });
                            }
                        } else {
                            // Delete identifies the bookmark by article ID, the stored user id as
                            // a string and the site id.
                            BookmarkActionRequest actionRequest = new BookmarkActionRequest();
                            actionRequest.setArticleid(bean.mID);
                            actionRequest.setUserid(String.valueOf(ssouid));
                            actionRequest.setProductname(ZalriraApplication.getInstance().BOOKMARK_SITE_ID);

                            RootJsonCategory mJsonFile = ZalriraApplication.getInstance().mJsonFile;
                            if (mJsonFile != null && mJsonFile.items != null && !TextUtils.isEmpty(mJsonFile.items.bookmark_baseurl)) {
                                baseUrl = mJsonFile.items.bookmark_baseurl;
                            }

                            mViewModel.deleteBookmarkArticle(baseUrl, actionRequest, response -> {
                                // Success here means a CheckBookmarkResponse with non-null data.
                                // Only then are the icon and flag reset, and the delete event is
                                // sent only while the activity is still present.
                                if (response != null && response instanceof CheckBookmarkResponse) {
                                    CheckBookmarkResponse checkBookmarkResponse = (CheckBookmarkResponse) response;
                                    if (checkBookmarkResponse.getData() != null) {

                                        if (getActivity() != null) {
                                            ((RelatedNewsDetailsActivity) getActivity()).mHeaderBookmark.setImageResource(R.drawable.ic_bookmark);
                                            ((RelatedNewsDetailsActivity) getActivity()).isArticleBookmarked = false;
                                            Helper.sendClevertapBookmarkActionEvents(mContext, "Article", "Delete", url);
                                        }
                                    }
                                }
                            });
                        }

                    } else {
                        // Login opens with source "news_bookmark" so the login screen can tell
                        // where it was started from; SINGLE_TOP and NEW_TASK are added because the
                        // start may come from the stored context.
                        Intent intent = new Intent(mContext, ActivityLogin.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                                | Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("source", "news_bookmark");
                        startActivity(intent);
                    }
                }
            } catch (Exception e) {
                // Any failure, such as selectPostion lying outside the GlobalList list, is printed
                // and the tap is dropped.
                e.printStackTrace();
            }
        });

        // The icon row is hidden and the progress bar shown until a Select method or a failed load
        // hides the bar.
        llIconMain = (LinearLayout) rootView.findViewById(R.id.llIconMain);
        llIconMain.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
        // Asks the host which page is selected. onActivityCreated compares it with clickPos so
        // that only the visible page starts loading at once.
        selectedFragmentFromScreen = ((RelatedNewsDetailsActivity) mContext).getmSelectedViewPosition();

        // set JavaScriptEnabled
        wvSecondParaGraph.getSettings().setJavaScriptEnabled(true);
        // JavaScript is turned on for all three body web views, and each gets a
        // CustomWebViewClient holding the same progress bar, so any of them can hide it.
        wvSecondParaGraph.setWebViewClient(new CustomWebViewClient(mProgressBar, mContext));


        wvFirstParaGraph.getSettings().setJavaScriptEnabled(true);
        wvFirstParaGraph.setWebViewClient(new CustomWebViewClient(mProgressBar, mContext));

        wvThirdParaGraph.getSettings().setJavaScriptEnabled(true);
        wvThirdParaGraph.setWebViewClient(new CustomWebViewClient(mProgressBar, mContext));

        // Offline at creation: shows the no-internet label and disables the host's font, share and
        // download buttons. These are host views shared by every page.
        if (!Helper.isConnected(mContext)) {
            mNoInterNet.setVisibility(View.VISIBLE);
            mProgressBar.setVisibility(View.GONE);
            mNewsDetailsImage.setVisibility(View.INVISIBLE);
            mNewsTitleNew.setVisibility(View.GONE);
            ((RelatedNewsDetailsActivity) mContext).header_fontsize.setEnabled(false);
            ((RelatedNewsDetailsActivity) mContext).mHeaderShare.setEnabled(false);
            ((RelatedNewsDetailsActivity) mContext).mHeaderDownloadArticle.setEnabled(false);
        }

        mNestedScrollView.getViewTreeObserver()
                .addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {

                    @Override
                    public void onScrollChanged() {
                        // Parallax effect. scrollY holds the image height, and while the scroll
                        // offset stays within it the image moves up by a quarter of the offset.
                        // With an image 600 px tall, a scroll of 200 gives -50. Past 600 the last
                        // value stays.
                        int scrollY = RelatedNewsDetailFragment.this.mNewsDetailsImage.getHeight();
                        int scrolly = RelatedNewsDetailFragment.this.mNestedScrollView.getScrollY();
                        if (scrolly < 0 || scrolly > scrollY) {
                            return;
                        }
                        RelatedNewsDetailFragment.this.mNewsDetailsImage
                                .setTranslationY(-scrolly / 4);
                    }
                });


        ((RelatedNewsDetailsActivity) mContext).mHeaderBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the host. Clearing the two resume flags stops onResume, of this or any
                // other page, from reloading the top ads when the app returns.
                if (getActivity() != null) {
                    getActivity().finish();
                }

                ZalriraApplication.getInstance().isResume = false;
                Constant.refreshonResume = false;
            }
        });

        ((RelatedNewsDetailsActivity) requireActivity()).mHeaderShare.setOnClickListener(view -> {
            // Share from the header goes to the host's own shareClick, not to this fragment's
            // shareClick.
            if (requireActivity() instanceof RelatedNewsDetailsActivity) {
                ((RelatedNewsDetailsActivity) requireActivity()).shareClick();
            }
        });

        ((RelatedNewsDetailsActivity) mContext).header_fontsize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fontClick();
            }
        });
        return rootView;

    }

    /**
     * Applies a font choice without rebuilding the content. size is the title in sp, textSize is
     * the summary in TextView's default sp, and the web views are zoomed 100, 120 or 140 percent
     * for 18, 20 or 22. For example setTextSize(20, 14) gives a 20 sp title, a 14 sp summary and
     * 120 percent zoom. Any other size leaves the zoom unchanged.
     */
    private void setTextSize(int size, int textSize) {
        mNewsTitleNew.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);

        mFirstParaGraph.setTextSize(textSize);

        if (size == 18) {
            wvSecondParaGraph.getSettings().setTextZoom(100);
            wvFirstParaGraph.getSettings().setTextZoom(100);
            wvThirdParaGraph.getSettings().setTextZoom(100);

        }

        if (size == 20) {
            wvSecondParaGraph.getSettings().setTextZoom(120);
            wvFirstParaGraph.getSettings().setTextZoom(120);
            wvThirdParaGraph.getSettings().setTextZoom(120);

        }
        if (size == 22) {
            wvSecondParaGraph.getSettings().setTextZoom(140);
            wvFirstParaGraph.getSettings().setTextZoom(140);
            wvThirdParaGraph.getSettings().setTextZoom(140);

        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            if (selectedFragmentFromScreen == clickPos) {
                if (!loading) {
                    if (bean.getType().equalsIgnoreCase("LiveBlog")) {
                        ((RelatedNewsDetailsActivity) mContext).header_fontsize.setVisibility(View.INVISIBLE);
                        ((RelatedNewsDetailsActivity) mContext).mHeaderDownloadArticle.setVisibility(View.INVISIBLE);
                        ((RelatedNewsDetailsActivity) mContext).mHeaderShare.setVisibility(View.INVISIBLE);
                        loadWebViewUrl();
                    } else {
                        ((RelatedNewsDetailsActivity) mContext).header_fontsize.setVisibility(View.VISIBLE);
                        ((RelatedNewsDetailsActivity) mContext).mHeaderDownloadArticle.setVisibility(View.VISIBLE);
                        ((RelatedNewsDetailsActivity) mContext).mHeaderShare.setVisibility(View.VISIBLE);
                        mViewModel = ViewModelProviders.of(this).get("" + clickPos, RelatedNewsDetailViewModel.class);
                        loading = true;
                        loadDataintoView();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs for every page, whether or not a load was started above.
        checkArticleDownloadStatus();

        ((RelatedNewsDetailsActivity) mContext).mHeaderDownloadArticle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offline download from the header needs a token and the logged-in flag, but no
                // user id, unlike the bookmark. It acts on the GlobalList article at the host's
                // selectPostion.
                if (getActivity() != null) {

                    String auth_token = Helper.getStringValuefromPrefs(mContext, "auth_token");
                    boolean isLoggedIn = Helper.getBooleanValueFromPrefs(mContext, Constant.AppPrefences.IS_LOGGED_IN);

                    if (!TextUtils.isEmpty(auth_token) && isLoggedIn) {
                        Docs bean = GlobalList.getInstance().getmRelatedNewsList().get(((RelatedNewsDetailsActivity) getActivity()).selectPostion);

                        articleDownloadClick(bean, ((RelatedNewsDetailsActivity) getActivity()));
                    } else {
                        Intent intent = new Intent(mContext, ActivityLogin.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                                | Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Login opens with source "news_download", marking the offline-download
                        // button as the origin.
                        intent.putExtra("source", "news_download");
                        startActivity(intent);
                    }

                }
            }
        });

        // Uses each finger lift on the scroll view as the cue to request the middle ad, once the
        // body is known and the device is online. Returning false lets the scroll view still
        // handle the touch.
        mNestedScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {

                    if (!isDetailBottomAdsLoaded && Helper.isConnected(mContext) && (desc != null && !TextUtils.isEmpty(desc))) {
                        isDetailBottomAdsLoaded = true;
                    }

                    if (!isDetailMiddleAdsLoaded && Helper.isConnected(mContext) && (desc != null && !TextUtils.isEmpty(desc))) {
                        // loadMiddleAd sets isDetailMiddleAdsLoaded before its request, so only
                        // the first qualifying touch asks for the ad.
                        loadMiddleAd();
                    }
                }
                return false;
            }
        });

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Fetches the full article for bean. The relative body URL is bodyUrl or bodyUrlMPCG from the
     * static MainActivity.HOMEJSON config, followed by bean.mID and summary: with ID 123 and
     * bodyUrl "x/", it is "x/123&summary=yes". HOMEJSON must already be loaded, or this throws.
     */
    private void getDataFromServer(String getID) {

        String bodyUrl = "";
        if (baseUrlStatus)
            bodyUrl = MainActivity.HOMEJSON.items.bodyUrl + bean.mID + summary;
        else
            bodyUrl = MainActivity.HOMEJSON.items.bodyUrlMPCG + bean.mID + summary;

        String Body_Url = MainActivity.HOMEJSON.items.baseUrl + bodyUrl;

        mViewModel.getNewsBody(bodyUrl, new DocsCallback() {
            @Override
            public void docsLoadedData(ArrayList<Docs> news_List) {
                // An empty result, as a failed request gives, only hides the progress bar; the
                // icons stay hidden.
                if (news_List.size() > 0) {
                    llIconMain.setVisibility(View.GONE);
                    // Copies body, URL slugs, summary and author from the first result into bean.
                    // Headline, image, date and type keep the values the list item already had.
                    bean.body = news_List.get(0).body;
                    bean.mWebTitle_F_Url = news_List.get(0).mWebTitle_F_Url;
                    bean.mWebcategory_f_url = news_List.get(0).mWebcategory_f_url;
                    bean.mWebsubcategory_f_url = news_List.get(0).mWebsubcategory_f_url;
                    bean.state_f_url = news_List.get(0).state_f_url;
                    bean.city_f_url = news_List.get(0).city_f_url;
                    bean.mSummary = news_List.get(0).mSummary;
                    bean.authorId = news_List.get(0).authorId;
                    bean.author = news_List.get(0).author;

                    mNewsList.set(clickPos, bean);
                    // Stores the body in desc, which the touch listener checks before requesting
                    // the middle ad.
                    desc = bean.body;

                    //Analytics
                    Helper.eventFANewsDetail(getActivity(), "Related News",
                            bean.mHeadline, "Hindi",
                            bean.city_f_url, "Detail Screen",
                            bean.mWebcategory_f_url, bean.mWebsubcategory_f_url,
                            bean.mID, "Article Detail Screen", "related_news_click");


                    // Analytics
                    Helper.eventScreenViewArticleNewsDetail(getActivity(), "Related News",
                            bean.mHeadline, "Hindi",
                            bean.city_f_url, "Detail Screen",
                            bean.mWebcategory_f_url, bean.mWebsubcategory_f_url,
                            bean.mID, "Article Detail Screen", "screen_view_manual");


                    // Stored font choice 0, 1 or 2. Any other value matches no branch below, so
                    // nothing is rendered and the progress bar stays on screen.
                    int size = Helper.getIntValueFromPrefswebView(mContext, Constant.AppPrefences.FONT_SIZE);

                    int firstIndex = desc.indexOf("</p>");
                    if (firstIndex != -1) {
                        String firstParaText = desc.substring(0, firstIndex) + "</p>";
                        String secondParaText = desc.substring(firstIndex + 4);
                        try {
                            firstParaText = firstParaText.replaceAll("<p>", "").replaceAll("</p>", "").replaceAll("<p style=\"text-align: justify;\">", "");
                        } catch (Exception e) {
                        }

                        try {
                            secondParaText = secondParaText.replaceAll("<p style=\"text-align: justify;\">", "");
                        } catch (Exception e) {
                        }


                    }

                    // Each Select method shows the top ads, saves the same size value back and
                    // fills the title, summary and web views at its size.
                    if (size == 0)
                        RelatedNewsDetailFragment.this.Selectsmall(bean);
                    else if (size == 1)
                        RelatedNewsDetailFragment.this.SelectMedium(bean);
                    else if (size == 2)
                        RelatedNewsDetailFragment.this.SelectLarge(bean);

                    mNewsTime.setText(StringUtils.convertDate(bean.mModifiedDate));
                    // With a thumbnail set, the image URL is the thumbnail as given when the host
                    // came from a Piano source. Otherwise it is the chosen image base plus the
                    // thumbnail, passed through getBigImagePath.
                    if (!TextUtils.isEmpty(bean.mImgThumb1)) {
                        String imgUrl = "";

                        if (getActivity() instanceof RelatedNewsDetailsActivity && ((RelatedNewsDetailsActivity) getActivity()).isFromPianoCre) {
                            imgUrl = bean.mImgThumb1;
                        } else {
                            if (baseUrlStatus)
                                imgUrl = StringUtils.getBigImagePath(Constant.Config.BASE_URL_IMAGE + bean.mImgThumb1);
                            else
                                imgUrl = StringUtils.getBigImagePath(Constant.Config.BASE_URL_IMAGE_ND + bean.mImgThumb1);
                        }

                        if (!imgUrl.equals("")) {
                            if (mNewsDetailsImage != null) {
                                // Replacing "_s." with "." turns a name such as pic_s.jpg into
                                // pic.jpg. Network and memory caching are both skipped, and the
                                // placeholder image is shown while loading and on error.
                                Picasso.get().load(imgUrl.replace("_s.", ".")).networkPolicy(NetworkPolicy.NO_CACHE).memoryPolicy(MemoryPolicy.NO_CACHE).placeholder(R.mipmap.news_detail_image).error(R.mipmap.news_detail_image).into(mNewsDetailsImage);
                                Picasso.get().invalidate(imgUrl);
                            }
                        }
                    }


                    if (getActivity() != null) {
                        // Recommendations are shown below the article only for users without a
                        // subscription package, loaded into frame_container_taboola for the
                        // article's web URL.
                        if (!Helper.getBooleanValueFromPrefs(getActivity(), Constant.AppPrefences.IS_SUBSCRIBED_TO_PACKAGE)) {
                            String url = Helper.getArticleURL(getActivity(), baseUrlStatus, bean);
                            Helper.taboolaRecommendations(getActivity(), url, "article", frame_container_taboola, "alternating-thumbnails-a", "Below Article Thumbnails");
                        }
                    }

                    // Author comes from the response, underlined across its full length to mark it
                    // as tappable; an empty author hides and clears the line.
                    if (news_List.get(0).author != null && !news_List.get(0).author.isEmpty()) {

                        tvAuthorName.setVisibility(View.VISIBLE);
                        SpannableString content = new SpannableString(news_List.get(0).author);
                        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
                        tvAuthorName.setText(content);
                    } else {
                        tvAuthorName.setVisibility(View.GONE);
                        tvAuthorName.setText("");
                    }

                    // The category is shown only when the response has a category slug; otherwise
                    // the view keeps its layout state.
                    if (bean.mWebcategory_f_url != null && !bean.mWebcategory_f_url.isEmpty()) {
                        mCategoryName.setText(bean.mWebcategory_f_url);
                        mCategoryName.setVisibility(View.VISIBLE);
                    }

                } else mProgressBar.setVisibility(View.GONE);

            }
        });

    }

    /**
     * Volley success listener for a raw body response. It requests the header image through the
     * Volley ImageLoader, parses the body keyed by bean.mID, stores the body and title slug in
     * bean and the list, then renders with the stored font size using the parsed Docs.
     */
    private Response.Listener<String> createNewsBodyReqSuccessListener() {
        return new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                String Image_Url = "";
                if (baseUrlStatus)
                    Image_Url = Constant.Config.BASE_URL_IMAGE;
                else
                    Image_Url = Constant.Config.BASE_URL_IMAGE_ND;

                Image_Url = StringUtils.getBigImagePath(Image_Url + bean.mImgThumb1);
                // Placeholder and error image are both the default news image, so a failed load
                // still leaves a picture.
                ImageLoader.ImageListener imageListener = ImageLoader.getImageListener(mNewsDetailsImage, R.mipmap.news_detail_image, R.mipmap.news_detail_image);
                imageLoader.get(Image_Url, imageListener);

                if (response != null) {
                    // Parsing is keyed by bean.mID, and the parsed body becomes desc and bean.body
                    // before rendering.
                    Docs docs = new JSONParser().getNewsBody(response, bean.mID);
                    desc = docs.body;
                    bean.body = desc;
                    bean.mWebTitle_F_Url = docs.mWebTitle_F_Url;
                    mNewsList.set(clickPos, bean);

                    int firstIndex = desc.indexOf("</p>");
                    if (firstIndex != -1) {
                        String FirstParaText = desc.substring(0, firstIndex) + "</p>";
                        String SecondParaText = desc.substring(firstIndex + 4);
                    } else {
                        String FirstParaText = desc;
                    }

                    // Same 0, 1 or 2 dispatch as in the other load paths; any other value renders
                    // nothing.
                    int size = Helper.getIntValueFromPrefswebView(mContext, Constant.AppPrefences.FONT_SIZE);
                    if (size == 0)
                        RelatedNewsDetailFragment.this.Selectsmall(docs);
                    else if (size == 1)
                        RelatedNewsDetailFragment.this.SelectMedium(docs);
                    else if (size == 2)
                        RelatedNewsDetailFragment.this.SelectLarge(docs);
                }

            }
        };
    }

    /**
     * Small size: title 18 sp, summary 12 sp, web views at 100 percent zoom and default font 18.
     * It stores 0 as the choice and hides the progress bar. The getActivity() check skips all of
     * it once the fragment has left its activity.
     */
    private void Selectsmall(Docs bean) {

        if (getActivity() != null) {
            // Top ads are requested again on each render, since showTopAds clears its containers
            // first.
            showTopAds();

            Helper.saveIntValueInPrefswebView(mContext, Constant.AppPrefences.FONT_SIZE, 0);

            mNewsTitleNew.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            mNewsTitleNew.setText(bean.mHeadline);
            mNewsTime.setText(StringUtils.convertDate(bean.mModifiedDate));

            mProgressBar.setVisibility(View.GONE);

            if (bean.mSummary != null && !bean.mSummary.isEmpty()) {
                // The summary is HTML, so Html.fromHtml turns tags into styled text. An empty or
                // null summary hides the first paragraph view instead.
                mFirstParaGraph.setText(Html.fromHtml(bean.mSummary));
                mFirstParaGraph.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                mFirstParaGraph.setVisibility(View.VISIBLE);
            } else {
                mFirstParaGraph.setVisibility(View.GONE);
            }

            if (bean.body != null && !bean.body.isEmpty()) {
                // The zoom is set before the content is loaded. setDataintoWebView reads the field
                // bean's body, not this parameter, so both must hold the same body.
                wvSecondParaGraph.getSettings().setTextZoom(100);
                wvFirstParaGraph.getSettings().setTextZoom(100);
                wvThirdParaGraph.getSettings().setTextZoom(100);

                setDataintoWebView(18);
            }
        }
    }

    /**
     * Medium size: title 20 sp, summary 14 sp, web views at 120 percent zoom and default font 20,
     * with 1 stored as the choice.
     */
    private void SelectMedium(Docs bean) {

        if (getActivity() != null) {
            showTopAds();
            Helper.saveIntValueInPrefswebView(mContext, Constant.AppPrefences.FONT_SIZE, 1);

            mNewsTime.setText(StringUtils.convertDate(bean.mModifiedDate));
            mNewsTitleNew.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            mNewsTitleNew.setText(bean.mHeadline);
            mProgressBar.setVisibility(View.GONE);

            if (bean.mSummary != null && !bean.mSummary.isEmpty()) {
                mFirstParaGraph.setText(Html.fromHtml(bean.mSummary));
                mFirstParaGraph.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                mFirstParaGraph.setVisibility(View.VISIBLE);
            } else {
                mFirstParaGraph.setVisibility(View.GONE);
            }


            if (bean.body != null && !bean.body.isEmpty()) {
                wvSecondParaGraph.getSettings().setTextZoom(120);
                wvFirstParaGraph.getSettings().setTextZoom(120);
                wvThirdParaGraph.getSettings().setTextZoom(120);

                setDataintoWebView(20);
            }

        }
    }

    /**
     * Large size: title 22 sp, summary 16 sp, web views at 140 percent zoom and default font 22,
     * with 2 stored as the choice.
     */
    private void SelectLarge(Docs bean) {

        if (getActivity() != null) {
            showTopAds();
            Helper.saveIntValueInPrefswebView(mContext, Constant.AppPrefences.FONT_SIZE, 2);

            mNewsTime.setText(StringUtils.convertDate(bean.mModifiedDate));
            mNewsTitleNew.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            mNewsTitleNew.setText(bean.mHeadline);
            mProgressBar.setVisibility(View.GONE);

            if (bean.mSummary != null && !bean.mSummary.isEmpty()) {
                mFirstParaGraph.setText(Html.fromHtml(bean.mSummary));
                mFirstParaGraph.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                mFirstParaGraph.setVisibility(View.VISIBLE);
            } else {
                mFirstParaGraph.setVisibility(View.GONE);
            }

            if (bean.body != null && !bean.body.isEmpty()) {
                wvSecondParaGraph.getSettings().setTextZoom(140);
                wvFirstParaGraph.getSettings().setTextZoom(140);
                wvThirdParaGraph.getSettings().setTextZoom(140);

                setDataintoWebView(22);
            }

        }
    }

    /**
     * Splits bean.body at two paragraph markers into up to three web views. For "A<p
     * id='rel2'></p>B<p id='rel3'></p>C", A goes to the first, B to the second and C to the third.
     * Without the rel3 marker, all text after rel2 goes to the second. i is the default font size
     * in px.
     */
    public void setDataintoWebView(int i) {

        // String.split drops trailing empty parts, so a body that ends with the rel2 marker gives
        // a single part and falls to the no-marker branch.
        String[] mDescArray = bean.body.split("<p id='rel2'></p>");
        if (mDescArray != null && mDescArray.length > 1) {

            wvThirdParaGraph.getSettings().setDefaultFontSize(i);
            wvFirstParaGraph.getSettings().setDefaultFontSize(i);
            wvSecondParaGraph.getSettings().setDefaultFontSize(i);

            Helper.showTextWithAdNewsArticle(getActivity(), i, 2, mDescArray[0], wvFirstParaGraph);

            String[] mDescMiddleArray = mDescArray[1].split("<p id='rel3'></p>");
            if (mDescMiddleArray != null && mDescMiddleArray.length > 1) {
                // The third view is made visible only when both markers split the text. Otherwise
                // it keeps its previous visibility.
                wvThirdParaGraph.setVisibility(View.VISIBLE);
                Helper.showTextWithAdNewsArticle(getActivity(), i, 2, mDescMiddleArray[0], wvSecondParaGraph);
                Helper.showTextWithAdNewsArticle(getActivity(), i, 2, mDescMiddleArray[1], wvThirdParaGraph);
            } else {
                Helper.showTextWithAdNewsArticle(getActivity(), i, 2, mDescArray[1], wvSecondParaGraph);
            }

            // The middle 300x250 ad goes into second_ad_container only for users without a
            // subscription package, with a configured unit that is not "N/A", on a non-affiliate
            // article. Every other case hides the container.
            if (!Helper.getBooleanValueFromPrefs(mContext, Constant.AppPrefences.IS_SUBSCRIBED_TO_PACKAGE)) {
                if (!TextUtils.isEmpty(Amd.Detail_Middle_300_250) && !Amd.Detail_Middle_300_250.equalsIgnoreCase("N/A")) {
                    if (!bean.type.equalsIgnoreCase("affiliate"))
                        Helper.showAds300x250(mContext, second_ad_container, Amd.Detail_Middle_300_250, "detail", second_ad_container);
                    else
                        second_ad_container.setVisibility(View.GONE);
                } else {
                    second_ad_container.setVisibility(View.GONE);
                }
            } else {
                second_ad_container.setVisibility(View.GONE);
            }

            wvFirstParaGraph.setVisibility(View.VISIBLE);
            wvSecondParaGraph.setVisibility(View.VISIBLE);
        } else {
            // No rel2 marker: the whole body goes into the first web view, and the second and
            // third views, the second ad container and the middle ad border are hidden.
            wvSecondParaGraph.setVisibility(View.GONE);
            second_ad_container.setVisibility(View.GONE);
            wvThirdParaGraph.setVisibility(View.GONE);
            borderGoogleAdsMiddle.setVisibility(View.GONE);
            wvFirstParaGraph.setVisibility(View.VISIBLE);
            Helper.showTextWithAdNewsArticle(getActivity(), i, 2, bean.body, wvFirstParaGraph);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        if (Constant.refreshonResume) {
            if (Helper.isConnected(getActivity())) {
                Constant.refreshonResume = false;
                showTopAds();
            }
        }
    }

    /**
     * Clears the ad containers, then requests the top 300x250 ad when its unit is set and not
     * "N/A". The fragment's containers are filled on load, and the fallback banners are tried on
     * failure.
     */
    private void showTopAds() {
        if (!TextUtils.isEmpty(Amd.DETAIL_TOP_320X50) && !Amd.DETAIL_TOP_320X50.equalsIgnoreCase("N/A")) {
            if (top_ad_container_320x50 != null) {
                // The 320x50 container is emptied only when its unit is configured; otherwise it
                // keeps any earlier children.
                if (top_ad_container_320x50.getChildCount() > 0) {
                    top_ad_container_320x50.removeAllViews();

                }
            }
        }
        // Cleared before the request so a re-render never shows an old ad next to the new one.
        topGoogleAdLayout.removeAllViews();

        if (!TextUtils.isEmpty(Amd.Detail_Top_300_250) && !Amd.Detail_Top_300_250.equalsIgnoreCase("N/A")) {
            Helper.showAds300x250withCallBack(mContext, Amd.Detail_Top_300_250.trim(), new AdLoadCallBack() {
                @Override
                public void adsLoaded(AdManagerAdView adManagerAdView, boolean card_view_ads_article_inside) {

                    Log.e(TAG, "Ad Loaded");
                    try {
                        if (topGoogleAdLayout != null) {
                            topGoogleAdLayout.removeAllViews();
                        }

                        if (topGoogleAdLayout != null && topGoogleAdLayout.getChildCount() > 1) {
                            topGoogleAdLayout.removeViewAt(0);
                        }
                        if (topGoogleAdLayout != null) {
                            // The loaded ad goes in at index 0, and the layout, its border
                            // container and both separator views are made visible.
                            topGoogleAdLayout.addView(adManagerAdView, 0);
                            topGoogleAdLayout.setVisibility(View.VISIBLE);
                        }
                        adsContainer.setVisibility(View.VISIBLE);

                        topview_Topad.setVisibility(View.VISIBLE);
                        bottomview_Topad.setVisibility(View.VISIBLE);
                    } catch (Exception e) {

                    }
                }
            }, new AdFailedToLoadCallBack() {
                @Override
                public void adFailedToLoadCallBack(int errorCode) {
                    // On failure the ad layout and its container are hidden, but the separator
                    // views above and below stay visible.
                    topGoogleAdLayout.setVisibility(View.GONE);
                    adsContainer.setVisibility(View.GONE);
                    topview_Topad.setVisibility(View.VISIBLE);
                    bottomview_Topad.setVisibility(View.VISIBLE);
                    RootJsonCategory mJsonFile = ZalriraApplication.getInstance().mJsonFile;
                    // When the Google top ad fails, ad_type in the app config picks a fallback
                    // banner: "sellerio" or "affinity". Any other value leaves the slot collapsed.
                    if (mJsonFile != null && mJsonFile.items.ad_type != null && !TextUtils.isEmpty(mJsonFile.items.ad_type)) {
                        if (mJsonFile.items.ad_type.equalsIgnoreCase("sellerio")) {
                            Helper.loadSelleRioBannerAd(mContext, topGoogleAdLayout, adsContainer);
                        } else if (mJsonFile.items.ad_type.equalsIgnoreCase("affinity")) {
                            Helper.loadAffinityBannerAd(mContext, topGoogleAdLayout, adsContainer);
                        }
                    }

                    Log.e(TAG, "Error Code - " + errorCode);
                }
            }, "ArticleDetail_Screen " + bean.mID);
        }

        // The bottom ad container is cleared on every call.
        detailPageAdContainer_bottom.removeAllViews();

        if (!TextUtils.isEmpty(Amd.Detail_bottom_300_250) && !Amd.Detail_bottom_300_250.equalsIgnoreCase("N/A")) {

        }
    }

    /**
     * Middle slot ad, requested with the Detail_bottom_300_250 unit. Affiliate articles and an
     * unset or "N/A" unit get no request. The flag is set before the request, so a failure is not
     * retried on later touches.
     */
    private void loadMiddleAd() {
        Docs bean = this.bean;
        String type = "";
        if (bean != null && !TextUtils.isEmpty(bean.type)) {
            type = bean.type;
        }
        if (!TextUtils.isEmpty(Amd.Detail_bottom_300_250) && !Amd.Detail_bottom_300_250.equalsIgnoreCase("N/A")) {
            if (!type.equalsIgnoreCase("affiliate")) {
                isDetailMiddleAdsLoaded = true;
                Helper.showAds300x250withCallBack(mContext, Amd.Detail_bottom_300_250, new AdLoadCallBack() {
                    @Override
                    public void adsLoaded(AdManagerAdView view, boolean isGoogleAd) {
                        // The ad is placed only if the body holds the rel3 marker, that is, when
                        // setDataintoWebView has split out a third section. For a body without it,
                        // the loaded ad is dropped.
                        if (RelatedNewsDetailFragment.this.bean != null && RelatedNewsDetailFragment.this.bean.body != null &&
                                !TextUtils.isEmpty(RelatedNewsDetailFragment.this.bean.body) && RelatedNewsDetailFragment.this.bean.body.contains("<p id='rel3'></p>")) {
                            Log.e(TAG, "Ad Loaded");
                            try {
                                if (llAdcontainerArticleMiddle != null) {
                                    llAdcontainerArticleMiddle.removeAllViews();
                                }
                                // Clears the slot, then inserts the ad at index 0 and shows the
                                // slot, its border and both separators. Any exception while
                                // placing it is ignored.
                                llAdcontainerArticleMiddle.addView(view, 0);
                                borderGoogleAdsMiddle.setVisibility(View.VISIBLE);
                                llAdcontainerArticleMiddle.setVisibility(View.VISIBLE);

                                viewAdMiddleTop.setVisibility(View.VISIBLE);
                                viewAdMiddleBottom.setVisibility(View.VISIBLE);

                                Log.e(TAG, "Bottom Ad Loaded");
                            } catch (Exception e) {

                            }
                        }

                    }
                }, new AdFailedToLoadCallBack() {
                    @Override
                    public void adFailedToLoadCallBack(int errorCode) {
                        // Same marker check as on success. The fallback network is tried only when
                        // there is a slot to fill, and ad_type picks sellerio or affinity; any
                        // other value leaves the slot empty.
                        if (RelatedNewsDetailFragment.this.bean != null && RelatedNewsDetailFragment.this.bean.body != null &&
                                !TextUtils.isEmpty(RelatedNewsDetailFragment.this.bean.body) && RelatedNewsDetailFragment.this.bean.body.contains("<p id='rel3'></p>")) {

                            borderGoogleAdsMiddle.setVisibility(View.GONE);
                            llAdcontainerArticleMiddle.setVisibility(View.GONE);

                            viewAdMiddleTop.setVisibility(View.GONE);
                            viewAdMiddleBottom.setVisibility(View.GONE);
                            RootJsonCategory mJsonFile = ZalriraApplication.getInstance().mJsonFile;
                            if (mJsonFile != null && mJsonFile.items.ad_type != null && !TextUtils.isEmpty(mJsonFile.items.ad_type)) {
                                if (mJsonFile.items.ad_type.equalsIgnoreCase("sellerio")) {
                                    Helper.loadSelleRioBannerAd(mContext, llAdcontainerArticleMiddle, borderGoogleAdsMiddle);
                                } else if (mJsonFile.items.ad_type.equalsIgnoreCase("affinity")) {
                                    Helper.loadAffinityBannerAd(mContext, llAdcontainerArticleMiddle, borderGoogleAdsMiddle);
                                }
                            }
                        }
                        // The error code is logged whether or not the body had a middle slot.
                        Log.e(TAG, "Bottom Ad Failed to load error code - " + errorCode);
                    }
                }, "Article_Detail_screen " + bean.mID);
            }
        }


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Runtime.getRuntime().gc();
    }

    /**
     * Restarts the host activity on this page: it passes the list, position, category names and
     * base-URL flag, finishing the current host before starting the new one from the stored
     * context.
     */
    private void mReStartActivity() {
        Intent detailNewsIntent = new Intent(mContext, RelatedNewsDetailsActivity.class);
        detailNewsIntent.putParcelableArrayListExtra("newsList", mNewsList);
        detailNewsIntent.putExtra("clickPostion", clickPos);
        detailNewsIntent.putExtra("category_name", RelatedNewsDetailsActivity.categoryName);
        detailNewsIntent.putExtra("category_name_en", RelatedNewsDetailsActivity.categoryNameEn);
        detailNewsIntent.putExtra("baseUrl_status", baseUrlStatus);
        if (getActivity() != null)
            getActivity().finish();
        mContext.startActivity(detailNewsIntent);

    }

    @Override
    public void setUserVisibleHint(boolean isFragmentVisible_) {
        super.setUserVisibleHint(isFragmentVisible_);


        if (isFragmentVisible_) {
            if (mContext != null) {
                if (!loading) {
                    if (bean != null) {
                        loading = true;

                        //get article body
                        if (bean.getType() != null && bean.getType().equalsIgnoreCase("LiveBlog")) {
                            ((RelatedNewsDetailsActivity) mContext).header_fontsize.setVisibility(View.INVISIBLE);
                            ((RelatedNewsDetailsActivity) mContext).mHeaderDownloadArticle.setVisibility(View.INVISIBLE);
                            ((RelatedNewsDetailsActivity) mContext).mHeaderShare.setVisibility(View.INVISIBLE);

                            loadWebViewUrl();
                        } else {
                            ((RelatedNewsDetailsActivity) mContext).header_fontsize.setVisibility(View.VISIBLE);
                            ((RelatedNewsDetailsActivity) mContext).mHeaderDownloadArticle.setVisibility(View.VISIBLE);
                            ((RelatedNewsDetailsActivity) mContext).mHeaderShare.setVisibility(View.VISIBLE);
                            // Same keyed instance as in onCreateView. Because the owner is this
                            // fragment, pages with different positions never share a view model.
                            mViewModel = ViewModelProviders.of(this).get("" + clickPos, RelatedNewsDetailViewModel.class);
                            loading = true;
                            loadDataintoView();
                        }

                    }
                }
            }
        }
    }

    /**
     * Renders from bean.body when it is non-empty, for example an article whose body is already
     * known. Otherwise it fetches the body when online or just hides the progress bar. bean.body
     * must not be null, since equalsIgnoreCase is called on it.
     */
    private void loadDataintoView() {
        if (!bean.body.equalsIgnoreCase("")) {
            desc = bean.body;
            int size = Helper.getIntValueFromPrefswebView(mContext, Constant.AppPrefences.FONT_SIZE);

            int firstIndex = desc.indexOf("</p>");
            if (firstIndex != -1) {
                String FirstParaText = desc.substring(0, firstIndex) + "</p>";
                String SecondParaText = desc.substring(firstIndex + 4);
                try {
                    FirstParaText = FirstParaText.replaceAll("<p>", "").replaceAll("</p>", "").replaceAll("<p style=\"text-align: justify;\">", "");
                } catch (Exception e) {
                }

                try {
                    SecondParaText = SecondParaText.replaceAll("<p style=\"text-align: justify;\">", "");
                } catch (Exception e) {
                }
            }

            // Same dispatch as after a fetch. A stored value outside 0 to 2 renders nothing and
            // leaves the progress bar visible.
            if (size == 0)
                RelatedNewsDetailFragment.this.Selectsmall(bean);
            else if (size == 1)
                RelatedNewsDetailFragment.this.SelectMedium(bean);
            else if (size == 2)
                RelatedNewsDetailFragment.this.SelectLarge(bean);
            // Uses the author already on bean, underlined across its full length; when it is
            // empty, the line is hidden and cleared.
            if (bean.author != null && !bean.author.isEmpty()) {
                tvAuthorName.setVisibility(View.VISIBLE);
                SpannableString content = new SpannableString(bean.author);
                content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
                tvAuthorName.setText(content);
            } else {
                tvAuthorName.setVisibility(View.GONE);
                tvAuthorName.setText("");
            }
            llIconMain.setVisibility(View.GONE);
        } else {
            if (Helper.isConnected(mContext)) {
                getDataFromServer(bean.mID);
            } else mProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Live blogs load a page by URL instead of an article body. Offline, the no-internet label is
     * shown and the progress bar hidden.
     */
    private void loadWebViewUrl() {//Live Blog News
        if (Helper.isConnected(mContext)) {
            startWebView();
        } else {
            mNoInterNet.setVisibility(View.VISIBLE);
            mProgressBar.setVisibility(View.GONE);
        }
    }

    private void startWebView() {
        // With no live-blog URL configured, nothing loads and the progress bar keeps spinning.
        if (Constant.Config.webUrlLiveBlog.isEmpty()) {
            return;
        }

        // Only the first web view is used for the live page; the other two views and the middle ad
        // container are hidden.
        wvSecondParaGraph.setVisibility(View.GONE);
        wvFirstParaGraph.setVisibility(View.VISIBLE);
        wvThirdParaGraph.setVisibility(View.GONE);
        second_ad_container.setVisibility(View.GONE);
        wvFirstParaGraph.loadUrl(getLiveBlogUrl());

    }

    private String getLiveBlogUrl() {
        // Trims the configured base before appending the ID, so a base "x/ " with ID 123 gives
        // "x/123".
        return Constant.Config.webUrlLiveBlog.trim() + bean.mID;
    }

    /**
     * Offline download toggle for this page's bean, wired to the in-page icon. It saves or removes
     * the row through DBHelper, updates the host's icon, flips isBookmark and stores bean back in
     * the list. The body must be loaded first, or an alert asks the user to wait.
     */
    private void articleDownloadClick() {
        if (!bean.body.equalsIgnoreCase("")) {
            if (!bean.isBookmark) {
                // getBookMarkTotalRows returns true when the saved-article limit is reached. Then
                // nothing is saved and an alert is shown.
                if (DBHelper.getBookMarkTotalRows(mContext)) {
                    Helper.showAlertDialog(mContext, Constant.AppUtilsMsg.ALERT, "You exceed the limit of downloading articles", "OK");
                } else {
                    ((RelatedNewsDetailsActivity) mContext).mHeaderDownloadArticle.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_downloadarticle_selected, null));
                    bean.isBookmark = true;
                    mNewsList.set(clickPos, bean);
                    DBHelper.insertBookMarkRow(mContext, bean);
                    if (getActivity() != null)
                        Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.article_downloaed_succesfully), Toast.LENGTH_SHORT).show();
                }
            } else {
                ((RelatedNewsDetailsActivity) mContext).mHeaderDownloadArticle.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_download_article, null));
                bean.isBookmark = false;
                mNewsList.set(clickPos, bean);
                DBHelper.deleteBookMarkArticle(mContext, bean);
                if (getActivity() != null)
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.article_removed), Toast.LENGTH_SHORT).show();
            }
        } else {
            Helper.showAlertDialog(mContext, Constant.AppUtilsMsg.ALERT, getString(R.string.wait_for_news_load), "OK");
        }

    }

    /**
     * Opens a single-choice dialog preselected with the stored size. A choice saves the index and
     * applies setTextSize with 18/12, 20/14 or 22/16, then dismisses the dialog. The web views'
     * default font size stays until the next Select call.
     */
    private void fontClick() {

        int size = Helper.getIntValueFromPrefswebView(mContext, Constant.AppPrefences.FONT_SIZE);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("Select Font Size");
        builder.setSingleChoiceItems(items, size, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                switch (i) {
                    case 0:
                        Helper.saveIntValueInPrefswebView(mContext, Constant.AppPrefences.FONT_SIZE, 0);
                        setTextSize(18, 12);
                        break;
                    case 1:
                        Helper.saveIntValueInPrefswebView(mContext, Constant.AppPrefences.FONT_SIZE, 1);
                        setTextSize(20, 14);
                        break;
                    case 2:
                        Helper.saveIntValueInPrefswebView(mContext, Constant.AppPrefences.FONT_SIZE, 2);
                        setTextSize(22, 16);
                        break;
                    default:
                        break;
                }
                // fontdialog is assigned before show(), so it is already set when a choice fires
                // this handler.
                fontdialog.dismiss();
            }
        });
        fontdialog = builder.create();
        fontdialog.show();
    }

    /**
     * Builds the link for this fragment's bean. With baseUrlStatus, the URL is WEB_SHARE_URL plus
     * the slug path plus ".html"; otherwise it is WEB_SHARE_URL_ND plus the title slug, with no
     * suffix. The result goes to Helper.buildDeepLink with DEEP_LINK_URL.
     */
    private void shareClick() {
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        String shareUrl = "";
        if (baseUrlStatus) {

            shareUrl = Helper.getWebURL(
                            bean.mWebTitle_F_Url,
                            bean.mWebcategory_f_url,
                            bean.mWebsubcategory_f_url,
                            bean.state_f_url, bean.city_f_url, bean.mID);

            shareUrl = (Constant.Config.WEB_SHARE_URL + shareUrl + ".html");
        } else {
            shareUrl = Constant.Config.WEB_SHARE_URL_ND + bean.mWebTitle_F_Url;
        }

        Helper.buildDeepLink(getActivity(), Uri.parse(DEEP_LINK_URL), shareUrl, bean, "");
    }

    /**
     * Download toggle for the header button, acting on the GlobalList article it is given. A
     * database match marks the bean saved before the toggle, so a saved article is removed, not
     * added twice. Unlike the no-argument version, it does not write the bean back to mNewsList.
     */
    private void articleDownloadClick(Docs bean, RelatedNewsDetailsActivity relatedNewsDetailsActivity) {
        if (isAdded()) {
            // For English, the host's download and bookmark buttons are hidden, while the toggle
            // below still runs for this tap.
            if (Helper.isSelectedLanguageEnglish(getActivity())) {
                relatedNewsDetailsActivity.mHeaderDownloadArticle.setVisibility(View.GONE);
                relatedNewsDetailsActivity.mHeaderBookmark.setVisibility(View.GONE);
            }
        }
        if (!bean.body.equalsIgnoreCase("")) {

            AppDatabase dbInstance = AppDatabase.getInstance(mContext);
            try {
                if (relatedNewsDetailsActivity != null) {
                    if (relatedNewsDetailsActivity instanceof RelatedNewsDetailsActivity) {

                        // A non-empty result means the article is already stored offline, so
                        // isBookmark is forced true. A stored article whose flag was lost still
                        // toggles off.
                        List<?> contactModelList = dbInstance.getDocsBookDao().checkBookMarkStatus(bean.mID);
                        if (contactModelList.size() > 0 && !bean.isBookmark) {
                            bean.isBookmark = true;
                        }
                    }
                }
            } catch (Exception e) {

            } finally {
                // Releases the database handle in finally, so it is released even when the status
                // query throws.
                dbInstance.cleanUp();
            }

            // Same limit check and toggle as the no-argument version, with the host passed in used
            // for the icon and the toasts.
            if (!bean.isBookmark) {
                if (DBHelper.getBookMarkTotalRows(mContext)) {
                    Helper.showAlertDialog(mContext, Constant.AppUtilsMsg.ALERT, "You exceed the limit of downloading articles", "OK");
                } else {
                    relatedNewsDetailsActivity.mHeaderDownloadArticle.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_downloadarticle_selected, null));
                    bean.isBookmark = true;
                    DBHelper.insertBookMarkRow(mContext, bean);
                    Toast.makeText(relatedNewsDetailsActivity, relatedNewsDetailsActivity.getResources().getString(R.string.article_downloaed_succesfully), Toast.LENGTH_SHORT).show();
                }
            } else {
                relatedNewsDetailsActivity.mHeaderDownloadArticle.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_download_article, null));
                bean.isBookmark = false;
                DBHelper.deleteBookMarkArticle(mContext, bean);
                Toast.makeText(relatedNewsDetailsActivity, relatedNewsDetailsActivity.getResources().getString(R.string.article_removed), Toast.LENGTH_SHORT).show();
            }
        } else {
            Helper.showAlertDialog(mContext, Constant.AppUtilsMsg.ALERT, getString(R.string.wait_for_news_load), "OK");
        }

    }


    /**
     * Looks up the offline-save state of bean.mID while the host is a RelatedNewsDetailsActivity.
     * Any query error is swallowed and cleanUp always runs.
     */
    private void checkArticleDownloadStatus() {
        AppDatabase dbInstance = AppDatabase.getInstance(mContext);
        try {
            if (getActivity() != null) {
                if (getActivity() instanceof RelatedNewsDetailsActivity) {
                    List<?> contactModelList = dbInstance.getDocsBookDao().checkBookMarkStatus(bean.mID);
                    if (contactModelList.size() > 0) {

                    }
                }
            }

        } catch (Exception e) {

        } finally {
            dbInstance.cleanUp();
        }
    }

    private void loadGridAds() {
        if (getActivity() != null) {
            if (isAdded()) {

            }
        }
    }


    // Web view client that opens tapped links through DeepLinkingActivity
    class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            //Hide Loader on Page Finished
            mProgressBar.setVisibility(View.GONE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link tap opens DeepLinkingActivity with the URL as data and
            // isOpenedFromActivity set. Returning true stops the web view from loading the link
            // itself.
            Intent intent = new Intent(mContext, DeepLinkingActivity.class);
            intent.putExtra("isOpenedFromActivity", true);
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
            return true;
        }
    }


}
