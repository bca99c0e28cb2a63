/*
 * Wraps the frag_jokes layout, whose only bound view is its CoordinatorLayout root, so inflate
 * builds the tree and bind just checks and casts that root; nothing beneath it is looked up.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.branorex.zalrira.android.activity.R;

public final class FragJokesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  private FragJokesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout) {
    this.rootView = rootView;
    // Both fields end up holding the one root object, since bind passes the same cast view for
    // each argument.
    this.coordinatorLayout = coordinatorLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragJokesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragJokesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_jokes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragJokesBinding bind(@NonNull View rootView) {
    // Guards against a null root at run time despite the annotation, failing with the parameter
    // name as the message; a non-null view that is not a CoordinatorLayout fails at the cast below
    // with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

    return new FragJokesBinding((CoordinatorLayout) rootView, coordinatorLayout);
  }
}
