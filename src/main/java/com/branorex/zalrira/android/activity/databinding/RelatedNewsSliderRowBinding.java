/*
 * Binds the related_news_slider_row layout: a ConstraintLayout root, exposed again as articleCard,
 * with an ImageView and a TextView label found by ID. The inflate overloads build the tree and
 * pass it to bind. bind returns the binding only when both children exist; otherwise it throws a
 * NullPointerException carrying the missing ID's resource name.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class RelatedNewsSliderRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view, not a separate child; bind casts rootView into it.
   */
  @NonNull
  public final ConstraintLayout articleCard;

  @NonNull
  public final ImageView imNewsSliderImage;

  @NonNull
  public final TextView newsSliderLabel;

  private RelatedNewsSliderRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout articleCard, @NonNull ImageView imNewsSliderImage,
      @NonNull TextView newsSliderLabel) {
    this.rootView = rootView;
    this.articleCard = articleCard;
    this.imNewsSliderImage = imNewsSliderImage;
    this.newsSliderLabel = newsSliderLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatedNewsSliderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatedNewsSliderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value. With a null parent the
    // inflater has no parent to derive layout parameters from, and combined with attachToParent
    // true the call fails at addView.
    View root = inflater.inflate(R.layout.related_news_slider_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatedNewsSliderRowBinding bind(@NonNull View rootView) {
    // Cast before the lookups, so a root of the wrong type fails with ClassCastException before
    // any ID is checked.
    ConstraintLayout articleCard = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.im_news_slider_image;
      ImageView imNewsSliderImage = ViewBindings.findChildViewById(rootView, id);
      if (imNewsSliderImage == null) {
        break missingId;
      }

      id = R.id.news_slider_label;
      TextView newsSliderLabel = ViewBindings.findChildViewById(rootView, id);
      if (newsSliderLabel == null) {
        break missingId;
      }

      return new RelatedNewsSliderRowBinding((ConstraintLayout) rootView, articleCard,
          imNewsSliderImage, newsSliderLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
