/*
 * Gives typed references to the cricket_fragment_main layout, whose RelativeLayout root is also
 * exposed as layoutCricketBanner. The inflate overloads build the tree and pass its root to bind.
 * bind looks up ten children in field order, takes the banner directly from the root, and returns
 * an instance only when none is missing. The first missing child stops the search, and its ID name
 * becomes the message of a NullPointerException, so every field of a returned binding is non-null.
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

public final class CricketFragmentMainBinding implements ViewBinding {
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
   * Same object as rootView, since the root is the banner layout itself.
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

  /**
   * Called only from bind, with ten looked-up views plus the root passed twice, once as rootView
   * and once as layoutCricketBanner.
   */
  private CricketFragmentMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerMatch, @NonNull ImageView imageTeam1,
      @NonNull ImageView imageTeam1InningStatus, @NonNull ImageView imageTeam2,
      @NonNull ImageView imageTeam2InningStatus, @NonNull FrameLayout layoutCricketBadge,
      @NonNull RelativeLayout layoutCricketBanner, @NonNull TextView tvCurrentScore,
      @NonNull TextView tvTeam1, @NonNull TextView tvTeam2,
      @NonNull TextView tvVsLabelCricket) {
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
  public static CricketFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CricketFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the parent, if any, only supplies layout params; attaching is
    // done by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cricket_fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CricketFragmentMainBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing view can be reported by name.
    int id;
    // Each lookup records its ID before searching, so a break leaves id at the view that failed.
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

      // Cast from the root rather than looked up, so id is not changed and no null check is
      // needed; a root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout layoutCricketBanner = (RelativeLayout) rootView;

      // The ID is tv_current_Score with a capital S; IDs are case-sensitive, so the layout must
      // declare exactly that spelling.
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

      return new CricketFragmentMainBinding((RelativeLayout) rootView, containerMatch, imageTeam1,
          imageTeam1InningStatus, imageTeam2, imageTeam2InningStatus, layoutCricketBadge,
          layoutCricketBanner, tvCurrentScore, tvTeam1, tvTeam2, tvVsLabelCricket);
    }
    // Example: with image_team2_inning_status missing, the first four lookups succeed and the
    // break leaves id at R.id.image_team2_inning_status. layout_cricket_badge and the later views
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
