/*
 * Binds a list-group layout: a RelativeLayout root with a MontTextViewBig title and a plain View
 * with id view_bottom. Each inflate call ends in bind, which requires both ids and throws a
 * NullPointerException naming the first one missing. An instance therefore always holds both
 * children.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewBig;

public final class ListGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MontTextViewBig listTitle;

  /**
   * Typed only as View, so any widget with this id satisfies the lookup, and callers get no
   * widget-specific methods.
   */
  @NonNull
  public final View viewBottom;

  private ListGroupBinding(@NonNull RelativeLayout rootView, @NonNull MontTextViewBig listTitle,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.listTitle = listTitle;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // listTitle is checked before view_bottom. With listTitle absent, the break happens with id
    // equal to R.id.listTitle, even if view_bottom is also missing.
    missingId: {
      id = R.id.listTitle;
      MontTextViewBig listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both lookups succeed.
      return new ListGroupBinding((RelativeLayout) rootView, listTitle, viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
