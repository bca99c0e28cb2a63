package com.branorex.zalrira.android.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.zalrira.android.adapter.MyProfilePagerAdapter;

/** The citizen journalist's profile: two pages, the profile form and the user's own posts. */
public class MyProfileActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewPager pager = new ViewPager(this);
        pager.setId(R.id.pager);
        setContentView(pager);
        pager.setAdapter(new MyProfilePagerAdapter(getSupportFragmentManager()));
    }
}
