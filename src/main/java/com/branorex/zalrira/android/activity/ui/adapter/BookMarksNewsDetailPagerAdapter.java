/*
 * Pages through bookmarked docs, one detail fragment per doc, each given its position and the
 * whole list.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.ui.fragment.BookMarkNewsDetailFragment;

import java.util.ArrayList;

public class BookMarksNewsDetailPagerAdapter extends FragmentPagerAdapter {

    ArrayList<Docs> mNewsList;

    public BookMarksNewsDetailPagerAdapter(FragmentManager fm, ArrayList<Docs> newsList) {
        super(fm);
        // Keeps the caller's list itself, so later changes to it show here.
        this.mNewsList = newsList;

    }


    @Override
    public Fragment getItem(int position) {
        return BookMarkNewsDetailFragment.newInstance(position, mNewsList);
    }

    @Override
    public int getCount() {
        // A null or empty list yields zero pages.
        if (mNewsList != null && mNewsList.size() > 0)
            return mNewsList.size();

        return 0;
    }


}
