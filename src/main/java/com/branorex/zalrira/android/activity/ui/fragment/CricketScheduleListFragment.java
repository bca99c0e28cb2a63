/*
 * Shows one tab's cricket match schedule as a list and, under two sibling tabs, either a native
 * results list, a native point table or web pages for results and standings. newInstance packs a
 * tab index and the category list into arguments. onCreate picks that tab's sub categories, and
 * onViewCreated maps them to the Result and Standing tabs and starts the result fetch or the
 * WebView loads. The schedule feed is fetched once the view exists and the fragment is visible,
 * parsed from XML into mFeedList and shown with an ad row at index 1. Follow taps call subscribe
 * or unsubscribe endpoints, and only a SUCCESS reply changes the followed match ids kept in shared
 * preferences.
 */
package com.branorex.zalrira.android.activity.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.AdsBanner;
import com.branorex.zalrira.android.activity.data.model.CricketResultModel;
import com.branorex.zalrira.android.activity.data.model.CricketSchedule;
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory;
import com.branorex.zalrira.android.activity.data.model.SubCategory;
import com.branorex.zalrira.android.activity.data.model.cricket.CricketCategory;
import com.branorex.zalrira.android.activity.data.model.cricket.PointTable;
import com.branorex.zalrira.android.activity.data.model.cricket.StageItem;
import com.branorex.zalrira.android.activity.data.model.cricket.Standings;
import com.branorex.zalrira.android.activity.interfaces.OnViewClickListener;
import com.branorex.zalrira.android.activity.interfaces.PointTableCallback;
import com.branorex.zalrira.android.activity.network.Retrofit.ApiInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallHandler;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient;
import com.branorex.zalrira.android.activity.ui.activity.CricketActivity;
import com.branorex.zalrira.android.activity.ui.activity.MyAsyncTask;
import com.branorex.zalrira.android.activity.ui.adapter.CricketResultAdapter;
import com.branorex.zalrira.android.activity.ui.adapter.CricketScheduleAdapter;
import com.branorex.zalrira.android.activity.ui.adapter.PointTableStageAdapter;
import com.branorex.zalrira.android.activity.utils.AppSharedPrefrenceConstant;
import com.branorex.zalrira.android.activity.utils.AppSharedPrefrenceManager;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.CricketScheduleXMLHandler;
import com.branorex.zalrira.android.activity.utils.Helper;

import fr.arnaudguyon.xmltojsonlib.XmlToJson;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

import retrofit2.Call;

import tech.jalvalor.core_sdk.ads.CrackleAdView;

/**
 * Implements OnViewClickListener for follow_match taps and NetworkCallInterface for follow
 * replies. Replies are told apart by request code: 1019 for follow and 1020 for unfollow.
 */
public class CricketScheduleListFragment extends Fragment implements OnViewClickListener, NetworkCallInterface {

    /**
     * Schedule list. It shares one area with the result list, the point table and the two
     * WebViews, and each tab handler hides the others before showing its own.
     */
    private RecyclerView recyclerView;
    private RecyclerView recycler_view_result;
    /**
     * Native point table, filled by showStandingData from a new request each time standing data is
     * shown.
     */
    private RecyclerView rvPointTableMain;
    public TextView tvResult, tvShadule, tvStanding;
    public View view_Result, view_Shadule, view_Standing;
    public LinearLayout ll_result, ll_sheadule, ll_standing;
    /**
     * Result and standing pages, loaded in onViewCreated for sub categories whose urlDomain is
     * web. Both start hidden and are shown only when a tab handler switches to them.
     */
    private WebView myWebViewResult,myWebViewStanding;
    private TextView mNoInternet;
    /**
     * Schedule rows from the XML handler, replaced on every parse. Once rendered, index 1 holds an
     * AdsBanner, so indexes into this list count that ad row.
     */
    private ArrayList<Object> mFeedList = new ArrayList<>();
    /**
     * Result rows built in onResponseResult. The list is cleared at the start of each parse and
     * gets an AdsBanner at index 1 before display.
     */
    private ArrayList<Object> mFeedListResult = new ArrayList<>();
    CricketScheduleAdapter mAdapter;
    CricketResultAdapter mAdapterResult;
    /**
     * Match ids the user follows, mirrored from the follow_cricket preference. It is reloaded
     * before each schedule render and each follow tap, and changed only by a SUCCESS reply.
     */
    Set<String> followmatchSet = new LinkedHashSet<>();
    /**
     * Running schedule and result downloads. A new task object is built for every fetch, and its
     * callback cancels it after handing over the response.
     */
    MyAsyncTask asyncTask;
    MyAsyncTask asyncTaskResult;
    /**
     * Index into categoryList for this fragment's tab, read from arguments in onCreate.
     */
    int tabPosition;
    /**
     * Set when the fragment becomes visible before its view exists, so that onActivityCreated
     * starts the schedule fetch. While it stays set, later visibility hints neither fetch nor
     * reset the tabs.
     */
    boolean loading = false;
    private LinearLayout topProgress;
    private LinearLayout adBanner;
    /**
     * Ad view created anew in every onViewCreated and released in onDestroyView.
     */
    CrackleAdView crackleAdView;
    List<CricketCategory> categoryList;
    /**
     * App-wide config from ZalriraApplication. When items.cricketDetailBase_url is non-empty, it
     * replaces the default base URL for native result requests.
     */
    RootJsonCategory mHomeJson;
    /**
     * This tab's sub categories. It starts empty and becomes null when getSub returns null, which
     * onViewCreated treats as having no Result or Standing tabs.
     */
    List<SubCategory> subCategoryList = new ArrayList<>();
    /**
     * tab_position strings of the result and standing entries, parsed as indexes into
     * subCategoryList. Each is empty when the tab has no such entry, and a result value of "0"
     * keeps the tab labels in natural order.
     */
    String subCategoryPositionResult = "";
    String subCategoryPositionStanding = "";
    /**
     * Set in onAttach, which runs before onCreate and before every view callback that reads it.
     */
    private Context mContext;

