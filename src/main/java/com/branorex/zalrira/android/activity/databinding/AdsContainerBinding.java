/*
 * Binds the ads_container layout to typed references: a LinearLayout that receives home ads and a
 * view-more text view. inflate builds the tree and hands its root to bind. bind looks up
 * container_ads_home and then viewMore, and builds the object only when both exist. A missing view
 * ends the search and is reported by resource name in a NullPointerException.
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

public final class AdsContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerAdsHome;

  @NonNull
  public final TextView viewMore;

  private AdsContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerAdsHome, @NonNull TextView viewMore) {
    this.rootView = rootView;
    this.containerAdsHome = containerAdsHome;
    this.viewMore = viewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own root for bind; the parent only lends layout
    // params here. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.ads_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsContainerBinding bind(@NonNull View rootView) {
    // Keeps the id of the last view looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.container_ads_home;
      LinearLayout containerAdsHome = ViewBindings.findChildViewById(rootView, id);
      if (containerAdsHome == null) {
        break missingId;
      }

      // Only reached once container_ads_home exists, so an exception naming viewMore means the
      // first lookup succeeded.
      id = R.id.viewMore;
      TextView viewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // have passed.
      return new AdsContainerBinding((LinearLayout) rootView, containerAdsHome, viewMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
