/*
 * Binds the upcoming-election layout, a LinearLayout root holding a RecyclerView, a spinner and
 * four text views. The inflate overloads inflate the layout, attach it to a parent only when
 * asked, and hand the root to bind. bind resolves the six children in order and throws a
 * NullPointerException naming the first id it cannot find. A returned binding therefore has every
 * field set.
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

public final class UpcomingElectionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root LinearLayout itself, the same object as rootView.
   */
  @NonNull
  public final LinearLayout electionStateLayout;

  @NonNull
  public final RecyclerView rvUpcoming;

  @NonNull
  public final AppCompatSpinner spnupcomingState;

  @NonNull
  public final TextView tvStateName;

  @NonNull
  public final TextView tvUpcomingText;

  @NonNull
  public final TextView tvUpcomingTitle;

  @NonNull
  public final TextView tvUpcomingYear;

  private UpcomingElectionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout electionStateLayout, @NonNull RecyclerView rvUpcoming,
      @NonNull AppCompatSpinner spnupcomingState, @NonNull TextView tvStateName,
      @NonNull TextView tvUpcomingText, @NonNull TextView tvUpcomingTitle,
      @NonNull TextView tvUpcomingYear) {
    this.rootView = rootView;
    this.electionStateLayout = electionStateLayout;
    this.rvUpcoming = rvUpcoming;
    this.spnupcomingState = spnupcomingState;
    this.tvStateName = tvStateName;
    this.tvUpcomingText = tvUpcomingText;
    this.tvUpcomingTitle = tvUpcomingTitle;
    this.tvUpcomingYear = tvUpcomingYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpcomingElectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpcomingElectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params while attachment is left to the next lines. If
    // attachToParent is true with a null parent, addView throws.
    View root = inflater.inflate(R.layout.upcoming_election_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpcomingElectionLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it.
    int id;
    missingId: {
      // The root is cast first, so a root that is not a LinearLayout throws ClassCastException
      // before any child lookup.
      LinearLayout electionStateLayout = (LinearLayout) rootView;

      // id is updated before every lookup so that the message after a break names the view that
      // failed.
      id = R.id.rvUpcoming;
      RecyclerView rvUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (rvUpcoming == null) {
        break missingId;
      }

      id = R.id.spnupcomingState;
      // The field is typed as AppCompatSpinner. A view with this id of another class throws
      // ClassCastException at this assignment.
      AppCompatSpinner spnupcomingState = ViewBindings.findChildViewById(rootView, id);
      if (spnupcomingState == null) {
        break missingId;
      }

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

      // electionStateLayout and rootView are the same object here.
      return new UpcomingElectionLayoutBinding((LinearLayout) rootView, electionStateLayout,
          rvUpcoming, spnupcomingState, tvStateName, tvUpcomingText, tvUpcomingTitle,
          tvUpcomingYear);
    }
    // Only the first missing child is named. For example, if tvStateName and tvUpcomingYear are
    // both absent, the message names tvStateName, because it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
