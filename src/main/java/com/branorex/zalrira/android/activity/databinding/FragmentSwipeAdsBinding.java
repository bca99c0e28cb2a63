/*
 * Wraps the fragment_swipe_ads layout in a binding holding its RelativeLayout root, a LinearLayout
 * container, a TextView label and a ProgressBar. Inflation through inflate ends in bind. Bind
 * resolves the three children in order and throws naming the first missing one, so a returned
 * binding has all fields non-null.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class FragmentSwipeAdsBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LinearLayout adsContainer;

  public final TextView noInternetLabel;

  public final ProgressBar progrssBar;

  private FragmentSwipeAdsBinding(RelativeLayout rootView, LinearLayout adsContainer,
      TextView noInternetLabel, ProgressBar progrssBar) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.noInternetLabel = noInternetLabel;
    this.progrssBar = progrssBar;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentSwipeAdsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated without attaching so bind always gets the layout root. Attaching, when
   * requested, is done by addView and needs a non-null parent.
   */
  public static FragmentSwipeAdsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_swipe_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSwipeAdsBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups go ads_container, no_internet_label, progrss_bar. For example, a missing
    // no_internet_label leaves id at R.id.no_internet_label, and progrss_bar is never looked up.
    missingId: {
      id = R.id.ads_container;
      LinearLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.no_internet_label;
      TextView noInternetLabel = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLabel == null) {
        break missingId;
      }

      id = R.id.progrss_bar;
      ProgressBar progrssBar = ViewBindings.findChildViewById(rootView, id);
      if (progrssBar == null) {
        break missingId;
      }

      // The RelativeLayout cast is reached only once all three children exist.
      return new FragmentSwipeAdsBinding((RelativeLayout) rootView, adsContainer, noInternetLabel,
          progrssBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
