/*
 * Binds the interstitial layout, whose root FrameLayout serves as the content container. A
 * progress bar is looked up among the root's children. inflate creates the tree, optionally adds
 * it to the parent, then calls bind. bind either returns a complete binding or throws an exception
 * that names the absent view.
 */
package com.syritia.adplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syritia.adplayer.R;

public final class ActivityInterstitialBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout interstitialContainer;

  @NonNull
  public final ProgressBar interstitialProgressBar;

  private ActivityInterstitialBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout interstitialContainer,
      @NonNull ProgressBar interstitialProgressBar) {
    this.rootView = rootView;
    this.interstitialContainer = interstitialContainer;
    this.interstitialProgressBar = interstitialProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterstitialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so attaching is done once, explicitly,
    // below. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_interstitial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterstitialBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and reports its id.
    int id;
    missingId: {
      // The root must be a FrameLayout. Any other type fails here with ClassCastException, before
      // the progress bar lookup runs.
      FrameLayout interstitialContainer = (FrameLayout) rootView;

      id = R.id.interstitial_progress_bar;
      ProgressBar interstitialProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (interstitialProgressBar == null) {
        break missingId;
      }

      return new ActivityInterstitialBinding((FrameLayout) rootView, interstitialContainer,
          interstitialProgressBar);
    }
    // id still holds the lookup that failed, so the message names that exact view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
