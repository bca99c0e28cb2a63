/*
 * Binds the cricket_player_component layout, whose root is a CardView, to typed fields for its
 * RecyclerViews, LinearLayouts, MontTextViewBig labels and plain Views. Inflation always ends in
 * bind, which resolves the children by id one after another and constructs the binding only when
 * every one is present. The first id that cannot be found stops the search and is reported by
 * resource name in a NullPointerException, so later ids are not checked.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewBig;

public final class CricketPlayerComponentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView RecyclerViewCricketPlayer;

  @NonNull
  public final RecyclerView RecyclerViewCricketTeam;

  @NonNull
  public final LinearLayout containerFrameLayout;

  @NonNull
  public final LinearLayout llAurpadey;

  @NonNull
  public final MontTextViewBig tvPlayer;

  @NonNull
  public final MontTextViewBig tvScheduleAurPadhe;

  @NonNull
  public final MontTextViewBig tvTeam;

  /**
   * Typed only as View, so callers get just the base View methods unless they cast.
   */
  @NonNull
  public final View viewPlayer;

  @NonNull
  public final View viewTeam;

  private CricketPlayerComponentBinding(@NonNull CardView rootView,
      @NonNull RecyclerView RecyclerViewCricketPlayer,
      @NonNull RecyclerView RecyclerViewCricketTeam,
      @NonNull LinearLayout containerFrameLayout, @NonNull LinearLayout llAurpadey,
      @NonNull MontTextViewBig tvPlayer, @NonNull MontTextViewBig tvScheduleAurPadhe,
      @NonNull MontTextViewBig tvTeam, @NonNull View viewPlayer, @NonNull View viewTeam) {
    this.rootView = rootView;
    this.RecyclerViewCricketPlayer = RecyclerViewCricketPlayer;
    this.RecyclerViewCricketTeam = RecyclerViewCricketTeam;
    this.containerFrameLayout = containerFrameLayout;
    this.llAurpadey = llAurpadey;
    this.tvPlayer = tvPlayer;
    this.tvScheduleAurPadhe = tvScheduleAurPadhe;
    this.tvTeam = tvTeam;
    this.viewPlayer = viewPlayer;
    this.viewTeam = viewTeam;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CricketPlayerComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CricketPlayerComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens in the next step, which calls
    // addView on parent and so needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cricket_player_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CricketPlayerComponentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The nine lookups run in the order the fields are declared. On the first null, id keeps that
    // lookup's id. For example, if tvTeam is absent, id is R.id.tvTeam and view_player and
    // view_team are never searched.
    missingId: {
      id = R.id.RecyclerView_CricketPlayer;
      RecyclerView RecyclerViewCricketPlayer = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerViewCricketPlayer == null) {
        break missingId;
      }

      id = R.id.RecyclerView_CricketTeam;
      RecyclerView RecyclerViewCricketTeam = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerViewCricketTeam == null) {
        break missingId;
      }

      id = R.id.container_frame_layout;
      LinearLayout containerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerFrameLayout == null) {
        break missingId;
      }

      id = R.id.ll_aurpadey;
      LinearLayout llAurpadey = ViewBindings.findChildViewById(rootView, id);
      if (llAurpadey == null) {
        break missingId;
      }

      id = R.id.tvPlayer;
      MontTextViewBig tvPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayer == null) {
        break missingId;
      }

      id = R.id.tvScheduleAurPadhe;
      MontTextViewBig tvScheduleAurPadhe = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleAurPadhe == null) {
        break missingId;
      }

      id = R.id.tvTeam;
      MontTextViewBig tvTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam == null) {
        break missingId;
      }

      id = R.id.view_player;
      View viewPlayer = ViewBindings.findChildViewById(rootView, id);
      if (viewPlayer == null) {
        break missingId;
      }

      id = R.id.view_team;
      View viewTeam = ViewBindings.findChildViewById(rootView, id);
      if (viewTeam == null) {
        break missingId;
      }

      // The cast makes a CardView root a precondition; a layout with another root type fails here
      // with a ClassCastException rather than in the lookups above.
      return new CricketPlayerComponentBinding((CardView) rootView, RecyclerViewCricketPlayer,
          RecyclerViewCricketTeam, containerFrameLayout, llAurpadey, tvPlayer, tvScheduleAurPadhe,
          tvTeam, viewPlayer, viewTeam);
    }
    // getResourceName turns the int id back into its resource name, so the message ends in
    // something like id/ll_aurpadey instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
