/*
 * Binds the item_bade_mukable_home layout, a LinearLayout root containing a ViewPager, a
 * FrameLayout, an image view, a Spinner and a custom heading text view. Callers get an instance by
 * inflating the layout with either inflate overload or by passing an existing root to bind. The
 * five children are resolved once, in field order, and kept as final references.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewHeadingNews;

public final class ItemBadeMukableHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the androidx.viewpager ViewPager; a layout declaring another view class under this ID
   * fails at the assignment in bind with ClassCastException.
   */
  @NonNull
  public final ViewPager bademukableViewpager;

  @NonNull
  public final FrameLayout flBadeyMukabley;

  @NonNull
  public final AppCompatImageView ivNoData;

  @NonNull
  public final Spinner spinnerStatesBademukable;

  @NonNull
  public final MontTextViewHeadingNews tvBademukableTitle;

  private ItemBadeMukableHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager bademukableViewpager, @NonNull FrameLayout flBadeyMukabley,
      @NonNull AppCompatImageView ivNoData, @NonNull Spinner spinnerStatesBademukable,
      @NonNull MontTextViewHeadingNews tvBademukableTitle) {
    this.rootView = rootView;
    this.bademukableViewpager = bademukableViewpager;
    this.flBadeyMukabley = flBadeyMukabley;
    this.ivNoData = ivNoData;
    this.spinnerStatesBademukable = spinnerStatesBademukable;
    this.tvBademukableTitle = tvBademukableTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBadeMukableHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // params from a parent and its own layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBadeMukableHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bade_mukable_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBadeMukableHomeBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first one missing, fail with its resource name.
    int id;
    missingId: {
      // Checked first among the five: a layout lacking this ViewPager is reported as
      // bademukable_viewpager even when other IDs are missing too.
      ViewPager bademukableViewpager = ViewBindings.findChildViewById(rootView, R.id.bademukable_viewpager);
      if (bademukableViewpager == null) {
        id = R.id.bademukable_viewpager;
        break missingId;
      }
      FrameLayout flBadeyMukabley = ViewBindings.findChildViewById(rootView, R.id.fl_badey_mukabley);
      if (flBadeyMukabley == null) {
        id = R.id.fl_badey_mukabley;
        break missingId;
      }
      AppCompatImageView ivNoData = ViewBindings.findChildViewById(rootView, R.id.iv_no_data);
      if (ivNoData == null) {
        id = R.id.iv_no_data;
        break missingId;
      }
      Spinner spinnerStatesBademukable = ViewBindings.findChildViewById(rootView, R.id.spinner_states_bademukable);
      if (spinnerStatesBademukable == null) {
        id = R.id.spinner_states_bademukable;
        break missingId;
      }
      MontTextViewHeadingNews tvBademukableTitle = ViewBindings.findChildViewById(rootView, R.id.tv_bademukable_title);
      if (tvBademukableTitle == null) {
        id = R.id.tv_bademukable_title;
        break missingId;
      }
      // All five views were found by now; only the root cast can still fail, when the given view
      // is not a LinearLayout.
      return new ItemBadeMukableHomeBinding((LinearLayout) rootView, bademukableViewpager,
          flBadeyMukabley, ivNoData, spinnerStatesBademukable, tvBademukableTitle);
    }
    // Reached only after a break, with id holding the first missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
