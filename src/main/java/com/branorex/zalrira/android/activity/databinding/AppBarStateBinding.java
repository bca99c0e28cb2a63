/*
 * Wraps the app_bar_state layout. The binding exposes only its root, cast to CoordinatorLayout,
 * and looks up no child ids, so bind can never fail because a view is missing. The inflate
 * overloads inflate unattached and add the root to parent by hand when asked.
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

public final class AppBarStateBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private AppBarStateBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_bar_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarStateBinding bind(@NonNull View rootView) {
    // This is the only check bind makes. With no child lookups to report on, a null root is
    // rejected here by name rather than failing at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException at this cast.
    return new AppBarStateBinding((CoordinatorLayout) rootView);
  }
}
