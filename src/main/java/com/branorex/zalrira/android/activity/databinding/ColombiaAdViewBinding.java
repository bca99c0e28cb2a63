/*
 * Maps the colombia_ad_view layout, rooted at an AdView, onto an object whose public final fields
 * reference its required children. Both inflate overloads funnel into bind after optionally adding
 * the new root to a parent. bind verifies eight child ids in order and, on the first miss, throws
 * with that id's resource name instead of producing a binding.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.ixvevel.colombia.android.service.AdView;

public final class ColombiaAdViewBinding implements ViewBinding {
  @NonNull
  private final AdView rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final TextView attr;

  @NonNull
  public final TextView brand;

  @NonNull
  public final ImageView colIcon;

  @NonNull
  public final ConstraintLayout colombiaAdContainer;

  @NonNull
  public final TextView ctaBtn;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleContainer;

  private ColombiaAdViewBinding(@NonNull AdView rootView, @NonNull AdView adView,
      @NonNull TextView attr, @NonNull TextView brand, @NonNull ImageView colIcon,
      @NonNull ConstraintLayout colombiaAdContainer, @NonNull TextView ctaBtn,
      @NonNull ImageView image, @NonNull TextView title, @NonNull LinearLayout titleContainer) {
    this.rootView = rootView;
    this.adView = adView;
    this.attr = attr;
    this.brand = brand;
    this.colIcon = colIcon;
    this.colombiaAdContainer = colombiaAdContainer;
    this.ctaBtn = ctaBtn;
    this.image = image;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public AdView getRoot() {
    return rootView;
  }

  @NonNull
  public static ColombiaAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColombiaAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the layout params of the new root; the optional attach
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.colombia_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColombiaAdViewBinding bind(@NonNull View rootView) {
    // The root must be an AdView; otherwise this cast throws ClassCastException instead of the
    // missing-view exception below.
    AdView adView = (AdView) rootView;

    int id;
    // Each check assigns id and breaks out only on a null result, so id is always assigned
    // whenever control reaches the throw after this block.
    missingId: {
      TextView attr = ViewBindings.findChildViewById(rootView, R.id.attr);
      if (attr == null) {
        id = R.id.attr;
        break missingId;
      }

      TextView brand = ViewBindings.findChildViewById(rootView, R.id.brand);
      if (brand == null) {
        id = R.id.brand;
        break missingId;
      }

      ImageView colIcon = ViewBindings.findChildViewById(rootView, R.id.col_icon);
      if (colIcon == null) {
        id = R.id.col_icon;
        break missingId;
      }

      // Typed as ConstraintLayout; if the element with this id is another view type, the
      // assignment from the generic lookup throws ClassCastException.
      ConstraintLayout colombiaAdContainer = ViewBindings.findChildViewById(rootView, R.id.colombia_ad_container);
      if (colombiaAdContainer == null) {
        id = R.id.colombia_ad_container;
        break missingId;
      }

      TextView ctaBtn = ViewBindings.findChildViewById(rootView, R.id.cta_btn);
      if (ctaBtn == null) {
        id = R.id.cta_btn;
        break missingId;
      }

      ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }

      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, R.id.title_container);
      if (titleContainer == null) {
        id = R.id.title_container;
        break missingId;
      }

      // All eight lookups succeeded; the root is cast again for the constructor, matching the
      // adView alias.
      return new ColombiaAdViewBinding((AdView) rootView, adView, attr, brand, colIcon,
          colombiaAdContainer, ctaBtn, image, title, titleContainer);
    }
    // For instance, with title present but title_container absent, id holds R.id.title_container
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
