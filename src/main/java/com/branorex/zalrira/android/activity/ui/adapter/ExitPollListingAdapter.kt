/*
 * Shows exit-poll results as a table with one row per agency. Each row is built in code when it is
 * bound: one cell with the agency name goes into ll_agency_data, and one cell per party goes into
 * ll_party_data. Position 0 is styled as the header row. It shows party names on a black
 * background, while later rows show each party's prediction on alternating grey and plain
 * backgrounds. Text colours flip depending on Helper.getTheme, and the language setting from
 * Helper decides which name fields are shown.
 */
package com.branorex.zalrira.android.activity.ui.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.data.model.electionnative.Agency
import com.branorex.zalrira.android.activity.utils.Helper

/**
 * mContext is passed to every bind for fonts, colours and drawables, and each position reads its
 * agency from parties by the same index.
 */
class ExitPollListingAdapter(private val mContext: Context, private val parties: List<Agency>) :
    RecyclerView.Adapter<ExitPollListingAdapter.PartyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PartyViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.row_party_exitpoll, parent, false)

        return PartyViewHolder(view)
    }

    override fun onBindViewHolder(holder: PartyViewHolder, position: Int) {
        // The position is passed along because every styling choice in bind, including header
        // versus data row and grey versus plain, is decided from it.
        holder.bind(parties[position],mContext,position)

    }



    override fun getItemCount(): Int {

        return parties.size
    }

    class PartyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Holds the single agency-name cell, while ll_agency_data's sibling ll_party_data holds
         * one weighted cell per party.
         */
        private val ll_party_data: LinearLayout = itemView.findViewById(R.id.ll_party_data)
        private val ll_agency_data: LinearLayout = itemView.findViewById(R.id.ll_agency_data)

        fun bind(agency: Agency,context: Context,position:Int) {
            // Both fonts are loaded again on every bind. typeface1 is used for the agency cell and
            // for header party cells, and typeface is used for prediction cells in later rows.
            var typeface: Typeface? = ResourcesCompat.getFont(context,R.font.djheaduni)
            var typeface1: Typeface? = ResourcesCompat.getFont(context,R.font.djfeatureuni)
            // Recycled holders still carry the cells from their previous bind, so both containers
            // are emptied first. Without this, cells would pile up on each rebind.
            ll_agency_data.removeAllViews()
            ll_party_data.removeAllViews()
            if(agency != null){
                // Only the exact value "Y" fills the row. Any other value, null included, leaves
                // the row with no cells because both containers were just cleared.
                if (agency.agencyEnable == "Y") {
                    var textview = TextView(context)
                    // Unlike the party names below, a missing name in the chosen language does not
                    // fall back to the other language. It shows as an empty string.
                    textview.text = if(Helper.isSelectedLanguageEnglish(context)) agency.agencyName?:"" else agency.agencyNameHn?:""
                    textview.setAllCaps(true)
                    textview.setMinLines(2)
                    textview.setMaxLines(2)
                    textview.setTextSize(14F)
                    // When getTheme is true, row 0 gets black text and other rows get white. When
                    // it is false the colours are reversed, so the text contrasts with the
                    // header's black background.
                    if (Helper.getTheme(context)) {
                        if (position == 0) {
                            textview.setTextColor(ContextCompat.getColor(context, R.color.black))
                        } else {
                            textview.setTextColor(ContextCompat.getColor(context, R.color.white))
                        }
                    } else {
                        if (position == 0) {
                            textview.setTextColor(ContextCompat.getColor(context, R.color.white))
                        } else {
                            textview.setTextColor(ContextCompat.getColor(context, R.color.black))
                        }
                    }
                    textview.setTypeface(typeface1)
                    textview.gravity= (Gravity.CENTER_VERTICAL or Gravity.LEFT)
                    textview.setPadding(10, 10, 10, 10)
                    // Row 0 gets the black background. After that, even positions are grey and odd
                    // positions are plain: position 1 is plain, 2 is grey, 3 is plain.
                    if (position == 0) {
                        textview.background = ContextCompat.getDrawable(
                            context,
                            R.drawable.background_square_black
                        )
                    } else {
                        textview.background =
                            if (position % 2 == 0) ContextCompat.getDrawable(
                                context,
                                R.drawable.background_square_grey
                            ) else ContextCompat.getDrawable(
                                context,
                                R.drawable.background_square
                            )
                    }

                    var params = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // A fixed height of 130 pixels replaces wrap_content. The padding set next
                    // replaces the earlier 10-pixel padding, leaving 40 on the left and 0 on the
                    // other sides.
                    textview.height = 130
                    textview.setPadding(40, 0, 0, 0)
                    textview.layoutParams = params
                    ll_agency_data.addView(textview)

                    val party = agency.party
                    if (party != null) {
                        // Each party becomes a cell with width 0 and weight 1, so the cells split
                        // the row equally; four parties each get a quarter. Columns line up with
                        // the header only when every agency lists its parties in the same order.
                        for (i in 0 until party.size) {
                            var linearLayout = LinearLayout(context)
                            linearLayout.orientation = LinearLayout.HORIZONTAL
                            if (position == 0) {
                                linearLayout.background = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.background_square_black
                                )
                            } else {
                                if (position % 2 == 0) {
                                    linearLayout.background = ContextCompat.getDrawable(
                                        context,
                                        R.drawable.background_square_grey
                                    )
                                } else {
                                    linearLayout.background =
                                        ContextCompat.getDrawable(context, R.drawable.background_square)
                                }
                            }
                            linearLayout.setPadding(10, 10, 10, 10)
                            linearLayout.gravity= Gravity.CENTER
                            var params = LinearLayout.LayoutParams(
                                0,
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                1.0f
                            )
                            // This overrides the MATCH_PARENT height given above, so each party
                            // cell is 130 pixels tall like the agency cell.
                            params.height = 130
                            linearLayout.layoutParams = params
                            var textview = TextView(context)

                            // The header row shows party names, falling back to the other language
                            // when the preferred one is null. Later rows show the prediction, or
                            // an empty string when it is missing.
                            textview.text =  if (position == 0) {
                                if(Helper.isSelectedLanguageEnglish(context)) party[i]?.partyNameEn?:party[i]?.partyNameHn else party[i]?.partyNameHn?:party[i]?.partyNameEn
                            } else party[i]?.prediction?:""
                            textview.setMinLines(2)
                            textview.setMaxLines(1)
                            textview.setAllCaps(true)
                            textview.setTextSize(14F)
                            if (Helper.getTheme(context)) {
                                if (position == 0) {
                                    textview.setTextColor(ContextCompat.getColor(context, R.color.black))
                                } else {
                                    textview.setTextColor(ContextCompat.getColor(context, R.color.white))
                                }
                            } else {
                                if (position == 0) {
                                    textview.setTextColor(ContextCompat.getColor(context, R.color.white))
                                } else {
                                    textview.setTextColor(ContextCompat.getColor(context, R.color.black))
                                }
                            }
                            // Header party names use the same font as the agency cell, while
                            // prediction values use the other font.
                            if (position == 0) {
                                textview.setTypeface(typeface1)
                            }else{
                                textview.setTypeface(typeface)
                            }
                            textview.gravity=(Gravity.CENTER_VERTICAL
                                    or Gravity.CENTER)
                            val layoutParams =
                                LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )

                            textview.layoutParams = layoutParams
                            linearLayout.addView(textview)
                            ll_party_data.addView(linearLayout)
                        }
                    }
                }
            }

        }

    }

}
