/*
 * Gives final references to the views of the fragment_gallery_details layout: a title, a time text
 * and icon, a main image, an ad container, a related-gallery section, a ScrollView and a
 * view-gallery text. The inflate overloads inflate R.layout.fragment_gallery_details and always
 * end in bind. bind checks ten child views by id in a fixed order and passes them to the private
 * constructor, along with the root. The root fills two fields: rootView, which is private and read
 * through getRoot, and the public mainContent.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class FragmentGalleryDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView clockTimeNewsDetail;

  @NonNull
  public final LinearLayout detailPageAdContainer;

  @NonNull
  public final ImageView imNewsDetailImage;

  @NonNull
  public final ImageView imTimeWatch;

  @NonNull
  public final LinearLayout layoutRelatedGallery;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Same object as rootView, not a separate child. bind fills it by casting the root, so callers
   * can reach the root through this field or through getRoot.
   */
  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final ScrollView nestedscroll;

  @NonNull
  public final TextView tvLabelRelatedNews;

  @NonNull
  public final TextView tvNewsDetailTitle;

  @NonNull
  public final TextView viewGallery;

  /**
   * Every argument is stored as given. Null checks happen in bind, before this runs.
   */
  private FragmentGalleryDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView clockTimeNewsDetail, @NonNull LinearLayout detailPageAdContainer,
      @NonNull ImageView imNewsDetailImage, @NonNull ImageView imTimeWatch,
      @NonNull LinearLayout layoutRelatedGallery, @NonNull LinearLayout linearLayout,
      @NonNull RelativeLayout mainContent, @NonNull ScrollView nestedscroll,
      @NonNull TextView tvLabelRelatedNews, @NonNull TextView tvNewsDetailTitle,
      @NonNull TextView viewGallery) {
    this.rootView = rootView;
    this.clockTimeNewsDetail = clockTimeNewsDetail;
    this.detailPageAdContainer = detailPageAdContainer;
    this.imNewsDetailImage = imNewsDetailImage;
    this.imTimeWatch = imTimeWatch;
    this.layoutRelatedGallery = layoutRelatedGallery;
    this.linearLayout = linearLayout;
    this.mainContent = mainContent;
    this.nestedscroll = nestedscroll;
    this.tvLabelRelatedNews = tvLabelRelatedNews;
    this.tvNewsDetailTitle = tvNewsDetailTitle;
    this.viewGallery = viewGallery;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is built without a parent's layout params and is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and then adds the root by hand, so the result is the
    // layout root that bind must receive. attachToParent true needs a non-null parent, or addView
    // fails on null.
    View root = inflater.inflate(R.layout.fragment_gallery_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id before the lookup. On the first failure, the break leaves id pointing at
      // the view that was not found, and no later views are checked.
      id = R.id.clock_time_news_detail;
      TextView clockTimeNewsDetail = ViewBindings.findChildViewById(rootView, id);
      if (clockTimeNewsDetail == null) {
        break missingId;
      }

      id = R.id.detailPageAdContainer;
      LinearLayout detailPageAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailPageAdContainer == null) {
        break missingId;
      }

      id = R.id.im_news_detail_image;
      ImageView imNewsDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (imNewsDetailImage == null) {
        break missingId;
      }

      id = R.id.im_time_watch;
      ImageView imTimeWatch = ViewBindings.findChildViewById(rootView, id);
      if (imTimeWatch == null) {
        break missingId;
      }

      id = R.id.layoutRelated_gallery;
      LinearLayout layoutRelatedGallery = ViewBindings.findChildViewById(rootView, id);
      if (layoutRelatedGallery == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // This step has no lookup and cannot break. It also does not change id, so the root can
      // never be reported as missing. If the root is not a RelativeLayout, the cast throws
      // ClassCastException here, before the remaining lookups.
      RelativeLayout mainContent = (RelativeLayout) rootView;

      // Declared as a ScrollView, so the view with this id must be a ScrollView or one of its
      // subclasses.
      id = R.id.nestedscroll;
      ScrollView nestedscroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedscroll == null) {
        break missingId;
      }

      id = R.id.tv_label_related_news;
      TextView tvLabelRelatedNews = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRelatedNews == null) {
        break missingId;
      }

      id = R.id.tv_news_detail_Title;
      TextView tvNewsDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsDetailTitle == null) {
        break missingId;
      }

      id = R.id.viewGallery;
      TextView viewGallery = ViewBindings.findChildViewById(rootView, id);
      if (viewGallery == null) {
        break missingId;
      }

      // mainContent and the first argument are the same root view, cast twice.
      return new FragmentGalleryDetailsBinding((RelativeLayout) rootView, clockTimeNewsDetail,
          detailPageAdContainer, imNewsDetailImage, imTimeWatch, layoutRelatedGallery, linearLayout,
          mainContent, nestedscroll, tvLabelRelatedNews, tvNewsDetailTitle, viewGallery);
    }
    // Only reached after a break. id is then the first missing view in lookup order. For example,
    // if title and viewGallery are both absent, the message names tv_news_detail_Title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
