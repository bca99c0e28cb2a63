/*
 * Binds the content_notification_panel layout, whose RelativeLayout root also serves as the
 * contentNotificationPanel field. bind looks up the button, the empty view and the recycler in
 * that order and takes the panel straight from the root. It builds an instance only when all three
 * lookups succeed; otherwise it throws, naming the first ID not found.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class ContentNotificationPanelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton acbtCnpMissingNotification;

  /**
   * Same object as rootView: the panel is the root itself, exposed by this field as well as
   * through getRoot.
   */
  @NonNull
  public final RelativeLayout contentNotificationPanel;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView notificationPanelRecyclerView;

  private ContentNotificationPanelBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton acbtCnpMissingNotification,
      @NonNull RelativeLayout contentNotificationPanel, @NonNull TextView emptyView,
      @NonNull RecyclerView notificationPanelRecyclerView) {
    this.rootView = rootView;
    this.acbtCnpMissingNotification = acbtCnpMissingNotification;
    this.contentNotificationPanel = contentNotificationPanel;
    this.emptyView = emptyView;
    this.notificationPanelRecyclerView = notificationPanelRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentNotificationPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent; the caller decides where getRoot goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNotificationPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_notification_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentNotificationPanelBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing view can be reported by name.
    int id;
    // Three lookups can fail here; the root step between them cannot, since rootView is non-null.
    missingId: {
      id = R.id.acbt_cnp_missing_notification;
      AppCompatButton acbtCnpMissingNotification = ViewBindings.findChildViewById(rootView, id);
      if (acbtCnpMissingNotification == null) {
        break missingId;
      }

      // Taken by cast, not looked up, so id is not updated; a root that is not a RelativeLayout
      // fails here with ClassCastException.
      RelativeLayout contentNotificationPanel = (RelativeLayout) rootView;

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.notificationPanelRecyclerView;
      RecyclerView notificationPanelRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notificationPanelRecyclerView == null) {
        break missingId;
      }

      return new ContentNotificationPanelBinding((RelativeLayout) rootView,
          acbtCnpMissingNotification, contentNotificationPanel, emptyView,
          notificationPanelRecyclerView);
    }
    // Example: with empty_view absent, the button lookup and the root cast pass, the break comes
    // with id equal to R.id.empty_view, and the message names empty_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
