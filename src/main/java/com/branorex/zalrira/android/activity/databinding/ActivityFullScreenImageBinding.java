/*
 * Creates or wraps a tree whose root is a CoordinatorLayout and exposes that root again as
 * coordinator, plus an image and a title text view. Both inflate overloads end in bind. bind casts
 * the root first, then looks up the two children. An absent child produces a NullPointerException
 * naming its id, and any other root type throws ClassCastException.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class ActivityFullScreenImageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as the root: bind assigns the cast root here rather than searching for a child.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView galleryImage;

  @NonNull
  public final TextView galleryTitleheading;

  private ActivityFullScreenImageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull ImageView galleryImage,
      @NonNull TextView galleryTitleheading) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.galleryImage = galleryImage;
    this.galleryTitleheading = galleryTitleheading;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent only shapes layout params; attaching, if asked, is done by
    // addView below.
    View root = inflater.inflate(R.layout.activity_full_screen_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If galleryImage is found but galleryTitleheading is not, id holds galleryTitleheading when
    // the break reaches the throw.
    missingId: {
      // The cast comes before any lookup, so a root that is not a CoordinatorLayout fails with
      // ClassCastException before any child is checked.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.galleryImage;
      ImageView galleryImage = ViewBindings.findChildViewById(rootView, id);
      if (galleryImage == null) {
        break missingId;
      }

      id = R.id.galleryTitleheading;
      TextView galleryTitleheading = ViewBindings.findChildViewById(rootView, id);
      if (galleryTitleheading == null) {
        break missingId;
      }

      return new ActivityFullScreenImageBinding((CoordinatorLayout) rootView, coordinator,
          galleryImage, galleryTitleheading);
    }
    // getResourceName converts id into a package:type/entry string so the message shows a name,
    // not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
