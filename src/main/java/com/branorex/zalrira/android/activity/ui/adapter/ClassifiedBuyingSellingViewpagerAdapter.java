/*
 * Supplies the classified section's two tabs, selling first and buying second, with titles from
 * the same array that sets the page count.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.branorex.zalrira.android.activity.ui.fragment.BuyingFragment;
import com.branorex.zalrira.android.activity.ui.fragment.SellingFragment;
import com.branorex.zalrira.android.activity.utils.Constant;

public class ClassifiedBuyingSellingViewpagerAdapter extends FragmentStatePagerAdapter {
    private final FragmentManager mFragmentManager;
    Context ctxt = null;


    public ClassifiedBuyingSellingViewpagerAdapter(FragmentManager mFragmentManager, Context ctxt) {
        super(mFragmentManager);
        this.mFragmentManager = mFragmentManager;
        this.ctxt = ctxt;
    }


    @Override
    public int getCount() {
        // Only positions 0 and 1 get a fragment, so the title array needs exactly two entries.
        return Constant.getBuyingSellingTab(ctxt).length;
    }


    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return SellingFragment.newInstance();
        }
        if (position == 1) {
            return BuyingFragment.newInstance();
        }
        return null;
    }

    @Override
    public String getPageTitle(int position) {
        // Position indexes the title array directly; getCount keeps it in range.
        return Constant.getBuyingSellingTab(ctxt)[position];
    }


}
