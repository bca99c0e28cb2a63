/*
 * Shows a swipeable photo gallery for one item, whose id arrives as the launching intent's action
 * string. onCreate reads that id and the notification flag, gets a keyed NewsDetailViewModel, then
 * initViews finds the pager and asks the view model for the slides at the URL built by getUrl. The
 * callback builds the pager adapter from the returned slides and selects the starting page.
 * Opening the screen and each page change send an analytics event through sendGA, and the back key
 * returns to MainActivity when the screen was opened from a notification.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.MiddaySlide;
import com.branorex.zalrira.android.activity.data.viewmodel.NewsDetailViewModel;
import com.branorex.zalrira.android.activity.interfaces.MiddayGalleryCallBack;
import com.branorex.zalrira.android.activity.ui.adapter.MiddayGalleryPagerAdapter;
import com.branorex.zalrira.android.activity.utils.Helper;

import java.util.ArrayList;
import java.util.HashMap;

public class MiddayPhotoGalaryDetailActivity extends ActivityBase {
  NewsDetailViewModel mViewModel;
  private ViewPager mViewPager;
  /**
   * Serves as both the starting page and the view-model key. Nothing in this class assigns it, so
   * it stays 0 and the first slide is shown.
   */
  private int index;
  private MiddayGalleryPagerAdapter mSectionsPagerAdapter;
  boolean isFromNotification;
  /**
   * Gallery id taken from the intent action and appended to the gallery path in getUrl.
   */
  String mId;
  private String mselect_cat;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.content_photo_gallery_details);
    sendGA("");
    if (getIntent() != null) {
      mId = getIntent().getAction();
      isFromNotification = getIntent().getBooleanExtra("isfromnotification", false);
      // The key is index joined to an empty string ("0" while index is 0), so the provider returns
      // the same view model for this key while this activity's ViewModelStore is kept.
      mViewModel = ViewModelProviders.of(this).get(index + "", NewsDetailViewModel.class);
      // Must run after mViewModel is set, because initViews starts the fetch through it.
      initViews();
    }

    mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int i, float v, int i1) {

      }

      @Override
      public void onPageSelected(int i) {
        // The " swipe" suffix turns dimension 3 into "Detail swipe", separating swipes from the
        // first open.
        sendGA(" swipe");
      }

      @Override
      public void onPageScrollStateChanged(int i) {

      }
    });
  }


  private void initViews() {
    mViewPager = findViewById(R.id.detail_viewpager);
    getFeedFromServer(index);
  }

  private void getFeedFromServer(int itemPosition) {
    String url = getUrl(itemPosition);
// The base URL comes from the static MainActivity.HOMEJSON, which must already be loaded; the
// slides come back later through middayDocs.
mViewModel.getMiddayGalleryDetail(MainActivity.HOMEJSON.items.middayBaseUrl, url, new MiddayGalleryCallBack() {
  @Override
  public void middayDocs(ArrayList<MiddaySlide> doclist) {
    // A fresh adapter is built for each delivered list, so the pager always reflects the latest
    // response.
    mSectionsPagerAdapter = new MiddayGalleryPagerAdapter(getSupportFragmentManager(), doclist, mselect_cat);
    mViewPager.setAdapter(mSectionsPagerAdapter);
    mViewPager.setCurrentItem(index);
  }
});
  }

  /**
   * itemPosition does not affect the result: with a gallery path ending in "gallery/" and action
   * "123", this returns "gallery/123".
   */
  public String getUrl(int itemPosition) {
    return MainActivity.HOMEJSON.items.middayPhotoGalleryUrl + mId;
  }

  /**
   * Dimensions are keyed by the integers 1 to 4; only dimension 3 changes, between "Detail" on
   * open and "Detail swipe" on a page change.
   */
  void sendGA(String swipe) {
    HashMap hashMap = new HashMap();
    String des = "Photo Gallery English";
    hashMap.put(1, "Detail");
    hashMap.put(2, des);
    hashMap.put(3, "Detail" + swipe);
    hashMap.put(4, "English");
    Helper.sendCustomDimensiontoGA(this, "Photo Gallery detail", hashMap, "page_url");
  }
  @Override
  public void onBackPressed() {
    if (isFromNotification) {
      Intent i = new Intent(MiddayPhotoGalaryDetailActivity.this, MainActivity.class);
      // CLEAR_TOP removes any activities above an existing MainActivity in the task, so the user
      // lands there instead of leaving the app; the flag is passed on so MainActivity knows where
      // it was opened from.
      i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      i.putExtra("isfromnotification", isFromNotification);
      startActivity(i);
      finish();
    } else finish();
  }
}
