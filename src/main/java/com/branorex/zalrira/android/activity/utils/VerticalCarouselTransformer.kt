package com.branorex.zalrira.android.activity.utils

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class VerticalCarouselTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val absPosition = Math.abs(position)

        // "page" is the current page view.
        // "position" is the offset of the page from the current one:
        // 0 means the page is centered, -1 and 1 mean it is one full page away.
        page.scaleY = 1f - absPosition * 0.25f // Scale down the view.
        // Nothing is clamped. One page away a page is 75% size and 70% opaque, and two pages away
        // it is 50% and 40%.
        page.scaleX = 1f - absPosition * 0.25f
        page.alpha = 1f - absPosition * 0.3f // Fade the page.
        // Shifts each page by 30% of its height in the direction of its offset.
        page.translationY =
            position * page.height * 0.3f // Adjust the vertical position of the page.
    }
}
