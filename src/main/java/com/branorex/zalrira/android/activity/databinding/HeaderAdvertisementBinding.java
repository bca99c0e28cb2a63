/*
 * Binds R.layout.header_advertisement: five child views are found by id under a RelativeLayout
 * root, and a sixth field, headerdetail, is the root itself. The inflate overloads inflate the
 * layout and hand it to bind, which checks ids in order and throws a NullPointerException naming
 * the first one missing. A binding is built only when all five lookups succeed.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewBig;

public final class HeaderAdvertisementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final MontTextViewBig headerText;

  @NonNull
  public final ImageView headerback;

  /**
   * Same object as rootView, since bind assigns it from the root and not from a lookup, so
   * getRoot() and headerdetail are interchangeable.
   */
  @NonNull
  public final RelativeLayout headerdetail;

  @NonNull
  public final ImageView imViewVideoShare;

  @NonNull
  public final View viewBottom;

  private HeaderAdvertisementBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull MontTextViewBig headerText,
      @NonNull ImageView headerback, @NonNull RelativeLayout headerdetail,
      @NonNull ImageView imViewVideoShare, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.headerText = headerText;
    this.headerback = headerback;
    this.headerdetail = headerdetail;
    this.imViewVideoShare = imViewVideoShare;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_advertisement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderAdvertisementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so with several ids missing, the message names the first in
      // this sequence.
      id = R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.headerText;
      MontTextViewBig headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.headerback;
      ImageView headerback = ViewBindings.findChildViewById(rootView, id);
      if (headerback == null) {
        break missingId;
      }

      // No lookup and no null check here, so this step can never trigger missingId; id still holds
      // R.id.headerback, which matters only if a later lookup breaks and overwrites it first.
      RelativeLayout headerdetail = (RelativeLayout) rootView;

      id = R.id.im_view_video_share;
      ImageView imViewVideoShare = ViewBindings.findChildViewById(rootView, id);
      if (imViewVideoShare == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      // Typed as plain View, so any view class at R.id.view_bottom is accepted without a cast
      // failure.
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      return new HeaderAdvertisementBinding((RelativeLayout) rootView, btnSave, headerText,
          headerback, headerdetail, imViewVideoShare, viewBottom);
    }
    // For example, if im_view_video_share is the first missing id, the message ends with
    // id/im_view_video_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
