/*
 * Wraps the pager video layout, a LinearLayout whose children are not exposed, so the binding
 * gives typed access to the root only. inflate builds the tree from pager_video and passes it to
 * bind. bind only checks for null and casts.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branorex.zalrira.android.activity.R;

public final class PagerVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PagerVideoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pager_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The parent only supplies layout parameters; attaching happens above and needs a non-null
    // parent.
    return bind(root);
  }

  @NonNull
  public static PagerVideoBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this is the only check. @NonNull is not enforced at
    // runtime, so a null root reaches this line and throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout throws ClassCastException here.
    return new PagerVideoBinding((LinearLayout) rootView);
  }
}
