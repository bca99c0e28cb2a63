/*
 * Binds activity_moment_list, a CoordinatorLayout-rooted layout, to typed fields for its footer
 * LinearLayout, RecyclerView, ProgressBar and RelativeLayout container. bind checks the four child
 * ids one after another and stops at the first missing one. The coordinator field needs no lookup
 * because it is the root itself. Callers get either a binding with every field set or a
 * NullPointerException naming one id.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class ActivityMomentListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Refers to the same object as rootView, not a separate child view.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final LinearLayout llAdViewFooter;

  @NonNull
  public final RecyclerView momentRecycler;

  @NonNull
  public final ProgressBar progressBarMoment;

  @NonNull
  public final RelativeLayout recyclerContainer;

  private ActivityMomentListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull LinearLayout llAdViewFooter,
      @NonNull RecyclerView momentRecycler, @NonNull ProgressBar progressBarMoment,
      @NonNull RelativeLayout recyclerContainer) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.llAdViewFooter = llAdViewFooter;
    this.momentRecycler = momentRecycler;
    this.progressBarMoment = progressBarMoment;
    this.recyclerContainer = recyclerContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMomentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMomentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent decides whether the addView below
    // attaches the root.
    View root = inflater.inflate(R.layout.activity_moment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMomentListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a CoordinatorLayout fails with
      // ClassCastException before any id is checked.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      // Lookups run in this fixed order, and id is overwritten before each one. If moment_recycler
      // is missing, for example, id holds R.id.moment_recycler at the break, and
      // progress_bar_moment and recycler_container are never looked up.
      id = R.id.ll_adView_footer;
      LinearLayout llAdViewFooter = ViewBindings.findChildViewById(rootView, id);
      if (llAdViewFooter == null) {
        break missingId;
      }

      id = R.id.moment_recycler;
      RecyclerView momentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (momentRecycler == null) {
        break missingId;
      }

      id = R.id.progress_bar_moment;
      ProgressBar progressBarMoment = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMoment == null) {
        break missingId;
      }

      id = R.id.recycler_container;
      RelativeLayout recyclerContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContainer == null) {
        break missingId;
      }

      // rootView is cast again for the root parameter, so this argument and coordinator are the
      // same view.
      return new ActivityMomentListBinding((CoordinatorLayout) rootView, coordinator,
          llAdViewFooter, momentRecycler, progressBarMoment, recyclerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
