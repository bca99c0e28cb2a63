/*
 * Wraps the state_list_layout layout: a LinearLayout root whose children ivReadMore, state_layout
 * and tvLoadMore are resolved by ID into public final fields. Callers can use either inflate
 * overload, both of which end in bind, or call bind on a view they already hold. bind either
 * returns a fully populated binding or throws.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class StateListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReadMore;

  /**
   * The nested LinearLayout found under R.id.state_layout, distinct from the root returned by
   * getRoot().
   */
  @NonNull
  public final LinearLayout stateLayout;

  @NonNull
  public final TextView tvLoadMore;

  private StateListLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivReadMore,
      @NonNull LinearLayout stateLayout, @NonNull TextView tvLoadMore) {
    this.rootView = rootView;
    this.ivReadMore = ivReadMore;
    this.stateLayout = stateLayout;
    this.tvLoadMore = tvLoadMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the new root, while false keeps inflate returning
    // that root rather than the parent, so bind gets the right view.
    View root = inflater.inflate(R.layout.state_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    missingId: {
      id = R.id.ivReadMore;
      ImageView ivReadMore = ViewBindings.findChildViewById(rootView, id);
      if (ivReadMore == null) {
        break missingId;
      }

      id = R.id.state_layout;
      LinearLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tvLoadMore;
      TextView tvLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore == null) {
        break missingId;
      }

      // Casting requires the bound view to be a LinearLayout, else ClassCastException.
      return new StateListLayoutBinding((LinearLayout) rootView, ivReadMore, stateLayout,
          tvLoadMore);
    }
    // Only reached through a break, so id names the first view not found, e.g. R.id.state_layout
    // when ivReadMore exists but state_layout does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
