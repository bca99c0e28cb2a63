/*
 * Wraps the video category row layout in typed fields for its image container, card, image frame,
 * video image, and time and title texts. inflate inflates the layout and passes the root to bind.
 * bind looks up six children by id in turn, throws on the first absent one, and otherwise hands
 * them with the root to the private constructor. The LinearLayout root is returned by getRoot and
 * also held as llVideoSlider.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class RowVideoHomeCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bigImageContainer;

  @NonNull
  public final CardView cvVideoParent;

  @NonNull
  public final FrameLayout imageLayout;

  @NonNull
  public final ImageView ivVideo;

  /**
   * Refers to the root, not a child, so it is the same view getRoot returns.
   */
  @NonNull
  public final LinearLayout llVideoSlider;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  private RowVideoHomeCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bigImageContainer, @NonNull CardView cvVideoParent,
      @NonNull FrameLayout imageLayout, @NonNull ImageView ivVideo,
      @NonNull LinearLayout llVideoSlider, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.bigImageContainer = bigImageContainer;
    this.cvVideoParent = cvVideoParent;
    this.imageLayout = imageLayout;
    this.ivVideo = ivVideo;
    this.llVideoSlider = llVideoSlider;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVideoHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVideoHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_video_home_category, parent, false);
    // Inflation never attaches, so bind always gets the row root; when attachToParent is true the
    // parent must be non-null for this addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVideoHomeCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out with id at that view's id; if iv_video were
    // missing, the three lookups before it succeed and the message names iv_video.
    missingId: {
      id = R.id.bigImage_container;
      LinearLayout bigImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (bigImageContainer == null) {
        break missingId;
      }

      id = R.id.cv_video_parent;
      CardView cvVideoParent = ViewBindings.findChildViewById(rootView, id);
      if (cvVideoParent == null) {
        break missingId;
      }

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

      // Placed between the lookups but not one of them: this cast fails with ClassCastException
      // only after the first four children were found.
      LinearLayout llVideoSlider = (LinearLayout) rootView;

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RowVideoHomeCategoryBinding((LinearLayout) rootView, bigImageContainer,
          cvVideoParent, imageLayout, ivVideo, llVideoSlider, tvTime, tvTitle);
    }
    // The message carries the full resource name of the absent id, as given by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
