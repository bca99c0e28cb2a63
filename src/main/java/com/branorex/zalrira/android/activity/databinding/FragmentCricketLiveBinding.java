/*
 * Binds the fragment_cricket_live layout to typed, final references, so callers can reach its
 * views without looking them up themselves. Callers either inflate the layout through one of the
 * two inflate methods, which pass the new root to bind, or hand an existing root straight to bind.
 * bind searches the root's descendants for each required id in a fixed order and wraps the
 * included progress view in its own ProgressItemBinding. It builds an instance through the private
 * constructor only when every lookup succeeds. Any absent view stops the walk with an exception
 * naming that id, so a returned binding never holds a null field.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

/**
 * Instances are immutable holders: every field is final and assigned once by the private
 * constructor. Only bind calls that constructor, so bind and the two inflate overloads are the
 * only ways to get an instance.
 */
public final class FragmentCricketLiveBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object as scrollContainer, because
   * bind fills both from one cast of the root it was given.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout batsmanContainer;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView btnDetail;

  @NonNull
  public final RelativeLayout containerListingAds;

  @NonNull
  public final CardView cricketCard;

  @NonNull
  public final ImageView imgTeam1;

  @NonNull
  public final ImageView imgTeam2;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llVideoCricketLive;

  @NonNull
  public final TextView noInternetLabel;

  /**
   * Typed as plain View, so the layout may put any view class under this id. Callers need their
   * own cast to use subclass behaviour.
   */
  @NonNull
  public final View onthecreaseview;

  @NonNull
  public final RecyclerView rvCricketNewsList;

  @NonNull
  public final RecyclerView rvVideoNewsList;

  /**
   * Not found by id. bind fills it with the root view itself, so this field and getRoot() return
   * the same NestedScrollView.
   */
  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final LinearLayout tableLayout;

  @NonNull
  public final RelativeLayout textContainer;

  /**
   * Holds the nested binding of the included progress layout rather than a view. Callers reach the
   * progress views through this binding's own fields.
   */
  @NonNull
  public final ProgressItemBinding topProgressHome;

  @NonNull
  public final RelativeLayout tossContainer;

  @NonNull
  public final TextView tvBatsman1;

  @NonNull
  public final TextView tvBatsman2;

  @NonNull
  public final TextView tvBowler;

  @NonNull
  public final TextView tvBowler2;

  @NonNull
  public final TextView tvBowlerScore;

  @NonNull
  public final TextView tvBowlerScore2;

  @NonNull
  public final TextView tvCommentary;

  @NonNull
  public final TextView tvFollowMatch;

  @NonNull
  public final TextView tvInning;

  @NonNull
  public final TextView tvInning1score;

  @NonNull
  public final TextView tvInning2score;

  @NonNull
  public final TextView tvMatchResult;

  @NonNull
  public final TextView tvMatchStatus;

  @NonNull
  public final TextView tvMom;

  @NonNull
  public final TextView tvOnthecrease;

  @NonNull
  public final TextView tvOver;

  @NonNull
  public final TextView tvRunrate;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSeriesName;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTeam1;

  @NonNull
  public final TextView tvTeam2;

  @NonNull
  public final TextView tvTossStatus;

  @NonNull
  public final TextView tvVideoCatName;

  @NonNull
  public final TextView tvVideoReadMore;

  /**
   * Assignment only, with no checks; bind guarantees that every argument is non-null. Most
   * parameters share the type TextView, so this order must match the positional call in bind
   * exactly. Swapping two would still compile but would wire the wrong views to the fields.
   */
  private FragmentCricketLiveBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout batsmanContainer, @NonNull LinearLayout bottomLayout,
      @NonNull TextView btnDetail, @NonNull RelativeLayout containerListingAds,
      @NonNull CardView cricketCard, @NonNull ImageView imgTeam1, @NonNull ImageView imgTeam2,
      @NonNull LinearLayout layoutContainer, @NonNull LinearLayout layoutView,
      @NonNull LinearLayout llTop, @NonNull LinearLayout llVideoCricketLive,
      @NonNull TextView noInternetLabel, @NonNull View onthecreaseview,
      @NonNull RecyclerView rvCricketNewsList, @NonNull RecyclerView rvVideoNewsList,
      @NonNull NestedScrollView scrollContainer, @NonNull LinearLayout tableLayout,
      @NonNull RelativeLayout textContainer, @NonNull ProgressItemBinding topProgressHome,
      @NonNull RelativeLayout tossContainer, @NonNull TextView tvBatsman1,
      @NonNull TextView tvBatsman2, @NonNull TextView tvBowler, @NonNull TextView tvBowler2,
      @NonNull TextView tvBowlerScore, @NonNull TextView tvBowlerScore2,
      @NonNull TextView tvCommentary, @NonNull TextView tvFollowMatch, @NonNull TextView tvInning,
      @NonNull TextView tvInning1score, @NonNull TextView tvInning2score,
      @NonNull TextView tvMatchResult, @NonNull TextView tvMatchStatus, @NonNull TextView tvMom,
      @NonNull TextView tvOnthecrease, @NonNull TextView tvOver, @NonNull TextView tvRunrate,
      @NonNull TextView tvScore, @NonNull TextView tvSeriesName, @NonNull TextView tvTarget,
      @NonNull TextView tvTeam1, @NonNull TextView tvTeam2, @NonNull TextView tvTossStatus,
      @NonNull TextView tvVideoCatName, @NonNull TextView tvVideoReadMore) {
    this.rootView = rootView;
    this.batsmanContainer = batsmanContainer;
    this.bottomLayout = bottomLayout;
    this.btnDetail = btnDetail;
    this.containerListingAds = containerListingAds;
    this.cricketCard = cricketCard;
    this.imgTeam1 = imgTeam1;
    this.imgTeam2 = imgTeam2;
    this.layoutContainer = layoutContainer;
    this.layoutView = layoutView;
    this.llTop = llTop;
    this.llVideoCricketLive = llVideoCricketLive;
    this.noInternetLabel = noInternetLabel;
    this.onthecreaseview = onthecreaseview;
    this.rvCricketNewsList = rvCricketNewsList;
    this.rvVideoNewsList = rvVideoNewsList;
    this.scrollContainer = scrollContainer;
    this.tableLayout = tableLayout;
    this.textContainer = textContainer;
    this.topProgressHome = topProgressHome;
    this.tossContainer = tossContainer;
    this.tvBatsman1 = tvBatsman1;
    this.tvBatsman2 = tvBatsman2;
    this.tvBowler = tvBowler;
    this.tvBowler2 = tvBowler2;
    this.tvBowlerScore = tvBowlerScore;
    this.tvBowlerScore2 = tvBowlerScore2;
    this.tvCommentary = tvCommentary;
    this.tvFollowMatch = tvFollowMatch;
    this.tvInning = tvInning;
    this.tvInning1score = tvInning1score;
    this.tvInning2score = tvInning2score;
    this.tvMatchResult = tvMatchResult;
    this.tvMatchStatus = tvMatchStatus;
    this.tvMom = tvMom;
    this.tvOnthecrease = tvOnthecrease;
    this.tvOver = tvOver;
    this.tvRunrate = tvRunrate;
    this.tvScore = tvScore;
    this.tvSeriesName = tvSeriesName;
    this.tvTarget = tvTarget;
    this.tvTeam1 = tvTeam1;
    this.tvTeam2 = tvTeam2;
    this.tvTossStatus = tvTossStatus;
    this.tvVideoCatName = tvVideoCatName;
    this.tvVideoReadMore = tvVideoReadMore;
  }

  /**
   * Returns the view that bind received. On the inflate path this is the freshly inflated layout
   * root, not the parent it may have been added to.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach. Under LayoutInflater's rules, the root's layout_
   * attributes are then not resolved against any parent, and the caller must attach the returned
   * root itself.
   */
  @NonNull
  public static FragmentCricketLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCricketLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach. The parent
    // still supplies layout params, and inflate returns the layout root itself rather than the
    // parent, which bind needs as its starting view.
    View root = inflater.inflate(R.layout.fragment_cricket_live, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added to the parent. If a required view is absent, the
    // exception is thrown with the root already attached.
    return bind(root);
  }

  /**
   * rootView must be the layout's NestedScrollView root, since it is cast to that type below.
   * Every listed id must exist among its descendants with a compatible class, or the method throws
   * instead of returning.
   */
  @NonNull
  public static FragmentCricketLiveBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // The labelled block splits success from failure. The only normal exit from the block is the
    // return at its end, so reaching the code after the block means a break fired. At that point,
    // id still holds the id whose lookup came back null.
    missingId: {
      id = R.id.batsman_container;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // id. The result is cast to the declared type on assignment. A view of an unrelated class
      // under the id therefore throws ClassCastException here rather than being reported as
      // missing.
      LinearLayout batsmanContainer = ViewBindings.findChildViewById(rootView, id);
      if (batsmanContainer == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_detail;
      TextView btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.container_listing_ads;
      RelativeLayout containerListingAds = ViewBindings.findChildViewById(rootView, id);
      if (containerListingAds == null) {
        break missingId;
      }

      id = R.id.cricketCard;
      CardView cricketCard = ViewBindings.findChildViewById(rootView, id);
      if (cricketCard == null) {
        break missingId;
      }

      id = R.id.img_team1;
      ImageView imgTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (imgTeam1 == null) {
        break missingId;
      }

      id = R.id.img_team2;
      ImageView imgTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (imgTeam2 == null) {
        break missingId;
      }

      id = R.id.layout_container;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layout_view;
      LinearLayout layoutView = ViewBindings.findChildViewById(rootView, id);
      if (layoutView == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_video_cricket_live;
      LinearLayout llVideoCricketLive = ViewBindings.findChildViewById(rootView, id);
      if (llVideoCricketLive == null) {
        break missingId;
      }

      id = R.id.no_internet_label;
      TextView noInternetLabel = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLabel == null) {
        break missingId;
      }

      id = R.id.onthecreaseview;
      View onthecreaseview = ViewBindings.findChildViewById(rootView, id);
      if (onthecreaseview == null) {
        break missingId;
      }

      // The ids keep the layout's own spelling, some camelCase and some snake_case, while the Java
      // fields are all camelCase. Searching the layout by field name will not find every id.
      id = R.id.rvCricketNewsList;
      RecyclerView rvCricketNewsList = ViewBindings.findChildViewById(rootView, id);
      if (rvCricketNewsList == null) {
        break missingId;
      }

      id = R.id.rvVideoNewsList;
      RecyclerView rvVideoNewsList = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoNewsList == null) {
        break missingId;
      }

      // A cast of the root, not a lookup, so id is left unchanged. If the root is not a
      // NestedScrollView, this throws ClassCastException, but only after the fifteen earlier
      // lookups have passed.
      NestedScrollView scrollContainer = (NestedScrollView) rootView;

      id = R.id.table_layout;
      LinearLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.text_container;
      RelativeLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.top_progress_home;
      // Looked up as a plain View because only its wrapping binding is kept.
      View topProgressHome = ViewBindings.findChildViewById(rootView, id);
      if (topProgressHome == null) {
        break missingId;
      }
      // Binds the included layout's own children. Whatever ProgressItemBinding.bind throws is not
      // caught here, so it leaves this method unchanged instead of going through the missingId
      // path.
      ProgressItemBinding binding_topProgressHome = ProgressItemBinding.bind(topProgressHome);

      id = R.id.toss_container;
      RelativeLayout tossContainer = ViewBindings.findChildViewById(rootView, id);
      if (tossContainer == null) {
        break missingId;
      }

      // The batsman and bowler views follow in pairs, numbered with suffixes. Each pair is checked
      // in order, so a layout lacking both tv_batsman1 and tv_batsman2 reports only tv_batsman1.
      id = R.id.tv_batsman1;
      TextView tvBatsman1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBatsman1 == null) {
        break missingId;
      }

      id = R.id.tv_batsman2;
      TextView tvBatsman2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBatsman2 == null) {
        break missingId;
      }

      id = R.id.tv_bowler;
      TextView tvBowler = ViewBindings.findChildViewById(rootView, id);
      if (tvBowler == null) {
        break missingId;
      }

      id = R.id.tv_bowler2;
      TextView tvBowler2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBowler2 == null) {
        break missingId;
      }

      id = R.id.tv_bowler_score;
      TextView tvBowlerScore = ViewBindings.findChildViewById(rootView, id);
      if (tvBowlerScore == null) {
        break missingId;
      }

      id = R.id.tv_bowler_score2;
      TextView tvBowlerScore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBowlerScore2 == null) {
        break missingId;
      }

      id = R.id.tvCommentary;
      TextView tvCommentary = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentary == null) {
        break missingId;
      }

      id = R.id.tvFollowMatch;
      TextView tvFollowMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowMatch == null) {
        break missingId;
      }

      id = R.id.tv_inning;
      TextView tvInning = ViewBindings.findChildViewById(rootView, id);
      if (tvInning == null) {
        break missingId;
      }

      id = R.id.tv_inning1score;
      TextView tvInning1score = ViewBindings.findChildViewById(rootView, id);
      if (tvInning1score == null) {
        break missingId;
      }

      id = R.id.tv_inning2score;
      TextView tvInning2score = ViewBindings.findChildViewById(rootView, id);
      if (tvInning2score == null) {
        break missingId;
      }

      id = R.id.tv_match_result;
      TextView tvMatchResult = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchResult == null) {
        break missingId;
      }

      id = R.id.tv_match_status;
      TextView tvMatchStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchStatus == null) {
        break missingId;
      }

      id = R.id.tv_mom;
      TextView tvMom = ViewBindings.findChildViewById(rootView, id);
      if (tvMom == null) {
        break missingId;
      }

      id = R.id.tvOnthecrease;
      TextView tvOnthecrease = ViewBindings.findChildViewById(rootView, id);
      if (tvOnthecrease == null) {
        break missingId;
      }

      id = R.id.tv_over;
      TextView tvOver = ViewBindings.findChildViewById(rootView, id);
      if (tvOver == null) {
        break missingId;
      }

      id = R.id.tv_runrate;
      TextView tvRunrate = ViewBindings.findChildViewById(rootView, id);
      if (tvRunrate == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvSeriesName;
      TextView tvSeriesName = ViewBindings.findChildViewById(rootView, id);
      if (tvSeriesName == null) {
        break missingId;
      }

      id = R.id.tv_target;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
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

      id = R.id.tv_toss_status;
      TextView tvTossStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTossStatus == null) {
        break missingId;
      }

      id = R.id.tvVideoCatName;
      TextView tvVideoCatName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCatName == null) {
        break missingId;
      }

      // Last lookup. Reaching the next line means all required views were found and the included
      // binding was built.
      id = R.id.tvVideoReadMore;
      TextView tvVideoReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoReadMore == null) {
        break missingId;
      }

      // Arguments are positional and must line up with the constructor's parameter list. rootView
      // is cast again here, which cannot fail once the earlier cast for scrollContainer has
      // succeeded.
      return new FragmentCricketLiveBinding((NestedScrollView) rootView, batsmanContainer,
          bottomLayout, btnDetail, containerListingAds, cricketCard, imgTeam1, imgTeam2,
          layoutContainer, layoutView, llTop, llVideoCricketLive, noInternetLabel, onthecreaseview,
          rvCricketNewsList, rvVideoNewsList, scrollContainer, tableLayout, textContainer,
          binding_topProgressHome, tossContainer, tvBatsman1, tvBatsman2, tvBowler, tvBowler2,
          tvBowlerScore, tvBowlerScore2, tvCommentary, tvFollowMatch, tvInning, tvInning1score,
          tvInning2score, tvMatchResult, tvMatchStatus, tvMom, tvOnthecrease, tvOver, tvRunrate,
          tvScore, tvSeriesName, tvTarget, tvTeam1, tvTeam2, tvTossStatus, tvVideoCatName,
          tvVideoReadMore);
    }
    // Turns the numeric id from the failed lookup into its resource name, of the form
    // package:type/entry. For example, if tv_bowler is absent from the layout, id holds
    // R.id.tv_bowler and the name ends in id/tv_bowler, which tells a maintainer which layout
    // entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so no partial binding is ever returned. Callers
    // of inflate get this exception too, because inflate returns whatever bind produces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
