/*
 * Pages through a list of downloaded DocsBooks, one DownloadedNewsDetailFragment per position,
 * with each fragment built from its position and the whole list.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.branorex.zalrira.android.activity.data.model.DocsBooks;
import com.branorex.zalrira.android.activity.ui.fragment.DownloadedNewsDetailFragment;

import java.util.ArrayList;

public class DownloadNewsDetailPagerAdapter extends FragmentPagerAdapter {
    ArrayList<DocsBooks> mNewsList;

    public DownloadNewsDetailPagerAdapter(FragmentManager fm, ArrayList<DocsBooks> list) {
        super(fm);
        this.mNewsList = list;
    }

    @Override
    public Fragment getItem(int position) {
        // A fresh fragment is built here; FragmentPagerAdapter calls this only when its
        // FragmentManager has no fragment yet for the position.
        return  DownloadedNewsDetailFragment.newInstance(position, mNewsList);
    }


    @Override
    public int getCount() {
        // A null or empty list gives zero pages.
        return  mNewsList != null && mNewsList.size() > 0 ? mNewsList.size() : 0;
    }
}
