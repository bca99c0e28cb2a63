/*
 * Binds one aur_padhe_list_row item to typed references. Its LinearLayout root holds an article
 * card with an image, a live-blog marker, an options icon, a title, a count, a date and a bottom
 * divider. inflate builds the tree and passes its root to bind, which resolves thirteen child ids
 * in turn and takes llAurpadheRow from the root itself. The private constructor runs only when all
 * of them are found; the first missing id ends the search and is named in a NullPointerException.
 * The object keeps only these references.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;

public final class AurPadheListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout articleCardAurPadhe;

  @NonNull
  public final ImageView imNewsImage;

  @NonNull
  public final AppCompatImageView ivLiveBlog;

  @NonNull
  public final ImageView ivOptions;

  @NonNull
  public final LinearLayout llAurpadey;

  /**
   * The same view as rootView, filled by casting the root in bind.
   */
  @NonNull
  public final LinearLayout llAurpadheRow;

  @NonNull
  public final LinearLayout llMoreItem;

  @NonNull
  public final LinearLayout lldate;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final AppCompatTextView tvArticleCount;

  @NonNull
  public final MontTextView tvArticleTitle;

  @NonNull
  public final TextView tvNewsDate;

  @NonNull
  public final TextView tvWebcategoryFUrl;

  /**
   * Typed only as View, so bind accepts any view class under view_bottom.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Takes fourteen references besides the root. bind passes them in field order, and that order
   * must match this parameter list because several share a type and a swap would still compile.
   */
  private AurPadheListRowBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout articleCardAurPadhe, @NonNull ImageView imNewsImage,
      @NonNull AppCompatImageView ivLiveBlog, @NonNull ImageView ivOptions,
      @NonNull LinearLayout llAurpadey, @NonNull LinearLayout llAurpadheRow,
      @NonNull LinearLayout llMoreItem, @NonNull LinearLayout lldate,
      @NonNull RelativeLayout rlImage, @NonNull AppCompatTextView tvArticleCount,
      @NonNull MontTextView tvArticleTitle, @NonNull TextView tvNewsDate,
      @NonNull TextView tvWebcategoryFUrl, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.articleCardAurPadhe = articleCardAurPadhe;
    this.imNewsImage = imNewsImage;
    this.ivLiveBlog = ivLiveBlog;
    this.ivOptions = ivOptions;
    this.llAurpadey = llAurpadey;
    this.llAurpadheRow = llAurpadheRow;
    this.llMoreItem = llMoreItem;
    this.lldate = lldate;
    this.rlImage = rlImage;
    this.tvArticleCount = tvArticleCount;
    this.tvArticleTitle = tvArticleTitle;
    this.tvNewsDate = tvNewsDate;
    this.tvWebcategoryFUrl = tvWebcategoryFUrl;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AurPadheListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AurPadheListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the item root as the returned view, which bind requires; a given parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.aur_padhe_list_row, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AurPadheListRowBinding bind(@NonNull View rootView) {
    // Keeps the id of the last view looked up so a missing one can be named in the exception.
    int id;
    // The thirteen lookups run in field order, and the first null breaks out. For example, if
    // rl_image is missing, the seven lookups before it succeed and the message names rl_image;
    // tv_article_count and the later ids go unchecked.
    missingId: {
      id = R.id.articleCardAurPadhe;
      RelativeLayout articleCardAurPadhe = ViewBindings.findChildViewById(rootView, id);
      if (articleCardAurPadhe == null) {
        break missingId;
      }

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

      id = R.id.iv_options;
      ImageView ivOptions = ViewBindings.findChildViewById(rootView, id);
      if (ivOptions == null) {
        break missingId;
      }

      id = R.id.ll_aurpadey;
      LinearLayout llAurpadey = ViewBindings.findChildViewById(rootView, id);
      if (llAurpadey == null) {
        break missingId;
      }

      // A cast instead of a lookup, so a root that is not a LinearLayout throws ClassCastException
      // here, after the first five lookups.
      LinearLayout llAurpadheRow = (LinearLayout) rootView;

      id = R.id.ll_more_item;
      LinearLayout llMoreItem = ViewBindings.findChildViewById(rootView, id);
      if (llMoreItem == null) {
        break missingId;
      }

      id = R.id.lldate;
      LinearLayout lldate = ViewBindings.findChildViewById(rootView, id);
      if (lldate == null) {
        break missingId;
      }

      id = R.id.rl_image;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.tv_article_count;
      AppCompatTextView tvArticleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleCount == null) {
        break missingId;
      }

      id = R.id.tv_article_title;
      // The view under tv_article_title must be a MontTextView; another type fails with
      // ClassCastException rather than the missing-view message.
      MontTextView tvArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      id = R.id.tv_news_date;
      TextView tvNewsDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsDate == null) {
        break missingId;
      }

      id = R.id.tv_Webcategory_f_url;
      TextView tvWebcategoryFUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvWebcategoryFUrl == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      // With a generic View target, this check fails only when view_bottom is absent.
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Reached only after all thirteen views were found, so every field is non-null.
      return new AurPadheListRowBinding((LinearLayout) rootView, articleCardAurPadhe, imNewsImage,
          ivLiveBlog, ivOptions, llAurpadey, llAurpadheRow, llMoreItem, lldate, rlImage,
          tvArticleCount, tvArticleTitle, tvNewsDate, tvWebcategoryFUrl, viewBottom);
    }
    // The message shows a resource name of the form package:id/entry; it ends in id/view_bottom if
    // only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
