/*
 * Binds the news list header layout to typed fields: a LinearLayout root with a news image, a live
 * blog icon, an options icon, time and category text, a title and a bottom view. The inflate
 * overloads inflate the layout and then call bind, which looks up the children in a fixed order.
 * bind throws at the first child that is missing, so a returned instance never has a null field.
 * The root serves both as getRoot's value and as bigImageContainer.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewHeadingNews;

public final class NewsListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root to LinearLayout for this field rather than
   * finding a child.
   */
  @NonNull
  public final LinearLayout bigImageContainer;

  @NonNull
  public final ImageView imNewsImage;

  @NonNull
  public final AppCompatImageView ivLiveBlog;

  @NonNull
  public final ImageView ivOptions;

  @NonNull
  public final TextView newsTime;

  @NonNull
  public final TextView tvNewsCategory;

  @NonNull
  public final MontTextViewHeadingNews tvNewsTitle;

  @NonNull
  public final View viewBottom;

  private NewsListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bigImageContainer, @NonNull ImageView imNewsImage,
      @NonNull AppCompatImageView ivLiveBlog, @NonNull ImageView ivOptions,
      @NonNull TextView newsTime, @NonNull TextView tvNewsCategory,
      @NonNull MontTextViewHeadingNews tvNewsTitle, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.bigImageContainer = bigImageContainer;
    this.imNewsImage = imNewsImage;
    this.ivLiveBlog = ivLiveBlog;
    this.ivOptions = ivOptions;
    this.newsTime = newsTime;
    this.tvNewsCategory = tvNewsCategory;
    this.tvNewsTitle = tvNewsTitle;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: the view is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated layout's own root, which bind needs.
    // parent only provides layout params until addView runs below, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.news_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsListHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    // Lookups run in field order, and the first missing one ends the block with id still set to
    // it. If only news_time were absent, the three image lookups before it would succeed and id
    // would be R.id.news_time.
    missingId: {
      // Cast without a lookup; a layout whose root is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout bigImageContainer = (LinearLayout) rootView;

      id = R.id.im_news_image;
      ImageView imNewsImage = ViewBindings.findChildViewById(rootView, id);
      if (imNewsImage == null) {
        break missingId;
      }

      id = R.id.ivLiveBlog;
      // The generic result is cast on assignment, so the view with this id must be an
      // AppCompatImageView or a subclass.
      AppCompatImageView ivLiveBlog = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveBlog == null) {
        break missingId;
      }

      id = R.id.iv_options;
      ImageView ivOptions = ViewBindings.findChildViewById(rootView, id);
      if (ivOptions == null) {
        break missingId;
      }

      id = R.id.news_time;
      TextView newsTime = ViewBindings.findChildViewById(rootView, id);
      if (newsTime == null) {
        break missingId;
      }

      id = R.id.tv_news_category;
      TextView tvNewsCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsCategory == null) {
        break missingId;
      }

      id = R.id.tv_news_Title;
      MontTextViewHeadingNews tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as bigImageContainer.
      return new NewsListHeaderBinding((LinearLayout) rootView, bigImageContainer, imNewsImage,
          ivLiveBlog, ivOptions, newsTime, tvNewsCategory, tvNewsTitle, viewBottom);
    }
    // Only a break reaches this point. The numeric id is turned into its resource name so the
    // exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
