/*
 * Binds the bottom podcast player card layout, giving typed access to its cover image, loading
 * indicator, play, pause and stop images, control row and title text. inflate builds the layout
 * and passes the root to bind, which finds each child by ID in order and throws, naming the first
 * one missing. The root card is exposed twice, through getRoot and as playerView, and both refer
 * to the same object.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;

public final class PodcastPlayerBootomBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivBottomPodcast;

  @NonNull
  public final ContentLoadingProgressBar loading;

  @NonNull
  public final ImageView pauseImage;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final LinearLayout playerControl;

  /**
   * Same object as rootView; it is taken from the root by a cast, not found by ID, so it can never
   * be reported as missing.
   */
  @NonNull
  public final CardView playerView;

  @NonNull
  public final ImageView stopImage;

  /**
   * The lookup's generic return type is inferred as this class, so a view with this ID that is of
   * another class fails at the assignment with ClassCastException.
   */
  @NonNull
  public final MontTextView tvsongtitle;

  private PodcastPlayerBootomBinding(@NonNull CardView rootView, @NonNull ImageView ivBottomPodcast,
      @NonNull ContentLoadingProgressBar loading, @NonNull ImageView pauseImage,
      @NonNull ImageView playImage, @NonNull LinearLayout playerControl,
      @NonNull CardView playerView, @NonNull ImageView stopImage,
      @NonNull MontTextView tvsongtitle) {
    this.rootView = rootView;
    this.ivBottomPodcast = ivBottomPodcast;
    this.loading = loading;
    this.pauseImage = pauseImage;
    this.playImage = playImage;
    this.playerControl = playerControl;
    this.playerView = playerView;
    this.stopImage = stopImage;
    this.tvsongtitle = tvsongtitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastPlayerBootomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastPlayerBootomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is left to the check below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.podcast_player_bootom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastPlayerBootomBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_bottom_podcast;
      ImageView ivBottomPodcast = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomPodcast == null) {
        break missingId;
      }

      id = R.id.loading;
      ContentLoadingProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.pause_image;
      ImageView pauseImage = ViewBindings.findChildViewById(rootView, id);
      if (pauseImage == null) {
        break missingId;
      }

      id = R.id.play_image;
      ImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.player_control;
      LinearLayout playerControl = ViewBindings.findChildViewById(rootView, id);
      if (playerControl == null) {
        break missingId;
      }

      // This cast runs before the stop_image and tvsongtitle lookups, so a root that is not a
      // CardView throws ClassCastException before those two are checked.
      CardView playerView = (CardView) rootView;

      id = R.id.stop_image;
      ImageView stopImage = ViewBindings.findChildViewById(rootView, id);
      if (stopImage == null) {
        break missingId;
      }

      id = R.id.tvsongtitle;
      MontTextView tvsongtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvsongtitle == null) {
        break missingId;
      }

      // The first argument and playerView are the same root, so the card is stored in two fields.
      return new PodcastPlayerBootomBinding((CardView) rootView, ivBottomPodcast, loading,
          pauseImage, playImage, playerControl, playerView, stopImage, tvsongtitle);
    }
    // Builds the message from the ID of the failing check; for example, a missing pause_image
    // yields the fixed text followed by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
