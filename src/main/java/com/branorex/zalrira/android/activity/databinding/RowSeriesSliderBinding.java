/*
 * Binds a slider row whose top view is a RelativeLayout, with an image frame, a video image and a
 * title. Both inflate methods end in bind, which finds the three children by id and throws at the
 * first one that is absent. containerSliderRow is the root itself, so it and getRoot return the
 * same view.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class RowSeriesSliderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not found by id; bind stores the root view here.
   */
  @NonNull
  public final RelativeLayout containerSliderRow;

  @NonNull
  public final FrameLayout imageLayout;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView tvTitle;

  private RowSeriesSliderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerSliderRow, @NonNull FrameLayout imageLayout,
      @NonNull ImageView ivVideo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.containerSliderRow = containerSliderRow;
    this.imageLayout = imageLayout;
    this.ivVideo = ivVideo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSeriesSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout parameters and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSeriesSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still shapes the row's layout parameters without being attached, and addView
    // attaches it afterwards, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_series_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSeriesSliderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // id is still unset here; Java accepts this because every break below follows an assignment.
      // A root that is not a RelativeLayout fails here with ClassCastException before any lookup.
      RelativeLayout containerSliderRow = (RelativeLayout) rootView;

      id = R.id.imageLayout;
      FrameLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RowSeriesSliderBinding((RelativeLayout) rootView, containerSliderRow, imageLayout,
          ivVideo, tvTitle);
    }
    // id holds the first missing child's id, which is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
