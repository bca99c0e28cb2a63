/*
 * Gives typed access to the two children of the collapsed_noification layout, an image and a
 * title, under a LinearLayout root. inflate creates the views and delegates to bind. bind looks up
 * both ids in order, throws on the first one that is absent, and otherwise builds a binding whose
 * final fields stay fixed for its lifetime.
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

public final class CollapsedNoificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView collapsedNotificationImage;

  @NonNull
  public final TextView collapsedNotificationTitle;

  private CollapsedNoificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView collapsedNotificationImage,
      @NonNull TextView collapsedNotificationTitle) {
    this.rootView = rootView;
    this.collapsedNotificationImage = collapsedNotificationImage;
    this.collapsedNotificationTitle = collapsedNotificationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapsedNoificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollapsedNoificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent-specific layout params; attaching is
    // done only by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.collapsed_noification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollapsedNoificationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.collapsed_notification_image;
      ImageView collapsedNotificationImage = ViewBindings.findChildViewById(rootView, id);
      if (collapsedNotificationImage == null) {
        break missingId;
      }

      id = R.id.collapsed_notification_title;
      // Reached only after the image was found; if the title is missing, id already holds
      // collapsed_notification_title, and that is the name the exception reports.
      TextView collapsedNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (collapsedNotificationTitle == null) {
        break missingId;
      }

      // The cast fixes the root type: the layout must start with a LinearLayout, or this throws
      // ClassCastException instead of the missing-view error.
      return new CollapsedNoificationBinding((LinearLayout) rootView, collapsedNotificationImage,
          collapsedNotificationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
