/*
 * Shows one Midday article, picked by position from a list passed in the arguments, as a page
 * inside MiddayRelatedNewsActivity, and wires that activity's header buttons (night mode, back,
 * font size, share) to it. Loading runs at most once per instance: from onActivityCreated when
 * this page's position equals the host's selected position, or from setUserVisibleHint when the
 * page becomes visible, with the loading flag keeping the two apart. loadDataintoView splits the
 * body at its first closing paragraph tag and shows the first part in a TextView and the rest in a
 * WebView, sized by the stored font-size index. An empty body is fetched through
 * NewsDetailViewModel, stored back into the list, and shown by calling loadDataintoView again.
 * Night-mode and font-size changes save a preference and restart the host with the same list and
 * position, so the new setting is applied as the views are rebuilt.
 */
package com.branorex.zalrira.android.activity.ui.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.MiddayDocs;
import com.branorex.zalrira.android.activity.data.model.MiddayDocsDetail;
import com.branorex.zalrira.android.activity.data.viewmodel.NewsDetailViewModel;
import com.branorex.zalrira.android.activity.interfaces.MiddayDocDetailsCallBack;
import com.branorex.zalrira.android.activity.network.Apiinterface.AdFailedToLoadCallBack;
import com.branorex.zalrira.android.activity.network.Apiinterface.AdLoadCallBack;
import com.branorex.zalrira.android.activity.ui.activity.MainActivity;
import com.branorex.zalrira.android.activity.ui.activity.MiddayRelatedNewsActivity;
import com.branorex.zalrira.android.activity.ui.customviews.NewsWebView;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.branorex.zalrira.android.activity.utils.StringUtils;

import java.util.ArrayList;

public class MiddayRelatedNewsFragment extends Fragment {

    NewsDetailViewModel mViewModel;
    private Context mContext;
    /**
     * Bundle keys written by newInstance and read back in onActivityCreated.
     */
    private static final String NEWS_LIST = "news_List";
    private static final String ARG_SECTION_NUMBER = "section_number";

    /**
     * Dialog labels; index 0, 1, 2 is the value stored under FONT_SIZE and selects Selectsmall,
     * SelectMedium or SelectLarge in loadDataintoView.
     */
    private final CharSequence[] items = {" Small ", " Medium ", " Large "};

    /**
     * Kept as a field so the item listener, which is built before the dialog exists, can dismiss
     * it.
     */
    private AlertDialog fontdialog;

    private MiddayDocs bean;
    private ArrayList<MiddayDocs> mNewsList;
    /**
     * Set only when a non-empty body is displayed; the scroll touch listener checks it before
     * loading bottom ads.
     */
    private String desc;

    private NestedScrollView mNestedScrollView;
    private ProgressBar mProgressBar;
    private ImageView mNewsDetailsImage;
    private TextView mCategoryName, mNoInterNet, mNewsTitleNew, mNewsTime, mFirstParaGraph;
    private NewsWebView wvSecondParaGraph;
    private ImageView header_fontsize, mHeaderDownloadArticle, mHeaderShare, mHeaderBack,
            mHeaderNightMode;
    private LinearLayout adsContainer;
    private LinearLayout mGridAdsBottom;
    private LinearLayout mRootContainer;
    private LinearLayout borderGoogleAds;
    /**
     * Reset to dark-on-light in onCreateView and switched to light-on-dark in onViewCreated under
     * night mode; FONT_COLOR is parsed with Color.parseColor when the first paragraph is drawn.
     */
    public String FONT_COLOR = "#000000", BG_COLOR = "#FFFFFF";

    private static final String BASE_URL_IDENTIFICATION = "base_url_identification";
    private String webCategory;
    private String webSubCategory;
    /**
     * Set after the first qualifying touch so loadGridAds runs at most once per view.
     */
    private boolean isDetailBottomAdsLoaded = false;

