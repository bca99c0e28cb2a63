/*
 * Shows a list of Doc items in a RecyclerView, one card per item with its title and a
 * Picasso-loaded image. Each row is inflated from row_gallery and filled in onBindViewHolder. A
 * tap on the card is passed to the OnItemClickListener with the Doc and its adapter position. A
 * null list makes the adapter empty.
 */
package com.branorex.zalrira.android.activity.photogallery.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.data.model.Doc
import com.branorex.zalrira.android.activity.utils.Constant
import com.squareup.picasso.Picasso

class AdapterGalleryList(private val articleList: ArrayList<Doc>?, private val mContext: Context, var listener: OnItemClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only one view type exists, so every row uses the same layout and holder.
     */
    private val VIEW_ITEM = 1


    override fun getItemViewType(position: Int): Int {
        return VIEW_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val vh: RecyclerView.ViewHolder
        val v = LayoutInflater.from(parent.context).inflate(R.layout.row_gallery, parent, false)
        vh = NewsViewHolder(v)
        return vh
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is NewsViewHolder) {
            return
        }
        // A null list gives getItemCount zero, so a bind only happens when the list is non-null
        // and position is in range.
        val newsItem = articleList?.get(position)
        (holder as NewsViewHolder).tvTitle.text = newsItem!!.title
        // The image URL is always BASE_URL_IMAGE plus imgfile1, for example "a.jpg" becomes
        // BASE_URL_IMAGE + "a.jpg". The same mipmap image is shown while loading and if loading
        // fails.
        Picasso.get().load(Constant.AppPrefences.BASE_URL_IMAGE + newsItem.imgfile1).placeholder(R.mipmap.news_list_image).error(R.mipmap.news_list_image).into((holder as NewsViewHolder).ivPhoto)

        (holder as NewsViewHolder).card.setOnClickListener { listener.onPhotoClick(newsItem, position) }
    }

    override fun getItemCount(): Int {
        return articleList?.size ?: 0
    }

    /**
     * Looks up the title, thumbnail and card views once per inflated row, so rebinding a recycled
     * row does not search the view tree again.
     */
    inner class NewsViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var tvTitle: TextView = v.findViewById<View>(R.id.rg_title) as TextView
        var ivPhoto: ImageView = v.findViewById<View>(R.id.rg_thumb) as ImageView
        var card: CardView = v.findViewById<View>(R.id.rg_article_card) as CardView
    }

    interface OnItemClickListener {
        fun onPhotoClick(doc: Doc, position: Int)
    }
}
