/*
 * Binds the row_article_bookmark layout, whose LinearLayout root is exposed twice, as getRoot and
 * as container, together with two image views, a custom text view and a plain View. inflate
 * creates the row and forwards the root to bind. bind looks up the four children in a fixed order
 * and throws a NullPointerException naming the first absent id. The private constructor receives
 * only views that were all found.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;

public final class RowArticleBookmarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root view itself, not a child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivArticleBookmark;

  @NonNull
  public final AppCompatImageView ivNewsBookmark;

  @NonNull
  public final MontTextView tvHeadline;

  @NonNull
  public final View viewBottom;

  private RowArticleBookmarkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView ivArticleBookmark,
      @NonNull AppCompatImageView ivNewsBookmark, @NonNull MontTextView tvHeadline,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.container = container;
    this.ivArticleBookmark = ivArticleBookmark;
    this.ivNewsBookmark = ivNewsBookmark;
    this.tvHeadline = tvHeadline;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowArticleBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the row is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowArticleBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent gives layout params but does not attach; a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.row_article_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowArticleBookmarkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing child can be reported.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.iv_article_bookmark;
      ImageView ivArticleBookmark = ViewBindings.findChildViewById(rootView, id);
      if (ivArticleBookmark == null) {
        break missingId;
      }

      id = R.id.ivNewsBookmark;
      AppCompatImageView ivNewsBookmark = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsBookmark == null) {
        break missingId;
      }

      id = R.id.tv_headline;
      MontTextView tvHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadline == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      // Declared as plain View, so any view class with this id is accepted.
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      return new RowArticleBookmarkBinding((LinearLayout) rootView, container, ivArticleBookmark,
          ivNewsBookmark, tvHeadline, viewBottom);
    }
    // id holds the first id that failed; the break is reachable only after id is assigned, since
    // the container cast does not break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
