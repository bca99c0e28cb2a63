/*
 * Binds the split ad view: a ConstraintLayout root carrying a logo, a title, a placeholder space,
 * and mute, pause and skip image buttons each paired with a text label. Both inflate overloads
 * build the tree and delegate to bind. bind resolves the nine children one by one in declaration
 * order and throws at the first missing id. The root is exposed twice, through getRoot and as
 * viewSplit, and both refer to the same object.
 */
package com.syritia.adplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syritia.adplayer.R;

public final class ViewSplitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fspLogo;

  @NonNull
  public final ImageButton splitViewButtonMute;

  @NonNull
  public final TextView splitViewButtonMuteText;

  @NonNull
  public final ImageButton splitViewButtonPause;

  @NonNull
  public final TextView splitViewButtonPauseText;

  @NonNull
  public final ImageButton splitViewButtonSkip;

  @NonNull
  public final TextView splitViewButtonSkipText;

  @NonNull
  public final Space splitViewSkipPlaceholder;

  @NonNull
  public final TextView splitViewTitle;

  @NonNull
  public final ConstraintLayout viewSplit;

  private ViewSplitBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView fspLogo,
      @NonNull ImageButton splitViewButtonMute, @NonNull TextView splitViewButtonMuteText,
      @NonNull ImageButton splitViewButtonPause, @NonNull TextView splitViewButtonPauseText,
      @NonNull ImageButton splitViewButtonSkip, @NonNull TextView splitViewButtonSkipText,
      @NonNull Space splitViewSkipPlaceholder, @NonNull TextView splitViewTitle,
      @NonNull ConstraintLayout viewSplit) {
    this.rootView = rootView;
    this.fspLogo = fspLogo;
    this.splitViewButtonMute = splitViewButtonMute;
    this.splitViewButtonMuteText = splitViewButtonMuteText;
    this.splitViewButtonPause = splitViewButtonPause;
    this.splitViewButtonPauseText = splitViewButtonPauseText;
    this.splitViewButtonSkip = splitViewButtonSkip;
    this.splitViewButtonSkipText = splitViewButtonSkipText;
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
  public static ViewSplitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent only supplies layout params here. With attachToParent true it must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.view_split, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSplitBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and reports its id.
    int id;
    missingId: {
      // Lookups stop at the first absent view, so a layout lacking the logo never reaches the
      // button checks.
      id = R.id.fsp_logo;
      ImageView fspLogo = ViewBindings.findChildViewById(rootView, id);
      if (fspLogo == null) {
        break missingId;
      }

      id = R.id.split_view_button_mute;
      // Each button and its text label are separate children. A layout that has a button but not
      // its label still fails at the label's id.
      ImageButton splitViewButtonMute = ViewBindings.findChildViewById(rootView, id);
      if (splitViewButtonMute == null) {
        break missingId;
      }

      id = R.id.split_view_button_mute_text;
      TextView splitViewButtonMuteText = ViewBindings.findChildViewById(rootView, id);
      if (splitViewButtonMuteText == null) {
        break missingId;
      }

      id = R.id.split_view_button_pause;
      ImageButton splitViewButtonPause = ViewBindings.findChildViewById(rootView, id);
      if (splitViewButtonPause == null) {
        break missingId;
      }

      id = R.id.split_view_button_pause_text;
      TextView splitViewButtonPauseText = ViewBindings.findChildViewById(rootView, id);
      if (splitViewButtonPauseText == null) {
        break missingId;
      }

      id = R.id.split_view_button_skip;
      ImageButton splitViewButtonSkip = ViewBindings.findChildViewById(rootView, id);
      if (splitViewButtonSkip == null) {
        break missingId;
      }

      id = R.id.split_view_button_skip_text;
      TextView splitViewButtonSkipText = ViewBindings.findChildViewById(rootView, id);
      if (splitViewButtonSkipText == null) {
        break missingId;
      }

      id = R.id.split_view_skip_placeholder;
      // The Space must exist even though it draws nothing, because bind treats it as required like
      // every other child.
      Space splitViewSkipPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (splitViewSkipPlaceholder == null) {
        break missingId;
      }

      id = R.id.split_view_title;
      TextView splitViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (splitViewTitle == null) {
        break missingId;
      }

      // viewSplit needs no lookup because it is the root itself cast to ConstraintLayout. Any
      // other root type fails with ClassCastException.
      ConstraintLayout viewSplit = (ConstraintLayout) rootView;

      // Reached only when all nine lookups succeed. The same root object fills both rootView and
      // viewSplit.
      return new ViewSplitBinding((ConstraintLayout) rootView, fspLogo, splitViewButtonMute,
          splitViewButtonMuteText, splitViewButtonPause, splitViewButtonPauseText,
          splitViewButtonSkip, splitViewButtonSkipText, splitViewSkipPlaceholder, splitViewTitle,
          viewSplit);
    }
    // id holds the last id tried, which is the one that returned null, so the message names that
    // view. For example, if only the title is missing, it carries the title's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
