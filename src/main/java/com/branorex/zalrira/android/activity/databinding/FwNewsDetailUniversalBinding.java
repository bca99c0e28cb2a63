/*
 * Binds the news detail screen's layout: it inflates R.layout.fw_news_detail_universal, or takes
 * an inflated view, and gathers its RelativeLayout root plus 25 child views into final public
 * fields. Either inflate overload ends in bind, which looks up each child by id in a fixed order
 * and stops at the first one it cannot find. Only after every lookup succeeds is the private
 * constructor called, so a returned binding never has a null field. A layout that lacks an id
 * fails with a NullPointerException naming that id, and a view of the wrong class fails with a
 * ClassCastException.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewHeadingNews;

/**
 * Every field is final and set once by the private constructor, so instances come only from bind
 * and always point at the same views for their lifetime.
 */
public final class FwNewsDetailUniversalBinding implements ViewBinding {
  /**
   * Not looked up by id: bind casts the view it was given, and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView authorNameNewsDetail;

  @NonNull
  public final TextView categoryNameNewsDetail;

  @NonNull
  public final TextView clockTimeNewsDetail;

  @NonNull
  public final CardView cvNewsDetail;

  @NonNull
  public final MontTextView hightlighthedaer;

  @NonNull
  public final ImageView imNewsDetailImage;

  /**
   * Filled from R.id.indicator_, with a trailing underscore, so the layout must keep that exact id
   * and not one matching the field name.
   */
  @NonNull
  public final CardSliderIndicator indicator;

  @NonNull
  public final LinearLayout llHighLightItem;

  @NonNull
  public final LinearLayout llRelatedContainer;

  @NonNull
  public final TextView noInternetLabel;

  @NonNull
  public final ProgressBar pgbarNewsDetail;

  /**
   * Typed as CardSliderViewPager, so the layout must declare that class or a subclass at
   * R.id.related_news_grid, or bind throws a ClassCastException on assignment.
   */
  @NonNull
  public final CardSliderViewPager relatedNewsGrid;

  @NonNull
  public final RelativeLayout rlHighlighttop;

  @NonNull
  public final RelativeLayout rlImageMain;

  @NonNull
  public final RelativeLayout rlInner;

  @NonNull
  public final LinearLayout secondAdContainer;

  @NonNull
  public final FrameLayout topAdContainer320x50;

  @NonNull
  public final AppCompatTextView tvFirstParagraph;

  @NonNull
  public final MontTextViewHeadingNews tvLabelRelatedNews;

  @NonNull
  public final MontTextViewHeadingNews tvNewsDetailTitle;

  @NonNull
  public final ImageView videoIconArticleDetails;

  /**
   * The four wv paragraph fields are all typed LinearLayout, so callers get ViewGroup methods such
   * as addView on them, and the layout must declare a LinearLayout or a subclass at each id.
   */
  @NonNull
  public final LinearLayout wvFirstParagraph;

  @NonNull
  public final LinearLayout wvFourthParagraph;

  @NonNull
  public final LinearLayout wvSecondParagraph;

  @NonNull
  public final LinearLayout wvThirdParagraph;

