/*
 * Holds typed references to the views of the activity_team_detail layout so an activity can reach
 * them without doing its own lookups. A caller either inflates the layout through one of the two
 * inflate methods or hands an already inflated tree to bind. Both paths end in bind, which looks
 * up each required id under the root, wraps the included progress view in its own binding, and
 * passes everything to the private constructor. The object keeps no state beyond these final
 * references, which are fixed once built. If any required id is absent, bind throws before a
 * binding exists, so no view field of a returned binding is null.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Final with a private constructor, so instances come only from inflate or bind.
 */
public final class ActivityTeamDetailBinding implements ViewBinding {
  /**
   * The root of the inflated tree: the same object passed to bind, cast to LinearLayout. getRoot
   * returns it, and it is the only private field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView about;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final AppBarLayout appbarState;

  @NonNull
  public final LinearLayout articleCardListingads;

  /**
   * btnIpl, btnOdi, btnTest and btnTt share their suffixes with the ll…Tab, ll… and view… fields.
   * In those sets the fourth member is named Tt, except llT20Tab, which carries T20 from its id
   * ll_t20_tab.
   */
  @NonNull
  public final TextView btnIpl;

  @NonNull
  public final TextView btnOdi;

  @NonNull
  public final TextView btnTest;

  @NonNull
  public final TextView btnTt;

  @NonNull
  public final CardView cvRanking;

  @NonNull
  public final TextView desc;

  /**
   * The stat fields come in Ipl, Odi, Test and Tt forms: first match, highest individual score,
   * matches lost, played and won, no result, top batsman and top bowler. The one exception is that
   * the fourth first-match field is spelled firstTtwentyMatch.
   */
  @NonNull
  public final TextView firstIplMatch;

  @NonNull
  public final TextView firstOdiMatch;

  @NonNull
  public final TextView firstTestMatch;

  @NonNull
  public final TextView firstTtwentyMatch;

  @NonNull
  public final TextView highestIndividualScoreIpl;

  @NonNull
  public final TextView highestIndividualScoreOdi;

  @NonNull
  public final TextView highestIndividualScoreTest;

  @NonNull
  public final TextView highestIndividualScoreTt;

  @NonNull
  public final LinearLayout llIpl;

  @NonNull
  public final LinearLayout llIplTab;

  @NonNull
  public final LinearLayout llOdi;

  @NonNull
  public final LinearLayout llOdiTab;

  @NonNull
  public final LinearLayout llT20Tab;

  @NonNull
  public final LinearLayout llTeamDetail;

  @NonNull
  public final LinearLayout llTest;

  @NonNull
  public final LinearLayout llTestTab;

  @NonNull
  public final LinearLayout llTt;

  @NonNull
  public final TextView matchesLostIpl;

  @NonNull
  public final TextView matchesLostOdi;

  @NonNull
  public final TextView matchesLostTest;

  @NonNull
  public final TextView matchesLostTt;

  @NonNull
  public final TextView matchesPlayedIpl;

  @NonNull
  public final TextView matchesPlayedOdi;

  @NonNull
  public final TextView matchesPlayedTest;

  @NonNull
  public final TextView matchesPlayedTt;

  @NonNull
  public final TextView matchesWonIpl;

  @NonNull
  public final TextView matchesWonOdi;

  @NonNull
  public final TextView matchesWonTest;

  @NonNull
  public final TextView matchesWonTt;

  @NonNull
  public final TextView noResultIpl;

  @NonNull
  public final TextView noResultOdi;

  @NonNull
  public final TextView noResultTest;

  @NonNull
  public final TextView noResultTt;

  /**
   * Ranking fields exist only as odiRanking, testRanking and ttwentyRanking. There is no Ipl
   * ranking field, so code that loops over all four suffixes cannot treat rankings the same way.
   */
  @NonNull
  public final TextView odiRanking;

  @NonNull
  public final CircleImageView selectedImage;

  @NonNull
  public final TextView teamName;

  @NonNull
  public final TextView testRanking;

  /**
   * Declared as MontTextView rather than TextView. bind assigns its lookup result to that type, so
   * a view with this id of any other class fails at that assignment with ClassCastException, not
   * with the missing-view exception.
   */
  @NonNull
  public final MontTextView textScreenTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView topBatsmanIpl;

  @NonNull
  public final TextView topBatsmanOdi;

