/*
 * Binds the podcast category screen layout, a LinearLayout root that mixes plain views with three
 * included sections: a bottom ad, a player bar and a dark toolbar, each wrapped in its own
 * binding. inflate builds R.layout.activity_podcast_aur_padhe and hands the root to bind. bind
 * walks seven ids in a fixed order. For an include, it first checks that the view exists, then
 * binds it with that section's binding class before moving on. The binding is built only when all
 * seven succeed; otherwise a NullPointerException names the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class ActivityPodcastAurPadheBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field, playerView and toolbarPodcastAurPadhe are nested bindings that give typed access
   * to the included layouts' views instead of the include root itself.
   */
  @NonNull
  public final FwBottomAdPlusCtnBinding bottomAd;

  /**
   * The lookup result is assigned to a RecyclerView, so the view under fl_podcast_aur_padhe must
   * be one, or the assignment fails with ClassCastException.
   */
  @NonNull
  public final RecyclerView flPodcastAurPadhe;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final PodcastPlayerBootomBinding playerView;

  @NonNull
  public final FwToolbarDarkBinding toolbarPodcastAurPadhe;

  @NonNull
  public final TextView tvPodcastCategoryDescription;

  @NonNull
  public final TextView tvPodcastCategoryTitle;

  private ActivityPodcastAurPadheBinding(@NonNull LinearLayout rootView,
      @NonNull FwBottomAdPlusCtnBinding bottomAd, @NonNull RecyclerView flPodcastAurPadhe,
      @NonNull ImageView ivThumb, @NonNull PodcastPlayerBootomBinding playerView,
      @NonNull FwToolbarDarkBinding toolbarPodcastAurPadhe,
      @NonNull TextView tvPodcastCategoryDescription, @NonNull TextView tvPodcastCategoryTitle) {
    this.rootView = rootView;
    this.bottomAd = bottomAd;
    this.flPodcastAurPadhe = flPodcastAurPadhe;
    this.ivThumb = ivThumb;
    this.playerView = playerView;
    this.toolbarPodcastAurPadhe = toolbarPodcastAurPadhe;
    this.tvPodcastCategoryDescription = tvPodcastCategoryDescription;
    this.tvPodcastCategoryTitle = tvPodcastCategoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPodcastAurPadheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPodcastAurPadheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_podcast_aur_padhe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPodcastAurPadheBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_ad;
      // Looked up as a plain View because it is an include. The null check must come before the
      // nested bind, which would otherwise receive null.
      View bottomAd = ViewBindings.findChildViewById(rootView, id);
      if (bottomAd == null) {
        break missingId;
      }
      FwBottomAdPlusCtnBinding binding_bottomAd = FwBottomAdPlusCtnBinding.bind(bottomAd);

      id = R.id.fl_podcast_aur_padhe;
      RecyclerView flPodcastAurPadhe = ViewBindings.findChildViewById(rootView, id);
      if (flPodcastAurPadhe == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      // The layout must use exactly the id playerView, and ActivityPodcastHomeBinding requires the
      // same id.
      id = R.id.playerView;
      View playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }
      PodcastPlayerBootomBinding binding_playerView = PodcastPlayerBootomBinding.bind(playerView);

      id = R.id.toolbar_podcast_aur_padhe;
      View toolbarPodcastAurPadhe = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPodcastAurPadhe == null) {
        break missingId;
      }
      FwToolbarDarkBinding binding_toolbarPodcastAurPadhe = FwToolbarDarkBinding.bind(toolbarPodcastAurPadhe);

      id = R.id.tv_podcast_category_description;
      TextView tvPodcastCategoryDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPodcastCategoryDescription == null) {
        break missingId;
      }

      id = R.id.tv_podcast_category_title;
      TextView tvPodcastCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPodcastCategoryTitle == null) {
        break missingId;
      }

      // Arguments follow constructor order; the three include positions receive the nested
      // bindings, not the raw views found above.
      return new ActivityPodcastAurPadheBinding((LinearLayout) rootView, binding_bottomAd,
          flPodcastAurPadhe, ivThumb, binding_playerView, binding_toolbarPodcastAurPadhe,
          tvPodcastCategoryDescription, tvPodcastCategoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
