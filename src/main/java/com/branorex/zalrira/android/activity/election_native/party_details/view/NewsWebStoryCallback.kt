/*
 * Handles loaded web stories for one party, where position indexes the activity's allPartyData. If
 * no adapter exists yet, a non-empty result is copied into webStoryData and bound to the
 * RecyclerView. Once an adapter exists, a non-empty result only re-shows the section. An empty
 * result then clears the data, hides the section and refreshes the adapter. A null result, or an
 * empty one before any adapter exists, changes nothing.
 */
package com.branorex.zalrira.android.activity.election_native.party_details.view

import android.text.TextUtils
import android.view.View
import com.branorex.zalrira.android.activity.data.model.WebStory

class NewsWebStoryCallback(val activity: PartyDetailsActivity, val position: Int):
    (ArrayList<WebStory>?)->Unit {


    override fun invoke(body: ArrayList<WebStory>?) {

        body?.let {
            if (body.isNotEmpty()) {
                if (activity.adapter == null) {
                    activity.webStoryData?.clear()
                    activity.webStoryData?.addAll(body)
                    // The views stay hidden if webStoryData is null, because addAll then never ran
                    // and the check still sees it as empty.
                    if (!activity.webStoryData.isNullOrEmpty()){
                        activity.binding.rvWebstory?.visibility = View.VISIBLE
                        activity.binding.partyMenifesto?.visibility = View.VISIBLE
                        activity.binding.tvViewMore?.visibility = View.VISIBLE
                    }
                    // The category passed is the party manifesto's web-story category name, or
                    // "All" when that name is null or empty.
                    activity.bindDataToRecyclerViewWebStory(
                        activity.webStoryData,
                        (if (!TextUtils.isEmpty(activity.allPartyData[position].party_manifesto.category_name_webstory)) activity.allPartyData[position].party_manifesto.category_name_webstory else "All")!!
                    )
                } else {
                    activity.binding.tvViewMore?.visibility = View.VISIBLE
                    activity.binding.rvWebstory?.visibility = View.VISIBLE
                    activity.binding.partyMenifesto?.visibility = View.VISIBLE
                }
            } else {
                if (activity.adapter != null) {
                    // When webStoryData is null, an empty list is assigned in its place, so later
                    // code finds a list instead of null.
                    activity.webStoryData?.clear() ?: run { activity.webStoryData = ArrayList() }
                    activity.binding.tvViewMore?.visibility = View.GONE
                    activity.binding.rvWebstory?.visibility = View.GONE
                    activity.binding.partyMenifesto?.visibility = View.GONE
                    activity.adapter?.notifyDataSetChanged()
                }
            }
        }

    }
}
