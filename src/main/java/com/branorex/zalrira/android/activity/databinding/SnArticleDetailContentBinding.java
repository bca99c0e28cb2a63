/*
 * Binds the sn_article_detail_content layout, a LinearLayout root, to twenty-two typed fields.
 * Twenty-one of them are children found by ID, and the remaining one, containerNewsDetail, is the
 * root itself exposed again. Callers get a binding either by inflating the layout, with or without
 * a parent, or by passing an inflated root to bind. Both routes end in bind, which runs the
 * twenty-one lookups in a fixed order and stops at the first one that returns null. The private
 * constructor is called only when every lookup succeeds, so every field of a built binding is
 * non-null and keeps pointing at the same view tree. The fields keep each view's own type,
 * including a WebView, a Button, a ProgressBar and nested layouts, so callers need no casts.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

/**
 * A view binding for the solo resource sn_article_detail_content.xml
 */
public final class SnArticleDetailContentBinding implements ViewBinding {
  /**
   * The layout's root; containerNewsDetail refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout borderGoogleAds;

  @NonNull
  public final CardView cardViewAdsArticleInside;

  @NonNull
  public final TextView clockTimeNewsDetail;

  /**
   * Not a child lookup: bind assigns the root itself here, so containerNewsDetail and getRoot()
   * are the same object.
   */
  @NonNull
  public final LinearLayout containerNewsDetail;

  @NonNull
  public final Button imReadMore;

  @NonNull
  public final ImageView ivLastDate;

  @NonNull
  public final ImageView ivNaukariOrganisation;

  @NonNull
  public final ImageView ivNaukriLocation;

  @NonNull
  public final ImageView ivNaukriQualification;

  @NonNull
  public final LinearLayout llTagLayout;

  @NonNull
  public final TextView noInternetLabel;

  @NonNull
  public final ProgressBar pgbarNewsDetail;

  @NonNull
  public final LinearLayout smallBannerDetailPage;

  @NonNull
  public final RelativeLayout summaryContainer;

  /**
   * Declared as WebView although named like the TextView fields, so callers use WebView methods on
   * it; TextView methods such as setText are not available.
   */
  @NonNull
  public final WebView tvFirstParagraph;

  @NonNull
  public final TextView tvNaukriLocation;

  @NonNull
  public final TextView tvNaukriOrganization;

  @NonNull
  public final TextView tvNaukriQualification;

  @NonNull
  public final TextView tvNaukriSubmissionDate;

  @NonNull
  public final TextView tvNewsDetailTitle;

  @NonNull
  public final TextView tvSecondParagraph;

  @NonNull
  public final TextView tvThirdParagraph;

