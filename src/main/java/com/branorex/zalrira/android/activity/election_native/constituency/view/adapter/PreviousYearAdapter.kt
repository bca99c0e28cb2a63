/*
 * Lists previous results in a RecyclerView, one PreviousYearResultData per row, showing candidate
 * name, party name and vote count. ViewHolder caches the three text views and the constant state
 * of the row's original background. onBindViewHolder fills each text and falls back to "na" when
 * the field is null or empty. It also stripes even rows with a color picked by Helper.getTheme.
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
import com.branorex.zalrira.android.activity.election_native.constituency.model.PreviousYearResultData
import com.branorex.zalrira.android.activity.utils.Helper

class PreviousYearAdapter(private val context: Context?,
                          private val docsArray: List<PreviousYearResultData>?)
    : RecyclerView.Adapter<PreviousYearAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_previous_year, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val feed = docsArray?.get(position)

        // Both branches set the text, so a recycled row never keeps a previous candidate's values,
        // and a null feed also ends in "na".
        if (!feed?.candidateName.isNullOrEmpty()) {
            holder.tvLastYearCandidate.text = feed?.candidateName
        } else {
            holder.tvLastYearCandidate.text = "na"
        }

        if (!feed?.partyName.isNullOrEmpty()) {
            holder.tvLastYearParty.text = feed?.partyName
        } else {
            holder.tvLastYearParty.text = "na"
        }

        if (!feed?.voteCount.isNullOrEmpty()) {
            holder.tvLastYearVote.text = feed?.voteCount
        } else {
            holder.tvLastYearVote.text = "na"
        }

        //====== when position is even,background color should be different
        if (context != null) {
            if (position % 2 == 0) {
                if (Helper.getTheme(context)) {
                    holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.election_layout_dark_bg))
                } else {
                    holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.election_layout_light_bg))
                }
            } else {
                // newDrawable builds a fresh drawable for this view from the saved state instead
                // of reusing one drawable object, and a row with no original background gets null.
                holder.itemView.background = holder.defaultBackground?.newDrawable()
            }
        }
    }

    override fun getItemCount(): Int {
        if (docsArray != null) {
            return if (docsArray.isNotEmpty()) {
                docsArray.size
            } else 0
        } else
            return 0
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var tvLastYearCandidate: TextView = v.findViewById(R.id.tvLastYearCandidate)
        var tvLastYearParty: TextView = v.findViewById(R.id.tvLastYearParty)
        var tvLastYearVote: TextView = v.findViewById(R.id.tvLastYearVote)
        /**
         * Captured when the holder is created, before any bind recolors the row, and null when the
         * layout has no background.
         */
        val defaultBackground = v.background?.constantState
    }
}
