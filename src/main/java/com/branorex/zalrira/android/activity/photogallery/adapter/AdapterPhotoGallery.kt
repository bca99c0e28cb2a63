/*
 * Shows Docs as cards in a horizontal slider, and is used as the inner list of each
 * AdapterGallerySideMenu row. On every bind it resets the card's margins, sets the title, picks an
 * image URL and loads it with Picasso. A tap on the image, not on the whole card, goes to the
 * OnItemClickListener with the Doc and its position.
 */
package com.branorex.zalrira.android.activity.photogallery.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.data.model.Doc
import com.branorex.zalrira.android.activity.utils.Constant
import com.squareup.picasso.Picasso

class AdapterPhotoGallery(private val articleList: ArrayList<Doc>?, private val mContext: Context, var listener: OnItemClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val VIEW_ITEM = 1


    override fun getItemViewType(position: Int): Int {
        return VIEW_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val vh: RecyclerView.ViewHolder
        val v = LayoutInflater.from(parent.context).inflate(R.layout.news_slider_row, parent, false)
        vh = NewsViewHolder(v)
        return vh
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is NewsViewHolder) {
            return
        }

        // New margins are set on every bind, because a recycled holder may carry the first item's
        // wider margin to another position. The values are in pixels.
        var slider_params = FrameLayout.LayoutParams(FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // The first card gets a 60-pixel start margin and all later cards get 20, so only the
        // start of the slider is inset further.
        if (position == 0) {
            slider_params.setMargins(60, 20, 20, 20)
        } else {
            slider_params.setMargins(20, 20, 20, 20)
        }
        (holder as NewsViewHolder).articleCard.layoutParams = slider_params

        val newsItem = articleList?.get(position)

        (holder as NewsViewHolder).tvTitle.text = newsItem!!.title
        // Absolute image URLs are used as they are; relative paths get the image base URL
        val url: String = if (newsItem.imgfile1 == null || newsItem.imgfile1!!.isEmpty() || !URLUtil.isValidUrl(newsItem.imgfile1)) {
            Constant.AppPrefences.BASE_URL_IMAGE + newsItem.imgfile1
        } else {
            // Reached only when imgfile1 is non-null, non-empty and passes isValidUrl, so the cast
            // cannot fail.
            newsItem.imgfile1 as String
        }
        // The same mipmap image is shown while loading and when loading fails.
        Picasso.get().load(url).placeholder(R.mipmap.news_list_image).error(R.mipmap.news_list_image).into((holder as NewsViewHolder).ivPhoto)

        (holder as NewsViewHolder).ivPhoto.setOnClickListener { listener.onPhotoClick(newsItem, position) }
    }

    override fun getItemCount(): Int {
        return articleList?.size ?: 0
    }

    inner class NewsViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var articleCard: CardView = v.findViewById<View>(R.id.articleCard) as CardView
        var tvTitle: TextView = v.findViewById<View>(R.id.news_slider_label) as TextView
        var ivPhoto: ImageView = v.findViewById<View>(R.id.im_news_slider_image) as ImageView

    }

    interface OnItemClickListener {
        fun onPhotoClick(doc: Doc, position: Int)
    }
}
