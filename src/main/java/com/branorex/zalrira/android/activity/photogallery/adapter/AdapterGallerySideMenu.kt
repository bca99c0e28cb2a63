/*
 * Shows gallery sections, one row per Gallery key of a LinkedHashMap. Each row holds its own
 * horizontal RecyclerView that shows the Docs mapped to that key through AdapterPhotoGallery. Row
 * positions follow the key order copied at construction. A row's read-more link appears only when
 * its read_more flag is "1", and a tap on it reports the whole key list with the row position. A
 * tap on a photo in a row's inner list opens ActivityPhotoGallery with that section's Docs and the
 * tapped index.
 */
package com.branorex.zalrira.android.activity.photogallery.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.data.model.Doc
import com.branorex.zalrira.android.activity.data.model.photogallery.sidemenu.Gallery
import com.branorex.zalrira.android.activity.photogallery.adapter.activity.ActivityPhotoGallery

class AdapterGallerySideMenu(private val mContext: Context, private val mHashMAp: LinkedHashMap<Gallery, ArrayList<Doc>>, private val mOnReadMoreClickedListener: OnReadMoreClickedListener,
                             private val mOnSeriesCategoryClickedListener: OnSeriesCategoryClickedListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val VIEW_ITEM = 1
    /**
     * Holds a copy of the map's keys in insertion order, so a row position can be turned into a
     * key. Keys added to the map later do not appear here.
     */
    private val catGalleryList: ArrayList<Gallery>


    init {
        val mapKeys = mHashMAp.keys
        catGalleryList = ArrayList(mapKeys)
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val vh: RecyclerView.ViewHolder
        val v = LayoutInflater.from(parent.context).inflate(R.layout.row_gallery_item_list, parent, false)
        vh = GallerySliderViewHolder(v)
        return vh
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is GallerySliderViewHolder) {
            return
        }
        // The check ignores case, and any value other than "1" hides the link.
        if (catGalleryList[position].read_more.equals("1", ignoreCase = true)) {
            (holder as GallerySliderViewHolder).readMore.visibility=View.VISIBLE
            // Setting a click listener also makes the view clickable again, so this undoes the
            // non-clickable state a recycled row may carry from the else branch.
            holder.readMore.setOnClickListener {
                mOnReadMoreClickedListener.OnReadMoreClicked(catGalleryList, position)
            }
        } else {
            (holder as GallerySliderViewHolder).readMore.visibility=View.GONE
            (holder as GallerySliderViewHolder).readMore.isFocusable=false
            (holder as GallerySliderViewHolder).readMore.isClickable=false
        }
        (holder as GallerySliderViewHolder).tvTitle.text = catGalleryList[position].sub_label

        // A new inner adapter is built on every bind from the Docs mapped to this row's key. If
        // the map has no Docs for the key, the inner list shows no items.
        val sliderAdapter = AdapterPhotoGallery(mHashMAp[catGalleryList[position]], mContext, object : AdapterPhotoGallery.OnItemClickListener {
            override fun onPhotoClick(doc: Doc, positn: Int) {
                // The "position" extra is the photo's index inside this section (positn), not the
                // section row. The row position in the extras comes from the bind-time value
                // captured by this listener.
                mContext.startActivity(Intent(mContext, ActivityPhotoGallery::class.java)
                        .putExtra("cat_label_en", "Side Menu")
                        .putExtra("cat_label", "Side Menu")
                        .putExtra("sub_label", catGalleryList[position].sub_label)
                        .putParcelableArrayListExtra("gallery_data", mHashMAp[catGalleryList[position]])
                        .putExtra("isfromnotification", false)
                        .putExtra("position", positn)
                        .setAction(""))

            }
        })
        (holder as GallerySliderViewHolder).recyclerView.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        (holder as GallerySliderViewHolder).recyclerView.setHasFixedSize(true)
        (holder as GallerySliderViewHolder).recyclerView.itemAnimator = DefaultItemAnimator()
        (holder as GallerySliderViewHolder).recyclerView.adapter = sliderAdapter
        // The inner adapter is new and already attached, so this call only asks the inner list to
        // draw its current data.
        sliderAdapter.notifyDataSetChanged()
    }

    /**
     * There is one row per map key, so a map with no keys gives an empty list.
     */
    override fun getItemCount(): Int {
        return catGalleryList.size
    }

    inner class GallerySliderViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var tvTitle: TextView = v.findViewById<View>(R.id.tv_title) as TextView
        var readMore: TextView = v.findViewById<View>(R.id.tv_view_all) as TextView
        var recyclerView: RecyclerView = v.findViewById<View>(R.id.recycler_slider) as RecyclerView

    }

    interface OnReadMoreClickedListener {
        fun OnReadMoreClicked(subList: ArrayList<Gallery>,position: Int)
    }

    interface OnSeriesCategoryClickedListener{
        fun OnSeriesCategoryClicked(subList: List<Gallery>,position: Int)
    }

    interface OnItemClickListener {
        fun onPhotoClick(doc: Doc, position: Int)
    }
}
