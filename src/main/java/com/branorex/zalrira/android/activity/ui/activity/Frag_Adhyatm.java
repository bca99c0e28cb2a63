/*
 * Shows a paged list of Adhyatm_Model items from JSONParser.createAdhyatmList in a RecyclerView.
 * The first ten items show at once and the rest are appended when the user scrolls near the
 * bottom. getFeedFromServer runs when the fragment becomes visible: from onCreateView if it is
 * already visible, or from setUserVisibleHint once it is resumed. It splits the result into
 * mFeedList, which the adapter displays, and mRemainingList, which the scroll listener drains in
 * chunks of ten. mActivity, set in onAttach, must be present before loading, because it goes to
 * the parser, the layout manager and the adapter.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.Adhyatm_Model;
import com.branorex.zalrira.android.activity.ui.adapter.AdhyatmAdapter;
import com.branorex.zalrira.android.activity.ui.customviews.SpacesItemDecoration;
import com.branorex.zalrira.android.activity.utils.JSONParser;

import java.util.ArrayList;
import java.util.List;

public class Frag_Adhyatm extends Fragment {
    private int START = 0;
    Activity mActivity;
    private static final String WEB_URL = "web_url";
    String mURL;
    private static final String mKey = "key";
    String m_Key;
    RecyclerView mRecyclerView;
    LinearLayoutManager mLayoutManager;
    TextView tvEmptyView;
    private AdhyatmAdapter mAdapter;
    String tabname = "";
    private boolean loading = false;

    /**
     * Builds a fresh fragment whose arguments carry key under the "key" entry. That entry is later
     * read into m_Key and handed to the adapter as tabname.
     */
    public Frag_Adhyatm newInstance(String key) {
        Frag_Adhyatm mHr_Remedies = new Frag_Adhyatm();
        try {
            Bundle args = new Bundle();
            args.putString(mKey, key);
            mHr_Remedies.setArguments(args);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mHr_Remedies;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads only when the page becomes visible and the fragment is already resumed. A
        // visibility hint that comes earlier is handled by onCreateView instead.
        if (isVisibleToUser) {
            if (isResumed()) {
                if (getArguments() != null) {
                    mURL = getArguments().getString(WEB_URL);
                    m_Key = getArguments().getString(mKey);
                    tabname = m_Key;
                    getFeedFromServer();
                }
            }
        }
    }

    /**
     * mFeedList is the adapter's backing list and mRemainingList holds the items not yet shown.
     * mChunkList holds one chunk at a time while items are appended.
     */
    ArrayList<Adhyatm_Model> mFeedList = new ArrayList<>();
    ArrayList<Adhyatm_Model> mList = new ArrayList<>();
    List<List<Adhyatm_Model>> sublisting = new ArrayList<>();
    List<Adhyatm_Model> mRemainingList = new ArrayList<>();
    List<Adhyatm_Model> mChunkList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.frag_astro, container, false);

        mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        tvEmptyView = (TextView) view.findViewById(R.id.empty_view);
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(1, 2, true, 0));
        // Covers a fragment that is already visible when its view is created, because
        // setUserVisibleHint loads only after the fragment is resumed.
        if (getUserVisibleHint()) {
            if (getArguments() != null) {
                m_Key = getArguments().getString(mKey);
                tabname = m_Key;
                getFeedFromServer();
            }
        }
        /**
         * on scroll listener for recyclerview
         */

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            int visibleItemCount, totalItemCount, firstVisibleItem;

            /**the total number of items in the data set after the last load*/
            private int previousTotal = 0;
            /** The minimum amount of items to have below your current scroll position before loading more.*/
            private int visibleThreshold = 5;


            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops at the very bottom, a synthetic onScrolled call reruns the
                // load check. This pages in the rest even when no further scroll event would
                // trigger it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!recyclerView.canScrollVertically(1)) {
                        onScrolled(recyclerView, 0, 1);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                visibleItemCount = mRecyclerView.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

                // The pending state ends once the item count grows past the last recorded total,
                // which means the previous append has reached the adapter.
                if (loading) {
                    if (totalItemCount > previousTotal) {
                        loading = false;
                        previousTotal = totalItemCount;
                    }
                }
                // Loads more when the unseen items fall within visibleThreshold of the first
                // visible position. For example, with 10 items, 6 on screen and the first visible
                // at 0: 10 - 6 = 4 <= 0 + 5, so the remainder is appended.
                if (!loading && (totalItemCount - visibleItemCount)
                        <= (firstVisibleItem + visibleThreshold)) {

                    // Every remaining item is appended in this one pass, ten at a time. Each chunk
                    // is a copy made by chopped, so clearing it afterwards leaves mFeedList
                    // intact. Clearing mRemainingList, a subList view of mList, also removes those
                    // items from mList, so later scrolls add nothing.
                    if (mRemainingList.size() > 0 || mRemainingList.size() != 0) {
                        mChunkList.clear();
                        List<List<Adhyatm_Model>> sublisting = chopped(mRemainingList, 10);
                        for (int i = 0; i < sublisting.size(); i++) {
                            mChunkList = sublisting.get(i);
                            mFeedList.addAll(mChunkList);
                            mAdapter.notifyDataSetChanged();
                            mChunkList.clear();
                        }
                        mRemainingList.clear();
                    }
                }
            }
        });

        return view;
    }

    /**
     * Rebuilds everything on each call. mList is replaced by a fresh parser result, the first page
     * is copied into mFeedList, and a new layout manager and adapter are installed, so each reload
     * starts paging from the top. An empty result leaves the displayed list and view visibility
     * unchanged.
     */
    private void getFeedFromServer() {

        JSONParser mFeedParser = new JSONParser();

        if (mList.size() > 0) {
            mList.clear();
        }

        mList = mFeedParser.createAdhyatmList(mActivity);

        if (mList.size() > 0) {
            // first page of up to 10 items; the rest is added while scrolling
            int firstPageSize = Math.min(10, mList.size());
            List<Adhyatm_Model> mFirsttList = mList.subList(0, firstPageSize);
            // mRemainingList may be a subList view of the list cleared above, and clearing that view can
            // throw. The catch swallows it.
            try {
                if (mRemainingList.size() > 0) {
                    mRemainingList.clear();
                }
            } catch (Exception e) {
            }

            // This is a live view of mList rather than a copy. For 23 items it spans indices 10 to
            // 22, which is 13 items for the scroll listener to append.
            mRemainingList = mList.subList(firstPageSize, mList.size());

            if (mFeedList.size() > 0) {
                mFeedList.clear();
            }

            mFeedList.addAll(mFirsttList);

            mRecyclerView.setHasFixedSize(true);
            mLayoutManager = new LinearLayoutManager(mActivity);
            mRecyclerView.setLayoutManager(mLayoutManager);
            mAdapter = new AdhyatmAdapter(mFeedList, mActivity, tabname);
            mRecyclerView.setAdapter(mAdapter);


            if (mFeedList.isEmpty()) {
                mRecyclerView.setVisibility(View.GONE);
                tvEmptyView.setVisibility(View.VISIBLE);
            } else {
                mRecyclerView.setVisibility(View.VISIBLE);
                tvEmptyView.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Splits list into consecutive copies of at most L items. For 23 items and L = 10 the parts
     * have sizes 10, 10 and 3, and an empty list yields no parts. Each part is a new ArrayList, so
     * later changes to the source do not reach it. L must be positive, or the loop never advances
     * past index 0.
     */
    static <T> List<List<T>> chopped(List<T> list, final int L) {
        List<List<T>> parts = new ArrayList<List<T>>();
        final int N = list.size();
        for (int i = 0; i < N; i += L) {
            parts.add(new ArrayList<T>(
                    list.subList(i, Math.min(N, i + L)))
            );
        }
        return parts;
    }

    /**
     * Stores the host activity as the Context later given to the parser, the layout manager and
     * the adapter. onDetach does not clear it.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

}
