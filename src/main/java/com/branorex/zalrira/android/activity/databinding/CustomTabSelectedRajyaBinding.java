/*
 * Wraps the custom_tab_selected_rajya layout, whose root TextView is the only bound view. inflate
 * creates it and hands it to bind, which rejects null and stores the same TextView as both the
 * root and tvTabVideoSelected. Because nothing is looked up by id, the only failures are a null
 * root or a root of the wrong type.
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

public final class CustomTabSelectedRajyaBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTabVideoSelected;

  private CustomTabSelectedRajyaBinding(@NonNull TextView rootView,
      @NonNull TextView tvTabVideoSelected) {
    this.rootView = rootView;
    this.tvTabVideoSelected = tvTabVideoSelected;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabSelectedRajyaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabSelectedRajyaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's own TextView for bind to cast;
    // attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_tab_selected_rajya, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabSelectedRajyaBinding bind(@NonNull View rootView) {
    // Guards the cast below, which would accept null and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the bound view; a non-TextView root throws ClassCastException.
    TextView tvTabVideoSelected = (TextView) rootView;

    return new CustomTabSelectedRajyaBinding((TextView) rootView, tvTabVideoSelected);
  }
}