  @NonNull
  public final TextView topBatsmanTest;

  @NonNull
  public final TextView topBatsmanTt;

  @NonNull
  public final TextView topBowlerIpl;

  @NonNull
  public final TextView topBowlerOdi;

  @NonNull
  public final TextView topBowlerTest;

  @NonNull
  public final TextView topBowlerTt;

  /**
   * A nested binding rather than a view. bind finds the included layout's root by id and wraps it
   * with ProgressItemBinding.bind, so the views inside it are reached through this object.
   */
  @NonNull
  public final ProgressItemBinding topProgressHome;

  @NonNull
  public final TextView ttwentyRanking;

  @NonNull
  public final TextView tvAdvertisement;

  /**
   * Typed only as View, so viewIpl, viewOdi, viewTest and viewTt offer no subclass methods without
   * a cast. A view of any class with these ids satisfies bind.
   */
  @NonNull
  public final View viewIpl;

  @NonNull
  public final View viewOdi;

  @NonNull
  public final View viewTest;

  @NonNull
  public final View viewTt;

  /**
   * Private and called only from bind, after every lookup has succeeded. It only stores its
   * arguments, so the parameter order must match the argument list at the end of bind. Swapping
   * two parameters of the same type would still compile but would store the wrong views in those
   * fields.
   */
  private ActivityTeamDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView about,
      @NonNull LinearLayout adContainer, @NonNull AppBarLayout appbarState,
      @NonNull LinearLayout articleCardListingads, @NonNull TextView btnIpl,
      @NonNull TextView btnOdi, @NonNull TextView btnTest, @NonNull TextView btnTt,
      @NonNull CardView cvRanking, @NonNull TextView desc, @NonNull TextView firstIplMatch,
      @NonNull TextView firstOdiMatch, @NonNull TextView firstTestMatch,
      @NonNull TextView firstTtwentyMatch, @NonNull TextView highestIndividualScoreIpl,
      @NonNull TextView highestIndividualScoreOdi, @NonNull TextView highestIndividualScoreTest,
      @NonNull TextView highestIndividualScoreTt, @NonNull LinearLayout llIpl,
      @NonNull LinearLayout llIplTab, @NonNull LinearLayout llOdi, @NonNull LinearLayout llOdiTab,
      @NonNull LinearLayout llT20Tab, @NonNull LinearLayout llTeamDetail,
      @NonNull LinearLayout llTest, @NonNull LinearLayout llTestTab, @NonNull LinearLayout llTt,
      @NonNull TextView matchesLostIpl, @NonNull TextView matchesLostOdi,
      @NonNull TextView matchesLostTest, @NonNull TextView matchesLostTt,
      @NonNull TextView matchesPlayedIpl, @NonNull TextView matchesPlayedOdi,
      @NonNull TextView matchesPlayedTest, @NonNull TextView matchesPlayedTt,
      @NonNull TextView matchesWonIpl, @NonNull TextView matchesWonOdi,
      @NonNull TextView matchesWonTest, @NonNull TextView matchesWonTt,
      @NonNull TextView noResultIpl, @NonNull TextView noResultOdi, @NonNull TextView noResultTest,
      @NonNull TextView noResultTt, @NonNull TextView odiRanking,
      @NonNull CircleImageView selectedImage, @NonNull TextView teamName,
      @NonNull TextView testRanking, @NonNull MontTextView textScreenTitle,
      @NonNull Toolbar toolbar, @NonNull TextView topBatsmanIpl, @NonNull TextView topBatsmanOdi,
      @NonNull TextView topBatsmanTest, @NonNull TextView topBatsmanTt,
      @NonNull TextView topBowlerIpl, @NonNull TextView topBowlerOdi, @NonNull TextView topBowlerTest,
      @NonNull TextView topBowlerTt, @NonNull ProgressItemBinding topProgressHome,
      @NonNull TextView ttwentyRanking, @NonNull TextView tvAdvertisement, @NonNull View viewIpl,
      @NonNull View viewOdi, @NonNull View viewTest, @NonNull View viewTt) {
    // Plain assignments with no checks of their own; bind has already rejected any missing view
    // before this runs.
    this.rootView = rootView;
    this.about = about;
    this.adContainer = adContainer;
    this.appbarState = appbarState;
    this.articleCardListingads = articleCardListingads;
    this.btnIpl = btnIpl;
    this.btnOdi = btnOdi;
    this.btnTest = btnTest;
    this.btnTt = btnTt;
    this.cvRanking = cvRanking;
    this.desc = desc;
    this.firstIplMatch = firstIplMatch;
    this.firstOdiMatch = firstOdiMatch;
    this.firstTestMatch = firstTestMatch;
    this.firstTtwentyMatch = firstTtwentyMatch;
    this.highestIndividualScoreIpl = highestIndividualScoreIpl;
    this.highestIndividualScoreOdi = highestIndividualScoreOdi;
    this.highestIndividualScoreTest = highestIndividualScoreTest;
    this.highestIndividualScoreTt = highestIndividualScoreTt;
    this.llIpl = llIpl;
    this.llIplTab = llIplTab;
    this.llOdi = llOdi;
    this.llOdiTab = llOdiTab;
    this.llT20Tab = llT20Tab;
    this.llTeamDetail = llTeamDetail;
    this.llTest = llTest;
    this.llTestTab = llTestTab;
    this.llTt = llTt;
    this.matchesLostIpl = matchesLostIpl;
    this.matchesLostOdi = matchesLostOdi;
    this.matchesLostTest = matchesLostTest;
    this.matchesLostTt = matchesLostTt;
    this.matchesPlayedIpl = matchesPlayedIpl;
    this.matchesPlayedOdi = matchesPlayedOdi;
    this.matchesPlayedTest = matchesPlayedTest;
    this.matchesPlayedTt = matchesPlayedTt;
    this.matchesWonIpl = matchesWonIpl;
    this.matchesWonOdi = matchesWonOdi;
    this.matchesWonTest = matchesWonTest;
    this.matchesWonTt = matchesWonTt;
    this.noResultIpl = noResultIpl;
    this.noResultOdi = noResultOdi;
    this.noResultTest = noResultTest;
    this.noResultTt = noResultTt;
    this.odiRanking = odiRanking;
    this.selectedImage = selectedImage;
    this.teamName = teamName;
    this.testRanking = testRanking;
    this.textScreenTitle = textScreenTitle;
    this.toolbar = toolbar;
    this.topBatsmanIpl = topBatsmanIpl;
    this.topBatsmanOdi = topBatsmanOdi;
    this.topBatsmanTest = topBatsmanTest;
    this.topBatsmanTt = topBatsmanTt;
    this.topBowlerIpl = topBowlerIpl;
    this.topBowlerOdi = topBowlerOdi;
    this.topBowlerTest = topBowlerTest;
    this.topBowlerTt = topBowlerTt;
    this.topProgressHome = topProgressHome;
    this.ttwentyRanking = ttwentyRanking;
    this.tvAdvertisement = tvAdvertisement;
    this.viewIpl = viewIpl;
    this.viewOdi = viewOdi;
    this.viewTest = viewTest;
    this.viewTt = viewTt;
  }

  /**
   * Narrows the interface's View return type to LinearLayout, so callers can use LinearLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root therefore gets no layout params from a
   * parent, and the caller decides where to place it.
   */
  @NonNull
  public static ActivityTeamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and, if attachToParent is true, adds the root to parent. parent must be
   * non-null in that case, because addView is called on it directly.
   */
  @NonNull
  public static ActivityTeamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. That way the inflater returns the
    // inflated root itself rather than parent, and bind needs that root. A non-null parent is
    // still used here to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_team_detail, parent, false);
    // Attaching happens by hand, before bind runs. If bind then throws for a missing id, the root
    // has already been added to parent and stays there.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so the missing-view check and its exception apply to
    // inflated layouts as well.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one from inflate. It casts rootView to LinearLayout only when
   * building the result, so a root of another type fails with ClassCastException after all lookups
   * have passed.
   */
  @NonNull
  public static ActivityTeamDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view; its id is reported below.
    int id;
    // The labelled block ends in a return, so the code after it runs only through a break. id is
    // declared outside the block so its last value survives the jump. For example, if about and
    // ad_container are found but appbar_state is not, id holds R.id.appbar_state when the break
    // fires, and none of the later lookups run.
    missingId: {
      // Lookups run in this fixed order, so when several ids are missing, only the first one here
      // is named in the exception.
      id = R.id.about;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment.
      // A view with this id of another class throws ClassCastException here instead of leading to
      // a break.
      TextView about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.ad_container;
      LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.appbar_state;
      AppBarLayout appbarState = ViewBindings.findChildViewById(rootView, id);
      if (appbarState == null) {
        break missingId;
      }

      // This id keeps its camelCase spelling, unlike most ids here, which are snake_case and map
      // to camelCase fields. The field name therefore matches the id exactly.
      id = R.id.articleCardListingads;
      LinearLayout articleCardListingads = ViewBindings.findChildViewById(rootView, id);
      if (articleCardListingads == null) {
        break missingId;
      }

      id = R.id.btn_ipl;
      TextView btnIpl = ViewBindings.findChildViewById(rootView, id);
      if (btnIpl == null) {
        break missingId;
      }

      id = R.id.btn_odi;
      TextView btnOdi = ViewBindings.findChildViewById(rootView, id);
      if (btnOdi == null) {
        break missingId;
      }

      id = R.id.btn_test;
      TextView btnTest = ViewBindings.findChildViewById(rootView, id);
      if (btnTest == null) {
        break missingId;
      }

      id = R.id.btn_tt;
      TextView btnTt = ViewBindings.findChildViewById(rootView, id);
      if (btnTt == null) {
        break missingId;
      }

      id = R.id.cv_ranking;
      CardView cvRanking = ViewBindings.findChildViewById(rootView, id);
      if (cvRanking == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.first_ipl_match;
      TextView firstIplMatch = ViewBindings.findChildViewById(rootView, id);
      if (firstIplMatch == null) {
        break missingId;
      }

      id = R.id.first_odi_match;
      TextView firstOdiMatch = ViewBindings.findChildViewById(rootView, id);
      if (firstOdiMatch == null) {
        break missingId;
      }

      id = R.id.first_test_match;
      TextView firstTestMatch = ViewBindings.findChildViewById(rootView, id);
      if (firstTestMatch == null) {
        break missingId;
      }

      id = R.id.first_ttwenty_match;
      TextView firstTtwentyMatch = ViewBindings.findChildViewById(rootView, id);
      if (firstTtwentyMatch == null) {
        break missingId;
      }

      id = R.id.highest_individual_score_ipl;
      TextView highestIndividualScoreIpl = ViewBindings.findChildViewById(rootView, id);
      if (highestIndividualScoreIpl == null) {
        break missingId;
      }

      id = R.id.highest_individual_score_odi;
      TextView highestIndividualScoreOdi = ViewBindings.findChildViewById(rootView, id);
      if (highestIndividualScoreOdi == null) {
        break missingId;
      }

      id = R.id.highest_individual_score_test;
      TextView highestIndividualScoreTest = ViewBindings.findChildViewById(rootView, id);
      if (highestIndividualScoreTest == null) {
        break missingId;
      }

      id = R.id.highest_individual_score_tt;
      TextView highestIndividualScoreTt = ViewBindings.findChildViewById(rootView, id);
      if (highestIndividualScoreTt == null) {
        break missingId;
      }

      id = R.id.ll_ipl;
      LinearLayout llIpl = ViewBindings.findChildViewById(rootView, id);
      if (llIpl == null) {
        break missingId;
      }

      id = R.id.ll_ipl_tab;
      LinearLayout llIplTab = ViewBindings.findChildViewById(rootView, id);
      if (llIplTab == null) {
        break missingId;
      }

      id = R.id.ll_odi;
      LinearLayout llOdi = ViewBindings.findChildViewById(rootView, id);
      if (llOdi == null) {
        break missingId;
      }

      id = R.id.ll_odi_tab;
      LinearLayout llOdiTab = ViewBindings.findChildViewById(rootView, id);
      if (llOdiTab == null) {
        break missingId;
      }

      id = R.id.ll_t20_tab;
      LinearLayout llT20Tab = ViewBindings.findChildViewById(rootView, id);
      if (llT20Tab == null) {
        break missingId;
      }

      id = R.id.ll_team_detail;
      LinearLayout llTeamDetail = ViewBindings.findChildViewById(rootView, id);
      if (llTeamDetail == null) {
        break missingId;
      }

      id = R.id.ll_test;
      LinearLayout llTest = ViewBindings.findChildViewById(rootView, id);
      if (llTest == null) {
        break missingId;
      }

      id = R.id.ll_test_tab;
      LinearLayout llTestTab = ViewBindings.findChildViewById(rootView, id);
      if (llTestTab == null) {
        break missingId;
      }

      id = R.id.ll_tt;
      LinearLayout llTt = ViewBindings.findChildViewById(rootView, id);
      if (llTt == null) {
        break missingId;
      }

      id = R.id.matches_lost_ipl;
      TextView matchesLostIpl = ViewBindings.findChildViewById(rootView, id);
      if (matchesLostIpl == null) {
        break missingId;
      }

      id = R.id.matches_lost_odi;
      TextView matchesLostOdi = ViewBindings.findChildViewById(rootView, id);
      if (matchesLostOdi == null) {
        break missingId;
      }

      id = R.id.matches_lost_test;
      TextView matchesLostTest = ViewBindings.findChildViewById(rootView, id);
      if (matchesLostTest == null) {
        break missingId;
      }

      id = R.id.matches_lost_tt;
      TextView matchesLostTt = ViewBindings.findChildViewById(rootView, id);
      if (matchesLostTt == null) {
        break missingId;
      }

      id = R.id.matches_played_ipl;
      TextView matchesPlayedIpl = ViewBindings.findChildViewById(rootView, id);
      if (matchesPlayedIpl == null) {
        break missingId;
      }

      id = R.id.matches_played_odi;
      TextView matchesPlayedOdi = ViewBindings.findChildViewById(rootView, id);
      if (matchesPlayedOdi == null) {
        break missingId;
      }

      id = R.id.matches_played_test;
      TextView matchesPlayedTest = ViewBindings.findChildViewById(rootView, id);
      if (matchesPlayedTest == null) {
        break missingId;
      }

      id = R.id.matches_played_tt;
      TextView matchesPlayedTt = ViewBindings.findChildViewById(rootView, id);
      if (matchesPlayedTt == null) {
        break missingId;
      }

      id = R.id.matches_won_ipl;
      TextView matchesWonIpl = ViewBindings.findChildViewById(rootView, id);
      if (matchesWonIpl == null) {
        break missingId;
      }

      id = R.id.matches_won_odi;
      TextView matchesWonOdi = ViewBindings.findChildViewById(rootView, id);
      if (matchesWonOdi == null) {
        break missingId;
      }

      id = R.id.matches_won_test;
      TextView matchesWonTest = ViewBindings.findChildViewById(rootView, id);
      if (matchesWonTest == null) {
        break missingId;
      }

      id = R.id.matches_won_tt;
      TextView matchesWonTt = ViewBindings.findChildViewById(rootView, id);
      if (matchesWonTt == null) {
        break missingId;
      }

      id = R.id.no_result_ipl;
      TextView noResultIpl = ViewBindings.findChildViewById(rootView, id);
      if (noResultIpl == null) {
        break missingId;
      }

      id = R.id.no_result_odi;
      TextView noResultOdi = ViewBindings.findChildViewById(rootView, id);
      if (noResultOdi == null) {
        break missingId;
      }

      id = R.id.no_result_test;
      TextView noResultTest = ViewBindings.findChildViewById(rootView, id);
      if (noResultTest == null) {
        break missingId;
      }

      id = R.id.no_result_tt;
      TextView noResultTt = ViewBindings.findChildViewById(rootView, id);
      if (noResultTt == null) {
        break missingId;
      }

      id = R.id.odi_ranking;
      TextView odiRanking = ViewBindings.findChildViewById(rootView, id);
      if (odiRanking == null) {
        break missingId;
      }

      // selectedImage is another camelCase id. Its variable is typed CircleImageView, so this
      // assignment also enforces that class.
      id = R.id.selectedImage;
      CircleImageView selectedImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedImage == null) {
        break missingId;
      }

      id = R.id.team_name;
      TextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      id = R.id.test_ranking;
      TextView testRanking = ViewBindings.findChildViewById(rootView, id);
      if (testRanking == null) {
        break missingId;
      }

      id = R.id.text_screen_title;
      MontTextView textScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (textScreenTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_batsman_ipl;
      TextView topBatsmanIpl = ViewBindings.findChildViewById(rootView, id);
      if (topBatsmanIpl == null) {
        break missingId;
      }

      id = R.id.top_batsman_odi;
      TextView topBatsmanOdi = ViewBindings.findChildViewById(rootView, id);
      if (topBatsmanOdi == null) {
        break missingId;
      }

      id = R.id.top_batsman_test;
      TextView topBatsmanTest = ViewBindings.findChildViewById(rootView, id);
      if (topBatsmanTest == null) {
        break missingId;
      }

      id = R.id.top_batsman_tt;
      TextView topBatsmanTt = ViewBindings.findChildViewById(rootView, id);
      if (topBatsmanTt == null) {
        break missingId;
      }

      id = R.id.top_bowler_ipl;
      TextView topBowlerIpl = ViewBindings.findChildViewById(rootView, id);
      if (topBowlerIpl == null) {
        break missingId;
      }

      id = R.id.top_bowler_odi;
      TextView topBowlerOdi = ViewBindings.findChildViewById(rootView, id);
      if (topBowlerOdi == null) {
        break missingId;
      }

      id = R.id.top_bowler_test;
      TextView topBowlerTest = ViewBindings.findChildViewById(rootView, id);
      if (topBowlerTest == null) {
        break missingId;
      }

      id = R.id.top_bowler_tt;
      TextView topBowlerTt = ViewBindings.findChildViewById(rootView, id);
      if (topBowlerTt == null) {
        break missingId;
      }

      id = R.id.top_progress_home;
      // Fetched as a plain View, because it is wrapped in a binding rather than stored directly.
      View topProgressHome = ViewBindings.findChildViewById(rootView, id);
      if (topProgressHome == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the remaining lookups. If
      // a later id is missing, this object is simply dropped and bind throws anyway.
      ProgressItemBinding binding_topProgressHome = ProgressItemBinding.bind(topProgressHome);

      id = R.id.ttwenty_ranking;
      TextView ttwentyRanking = ViewBindings.findChildViewById(rootView, id);
      if (ttwentyRanking == null) {
        break missingId;
      }

      id = R.id.tv_advertisement;
      TextView tvAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvertisement == null) {
        break missingId;
      }

      id = R.id.view_ipl;
      View viewIpl = ViewBindings.findChildViewById(rootView, id);
      if (viewIpl == null) {
        break missingId;
      }

      id = R.id.view_odi;
      View viewOdi = ViewBindings.findChildViewById(rootView, id);
      if (viewOdi == null) {
        break missingId;
      }

      id = R.id.view_test;
      View viewTest = ViewBindings.findChildViewById(rootView, id);
      if (viewTest == null) {
        break missingId;
      }

      id = R.id.view_tt;
      View viewTt = ViewBindings.findChildViewById(rootView, id);
      if (viewTt == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each view argument is non-null. The cast of
      // rootView is the last check before the binding is built.
      return new ActivityTeamDetailBinding((LinearLayout) rootView, about, adContainer, appbarState,
          articleCardListingads, btnIpl, btnOdi, btnTest, btnTt, cvRanking, desc, firstIplMatch,
          firstOdiMatch, firstTestMatch, firstTtwentyMatch, highestIndividualScoreIpl,
          highestIndividualScoreOdi, highestIndividualScoreTest, highestIndividualScoreTt, llIpl,
          llIplTab, llOdi, llOdiTab, llT20Tab, llTeamDetail, llTest, llTestTab, llTt,
          matchesLostIpl, matchesLostOdi, matchesLostTest, matchesLostTt, matchesPlayedIpl,
          matchesPlayedOdi, matchesPlayedTest, matchesPlayedTt, matchesWonIpl, matchesWonOdi,
          matchesWonTest, matchesWonTt, noResultIpl, noResultOdi, noResultTest, noResultTt,
          odiRanking, selectedImage, teamName, testRanking, textScreenTitle, toolbar, topBatsmanIpl,
          topBatsmanOdi, topBatsmanTest, topBatsmanTt, topBowlerIpl, topBowlerOdi, topBowlerTest,
          topBowlerTt, binding_topProgressHome, ttwentyRanking, tvAdvertisement, viewIpl, viewOdi,
          viewTest, viewTt);
    }
    // Reached only through a break, with id holding the first missing id. getResourceName turns
    // that id into a name of the form package:id/appbar_state for the message. The id comes from
    // the same resources, so this name lookup is expected to succeed.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate are not forced to catch
    // it. A missing view fails here, at binding time, rather than later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
