/*
 * Binds a pager page for a video item: a LinearLayout root holding a container, an image, a
 * heading text view and a FrameLayout. The inflate overloads inflate the layout, optionally attach
 * it, and call bind. bind resolves the four children by id in order and throws a
 * NullPointerException naming the first one missing. Callers thus get all four views or an
 * exception.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewHeadingNews;

public final class VideoHomePagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child container found by id, distinct from rootView even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout bigImageContainer;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final MontTextViewHeadingNews tvTitle;

  @NonNull
  public final FrameLayout videoLayout;

  private VideoHomePagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bigImageContainer, @NonNull ImageView ivVideo,
      @NonNull MontTextViewHeadingNews tvTitle, @NonNull FrameLayout videoLayout) {
    this.rootView = rootView;
    this.bigImageContainer = bigImageContainer;
    this.ivVideo = ivVideo;
    this.tvTitle = tvTitle;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoHomePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoHomePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the inflater attaching; attachment happens below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.video_home_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoHomePagerBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it.
    int id;
    missingId: {
      // The container is checked first. If it and the image are both absent, only the container's
      // id is reported.
      id = R.id.bigImage_container;
      LinearLayout bigImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (bigImageContainer == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The title must be a MontTextViewHeadingNews; another view class with this id throws
      // ClassCastException at this assignment.
      MontTextViewHeadingNews tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      FrameLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // The root is cast only after all four lookups pass; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new VideoHomePagerBinding((LinearLayout) rootView, bigImageContainer, ivVideo, tvTitle,
          videoLayout);
    }
    // The id left by the break is turned into its resource name, so the message names the missing
    // view rather than a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
