/*
 * Builds one PhotoGalleryDetailFragment per slide, all sharing the same title. As a
 * FragmentPagerAdapter it keeps created fragments in the fragment manager, so getItem runs only
 * the first time a page is needed.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.branorex.zalrira.android.activity.data.model.SlideItem;
import com.branorex.zalrira.android.activity.ui.fragment.PhotoGalleryDetailFragment;

import java.util.ArrayList;

public class GalleryDetailPagerAdpter extends FragmentPagerAdapter {

    ArrayList<SlideItem>mNewsList;

    String title;

    public GalleryDetailPagerAdpter(FragmentManager fm, ArrayList<SlideItem> newsList, String title) {
        super(fm);
        this.mNewsList=newsList;
        this.title=title;
    }

    @Override
    public Fragment getItem(int i) {
        return PhotoGalleryDetailFragment.newInstance(mNewsList.get(i),title);
    }

    @Override
    public int getCount() {
        // A null or empty list yields no pages.
        if(mNewsList!=null && mNewsList.size()>0){
            return mNewsList.size();
        }
        return 0;
    }
}
