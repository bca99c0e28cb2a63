/*
 * Binds the custom_notification layout, whose root RelativeLayout also serves as layNot, to typed
 * fields. inflate builds the view tree and passes its root to bind, which looks up six children in
 * a fixed order. The constructor runs only after every lookup succeeds, and a missing view raises
 * a NullPointerException that names its id.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class CustomNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flImageurlNotify;

  @NonNull
  public final FrameLayout flNotifyimage;

  @NonNull
  public final ImageView imAppIcon;

  @NonNull
  public final ImageView imNotify;

  @NonNull
  public final ImageView imSmallIcon;

  /**
   * Not looked up: bind fills it with the root, so layNot and getRoot() are the same view.
   */
  @NonNull
  public final RelativeLayout layNot;

  @NonNull
  public final TextView title;

  /**
   * Private; reached only from bind once every required view has been found.
   */
  private CustomNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flImageurlNotify, @NonNull FrameLayout flNotifyimage,
      @NonNull ImageView imAppIcon, @NonNull ImageView imNotify, @NonNull ImageView imSmallIcon,
      @NonNull RelativeLayout layNot, @NonNull TextView title) {
    this.rootView = rootView;
    this.flImageurlNotify = flImageurlNotify;
    this.flNotifyimage = flNotifyimage;
    this.imAppIcon = imAppIcon;
    this.imNotify = imNotify;
    this.imSmallIcon = imSmallIcon;
    this.layNot = layNot;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's own root for bind. The optional
    // attach comes next and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.custom_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNotificationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // Any null lookup breaks out here with id naming it; the order below decides which id is
    // reported when several views are missing.
    missingId: {
      id = R.id.fl_imageurl_notify;
      FrameLayout flImageurlNotify = ViewBindings.findChildViewById(rootView, id);
      if (flImageurlNotify == null) {
        break missingId;
      }

      id = R.id.fl_notifyimage;
      FrameLayout flNotifyimage = ViewBindings.findChildViewById(rootView, id);
      if (flNotifyimage == null) {
        break missingId;
      }

      id = R.id.im_app_icon;
      ImageView imAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (imAppIcon == null) {
        break missingId;
      }

      id = R.id.im_notify;
      ImageView imNotify = ViewBindings.findChildViewById(rootView, id);
      if (imNotify == null) {
        break missingId;
      }

      id = R.id.im_small_icon;
      ImageView imSmallIcon = ViewBindings.findChildViewById(rootView, id);
      if (imSmallIcon == null) {
        break missingId;
      }

      // The root cast sits between the icon lookups and the title lookup. If all five earlier
      // views exist but the root is not a RelativeLayout, a ClassCastException occurs before title
      // is checked, so a missing title would go unreported.
      RelativeLayout layNot = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CustomNotificationBinding((RelativeLayout) rootView, flImageurlNotify, flNotifyimage,
          imAppIcon, imNotify, imSmallIcon, layNot, title);
    }
    // Maps the numeric id to its resource name so the message is readable; this runs only after a
    // break, never after the return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
