/*
 * Connects the state_sub_list_item layout to typed fields: a RelativeLayout root with a CheckBox
 * and a plain View. Inflation and binding go through bind, which checks both children in order and
 * throws naming the first missing ID. A constructed binding therefore never holds a null view.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class StateSubListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox expandedListItem;

  /**
   * Typed only as View, so it is bound whatever widget class the layout uses under
   * R.id.view_bottom.
   */
  @NonNull
  public final View viewBottom;

  private StateSubListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox expandedListItem, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.expandedListItem = expandedListItem;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateSubListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; attach getRoot() afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateSubListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root; the optional attach happens separately
    // on the next lines.
    View root = inflater.inflate(R.layout.state_sub_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateSubListItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    missingId: {
      id = R.id.expandedListItem;
      CheckBox expandedListItem = ViewBindings.findChildViewById(rootView, id);
      if (expandedListItem == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new StateSubListItemBinding((RelativeLayout) rootView, expandedListItem, viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
