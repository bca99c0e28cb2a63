/*
 * Binds the third listing ad slot layout: a LinearLayout root reused as adContainer, an inner ad
 * card LinearLayout, an advertisement label and one separator view. Unlike the first two slots it
 * has no top and bottom views. inflate produces the layout and bind resolves the three children in
 * order, throwing at the first one that is missing.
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

public final class NewsListing3rdAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, assigned by a cast in bind rather than found as a child.
   */
  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final LinearLayout articleCardListingads;

  @NonNull
  public final TextView tvAdvertisement;

  @NonNull
  public final View viewSepratorTabViewpaer;

  private NewsListing3rdAdsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adContainer, @NonNull LinearLayout articleCardListingads,
      @NonNull TextView tvAdvertisement, @NonNull View viewSepratorTabViewpaer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.articleCardListingads = articleCardListingads;
    this.tvAdvertisement = tvAdvertisement;
    this.viewSepratorTabViewpaer = viewSepratorTabViewpaer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsListing3rdAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsListing3rdAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as this layout's own root. A true attachToParent calls addView
    // on parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.news_listing_3rd_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsListing3rdAdsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    // id is reassigned before each search, so a break leaves it naming the failed view. If the
    // separator alone is absent, id is R.id.view_seprator_tab_viewpaer.
    missingId: {
      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException.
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

      id = R.id.view_seprator_tab_viewpaer;
      View viewSepratorTabViewpaer = ViewBindings.findChildViewById(rootView, id);
      if (viewSepratorTabViewpaer == null) {
        break missingId;
      }

      return new NewsListing3rdAdsBinding((LinearLayout) rootView, adContainer,
          articleCardListingads, tvAdvertisement, viewSepratorTabViewpaer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only a break reaches this line. The message reports the missing view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
