/*
 * Binds the expanded_notifications layout, exposing its title TextView and its ImageView alongside
 * the LinearLayout root. inflate builds the tree and calls bind, which looks up the title first
 * and then the image. bind returns an instance only when both are present and otherwise throws
 * with the missing id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class ExpandedNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView expandedNotificationTitle;

  @NonNull
  public final ImageView imageViewExpanded;

  private ExpandedNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView expandedNotificationTitle, @NonNull ImageView imageViewExpanded) {
    this.rootView = rootView;
    this.expandedNotificationTitle = expandedNotificationTitle;
    this.imageViewExpanded = imageViewExpanded;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandedNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view without a parent and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandedNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.expanded_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandedNotificationsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. If the title is missing, the message names
    // expanded_notification_title and the image is never checked.
    int id;
    missingId: {
      id = R.id.expanded_notification_title;
      TextView expandedNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (expandedNotificationTitle == null) {
        break missingId;
      }

      id = R.id.image_view_expanded;
      ImageView imageViewExpanded = ViewBindings.findChildViewById(rootView, id);
      if (imageViewExpanded == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ExpandedNotificationsBinding((LinearLayout) rootView, expandedNotificationTitle,
          imageViewExpanded);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
