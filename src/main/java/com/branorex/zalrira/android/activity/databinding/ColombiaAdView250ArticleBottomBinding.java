/*
 * Wraps the colombia_ad_view_250_article_bottom layout, whose root is an AdView, in an object that
 * exposes each required child as a non-null final field. inflate builds the views without
 * attaching them, optionally adds the root to a parent, and delegates to bind. bind resolves the
 * children in a fixed order and either returns a complete binding or throws, naming the first
 * absent id.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.ixvevel.colombia.android.service.AdView;

public final class ColombiaAdView250ArticleBottomBinding implements ViewBinding {
  @NonNull
  private final AdView rootView;

  @NonNull
  public final AdView adViewBottom;

  @NonNull
  public final TextView attrBottom;

  @NonNull
  public final TextView brandBottom;

  @NonNull
  public final ImageView colIconBottom;

  @NonNull
  public final RelativeLayout containerBottom;

  @NonNull
  public final TextView ctaBtnBottom;

  @NonNull
  public final ImageView imageBottom;

  @NonNull
  public final TextView titleBottom;

  private ColombiaAdView250ArticleBottomBinding(@NonNull AdView rootView,
      @NonNull AdView adViewBottom, @NonNull TextView attrBottom, @NonNull TextView brandBottom,
      @NonNull ImageView colIconBottom, @NonNull RelativeLayout containerBottom,
      @NonNull TextView ctaBtnBottom, @NonNull ImageView imageBottom,
      @NonNull TextView titleBottom) {
    this.rootView = rootView;
    this.adViewBottom = adViewBottom;
    this.attrBottom = attrBottom;
    this.brandBottom = brandBottom;
    this.colIconBottom = colIconBottom;
    this.containerBottom = containerBottom;
    this.ctaBtnBottom = ctaBtnBottom;
    this.imageBottom = imageBottom;
    this.titleBottom = titleBottom;
  }

  @Override
  @NonNull
  public AdView getRoot() {
    return rootView;
  }

  @NonNull
  public static ColombiaAdView250ArticleBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColombiaAdView250ArticleBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; with attachToParent true, a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.colombia_ad_view_250_article_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColombiaAdView250ArticleBottomBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not an AdView throws
    // ClassCastException before any id is checked.
    AdView adViewBottom = (AdView) rootView;

    int id;
    // Lookups run in field order. For example, if attr_bottom and brand_bottom exist but
    // col_icon_bottom does not, id becomes R.id.col_icon_bottom and control leaves here, so
    // image_bottom and title_bottom are never queried.
    missingId: {
      TextView attrBottom = ViewBindings.findChildViewById(rootView, R.id.attr_bottom);
      if (attrBottom == null) {
        id = R.id.attr_bottom;
        break missingId;
      }

      TextView brandBottom = ViewBindings.findChildViewById(rootView, R.id.brand_bottom);
      if (brandBottom == null) {
        id = R.id.brand_bottom;
        break missingId;
      }

      ImageView colIconBottom = ViewBindings.findChildViewById(rootView, R.id.col_icon_bottom);
      if (colIconBottom == null) {
        id = R.id.col_icon_bottom;
        break missingId;
      }

      RelativeLayout containerBottom = ViewBindings.findChildViewById(rootView, R.id.container_bottom);
      if (containerBottom == null) {
        id = R.id.container_bottom;
        break missingId;
      }

      TextView ctaBtnBottom = ViewBindings.findChildViewById(rootView, R.id.cta_btn_bottom);
      if (ctaBtnBottom == null) {
        id = R.id.cta_btn_bottom;
        break missingId;
      }

      ImageView imageBottom = ViewBindings.findChildViewById(rootView, R.id.image_bottom);
      if (imageBottom == null) {
        id = R.id.image_bottom;
        break missingId;
      }

      TextView titleBottom = ViewBindings.findChildViewById(rootView, R.id.title_bottom);
      if (titleBottom == null) {
        id = R.id.title_bottom;
        break missingId;
      }

      return new ColombiaAdView250ArticleBottomBinding((AdView) rootView, adViewBottom, attrBottom,
          brandBottom, colIconBottom, containerBottom, ctaBtnBottom, imageBottom, titleBottom);
    }
    // getResourceName yields the full package:type/entry name, so the message identifies the
    // layout element that is absent; a NullPointerException is thrown instead of returning a
    // partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
