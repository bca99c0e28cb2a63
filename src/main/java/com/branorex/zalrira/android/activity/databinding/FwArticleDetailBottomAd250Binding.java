/*
 * Gives typed, non-null access to the views of the fw_article_detail_bottom_ad_250 layout. This is
 * a LinearLayout whose children are an ad container, a text label, and two plain views placed
 * above and below. The root is exposed twice, through getRoot and as
 * borderGoogleAdsBottomContainer. inflate passes the new tree to bind, which checks four child IDs
 * in turn and builds the binding only if all four exist, so no public field is ever null.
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

public final class FwArticleDetailBottomAd250Binding implements ViewBinding {
  /**
   * This is the same object as borderGoogleAdsBottomContainer; getRoot returns it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout borderGoogleAdsBottomContainer;

  /**
   * This field is typed as a plain View, so only View methods are available without a cast; the
   * same holds for topviewBottomad.
   */
  @NonNull
  public final View bottomviewBottomad;

  @NonNull
  public final LinearLayout cardViewAdsArticleInsideBottom;

  @NonNull
  public final View topviewBottomad;

  @NonNull
  public final TextView tvAdBottom;

  private FwArticleDetailBottomAd250Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout borderGoogleAdsBottomContainer, @NonNull View bottomviewBottomad,
      @NonNull LinearLayout cardViewAdsArticleInsideBottom, @NonNull View topviewBottomad,
      @NonNull TextView tvAdBottom) {
    this.rootView = rootView;
    this.borderGoogleAdsBottomContainer = borderGoogleAdsBottomContainer;
    this.bottomviewBottomad = bottomviewBottomad;
    this.cardViewAdsArticleInsideBottom = cardViewAdsArticleInsideBottom;
    this.topviewBottomad = topviewBottomad;
    this.tvAdBottom = tvAdBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FwArticleDetailBottomAd250Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since the view is inflated detached and then
   * added with addView.
   */
  @NonNull
  public static FwArticleDetailBottomAd250Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fw_article_detail_bottom_ad_250, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwArticleDetailBottomAd250Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This comes from the root by a cast rather than a lookup, so it runs before id is first
      // assigned and cannot take the missing-view path. A root of another type throws
      // ClassCastException here instead.
      LinearLayout borderGoogleAdsBottomContainer = (LinearLayout) rootView;

      id = R.id.bottomview_bottomad;
      View bottomviewBottomad = ViewBindings.findChildViewById(rootView, id);
      if (bottomviewBottomad == null) {
        break missingId;
      }

      id = R.id.card_view_ads_article_inside_bottom;
      LinearLayout cardViewAdsArticleInsideBottom = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAdsArticleInsideBottom == null) {
        break missingId;
      }

      id = R.id.topview_bottomad;
      View topviewBottomad = ViewBindings.findChildViewById(rootView, id);
      if (topviewBottomad == null) {
        break missingId;
      }

      id = R.id.tv_ad_bottom;
      TextView tvAdBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvAdBottom == null) {
        break missingId;
      }

      return new FwArticleDetailBottomAd250Binding((LinearLayout) rootView,
          borderGoogleAdsBottomContainer, bottomviewBottomad, cardViewAdsArticleInsideBottom,
          topviewBottomad, tvAdBottom);
    }
    // Reached only through a break, when id holds the last ID searched for. For example, if only
    // the label is missing, that ID is R.id.tv_ad_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
