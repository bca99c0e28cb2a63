/*
 * Shows playlist thumbnails three to the parent's width, in cells whose height is 9/16 of the
 * width plus margins, and frames the highlighted one. getPlaylistHeight() derives the cell width
 * from the parent width, and bind reuses it. Clicks report the position at click time. Callers
 * notify the adapter themselves after setItem or a highlight change.
 */
package com.syritia.adplayer.player.playlist

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/**
 * The thumbnails of a playlist, side by side in 16:9 cells, three to the list's width; the playing
 * item is framed in the highlight colour. A click reports the item's position.
 */
class PlaylistAdapter(
    private val itemsMargin: Int,
    private val highlightColor: Int,
    private val onItemClick: (position: Int) -> Unit
) : RecyclerView.Adapter<PlaylistAdapter.ItemViewHolder>() {

    companion object {
        private const val ITEMS_PER_WIDTH = 3
        private const val ASPECT_RATIO = 9f / 16f
    }

    private val items = mutableListOf<Drawable>()
    /**
     * 0 until getPlaylistHeight runs; bind computes it on demand.
     */
    private var itemWidth = 0

    var highlightedItemPosition: Int? = null

    class ItemViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    /**
     * Sets the image of the item at [index]; an index past the end adds the item.
     */
    fun setItem(index: Int, drawable: Drawable) {
        /**
         * Past the end, the drawable goes to items.size whatever the index: with two items,
         * setItem(5, d) lands at 2.
         */
        if (index < items.size) items[index] = drawable else items.add(drawable)
    }

    fun getPlaylistHeight(parentWidth: Int): Int {
        // With parentWidth 900 and margin 10: itemWidth = 300 - 20 = 280, and height = 157 + 20 =
        // 177.
        itemWidth = parentWidth / ITEMS_PER_WIDTH - 2 * itemsMargin
        return (itemWidth * ASPECT_RATIO).toInt() + 2 * itemsMargin
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val imageView = ImageView(parent.context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            setPadding(itemsMargin, itemsMargin, itemsMargin, itemsMargin)
        }
        return ItemViewHolder(imageView)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // While the width is still unknown, it falls back to the root view's width.
        if (itemWidth <= 0) getPlaylistHeight(holder.itemView.rootView.width)
        holder.imageView.layoutParams = RecyclerView.LayoutParams(itemWidth, (itemWidth * ASPECT_RATIO).toInt() + 2 * itemsMargin)
        holder.imageView.setImageDrawable(items[position])
        holder.imageView.background = if (position == highlightedItemPosition) {
            // The stroke width equals the padding around the image.
            GradientDrawable().apply { setStroke(itemsMargin, highlightColor) }
        } else {
            null
        }
        // The position is read when clicked, so moves after binding are followed.
        holder.imageView.setOnClickListener { onItemClick(holder.bindingAdapterPosition) }
    }

    /**
     * Spaces the items by itemsMargin.
     */
    inner class MarginItemDecoration : RecyclerView.ItemDecoration() {
        /**
         * Every side gets the margin, so neighbours end up 2 × itemsMargin apart.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.set(itemsMargin, itemsMargin, itemsMargin, itemsMargin)
        }
    }
}
