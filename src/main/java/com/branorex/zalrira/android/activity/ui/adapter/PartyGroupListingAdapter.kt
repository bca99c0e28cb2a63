/*
 * Shows one row per alliance party with its name, won seats, leading seats and their total. The
 * adapter passes each item and the context to ItemViewHolder.bind. bind picks the displayed name
 * from the language setting and writes the seat counts as text.
 */
package com.branorex.zalrira.android.activity.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.election_native.PartyDataAlliance
import com.branorex.zalrira.android.activity.utils.Helper

class PartyGroupListingAdapter(private val context: Context, private var items: List<PartyDataAlliance>) :
    RecyclerView.Adapter<PartyGroupListingAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // Inflation uses the adapter's stored context rather than the parent's.
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_group_party_name, parent, false)
        return ItemViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, context)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ItemViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Views are found by id on every bind rather than cached in the holder.
         */
        fun bind(item: PartyDataAlliance, context: Context) {
            if (Helper.isSelectedLanguageEnglish(context)) {
                // The match ignores case, so SHS or Shs shows SHIVSENA; other English names are
                // shown uppercased.
                if (item.partyNameEn.equals("shs", true)) {
                    view.findViewById<TextView>(R.id.tv_party).text = "SHIVSENA"
                } else {
                    view.findViewById<TextView>(R.id.tv_party).text =
                        item.partyNameEn?.uppercase()
                }
            } else {
                // Outside English, partyName is shown unchanged.
                view.findViewById<TextView>(R.id.tv_party).text = item.partyName
            }
            view.findViewById<TextView>(R.id.tv_won).text = "" + item.partyWonSeat
            view.findViewById<TextView>(R.id.tv_leading).text = "" + item.partyLeadingSeat
            // The total is won plus leading when both are present; for example, 12 won and 5
            // leading shows 17.
            view.findViewById<TextView>(R.id.tv_total_seat).text =
                "" + (item.partyLeadingSeat?.let { leading -> item.partyWonSeat?.plus(leading.toInt()) })
        }
    }
}
