/*
 * Binds the subject_layout layout to typed fields: a RelativeLayout root with four ImageViews,
 * three nested RelativeLayouts and a MontTextView. Views enter through bind, either directly or
 * after one of the inflate overloads builds the layout. bind resolves eight IDs in a fixed order
 * and stops at the first one not found. Its fields are final and set only by the private
 * constructor, which bind calls once every lookup has succeeded.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;

public final class SubjectLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView currentAffairsIv;

  @NonNull
  public final ImageView gkIv;

  @NonNull
  public final ImageView ivNoOfQues;

  @NonNull
  public final ImageView ivTime;

  /**
   * layout1, layoutNoOfQues and layoutTime are nested RelativeLayouts found by ID, so none of them
   * is the root returned by getRoot().
   */
  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layoutNoOfQues;

  @NonNull
  public final RelativeLayout layoutTime;

  @NonNull
  public final MontTextView tvIntroduction;

  /**
   * Private: instances come only from bind, which guarantees that all nine arguments are non-null.
   */
  private SubjectLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView currentAffairsIv, @NonNull ImageView gkIv, @NonNull ImageView ivNoOfQues,
      @NonNull ImageView ivTime, @NonNull RelativeLayout layout1,
      @NonNull RelativeLayout layoutNoOfQues, @NonNull RelativeLayout layoutTime,
      @NonNull MontTextView tvIntroduction) {
    this.rootView = rootView;
    this.currentAffairsIv = currentAffairsIv;
    this.gkIv = gkIv;
    this.ivNoOfQues = ivNoOfQues;
    this.ivTime = ivTime;
    this.layout1 = layout1;
    this.layoutNoOfQues = layoutNoOfQues;
    this.layoutTime = layoutTime;
    this.tvIntroduction = tvIntroduction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater cannot build layout parameters for the root, so its layout_
    // attributes are not kept.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the subject_layout root, which bind requires; attaching is
    // handled below.
    View root = inflater.inflate(R.layout.subject_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    missingId: {
      // Lookups run in field order; the first null stops the search, so later views are not
      // checked.
      id = R.id.current_affairs_iv;
      ImageView currentAffairsIv = ViewBindings.findChildViewById(rootView, id);
      if (currentAffairsIv == null) {
        break missingId;
      }

      id = R.id.gk_iv;
      ImageView gkIv = ViewBindings.findChildViewById(rootView, id);
      if (gkIv == null) {
        break missingId;
      }

      id = R.id.iv_no_of_ques;
      ImageView ivNoOfQues = ViewBindings.findChildViewById(rootView, id);
      if (ivNoOfQues == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.layout1;
      RelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_no_of_ques;
      RelativeLayout layoutNoOfQues = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoOfQues == null) {
        break missingId;
      }

      id = R.id.layout_time;
      RelativeLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      // Example: if only tv_introduction is absent, seven lookups succeed, id ends at
      // R.id.tv_introduction and that name is reported.
      id = R.id.tv_introduction;
      MontTextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout, or ClassCastException is thrown.
      return new SubjectLayoutBinding((RelativeLayout) rootView, currentAffairsIv, gkIv, ivNoOfQues,
          ivTime, layout1, layoutNoOfQues, layoutTime, tvIntroduction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
