/*
 * Binds the app_gallery_slider_main layout's views to typed final fields. Either inflate overload
 * inflates the layout and calls bind, which looks up six child ids in a fixed order and throws a
 * NullPointerException naming the first one missing. One field, rlSliderVertical, is not looked up
 * at all; it is the root itself, so it and getRoot return the same object. The only state is these
 * references, set once in the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;

public final class AppGallerySliderMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout cntrAppGallerySlider;

  @NonNull
  public final ImageView imageTrendingIcon;

  /**
   * Refers to the same object that getRoot returns, not to a child view.
   */
  @NonNull
  public final RelativeLayout rlSliderVertical;

  @NonNull
  public final RecyclerView rvAppGallery;

  @NonNull
  public final MontTextView tvAppGallerySliderTitle;

  @NonNull
  public final TextView tvViewMore;

  @NonNull
  public final View viewSpace;

  private AppGallerySliderMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout cntrAppGallerySlider, @NonNull ImageView imageTrendingIcon,
      @NonNull RelativeLayout rlSliderVertical, @NonNull RecyclerView rvAppGallery,
      @NonNull MontTextView tvAppGallerySliderTitle, @NonNull TextView tvViewMore,
      @NonNull View viewSpace) {
    this.rootView = rootView;
    this.cntrAppGallerySlider = cntrAppGallerySlider;
    this.imageTrendingIcon = imageTrendingIcon;
    this.rlSliderVertical = rlSliderVertical;
    this.rvAppGallery = rvAppGallery;
    this.tvAppGallerySliderTitle = tvAppGallerySliderTitle;
    this.tvViewMore = tvViewMore;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppGallerySliderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppGallerySliderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the layout's own root is returned. A true
    // attachToParent then adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.app_gallery_slider_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppGallerySliderMainBinding bind(@NonNull View rootView) {
    // Breaks out of the labeled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cntr_app_gallery_slider;
      ConstraintLayout cntrAppGallerySlider = ViewBindings.findChildViewById(rootView, id);
      if (cntrAppGallerySlider == null) {
        break missingId;
      }

      id = R.id.image_trending_icon;
      ImageView imageTrendingIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageTrendingIcon == null) {
        break missingId;
      }

      // No lookup happens here: the root itself is cast and used, so this field can never be
      // missing. The cast runs after the first two lookups, so a root of the wrong type throws
      // ClassCastException only once cntr_app_gallery_slider and image_trending_icon have been
      // found. If either of those is missing, the NullPointerException is thrown first.
      RelativeLayout rlSliderVertical = (RelativeLayout) rootView;

      id = R.id.rvAppGallery;
      RecyclerView rvAppGallery = ViewBindings.findChildViewById(rootView, id);
      if (rvAppGallery == null) {
        break missingId;
      }

      id = R.id.tv_app_gallery_slider_title;
      MontTextView tvAppGallerySliderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppGallerySliderTitle == null) {
        break missingId;
      }

      id = R.id.tv_viewMore;
      TextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      // viewSpace is typed as a plain View, so any view at view_space satisfies this lookup.
      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // rootView is cast again for the root field. Both casts yield the same reference that
      // rlSliderVertical already holds.
      return new AppGallerySliderMainBinding((RelativeLayout) rootView, cntrAppGallerySlider,
          imageTrendingIcon, rlSliderVertical, rvAppGallery, tvAppGallerySliderTitle, tvViewMore,
          viewSpace);
    }
    // For example, if tv_viewMore is absent, id holds R.id.tv_viewMore at the break and the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
