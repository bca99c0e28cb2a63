/*
 * Wraps the horoscope_row layout, whose LinearLayout root is the only view exposed. There are no
 * child fields, so bind does no id lookups and only checks and casts the root.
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

public final class HoroscopeRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HoroscopeRowBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HoroscopeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HoroscopeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.horoscope_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HoroscopeRowBinding bind(@NonNull View rootView) {
    // With no children to find, this explicit null check is the only validation. It throws with
    // the parameter name rather than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout throws ClassCastException here.
    return new HoroscopeRowBinding((LinearLayout) rootView);
  }
}
