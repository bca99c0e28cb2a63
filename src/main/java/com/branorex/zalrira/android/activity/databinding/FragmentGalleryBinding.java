/*
 * Gives typed, final references to the views of the fragment_gallery layout: a RelativeLayout root
 * plus a progress bar, a page-count text, a blur image, a RecyclerView and a CustomViewPager. Both
 * inflate overloads build the tree from R.layout.fragment_gallery and pass the root to bind. bind
 * can also be called on a tree that was inflated elsewhere. bind finds the five child views by id
 * and passes them to the private constructor. Because the constructor is private, these static
 * methods are the only way to get an instance.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.utils.CustomViewPager;

public final class FragmentGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar fgProgress;

  @NonNull
  public final TextView fgTvCurrentPages;

  @NonNull
  public final ImageView rpdIvBlur;

  @NonNull
  public final RecyclerView rvPhotoGallery;

  @NonNull
  public final CustomViewPager vp2PhotoListing;

  private FragmentGalleryBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar fgProgress,
      @NonNull TextView fgTvCurrentPages, @NonNull ImageView rpdIvBlur,
      @NonNull RecyclerView rvPhotoGallery, @NonNull CustomViewPager vp2PhotoListing) {
    this.rootView = rootView;
    this.fgProgress = fgProgress;
    this.fgTvCurrentPages = fgTvCurrentPages;
    this.rpdIvBlur = rpdIvBlur;
    this.rvPhotoGallery = rvPhotoGallery;
    this.vp2PhotoListing = vp2PhotoListing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the View it returns is the layout's own root
    // and not the parent, which is what bind needs. A non-null parent still supplies layout
    // params. If attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in a fixed order and stop at the first one that fails, so only that view
      // is named. For example, if rv_photo_gallery and vp2_photo_listing are both absent, id stays
      // at rv_photo_gallery and the last lookup never runs.
      id = R.id.fg_progress;
      ProgressBar fgProgress = ViewBindings.findChildViewById(rootView, id);
      if (fgProgress == null) {
        break missingId;
      }

      id = R.id.fg_tv_current_pages;
      TextView fgTvCurrentPages = ViewBindings.findChildViewById(rootView, id);
      if (fgTvCurrentPages == null) {
        break missingId;
      }

      id = R.id.rpd_iv_blur;
      ImageView rpdIvBlur = ViewBindings.findChildViewById(rootView, id);
      if (rpdIvBlur == null) {
        break missingId;
      }

      id = R.id.rv_photo_gallery;
      RecyclerView rvPhotoGallery = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotoGallery == null) {
        break missingId;
      }

      id = R.id.vp2_photo_listing;
      CustomViewPager vp2PhotoListing = ViewBindings.findChildViewById(rootView, id);
      if (vp2PhotoListing == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException even
      // though every child was found.
      return new FragmentGalleryBinding((RelativeLayout) rootView, fgProgress, fgTvCurrentPages,
          rpdIvBlur, rvPhotoGallery, vp2PhotoListing);
    }
    // getResourceName returns the "package:type/entry" form, so a missing blur image gives
    // "Missing required view with ID: <package>:id/rpd_iv_blur".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
