/*
 * Binds the pre-election fragment layout: a swipe-refresh container, a top ad row, a scrollable
 * result area, a no-internet label, a state layout and an included progress item. bind checks IDs
 * in declaration order, throws naming the first one absent, and otherwise builds a holder with
 * final fields. inflate only inflates the layout and forwards it to bind. The root RelativeLayout
 * appears both through getRoot and as newsDetailFragmentContainer.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class PreElectionFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeRefreshLayout activityMainSwipeRefreshLayout;

  @NonNull
  public final LinearLayout llAdViewTop;

  @NonNull
  public final NestedScrollView nestedResultLayout;

  /**
   * Same object as rootView. It is filled in by casting the root rather than by an ID lookup, so
   * it has no missing-view check.
   */
  @NonNull
  public final RelativeLayout newsDetailFragmentContainer;

  @NonNull
  public final TextView noInternetLabel;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final LinearLayout stateLayout;

  /**
   * Wrapper for the included progress layout; its inner views are reached through this nested
   * binding.
   */
  @NonNull
  public final ProgressItemBinding topProgressHome;

  /**
   * Private; bind is the only path that creates instances, and it does so only after confirming
   * every view exists.
   */
  private PreElectionFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRefreshLayout activityMainSwipeRefreshLayout,
      @NonNull LinearLayout llAdViewTop, @NonNull NestedScrollView nestedResultLayout,
      @NonNull RelativeLayout newsDetailFragmentContainer, @NonNull TextView noInternetLabel,
      @NonNull LinearLayout resultLayout, @NonNull LinearLayout stateLayout,
      @NonNull ProgressItemBinding topProgressHome) {
    this.rootView = rootView;
    this.activityMainSwipeRefreshLayout = activityMainSwipeRefreshLayout;
    this.llAdViewTop = llAdViewTop;
    this.nestedResultLayout = nestedResultLayout;
    this.newsDetailFragmentContainer = newsDetailFragmentContainer;
    this.noInternetLabel = noInternetLabel;
    this.resultLayout = resultLayout;
    this.stateLayout = stateLayout;
    this.topProgressHome = topProgressHome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreElectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreElectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if one is given. Attaching is done separately, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.pre_election_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreElectionFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.activity_main_swipe_refresh_layout;
      SwipeRefreshLayout activityMainSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityMainSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.ll_adView_top;
      LinearLayout llAdViewTop = ViewBindings.findChildViewById(rootView, id);
      if (llAdViewTop == null) {
        break missingId;
      }

      id = R.id.nested_result_layout;
      NestedScrollView nestedResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (nestedResultLayout == null) {
        break missingId;
      }

      // The cast happens between the nested_result_layout and no_internet_label checks, so a root
      // that is not a RelativeLayout throws ClassCastException before the last four lookups run.
      RelativeLayout newsDetailFragmentContainer = (RelativeLayout) rootView;

      id = R.id.no_internet_label;
      TextView noInternetLabel = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLabel == null) {
        break missingId;
      }

      id = R.id.result_layout;
      LinearLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.state_layout;
      LinearLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.top_progress_home;
      View topProgressHome = ViewBindings.findChildViewById(rootView, id);
      if (topProgressHome == null) {
        break missingId;
      }
      // The nested bind runs only after top_progress_home was found; any exception from it
      // propagates unchanged out of this method.
      ProgressItemBinding topProgressHomeBinding = ProgressItemBinding.bind(topProgressHome);

      // The root is passed twice, as rootView and as newsDetailFragmentContainer.
      return new PreElectionFragmentBinding((RelativeLayout) rootView,
          activityMainSwipeRefreshLayout, llAdViewTop, nestedResultLayout,
          newsDetailFragmentContainer, noInternetLabel, resultLayout, stateLayout,
          topProgressHomeBinding);
    }
    // For example, if every lookup before state_layout succeeds and state_layout is absent, the
    // message ends with state_layout's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
