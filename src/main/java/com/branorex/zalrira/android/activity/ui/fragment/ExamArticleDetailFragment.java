/*
 * Shows one exam article taken from the shared DetailPageList at the position passed in the
 * fragment arguments. onCreate picks the article bean, and onCreateView inflates a layout chosen
 * by the language preference, fills in the title, date and summary, adds a WebView and wires the
 * share, next and video buttons. getData runs either from onActivityCreated, when the host
 * activity's current position equals this fragment's position, or from setUserVisibleHint when the
 * page becomes visible. It shows an ad, then renders the cached BODY or fetches it from the
 * server. On success the body and video id are written back into the shared bean, so later
 * fragments for the same position skip the fetch.
 */
package com.branorex.zalrira.android.activity.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.DocExam;
import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.data.model.MainResponseExam;
import com.branorex.zalrira.android.activity.network.Apiinterface.DocsApi;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallHandler;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient;
import com.branorex.zalrira.android.activity.singleton.GlobalList;
import com.branorex.zalrira.android.activity.ui.activity.ExamArticleDetailActivity;
import com.branorex.zalrira.android.activity.ui.activity.YoutubePlayerActivity;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.DetailPageList;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import retrofit2.Call;

public class ExamArticleDetailFragment extends Fragment {

    /**
     * Key for the position argument; getInstance writes the same key as the literal
     * "section_number", so the two must stay equal.
     */
    private static final String POSITION = "section_number";
    private Context mContext;
    View rootView;
    MontTextView tvTitle, tvTime;
    TextView tvSummary;
    ImageView ivDetailImage;
    LinearLayout layoutMediumRectangleAdContainer;
    ScrollView mNestedScrollView;
    WebView mWebViewNewsDetail;
    LinearLayout layoutCtn;
    RelativeLayout columbiaLayout;
    TextView mLabelYehBhiDekheTabola;
    RelativeLayout bottomLayout;
    MontTextView mNoInterNet;
    RelativeLayout layoutWebViewContainer;

    boolean isAdLoaded;
    private ProgressBar mProgressBar;
    ImageView videoIcon;
    ImageView shareBottom, nextIn;

    /**
     * Set after each getData call; onActivityCreated reads it to load only once, while
     * setUserVisibleHint sets it without reading it.
     */
    boolean loading = false;

    /**
     * Passes only the list index; the article itself is looked up from DetailPageList in onCreate.
     */
    public static ExamArticleDetailFragment getInstance(int position) {
        ExamArticleDetailFragment myFragment = new ExamArticleDetailFragment();
        Bundle args = new Bundle();
        args.putInt("section_number", position);
        myFragment.setArguments(args);
        return myFragment;
    }

