/*
 * Shows OBRecommendation items in a RecyclerView, one inflated row per item with title, source
 * name, thumbnail and an optional disclosure icon. Row and icon clicks go to the
 * OnItemClickListener along with the whole list and the bound position, so the receiver looks up
 * the item itself. Images load through Picasso, with a bundled mipmap as placeholder and fallback.
 * A null list counts as empty.
 */
package com.branorex.zalrira.android.activity.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.branorex.zalrira.android.activity.R
import com.outbrain.OBSDK.Entities.OBRecommendation
import com.squareup.picasso.Picasso

class AdapterOutBrainRecommendation(
    private val recList: List<OBRecommendation>?,
    var listener: OnItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Both callbacks receive the full list plus a position instead of the single recommendation.
     */
    interface OnItemClickListener {
        fun onOutbrainItemClick(recList: List<OBRecommendation>?, position: Int)
        fun onOutbrainDiscloserItemClick(recList: List<OBRecommendation>?, position: Int)
    }
    inner class CREViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var obMain: LinearLayout = view.findViewById(R.id.obAdMain)
        var obThumb: ImageView = view.findViewById(R.id.obAdThumb)
        var obTitle: TextView = view.findViewById(R.id.obAdTitle)
        var obSource: TextView = view.findViewById(R.id.obAdSource)
        var obDisclosureImageView: ImageView = view.findViewById(R.id.obDisclosureImageView)
    }

    /**
     * Every row uses the same layout and holder type, whatever the viewType.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.outbrain_article_detail_list_row, viewGroup, false)
        return CREViewHolder(itemView)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is CREViewHolder) {
            // The non-null assertion is reached only when getItemCount reported items, which
            // requires recList to be non-null.
            val recommendation = recList!![position]
            viewHolder.obTitle.text = recommendation.content
            viewHolder.obSource.text = recommendation.sourceName
            val thumbnail = recommendation.thumbnail
            // A null or empty URL loads the bundled mipmap directly. Otherwise the URL is loaded,
            // with that mipmap shown while loading and on error.
            if (thumbnail.url == null || thumbnail.url.isEmpty()) {
                Picasso.get().load(R.mipmap.news_list_image)
                    .placeholder(R.mipmap.news_list_image).error(R.mipmap.news_list_image)
                    .into(viewHolder.obThumb)
            } else {
                Picasso.get().load(thumbnail.url).placeholder(R.mipmap.news_list_image)
                    .error(R.mipmap.news_list_image)
                    .into(viewHolder.obThumb)
            }

            // The icon appears only for paid recommendations that also ask for the disclosure
            // icon.
            if (recommendation.isPaid() && recommendation.shouldDisplayDisclosureIcon()) {
                        Picasso.get().load(recommendation.disclosure.iconUrl)
                            .into(viewHolder.obDisclosureImageView)
                        viewHolder.obDisclosureImageView.setOnClickListener(object : View.OnClickListener{
                            override fun onClick(v: View?) {
                                listener.onOutbrainDiscloserItemClick(recList, position)
                            }
                        })

                    } else {
                        // Holders are recycled, so a row that once showed a disclosure icon has
                        // its pending load cancelled, its image cleared and its click handler
                        // removed. Without this, the old icon and handler would stay on the row.
                        Picasso.get().cancelRequest(viewHolder.obDisclosureImageView)
                        viewHolder.obDisclosureImageView.setImageDrawable(null)
                        viewHolder.obDisclosureImageView.setOnClickListener(null)
                    }

                    // The position is captured at bind time, so a click reports the index the row
                    // had when it was last bound.
                    viewHolder.obMain.setOnClickListener(object : View.OnClickListener{
                        override fun onClick(v: View?) {
                            listener.onOutbrainItemClick(recList, position)
                        }
                    })
                }
            }


    /**
     * Returns 0 for a null list, so no rows are bound.
     */
    override fun getItemCount(): Int {
        return recList?.size ?: 0
    }
}
