/*
 * Handles a loaded news list for PartyDetailsActivity by reading and replacing the activity's
 * docList and newsAdapter. A non-empty list is stored and shown in the news RecyclerView. A null
 * or empty list clears the stored items and hides the news section.
 */
package com.branorex.zalrira.android.activity.election_native.party_details.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.branorex.zalrira.android.activity.data.model.Docs
import com.branorex.zalrira.android.activity.ui.adapter.MainListingAdapter

class NewsListCallback(val activity: PartyDetailsActivity): (ArrayList<Any>?)->Unit {

    override fun invoke(body: ArrayList<Any>?) {
        if (body != null && body.size > 0) {
            activity.binding.news?.visibility = View.VISIBLE
            activity.binding.newsRecyclerView?.visibility = View.VISIBLE
            // The first item is switched to the big-image layout; if it is not a Docs, the cast
            // fails silently and nothing changes.
            try {
                (body[0] as Docs).mUiType = "bigImage"
            } catch (ex: Exception) {
            }
            activity.docList = body
            // The existing adapter is only refreshed when it exists and the list has over 20
            // items; for example, 15 items always builds a new adapter.
            if (activity.newsAdapter != null && activity.docList?.size!! > 20) {
                activity.newsAdapter?.notifyDataSetChanged()
            } else {
                activity.binding.newsRecyclerView?.layoutManager = LinearLayoutManager(activity)
                activity.newsAdapter = MainListingAdapter(
                    activity.docList,
                    activity,
                    activity.binding.newsRecyclerView,
                    "", "", null
                )
                activity.binding.newsRecyclerView?.adapter = activity.newsAdapter
            }
        } else {
            try {
                activity.docList?.clear()
                activity.newsAdapter?.notifyDataSetChanged()
                activity.binding.news?.visibility = View.GONE
                activity.binding.newsRecyclerView?.visibility = View.GONE
            } catch (ex: Exception) {
            }
        }
    }
}
