/*
 * Shows two tab buttons, selling and buying, that swap which fragment fills the container view,
 * plus a link that opens the ad posting screen. The field selectedTab is the only tab state. Each
 * tab click checks it, updates it, swaps the two button backgrounds and calls loadFragment, which
 * reads it to choose the fragment. onCreate calls loadFragment once while selectedTab is still 0,
 * so the selling fragment shows first.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.adapter.ClassifiedBuyingSellingViewpagerAdapter;
import com.branorex.zalrira.android.activity.ui.fragment.BuyingFragment;
import com.branorex.zalrira.android.activity.ui.fragment.SellingFragment;

public class ClassifiedBuyingSellingActivity extends ActivityBase {

    private TextView tvPostYourAd;
    private Button selling_tab,buying_tab;
    private Context mContext = this;
    private Toolbar toolbar;
    FrameLayout container;
    /**
     * 0 means the selling tab and 1 the buying tab; loadFragment treats any value other than 0 as
     * buying.
     */
    int selectedTab=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classified_buying_selling);
        toolbar = (Toolbar) findViewById(R.id.activity_toolbar);
        this.setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        toolbar.setNavigationIcon(getResources().getDrawable(R.mipmap.back_arrow_white));
        // The navigation arrow behaves like the system back button, so tapping it leaves this
        // screen the same way.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                (ClassifiedBuyingSellingActivity.this).onBackPressed();
            }
        });

        if(getSupportActionBar()!=null)
        {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // setStatusBarColor exists only from API 21, and the color shows only when the window
        // draws system bar backgrounds and the status bar is not translucent, hence the two flag
        // changes before it.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Clear FLAG_TRANSLUCENT_STATUS flag:
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }

        selling_tab = findViewById(R.id.selling_tab);
        buying_tab = findViewById(R.id.buying_tab);
        tvPostYourAd = findViewById(R.id.tvPostYourAd);

        container = findViewById(R.id.container);
        ClassifiedBuyingSellingViewpagerAdapter viewPagerAdapter = new ClassifiedBuyingSellingViewpagerAdapter(getSupportFragmentManager(),mContext);

        loadFragment();

        selling_tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the tab that is already selected does nothing, so the current fragment
                // is not rebuilt and keeps its state.
                if (selectedTab==0){

                }else {
                    // The field must change before loadFragment runs, because loadFragment reads
                    // it to pick SellingFragment.
                    selectedTab=0;
                    loadFragment();
                    selling_tab.setBackground(getResources().getDrawable(R.drawable.buying_selling_tab_left_unselected));
                    buying_tab.setBackground(getResources().getDrawable(R.drawable.buying_selling_tab_right_selected));
                }
            }
        });

        buying_tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedTab==1){

                }else {
                    // Set before loadFragment below, which reads this value to pick
                    // BuyingFragment.
                    selectedTab=1;
                    selling_tab.setBackground(getResources().getDrawable(R.drawable.buying_selling_tab_left_selected));
                    buying_tab.setBackground(getResources().getDrawable(R.drawable.buying_selling_tab_right_unselected));
                    loadFragment();
                }
            }
        });

        tvPostYourAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(new Intent(mContext, ClassifiedAdPostActivity.class)));
            }
        });
    }

    /**
     * Builds a new fragment on every call and replaces whatever the container holds, so switching
     * back to a tab starts that fragment fresh instead of reusing the earlier one.
     */
    private void loadFragment(){
        FragmentManager manager = getSupportFragmentManager();
        if(selectedTab==0){
            SellingFragment fragment = new SellingFragment();
            manager.beginTransaction().replace(R.id.container, fragment).commit();
        }
        else {
            BuyingFragment fragment = new BuyingFragment();
            manager.beginTransaction().replace(R.id.container, fragment).commit();
        }

    }

}
