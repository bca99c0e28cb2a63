/*
 * Binds the custom_notification_player layout, a LinearLayout root whose children include a
 * DefaultTimeBar, four ImageViews, a ProgressBar, an AppCompatSeekBar and two TextViews, to typed
 * fields. inflate builds the tree and passes its root to bind. bind searches for eleven child ids
 * in order and returns an instance only when every one is found. The first missing id ends the
 * search and is reported through a NullPointerException, so callers can treat every field as
 * present.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.branorex.zalrira.android.activity.R;

public final class CustomNotificationPlayerBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; no public field aliases it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ExoPlayer's DefaultTimeBar, so the view with id exo_progress must be of that class,
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageView ivPauseIconPlayer;

  @NonNull
  public final ImageView ivPlayIconPlayer;

  @NonNull
  public final ImageView ivPlayNextIconPlayer;

  @NonNull
  public final ImageView ivPlayPreviousIconPlayer;

  @NonNull
  public final ProgressBar pbarPodcast;

  @NonNull
  public final LinearLayout playerControl;

  @NonNull
  public final RelativeLayout rlTimerSeekbar;

  @NonNull
  public final AppCompatSeekBar seekBarPlayer;

  @NonNull
  public final TextView tvEndSongTime;

  @NonNull
  public final TextView tvStartSongTime;

  /**
   * Private, reached only from bind after all eleven lookups return non-null views.
   */
  private CustomNotificationPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull DefaultTimeBar exoProgress, @NonNull ImageView ivPauseIconPlayer,
      @NonNull ImageView ivPlayIconPlayer, @NonNull ImageView ivPlayNextIconPlayer,
      @NonNull ImageView ivPlayPreviousIconPlayer, @NonNull ProgressBar pbarPodcast,
      @NonNull LinearLayout playerControl, @NonNull RelativeLayout rlTimerSeekbar,
      @NonNull AppCompatSeekBar seekBarPlayer, @NonNull TextView tvEndSongTime,
      @NonNull TextView tvStartSongTime) {
    this.rootView = rootView;
    this.exoProgress = exoProgress;
    this.ivPauseIconPlayer = ivPauseIconPlayer;
    this.ivPlayIconPlayer = ivPlayIconPlayer;
    this.ivPlayNextIconPlayer = ivPlayNextIconPlayer;
    this.ivPlayPreviousIconPlayer = ivPlayPreviousIconPlayer;
    this.pbarPodcast = pbarPodcast;
    this.playerControl = playerControl;
    this.rlTimerSeekbar = rlTimerSeekbar;
    this.seekBarPlayer = seekBarPlayer;
    this.tvEndSongTime = tvEndSongTime;
    this.tvStartSongTime = tvStartSongTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNotificationPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, for callers that place the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNotificationPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that root is this layout's LinearLayout, which bind
    // casts; when a parent is given, the inflater still uses it to build layout params.
    View root = inflater.inflate(R.layout.custom_notification_player, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNotificationPlayerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // id always holds the lookup being tried, so breaking out carries the failing id to the error
    // path below.
    missingId: {
      id = R.id.exo_progress;
      // A view found under this id but of another class throws ClassCastException here rather than
      // the missing-view error; the same holds for each typed lookup that follows.
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.ivPauseIconPlayer;
      ImageView ivPauseIconPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivPauseIconPlayer == null) {
        break missingId;
      }

      id = R.id.ivPlayIconPlayer;
      ImageView ivPlayIconPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIconPlayer == null) {
        break missingId;
      }

      id = R.id.ivPlayNextIconPlayer;
      ImageView ivPlayNextIconPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayNextIconPlayer == null) {
        break missingId;
      }

      id = R.id.ivPlayPreviousIconPlayer;
      ImageView ivPlayPreviousIconPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPreviousIconPlayer == null) {
        break missingId;
      }

      id = R.id.pbar_podcast;
      ProgressBar pbarPodcast = ViewBindings.findChildViewById(rootView, id);
      if (pbarPodcast == null) {
        break missingId;
      }

      id = R.id.playerControl;
      LinearLayout playerControl = ViewBindings.findChildViewById(rootView, id);
      if (playerControl == null) {
        break missingId;
      }

      id = R.id.rlTimerSeekbar;
      RelativeLayout rlTimerSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (rlTimerSeekbar == null) {
        break missingId;
      }

      id = R.id.seekBarPlayer;
      AppCompatSeekBar seekBarPlayer = ViewBindings.findChildViewById(rootView, id);
      if (seekBarPlayer == null) {
        break missingId;
      }

      id = R.id.tvEndSongTime;
      TextView tvEndSongTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndSongTime == null) {
        break missingId;
      }

      id = R.id.tvStartSongTime;
      TextView tvStartSongTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartSongTime == null) {
        break missingId;
      }

      // The LinearLayout cast happens only once every child is found, so a wrong root type
      // surfaces after the missing-view checks, not before them.
      return new CustomNotificationPlayerBinding((LinearLayout) rootView, exoProgress,
          ivPauseIconPlayer, ivPlayIconPlayer, ivPlayNextIconPlayer, ivPlayPreviousIconPlayer,
          pbarPodcast, playerControl, rlTimerSeekbar, seekBarPlayer, tvEndSongTime, tvStartSongTime);
    }
    // For example, a layout lacking only tvStartSongTime passes ten checks and reaches here with
    // id set to R.id.tvStartSongTime, whose resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
