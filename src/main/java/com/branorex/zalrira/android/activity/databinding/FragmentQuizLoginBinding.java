/*
 * Wraps the FrameLayout root of fragment_quiz_login. The binding holds no child references, so
 * bind only checks the root for null and casts it. Inflation always goes through bind, and that is
 * the only way to get an instance.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branorex.zalrira.android.activity.R;

public final class FragmentQuizLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentQuizLoginBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so bind receives the layout root. If attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_quiz_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizLoginBinding bind(@NonNull View rootView) {
    // This explicit check is what stops a null root. There are no child lookups that would fail
    // first. The exception message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new FragmentQuizLoginBinding((FrameLayout) rootView);
  }
}
