/*
 * Holds typed references to the views of the activity_player_detail layout, so callers reach each
 * widget without their own findViewById calls. Callers either inflate the layout through one of
 * the inflate overloads, which both end in bind, or hand an already inflated root to bind
 * directly. bind looks up every required id under the root in a fixed order. It stops at the first
 * id that is absent and throws with that id's resource name. Only when every lookup succeeds does
 * it call the private constructor, which stores each view in a final field; the top_progress_home
 * view is first wrapped in its own ProgressItemBinding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityPlayerDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. The cast of the root to LinearLayout happens
   * in the constructor call at the end of bind, after all lookups have succeeded, so a root of any
   * other class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final, set once by the constructor from the view that bind found
   * under the root, and marked non-null because bind throws instead of constructing when any
   * lookup returns null.
   */
  @NonNull
  public final TextView about;

  /**
   * Field names are the ids converted from snake case to camel case, so R.id.ad_container becomes
   * adContainer and R.id.batting_style becomes battingStyle.
   */
  @NonNull
  public final LinearLayout adContainer;

  /**
   * Typed as the Material AppBarLayout to match the variable in bind. findChildViewById is
   * generic, so a view of another class at R.id.appbar_state would fail with ClassCastException at
   * that assignment rather than at the null check.
   */
  @NonNull
  public final AppBarLayout appbarState;

  /**
   * Keeps the camel case of its id R.id.articleCardListingads, because an id with no underscores
   * maps to a field of the same name.
   */
  @NonNull
  public final LinearLayout articleCardListingads;

  /**
   * averageIpl, averageOdi, averageTest and averageTt begin the sets of four fields that share one
   * stem and differ only in the suffixes Ipl, Odi, Test and Tt. Each comes from an id ending in
   * _ipl, _odi, _test or _tt; for instance, averageTt is bound from R.id.average_tt.
   */
  @NonNull
  public final TextView averageIpl;

  @NonNull
  public final TextView averageOdi;

  @NonNull
  public final TextView averageTest;

  @NonNull
  public final TextView averageTt;

  /**
   * The avg fields are separate views from the average fields above, bound from R.id.avg_ipl
   * through R.id.avg_tt, so writing text to one set leaves the other unchanged.
   */
  @NonNull
  public final TextView avgIpl;

  @NonNull
  public final TextView avgOdi;

  @NonNull
  public final TextView avgTest;

  @NonNull
  public final TextView avgTt;

  /**
   * battingStyle, born and bowlingStyle are single TextViews with no suffix variants, each bound
   * from the id of the same name in snake case.
   */
  @NonNull
  public final TextView battingStyle;

  @NonNull
  public final TextView born;

  @NonNull
  public final TextView bowlingStyle;

  /**
   * btnIpl, btnOdi, btnTest and btnTt are typed as TextView, matching the variables bind assigns
   * them to, so only TextView and View methods are available on them through this binding.
   */
  @NonNull
  public final TextView btnIpl;

  @NonNull
  public final TextView btnOdi;

  @NonNull
  public final TextView btnTest;

  @NonNull
  public final TextView btnTt;

  /**
   * desc and about are plain TextViews bound from R.id.desc and R.id.about; about is the first id
   * bind checks.
   */
  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView economyRateIpl;

  @NonNull
  public final TextView economyRateOdi;

  @NonNull
  public final TextView economyRateTest;

  @NonNull
  public final TextView economyRateTt;

  @NonNull
  public final TextView fiftiesIpl;

  @NonNull
  public final TextView fiftiesOdi;

  @NonNull
  public final TextView fiftiesTest;

  @NonNull
  public final TextView fiftiesTt;

  @NonNull
  public final TextView highestScoreIpl;

  @NonNull
  public final TextView highestScoreOdi;

  @NonNull
  public final TextView highestScoreTest;

  @NonNull
  public final TextView highestScoreTt;

  @NonNull
  public final TextView hundredsIpl;

  @NonNull
  public final TextView hundredsOdi;

  @NonNull
  public final TextView hundredsTest;

  @NonNull
  public final TextView hundredsTt;

  @NonNull
  public final TextView iplDebut;

  /**
   * llIpl, llOdi, llTest and llTt are LinearLayout containers, one per suffix. llPlayerDetail sits
   * among them only because fields follow the sorted order of their names.
   */
  @NonNull
  public final LinearLayout llIpl;

  @NonNull
  public final LinearLayout llOdi;

  @NonNull
  public final LinearLayout llPlayerDetail;

  @NonNull
  public final LinearLayout llTest;

  @NonNull
  public final LinearLayout llTt;

  @NonNull
  public final TextView maidensIpl;

  @NonNull
  public final TextView maidensOdi;

  @NonNull
  public final TextView maidensTest;

  @NonNull
  public final TextView maidensTt;

  @NonNull
  public final TextView matchPlayedIpl;

  @NonNull
  public final TextView matchPlayedOdi;

  @NonNull
  public final TextView matchPlayedTest;

  @NonNull
  public final TextView matchPlayedTt;

  @NonNull
  public final TextView odiDebut;

  @NonNull
  public final TextView oversIpl;

  @NonNull
  public final TextView oversOdi;

  @NonNull
  public final TextView oversTest;

  @NonNull
  public final TextView oversTt;

  /**
   * placeOfBirth, playerName and playerSkill are TextViews bound from R.id.place_of_birth,
   * R.id.player_name and R.id.player_skill.
   */
  @NonNull
  public final TextView placeOfBirth;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final TextView playerSkill;

  @NonNull
  public final TextView rankIpl;

  @NonNull
  public final TextView rankOdi;

  @NonNull
  public final TextView rankTest;

  @NonNull
  public final TextView rankTt;

  @NonNull
  public final TextView runMadeIpl;

  @NonNull
  public final TextView runMadeOdi;

  @NonNull
  public final TextView runMadeTest;

  @NonNull
  public final TextView runMadeTt;

  @NonNull
  public final TextView runsIpl;

  @NonNull
  public final TextView runsOdi;

  @NonNull
  public final TextView runsTest;

  @NonNull
  public final TextView runsTt;

  /**
   * A CircleImageView from the de.hdodenhof library, bound from R.id.selectedImage, whose id also
   * keeps its camel case.
   */
  @NonNull
  public final CircleImageView selectedImage;

  /**
   * Bound from R.id.special_tag as a TextView.
   */
  @NonNull
  public final TextView specialTag;

  @NonNull
  public final TextView strikeRateIpl;

  @NonNull
  public final TextView strikeRateOdi;

  @NonNull
  public final TextView strikeRateTest;

  @NonNull
  public final TextView strikeRateTt;

  @NonNull
  public final TextView testDebut;

  /**
   * Uses the project's own MontTextView type, so the view at R.id.text_screen_title must be of
   * that class for the assignment in bind to succeed.
   */
  @NonNull
  public final MontTextView textScreenTitle;

  /**
   * The import makes this the AndroidX AppCompat Toolbar, not android.widget.Toolbar, so a layout
   * placing the framework class at R.id.toolbar would fail the assignment in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds a ProgressItemBinding rather than a View. bind finds the view at R.id.top_progress_home
   * and passes it to ProgressItemBinding.bind, so that view's children are reached through this
   * nested binding.
   */
  @NonNull
  public final ProgressItemBinding topProgressHome;

  @NonNull
  public final TextView ttDebut;

  /**
   * The tv prefix is part of the id R.id.tv_advertisement and is kept in the field name.
   */
  @NonNull
  public final TextView tvAdvertisement;

  /**
   * viewIpl, viewOdi, viewTest and viewTt are typed only as View, so bind puts no narrower class
   * on the lookups at R.id.view_ipl through R.id.view_tt.
   */
  @NonNull
  public final View viewIpl;

  @NonNull
  public final View viewOdi;

  @NonNull
  public final View viewTest;

  @NonNull
  public final View viewTt;

  @NonNull
  public final TextView wicketsIpl;

  @NonNull
  public final TextView wicketsOdi;

  @NonNull
  public final TextView wicketsTest;

  @NonNull
  public final TextView wicketsTt;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * parameters follow the same order as the fields and as the lookups in bind. Any change to the
   * layout's required views must keep all three lists in step.
   */
  private ActivityPlayerDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView about,
      @NonNull LinearLayout adContainer, @NonNull AppBarLayout appbarState,
      @NonNull LinearLayout articleCardListingads, @NonNull TextView averageIpl,
      @NonNull TextView averageOdi, @NonNull TextView averageTest, @NonNull TextView averageTt,
      @NonNull TextView avgIpl, @NonNull TextView avgOdi, @NonNull TextView avgTest,
      @NonNull TextView avgTt, @NonNull TextView battingStyle, @NonNull TextView born,
      @NonNull TextView bowlingStyle, @NonNull TextView btnIpl, @NonNull TextView btnOdi,
      @NonNull TextView btnTest, @NonNull TextView btnTt, @NonNull TextView desc,
      @NonNull TextView economyRateIpl, @NonNull TextView economyRateOdi,
      @NonNull TextView economyRateTest, @NonNull TextView economyRateTt,
      @NonNull TextView fiftiesIpl, @NonNull TextView fiftiesOdi, @NonNull TextView fiftiesTest,
      @NonNull TextView fiftiesTt, @NonNull TextView highestScoreIpl,
      @NonNull TextView highestScoreOdi, @NonNull TextView highestScoreTest,
      @NonNull TextView highestScoreTt, @NonNull TextView hundredsIpl,
      @NonNull TextView hundredsOdi, @NonNull TextView hundredsTest,
      @NonNull TextView hundredsTt, @NonNull TextView iplDebut, @NonNull LinearLayout llIpl,
      @NonNull LinearLayout llOdi, @NonNull LinearLayout llPlayerDetail,
      @NonNull LinearLayout llTest, @NonNull LinearLayout llTt, @NonNull TextView maidensIpl,
      @NonNull TextView maidensOdi, @NonNull TextView maidensTest, @NonNull TextView maidensTt,
      @NonNull TextView matchPlayedIpl, @NonNull TextView matchPlayedOdi,
      @NonNull TextView matchPlayedTest, @NonNull TextView matchPlayedTt,
      @NonNull TextView odiDebut, @NonNull TextView oversIpl, @NonNull TextView oversOdi,
      @NonNull TextView oversTest, @NonNull TextView oversTt, @NonNull TextView placeOfBirth,
      @NonNull TextView playerName, @NonNull TextView playerSkill, @NonNull TextView rankIpl,
      @NonNull TextView rankOdi, @NonNull TextView rankTest, @NonNull TextView rankTt,
      @NonNull TextView runMadeIpl, @NonNull TextView runMadeOdi, @NonNull TextView runMadeTest,
      @NonNull TextView runMadeTt, @NonNull TextView runsIpl, @NonNull TextView runsOdi,
      @NonNull TextView runsTest, @NonNull TextView runsTt, @NonNull CircleImageView selectedImage,
      @NonNull TextView specialTag, @NonNull TextView strikeRateIpl,
      @NonNull TextView strikeRateOdi, @NonNull TextView strikeRateTest,
      @NonNull TextView strikeRateTt, @NonNull TextView testDebut,
      @NonNull MontTextView textScreenTitle, @NonNull Toolbar toolbar,
      @NonNull ProgressItemBinding topProgressHome, @NonNull TextView ttDebut,
      @NonNull TextView tvAdvertisement, @NonNull View viewIpl, @NonNull View viewOdi,
      @NonNull View viewTest, @NonNull View viewTt, @NonNull TextView wicketsIpl,
      @NonNull TextView wicketsOdi, @NonNull TextView wicketsTest, @NonNull TextView wicketsTt) {
    // Plain reference assignments with no checks or copies. Each field points at the same view
    // object that lives in the inflated hierarchy, so changes made through a field show in that
    // hierarchy.
    this.rootView = rootView;
    this.about = about;
    this.adContainer = adContainer;
    this.appbarState = appbarState;
    this.articleCardListingads = articleCardListingads;
    this.averageIpl = averageIpl;
    this.averageOdi = averageOdi;
    this.averageTest = averageTest;
    this.averageTt = averageTt;
    this.avgIpl = avgIpl;
    this.avgOdi = avgOdi;
    this.avgTest = avgTest;
    this.avgTt = avgTt;
    this.battingStyle = battingStyle;
    this.born = born;
    this.bowlingStyle = bowlingStyle;
    this.btnIpl = btnIpl;
    this.btnOdi = btnOdi;
    this.btnTest = btnTest;
    this.btnTt = btnTt;
    this.desc = desc;
    this.economyRateIpl = economyRateIpl;
    this.economyRateOdi = economyRateOdi;
    this.economyRateTest = economyRateTest;
    this.economyRateTt = economyRateTt;
    this.fiftiesIpl = fiftiesIpl;
    this.fiftiesOdi = fiftiesOdi;
    this.fiftiesTest = fiftiesTest;
    this.fiftiesTt = fiftiesTt;
    this.highestScoreIpl = highestScoreIpl;
    this.highestScoreOdi = highestScoreOdi;
    this.highestScoreTest = highestScoreTest;
    this.highestScoreTt = highestScoreTt;
    this.hundredsIpl = hundredsIpl;
    this.hundredsOdi = hundredsOdi;
    this.hundredsTest = hundredsTest;
    this.hundredsTt = hundredsTt;
    this.iplDebut = iplDebut;
    this.llIpl = llIpl;
    this.llOdi = llOdi;
    this.llPlayerDetail = llPlayerDetail;
    this.llTest = llTest;
    this.llTt = llTt;
    this.maidensIpl = maidensIpl;
    this.maidensOdi = maidensOdi;
    this.maidensTest = maidensTest;
    this.maidensTt = maidensTt;
    this.matchPlayedIpl = matchPlayedIpl;
    this.matchPlayedOdi = matchPlayedOdi;
    this.matchPlayedTest = matchPlayedTest;
    this.matchPlayedTt = matchPlayedTt;
    this.odiDebut = odiDebut;
    this.oversIpl = oversIpl;
    this.oversOdi = oversOdi;
    this.oversTest = oversTest;
    this.oversTt = oversTt;
    this.placeOfBirth = placeOfBirth;
    this.playerName = playerName;
    this.playerSkill = playerSkill;
    this.rankIpl = rankIpl;
    this.rankOdi = rankOdi;
    this.rankTest = rankTest;
    this.rankTt = rankTt;
    this.runMadeIpl = runMadeIpl;
    this.runMadeOdi = runMadeOdi;
    this.runMadeTest = runMadeTest;
    this.runMadeTt = runMadeTt;
    this.runsIpl = runsIpl;
    this.runsOdi = runsOdi;
    this.runsTest = runsTest;
    this.runsTt = runsTt;
    this.selectedImage = selectedImage;
    this.specialTag = specialTag;
    this.strikeRateIpl = strikeRateIpl;
    this.strikeRateOdi = strikeRateOdi;
    this.strikeRateTest = strikeRateTest;
    this.strikeRateTt = strikeRateTt;
    this.testDebut = testDebut;
    this.textScreenTitle = textScreenTitle;
    this.toolbar = toolbar;
    // Stores the nested binding built in bind, not the raw included view.
    this.topProgressHome = topProgressHome;
    this.ttDebut = ttDebut;
    this.tvAdvertisement = tvAdvertisement;
    this.viewIpl = viewIpl;
    this.viewOdi = viewOdi;
    this.viewTest = viewTest;
    this.viewTt = viewTt;
    this.wicketsIpl = wicketsIpl;
    this.wicketsOdi = wicketsOdi;
    this.wicketsTest = wicketsTest;
    this.wicketsTt = wicketsTt;
  }

  /**
   * Returns the LinearLayout cast in bind. The return type is narrowed from the View declared by
   * ViewBinding.getRoot, so callers can use it as a LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is inflated with no parent and nothing is
    // attached. The caller must add the returned root to a window or view tree itself.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it. If it is false, parent may be null and is only given to the inflater.
   */
  @NonNull
  public static ActivityPlayerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root rather
    // than parent, and that root is the view bind needs. A non-null parent still lets the inflater
    // build layout params for the root.
    View root = inflater.inflate(R.layout.activity_player_detail, parent, false);
    // Attaching is done by hand instead of through the inflater's flag. With the flag set, inflate
    // would return parent, and bind would then cast and search the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    // A view missing from the inflated layout surfaces from bind as a NullPointerException. If
    // attachToParent was true, the root has already been added to parent by that point.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere. The root must be a LinearLayout containing every id checked
   * below, or the call throws; it never returns null.
   */
  @NonNull
  public static ActivityPlayerDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A labeled block stands in for a flag. Each lookup assigns id before searching, so a break
    // leaves id naming exactly the view that was not found. Falling through to the return skips
    // the throw after the block.
    missingId: {
      // Lookups run in the sorted order of the field names, not in layout order, so when several
      // views are missing only the first in this order is reported; for example, about is reported
      // before ad_container.
      id = R.id.about;
      // ViewBindings.findChildViewById yields null when no view with this id is found under
      // rootView, and the check below turns that null into a break.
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

      id = R.id.articleCardListingads;
      LinearLayout articleCardListingads = ViewBindings.findChildViewById(rootView, id);
      if (articleCardListingads == null) {
        break missingId;
      }

      id = R.id.average_ipl;
      TextView averageIpl = ViewBindings.findChildViewById(rootView, id);
      if (averageIpl == null) {
        break missingId;
      }

      id = R.id.average_odi;
      TextView averageOdi = ViewBindings.findChildViewById(rootView, id);
      if (averageOdi == null) {
        break missingId;
      }

      id = R.id.average_test;
      TextView averageTest = ViewBindings.findChildViewById(rootView, id);
      if (averageTest == null) {
        break missingId;
      }

      id = R.id.average_tt;
      TextView averageTt = ViewBindings.findChildViewById(rootView, id);
      if (averageTt == null) {
        break missingId;
      }

      id = R.id.avg_ipl;
      TextView avgIpl = ViewBindings.findChildViewById(rootView, id);
      if (avgIpl == null) {
        break missingId;
      }

      id = R.id.avg_odi;
      TextView avgOdi = ViewBindings.findChildViewById(rootView, id);
      if (avgOdi == null) {
        break missingId;
      }

      id = R.id.avg_test;
      TextView avgTest = ViewBindings.findChildViewById(rootView, id);
      if (avgTest == null) {
        break missingId;
      }

      id = R.id.avg_tt;
      TextView avgTt = ViewBindings.findChildViewById(rootView, id);
      if (avgTt == null) {
        break missingId;
      }

      id = R.id.batting_style;
      TextView battingStyle = ViewBindings.findChildViewById(rootView, id);
      if (battingStyle == null) {
        break missingId;
      }

      id = R.id.born;
      TextView born = ViewBindings.findChildViewById(rootView, id);
      if (born == null) {
        break missingId;
      }

      id = R.id.bowling_style;
      TextView bowlingStyle = ViewBindings.findChildViewById(rootView, id);
      if (bowlingStyle == null) {
        break missingId;
      }

      // The btn lookups assign to TextView variables, so each view at these ids must be a TextView
      // or a subclass at run time. Otherwise the assignment throws ClassCastException before the
      // null check is reached.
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

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.economy_rate_ipl;
      TextView economyRateIpl = ViewBindings.findChildViewById(rootView, id);
      if (economyRateIpl == null) {
        break missingId;
      }

      id = R.id.economy_rate_odi;
      TextView economyRateOdi = ViewBindings.findChildViewById(rootView, id);
      if (economyRateOdi == null) {
        break missingId;
      }

      id = R.id.economy_rate_test;
      TextView economyRateTest = ViewBindings.findChildViewById(rootView, id);
      if (economyRateTest == null) {
        break missingId;
      }

      id = R.id.economy_rate_tt;
      TextView economyRateTt = ViewBindings.findChildViewById(rootView, id);
      if (economyRateTt == null) {
        break missingId;
      }

      id = R.id.fifties_ipl;
      TextView fiftiesIpl = ViewBindings.findChildViewById(rootView, id);
      if (fiftiesIpl == null) {
        break missingId;
      }

      id = R.id.fifties_odi;
      TextView fiftiesOdi = ViewBindings.findChildViewById(rootView, id);
      if (fiftiesOdi == null) {
        break missingId;
      }

      id = R.id.fifties_test;
      TextView fiftiesTest = ViewBindings.findChildViewById(rootView, id);
      if (fiftiesTest == null) {
        break missingId;
      }

      id = R.id.fifties_tt;
      TextView fiftiesTt = ViewBindings.findChildViewById(rootView, id);
      if (fiftiesTt == null) {
        break missingId;
      }

      id = R.id.highest_score_ipl;
      TextView highestScoreIpl = ViewBindings.findChildViewById(rootView, id);
      if (highestScoreIpl == null) {
        break missingId;
      }

      id = R.id.highest_score_odi;
      TextView highestScoreOdi = ViewBindings.findChildViewById(rootView, id);
      if (highestScoreOdi == null) {
        break missingId;
      }

      id = R.id.highest_score_test;
      TextView highestScoreTest = ViewBindings.findChildViewById(rootView, id);
      if (highestScoreTest == null) {
        break missingId;
      }

      id = R.id.highest_score_tt;
      TextView highestScoreTt = ViewBindings.findChildViewById(rootView, id);
      if (highestScoreTt == null) {
        break missingId;
      }

      id = R.id.hundreds_ipl;
      TextView hundredsIpl = ViewBindings.findChildViewById(rootView, id);
      if (hundredsIpl == null) {
        break missingId;
      }

      id = R.id.hundreds_odi;
      TextView hundredsOdi = ViewBindings.findChildViewById(rootView, id);
      if (hundredsOdi == null) {
        break missingId;
      }

      id = R.id.hundreds_test;
      TextView hundredsTest = ViewBindings.findChildViewById(rootView, id);
      if (hundredsTest == null) {
        break missingId;
      }

      id = R.id.hundreds_tt;
      TextView hundredsTt = ViewBindings.findChildViewById(rootView, id);
      if (hundredsTt == null) {
        break missingId;
      }

      id = R.id.ipl_debut;
      TextView iplDebut = ViewBindings.findChildViewById(rootView, id);
      if (iplDebut == null) {
        break missingId;
      }

      id = R.id.ll_ipl;
      LinearLayout llIpl = ViewBindings.findChildViewById(rootView, id);
      if (llIpl == null) {
        break missingId;
      }

      id = R.id.ll_odi;
      LinearLayout llOdi = ViewBindings.findChildViewById(rootView, id);
      if (llOdi == null) {
        break missingId;
      }

      // ll_player_detail is checked between ll_odi and ll_test because of the sorted order. Moving
      // it would change which id is reported when more than one is missing.
      id = R.id.ll_player_detail;
      LinearLayout llPlayerDetail = ViewBindings.findChildViewById(rootView, id);
      if (llPlayerDetail == null) {
        break missingId;
      }

      id = R.id.ll_test;
      LinearLayout llTest = ViewBindings.findChildViewById(rootView, id);
      if (llTest == null) {
        break missingId;
      }

      id = R.id.ll_tt;
      LinearLayout llTt = ViewBindings.findChildViewById(rootView, id);
      if (llTt == null) {
        break missingId;
      }

      id = R.id.maidens_ipl;
      TextView maidensIpl = ViewBindings.findChildViewById(rootView, id);
      if (maidensIpl == null) {
        break missingId;
      }

      id = R.id.maidens_odi;
      TextView maidensOdi = ViewBindings.findChildViewById(rootView, id);
      if (maidensOdi == null) {
        break missingId;
      }

      id = R.id.maidens_test;
      TextView maidensTest = ViewBindings.findChildViewById(rootView, id);
      if (maidensTest == null) {
        break missingId;
      }

      id = R.id.maidens_tt;
      TextView maidensTt = ViewBindings.findChildViewById(rootView, id);
      if (maidensTt == null) {
        break missingId;
      }

      id = R.id.match_played_ipl;
      TextView matchPlayedIpl = ViewBindings.findChildViewById(rootView, id);
      if (matchPlayedIpl == null) {
        break missingId;
      }

      id = R.id.match_played_odi;
      TextView matchPlayedOdi = ViewBindings.findChildViewById(rootView, id);
      if (matchPlayedOdi == null) {
        break missingId;
      }

      id = R.id.match_played_test;
      TextView matchPlayedTest = ViewBindings.findChildViewById(rootView, id);
      if (matchPlayedTest == null) {
        break missingId;
      }

      id = R.id.match_played_tt;
      TextView matchPlayedTt = ViewBindings.findChildViewById(rootView, id);
      if (matchPlayedTt == null) {
        break missingId;
      }

      id = R.id.odi_debut;
      TextView odiDebut = ViewBindings.findChildViewById(rootView, id);
      if (odiDebut == null) {
        break missingId;
      }

      id = R.id.overs_ipl;
      TextView oversIpl = ViewBindings.findChildViewById(rootView, id);
      if (oversIpl == null) {
        break missingId;
      }

      id = R.id.overs_odi;
      TextView oversOdi = ViewBindings.findChildViewById(rootView, id);
      if (oversOdi == null) {
        break missingId;
      }

      id = R.id.overs_test;
      TextView oversTest = ViewBindings.findChildViewById(rootView, id);
      if (oversTest == null) {
        break missingId;
      }

      id = R.id.overs_tt;
      TextView oversTt = ViewBindings.findChildViewById(rootView, id);
      if (oversTt == null) {
        break missingId;
      }

      id = R.id.place_of_birth;
      TextView placeOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (placeOfBirth == null) {
        break missingId;
      }

      id = R.id.player_name;
      TextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.player_skill;
      TextView playerSkill = ViewBindings.findChildViewById(rootView, id);
      if (playerSkill == null) {
        break missingId;
      }

      id = R.id.rank_ipl;
      TextView rankIpl = ViewBindings.findChildViewById(rootView, id);
      if (rankIpl == null) {
        break missingId;
      }

      id = R.id.rank_odi;
      TextView rankOdi = ViewBindings.findChildViewById(rootView, id);
      if (rankOdi == null) {
        break missingId;
      }

      id = R.id.rank_test;
      TextView rankTest = ViewBindings.findChildViewById(rootView, id);
      if (rankTest == null) {
        break missingId;
      }

      id = R.id.rank_tt;
      TextView rankTt = ViewBindings.findChildViewById(rootView, id);
      if (rankTt == null) {
        break missingId;
      }

      id = R.id.run_made_ipl;
      TextView runMadeIpl = ViewBindings.findChildViewById(rootView, id);
      if (runMadeIpl == null) {
        break missingId;
      }

      id = R.id.run_made_odi;
      TextView runMadeOdi = ViewBindings.findChildViewById(rootView, id);
      if (runMadeOdi == null) {
        break missingId;
      }

      id = R.id.run_made_test;
      TextView runMadeTest = ViewBindings.findChildViewById(rootView, id);
      if (runMadeTest == null) {
        break missingId;
      }

      id = R.id.run_made_tt;
      TextView runMadeTt = ViewBindings.findChildViewById(rootView, id);
      if (runMadeTt == null) {
        break missingId;
      }

      id = R.id.runs_ipl;
      TextView runsIpl = ViewBindings.findChildViewById(rootView, id);
      if (runsIpl == null) {
        break missingId;
      }

      id = R.id.runs_odi;
      TextView runsOdi = ViewBindings.findChildViewById(rootView, id);
      if (runsOdi == null) {
        break missingId;
      }

      id = R.id.runs_test;
      TextView runsTest = ViewBindings.findChildViewById(rootView, id);
      if (runsTest == null) {
        break missingId;
      }

      id = R.id.runs_tt;
      TextView runsTt = ViewBindings.findChildViewById(rootView, id);
      if (runsTt == null) {
        break missingId;
      }

      // The CircleImageView variable fixes the class required at R.id.selectedImage, the same way
      // the TextView variables do for the text ids.
      id = R.id.selectedImage;
      CircleImageView selectedImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedImage == null) {
        break missingId;
      }

      id = R.id.special_tag;
      TextView specialTag = ViewBindings.findChildViewById(rootView, id);
      if (specialTag == null) {
        break missingId;
      }

      id = R.id.strike_rate_ipl;
      TextView strikeRateIpl = ViewBindings.findChildViewById(rootView, id);
      if (strikeRateIpl == null) {
        break missingId;
      }

      id = R.id.strike_rate_odi;
      TextView strikeRateOdi = ViewBindings.findChildViewById(rootView, id);
      if (strikeRateOdi == null) {
        break missingId;
      }

      id = R.id.strike_rate_test;
      TextView strikeRateTest = ViewBindings.findChildViewById(rootView, id);
      if (strikeRateTest == null) {
        break missingId;
      }

      id = R.id.strike_rate_tt;
      TextView strikeRateTt = ViewBindings.findChildViewById(rootView, id);
      if (strikeRateTt == null) {
        break missingId;
      }

      id = R.id.test_debut;
      TextView testDebut = ViewBindings.findChildViewById(rootView, id);
      if (testDebut == null) {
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

      // Fetched as a plain View because it is only handed on to the nested binding below.
      id = R.id.top_progress_home;
      View topProgressHome = ViewBindings.findChildViewById(rootView, id);
      if (topProgressHome == null) {
        break missingId;
      }
      // Runs right after its own null check and before the remaining lookups. If it throws, the
      // exception leaves this method here, and tt_debut and the later ids are never checked.
      ProgressItemBinding binding_topProgressHome = ProgressItemBinding.bind(topProgressHome);

      id = R.id.tt_debut;
      TextView ttDebut = ViewBindings.findChildViewById(rootView, id);
      if (ttDebut == null) {
        break missingId;
      }

      id = R.id.tv_advertisement;
      TextView tvAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvertisement == null) {
        break missingId;
      }

      // These lookups use View as the variable type, so a view of any class at these ids is
      // accepted.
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

      id = R.id.wickets_ipl;
      TextView wicketsIpl = ViewBindings.findChildViewById(rootView, id);
      if (wicketsIpl == null) {
        break missingId;
      }

      id = R.id.wickets_odi;
      TextView wicketsOdi = ViewBindings.findChildViewById(rootView, id);
      if (wicketsOdi == null) {
        break missingId;
      }

      id = R.id.wickets_test;
      TextView wicketsTest = ViewBindings.findChildViewById(rootView, id);
      if (wicketsTest == null) {
        break missingId;
      }

      // The last required id; passing this check means every lookup above found a view.
      id = R.id.wickets_tt;
      TextView wicketsTt = ViewBindings.findChildViewById(rootView, id);
      if (wicketsTt == null) {
        break missingId;
      }

      // Reached only when no break fired. The cast of rootView to LinearLayout happens here, after
      // all lookups, and the nested binding rather than the raw top_progress_home view fills its
      // slot.
      return new ActivityPlayerDetailBinding((LinearLayout) rootView, about, adContainer,
          appbarState, articleCardListingads, averageIpl, averageOdi, averageTest, averageTt,
          avgIpl, avgOdi, avgTest, avgTt, battingStyle, born, bowlingStyle, btnIpl, btnOdi, btnTest,
          btnTt, desc, economyRateIpl, economyRateOdi, economyRateTest, economyRateTt, fiftiesIpl,
          fiftiesOdi, fiftiesTest, fiftiesTt, highestScoreIpl, highestScoreOdi, highestScoreTest,
          highestScoreTt, hundredsIpl, hundredsOdi, hundredsTest, hundredsTt, iplDebut, llIpl,
          llOdi, llPlayerDetail, llTest, llTt, maidensIpl, maidensOdi, maidensTest, maidensTt,
          matchPlayedIpl, matchPlayedOdi, matchPlayedTest, matchPlayedTt, odiDebut, oversIpl,
          oversOdi, oversTest, oversTt, placeOfBirth, playerName, playerSkill, rankIpl, rankOdi,
          rankTest, rankTt, runMadeIpl, runMadeOdi, runMadeTest, runMadeTt, runsIpl, runsOdi,
          runsTest, runsTt, selectedImage, specialTag, strikeRateIpl, strikeRateOdi, strikeRateTest,
          strikeRateTt, testDebut, textScreenTitle, toolbar, binding_topProgressHome, ttDebut,
          tvAdvertisement, viewIpl, viewOdi, viewTest, viewTt, wicketsIpl, wicketsOdi, wicketsTest,
          wicketsTt);
    }
    // Reached only through a break, so id holds the first missing view's id. getResourceName turns
    // it into a name of the form package:id/entry, for example one ending in id/about when
    // R.id.about was the view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name, such as Missing required
    // view with ID: followed by a name ending in id/about. No binding object is created in this
    // case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
