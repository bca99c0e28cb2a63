/*
 * Gives a pager one page per news category. Each page is a MyPersonalizedNewsFragment created with
 * "myPersonalizedFeed" and that category's id and key, and each tab is titled with the category
 * name. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed; the others
 * stay at most started.
 */
package com.branorex.zalrira.android.activity.ui.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.branorex.zalrira.android.activity.data.model.NewsCategoryItem
import com.branorex.zalrira.android.activity.ui.fragment.MyPersonalizedNewsFragment

class MyFeedHomeViewPagerAdapter(val context: Context, fm: FragmentManager, private val categoryList: List<NewsCategoryItem>) :
    FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
            return MyPersonalizedNewsFragment.newInstance("myPersonalizedFeed",
                categoryList[position]?.categoryId,categoryList[position]?.key)
    }

    override fun getPageTitle(position: Int): CharSequence? {
            return categoryList[position]?.name
    }

    override fun getCount(): Int {
        return categoryList.size
    }
}
