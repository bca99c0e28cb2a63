/*
 * Supplies the three pages of the classified ad-posting flow to a pager, building a new fragment
 * for each position, with tab titles taken from Constant.getClassifiedPostTab.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.branorex.zalrira.android.activity.ui.fragment.FirstAdPostFragment;
import com.branorex.zalrira.android.activity.ui.fragment.SecondAdPostFragment;
import com.branorex.zalrira.android.activity.ui.fragment.ThirdAdPostFragment;
import com.branorex.zalrira.android.activity.utils.Constant;

public class ClassifiedViewPagerAdapter extends FragmentStatePagerAdapter {
    private final FragmentManager mFragmentManager;
    Context ctxt = null;

    public ClassifiedViewPagerAdapter(FragmentManager fm, Context ctxt) {
        super(fm);
        mFragmentManager = fm;
        this.ctxt= ctxt;
    }

    @Override
    public int getCount() {
        // The count and the titles read the same array, so its length has to stay within the three
        // positions getItem can build.
        return Constant.getClassifiedPostTab(ctxt).length;

    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return FirstAdPostFragment.newInstance();
        } else if (position == 1) {
            return SecondAdPostFragment.newInstance();
        } else if (position == 2) {
            return ThirdAdPostFragment.newInstance();
        }  else {
            // Only reached if the tab array has more than three entries.
            return null;
        }
    }

    @Override
    public String getPageTitle(int position) {

        // position is used directly as the array index, from 0 up to getCount minus one.
        return Constant.getClassifiedPostTab(ctxt)[position ];

    }


}
