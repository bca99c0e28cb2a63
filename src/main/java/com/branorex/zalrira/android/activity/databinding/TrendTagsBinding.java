/*
 * Binds a layout whose root is a single TextView. The inflate overloads inflate the layout and
 * optionally attach it, then bind wraps the root; the one exposed field is that same view.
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

public final class TrendTagsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is the same object as rootView, since the layout has no children to look up.
   */
  @NonNull
  public final TextView trendTagsLabels;

  private TrendTagsBinding(@NonNull TextView rootView, @NonNull TextView trendTagsLabels) {
    this.rootView = rootView;
    this.trendTagsLabels = trendTagsLabels;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TrendTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrendTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trend_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrendTagsBinding bind(@NonNull View rootView) {
    // There are no child lookups to fail, so the only checks are this null guard and the TextView
    // cast below. A root of any other type throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView trendTagsLabels = (TextView) rootView;

    // Both fields receive the same cast root.
    return new TrendTagsBinding((TextView) rootView, trendTagsLabels);
  }
}
