/*
 * Binds the item_carousel layout, whose ConstraintLayout root holds one ImageView and two
 * AppCompatTextViews, exposing them as final fields. Both inflate overloads end in bind, which
 * looks up image, text_image and title_image in that order and builds the binding only when all
 * three exist.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class ItemCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain ImageView, so any ImageView subclass placed under R.id.image in the layout
   * satisfies the lookup.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatTextView textImage;

  @NonNull
  public final AppCompatTextView titleImage;

  private ItemCarouselBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull AppCompatTextView textImage, @NonNull AppCompatTextView titleImage) {
    this.rootView = rootView;
    this.image = image;
    this.textImage = textImage;
    this.titleImage = titleImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here only for layout params; the view returned is the layout's own root,
    // which bind needs for its ConstraintLayout cast.
    View root = inflater.inflate(R.layout.item_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarouselBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first one missing, fail with its resource name.
    int id;
    missingId: {
      ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }
      AppCompatTextView textImage = ViewBindings.findChildViewById(rootView, R.id.text_image);
      if (textImage == null) {
        id = R.id.text_image;
        break missingId;
      }
      // Third lookup; if both text_image and title_image are absent, the message names text_image
      // because the earlier check breaks out first.
      AppCompatTextView titleImage = ViewBindings.findChildViewById(rootView, R.id.title_image);
      if (titleImage == null) {
        id = R.id.title_image;
        break missingId;
      }
      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // even after all three children were found.
      return new ItemCarouselBinding((ConstraintLayout) rootView, image, textImage, titleImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
