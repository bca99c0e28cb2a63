/*
 * Binds the podcast home layout: a LinearLayout root with a FrameLayout main area and three
 * included sections (the player bar, a bottom ad and a dark toolbar) held as nested bindings.
 * inflate builds R.layout.activity_podcast_home and calls bind. bind checks fl_podcast_main,
 * playerView, podcast_bottom_ad and podcast_toolbar in that order, binding each include right
 * after finding it. It uses the same player, ad and toolbar binding classes as
 * ActivityPodcastAurPadheBinding, with different ids for the ad and toolbar.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class ActivityPodcastHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain FrameLayout with no nested binding, so whatever it holds is not reachable through this
   * class.
   */
  @NonNull
  public final FrameLayout flPodcastMain;

  @NonNull
  public final PodcastPlayerBootomBinding playerView;

  @NonNull
  public final FwBottomAdPlusCtnBinding podcastBottomAd;

  @NonNull
  public final FwToolbarDarkBinding podcastToolbar;

  private ActivityPodcastHomeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flPodcastMain, @NonNull PodcastPlayerBootomBinding playerView,
      @NonNull FwBottomAdPlusCtnBinding podcastBottomAd,
      @NonNull FwToolbarDarkBinding podcastToolbar) {
    this.rootView = rootView;
    this.flPodcastMain = flPodcastMain;
    this.playerView = playerView;
    this.podcastBottomAd = podcastBottomAd;
    this.podcastToolbar = podcastToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPodcastHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPodcastHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_podcast_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPodcastHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_podcast_main;
      FrameLayout flPodcastMain = ViewBindings.findChildViewById(rootView, id);
      if (flPodcastMain == null) {
        break missingId;
      }

      id = R.id.playerView;
      View playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }
      PodcastPlayerBootomBinding binding_playerView = PodcastPlayerBootomBinding.bind(playerView);

      id = R.id.podcast_bottom_ad;
      View podcastBottomAd = ViewBindings.findChildViewById(rootView, id);
      if (podcastBottomAd == null) {
        break missingId;
      }
      FwBottomAdPlusCtnBinding binding_podcastBottomAd = FwBottomAdPlusCtnBinding.bind(podcastBottomAd);

      id = R.id.podcast_toolbar;
      View podcastToolbar = ViewBindings.findChildViewById(rootView, id);
      if (podcastToolbar == null) {
        break missingId;
      }
      FwToolbarDarkBinding binding_podcastToolbar = FwToolbarDarkBinding.bind(podcastToolbar);

      return new ActivityPodcastHomeBinding((LinearLayout) rootView, flPodcastMain, binding_playerView,
          binding_podcastBottomAd, binding_podcastToolbar);
    }
    // Example: if only podcast_toolbar is absent, the player and ad bindings have already been
    // built and are discarded, and the message names the podcast_toolbar id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
