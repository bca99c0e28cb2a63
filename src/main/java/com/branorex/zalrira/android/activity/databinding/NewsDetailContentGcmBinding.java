/*
 * Binds the news_detail_content_gcm layout, whose root is a RelativeLayout, to twenty-two typed
 * view fields, using the same inflate-then-bind path as NewsDetailContentBinding. Compared with
 * that binding it adds a CardView, a video icon image and a wvCreDetailContent web view, and it
 * uses detailPageAdContainer without the bottom suffix. It has no tvNewsDetailFirstParagraph and
 * no second-paragraph web view, so code that handles both layouts cannot treat the two bindings as
 * interchangeable. Either inflate method reaches bind, which throws on the first missing view
 * rather than returning a partial binding.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewHeadingNews;
import com.branorex.zalrira.android.activity.ui.customviews.NewsWebView;

/**
 * Only bind creates instances, through the private constructor. Each instance maps one inflated
 * tree, and its fields are fixed for the instance's lifetime.
 */
public final class NewsDetailContentGcmBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, matching the cast in bind, which differs from the LinearLayout root
   * of the sibling binding.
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
  public final LinearLayout containerNewsDetail;

  /**
   * bind assigns the lookup result to this declared type, so a view of a different class under
   * cv_news_detail makes bind fail with a ClassCastException rather than a NullPointerException.
   */
  @NonNull
  public final CardView cvNewsDetail;

  @NonNull
  public final LinearLayout detailPageAdContainer;

  @NonNull
  public final MontTextView hightlighthedaer;

  @NonNull
  public final ImageView imNewsDetailImage;

  @NonNull
  public final LinearLayout llHighLightItem;

  @NonNull
  public final TextView noInternetLabel;

  @NonNull
  public final ProgressBar pgbarNewsDetail;

  @NonNull
  public final RelativeLayout rlHighlighttop;

  @NonNull
  public final RelativeLayout rlInner;

  @NonNull
  public final LinearLayout secondAdContainer;

  @NonNull
  public final FrameLayout topAdContainer320x50;

  @NonNull
  public final AppCompatTextView tvFirstParagraph;

  @NonNull
  public final MontTextViewHeadingNews tvNewsDetailTitle;

  @NonNull
  public final ImageView videoIconArticleDetails;

  @NonNull
  public final WebView webviewGridAds;

  @NonNull
  public final NewsWebView wvCreDetailContent;

  @NonNull
  public final NewsWebView wvFirstParagraph;

  @NonNull
  public final NewsWebView wvThirdParagraph;

  /**
   * Copies each argument into its field without checks; bind guarantees that none of them is null
   * before calling.
   */
  private NewsDetailContentGcmBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView authorNameNewsDetail, @NonNull TextView categoryNameNewsDetail,
      @NonNull TextView clockTimeNewsDetail, @NonNull LinearLayout containerNewsDetail,
      @NonNull CardView cvNewsDetail, @NonNull LinearLayout detailPageAdContainer,
      @NonNull MontTextView hightlighthedaer, @NonNull ImageView imNewsDetailImage,
      @NonNull LinearLayout llHighLightItem, @NonNull TextView noInternetLabel,
      @NonNull ProgressBar pgbarNewsDetail, @NonNull RelativeLayout rlHighlighttop,
      @NonNull RelativeLayout rlInner, @NonNull LinearLayout secondAdContainer,
      @NonNull FrameLayout topAdContainer320x50, @NonNull AppCompatTextView tvFirstParagraph,
      @NonNull MontTextViewHeadingNews tvNewsDetailTitle, @NonNull ImageView videoIconArticleDetails,
      @NonNull WebView webviewGridAds, @NonNull NewsWebView wvCreDetailContent,
      @NonNull NewsWebView wvFirstParagraph, @NonNull NewsWebView wvThirdParagraph) {
    this.rootView = rootView;
    this.authorNameNewsDetail = authorNameNewsDetail;
    this.categoryNameNewsDetail = categoryNameNewsDetail;
    this.clockTimeNewsDetail = clockTimeNewsDetail;
    this.containerNewsDetail = containerNewsDetail;
    this.cvNewsDetail = cvNewsDetail;
    this.detailPageAdContainer = detailPageAdContainer;
    this.hightlighthedaer = hightlighthedaer;
    this.imNewsDetailImage = imNewsDetailImage;
    this.llHighLightItem = llHighLightItem;
    this.noInternetLabel = noInternetLabel;
    this.pgbarNewsDetail = pgbarNewsDetail;
    this.rlHighlighttop = rlHighlighttop;
    this.rlInner = rlInner;
    this.secondAdContainer = secondAdContainer;
    this.topAdContainer320x50 = topAdContainer320x50;
    this.tvFirstParagraph = tvFirstParagraph;
    this.tvNewsDetailTitle = tvNewsDetailTitle;
    this.videoIconArticleDetails = videoIconArticleDetails;
    this.webviewGridAds = webviewGridAds;
    this.wvCreDetailContent = wvCreDetailContent;
    this.wvFirstParagraph = wvFirstParagraph;
    this.wvThirdParagraph = wvThirdParagraph;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsDetailContentGcmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsDetailContentGcmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_detail_content_gcm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsDetailContentGcmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A single labeled block gives every failed lookup one shared exit to the throw below, instead
    // of a throw after each check.
    missingId: {
      // When several views are missing, only the first in this order is reported; reordering these
      // steps changes which ID appears in the message.
      id = R.id.author_name_news_detail;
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

      id = R.id.container_news_detail;
      LinearLayout containerNewsDetail = ViewBindings.findChildViewById(rootView, id);
      if (containerNewsDetail == null) {
        break missingId;
      }

      id = R.id.cv_news_detail;
      CardView cvNewsDetail = ViewBindings.findChildViewById(rootView, id);
      if (cvNewsDetail == null) {
        break missingId;
      }

      id = R.id.detailPageAdContainer;
      LinearLayout detailPageAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailPageAdContainer == null) {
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

      id = R.id.ll_high_light_item;
      LinearLayout llHighLightItem = ViewBindings.findChildViewById(rootView, id);
      if (llHighLightItem == null) {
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

      id = R.id.rl_highlighttop;
      RelativeLayout rlHighlighttop = ViewBindings.findChildViewById(rootView, id);
      if (rlHighlighttop == null) {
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

      id = R.id.webview_grid_Ads;
      WebView webviewGridAds = ViewBindings.findChildViewById(rootView, id);
      if (webviewGridAds == null) {
        break missingId;
      }

      id = R.id.wv_cre_detail_content;
      NewsWebView wvCreDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (wvCreDetailContent == null) {
        break missingId;
      }

      id = R.id.wv_first_paragraph;
      NewsWebView wvFirstParagraph = ViewBindings.findChildViewById(rootView, id);
      if (wvFirstParagraph == null) {
        break missingId;
      }

      id = R.id.wv_third_paragraph;
      NewsWebView wvThirdParagraph = ViewBindings.findChildViewById(rootView, id);
      if (wvThirdParagraph == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view, so each argument satisfies the
      // constructor's @NonNull contract.
      return new NewsDetailContentGcmBinding((RelativeLayout) rootView, authorNameNewsDetail,
          categoryNameNewsDetail, clockTimeNewsDetail, containerNewsDetail, cvNewsDetail,
          detailPageAdContainer, hightlighthedaer, imNewsDetailImage, llHighLightItem,
          noInternetLabel, pgbarNewsDetail, rlHighlighttop, rlInner, secondAdContainer,
          topAdContainer320x50, tvFirstParagraph, tvNewsDetailTitle, videoIconArticleDetails,
          webviewGridAds, wvCreDetailContent, wvFirstParagraph, wvThirdParagraph);
    }
    // The ID is converted to its package:type/entry resource name so the message is readable
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind has no null return path: either every view is found and a binding is returned, or this
    // exception ends the call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
