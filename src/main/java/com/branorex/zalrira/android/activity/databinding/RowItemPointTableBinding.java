/*
 * Binds the row_item_point_table layout, a LinearLayout row with a nested RecyclerView, a custom
 * text view and a plain view, to typed fields. inflate builds the tree and hands its root to bind;
 * bind can also be used on an existing root. bind looks up the three children in a fixed order. It
 * returns a binding only when all of them exist and otherwise throws, naming the first one it
 * could not find.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewBig;

public final class RowItemPointTableBinding implements ViewBinding {
  /**
   * Row root returned by getRoot; holds the three bound children below it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound here without an adapter or layout manager; the caller must set both before this nested
   * list shows any items.
   */
  @NonNull
  public final RecyclerView rvPointTableStages;

  @NonNull
  public final MontTextViewBig tvStageName;

  /**
   * Kept as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewlinePointtable;

  private RowItemPointTableBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPointTableStages, @NonNull MontTextViewBig tvStageName,
      @NonNull View viewlinePointtable) {
    this.rootView = rootView;
    this.rvPointTableStages = rvPointTableStages;
    this.tvStageName = tvStageName;
    this.viewlinePointtable = viewlinePointtable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemPointTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent layout params are applied and the row is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemPointTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the row root that bind expects, not the parent;
    // a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.row_item_point_table, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemPointTableBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      // The RecyclerView is checked first, so it is the one reported when it and later views are
      // both missing.
      id = R.id.rvPointTableStages;
      RecyclerView rvPointTableStages = ViewBindings.findChildViewById(rootView, id);
      if (rvPointTableStages == null) {
        break missingId;
      }

      id = R.id.tvStageName;
      MontTextViewBig tvStageName = ViewBindings.findChildViewById(rootView, id);
      if (tvStageName == null) {
        break missingId;
      }

      id = R.id.viewline_pointtable;
      View viewlinePointtable = ViewBindings.findChildViewById(rootView, id);
      if (viewlinePointtable == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the root is not a LinearLayout.
      return new RowItemPointTableBinding((LinearLayout) rootView, rvPointTableStages, tvStageName,
          viewlinePointtable);
    }
    // id still holds the lookup that failed, and its resource name is placed in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
