/*
 * Shows a horizontal-style list of Doc cards, each with a title and an image, and reports taps on
 * the image to the listener together with the Doc. onCreateViewHolder inflates a slider row, and
 * onBindViewHolder fills it from articleList at the bound position. A null articleList gives zero
 * items, so no row is ever bound in that case.
 */
package com.branorex.zalrira.android.activity.photogallery.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.data.model.Doc
import com.branorex.zalrira.android.activity.utils.Constant
import com.squareup.picasso.Picasso

import java.util.ArrayList

class AdapterPhotoGalleryNew(
    private val articleList: ArrayList<Doc>?,
    private val mContext: Context,
    var listener: OnItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val VIEW_ITEM = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View
        view = LayoutInflater.from(parent.context).inflate(R.layout.app_gallery_slider_row, parent, false)
        return NewsViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NewsViewHolder) {
            // Only the first card gets 20 pixels of left content padding. Every other card has its
            // padding reset to zero, so a recycled card does not keep the first card's padding.
            if (position == 0) {
                holder.articleCard.setContentPadding(20,0,0,0)
            } else {
                holder.articleCard.setContentPadding(0,0,0,0)
            }

            // The not-null assertion holds because getItemCount returns 0 whenever articleList is
            // null.
            val currentDoc = articleList!![position]

            holder.tvTitle.text = (currentDoc.title)

            val url: String
            // The image value is used as is only when URLUtil accepts it as a URL. Anything else,
            // including an empty value, gets the base URL from Constant.AppPrefences put in front.
            if (currentDoc.imgfile1 == null || currentDoc.imgfile1.length == 0 || !URLUtil.isValidUrl(currentDoc.imgfile1))
                url = Constant.AppPrefences.BASE_URL_IMAGE + currentDoc.imgfile1
            else
                url = currentDoc.imgfile1

                Picasso.get().load(url)
                    .placeholder(R.mipmap.news_list_image)
                    .error(R.mipmap.news_list_image)
                    .into(holder.ivPhoto)

            // The listener gets the Doc itself along with its position.
            holder.ivPhoto.setOnClickListener {
                listener.onPhotoClick(currentDoc, position)
            }
        }
    }

    override fun getItemCount(): Int {
        return articleList?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        var viewType: Int
        viewType = VIEW_ITEM
        return viewType
    }

    interface OnItemClickListener {
        fun onPhotoClick(doc: Doc, position: Int)
    }

    class NewsViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var tvTitle: TextView
        var ivPhoto: ImageView
        var articleCard: CardView

        init {
            tvTitle = v.findViewById(R.id.news_slider_label)
            ivPhoto = v.findViewById(R.id.im_news_slider_image)
            articleCard = v.findViewById(R.id.articleCard)
        }
    }
}
