/*
 * Binds the news_slider_row layout, whose root is a CardView, to typed fields for its image, play
 * and options icons, label, and wrapper layouts. inflate creates the views and defers to bind.
 * bind casts the root, looks up seven children in order, and returns the holder, or throws a
 * NullPointerException naming the first missing ID. articleCard and rootView refer to the same
 * root card.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;

public final class NewsSliderRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the root view itself, cast in bind, and not a separate card.
   */
  @NonNull
  public final CardView articleCard;

  /**
   * A second CardView found by ID beneath the root, distinct from articleCard and rootView.
   */
  @NonNull
  public final CardView cardviewSliderImage;

  @NonNull
  public final ImageView imNewsSliderImage;

  @NonNull
  public final ImageView imPlay;

  @NonNull
  public final ImageView ivOptions;

  @NonNull
  public final LinearLayout llNewsSlider;

  @NonNull
  public final MontTextView newsSliderLabel;

  @NonNull
  public final RelativeLayout rlCardviewImage;

  private NewsSliderRowBinding(@NonNull CardView rootView, @NonNull CardView articleCard,
      @NonNull CardView cardviewSliderImage, @NonNull ImageView imNewsSliderImage,
      @NonNull ImageView imPlay, @NonNull ImageView ivOptions, @NonNull LinearLayout llNewsSlider,
      @NonNull MontTextView newsSliderLabel, @NonNull RelativeLayout rlCardviewImage) {
    this.rootView = rootView;
    this.articleCard = articleCard;
    this.cardviewSliderImage = cardviewSliderImage;
    this.imNewsSliderImage = imNewsSliderImage;
    this.imPlay = imPlay;
    this.ivOptions = ivOptions;
    this.llNewsSlider = llNewsSlider;
    this.newsSliderLabel = newsSliderLabel;
    this.rlCardviewImage = rlCardviewImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsSliderRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsSliderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater produce matching layout params while still not
    // attaching. Attachment is done below, and only with a non-null parent.
    View root = inflater.inflate(R.layout.news_slider_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts rootView to CardView before any lookup, so a root of another type throws
   * ClassCastException even when every child exists.
   */
  @NonNull
  public static NewsSliderRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    CardView articleCard = (CardView) rootView;

    int id;
    missingId: {
      // id is set ahead of each search so a break keeps the failing ID for the message.
      id = R.id.cardview_slider_image;
      CardView cardviewSliderImage = ViewBindings.findChildViewById(rootView, id);
      if (cardviewSliderImage == null) {
        break missingId;
      }

      id = R.id.im_news_slider_image;
      ImageView imNewsSliderImage = ViewBindings.findChildViewById(rootView, id);
      if (imNewsSliderImage == null) {
        break missingId;
      }

      id = R.id.im_play;
      ImageView imPlay = ViewBindings.findChildViewById(rootView, id);
      if (imPlay == null) {
        break missingId;
      }

      id = R.id.iv_options;
      ImageView ivOptions = ViewBindings.findChildViewById(rootView, id);
      if (ivOptions == null) {
        break missingId;
      }

      id = R.id.ll_news_slider;
      LinearLayout llNewsSlider = ViewBindings.findChildViewById(rootView, id);
      if (llNewsSlider == null) {
        break missingId;
      }

      id = R.id.news_slider_label;
      MontTextView newsSliderLabel = ViewBindings.findChildViewById(rootView, id);
      if (newsSliderLabel == null) {
        break missingId;
      }

      id = R.id.rl_cardview_image;
      RelativeLayout rlCardviewImage = ViewBindings.findChildViewById(rootView, id);
      if (rlCardviewImage == null) {
        break missingId;
      }

      // The root is cast again here, so rootView and articleCard receive the one view.
      return new NewsSliderRowBinding((CardView) rootView, articleCard, cardviewSliderImage,
          imNewsSliderImage, imPlay, ivOptions, llNewsSlider, newsSliderLabel, rlCardviewImage);
    }
    // For example, if im_play is absent, the first two lookups succeed, id stays R.id.im_play, and
    // its resource name such as package:id/im_play ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
