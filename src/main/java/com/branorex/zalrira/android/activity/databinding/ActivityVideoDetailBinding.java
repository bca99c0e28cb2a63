/*
 * Holds typed references to the views of the activity_video_detail layout: a LinearLayout root
 * with a web view, a YouTube player view, a related-videos RecyclerView, header images and text, a
 * progress bar and several ad containers. Callers either call inflate, which builds the layout and
 * hands its new root to bind, or call bind directly on a root that is already inflated. bind looks
 * up each of the thirteen child ids in turn and creates the object only when every one is found,
 * so each public field is non-null once construction succeeds. A missing view instead raises a
 * NullPointerException that names its resource id.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewBig;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewHeadingNews;
import com.branorex.zalrira.android.activity.ui.customviews.NewsWebView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Implementing ViewBinding lets generic code reach the layout root through getRoot without knowing
 * this class.
 */
public final class ActivityVideoDetailBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it with the narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameContainerTaboola;

  @NonNull
  public final ImageView ivBackHeader;

  @NonNull
  public final ImageView ivShareHeader;

  @NonNull
  public final LinearLayout llAdcontainerVideoDetail;

  @NonNull
  public final RecyclerView rvRelatedVideoList;

  @NonNull
  public final FrameLayout topAdContainer320x50;

  @NonNull
  public final ProgressBar topProgressBarVideoDetail;

  @NonNull
  public final MontTextViewHeadingNews tvDetailTitle;

  @NonNull
  public final MontTextViewBig tvHeader;

  @NonNull
  public final MontTextViewHeadingNews tvLabelRelatedVideos;

  @NonNull
  public final View viewAdBottom;

  @NonNull
  public final NewsWebView wvVideoDetails;

  @NonNull
  public final YouTubePlayerView youtubeView;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it stores the
   * references as given.
   */
  private ActivityVideoDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameContainerTaboola, @NonNull ImageView ivBackHeader,
      @NonNull ImageView ivShareHeader, @NonNull LinearLayout llAdcontainerVideoDetail,
      @NonNull RecyclerView rvRelatedVideoList, @NonNull FrameLayout topAdContainer320x50,
      @NonNull ProgressBar topProgressBarVideoDetail,
      @NonNull MontTextViewHeadingNews tvDetailTitle, @NonNull MontTextViewBig tvHeader,
      @NonNull MontTextViewHeadingNews tvLabelRelatedVideos, @NonNull View viewAdBottom,
      @NonNull NewsWebView wvVideoDetails, @NonNull YouTubePlayerView youtubeView) {
    this.rootView = rootView;
    this.frameContainerTaboola = frameContainerTaboola;
    this.ivBackHeader = ivBackHeader;
    this.ivShareHeader = ivShareHeader;
    this.llAdcontainerVideoDetail = llAdcontainerVideoDetail;
    this.rvRelatedVideoList = rvRelatedVideoList;
    this.topAdContainer320x50 = topAdContainer320x50;
    this.topProgressBarVideoDetail = topProgressBarVideoDetail;
    this.tvDetailTitle = tvDetailTitle;
    this.tvHeader = tvHeader;
    this.tvLabelRelatedVideos = tvLabelRelatedVideos;
    this.viewAdBottom = viewAdBottom;
    this.wvVideoDetails = wvVideoDetails;
    this.youtubeView = youtubeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_* attributes on the layout's root tag have no container to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested, because LayoutInflater
    // would otherwise return the parent rather than the new root, and bind needs the root. The
    // addView call below does the attaching, while passing parent still lets the root's layout
    // params be generated for it.
    View root = inflater.inflate(R.layout.activity_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Labelled block: its only normal exit is the return at its end, so reaching the code after it
    // means a lookup came back null.
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id that was not
      // found. Lookups run in this order and the first absent view is the one reported: if
      // frame_container_taboola and iv_back_header exist but iv_share_header does not, id ends as
      // R.id.iv_share_header.
      id = R.id.frame_container_taboola;
      FrameLayout frameContainerTaboola = ViewBindings.findChildViewById(rootView, id);
      if (frameContainerTaboola == null) {
        break missingId;
      }

      id = R.id.iv_back_header;
      ImageView ivBackHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivBackHeader == null) {
        break missingId;
      }

      id = R.id.iv_share_header;
      ImageView ivShareHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivShareHeader == null) {
        break missingId;
      }

      id = R.id.ll_adcontainer_video_detail;
      LinearLayout llAdcontainerVideoDetail = ViewBindings.findChildViewById(rootView, id);
      if (llAdcontainerVideoDetail == null) {
        break missingId;
      }

      id = R.id.rv_related_video_list;
      RecyclerView rvRelatedVideoList = ViewBindings.findChildViewById(rootView, id);
      if (rvRelatedVideoList == null) {
        break missingId;
      }

      id = R.id.top_ad_container_320x50;
      FrameLayout topAdContainer320x50 = ViewBindings.findChildViewById(rootView, id);
      if (topAdContainer320x50 == null) {
        break missingId;
      }

      id = R.id.top_progress_bar_video_detail;
      ProgressBar topProgressBarVideoDetail = ViewBindings.findChildViewById(rootView, id);
      if (topProgressBarVideoDetail == null) {
        break missingId;
      }

      id = R.id.tv_detail_Title;
      MontTextViewHeadingNews tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_header;
      MontTextViewBig tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_label_related_videos;
      MontTextViewHeadingNews tvLabelRelatedVideos = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRelatedVideos == null) {
        break missingId;
      }

      id = R.id.view_ad_bottom;
      View viewAdBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewAdBottom == null) {
        break missingId;
      }

      id = R.id.wv_video_details;
      NewsWebView wvVideoDetails = ViewBindings.findChildViewById(rootView, id);
      if (wvVideoDetails == null) {
        break missingId;
      }

      id = R.id.youtube_view;
      YouTubePlayerView youtubeView = ViewBindings.findChildViewById(rootView, id);
      if (youtubeView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with a ClassCastException instead of the missing-view error.
      return new ActivityVideoDetailBinding((LinearLayout) rootView, frameContainerTaboola,
          ivBackHeader, ivShareHeader, llAdcontainerVideoDetail, rvRelatedVideoList,
          topAdContainer320x50, topProgressBarVideoDetail, tvDetailTitle, tvHeader,
          tvLabelRelatedVideos, viewAdBottom, wvVideoDetails, youtubeView);
    }
    // getResourceName turns the int id into its package:type/entry form, so the example above
    // gives a message ending in id/iv_share_header. It throws Resources.NotFoundException if
    // rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
