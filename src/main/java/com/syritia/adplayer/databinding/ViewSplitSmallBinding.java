/*
 * Binds the compact split view: a ConstraintLayout root with mute, pause and skip image buttons, a
 * placeholder space and a title. It looks up the same ids for these as the full split binding, but
 * has no logo or text labels. bind checks the five children in order and throws an exception
 * naming the first missing one. Otherwise it returns a binding whose viewSplit and root are the
 * same view.
 */
package com.syritia.adplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syritia.adplayer.R;

public final class ViewSplitSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton splitViewButtonMute;

  @NonNull
  public final ImageButton splitViewButtonPause;

  @NonNull
  public final ImageButton splitViewButtonSkip;

  @NonNull
  public final Space splitViewSkipPlaceholder;

  @NonNull
  public final TextView splitViewTitle;

  @NonNull
  public final ConstraintLayout viewSplit;

  private ViewSplitSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton splitViewButtonMute, @NonNull ImageButton splitViewButtonPause,
      @NonNull ImageButton splitViewButtonSkip, @NonNull Space splitViewSkipPlaceholder,
      @NonNull TextView splitViewTitle, @NonNull ConstraintLayout viewSplit) {
    this.rootView = rootView;
    this.splitViewButtonMute = splitViewButtonMute;
    this.splitViewButtonPause = splitViewButtonPause;
    this.splitViewButtonSkip = splitViewButtonSkip;
    this.splitViewSkipPlaceholder = splitViewSkipPlaceholder;
    this.splitViewTitle = splitViewTitle;
    this.viewSplit = viewSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSplitSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSplitSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding below means the view is added exactly once. attachToParent
    // true with a null parent throws.
    View root = inflater.inflate(R.layout.view_split_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSplitSmallBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and reports its id.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so a break leaves id pointing at the view that was
      // not found.
      id = R.id.split_view_button_mute;
      ImageButton splitViewButtonMute = ViewBindings.findChildViewById(rootView, id);
      if (splitViewButtonMute == null) {
        break missingId;
      }

      id = R.id.split_view_button_pause;
      ImageButton splitViewButtonPause = ViewBindings.findChildViewById(rootView, id);
      if (splitViewButtonPause == null) {
        break missingId;
      }

      id = R.id.split_view_button_skip;
      ImageButton splitViewButtonSkip = ViewBindings.findChildViewById(rootView, id);
      if (splitViewButtonSkip == null) {
        break missingId;
      }

      id = R.id.split_view_skip_placeholder;
      // The placeholder Space is required just like the buttons, and its absence aborts the bind.
      Space splitViewSkipPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (splitViewSkipPlaceholder == null) {
        break missingId;
      }

      id = R.id.split_view_title;
      TextView splitViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (splitViewTitle == null) {
        break missingId;
      }

      // viewSplit is the root itself, cast rather than looked up. A root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout viewSplit = (ConstraintLayout) rootView;

      return new ViewSplitSmallBinding((ConstraintLayout) rootView, splitViewButtonMute,
          splitViewButtonPause, splitViewButtonSkip, splitViewSkipPlaceholder, splitViewTitle,
          viewSplit);
    }
    // Example: a layout missing only split_view_title passes the first four checks and breaks at
    // the fifth. The message then carries split_view_title's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
