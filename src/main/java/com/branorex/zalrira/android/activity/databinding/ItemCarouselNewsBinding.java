/*
 * Binds the item_carousel_news layout: a LinearLayout root holding two AppCompatImageViews and a
 * ViewPager2, plus ll6PmNews, which is the root itself rather than a child. bind looks up the
 * three children in field order and throws on the first one missing, while inflate only builds the
 * tree and defers to bind. Code that changes ll6PmNews therefore changes the view returned by
 * getRoot().
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.branorex.zalrira.android.activity.R;

public final class ItemCarouselNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivZalriraLogo;

  @NonNull
  public final AppCompatImageView ivTitle;

  /**
   * Same object as rootView; bind sets it from a cast, not from an ID lookup.
   */
  @NonNull
  public final LinearLayout ll6PmNews;

  @NonNull
  public final ViewPager2 viewpagerCarousel;

  private ItemCarouselNewsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivZalriraLogo, @NonNull AppCompatImageView ivTitle,
      @NonNull LinearLayout ll6PmNews, @NonNull ViewPager2 viewpagerCarousel) {
    this.rootView = rootView;
    this.ivZalriraLogo = ivZalriraLogo;
    this.ivTitle = ivTitle;
    this.ll6PmNews = ll6PmNews;
    this.viewpagerCarousel = viewpagerCarousel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarouselNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarouselNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_carousel_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarouselNewsBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first one missing, fail with its resource name.
    int id;
    missingId: {
      AppCompatImageView ivZalriraLogo = ViewBindings.findChildViewById(rootView, R.id.iv_zalrira_logo);
      if (ivZalriraLogo == null) {
        id = R.id.iv_zalrira_logo;
        break missingId;
      }
      AppCompatImageView ivTitle = ViewBindings.findChildViewById(rootView, R.id.iv_title);
      if (ivTitle == null) {
        id = R.id.iv_title;
        break missingId;
      }
      // Using the root directly means this field needs no null check; the cast throws
      // ClassCastException if the root is not a LinearLayout, and that happens before
      // viewpager_carousel is looked up.
      LinearLayout ll6PmNews = (LinearLayout) rootView;
      // A layout whose view under this ID is not a ViewPager2 fails at the assignment with
      // ClassCastException rather than with the missing-view message.
      ViewPager2 viewpagerCarousel = ViewBindings.findChildViewById(rootView, R.id.viewpager_carousel);
      if (viewpagerCarousel == null) {
        id = R.id.viewpager_carousel;
        break missingId;
      }
      return new ItemCarouselNewsBinding((LinearLayout) rootView, ivZalriraLogo, ivTitle, ll6PmNews,
          viewpagerCarousel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
