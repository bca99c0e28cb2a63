/*
 * Renders one group's standings as a table. Position 0 is a fixed header row, and each later
 * position shows one EntityItem: team name, matches played, won, lost, points, net run rate and a
 * qualification marker. Backgrounds follow Helper.getTheme: true picks the dark colours, false
 * picks the light or white ones. Both branches of onBindViewHolder set text, size and qualifier
 * visibility, so a holder recycled between header and data rows shows the right labels. Padding
 * and typeface are set only on data rows.
 */
package com.branorex.zalrira.android.activity.ui.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.data.model.cricket.EntityItem
import com.branorex.zalrira.android.activity.utils.Helper

/**
 * movieList holds the entities of a single group, and its order is the row order shown.
 */
class PointTableViewAdapter(
    private val mContext: Context,
    private val movieList: List<EntityItem>
) : RecyclerView.Adapter<PointTableViewAdapter.RowViewHolder>() {


    inner class RowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTeamName: TextView = itemView.findViewById(R.id.tvTeamName)
        val tvMatchPlayed: TextView = itemView.findViewById(R.id.tvMatchPlayed)
        val tvWonMatch: TextView = itemView.findViewById(R.id.tvWonMatch)
        val tvLostMatch: TextView = itemView.findViewById(R.id.tvLostMatch)
        val tvPoints: TextView = itemView.findViewById(R.id.tvPoints)
        val tvQualitied: TextView = itemView.findViewById(R.id.tvQualitied)
        val tvNetRunRate: TextView = itemView.findViewById(R.id.tvNetRunRate)

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.row_pointtable_content, parent, false)
        return RowViewHolder(itemView)
    }

    /**
     * Gives a header cell the header colour for the current theme, with no change to padding.
     */
    private fun setHeaderBg(view: View) {
        if (Helper.getTheme(mContext)) {
            view.setBackgroundResource(R.color.point_table_bg_dark)
        } else {
            view.setBackgroundResource(R.color.point_table_bg_light)
        }
    }

    /**
     * Only data cells get this 20px horizontal and 30px vertical padding. The header branch leaves
     * padding as it is.
     */
    private fun setContentBg(view: View) {
        view.setPadding(20, 30, 20, 30)
        if (Helper.getTheme(mContext)) {
            view.setBackgroundResource(R.color.point_table_content_bg_dark)
        } else {
            view.setBackgroundResource(R.color.white)
        }
    }

    override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
        // The row is chosen from bindingAdapterPosition rather than the position argument. For an
        // ordinary bind of this adapter the two agree.
        val selectedPosition = holder.bindingAdapterPosition

        // Row 0 is the header; data rows are shifted by one
        if (selectedPosition == 0) {
            setHeaderBg(holder.tvTeamName)
            setHeaderBg(holder.tvMatchPlayed)
            setHeaderBg(holder.tvWonMatch)
            setHeaderBg(holder.tvLostMatch)
            setHeaderBg(holder.tvPoints)
            setHeaderBg(holder.tvNetRunRate)

            holder.tvTeamName.text = "Team"
            holder.tvMatchPlayed.text = "Mat"
            holder.tvWonMatch.text = "Won"
            holder.tvLostMatch.text = "Lost"
            holder.tvPoints.text = "Pts"
            holder.tvNetRunRate.text = "NRR"

            holder.tvTeamName.textSize = 18f
            holder.tvMatchPlayed.textSize = 18f
            holder.tvWonMatch.textSize = 18f
            holder.tvLostMatch.textSize = 18f
            holder.tvPoints.textSize = 18f
            holder.tvNetRunRate.textSize = 18f
            // The qualifier column is hidden for the header and made visible again in the data
            // branch.
            holder.tvQualitied.visibility = View.GONE

        } else {
            // For 3 entities, getItemCount is 4. Positions 1, 2 and 3 read indices 0, 1 and 2.
            val item = movieList[selectedPosition - 1]
            holder.tvQualitied.visibility = View.VISIBLE

            // The qualifier cell takes the same theme background as the content cells, but it does
            // not get their padding.
            if (Helper.getTheme(mContext)) {
                holder.tvQualitied.setBackgroundResource(R.color.point_table_content_bg_dark)
            } else {
                holder.tvQualitied.setBackgroundResource(R.color.white)
            }

            setContentBg(holder.tvTeamName)
            setContentBg(holder.tvMatchPlayed)
            setContentBg(holder.tvWonMatch)
            setContentBg(holder.tvLostMatch)
            setContentBg(holder.tvPoints)
            setContentBg(holder.tvNetRunRate)

            // isQualified is compared to "true" ignoring case. Any other value, or null, shows a
            // single space instead of "Q".
            if (!item?.isQualified.isNullOrEmpty() && item.isQualified.equals("true", true)) {
                holder.tvQualitied.text = "Q"
            } else {
                holder.tvQualitied.text = " "
            }
            // Values are shown exactly as the model holds them. A null entity or null
            // sportSpecificKeys sets null text, which leaves the cell blank.
            holder.tvTeamName.text = item?.name
            holder.tvMatchPlayed.text = item?.sportSpecificKeys?.eventsPlayed
            holder.tvWonMatch.text = item?.sportSpecificKeys?.wins
            holder.tvLostMatch.text = item?.sportSpecificKeys?.lost
            holder.tvPoints.text = item?.sportSpecificKeys?.points
            holder.tvNetRunRate.text = item?.sportSpecificKeys?.netRunRate

            // Data rows use 16 and the header uses 18. The property setter interprets these values
            // as sp.
            holder.tvTeamName.textSize = 16f
            holder.tvMatchPlayed.textSize = 16f
            holder.tvWonMatch.textSize = 16f
            holder.tvLostMatch.textSize = 16f
            holder.tvPoints.textSize = 16f
            holder.tvNetRunRate.textSize = 16f

            // The font file is loaded from assets again on every data-row bind. The header branch
            // assigns no typeface.
            val fontMedium = Typeface.createFromAsset(mContext.assets, "fonts/djheaduni.ttf")
            holder.tvTeamName.typeface = fontMedium
            holder.tvMatchPlayed.typeface = fontMedium
            holder.tvWonMatch.typeface = fontMedium
            holder.tvLostMatch.typeface = fontMedium
            holder.tvPoints.typeface = fontMedium
            holder.tvNetRunRate.typeface = fontMedium
        }
    }

    override fun getItemCount(): Int {
        // The extra row is the header, so an empty entity list still shows one row.
        return movieList.size + 1
    }
}
