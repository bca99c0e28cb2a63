package com.branorex.zalrira.android.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.landevia.zalrira.db.DBAdapterMenu;
import com.zalrira.android.model.ItemModelMenu;
import com.zalrira.android.parser.XMLParser;
import com.zalrira.android.util.UtilsTab;
import com.zalrira.fragments.ZalriraMainFragment;

import java.util.ArrayList;

/**
 * The older home: one page per menu category (the menu database, or the bundled menu XML when it
 * is empty), each a ZalriraMainFragment, under a strip of their labels. Opens on the page whose label
 * is the "tabName" extra, or else on the "position" extra. A page loads its feed only when it is built
 * as the shown page (its label is UtilsTab.category), so each change of page builds the pages anew.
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
        setContentView(R.layout.zalrira_home);
        final ViewPager pager = (ViewPager) findViewById(R.id.pager);
        int start = startPage();
        UtilsTab.category = start < list.size() ? list.get(start).getlabel() : "";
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
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return list.get(position).getlabel();
            }
        });
        pager.setCurrentItem(start);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                UtilsTab.category = list.get(position).getlabel();
                pager.getAdapter().notifyDataSetChanged();
            }
        });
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
