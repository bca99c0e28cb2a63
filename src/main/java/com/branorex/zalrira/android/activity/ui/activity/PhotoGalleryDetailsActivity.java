/*
 * Opens a swipeable pager over the slides handed in by the caller, starting at the slide the
 * caller chose. onCreate reads the category, start index and slide list from the launching intent.
 * initViews then builds a GalleryDetailPagerAdpter over them and moves the pager to that index.
 * The page-change listener is attached after that, since mViewPager is only assigned inside
 * initViews.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.SlideItem;
import com.branorex.zalrira.android.activity.ui.adapter.GalleryDetailPagerAdpter;
import com.branorex.zalrira.android.activity.utils.Constant;

import java.util.ArrayList;

public class PhotoGalleryDetailsActivity extends ActivityBase {

    private GalleryDetailPagerAdpter mSectionsPagerAdapter;
    private ViewPager mViewPager;

    private String mselect_cat;
    private int index;
    private ArrayList<SlideItem> slideItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_photo_gallery_details);

        // Expects the extras "selected_cat", "index" (default 0) and the parcelable list
        // "list".
        if (getIntent() != null) {
            mselect_cat = getIntent().getStringExtra("selected_cat");
            index = getIntent().getIntExtra("index", 0);

            Bundle bundle = getIntent().getExtras();
            // The list goes to the adapter as is, so index refers to a position in this list.
            slideItems = bundle.getParcelableArrayList("list");

            initViews();
        }

        // All three callbacks are empty, so changing pages does nothing further here.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {

            }

        });

    }


    private void initViews() {
        // Set up the ViewPager with the sections adapter.
        mViewPager = findViewById(R.id.detail_viewpager);
        mSectionsPagerAdapter = new GalleryDetailPagerAdpter(getSupportFragmentManager(), slideItems, mselect_cat);
        mViewPager.setAdapter(mSectionsPagerAdapter);
        // Set after setAdapter so the index applies to the adapter's pages; the default 0 opens
        // the first slide.
        mViewPager.setCurrentItem(index);
    }

    /**
     * Joins BASE_URL_FEED and PHOTO_GALLERY_URL with nothing between them, so any separator must
     * come from those constants.
     */
    public String getUrl() {
        StringBuilder mySB = new StringBuilder()
                .append(Constant.Config.BASE_URL_FEED)
                .append(Constant.Config.PHOTO_GALLERY_URL);
        return mySB.toString();
    }

}
