/*
 * Wraps the podcast notification screen layout so callers get typed references to its toolbar,
 * scroll area, card, progress bar, category image, description text, two ad containers and an
 * embedded player. The inflate overloads inflate the layout resource and hand the root to bind.
 * bind looks up each required child by ID in a fixed order, then either builds a holder with final
 * fields or throws on the first child that is absent. The embedded player is exposed as its own
 * binding object rather than a raw view, so its inner views are reached through that nested
 * holder.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class PodcastNotificationLayoutBinding implements ViewBinding {
  /**
   * The view that bind received as its argument; bind casts it only after every child lookup has
   * succeeded, so a root of any other type fails with ClassCastException at that point.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView imgCategory;

  /**
   * Holds the nested binding for the player subtree, not the View found under llCustomPlayer; that
   * view is reached through the nested binding's own root.
   */
  @NonNull
  public final CustomNotificationPlayerBinding llCustomPlayer;

  @NonNull
  public final LinearLayout llpodcastPageAdContainer;

  @NonNull
  public final CardView mCardView;

  @NonNull
  public final ProgressBar pbarPodcast;

  @NonNull
  public final LinearLayout podcastPageAdContainer;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtvwSubDescription;

  /**
   * Private, so instances come only from bind, which passes in views it has already found and
   * checked for null.
   */
  private PodcastNotificationLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView imgCategory, @NonNull CustomNotificationPlayerBinding llCustomPlayer,
      @NonNull LinearLayout llpodcastPageAdContainer, @NonNull CardView mCardView,
      @NonNull ProgressBar pbarPodcast, @NonNull LinearLayout podcastPageAdContainer,
      @NonNull RelativeLayout rlMain, @NonNull NestedScrollView scrollView,
      @NonNull Toolbar toolbar, @NonNull TextView txtvwSubDescription) {
    this.rootView = rootView;
    this.imgCategory = imgCategory;
    this.llCustomPlayer = llCustomPlayer;
    this.llpodcastPageAdContainer = llpodcastPageAdContainer;
    this.mCardView = mCardView;
    this.pbarPodcast = pbarPodcast;
    this.podcastPageAdContainer = podcastPageAdContainer;
    this.rlMain = rlMain;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.txtvwSubDescription = txtvwSubDescription;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build the root's layout params
    // from parent without attaching it; attaching is done separately below. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.podcast_notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastNotificationLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.img_category;
      ImageView imgCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgCategory == null) {
        break missingId;
      }

      id = R.id.llCustomPlayer;
      View llCustomPlayer = ViewBindings.findChildViewById(rootView, id);
      if (llCustomPlayer == null) {
        break missingId;
      }
      // The player is bound as soon as its view is found, so a failure inside the nested bind
      // surfaces before the remaining IDs here are checked.
      CustomNotificationPlayerBinding llCustomPlayerBinding = CustomNotificationPlayerBinding.bind(llCustomPlayer);

      id = R.id.llpodcastPage_AdContainer;
      LinearLayout llpodcastPageAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (llpodcastPageAdContainer == null) {
        break missingId;
      }

      id = R.id.m_card_view;
      CardView mCardView = ViewBindings.findChildViewById(rootView, id);
      if (mCardView == null) {
        break missingId;
      }

      id = R.id.pbar_podcast_;
      ProgressBar pbarPodcast = ViewBindings.findChildViewById(rootView, id);
      if (pbarPodcast == null) {
        break missingId;
      }

      id = R.id.podcastPageAdContainer;
      LinearLayout podcastPageAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (podcastPageAdContainer == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtvw_sub_description;
      TextView txtvwSubDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtvwSubDescription == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The argument order must match the
      // constructor's parameter order, because several parameters share a type, such as the two
      // LinearLayout ad containers.
      return new PodcastNotificationLayoutBinding((CoordinatorLayout) rootView, imgCategory,
          llCustomPlayerBinding, llpodcastPageAdContainer, mCardView, pbarPodcast,
          podcastPageAdContainer, rlMain, scrollView, toolbar, txtvwSubDescription);
    }
    // id still holds the ID of the check that broke out. For example, if every view before rl_main
    // exists but rl_main does not, the message ends with rl_main's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
