/*
 * Pages through a list of web stories, one fragment per list position. For users without the
 * subscription flag, getItem puts an ad page in place of every fifth position, so ads replace
 * stories instead of shifting them. Story pages receive the whole list, their index and the source
 * string. The flag is read from preferences on each getItem call, so a change only affects pages
 * built afterwards.
 */
package com.branorex.zalrira.android.activity.ui.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.branorex.zalrira.android.activity.ui.fragment.SwipeStoryAdsFragment
import com.branorex.zalrira.android.activity.ui.fragment.WebstoryDetailFragment
import com.branorex.zalrira.android.activity.utils.Helper

import java.util.ArrayList

class WebStortDetailPagerAdapter(
    val mContext: Context,
    fm: FragmentManager,
    behaviour: Int,
    mFeedList: ArrayList<Any>,
    msource: String
) :
    FragmentStatePagerAdapter(fm, behaviour) {

    private var mWebstories: ArrayList<Any> = ArrayList()
    var source : String = ""

    init {
        // The caller's list is held by reference, so getCount reflects later changes made to it.
        mWebstories = mFeedList
        source = msource
    }

    override fun getCount(): Int {
        return mWebstories.size
    }

    override fun getItem(pos: Int): Fragment {
        // isFree holds the subscription flag; when it is true, no ads are shown.
        val isFree = Helper.getBooleanValueFromPrefs(mContext, "is_subscribed_to_package")

        if (!isFree) {
            // Every fifth page shows an ad for non-subscribers
            if (pos > 0 && ((pos + 1) % 5 == 0)) {
                val adsDialogFragment = SwipeStoryAdsFragment().newInstance()
                return adsDialogFragment!!
            } else {
                val webstoryDetailFragment = WebstoryDetailFragment().newInstance(mWebstories, pos,source)
                return webstoryDetailFragment
            }
        } else {
            val webstoryDetailFragment = WebstoryDetailFragment().newInstance(mWebstories, pos,source)
            return webstoryDetailFragment
        }



    }
}
