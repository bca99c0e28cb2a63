/*
 * Wraps the custom_tab_unselected_rajya layout, whose root is one TextView, and exposes it as a
 * typed field. Both inflate overloads inflate the layout and finish in bind, which callers may
 * also use on a view they inflated themselves.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branorex.zalrira.android.activity.R;

public final class CustomTabUnselectedRajyaBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTabVideoUnselected;

  private CustomTabUnselectedRajyaBinding(@NonNull TextView rootView,
      @NonNull TextView tvTabVideoUnselected) {
    this.rootView = rootView;
    this.tvTabVideoUnselected = tvTabVideoUnselected;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabUnselectedRajyaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabUnselectedRajyaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent lend its layout parameters without adding the view
    // twice; attaching is done below, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.custom_tab_unselected_rajya, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabUnselectedRajyaBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is made: the root is the tab's text view, so both fields point at one
    // object, and a root that is not a TextView throws ClassCastException.
    TextView tvTabVideoUnselected = (TextView) rootView;

    return new CustomTabUnselectedRajyaBinding((TextView) rootView, tvTabVideoUnselected);
  }
}
