/*
 * Binds the item_child_carousel_news layout, a RelativeLayout root with an ImageView and an
 * AppCompatTextView, and exposes both as final fields. The inflate overloads create the tree and
 * pass its root to bind, which resolves the image before the title and returns a binding only when
 * both are present.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class ItemChildCarouselNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNewsCaraousel;

  @NonNull
  public final AppCompatTextView titleNewsCaraousel;

  /**
   * Private, so bind is the only way to create an instance, and it passes in only views it has
   * already checked for null.
   */
  private ItemChildCarouselNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNewsCaraousel, @NonNull AppCompatTextView titleNewsCaraousel) {
    this.rootView = rootView;
    this.ivNewsCaraousel = ivNewsCaraousel;
    this.titleNewsCaraousel = titleNewsCaraousel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildCarouselNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildCarouselNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_child_carousel_news, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; the view added is the inflated root,
      // and that same root is then bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildCarouselNewsBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first one missing, fail with its resource name.
    int id;
    missingId: {
      ImageView ivNewsCaraousel = ViewBindings.findChildViewById(rootView, R.id.iv_news_caraousel);
      if (ivNewsCaraousel == null) {
        id = R.id.iv_news_caraousel;
        break missingId;
      }
      AppCompatTextView titleNewsCaraousel = ViewBindings.findChildViewById(rootView, R.id.title_news_caraousel);
      if (titleNewsCaraousel == null) {
        id = R.id.title_news_caraousel;
        break missingId;
      }
      // Both lookups succeeded by this point; the RelativeLayout cast is the last step that can
      // still fail.
      return new ItemChildCarouselNewsBinding((RelativeLayout) rootView, ivNewsCaraousel,
          titleNewsCaraousel);
    }
    // Only a break reaches here, so id holds the image ID if both views are absent, otherwise the
    // title ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
