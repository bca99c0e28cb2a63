/*
 * Builds or wraps a tree rooted at a FrameLayout and exposes an inner FrameLayout and two header
 * images. inflate creates the tree and always passes it to bind. bind checks the three children in
 * order, builds the object once all are found, and otherwise throws a NullPointerException naming
 * the first missing id.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class ActivityInshortsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAiMain;

  @NonNull
  public final ImageView headerback;

  @NonNull
  public final ImageView headershare;

  /**
   * Private; bind is the only caller, and it has already null-checked each view.
   */
  private ActivityInshortsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flAiMain,
      @NonNull ImageView headerback, @NonNull ImageView headershare) {
    this.rootView = rootView;
    this.flAiMain = flAiMain;
    this.headerback = headerback;
    this.headershare = headershare;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInshortsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInshortsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is a separate step so bind gets the
    // inflated root, and that step requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_inshorts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInshortsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order fixes the report: if both headerback and headershare are absent, headerback is named
    // and headershare is never looked up.
    missingId: {
      id = R.id.fl_ai_main;
      FrameLayout flAiMain = ViewBindings.findChildViewById(rootView, id);
      if (flAiMain == null) {
        break missingId;
      }

      id = R.id.headerback;
      ImageView headerback = ViewBindings.findChildViewById(rootView, id);
      if (headerback == null) {
        break missingId;
      }

      id = R.id.headershare;
      ImageView headershare = ViewBindings.findChildViewById(rootView, id);
      if (headershare == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after the three
      // lookups pass.
      return new ActivityInshortsBinding((FrameLayout) rootView, flAiMain, headerback, headershare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
