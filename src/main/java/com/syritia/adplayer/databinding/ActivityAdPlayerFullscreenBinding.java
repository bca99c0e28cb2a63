/*
 * Gives typed access to the fullscreen player layout, whose root FrameLayout is itself the
 * container that callers place content in. Both inflate overloads build the view tree and hand it
 * to bind. bind casts the root instead of searching for children, so the layout must have a
 * FrameLayout at its root.
 */
package com.syritia.adplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syritia.adplayer.R;

public final class ActivityAdPlayerFullscreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adplayerFullscreenContainer;

  private ActivityAdPlayerFullscreenBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adplayerFullscreenContainer) {
    this.rootView = rootView;
    this.adplayerFullscreenContainer = adplayerFullscreenContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdPlayerFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdPlayerFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent only supplies layout params, and any attaching happens below.
    // A null parent with attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_ad_player_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdPlayerFullscreenBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same FrameLayout fills both fields. Any other root type fails here with
    // ClassCastException.
    FrameLayout adplayerFullscreenContainer = (FrameLayout) rootView;

    return new ActivityAdPlayerFullscreenBinding((FrameLayout) rootView,
        adplayerFullscreenContainer);
  }
}
