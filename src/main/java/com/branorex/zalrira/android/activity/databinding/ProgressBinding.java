/*
 * Binds a layout whose RelativeLayout root holds one progress bar. bind finds the bar by ID and
 * exposes the root twice, through getRoot and as progressRoot.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class ProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar Progress;

  /**
   * Same object as rootView, set by a cast rather than a lookup, so it cannot be reported missing.
   */
  @NonNull
  public final RelativeLayout progressRoot;

  private ProgressBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar Progress,
      @NonNull RelativeLayout progressRoot) {
    this.rootView = rootView;
    this.Progress = Progress;
    this.progressRoot = progressRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the missing view.
    int id;
    missingId: {
      ProgressBar Progress = ViewBindings.findChildViewById(rootView, R.id.Progress);
      if (Progress == null) {
        // id is assigned only on this failing path. That satisfies Java's definite-assignment
        // rule, because this break is the only way the block reaches the message code below.
        id = R.id.Progress;
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the progress bar
      // has been found.
      RelativeLayout progressRoot = (RelativeLayout) rootView;

      return new ProgressBinding((RelativeLayout) rootView, Progress, progressRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
