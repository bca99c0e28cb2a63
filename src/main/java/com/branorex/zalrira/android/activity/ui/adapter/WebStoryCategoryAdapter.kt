/*
 * Shows web story categories as cards in a RecyclerView, all of one view type. Each bind takes the
 * title from the English or the local category name, according to Helper's language check. It also
 * sets a click handler that passes the item and position to OnItemClickListener, and paints the
 * same gradient behind the card. A null list produces no rows.
 */
package com.branorex.zalrira.android.activity.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.eldalix.gradients.Gradients
import com.eldalix.gradients.WebGradientDrawable
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.data.model.webstory.WebstoryCategoryItem
import com.branorex.zalrira.android.activity.utils.Helper

import java.util.ArrayList

class WebStoryCategoryAdapter(
    private val articleList: ArrayList<WebstoryCategoryItem>?, private val mContext: Context,
    var listener: OnItemClickListener,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val VIEW_ITEM = 1

    /**
     * Every row uses the category layout, so viewType is never consulted.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_webstory_catgeory, parent, false)
        return CategoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CategoryViewHolder) {
            val doc = articleList?.get(position)
            // English selection shows categoryNameEn, otherwise categoryName. An empty name clears
            // the current text.
            if (Helper.isSelectedLanguageEnglish(mContext)) {
                run {
                    val title = doc?.categoryNameEn
                    if (!title.isNullOrEmpty()) {
                        holder.tvTitle.text = title
                    } else {
                        holder.tvTitle.text = ""
                    }
                }
            } else {
                run {
                    val title = doc?.categoryName
                    if (!title.isNullOrEmpty()) {
                        holder.tvTitle.text = title
                    } else {
                        holder.tvTitle.text = ""
                    }
                }
            }
            // The tap sends the item, which may be null, along with the position captured at bind
            // time.
            holder.cv_webstory_parent.setOnClickListener {
                listener.onWebStoryClick(doc, position)
            }
            // Every card gets the aboveTheSky preset from the Gradients library, so all rows share
            // one look.
            var gradientDrawable: WebGradientDrawable? = Gradients.aboveTheSky()
            holder.viewWebstoryGradient.background = gradientDrawable
        }
    }

    override fun getItemCount(): Int {
        return articleList?.size ?: 0
    }

    /**
     * Always VIEW_ITEM, which matches the single layout in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return VIEW_ITEM
    }

    inner class CategoryViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var tvTitle: TextView = v.findViewById(R.id.tv_title_webstory)
        var cv_webstory_parent: CardView = v.findViewById(R.id.cv_webstory_parent)
        var viewWebstoryGradient: View = v.findViewById(R.id.viewWebstoryGradient)

    }

    /**
     * Receives category card taps.
     */
    interface OnItemClickListener {
        fun onWebStoryClick(doc: WebstoryCategoryItem?, position: Int)
    }
}
