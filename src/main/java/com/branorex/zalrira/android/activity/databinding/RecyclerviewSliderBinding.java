/*
 * Wraps the recyclerview_slider layout, whose single view is the RecyclerView root. bind checks
 * the view for null and casts it, and the inflate overloads feed it freshly inflated views.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.branorex.zalrira.android.activity.R;

public final class RecyclerviewSliderBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private RecyclerviewSliderBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; the addView below attaches when asked and
    // fails on a null parent.
    View root = inflater.inflate(R.layout.recyclerview_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewSliderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException instead of producing a binding.
    return new RecyclerviewSliderBinding((RecyclerView) rootView);
  }
}
