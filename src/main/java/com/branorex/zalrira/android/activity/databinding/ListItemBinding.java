/*
 * Binds the list_item layout, whose root is a RelativeLayout, to a text view and a plain View.
 * inflate creates the tree, and bind checks that both children exist before the private
 * constructor stores them.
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

public final class ListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView expandedListItem;

  @NonNull
  public final View viewAdBottom;

  private ListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView expandedListItem, @NonNull View viewAdBottom) {
    this.rootView = rootView;
    this.expandedListItem = expandedListItem;
    this.viewAdBottom = viewAdBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and attaching here instead lets the method return the binding's
    // own root rather than parent. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // Lookups run in field order, and the first missing child ends the block. If both children are
    // absent, only expandedListItem is reported.
    missingId: {
      id = R.id.expandedListItem;
      AppCompatTextView expandedListItem = ViewBindings.findChildViewById(rootView, id);
      if (expandedListItem == null) {
        break missingId;
      }

      id = R.id.view_ad_bottom;
      View viewAdBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewAdBottom == null) {
        break missingId;
      }

      // viewAdBottom is typed only as View, so a view of any type under that id is accepted. The
      // root cast fails if the layout root is not a RelativeLayout.
      return new ListItemBinding((RelativeLayout) rootView, expandedListItem, viewAdBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
