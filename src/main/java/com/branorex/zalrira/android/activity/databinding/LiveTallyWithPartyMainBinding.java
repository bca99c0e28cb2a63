/*
 * Binds the live_tally_with_party_main layout, giving typed access to two CardViews, a
 * RecyclerView, a title AppCompatTextView and the root LinearLayout. inflate creates the view tree
 * and delegates to bind. bind resolves each child by id and stops at the first one not found,
 * reporting it by resource name in a NullPointerException. The private constructor runs only when
 * all of them are present, so every field it sets is non-null.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class LiveTallyWithPartyMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvPartyTally;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by a lookup.
   */
  @NonNull
  public final LinearLayout llTallyParent;

  @NonNull
  public final RecyclerView rvTallyWithParty;

  @NonNull
  public final CardView tvLiveTallyWithPartyCardView;

  @NonNull
  public final AppCompatTextView tvLiveTallyWithPartyTitle;

  private LiveTallyWithPartyMainBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvPartyTally, @NonNull LinearLayout llTallyParent,
      @NonNull RecyclerView rvTallyWithParty, @NonNull CardView tvLiveTallyWithPartyCardView,
      @NonNull AppCompatTextView tvLiveTallyWithPartyTitle) {
    this.rootView = rootView;
    this.cvPartyTally = cvPartyTally;
    this.llTallyParent = llTallyParent;
    this.rvTallyWithParty = rvTallyWithParty;
    this.tvLiveTallyWithPartyCardView = tvLiveTallyWithPartyCardView;
    this.tvLiveTallyWithPartyTitle = tvLiveTallyWithPartyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveTallyWithPartyMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveTallyWithPartyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. parent only supplies layout params, and
    // attaching is done below with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.live_tally_with_party_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveTallyWithPartyMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cvPartyTally;
      CardView cvPartyTally = ViewBindings.findChildViewById(rootView, id);
      if (cvPartyTally == null) {
        break missingId;
      }

      // The root doubles as llTallyParent, so no id is set and nothing can break here. A root of
      // another class throws ClassCastException rather than the missing-view exception.
      LinearLayout llTallyParent = (LinearLayout) rootView;

      id = R.id.rvTallyWithParty;
      RecyclerView rvTallyWithParty = ViewBindings.findChildViewById(rootView, id);
      if (rvTallyWithParty == null) {
        break missingId;
      }

      id = R.id.tvLiveTallyWithPartyCardView;
      CardView tvLiveTallyWithPartyCardView = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTallyWithPartyCardView == null) {
        break missingId;
      }

      id = R.id.tvLiveTallyWithPartyTitle;
      AppCompatTextView tvLiveTallyWithPartyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTallyWithPartyTitle == null) {
        break missingId;
      }

      return new LiveTallyWithPartyMainBinding((LinearLayout) rootView, cvPartyTally, llTallyParent,
          rvTallyWithParty, tvLiveTallyWithPartyCardView, tvLiveTallyWithPartyTitle);
    }
    // id still holds the last value set before the break. For example, it holds
    // tvLiveTallyWithPartyCardView's id if that lookup returned null after the RecyclerView was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
