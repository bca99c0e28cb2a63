/*
 * Holds the views of one inflated fragment_bookmark_news_details layout: a title, a clock text, an
 * image, a card, a scroll view, a content text and a FrameLayout container. inflate creates the
 * tree, and bind resolves every child by id into final public fields. The RelativeLayout root is
 * exposed twice, through getRoot and through mainContent. A layout without any required child
 * fails at bind time with a NullPointerException, not later when the field is used.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewHeadingNews;

public final class FragmentBookmarkNewsDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView clockTimeNewsDetail;

  @NonNull
  public final CardView cvNewsDetail;

  @NonNull
  public final ImageView imNewsDetailImage;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * This is the same object as rootView, because bind takes it straight from the root instead of
   * searching for it.
   */
  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final ScrollView nestedscroll;

  @NonNull
  public final FrameLayout topAdContainer320x50;

  @NonNull
  public final TextView tvNewsDetailContent;

  @NonNull
  public final MontTextViewHeadingNews tvNewsDetailTitle;

  private FragmentBookmarkNewsDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView clockTimeNewsDetail, @NonNull CardView cvNewsDetail,
      @NonNull ImageView imNewsDetailImage, @NonNull LinearLayout linearLayout,
      @NonNull RelativeLayout mainContent, @NonNull ScrollView nestedscroll,
      @NonNull FrameLayout topAdContainer320x50, @NonNull TextView tvNewsDetailContent,
      @NonNull MontTextViewHeadingNews tvNewsDetailTitle) {
    this.rootView = rootView;
    this.clockTimeNewsDetail = clockTimeNewsDetail;
    this.cvNewsDetail = cvNewsDetail;
    this.imNewsDetailImage = imNewsDetailImage;
    this.linearLayout = linearLayout;
    this.mainContent = mainContent;
    this.nestedscroll = nestedscroll;
    this.topAdContainer320x50 = topAdContainer320x50;
    this.tvNewsDetailContent = tvNewsDetailContent;
    this.tvNewsDetailTitle = tvNewsDetailTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookmarkNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's XML layout_ attributes
    // against, so the caller must set the root's layout params when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookmarkNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs with attach false. When attachToParent is true, the root is added
    // afterwards with addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_bookmark_news_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookmarkNewsDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and stop at the first null, so only one missing view is
    // reported even when several are absent.
    missingId: {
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

      id = R.id.im_news_detail_image;
      ImageView imNewsDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (imNewsDetailImage == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // This view is not looked up, because it is the root itself. A root that is not a
      // RelativeLayout throws ClassCastException here instead of the missing-view exception.
      RelativeLayout mainContent = (RelativeLayout) rootView;

      id = R.id.nestedscroll;
      ScrollView nestedscroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedscroll == null) {
        break missingId;
      }

      id = R.id.top_ad_container_320x50;
      FrameLayout topAdContainer320x50 = ViewBindings.findChildViewById(rootView, id);
      if (topAdContainer320x50 == null) {
        break missingId;
      }

      id = R.id.tv_news_detail_content;
      TextView tvNewsDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsDetailContent == null) {
        break missingId;
      }

      id = R.id.tv_news_detail_Title;
      MontTextViewHeadingNews tvNewsDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsDetailTitle == null) {
        break missingId;
      }

      return new FragmentBookmarkNewsDetailsBinding((RelativeLayout) rootView, clockTimeNewsDetail,
          cvNewsDetail, imNewsDetailImage, linearLayout, mainContent, nestedscroll,
          topAdContainer320x50, tvNewsDetailContent, tvNewsDetailTitle);
    }
    // getResourceName turns the numeric id left by the failed step into its package:id/name form.
    // For example, if the title is absent, the message ends in id/tv_news_detail_Title, keeping
    // that id's capital T.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
