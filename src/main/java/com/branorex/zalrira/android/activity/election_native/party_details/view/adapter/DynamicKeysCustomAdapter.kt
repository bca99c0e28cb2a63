/*
 * Binds a mixed list to rows of the dynamickeycardview layout. DynamicModelData items show a
 * cleaned-up name and a value. Doc items show only a candidate name picked by the selected
 * language, and a Doc with no name collapses its row to zero size. After the content is set, each
 * row's background is chosen by position parity and by Helper.getTheme. Tapping a row sends the
 * tag and the raw item to getDetails, and filterList swaps the list and rebinds every row.
 */
package com.branorex.zalrira.android.activity.election_native.party_details.view.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.election_native.canditate_profile.model.top_leaders_candidate.Doc
import com.branorex.zalrira.android.activity.election_native.party_details.datamodel.DynamicModelData
import com.branorex.zalrira.android.activity.utils.Helper

/**
 * A null tag turns off the tap callback. The context must be non-null by the time rows are
 * coloured, because colours are read with context!!.
 */
class DynamicKeysCustomAdapter(private val tag: String?, private val context: Context?, private var docs: List<Any>?, private val getdetails: getDetails) :
        RecyclerView.Adapter<DynamicKeysCustomAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.dynamickeycardview, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Rows are recycled, so the inflated params and visibility are restored first. Otherwise a
        // row collapsed for a nameless Doc would stay hidden when it is reused.
        holder.cardView.layoutParams = holder.cardParams
        holder.cardView.visibility = View.VISIBLE
        if (docs?.get(position) is DynamicModelData) {
            var doc: DynamicModelData = docs?.get(position) as DynamicModelData
            // Both separators become spaces, and only the first character is uppercased; for
            // example "seat-count_total" becomes "Seat count total".
            holder.tvTitle.text = doc.name?.replace("-"," ")?.replace("_"," ")?.capitalize()
            holder.tv_value.text = doc.value?.capitalize()
            holder.tv_value.visibility = View.VISIBLE
        } else if (docs?.get(position) is Doc) {
            var doc: Doc = docs?.get(position) as Doc
            holder.tv_value.setTypeface(holder.tv_value.typeface, Typeface.BOLD)
            // When English is selected the _en name is preferred and _hn is the fallback; the else
            // branch reverses that order.
            if (Helper.isSelectedLanguageEnglish(context)) {
                if (!doc.candidate_name_en.isNullOrEmpty()) {
                    holder.tvTitle.text = doc.candidate_name_en?.capitalize()
                } else if (!doc.candidate_name_hn.isNullOrEmpty()) {
                    holder.tvTitle.text = doc.candidate_name_hn?.capitalize()
                } else {
                    // Zero-by-zero params together with GONE make a Doc with neither name take up
                    // no space in the list.
                    val param = LinearLayout.LayoutParams(0,0)
                    holder.cardView.layoutParams = param
                    holder.cardView.visibility =View.GONE
                }
            } else {
                if (!doc.candidate_name_hn.isNullOrEmpty()) {
                    holder.tvTitle.text = doc.candidate_name_hn?.capitalize()
                } else if (!doc.candidate_name_en.isNullOrEmpty()) {
                    holder.tvTitle.text = doc.candidate_name_en?.capitalize()
                } else {
                    val param = LinearLayout.LayoutParams(0,0)
                    holder.cardView.layoutParams = param
                    holder.cardView.visibility =View.GONE
                }
            }
            // Doc rows show only the title, so the value view is hidden.
            holder.tv_value.visibility = View.GONE
        }
        // Alternate row backgrounds, styled per theme
        if (holder.absoluteAdapterPosition % 2 == 0) {
            if (Helper.getTheme(context)) {
                holder.itemView.setBackgroundColor(ContextCompat.getColor(context!!, R.color.election_layout_dark_bg))
                holder.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.white))
                holder.tvTitle.setTypeface(holder.tv_value.typeface, Typeface.BOLD)
                holder.tv_value.setTextColor(ContextCompat.getColor(context, R.color.white))
            } else {
                holder.itemView.setBackgroundColor(ContextCompat.getColor(context!!, R.color.election_layout_light_bg))
                holder.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.dark_gray))
                holder.tv_value.setTypeface(holder.tvTitle.typeface, Typeface.BOLD)
                holder.tv_value.setTextColor(ContextCompat.getColor(context, R.color.dark_gray))
            }
        } else {
            if (Helper.getTheme(context)) {
                holder.itemView.setBackgroundColor(ContextCompat.getColor(context!!, R.color.black))
            } else {
                holder.itemView.setBackgroundColor(ContextCompat.getColor(context!!, R.color.white))
            }
        }
        // On tap the item is fetched from docs at the position captured during binding, and it is
        // passed on unchanged together with tag.
        holder.cv_webstory_parent.setOnClickListener {
            if (tag != null) {
                docs?.get(position)?.let { item -> getdetails.getDetailsData(tag, item) };
            }
        }
    }

    override fun getItemCount(): Int {
        // docs must be non-null when the count is requested, because its size is read with !!; an
        // empty list gives 0.
        return if (docs?.size!! > 0) docs?.size!! else 0
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var tvTitle: TextView
        var tv_value: TextView
        var cardView: LinearLayout
        var cv_webstory_parent: LinearLayout
        var cardParams: ViewGroup.LayoutParams

        init {
            tvTitle = v.findViewById(R.id.name)
            tv_value = v.findViewById(R.id.value)
            cardView = v.findViewById(R.id.cardView)
            // The inflated params are kept so that binding can undo the zero-size collapse on a
            // recycled row.
            cardParams = cardView.layoutParams
            cv_webstory_parent = v.findViewById(R.id.listcolor)

        }
    }

    /**
     * Implemented by the host, which receives the adapter's tag and the tapped item as whatever
     * type the list holds.
     */
    interface getDetails {
        fun getDetailsData(tag: String, data: Any);
    }
    /**
     * The given list replaces docs as it is, and every row is rebound with no per-item diff.
     */
    fun filterList(filterllist: ArrayList<Any>) {
        docs = filterllist
        notifyDataSetChanged()
    }
}
