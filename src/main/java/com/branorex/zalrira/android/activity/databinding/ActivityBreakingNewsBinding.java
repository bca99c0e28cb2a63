/*
 * Gives typed access to the activity_breaking_news layout: a ConstraintLayout root and four
 * required children, namely an image, a toolbar and two text views. Inflation ends in bind, which
 * checks the four ids in order and throws on the first one absent, naming it. Otherwise it builds
 * the binding with all fields non-null.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class ActivityBreakingNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBreakingNewsImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLaunchNotificationMsg;

  @NonNull
  public final TextView tvNote;

  /**
   * Private, so instances come only from bind and every field is a view that was found.
   */
  private ActivityBreakingNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBreakingNewsImage, @NonNull Toolbar toolbar,
      @NonNull TextView tvLaunchNotificationMsg, @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.ivBreakingNewsImage = ivBreakingNewsImage;
    this.toolbar = toolbar;
    this.tvLaunchNotificationMsg = tvLaunchNotificationMsg;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBreakingNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBreakingNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the layout root. A true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_breaking_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBreakingNewsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the error path knows which view failed; if
    // iv_breaking_news_image is absent, no later lookup runs.
    missingId: {
      id = R.id.iv_breaking_news_image;
      ImageView ivBreakingNewsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBreakingNewsImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_launch_notification_msg;
      TextView tvLaunchNotificationMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvLaunchNotificationMsg == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityBreakingNewsBinding((ConstraintLayout) rootView, ivBreakingNewsImage,
          toolbar, tvLaunchNotificationMsg, tvNote);
    }
    // With tv_note missing, for example, the message ends in :id/tv_note.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
