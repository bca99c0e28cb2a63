/*
 * Binds activity_photo_gallery_detail, a RelativeLayout root holding the TextView apgTvSwipe, the
 * ViewPager apgVp2Pager, an AppBarLayout, an ImageView, a LinearLayout and a Toolbar. bind walks
 * the six ids in a fixed order, setting id before each lookup, and the constructor runs only after
 * every lookup succeeds. The first absent view stops the walk, and its resource name goes into the
 * NullPointerException.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.branorex.zalrira.android.activity.R;

public final class ActivityPhotoGalleryDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView apgTvSwipe;

  @NonNull
  public final ViewPager apgVp2Pager;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView btnBackGallery;

  @NonNull
  public final LinearLayout smallBannerDetailPage;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPhotoGalleryDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView apgTvSwipe, @NonNull ViewPager apgVp2Pager, @NonNull AppBarLayout appbar,
      @NonNull ImageView btnBackGallery, @NonNull LinearLayout smallBannerDetailPage,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.apgTvSwipe = apgTvSwipe;
    this.apgVp2Pager = apgVp2Pager;
    this.appbar = appbar;
    this.btnBackGallery = btnBackGallery;
    this.smallBannerDetailPage = smallBannerDetailPage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoGalleryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoGalleryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params at this point; the addView below attaches when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_photo_gallery_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoGalleryDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Lookup order decides the reported id. If apg_tv_swipe is present but apg_vp2_pager is
      // missing, the message names apg_vp2_pager and the other four ids are never searched.
      id = R.id.apg_tv_swipe;
      TextView apgTvSwipe = ViewBindings.findChildViewById(rootView, id);
      if (apgTvSwipe == null) {
        break missingId;
      }

      id = R.id.apg_vp2_pager;
      // findChildViewById is generic, so its result is cast to ViewPager at this assignment; a
      // view with this id of another class throws ClassCastException instead of breaking out.
      ViewPager apgVp2Pager = ViewBindings.findChildViewById(rootView, id);
      if (apgVp2Pager == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnBackGallery;
      ImageView btnBackGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnBackGallery == null) {
        break missingId;
      }

      id = R.id.smallBannerDetailPage;
      LinearLayout smallBannerDetailPage = ViewBindings.findChildViewById(rootView, id);
      if (smallBannerDetailPage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is not looked up, only cast, so a root that is not a RelativeLayout fails here
      // with ClassCastException.
      return new ActivityPhotoGalleryDetailBinding((RelativeLayout) rootView, apgTvSwipe,
          apgVp2Pager, appbar, btnBackGallery, smallBannerDetailPage, toolbar);
    }
    // This is the only exit from the labeled block besides the return above; id always holds the
    // id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
