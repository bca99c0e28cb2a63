/*
 * Binds the deeplinkg layout, whose CoordinatorLayout root holds a FrameLayout, a NestedScrollView
 * and a Toolbar, and exposes them as fields. The inflate overloads inflate the layout and pass the
 * result to bind, which looks up each child by id and throws on the first one absent, naming its
 * resource.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class DeeplinkgBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout flNewsDetailParent;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final NestedScrollView nestedscroll;

  @NonNull
  public final Toolbar toolbar;

  private DeeplinkgBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout flNewsDetailParent, @NonNull CoordinatorLayout mainContent,
      @NonNull NestedScrollView nestedscroll, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.flNewsDetailParent = flNewsDetailParent;
    this.mainContent = mainContent;
    this.nestedscroll = nestedscroll;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeeplinkgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeeplinkgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout parameters without
    // adding it; the addView below does the attach and needs parent non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.deeplinkg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeeplinkgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run frame, scroll view, toolbar; when several are missing, only the first in this
      // order is reported.
      id = R.id.fl_news_detail_parent;
      FrameLayout flNewsDetailParent = ViewBindings.findChildViewById(rootView, id);
      if (flNewsDetailParent == null) {
        break missingId;
      }

      // mainContent is the root cast to CoordinatorLayout, not a searched child, so it shares the
      // object with rootView and cannot trigger the missing-id path.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.nestedscroll;
      NestedScrollView nestedscroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedscroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views.
      return new DeeplinkgBinding((CoordinatorLayout) rootView, flNewsDetailParent, mainContent,
          nestedscroll, toolbar);
    }
    // The numeric id is mapped to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
