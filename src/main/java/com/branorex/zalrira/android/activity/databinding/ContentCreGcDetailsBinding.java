/*
 * Binds content_cre_gc_details, a RelativeLayout root holding nine views: ad containers, a main
 * column, a progress bar, an image, a recommended-articles block, a title, a plain WebView and a
 * NewsWebView. inflate passes the root to bind. bind finds each view by id in field order and
 * returns only after all nine are found. The first missing id stops the lookups and is reported in
 * a NullPointerException. The resulting object just holds final references and shares no state
 * with other bindings.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.NewsWebView;

/**
 * All fields are final and set once in the private constructor, so instances come only from bind
 * or inflate.
 */
public final class ContentCreGcDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout creGcBorderGoogleAds;

  @NonNull
  public final LinearLayout creGcDetailTopAdContainer;

  @NonNull
  public final LinearLayout creGcMain;

  @NonNull
  public final ProgressBar creProgressBar;

  @NonNull
  public final ImageView imCreGcDetailImage;

  @NonNull
  public final RelativeLayout newsCreRecommendedArticles;

  @NonNull
  public final TextView tvCreGcDetailTitle;

  /**
   * Declared as a plain WebView, so any WebView subclass under this id is accepted.
   */
  @NonNull
  public final WebView webviewCreGcGridAds;

  /**
   * Declared as NewsWebView, so the view under this id must be that class or a subclass.
   */
  @NonNull
  public final NewsWebView wvCreGcDetailContent;

  private ContentCreGcDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout creGcBorderGoogleAds,
      @NonNull LinearLayout creGcDetailTopAdContainer, @NonNull LinearLayout creGcMain,
      @NonNull ProgressBar creProgressBar, @NonNull ImageView imCreGcDetailImage,
      @NonNull RelativeLayout newsCreRecommendedArticles, @NonNull TextView tvCreGcDetailTitle,
      @NonNull WebView webviewCreGcGridAds, @NonNull NewsWebView wvCreGcDetailContent) {
    this.rootView = rootView;
    this.creGcBorderGoogleAds = creGcBorderGoogleAds;
    this.creGcDetailTopAdContainer = creGcDetailTopAdContainer;
    this.creGcMain = creGcMain;
    this.creProgressBar = creProgressBar;
    this.imCreGcDetailImage = imCreGcDetailImage;
    this.newsCreRecommendedArticles = newsCreRecommendedArticles;
    this.tvCreGcDetailTitle = tvCreGcDetailTitle;
    this.webviewCreGcGridAds = webviewCreGcGridAds;
    this.wvCreGcDetailContent = wvCreGcDetailContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCreGcDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCreGcDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is left false here so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.content_cre_gc_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCreGcDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // The nine lookups run in the order of the fields. bind stops at the first null, so the
      // reported id is that first miss even when later views are also absent.
      id = R.id.cre_gc_border_google_ads;
      FrameLayout creGcBorderGoogleAds = ViewBindings.findChildViewById(rootView, id);
      if (creGcBorderGoogleAds == null) {
        break missingId;
      }

      id = R.id.cre_gc_detail_top_ad_container;
      LinearLayout creGcDetailTopAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (creGcDetailTopAdContainer == null) {
        break missingId;
      }

      id = R.id.cre_gc_main;
      LinearLayout creGcMain = ViewBindings.findChildViewById(rootView, id);
      if (creGcMain == null) {
        break missingId;
      }

      id = R.id.cre_progress_bar;
      ProgressBar creProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (creProgressBar == null) {
        break missingId;
      }

      id = R.id.im_cre_gc_detail_image;
      ImageView imCreGcDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (imCreGcDetailImage == null) {
        break missingId;
      }

      id = R.id.news_cre_recommended_articles;
      RelativeLayout newsCreRecommendedArticles = ViewBindings.findChildViewById(rootView, id);
      if (newsCreRecommendedArticles == null) {
        break missingId;
      }

      // The id name has mixed case, tv_cre_gc_detail_Title, and must match the layout exactly. The
      // same holds for webview_cre_gc_grid_Ads below.
      id = R.id.tv_cre_gc_detail_Title;
      TextView tvCreGcDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreGcDetailTitle == null) {
        break missingId;
      }

      id = R.id.webview_cre_gc_grid_Ads;
      WebView webviewCreGcGridAds = ViewBindings.findChildViewById(rootView, id);
      if (webviewCreGcGridAds == null) {
        break missingId;
      }

      id = R.id.wv_cre_gc_detail_content;
      // If the view under this id exists but is not a NewsWebView, the assignment throws
      // ClassCastException rather than the missing-view NullPointerException.
      NewsWebView wvCreGcDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (wvCreGcDetailContent == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The arguments follow the constructor's
      // alphabetical field order. The two LinearLayouts share a type, so swapping them would still
      // compile.
      return new ContentCreGcDetailsBinding((RelativeLayout) rootView, creGcBorderGoogleAds,
          creGcDetailTopAdContainer, creGcMain, creProgressBar, imCreGcDetailImage,
          newsCreRecommendedArticles, tvCreGcDetailTitle, webviewCreGcGridAds,
          wvCreGcDetailContent);
    }
    // id still holds the last id assigned, which is the one whose lookup failed. getResourceName
    // turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
