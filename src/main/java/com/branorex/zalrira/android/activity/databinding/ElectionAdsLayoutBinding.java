/*
 * Wraps the election_ads_layout tree, exposing its root and the single
 * smartBannerAdElectionContainer child as typed fields. The inflate methods build the tree and
 * pass it to bind, which returns an instance only if the container is found under the root and
 * otherwise throws naming its id.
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

public final class ElectionAdsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout smartBannerAdElectionContainer;

  private ElectionAdsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout smartBannerAdElectionContainer) {
    this.rootView = rootView;
    this.smartBannerAdElectionContainer = smartBannerAdElectionContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElectionAdsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached, with no parent to size its layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElectionAdsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.election_ads_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElectionAdsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.smartBannerAdElectionContainer;
      LinearLayout smartBannerAdElectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (smartBannerAdElectionContainer == null) {
        break missingId;
      }

      // Fails with ClassCastException if the bound view is not a LinearLayout.
      return new ElectionAdsLayoutBinding((LinearLayout) rootView, smartBannerAdElectionContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
