/*
 * Exposes the related-news section of a detail screen: a container, a RecyclerView grid, a
 * MontTextView label and two plain Views, all found beneath a RelativeLayout root. inflate builds
 * the layout and passes it to bind. bind must find all five children before it constructs the
 * object. Callers then use the public final fields directly, with no further lookups.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;

public final class FwNewsDetailFirstRelatedItemBinding implements ViewBinding {
  /**
   * Root returned by getRoot. Unlike the five child fields it is private and is never looked up by
   * id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llRelatedContainerFirst;

  @NonNull
  public final RecyclerView relatedNewsGridFirst;

  @NonNull
  public final MontTextView tvLabelRelatedNewsFirst;

  /**
   * Typed only as View, so subclass-specific calls on it need a cast by the caller.
   */
  @NonNull
  public final View viewAd;

  @NonNull
  public final View viewAdTop;

  private FwNewsDetailFirstRelatedItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llRelatedContainerFirst,
      @NonNull RecyclerView relatedNewsGridFirst, @NonNull MontTextView tvLabelRelatedNewsFirst,
      @NonNull View viewAd, @NonNull View viewAdTop) {
    this.rootView = rootView;
    this.llRelatedContainerFirst = llRelatedContainerFirst;
    this.relatedNewsGridFirst = relatedNewsGridFirst;
    this.tvLabelRelatedNewsFirst = tvLabelRelatedNewsFirst;
    this.viewAd = viewAd;
    this.viewAdTop = viewAdTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FwNewsDetailFirstRelatedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwNewsDetailFirstRelatedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even with a parent; parent only supplies layout params. Attaching
    // is done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fw_news_detail_first_related_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwNewsDetailFirstRelatedItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in field order and the first null ends the block. With both view_ad_ and
      // view_ad_top absent, the exception names view_ad_, the earlier one.
      id = R.id.ll_related_container_first;
      LinearLayout llRelatedContainerFirst = ViewBindings.findChildViewById(rootView, id);
      if (llRelatedContainerFirst == null) {
        break missingId;
      }

      id = R.id.related_news_grid_first;
      RecyclerView relatedNewsGridFirst = ViewBindings.findChildViewById(rootView, id);
      if (relatedNewsGridFirst == null) {
        break missingId;
      }

      id = R.id.tv_label_related_news_first;
      MontTextView tvLabelRelatedNewsFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRelatedNewsFirst == null) {
        break missingId;
      }

      id = R.id.view_ad_;
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }

      id = R.id.view_ad_top;
      View viewAdTop = ViewBindings.findChildViewById(rootView, id);
      if (viewAdTop == null) {
        break missingId;
      }

      // The root cast comes only after all five children were found. A root that is not a
      // RelativeLayout therefore gives ClassCastException here rather than a missing-view error.
      return new FwNewsDetailFirstRelatedItemBinding((RelativeLayout) rootView,
          llRelatedContainerFirst, relatedNewsGridFirst, tvLabelRelatedNewsFirst, viewAd,
          viewAdTop);
    }
    // id still holds the value set just before the break, which is the first child that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
