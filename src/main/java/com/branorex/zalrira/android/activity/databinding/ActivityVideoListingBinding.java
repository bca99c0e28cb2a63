/*
 * Binds the activity_video_listing layout: a LinearLayout root with a swipe-to-refresh layout, a
 * RecyclerView of videos, a no-data text view, a toolbar, a progress bar, and two included
 * layouts, a bottom ad block and a video header, each wrapped in its own binding. inflate builds
 * the layout and passes the root to bind. bind checks seven ids in a fixed order, binds each
 * included layout as soon as its view is found, and creates the object only when all seven are
 * present. The first absent id is reported through a NullPointerException.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewBig;

public final class ActivityVideoListingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Binding for the included bottom-ad layout; its inner views are reached through it.
   */
  @NonNull
  public final FwBottomAdPlusCtnBinding rlBottomad;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final Toolbar toolbarWebstoryHome;

  @NonNull
  public final MontTextViewBig tvNoData;

  @NonNull
  public final VideoHeaderBinding videoHeader;

  private ActivityVideoListingBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull FwBottomAdPlusCtnBinding rlBottomad,
      @NonNull RecyclerView rvVideo, @NonNull SwipeRefreshLayout srlRefresh,
      @NonNull Toolbar toolbarWebstoryHome, @NonNull MontTextViewBig tvNoData,
      @NonNull VideoHeaderBinding videoHeader) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rlBottomad = rlBottomad;
    this.rvVideo = rvVideo;
    this.srlRefresh = srlRefresh;
    this.toolbarWebstoryHome = toolbarWebstoryHome;
    this.tvNoData = tvNoData;
    this.videoHeader = videoHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoListingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root tag's layout_* attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the new root, which is what bind needs; the
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_video_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoListingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Assigning id before every lookup keeps the id of a missing view available after the break.
      // Because lookups run in this order, the first absent view is the one reported.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_bottomad;
      View rlBottomad = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomad == null) {
        break missingId;
      }
      // The included ad layout is bound right away, before rvVideo and the later views are
      // checked, so an exception raised inside FwBottomAdPlusCtnBinding.bind surfaces ahead of any
      // missing-view error for those later ids.
      FwBottomAdPlusCtnBinding binding_rlBottomad = FwBottomAdPlusCtnBinding.bind(rlBottomad);

      id = R.id.rvVideo;
      RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvVideo == null) {
        break missingId;
      }

      id = R.id.srlRefresh;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar_webstory_home;
      Toolbar toolbarWebstoryHome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWebstoryHome == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      MontTextViewBig tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.video_header;
      View videoHeader = ViewBindings.findChildViewById(rootView, id);
      if (videoHeader == null) {
        break missingId;
      }
      VideoHeaderBinding binding_videoHeader = VideoHeaderBinding.bind(videoHeader);

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityVideoListingBinding((LinearLayout) rootView, progressBar, binding_rlBottomad,
          rvVideo, srlRefresh, toolbarWebstoryHome, tvNoData, binding_videoHeader);
    }
    // Example: if every view up to srlRefresh exists but toolbar_webstory_home does not, id is
    // R.id.toolbar_webstory_home here and the message ends with id/toolbar_webstory_home.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
