/*
 * Builds one page per StateListItem, each a NewsCategoryFragment for the "top_state" category,
 * built from that state's name and id; the tab title is the same name.
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page, and the state adapter may
 * destroy off-screen fragments and rebuild them through getItem.
 */
package com.branorex.zalrira.android.activity.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.branorex.zalrira.android.activity.data.model.StateListItem
import com.branorex.zalrira.android.activity.ui.fragment.NewsCategoryFragment

class ViewPagerAdapter(fm: FragmentManager, private val cityList: List<StateListItem>) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount() = cityList.size

    override fun getItem(position: Int): Fragment {
        val item = cityList[position]
        return NewsCategoryFragment.newInstance("top_state", item.stateName, item.stateId)
    }


    override fun getPageTitle(position: Int) = cityList[position].stateName
}
