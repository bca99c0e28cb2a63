/*
 * Binds a list of cricket point-table groups to rows inflated from row_item_point_table. Each row
 * has a caption and a nested RecyclerView. When the group has entities, that nested list gets a
 * fresh PointTableViewAdapter, so every group renders as its own small standings table.
 * PointTableStageAdapter creates this adapter once for each active stage. That gives three levels
 * in all: stages, then groups, then team rows.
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
import com.branorex.zalrira.android.activity.utils.SimpleDividerItemDecoration

/**
 * When context is null, onBindViewHolder sets nothing, so the row keeps its layout defaults or
 * whatever a recycled holder last showed.
 */
class PointTableGroupAdapter(
    private val context: Context?,
    private val docs: List<GroupItem>,
    private val getlistdata: getGroupData?
) : RecyclerView.Adapter<PointTableGroupAdapter.ViewHolder>() {

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        var tvStageName: AppCompatTextView = v.findViewById(R.id.tvStageName)
        var rvPointTableStages: RecyclerView = v.findViewById(R.id.rvPointTableStages)
        var viewline_pointtable: View = v.findViewById(R.id.viewline_pointtable)
    }

    /**
     * Callback type carrying a GroupItem. PointTableStageAdapter supplies an empty implementation
     * when it builds this adapter.
     */
    interface getGroupData {
        fun getGroupDetailData(data: GroupItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.row_item_point_table, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Any exception thrown while binding is caught and dropped. The row then stays as far as
        // it got.
        try {
            if (context != null) {
                val item = docs[position]

                // A group with no name gets an empty caption and 10px vertical padding. A named group shows "Group
                // " plus its name, for example "Group A", with 30px top and bottom padding.
                if (item?.name.isNullOrEmpty()) {
                    holder.tvStageName.setText("")
                    holder.tvStageName.setPadding(0, 10, 10, 10)
                } else {
                    holder.tvStageName.visibility = View.VISIBLE
                    holder.tvStageName.setText("Group " + item?.name)
                    holder.tvStageName.setPadding(0, 30, 10, 30)
                }
                holder.viewline_pointtable.visibility = View.VISIBLE



                // The nested table is set up only when the group has at least one entity.
                // Otherwise the inner RecyclerView's adapter is cleared.
                if (item?.entities?.entity != null && item.entities.entity.size > 0) {

                    // A new layout manager and animator are assigned on every bind, replacing any
                    // left on a recycled holder.
                    holder.rvPointTableStages.layoutManager = LinearLayoutManager(context)
                    holder.rvPointTableStages.itemAnimator = DefaultItemAnimator()
                    // Decorations accumulate on a RecyclerView. The count check keeps a rebound
                    // holder from gaining a second divider each time it is reused.
                    if (holder.rvPointTableStages.itemDecorationCount == 0) {
                        holder.rvPointTableStages.addItemDecoration(SimpleDividerItemDecoration(
                            context, R.drawable.line_divider
                        ))
                    }

                    // PointTableViewAdapter adds its own header row, so a group with 4 entities
                    // shows 5 rows in the nested list.
                    val adapter = PointTableViewAdapter(context, item.entities.entity)
                    holder.rvPointTableStages.adapter = adapter
                } else {
                    // Clearing the adapter stops a recycled holder from still showing the previous
                    // group's table.
                    holder.rvPointTableStages.adapter = null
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
