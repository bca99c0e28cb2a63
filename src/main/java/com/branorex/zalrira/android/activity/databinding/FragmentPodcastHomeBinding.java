/*
 * Wraps the fragment_podcast_home layout in a binding that holds its ConstraintLayout root plus a
 * RecyclerView, a SwipeRefreshLayout and an error text view. The inflate overloads inflate the
 * layout and hand the result to bind. Bind looks up each child by id and either returns a fully
 * filled binding or throws, so a returned binding never has a null view field.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class FragmentPodcastHomeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView rvPodcastList;

  public final SwipeRefreshLayout swipeRefresh;

  public final AppCompatTextView tvError;

  private FragmentPodcastHomeBinding(ConstraintLayout rootView, RecyclerView rvPodcastList,
      SwipeRefreshLayout swipeRefresh, AppCompatTextView tvError) {
    this.rootView = rootView;
    this.rvPodcastList = rvPodcastList;
    this.swipeRefresh = swipeRefresh;
    this.tvError = tvError;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentPodcastHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, so parent only supplies layout params and the layout's
   * own root comes back. The view is then added by hand when asked, and attachToParent true with a
   * null parent throws a NullPointerException at addView.
   */
  public static FragmentPodcastHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_podcast_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPodcastHomeBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in a fixed order and stop at the first missing view. For example, if
    // rv_podcast_list and swipe_refresh are found but tv_error is not, id is left at R.id.tv_error
    // and that is the name reported.
    missingId: {
      id = R.id.rv_podcast_list;
      RecyclerView rvPodcastList = ViewBindings.findChildViewById(rootView, id);
      if (rvPodcastList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_error;
      AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      return new FragmentPodcastHomeBinding((ConstraintLayout) rootView, rvPodcastList,
          swipeRefresh, tvError);
    }
    // Runs only after a break, with id on the missing view, giving a name such as
    // com.branorex.zalrira.android.activity:id/tv_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
