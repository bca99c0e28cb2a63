/*
 * Wraps the fragment_shorts layout in a binding holding its RelativeLayout root, three
 * AppCompatImageView controls, a footer LinearLayout, a title text view and a YouTubePlayerView
 * from the androidyoutubeplayer library. Callers inflate through inflate, which hands the new view
 * to bind. Bind resolves the six children one after another and either returns a binding with
 * every field non-null or throws naming the first view that is absent. Instances hold only view
 * references and no other state.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class FragmentShortsBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final AppCompatImageView ivScrollTotop;

  public final AppCompatImageView ivShareShorts;

  public final AppCompatImageView ivShareWhatsapp;

  public final LinearLayout llShortsFooter;

  public final AppCompatTextView tvShortsTitle;

  public final YouTubePlayerView youtubePlayerView;

  private FragmentShortsBinding(RelativeLayout rootView, AppCompatImageView ivScrollTotop,
      AppCompatImageView ivShareShorts, AppCompatImageView ivShareWhatsapp,
      LinearLayout llShortsFooter, AppCompatTextView tvShortsTitle,
      YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.ivScrollTotop = ivScrollTotop;
    this.ivShareShorts = ivShareShorts;
    this.ivShareWhatsapp = ivShareWhatsapp;
    this.llShortsFooter = llShortsFooter;
    this.tvShortsTitle = tvShortsTitle;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout params from the XML root are dropped, which matters if the view is
   * later added to a container by hand.
   */
  public static FragmentShortsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false and then calling addView means bind always receives the
   * layout's own root rather than the parent. attachToParent true needs a non-null parent.
   */
  public static FragmentShortsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shorts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentShortsBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // For example, with the three image views and the footer present but tv_shorts_title absent,
    // id ends at R.id.tv_shorts_title and youtube_player_view is never looked up.
    missingId: {
      id = R.id.iv_scroll_totop;
      AppCompatImageView ivScrollTotop = ViewBindings.findChildViewById(rootView, id);
      if (ivScrollTotop == null) {
        break missingId;
      }

      id = R.id.iv_share_shorts;
      AppCompatImageView ivShareShorts = ViewBindings.findChildViewById(rootView, id);
      if (ivShareShorts == null) {
        break missingId;
      }

      id = R.id.iv_share_whatsapp;
      AppCompatImageView ivShareWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (ivShareWhatsapp == null) {
        break missingId;
      }

      id = R.id.ll_shorts_footer;
      LinearLayout llShortsFooter = ViewBindings.findChildViewById(rootView, id);
      if (llShortsFooter == null) {
        break missingId;
      }

      id = R.id.tv_shorts_title;
      AppCompatTextView tvShortsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShortsTitle == null) {
        break missingId;
      }

      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all six lookups succeed.
      return new FragmentShortsBinding((RelativeLayout) rootView, ivScrollTotop, ivShareShorts,
          ivShareWhatsapp, llShortsFooter, tvShortsTitle, youtubePlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
