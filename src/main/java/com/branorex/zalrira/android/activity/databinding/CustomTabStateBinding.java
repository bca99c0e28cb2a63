/*
 * Wraps the custom_tab_state layout, whose root TextView is also exposed as the tab field. inflate
 * creates the view and bind checks it for null before casting, so getRoot() and tab always return
 * one and the same TextView. No child lookups occur, so no missing-id error can be raised.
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

public final class CustomTabStateBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tab;

  private CustomTabStateBinding(@NonNull TextView rootView, @NonNull TextView tab) {
    this.rootView = rootView;
    this.tab = tab;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the TextView root; a true attachToParent then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_tab_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabStateBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and produce an instance whose fields are
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields receive this one cast result; a root of another type throws ClassCastException.
    TextView tab = (TextView) rootView;

    return new CustomTabStateBinding((TextView) rootView, tab);
  }
}
