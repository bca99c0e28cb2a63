/*
 * Gives typed access to the election result screen: a CoordinatorLayout root with a footer
 * LinearLayout, a NestedScrollView, a details LinearLayout, a SwipeRefreshLayout and a Toolbar.
 * inflate builds the view tree from the layout resource and hands it to bind. bind searches for
 * the five children in a fixed order and either builds the holder or throws, naming the first one
 * not found. The fields are final and set once in the private constructor, so a binding keeps
 * pointing at the tree it was built from.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class ActivityElectionResultBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout llAdViewFooter;

  @NonNull
  public final NestedScrollView nestedResultLayout;

  @NonNull
  public final LinearLayout resultDetailsLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  private ActivityElectionResultBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout llAdViewFooter, @NonNull NestedScrollView nestedResultLayout,
      @NonNull LinearLayout resultDetailsLayout, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.llAdViewFooter = llAdViewFooter;
    this.nestedResultLayout = nestedResultLayout;
    this.resultDetailsLayout = resultDetailsLayout;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElectionResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new layout itself, with the parent used only for
    // layout parameters. When attachToParent is true, the parent must be non-null, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_election_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElectionResultBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first miss. For example, if both
    // swipe_refresh and toolbar were absent, id would still hold the swipe_refresh ID when the
    // block exits, so only that name appears in the exception.
    missingId: {
      id = R.id.ll_adView_footer;
      LinearLayout llAdViewFooter = ViewBindings.findChildViewById(rootView, id);
      if (llAdViewFooter == null) {
        break missingId;
      }

      id = R.id.nested_result_layout;
      NestedScrollView nestedResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (nestedResultLayout == null) {
        break missingId;
      }

      id = R.id.result_details_layout;
      LinearLayout resultDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultDetailsLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so a layout whose top element has another type
      // fails here with ClassCastException.
      return new ActivityElectionResultBinding((CoordinatorLayout) rootView, llAdViewFooter,
          nestedResultLayout, resultDetailsLayout, swipeRefresh, toolbar);
    }
    // The numeric ID is converted to its resource name so the message shows which entry in the
    // layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
