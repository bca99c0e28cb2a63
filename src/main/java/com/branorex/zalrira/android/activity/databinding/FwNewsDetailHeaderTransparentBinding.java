/*
 * Binds the transparent news detail header: a RelativeLayout root holding a LinearLayout, seven
 * ImageViews and a MontTextViewBig label, exposed as public final fields. inflate always routes
 * through bind. bind resolves the children in a fixed order, stops at the first absent one and
 * reports its resource name in a NullPointerException. headerdetail is not a lookup but the root
 * itself, so it and getRoot() refer to the same object.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewBig;

public final class FwNewsDetailHeaderTransparentBinding implements ViewBinding {
  /**
   * Private root, reachable publicly through getRoot and equally through headerdetail.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout headerLl;

  @NonNull
  public final ImageView headerTextToSpeech;

  @NonNull
  public final ImageView headerback;

  @NonNull
  public final ImageView headerbookmark;

  /**
   * Alias of the root view, taken from rootView in bind rather than found by id.
   */
  @NonNull
  public final RelativeLayout headerdetail;

  @NonNull
  public final ImageView headerdownloadarticle;

  @NonNull
  public final ImageView headerfontsize;

  @NonNull
  public final ImageView headernightmode;

  @NonNull
  public final ImageView headershare;

  @NonNull
  public final MontTextViewBig tvCategoryNameNewsDetail;

  private FwNewsDetailHeaderTransparentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout headerLl, @NonNull ImageView headerTextToSpeech,
      @NonNull ImageView headerback, @NonNull ImageView headerbookmark,
      @NonNull RelativeLayout headerdetail, @NonNull ImageView headerdownloadarticle,
      @NonNull ImageView headerfontsize, @NonNull ImageView headernightmode,
      @NonNull ImageView headershare, @NonNull MontTextViewBig tvCategoryNameNewsDetail) {
    this.rootView = rootView;
    this.headerLl = headerLl;
    this.headerTextToSpeech = headerTextToSpeech;
    this.headerback = headerback;
    this.headerbookmark = headerbookmark;
    this.headerdetail = headerdetail;
    this.headerdownloadarticle = headerdownloadarticle;
    this.headerfontsize = headerfontsize;
    this.headernightmode = headernightmode;
    this.headershare = headershare;
    this.tvCategoryNameNewsDetail = tvCategoryNameNewsDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FwNewsDetailHeaderTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwNewsDetailHeaderTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attaching is done by addView afterwards.
    // attachToParent true with a null parent therefore throws a NullPointerException from addView.
    View root = inflater.inflate(R.layout.fw_news_detail_header_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwNewsDetailHeaderTransparentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Nine id lookups run in this order, and the first null one ends the block, so later ids are
      // never checked. If headerback and headershare are both absent, only headerback is named.
      id = R.id.header_ll;
      LinearLayout headerLl = ViewBindings.findChildViewById(rootView, id);
      if (headerLl == null) {
        break missingId;
      }

      id = R.id.headerTextToSpeech;
      ImageView headerTextToSpeech = ViewBindings.findChildViewById(rootView, id);
      if (headerTextToSpeech == null) {
        break missingId;
      }

      id = R.id.headerback;
      ImageView headerback = ViewBindings.findChildViewById(rootView, id);
      if (headerback == null) {
        break missingId;
      }

      id = R.id.headerbookmark;
      ImageView headerbookmark = ViewBindings.findChildViewById(rootView, id);
      if (headerbookmark == null) {
        break missingId;
      }

      // The cast sits between lookups, after four children were found and before the remaining
      // five are checked. A non-RelativeLayout root thus throws ClassCastException here even if,
      // say, headershare is also absent.
      RelativeLayout headerdetail = (RelativeLayout) rootView;

      id = R.id.headerdownloadarticle;
      ImageView headerdownloadarticle = ViewBindings.findChildViewById(rootView, id);
      if (headerdownloadarticle == null) {
        break missingId;
      }

      id = R.id.headerfontsize;
      ImageView headerfontsize = ViewBindings.findChildViewById(rootView, id);
      if (headerfontsize == null) {
        break missingId;
      }

      id = R.id.headernightmode;
      ImageView headernightmode = ViewBindings.findChildViewById(rootView, id);
      if (headernightmode == null) {
        break missingId;
      }

      id = R.id.headershare;
      ImageView headershare = ViewBindings.findChildViewById(rootView, id);
      if (headershare == null) {
        break missingId;
      }

      id = R.id.tv_category_name_news_detail;
      MontTextViewBig tvCategoryNameNewsDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryNameNewsDetail == null) {
        break missingId;
      }

      // The same root object fills both the rootView and the headerdetail parameters.
      return new FwNewsDetailHeaderTransparentBinding((RelativeLayout) rootView, headerLl,
          headerTextToSpeech, headerback, headerbookmark, headerdetail, headerdownloadarticle,
          headerfontsize, headernightmode, headershare, tvCategoryNameNewsDetail);
    }
    // Turns the integer id of the first failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
