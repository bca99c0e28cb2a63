/*
 * Holds typed references to the views of the ad_native_facebook_250 layout so callers avoid
 * repeated id lookups. Both inflate overloads build the layout and hand its root to bind, which
 * resolves each required child and throws if one is absent. bind can also wrap a root that was
 * inflated elsewhere.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class AdNativeFacebook250Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final LinearLayout nativeAdContainer;

  @NonNull
  public final TextView tvAdvertisement;

  private AdNativeFacebook250Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adContainer, @NonNull LinearLayout nativeAdContainer,
      @NonNull TextView tvAdvertisement) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.nativeAdContainer = nativeAdContainer;
    this.tvAdvertisement = tvAdvertisement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdNativeFacebook250Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdNativeFacebook250Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so parent only supplies layout params and attaching
    // happens separately below; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ad_native_facebook_250, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdNativeFacebook250Binding bind(@NonNull View rootView) {
    LinearLayout adContainer = (LinearLayout) rootView;

    int id;
    // Each failed lookup records its id and breaks out of this block, skipping the return, so only
    // the first missing view is reported.
    missingId: {
      LinearLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, R.id.native_ad_container);
      if (nativeAdContainer == null) {
        id = R.id.native_ad_container;
        break missingId;
      }

      TextView tvAdvertisement = ViewBindings.findChildViewById(rootView, R.id.tv_advertisement);
      if (tvAdvertisement == null) {
        id = R.id.tv_advertisement;
        break missingId;
      }

      return new AdNativeFacebook250Binding((LinearLayout) rootView, adContainer, nativeAdContainer,
          tvAdvertisement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
