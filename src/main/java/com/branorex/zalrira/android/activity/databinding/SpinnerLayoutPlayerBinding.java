/*
 * Binds the spinner_layout_player resource, whose root view is itself a TextView, so the root and
 * text1 are one object. Either inflate overload creates the view and hands it to bind. bind can
 * also be called directly on an existing view, and it only null-checks and casts. No children are
 * searched.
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

public final class SpinnerLayoutPlayerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private SpinnerLayoutPlayerBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerLayoutPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout attributes are not applied, and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerLayoutPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but never attaching here keeps attachment to a single path, the
    // addView call, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.spinner_layout_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerLayoutPlayerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView fails here with ClassCastException rather than producing a
    // partial binding.
    TextView text1 = (TextView) rootView;

    return new SpinnerLayoutPlayerBinding((TextView) rootView, text1);
  }
}
