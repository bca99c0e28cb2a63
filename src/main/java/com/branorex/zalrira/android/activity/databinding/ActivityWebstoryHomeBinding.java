/*
 * Binds the web-story home layout, rooted in a CoordinatorLayout, to typed fields for its back
 * button, progress bar, RecyclerView and toolbar. inflate inflates without attaching, adds the
 * root to a parent on request and hands off to bind. bind is also the entry point for an already
 * inflated root. It resolves the four children in a fixed order and throws, naming the first one
 * it cannot find.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class ActivityWebstoryHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnBackWebstoryHome;

  @NonNull
  public final ProgressBar pbarWebstoryHome;

  @NonNull
  public final RecyclerView rvWebstoryHome;

  @NonNull
  public final Toolbar toolbarWebstoryHome;

  /**
   * Private: instances exist only after bind has found all four views.
   */
  private ActivityWebstoryHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnBackWebstoryHome, @NonNull ProgressBar pbarWebstoryHome,
      @NonNull RecyclerView rvWebstoryHome, @NonNull Toolbar toolbarWebstoryHome) {
    this.rootView = rootView;
    this.btnBackWebstoryHome = btnBackWebstoryHome;
    this.pbarWebstoryHome = pbarWebstoryHome;
    this.rvWebstoryHome = rvWebstoryHome;
    this.toolbarWebstoryHome = toolbarWebstoryHome;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebstoryHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebstoryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so LayoutInflater does not attach; a given parent supplies only
    // layout parameters. Attachment happens in the addView step, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_webstory_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebstoryHomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    missingId: {
      // Each result is typed by its assignment, so a view of another class under this ID would
      // throw ClassCastException here rather than the missing-view exception.
      id = R.id.btn_back_webstory_home;
      AppCompatButton btnBackWebstoryHome = ViewBindings.findChildViewById(rootView, id);
      if (btnBackWebstoryHome == null) {
        break missingId;
      }

      id = R.id.pbar_webstory_home;
      ProgressBar pbarWebstoryHome = ViewBindings.findChildViewById(rootView, id);
      if (pbarWebstoryHome == null) {
        break missingId;
      }

      id = R.id.rv_webstory_home;
      RecyclerView rvWebstoryHome = ViewBindings.findChildViewById(rootView, id);
      if (rvWebstoryHome == null) {
        break missingId;
      }

      id = R.id.toolbar_webstory_home;
      Toolbar toolbarWebstoryHome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWebstoryHome == null) {
        break missingId;
      }

      // The CoordinatorLayout cast is deferred until all four lookups have succeeded.
      return new ActivityWebstoryHomeBinding((CoordinatorLayout) rootView, btnBackWebstoryHome,
          pbarWebstoryHome, rvWebstoryHome, toolbarWebstoryHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
