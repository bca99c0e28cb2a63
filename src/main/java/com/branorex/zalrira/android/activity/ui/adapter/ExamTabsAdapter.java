/*
 * Supplies one ExamListFragment per ExamFilterCategory tab to a view pager, passing the tab index,
 * the whole tab list and the button names. As a FragmentStatePagerAdapter it may destroy
 * off-screen fragments and save their state, so getItem runs again when a tab comes back.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.branorex.zalrira.android.activity.data.model.ExamFilterCategory;
import com.branorex.zalrira.android.activity.ui.customviews.ExamListFragment;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;

import java.util.ArrayList;

public class ExamTabsAdapter extends FragmentStatePagerAdapter {

    Context mContext;
    ArrayList<ExamFilterCategory> mTabList;

    int selectedIndex,lang=1;
    String category="";
    String button="";
    String subButton="";
    public ExamTabsAdapter(FragmentManager fm, ArrayList<ExamFilterCategory> tabItems, Context context, String button, String subButton) {
        super(fm);
        this.mTabList = tabItems;
        this.selectedIndex = 0;
        this.mContext=context;
        // Read once here and used only for page titles, so later changes to this preference are
        // not seen by getPageTitle.
        lang= Helper.getIntValueFromPrefs(mContext, Constant.AppPrefences.PREFERRED_LANGUAGE);
        this.button=button;
        this.subButton=subButton;
    }

    @Override
    public Fragment getItem(int position) {
        System.out.println("inside get item");
        // The label is chosen from the preference as it stands when the fragment is created: a
        // value of 1 passes sub_label_en, and any other value passes sub_label.
        if(Helper.getIntValueFromPrefs(mContext, Constant.AppPrefences.PREFERRED_LANGUAGE)==1) {
            return ExamListFragment.newInstance(position, mTabList,false,mTabList.get(position).sub_label_en,button,subButton);
        }else{
            return ExamListFragment.newInstance(position, mTabList,false,mTabList.get(position).sub_label,button,subButton);
        }
    }

    @Override
    public int getCount() {
        // A null tab list gives no pages.
        int count=0;
        if(mTabList!=null)
            count = mTabList.size();
        System.out.println("size = "+count);
        return count;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Only a value of 2 selects sub_label; 1 and every other value select sub_label_en.
        if(lang==2){
            return mTabList.get(position).sub_label;
        }else{
            return mTabList.get(position).sub_label_en;
        }
    }

}
