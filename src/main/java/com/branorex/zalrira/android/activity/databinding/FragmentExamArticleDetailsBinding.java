/*
 * Binds the fragment_exam_article_details layout to twenty typed, final fields plus its
 * RelativeLayout root, requiring the same ids and view classes as
 * FragmentExamArticleDetailHindiBinding. Inflation goes through inflate, which hands the new root
 * to bind. bind searches beneath that root for each id in turn. It either builds the binding
 * through the private constructor or throws on the first id it cannot find. Callers therefore get
 * either a binding whose every field is non-null or an exception, never a partial result.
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

public final class FragmentExamArticleDetailsBinding implements ViewBinding {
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
   * Called only from bind once every lookup has succeeded, so no field of a constructed binding is
   * null and none can be reassigned.
   */
  private FragmentExamArticleDetailsBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentExamArticleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamArticleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_exam_article_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExamArticleDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.adsLayoutMediumRectangle;
      // The result type comes from the assignment, so a view found under this id that is not a
      // LinearLayout throws ClassCastException here rather than counting as missing.
      LinearLayout adsLayoutMediumRectangle = ViewBindings.findChildViewById(rootView, id);
      if (adsLayoutMediumRectangle == null) {
        break missingId;
      }

      // Only the resource id is searched; the field name bottomLayout plays no part, so renaming
      // the id in the layout must be matched by this line.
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
      // Worked case: if mProgressBar is missing but every view before it exists, ten views have
      // been found and are dropped, and id is left as R.id.mProgressBar for the message.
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

      // Casting the root is deferred until all children are found, so a layout with the wrong root
      // type but a missing child reports the missing child first.
      return new FragmentExamArticleDetailsBinding((RelativeLayout) rootView,
          adsLayoutMediumRectangle, bottomLayout, bottomNextIn, bottomShare, columbiaLayout,
          containerTabolaLabels, imgColombia, ivDetailImage, layoutCtn, linearLayout, mProgressBar,
          nestedscroll, noInternetLabel, tvLabelSponsoredLinksTabola, tvLabelYehBhiDekheTabola,
          tvSummary, tvTime, tvTitle, videoIcon, webViewContainer);
    }
    // Converts the stored id into a readable resource name, such as one ending in
    // :id/mProgressBar, so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
