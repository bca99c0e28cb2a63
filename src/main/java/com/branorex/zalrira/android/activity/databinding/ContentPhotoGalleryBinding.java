/*
 * Binds the content_photo_gallery layout: inflate builds the tree, and bind resolves five required
 * children of its RelativeLayout root into public fields. Lookups run in field order and end at
 * the first missing ID, which is reported by name in a NullPointerException. A returned instance
 * therefore has every field set and non-null.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class ContentPhotoGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayoutAds;

  @NonNull
  public final RecyclerView galleryRecycler;

  @NonNull
  public final RelativeLayout layoutHeaderPhotoGallery;

  @NonNull
  public final Spinner spnCategory;

  @NonNull
  public final ProgressBar topProgressBarPhotoGallery;

  /**
   * Only bind calls this, after all five lookups have succeeded.
   */
  private ContentPhotoGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayoutAds, @NonNull RecyclerView galleryRecycler,
      @NonNull RelativeLayout layoutHeaderPhotoGallery, @NonNull Spinner spnCategory,
      @NonNull ProgressBar topProgressBarPhotoGallery) {
    this.rootView = rootView;
    this.bottomLayoutAds = bottomLayoutAds;
    this.galleryRecycler = galleryRecycler;
    this.layoutHeaderPhotoGallery = layoutHeaderPhotoGallery;
    this.spnCategory = spnCategory;
    this.topProgressBarPhotoGallery = topProgressBarPhotoGallery;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; a given parent only shapes the root's layout
    // params, and attachToParent true requires that parent to be non-null.
    View root = inflater.inflate(R.layout.content_photo_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPhotoGalleryBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw below and skips every later lookup.
    missingId: {
      // The ID keeps the mixed case bottomLayout_ads; IDs are case-sensitive, so the layout must
      // use this exact spelling.
      id = R.id.bottomLayout_ads;
      RelativeLayout bottomLayoutAds = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutAds == null) {
        break missingId;
      }

      id = R.id.gallery_recycler;
      RecyclerView galleryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (galleryRecycler == null) {
        break missingId;
      }

      id = R.id.layout_header_photo_gallery;
      RelativeLayout layoutHeaderPhotoGallery = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderPhotoGallery == null) {
        break missingId;
      }

      id = R.id.spn_category;
      Spinner spnCategory = ViewBindings.findChildViewById(rootView, id);
      if (spnCategory == null) {
        break missingId;
      }

      id = R.id.top_progress_bar_photo_gallery;
      ProgressBar topProgressBarPhotoGallery = ViewBindings.findChildViewById(rootView, id);
      if (topProgressBarPhotoGallery == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type throws
      // ClassCastException after all lookups pass.
      return new ContentPhotoGalleryBinding((RelativeLayout) rootView, bottomLayoutAds,
          galleryRecycler, layoutHeaderPhotoGallery, spnCategory, topProgressBarPhotoGallery);
    }
    // Example: a layout without spn_category passes the first three lookups and breaks with id
    // equal to R.id.spn_category, so the message names spn_category;
    // top_progress_bar_photo_gallery is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
