/*
 * Pages through e-paper pages, one EpaperFragmentSideMenu per PageInfo, passing each page's
 * position, page number and image to it as arguments. getCount follows the length of the array.
 * getItemPosition returns POSITION_NONE, so every notifyDataSetChanged rebuilds all pages through
 * getItem.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.branorex.zalrira.android.activity.data.model.PageInfo;
import com.branorex.zalrira.android.activity.ui.fragment.EpaperFragmentSideMenu;
import com.branorex.zalrira.android.activity.ui.fragment.SwipeAdsFragmentEpaper;

public class EpaperAdapterSideMenu extends FragmentStatePagerAdapter {

    /**
     * Set to the array length each time getCount runs.
     */
    private int total = 0;

    /**
     * Set to the position of the most recent getItem call.
     */
    private int index = 0;

    private Context mContext;

    private PageInfo[] infos;

    SwipeAdsFragmentEpaper swipeAdsFragment;
    EpaperFragmentSideMenu epaperFragmentSideMenu;

    public EpaperAdapterSideMenu(FragmentManager fm, Context mContext, PageInfo[] infos) {
        super(fm);
        this.mContext = mContext;
        this.infos = infos;

        // Both fragments are built once and kept in fields; getItem builds a new fragment for each
        // page instead of returning these.
        swipeAdsFragment = new SwipeAdsFragmentEpaper().newInstance();
        epaperFragmentSideMenu = new EpaperFragmentSideMenu().newInstance();

    }

    @Override
    public Fragment getItem(int pos) {


        index = pos;

        // A position outside the array returns null instead of a fragment.
        if (infos != null && infos.length > pos) {
            EpaperFragmentSideMenu epaperFragment = new EpaperFragmentSideMenu().newInstance();
            Bundle bundle = new Bundle();
            // The receiving fragment must read the same keys: position1, pageno and eImage.
            bundle.putInt("position1", pos);
            bundle.putInt("pageno", infos[pos].getPageno());
            bundle.putString("eImage", infos[pos].getPageImage());
            epaperFragment.setArguments(bundle);
            return epaperFragment;
        }

        return null;
    }

    @Override
    public int getCount() {
        if (infos != null) {
            total = infos.length;
            return total;
        }
        return 0;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }


    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager treat every existing page as removed on
        // notifyDataSetChanged, so each page is rebuilt from getItem.
        return POSITION_NONE;
    }

}
