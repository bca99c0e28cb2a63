/*
 * Shows one job article chosen by position from the shared SarkariNaukariUtil article list, as a
 * page of SNDetailActivity. After the view is built, onViewCreated requests the top and small
 * banner ads, then loadDataintoView either renders the body already cached on the article or
 * fetches it over Retrofit. The server reply is parsed in createNewsBodyReqSuccessListener and
 * stored back on the article. Rendering goes through setTextFontSize, which maps the saved
 * font-size preference to text sizes and icons and passes them to showNewsBody. showNewsBody fills
 * the summary fields and loads the body HTML into a WebView whose tapped links open
 * WebViewActivityForExam instead of navigating in place.
 */
package com.branorex.zalrira.android.activity.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.gson.Gson;
import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.SNArtical;
import com.branorex.zalrira.android.activity.network.Apiinterface.AdFailedToLoadCallBack;
import com.branorex.zalrira.android.activity.network.Apiinterface.AdLoadCallBack;
import com.branorex.zalrira.android.activity.network.Retrofit.ApiInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient;
import com.branorex.zalrira.android.activity.ui.activity.SNDetailActivity;
import com.branorex.zalrira.android.activity.ui.activity.WebViewActivityForExam;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.CustomImageGetter;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.branorex.zalrira.android.activity.utils.SarkariNaukariUtil;
import com.branorex.zalrira.android.activity.utils.StringUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SNArticleDetailFragment extends Fragment {

    /**
     * Argument key for the article's index in the shared list; newInstance writes it and onCreate
     * reads it back.
     */
    private static final String ARG_SECTION_NUMBER = "section_number";
    private static final String BASE_URL_IDENTIFICATION = "base_url_identification";

    private TextView mNewsTitle;
    private TextView mNewsTime;
    private Button mReportError;
    private Button mReadMore;
    private TextView mThirdParagraph;
    private String webCategory;
    private LinearLayout smallBannerDetailPage;

    ImageView iv_naukari_organisation;
    ImageView iv_naukri_location;
    ImageView iv_naukri_qualification;
    ImageView iv_last_date;

    FrameLayout borderGoogleAds;
    private TextView orgText;
    private TextView qualificationText;
    private TextView lastDateText;
    private TextView locationText;

    private TextView funcAreaText;
    private long startTiming;
    private LinearLayout mGridAdsBottom;
    private RelativeLayout smartBanner;
    private RelativeLayout summaryContainer;
    private String topAd = "";
    private LinearLayout mBottomAdsContainer;
    private TextView mNoInterNet;
    private ScrollView mNestedScrollView;
    private Context mContext;
    private ProgressBar mProgressBar;
    private TextView mSponsored_by_colombia;
    private LinearLayout mOneChildinSideScrollView;
    private WebView tvFirstParaGraph;
    private TextView tvSecondParaGraph;
    private CardView mCardSingleTopAds;
    private TextView mAroundtheWebCTN;
    /**
     * Index into SarkariNaukariUtil's article list, taken from the fragment arguments in onCreate.
     */
    private int clickPos;

    int selectedFragmentFromScreen = 0;
    boolean loading = false;
    /**
     * Starts as an empty article and is replaced in onCreate when arguments exist; a body fetched
     * from the server is cached on it with setBody, so a later view of the same list entry can
     * skip the network.
     */
    private SNArtical bean = new SNArtical();
    /**
     * Body HTML to render, taken either from the cached article body or from the server reply, and
     * read by showNewsBody.
     */
    private String desc = "";
    /**
     * Colours are hex strings because every use goes through Color.parseColor.
     */
    private String FONT_COLOR = "#000000";
    private String BG_COLOR = "#FFFFFF";
    private String SUMMARY_BG_COLOR = "#f6f6f6";
    private boolean isDetailBottomAdsLoaded = false;
    /**
     * Text for the section revealed by Read more; the click handler renders it only when it is
     * non-null and non-empty.
     */
    String thirdParagraph = "";

    private boolean baseUrlStatus = true;

    public SNArticleDetailFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            clickPos = getArguments().getInt(ARG_SECTION_NUMBER);
            // Requires the shared list to hold an element at clickPos; an out-of-range position
            // makes get throw.
            bean = SarkariNaukariUtil.getInstance().getSnArticals().get(clickPos);
        }
    }

    /**
     * The position travels in the arguments Bundle rather than a field, so onCreate can look the
     * article up again when the system recreates the fragment.
     */
    public static SNArticleDetailFragment newInstance(int sectionNumber) {
        SNArticleDetailFragment fragment = new SNArticleDetailFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isFragmentVisible_) {
        super.setUserVisibleHint(isFragmentVisible_);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Colours are reset on each view creation because onDestroyView sets FONT_COLOR and
        // BG_COLOR to null, and Color.parseColor needs a real value.
        FONT_COLOR = "#000000";
        BG_COLOR = "#FFFFFF";
        View v = inflater.inflate(R.layout.sn_article_detail_fragment, container, false);
        // The cast requires the host to be SNDetailActivity; any other host throws
        // ClassCastException.
        selectedFragmentFromScreen = ((SNDetailActivity) mContext).getmSelectedTabPosition();

        mProgressBar = (ProgressBar) v.findViewById(R.id.pgbar_news_detail);
        mNewsTitle = (TextView) v.findViewById(R.id.tv_news_detail_Title);
        mNewsTime = (TextView) v.findViewById(R.id.clock_time_news_detail);

        mThirdParagraph = (TextView) v.findViewById(R.id.tv_third_paragraph);

        mBottomAdsContainer = (LinearLayout) v.findViewById(R.id.detailPageAdContainer);
        smallBannerDetailPage = (LinearLayout) v.findViewById(R.id.smallBannerDetailPage);

        mOneChildinSideScrollView = (LinearLayout) v.findViewById(R.id.container_news_detail);
        summaryContainer = (RelativeLayout) v.findViewById(R.id.summaryContainer);
        mSponsored_by_colombia = (TextView) v.findViewById(R.id.tv_label_sponsored_by_colombia);
        tvFirstParaGraph = (WebView) v.findViewById(R.id.tv_first_paragraph);
        tvSecondParaGraph = (TextView) v.findViewById(R.id.tv_second_paragraph);
        mCardSingleTopAds = (CardView) v.findViewById(R.id.card_view_ads_article_inside);
        mAroundtheWebCTN = (TextView) v.findViewById(R.id.tv_label_from_the_web);
        mNoInterNet = (TextView) v.findViewById(R.id.no_internet_label);
        mGridAdsBottom = (LinearLayout) v.findViewById(R.id.colambia_grid);

        mNestedScrollView = (ScrollView) v.findViewById(R.id.nestedscroll);
        mReportError = (Button) v.findViewById(R.id.btn_report_error);
        mReadMore = (Button) v.findViewById(R.id.im_read_more);
        borderGoogleAds = (FrameLayout)v.findViewById(R.id.border_google_ads);
        orgText = (TextView) v.findViewById(R.id.tv_naukri_organization);
        qualificationText = (TextView) v.findViewById(R.id.tv_naukri_qualification);
        lastDateText = (TextView) v.findViewById(R.id.tv_naukri_submission_date);
        locationText = (TextView) v.findViewById(R.id.tv_naukri_location);

        iv_naukri_location=(ImageView)v.findViewById(R.id.iv_naukri_location);
        iv_naukri_qualification=(ImageView)v.findViewById(R.id.iv_naukri_qualification);
        iv_naukari_organisation=(ImageView)v.findViewById(R.id.iv_naukari_organisation);
        iv_last_date=(ImageView)v.findViewById(R.id.iv_last_date);
        smartBanner=(RelativeLayout)v.findViewById(R.id.smartBannerAdContainer);


        mReportError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a two-line report body such as "Article id 42" then "Article Title Clerk
                // posts", and shows it in a ReportErrorFragment dialog.
                StringBuffer bufferTemp = new StringBuffer().append("Article id ").append(bean.getArticalID())
                        .append("\nArticle Title ").append(bean.getTitle());
                FragmentManager fm = getFragmentManager();
                ReportErrorFragment.newInstance(bufferTemp).show(fm, "jjk");
            }
        });

        mReadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mReadMore.setVisibility(View.GONE);
                mThirdParagraph.setVisibility(View.VISIBLE);
                FONT_COLOR = "#000000";
                BG_COLOR = "#FFFFFF";
                SUMMARY_BG_COLOR = "#f6f6f6";

                // Preference value 0 gives 16sp, 1 gives 18sp, and any other value, for example 2,
                // gives 22sp; setTextFontSize uses the same mapping for the body.
                int sizeOfTxt = Helper.getIntValueFromPrefswebView(mContext, Constant.AppPrefences.FONT_SIZE);
                int size = 16;
                switch (sizeOfTxt) {
                    case 0:
                        size = 16;
                        break;
                    case 1:
                        size = 18;
                        break;
                    default:
                        size = 22;
                        break;
                }



                if ((thirdParagraph != null) && (!TextUtils.isEmpty(thirdParagraph))) {

                    mThirdParagraph.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
                    // Html.fromHtml turns the paragraph into styled text, with CustomImageGetter
                    // supplying images for any img tags it contains.
                    mThirdParagraph.setText(Html.fromHtml(thirdParagraph, new CustomImageGetter(mThirdParagraph), null));
                    mThirdParagraph.setTextColor(Color.parseColor(FONT_COLOR));
                    // Adds 5dp, converted to pixels for the current screen density, as extra
                    // spacing on top of a 1.2 line-height multiplier.
                    mThirdParagraph.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()), 1.2f);

                    // LinkMovementMethod makes the links in the spanned text respond to taps.
                    mThirdParagraph.setMovementMethod(LinkMovementMethod.getInstance());
                }
            }
        });

        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Marks loading before any ad or body request starts.
        loading = true;
        // Requests the top ad before the body, so the ad slot can fill while the article text
        // loads.
        showTopAds();

        // The banner is requested only when its unit id is set and is not the "N/A" placeholder.
        if(!TextUtils.isEmpty(Amd.Direct_320_50) && !Amd.Direct_320_50.equalsIgnoreCase("N/A")) {
            Helper.showAds(getActivity(), smallBannerDetailPage, Amd.Direct_320_50,"ArticleDetail_Screen "+bean.getArticalID());
        }

        loadDataintoView();
    }

    private void getDataFromServer(String articleID) {
        // Builds snBaseUrl + snDetailUrl + "id=<trimmed id>&lang=<preferred language int>"; for
        // example, an id of " 123 " with language 1 gives "...id=123&lang=1".
        String url = ZalriraApplication.getInstance().mJsonFile.items.snBaseUrl + ZalriraApplication.getInstance().mJsonFile.items.snDetailUrl + "id=" + articleID.trim() + "&lang=" + Helper.getIntValueFromPrefs(mContext, Constant.AppPrefences.PREFERRED_LANGUAGE);

        // The Retrofit client is built for the base that Helper.getBaseUrl derives from the full
        // URL, and the full URL is then sent as the request itself.
        ApiInterface apiInterface = RestHttpApiClient.getClient(Helper.getBaseUrl(url)).create(ApiInterface.class);
        Call<Object> callback = apiInterface.getStringResponse(url);
        callback.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // Only successful responses are handled; Gson serialises the untyped body back to
                // a JSON string so it can be parsed with org.json.
                if (response.isSuccessful()){
                    createNewsBodyReqSuccessListener(new Gson().toJson(response.body()));
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                createMyReqErrorListener();
            }
        });
    }

    /**
     * paraSize sets the title, size is the body font size handed to the HTML template, and size2
     * sets the four summary fields: organisation, qualification, last date and location.
     */
    private void showNewsBody(int paraSize, int size, int size2, String FONT_COLOR) {

        summaryContainer.setVisibility(View.VISIBLE);
        mNewsTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, paraSize);
        mNewsTitle.setTypeface(mNewsTitle.getTypeface(), Typeface.BOLD);
        mNewsTitle.setText(bean.getTitle());

        mNewsTitle.setTextColor(Color.parseColor(FONT_COLOR));

        mNewsTime.setText(StringUtils.convertDate(bean.getPublishDate()));
        mNewsTime.setTextColor(Color.parseColor(FONT_COLOR));

        orgText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size2);
        qualificationText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size2);
        lastDateText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size2);
        locationText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size2);

        orgText.setTextColor(Color.parseColor("#656565"));
        qualificationText.setTextColor(Color.parseColor("#656565"));
        lastDateText.setTextColor(Color.parseColor("#656565"));
        locationText.setTextColor(Color.parseColor("#656565"));

        orgText.setText(bean.getOrgnization());
        qualificationText.setText(bean.getQualification());
        lastDateText.setText(StringUtils.convertDateforSN(bean.getSubmittionDate()));
        locationText.setText(bean.getLocation());
        // The last date turns the toolbar colour when isMoreThan7Days is false; if the date check
        // throws, the grey already set stays.
        try {
            if (StringUtils.isMoreThan7Days(bean.getSubmittionDate())) {
                lastDateText.setTextColor(Color.parseColor("#656565"));
            } else {
                lastDateText.setTextColor(mContext.getResources().getColor(R.color.color_tool_bar));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The body is wrapped into a full HTML page using the font size as a string, for example
        // "18".
        String data = Helper.getNewsDetailHtml("" + size, desc.trim(), mContext);

        tvFirstParaGraph.setWebViewClient(new MyWebViewClient());
        // JavaScript is enabled and the client is installed before loading, so tapped links are
        // redirected from the first load onward.
        tvFirstParaGraph.getSettings().setJavaScriptEnabled(true);
        // An empty base URL and history URL are passed, so the document loads from the string
        // alone.
        tvFirstParaGraph.loadDataWithBaseURL("", data, "text/html", "UTF-8", "");

        // Scrolls back to the top after new content, so a re-render does not leave the reader
        // midway down the page.
        mNestedScrollView.fullScroll(ScrollView.FOCUS_UP);

    }


    /**
     * Hides the progress bar once the body page finishes loading. Both shouldOverrideUrlLoading
     * overloads, the String one and the WebResourceRequest one, send the URL to
     * WebViewActivityForExam as the intent action with an empty title. They return true so this
     * WebView never leaves the article body.
     */
    class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            mProgressBar.setVisibility(View.GONE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            Intent intent=new Intent(mContext,WebViewActivityForExam.class);
            intent.putExtra("title","");
            intent.setAction(url);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mContext.startActivity(intent);
            return true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request)
        {
            Intent intent=new Intent(mContext,WebViewActivityForExam.class);
            intent.putExtra("title","");
            intent.setAction(request.getUrl().toString());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mContext.startActivity(intent);
            return true;

        }

    }


    /**
     * Expects JSON shaped like {"response":{"docs":[{"BODY":"..."}]}}. Each doc with a non-empty
     * BODY overwrites desc and re-renders, so the last such doc wins. A doc with no BODY key
     * throws inside the inner try and only that doc is skipped. A reply without "response" or
     * "docs" ends parsing in the outer catch, with nothing rendered.
     */
    private void createNewsBodyReqSuccessListener(String response) {

        if (response != null) {

            JSONObject jsonResponse = null;
            JSONArray jsonArray = null;
            JSONObject jsnobject = null;

            try {
                jsonResponse = new JSONObject(response);
                jsnobject = jsonResponse.getJSONObject("response");

                jsonArray = jsnobject.getJSONArray("docs");

                if (jsonArray.length() > 0) {

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject article = jsonArray.getJSONObject(i);
                        try {
                            if (article.get("BODY").toString().length() > 0) {
                                desc = article.get("BODY").toString();
                                bean.setBody(desc);
                                setTextFontSize();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Hides the progress bar, resets the colours and paints the summary background. It then picks
     * sizes from the font preference: 0 gives title 16, body 16 and fields 14 with the small
     * icons; 1 gives 18/18/16 with the big icons; any other value gives 22/22/20 with the big
     * icons.
     */
    private void setTextFontSize() {

        mProgressBar.setVisibility(View.GONE);

        FONT_COLOR = "#000000";
        BG_COLOR = "#FFFFFF";
        SUMMARY_BG_COLOR = "#f6f6f6";
        summaryContainer.setBackgroundColor(Color.parseColor(SUMMARY_BG_COLOR));
        int sizeOfTxt = Helper.getIntValueFromPrefswebView(mContext, Constant.AppPrefences.FONT_SIZE);

        switch (sizeOfTxt) {
            case 0:
                showNewsBody(16,16,14,FONT_COLOR);
                iv_naukri_location.setImageResource(R.mipmap.location_icon_sn);
                iv_naukari_organisation.setImageResource(R.mipmap.graduate_icon);
                iv_naukri_qualification.setImageResource(R.mipmap.funtinoal_area_icon);
                iv_last_date.setImageResource(R.mipmap.graduate_icon);
                break;
            case 1:
                showNewsBody(18,18,16,FONT_COLOR);
                iv_naukri_location.setImageResource(R.mipmap.location_icon_sn_big);
                iv_naukari_organisation.setImageResource(R.mipmap.graduate_icon_big);
                iv_naukri_qualification.setImageResource(R.mipmap.funtinoal_area_icon_big);
                iv_last_date.setImageResource(R.mipmap.graduate_icon_big);
                break;
            default:
                showNewsBody(22,22,20,FONT_COLOR);
                iv_naukri_location.setImageResource(R.mipmap.location_icon_sn_big);
                iv_naukari_organisation.setImageResource(R.mipmap.graduate_icon_big);
                iv_naukri_qualification.setImageResource(R.mipmap.funtinoal_area_icon_big);
                iv_last_date.setImageResource(R.mipmap.graduate_icon_big);
                break;
        }

    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {

            // Drops view-bound references and empties the scroll view when the view is torn down;
            // any exception here is swallowed so the fragment's teardown still finishes.
            mGridAdsBottom = null;
            FONT_COLOR = null;
            BG_COLOR = null;

            mNestedScrollView.removeAllViews();
        } catch (Exception ex) {

        }
    }

    /**
     * Clears the card first, so a recreated view does not keep an old ad. The ad is requested only
     * for a non-empty unit id other than "N/A". The load callback inserts the new ad at index 0,
     * and the failure callback leaves the card as it is.
     */
    private void showTopAds() {
        if (mCardSingleTopAds != null) {
            mCardSingleTopAds.removeAllViews();
        }
        if (!TextUtils.isEmpty(Amd.Detail_Top_300_250) &&(!Amd.Detail_Top_300_250.equalsIgnoreCase("N/A"))) {
            Helper.showAds300x250withCallBack(mContext, Amd.Detail_Top_300_250.trim(), new AdLoadCallBack() {
                @Override
                public void adsLoaded(AdManagerAdView mAdView, boolean status) {

                    try {
                        // Keeps at most one ad in front of the card's other child. For example, a
                        // card holding [old ad, label] loses the old ad and becomes [new ad,
                        // label], while a card with one child only gains the ad at index 0.
                        if (mCardSingleTopAds.getChildCount() > 1) {
                            mCardSingleTopAds.removeViewAt(0);
                        }
                        mCardSingleTopAds.addView(mAdView, 0);
                        mCardSingleTopAds.setVisibility(View.VISIBLE);
                        borderGoogleAds.setVisibility(View.VISIBLE);
                    } catch (Exception ex) {

                    }

                }
            }, new AdFailedToLoadCallBack() {
                @Override
                public void adFailedToLoadCallBack(int err) {

                }
            },"ArticleDetail_Screen "+bean.getArticalID());

        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    /**
     * A non-empty cached body is rendered directly with no network call. Otherwise the article is
     * fetched when connected, or the no-internet label is shown and the progress bar hidden. The
     * scroll background is set to white in every case.
     */
    private void loadDataintoView() {
        if (!(bean.getBody().equalsIgnoreCase(""))) {
            desc = bean.getBody();
            setTextFontSize();
        } else {

            if (Helper.isConnected(mContext)) {
                getDataFromServer(bean.getArticalID());
            } else {
                mNoInterNet.setVisibility(View.VISIBLE);
                mProgressBar.setVisibility(View.GONE);
                mProgressBar.setVisibility(View.GONE);
            }
        }
        mNestedScrollView.setBackgroundColor(Color.WHITE);
    }



    private void createMyReqErrorListener() {
    }
}
