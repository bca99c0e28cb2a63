/*
 * Binds the basic listing ad layout: a LinearLayout root with an inner ad card LinearLayout and an
 * advertisement label. Here the root is not reused as any public field. The inflate overloads
 * create the layout and call bind. bind finds the two children in order and throws naming the
 * first one missing.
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

public final class NewsListingAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id under the root, so it is a separate view from getRoot().
   */
  @NonNull
  public final LinearLayout articleCardListingads;

  @NonNull
  public final TextView tvAdvertisement;

  private NewsListingAdsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout articleCardListingads, @NonNull TextView tvAdvertisement) {
    this.rootView = rootView;
    this.articleCardListingads = articleCardListingads;
    this.tvAdvertisement = tvAdvertisement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsListingAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the inflated view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsListingAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the ad layout's root. attachToParent calls
    // addView on parent afterwards and needs it to be non-null.
    View root = inflater.inflate(R.layout.news_listing_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsListingAdsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    // id is set before each search. If articleCardListingads is missing, id stays at its value and
    // the label is never searched.
    missingId: {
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

      // The cast to LinearLayout happens only here, after both children were found, so a wrongly
      // typed root fails at this point.
      return new NewsListingAdsBinding((LinearLayout) rootView, articleCardListingads,
          tvAdvertisement);
    }
    // Reached only by a break. The resource name of the failed id goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
