package com.zalrira.android.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.zalrira.fragments.EditProfileFragment;
import com.zalrira.fragments.MyPostFragment;

/**
 * Two pages: index 0 is EditProfileFragment and any other index is MyPostFragment. The index is
 * passed to newInstance.
 */
public class MyProfilePagerAdapter extends FragmentStatePagerAdapter {
	public MyProfilePagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int i) {
		
		return i==0?EditProfileFragment.newInstance(i):MyPostFragment.newInstance(i);
	}
	@Override
	public int getCount() {
		return 2;
	}
}
