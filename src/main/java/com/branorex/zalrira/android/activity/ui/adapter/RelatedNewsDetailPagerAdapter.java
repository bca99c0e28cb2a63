/*
 * Supplies the related-news detail pager with one RelatedNewsDetailFragment per list item, each
 * given its position, the whole list and the base-URL flag.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.ui.fragment.RelatedNewsDetailFragment;

import java.util.ArrayList;

public class RelatedNewsDetailPagerAdapter extends FragmentStatePagerAdapter {

    ArrayList<Docs> mNewsList;
    private boolean baseUrlStatus;

    public RelatedNewsDetailPagerAdapter(FragmentManager fm, ArrayList<Docs> news_list, boolean basseflag) {
        super(fm);
        this.mNewsList = news_list;
        this.baseUrlStatus = basseflag;
    }

    @Override
    public Fragment getItem(int position) {
        // The pager calls this for each page it needs, so a fragment is built on demand for that
        // position.
        return RelatedNewsDetailFragment.newInstance(position, mNewsList, baseUrlStatus);
    }

    @Override
    public int getCount() {
        // A null or empty list gives no pages.
        return (mNewsList != null && mNewsList.size() > 0) ? mNewsList.size() : 0;
    }
}
