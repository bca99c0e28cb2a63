/*
 * Binds the fragment_news_listing layout: a RelativeLayout root holding a SwipeRefreshLayout, a
 * FloatingActionButton, a TextView, a RecyclerView and an included progress layout. inflate builds
 * the tree and passes it to bind. bind resolves the children by id, exposes the root again as
 * newsDetailFragmentContainer, and wraps the included view in its own ProgressItemBinding. Any
 * absent child stops bind with a NullPointerException naming its id.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.branorex.zalrira.android.activity.R;

public final class FragmentNewsListingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeRefreshLayout activityMainSwipeRefreshLayout;

  @NonNull
  public final FloatingActionButton fbEditCategory;

  /**
   * Same object as rootView, taken by cast in bind.
   */
  @NonNull
  public final RelativeLayout newsDetailFragmentContainer;

  @NonNull
  public final TextView noInternetLabel;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding rather than a view; its root is the view found under top_progress_home.
   */
  @NonNull
  public final ProgressItemBinding topProgressHome;

  private FragmentNewsListingBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRefreshLayout activityMainSwipeRefreshLayout,
      @NonNull FloatingActionButton fbEditCategory,
      @NonNull RelativeLayout newsDetailFragmentContainer, @NonNull TextView noInternetLabel,
      @NonNull RecyclerView recyclerView, @NonNull ProgressItemBinding topProgressHome) {
    this.rootView = rootView;
    this.activityMainSwipeRefreshLayout = activityMainSwipeRefreshLayout;
    this.fbEditCategory = fbEditCategory;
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
  public static FragmentNewsListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the RelativeLayout root itself, which bind needs; attaching is
    // done by hand afterwards.
    View root = inflater.inflate(R.layout.fragment_news_listing, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsListingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.activity_main_swipe_refresh_layout;
      SwipeRefreshLayout activityMainSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityMainSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.fb_edit_category;
      FloatingActionButton fbEditCategory = ViewBindings.findChildViewById(rootView, id);
      if (fbEditCategory == null) {
        break missingId;
      }

      // Done between lookups without touching id, so the error path never reports this view. A
      // root that is not a RelativeLayout throws ClassCastException.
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
      // Typed as plain View because the include's root is passed on to ProgressItemBinding.bind
      // rather than stored.
      View topProgressHome = ViewBindings.findChildViewById(rootView, id);
      if (topProgressHome == null) {
        break missingId;
      }
      // Runs only after every earlier lookup has succeeded. Anything ProgressItemBinding.bind
      // throws propagates out of this method and skips the error path below.
      ProgressItemBinding binding_topProgressHome = ProgressItemBinding.bind(topProgressHome);

      return new FragmentNewsListingBinding((RelativeLayout) rootView,
          activityMainSwipeRefreshLayout, fbEditCategory, newsDetailFragmentContainer,
          noInternetLabel, recyclerView, binding_topProgressHome);
    }
    // e.g. "com.branorex.zalrira.android.activity:id/top_progress_home" when the include itself is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
