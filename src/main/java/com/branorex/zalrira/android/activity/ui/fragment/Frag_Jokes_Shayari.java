/*
 * Loads a text feed from a server path, parses it with JSONParser using the key from the fragment
 * arguments, and shows it in a two-column RecyclerView grid in pages of ten. A request starts from
 * onCreateView when the fragment is already marked visible, or later from setUserVisibleHint when
 * it becomes visible while resumed; both read the same two arguments and check connectivity first.
 * The Retrofit callback passes JSON text to createMyStringReqSuccessListener, which splits the
 * items into ten-item pages, shows the first page and builds the adapter over mFeedList. The
 * scroll listener then appends the remaining pages to that same list.
 */
package com.branorex.zalrira.android.activity.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.J_S_Model;
import com.branorex.zalrira.android.activity.network.Retrofit.ApiInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient;
import com.branorex.zalrira.android.activity.ui.activity.MainActivity;
import com.branorex.zalrira.android.activity.ui.adapter.Jokes_ShayariAdapter;
import com.branorex.zalrira.android.activity.ui.customviews.SpacesItemDecoration;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.branorex.zalrira.android.activity.utils.JSONParser;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Frag_Jokes_Shayari extends Fragment {
    private RecyclerView mRecyclerView;
    private Jokes_ShayariAdapter mAdapter;
    /**
     * The adapter wraps this very list, so items appended here appear once notifyDataSetChanged is
     * called.
     */
    private ArrayList<J_S_Model> mFeedList = new ArrayList<J_S_Model>();
    private Context context;
    private LinearLayout LoadMoreProgressBar;
    private int START = 0;
    /**
     * Bundle keys shared by newInstance and the two places that read the arguments.
     */
    private static final String mKey = "key", WEB_URL = "web_url";
    private String m_Key;
    private String mURL;

    private LinearLayout initialProgressBar;

    private boolean loading = false;
    private GridLayoutManager mGridLayoutManager;
    private TextView tvEmptyView;
    /**
     * The feed split into pages of ten items, rebuilt on each successful response.
     */
    private List<List<J_S_Model>> sublisting = new ArrayList<List<J_S_Model>>();
    /**
     * Holds the same page lists as sublisting only when there are more than three pages; otherwise
     * it stays empty and the scroll listener falls back to sublisting.
     */
    private List<List<J_S_Model>> afterupdatesublisting = new ArrayList<List<J_S_Model>>();
    /**
     * Points at whichever page list is being copied, so clearing it empties that stored page too,
     * because it is the same object.
     */
    private List<J_S_Model> mTemp = new ArrayList<J_S_Model>();
    /**
     * The full parsed feed from the latest response.
     */
    private ArrayList<J_S_Model> mList = new ArrayList<J_S_Model>();

    private boolean isViewShown = false;

    /**
     * Builds a new fragment whose arguments carry the feed path under WEB_URL and the parser key
     * under mKey; the receiver's own state is not used.
     */
    public Frag_Jokes_Shayari newInstance(String mSTR_Url, String mKey) {
        Frag_Jokes_Shayari fragment = new Frag_Jokes_Shayari();
        Bundle bundle;
        try {
            bundle = new Bundle();
            bundle.putString(this.mKey, mKey);
            bundle.putString(WEB_URL, mSTR_Url);
            fragment.setArguments(bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Requiring the resumed state keeps a hint that arrives before onCreateView, while the
        // progress bars are still null, from starting a request; onCreateView handles that case
        // itself.
        if (isVisibleToUser && isResumed()) {
            if (getArguments() != null) {
                mURL = getArguments().getString(WEB_URL);
                m_Key = getArguments().getString(mKey);
                if (Helper.isConnected(getActivity())) {
                    initialProgressBar.setVisibility(View.VISIBLE);
                    LoadMoreProgressBar.setVisibility(View.GONE);
                    // Each time the page becomes visible again the feed is fetched anew and the
                    // shown list is replaced.
                    getFeedFromServer(mURL);
                } else {
                    initialProgressBar.setVisibility(View.GONE);
                    LoadMoreProgressBar.setVisibility(View.GONE);
                    // No internet dialog code here
                    Helper.showAlertDialog(getActivity(), Constant.AppUtilsMsg.ALERT, Constant.AppUtilsMsg.NO_INTERNET,
                            "OK");
                }
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflating view and initializing all the views which is in XML
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        final View view = inflater.inflate(R.layout.frag_jokes, container, false);

        /**
         * Find all view
         */
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        LoadMoreProgressBar = (LinearLayout) view.findViewById(R.id.bottom_progress);
        initialProgressBar = (LinearLayout) view.findViewById(R.id.top_progress);
        tvEmptyView = (TextView) view.findViewById(R.id.empty_view);

        // spacing decoration for a grid with 2 columns
        int spanCount = 2;
        // The spacing is read in pixels from a dimension resource and passed to the item
        // decoration together with the column count.
        int spacing = getResources().getDimensionPixelSize(R.dimen.spacing);

        mRecyclerView.addItemDecoration(new SpacesItemDecoration(spanCount, spacing, true, 0));

        // Handles a fragment that is already visible when created, where setUserVisibleHint may
        // have run before isResumed was true.
        if (this.getUserVisibleHint() && getArguments() != null) {
            mURL = getArguments().getString(WEB_URL);
            m_Key = getArguments().getString(mKey);

            if (Helper.isConnected(getActivity())) {
                initialProgressBar.setVisibility(View.VISIBLE);
                LoadMoreProgressBar.setVisibility(View.GONE);
                getFeedFromServer(mURL);
            } else {
                initialProgressBar.setVisibility(View.GONE);
                LoadMoreProgressBar.setVisibility(View.GONE);
                // No internet dialog code here
                Helper.showAlertDialog(getActivity(), Constant.AppUtilsMsg.ALERT, Constant.AppUtilsMsg.NO_INTERNET,
                        "OK");
            }
        }
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int previousTotal = 0; // The total number of items in the dataset after the last load
            // The number of items from the end of the list at which appending is triggered.
            private int visibleThreshold = 5;
            int firstVisibleItem, visibleItemCount, totalItemCount;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // scroll listener for reached last item
                // if scrolled to the bottom of recyclerview
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
                    onScrolled(recyclerView, 0, 1);
                }
            }

            @Override
            public void onScrolled(final RecyclerView recyclerView, int dx, final int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The grid manager set in the success handler is a subclass of
                // LinearLayoutManager, so this cast holds.
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                visibleItemCount = mRecyclerView.getChildCount();
                totalItemCount = linearLayoutManager.getItemCount();
                firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                // Once the item count has grown past the count seen at the last load, the loading
                // flag is released and the new total is kept.
                if (loading && totalItemCount > previousTotal) {
                    loading = false;
                    previousTotal = totalItemCount;
                }

                // Triggers when at most visibleThreshold items lie below the visible window; for
                // example, with 10 items, 6 on screen and the first at position 0, 10 - 6 = 4 <= 0
                // + 5, so it triggers at once.
                if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
                    /**
                     * Progress bar visible
                     */
                    LoadMoreProgressBar.setVisibility(View.VISIBLE);
                    // Pages from afterupdatesublisting are used when it holds any, otherwise pages
                    // from sublisting.
                    if (afterupdatesublisting.size() > 0 || afterupdatesublisting.size() != 0) {
                        mTemp.clear();
                        // Starts at page 1 because page 0 is already shown. Each page is appended
                        // and then cleared through mTemp, so a later trigger finds only empty
                        // pages and adds nothing. With 45 items, the first trigger appends pages 1
                        // to 4, which is 35 items, for 45 shown.
                        for (int i = 1; i < afterupdatesublisting.size(); i++) {
                            mTemp = afterupdatesublisting.get(i);
                            mFeedList.addAll(mTemp);
                            mTemp.clear();
                            mAdapter.notifyDataSetChanged();
                            // One delayed hide is posted per page, and each hides the bottom
                            // progress bar 3000 ms later.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    LoadMoreProgressBar.setVisibility(View.GONE);
                                }
                            }, 3000);
                        }
                    } else {
                        if (sublisting.size() > 0 || sublisting.size() != 0) {
                            mTemp.clear();
                            // The same append for feeds of at most three pages; for example, 25
                            // items give pages of 10, 10 and 5, and pages 1 and 2 add 15 items.
                            for (int i = 1; i < sublisting.size(); i++) {
                                mTemp = sublisting.get(i);
                                mFeedList.addAll(mTemp);
                                mTemp.clear();
                                mAdapter.notifyDataSetChanged();
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        LoadMoreProgressBar.setVisibility(View.GONE);
                                    }
                                }, 3000);
                            }
                        }
                    }
                }
            }
        });
        return view;
    }

    /**
     * Hit web service and fetch string data using retrofit
     */
    private void getFeedFromServer(String mSTR_Url) {
        /**
         * Create handle for the RetrofitInstance interface
         */
        String mURl;
        // A non-empty path is requested against the feed host (this machine's server, from the setting
        // stand_in_server). A null or empty path falls back to the base URL in MainActivity.HOMEJSON.
        if (mSTR_Url != null && !TextUtils.isEmpty(mSTR_Url)) {
            mURl = getString(R.string.stand_in_server);
        } else {
            mURl = MainActivity.HOMEJSON.items.baseUrl;
        }
        // A client is built for the chosen base URL, and the path is requested with the body typed
        // as Object.
        ApiInterface retrofitInterface =
                RestHttpApiClient.getClient(mURl).create(ApiInterface.class);
        Call<Object> call = retrofitInterface.getStringResponse(mSTR_Url);

        /**
         * Calling JSON
         */
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // Non-2xx responses are handled like a failed request.
                if (response.isSuccessful()) {
                    Gson gson = new Gson();
                    // The body is turned back into JSON text with Gson because the success handler
                    // and JSONParser work on a string.
                    String json = gson.toJson(response.body());
                    createMyStringReqSuccessListener(json);
                } else {
                    createMyReqErrorListener();
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                createMyReqErrorListener();
            }
        });

    }

    private void createMyStringReqSuccessListener(String response) {
        if (response != null) {
            /**
             * Show content from JSON on UI
             */
            JSONParser object = new JSONParser();

            // The old list is cleared before the parser result replaces the reference.
            if (mList.size() > 0) {
                mList.clear();
            }
            // m_Key from the arguments is passed to the parser along with the JSON text.
            mList = object.parseJSONData(response, m_Key, getActivity());

            // With an empty parse result nothing below runs, so the views keep their current
            // state.
            if (mList.size() > 0) {
                initialProgressBar.setVisibility(View.GONE);

                // Both page lists are emptied so that pages from an earlier response do not mix
                // with the new ones.
                if (sublisting.size() > 0) {
                    sublisting.clear();
                }

                if (afterupdatesublisting.size() > 0) {
                    afterupdatesublisting.clear();
                }

                // split the feed into pages of 10 items
                for (int i = 0; i < mList.size(); ) {
                    // Each page is copied out of the subList view, so it stays valid when mList is
                    // later cleared; 23 items give the ranges 0 to 10, 10 to 20 and 20 to 23.
                    List<J_S_Model> sublist = mList.subList(i, Math.min(i + 10, mList.size()));
                    sublisting.add(new ArrayList<J_S_Model>(sublist));
                    i = i + 10;
                }
                Log.d("ListSize", sublisting.size() + "");
                if (sublisting.size() > 0 || sublisting.size() != 0) {
                    if (mTemp.size() != 0) {
                        mTemp.clear();
                    }
                    // With more than three pages, every page moves into afterupdatesublisting,
                    // and its first page is shown first. With 45 items that is items 0 to 9. With
                    // three or fewer pages, page 0 is shown.
                    if (sublisting.size() > 3) {
                        for (int i = 0; i < sublisting.size(); i++) {
                            afterupdatesublisting.add(sublisting.get(i));
                        }
                        mTemp = afterupdatesublisting.get(0);
                    } else {
                        mTemp = sublisting.get(0);
                    }
                }
                // The shown list is emptied and then refilled with the first page only.
                if (mFeedList.size() > 0) {
                    mFeedList.clear();
                }
                (mFeedList).addAll(mTemp);

                // A new grid layout manager and a new adapter are made on every successful
                // response; the adapter wraps mFeedList itself, which the scroll listener later
                // grows.
                mRecyclerView.setHasFixedSize(true);
                // set a GridLayoutManager with 2 columns
                mGridLayoutManager = new GridLayoutManager(getActivity(), 2);
                mRecyclerView.setLayoutManager(mGridLayoutManager);

                // create lists adapter and attach to list view
                mAdapter = new Jokes_ShayariAdapter(mFeedList, getActivity());
                mRecyclerView.setAdapter(mAdapter);

                //Change the visibility of loading and list if feed is there
                if (mFeedList.isEmpty()) {
                    mRecyclerView.setVisibility(View.GONE);
                    tvEmptyView.setVisibility(View.VISIBLE);
                } else {
                    mRecyclerView.setVisibility(View.VISIBLE);
                    tvEmptyView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Hides the top progress bar; the empty view replaces the grid only when nothing is shown yet,
     * so a failed refresh keeps the earlier items visible.
     */
    private void createMyReqErrorListener() {
        initialProgressBar.setVisibility(View.GONE);
        if (mFeedList.isEmpty()) {
            mRecyclerView.setVisibility(View.GONE);
            tvEmptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        context = activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
