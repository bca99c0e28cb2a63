/*
 * Binds the views of the live_blog_header layout to typed final fields, so callers reach them
 * without repeated lookups. A caller gets an instance in one of two ways: inflate builds the
 * layout from R.layout.live_blog_header and passes the new root to bind, or the caller passes an
 * existing view to bind directly. bind looks up each required child by id in a fixed order. It
 * reaches the constructor only once every child is found; the first one missing ends the call with
 * an exception naming that id.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;

/**
 * Holds one reference per id in the layout; the root view appears twice, once as rootView and once
 * as llLiveBlog.
 */
public final class LiveBlogHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind also stores this same object as llLiveBlog.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout articleCardListingadsContainerheader;

  @NonNull
  public final LinearLayout articleCardListingadsheader;

  @NonNull
  public final TextView authorNameNewsDetail;

  @NonNull
  public final TextView authorNameNewsDetailPrefix;

  @NonNull
  public final TextView clockTimeNewsDetail;

  @NonNull
  public final TextView clockTimeNewsDetailPrefix;

  @NonNull
  public final CardView cvHighlighttop;

  @NonNull
  public final AppCompatTextView hightlighthedaer;

  @NonNull
  public final ImageView imNewsDetailImage;

  @NonNull
  public final ImageView ivLiveBlog;

  @NonNull
  public final LinearLayout llHighLightItem;

  @NonNull
  public final LinearLayout llHighlighttop;

  @NonNull
  public final LinearLayout llLiveBlog;

  @NonNull
  public final LinearLayout llauthorName;

  @NonNull
  public final MontTextView tvFirstParagraph;

  @NonNull
  public final AppCompatTextView tvLiveBlogHeader;

  @NonNull
  public final AppCompatTextView tvNewsDetailTitle;

  @NonNull
  public final MontTextView tvSummary;

  /**
   * Private, so every instance comes from bind, which passes only views it has already checked for
   * null; the constructor just stores them.
   */
  private LiveBlogHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout articleCardListingadsContainerheader,
      @NonNull LinearLayout articleCardListingadsheader, @NonNull TextView authorNameNewsDetail,
      @NonNull TextView authorNameNewsDetailPrefix, @NonNull TextView clockTimeNewsDetail,
      @NonNull TextView clockTimeNewsDetailPrefix, @NonNull CardView cvHighlighttop,
      @NonNull AppCompatTextView hightlighthedaer, @NonNull ImageView imNewsDetailImage,
      @NonNull ImageView ivLiveBlog, @NonNull LinearLayout llHighLightItem,
      @NonNull LinearLayout llHighlighttop, @NonNull LinearLayout llLiveBlog,
      @NonNull LinearLayout llauthorName, @NonNull MontTextView tvFirstParagraph,
      @NonNull AppCompatTextView tvLiveBlogHeader, @NonNull AppCompatTextView tvNewsDetailTitle,
      @NonNull MontTextView tvSummary) {
    this.rootView = rootView;
    this.articleCardListingadsContainerheader = articleCardListingadsContainerheader;
    this.articleCardListingadsheader = articleCardListingadsheader;
    this.authorNameNewsDetail = authorNameNewsDetail;
    this.authorNameNewsDetailPrefix = authorNameNewsDetailPrefix;
    this.clockTimeNewsDetail = clockTimeNewsDetail;
    this.clockTimeNewsDetailPrefix = clockTimeNewsDetailPrefix;
    this.cvHighlighttop = cvHighlighttop;
    this.hightlighthedaer = hightlighthedaer;
    this.imNewsDetailImage = imNewsDetailImage;
    this.ivLiveBlog = ivLiveBlog;
    this.llHighLightItem = llHighLightItem;
    this.llHighlighttop = llHighlighttop;
    this.llLiveBlog = llLiveBlog;
    this.llauthorName = llauthorName;
    this.tvFirstParagraph = tvFirstParagraph;
    this.tvLiveBlogHeader = tvLiveBlogHeader;
    this.tvNewsDetailTitle = tvNewsDetailTitle;
    this.tvSummary = tvSummary;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, which matches because bind casts the root
   * to LinearLayout before constructing the binding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and stays detached
   * until the caller adds getRoot() to a view.
   */
  @NonNull
  public static LiveBlogHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false, so the inflater returns the layout's own root
   * rather than the parent. A non-null parent still supplies layout params for that root.
   * Attaching is then done by addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static LiveBlogHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_blog_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException instead of returning null when a required child is absent. Views
   * are checked in the order below, so only the first missing id is reported.
   */
  @NonNull
  public static LiveBlogHeaderBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id of the view that was
    // not found.
    int id;
    // Every break leaves this block and falls through to the error path; only a run with no
    // missing view reaches the return.
    missingId: {
      id = R.id.articleCardListingadsContainerheader;
      // The target type is inferred from the variable, so a view with this id but of another class
      // fails with ClassCastException rather than the missing-view message.
      LinearLayout articleCardListingadsContainerheader = ViewBindings.findChildViewById(rootView, id);
      if (articleCardListingadsContainerheader == null) {
        break missingId;
      }

      id = R.id.articleCardListingadsheader;
      LinearLayout articleCardListingadsheader = ViewBindings.findChildViewById(rootView, id);
      if (articleCardListingadsheader == null) {
        break missingId;
      }

      id = R.id.author_name_news_detail;
      TextView authorNameNewsDetail = ViewBindings.findChildViewById(rootView, id);
      if (authorNameNewsDetail == null) {
        break missingId;
      }

      id = R.id.author_name_news_detail_prefix;
      TextView authorNameNewsDetailPrefix = ViewBindings.findChildViewById(rootView, id);
      if (authorNameNewsDetailPrefix == null) {
        break missingId;
      }

      id = R.id.clock_time_news_detail;
      TextView clockTimeNewsDetail = ViewBindings.findChildViewById(rootView, id);
      if (clockTimeNewsDetail == null) {
        break missingId;
      }

      id = R.id.clock_time_news_detail_prefix;
      TextView clockTimeNewsDetailPrefix = ViewBindings.findChildViewById(rootView, id);
      if (clockTimeNewsDetailPrefix == null) {
        break missingId;
      }

      id = R.id.cv_highlighttop;
      CardView cvHighlighttop = ViewBindings.findChildViewById(rootView, id);
      if (cvHighlighttop == null) {
        break missingId;
      }

      id = R.id.hightlighthedaer;
      AppCompatTextView hightlighthedaer = ViewBindings.findChildViewById(rootView, id);
      if (hightlighthedaer == null) {
        break missingId;
      }

      id = R.id.im_news_detail_image;
      ImageView imNewsDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (imNewsDetailImage == null) {
        break missingId;
      }

      id = R.id.iv_live_blog;
      ImageView ivLiveBlog = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveBlog == null) {
        break missingId;
      }

      id = R.id.ll_high_light_item;
      LinearLayout llHighLightItem = ViewBindings.findChildViewById(rootView, id);
      if (llHighLightItem == null) {
        break missingId;
      }

      id = R.id.ll_highlighttop;
      LinearLayout llHighlighttop = ViewBindings.findChildViewById(rootView, id);
      if (llHighlighttop == null) {
        break missingId;
      }

      // Not looked up, because the root itself carries this id. This step sets no id and cannot
      // break, and a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llLiveBlog = (LinearLayout) rootView;

      id = R.id.llauthor_name;
      LinearLayout llauthorName = ViewBindings.findChildViewById(rootView, id);
      if (llauthorName == null) {
        break missingId;
      }

      id = R.id.tv_first_paragraph;
      MontTextView tvFirstParagraph = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstParagraph == null) {
        break missingId;
      }

      id = R.id.tv_live_blog_header;
      AppCompatTextView tvLiveBlogHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveBlogHeader == null) {
        break missingId;
      }

      id = R.id.tv_news_detail_Title;
      AppCompatTextView tvNewsDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      MontTextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the instance holds the same LinearLayout as
      // both rootView and llLiveBlog.
      return new LiveBlogHeaderBinding((LinearLayout) rootView, articleCardListingadsContainerheader,
          articleCardListingadsheader, authorNameNewsDetail, authorNameNewsDetailPrefix,
          clockTimeNewsDetail, clockTimeNewsDetailPrefix, cvHighlighttop, hightlighthedaer,
          imNewsDetailImage, ivLiveBlog, llHighLightItem, llHighlighttop, llLiveBlog, llauthorName,
          tvFirstParagraph, tvLiveBlogHeader, tvNewsDetailTitle, tvSummary);
    }
    // getResourceName turns the numeric id back into its package:type/name form, so an absent
    // tv_summary is reported by its resource name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
