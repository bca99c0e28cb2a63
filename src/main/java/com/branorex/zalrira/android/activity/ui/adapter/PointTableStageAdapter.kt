/*
 * Shows the stages of a point table using the same row layout as the group adapter. The caption is
 * always hidden. For a stage that is marked active and has groups, the nested RecyclerView gets a
 * PointTableGroupAdapter over those groups. Any other stage is left as an empty row.
 */
package com.branorex.zalrira.android.activity.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.data.model.cricket.GroupItem
import com.branorex.zalrira.android.activity.data.model.cricket.StageItem

/**
 * When context is null, nothing is bound, and recycled holders keep their previous content.
 */
class PointTableStageAdapter(
    private val context: Context?,
    private val docs: List<StageItem>,
    private val getlistdata: getDetails1?
) : RecyclerView.Adapter<PointTableStageAdapter.ViewHolder>() {

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {



        var tvStageName: AppCompatTextView = v.findViewById(R.id.tvStageName)
        var rvPointTableStages: RecyclerView = v.findViewById(R.id.rvPointTableStages)

    }

    /**
     * Callback type carrying a StageItem.
     */
    interface getDetails1 {
        fun getDetailsData1(data: StageItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.row_item_point_table, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            if (context != null) {
                val item = docs[position]

                // The caption is hidden and the adapter cleared before any checks. A recycled
                // holder whose new stage is inactive or has no groups therefore shows nothing from
                // the stage it held before.
                holder.tvStageName.visibility = View.GONE
                holder.rvPointTableStages.adapter = null

                if (item?.group != null && item.group.size > 0) {
                    // is_active is compared to "true" ignoring case. "TRUE" qualifies, while null,
                    // an empty string or any other word leaves the row empty.
                    if (!item.is_active.isNullOrEmpty() && item.is_active.equals("true", true)) {



                        holder.rvPointTableStages.layoutManager = LinearLayoutManager(context)
                        holder.rvPointTableStages.itemAnimator = DefaultItemAnimator()
                        // A new group adapter is built on every bind, so its groups always reflect
                        // the current item.
                        val adapter = PointTableGroupAdapter(context, item.group, object :
                            PointTableGroupAdapter.getGroupData {
                            override fun getGroupDetailData(data: GroupItem) {

                            }
                        })
                        holder.rvPointTableStages.adapter = adapter
                    }
                }


            }
        } catch (e: Exception) {
        }
    }

    override fun getItemCount(): Int {
        // Both branches give docs.size, and an empty list yields 0.
        return if (docs.isNotEmpty()) {
            docs.size
        } else {
            0
        }
    }
}
