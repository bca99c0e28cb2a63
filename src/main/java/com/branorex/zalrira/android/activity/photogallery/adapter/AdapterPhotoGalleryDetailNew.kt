/*
 * Shows gallery images as photo rows, each with a page counter, and forwards taps on a row to a
 * listener. onCreateViewHolder inflates a row, and NewsViewHolder caches its views.
 * onBindViewHolder works out each image address and loads it straight into the ImageView. The
 * number of rows comes from images, and summary is read at the same index, so a shorter summary
 * list makes the bind stop inside the catch.
 */
package com.branorex.zalrira.android.activity.photogallery.adapter

import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.utils.Constant
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import java.util.ArrayList

class AdapterPhotoGalleryDetailNew(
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
        view = LayoutInflater.from(parent.context).inflate(R.layout.row_photo_detail_new, parent, false)
        return NewsViewHolder(
            view
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NewsViewHolder) {
            try {
                // A null path becomes an empty string so the prefix check below can run on it.
                val url = images.get(position) ?: ""
                val desc = summary.get(position) ?: ""

                // Both branches hide the title and caption views, so only the counter shows, for
                // example "2/7" at position 1 with imgCount 7. The title text is set on the first
                // row but stays hidden.
                if (position == 0) {
                    holder.rpd_tv_pages.text = "${position + 1}/${imgCount}"
                    holder.rpd_tv_title.text = title
                    holder.rpd_tv_title.visibility = View.GONE
                    holder.tvTitle.visibility = View.GONE
                } else {
                    holder.rpd_tv_pages.text = "${position + 1}/${imgCount}"
                    holder.rpd_tv_title.visibility = View.GONE
                    holder.tvTitle.visibility = View.GONE
                }

                // The caption goes into tvTitle, which the lines above hide. The fromHtml form
                // with flags needs API 24.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    holder.tvTitle.text =
                        Html.fromHtml(desc, Html.FROM_HTML_MODE_COMPACT)
                } else {
                    holder.tvTitle.text = Html.fromHtml(desc)
                }

                // Relative paths are resolved against the image base URL
                var postImage = Constant.Config.BASE_URL_IMAGE+ url
                // A path that starts with "http", checked without regard to case, is loaded as
                // given. An empty or relative path has the base URL put in front, so "img/a.jpg"
                // becomes BASE_URL_IMAGE followed by "img/a.jpg".
                if (url.isEmpty() || !url.startsWith("http", true )){
                    postImage = Constant.Config.BASE_URL_IMAGE+ url
                } else {
                    postImage = url
                }

                // Loading into the ImageView itself lets Picasso show the placeholder during the
                // load and the error image on failure. Both callback methods do nothing.
                Picasso.get().load(postImage)
                    .placeholder(R.mipmap.news_list_image)
                    .error(R.mipmap.news_list_image)
                    .into(holder.ivPhoto, object : Callback{
                        override fun onSuccess() {

                        }

                        override fun onError(e: Exception?) {

                        }
                    })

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

    override fun getItemViewType(position: Int): Int {
        return VIEW_ITEM
    }

    interface OnItemClickListener {
        fun onClick(position: Int)
    }

    class NewsViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var tvTitle: TextView
        var ivPhoto: ImageView
        var rpd_tv_title: TextView
        var rpd_cl_main: ConstraintLayout
        var rpd_tv_pages: TextView

        init {
            // tvTitle is bound to the summary view id, not the title id.
            tvTitle = v.findViewById(R.id.rpd_tv_summary)
            ivPhoto = v.findViewById(R.id.rpd_iv_photo)
            rpd_tv_title = v.findViewById(R.id.rpd_tv_title)
            rpd_cl_main = v.findViewById(R.id.rpd_cl_main)
            rpd_tv_pages = v.findViewById(R.id.rpd_tv_pages)
        }
    }
}
