/*
 * Binds the sub_category_row layout to typed fields: a LinearLayout root holding a MontTextView
 * and a separate View. Both inflate overloads inflate that layout and hand the root to bind. bind
 * finds text_child, then view_sidemenu_category, and throws on the first one absent.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;

public final class SubCategoryRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MontTextView textChild;

  /**
   * Declared as a plain View, so any widget under R.id.view_sidemenu_category satisfies the
   * lookup.
   */
  @NonNull
  public final View viewSidemenuCategory;

  private SubCategoryRowBinding(@NonNull LinearLayout rootView, @NonNull MontTextView textChild,
      @NonNull View viewSidemenuCategory) {
    this.rootView = rootView;
    this.textChild = textChild;
    this.viewSidemenuCategory = viewSidemenuCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubCategoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubCategoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself because false is passed; the parent only shapes its layout
    // parameters.
    View root = inflater.inflate(R.layout.sub_category_row, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubCategoryRowBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    missingId: {
      id = R.id.text_child;
      MontTextView textChild = ViewBindings.findChildViewById(rootView, id);
      if (textChild == null) {
        break missingId;
      }

      id = R.id.view_sidemenu_category;
      View viewSidemenuCategory = ViewBindings.findChildViewById(rootView, id);
      if (viewSidemenuCategory == null) {
        break missingId;
      }

      return new SubCategoryRowBinding((LinearLayout) rootView, textChild, viewSidemenuCategory);
    }
    // Example: a row lacking view_sidemenu_category leaves id at R.id.view_sidemenu_category, and
    // getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
