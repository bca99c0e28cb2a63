/*
 * Binds the news_slider_row_videogallery layout, rooted at a CardView, to fields for a frame, an
 * image, time and title texts, and a video icon. inflate builds the tree and calls bind, which
 * checks five children by ID. bind then either returns the holder or throws a NullPointerException
 * carrying the first missing ID's resource name. The root card is held twice, as rootView and as
 * articleCard.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class NewsSliderRowVideogalleryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView, taken from the root cast in bind.
   */
  @NonNull
  public final CardView articleCard;

  @NonNull
  public final FrameLayout containerVideoIcons;

  @NonNull
  public final ImageView imRelatedNewsImage;

  @NonNull
  public final TextView tvRelatedNewsTime;

  @NonNull
  public final TextView tvRelatedNewsTitle;

  @NonNull
  public final ImageView videoIcon;

  private NewsSliderRowVideogalleryBinding(@NonNull CardView rootView,
      @NonNull CardView articleCard, @NonNull FrameLayout containerVideoIcons,
      @NonNull ImageView imRelatedNewsImage, @NonNull TextView tvRelatedNewsTime,
      @NonNull TextView tvRelatedNewsTitle, @NonNull ImageView videoIcon) {
    this.rootView = rootView;
    this.articleCard = articleCard;
    this.containerVideoIcons = containerVideoIcons;
    this.imRelatedNewsImage = imRelatedNewsImage;
    this.tvRelatedNewsTime = tvRelatedNewsTime;
    this.tvRelatedNewsTitle = tvRelatedNewsTitle;
    this.videoIcon = videoIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsSliderRowVideogalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsSliderRowVideogalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes layout params. The root joins the parent below only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.news_slider_row_videogallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to CardView before anything else, so a different root type throws
   * ClassCastException before any child is looked up.
   */
  @NonNull
  public static NewsSliderRowVideogalleryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    CardView articleCard = (CardView) rootView;

    int id;
    missingId: {
      // Each lookup first stores its ID in id, so a break leaves the missing one there.
      id = R.id.container_video_icons;
      FrameLayout containerVideoIcons = ViewBindings.findChildViewById(rootView, id);
      if (containerVideoIcons == null) {
        break missingId;
      }

      id = R.id.im_related_news_image;
      ImageView imRelatedNewsImage = ViewBindings.findChildViewById(rootView, id);
      if (imRelatedNewsImage == null) {
        break missingId;
      }

      id = R.id.tv_related_news_time;
      TextView tvRelatedNewsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedNewsTime == null) {
        break missingId;
      }

      id = R.id.tv_related_news_title;
      TextView tvRelatedNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedNewsTitle == null) {
        break missingId;
      }

      id = R.id.videoIcon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      return new NewsSliderRowVideogalleryBinding((CardView) rootView, articleCard,
          containerVideoIcons, imRelatedNewsImage, tvRelatedNewsTime, tvRelatedNewsTitle,
          videoIcon);
    }
    // For example, if only videoIcon is missing, the four earlier checks pass, id remains
    // R.id.videoIcon, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
