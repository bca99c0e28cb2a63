/*
 * Shows a news list in a RecyclerView, choosing between a personalized listing feed and a state
 * feed from the fragment arguments. onCreateView binds the views, reads the app-wide JSON config
 * and the arguments set by newInstance, then calls one of two fetch methods through
 * MainFragmentViewModel.getDocsList. Both fetches handle the callback the same way: a non-empty
 * result replaces mFeedList and goes through initializeAdapter, while a null or empty result hides
 * the list and shows the no-data text. The adapter is built once, and later results only refresh
 * it.
 */
package com.branorex.zalrira.android.activity.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.branorex.zalrira.android.activity.ZalriraApplication
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.data.model.Docs
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory
import com.branorex.zalrira.android.activity.data.viewmodel.MainFragmentViewModel
import com.branorex.zalrira.android.activity.ui.activity.MainActivity
import com.branorex.zalrira.android.activity.ui.adapter.TopStateNewsAdapter

class MyPersonalizedNewsFragment : Fragment() {
    var mRecyclerView: RecyclerView? = null
    var progressBar: ProgressBar? = null
    var tv_no_data: TextView? = null
    /**
     * Single backing list for the adapter; each successful fetch clears and refills it before
     * handing it on.
     */
    private val mFeedList = ArrayList<Docs>()
    private var mAdapter: TopStateNewsAdapter? = null
    val viewModel: MainFragmentViewModel by viewModels()

    var HOMEJSON: RootJsonCategory? = null
    var subKey: String? = ""
    var type: String? = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_top_state, container, false)
        mRecyclerView = view.findViewById<View>(R.id.aur_padhe_recycler_view) as RecyclerView
        mAdapter = null
        progressBar = view.findViewById<View>(R.id.top_progress_bar) as ProgressBar
        tv_no_data = view.findViewById<View>(R.id.tv_no_data) as TextView
        HOMEJSON = ZalriraApplication.getInstance().mJsonFile
        subKey = arguments?.getString(ARG_ID)
        type = arguments?.getString(ARG_STR_TYPE)
        // Nothing is fetched when the config or its items are null, so the views stay as the
        // layout inflated them.
        if (HOMEJSON != null && HOMEJSON!!.items != null) {
            // The personalized feed is used only when a sub key is present; otherwise the state feed is loaded
            if (!type.isNullOrEmpty() && type.equals("myPersonalizedFeed", true)) {
                // The type check ignores case; with a null or empty sub key the state feed is
                // requested with that same value.
                if (subKey.isNullOrEmpty()) getTopStateFeedFromServer(subKey) else getMyFeedFromServer(subKey!!)
            } else getTopStateFeedFromServer(subKey)
        }
        return view
    }

    companion object {
        private const val ARG_STR_TYPE = "type"
        private const val ARG_ID = "id"
        private const val ARG_CATEGORY = "category"

        /**
         * Packs the values into the arguments bundle that onCreateView reads back, with subKey
         * stored under the id key.
         */
        fun newInstance(strType: String, category: String?, subKey: String?): MyPersonalizedNewsFragment {
            val fragment = MyPersonalizedNewsFragment()
            val args = Bundle()
            args.putString(ARG_CATEGORY, category)
            args.putString(ARG_ID, subKey)
            args.putString(ARG_STR_TYPE, strType)
            fragment.arguments = args
            return fragment
        }
    }

    private fun getTopStateFeedFromServer(categoryId: String?) {
        // The state URL is stateUrl with the category id appended, or with nothing appended when
        // the id is null; for example, id "5" gives stateUrl + "5".
        viewModel.getDocsList(HOMEJSON?.items?.baseUrl, HOMEJSON?.items?.stateUrl + (categoryId ?: "")) { mlist, error ->
            if (mlist != null && mlist.isNotEmpty()) {
                mFeedList.clear()
                mFeedList.addAll(mlist)
                initializeAdapter()
                progressBar?.visibility = View.GONE
                mRecyclerView?.visibility = View.VISIBLE
                tv_no_data?.visibility = View.GONE
            } else {
                mRecyclerView?.visibility = View.GONE
                progressBar?.visibility = View.GONE
                tv_no_data?.visibility = View.VISIBLE
            }
        }
    }

    private fun getMyFeedFromServer(subKey: String) {
        try {
            // Any exception here, including one from the !! on a null baseUrl, is caught and
            // ignored, which leaves the views unchanged. An empty URL from getUrl skips the
            // request.
            val url1 = getUrl(subKey, HOMEJSON?.items?.baseUrl!!)
            if (url1.isNotEmpty()) {
                viewModel.getDocsList(HOMEJSON?.items?.baseUrl,url1) { mlist, error ->
                    if (mlist != null && mlist.isNotEmpty()) {
                        mFeedList.clear()
                        mFeedList.addAll(mlist)
                        initializeAdapter()
                        progressBar?.visibility = View.GONE
                        mRecyclerView?.visibility = View.VISIBLE
                        tv_no_data?.visibility = View.GONE
                    } else {
                        mRecyclerView?.visibility = View.GONE
                        progressBar?.visibility = View.GONE
                        tv_no_data?.visibility = View.VISIBLE
                    }
                }
            }
        } catch (exp: Exception) {
        }
    }

    private fun initializeAdapter() {
        // The first call creates the adapter and wires the layout manager and animator; later
        // calls only notify the existing adapter.
        if (mAdapter != null) mAdapter?.notifyDataSetChanged() else {
            mAdapter = TopStateNewsAdapter(requireActivity(), type)
            mRecyclerView!!.layoutManager = LinearLayoutManager(requireActivity())
            mRecyclerView!!.itemAnimator = DefaultItemAnimator()
            mRecyclerView!!.adapter = mAdapter
        }
        // updateData is posted to the view's message queue, so it runs after the current work on
        // the UI thread rather than inline.
        mRecyclerView?.post { mAdapter?.updateData(mFeedList) }
    }

    /**
     * Builds listing_url + subKey + "&cp=1&rpp=10" from MainActivity.HOMEJSON, not from this
     * fragment's config; baseurl only appears in the log. For example, subKey "abc" yields
     * listing_url + "abc&cp=1&rpp=10". Returns an empty string if building throws.
     */
    private fun getUrl(subKey: String, baseurl: String): String {
        try {
            val url = StringBuffer()
            url.append(MainActivity.HOMEJSON.items.listing_url)
            url.append(subKey)
            url.append("&cp=").append(1)
            url.append("&rpp=").append(10)
            Log.e("URL ## ", baseurl + url.toString())
            return url.toString()
        } catch (e: Exception) {
        }
        return ""
    }
}
