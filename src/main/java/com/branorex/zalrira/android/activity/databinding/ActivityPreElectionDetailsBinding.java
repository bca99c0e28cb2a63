/*
 * Inflates or binds the activity_pre_election_details layout and keeps a final, typed reference to
 * each of its seventeen required child views, plus the RelativeLayout root. Both inflate overloads
 * end in bind. bind looks up every id in a fixed order and calls the private constructor only once
 * all of them are found. Otherwise it throws an exception naming the first id that was absent, so
 * a returned binding never holds a null field.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;

public final class ActivityPreElectionDetailsBinding implements ViewBinding {
  /**
   * Private, unlike the child fields. Callers reach it through getRoot, which returns the exact
   * view handed to bind, already cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarState;

  @NonNull
  public final LinearLayout electionStateLayout;

  @NonNull
  public final LinearLayout llAdViewFooter;

  /**
   * bind only locates rvPartyChartList and rvUpcoming. This class sets no adapter or layout
   * manager on either list, so the caller has to supply both.
   */
  @NonNull
  public final RecyclerView rvPartyChartList;

  @NonNull
  public final RecyclerView rvUpcoming;

  @NonNull
  public final NestedScrollView scrolllayout;

  @NonNull
  public final LinearLayout stateDetails;

  /**
   * Typed as the app's MontTextView. If the layout puts a view of another class under
   * text_screen_title, the assignment in bind fails with ClassCastException instead of breaking
   * out of the block.
   */
  @NonNull
  public final MontTextView textScreenTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvStateName;

  @NonNull
  public final TextView tvUpcomingText;

  @NonNull
  public final TextView tvUpcomingTitle;

  @NonNull
  public final TextView tvUpcomingYear;

  @NonNull
  public final TextView tvloksabhaTitle;

  @NonNull
  public final TextView tvloksabhaYear;

  @NonNull
  public final TextView tvstateDetails;

  @NonNull
  public final LinearLayout upcomingEleLayout;

  /**
   * Private, so bind is the only way to build an instance. Every argument has already passed a
   * null check there, and the constructor just stores it.
   */
  private ActivityPreElectionDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarState, @NonNull LinearLayout electionStateLayout,
      @NonNull LinearLayout llAdViewFooter, @NonNull RecyclerView rvPartyChartList,
      @NonNull RecyclerView rvUpcoming, @NonNull NestedScrollView scrolllayout,
      @NonNull LinearLayout stateDetails, @NonNull MontTextView textScreenTitle,
      @NonNull Toolbar toolbar, @NonNull TextView tvStateName, @NonNull TextView tvUpcomingText,
      @NonNull TextView tvUpcomingTitle, @NonNull TextView tvUpcomingYear,
      @NonNull TextView tvloksabhaTitle, @NonNull TextView tvloksabhaYear,
      @NonNull TextView tvstateDetails, @NonNull LinearLayout upcomingEleLayout) {
    this.rootView = rootView;
    this.appbarState = appbarState;
    this.electionStateLayout = electionStateLayout;
    this.llAdViewFooter = llAdViewFooter;
    this.rvPartyChartList = rvPartyChartList;
    this.rvUpcoming = rvUpcoming;
    this.scrolllayout = scrolllayout;
    this.stateDetails = stateDetails;
    this.textScreenTitle = textScreenTitle;
    this.toolbar = toolbar;
    this.tvStateName = tvStateName;
    this.tvUpcomingText = tvUpcomingText;
    this.tvUpcomingTitle = tvUpcomingTitle;
    this.tvUpcomingYear = tvUpcomingYear;
    this.tvloksabhaTitle = tvloksabhaTitle;
    this.tvloksabhaYear = tvloksabhaYear;
    this.tvstateDetails = tvstateDetails;
    this.upcomingEleLayout = upcomingEleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityPreElectionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreElectionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. A non-null parent still supplies layout params for
    // the root, but inflate returns the inflated root rather than the parent. Attaching is then
    // done by addView, so bind receives the layout root.
    View root = inflater.inflate(R.layout.activity_pre_election_details, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreElectionDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so after any break, id names exactly the view that was
    // absent, and the order below decides which one gets reported. For example, if both
    // appbar_state and toolbar are absent, the first check breaks and the message names
    // appbar_state only.
    missingId: {
      id = R.id.appbar_state;
      AppBarLayout appbarState = ViewBindings.findChildViewById(rootView, id);
      if (appbarState == null) {
        break missingId;
      }

      id = R.id.election_state_layout;
      LinearLayout electionStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (electionStateLayout == null) {
        break missingId;
      }

      id = R.id.ll_adView_footer;
      LinearLayout llAdViewFooter = ViewBindings.findChildViewById(rootView, id);
      if (llAdViewFooter == null) {
        break missingId;
      }

      id = R.id.rvPartyChartList;
      RecyclerView rvPartyChartList = ViewBindings.findChildViewById(rootView, id);
      if (rvPartyChartList == null) {
        break missingId;
      }

      id = R.id.rvUpcoming;
      RecyclerView rvUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (rvUpcoming == null) {
        break missingId;
      }

      id = R.id.scrolllayout;
      NestedScrollView scrolllayout = ViewBindings.findChildViewById(rootView, id);
      if (scrolllayout == null) {
        break missingId;
      }

      id = R.id.stateDetails;
      LinearLayout stateDetails = ViewBindings.findChildViewById(rootView, id);
      if (stateDetails == null) {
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

      // The later checks, from tvStateName onward, run only if all eight earlier views were found;
      // a single gap earlier means none of them is searched.
      id = R.id.tvStateName;
      TextView tvStateName = ViewBindings.findChildViewById(rootView, id);
      if (tvStateName == null) {
        break missingId;
      }

      id = R.id.tvUpcomingText;
      TextView tvUpcomingText = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcomingText == null) {
        break missingId;
      }

      id = R.id.tvUpcomingTitle;
      TextView tvUpcomingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcomingTitle == null) {
        break missingId;
      }

      id = R.id.tvUpcomingYear;
      TextView tvUpcomingYear = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcomingYear == null) {
        break missingId;
      }

      id = R.id.tvloksabhaTitle;
      TextView tvloksabhaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvloksabhaTitle == null) {
        break missingId;
      }

      id = R.id.tvloksabhaYear;
      TextView tvloksabhaYear = ViewBindings.findChildViewById(rootView, id);
      if (tvloksabhaYear == null) {
        break missingId;
      }

      id = R.id.tvstateDetails;
      TextView tvstateDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvstateDetails == null) {
        break missingId;
      }

      id = R.id.upcoming_ele_layout;
      LinearLayout upcomingEleLayout = ViewBindings.findChildViewById(rootView, id);
      if (upcomingEleLayout == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast throws ClassCastException if
      // the view passed to bind is not a RelativeLayout.
      return new ActivityPreElectionDetailsBinding((RelativeLayout) rootView, appbarState,
          electionStateLayout, llAdViewFooter, rvPartyChartList, rvUpcoming, scrolllayout,
          stateDetails, textScreenTitle, toolbar, tvStateName, tvUpcomingText, tvUpcomingTitle,
          tvUpcomingYear, tvloksabhaTitle, tvloksabhaYear, tvstateDetails, upcomingEleLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, a
    // missing tvStateName gives a name ending in id/tvStateName.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required id fails here, at bind time, rather than leaving a null in a
    // field that is declared NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
