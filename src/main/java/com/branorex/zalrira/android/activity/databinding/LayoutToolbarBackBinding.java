/*
 * Binds a toolbar layout made of a RelativeLayout root, an ImageView and a MontTextView title.
 * Both inflate overloads funnel into bind, which resolves the image and then the title, throwing a
 * NullPointerException that names whichever id is missing first. The root is cast to
 * RelativeLayout only after both children are found.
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

public final class LayoutToolbarBackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackEpaper;

  @NonNull
  public final MontTextView textScreenTitle;

  private LayoutToolbarBackBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBackEpaper,
      @NonNull MontTextView textScreenTitle) {
    this.rootView = rootView;
    this.ivBackEpaper = ivBackEpaper;
    this.textScreenTitle = textScreenTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the root, not the parent, reaches bind. addView then
    // attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_toolbar_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If both children were absent, only ivBackEpaper appears in the message, because the block
    // exits at the first failed check.
    missingId: {
      id = R.id.ivBackEpaper;
      ImageView ivBackEpaper = ViewBindings.findChildViewById(rootView, id);
      if (ivBackEpaper == null) {
        break missingId;
      }

      id = R.id.text_screen_title;
      MontTextView textScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (textScreenTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new LayoutToolbarBackBinding((RelativeLayout) rootView, ivBackEpaper, textScreenTitle);
    }
    // Runs only after a break, when id holds the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
