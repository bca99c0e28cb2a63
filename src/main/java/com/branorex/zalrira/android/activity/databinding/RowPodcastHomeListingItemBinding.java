/*
 * Wraps the podcast list row layout in typed fields for its thumbnail, share container, and title
 * and length texts. Either inflate overload inflates the layout and passes the root to bind. bind
 * looks up each required child by id, then either throws on the first missing one or hands every
 * view to the private constructor. The root must be a LinearLayout and is returned by getRoot as
 * well as held in llMain.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class RowPodcastHomeListingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivPodcastThumb;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final AppCompatTextView tvPodcastLength;

  @NonNull
  public final AppCompatTextView tvPodcastTitle;

  private RowPodcastHomeListingItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivPodcastThumb, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llShare, @NonNull AppCompatTextView tvPodcastLength,
      @NonNull AppCompatTextView tvPodcastTitle) {
    this.rootView = rootView;
    this.ivPodcastThumb = ivPodcastThumb;
    this.llMain = llMain;
    this.llShare = llShare;
    this.tvPodcastLength = tvPodcastLength;
    this.tvPodcastTitle = tvPodcastTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPodcastHomeListingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPodcastHomeListingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here; attaching is done by hand below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_podcast_home_listing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPodcastHomeListingItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view's id, e.g.
    // R.id.ll_share, which the code after the block then names in the exception.
    missingId: {
      id = R.id.iv_podcast_thumb;
      AppCompatImageView ivPodcastThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivPodcastThumb == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException rather than the
      // missing-view error.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tv_podcast_length;
      AppCompatTextView tvPodcastLength = ViewBindings.findChildViewById(rootView, id);
      if (tvPodcastLength == null) {
        break missingId;
      }

      id = R.id.tv_podcast_title;
      AppCompatTextView tvPodcastTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPodcastTitle == null) {
        break missingId;
      }

      return new RowPodcastHomeListingItemBinding((LinearLayout) rootView, ivPodcastThumb, llMain,
          llShare, tvPodcastLength, tvPodcastTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
