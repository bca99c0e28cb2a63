/*
 * Binds the deeplink_header layout, a RelativeLayout holding a back ImageView and a
 * MontTextViewBig title, and exposes them with the root as fields. Inflating goes through bind,
 * which looks the two children up by id in order and throws with the resource name of the first
 * one missing.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewBig;

public final class DeeplinkHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView headerback;

  @NonNull
  public final RelativeLayout headerdetail;

  @NonNull
  public final MontTextViewBig tvCategoryNameNewsDetail;

  private DeeplinkHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView headerback,
      @NonNull RelativeLayout headerdetail,
      @NonNull MontTextViewBig tvCategoryNameNewsDetail) {
    this.rootView = rootView;
    this.headerback = headerback;
    this.headerdetail = headerdetail;
    this.tvCategoryNameNewsDetail = tvCategoryNameNewsDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeeplinkHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeeplinkHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.deeplink_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeeplinkHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The back image is checked first, so if both children are absent the error names
      // headerback.
      id = R.id.headerback;
      ImageView headerback = ViewBindings.findChildViewById(rootView, id);
      if (headerback == null) {
        break missingId;
      }

      // headerdetail is the root itself rather than a looked-up child, so it can never be the
      // missing view, and it and rootView hold the same object.
      RelativeLayout headerdetail = (RelativeLayout) rootView;

      id = R.id.tv_category_name_news_detail;
      // The lookup result is cast to MontTextViewBig, so a view with this id but a different class
      // throws ClassCastException rather than reaching the break.
      MontTextViewBig tvCategoryNameNewsDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryNameNewsDetail == null) {
        break missingId;
      }

      return new DeeplinkHeaderBinding((RelativeLayout) rootView, headerback, headerdetail,
          tvCategoryNameNewsDetail);
    }
    // id still holds the value set just before the failed lookup, so the name in the message
    // matches the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
