/*
 * Pages through exam article details, one ExamArticleDetailFragment per document in the list held
 * by DetailPageList, and each fragment is created from its position alone.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.branorex.zalrira.android.activity.data.model.DocExam;
import com.branorex.zalrira.android.activity.ui.fragment.ExamArticleDetailFragment;
import com.branorex.zalrira.android.activity.utils.DetailPageList;

import java.util.ArrayList;

public class ExamDetailPagerAdapter extends FragmentStatePagerAdapter {
    ArrayList<DocExam> mTabList;
    int lang = 1, selectedIndex = 0;
    String category;

    public ExamDetailPagerAdapter(FragmentManager fm) {
        super(fm);
        // Keeps the list reference taken at construction time; a null list yields zero pages in
        // getCount.
        mTabList = DetailPageList.getInstance().getDocs();
    }

    @Override
    public Fragment getItem(int position) {
        System.out.println("inside get item");
        return ExamArticleDetailFragment.getInstance(position);
    }

    @Override
    public int getCount() {
        int size = mTabList != null ? mTabList.size() : 0;
        System.out.println("size = " + size);
        return size;

    }



}
