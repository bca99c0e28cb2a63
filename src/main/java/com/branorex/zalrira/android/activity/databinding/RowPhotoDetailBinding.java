/*
 * Binds the row_photo_detail layout, a ConstraintLayout root holding an AppCompatImageView and
 * three TextViews. inflate creates the views and passes the root to bind. bind collects the image
 * and the three texts in order and reports the first missing id through NullPointerException. The
 * root appears twice, as the private rootView behind getRoot and as the public rpdClMain; both
 * hold the same object.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class RowPhotoDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it by casting the root rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout rpdClMain;

  @NonNull
  public final AppCompatImageView rpdIvPhoto;

  @NonNull
  public final TextView rpdTvPages;

  @NonNull
  public final TextView rpdTvSummary;

  @NonNull
  public final TextView rpdTvTitle;

  private RowPhotoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rpdClMain, @NonNull AppCompatImageView rpdIvPhoto,
      @NonNull TextView rpdTvPages, @NonNull TextView rpdTvSummary, @NonNull TextView rpdTvTitle) {
    this.rootView = rootView;
    this.rpdClMain = rpdClMain;
    this.rpdIvPhoto = rpdIvPhoto;
    this.rpdTvPages = rpdTvPages;
    this.rpdTvSummary = rpdTvSummary;
    this.rpdTvTitle = rpdTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_photo_detail, parent, false);
    // A true attachToParent needs a non-null parent; the inflated row is added to it as its last
    // child before the views are bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPhotoDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only the root's descendants and cannot return the root, so
      // rpdClMain is the root itself cast to ConstraintLayout. This cast runs before any lookup,
      // so a wrong root type throws ClassCastException before a missing child could be reported.
      ConstraintLayout rpdClMain = (ConstraintLayout) rootView;

      id = R.id.rpd_iv_photo;
      AppCompatImageView rpdIvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rpdIvPhoto == null) {
        break missingId;
      }

      id = R.id.rpd_tv_pages;
      TextView rpdTvPages = ViewBindings.findChildViewById(rootView, id);
      if (rpdTvPages == null) {
        break missingId;
      }

      id = R.id.rpd_tv_summary;
      TextView rpdTvSummary = ViewBindings.findChildViewById(rootView, id);
      if (rpdTvSummary == null) {
        break missingId;
      }

      // The title is checked last, so its absence is reported only when the image, pages and
      // summary views all exist.
      id = R.id.rpd_tv_title;
      TextView rpdTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rpdTvTitle == null) {
        break missingId;
      }

      return new RowPhotoDetailBinding((ConstraintLayout) rootView, rpdClMain, rpdIvPhoto,
          rpdTvPages, rpdTvSummary, rpdTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
