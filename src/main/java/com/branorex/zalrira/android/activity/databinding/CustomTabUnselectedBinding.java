/*
 * Wraps the custom_tab_unselected layout, whose root is a single TextView, so callers get that
 * view as a typed field. Either inflate overload builds the view and hands it to bind, and bind
 * can also wrap a view the caller already inflated.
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

public final class CustomTabUnselectedBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTabVideoUnselected;

  private CustomTabUnselectedBinding(@NonNull TextView rootView,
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
  public static CustomTabUnselectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabUnselectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent only supplies layout parameters; the attach happens
    // on the next line, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.custom_tab_unselected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabUnselectedBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is itself the bound text view, so rootView and tvTabVideoUnselected hold the same
    // object; a root of any other class fails this cast with ClassCastException.
    TextView tvTabVideoUnselected = (TextView) rootView;

    return new CustomTabUnselectedBinding((TextView) rootView, tvTabVideoUnselected);
  }
}
