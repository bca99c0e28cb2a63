package com.branorex.zalrira.android.activity.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PreloadingLinearLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {
    private var extraLayoutSpace = 0

    /**
     * Set the amount of extra space for preloading for RecyclerView's LayoutManager.
     * This amount is in pixels.
     *
     * @param extraLayoutSpace Number of pixels to layout extra.
     */
    fun setExtraLayoutSpace(extraLayoutSpace: Int) {
        // Takes effect on the next layout pass.
        this.extraLayoutSpace = extraLayoutSpace
    }

    /**
     * Returns the fixed pixel amount whatever the scroll state. The default 0 lays out nothing
     * beyond the visible area.
     */
    override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
        return extraLayoutSpace
    }
}
