/*
 * Shows a possibly null list of Rec items as bottom-sheet rows, each with a title and a thumbnail
 * loaded by Picasso, and passes row taps to a listener. onCreateViewHolder inflates a row into a
 * CREViewHolder, which looks up its views once; onBindViewHolder then fills those views for a
 * position and sets the click handler.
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
import com.branorex.zalrira.android.activity.data.model.Rec
import com.squareup.picasso.Picasso

class AdapterCREBottomSheet(
    private val fontSize: Int,
    private val recList: List<Rec>?,
    var listener: OnItemClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Gets the whole list plus the tapped index, so the caller picks the item itself.
     */
    interface OnItemClickListener {
        fun onCreItemClick(recList:List<Rec>,position:Int)
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CREViewHolder) {
            // The !! holds because getItemCount reports zero rows for a null list, which leaves
            // nothing to bind.
            val rec = recList!![position]
            holder.rcbsTvTitle.text = rec.getmTitle()
            // Fall back to the placeholder image when the item has no image
            if (rec.getmImage()==null || rec.getmImage()!!.isEmpty()){
                Picasso.get().load(R.mipmap.news_list_image)
                    .placeholder(R.mipmap.news_list_image)
                    .error(R.mipmap.news_list_image)
                    .into(holder.rcbsIvThumb)
            }else{
                val concatenatedImageUrl = rec.getmImage()
                // Otherwise the string goes to Picasso unchanged, and the same fallback image
                // shows while loading and on failure.
                Picasso.get().load(concatenatedImageUrl)
                    .placeholder(R.mipmap.news_list_image)
                    .error(R.mipmap.news_list_image)
                    .into(holder.rcbsIvThumb)
            }
            holder.rcbsLlMain.setOnClickListener {
                listener.onCreItemClick(recList,position)
            }
        }
    }

    inner class CREViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var rcbsLlMain: LinearLayout = view.findViewById(R.id.rcbs_ll_main)
        var rcbsIvThumb: ImageView = view.findViewById(R.id.rcbs_iv_thumb)
        var rcbsTvTitle: TextView = view.findViewById(R.id.rcbs_tv_title)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        // attachToRoot is false because RecyclerView adds the row itself; the parent still
        // supplies the layout params.
        val listItem = inflater.inflate(R.layout.row_cre_bottom_sheet, viewGroup, false)
        return CREViewHolder(listItem)
    }

    override fun getItemCount(): Int {
        return recList?.size ?: 0
    }

    companion object {
        var BASE_URL_IMAGE = "https://images.newsportal.example/images/"
    }
}