    /**
     * Arguments carry the tab index and the category list. The list is cast to ArrayList, so any
     * other List type throws before setArguments. The exception is printed and the fragment is
     * returned without arguments, which makes onCreate skip all setup.
     */
    public static CricketScheduleListFragment newInstance(List<CricketCategory> catList, int tabPosition) {

        CricketScheduleListFragment fragment = new CricketScheduleListFragment();
        try {
            Bundle bundle = new Bundle();
            bundle.putInt("TAB_POSITION", tabPosition);
            bundle.putParcelableArrayList("CATEGORYLIST", (ArrayList<? extends Parcelable>) catList);
            fragment.setArguments(bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fragment;
    }

    /**
     * Reads the tab index and category list back from arguments. If the list is missing or
     * tabPosition is out of range, the exception is printed and subCategoryList keeps its initial
     * empty list. Otherwise subCategoryList takes whatever getSub returns, null included.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            try {
                tabPosition = getArguments().getInt("TAB_POSITION");
                mHomeJson = ZalriraApplication.getInstance().mJsonFile;
                try {
                    // A failed read leaves categoryList null, and the get on the next step then
                    // throws into the outer catch.
                    categoryList = getArguments().getParcelableArrayList("CATEGORYLIST");
                } catch (Exception ignored) {
                }

                subCategoryList = categoryList.get(tabPosition).getSub();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Releases the ad view made in onViewCreated; a new one is created whenever the view is
     * rebuilt.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (crackleAdView != null) {
            crackleAdView.destroy();
        }
    }

    /**
     * Called as this tab gains or loses visibility. Once the view is built, becoming visible
     * refetches the schedule and resets the panes and colours to the Schedule tab. Before the view
     * exists, it only sets loading so that onActivityCreated can fetch later.
     */
    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        if (!loading && visible) {
            // recyclerView is assigned in onViewCreated, so a non-null value means the other views
            // and mContext are ready too.
            if (recyclerView != null) {
                callScheduleApi();

                // callScheduleApi makes the schedule list visible itself; here only the other
                // panes are hidden.
                recycler_view_result.setVisibility(View.GONE);
                myWebViewResult.setVisibility(View.GONE);
                myWebViewStanding.setVisibility(View.GONE);
                rvPointTableMain.setVisibility(View.GONE);

                // The selected tab gets the grey-click background (black_alpha_40 in dark theme),
                // red text and a red underline. The other two get white or black backgrounds, grey
                // or white text and a neutral underline.
                boolean darkTheme = Helper.getTheme(mContext);
                if (!darkTheme) {
                    tvShadule.setBackgroundResource(R.color.summary_grey_click);
                    tvShadule.setTextColor(mContext.getColor(R.color.red));
                    view_Shadule.setBackgroundResource(R.color.red);

                    tvResult.setBackgroundResource(R.color.white);
                    tvResult.setTextColor(mContext.getColor(R.color.summary_grey));
                    view_Result.setBackgroundResource(R.color.background);

                    tvStanding.setBackgroundResource(R.color.white);
                    tvStanding.setTextColor(mContext.getColor(R.color.summary_grey));
                    view_Standing.setBackgroundResource(R.color.background);

                } else {
                    tvShadule.setBackgroundResource(R.color.black_alpha_40);
                    tvShadule.setTextColor(mContext.getColor(R.color.red));
                    view_Shadule.setBackgroundResource(R.color.red);

                    tvResult.setBackgroundResource(R.color.black);
                    tvResult.setTextColor(mContext.getColor(R.color.white));
                    view_Result.setBackgroundResource(R.color.black);

                    tvStanding.setBackgroundResource(R.color.black);
                    tvStanding.setTextColor(mContext.getColor(R.color.white));
                    view_Standing.setBackgroundResource(R.color.black);

                }
            } else {
                loading = true;
            }
        }
    }

    /**
     * Only inflates the layout; every lookup and listener is set up in onViewCreated.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cricket_match, container, false);
    }

    /**
     * Finds the views and wires the three tab buttons. It then uses subCategoryList to decide
     * which Result and Standing containers appear and which sub category feeds each, and starts
     * the native result fetch or the WebView loads. Result data is therefore requested before its
     * tab is tapped; the tab handlers only switch visibility.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recycler_view);
        recycler_view_result = view.findViewById(R.id.recycler_view_result);
        rvPointTableMain = view.findViewById(R.id.rvPointTableMain);
        recycler_view_result.setVisibility(View.GONE);
        myWebViewResult = view.findViewById(R.id.webviewResult);
        myWebViewStanding = view.findViewById(R.id.webviewStanding);
        myWebViewResult.setVisibility(View.GONE);
        myWebViewStanding.setVisibility(View.GONE);

        mNoInternet = view.findViewById(R.id.no_internet_label);
        // A fresh ad view for each view creation, paired with destroy in onDestroyView.
        crackleAdView = new CrackleAdView(getActivity());
        if (Helper.isSelectedLanguageEnglish(getActivity())) {
            mNoInternet.setText(R.string.eng_no_internet_available);
        }
        topProgress = view.findViewById(R.id.top_progress_home);
        adBanner = view.findViewById(R.id.ll_adView_footer);
        // The footer banner starts hidden; loadBottomBannerAd is the only method here that shows
        // it.
        adBanner.setVisibility(View.GONE);

        view_Shadule = view.findViewById(R.id.view_Shadule);
        view_Result = view.findViewById(R.id.view_Result);
        ll_standing = view.findViewById(R.id.ll_standing);
        ll_result = view.findViewById(R.id.ll_result);
        ll_sheadule = view.findViewById(R.id.ll_sheadule);

        tvShadule = view.findViewById(R.id.tvShadule);
        // Schedule tab: shows the schedule list and hides every other pane without refetching. The
        // list keeps whatever callScheduleApi last loaded.
        tvShadule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCleverTapEvents("Schedule");
                recyclerView.setVisibility(View.VISIBLE);
                recycler_view_result.setVisibility(View.GONE);
                rvPointTableMain.setVisibility(View.GONE);
                myWebViewResult.setVisibility(View.GONE);
                myWebViewStanding.setVisibility(View.GONE);

                boolean darkTheme = Helper.getTheme(mContext);
                if (!darkTheme) {
                    tvShadule.setBackgroundResource(R.color.summary_grey_click);
                    tvShadule.setTextColor(mContext.getColor(R.color.red));
                    view_Shadule.setBackgroundResource(R.color.red);

                    tvResult.setBackgroundResource(R.color.white);
                    tvResult.setTextColor(mContext.getColor(R.color.summary_grey));
                    view_Result.setBackgroundResource(R.color.background);

                    tvStanding.setBackgroundResource(R.color.white);
                    tvStanding.setTextColor(mContext.getColor(R.color.summary_grey));
                    view_Standing.setBackgroundResource(R.color.background);

                } else {
                    tvShadule.setBackgroundResource(R.color.black_alpha_40);
                    tvShadule.setTextColor(mContext.getColor(R.color.red));
                    view_Shadule.setBackgroundResource(R.color.red);

                    tvResult.setBackgroundResource(R.color.black);
                    tvResult.setTextColor(mContext.getColor(R.color.white));
                    view_Result.setBackgroundResource(R.color.black);

                    tvStanding.setBackgroundResource(R.color.black);
                    tvStanding.setTextColor(mContext.getColor(R.color.white));
                    view_Standing.setBackgroundResource(R.color.black);
                }

                // The banner reload goes through the hosting CricketActivity; under any other
                // host, no reload happens.
                if (getActivity() != null && getActivity() instanceof CricketActivity) {
                    ((CricketActivity) getActivity()).loadBottomBannerAd();
                }
            }
        });

        tvResult = view.findViewById(R.id.tvResult);
        // Result tab: chooses the data by label order, applies the selected colours and asks the
        // activity to reload its bottom banner.
        tvResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCleverTapEvents("Result");
                // subCategoryPositionResult holds the result entry's tab_position, used as an
                // index into subCategoryList. An empty value means there is no such entry. When
                // the labels are swapped, this tab shows the standing data.
                if (subCategoryList != null && subCategoryList.size() > 1 && !subCategoryPositionResult.equals("0")) {
                    // Worked example: entries [standing, tab_position "0"] and [result,
                    // tab_position "1"] give result "1" and standing "0". Result is not "0", so
                    // this button carries the standing label and showStandingData(0) runs.
                    if (!TextUtils.isEmpty(subCategoryPositionStanding)) {
                        showStandingData(Integer.parseInt(subCategoryPositionStanding));
                    }
                } else if (!TextUtils.isEmpty(subCategoryPositionResult)) {
                    // With one sub category, or with the result entry at "0", this is the true
                    // result tab. An empty result position shows nothing.
                    showResultData(Integer.parseInt(subCategoryPositionResult));
                }

                boolean darkTheme = Helper.getTheme(mContext);
                if (!darkTheme) {
                    tvResult.setBackgroundResource(R.color.summary_grey_click);
                    tvResult.setTextColor(mContext.getColor(R.color.red));
                    view_Result.setBackgroundResource(R.color.red);

                    tvShadule.setBackgroundResource(R.color.white);
                    tvShadule.setTextColor(mContext.getColor(R.color.summary_grey));
                    view_Shadule.setBackgroundResource(R.color.background);

                    tvStanding.setBackgroundResource(R.color.white);
                    tvStanding.setTextColor(mContext.getColor(R.color.summary_grey));
                    view_Standing.setBackgroundResource(R.color.background);

                } else {
                    tvResult.setBackgroundResource(R.color.black_alpha_40);
                    tvResult.setTextColor(mContext.getColor(R.color.red));
                    view_Result.setBackgroundResource(R.color.red);

                    tvShadule.setBackgroundResource(R.color.black);
                    tvShadule.setTextColor(mContext.getColor(R.color.white));
                    view_Shadule.setBackgroundResource(R.color.black);

                    tvStanding.setBackgroundResource(R.color.black);
                    tvStanding.setTextColor(mContext.getColor(R.color.white));
                    view_Standing.setBackgroundResource(R.color.black);
                }

                if (getActivity() != null && getActivity() instanceof CricketActivity) {
                    ((CricketActivity) getActivity()).loadBottomBannerAd();
                }

            }
        });

        tvStanding = view.findViewById(R.id.tvStanding);
        view_Standing = view.findViewById(R.id.view_Standing);
        // Standing tab: the same swap test as the Result tab, with the roles of the two positions
        // reversed.
        tvStanding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCleverTapEvents("Standings");
                // Same rule as the Result tab: subCategoryPositionStanding is an index into
                // subCategoryList or empty. When the labels are swapped, this tab shows results.
                if (subCategoryList != null && subCategoryList.size() > 1 && !subCategoryPositionResult.equals("0")) {
                    // Continuing the example, this button carries the result label, so
                    // showResultData(1) runs.
                    if (!TextUtils.isEmpty(subCategoryPositionResult)) {
                        showResultData(Integer.parseInt(subCategoryPositionResult));
                    }
                } else if (!TextUtils.isEmpty(subCategoryPositionStanding)) {
                    showStandingData(Integer.parseInt(subCategoryPositionStanding));
                }

                boolean darkTheme = Helper.getTheme(mContext);
                if (!darkTheme) {
                    tvResult.setBackgroundResource(R.color.white);
                    tvResult.setTextColor(mContext.getColor(R.color.summary_grey));
                    view_Result.setBackgroundResource(R.color.background);

                    tvShadule.setBackgroundResource(R.color.white);
                    tvShadule.setTextColor(mContext.getColor(R.color.summary_grey));
                    view_Shadule.setBackgroundResource(R.color.background);

                    tvStanding.setBackgroundResource(R.color.summary_grey_click);
                    tvStanding.setTextColor(mContext.getColor(R.color.red));
                    view_Standing.setBackgroundResource(R.color.red);

                } else {
                    tvResult.setBackgroundResource(R.color.black);
                    tvResult.setTextColor(mContext.getColor(R.color.white));
                    view_Result.setBackgroundResource(R.color.black);

                    tvShadule.setBackgroundResource(R.color.black);
                    tvShadule.setTextColor(mContext.getColor(R.color.white));
                    view_Shadule.setBackgroundResource(R.color.black);

                    tvStanding.setBackgroundResource(R.color.black_alpha_40);
                    tvStanding.setTextColor(mContext.getColor(R.color.red));
                    view_Standing.setBackgroundResource(R.color.red);
                }

                if (getActivity() != null && getActivity() instanceof CricketActivity) {
                    ((CricketActivity) getActivity()).loadBottomBannerAd();
                }
            }
        });

        // Maps sub categories to tabs. A single entry shows only the container that matches its
        // designType. With two entries, each fills the position its designType names, and the
        // second entry overwrites the first when both share a type. Any designType other than
        // result, including an empty one, counts as standing. An empty list sets nothing.
        if (subCategoryList != null) {
            if (subCategoryList.size() < 2 && subCategoryList.size() > 0) {
                if (!TextUtils.isEmpty(subCategoryList.get(0).designType) && subCategoryList.get(0).designType.equals("result")) {
                    ll_result.setVisibility(View.VISIBLE);
                    ll_standing.setVisibility(View.GONE);
                    rvPointTableMain.setVisibility(View.GONE);

                    subCategoryPositionResult = subCategoryList.get(0).tab_position;
                } else {
                    ll_result.setVisibility(View.GONE);
                    ll_standing.setVisibility(View.VISIBLE);
                    // The point table becomes visible at once, but its data loads only when
                    // showStandingData runs.
                    rvPointTableMain.setVisibility(View.VISIBLE);

                    subCategoryPositionStanding = subCategoryList.get(0).tab_position;
                }
            } else if (subCategoryList.size() > 1) {
                if (!TextUtils.isEmpty(subCategoryList.get(0).designType) && subCategoryList.get(0).designType.equals("result")) {
                    subCategoryPositionResult = subCategoryList.get(0).tab_position;
                } else {
                    subCategoryPositionStanding = subCategoryList.get(0).tab_position;
                }
                if (!TextUtils.isEmpty(subCategoryList.get(1).designType) && subCategoryList.get(1).designType.equals("result")) {
                    subCategoryPositionResult = subCategoryList.get(1).tab_position;
                } else {
                    subCategoryPositionStanding = subCategoryList.get(1).tab_position;
                }
            }

            // The labels keep their order only when the result entry sits at "0". Otherwise,
            // including when no result entry exists, the Result button reads as standing and the
            // Standing button as result, and the click handlers mirror this.
            if (subCategoryList.size() > 1) {
                if (subCategoryPositionResult.equals("0")) {
                    tvResult.setText("रिजल्ट");
                    tvStanding.setText("स्टैंडिंग");
                } else {
                    tvResult.setText("स्टैंडिंग");
                    tvStanding.setText("रिजल्ट");
                }
            }

            //Result
            String subUrl = "matchresult.jsp?tour_id=1796&count=5&pageno=1";
            // The request URL is the base plus the sub path with nothing in between, so the
            // separating slash has to come from one of them. Both variables are reassigned for
            // each cricket entry below.
            String baseUrl = "https://cricket-feed.example/api/";

            // Single sub category: either Result or Standing
            if (subCategoryList.size() == 1) {

                // Native result API, called when designType is result
                if (!TextUtils.isEmpty(subCategoryList.get(0).urlDomain) && subCategoryList.get(0).urlDomain.equals("cricket")) {
                    // Sub path precedence: the entry's subKey, else the default results path for a
                    // result entry, else an empty string.
                    if (!TextUtils.isEmpty(subCategoryList.get(0).subKey)) {
                        subUrl = subCategoryList.get(0).subKey;
                    } else if (!TextUtils.isEmpty(subCategoryList.get(0).designType) && subCategoryList.get(0).designType.equals("result")) {
                        subUrl = "matchresult.jsp?tour_id=1796&count=5&pageno=1";
                    } else {
                        subUrl = "";
                    }
                    // A configured cricketDetailBase_url takes precedence over the default base.
                    if (!TextUtils.isEmpty(mHomeJson.items.cricketDetailBase_url)) {
                        baseUrl = mHomeJson.items.cricketDetailBase_url;
                    } else {
                        baseUrl = "https://cricket-feed.example/api/";
                    }

                    // Only result entries start a native fetch here. A cricket standing entry is
                    // fetched later by showStandingData from its own point table fields.
                    if (!TextUtils.isEmpty(subCategoryList.get(0).designType) && subCategoryList.get(0).designType.equals("result")) {
                        callResultApi(baseUrl + subUrl);
                    }
                }// urlDomain is web: load the page in a WebView
                else if (!TextUtils.isEmpty(subCategoryList.get(0).urlDomain) && subCategoryList.get(0).urlDomain.equals("web")) {
                    // For web entries, subKey holds the full page URL. It is loaded into the
                    // result or standing WebView by designType, and an entry with no designType
                    // loads nothing.
                    String webUrl = subCategoryList.get(0).subKey;
                    if (!TextUtils.isEmpty(subCategoryList.get(0).designType)) {
                        if (subCategoryList.get(0).designType.equals("result")) {
                            // MyBrowser keeps link taps inside the WebView, and JavaScript is
                            // enabled before the page loads.
                            myWebViewResult.setWebViewClient(new MyBrowser());
                            myWebViewResult.getSettings().setJavaScriptEnabled(true);
                            String url = webUrl;
                            myWebViewResult.loadUrl(url);
                        }
                        //Standing Webview
                        else {
                            myWebViewStanding.setWebViewClient(new MyBrowser());
                            myWebViewStanding.getSettings().setJavaScriptEnabled(true);
                            String url = webUrl;
                            myWebViewStanding.loadUrl(url);
                        }
                    }
                }
            }

            // Two sub categories: Result and Standing
            if (subCategoryList.size() > 1) {

                // Native result API, called when designType is result
                if (!TextUtils.isEmpty(subCategoryList.get(0).urlDomain) && subCategoryList.get(0).urlDomain.equals("cricket")) {
                    // Entry 0 follows the same URL rules as the single-entry case, and entry 1 is
                    // handled the same way afterwards. Two cricket result entries start two
                    // fetches, and whichever reply is parsed last decides the list.
                    if (!TextUtils.isEmpty(subCategoryList.get(0).subKey)) {
                        subUrl = subCategoryList.get(0).subKey;
                    } else if (!TextUtils.isEmpty(subCategoryList.get(0).designType) && subCategoryList.get(0).designType.equals("result")) {
                        subUrl = "matchresult.jsp?tour_id=1796&count=5&pageno=1";
                    } else {
                        subUrl = "";
                    }
                    if (!TextUtils.isEmpty(mHomeJson.items.cricketDetailBase_url)) {
                        baseUrl = mHomeJson.items.cricketDetailBase_url;
                    } else {
                        baseUrl = "https://cricket-feed.example/api/";
                    }

                    if (!TextUtils.isEmpty(subCategoryList.get(0).designType) && subCategoryList.get(0).designType.equals("result")) {
                        callResultApi(baseUrl + subUrl);
                    }
                }// urlDomain is web: load the page in a WebView
                else if (!TextUtils.isEmpty(subCategoryList.get(0).urlDomain) && subCategoryList.get(0).urlDomain.equals("web")) {

                    if (!TextUtils.isEmpty(subCategoryList.get(0).designType)) {
                        if (subCategoryList.get(0).designType.equals("result")) {
                            myWebViewResult.setWebViewClient(new MyBrowser());
                            String url = subCategoryList.get(0).subKey;
                            myWebViewResult.getSettings().setJavaScriptEnabled(true);
                            myWebViewResult.loadUrl(url);
                        }
                        //Standing Webview
                        else {
                            myWebViewStanding.setWebViewClient(new MyBrowser());
                            String url = subCategoryList.get(0).subKey;
                            myWebViewStanding.getSettings().setJavaScriptEnabled(true);
                            myWebViewStanding.loadUrl(url);
                        }
                    }
                }

                // Native result API, called when designType is result
                if (!TextUtils.isEmpty(subCategoryList.get(1).urlDomain) && subCategoryList.get(1).urlDomain.equals("cricket")) {
                    // Every branch assigns both subUrl and baseUrl before use, so no value from
                    // entry 0 carries over into entry 1's request.
                    if (!TextUtils.isEmpty(subCategoryList.get(1).subKey)) {
                        subUrl = subCategoryList.get(1).subKey;
                    } else if (!TextUtils.isEmpty(subCategoryList.get(1).designType) && subCategoryList.get(1).designType.equals("result")) {
                        subUrl = "matchresult.jsp?tour_id=1796&count=5&pageno=1";
                    } else {
                        subUrl = "";
                    }
                    if (!TextUtils.isEmpty(mHomeJson.items.cricketDetailBase_url)) {
                        baseUrl = mHomeJson.items.cricketDetailBase_url;
                    } else {
                        baseUrl = "https://cricket-feed.example/api/";
                    }

                    if (!TextUtils.isEmpty(subCategoryList.get(1).designType) && subCategoryList.get(1).designType.equals("result")) {
                        callResultApi(baseUrl + subUrl);
                    }
                }// urlDomain is web: load the page in a WebView
                else if (!TextUtils.isEmpty(subCategoryList.get(1).urlDomain) && subCategoryList.get(1).urlDomain.equals("web")) {

                    if (!TextUtils.isEmpty(subCategoryList.get(1).designType)) {
                        if (subCategoryList.get(1).designType.equals("result")) {
                            myWebViewResult.setWebViewClient(new MyBrowser());
                            String url = subCategoryList.get(1).subKey;
                            myWebViewResult.getSettings().setJavaScriptEnabled(true);
                            myWebViewResult.loadUrl(url);
                        }
                        //Standing Webview
                        else {
                            myWebViewStanding.setWebViewClient(new MyBrowser());
                            String url = subCategoryList.get(1).subKey;
                            myWebViewStanding.getSettings().setJavaScriptEnabled(true);
                            myWebViewStanding.loadUrl(url);
                        }
                    }

                }
            }

        } else {
            // A null sub category list hides both extra tab containers and every pane they would
            // show.
            ll_standing.setVisibility(View.GONE);
            rvPointTableMain.setVisibility(View.GONE);

            ll_result.setVisibility(View.GONE);
            myWebViewResult.setVisibility(View.GONE);
            myWebViewStanding.setVisibility(View.GONE);
        }
    }

    /**
     * Switches to the result pane for the given sub category. It shows the native list when
     * urlDomain is cricket and the result WebView for anything else, including a missing
     * urlDomain. Only visibility changes, since the data was requested in onViewCreated. position
     * must be a valid index into subCategoryList.
     */
    public void showResultData(int position) {
        rvPointTableMain.setVisibility(View.GONE);
        // Native result list when urlDomain is cricket, otherwise the result WebView
        if (!TextUtils.isEmpty(subCategoryList.get(position).urlDomain) && subCategoryList.get(position).urlDomain.equals("cricket")) {
            recyclerView.setVisibility(View.GONE);
            recycler_view_result.setVisibility(View.VISIBLE);
            myWebViewResult.setVisibility(View.GONE);
            myWebViewStanding.setVisibility(View.GONE);

        } else {
            recyclerView.setVisibility(View.GONE);
            recycler_view_result.setVisibility(View.GONE);
            myWebViewResult.setVisibility(View.VISIBLE);
            myWebViewStanding.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the native point table and requests it again, whatever the entry's urlDomain. The base
     * and sub paths come from the entry's native point table fields. A missing field stays an
     * empty string, and getCricketPointTable joins the two into one URL.
     */
    public void showStandingData(int position) {
        recyclerView.setVisibility(View.GONE);
        recycler_view_result.setVisibility(View.GONE);
        myWebViewResult.setVisibility(View.GONE);
        myWebViewStanding.setVisibility(View.GONE);

        rvPointTableMain.setVisibility(View.VISIBLE);

        //Native Point Table API

        String sub_url = "";
        String base_url = "";

        if (!TextUtils.isEmpty(subCategoryList.get(position).sub_url_native_pointtable)) {
            sub_url = subCategoryList.get(position).sub_url_native_pointtable;
        }

        if (!TextUtils.isEmpty(subCategoryList.get(position).base_url_native_pointtable)) {
            base_url = subCategoryList.get(position).base_url_native_pointtable;
        }

        // The callback runs on the reply and hides the progress bar. A null Standings, which a
        // failed request delivers, leaves the table's previous adapter in place.
        getCricketPointTable(getActivity(), base_url, sub_url, new PointTableCallback() {
            @Override
            public void onPointTableLoaded(Standings pointTableStanding) {

                topProgress.setVisibility(View.GONE);

                if (pointTableStanding != null) {
                    pointTableStanding.getStages().getStage();
                    // A new adapter replaces the old one only when at least one stage is present;
                    // an empty stage list keeps what was already shown.
                    if (pointTableStanding.getStages().getStage() != null && pointTableStanding.getStages().getStage().size() > 0) {
                        rvPointTableMain.setLayoutManager(new LinearLayoutManager(mContext));
                        rvPointTableMain.setItemAnimator(new DefaultItemAnimator());
                        // Stage taps do nothing, because the details callback body is empty.
                        PointTableStageAdapter headingsAdapter = new PointTableStageAdapter(mContext, pointTableStanding.getStages().getStage(), new PointTableStageAdapter.getDetails1() {
                            @Override
                            public void getDetailsData1(StageItem data) {

                            }
                        });
                        rvPointTableMain.setAdapter(headingsAdapter);
                    }
                }
            }
        });
    }

    /**
     * Shows the footer banner only when the listing banner id is set and is not the "N/A" marker.
     * Old ad views are removed first so that repeated calls do not stack banners.
     */
    private void loadBottomBannerAd() {
        if (!TextUtils.isEmpty(Amd.Listing_bottom_banner) && !Amd.Listing_bottom_banner.equalsIgnoreCase("N/A")) {
            adBanner.setVisibility(View.VISIBLE);
            adBanner.removeAllViews();
            Helper.showAds(getActivity(), adBanner, Amd.Listing_bottom_banner, "Article_detail_screen", crackleAdView);
        }
    }

    /**
     * Runs after onViewCreated. When setUserVisibleHint arrived before the view existed and set
     * loading, the deferred schedule fetch can now use the views.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (loading) {
            callScheduleApi();
        }
    }

    /**
     * Fetches this tab's schedule feed when the device is online and the tab's category exists;
     * otherwise it shows the no-internet label and hides the list. The URL is trimmed before use,
     * and the reply goes to onResponse(String) for parsing and display.
     */
    private void callScheduleApi() {
        if (Helper.isConnected(mContext) && categoryList != null && categoryList.get(tabPosition) != null) {
            topProgress.setVisibility(View.VISIBLE);
            mNoInternet.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            categoryList.get(tabPosition).getUrl();
            try {
                //Trim url
                asyncTask = new MyAsyncTask(mContext, categoryList.get(tabPosition).getUrl().trim(), false) {
                    @Override
                    public void onResponseReceived(String result) {
                        CricketScheduleListFragment.this.onResponse(result);
                        // Cancelled right after its result is handed over; the next fetch builds a
                        // new task.
                        asyncTask.cancel(true);
                    }
                };

                asyncTask.execute();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            topProgress.setVisibility(View.GONE);
            mNoInternet.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Works like callScheduleApi but fetches the result feed at the given full URL, with the task
     * flag set to true and no progress bar. It still requires the tab's category to exist. When
     * offline, it shows the same no-internet label and hides the schedule list.
     */
    private void callResultApi(String url) {
        if (Helper.isConnected(mContext) && categoryList != null && categoryList.get(tabPosition) != null) {
            categoryList.get(tabPosition).getUrl();
            try {
                asyncTaskResult = new MyAsyncTask(mContext, url, true) {
                    @Override
                    public void onResponseReceived(String result) {
                        onResponseResult(result);
                        asyncTaskResult.cancel(true);
                    }
                };
                asyncTaskResult.execute();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            topProgress.setVisibility(View.GONE);
            mNoInternet.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the context before onCreate runs; every later callback in this class reads mContext.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    /**
     * The schedule feed is XML parsed with SAX into mFeedList. If parsing throws, the list and the
     * follow set are left as they were and the progress bar is hidden.
     */
    public void onResponse(String xmlResponse) {
        if (xmlResponse != null) {
            try {
                // A new SAX parser is built for each response, and CricketScheduleXMLHandler
                // collects the rows that getItemsList returns.
                SAXParserFactory factory = SAXParserFactory.newInstance();
                SAXParser parser = factory.newSAXParser();
                XMLReader xr = parser.getXMLReader();
                CricketScheduleXMLHandler myXMLHandler = new CricketScheduleXMLHandler();
                xr.setContentHandler(myXMLHandler);

                InputSource inputSource = new InputSource();
                inputSource.setCharacterStream(new StringReader(xmlResponse));
                xr.parse(inputSource);
                mFeedList = myXMLHandler.getItemsList();
                // Follow state is reloaded from follow_cricket before rendering, so the set
                // matches ids saved by earlier follow replies.
                followmatchSet = Helper.getSetValuefromPrefs(mContext, "follow_cricket");
                topProgress.setVisibility(View.GONE);
                addManagerintoRecylveView();
            } catch (Exception e) {
                e.printStackTrace();
                topProgress.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Parses the result feed by converting the XML to JSON; the root must contain a stories
     * element. Each story must have all ten keys read below. A missing key throws JSONException,
     * the exception is printed and nothing is rendered, and the rows added so far stay in
     * mFeedListResult.
     */
    public void onResponseResult(String xmlResponse) {
        if (xmlResponse != null) {
            try {

                // Cleared first so that a second result reply replaces the first instead of
                // appending to it.
                mFeedListResult.clear();
                XmlToJson xmlToJson = new XmlToJson.Builder(xmlResponse).build();
                Log.i("test", String.valueOf(xmlToJson));
                JSONObject root = new JSONObject(String.valueOf(xmlToJson));

                // Extract the "stories" element
                JSONObject stories = root.getJSONObject("stories");

                JSONArray storyArray = null;
                try {
                    // Extract the "story" array; a single story comes as an object
                    storyArray = stories.getJSONArray("story");
                } catch (JSONException ignored) {
                    // Wrapping the lone object in a one-item array lets the loop below handle both
                    // shapes.
                    JSONObject jsonObject = stories.getJSONObject("story");
                    storyArray = new JSONArray();
                    storyArray.put(jsonObject);
                }

                for (int i = 0; i < storyArray.length(); i++) {
                    Log.i("test", String.valueOf(storyArray.length()));
                    JSONObject story = storyArray.getJSONObject(i);
                    String match_result = story.getString("match_result");
                    String team1_name_hindi = story.getString("team1_name_hindi");
                    String team2_name_hindi = story.getString("team2_name_hindi");
                    String match_datetime = story.getString("match_datetime");
                    String man_of_the_match = story.getString("man_of_the_match");
                    String tour_name = story.getString("tour_name");
                    String team1_score = story.getString("team1_score");
                    String team2_score = story.getString("team2_score");

                    // These two keys use a hyphen, unlike the others, matching the feed's element
                    // names.
                    String team1_image_name = story.getString("team1_image-name");
                    String team2_image_name = story.getString("team2_image-name");

                    // The four empty strings fill constructor slots that this feed does not
                    // supply.
                    mFeedListResult.add(new CricketResultModel(
                            match_result,
                            man_of_the_match,
                            tour_name,
                            match_datetime,
                            team1_name_hindi,
                            team2_name_hindi,
                            team1_score,
                            "",
                            "",
                            team2_score,
                            "",
                            "",
                            team1_image_name,
                            team2_image_name));
                }

                addManagerintoRecylveViewResult();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Builds a fresh adapter over mFeedListResult on every call. A non-empty list gets an
     * AdsBanner at index 1: three results become [r0, banner, r1, r2]. One result becomes [r0,
     * banner], because adding at index equal to size appends. An empty list gets a layout manager
     * but no adapter.
     */
    private void addManagerintoRecylveViewResult() {
        recycler_view_result.setHasFixedSize(true);
        recycler_view_result.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (mFeedListResult.size() > 0) {
            mFeedListResult.add(1, new AdsBanner());
            mAdapterResult = new CricketResultAdapter(mFeedListResult, mContext);
            recycler_view_result.setItemAnimator(new DefaultItemAnimator());
            recycler_view_result.setAdapter(mAdapterResult);
            mAdapterResult.notifyDataSetChanged();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Lays out mFeedList the same way as the result list, and the schedule adapter receives an
     * empty string as its third argument. After this call, mFeedList indexes include the banner at
     * 1, and onViewClick relies on those indexes when it casts the clicked item.
     */
    private void addManagerintoRecylveView() {
        topProgress.setVisibility(View.GONE);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (mFeedList.size() > 0) {
            mFeedList.add(1, new AdsBanner());
            mAdapter = new CricketScheduleAdapter(mFeedList, mContext, "");
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Handles every link by loading it in the same WebView and returning true, so navigation stays
     * inside the view instead of going to another app.
     */
    private class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    /**
     * Sends the subscribe request for one match to the push notification base URL. The query is
     * the application's subscribe prefix, the stored FCM token, the match id and deviceType=A. The
     * id also travels in extraData, so onResponse can add it when the reply arrives with request
     * code 1019.
     */
    private void followMatch(final int position, String matchid) {
        ApiInterface apiInterface = RestHttpApiClient.getClientSingle(ZalriraApplication.getInstance().pushNotificationBaseUrl).create(ApiInterface.class);
        String deviceToken = AppSharedPrefrenceManager.getInstance(mContext).getStringValue(AppSharedPrefrenceConstant.FCM_TOKEN);
        Bundle extraData = new Bundle();
        extraData.putString("matchid", matchid);
        Call<String> call = apiInterface.callFollowApi(ZalriraApplication.getInstance().subscribeToMatchId + deviceToken + "&matchid=" + matchid + "&deviceType=A");
        new NetworkCallHandler(mContext, null, this, 1019).callToServerForData(call, extraData);
    }

    /**
     * Builds the same request with the unsubscribe prefix and request code 1020; onResponse
     * removes the id on success.
     */
    private void unfollowMatch(final int position, String matchid) {
        ApiInterface apiInterface = RestHttpApiClient.getClientSingle(ZalriraApplication.getInstance().pushNotificationBaseUrl).create(ApiInterface.class);
        String deviceToken = AppSharedPrefrenceManager.getInstance(mContext).getStringValue(AppSharedPrefrenceConstant.FCM_TOKEN);
        Bundle extraData = new Bundle();
        extraData.putString("matchid", matchid);
        Call<String> call = apiInterface.callFollowApi(ZalriraApplication.getInstance().unSubscribeToMatchId + deviceToken + "&matchid=" + matchid + "&deviceType=A");
        new NetworkCallHandler(mContext, null, this, 1020).callToServerForData(call, extraData);
    }

    /**
     * Toggles follow state for a schedule row, where position indexes mFeedList and index 1 holds
     * the ad row. The preference is read again so the decision uses the stored set. The set itself
     * changes only when the server reply arrives.
     */
    @Override
    public void onViewClick(int resId, int position) {
        if (resId == R.id.follow_match) {

            CricketSchedule match = (CricketSchedule) mFeedList.get(position);
            followmatchSet = Helper.getSetValuefromPrefs(mContext, "follow_cricket");
            if (followmatchSet.contains(match.mmatchid)) {
                unfollowMatch(position, match.mmatchid);
            } else {
                followMatch(position, match.mmatchid);
            }
        }
    }

    /**
     * Handles follow (1019) and unfollow (1020) replies. Only a reply equal to SUCCESS, ignoring
     * case, with extraData present changes followmatchSet. The adapter is then refreshed and the
     * set saved back to follow_cricket. Adding an id already present, or removing one that is
     * absent, leaves the set as it was but still saves it.
     */
    @Override
    public void onResponse(Object responseObj, int requestCode, Bundle extraData) {
        switch (requestCode) {
            case 1019:
                String msg = (String) responseObj;
                if (msg.equalsIgnoreCase("SUCCESS") && extraData != null) {
                    String matchid = extraData.getString("matchid");
                    followmatchSet.add(matchid);
                    mAdapter.notifyDataSetChanged();
                    Helper.saveSetValueInPrefs(mContext, followmatchSet, "follow_cricket");
                }
                break;

            case 1020:
                String success = (String) responseObj;
                if (success.equalsIgnoreCase("SUCCESS") && extraData != null) {
                    String matchid = extraData.getString("matchid");
                    followmatchSet.remove(matchid);
                    mAdapter.notifyDataSetChanged();
                    Helper.saveSetValueInPrefs(mContext, followmatchSet, "follow_cricket");
                }
                break;

        }
    }

    /**
     * A failed follow or unfollow request leaves followmatchSet and the stored preference
     * unchanged.
     */
    @Override
    public void onFailure(Object responseObj, int requestCode, Bundle extraData) {
    }

    /**
     * Only warns with a toast when offline; nothing is refetched here.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!(Helper.isConnected(getActivity()))) {
            Toast.makeText(getActivity(), R.string.No_internet, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the progress bar, then requests the point table at baseUrl plus tournamentUrl with
     * request code 1004. The callback receives the Standings only when the reply is a PointTable
     * with non-null standings, and receives null on failure. context must be an Activity because
     * its Application is handed to the network handler. Exceptions while building the call are
     * logged, not thrown.
     */
    public void getCricketPointTable(Activity context, String baseUrl, String tournamentUrl, final PointTableCallback callback) {
        topProgress.setVisibility(View.VISIBLE);
        Log.e("CricketPointTable", "Url - " + baseUrl + tournamentUrl);
        try {
            Call<PointTable> call = RestHttpApiClient.getClient(baseUrl,"").create(ApiInterface.class).getCricketPointTable(baseUrl+tournamentUrl);
            new NetworkCallHandler(context.getApplication(), new com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface() {
                @Override
                public void onResponse(Object responseObj, int requestCode, Bundle extraData) {
                    if (responseObj instanceof PointTable) {
                        PointTable pt = (PointTable) responseObj;
                        if (pt.getStandings() != null) {
                            callback.onPointTableLoaded(pt.getStandings());
                        }
                    }
                }

                @Override
                public void onFailure(Object responseObj, int requestCode, Bundle extraData) {
                    // Dispatch to the callback as null on failure
                    callback.onPointTableLoaded(null);
                }
            }, 1004).callToServerForData(call, null);
        } catch (Exception e) {
            Log.e("Exception::", e.getMessage());
        }
    }

    /**
     * Reports a tab tap through two analytics calls. Helper.sendClevertapEvents gets screen type
     * Listing and the capitalised tab name, and Helper.sendGA4BundleEvent gets the raw tab name
     * with section match. Any failure is printed and never reaches the click handler.
     */
    void sendCleverTapEvents(String navigationTab) {
        try {
            HashMap<String, Object> screenViewProperties = new HashMap<>();
            screenViewProperties.put(Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENTYPE, "Listing");
            screenViewProperties.put(Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENNAME, Helper.capitalize(navigationTab));
            Helper.sendClevertapEvents(mContext, Constant.CleverTapKeys.CLEVERTAP_EVENT_CRICKET, screenViewProperties);

            // A separate try keeps a failure in the second call, such as mContext not being an
            // Activity, inside this block.
            try {
                Bundle bundle = new Bundle();
                bundle.putString("cta_text", navigationTab);
                bundle.putString("section_name", "match");
                Helper.sendGA4BundleEvent(((Activity) mContext), "section_tabs_click", "listing", bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
