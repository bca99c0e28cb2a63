/*
 * Inflates or wraps the row_podcast_featured_item layout, a ConstraintLayout root with two
 * ImageViews, a LinearLayout, a TextView and a plain View. bind takes the root by cast first, then
 * finds iv_sound_icon, linearLayout, tv_podcast_headline, tv_podcast_thumb and view in that order.
 * It builds the binding only when all five are present; otherwise it throws NullPointerException
 * with the first missing id's name.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class RowPodcastFeaturedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same ConstraintLayout as rootView, exposed as a public field alongside getRoot.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivSoundIcon;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvPodcastHeadline;

  @NonNull
  public final ImageView tvPodcastThumb;

  /**
   * Typed as plain View, so whatever widget sits under the id view in the layout binds, with no
   * type check beyond View.
   */
  @NonNull
  public final View view;

  private RowPodcastFeaturedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ImageView ivSoundIcon,
      @NonNull LinearLayout linearLayout, @NonNull TextView tvPodcastHeadline,
      @NonNull ImageView tvPodcastThumb, @NonNull View view) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivSoundIcon = ivSoundIcon;
    this.linearLayout = linearLayout;
    this.tvPodcastHeadline = tvPodcastHeadline;
    this.tvPodcastThumb = tvPodcastThumb;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPodcastFeaturedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPodcastFeaturedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_podcast_featured_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPodcastFeaturedItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, because findChildViewById never returns the root; a
      // non-ConstraintLayout root fails here with ClassCastException.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.iv_sound_icon;
      ImageView ivSoundIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSoundIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tv_podcast_headline;
      TextView tvPodcastHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvPodcastHeadline == null) {
        break missingId;
      }

      id = R.id.tv_podcast_thumb;
      // The result is cast to ImageView on assignment, so a view of another type under
      // tv_podcast_thumb throws ClassCastException rather than taking the missing-id path.
      ImageView tvPodcastThumb = ViewBindings.findChildViewById(rootView, id);
      if (tvPodcastThumb == null) {
        break missingId;
      }

      id = R.id.view;
      // Looked up last, so its absence is reported only when the four earlier children are
      // present.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new RowPodcastFeaturedItemBinding((ConstraintLayout) rootView, clMain, ivSoundIcon,
          linearLayout, tvPodcastHeadline, tvPodcastThumb, view);
    }
    // getResourceName resolves the int id to its package:type/name form, so the message shows the
    // layout name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
