/*
 * Shows one article's live blog page in a WebView, taking the article from the shared GlobalList
 * at the index passed in the arguments and building the URL from the home config's base URL plus
 * the article id. Loading starts in one of two places: in onActivityCreated when this page is the
 * host's selected tab, or in setUserVisibleHint when the page becomes visible. The loading flag
 * keeps it to one run. loadWebViewUrl starts the WebView, adds recommendations below the article
 * and installs a touch listener on the scroll view. On the first finger release that listener
 * requests a bottom ad and related news, and the first finished page sends one analytics event.
 */
package com.branorex.zalrira.android.activity.ui.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.network.Apiinterface.AdFailedToLoadCallBack;
import com.branorex.zalrira.android.activity.network.Apiinterface.AdLoadCallBack;
import com.branorex.zalrira.android.activity.singleton.GlobalList;
import com.branorex.zalrira.android.activity.ui.activity.MainActivity;
import com.branorex.zalrira.android.activity.ui.activity.NewsDetailsActivity;
import com.branorex.zalrira.android.activity.ui.customviews.NewsWebView;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;

public class NewsDetailWebViewFragment extends Fragment {
    /**
     * Argument keys shared by newInstance and onCreate; both must use the same keys or onCreate
     * reads nulls and zero.
     */
    private static final String CAT_NAME = "category_name";
    private static final String SUBCAT_NAME = "subcategory_name";
    private static final String ARG_SECTION_NUMBER = "section_number";
    /**
     * Tab position read from the host in onViewCreated; compared with clickPos so that only the
     * currently selected page loads during creation.
     */
    int selectedFragmentFromScreen = 0;
    private RecyclerView mRelatedNewsGridView;
    private Context mContext;
    private LinearLayout mBottomAdsContainer;
    private NewsWebView mWVParaGraph;
    /**
     * Index into the shared GlobalList data, and also this page's own tab position for that
     * comparison.
     */
    private int clickPos;
    private ScrollView mNestedScrollView;
    private ProgressBar mProgressBar;
    private TextView mLabelRelatedNews;
    private WebView mGridAdsWebView;
    private LinearLayout llNewsWebview;
    private FrameLayout frame_container_taboola;
    private LinearLayout mGridAdsBottom;
    private TextView mNoInterNet;
    /**
     * One-time guards: each is set true before its request starts, so later touches on the scroll
     * view never trigger it again, even when the request fails.
     */
    private boolean isDetailBottomAdsLoaded = false;
    private boolean isRelatedNewsLoaded = false;
    private String mSubcatName;
    private String mCatName;
    /**
     * Starts as an empty Docs so field reads have an object when the shared list lookup fails;
     * onCreate replaces it when the entry exists.
     */
    private Docs bean = new Docs();
    /**
     * Once-guard shared by onActivityCreated and setUserVisibleHint: whichever of them first meets
     * its conditions runs loadWebViewUrl, and the other then skips it.
     */
    boolean loading = false;

    /**
     * Packs position and names into the arguments bundle so they survive fragment recreation and
     * reach onCreate.
     */
    public static NewsDetailWebViewFragment newInstance(int sectionNumber,
                                                        boolean isFromDetailActivity, String subCatname,
                                                        String categoryNameEn) {
        NewsDetailWebViewFragment fragment = new NewsDetailWebViewFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        args.putString(SUBCAT_NAME, subCatname);
        args.putString(CAT_NAME, categoryNameEn);

        fragment.setArguments(args);
        return fragment;
    }

