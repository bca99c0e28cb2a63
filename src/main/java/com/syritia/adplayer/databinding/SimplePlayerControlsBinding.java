/*
 * Binds the player control strip: a LinearLayout root holding fullscreen, mute, unmute, play and
 * pause controls, a seek bar and an ad UI container. bind looks up each child by id in a fixed
 * order and stops at the first one that is absent. A layout missing several of them reports only
 * the earliest. A binding is returned only when all seven are found, and the inflate overloads
 * feed their freshly built tree into bind.
 */
package com.syritia.adplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syritia.adplayer.R;

public final class SimplePlayerControlsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton adFullscreen;

  @NonNull
  public final ImageView adMuteAv;

  @NonNull
  public final ImageView adPauseAv;

  @NonNull
  public final ImageView adPlayAv;

  @NonNull
  public final SeekBar adSeekbarAv;

  @NonNull
  public final FrameLayout adUiContainerAv;

  @NonNull
  public final ImageView adUnmuteAv;

  private SimplePlayerControlsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton adFullscreen, @NonNull ImageView adMuteAv, @NonNull ImageView adPauseAv,
      @NonNull ImageView adPlayAv, @NonNull SeekBar adSeekbarAv,
      @NonNull FrameLayout adUiContainerAv, @NonNull ImageView adUnmuteAv) {
    this.rootView = rootView;
    this.adFullscreen = adFullscreen;
    this.adMuteAv = adMuteAv;
    this.adPauseAv = adPauseAv;
    this.adPlayAv = adPlayAv;
    this.adSeekbarAv = adSeekbarAv;
    this.adUiContainerAv = adUiContainerAv;
    this.adUnmuteAv = adUnmuteAv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimplePlayerControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimplePlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches explicitly below when asked. parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.simple_player_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimplePlayerControlsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and reports its id.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, after a break, the exception can name the
      // view that was not found.
      id = R.id.ad_fullscreen;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id. A view of the wrong class fails on assignment with ClassCastException instead.
      ImageButton adFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (adFullscreen == null) {
        break missingId;
      }

      id = R.id.ad_mute_av;
      ImageView adMuteAv = ViewBindings.findChildViewById(rootView, id);
      if (adMuteAv == null) {
        break missingId;
      }

      id = R.id.ad_pause_av;
      ImageView adPauseAv = ViewBindings.findChildViewById(rootView, id);
      if (adPauseAv == null) {
        break missingId;
      }

      id = R.id.ad_play_av;
      ImageView adPlayAv = ViewBindings.findChildViewById(rootView, id);
      if (adPlayAv == null) {
        break missingId;
      }

      id = R.id.ad_seekbar_av;
      SeekBar adSeekbarAv = ViewBindings.findChildViewById(rootView, id);
      if (adSeekbarAv == null) {
        break missingId;
      }

      id = R.id.ad_ui_container_av;
      FrameLayout adUiContainerAv = ViewBindings.findChildViewById(rootView, id);
      if (adUiContainerAv == null) {
        break missingId;
      }

      id = R.id.ad_unmute_av;
      ImageView adUnmuteAv = ViewBindings.findChildViewById(rootView, id);
      if (adUnmuteAv == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child is reported before a wrong root type would
      // be.
      return new SimplePlayerControlsBinding((LinearLayout) rootView, adFullscreen, adMuteAv,
          adPauseAv, adPlayAv, adSeekbarAv, adUiContainerAv, adUnmuteAv);
    }
    // Example: if ad_play_av is absent, the seek bar, container and unmute view are never looked
    // up, and the message carries ad_play_av's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
