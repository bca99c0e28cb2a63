/*
 * Binds the small_ad_layout layout, whose only exposed view is its root LinearLayout. inflate
 * builds R.layout.small_ad_layout, optionally adds it to a parent, and calls bind. bind does no id
 * lookups. It casts the root and uses that same view both for getRoot and as llAdViewFooter, so
 * the two always refer to one object.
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

public final class SmallAdLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAdViewFooter;

  private SmallAdLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAdViewFooter) {
    this.rootView = rootView;
    this.llAdViewFooter = llAdViewFooter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.small_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallAdLayoutBinding bind(@NonNull View rootView) {
    // Apart from this null check, the only way bind can fail is the cast below, which throws
    // ClassCastException when the root is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout llAdViewFooter = (LinearLayout) rootView;

    return new SmallAdLayoutBinding((LinearLayout) rootView, llAdViewFooter);
  }
}
