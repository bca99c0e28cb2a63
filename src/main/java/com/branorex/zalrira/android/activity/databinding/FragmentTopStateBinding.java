/*
 * Wraps the fragment_top_state layout in a binding holding its RelativeLayout root, a
 * RecyclerView, a ProgressBar and an AppCompatTextView. The inflate overloads delegate to bind,
 * which finds the three children by id in order. It either returns a binding with every field set
 * or throws a NullPointerException whose message names the first view not found.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class FragmentTopStateBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RecyclerView aurPadheRecyclerView;

  public final ProgressBar topProgressBar;

  public final AppCompatTextView tvNoData;

  private FragmentTopStateBinding(RelativeLayout rootView, RecyclerView aurPadheRecyclerView,
      ProgressBar topProgressBar, AppCompatTextView tvNoData) {
    this.rootView = rootView;
    this.aurPadheRecyclerView = aurPadheRecyclerView;
    this.topProgressBar = topProgressBar;
    this.tvNoData = tvNoData;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with a null parent means layout params on the XML root are not applied.
   */
  public static FragmentTopStateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * bind always receives the inflated root because the inflater is never asked to attach.
   * attachToParent true with a null parent fails at addView.
   */
  public static FragmentTopStateBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_top_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTopStateBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // If aur_padhe_recycler_view is found but top_progress_bar is not, id is left at
    // R.id.top_progress_bar for the error message.
    missingId: {
      id = R.id.aur_padhe_recycler_view;
      RecyclerView aurPadheRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (aurPadheRecyclerView == null) {
        break missingId;
      }

      id = R.id.top_progress_bar;
      ProgressBar topProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (topProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new FragmentTopStateBinding((RelativeLayout) rootView, aurPadheRecyclerView,
          topProgressBar, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
