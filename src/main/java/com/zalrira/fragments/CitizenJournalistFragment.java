/*
 * Shows a paged feed of citizen-journalist posts in a load-more list, with a header for picking a
 * city and state and for posting a story. The first page is fetched when the tab becomes visible,
 * and only when the list cached in UtilList is empty. Later pages come from the list's load-more
 * callback. The page number is kept in the static PAGE and also saved under "cj" in shared
 * preferences by setScroll, and getMoreFeedFromServer reconciles the two before it builds the URL.
 * Picking a new city clears the cache, the requested-URL set and the page counter, then fetches
 * page one again.
 */
package com.zalrira.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.costum.android.widget.LoadMoreListView;
import com.branorex.zalrira.android.activity.CJPostDetailActivity;
import com.branorex.zalrira.android.activity.CJPostStoryActivity;
import com.branorex.zalrira.android.activity.CityAndStateCJ;
import com.branorex.zalrira.android.activity.Login;
import com.branorex.zalrira.android.activity.R;
import com.zalrira.android.adapter.CitizenJournalistAdapter;
import com.zalrira.android.constants.Constants;
import com.zalrira.android.model.CJ_State_City;
import com.zalrira.android.model.CJitem;
import com.zalrira.android.util.CircularImageView;
import com.zalrira.android.util.Helper;
import com.zalrira.android.util.JSONParser;
import com.branorex.zalrira.android.activity.ui.activity.MyAsyncTask;
import com.zalrira.android.util.UtilList;
import com.zalrira.menu.images.util.Utils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class CitizenJournalistFragment extends Fragment {

    /**
     * Arguments key for the tab index; onCreate reads it back and appends it to TAG.
     */
    private static final String ARG_POSTION = "index_postion";
    /**
     * Set in onAttach, so it points at the activity this fragment is attached to.
     * onCreateView relies on it already being set.
     */
    private Context mContext;
    public static final String STATE_KEY = "state_key";
    public static final String CITY_KEY = "city_key";
    LinearLayout bottomProgress;
    public static final String STATE_NAME = "state_name";
    /**
     * Marks the CityAndStateCJ launch so onActivityResult can recognise its result.
     */
    private static final int REQUEST_CODE = 101;
    public static final String CITY_NAME = "city_name";
    private static final String ARG_LIST = "DataList";
    TextView choosedCityTxt;
    AlertDialog msgAlert;
    CircularImageView userImageView;
    private CitizenJournalistAdapter mAdapter;
    private ProgressBar progressBar;
    private String mParamType;
    private RelativeLayout mFragmentContainer;
    private String mParamLabel = "";
    TextView mNoInternet;
    private String mParamSubCatLabel = "";
    private int mTabIndex = 0;
    LinearLayout topProgress;
    String TAG = "WebServiceCall";
    SharedPreferences customSharedPreference;
    /**
     * Static, so every instance of this fragment shares one page counter. It is reset to 1 on the
     * first fetch, on an offline restore from cache and on a city change.
     */
    private static int PAGE = 1;
    private static String LIMIT = "10";
    /**
     * Backing list for the adapter. It is reassigned from UtilList or from parsed responses, and
     * the item click handler indexes it by row id.
     */
    private ArrayList<CJitem> mFeedList = new ArrayList<>();
    private LoadMoreListView recyclerView;
    /**
     * URLs already requested for load-more pages, used to drop repeat requests for the same page.
     */
    private ArrayList<String> mUrls = new ArrayList<>();
    int mTotlaSize = 0;
    int mLoadMoreIndex = -1;
    String stateID = "";
    String cityID = "";
    View cityStateView;

    /**
     * Stores pos under ARG_POSTION so it survives re-creation of the fragment through its
     * arguments.
     */
    public static CitizenJournalistFragment newInstance(int pos) {

        CitizenJournalistFragment fragment = new CitizenJournalistFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_POSTION, pos);
        fragment.setArguments(args);
        return fragment;
    }

    public CitizenJournalistFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.e("ADI", "onCreate");
        super.onCreate(savedInstanceState);
        // Only when arguments exist is the tab index appended to TAG; for example, index 2 gives
        // "WebServiceCall2".
        if (getArguments() != null) {
            mTabIndex = getArguments().getInt(ARG_POSTION);
            TAG = TAG + mTabIndex;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_cj_tab_news, container, false);
        mFragmentContainer = (RelativeLayout) rootView.findViewById(R.id.news_detail_fragment_container);
        recyclerView = (LoadMoreListView) rootView.findViewById(R.id.recycler_view);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        mNoInternet = (TextView) rootView.findViewById(R.id.no_internet_label);
        topProgress = (LinearLayout) rootView.findViewById(R.id.top_progress_home);
        bottomProgress = (LinearLayout) rootView.findViewById(R.id.bottom_container_home);
        // Kept in a field because getMoreFeedFromServer reads the saved page from it. That is why
        // it must be set here before any load-more happens.
        customSharedPreference = mContext.getSharedPreferences("myCustomSharedPrefs", Context.MODE_PRIVATE);

        // Offline, the cached list is reused. If it has items, mUrls is emptied and PAGE reset to
        // 1 so load-more continues from page 2. With no cached items, the no-internet label is
        // shown and the top progress hidden.
        if (!Helper.isConnected(mContext)) {
            mFeedList = UtilList.getmFeedList();
            if (mFeedList != null  && mFeedList.size() > 0) {
                if (mUrls != null && mUrls.size() > 0) {
                    mUrls.clear();
                }
                PAGE = 1;

            } else {
                mNoInternet.setVisibility(View.VISIBLE);
                topProgress.setVisibility(View.GONE);
            }

        } else {

            mNoInternet.setVisibility(View.GONE);
            bottomProgress.setVisibility(View.GONE);
        }

        recyclerView.setCacheColorHint(0);

        // Built on whatever mFeedList holds at this point: the cached list when offline, otherwise
        // the initially empty list until the first response arrives.
        mAdapter = new CitizenJournalistAdapter(mContext, CitizenJournalistFragment.this, mFeedList);
        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        // The header is added as the list's first row, so list positions are shifted by one from
        // mFeedList indexes.
        cityStateView = LayoutInflater.from(mContext).inflate(R.layout.citizen_journalists_header, null);
        recyclerView.addHeaderView(cityStateView);
        choosedCityTxt = (TextView) cityStateView.findViewById(R.id.tv_selected_city_and_state_cj);
        userImageView = (CircularImageView) cityStateView.findViewById(R.id.im_user_picture);
        // The label is only overwritten when a saved city name exists; otherwise the layout's
        // default text stays.
        if (Helper.getStringValuefromPrefs(mContext, "user_selected_city_name").length() > 0)
            choosedCityTxt.setText(Helper.getStringValuefromPrefs(mContext, "user_selected_city_name"));
        ImageView chooseCityView = (ImageView) cityStateView.findViewById(R.id.cjLocation);
        chooseCityView.requestFocus();
        RelativeLayout mLayoutContainer = (RelativeLayout) cityStateView.findViewById(R.id.container_post_story);
        mLayoutContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A logged-out user is sent to Login and the host activity finishes. A logged-in
                // user opens the post screen when online, or gets the no-internet dialog when
                // offline.
                if (!Helper.getBooleanValueFromPrefs(mContext, "CJ_LOGIN_Status")) {

                    Intent intent = new Intent(mContext, Login.class);
                    intent.putExtra("origin", "login");
                    mContext.startActivity(intent);
                    getActivity().finish();

                } else {
                    if (Helper.isConnected(mContext)) {
                        Intent intent = new Intent(mContext, CJPostStoryActivity.class);
                        mContext.startActivity(intent);
                    } else showNoInternet();
                }

            }
        });
        chooseCityView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opened for a result; the picked city and state come back in onActivityResult
                // under REQUEST_CODE.
                Intent intent = new Intent(mContext, CityAndStateCJ.class);
                intent.putExtra("allcase", false);
                startActivityForResult(intent, REQUEST_CODE);

            }
        });
        recyclerView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // ListView's header wrapper reports id -1 for header and footer rows, so this
                // check skips them. For data rows the id is used directly as the mFeedList index.
                if ((int) id >= 0) {
                    Intent mIntent = new Intent(view.getContext(), CJPostDetailActivity.class);
                    mIntent.putExtra("selected_article", (Parcelable) mFeedList.get((int) id));
                    mContext.startActivity(mIntent);
                    getActivity().finish();
                }
            }
        });

        recyclerView.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The request is only started here, and onLoadMoreComplete is called straight away
                // rather than on the response. The bottom progress stays visible until the
                // response callback hides it.
                if (Helper.isConnected(mContext)) {
                    getMoreFeedFromServer();
                    recyclerView.onLoadMoreComplete();
                    bottomProgress.setVisibility(View.VISIBLE);
                } else {
                    bottomProgress.setVisibility(View.GONE);

                    showNoInternet();
                }

            }
        });
        Utils.setEventTracking(mContext, new String[]{"", "Citizen Journal", "Citizen Journal", "Citizen Journal"});
        return rootView;

    }

    /**
     * Builds a non-cancelable dialog whose button cancels it through msgAlert, which holds the
     * most recently shown dialog. Any exception while building or showing it is ignored.
     */
    public void showNoInternet() {
        try {
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(mContext);
            builder.setMessage(Constants.NO_INTERNET_CONNECTION_MSG).setCancelable(false).setPositiveButton("ठीक हैं",
                    new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog, final int id) {
                            msgAlert.cancel();
                        }
                    });
            msgAlert = builder.create();
            msgAlert.show();
        } catch (Exception e) {

        }

    }

    public void disableProgressBar() {
        topProgress.setVisibility(View.GONE);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // If the shared cache already has posts, the adapter is rebuilt around them. Otherwise
        // mUrls is emptied so load-more can request pages again.
        mFeedList = UtilList.getmFeedList();
        if (mFeedList != null && mFeedList.size() > 0) {
            addCachedRecylveView();
        } else if (mUrls != null && mUrls.size() > 0) {
            mUrls.clear();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The profile picture is only loaded when a saved image URL exists. The same drawable
        // serves as placeholder and as error image.
        if (Helper.getStringValuefromPrefs(mContext, "User_image").length() > 0)
            Picasso.get().load(Helper.getStringValuefromPrefs(mContext, "User_image")).placeholder(R.drawable.defoult_img)
                    .error(R.drawable.defoult_img).into(userImageView);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Every later use of mContext depends on this assignment having happened.
        mContext = activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Set once the first fetch starts, so the tab becoming visible again does not refetch. It is
     * reset when a response comes back empty, so the next visibility retries.
     */
    boolean arePageLoaded = false;
    boolean areStateCityUrl = false;


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Offline, nothing is fetched and arePageLoaded stays false, so the fetch is tried again
        // the next time the tab becomes visible.
        if (isVisibleToUser && !arePageLoaded) {
            if (Helper.isConnected(mContext)) {

                getFeedFromServer();
                arePageLoaded = true;

            }
        }
    }

    /*
    This method is used to construct url to be hit from the server
     */
    private String getUrl() {

        // Also stores the chosen ids in stateID and cityID as a side effect of building the URL.
        stateID = Helper.getStringValuefromPrefs(mContext, "user_selected_state");
        cityID = Helper.getStringValuefromPrefs(mContext, "user_selected_city");


        StringBuffer url = new StringBuffer();
        // The page comes from the static PAGE and the limit is fixed at 10. For example, PAGE 3,
        // city "12" and state "4" while logged out give the base, then
        // "3&limit=10&catid=1&cityid=12&stateid=4".
        url.append(Constants.getCjFeed() + PAGE + "&limit=10&catid=1");

        // City and state are added only when both ids are non-empty; a single one alone is left
        // out.
        if (stateID.length() > 0 && cityID.length() > 0) {

            url.append("&cityid=");
            url.append(cityID.trim());
            url.append("&stateid=");
            url.append(stateID.trim());
        }
        if (Helper.getBooleanValueFromPrefs(mContext, "CJ_LOGIN_Status")) {

            url.append("&userid=");
            url.append(Helper.getStringValuefromPrefs(mContext, "user_id").trim());
        }

        return url.toString();

    }

    /*<<<<<<<< MANAGE DATA FROM FIRST TIME REQUEST FROM SERVER.>>>>>>>*/
    private void getFeedFromServer() {
        // PAGE is reset before getUrl reads it, so this method always asks for page one.
        PAGE = 1;
        String url = getUrl();
        // When the cache already holds posts, no request is made at all. This is why
        // onActivityResult clears the cache before calling here.
        mFeedList = UtilList.getmFeedList();
        //----Check  Category data already loaded from server------//
        if (mFeedList == null || mFeedList.size() <= 0) {
            //--we will start doInBackground in MyAsyncTask --//
            MyAsyncTask tasker = new MyAsyncTask(mContext, url, false) {
                @Override
                public void onResponseReceived(String mResponse) {
                    System.out.println("********************** " + mResponse);
                    // A posts list rebuilds the adapter, fills the cache and saves page 1. An
                    // empty posts list shows a "no posts for this city and state" alert. A null or
                    // empty response shows the no-internet label and clears arePageLoaded.
                    if (mResponse != null && mResponse.length() > 0) {
                        JSONParser parser = new JSONParser();
                        mFeedList = parser.getCitizenJournalistsPosts(mResponse);
                        if (mFeedList.size() > 0) {
                            addManagerintoRecylveView();
                            topProgress.setVisibility(View.GONE);
                            UtilList.setmFeedList(mFeedList);
                            setScroll("cj", PAGE);
                        } else {
                            topProgress.setVisibility(View.GONE);
                            Helper.showAlertDialog(mContext, "ALERT", "इस शहर और राज्य की कोई पोस्ट उपलब्ध नही है", "OK");
                        }
                    } else {
                        topProgress.setVisibility(View.GONE);
                        mNoInternet.setVisibility(View.VISIBLE);
                        arePageLoaded = false;
                    }
                }
            };
            tasker.execute();


        }
    }

    /**
     * Saves the page under the category key. commit writes synchronously, so the next getInt in
     * getMoreFeedFromServer sees the value.
     */
    public void setScroll(String category, int page) {
        customSharedPreference = mContext.getSharedPreferences("myCustomSharedPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = customSharedPreference.edit();
        editor.putInt(category, page);
        editor.commit();

    }

    private void getMoreFeedFromServer() {

        // The saved "cj" page wins over PAGE. For example, with 2 saved and PAGE at 1, PAGE
        // becomes 2, then 2+1 is not 2, so PAGE becomes 3.
        PAGE++;
        int old_Counter = customSharedPreference.getInt("cj", PAGE);
        if (old_Counter + 1 != PAGE)
            PAGE = old_Counter + 1;
        String url = getUrl();

        // The URL carries the page number, so each page is requested at most once, unless its
        // request fails, until mUrls is cleared on a city change or an empty restore.
        if (!mUrls.contains(url)) {
            mUrls.add(url);
            //--we will start doInBackground in MyAsyncTask --//
            MyAsyncTask tasker = new MyAsyncTask(mContext, url, false) {
                @Override
                public void onResponseReceived(String mResponse) {
                    // The page is saved only on success. If page 3 fails with 2 saved, the next
                    // call moves PAGE to 4, then corrects it to 2+1, so page 3 is requested again.
                    if (mResponse != null && mResponse.length() > 0) {
                        JSONParser parser = new JSONParser();
                        // Appends into the list the current adapter was built on, so
                        // notifyDataSetChanged shows the new rows without a new adapter.
                        mFeedList.addAll(parser.getCitizenJournalistsPosts(mResponse));
                        mAdapter.notifyDataSetChanged();
                        bottomProgress.setVisibility(View.GONE);
                        setScroll("cj", PAGE);
                    } else {
                        mUrls.remove(url);
                        bottomProgress.setVisibility(View.GONE);
                    }
                }
            };
            tasker.execute();


        }
    }

    /**
     * The adapter is rebuilt because mFeedList now refers to the list just parsed, not the one the
     * earlier adapter was given.
     */
    private void addManagerintoRecylveView() {
        topProgress.setVisibility(View.GONE);
        mAdapter = new CitizenJournalistAdapter(mContext, CitizenJournalistFragment.this, mFeedList);
        mAdapter.notifyDataSetChanged();
        recyclerView.setAdapter(mAdapter);

    }

    /**
     * Same rebuild as addManagerintoRecylveView, used for the list restored from UtilList, with
     * the adapter set before notifying.
     */
    private void addCachedRecylveView() {
        topProgress.setVisibility(View.GONE);

        mAdapter = new CitizenJournalistAdapter(mContext, CitizenJournalistFragment.this, mFeedList);
        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

    }

    /**
     * Margins change only when the view's layout params support margins; other views are left
     * untouched.
     */
    private void setMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on the picker's result when it carries a "city_state_cj" value. Offline, the
        // choice is ignored and the label is not updated.
        if (requestCode == REQUEST_CODE && data != null && data.getSerializableExtra("city_state_cj") != null) {
            CJ_State_City cityState = (CJ_State_City) data.getSerializableExtra("city_state_cj");

            if (Helper.isConnected(mContext)) {
                mNoInternet.setVisibility(View.GONE);
                PAGE = 1;
                // Order matters: the cache is cleared so getFeedFromServer does not skip the
                // request, mUrls is cleared so old page URLs can be requested again, and page 1 is
                // saved so load-more restarts from page 2.
                UtilList.setFeedClear();
                mUrls.clear();
                setScroll("cj", PAGE);
                // The adapter is detached so the previous city's posts disappear while the top
                // progress shows during the refetch.
                recyclerView.setAdapter(null);
                mAdapter.notifyDataSetChanged();
                topProgress.setVisibility(View.VISIBLE);
                getFeedFromServer();
                choosedCityTxt.setText(cityState.getName());
                areStateCityUrl = true;
            }
        }
    }
}
