/*
 * Wraps the demo screen's layout, whose only exposed view is its ConstraintLayout root, so callers
 * get a typed handle to it. inflate inflates the layout resource and delegates to bind, which only
 * checks the root and casts it.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.branorex.zalrira.android.activity.R;

public final class ActivityDemoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityDemoBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDemoBinding bind(@NonNull View rootView) {
    // The argument is checked explicitly even though it is annotated @NonNull. A null root fails
    // here with the parameter's name rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups happen here, so only a root of another type can make this fail, through
    // ClassCastException.
    return new ActivityDemoBinding((ConstraintLayout) rootView);
  }
}
