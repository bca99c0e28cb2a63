/*
 * Binds the special event variant of the news list header: a LinearLayout root with a news image,
 * a live blog icon, category text, a title and a bottom view. It has no options icon or time text.
 * The inflate overloads create the layout and pass it to bind. bind resolves the children in a
 * fixed order and throws on the first one missing. The root is stored twice, as the private root
 * and as bigImageContainer.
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

public final class NewsListHeaderSpecialEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind assigns the cast root view here, so it equals getRoot().
   */
  @NonNull
  public final LinearLayout bigImageContainer;

  @NonNull
  public final ImageView imNewsImage;

  @NonNull
  public final AppCompatImageView ivLiveBlog;

  @NonNull
  public final TextView tvNewsCategory;

  @NonNull
  public final MontTextViewHeadingNews tvNewsTitle;

  @NonNull
  public final View viewBottom;

  private NewsListHeaderSpecialEventBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bigImageContainer, @NonNull ImageView imNewsImage,
      @NonNull AppCompatImageView ivLiveBlog, @NonNull TextView tvNewsCategory,
      @NonNull MontTextViewHeadingNews tvNewsTitle, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.bigImageContainer = bigImageContainer;
    this.imNewsImage = imNewsImage;
    this.ivLiveBlog = ivLiveBlog;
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
  public static NewsListHeaderSpecialEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides where the view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsListHeaderSpecialEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the returned view is this layout's root, not the parent. attachToParent
    // adds the view afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.news_list_header_special_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsListHeaderSpecialEventBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    // Because id is updated before every lookup, a break leaves it naming the missing view. For
    // example, a missing tv_news_category leaves id at R.id.tv_news_category.
    missingId: {
      // The root must be a LinearLayout, otherwise this cast throws before any lookup.
      LinearLayout bigImageContainer = (LinearLayout) rootView;

      id = R.id.im_news_image;
      ImageView imNewsImage = ViewBindings.findChildViewById(rootView, id);
      if (imNewsImage == null) {
        break missingId;
      }

      id = R.id.ivLiveBlog;
      AppCompatImageView ivLiveBlog = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveBlog == null) {
        break missingId;
      }

      id = R.id.tv_news_category;
      TextView tvNewsCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsCategory == null) {
        break missingId;
      }

      id = R.id.tv_news_Title;
      // Cast happens at assignment, so a view with this id of another class throws
      // ClassCastException.
      MontTextViewHeadingNews tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      return new NewsListHeaderSpecialEventBinding((LinearLayout) rootView, bigImageContainer,
          imNewsImage, ivLiveBlog, tvNewsCategory, tvNewsTitle, viewBottom);
    }
    // Only reachable by breaking out of the block. The message carries the resource name of the id
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
