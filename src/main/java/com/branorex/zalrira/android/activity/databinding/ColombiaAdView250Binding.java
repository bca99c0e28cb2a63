/*
 * Gives callers direct, non-null handles to every required view in the colombia_ad_view_250
 * layout, whose root is an AdView. The constructor is private, so instances come only from bind.
 * bind is reached either directly with an existing root or through inflate, which builds the
 * layout first. bind checks the children one by one and throws on the first one it does not find.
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

public final class ColombiaAdView250Binding implements ViewBinding {
  @NonNull
  private final AdView rootView;

  @NonNull
  public final AdView adView250;

  @NonNull
  public final TextView attr250;

  @NonNull
  public final TextView brand250;

  @NonNull
  public final ImageView colIcon250;

  @NonNull
  public final RelativeLayout container250;

  @NonNull
  public final TextView ctaBtn250;

  @NonNull
  public final ImageView image250;

  @NonNull
  public final TextView title250;

  private ColombiaAdView250Binding(@NonNull AdView rootView, @NonNull AdView adView250,
      @NonNull TextView attr250, @NonNull TextView brand250, @NonNull ImageView colIcon250,
      @NonNull RelativeLayout container250, @NonNull TextView ctaBtn250,
      @NonNull ImageView image250, @NonNull TextView title250) {
    this.rootView = rootView;
    this.adView250 = adView250;
    this.attr250 = attr250;
    this.brand250 = brand250;
    this.colIcon250 = colIcon250;
    this.container250 = container250;
    this.ctaBtn250 = ctaBtn250;
    this.image250 = image250;
    this.title250 = title250;
  }

  @Override
  @NonNull
  public AdView getRoot() {
    return rootView;
  }

  @NonNull
  public static ColombiaAdView250Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColombiaAdView250Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, so it is attached at most once,
    // below; a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.colombia_ad_view_250, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColombiaAdView250Binding bind(@NonNull View rootView) {
    // A root of any other type fails here with ClassCastException, before any id is checked.
    AdView adView250 = (AdView) rootView;

    int id;
    missingId: {
      TextView attr250 = ViewBindings.findChildViewById(rootView, R.id.attr_250);
      if (attr250 == null) {
        id = R.id.attr_250;
        break missingId;
      }

      TextView brand250 = ViewBindings.findChildViewById(rootView, R.id.brand_250);
      if (brand250 == null) {
        id = R.id.brand_250;
        break missingId;
      }

      ImageView colIcon250 = ViewBindings.findChildViewById(rootView, R.id.col_icon_250);
      if (colIcon250 == null) {
        id = R.id.col_icon_250;
        break missingId;
      }

      RelativeLayout container250 = ViewBindings.findChildViewById(rootView, R.id.container_250);
      if (container250 == null) {
        id = R.id.container_250;
        break missingId;
      }

      TextView ctaBtn250 = ViewBindings.findChildViewById(rootView, R.id.cta_btn_250);
      if (ctaBtn250 == null) {
        id = R.id.cta_btn_250;
        break missingId;
      }

      ImageView image250 = ViewBindings.findChildViewById(rootView, R.id.image_250);
      if (image250 == null) {
        id = R.id.image_250;
        break missingId;
      }

      TextView title250 = ViewBindings.findChildViewById(rootView, R.id.title_250);
      if (title250 == null) {
        id = R.id.title_250;
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, so no field of the result is null.
      return new ColombiaAdView250Binding((AdView) rootView, adView250, attr250, brand250, colIcon250,
          container250, ctaBtn250, image250, title250);
    }
    // Example: a layout lacking title_250 passes six lookups, sets id to R.id.title_250 and ends
    // here with a message naming that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
