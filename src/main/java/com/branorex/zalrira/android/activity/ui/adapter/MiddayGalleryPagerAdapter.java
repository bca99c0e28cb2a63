/*
 * Pages through a gallery of MiddaySlide items. Each page is a MiddayPhotoGalleryFragment built
 * from one slide and the shared gallery title.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.branorex.zalrira.android.activity.data.model.MiddaySlide;
import com.branorex.zalrira.android.activity.ui.fragment.MiddayPhotoGalleryFragment;

import java.util.ArrayList;

public class MiddayGalleryPagerAdapter extends FragmentPagerAdapter {
    ArrayList<MiddaySlide> mNewsList;
    String title;

    public MiddayGalleryPagerAdapter(FragmentManager fm, ArrayList<MiddaySlide> middaySlides, String title) {
        super(fm);
        mNewsList = middaySlides;
        this.title=title;
    }

    @Override
    public Fragment getItem(int position) {
        return MiddayPhotoGalleryFragment.newInstance(mNewsList.get(position),title);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of an exception, and so does an empty one.
        if (mNewsList != null && mNewsList.size() > 0) {
            return mNewsList.size();
        } else
            return 0;
    }
}
