/*
 * Binds activity_personalize_tutorial, a FrameLayout root with two required ImageViews,
 * imageviewPersonalizeTutorial and imviewOgGotit. bind looks them up in that order and constructs
 * the binding only if both exist; otherwise it throws naming the first one not found. Both inflate
 * overloads route through bind, so the checks run however the layout was obtained.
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

public final class ActivityPersonalizeTutorialBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageviewPersonalizeTutorial;

  @NonNull
  public final ImageView imviewOgGotit;

  private ActivityPersonalizeTutorialBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageviewPersonalizeTutorial, @NonNull ImageView imviewOgGotit) {
    this.rootView = rootView;
    this.imageviewPersonalizeTutorial = imageviewPersonalizeTutorial;
    this.imviewOgGotit = imviewOgGotit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalizeTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalizeTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the inflated layout; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_personalize_tutorial, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalizeTutorialBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.imageview_personalizeTutorial;
      ImageView imageviewPersonalizeTutorial = ViewBindings.findChildViewById(rootView, id);
      if (imageviewPersonalizeTutorial == null) {
        break missingId;
      }

      // Reached only after the first image is found; if imview_og_gotit alone is missing, id holds
      // R.id.imview_og_gotit at the break.
      id = R.id.imview_og_gotit;
      ImageView imviewOgGotit = ViewBindings.findChildViewById(rootView, id);
      if (imviewOgGotit == null) {
        break missingId;
      }

      // Casting to FrameLayout throws ClassCastException for any other root type.
      return new ActivityPersonalizeTutorialBinding((FrameLayout) rootView,
          imageviewPersonalizeTutorial, imviewOgGotit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
