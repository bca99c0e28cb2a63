/*
 * Binds the first listing ad slot layout: a LinearLayout root that also serves as adContainer,
 * holding an inner ad card LinearLayout, an advertisement label and top and bottom views. The
 * inflate overloads inflate the layout and call bind. bind checks the four children in a fixed
 * order and throws naming the first absent one, so instances never hold null views.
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

public final class NewsListing1stAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root, set by casting rootView in bind.
   */
  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final LinearLayout articleCardListingads;

  @NonNull
  public final TextView tvAdvertisement;

  @NonNull
  public final View viewAdBottom;

  /**
   * Looked up last in bind, so it is reported only when the three views before it exist.
   */
  @NonNull
  public final View viewAdTop;

  private NewsListing1stAdsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adContainer, @NonNull LinearLayout articleCardListingads,
      @NonNull TextView tvAdvertisement, @NonNull View viewAdBottom, @NonNull View viewAdTop) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.articleCardListingads = articleCardListingads;
    this.tvAdvertisement = tvAdvertisement;
    this.viewAdBottom = viewAdBottom;
    this.viewAdTop = viewAdTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsListing1stAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsListing1stAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the ad layout's root. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.news_listing_1st_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsListing1stAdsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    // id tracks the lookup in progress, so a break leaves it naming the missing view. With
    // tv_advertisement absent, articleCardListingads is found first and id ends as
    // R.id.tv_advertisement.
    missingId: {
      // No lookup; the cast throws ClassCastException if the layout root is not a LinearLayout.
      LinearLayout adContainer = (LinearLayout) rootView;

      id = R.id.articleCardListingads;
      // The generic lookup is cast on assignment, so this id must belong to a LinearLayout.
      LinearLayout articleCardListingads = ViewBindings.findChildViewById(rootView, id);
      if (articleCardListingads == null) {
        break missingId;
      }

      id = R.id.tv_advertisement;
      TextView tvAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvertisement == null) {
        break missingId;
      }

      id = R.id.view_ad_bottom;
      View viewAdBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewAdBottom == null) {
        break missingId;
      }

      id = R.id.view_ad_top;
      View viewAdTop = ViewBindings.findChildViewById(rootView, id);
      if (viewAdTop == null) {
        break missingId;
      }

      return new NewsListing1stAdsBinding((LinearLayout) rootView, adContainer,
          articleCardListingads, tvAdvertisement, viewAdBottom, viewAdTop);
    }
    // Reached only after a break. getResourceName supplies a readable name for the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
