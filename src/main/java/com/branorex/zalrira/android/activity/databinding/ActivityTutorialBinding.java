/*
 * Binds the activity_tutorial layout, whose root bind casts to FrameLayout, and exposes two
 * ImageViews found by id. Either inflate overload inflates the layout and calls bind. bind checks
 * imageView_tutorial and then imview_og_gotit, and throws a NullPointerException naming the first
 * missing one instead of returning a partial binding.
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

public final class ActivityTutorialBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageViewTutorial;

  @NonNull
  public final ImageView imviewOgGotit;

  private ActivityTutorialBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageViewTutorial, @NonNull ImageView imviewOgGotit) {
    this.rootView = rootView;
    this.imageViewTutorial = imageViewTutorial;
    this.imviewOgGotit = imviewOgGotit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout's own root is returned, with any non-null parent only
    // supplying layout params. A true flag then adds the root by hand, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View rootView) {
    // Breaks out of the labeled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageView_tutorial;
      ImageView imageViewTutorial = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTutorial == null) {
        break missingId;
      }

      id = R.id.imview_og_gotit;
      ImageView imviewOgGotit = ViewBindings.findChildViewById(rootView, id);
      if (imviewOgGotit == null) {
        break missingId;
      }

      // Reached only when both views were found. A root that is not a FrameLayout fails on this
      // cast with ClassCastException.
      return new ActivityTutorialBinding((FrameLayout) rootView, imageViewTutorial, imviewOgGotit);
    }
    // Converts the failing id, for example R.id.imview_og_gotit when only that view is absent,
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
