/*
 * Inflates or wraps a ConstraintLayout-rooted tree and exposes a button, a close image and a text
 * view. inflate always runs bind on the new root. bind checks the three children in a fixed order
 * and builds the object only when all of them exist. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class ActivityFlashSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton acbtFlashYahanDekhein;

  @NonNull
  public final ImageView flashClose;

  @NonNull
  public final TextView tvFlash;

  /**
   * Private, so the only instances are those bind creates after every lookup has returned
   * non-null.
   */
  private ActivityFlashSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton acbtFlashYahanDekhein, @NonNull ImageView flashClose,
      @NonNull TextView tvFlash) {
    this.rootView = rootView;
    this.acbtFlashYahanDekhein = acbtFlashYahanDekhein;
    this.flashClose = flashClose;
    this.tvFlash = tvFlash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlashSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlashSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding manually afterwards keeps the returned root the
    // inflated view rather than the parent.
    View root = inflater.inflate(R.layout.activity_flash_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlashSubscriptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If only tv_flash is absent, the first two lookups pass, id becomes tv_flash, the break skips
    // the return, and the throw names tv_flash.
    missingId: {
      id = R.id.acbt_flash_yahan_dekhein;
      AppCompatButton acbtFlashYahanDekhein = ViewBindings.findChildViewById(rootView, id);
      if (acbtFlashYahanDekhein == null) {
        break missingId;
      }

      id = R.id.flash_close;
      ImageView flashClose = ViewBindings.findChildViewById(rootView, id);
      if (flashClose == null) {
        break missingId;
      }

      id = R.id.tv_flash;
      TextView tvFlash = ViewBindings.findChildViewById(rootView, id);
      if (tvFlash == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here.
      return new ActivityFlashSubscriptionBinding((ConstraintLayout) rootView,
          acbtFlashYahanDekhein, flashClose, tvFlash);
    }
    // If id itself is unknown to the resources, getResourceName throws Resources.NotFoundException
    // instead of reaching the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
