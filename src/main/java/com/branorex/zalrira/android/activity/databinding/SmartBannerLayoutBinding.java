/*
 * Binds the smart_banner_layout layout, where the root LinearLayout is the only view exposed.
 * inflate builds R.layout.smart_banner_layout, adds it to parent when asked, and passes it to
 * bind. bind makes no id lookups: it casts the root once and stores the same view both as rootView
 * and as llAdViewFooter.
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

public final class SmartBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAdViewFooter;

  private SmartBannerLayoutBinding(@NonNull LinearLayout rootView,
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
  public static SmartBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.smart_banner_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartBannerLayoutBinding bind(@NonNull View rootView) {
    // A missing child cannot occur, because nothing is searched for. A null root fails here, and a
    // root of the wrong class fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout llAdViewFooter = (LinearLayout) rootView;

    return new SmartBannerLayoutBinding((LinearLayout) rootView, llAdViewFooter);
  }
}
