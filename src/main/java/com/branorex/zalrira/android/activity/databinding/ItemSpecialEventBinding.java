/*
 * Binds the item_special_event layout to typed fields: ten children found by id plus llSpecial,
 * which is the LinearLayout root itself. The children include a heading frame, a background image,
 * a video container with a YouTubePlayerView, an overlay, two RecyclerViews and three titles. The
 * inflate overloads build the tree and pass it to bind, which resolves each child by id in a fixed
 * order and builds the binding only if all are present. Otherwise it throws with the resource name
 * of the first missing id. The RecyclerViews and player are returned as found, with no adapter or
 * player setup done here.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class ItemSpecialEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flHeading;

  @NonNull
  public final AppCompatImageView ivBackgroundSpecial;

  @NonNull
  public final ConstraintLayout layouyVideoSpecial;

  /**
   * Refers to the same LinearLayout as rootView; this field is public, while rootView is reachable
   * only through getRoot.
   */
  @NonNull
  public final LinearLayout llSpecial;

  /**
   * Typed as plain View, so callers get only View methods without a cast.
   */
  @NonNull
  public final View overlayView;

  @NonNull
  public final RecyclerView rvLiveComments;

  @NonNull
  public final RecyclerView rvSpecialNews;

  @NonNull
  public final AppCompatTextView tvSpecialBlogTitle;

  @NonNull
  public final AppCompatTextView tvSpecialNewsHeading;

  @NonNull
  public final AppCompatTextView tvSpecialVideoTitle;

  /**
   * Found by id like the other children. The binding does not register it with any lifecycle or
   * start playback.
   */
  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  private ItemSpecialEventBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flHeading,
      @NonNull AppCompatImageView ivBackgroundSpecial,
      @NonNull ConstraintLayout layouyVideoSpecial, @NonNull LinearLayout llSpecial,
      @NonNull View overlayView, @NonNull RecyclerView rvLiveComments,
      @NonNull RecyclerView rvSpecialNews, @NonNull AppCompatTextView tvSpecialBlogTitle,
      @NonNull AppCompatTextView tvSpecialNewsHeading,
      @NonNull AppCompatTextView tvSpecialVideoTitle,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.flHeading = flHeading;
    this.ivBackgroundSpecial = ivBackgroundSpecial;
    this.layouyVideoSpecial = layouyVideoSpecial;
    this.llSpecial = llSpecial;
    this.overlayView = overlayView;
    this.rvLiveComments = rvLiveComments;
    this.rvSpecialNews = rvSpecialNews;
    this.tvSpecialBlogTitle = tvSpecialBlogTitle;
    this.tvSpecialNewsHeading = tvSpecialNewsHeading;
    this.tvSpecialVideoTitle = tvSpecialVideoTitle;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. With attachToParent true, parent must be non-null because addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.item_special_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialEventBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    // With ten lookups, missing children are reported one at a time. The throw names only the
    // first failure in this order, and the next missing one shows up only after that one is
    // restored.
    missingId: {
      id = R.id.fl_heading;
      FrameLayout flHeading = ViewBindings.findChildViewById(rootView, id);
      if (flHeading == null) {
        break missingId;
      }

      id = R.id.iv_background_special;
      AppCompatImageView ivBackgroundSpecial = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundSpecial == null) {
        break missingId;
      }

      id = R.id.layouy_video_special;
      ConstraintLayout layouyVideoSpecial = ViewBindings.findChildViewById(rootView, id);
      if (layouyVideoSpecial == null) {
        break missingId;
      }

      // Taken from the root by cast rather than looked up, so this step cannot trigger the
      // missing-id path. A root that is not a LinearLayout throws ClassCastException here, after
      // the first three children were found.
      LinearLayout llSpecial = (LinearLayout) rootView;

      id = R.id.overlay_view;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.rv_live_comments;
      RecyclerView rvLiveComments = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveComments == null) {
        break missingId;
      }

      id = R.id.rv_special_news;
      RecyclerView rvSpecialNews = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecialNews == null) {
        break missingId;
      }

      id = R.id.tv_special_blog_title;
      AppCompatTextView tvSpecialBlogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialBlogTitle == null) {
        break missingId;
      }

      id = R.id.tv_special_news_heading;
      AppCompatTextView tvSpecialNewsHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialNewsHeading == null) {
        break missingId;
      }

      id = R.id.tv_special_video_title;
      AppCompatTextView tvSpecialVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialVideoTitle == null) {
        break missingId;
      }

      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Neighbours of the same type,
      // such as the two RecyclerViews and the three text views, would still compile if swapped.
      return new ItemSpecialEventBinding((LinearLayout) rootView, flHeading, ivBackgroundSpecial,
          layouyVideoSpecial, llSpecial, overlayView, rvLiveComments, rvSpecialNews,
          tvSpecialBlogTitle, tvSpecialNewsHeading, tvSpecialVideoTitle, youtubePlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
