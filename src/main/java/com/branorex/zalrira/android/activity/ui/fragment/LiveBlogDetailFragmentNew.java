/*
 * Shows one live-blog item in a pager page. The page index from the arguments picks a Docs entry
 * from the GlobalList singleton, and that entry's mID is fetched through NewsDetailViewModel.
 * Loading starts from onActivityCreated when this page's index matches the activity's selected
 * tab, or from setUserVisibleHint when the page becomes visible, and the loading flag allows one
 * request per view. A non-empty response fills the bean and builds rows in a RecyclerView,
 * followed by share URL, event and recommendation calls. An empty response in English opens the
 * page in a WebView instead, and onDestroyView resets the flag and clears the rows.
 */
package com.branorex.zalrira.android.activity.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.AdsBanner;
import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory;
import com.branorex.zalrira.android.activity.data.model.liveblog.Comment;
import com.branorex.zalrira.android.activity.data.model.liveblog.LiveBlogHeader;
import com.branorex.zalrira.android.activity.data.model.liveblog.LiveBlogResponseNew;
import com.branorex.zalrira.android.activity.data.viewmodel.NewsDetailViewModel;
import com.branorex.zalrira.android.activity.interfaces.LiveBlogDetailDocsCallback;
import com.branorex.zalrira.android.activity.singleton.GlobalList;
import com.branorex.zalrira.android.activity.ui.activity.NewsDetailsActivity;
import com.branorex.zalrira.android.activity.ui.adapter.LiveBlogCommentsAdapter;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.branorex.zalrira.android.activity.utils.StringUtils;

import java.util.ArrayList;

public class LiveBlogDetailFragmentNew extends Fragment {
    private final String TAG = "NewsDetailFragmentNew";
    /**
     * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them back.
     */
    private static final String ARG_SECTION_NUMBER = "section_number";
    private static final String BASE_URL_IDENTIFICATION = "base_url_identification";
    private static final String SUBCAT_NAME = "subcategory_name";
    private static final String CAT_NAME = "category_name";
    private Context mContext;
    private ProgressBar mProgressBar;
    private WebView webview_liveblog;
    private LiveBlogCommentsAdapter liveBlogCommentsAdapter;
    /**
     * Page index from the arguments: the position in GlobalList data, the ViewModel key, and the
     * value compared with the activity's selected tab.
     */
    private int clickPos;
    private String mSubcatName, mCatName;
    /**
     * Defaults to the empty string, so a missing or null source argument leaves a non-null value
     * for the equalsIgnoreCase and isEmpty checks later.
     */
    private String mSource = "";
    NewsDetailViewModel mViewModel;
    NewsDetailsActivity mDetailActivity;
    /**
     * Set in onCreateView from the host's selected tab; onActivityCreated loads only when it
     * equals clickPos.
     */
    private int selectedFragmentFromScreen = 0;
    private static final String SOURCE = "source";
    private TextView mNewsTitle, author_name_news_detail, mNewsTime, mNoInterNet ;
    private TextView mLabelRelatedNews;


