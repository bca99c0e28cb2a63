/*
 * Gives typed, non-null access to the views of the fw_article_detail_top_ad_250 layout. Its
 * LinearLayout root contains an ad container, a label, and two plain views above and below.
 * Calling inflate runs bind on the result. bind reuses the root as borderGoogleAds, finds the
 * other four views by ID, and either returns a fully populated binding or throws naming the first
 * absent view.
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

public final class FwArticleDetailTopAd250Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root view itself, so it duplicates what getRoot returns rather than referring to a
   * separate child.
   */
  @NonNull
  public final LinearLayout borderGoogleAds;

  @NonNull
  public final LinearLayout cardViewAdsArticleInside;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final View viewAdBottom;

  @NonNull
  public final View viewAdTop;

  private FwArticleDetailTopAd250Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout borderGoogleAds,
      @NonNull LinearLayout cardViewAdsArticleInside, @NonNull TextView tvAd,
      @NonNull View viewAdBottom, @NonNull View viewAdTop) {
    this.rootView = rootView;
    this.borderGoogleAds = borderGoogleAds;
    this.cardViewAdsArticleInside = cardViewAdsArticleInside;
    this.tvAd = tvAd;
    this.viewAdBottom = viewAdBottom;
    this.viewAdTop = viewAdTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FwArticleDetailTopAd250Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the view; when attachToParent is true, parent.addView does so
   * afterwards, so a null parent is not allowed in that case.
   */
  @NonNull
  public static FwArticleDetailTopAd250Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fw_article_detail_top_ad_250, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwArticleDetailTopAd250Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All four searches share id. Because id is assigned just before each search, a null result
    // leaves it identifying exactly the view that failed, which the lines after the block report.
    missingId: {
      LinearLayout borderGoogleAds = (LinearLayout) rootView;

      id = R.id.card_view_ads_article_inside;
      LinearLayout cardViewAdsArticleInside = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAdsArticleInside == null) {
        break missingId;
      }

      id = R.id.tv_ad;
      TextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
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

      // The cast on the root has already succeeded for borderGoogleAds, so it cannot fail again
      // here.
      return new FwArticleDetailTopAd250Binding((LinearLayout) rootView, borderGoogleAds,
          cardViewAdsArticleInside, tvAd, viewAdBottom, viewAdTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
