/*
 * Shows a list of news items for one category or for a personalized feed. The choice comes from
 * the fragment arguments and the shared home configuration. onCreateView reads both and picks one
 * of two loaders, and each loader asks the view model for the items. Each loader's callback
 * refills a single list that the adapter displays, then switches between the list and the "no
 * data" text. The adapter is built only when the first non-empty result arrives. Later results
 * refresh that same adapter.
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

/**
 * The fragment's views, its adapter and mFeedList are replaced or refilled by the view model
 * callbacks, so all of them belong to the current view.
 */
class NewsCategoryFragment : Fragment() {
    val viewModel : MainFragmentViewModel by viewModels()
    var HOMEJSON: RootJsonCategory? = null

    var mRecyclerView: RecyclerView? = null

    var progressBar: ProgressBar? = null
    var tv_no_data: TextView? = null

    private var mAdapter: TopStateNewsAdapter? = null

    /**
     * This one list instance is handed to the adapter and then cleared and refilled in place. A
     * refresh only needs notifyDataSetChanged.
     */
    private var mFeedList = arrayListOf<Docs>()

    var subKey: String? = ""
    var type: String? = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val v: View = inflater.inflate(R.layout.fragment_top_state, container, false)
        mRecyclerView = v.findViewById<View>(R.id.aur_padhe_recycler_view) as RecyclerView
        // Clearing the adapter on each new view makes the first result build an adapter for this
        // RecyclerView instead of refreshing one tied to an earlier view.
        mAdapter = null

        progressBar = v.findViewById<View>(R.id.top_progress_bar) as ProgressBar
        tv_no_data = v.findViewById<View>(R.id.tv_no_data) as TextView

        // If this configuration or its items is null, nothing is fetched and no view visibility is
        // changed.
        HOMEJSON = ZalriraApplication.getInstance().mJsonFile

        subKey = arguments?.getString(ARG_ID);
        type = arguments?.getString(ARG_STR_TYPE)
        if (HOMEJSON != null && HOMEJSON!!.items != null) {
            // Type is compared ignoring case. The personalized feed needs a non-empty subKey;
            // otherwise the state feed is loaded, even with a null id.
            if (!type.isNullOrEmpty() && type.equals("myPersonalizedFeed", ignoreCase = true) && !subKey.isNullOrEmpty()) {
                getMyFeedFromServer(subKey!!)
            }else {
                getTopStateFeedFromServer(subKey)
            }
        }
        return v
    }

    private fun getTopStateFeedFromServer(categoryId: String?) {
        // The URL is stateUrl and categoryId joined with no separator, e.g. "S" and "12" give
        // "S12"; a null id adds nothing.
        viewModel.getDocsList(HOMEJSON?.items?.baseUrl,
            "${HOMEJSON?.items?.stateUrl}${categoryId ?: ""}")
        { docslist : List<Docs>?, data : String?  ->
            if (!docslist.isNullOrEmpty()) {
                // Clearing before adding replaces the previous page rather than appending to it.
                mFeedList.clear()
                mFeedList.addAll(docslist)
                if (mAdapter == null) {
                    initializeAdapter()
                } else {
                    mAdapter?.notifyDataSetChanged()
                }
                progressBar?.visibility = View.GONE
                mRecyclerView?.visibility = View.VISIBLE
                tv_no_data?.visibility = View.GONE
            } else {
                // A null or empty result hides the list and shows the "no data" text, whether or
                // not earlier items are still held.
                mRecyclerView?.visibility = View.GONE
                progressBar?.visibility = View.GONE
                tv_no_data?.visibility = View.VISIBLE
            }
        }
    }

    private fun getMyFeedFromServer(subKey: String) {

        try {
            // If baseUrl is null, the !! throws and the catch below ends the method. No request is
            // made and no visibility changes.
            val url = getUrl(subKey, HOMEJSON?.items?.baseUrl!!)
            // getUrl returns an empty string when building fails, and then no request is sent.
            if (url.isNotEmpty()) {
                viewModel.getDocsList(HOMEJSON?.items?.baseUrl,
                    url)
                { docslist : List<Docs>?, data : String?  ->
                if (!docslist.isNullOrEmpty()) {
                    mFeedList.clear()
                    mFeedList.addAll(docslist)
                    if (mAdapter == null) {
                        initializeAdapter()
                    } else {
                        mAdapter?.notifyDataSetChanged()
                    }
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
        } catch (ignored: Exception) {
        }
    }

    /**
     * Only the first call builds the adapter and wires the layout manager and animator; calls
     * after that only refresh.
     */
    private fun initializeAdapter() {
        if (mAdapter != null) {
            mAdapter?.notifyDataSetChanged()
        } else {
            mAdapter = TopStateNewsAdapter(requireActivity(), type)
            mRecyclerView?.layoutManager = LinearLayoutManager(requireActivity())
            mRecyclerView?.itemAnimator = DefaultItemAnimator()
            mRecyclerView?.adapter = mAdapter

            // The data is handed over in a posted task, so it runs after the adapter is attached
            // and the current UI work finishes.
            mRecyclerView?.post {
                mAdapter?.updateData(mFeedList)
            }
        }
    }

    companion object {
        private const val ARG_ID = "id"
        private const val ARG_CATEGORY = "category"
        private const val ARG_STR_TYPE = "type"

        /**
         * Packs the caller's values into arguments; onCreateView reads back the id and type keys.
         */
        fun newInstance(strType: String, category: String?, subKey: String?): NewsCategoryFragment {
            val fragment = NewsCategoryFragment()
            val args = Bundle()
            args.putString(ARG_CATEGORY, category)
            args.putString(ARG_ID, subKey)
            args.putString(ARG_STR_TYPE, strType)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The URL is listing_url, then subKey, then a fixed first page of ten, e.g. subKey "abc" gives
     * listing_url + "abc&cp=1&rpp=10". It reads MainActivity.HOMEJSON, and baseurl is only used in
     * the log line.
     */
    private fun getUrl(subKey: String, baseurl: String): String {
        return try {
            val urltoFetchFeed = StringBuffer()
            urltoFetchFeed.append(MainActivity.HOMEJSON.items.listing_url)
            urltoFetchFeed.append(subKey)
            urltoFetchFeed.append("&cp=")
            urltoFetchFeed.append(1)
            urltoFetchFeed.append("&rpp=10")
            Log.e("URL ## ", "$baseurl$urltoFetchFeed")
            urltoFetchFeed.toString()
        } catch (ignored: Exception) {
            ""
        }
        }
    }
