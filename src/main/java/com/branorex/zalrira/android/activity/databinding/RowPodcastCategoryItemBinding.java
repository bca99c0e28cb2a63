/*
 * Inflates or wraps the row_podcast_category_item layout, a RelativeLayout root with a
 * SquareImageView thumbnail and an AppCompatTextView name. bind looks up the thumbnail, takes the
 * root by cast, then looks up the name. Failure therefore shows up either as a
 * NullPointerException naming the missing id or as a ClassCastException for a root that is not a
 * RelativeLayout.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.SquareImageView;

public final class RowPodcastCategoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SquareImageView ivPodcastCategoryThumb;

  /**
   * Same object as rootView, exposed as a public field.
   */
  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final AppCompatTextView tvCategoryName;

  private RowPodcastCategoryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SquareImageView ivPodcastCategoryThumb, @NonNull RelativeLayout llMain,
      @NonNull AppCompatTextView tvCategoryName) {
    this.rootView = rootView;
    this.ivPodcastCategoryThumb = ivPodcastCategoryThumb;
    this.llMain = llMain;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPodcastCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPodcastCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_podcast_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPodcastCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_podcast_category_thumb;
      SquareImageView ivPodcastCategoryThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivPodcastCategoryThumb == null) {
        break missingId;
      }

      // The cast sits between the two lookups. A missing thumbnail is reported before a wrong root
      // type, while a missing name is reported only after the cast succeeds.
      RelativeLayout llMain = (RelativeLayout) rootView;

      id = R.id.tv_category_name;
      AppCompatTextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      return new RowPodcastCategoryItemBinding((RelativeLayout) rootView, ivPodcastCategoryThumb,
          llMain, tvCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
