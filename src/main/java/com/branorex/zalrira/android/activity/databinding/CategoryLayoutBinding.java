/*
 * Binds the category layout, a RecyclerView list and a cross image under a RelativeLayout root.
 * inflate creates R.layout.category_layout and hands the root to bind. bind resolves both children
 * by id and throws with the first missing one's resource name.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class CategoryLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView categoryLV;

  @NonNull
  public final ImageView crossBtn;

  /**
   * Private; bind is the only caller, after both lookups succeed.
   */
  private CategoryLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView categoryLV, @NonNull ImageView crossBtn) {
    this.rootView = rootView;
    this.categoryLV = categoryLV;
    this.crossBtn = crossBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind always receives the layout root; a given parent only shapes layout
    // params.
    View root = inflater.inflate(R.layout.category_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The list is checked before crossBtn, so if both are absent the message names categoryLV.
      id = R.id.categoryLV;
      RecyclerView categoryLV = ViewBindings.findChildViewById(rootView, id);
      if (categoryLV == null) {
        break missingId;
      }

      id = R.id.crossBtn;
      ImageView crossBtn = ViewBindings.findChildViewById(rootView, id);
      if (crossBtn == null) {
        break missingId;
      }

      // Casting the root requires a RelativeLayout, and other types throw ClassCastException.
      return new CategoryLayoutBinding((RelativeLayout) rootView, categoryLV, crossBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
