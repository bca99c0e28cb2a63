/*
 * Maps the category_row layout to typed fields: inflate builds the tree, bind checks that the
 * three required children exist and wraps them, and getRoot returns the RelativeLayout at the top.
 * A missing child stops binding with a NullPointerException that names its resource, so a layout
 * edit that drops or renames an id fails at bind time.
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

public final class CategoryRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGroup;

  @NonNull
  public final ImageView sideMenuCatIcon;

  @NonNull
  public final MontTextView text1;

  private CategoryRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGroup,
      @NonNull ImageView sideMenuCatIcon, @NonNull MontTextView text1) {
    this.rootView = rootView;
    this.ivGroup = ivGroup;
    this.sideMenuCatIcon = sideMenuCatIcon;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with parent supplying layout params; the explicit addView
    // below does the attaching, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.category_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryRowBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_group;
      ImageView ivGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivGroup == null) {
        break missingId;
      }

      id = R.id.side_menu_cat_icon;
      ImageView sideMenuCatIcon = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuCatIcon == null) {
        break missingId;
      }

      id = R.id.text1;
      MontTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other type throws
      // ClassCastException here, after all three lookups have succeeded.
      return new CategoryRowBinding((RelativeLayout) rootView, ivGroup, sideMenuCatIcon, text1);
    }
    // For example, if iv_group and side_menu_cat_icon are found but text1 is not, id still holds
    // R.id.text1, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