    public NewsDetailWebViewFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            clickPos = getArguments().getInt(ARG_SECTION_NUMBER);
            mSubcatName = getArguments().getString(SUBCAT_NAME);
            mCatName = getArguments().getString(CAT_NAME);
            try {
                // Any exception here, such as a null list or an index out of range, is swallowed
                // and leaves the empty Docs in place.
                if (GlobalList.getInstance().getData().get(clickPos) != null) {
                    bean = GlobalList.getInstance().getData().get(clickPos);
                }

            } catch (Exception e) {
            }

        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_news_detail_web_view, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);


        // The cast requires the host to be a NewsDetailsActivity, or it throws ClassCastException;
        // mContext was already set in onAttach, which runs first.
        selectedFragmentFromScreen = ((NewsDetailsActivity) mContext).getmSelectedTabPosition();
        mBottomAdsContainer = rootView.findViewById(R.id.detailPageAdContainer);
        mRelatedNewsGridView = rootView.findViewById(R.id.related_news_grid);
        llNewsWebview = rootView.findViewById(R.id.llNewsWebview);
        mWVParaGraph = rootView.findViewById(R.id.wvParagraph);
        mProgressBar = rootView.findViewById(R.id.pgbar_news_detail);
        mNestedScrollView = rootView.findViewById(R.id.scrolldetail);
        mLabelRelatedNews = rootView.findViewById(R.id.tv_label_related_news);
        mNoInterNet = rootView.findViewById(R.id.no_internet_label);
        mGridAdsWebView = rootView.findViewById(R.id.webview_grid_Ads);
        frame_container_taboola = rootView.findViewById(R.id.frame_container_taboola);

        // Padding is in pixels; the smaller set is used when Helper.getTheme returns true.
        if (Helper.getTheme(mContext)) {
            llNewsWebview.setPadding(10, 40, 10, 0);
        } else {
            llNewsWebview.setPadding(20, 80, 20, 0);
        }

    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only the page matching the selected tab loads here; the other pages wait for
        // setUserVisibleHint.
        if (selectedFragmentFromScreen == clickPos) {
            if (!loading) {
                loading = true;
                loadWebViewUrl();
            }
        }
    }


    private void loadWebViewUrl() {
        // When offline or without a bean, the no-internet label is shown and the spinner hidden;
        // the touch listener and recommendations below are still set up.
        if (Helper.isConnected(mContext) && bean != null) {
            startWebView();
        } else {
            mNoInterNet.setVisibility(View.VISIBLE);
            mProgressBar.setVisibility(View.GONE);
        }


        // Lazy loading on finger release: the bottom ad and related news are requested at most
        // once each. Returning false leaves the event to the ScrollView, so scrolling still works.
        mNestedScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_UP:
                        if (getActivity() != null && !isDetailBottomAdsLoaded && !Helper.getBooleanValueFromPrefs(getActivity(), Constant.AppPrefences.IS_SUBSCRIBED_TO_PACKAGE)) {
                            // Skipped when the ad unit id is empty or is the literal "N/A".
                            if (!TextUtils.isEmpty(Amd.Detail_bottom_300_250) && !Amd.Detail_bottom_300_250.equalsIgnoreCase("N/A")) {
                                isDetailBottomAdsLoaded = true;
                                Helper.showAds300x250withCallBack(mContext, Amd.Detail_bottom_300_250, new AdLoadCallBack() {
                                    @Override
                                    public void adsLoaded(AdManagerAdView adManagerAdView, boolean isLoaded) {
                                        if (bean != null && bean.body != null && !TextUtils.isEmpty(bean.body)) {
                                            String str = bean.body;
                                            String[] parray = str.split("</p>");
                                            // The ad is placed only in articles that split into
                                            // more than three pieces on "</p>". For example,
                                            // "a</p>b</p>c</p>" gives 3 pieces (the trailing empty
                                            // one is dropped) and gets no ad, while
                                            // "a</p>b</p>c</p>d" gives 4 and gets it. The flag is
                                            // already set, so a short article never retries.
                                            if (parray != null && parray.length > 3 && mBottomAdsContainer != null) {
                                                mBottomAdsContainer.removeAllViews();
                                                mBottomAdsContainer.addView(adManagerAdView);
                                                mBottomAdsContainer.setVisibility(View.VISIBLE);
                                            }

                                        }
                                    }
                                }, new AdFailedToLoadCallBack() {
                                    @Override
                                    public void adFailedToLoadCallBack(int errorCode) {

                                    }
                                }, "Article_Detail_screen " + bean.mID);
                            }
                        }
                        // Related news is requested, with the bean's id, on the first release
                        // while online.
                        if (Helper.isConnected(mContext) && !isRelatedNewsLoaded) {
                            isRelatedNewsLoaded = true;
                            getRelatedNews(bean.mID);
                        }
                        break;
                }
                return false;
            }
        });
        loadGridAds();
    }


    /**
     * Trims the base URL from the home config and appends the article id, e.g. base "live/ " and
     * id "123" give "live/123". It reads liveBlogURL without a null check, so callers check it
     * first.
     */
    private String getLiveBlogUrl() {
        return MainActivity.HOMEJSON.items.liveBlogURL.trim() + bean.mID;
    }

    private void startWebView() {
        // Without a base URL nothing loads and the progress bar stays visible.
        if (MainActivity.HOMEJSON.items.liveBlogURL == null || TextUtils.isEmpty(MainActivity.HOMEJSON.items.liveBlogURL)) {
            return;
        }
        mWVParaGraph.getSettings().setJavaScriptEnabled(true);
        mWVParaGraph.getSettings().setDomStorageEnabled(true);
        mWVParaGraph.loadUrl(getLiveBlogUrl());
        mWVParaGraph.setWebViewClient(new WebViewClient() {
            // Loading the URL in the same view and returning true keeps followed links inside this
            // WebView.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            public void onPageFinished(WebView view, String url) {
                // The progress bar reference doubles as a once-flag: it is nulled after the first
                // finished page, so later navigations or redirects do not resend the analytics
                // event.
                if (mProgressBar != null) {
                    mProgressBar.setVisibility(View.GONE);
                    try {
                        // A null sub-category is sent as an empty string; an exception from the
                        // event call is only logged.
                        if (mSubcatName == null) {
                            mSubcatName = "";
                        }
                        Helper.sendClevertapNewsDetailsEvents(getActivity(), "Liveblog", mSubcatName, mCatName, getLiveBlogUrl(), bean.category, bean.author);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }

                    mProgressBar = null;
                }

            }

        });
    }

    private void loadGridAds() {


        // Recommendations below the article need an attached activity, a non-empty base URL and a
        // user who is not subscribed; TextUtils.isEmpty also covers a null URL.
        if (getActivity() != null && !TextUtils.isEmpty(MainActivity.HOMEJSON.items.liveBlogURL) && !Helper.getBooleanValueFromPrefs(getActivity(), Constant.AppPrefences.IS_SUBSCRIBED_TO_PACKAGE)) {

            String taboolaUrl = getLiveBlogUrl();
            Helper.taboolaRecommendations(getActivity(), taboolaUrl, "article", frame_container_taboola, "alternating-thumbnails-a", "Below Article Thumbnails");
        }
    }

    private void getRelatedNews(String mID) {
    }

    private Response.ErrorListener createRelatedNewsMyReqErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }

        };
    }

    @Override
    public void setUserVisibleHint(boolean isFragmentVisible_) {
        super.setUserVisibleHint(isFragmentVisible_);

        // This can run before onAttach, while mContext is still null; in that case loading is left
        // to onActivityCreated.
        if (isFragmentVisible_) {
            //we check that the fragment is becoming visible
            if (getActivity() != null && getActivity() instanceof NewsDetailsActivity) {
                ((NewsDetailsActivity) getActivity()).setVisibiltyHeaderIcon(View.GONE);
            }
            if (mContext != null) {
                if (!loading) {
                    loading = true;
                    loadWebViewUrl();
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the WebView and drops view references; an exception stops the remaining steps
        // silently.
        try {
            mWVParaGraph.clearCache(true);
            mWVParaGraph.destroyDrawingCache();
            mWVParaGraph.destroy();
            mWVParaGraph = null;
            mLabelRelatedNews = null;
            mGridAdsBottom = null;
            mRelatedNewsGridView = null;
            mNestedScrollView.removeAllViews();
        } catch (Exception e) {
        }
    }
}
