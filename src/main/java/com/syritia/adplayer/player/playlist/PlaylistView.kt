/*
 * Shows a horizontal strip of content thumbnails in a RecyclerView, with left and right arrow
 * buttons that step the list by one item. While the view is attached to a window, two collectors
 * run on a main-thread scope. One rebuilds the adapter's items whenever the content list or any
 * thumbnail changes. The other scrolls to the playing item and moves the highlight to it. Item
 * clicks reach the callback only while enabled, and resizePlaylist sizes the list and both arrows
 * to the height the adapter computes for a given width.
 */
package com.syritia.adplayer.player.playlist

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.ScrollView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syritia.adplayer.R
import com.syritia.adplayer.platform.PlatformImage
import com.syritia.adplayer.platform.logd
import com.syritia.adplayer.utils.ext.collectInScopeLatest
import com.syritia.adplayer.utils.ext.dp2pxI
import com.syritia.adplayer.utils.ext.tryPost

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

/**
 * Lint is suppressed because the view needs extra constructor arguments, so it can only be created
 * from code and not inflated from XML.
 */
@SuppressLint("ViewConstructor")
class PlaylistView(
    context: Context,
    private val contentDataManager: ContentDataManager,
    private val backgroundColor : Int,
    private val highlightColor : Int,
    private val onItemClick: (position: Int) -> Unit): HorizontalScrollView (context){

    companion object {
        private const val TAG = "PlaylistView"
    }

    /**
     * The jobs are kept so that each attach cancels earlier collectors before starting new ones,
     * and each detach stops them.
     */
    private var playlistDataObserving: Job? = null
    private var playingIndexObserving: Job? = null

    private val coroutineScope = MainScope()
    /**
     * Starts black and is replaced with the constructor's backgroundColor at the end of init; it
     * also fills the placeholder drawable for items without a thumbnail.
     */
    internal var playlistBackgroundColor = Color.BLACK
    val itemsMargin = 3.dp2pxI()

    private var listView: RecyclerView
    internal val adapter : PlaylistAdapter
    private val arrowLeft : ImageButton
    private var arrowRight : ImageButton

    private val scrollViewWrapper: ScrollView
    private val container: FrameLayout

    private var isDisabled = false

    init {
        listView = RecyclerView(context)
        // isDisabled is read at click time, so disable() and enable() take effect without
        // rebuilding the adapter; the arrows and scrolling stay active either way.
        adapter = PlaylistAdapter(itemsMargin, highlightColor) { position ->
            if (!isDisabled) {
                logd(TAG, "onItemClick $position")
                onItemClick(position)
            }
        }
        arrowLeft = ImageButton(context)
        arrowRight = ImageButton(context)
        scrollViewWrapper = ScrollView(context)
        container = FrameLayout(context)

        setBackgroundColor(playlistBackgroundColor)

        val svps = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        this@PlaylistView.addView(scrollViewWrapper, svps)

        val cnps = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        container.isClickable = false
        container.isFocusable = false

        scrollViewWrapper.addView(container, cnps)

        listView = RecyclerView(context)
        listView.adapter = adapter
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        listView.layoutManager= layoutManager
        listView.addItemDecoration(adapter.MarginItemDecoration())
        listView.setBackgroundColor(playlistBackgroundColor)

        val rlps = FrameLayout.LayoutParams (LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        // Bottom gravity keeps the list at the foot of the container once resizePlaylist sets its
        // height.
        rlps.gravity = Gravity.BOTTOM

        container.addView(listView, rlps)

        arrowLeft.setBackgroundResource(R.drawable.ic_playlist_next)
        arrowLeft.rotation = 180f

        // Steps back one item from the first visible position, e.g. 3 scrolls to 2; at 0 it stays
        // at 0, and a negative position (nothing laid out) does nothing.
        arrowLeft.setOnClickListener {
            val pos = layoutManager.findFirstVisibleItemPosition()
            if (pos > 0) {
                listView.smoothScrollToPosition(layoutManager.findFirstVisibleItemPosition() - 1)
            } else if (pos == 0) {
                listView.smoothScrollToPosition(0)
            }
        }

        val lps = FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
        lps.gravity = Gravity.START

        container.addView(arrowLeft, lps)

        arrowRight = ImageButton(context)
        arrowRight.setBackgroundResource(R.drawable.ic_playlist_next)

        arrowRight.setOnClickListener {
            // Scrolls to the item after the last fully visible one, e.g. 4 leads to 5; if none is
            // fully visible the position is -1, so this scrolls to 0.
            listView.smoothScrollToPosition(layoutManager.findLastCompletelyVisibleItemPosition() + 1)
        }

        val rps = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
        rps.gravity = Gravity.END

        container.addView(arrowRight, rps)

        // Applies the caller's color to this view and the list, replacing the black set earlier in
        // init.
        setPlaylistBackgroundColor(backgroundColor)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        logd(TAG, "onAttachedToWindow() called")
        playlistDataObserving?.cancel()
        playlistDataObserving = contentDataManager.contentData.collectInScopeLatest(coroutineScope) { playlistData ->
            logd(TAG, "playlistData changed to: ${playlistData}")
            // combine emits whenever any thumbnail flow emits, and every emission rewrites all
            // items from each thumbnail's current value. collectLatest abandons a pass that is
            // still running when newer data arrives.
            val flows: Array<Flow<PlatformImage?>> = playlistData.map{ it.thumbnail }.toTypedArray()
            combine(*flows) { Unit }.collectLatest {
                for(index in playlistData.indices) {
                    adapter.setItem(index, playlistData[index].thumbnail.value?.getDrawable(context) ?: ColorDrawable(playlistBackgroundColor))
                }
                adapter.notifyDataSetChanged()
            }
        }
        playingIndexObserving?.cancel()
        playingIndexObserving = contentDataManager.playingContentIndex.collectInScopeLatest(coroutineScope) { new ->
            logd(TAG, "playingContentIndex changed to: ${new}")
            // Both the new and the old highlighted rows are rebound, so the highlight moves. For
            // example, going from 2 to 5 redraws rows 5 and 2; with no previous highlight, only
            // the new row is redrawn.
            listView.smoothScrollToPosition(new)
            val old = adapter.highlightedItemPosition
            adapter.highlightedItemPosition = new
            adapter.notifyItemChanged(new)
            old?.let { adapter.notifyItemChanged(it) }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        logd(TAG, "onDetachedFromWindow() called")
        playlistDataObserving?.cancel()
        playingIndexObserving?.cancel()
    }

    private fun setPlaylistBackgroundColor(color: Int) {
        playlistBackgroundColor = color
        setBackgroundColor(playlistBackgroundColor)
        listView.setBackgroundColor(playlistBackgroundColor)
    }

    fun disable() {
        container.alpha = 0.5f
        isDisabled = true
    }

    fun enable() {
        container.alpha = 1.0f
        isDisabled = false
    }

    /**
     * Touches on this outer scroll view are handed to the list, so swipes anywhere scroll the list
     * and not the wrapper.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return listView.onTouchEvent(event)
    }

    fun getPlaylistHeight(parentWidth: Int): Int {
        return adapter.getPlaylistHeight(parentWidth)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        logd(TAG, "onSizeChanged() called with: w = $w, h = $h, oldw = $oldw, oldh = $oldh")
        // Sets the container's width to this view's width so the end-aligned right arrow sits at
        // the visible edge, then rebinds the items for the new size.
        container.layoutParams.let {
            it.width = w
            container.layoutParams = it
        }
        adapter.notifyDataSetChanged()
    }

    fun resizePlaylist(width: Int) {
        // The height is computed from the given width, not from this view's size. The same height
        // goes to the list and both arrows so they line up, then layout is requested and the items
        // are rebound.
        tryPost {
            val playlistHeight = getPlaylistHeight(width)
            logd(TAG, "resizePlaylist: width = $width, height = $playlistHeight")
            listView.layoutParams.let {
                it.height = playlistHeight
                listView.layoutParams = it
            }
            arrowLeft.layoutParams.let {
                it.height = playlistHeight
                arrowLeft.layoutParams = it
            }
            arrowRight.layoutParams.let {
                it.height = playlistHeight
                arrowRight.layoutParams = it
            }
            listView.requestLayout()
            adapter.notifyDataSetChanged()
        }
    }
}