  /**
   * Parameters follow field order, which matches the argument order bind passes. With twenty-three
   * view parameters, many of them TextView, a swapped pair of the same type would still compile,
   * so any change must keep both lists aligned.
   */
  private SnArticleDetailContentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout borderGoogleAds, @NonNull CardView cardViewAdsArticleInside,
      @NonNull TextView clockTimeNewsDetail, @NonNull LinearLayout containerNewsDetail,
      @NonNull Button imReadMore, @NonNull ImageView ivLastDate,
      @NonNull ImageView ivNaukariOrganisation, @NonNull ImageView ivNaukriLocation,
      @NonNull ImageView ivNaukriQualification, @NonNull LinearLayout llTagLayout,
      @NonNull TextView noInternetLabel, @NonNull ProgressBar pgbarNewsDetail,
      @NonNull LinearLayout smallBannerDetailPage, @NonNull RelativeLayout summaryContainer,
      @NonNull WebView tvFirstParagraph, @NonNull TextView tvNaukriLocation,
      @NonNull TextView tvNaukriOrganization, @NonNull TextView tvNaukriQualification,
      @NonNull TextView tvNaukriSubmissionDate, @NonNull TextView tvNewsDetailTitle,
      @NonNull TextView tvSecondParagraph, @NonNull TextView tvThirdParagraph) {
    this.rootView = rootView;
    this.borderGoogleAds = borderGoogleAds;
    this.cardViewAdsArticleInside = cardViewAdsArticleInside;
    this.clockTimeNewsDetail = clockTimeNewsDetail;
    this.containerNewsDetail = containerNewsDetail;
    this.imReadMore = imReadMore;
    this.ivLastDate = ivLastDate;
    this.ivNaukariOrganisation = ivNaukariOrganisation;
    this.ivNaukriLocation = ivNaukriLocation;
    this.ivNaukriQualification = ivNaukriQualification;
    this.llTagLayout = llTagLayout;
    this.noInternetLabel = noInternetLabel;
    this.pgbarNewsDetail = pgbarNewsDetail;
    this.smallBannerDetailPage = smallBannerDetailPage;
    this.summaryContainer = summaryContainer;
    this.tvFirstParagraph = tvFirstParagraph;
    this.tvNaukriLocation = tvNaukriLocation;
    this.tvNaukriOrganization = tvNaukriOrganization;
    this.tvNaukriQualification = tvNaukriQualification;
    this.tvNaukriSubmissionDate = tvNaukriSubmissionDate;
    this.tvNewsDetailTitle = tvNewsDetailTitle;
    this.tvSecondParagraph = tvSecondParagraph;
    this.tvThirdParagraph = tvThirdParagraph;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnArticleDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnArticleDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout's root. The parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.sn_article_detail_content, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnArticleDetailContentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message if it is missing.
    int id;
    // Example: if im_read_more is missing, the three lookups before it pass, id becomes
    // R.id.im_read_more, the lookup returns null, and control jumps past this block with that id
    // still set.
    missingId: {
      id = R.id.border_google_ads;
      FrameLayout borderGoogleAds = ViewBindings.findChildViewById(rootView, id);
      if (borderGoogleAds == null) {
        break missingId;
      }

      id = R.id.card_view_ads_article_inside;
      CardView cardViewAdsArticleInside = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAdsArticleInside == null) {
        break missingId;
      }

      id = R.id.clock_time_news_detail;
      TextView clockTimeNewsDetail = ViewBindings.findChildViewById(rootView, id);
      if (clockTimeNewsDetail == null) {
        break missingId;
      }

      // Between clock_time_news_detail and im_read_more the root is cast, not searched. It needs
      // no null check and id is not updated, so a non-LinearLayout root throws ClassCastException
      // here, after three lookups have passed.
      LinearLayout containerNewsDetail = (LinearLayout) rootView;

      id = R.id.im_read_more;
      Button imReadMore = ViewBindings.findChildViewById(rootView, id);
      if (imReadMore == null) {
        break missingId;
      }

      id = R.id.iv_last_date;
      ImageView ivLastDate = ViewBindings.findChildViewById(rootView, id);
      if (ivLastDate == null) {
        break missingId;
      }

      id = R.id.iv_naukari_organisation;
      ImageView ivNaukariOrganisation = ViewBindings.findChildViewById(rootView, id);
      if (ivNaukariOrganisation == null) {
        break missingId;
      }

      id = R.id.iv_naukri_location;
      ImageView ivNaukriLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivNaukriLocation == null) {
        break missingId;
      }

      id = R.id.iv_naukri_qualification;
      ImageView ivNaukriQualification = ViewBindings.findChildViewById(rootView, id);
      if (ivNaukriQualification == null) {
        break missingId;
      }

      id = R.id.llTagLayout;
      LinearLayout llTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTagLayout == null) {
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

      id = R.id.smallBannerDetailPage;
      LinearLayout smallBannerDetailPage = ViewBindings.findChildViewById(rootView, id);
      if (smallBannerDetailPage == null) {
        break missingId;
      }

      id = R.id.summaryContainer;
      RelativeLayout summaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (summaryContainer == null) {
        break missingId;
      }

      id = R.id.tv_first_paragraph;
      // Looked up as WebView. If the layout element with this ID is of another type, the
      // assignment throws ClassCastException rather than the missing-view error.
      WebView tvFirstParagraph = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstParagraph == null) {
        break missingId;
      }

      id = R.id.tv_naukri_location;
      TextView tvNaukriLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvNaukriLocation == null) {
        break missingId;
      }

      id = R.id.tv_naukri_organization;
      TextView tvNaukriOrganization = ViewBindings.findChildViewById(rootView, id);
      if (tvNaukriOrganization == null) {
        break missingId;
      }

      id = R.id.tv_naukri_qualification;
      TextView tvNaukriQualification = ViewBindings.findChildViewById(rootView, id);
      if (tvNaukriQualification == null) {
        break missingId;
      }

      id = R.id.tv_naukri_submission_date;
      TextView tvNaukriSubmissionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNaukriSubmissionDate == null) {
        break missingId;
      }

      // The ID has a capital T in tv_news_detail_Title. Resource IDs are case-sensitive, so the
      // layout must use exactly that spelling.
      id = R.id.tv_news_detail_Title;
      TextView tvNewsDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_second_paragraph;
      TextView tvSecondParagraph = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondParagraph == null) {
        break missingId;
      }

      id = R.id.tv_third_paragraph;
      TextView tvThirdParagraph = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdParagraph == null) {
        break missingId;
      }

      // Arguments must stay in constructor order; the root appears twice, as rootView and as
      // containerNewsDetail.
      return new SnArticleDetailContentBinding((LinearLayout) rootView, borderGoogleAds,
          cardViewAdsArticleInside, clockTimeNewsDetail, containerNewsDetail, imReadMore, ivLastDate,
          ivNaukariOrganisation, ivNaukriLocation, ivNaukriQualification, llTagLayout, noInternetLabel,
          pgbarNewsDetail, smallBannerDetailPage, summaryContainer, tvFirstParagraph, tvNaukriLocation,
          tvNaukriOrganization, tvNaukriQualification, tvNaukriSubmissionDate, tvNewsDetailTitle,
          tvSecondParagraph, tvThirdParagraph);
    }
    // Runs only after a break, with id set to the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException needs no throws clause, and it reaches the caller of bind
    // or of either inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