    /**
     * Set by whichever of onActivityCreated or setUserVisibleHint starts loading first, so the
     * other does not repeat it.
     */
    boolean loading = false;
    /**
     * The host's currently selected page, read once in onCreateView and compared with clickPos.
     */
    private int selectedFragmentFromScreen = 0;
    /**
     * This page's index into mNewsList; it also keys the ViewModel and is passed on when the
     * activity is restarted.
     */
    private int clickPos;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for preferences, dialogs and intents; onCreateView casts it to
        // MiddayRelatedNewsActivity, so the fragment can only be hosted there.
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    /**
     * Each page receives the whole list plus its own index, e.g. newInstance(3, list) shows
     * list.get(3) and can pass the full list on when restarting.
     */
    public static MiddayRelatedNewsFragment newInstance(int sectionNumber, ArrayList<MiddayDocs> newsList) {
        MiddayRelatedNewsFragment fragment = new MiddayRelatedNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_SECTION_NUMBER, sectionNumber);
        bundle.putParcelableArrayList(NEWS_LIST, newsList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Reset on every view creation so light colours are the default; onViewCreated runs next
        // and may flip them.
        FONT_COLOR = "#000000";
        BG_COLOR = "#FFFFFF";

        View view = inflater.inflate(R.layout.fragment_related_news_details, container, false);

        mNestedScrollView = view.findViewById(R.id.nestedscroll);
        mProgressBar = view.findViewById(R.id.pgbar_news_detail);
        mNewsDetailsImage = view.findViewById(R.id.im_news_detail_image);
        mCategoryName = getActivity().findViewById(R.id.tv_category_name_news_detail);
        mNoInterNet = view.findViewById(R.id.no_internet_label);

        mNewsTitleNew = view.findViewById(R.id.tv_news_detail_Title);
        mNewsTime = view.findViewById(R.id.clock_time_news_detail);
        mFirstParaGraph = view.findViewById(R.id.tv_news_detail_first_paragraph);
        wvSecondParaGraph = view.findViewById(R.id.wv_news_detail_second_paragraph);
        // the title bar (news_detail_header) is the host screen's
        header_fontsize = getActivity().findViewById(R.id.headerfontsize);
        adsContainer = view.findViewById(R.id.card_view_ads_article_inside);
        mHeaderDownloadArticle = getActivity().findViewById(R.id.headerdownloadarticle);
        // The download button in the host header is hidden while this page is built.
        mHeaderDownloadArticle.setVisibility(View.GONE);
        mHeaderShare = getActivity().findViewById(R.id.headershare);
        mHeaderBack = getActivity().findViewById(R.id.headerback);
        mHeaderNightMode = getActivity().findViewById(R.id.headernightmode);
        mGridAdsBottom = view.findViewById(R.id.colambia_grid);
        mRootContainer = view.findViewById(R.id.container_news_detail);
        borderGoogleAds = view.findViewById(R.id.border_google_ads);

        // Throws ClassCastException if the host is not MiddayRelatedNewsActivity.
        selectedFragmentFromScreen =
                ((MiddayRelatedNewsActivity) mContext).getmSelectedViewPosition();

        // The second part is loaded as HTML with JavaScript on; MyWebViewClient hides the progress
        // bar when the page finishes and keeps link taps from navigating.
        wvSecondParaGraph.getSettings().setJavaScriptEnabled(true);
        MyWebViewClient clientBack = new MyWebViewClient();
        wvSecondParaGraph.setWebViewClient(clientBack);
        mCategoryName.setText(getString(R.string.app_name));

        mHeaderNightMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the stored flag, then restarts so onViewCreated applies the new colours
                // to fresh views.
                boolean mode =
                        Helper.getBooleanValueFromPrefs(mContext, Constant.AppPrefences.NIGHT_MODE);
                Helper.setBooleanValueinPrefs(mContext, Constant.AppPrefences.NIGHT_MODE, !mode);
                mReStartActivity();
            }
        });

        mHeaderBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });

        header_fontsize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The stored index preselects the matching radio item in the dialog.
                int fontsize =
                        Helper.getIntValueFromPrefswebView(mContext, Constant.AppPrefences.FONT_SIZE);
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle("Select Font Size");
                builder.setSingleChoiceItems(items, fontsize,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int item) {
                                // Each choice saves its index and restarts the host, so the new
                                // size is applied by loadDataintoView on the recreated page.
                                switch (item) {
                                    case 0:
                                        Helper.saveIntValueInPrefswebView(mContext, Constant.AppPrefences.FONT_SIZE, 0);
                                        mReStartActivity();
                                        break;

                                    case 1:
                                        Helper.saveIntValueInPrefswebView(mContext, Constant.AppPrefences.FONT_SIZE, 1);
                                        mReStartActivity();
                                        break;

                                    case 2:
                                        Helper.saveIntValueInPrefswebView(mContext, Constant.AppPrefences.FONT_SIZE, 2);
                                        mReStartActivity();
                                        break;
                                    default:
                                        break;
                                }
                                fontdialog.dismiss();
                            }
                        });
                fontdialog = builder.create();
                fontdialog.show();

            }
        });

        mHeaderShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                // Shared text is the headline, bean.mWebTitle_F_Url and the app download message
                // with its deep link, each on its own line; bean must already be set by
                // onActivityCreated.
                String msg = mContext.getResources().getString(R.string.app_download_message)
                        + mContext.getResources().getString(R.string.app_download_detail_message)
                        + Constant.AppUtilsMsg.APP_DEEPLINK_SHAREURL;

                intent.putExtra(Intent.EXTRA_TEXT,
                        bean.mHeadline + "\n" + bean.mWebTitle_F_Url + "\n" + msg);
                intent.setType("text/plain");
                mContext.startActivity(Intent.createChooser(intent, "Share this Article"));

            }
        });

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The list and index come only from the arguments set by newInstance; without them
        // mNewsList stays null and the next line throws.
        if (getArguments() != null) {
            clickPos = getArguments().getInt(ARG_SECTION_NUMBER);
            mNewsList = getArguments().getParcelableArrayList(NEWS_LIST);
        }

        bean = mNewsList.get(clickPos);

        mNewsTitleNew.setText(bean.mHeadline);

        try {
            // Only the page the host has selected loads here; any other page waits until
            // setUserVisibleHint reports it visible. The try block catches any exception the
            // loading steps throw and only prints its stack trace.
            if (selectedFragmentFromScreen == clickPos && !loading) {

                // Keyed by the position as text, e.g. "3", within this fragment's own store, so
                // each page gets its own NewsDetailViewModel.
                mViewModel = ViewModelProviders.of(MiddayRelatedNewsFragment.this).get(clickPos + "", NewsDetailViewModel.class);
                loading = true;
                showTopAds();
                loadDataintoView();

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // On finger lift, bottom ads load once, only when connected and a body has been shown;
        // returning false leaves the event to the scroll view so scrolling still works.
        mNestedScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {

                    if (!isDetailBottomAdsLoaded && Helper.isConnected(mContext)) {

                        if (desc != null && !TextUtils.isEmpty(desc)) {
                            loadGridAds();
                            isDetailBottomAdsLoaded = true;
                        }

                    }

                }

                return false;
            }
        });

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after onCreateView and before onActivityCreated, so the night-mode FONT_COLOR set
        // here is already in place when loadDataintoView colours the first paragraph.
        boolean mode = Helper.getBooleanValueFromPrefs(mContext, Constant.AppPrefences.NIGHT_MODE);
        if (mode) {
            FONT_COLOR = "#FFFFFF";
            BG_COLOR = "#000000";
            mNestedScrollView.setBackgroundColor(Color.BLACK);
            mNewsTitleNew.setTextColor(Color.WHITE);
            mNewsTime.setTextColor(Color.WHITE);
        }

    }

    /**
     * The request URL is MainActivity.HOMEJSON's article-body prefix with bean.mID appended, sent
     * against its Midday base URL.
     */
    private void getDataFromServer(String articleID) {

        String baseUrl = MainActivity.HOMEJSON.items.middayBaseUrl;
        String url = MainActivity.HOMEJSON.items.middayArticleBodyUrl + bean.mID;

        mViewModel.getMiddayDocsDetail(baseUrl, url, new MiddayDocDetailsCallBack() {
            @Override
            public void middayDocs(ArrayList<MiddayDocsDetail> doclist) {
                // Only the first returned detail is used; an empty result changes nothing and
                // leaves the progress bar as it was.
                if (doclist.size() > 0) {
                    bean.body = doclist.get(0).description;
                    // Writing the body back into the list means a later mReStartActivity passes
                    // the fetched text on, so the restarted page can display it without fetching.
                    mNewsList.set(clickPos, bean);
                    // A non-empty body re-enters loadDataintoView, which now takes its display
                    // branch; an empty one just hides the progress bar, since calling
                    // loadDataintoView with it would fetch again.
                    if (!TextUtils.isEmpty(bean.body)) {
                        loadDataintoView();
                    } else {
                        mProgressBar.setVisibility(View.GONE);
                    }
                    mNewsTime.setText(StringUtils.convertDate(bean.mModifiedDate));

                    Helper.getNewsDetailHtml("18", bean.body, mContext);

                    mNewsTime.setText(StringUtils.convertDate(bean.mModifiedDate));
                }
            }
        });
    }

    /**
     * Small size: title and first paragraph at 16sp and the WebView HTML built with size "16";
     * SelectMedium and SelectLarge repeat these steps with 18 and 22. Each re-saves its own index
     * and does nothing once the fragment is detached.
     */
    private void Selectsmall(String fParagraph, String secondparaghaph) {

        if (getActivity() != null) {
            showTopAds();

            Helper.saveIntValueInPrefswebView(mContext, Constant.AppPrefences.FONT_SIZE, 0);

            mNewsTitleNew.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            mNewsTitleNew.setTypeface(mNewsTitleNew.getTypeface(), Typeface.BOLD);
            mNewsTime.setText(StringUtils.convertDate(bean.mModifiedDate));

            mProgressBar.setVisibility(View.GONE);

            // loadDataintoView stripped the paragraph tags, so an opening tag is put back before
            // Html.fromHtml renders the text.
            mFirstParaGraph.setText(Html.fromHtml("<p>" + fParagraph));
            mFirstParaGraph.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            mFirstParaGraph.setTextColor(Color.parseColor(FONT_COLOR));

            // With an empty remainder the WebView is left unloaded; the progress bar was already
            // hidden above.
            if (secondparaghaph != null && !secondparaghaph.isEmpty()) {
                String body =
                        Helper.getNewsDetailHtml("16", secondparaghaph, mContext);
                wvSecondParaGraph.loadDataWithBaseURL("", body, "text/html", "UTF-8", "");
            }
        }
    }

    private void SelectMedium(String fParagraph, String secondparaghaph) {
        if (getActivity() != null) {
            showTopAds();

            Helper.saveIntValueInPrefswebView(mContext, Constant.AppPrefences.FONT_SIZE, 1);

            mNewsTitleNew.setTypeface(mNewsTitleNew.getTypeface(), Typeface.BOLD);
            mNewsTime.setText(StringUtils.convertDate(bean.mModifiedDate));
            mNewsTitleNew.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

            mProgressBar.setVisibility(View.GONE);
            mFirstParaGraph.setText(Html.fromHtml("<p>" + fParagraph));
            mFirstParaGraph.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            mFirstParaGraph.setTextColor(Color.parseColor(FONT_COLOR));

            if (secondparaghaph != null && !secondparaghaph.isEmpty()) {
                String mediumsize =
                        Helper.getNewsDetailHtml("18", secondparaghaph, mContext);
                wvSecondParaGraph.loadDataWithBaseURL("", mediumsize, "text/html", "UTF-8", "");
            }
        }
    }

    private void SelectLarge(String fParagraph, String secondParaghaph) {
        if (getActivity() != null) {
            showTopAds();

            Helper.saveIntValueInPrefswebView(mContext, Constant.AppPrefences.FONT_SIZE, 2);

            mNewsTitleNew.setTypeface(mNewsTitleNew.getTypeface(), Typeface.BOLD);
            mNewsTime.setText(StringUtils.convertDate(bean.mModifiedDate));
            mNewsTitleNew.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);

            mProgressBar.setVisibility(View.GONE);
            mFirstParaGraph.setText(Html.fromHtml("<p>" + fParagraph));
            mFirstParaGraph.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            mFirstParaGraph.setTextColor(Color.parseColor(FONT_COLOR));

            if (secondParaghaph != null && !secondParaghaph.isEmpty()) {
                String largestring =
                        Helper.getNewsDetailHtml("22", secondParaghaph, mContext);
                wvSecondParaGraph.loadDataWithBaseURL("", largestring, "text/html", "UTF-8", "");
            }
        }
    }

    /**
     * Clears the container first so a repeated call does not stack ads, and returns early when the
     * Amd.Detail_Top_300_250 unit is empty or "N/A".
     */
    private void showTopAds() {
        adsContainer.removeAllViews();
        if (TextUtils.isEmpty(Amd.Detail_Top_300_250) || Amd.Detail_Top_300_250.equalsIgnoreCase("N/A"))
            return;

        Helper.showAds300x250withCallBack(mContext, Amd.Detail_Top_300_250.trim(),
                new AdLoadCallBack() {
                    @Override
                    public void adsLoaded(AdManagerAdView adView, boolean isCustom) {
                        // On success the loaded view replaces the container's contents and the
                        // container and its border are shown; a failure leaves them as they were.
                        try {
                            adsContainer.removeAllViews();
                            adsContainer.addView(adView);
                            adsContainer.setVisibility(View.VISIBLE);
                            borderGoogleAds.setVisibility(View.VISIBLE);
                        } catch (Exception e) {

                        }
                    }
                }, new AdFailedToLoadCallBack() {
                    @Override
                    public void adFailedToLoadCallBack(int errorCode) {

                    }
                }, "RelatedNews_Screen " + bean.mID);
    }

    private void loadGridAds() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Runtime.getRuntime().gc();
    }

    /**
     * Rebuilds the host with the current list and this page's index under the keys "newsList" and
     * "clickPostion", finishing the current host first so only one copy stays open.
     */
    private void mReStartActivity() {
        Intent intent = new Intent(mContext, MiddayRelatedNewsActivity.class);
        intent.putParcelableArrayListExtra("newsList", mNewsList);
        intent.putExtra("clickPostion", clickPos);
        if (getActivity() != null) {
            getActivity().finish();
        }

        mContext.startActivity(intent);
    }


    @Override
    public void setUserVisibleHint(boolean isFragmentVisible_) {
        super.setUserVisibleHint(isFragmentVisible_);
        // The null check skips calls made before onAttach; a visible page that has not loaded yet
        // gets the same setup as in onActivityCreated.
        if (isFragmentVisible_ && mContext != null) {
            if (!loading) {
                mViewModel = ViewModelProviders.of(MiddayRelatedNewsFragment.this).get(clickPos + "", NewsDetailViewModel.class);
                loading = true;
                showTopAds();
                loadDataintoView();
            }
        }

    }

    /**
     * Example: body "<p>Intro</p><p>More</p>" has its first "</p>" at index 8, giving first part
     * "<p>Intro</p>" and second part "<p>More</p>" (from index 12); the first part is then
     * stripped to "Intro", while the second keeps its tags for the WebView.
     */
    private void loadDataintoView() {
        if (bean.body != null && !bean.body.equalsIgnoreCase("")) {
            desc = bean.body;
            int fontSize =
                    Helper.getIntValueFromPrefswebView(mContext, Constant.AppPrefences.FONT_SIZE);

            int secondpart = desc.indexOf("</p>");
            String firstParagraph;
            String secondparagraph;
            if (secondpart >= 0) {
                firstParagraph = desc.substring(0, secondpart) + "</p>";
                secondparagraph = desc.substring(secondpart + 4);
            } else {
                // No paragraph end: show the whole body in the web view
                firstParagraph = "";
                secondparagraph = desc;
            }

            try {
                // replaceAll takes regular expressions, but these patterns hold no special
                // characters and match literally; "<p>" does not match the styled opening tag, so
                // that one is removed separately.
                firstParagraph = firstParagraph.replaceAll("<p>", "");
                firstParagraph = firstParagraph.replaceAll("</p>", "");
                firstParagraph = firstParagraph.replaceAll("<p style=\"text-align: justify;\">", "");
            } catch (Exception ex) {
            }

            try {
                secondparagraph = secondparagraph.replaceAll("<p style=\"text-align: justify;\">", "");
            } catch (Exception ex) {
            }

            // A stored index other than 0, 1 or 2 draws nothing and leaves the progress bar as it
            // is.
            if (fontSize == 0) {
                Selectsmall(firstParagraph, secondparagraph);
            } else if (fontSize == 1) {
                SelectMedium(firstParagraph, secondparagraph);
            } else if (fontSize == 2) {
                SelectLarge(firstParagraph, secondparagraph);
            }

        } else {
            // An empty body is fetched only when connected; offline, the progress bar is simply
            // hidden.
            if (Helper.isConnected(mContext)) {
                getDataFromServer(bean.mID);
            } else {
                mProgressBar.setVisibility(View.GONE);
            }
        }
    }

    class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            mProgressBar.setVisibility(View.GONE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true stops the WebView from loading any link tapped inside the article.
            return true;
        }
    }
}
