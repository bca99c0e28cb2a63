/*
 * Gives final references to the fragment_photo_gallery_detail layout. Its root is a
 * CoordinatorLayout holding a caption/summary container, two text views, a slide image and a
 * progress bar. Both inflate overloads inflate R.layout.fragment_photo_gallery_detail and finish
 * in bind. bind checks five child ids in a fixed order and builds the instance only if all are
 * found. The root fills both rootView and mainContent.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class FragmentPhotoGalleryDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout containerCaptionSummary;

  @NonNull
  public final ImageView imagePhotoSlide;

  /**
   * Same object as rootView. It is filled from the root, so it never needs an id lookup and can
   * never be reported as missing.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final ProgressBar pgbarPhotoGallery;

  @NonNull
  public final TextView tvPhotoCaption;

  @NonNull
  public final TextView tvPhotoSummary;

  private FragmentPhotoGalleryDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout containerCaptionSummary, @NonNull ImageView imagePhotoSlide,
      @NonNull CoordinatorLayout mainContent, @NonNull ProgressBar pgbarPhotoGallery,
      @NonNull TextView tvPhotoCaption, @NonNull TextView tvPhotoSummary) {
    this.rootView = rootView;
    this.containerCaptionSummary = containerCaptionSummary;
    this.imagePhotoSlide = imagePhotoSlide;
    this.mainContent = mainContent;
    this.pgbarPhotoGallery = pgbarPhotoGallery;
    this.tvPhotoCaption = tvPhotoCaption;
    this.tvPhotoSummary = tvPhotoSummary;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoGalleryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is not attached, and no parent supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoGalleryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the result is the CoordinatorLayout root that bind expects.
    // attachToParent true relies on a non-null parent for the addView that follows.
    View root = inflater.inflate(R.layout.fragment_photo_gallery_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoGalleryDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The break stops at the first absent view. If both container_caption_summary and
      // tv_photo_summary are missing, only the container is named.
      id = R.id.container_caption_summary;
      RelativeLayout containerCaptionSummary = ViewBindings.findChildViewById(rootView, id);
      if (containerCaptionSummary == null) {
        break missingId;
      }

      id = R.id.image_photo_slide;
      ImageView imagePhotoSlide = ViewBindings.findChildViewById(rootView, id);
      if (imagePhotoSlide == null) {
        break missingId;
      }

      // The cast needs a CoordinatorLayout root, or it throws ClassCastException before the
      // progress bar and text views are checked. id is left unchanged.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.pgbar_photo_gallery;
      ProgressBar pgbarPhotoGallery = ViewBindings.findChildViewById(rootView, id);
      if (pgbarPhotoGallery == null) {
        break missingId;
      }

      id = R.id.tv_photo_caption;
      TextView tvPhotoCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoCaption == null) {
        break missingId;
      }

      id = R.id.tv_photo_summary;
      TextView tvPhotoSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoSummary == null) {
        break missingId;
      }

      // mainContent and the first argument are the same root view.
      return new FragmentPhotoGalleryDetailBinding((CoordinatorLayout) rootView,
          containerCaptionSummary, imagePhotoSlide, mainContent, pgbarPhotoGallery, tvPhotoCaption,
          tvPhotoSummary);
    }
    // The message gives the full resource name, for example "Missing required view with ID:
    // <package>:id/pgbar_photo_gallery".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
