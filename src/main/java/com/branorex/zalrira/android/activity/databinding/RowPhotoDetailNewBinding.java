/*
 * Inflates or wraps the row_photo_detail_new layout, a ConstraintLayout root with one ImageView
 * and three TextViews. Each inflate path ends in bind. bind takes the root by cast, finds the four
 * children in a fixed order, and either builds the binding or throws NullPointerException naming
 * the first missing id. The photo field is typed as plain ImageView, so any ImageView subclass
 * placed under rpd_iv_photo binds.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class RowPhotoDetailNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, offered as a public field in addition to getRoot.
   */
  @NonNull
  public final ConstraintLayout rpdClMain;

  @NonNull
  public final ImageView rpdIvPhoto;

  @NonNull
  public final TextView rpdTvPages;

  @NonNull
  public final TextView rpdTvSummary;

  @NonNull
  public final TextView rpdTvTitle;

  private RowPhotoDetailNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rpdClMain, @NonNull ImageView rpdIvPhoto,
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
  public static RowPhotoDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPhotoDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_photo_detail_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPhotoDetailNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by cast because findChildViewById looks only among the root's descendants. The cast
      // runs first, so a root that is not a ConstraintLayout fails with ClassCastException before
      // any child lookup.
      ConstraintLayout rpdClMain = (ConstraintLayout) rootView;

      id = R.id.rpd_iv_photo;
      // The result is cast to ImageView on assignment, so a view of an unrelated type under this
      // id throws ClassCastException instead of taking the missing-id path.
      ImageView rpdIvPhoto = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.rpd_tv_title;
      TextView rpdTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rpdTvTitle == null) {
        break missingId;
      }

      return new RowPhotoDetailNewBinding((ConstraintLayout) rootView, rpdClMain, rpdIvPhoto,
          rpdTvPages, rpdTvSummary, rpdTvTitle);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
