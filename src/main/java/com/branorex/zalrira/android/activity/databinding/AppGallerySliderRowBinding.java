/*
 * Gives typed access to the views of the gallery slider row layout. The inflate overloads build
 * the view tree and pass its root to bind, which finds each required child by id and throws with
 * the resource name of the first one not found. The root CardView is also exposed as articleCard,
 * so those two references are one object.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;

public final class AppGallerySliderRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView articleCard;

  @NonNull
  public final AppCompatImageView imNewsSliderImage;

  @NonNull
  public final AppCompatImageView imPlay;

  @NonNull
  public final MontTextView newsSliderLabel;

  private AppGallerySliderRowBinding(@NonNull CardView rootView, @NonNull CardView articleCard,
      @NonNull AppCompatImageView imNewsSliderImage, @NonNull AppCompatImageView imPlay,
      @NonNull MontTextView newsSliderLabel) {
    this.rootView = rootView;
    this.articleCard = articleCard;
    this.imNewsSliderImage = imNewsSliderImage;
    this.imPlay = imPlay;
    this.newsSliderLabel = newsSliderLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppGallerySliderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppGallerySliderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it. Attachment
    // is left to the next step so that bind receives the layout's own root in both cases.
    View root = inflater.inflate(R.layout.app_gallery_slider_row, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppGallerySliderRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // articleCard needs no lookup because it is the root cast to CardView, so a root of any
      // other type fails here with ClassCastException.
      CardView articleCard = (CardView) rootView;

      id = R.id.im_news_slider_image;
      AppCompatImageView imNewsSliderImage = ViewBindings.findChildViewById(rootView, id);
      if (imNewsSliderImage == null) {
        break missingId;
      }

      id = R.id.im_play;
      AppCompatImageView imPlay = ViewBindings.findChildViewById(rootView, id);
      if (imPlay == null) {
        break missingId;
      }

      id = R.id.news_slider_label;
      MontTextView newsSliderLabel = ViewBindings.findChildViewById(rootView, id);
      if (newsSliderLabel == null) {
        break missingId;
      }

      return new AppGallerySliderRowBinding((CardView) rootView, articleCard, imNewsSliderImage,
          imPlay, newsSliderLabel);
    }
    // id holds whichever lookup broke out of the block; for example, with im_play absent, the
    // message names that id as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
