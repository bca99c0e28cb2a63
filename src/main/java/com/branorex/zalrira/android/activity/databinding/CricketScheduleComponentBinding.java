/*
 * Binds the cricket_schedule_component layout, whose root is a CardView, to a RecyclerView, two
 * LinearLayouts, text labels and two plain Views. The inflate overloads inflate the layout and
 * pass its root to bind. bind resolves each child by id in declaration order and creates the
 * binding only when every one is found. The first missing id ends the search and is reported by
 * resource name in a NullPointerException.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewBig;

public final class CricketScheduleComponentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView RecyclerViewCricketSchedule;

  @NonNull
  public final LinearLayout containerFrameLayout;

  @NonNull
  public final LinearLayout llAurpadey;

  @NonNull
  public final MontTextViewBig tvMatchTitle;

  /**
   * Declared as a plain TextView, unlike the MontTextViewBig labels next to it, so only TextView
   * members are reachable without a cast.
   */
  @NonNull
  public final TextView tvPlayer;

  @NonNull
  public final MontTextViewBig tvScheduleAurPadhe;

  /**
   * Typed only as View, as is viewTeam, so no subtype methods are available without a cast.
   */
  @NonNull
  public final View viewPlayer;

  @NonNull
  public final View viewTeam;

  private CricketScheduleComponentBinding(@NonNull CardView rootView,
      @NonNull RecyclerView RecyclerViewCricketSchedule,
      @NonNull LinearLayout containerFrameLayout, @NonNull LinearLayout llAurpadey,
      @NonNull MontTextViewBig tvMatchTitle, @NonNull TextView tvPlayer,
      @NonNull MontTextViewBig tvScheduleAurPadhe, @NonNull View viewPlayer,
      @NonNull View viewTeam) {
    this.rootView = rootView;
    this.RecyclerViewCricketSchedule = RecyclerViewCricketSchedule;
    this.containerFrameLayout = containerFrameLayout;
    this.llAurpadey = llAurpadey;
    this.tvMatchTitle = tvMatchTitle;
    this.tvPlayer = tvPlayer;
    this.tvScheduleAurPadhe = tvScheduleAurPadhe;
    this.viewPlayer = viewPlayer;
    this.viewTeam = viewTeam;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CricketScheduleComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CricketScheduleComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is a separate addView call, so a true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.cricket_schedule_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CricketScheduleComponentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Eight lookups run one after another. On a null, id still holds the failed id. For example, a
    // missing tvMatchTitle leaves id as R.id.tvMatchTitle, and tvPlayer onward is never searched.
    missingId: {
      id = R.id.RecyclerView_CricketSchedule;
      RecyclerView RecyclerViewCricketSchedule = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerViewCricketSchedule == null) {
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

      id = R.id.tvMatchTitle;
      MontTextViewBig tvMatchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTitle == null) {
        break missingId;
      }

      id = R.id.tvPlayer;
      TextView tvPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayer == null) {
        break missingId;
      }

      id = R.id.tvScheduleAurPadhe;
      MontTextViewBig tvScheduleAurPadhe = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleAurPadhe == null) {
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

      // The cast requires a CardView root; another root type throws a ClassCastException here even
      // though all eight children were found.
      return new CricketScheduleComponentBinding((CardView) rootView,
          RecyclerViewCricketSchedule, containerFrameLayout, llAurpadey, tvMatchTitle, tvPlayer,
          tvScheduleAurPadhe, viewPlayer, viewTeam);
    }
    // getResourceName maps the leftover id to its name, so the message reads with something like
    // id/view_team rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
