/*
 * Binds the views of the fragment_exam_article_detail_hindi layout to typed, final fields so
 * callers can reach them without their own lookups. Either inflate overload builds the view tree
 * and passes its root to bind. bind finds twenty required children by id beneath that root and
 * hands them, with the root, to the private constructor. If any child is absent, bind throws
 * instead of returning a partly filled binding. A binding holds no state besides these references,
 * and its fields are fixed once bind succeeds.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontLight;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;

public final class FragmentExamArticleDetailHindiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adsLayoutMediumRectangle;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ImageView bottomNextIn;

  @NonNull
  public final ImageView bottomShare;

  @NonNull
  public final RelativeLayout columbiaLayout;

  @NonNull
  public final LinearLayout containerTabolaLabels;

  @NonNull
  public final ImageView imgColombia;

  @NonNull
  public final ImageView ivDetailImage;

  @NonNull
  public final LinearLayout layoutCtn;

  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final ScrollView nestedscroll;

  @NonNull
  public final MontTextView noInternetLabel;

  @NonNull
  public final TextView tvLabelSponsoredLinksTabola;

  @NonNull
  public final TextView tvLabelYehBhiDekheTabola;

  @NonNull
  public final MontLight tvSummary;

  @NonNull
  public final MontTextView tvTime;

  @NonNull
  public final MontTextView tvTitle;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final RelativeLayout webViewContainer;

  /**
   * Reachable only from bind, which calls it after all twenty lookups returned non-null, so every
   * public field is a live view of the same tree as rootView.
   */
  private FragmentExamArticleDetailHindiBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adsLayoutMediumRectangle, @NonNull RelativeLayout bottomLayout,
      @NonNull ImageView bottomNextIn, @NonNull ImageView bottomShare,
      @NonNull RelativeLayout columbiaLayout, @NonNull LinearLayout containerTabolaLabels,
      @NonNull ImageView imgColombia, @NonNull ImageView ivDetailImage,
      @NonNull LinearLayout layoutCtn, @NonNull RelativeLayout linearLayout,
      @NonNull ProgressBar mProgressBar, @NonNull ScrollView nestedscroll,
      @NonNull MontTextView noInternetLabel, @NonNull TextView tvLabelSponsoredLinksTabola,
      @NonNull TextView tvLabelYehBhiDekheTabola, @NonNull MontLight tvSummary,
      @NonNull MontTextView tvTime, @NonNull MontTextView tvTitle, @NonNull ImageView videoIcon,
      @NonNull RelativeLayout webViewContainer) {
    this.rootView = rootView;
    this.adsLayoutMediumRectangle = adsLayoutMediumRectangle;
    this.bottomLayout = bottomLayout;
    this.bottomNextIn = bottomNextIn;
    this.bottomShare = bottomShare;
    this.columbiaLayout = columbiaLayout;
    this.containerTabolaLabels = containerTabolaLabels;
    this.imgColombia = imgColombia;
    this.ivDetailImage = ivDetailImage;
    this.layoutCtn = layoutCtn;
    this.linearLayout = linearLayout;
    this.mProgressBar = mProgressBar;
    this.nestedscroll = nestedscroll;
    this.noInternetLabel = noInternetLabel;
    this.tvLabelSponsoredLinksTabola = tvLabelSponsoredLinksTabola;
    this.tvLabelYehBhiDekheTabola = tvLabelYehBhiDekheTabola;
    this.tvSummary = tvSummary;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.videoIcon = videoIcon;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExamArticleDetailHindiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamArticleDetailHindiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_exam_article_detail_hindi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and returns only when all are found; otherwise
   * it throws NullPointerException naming the first absent id, and the views already found are
   * discarded.
   */
  @NonNull
  public static FragmentExamArticleDetailHindiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these steps decides which id is reported: if both bottom_share and tv_title
      // are missing, id still holds R.id.bottom_share when the break runs, so only that one is
      // named.
      id = R.id.adsLayoutMediumRectangle;
      // Each lookup is typed by the local it is assigned to; a view with the right id but the
      // wrong class fails here with ClassCastException rather than being treated as missing.
      LinearLayout adsLayoutMediumRectangle = ViewBindings.findChildViewById(rootView, id);
      if (adsLayoutMediumRectangle == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_next_in;
      ImageView bottomNextIn = ViewBindings.findChildViewById(rootView, id);
      if (bottomNextIn == null) {
        break missingId;
      }

      id = R.id.bottom_share;
      ImageView bottomShare = ViewBindings.findChildViewById(rootView, id);
      if (bottomShare == null) {
        break missingId;
      }

      id = R.id.columbiaLayout;
      RelativeLayout columbiaLayout = ViewBindings.findChildViewById(rootView, id);
      if (columbiaLayout == null) {
        break missingId;
      }

      id = R.id.container_tabola_labels;
      LinearLayout containerTabolaLabels = ViewBindings.findChildViewById(rootView, id);
      if (containerTabolaLabels == null) {
        break missingId;
      }

      id = R.id.img_colombia;
      ImageView imgColombia = ViewBindings.findChildViewById(rootView, id);
      if (imgColombia == null) {
        break missingId;
      }

      id = R.id.iv_detail_image;
      ImageView ivDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailImage == null) {
        break missingId;
      }

      id = R.id.layoutCtn;
      LinearLayout layoutCtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutCtn == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      RelativeLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      ProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.nestedscroll;
      ScrollView nestedscroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedscroll == null) {
        break missingId;
      }

      id = R.id.no_internet_label;
      MontTextView noInternetLabel = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLabel == null) {
        break missingId;
      }

      id = R.id.tv_label_sponsored_links_tabola;
      TextView tvLabelSponsoredLinksTabola = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSponsoredLinksTabola == null) {
        break missingId;
      }

      id = R.id.tv_label_yeh_bhi_dekhe_tabola;
      TextView tvLabelYehBhiDekheTabola = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelYehBhiDekheTabola == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      MontLight tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_time;
      MontTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoIcon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      id = R.id.webViewContainer;
      RelativeLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every lookup succeeded, so a missing child
      // is reported before a wrong root type is.
      return new FragmentExamArticleDetailHindiBinding((RelativeLayout) rootView,
          adsLayoutMediumRectangle, bottomLayout, bottomNextIn, bottomShare, columbiaLayout,
          containerTabolaLabels, imgColombia, ivDetailImage, layoutCtn, linearLayout, mProgressBar,
          nestedscroll, noInternetLabel, tvLabelSponsoredLinksTabola, tvLabelYehBhiDekheTabola,
          tvSummary, tvTime, tvTitle, videoIcon, webViewContainer);
    }
    // Turns the numeric id back into its full resource name, of the form package:id/entry, so a
    // missing tv_time yields a message ending in :id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
