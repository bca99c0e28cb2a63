/*
 * Binds the related_list_row layout: a LinearLayout root that also serves as the row field, plus
 * an image and a MontTextView title found by ID. bind checks im_news_image, then tv_article_title,
 * and throws a NullPointerException naming the first one absent. The inflate overloads only
 * produce the tree for bind.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;

public final class RelatedListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imNewsImage;

  /**
   * Not a child lookup: bind casts the root into this field, so it equals getRoot().
   */
  @NonNull
  public final LinearLayout llAurpadheRow;

  @NonNull
  public final MontTextView tvArticleTitle;

  private RelatedListRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imNewsImage, @NonNull LinearLayout llAurpadheRow,
      @NonNull MontTextView tvArticleTitle) {
    this.rootView = rootView;
    this.imNewsImage = imNewsImage;
    this.llAurpadheRow = llAurpadheRow;
    this.tvArticleTitle = tvArticleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatedListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatedListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the row root; attachToParent true then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.related_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatedListRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.im_news_image;
      ImageView imNewsImage = ViewBindings.findChildViewById(rootView, id);
      if (imNewsImage == null) {
        break missingId;
      }

      // Placed between the two lookups, so a non-LinearLayout root passes the image check and then
      // throws ClassCastException before the title is searched.
      LinearLayout llAurpadheRow = (LinearLayout) rootView;

      id = R.id.tv_article_title;
      MontTextView tvArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      return new RelatedListRowBinding((LinearLayout) rootView, imNewsImage, llAurpadheRow,
          tvArticleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
