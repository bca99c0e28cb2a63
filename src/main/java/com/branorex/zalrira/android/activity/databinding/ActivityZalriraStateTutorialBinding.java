/*
 * Lets callers reach the layout's two images through typed fields after one lookup pass. Inflation
 * goes through bind, which finds imageview_StateTutorial first and imview_og_gotit second, and
 * throws NullPointerException naming the first id it cannot find. Both factories therefore return
 * only a binding with every field set.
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

/**
 * Binding for activity_zalrira_state_tutorial: a FrameLayout root whose two ImageViews are both
 * required.
 */
public final class ActivityZalriraStateTutorialBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageviewStateTutorial;

  /**
   * Looked up by R.id.imview_og_gotit, the same id ActivityPersonalizeTutorialBinding uses, so
   * renaming that id affects both bindings.
   */
  @NonNull
  public final ImageView imviewOgGotit;

  private ActivityZalriraStateTutorialBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageviewStateTutorial, @NonNull ImageView imviewOgGotit) {
    this.rootView = rootView;
    this.imageviewStateTutorial = imageviewStateTutorial;
    this.imviewOgGotit = imviewOgGotit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZalriraStateTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZalriraStateTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params; the addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.activity_zalrira_state_tutorial, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZalriraStateTutorialBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.imageview_StateTutorial;
      ImageView imageviewStateTutorial = ViewBindings.findChildViewById(rootView, id);
      if (imageviewStateTutorial == null) {
        break missingId;
      }

      // If imageview_StateTutorial was found but this view is not, id is R.id.imview_og_gotit at
      // the break and the message names it.
      id = R.id.imview_og_gotit;
      ImageView imviewOgGotit = ViewBindings.findChildViewById(rootView, id);
      if (imviewOgGotit == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException for any other root type.
      return new ActivityZalriraStateTutorialBinding((FrameLayout) rootView, imageviewStateTutorial,
          imviewOgGotit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
