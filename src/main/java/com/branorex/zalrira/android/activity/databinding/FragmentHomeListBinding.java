/*
 * Gives final references to the fragment_home_list layout: two LinearLayouts, a no-internet label,
 * a RecyclerView and two nested progress layouts. The nested layouts are held as
 * ProgressItemBinding objects rather than plain views. inflate builds R.layout.fragment_home_list
 * and hands the root to bind. bind finds each child by id, wraps the two progress views with
 * ProgressItemBinding.bind and passes everything to the private constructor. The root
 * RelativeLayout is stored twice: in rootView and in newsDetailFragmentContainer.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class FragmentHomeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout activityMainSwipeRefreshLayout;

  @NonNull
  public final LinearLayout bottomContainerHome;

  /**
   * A nested binding, not a View. Its own views are reached through its fields, and the matching
   * View was looked up by the bottom_progress_home id.
   */
  @NonNull
  public final ProgressItemBinding bottomProgressHome;

  /**
   * Same object as rootView. bind sets it by casting the root, not by looking it up by id.
   */
  @NonNull
  public final RelativeLayout newsDetailFragmentContainer;

  @NonNull
  public final TextView noInternetLabel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressItemBinding topProgressHome;

  private FragmentHomeListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout activityMainSwipeRefreshLayout,
      @NonNull LinearLayout bottomContainerHome, @NonNull ProgressItemBinding bottomProgressHome,
      @NonNull RelativeLayout newsDetailFragmentContainer, @NonNull TextView noInternetLabel,
      @NonNull RecyclerView recyclerView, @NonNull ProgressItemBinding topProgressHome) {
    this.rootView = rootView;
    this.activityMainSwipeRefreshLayout = activityMainSwipeRefreshLayout;
    this.bottomContainerHome = bottomContainerHome;
    this.bottomProgressHome = bottomProgressHome;
    this.newsDetailFragmentContainer = newsDetailFragmentContainer;
    this.noInternetLabel = noInternetLabel;
    this.recyclerView = recyclerView;
    this.topProgressHome = topProgressHome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent, so it gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so bind gets the layout root. If the caller asks to attach, parent
    // must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.fragment_home_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Each id is set before its lookup, so a break reports the first absent view in this order.
      // If both progress views are missing, bottom_progress_home is the one named.
      id = R.id.activity_main_swipe_refresh_layout;
      LinearLayout activityMainSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityMainSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.bottom_container_home;
      LinearLayout bottomContainerHome = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainerHome == null) {
        break missingId;
      }

      id = R.id.bottom_progress_home;
      // Looked up as a plain View because only the nested binding is stored. The null check runs
      // before ProgressItemBinding.bind, so an absent view is reported under this id.
      View bottomProgressHome = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressHome == null) {
        break missingId;
      }
      ProgressItemBinding bottomProgressHomeBinding = ProgressItemBinding.bind(bottomProgressHome);

      // No lookup and no change to id here, so the root is never the reported missing view. If the
      // root is not a RelativeLayout, the cast fails with ClassCastException before the later
      // lookups.
      RelativeLayout newsDetailFragmentContainer = (RelativeLayout) rootView;

      id = R.id.no_internet_label;
      TextView noInternetLabel = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLabel == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_progress_home;
      // Same pattern as the bottom progress view: find, check for null, then wrap in its own
      // nested binding.
      View topProgressHome = ViewBindings.findChildViewById(rootView, id);
      if (topProgressHome == null) {
        break missingId;
      }
      ProgressItemBinding topProgressHomeBinding = ProgressItemBinding.bind(topProgressHome);

      return new FragmentHomeListBinding((RelativeLayout) rootView, activityMainSwipeRefreshLayout,
          bottomContainerHome, bottomProgressHomeBinding, newsDetailFragmentContainer,
          noInternetLabel, recyclerView, topProgressHomeBinding);
    }
    // For example, if recycler_view is absent, the message is "Missing required view with ID:
    // <package>:id/recycler_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
