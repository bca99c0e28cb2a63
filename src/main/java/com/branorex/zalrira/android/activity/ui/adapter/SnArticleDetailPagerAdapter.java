/*
 * Pages through the article list held by the SarkariNaukariUtil singleton and picks one of two
 * fragment types for each article. Both getCount and getItem read that shared list, so it must be
 * filled before the pager asks for pages. Any change to the list needs notifyDataSetChanged on
 * this adapter.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.branorex.zalrira.android.activity.data.model.SNArtical;
import com.branorex.zalrira.android.activity.ui.fragment.SNArticleDetailFragment;
import com.branorex.zalrira.android.activity.ui.fragment.SNWebviewFragment;
import com.branorex.zalrira.android.activity.utils.SarkariNaukariUtil;

public class SnArticleDetailPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Each adapter keeps its own context.
     */
    private Context mContext;
    FragmentManager mFragmentManager;
    private boolean baseUrlFlag;

    public SnArticleDetailPagerAdapter(FragmentManager fm, Context mContext) {
        super(fm);
        this.mContext = mContext;
        this.mFragmentManager = fm;
    }

    @Override
    public Fragment getItem(int position) {

        SNArtical snArtical = SarkariNaukariUtil.getInstance().getSnArticals().get(position);
        // A blank or "existing" profile type, in any case, gets the detail fragment; every other
        // value gets the web view fragment. Both fragments are built from the position alone. The
        // profile type must be non-null for these comparisons.
        if (snArtical.getProfileType().equalsIgnoreCase("") || snArtical.getProfileType().equalsIgnoreCase("existing")) {
            return SNArticleDetailFragment.newInstance(position);
        } else {
            return SNWebviewFragment.newInstance(position);
        }

    }

    @Override
    public int getCount() {
        // Returns 0 for a null or empty list, so the pager shows no pages instead of failing on
        // size().
        return (SarkariNaukariUtil.getInstance().getSnArticals() != null && SarkariNaukariUtil.getInstance().getSnArticals().size()>0)?
                SarkariNaukariUtil.getInstance().getSnArticals().size():0;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        // Only delegates, so the default state saving of FragmentStatePagerAdapter is kept.
        super.destroyItem(container, position, object);
    }
}
