/*
 * Inflates or wraps a view tree whose root must be a ConstraintLayout and holds its photo view,
 * progress bar, banner container and toolbar as final fields. Both inflate overloads build the
 * tree and pass it to bind. Callers that already have a tree call bind directly. bind resolves
 * each child once. After that the object only hands out these references, and getRoot returns the
 * tree's root.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.branorex.zalrira.android.activity.R;

public final class ActivityEpaperDeeplinkingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView epaperDeeplinking;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout smartBannerAdContainer;

  @NonNull
  public final Toolbar toolbar;

  private ActivityEpaperDeeplinkingBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView epaperDeeplinking, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout smartBannerAdContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.epaperDeeplinking = epaperDeeplinking;
    this.progressBar = progressBar;
    this.smartBannerAdContainer = smartBannerAdContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEpaperDeeplinkingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the root gets no layout params from a parent, and the
    // caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEpaperDeeplinkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because attaching is done by addView below, so a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_epaper_deeplinking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEpaperDeeplinkingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every break lands at the throw with id still set. If the photo view is found but
    // progress_bar is not, only progress_bar is named, even when later views are also absent.
    missingId: {
      id = R.id.epaper_deeplinking;
      PhotoView epaperDeeplinking = ViewBindings.findChildViewById(rootView, id);
      if (epaperDeeplinking == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.smartBannerAdContainer;
      RelativeLayout smartBannerAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (smartBannerAdContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all four
      // lookups pass.
      return new ActivityEpaperDeeplinkingBinding((ConstraintLayout) rootView, epaperDeeplinking,
          progressBar, smartBannerAdContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
