/*
 * Collects the views of the activity_candidate_details layout into one object, with a typed final
 * field for each view id, so callers reach each view without doing their own lookups. A caller
 * either inflates the layout through one of the two inflate methods, both of which end in bind, or
 * passes an already inflated root straight to bind. bind looks up each id in a fixed order beneath
 * the root. It stops at the first id it cannot find and throws a NullPointerException that names
 * it; otherwise it hands every view to the private constructor. The root must be a
 * CoordinatorLayout, and the playerView include is exposed as its own nested binding rather than
 * as a View.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewHeadingNews;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, because the constructor is private. Each field is set once there
 * and is final, so a binding stays tied to the one view tree it was built from.
 */
public final class ActivityCandidateDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its concrete CoordinatorLayout
   * type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatButton btnBackHeader;

  @NonNull
  public final ConstraintLayout candiateMsg;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout detailBottomPageAdContainer;

  @NonNull
  public final LinearLayout detailPageAdContainer;

  @NonNull
  public final FrameLayout flCamdidateProfile;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivPocastIcon;

  @NonNull
  public final ImageView ivShareLeaderPodcast;

  @NonNull
  public final CircleImageView leaderPartyImage;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final ConstraintLayout listRecyclerViewLayout;

  @NonNull
  public final MontTextViewHeadingNews news;

  @NonNull
  public final RecyclerView newsRecyclerView;

  @NonNull
  public final MontTextView partyEstablishDate;

  @NonNull
  public final CircleImageView partyImage;

  @NonNull
  public final TextView partyName;

  @NonNull
  public final Spinner partySpinner;

  @NonNull
  public final RelativeLayout partyType;

  @NonNull
  public final ProgressBar pbarWebstoryHome;

  /**
   * Holds the binding of the included player layout, not the View found under R.id.playerView; the
   * views inside that include are reached through this binding's own fields.
   */
  @NonNull
  public final PodcastPlayerBootomBinding playerView;

  @NonNull
  public final RelativeLayout rlPodcastLeader;

  @NonNull
  public final RelativeLayout rldetailPageAdContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSuneyPodcast;

  @NonNull
  public final TextView tvSuneyPodcastTitle;

  /**
   * Receives views that bind has already found, in the same order as the fields, and stores them
   * without any lookup or check of its own.
   */
  private ActivityCandidateDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AppCompatButton btnBackHeader,
      @NonNull ConstraintLayout candiateMsg, @NonNull CardView cardView,
      @NonNull LinearLayout detailBottomPageAdContainer,
      @NonNull LinearLayout detailPageAdContainer, @NonNull FrameLayout flCamdidateProfile,
      @NonNull ImageView img, @NonNull ImageView ivPocastIcon, @NonNull ImageView ivShareLeaderPodcast,
      @NonNull CircleImageView leaderPartyImage, @NonNull RecyclerView listRecyclerView,
      @NonNull ConstraintLayout listRecyclerViewLayout, @NonNull MontTextViewHeadingNews news,
      @NonNull RecyclerView newsRecyclerView, @NonNull MontTextView partyEstablishDate,
      @NonNull CircleImageView partyImage, @NonNull TextView partyName, @NonNull Spinner partySpinner,
      @NonNull RelativeLayout partyType, @NonNull ProgressBar pbarWebstoryHome,
      @NonNull PodcastPlayerBootomBinding playerView, @NonNull RelativeLayout rlPodcastLeader,
      @NonNull RelativeLayout rldetailPageAdContainer, @NonNull Toolbar toolbar,
      @NonNull TextView tvSuneyPodcast, @NonNull TextView tvSuneyPodcastTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnBackHeader = btnBackHeader;
    this.candiateMsg = candiateMsg;
    this.cardView = cardView;
    this.detailBottomPageAdContainer = detailBottomPageAdContainer;
    this.detailPageAdContainer = detailPageAdContainer;
    this.flCamdidateProfile = flCamdidateProfile;
    this.img = img;
    this.ivPocastIcon = ivPocastIcon;
    this.ivShareLeaderPodcast = ivShareLeaderPodcast;
    this.leaderPartyImage = leaderPartyImage;
    this.listRecyclerView = listRecyclerView;
    this.listRecyclerViewLayout = listRecyclerViewLayout;
    this.news = news;
    this.newsRecyclerView = newsRecyclerView;
    this.partyEstablishDate = partyEstablishDate;
    this.partyImage = partyImage;
    this.partyName = partyName;
    this.partySpinner = partySpinner;
    this.partyType = partyType;
    this.pbarWebstoryHome = pbarWebstoryHome;
    this.playerView = playerView;
    this.rlPodcastLeader = rlPodcastLeader;
    this.rldetailPageAdContainer = rldetailPageAdContainer;
    this.toolbar = toolbar;
    this.tvSuneyPodcast = tvSuneyPodcast;
    this.tvSuneyPodcastTitle = tvSuneyPodcastTitle;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, so callers can use the root as that
   * type without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is returned
   * detached.
   */
  @NonNull
  public static ActivityCandidateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCandidateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root itself, while a non-null parent
    // still supplies its layout params. Attaching is done by the explicit addView below, which
    // runs before bind, so a missing id throws with the root already added to parent.
    View root = inflater.inflate(R.layout.activity_candidate_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout, not only one that came from inflate. Each id is
   * searched for beneath rootView, and the first one that is absent ends the search.
   */
  @NonNull
  public static ActivityCandidateDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block lets every failed lookup jump straight to the error path that follows it;
    // the return at the end of the block is the only exit that yields a binding.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      // If this view is null, id still equals R.id.appbar, so the code after the block reports
      // appbar.
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_back_header;
      AppCompatButton btnBackHeader = ViewBindings.findChildViewById(rootView, id);
      // Example: if appbar was found but btn_back_header was not, id now holds
      // R.id.btn_back_header, so the message names btn_back_header and no later id is checked.
      if (btnBackHeader == null) {
        break missingId;
      }

      id = R.id.candiateMsg;
      ConstraintLayout candiateMsg = ViewBindings.findChildViewById(rootView, id);
      if (candiateMsg == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.detailBottomPageAdContainer;
      LinearLayout detailBottomPageAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailBottomPageAdContainer == null) {
        break missingId;
      }

      id = R.id.detailPageAdContainer;
      LinearLayout detailPageAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailPageAdContainer == null) {
        break missingId;
      }

      id = R.id.flCamdidateProfile;
      FrameLayout flCamdidateProfile = ViewBindings.findChildViewById(rootView, id);
      if (flCamdidateProfile == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ivPocastIcon;
      ImageView ivPocastIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPocastIcon == null) {
        break missingId;
      }

      id = R.id.ivShareLeaderPodcast;
      ImageView ivShareLeaderPodcast = ViewBindings.findChildViewById(rootView, id);
      if (ivShareLeaderPodcast == null) {
        break missingId;
      }

      id = R.id.leaderPartyImage;
      CircleImageView leaderPartyImage = ViewBindings.findChildViewById(rootView, id);
      if (leaderPartyImage == null) {
        break missingId;
      }

      id = R.id.listRecyclerView;
      RecyclerView listRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerView == null) {
        break missingId;
      }

      id = R.id.listRecyclerViewLayout;
      ConstraintLayout listRecyclerViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerViewLayout == null) {
        break missingId;
      }

      id = R.id.news;
      MontTextViewHeadingNews news = ViewBindings.findChildViewById(rootView, id);
      if (news == null) {
        break missingId;
      }

      id = R.id.newsRecyclerView;
      RecyclerView newsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (newsRecyclerView == null) {
        break missingId;
      }

      id = R.id.partyEstablishDate;
      MontTextView partyEstablishDate = ViewBindings.findChildViewById(rootView, id);
      if (partyEstablishDate == null) {
        break missingId;
      }

      id = R.id.partyImage;
      CircleImageView partyImage = ViewBindings.findChildViewById(rootView, id);
      if (partyImage == null) {
        break missingId;
      }

      id = R.id.partyName;
      TextView partyName = ViewBindings.findChildViewById(rootView, id);
      if (partyName == null) {
        break missingId;
      }

      id = R.id.partySpinner;
      Spinner partySpinner = ViewBindings.findChildViewById(rootView, id);
      if (partySpinner == null) {
        break missingId;
      }

      id = R.id.partyType;
      RelativeLayout partyType = ViewBindings.findChildViewById(rootView, id);
      if (partyType == null) {
        break missingId;
      }

      id = R.id.pbar_webstory_home;
      ProgressBar pbarWebstoryHome = ViewBindings.findChildViewById(rootView, id);
      if (pbarWebstoryHome == null) {
        break missingId;
      }

      id = R.id.playerView;
      // Fetched as a plain View because it is wrapped in its own binding class on the next step
      // rather than used as a view type.
      View playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }
      // The nested binding is built as soon as the include is found, before the remaining ids are
      // looked up.
      PodcastPlayerBootomBinding binding_playerView = PodcastPlayerBootomBinding.bind(playerView);

      id = R.id.rlPodcastLeader;
      RelativeLayout rlPodcastLeader = ViewBindings.findChildViewById(rootView, id);
      if (rlPodcastLeader == null) {
        break missingId;
      }

      id = R.id.rldetailPageAdContainer;
      RelativeLayout rldetailPageAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (rldetailPageAdContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvSuneyPodcast;
      TextView tvSuneyPodcast = ViewBindings.findChildViewById(rootView, id);
      if (tvSuneyPodcast == null) {
        break missingId;
      }

      id = R.id.tvSuneyPodcastTitle;
      TextView tvSuneyPodcastTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuneyPodcastTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; a root of any other type
      // throws ClassCastException here, even after every id was found.
      return new ActivityCandidateDetailsBinding((CoordinatorLayout) rootView, appbar,
          btnBackHeader, candiateMsg, cardView, detailBottomPageAdContainer, detailPageAdContainer,
          flCamdidateProfile, img, ivPocastIcon, ivShareLeaderPodcast, leaderPartyImage,
          listRecyclerView, listRecyclerViewLayout, news, newsRecyclerView, partyEstablishDate,
          partyImage, partyName, partySpinner, partyType, pbarWebstoryHome, binding_playerView,
          rlPodcastLeader, rldetailPageAdContainer, toolbar, tvSuneyPodcast, tvSuneyPodcastTitle);
    }
    // id still holds the last id tried, which is the one that was missing; getResourceName turns
    // it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception rather than a null return, so callers never
    // receive a binding with an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