    private Button btnReadMore;
    private CardView cv_news_detail;
    private LinearLayout linearLayout;
    private FrameLayout frame_container_taboola ;
    public LiveBlogDetailFragmentNew() { }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Get the arguments that were supplied by newInstance.
            clickPos = getArguments().getInt(ARG_SECTION_NUMBER);
            mSubcatName = getArguments().getString(SUBCAT_NAME);
            mCatName = getArguments().getString(CAT_NAME);
            if (getArguments().getString(SOURCE)!=null)
                mSource = getArguments().getString(SOURCE);
            // Without singleton data, bean keeps the empty Docs from its declaration, and that is
            // what loadDataintoView will request with.
            if (GlobalList.getInstance().getData() != null) {
                bean = GlobalList.getInstance().getData().get(clickPos);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The superclass is told the pager's visibility; the argument also decides whether
        // loading starts.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // The header icon is hidden only when the host is a NewsDetailsActivity; any other
            // host skips this step but can still load.
            if (getActivity() != null && getActivity() instanceof NewsDetailsActivity) {
                ((NewsDetailsActivity)getActivity()).setVisibiltyHeaderIcon(View.GONE);
            }
            // The loading flag is set here and in onActivityCreated and cleared in onDestroyView, so
            // the feed is requested at most once per fragment view. Without it, both entry points could
            // load and the list would get a second header. mContext is null until onAttach, so a
            // visibility hint that arrives before attach starts nothing.
            if(mContext!=null && !loading){
                loading = true;
                loadDataintoView();
            }
        }
    }

    /**
     * Packs the five values into the argument Bundle read in onCreate; a null msource leaves
     * mSource at its empty default.
     */
    public static LiveBlogDetailFragmentNew newInstance(int sectionNumber, boolean checkBaseUrl, String subCatName, String categoryNameEn, String msource) {
        LiveBlogDetailFragmentNew fragment = new LiveBlogDetailFragmentNew();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        args.putBoolean(BASE_URL_IDENTIFICATION, checkBaseUrl);
        args.putString(SUBCAT_NAME, subCatName);
        args.putString(CAT_NAME, categoryNameEn);
        args.putString(SOURCE, msource);
        fragment.setArguments(args);
        return fragment;
    }



    boolean loading = false;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_blog_details_new, container, false);
        // The host must be a NewsDetailsActivity here, because mContext is cast without a check;
        // any other host throws ClassCastException while inflating.
        selectedFragmentFromScreen = ((NewsDetailsActivity)mContext).getmSelectedTabPosition();
        mProgressBar = view.findViewById(R.id.pgbar_news_detail);
        mNewsTitle = view.findViewById(R.id.tv_news_detail_Title);
        author_name_news_detail = view.findViewById(R.id.author_name_news_detail);
        mNewsTime = view.findViewById(R.id.clock_time_news_detail);
        // The callback checks this for null before setting the layout manager and adapter.
        mLiveBlogCommentsRv = view.findViewById(R.id.live_blog_comment_rv);
        mNoInterNet = view.findViewById(R.id.no_internet_label);
        webview_liveblog = view.findViewById(R.id.webview_liveblog);
        linearLayout = view.findViewById(R.id.linear_layout);
        frame_container_taboola = view.findViewById(R.id.frame_container_taboola);


        // The ViewModel is stored under the page index as a string key in this fragment's store,
        // so page 3 uses key "3".
        mViewModel = ViewModelProviders.of(this).get(String.valueOf(clickPos), NewsDetailViewModel.class);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Exceptions thrown while starting the load are caught and ignored here.
        try {
            // With the selected tab at 2, the page with clickPos 2 loads now, while the page with
            // clickPos 3 waits for setUserVisibleHint.
            if(selectedFragmentFromScreen==clickPos && !loading){
                loading = true;
                Log.e(TAG,"AdRequest onactivity");
                loadDataintoView();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private boolean isShown = false;
    private boolean isResumed = false;

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * Needs the views from onCreateView because it touches mNoInterNet and mProgressBar. When
     * offline, no request is made and loading stays true, so neither entry point tries again until
     * onDestroyView resets it.
     */
    private void loadDataintoView() {
        if (Helper.isConnected(mContext)) {
            getDataFromServer(bean.mID);
            mNoInterNet.setVisibility(View.GONE);
        } else {
            mNoInterNet.setVisibility(View.VISIBLE);
            mProgressBar.setVisibility(View.GONE);
        }
    }

    private void setImageonView() {
        if (mSource.equalsIgnoreCase("breakingnews")) {
        }
        if (!TextUtils.isEmpty(bean.mImgThumb1)) {
            String mImgNewsURL = Constant.Config.BASE_IMAGE_URL + bean.mImgThumb1;
            mImgNewsURL = StringUtils.getBigImagePath(mImgNewsURL);

        }
    }

    /**
     * Starts empty, is replaced in onCreate by the selected list item, and is then overwritten
     * field by field from the response.
     */
    private Docs bean = new Docs();
    private RecyclerView mLiveBlogCommentsRv;
    /**
     * Mixed row list for the adapter: LiveBlogHeader, AdsBanner and Comment objects in one raw
     * ArrayList.
     */
    public ArrayList liveblogDatalist = new ArrayList();
    /**
     * Builds the request from a base URL and a sub-path ending in a key parameter. The article id
     * is appended to the sub-path, and the ViewModel reports the parsed response through the
     * callback.
     */
    public void getDataFromServer(String articleID) {
        RootJsonCategory mJsonFile = ZalriraApplication.getInstance().mJsonFile;
        String suburl;
        // A config value is used only when the config is loaded and the value is non-empty;
        // otherwise the default depends on whether English is the selected language.
        if(mJsonFile != null && mJsonFile.items.liveblog_suburl != null  && !TextUtils.isEmpty(mJsonFile.items.liveblog_suburl))
            suburl = mJsonFile.items.liveblog_suburl;
        else {
            suburl = Helper.isSelectedLanguageEnglish(mContext) ? "appfeed/zalriraJsonLiveblogFeedBody.jsp?key=" : "ZalriraApsFeeds/feed/apps/ver4.0/zalriraJsonLiveblogFeedBody.jsp?key=";
        }
        String baseUrl;
        // The base URL follows the same rule: a non-empty config value wins, otherwise a
        // language-dependent default is used.
        if(ZalriraApplication.getInstance().mJsonFile != null && !TextUtils.isEmpty(ZalriraApplication.getInstance().mJsonFile.items.baseUrl))
            baseUrl = ZalriraApplication.getInstance().mJsonFile.items.baseUrl;
        else {
            baseUrl = Helper.isSelectedLanguageEnglish(mContext) ? "https://feeds-en.example/" : "https://feeds-hi.example/";
        }

        // For example, suburl "appfeed/zalriraJsonLiveblogFeedBody.jsp?key=" and id "123" give
        // "appfeed/zalriraJsonLiveblogFeedBody.jsp?key=123".
        String fullUrl = suburl + articleID;
        mViewModel.getLiveBlogBody(mContext, baseUrl, fullUrl, new LiveBlogDetailDocsCallback() {
            @Override
            public void liveblogdetailLoadedData(LiveBlogResponseNew docList) {
                // Any exception while handling the response is caught and logged, so the screen
                // stays in whatever state it had reached.
                try {
                    mProgressBar.setVisibility(View.GONE);

                    // Only the first doc is used, and only when the response, its inner response
                    // and its docs list are all present and non-empty.
                    if (docList != null && docList.getResponse() != null && docList.getResponse().getDocs() != null && docList.getResponse().getDocs().size() > 0) {
                        bean.body = docList.getResponse().getDocs().get(0).getBody();
                        bean.webCategory = docList.getResponse().getDocs().get(0).getWebcategory_f_url();
                        bean.mWebsubcategory_f_url = docList.getResponse().getDocs().get(0).getWebsubcategory_f_url();
                        // If getComments returns null, comments.size() below throws after the
                        // header and banner are already added; the catch logs it and no adapter is
                        // set.
                        ArrayList<Comment> comments = (ArrayList<Comment>) docList.getResponse().getDocs().get(0).getComments();
                        ArrayList highlights =(ArrayList) docList.getResponse().getDocs().get(0).getHighlights();
                        bean.mSummary = docList.getResponse().getDocs().get(0).getSummary();
                        bean.author = docList.getResponse().getDocs().get(0).getAuthor_eng();
                        bean.authorId = docList.getResponse().getDocs().get(0).getAuthor_id();
                        bean.mHeadline = docList.getResponse().getDocs().get(0).getHeadline();
                        bean.mImgThumb1 = docList.getResponse().getDocs().get(0).getImgThumb1();
                        bean.mModifiedDate = docList.getResponse().getDocs().get(0).getCombinedModifiedDateTime();
                        LiveBlogHeader header = new LiveBlogHeader();
                        header.setBody(bean.body);
                        header.setWebcategoryFUrl(bean.webCategory);
                        header.setWebsubcategoryFUrl(bean.mWebsubcategory_f_url);
                        header.setAuthorEng(bean.author);
                        header.setAuthorID(bean.authorId);
                        header.setSummary(bean.mSummary);
                        header.setmHeadline(bean.mHeadline);
                        header.setmModifiedDate(bean.mModifiedDate);
                        header.setmImgThumb1(bean.mImgThumb1);
                        // The header receives the values just copied into bean, before the English
                        // branch below replaces bean.mHeadline.
                        header.setHighlights(highlights);
                        // Row order is fixed: the header is at index 0, the ad banner at index 1,
                        // and comments from index 2 onward. The list is cleared only in
                        // onDestroyView, so it relies on the single load per view guarded by the
                        // loading flag.
                        liveblogDatalist.add(0, header);
                        liveblogDatalist.add(1, new AdsBanner());
                        // Comments are appended in response order after the banner, so three
                        // comments give five rows.
                        if(comments.size() >0){
                            liveblogDatalist.addAll(comments);
                        }
                        // The header and banner were just added, so the size is at least 2 and the
                        // adapter is always created here.
                        if (liveblogDatalist.size() > 0) {
                            liveBlogCommentsAdapter = new LiveBlogCommentsAdapter(mContext, liveblogDatalist);
                            if (mLiveBlogCommentsRv != null) {
                                mLiveBlogCommentsRv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                                mLiveBlogCommentsRv.setAdapter(liveBlogCommentsAdapter);
                            }
                        }

                        // Event defaults: an empty category becomes "Home", and an empty
                        // subcategory takes the response's web category.
                        if (TextUtils.isEmpty(mCatName)){
                            mCatName = "Home";
                        }
                        if (TextUtils.isEmpty(mSubcatName)){
                            mSubcatName = bean.webCategory;
                        }
                        String shareUrl;
                        if (Helper.isSelectedLanguageEnglish(mContext)) {
                            // In English, the headline comes from the list item's
                            // mEnglishHeadline, trimmed, and replaces the response headline in
                            // bean but not in the header already built.
                            bean.mHeadline = bean.mEnglishHeadline.trim();
                            // The path is web_category_ci, web_subcategory_ci and a slug. For the
                            // slug, characters in the bracket class are removed, spaces become
                            // hyphens and "-" plus mID is appended, so "Live: Votes counted" with
                            // id 123 gives "Live-Votes-counted-123".
                            shareUrl = "https://news-en.example/" + bean.web_category_ci + "/" + bean.web_subcategory_ci + "/" + bean.mHeadline.replaceAll("[‘’,.;'{}~`!@#$%^&*()_=|?*<\\\":>+\\\\[\\\\]/']", "").replace(" ", "-").replace(" ", "-") + "-" + bean.mID;
                        } else {
                            // For other languages, the path comes from Helper.getWebURL over the
                            // list item's URL fields, with WEB_SHARE_URL in front and ".html" at
                            // the end.
                            String web_url = Helper.getWebURL(bean.mWebTitle_F_Url, bean.mWebcategory_f_url, bean.mWebsubcategory_f_url, bean.state_f_url, bean.city_f_url, bean.mID);
                            shareUrl = Constant.Config.WEB_SHARE_URL+web_url+".html";
                            Log.e("Share url", shareUrl);
                        }


                        // The event's source label is mSource when it is set, otherwise "Listing".
                        if (!TextUtils.isEmpty(mSource)) {
                            Helper.sendClevertapNewsDetailsEvents(getActivity(), mCatName, mSubcatName, mSource, shareUrl, "", "");
                        } else {
                            Helper.sendClevertapNewsDetailsEvents(getActivity(), mCatName, mSubcatName, "Listing", shareUrl, "", "");
                        }


                        // Recommendations are loaded into the frame container only when the
                        // activity is present and the subscription preference is false.
                        if (getActivity() != null && !Helper.getBooleanValueFromPrefs(getActivity(), Constant.AppPrefences.IS_SUBSCRIBED_TO_PACKAGE)) {
                            Helper.taboolaRecommendations(getActivity(), shareUrl, "article", frame_container_taboola, "alternating-thumbnails-a", "Below Article Thumbnails");
                        }
                        // Feed content replaces the WebView; the progress bar was already hidden
                        // at the top of the callback.
                        linearLayout.setVisibility(View.VISIBLE);
                        webview_liveblog.setVisibility(View.GONE);

                    } else {
                        // No feed data: fall back to the web page of the live blog
                        if (Helper.isSelectedLanguageEnglish(mContext)) {
                            linearLayout.setVisibility(View.GONE);
                            webview_liveblog.setVisibility(View.VISIBLE);
                            // The fallback page path is built from the list item's share_url and
                            // mID, not from response data.
                            String shareUrl = "https://news-en.example/india/" + bean.share_url + "-" + bean.mID;
                            // The settings are applied before loadUrl so the first page load uses
                            // them.
                            webview_liveblog.getSettings().setJavaScriptEnabled(true);
                            webview_liveblog.getSettings().setLoadWithOverviewMode(true);
                            webview_liveblog.getSettings().setUseWideViewPort(true);
                            webview_liveblog.getSettings().setBuiltInZoomControls(true);
                            webview_liveblog.getSettings().setDisplayZoomControls(false);
                            webview_liveblog.getSettings().setSupportZoom(true);
                            webview_liveblog.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                            webview_liveblog.getSettings().setAllowFileAccess(true);
                            webview_liveblog.getSettings().setDomStorageEnabled(true);
                            // Setting a WebViewClient makes the WebView load clicked links itself
                            // instead of handing them to another app.
                            webview_liveblog.setWebViewClient(new WebViewClient());

                            webview_liveblog.loadUrl(shareUrl);
                        }
                    }

                } catch (Exception e) {
                    // The failure is only logged; views already changed inside the try keep their
                    // new state.
                    Log.e(TAG, "Failed to show live blog", e);
                }
            }

        });
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e(TAG,"ondestroyview");
        isResumed = false;
        // Clearing the flag lets a recreated view load again, and clearing the rows lets the next
        // load put the header back at index 0.
        loading = false;
        liveblogDatalist.clear();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

}
