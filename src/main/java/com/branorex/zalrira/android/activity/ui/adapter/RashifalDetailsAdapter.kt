/*
 * Shows rashifal items as cards, each with a name in the selected language, a date, a background
 * color and an image loaded through Glide, and reports items to a getDetails1 listener.
 * onCreateViewHolder inflates a row, and onBindViewHolder fills it. The holder keeps the Glide
 * target of its current image so that a later bind can cancel it. The listener is called when a
 * row is tapped and also whenever a row whose item is selected is bound. That lets the host learn
 * the selected item without a tap.
 */
package com.branorex.zalrira.android.activity.ui.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.card.MaterialCardView
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.data.model.rashifal.RashifalItems
import com.branorex.zalrira.android.activity.utils.Helper

/**
 * Both context and listener may be null; with a null context no row is bound, and with a null
 * listener taps and selection are not reported.
 */
class RashifalDetailsAdapter(
    private val context: Context?,
    private val docs: List<RashifalItems>,
    private val getlistdata: getDetails1?
) : RecyclerView.Adapter<RashifalDetailsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_rashifal_row, parent, false)

        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // An exception thrown by any step below ends the bind for that row and is not rethrown.
        try {
            if (context!=null) {
                val newsList = docs[position]
                val isSelectedLanguageEnglish = Helper.isSelectedLanguageEnglish(context)

                // The English title is used when Helper reports English, otherwise titleHn.
                if (isSelectedLanguageEnglish) {
                    holder.tv_astro_rashi_name.text = newsList?.title
                } else {
                    holder.tv_astro_rashi_name.text = newsList?.titleHn
                }

                holder.tv_astro_rashi_date.text = newsList?.date

                /* use the item's own color, or the default one when it has none */
                if (newsList?.color.isNullOrEmpty()){
                    // A null or empty color falls back to one fixed default color.
                    holder.cv_rashifal_item?.setCardBackgroundColor(Color.parseColor("#FBEEF9"))
                }else {
                    // The color string must be in a form Color.parseColor accepts, such as
                    // "#RRGGBB" or "#AARRGGBB".
                    holder.cv_rashifal_item?.setCardBackgroundColor(Color.parseColor(newsList?.color))
                }

                // A recycled holder may still have a load pending for its previous item; clearing
                // it keeps that bitmap from landing on this row.
                Glide.with(context).clear(holder.imageTarget)
                holder.imageTarget = null
                // The default drawable is set first, so an item without imageUrl never shows the
                // previous row's image.
                holder.iv_astro_rashi.setImageResource(R.drawable.astro_png)
                if (!TextUtils.isEmpty(newsList?.imageUrl)) {
                    // The bitmap goes to a CustomTarget rather than to the view, and the target is
                    // stored so the next bind of this holder can clear it.
                    holder.imageTarget = Glide.with(context)
                        .asBitmap()
                        .load(newsList?.imageUrl)
                        .placeholder(R.drawable.astro_png)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                holder.iv_astro_rashi.setImageBitmap(resource)
                            }

                            // On failure the default drawable is restored.
                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                super.onLoadFailed(errorDrawable)
                                holder.iv_astro_rashi.setImageResource(R.drawable.astro_png)
                            }

                            // Clearing leaves the current image in place; the next bind resets it
                            // at the setImageResource call above.
                            override fun onLoadCleared(placeholder: Drawable?) {
                                //No-Op
                            }
                        })
                }
                /*
                * set the name color red of selected rashi
                * and pass it to the listener
                * */
                if (newsList.isSelected){
                    // A selected item's name is drawn in red.
                    holder.tv_astro_rashi_name.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.red
                        )
                    )
                    // This runs on every bind of the selected row, for example again after it
                    // scrolls back into view, so the listener may hear the same item many times.
                    getlistdata?.getRashifalData(newsList, position)
                }else {
                    // When Helper.getTheme returns true the name is white, otherwise black.
                    if (Helper.getTheme(context)) {
                        holder.tv_astro_rashi_name.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.white
                            )
                        )
                    } else {
                        holder.tv_astro_rashi_name.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.black
                            )
                        )
                    }
                }

                //on click pass the item to the listener
                holder.itemView.setOnClickListener {
                    // The tap reports the item and the position captured when the row was bound.
                    getlistdata?.getRashifalData(newsList, position)
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun getItemCount(): Int {
        // An empty list gives zero rows.
        return if (docs == null || docs.isEmpty()) {
            0
        } else {
            docs.size
        }
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var tv_astro_rashi_name: TextView = v.findViewById(R.id.tv_astro_rashi_name_details)
        var tv_astro_rashi_date: TextView = v.findViewById(R.id.tv_astro_rashi_date_details)
        var iv_astro_rashi: ImageView = v.findViewById(R.id.iv_rashifal_details_row)
        var cv_rashifal_item: MaterialCardView = v.findViewById(R.id.cv_rashifal_item)
        /**
         * Holds the pending Glide target, or null when the item has no image URL.
         */
        var imageTarget: CustomTarget<Bitmap>? = null
    }

    /**
     * Receives an item with its position, both from taps and from binding a selected item.
     */
    interface  getDetails1{
        fun getRashifalData(data: RashifalItems, position : Int)
    }
}
