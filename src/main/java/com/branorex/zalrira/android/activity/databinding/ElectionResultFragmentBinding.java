/*
 * Binds the election_result_fragment layout: a RelativeLayout root holding a swipe-refresh layout,
 * a nested scroll view, a result LinearLayout and an included progress item. bind resolves these
 * in order, stops at the first one missing and throws with its resource name. The included view is
 * wrapped in a ProgressItemBinding, so topProgressHome exposes that nested binding rather than a
 * bare view. newsDetailFragmentContainer and the root are the same object.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class ElectionResultFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeRefreshLayout activityMainSwipeRefreshLayout;

  @NonNull
  public final NestedScrollView nestedResultLayout;

  /**
   * Refers to the root view itself, not to a separate child, so changes made through either field
   * affect the same layout.
   */
  @NonNull
  public final RelativeLayout newsDetailFragmentContainer;

  @NonNull
  public final LinearLayout resultLayout;

  /**
   * Nested binding for the view with id top_progress_home.
   */
  @NonNull
  public final ProgressItemBinding topProgressHome;

  private ElectionResultFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRefreshLayout activityMainSwipeRefreshLayout,
      @NonNull NestedScrollView nestedResultLayout,
      @NonNull RelativeLayout newsDetailFragmentContainer, @NonNull LinearLayout resultLayout,
      @NonNull ProgressItemBinding topProgressHome) {
    this.rootView = rootView;
    this.activityMainSwipeRefreshLayout = activityMainSwipeRefreshLayout;
    this.nestedResultLayout = nestedResultLayout;
    this.newsDetailFragmentContainer = newsDetailFragmentContainer;
    this.resultLayout = resultLayout;
    this.topProgressHome = topProgressHome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElectionResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElectionResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the optional parent only shapes layout parameters; attaching,
    // if asked, follows through addView and then needs a non-null parent.
    View root = inflater.inflate(R.layout.election_result_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElectionResultFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activity_main_swipe_refresh_layout;
      SwipeRefreshLayout activityMainSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityMainSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.nested_result_layout;
      NestedScrollView nestedResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (nestedResultLayout == null) {
        break missingId;
      }

      // The root view itself serves as the fragment container
      RelativeLayout newsDetailFragmentContainer = (RelativeLayout) rootView;

      // The cast just above runs before this lookup, so a root that is not a RelativeLayout fails
      // with ClassCastException before any missing-id check.
      id = R.id.result_layout;
      LinearLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.top_progress_home;
      View topProgressHome = ViewBindings.findChildViewById(rootView, id);
      if (topProgressHome == null) {
        break missingId;
      }
      // The view found by id is passed to ProgressItemBinding.bind, and the returned binding, not
      // the raw view, is what gets stored.
      ProgressItemBinding binding_topProgressHome = ProgressItemBinding.bind(topProgressHome);

      return new ElectionResultFragmentBinding((RelativeLayout) rootView,
          activityMainSwipeRefreshLayout, nestedResultLayout, newsDetailFragmentContainer,
          resultLayout, binding_topProgressHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
