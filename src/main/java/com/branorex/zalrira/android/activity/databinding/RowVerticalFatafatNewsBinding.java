/*
 * Binds a layout whose root is a ViewPager2 and whose single bound view is that same pager.
 * inflate inflates it and calls bind, which checks the root for null, casts it and stores it as
 * both rootView and verticalViewPager.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.branorex.zalrira.android.activity.R;

public final class RowVerticalFatafatNewsBinding implements ViewBinding {
  @NonNull
  private final ViewPager2 rootView;

  /**
   * Not a child: it is the root itself, so it is the same view getRoot returns.
   */
  @NonNull
  public final ViewPager2 verticalViewPager;

  private RowVerticalFatafatNewsBinding(@NonNull ViewPager2 rootView,
      @NonNull ViewPager2 verticalViewPager) {
    this.rootView = rootView;
    this.verticalViewPager = verticalViewPager;
  }

  @Override
  @NonNull
  public ViewPager2 getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVerticalFatafatNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVerticalFatafatNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_vertical_fatafat_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVerticalFatafatNewsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // Rejects null up front, since the cast below would let a null through into the NonNull
      // fields.
      throw new NullPointerException("rootView");
    }

    ViewPager2 verticalViewPager = (ViewPager2) rootView;

    return new RowVerticalFatafatNewsBinding((ViewPager2) rootView, verticalViewPager);
  }
}