    /**
     * Stays 0 and bean stays null when no arguments are set; onCreateView reads bean fields
     * directly, so arguments are required.
     */
    int position = 0;
    /**
     * Colours and body size are handed to the HTML template in setDataInWebView; bodySize is
     * overwritten there from the font preference.
     */
    public String FONT_COLOR = "#1c1b1b";
    public String BG_COLOR = "#FFFFFF";
    int bodySize = 16;
    DocExam bean;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only the page the activity currently shows loads here; other pages load when
        // setUserVisibleHint reports them visible.
        if (ExamArticleDetailActivity.getPosition() == position) {
            if (!loading) {
                getData();
                loading = true;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            position = getArguments().getInt(POSITION);
            // The bean is the list's own element, so changes made in createMyReqSuccessListener
            // reach every later reader of that position; an index outside the list throws here.
            bean = DetailPageList.getInstance().getDocs().get(position);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Preference value 1 inflates fragment_exam_article_details; any other value inflates the
        // hindi layout, so both layouts must contain every id looked up below.
        if (com.branorex.zalrira.android.activity.utils.Helper.getIntValueFromPrefs(mContext, com.branorex.zalrira.android.activity.utils.Constant.AppPrefences.PREFERRED_LANGUAGE) == 1) {
            rootView = inflater.inflate(R.layout.fragment_exam_article_details, container, false);
        } else {
            rootView = inflater.inflate(R.layout.fragment_exam_article_detail_hindi, container, false);
        }

        tvTitle = rootView.findViewById(R.id.tv_title);
        tvTime = rootView.findViewById(R.id.tv_time);
        tvSummary = rootView.findViewById(R.id.tv_summary);
        ivDetailImage = rootView.findViewById(R.id.iv_detail_image);
        layoutMediumRectangleAdContainer = rootView.findViewById(R.id.adsLayoutMediumRectangle);
        layoutWebViewContainer = rootView.findViewById(R.id.webViewContainer);
        tvTitle.setText(bean.TITLE);
        tvTime.setText("Publish Date: " + com.branorex.zalrira.android.activity.utils.Helper.convertDate(bean.PUBLISH_DATE));
        // Html.fromHtml turns the summary's markup into styled text.
        tvSummary.setText(Html.fromHtml(bean.SUMMARY));
        // Needs tvTitle, tvTime and tvSummary bound above, because it sets their sizes.
        setFontSize();

        mProgressBar = rootView.findViewById(R.id.mProgressBar);


        mNestedScrollView = rootView.findViewById(R.id.nestedscroll);

        layoutCtn = rootView.findViewById(R.id.layoutCtn);
        columbiaLayout = rootView.findViewById(R.id.columbiaLayout);
        mLabelYehBhiDekheTabola = rootView.findViewById(R.id.tv_label_yeh_bhi_dekhe_tabola);
        bottomLayout = rootView.findViewById(R.id.bottom_layout);
        mNoInterNet = rootView.findViewById(R.id.no_internet_label);
        videoIcon = rootView.findViewById(R.id.videoIcon);
        shareBottom = rootView.findViewById(R.id.bottom_share);
        nextIn = rootView.findViewById(R.id.bottom_next_in);

        shareBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast and the call are inside try, so a host that is not
                // ExamArticleDetailActivity, or a detached fragment, only logs the exception.
                try {
                    ((ExamArticleDetailActivity) getActivity()).share();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Must run after layoutWebViewContainer is found and before onActivityCreated calls
        // getData, which renders into mWebViewNewsDetail.
        addWebView();


        nextIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    ((ExamArticleDetailActivity) getActivity()).nextArticle();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        // The icon shows only for a non-null, non-empty video id; createMyReqSuccessListener
        // repeats the same test after the server may have supplied an id.
        if (bean.YOUTUBE_VIDEO_ID != null) {
            if (!bean.YOUTUBE_VIDEO_ID.equals("")) {
                videoIcon.setVisibility(View.VISIBLE);
            } else {
                videoIcon.setVisibility(View.GONE);
            }
        } else {
            videoIcon.setVisibility(View.GONE);
        }
        videoIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (bean != null) {
                    final String videoCode = bean.YOUTUBE_VIDEO_ID;
                    if (Helper.isConnected(mContext)) {
                        Docs docs = new Docs();
                        docs.mHeadline = bean.TITLE;
                        docs.mVideoCode = videoCode;

                        Intent intent = new Intent(v.getContext(), YoutubePlayerActivity.class);
                        intent.putExtra("title", "Video");
                        // The player receives a one-item list through the GlobalList singleton and
                        // starts at position 0 of it.
                        ArrayList<Docs> list = new ArrayList<>();

                        list.add(docs);
                        // Clears the existing list object before replacing it, so any other holder
                        // of that list also sees it empty.
                        if (GlobalList.getInstance().getData() != null)
                            GlobalList.getInstance().getData().clear();
                        GlobalList.getInstance().setData(list);
                        intent.putExtra("position", 0);
                        startActivity(intent);
                    } else {
                        Toast.makeText(mContext, R.string.No_internet, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // Shows the same placeholder while loading and on error; exceptions from the load are
        // logged so view creation still returns rootView.
        try {
            Picasso.get().load(bean.PATH).placeholder(mContext.getResources().getDrawable(R.mipmap.news_detail_image)).error(mContext.getResources().getDrawable(R.mipmap.news_detail_image)).into(ivDetailImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each visible-state change with an attached context shows the ad and renders or fetches
        // the body again.
        if (isVisibleToUser && mContext != null) {
            getData();
            loading = true;
        }
    }

    private void getData() {

com.branorex.zalrira.android.activity.utils.Helper.showAds300x250(mContext,layoutMediumRectangleAdContainer,"/13276288/zalrira_android_app_roa_300x250_bottom","examdetail",null );

        // A null or empty BODY means the article has not been fetched yet; otherwise the stored
        // body is rendered without a network call.
        if (bean.BODY !=null && !bean.BODY.equals("")) {
            setDataInWebView();
        } else {
            getDataFromServer();
        }
    }

    private void getDataFromServer() {
        String id = bean.ID;

        int lang = com.branorex.zalrira.android.activity.utils.Helper.getIntValueFromPrefs(mContext, com.branorex.zalrira.android.activity.utils.Constant.AppPrefences.PREFERRED_LANGUAGE);
        String url = "";
        // The endpoint depends on DETAIL_TITLE, matched ignoring case: "Jobs" uses jobs_url,
        // "G.K." uses gk_detail_url, anything else uses ca_detail_url; the article id and "&lang="
        // plus the language preference are appended to it.
        if (Constant.AppPrefences.DETAIL_TITLE.equalsIgnoreCase("Jobs")) {
            url = ZalriraApplication.getInstance().mJsonFile.items.jobs_url + bean.ID + "&lang=" + com.branorex.zalrira.android.activity.utils.Helper.getIntValueFromPrefs(mContext, com.branorex.zalrira.android.activity.utils.Constant.AppPrefences.PREFERRED_LANGUAGE);
        } else if (Constant.AppPrefences.DETAIL_TITLE.equalsIgnoreCase("G.K.")) {
            url = ZalriraApplication.getInstance().mJsonFile.items.gk_detail_url + bean.ID + "&lang=" + com.branorex.zalrira.android.activity.utils.Helper.getIntValueFromPrefs(mContext, com.branorex.zalrira.android.activity.utils.Constant.AppPrefences.PREFERRED_LANGUAGE);
        } else {
            url = ZalriraApplication.getInstance().mJsonFile.items.ca_detail_url + bean.ID + "&lang=" + com.branorex.zalrira.android.activity.utils.Helper.getIntValueFromPrefs(mContext, com.branorex.zalrira.android.activity.utils.Constant.AppPrefences.PREFERRED_LANGUAGE);
        }
        System.out.println(".....Url=" +url);
        Call<MainResponseExam> call;
        // The client is built for the base URL derived from the full URL, and the full URL is then
        // passed to getExamData.
        call = RestHttpApiClient.getClient(com.branorex.zalrira.android.activity.utils.Helper.getBaseUrl(url)).create(DocsApi.class).getExamData(url);
        NetworkCallHandler networkCallHandler = new NetworkCallHandler(getActivity().getApplication(), new NetworkCallInterface() {
            @Override
            public void onResponse(Object object, int requestCode, Bundle output) {
                // Request code 1004 matches the one given to the handler; any other code, or a
                // null response, changes nothing on screen.
                switch (requestCode) {
                    case 1004:
                        if (object != null) {
                            MainResponseExam mainResponseExam = (MainResponseExam) object;
                            createMyReqSuccessListener(mainResponseExam);
                        }
                        break;
                }
            }

            @Override
            public void onFailure(Object object, int requestCode, Bundle output) {
                // Any failure shows the no-internet state instead of content.
                createMyReqErrorListener();
            }
        }, 1004);

        networkCallHandler.callToServerForData(call, null);
    }

    private void createMyReqSuccessListener(MainResponseExam mainResponseExam) {
        if (mainResponseExam != null) {
            // Only the first returned doc is used, and it must be non-empty; responseData is read
            // without a null check.
            if (mainResponseExam != null && mainResponseExam.responseData.docs != null && mainResponseExam.responseData.docs.size() > 0) {
                    bean.BODY=mainResponseExam.responseData.docs.get(0).BODY;
                    bean.YOUTUBE_VIDEO_ID=mainResponseExam.responseData.docs.get(0).YOUTUBE_VIDEO_ID;
                // Writes the updated bean back at the same index so the cache survives page
                // changes.
                DetailPageList.getInstance().getDocs().set(position,bean);
                if (bean.YOUTUBE_VIDEO_ID != null) {
                    if (!bean.YOUTUBE_VIDEO_ID.equals("")) {
                        videoIcon.setVisibility(View.VISIBLE);
                    } else {
                        videoIcon.setVisibility(View.GONE);
                    }
                } else {
                    videoIcon.setVisibility(View.GONE);
                }
                setDataInWebView();

                // The bottom bar appears only after content is rendered, or in the error path.
                bottomLayout.setVisibility(View.VISIBLE);
                isAdLoaded = false;
            }
        }
    }

    private void createMyReqErrorListener() {
        // The WebView is left empty here; the progress bar is hidden by this method or by
        // onPageFinished.
        mProgressBar.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.VISIBLE);
        mNoInterNet.setVisibility(View.VISIBLE);
    }

    public void addWebView() {

        // The WebView is created in code and added to the container; MyWebViewClient hides the
        // progress bar once a page finishes.
        mWebViewNewsDetail = new WebView(getActivity());
        layoutWebViewContainer.addView(mWebViewNewsDetail);
        mWebViewNewsDetail.setWebChromeClient(new WebChromeClient());
        mWebViewNewsDetail.getSettings().setDomStorageEnabled(true);
        mWebViewNewsDetail.setWebViewClient(new MyWebViewClient());
        mWebViewNewsDetail.getSettings().setJavaScriptEnabled(true);
    }

    public void setDataInWebView() {

        int fontValue = com.branorex.zalrira.android.activity.utils.Helper.getIntValueFromPrefswebView(mContext, Constant.AppPrefences.FONT_SIZE);
        // Font preference 0 gives a 16 body size, 1 gives 18, and any other value gives 22; for
        // example a stored 2 renders the body at 22.
        switch (fontValue) {
            case 0:
                bodySize = 16;
                break;

            case 1:
                bodySize = 18;
                break;

            default:
                bodySize = 22;
                break;

        }
        // bodySize is passed as text, e.g. "18", together with the fixed dark text and white
        // background colours.
        String htmlMessage = com.branorex.zalrira.android.activity.utils.Helper.getNewsDetailHtml(FONT_COLOR, BG_COLOR, "" + bodySize, bean.BODY, mContext);
        mWebViewNewsDetail.loadDataWithBaseURL(Constant.AppPrefences.EMPTY, htmlMessage, "text/html", "UTF-8", Constant.AppPrefences.EMPTY);
        mWebViewNewsDetail.reload();
    }

    /**
     * Every link tapped in the article is loaded inside the same WebView, not handed to another
     * app.
     */
    class MyWebViewClient extends WebViewClient {
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            mProgressBar.setVisibility(View.GONE);
        }

        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.i("loading", "" + url);
            view.loadUrl(url);
            return true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            shouldOverrideUrlLoading(view, request.getUrl().toString());
            return true;
        }

    }

    public void setFontSize() {
        int fontValue = com.branorex.zalrira.android.activity.utils.Helper.getIntValueFromPrefswebView(mContext, Constant.AppPrefences.FONT_SIZE);
        // Same preference as the web body: 0 sets summary, title and time to 16, 20 and 14; 1 sets
        // 18, 26 and 16; any other value sets 22, 30 and 20.
        switch (fontValue) {
            case 0:
                tvSummary.setTextSize(16f);
                tvTitle.setTextSize(20f);
                tvTime.setTextSize(14f);
                break;
            case 1:
                tvSummary.setTextSize(18f);
                tvTitle.setTextSize(26f);
                tvTime.setTextSize(16f);
                break;

            default:
                tvSummary.setTextSize(22f);
                tvTitle.setTextSize(30f);
                tvTime.setTextSize(20f);
                break;
        }
    }
}
