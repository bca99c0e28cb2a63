/*
 * Wraps the ads_container_smart_banner layout, whose only bound view is its RelativeLayout root,
 * used as the banner container. inflate builds the tree and passes the root to bind. bind makes no
 * child lookups, so it cannot fail on a missing id.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branorex.zalrira.android.activity.R;

public final class AdsContainerSmartBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout smartBannerAdContainer;

  private AdsContainerSmartBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout smartBannerAdContainer) {
    this.rootView = rootView;
    this.smartBannerAdContainer = smartBannerAdContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsContainerSmartBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsContainerSmartBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ads_container_smart_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsContainerSmartBannerBinding bind(@NonNull View rootView) {
    // With no child ids to check, the only failures are a null root, reported here by name, or a
    // root that is not a RelativeLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // smartBannerAdContainer and rootView are one view, so the field and getRoot can be used
    // interchangeably.
    RelativeLayout smartBannerAdContainer = (RelativeLayout) rootView;

    return new AdsContainerSmartBannerBinding((RelativeLayout) rootView,
        smartBannerAdContainer);
  }
}
