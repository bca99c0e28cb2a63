/*
 * Binds the second listing ad slot layout, with the same shape as the first: a LinearLayout root
 * reused as adContainer, an inner ad card LinearLayout, an advertisement label and top and bottom
 * views. Callers inflate through either overload, both of which call bind, or bind an existing
 * view. bind fails fast with the name of the first child it cannot find.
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

public final class NewsListing2ndAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Points at the root view itself, since bind casts rootView for this field.
   */
  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final LinearLayout articleCardListingads;

  @NonNull
  public final TextView tvAdvertisement;

  @NonNull
  public final View viewAdBottom;

  @NonNull
  public final View viewAdTop;

  private NewsListing2ndAdsBinding(@NonNull LinearLayout rootView,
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
  public static NewsListing2ndAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated ad layout is returned detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsListing2ndAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's root rather than the parent. The separate
    // addView call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.news_listing_2nd_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsListing2ndAdsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    // Children are searched in order: card, label, bottom view, top view. id holds whichever
    // search failed, e.g. R.id.view_ad_top when only the top view is absent.
    missingId: {
      // A non-LinearLayout root throws ClassCastException here, before any child is searched.
      LinearLayout adContainer = (LinearLayout) rootView;

      id = R.id.articleCardListingads;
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

      // rootView appears twice, as the root and as adContainer.
      return new NewsListing2ndAdsBinding((LinearLayout) rootView, adContainer,
          articleCardListingads, tvAdvertisement, viewAdBottom, viewAdTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only breaks lead here. The exception text ends with the resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
