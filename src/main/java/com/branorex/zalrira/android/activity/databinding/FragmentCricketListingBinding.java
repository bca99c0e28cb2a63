/*
 * Holds the views of one inflated fragment_cricket_listing layout: two team images with their
 * inning-status images, two team names, a vs label, a score text, a badge FrameLayout and a
 * container. inflate creates the tree and passes it to bind. bind resolves each child by id in a
 * fixed order into final public fields and stops at the first absent one with a
 * NullPointerException naming it. The RelativeLayout root is exposed both by getRoot and as
 * layoutCricketBanner.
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

public final class FragmentCricketListingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerMatch;

  @NonNull
  public final ImageView imageTeam1;

  @NonNull
  public final ImageView imageTeam1InningStatus;

  @NonNull
  public final ImageView imageTeam2;

  @NonNull
  public final ImageView imageTeam2InningStatus;

  @NonNull
  public final FrameLayout layoutCricketBadge;

  /**
   * The same object as rootView, because bind assigns it from the root rather than searching for
   * it.
   */
  @NonNull
  public final RelativeLayout layoutCricketBanner;

  @NonNull
  public final TextView tvCurrentScore;

  @NonNull
  public final TextView tvTeam1;

  @NonNull
  public final TextView tvTeam2;

  @NonNull
  public final TextView tvVsLabelCricket;

  private FragmentCricketListingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerMatch, @NonNull ImageView imageTeam1,
      @NonNull ImageView imageTeam1InningStatus, @NonNull ImageView imageTeam2,
      @NonNull ImageView imageTeam2InningStatus, @NonNull FrameLayout layoutCricketBadge,
      @NonNull RelativeLayout layoutCricketBanner, @NonNull TextView tvCurrentScore,
      @NonNull TextView tvTeam1, @NonNull TextView tvTeam2, @NonNull TextView tvVsLabelCricket) {
    this.rootView = rootView;
    this.containerMatch = containerMatch;
    this.imageTeam1 = imageTeam1;
    this.imageTeam1InningStatus = imageTeam1InningStatus;
    this.imageTeam2 = imageTeam2;
    this.imageTeam2InningStatus = imageTeam2InningStatus;
    this.layoutCricketBadge = layoutCricketBadge;
    this.layoutCricketBanner = layoutCricketBanner;
    this.tvCurrentScore = tvCurrentScore;
    this.tvTeam1 = tvTeam1;
    this.tvTeam2 = tvTeam2;
    this.tvVsLabelCricket = tvVsLabelCricket;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCricketListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's XML layout_ attributes unresolved, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCricketListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so that inflate always returns the root itself. The attachToParent
    // flag is then applied through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cricket_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCricketListingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before searching, so a null result leaves id on the view that
    // failed. With eleven ordered lookups, a layout lacking both team images reports only
    // image_team1.
    missingId: {
      id = R.id.container_match;
      RelativeLayout containerMatch = ViewBindings.findChildViewById(rootView, id);
      if (containerMatch == null) {
        break missingId;
      }

      id = R.id.image_team1;
      ImageView imageTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (imageTeam1 == null) {
        break missingId;
      }

      id = R.id.image_team1_inning_status;
      ImageView imageTeam1InningStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageTeam1InningStatus == null) {
        break missingId;
      }

      id = R.id.image_team2;
      ImageView imageTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (imageTeam2 == null) {
        break missingId;
      }

      id = R.id.image_team2_inning_status;
      ImageView imageTeam2InningStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageTeam2InningStatus == null) {
        break missingId;
      }

      id = R.id.layout_cricket_badge;
      FrameLayout layoutCricketBadge = ViewBindings.findChildViewById(rootView, id);
      if (layoutCricketBadge == null) {
        break missingId;
      }

      // Taken from the root with a cast instead of a lookup. This is where a root that is not a
      // RelativeLayout fails, with ClassCastException.
      RelativeLayout layoutCricketBanner = (RelativeLayout) rootView;

      id = R.id.tv_current_Score;
      TextView tvCurrentScore = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentScore == null) {
        break missingId;
      }

      id = R.id.tv_team1;
      TextView tvTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam1 == null) {
        break missingId;
      }

      id = R.id.tv_team2;
      TextView tvTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam2 == null) {
        break missingId;
      }

      id = R.id.tv_vs_label_cricket;
      TextView tvVsLabelCricket = ViewBindings.findChildViewById(rootView, id);
      if (tvVsLabelCricket == null) {
        break missingId;
      }

      // Reached only when all ten looked-up children were found. The constructor receives rootView
      // twice, once as the root and once as layoutCricketBanner.
      return new FragmentCricketListingBinding((RelativeLayout) rootView, containerMatch,
          imageTeam1, imageTeam1InningStatus, imageTeam2, imageTeam2InningStatus, layoutCricketBadge,
          layoutCricketBanner, tvCurrentScore, tvTeam1, tvTeam2, tvVsLabelCricket);
    }
    // The numeric id left by the failed step becomes its package:id/name form. For example, a
    // missing score text gives a message ending in id/tv_current_Score.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