  /**
   * Arguments are positional, and many share a type, such as nine TextView-like and seven
   * LinearLayout parameters, so swapping two of the same type still compiles but binds the wrong
   * view to a field.
   */
  private FwNewsDetailUniversalBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView authorNameNewsDetail, @NonNull TextView categoryNameNewsDetail,
      @NonNull TextView clockTimeNewsDetail, @NonNull CardView cvNewsDetail,
      @NonNull MontTextView hightlighthedaer, @NonNull ImageView imNewsDetailImage,
      @NonNull CardSliderIndicator indicator, @NonNull LinearLayout llHighLightItem,
      @NonNull LinearLayout llRelatedContainer, @NonNull TextView noInternetLabel,
      @NonNull ProgressBar pgbarNewsDetail, @NonNull CardSliderViewPager relatedNewsGrid,
      @NonNull RelativeLayout rlHighlighttop, @NonNull RelativeLayout rlImageMain,
      @NonNull RelativeLayout rlInner, @NonNull LinearLayout secondAdContainer,
      @NonNull FrameLayout topAdContainer320x50, @NonNull AppCompatTextView tvFirstParagraph,
      @NonNull MontTextViewHeadingNews tvLabelRelatedNews,
      @NonNull MontTextViewHeadingNews tvNewsDetailTitle,
      @NonNull ImageView videoIconArticleDetails, @NonNull LinearLayout wvFirstParagraph,
      @NonNull LinearLayout wvFourthParagraph, @NonNull LinearLayout wvSecondParagraph,
      @NonNull LinearLayout wvThirdParagraph) {
    this.rootView = rootView;
    this.authorNameNewsDetail = authorNameNewsDetail;
    this.categoryNameNewsDetail = categoryNameNewsDetail;
    this.clockTimeNewsDetail = clockTimeNewsDetail;
    this.cvNewsDetail = cvNewsDetail;
    this.hightlighthedaer = hightlighthedaer;
    this.imNewsDetailImage = imNewsDetailImage;
    this.indicator = indicator;
    this.llHighLightItem = llHighLightItem;
    this.llRelatedContainer = llRelatedContainer;
    this.noInternetLabel = noInternetLabel;
    this.pgbarNewsDetail = pgbarNewsDetail;
    this.relatedNewsGrid = relatedNewsGrid;
    this.rlHighlighttop = rlHighlighttop;
    this.rlImageMain = rlImageMain;
    this.rlInner = rlInner;
    this.secondAdContainer = secondAdContainer;
    this.topAdContainer320x50 = topAdContainer320x50;
    this.tvFirstParagraph = tvFirstParagraph;
    this.tvLabelRelatedNews = tvLabelRelatedNews;
    this.tvNewsDetailTitle = tvNewsDetailTitle;
    this.videoIconArticleDetails = videoIconArticleDetails;
    this.wvFirstParagraph = wvFirstParagraph;
    this.wvFourthParagraph = wvFourthParagraph;
    this.wvSecondParagraph = wvSecondParagraph;
    this.wvThirdParagraph = wvThirdParagraph;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FwNewsDetailUniversalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not build layout params for the root from its layout_
    // attributes, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwNewsDetailUniversalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent without
    // attaching, so root is the inflated view and not the parent that inflate would return when
    // attaching.
    View root = inflater.inflate(R.layout.fw_news_detail_universal, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    // May throw if the inflated layout lacks any required id.
    return bind(root);
  }

  @NonNull
  public static FwNewsDetailUniversalBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that was not found.
    int id;
    // Any break leaves this block and skips the return, falling through to the exception below.
    missingId: {
      id = R.id.author_name_news_detail;
      // findChildViewById searches the views under rootView by id and returns null when none
      // matches; the generic result is cast to the declared type here.
      TextView authorNameNewsDetail = ViewBindings.findChildViewById(rootView, id);
      if (authorNameNewsDetail == null) {
        break missingId;
      }

      id = R.id.category_name_news_detail;
      TextView categoryNameNewsDetail = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameNewsDetail == null) {
        break missingId;
      }

      id = R.id.clock_time_news_detail;
      TextView clockTimeNewsDetail = ViewBindings.findChildViewById(rootView, id);
      if (clockTimeNewsDetail == null) {
        break missingId;
      }

      id = R.id.cv_news_detail;
      CardView cvNewsDetail = ViewBindings.findChildViewById(rootView, id);
      if (cvNewsDetail == null) {
        break missingId;
      }

      id = R.id.hightlighthedaer;
      MontTextView hightlighthedaer = ViewBindings.findChildViewById(rootView, id);
      if (hightlighthedaer == null) {
        break missingId;
      }

      id = R.id.im_news_detail_image;
      ImageView imNewsDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (imNewsDetailImage == null) {
        break missingId;
      }

      id = R.id.indicator_;
      CardSliderIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ll_high_light_item;
      LinearLayout llHighLightItem = ViewBindings.findChildViewById(rootView, id);
      if (llHighLightItem == null) {
        break missingId;
      }

      id = R.id.ll_related_container;
      LinearLayout llRelatedContainer = ViewBindings.findChildViewById(rootView, id);
      if (llRelatedContainer == null) {
        break missingId;
      }

      id = R.id.no_internet_label;
      TextView noInternetLabel = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLabel == null) {
        break missingId;
      }

      id = R.id.pgbar_news_detail;
      ProgressBar pgbarNewsDetail = ViewBindings.findChildViewById(rootView, id);
      if (pgbarNewsDetail == null) {
        break missingId;
      }

      id = R.id.related_news_grid;
      CardSliderViewPager relatedNewsGrid = ViewBindings.findChildViewById(rootView, id);
      if (relatedNewsGrid == null) {
        break missingId;
      }

      id = R.id.rl_highlighttop;
      RelativeLayout rlHighlighttop = ViewBindings.findChildViewById(rootView, id);
      if (rlHighlighttop == null) {
        break missingId;
      }

      id = R.id.rl_image_main;
      RelativeLayout rlImageMain = ViewBindings.findChildViewById(rootView, id);
      if (rlImageMain == null) {
        break missingId;
      }

      id = R.id.rl_inner;
      RelativeLayout rlInner = ViewBindings.findChildViewById(rootView, id);
      if (rlInner == null) {
        break missingId;
      }

      id = R.id.second_ad_container;
      LinearLayout secondAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondAdContainer == null) {
        break missingId;
      }

      id = R.id.top_ad_container_320x50;
      FrameLayout topAdContainer320x50 = ViewBindings.findChildViewById(rootView, id);
      if (topAdContainer320x50 == null) {
        break missingId;
      }

      id = R.id.tv_first_paragraph;
      AppCompatTextView tvFirstParagraph = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstParagraph == null) {
        break missingId;
      }

      id = R.id.tv_label_related_news;
      MontTextViewHeadingNews tvLabelRelatedNews = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRelatedNews == null) {
        break missingId;
      }

      id = R.id.tv_news_detail_Title;
      MontTextViewHeadingNews tvNewsDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsDetailTitle == null) {
        break missingId;
      }

      id = R.id.video_icon_article_details;
      ImageView videoIconArticleDetails = ViewBindings.findChildViewById(rootView, id);
      if (videoIconArticleDetails == null) {
        break missingId;
      }

      id = R.id.wv_first_paragraph;
      LinearLayout wvFirstParagraph = ViewBindings.findChildViewById(rootView, id);
      if (wvFirstParagraph == null) {
        break missingId;
      }

      id = R.id.wv_fourth_paragraph;
      LinearLayout wvFourthParagraph = ViewBindings.findChildViewById(rootView, id);
      if (wvFourthParagraph == null) {
        break missingId;
      }

      id = R.id.wv_second_paragraph;
      LinearLayout wvSecondParagraph = ViewBindings.findChildViewById(rootView, id);
      if (wvSecondParagraph == null) {
        break missingId;
      }

      id = R.id.wv_third_paragraph;
      LinearLayout wvThirdParagraph = ViewBindings.findChildViewById(rootView, id);
      if (wvThirdParagraph == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a missing id is reported before a wrong root class,
      // which would throw a ClassCastException here.
      return new FwNewsDetailUniversalBinding((RelativeLayout) rootView, authorNameNewsDetail,
          categoryNameNewsDetail, clockTimeNewsDetail, cvNewsDetail, hightlighthedaer,
          imNewsDetailImage, indicator, llHighLightItem, llRelatedContainer, noInternetLabel,
          pgbarNewsDetail, relatedNewsGrid, rlHighlighttop, rlImageMain, rlInner, secondAdContainer,
          topAdContainer320x50, tvFirstParagraph, tvLabelRelatedNews, tvNewsDetailTitle,
          videoIconArticleDetails, wvFirstParagraph, wvFourthParagraph, wvSecondParagraph,
          wvThirdParagraph);
    }
    // getResourceName gives the full package:type/entry name, so if clock_time_news_detail is the
    // first missing id, the message ends in id/clock_time_news_detail; an earlier missing id such
    // as category_name_news_detail would be reported instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that catch failures must catch NullPointerException, because a missing view is not
    // signalled any other way.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
