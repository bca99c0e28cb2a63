/*
 * Binds the sub_category_header layout, whose RelativeLayout root holds a MontTextViewHeadingNews
 * and a MontTextView. bind finds the two text views by ID and reuses the root itself as
 * titleLayout, so the root is reachable both as getRoot() and as titleLayout. A missing child
 * makes bind throw instead of returning.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewHeadingNews;

public final class SubCategoryHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MontTextViewHeadingNews titleHeader;

  @NonNull
  public final MontTextView titleHeaderAurPadhe;

  /**
   * Refers to the same object as rootView, since bind sets both from the one root view.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  private SubCategoryHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull MontTextViewHeadingNews titleHeader,
      @NonNull MontTextView titleHeaderAurPadhe, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.titleHeader = titleHeader;
    this.titleHeaderAurPadhe = titleHeaderAurPadhe;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the header root; attaching, if asked, is done by
    // addView below.
    View root = inflater.inflate(R.layout.sub_category_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubCategoryHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    missingId: {
      id = R.id.titleHeader;
      MontTextViewHeadingNews titleHeader = ViewBindings.findChildViewById(rootView, id);
      if (titleHeader == null) {
        break missingId;
      }

      // Only two lookups can fail, so the error message can name only R.id.titleHeader or
      // R.id.titleHeader_aur_Padhe.
      id = R.id.titleHeader_aur_Padhe;
      MontTextView titleHeaderAurPadhe = ViewBindings.findChildViewById(rootView, id);
      if (titleHeaderAurPadhe == null) {
        break missingId;
      }

      // The root is the titleLayout view, so it is taken by casting rather than looked up; if the
      // root is not a RelativeLayout this throws ClassCastException before the constructor runs.
      RelativeLayout titleLayout = (RelativeLayout) rootView;

      return new SubCategoryHeaderBinding((RelativeLayout) rootView, titleHeader,
          titleHeaderAurPadhe, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
