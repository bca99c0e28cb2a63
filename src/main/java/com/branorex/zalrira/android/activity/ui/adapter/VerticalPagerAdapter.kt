/*
 * Pages through a fixed list of drawable resource ids, one item_pager_page view per id, with no
 * loading or click handling.
 */
package com.branorex.zalrira.android.activity.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.branorex.zalrira.android.activity.R

class VerticalPagerAdapter(private val images:List<Int>) : RecyclerView.Adapter<VerticalPagerAdapter.PagerViewHolder>() {
    inner class PagerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.imageView)
    }

    // Inflates the item views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagerViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_pager_page, parent, false)
        return PagerViewHolder(view)
    }

    // Binds each element with its view element
    override fun onBindViewHolder(holder: PagerViewHolder, position: Int) {
        // Each int is a drawable resource id and is set on the view directly.
        holder.imageView.setImageResource(images[position])
    }

    /**
     * One page per id.
     */
    override fun getItemCount() = images.size
}
