/*
 * Serves two pager pages: index 0 is a new EditProfileFragment, and any other index gets
 * MyPostFragment, each built with its index.
 */
package com.zalrira.android.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zalrira.fragments.EditProfileFragment;
import com.zalrira.fragments.MyPostFragment;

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
