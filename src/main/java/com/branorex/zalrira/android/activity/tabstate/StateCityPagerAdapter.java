/*
 * Supplies one MainListingStateNewsFragment per entry of a Sub list to a pager. Each page gets the
 * parent AppCategory looked up by the entry's state id and the sub-category looked up by the
 * entry's id. Page titles come from each entry's label. Because getItemPosition reports every page
 * as gone, notifyDataSetChanged makes the pager rebuild all pages from the current lists.
 */
package com.branorex.zalrira.android.activity.tabstate;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.branorex.zalrira.android.activity.data.model.statelistmodel.AppCategory;
import com.branorex.zalrira.android.activity.data.model.statelistmodel.Sub;

import java.util.HashMap;
import java.util.List;

/**
 * Provides a MainListingStateNewsFragment for each state/city page.
 */
public class StateCityPagerAdapter extends FragmentStatePagerAdapter {

    Activity mactivty = null;
    List<Sub> mNewsList;
    HashMap<String, AppCategory> categoryHashMap;
    HashMap<String, Sub> subCategoryHashMap;

    public StateCityPagerAdapter(Activity activty, @NonNull FragmentManager fm, List<Sub> mList, HashMap<String, AppCategory> categoryHashMap, HashMap<String, Sub> subCategoryHashMap) {
        super(fm);
        this.mNewsList = mList;
        mactivty = activty;
        this.categoryHashMap = categoryHashMap;
        this.subCategoryHashMap = subCategoryHashMap;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Sub newsinfo = mNewsList.get(position);
        // Null when the state id is not a key in categoryHashMap, and that null is passed on to
        // the fragment.
        AppCategory parent = this.categoryHashMap.get(newsinfo.getStateId());
        Sub sub = new Sub();

        // A null or empty subCategoryHashMap passes a fresh empty Sub. A non-empty map with no
        // entry for this id passes null.
        return MainListingStateNewsFragment.newInstance(parent, this.subCategoryHashMap != null && this.subCategoryHashMap.size() > 0 ? this.subCategoryHashMap.get(newsinfo.getId()) : sub, false, position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null label falls back to the superclass title.
        if (mNewsList.get(position).getLabel() != null) {
            return mNewsList.get(position).getLabel();
        }
        return super.getPageTitle(position);
    }

    @Override
    public int getCount() {
        int size = 0;
        // A null list yields zero pages instead of a NullPointerException.
        if (mNewsList != null && mNewsList.size() > 0) {
            size = mNewsList.size();
        }
        return size;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE marks every existing fragment as removed, so after notifyDataSetChanged
        // each page is recreated with current data rather than kept.
        return POSITION_NONE;
    }
}
