/*
 * Binds the state_election_data_old_layout resource, a LinearLayout root holding a bar chart,
 * party rows, voter counts, a seat tally list and state and year spinners, to typed fields.
 * inflate creates the view tree and hands it to bind, which looks up each child by id in a fixed
 * order. bind also wraps a view inflated elsewhere. It returns a binding only when every lookup
 * succeeds; otherwise it throws, naming the first id it could not find. The class only holds
 * references: it sets no text, adapter, listener or chart data.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewHeadingNews;

/**
 * Instances are immutable, and every public field is non-null once construction succeeds, because
 * bind throws rather than construct with a missing view.
 */
public final class StateElectionDataOldLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by id chart1. The view in the layout must be a BarChart, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final BarChart chart1;

  /**
   * The three party images, like the other party fields, come in first, second and other sets,
   * each bound from its own id.
   */
  @NonNull
  public final ImageView imgFirstParty;

  @NonNull
  public final ImageView imgOtherParty;

  @NonNull
  public final ImageView imgSecondParty;

  /**
   * Each LinearLayout field here is looked up by its snake_case id, for example llPtherParty from
   * ll_pther_party, except llTallyParent.
   */
  @NonNull
  public final LinearLayout llFirstParty;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llHeaderTop;

  @NonNull
  public final LinearLayout llOldChartData;

  @NonNull
  public final LinearLayout llPtherParty;

  @NonNull
  public final LinearLayout llSecondParty;

  /**
   * Not looked up: bind casts the root itself into this field, so llTallyParent and getRoot() are
   * the same object.
   */
  @NonNull
  public final LinearLayout llTallyParent;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTotal;

  /**
   * Declared as ImageView although named like the RelativeLayout fields below; the view behind id
   * rl_spinner_img_state must be an ImageView.
   */
  @NonNull
  public final ImageView rlSpinnerImgState;

  @NonNull
  public final ImageView rlSpinnerImgYear;

  @NonNull
  public final RelativeLayout rlSpinnerState;

  @NonNull
  public final RelativeLayout rlSpinnerYear;

  /**
   * Only the RecyclerView is stored; no adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView rvTallySeat;

  /**
   * Both spinners are plain references; neither gets items or a selection listener from this
   * binding.
   */
  @NonNull
  public final Spinner spinnerState;

  @NonNull
  public final Spinner spinnerYear;

  @NonNull
  public final RelativeLayout tallyLayout;

  @NonNull
  public final LinearLayout tallyMain;

  /**
   * Bound like every other child; whether it is shown is not decided here.
   */
  @NonNull
  public final TextView tvDataNotAvailable;

  /**
   * The voter count fields are AppCompatTextView and their titles MontTextView. Each declared type
   * must match the inflated class, since a mismatch throws ClassCastException in bind.
   */
  @NonNull
  public final AppCompatTextView tvFemaleVoter;

  @NonNull
  public final MontTextView tvFemaleVoterTitle;

  @NonNull
  public final TextView tvFirstParty;

  @NonNull
  public final TextView tvFirstResult;

  @NonNull
  public final TextView tvFirstVotePer;

  @NonNull
  public final AppCompatTextView tvMaleVoter;

  @NonNull
  public final MontTextView tvMaleVoterTitle;

  @NonNull
  public final TextView tvOtherParty;

  @NonNull
  public final TextView tvOtherResult;

  @NonNull
  public final TextView tvOtherVotePer;

  @NonNull
  public final TextView tvPartyHeader;

  /**
   * Typed as MontTextViewHeadingNews, so the view with id tv_result must be that class or a
   * subclass of it.
   */
  @NonNull
  public final MontTextViewHeadingNews tvResult;

  @NonNull
  public final TextView tvResultHeader;

  @NonNull
  public final TextView tvSecondParty;

  @NonNull
  public final TextView tvSecondResult;

  @NonNull
  public final TextView tvSecondVotePer;

  @NonNull
  public final TextView tvVotePerHeader;

  /**
   * Declared as plain View, so the view with id view1 may be of any type.
   */
  @NonNull
  public final View view1;

  /**
   * Private, so the only way to build a binding is through bind after all lookups succeed. Many
   * parameters share the TextView type, so swapping two of them in bind's call would still compile
   * but bind views to the wrong fields.
   */
  private StateElectionDataOldLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart chart1, @NonNull ImageView imgFirstParty,
      @NonNull ImageView imgOtherParty, @NonNull ImageView imgSecondParty,
      @NonNull LinearLayout llFirstParty, @NonNull LinearLayout llHeader,
      @NonNull LinearLayout llHeaderTop, @NonNull LinearLayout llOldChartData,
      @NonNull LinearLayout llPtherParty, @NonNull LinearLayout llSecondParty,
      @NonNull LinearLayout llTallyParent, @NonNull LinearLayout llTop,
      @NonNull LinearLayout llTotal, @NonNull ImageView rlSpinnerImgState,
      @NonNull ImageView rlSpinnerImgYear, @NonNull RelativeLayout rlSpinnerState,
      @NonNull RelativeLayout rlSpinnerYear, @NonNull RecyclerView rvTallySeat,
      @NonNull Spinner spinnerState, @NonNull Spinner spinnerYear,
      @NonNull RelativeLayout tallyLayout, @NonNull LinearLayout tallyMain,
      @NonNull TextView tvDataNotAvailable, @NonNull AppCompatTextView tvFemaleVoter,
      @NonNull MontTextView tvFemaleVoterTitle, @NonNull TextView tvFirstParty,
      @NonNull TextView tvFirstResult, @NonNull TextView tvFirstVotePer,
      @NonNull AppCompatTextView tvMaleVoter, @NonNull MontTextView tvMaleVoterTitle,
      @NonNull TextView tvOtherParty, @NonNull TextView tvOtherResult,
      @NonNull TextView tvOtherVotePer, @NonNull TextView tvPartyHeader,
      @NonNull MontTextViewHeadingNews tvResult, @NonNull TextView tvResultHeader,
      @NonNull TextView tvSecondParty, @NonNull TextView tvSecondResult,
      @NonNull TextView tvSecondVotePer, @NonNull TextView tvVotePerHeader, @NonNull View view1) {
    this.rootView = rootView;
    this.chart1 = chart1;
    this.imgFirstParty = imgFirstParty;
    this.imgOtherParty = imgOtherParty;
    this.imgSecondParty = imgSecondParty;
    this.llFirstParty = llFirstParty;
    this.llHeader = llHeader;
    this.llHeaderTop = llHeaderTop;
    this.llOldChartData = llOldChartData;
    this.llPtherParty = llPtherParty;
    this.llSecondParty = llSecondParty;
    this.llTallyParent = llTallyParent;
    this.llTop = llTop;
    this.llTotal = llTotal;
    this.rlSpinnerImgState = rlSpinnerImgState;
    this.rlSpinnerImgYear = rlSpinnerImgYear;
    this.rlSpinnerState = rlSpinnerState;
    this.rlSpinnerYear = rlSpinnerYear;
    this.rvTallySeat = rvTallySeat;
    this.spinnerState = spinnerState;
    this.spinnerYear = spinnerYear;
    this.tallyLayout = tallyLayout;
    this.tallyMain = tallyMain;
    this.tvDataNotAvailable = tvDataNotAvailable;
    this.tvFemaleVoter = tvFemaleVoter;
    this.tvFemaleVoterTitle = tvFemaleVoterTitle;
    this.tvFirstParty = tvFirstParty;
    this.tvFirstResult = tvFirstResult;
    this.tvFirstVotePer = tvFirstVotePer;
    this.tvMaleVoter = tvMaleVoter;
    this.tvMaleVoterTitle = tvMaleVoterTitle;
    this.tvOtherParty = tvOtherParty;
    this.tvOtherResult = tvOtherResult;
    this.tvOtherVotePer = tvOtherVotePer;
    this.tvPartyHeader = tvPartyHeader;
    this.tvResult = tvResult;
    this.tvResultHeader = tvResultHeader;
    this.tvSecondParty = tvSecondParty;
    this.tvSecondResult = tvSecondResult;
    this.tvSecondVotePer = tvSecondVotePer;
    this.tvVotePerHeader = tvVotePerHeader;
    this.view1 = view1;
  }

  /**
   * Returns the LinearLayout root, the same object as llTallyParent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The null parent means the root's XML layout attributes are not applied and nothing is
   * attached.
   */
  @NonNull
  public static StateElectionDataOldLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Works like the one-argument form, except that a parent, when given, supplies layout params and
   * can receive the view.
   */
  @NonNull
  public static StateElectionDataOldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The view is attached only through addView below, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.state_election_data_old_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view may come from inflate or from elsewhere. The result is all or nothing: either every
   * field is found, or an exception names the first missing id.
   */
  @NonNull
  public static StateElectionDataOldLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    // Breaking out of this labelled block skips the return. Control reaches the resource-name
    // lookup only on failure, and id still holds the id that was not found.
    missingId: {
      // id is reassigned before each lookup. If chart1 is found but img_first_party is not, id
      // equals R.id.img_first_party at the break, and the message names that id.
      id = R.id.chart1;
      // The generic return is cast to the local's type here. A view with the right id but a
      // different class throws ClassCastException instead of breaking out.
      BarChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.img_first_party;
      ImageView imgFirstParty = ViewBindings.findChildViewById(rootView, id);
      if (imgFirstParty == null) {
        break missingId;
      }

      id = R.id.img_other_party;
      ImageView imgOtherParty = ViewBindings.findChildViewById(rootView, id);
      if (imgOtherParty == null) {
        break missingId;
      }

      id = R.id.img_second_party;
      ImageView imgSecondParty = ViewBindings.findChildViewById(rootView, id);
      if (imgSecondParty == null) {
        break missingId;
      }

      id = R.id.ll_first_party;
      LinearLayout llFirstParty = ViewBindings.findChildViewById(rootView, id);
      if (llFirstParty == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_header_top;
      LinearLayout llHeaderTop = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderTop == null) {
        break missingId;
      }

      id = R.id.ll_old_chart_data;
      LinearLayout llOldChartData = ViewBindings.findChildViewById(rootView, id);
      if (llOldChartData == null) {
        break missingId;
      }

      id = R.id.ll_pther_party;
      LinearLayout llPtherParty = ViewBindings.findChildViewById(rootView, id);
      if (llPtherParty == null) {
        break missingId;
      }

      id = R.id.ll_second_party;
      LinearLayout llSecondParty = ViewBindings.findChildViewById(rootView, id);
      if (llSecondParty == null) {
        break missingId;
      }

      // Taken from the root by a cast, not from a child lookup. A root that is not a LinearLayout
      // throws ClassCastException here, after the earlier lookups have passed.
      LinearLayout llTallyParent = (LinearLayout) rootView;

      // The order of lookups only decides which id is reported when several are missing. Every one
      // must be present for a binding to be returned.
      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_total;
      LinearLayout llTotal = ViewBindings.findChildViewById(rootView, id);
      if (llTotal == null) {
        break missingId;
      }

      id = R.id.rl_spinner_img_state;
      ImageView rlSpinnerImgState = ViewBindings.findChildViewById(rootView, id);
      if (rlSpinnerImgState == null) {
        break missingId;
      }

      id = R.id.rl_spinner_img_year;
      ImageView rlSpinnerImgYear = ViewBindings.findChildViewById(rootView, id);
      if (rlSpinnerImgYear == null) {
        break missingId;
      }

      id = R.id.rl_spinner_state;
      RelativeLayout rlSpinnerState = ViewBindings.findChildViewById(rootView, id);
      if (rlSpinnerState == null) {
        break missingId;
      }

      id = R.id.rl_spinner_year;
      RelativeLayout rlSpinnerYear = ViewBindings.findChildViewById(rootView, id);
      if (rlSpinnerYear == null) {
        break missingId;
      }

      id = R.id.rvTallySeat;
      RecyclerView rvTallySeat = ViewBindings.findChildViewById(rootView, id);
      if (rvTallySeat == null) {
        break missingId;
      }

      id = R.id.spinner_state;
      Spinner spinnerState = ViewBindings.findChildViewById(rootView, id);
      if (spinnerState == null) {
        break missingId;
      }

      id = R.id.spinner_year;
      Spinner spinnerYear = ViewBindings.findChildViewById(rootView, id);
      if (spinnerYear == null) {
        break missingId;
      }

      id = R.id.tally_layout;
      RelativeLayout tallyLayout = ViewBindings.findChildViewById(rootView, id);
      if (tallyLayout == null) {
        break missingId;
      }

      id = R.id.tally_main;
      LinearLayout tallyMain = ViewBindings.findChildViewById(rootView, id);
      if (tallyMain == null) {
        break missingId;
      }

      id = R.id.tv_data_not_available;
      TextView tvDataNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvDataNotAvailable == null) {
        break missingId;
      }

      id = R.id.tv_female_voter;
      // Assigned through an AppCompatTextView local, so a plain TextView under this id would fail
      // the cast.
      AppCompatTextView tvFemaleVoter = ViewBindings.findChildViewById(rootView, id);
      if (tvFemaleVoter == null) {
        break missingId;
      }

      id = R.id.tv_female_voter_title;
      MontTextView tvFemaleVoterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFemaleVoterTitle == null) {
        break missingId;
      }

      id = R.id.tv_first_party;
      TextView tvFirstParty = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstParty == null) {
        break missingId;
      }

      id = R.id.tv_first_result;
      TextView tvFirstResult = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstResult == null) {
        break missingId;
      }

      id = R.id.tv_first_vote_per;
      TextView tvFirstVotePer = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstVotePer == null) {
        break missingId;
      }

      id = R.id.tv_male_voter;
      AppCompatTextView tvMaleVoter = ViewBindings.findChildViewById(rootView, id);
      if (tvMaleVoter == null) {
        break missingId;
      }

      id = R.id.tv_male_voter_title;
      MontTextView tvMaleVoterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMaleVoterTitle == null) {
        break missingId;
      }

      id = R.id.tv_other_party;
      TextView tvOtherParty = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherParty == null) {
        break missingId;
      }

      id = R.id.tv_other_result;
      TextView tvOtherResult = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherResult == null) {
        break missingId;
      }

      id = R.id.tv_other_vote_per;
      TextView tvOtherVotePer = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherVotePer == null) {
        break missingId;
      }

      id = R.id.tv_party_header;
      TextView tvPartyHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyHeader == null) {
        break missingId;
      }

      id = R.id.tv_result;
      MontTextViewHeadingNews tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_result_header;
      TextView tvResultHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvResultHeader == null) {
        break missingId;
      }

      id = R.id.tv_second_party;
      TextView tvSecondParty = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondParty == null) {
        break missingId;
      }

      id = R.id.tv_second_result;
      TextView tvSecondResult = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondResult == null) {
        break missingId;
      }

      id = R.id.tv_second_vote_per;
      TextView tvSecondVotePer = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondVotePer == null) {
        break missingId;
      }

      id = R.id.tv_vote_per_header;
      TextView tvVotePerHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvVotePerHeader == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means every child was found.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout again for the rootView field. The argument order must
      // follow the constructor's parameter list exactly.
      return new StateElectionDataOldLayoutBinding((LinearLayout) rootView, chart1, imgFirstParty,
          imgOtherParty, imgSecondParty, llFirstParty, llHeader, llHeaderTop, llOldChartData,
          llPtherParty, llSecondParty, llTallyParent, llTop, llTotal, rlSpinnerImgState,
          rlSpinnerImgYear, rlSpinnerState, rlSpinnerYear, rvTallySeat, spinnerState, spinnerYear,
          tallyLayout, tallyMain, tvDataNotAvailable, tvFemaleVoter, tvFemaleVoterTitle,
          tvFirstParty, tvFirstResult, tvFirstVotePer, tvMaleVoter, tvMaleVoterTitle, tvOtherParty,
          tvOtherResult, tvOtherVotePer, tvPartyHeader, tvResult, tvResultHeader, tvSecondParty,
          tvSecondResult, tvSecondVotePer, tvVotePerHeader, view1);
    }
    // Runs only after a break. The name has the form package:id/entry, so a missing tv_result
    // yields a message ending in id/tv_result.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so callers never get a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
