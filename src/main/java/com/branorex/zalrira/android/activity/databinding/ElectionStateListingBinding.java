/*
 * Gives typed access to the election_state_listing layout: a state spinner, a party chart
 * RecyclerView and three text views under a LinearLayout root. The inflate overloads create the
 * tree and call bind, which walks the ids in a fixed order. bind either returns a fully populated
 * instance or throws naming the first id it could not find. electionStateLayout is not looked up,
 * because it is the root itself.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class ElectionStateListingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; no separate child is searched for.
   */
  @NonNull
  public final LinearLayout electionStateLayout;

  @NonNull
  public final RecyclerView rvPartyChartList;

  @NonNull
  public final AppCompatSpinner spnState;

  @NonNull
  public final TextView tvStateName;

  @NonNull
  public final TextView tvloksabhaTitle;

  @NonNull
  public final TextView tvloksabhaYear;

  private ElectionStateListingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout electionStateLayout, @NonNull RecyclerView rvPartyChartList,
      @NonNull AppCompatSpinner spnState, @NonNull TextView tvStateName,
      @NonNull TextView tvloksabhaTitle, @NonNull TextView tvloksabhaYear) {
    this.rootView = rootView;
    this.electionStateLayout = electionStateLayout;
    this.rvPartyChartList = rvPartyChartList;
    this.spnState = spnState;
    this.tvStateName = tvStateName;
    this.tvloksabhaTitle = tvloksabhaTitle;
    this.tvloksabhaYear = tvloksabhaYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no parent-derived layout parameters and stays detached.
   */
  @NonNull
  public static ElectionStateListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElectionStateListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so attachToParent true requires a non-null parent, or a
    // NullPointerException follows.
    View root = inflater.inflate(R.layout.election_state_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElectionStateListingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the state layout
      LinearLayout electionStateLayout = (LinearLayout) rootView;

      // id is first assigned here, before any break can occur, which is what lets the error path
      // after the block read it. The alias above needs no check and cannot trigger the throw,
      // though a root that is not a LinearLayout fails its cast with ClassCastException.
      id = R.id.rvPartyChartList;
      RecyclerView rvPartyChartList = ViewBindings.findChildViewById(rootView, id);
      if (rvPartyChartList == null) {
        break missingId;
      }

      id = R.id.spnState;
      AppCompatSpinner spnState = ViewBindings.findChildViewById(rootView, id);
      if (spnState == null) {
        break missingId;
      }

      id = R.id.tvStateName;
      TextView tvStateName = ViewBindings.findChildViewById(rootView, id);
      if (tvStateName == null) {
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

      // rootView is passed twice, once as the root and once as electionStateLayout.
      return new ElectionStateListingBinding((LinearLayout) rootView, electionStateLayout,
          rvPartyChartList, spnState, tvStateName, tvloksabhaTitle, tvloksabhaYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
