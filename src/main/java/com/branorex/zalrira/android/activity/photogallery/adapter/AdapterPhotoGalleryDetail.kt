/*
 * Shows a list of image paths and their matching HTML captions as one photo row per image.
 * onCreateViewHolder inflates a row and caches its views in NewsViewHolder. onBindViewHolder then
 * sets the page counter and either the title or the caption, starts a Picasso load, and makes taps
 * report the row's position to the listener. The number of rows comes from images, and summary is
 * read at the same index, so summary must be at least as long as images.
 */
package com.branorex.zalrira.android.activity.photogallery.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.utils.Constant
import com.squareup.picasso.Picasso

import java.util.ArrayList

class AdapterPhotoGalleryDetail(
    private val images: ArrayList<String?>,
    private val summary: ArrayList<String?>,
    private val title: String,
    private val imgCount: Int,
    var listener: OnItemClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val VIEW_ITEM = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View
        view = LayoutInflater.from(parent.context).inflate(R.layout.row_photo_detail, parent, false)
        return NewsViewHolder(
            view
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NewsViewHolder) {
            // If summary has no entry at this position, get throws. The catch below then ends the
            // bind silently, and the row keeps whatever was set before the failure.
            try {
                val url = images.get(position)
                // A null caption becomes an empty string so Html.fromHtml always gets a string.
                val desc = summary.get(position) ?: ""

                // The first row shows the gallery title in place of the caption, and every later
                // row shows the caption. With imgCount 5, position 0 reads "1/5" and position 3
                // reads "4/5".
                if (position == 0) {
                    holder.rpd_tv_pages.text = "${position + 1}/${imgCount}"
                    holder.rpd_tv_title.text = title
                    holder.rpd_tv_title.visibility = View.VISIBLE
                    holder.rpd_tv_summary.visibility = View.GONE
                } else {
                    holder.rpd_tv_pages.text = "${position + 1}/${imgCount}"
                    holder.rpd_tv_title.visibility = View.GONE
                    holder.rpd_tv_summary.visibility = View.VISIBLE
                }

                // The fromHtml overload that takes flags exists only from API 24, so older devices
                // use the one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    holder.rpd_tv_summary.text =
                        Html.fromHtml(desc, Html.FROM_HTML_MODE_COMPACT)
                } else {
                    holder.rpd_tv_summary.text = Html.fromHtml(desc)
                }

                // The stored path is always appended to the image base URL, with no check for an
                // absolute address.
                val postImage = Constant.Config.BASE_URL_IMAGE+url
                // When loading into a Target, Picasso hands the placeholder to onPrepareLoad and
                // the error drawable to onBitmapFailed. Both are empty here, so the image view
                // keeps its previous content until a bitmap arrives.
                Picasso.get().load(postImage)
                    .error(R.drawable.ic_placeholder_podcast)
                    .placeholder(R.drawable.ic_placeholder_podcast)
                    .into(object : com.squareup.picasso.Target {
                        override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                            if (bitmap != null) {
                                holder.ivPhoto.setImageBitmap(bitmap)
                            }
                        }

                        override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                        }

                        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                        }
                    }.also { holder.photoTarget = it })

                // The card and the photo both report the position captured when the row was bound.
                holder.rpd_cl_main.setOnClickListener {
                    listener.onClick(position)
                }

                holder.ivPhoto.setOnClickListener {
                    listener.onClick(position)
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun getItemCount(): Int {
        return images.size
    }

    /**
     * Every row uses the same layout, so the view type is constant.
     */
    override fun getItemViewType(position: Int): Int {
        var viewType: Int
        viewType = VIEW_ITEM
        return viewType
    }

    interface OnItemClickListener {
        fun onClick(position: Int)
    }

    class NewsViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var rpd_tv_summary: TextView
        var ivPhoto: AppCompatImageView
        var rpd_tv_title: TextView
        var rpd_cl_main: ConstraintLayout
        var rpd_tv_pages: TextView
        /**
         * This is the Target for the row's current load, and it is replaced on each bind.
         */
        var photoTarget: com.squareup.picasso.Target? = null

        init {
            rpd_tv_summary = v.findViewById(R.id.rpd_tv_summary)
            ivPhoto = v.findViewById(R.id.rpd_iv_photo)
            rpd_tv_title = v.findViewById(R.id.rpd_tv_title)
            rpd_cl_main = v.findViewById(R.id.rpd_cl_main)
            rpd_tv_pages = v.findViewById(R.id.rpd_tv_pages)
        }
    }
}
