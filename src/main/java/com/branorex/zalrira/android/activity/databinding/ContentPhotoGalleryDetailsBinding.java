/*
 * Binds content_photo_gallery_details, a CoordinatorLayout root holding a ViewPager. inflate
 * passes the root to bind. bind resolves detail_viewpager by id and takes the root itself, by
 * cast, as mainContent. If the pager is missing, bind throws a NullPointerException naming its id.
 * getRoot and mainContent return the same view.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.branorex.zalrira.android.activity.R;

public final class ContentPhotoGalleryDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager detailViewpager;

  /**
   * Same instance as rootView, exposed under a second name.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  private ContentPhotoGalleryDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewPager detailViewpager, @NonNull CoordinatorLayout mainContent) {
    this.rootView = rootView;
    this.detailViewpager = detailViewpager;
    this.mainContent = mainContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPhotoGalleryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPhotoGalleryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_photo_gallery_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPhotoGalleryDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.detail_viewpager;
      // detail_viewpager is the only id looked up, so it is the only id the missing-view message
      // can name.
      ViewPager detailViewpager = ViewBindings.findChildViewById(rootView, id);
      if (detailViewpager == null) {
        break missingId;
      }

      // The root is taken by cast rather than lookup. A root that is not a CoordinatorLayout
      // throws ClassCastException here, after the pager was found.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      return new ContentPhotoGalleryDetailsBinding((CoordinatorLayout) rootView, detailViewpager,
          mainContent);
    }
    // Reached only when detail_viewpager is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
