/*
 * Binds label and value strings at the same index into rows of a RecyclerView, with the row count
 * taken from docsArray alone. ViewHolder caches the row's two text views and its original
 * background. onBindViewHolder fills the texts and adds a male or female icon when the label
 * equals that string resource. It also stripes even rows with a color chosen by Helper.getTheme.
 */
package com.branorex.zalrira.android.activity.election_native.constituency.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.utils.Helper

class ConstitencyDtailsAdapter(
    private val context: Context?,
    private val keysArray: ArrayList<String>?,
    private val docsArray: ArrayList<String>?
) : RecyclerView.Adapter<ConstitencyDtailsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_constituency_detail, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val key = keysArray?.get(position)
        val value = docsArray?.get(position)
        if (!key.isNullOrEmpty()) {
            holder.tvKeys.text = key
        }
        if (!value.isNullOrEmpty()) {
            holder.tvDetails.text = value
            // Clears icons first, since a recycled view may still show the male or female icon
            // from an earlier row.
            holder.tvDetails.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            if (!key.isNullOrEmpty() && key == context?.getString(R.string.male_voters)) {
                holder.tvDetails.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.male_icon_25, 0)
            }
            if (!key.isNullOrEmpty() && key == context?.getString(R.string.female_voters)) {
                holder.tvDetails.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.female_icon_25, 0)
            }
        }
        //====== when position is even,background color should be different
        if (context != null) {
            // Rows 0, 2 and 4 get the striped color, while odd rows restore the saved background,
            // which a recycled view needs after it showed an even row.
            if (position % 2 == 0) {
                if (Helper.getTheme(context)) {
                    holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.election_layout_dark_bg))
                } else {
                    holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.election_layout_light_bg))
                }
            } else {
                holder.itemView.background = holder.defaultBackground
            }
        }
    }

    /**
     * A null or empty docsArray yields 0 rows.
     */
    override fun getItemCount(): Int {
        if (docsArray != null) {
            return if (docsArray.isNotEmpty()) {
                docsArray.size
            } else 0
        } else
            return 0
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var tvKeys: TextView = v.findViewById(R.id.tvKeys)
        var tvDetails: TextView = v.findViewById(R.id.tvDetails)
        /**
         * Read when the holder is created, before any bind changes it, so it is the layout's own
         * background.
         */
        val defaultBackground = v.background
    }
}
