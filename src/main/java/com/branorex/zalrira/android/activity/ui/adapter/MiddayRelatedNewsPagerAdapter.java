/*
 * Pages through related news, making one MiddayRelatedNewsFragment per position and giving each
 * its index and the whole list.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.branorex.zalrira.android.activity.data.model.MiddayDocs;
import com.branorex.zalrira.android.activity.ui.fragment.MiddayRelatedNewsFragment;

import java.util.ArrayList;

public class MiddayRelatedNewsPagerAdapter extends FragmentStatePagerAdapter {

    ArrayList<MiddayDocs> mNewsList;

    public MiddayRelatedNewsPagerAdapter(FragmentManager fm, ArrayList<MiddayDocs> newsList) {
        super(fm);
        this.mNewsList = newsList;
    }

    @Override
    public Fragment getItem(int position) {
        return MiddayRelatedNewsFragment.newInstance(position, mNewsList);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, the same as an empty one.
        if (mNewsList != null && mNewsList.size() > 0) {
            return mNewsList.size();
        } else
            return 0;
    }
}
