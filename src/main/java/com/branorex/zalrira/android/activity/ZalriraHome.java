package com.branorex.zalrira.android.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.landevia.zalrira.db.DBAdapterMenu;
import com.zalrira.android.model.ItemModelMenu;
import com.zalrira.android.parser.XMLParser;
import com.zalrira.fragments.ZalriraMainFragment;

import java.util.ArrayList;

/**
 * The older home: one page per menu category (the menu database, or the bundled menu XML when it
 * is empty), each a ZalriraMainFragment. Opens on the page whose label is the "tabName" extra, or
 * else on the "position" extra.
 */
public class ZalriraHome extends FragmentActivity {

    private ArrayList<ItemModelMenu> list = new ArrayList<ItemModelMenu>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DBAdapterMenu dbase = ZalriraApplication.db_menu;
        try {
            list = dbase.getCount() > 0 ? dbase.retriveAll() : XMLParser.parseMenuDataLocal(this, dbase);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ViewPager pager = new ViewPager(this);
        pager.setId(R.id.pager);
        setContentView(pager);
        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                Fragment fragment = new ZalriraMainFragment();
                Bundle args = new Bundle();
                args.putInt("position1", position);
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return list.get(position).getlabel();
            }
        });
        pager.setCurrentItem(startPage());
    }

    private int startPage() {
        String tabName = getIntent().getStringExtra("tabName");
        for (int i = 0; tabName != null && i < list.size(); i++) {
            if (tabName.equalsIgnoreCase(list.get(i).getlabel())) {
                return i;
            }
        }
        return getIntent().getIntExtra("position", 0);
    }
}
