/*
 * Binds the sub_faq_row layout: a LinearLayout root, a MontTextView and a plain View, found by the
 * same two IDs that SubCategoryRowBinding uses. inflate builds the layout and passes its root to
 * bind. bind returns a binding only when both children exist and otherwise throws with the missing
 * ID's name.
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

public final class SubFaqRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MontTextView textChild;

  @NonNull
  public final View viewSidemenuCategory;

  private SubFaqRowBinding(@NonNull LinearLayout rootView, @NonNull MontTextView textChild,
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
  public static SubFaqRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached; the caller attaches getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubFaqRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the row root, not the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.sub_faq_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubFaqRowBinding bind(@NonNull View rootView) {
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

      // A root that is not a LinearLayout throws ClassCastException here.
      return new SubFaqRowBinding((LinearLayout) rootView, textChild, viewSidemenuCategory);
    }
    // If text_child is missing, view_sidemenu_category is not looked up and the message names only
    // text_child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
