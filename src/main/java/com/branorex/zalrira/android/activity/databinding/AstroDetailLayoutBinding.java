/*
 * Binds the detail screen layout: a toolbar, an image, a scroll view, a banner container and four
 * text views under a ConstraintLayout root. Callers either inflate R.layout.astro_detail_layout,
 * which then calls bind, or call bind on a root they have already inflated. bind resolves all
 * eight children in a fixed order and stops at the first absent one, throwing a
 * NullPointerException that carries its resource name. When it succeeds, every public field is
 * non-null.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class AstroDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgVw;

  @NonNull
  public final ScrollView nestedscroll;

  @NonNull
  public final RelativeLayout smartBannerAdContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtLangEn;

  @NonNull
  public final TextView txtLangHn;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private so that instances come only from bind, after every view has been checked.
   */
  private AstroDetailLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgVw,
      @NonNull ScrollView nestedscroll, @NonNull RelativeLayout smartBannerAdContainer,
      @NonNull Toolbar toolbar, @NonNull TextView txtDescription, @NonNull TextView txtLangEn,
      @NonNull TextView txtLangHn, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgVw = imgVw;
    this.nestedscroll = nestedscroll;
    this.smartBannerAdContainer = smartBannerAdContainer;
    this.toolbar = toolbar;
    this.txtDescription = txtDescription;
    this.txtLangEn = txtLangEn;
    this.txtLangHn = txtLangHn;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AstroDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AstroDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach here, so root is always the layout root that bind expects, even
    // when a parent is given.
    View root = inflater.inflate(R.layout.astro_detail_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true the caller must supply a parent, because addView on null throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AstroDetailLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checks run in this order: img_vw, nestedscroll, smartBannerAdContainer, toolbar,
    // txt_description, txt_lang_en, txt_lang_hn, txt_title. If, say, txt_lang_en and txt_title are
    // both missing, the block breaks at txt_lang_en and only that one is reported.
    missingId: {
      id = R.id.img_vw;
      ImageView imgVw = ViewBindings.findChildViewById(rootView, id);
      if (imgVw == null) {
        break missingId;
      }

      id = R.id.nestedscroll;
      ScrollView nestedscroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedscroll == null) {
        break missingId;
      }

      id = R.id.smartBannerAdContainer;
      RelativeLayout smartBannerAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (smartBannerAdContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_lang_en;
      TextView txtLangEn = ViewBindings.findChildViewById(rootView, id);
      if (txtLangEn == null) {
        break missingId;
      }

      id = R.id.txt_lang_hn;
      TextView txtLangHn = ViewBindings.findChildViewById(rootView, id);
      if (txtLangHn == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new AstroDetailLayoutBinding((ConstraintLayout) rootView, imgVw, nestedscroll,
          smartBannerAdContainer, toolbar, txtDescription, txtLangEn, txtLangHn, txtTitle);
    }
    // getResourceName turns the stored id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
