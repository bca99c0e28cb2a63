/*
 * Builds one pager page per CricketCategory and chooses the fragment class from each category's
 * type. Live, schedule, player and team pages get the whole category list plus their position. The
 * web game and fallback pages get only the category URL. The page count is the list size.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.branorex.zalrira.android.activity.data.model.cricket.CricketCategory;
import com.branorex.zalrira.android.activity.ui.fragment.CricketLiveFragment;
import com.branorex.zalrira.android.activity.ui.fragment.CricketPlayerListFragment;
import com.branorex.zalrira.android.activity.ui.fragment.CricketScheduleListFragment;
import com.branorex.zalrira.android.activity.ui.fragment.CricketTeamListFragment;
import com.branorex.zalrira.android.activity.ui.fragment.CricketWebViewFragment;
import com.branorex.zalrira.android.activity.ui.fragment.PlayGameFragment;
import com.branorex.zalrira.android.activity.utils.Constant;

import java.util.List;

public class CricketActivityPagerAdapter extends FragmentPagerAdapter {


    List<CricketCategory> categoryList;
    public CricketActivityPagerAdapter(FragmentManager fm, List<CricketCategory> categoryList) {
        super(fm);
        this.categoryList = categoryList;
    }

    @Override
    public Fragment getItem(int position) {
        // Types are compared with the Constant values in this order. A null type throws here, and
        // any unmatched type falls through to the web view page.
        if(categoryList.get(position).getType().equals(Constant.CRICKET_Live)) {
            return CricketLiveFragment.newInstance(categoryList,position);
        }else if(categoryList.get(position).getType().equals(Constant.CRICKET_MATCH)) {
            return CricketScheduleListFragment.newInstance(categoryList,position);
        }else if(categoryList.get(position).getType().equals(Constant.CRICKET_PLAYER)) {
            return CricketPlayerListFragment.newInstance(categoryList, position);
        }else if(categoryList.get(position).getType().equals(Constant.CRICKET_TEAM)) {
            return CricketTeamListFragment.newInstance(categoryList, position);
        }
        else if(categoryList.get(position).getType().equals(Constant.CRICKET_WEBGAME)) {
            // The game page and the fallback web view read only getUrl() of the category at this
            // position, so an unmatched type still needs a URL.
            return PlayGameFragment.newInstance(categoryList.get(position).getUrl());
        }
        else
            return CricketWebViewFragment.newInstance(0, categoryList.get(position).getUrl());
    }

    @Override
    public int getCount() {
        return categoryList.size();
    }
}
