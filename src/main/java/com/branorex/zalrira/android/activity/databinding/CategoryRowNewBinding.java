/*
 * Binds the category row layout, a LinearLayout root with one title text. With a single lookup,
 * bind checks the title directly instead of using a labelled block. It exposes the root both
 * through getRoot and as relativeLayout1.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class CategoryRowNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout relativeLayout1;

  @NonNull
  public final TextView title;

  private CategoryRowNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout relativeLayout1, @NonNull TextView title) {
    this.rootView = rootView;
    this.relativeLayout1 = relativeLayout1;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryRowNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryRowNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps root as the row itself; a null parent with attachToParent true
    // throws at addView below.
    View root = inflater.inflate(R.layout.category_row_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryRowNewBinding bind(@NonNull View rootView) {
    // relativeLayout1 is the root itself cast to LinearLayout, so a root of another type fails
    // here with ClassCastException.
    LinearLayout relativeLayout1 = (LinearLayout) rootView;

    TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
    if (title == null) {
      // The id is named directly, and the message reads package:type/entry for R.id.title.
      String missingId = rootView.getResources().getResourceName(R.id.title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CategoryRowNewBinding((LinearLayout) rootView, relativeLayout1, title);
  }
}
