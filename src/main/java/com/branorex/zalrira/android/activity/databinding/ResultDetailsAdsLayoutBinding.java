/*
 * Binds the result_details_ads_layout layout to a typed holder whose one required child is a
 * LinearLayout used as a banner container. Callers can inflate the layout through inflate, which
 * delegates to bind, or pass an already inflated root to bind. Both paths end in the same lookup,
 * so every root that reaches the constructor has been checked.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class ResultDetailsAdsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout smartBannerAdContainer;

  private ResultDetailsAdsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout smartBannerAdContainer) {
    this.rootView = rootView;
    this.smartBannerAdContainer = smartBannerAdContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultDetailsAdsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultDetailsAdsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it. Attaching is left to
    // the next step so that the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.result_details_ads_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultDetailsAdsLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.smartBannerAdContainer;
    LinearLayout smartBannerAdContainer = ViewBindings.findChildViewById(rootView, id);
    // A missing child raises a NullPointerException carrying the full name from getResourceName,
    // rather than producing a binding with a null field.
    if (smartBannerAdContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a LinearLayout; any other root type fails here with
    // ClassCastException.
    return new ResultDetailsAdsLayoutBinding((LinearLayout) rootView, smartBannerAdContainer);
  }
}
