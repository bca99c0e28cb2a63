/*
 * Binds the midday_photo_gallery_detail layout, whose RelativeLayout root holds caption and
 * summary texts, an image, an ads container and an included header. bind resolves those children
 * by id, wraps the header view in a nested VideoHeaderBinding, and reuses the root itself as
 * mainContent. The private constructor then stores them all. A failure at any step aborts the
 * whole bind, so no half-built object is returned.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class MiddayPhotoGalleryDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerCaptionSummary;

  @NonNull
  public final RelativeLayout containerPhotoGalleryAds;

  /**
   * A nested binding rather than a view; the header's own children are reached through it.
   */
  @NonNull
  public final VideoHeaderBinding headerLayout;

  @NonNull
  public final ImageView imagePhotoSlide;

  /**
   * Same object as the root that getRoot returns.
   */
  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final TextView tvPhotoCaption;

  @NonNull
  public final TextView tvPhotoSummary;

  private MiddayPhotoGalleryDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerCaptionSummary,
      @NonNull RelativeLayout containerPhotoGalleryAds, @NonNull VideoHeaderBinding headerLayout,
      @NonNull ImageView imagePhotoSlide, @NonNull RelativeLayout mainContent,
      @NonNull TextView tvPhotoCaption, @NonNull TextView tvPhotoSummary) {
    this.rootView = rootView;
    this.containerCaptionSummary = containerCaptionSummary;
    this.containerPhotoGalleryAds = containerPhotoGalleryAds;
    this.headerLayout = headerLayout;
    this.imagePhotoSlide = imagePhotoSlide;
    this.mainContent = mainContent;
    this.tvPhotoCaption = tvPhotoCaption;
    this.tvPhotoSummary = tvPhotoSummary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiddayPhotoGalleryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiddayPhotoGalleryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.midday_photo_gallery_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiddayPhotoGalleryDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.container_caption_summary;
      RelativeLayout containerCaptionSummary = ViewBindings.findChildViewById(rootView, id);
      if (containerCaptionSummary == null) {
        break missingId;
      }

      id = R.id.container_photo_gallery_ads;
      RelativeLayout containerPhotoGalleryAds = ViewBindings.findChildViewById(rootView, id);
      if (containerPhotoGalleryAds == null) {
        break missingId;
      }

      // The header is first found as a plain View so that it can be handed to
      // VideoHeaderBinding.bind.
      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups. Anything VideoHeaderBinding.bind throws leaves this
      // method at this point, before image_photo_slide is searched.
      VideoHeaderBinding binding_headerLayout = VideoHeaderBinding.bind(headerLayout);

      id = R.id.image_photo_slide;
      ImageView imagePhotoSlide = ViewBindings.findChildViewById(rootView, id);
      if (imagePhotoSlide == null) {
        break missingId;
      }

      // No lookup: mainContent is the root itself, so it can never be missing, and id keeps its
      // previous value because no break can happen here.
      RelativeLayout mainContent = (RelativeLayout) rootView;

      id = R.id.tv_photo_caption;
      TextView tvPhotoCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoCaption == null) {
        break missingId;
      }

      id = R.id.tv_photo_summary;
      TextView tvPhotoSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoSummary == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout root; mainContent has already been cast the same
      // way, so a different root type fails earlier at that step.
      return new MiddayPhotoGalleryDetailBinding((RelativeLayout) rootView, containerCaptionSummary,
          containerPhotoGalleryAds, binding_headerLayout, imagePhotoSlide, mainContent,
          tvPhotoCaption, tvPhotoSummary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
