package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.activity.Frag_Adhyatm;

/**
 * The Adhyatm screen's pages. The one list the app has (JSONParser.createAdhyatmList) is the aarti
 * list, so there is one tab; its title is the key the page passes on as the detail screen's header.
 */
public class AdhyatmPagerAdapter extends FragmentStatePagerAdapter {
    private final Context mContext;

    public AdhyatmPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public Fragment getItem(int position) {
        return new Frag_Adhyatm().newInstance(mContext.getString(R.string.adhyatm_aarti));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mContext.getString(R.string.adhyatm_aarti);
    }
}
