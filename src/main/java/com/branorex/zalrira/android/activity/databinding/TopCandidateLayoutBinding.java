/*
 * Binds the card layout for a top candidate: it inflates the layout, looks up its ten child views
 * by id, and keeps each one in a public final field so callers can reach them without searching
 * again. Both inflate overloads lead to bind, and bind is the only place an instance is built. If
 * any required child is absent, bind stops at the first one it cannot find and throws a
 * NullPointerException naming that id's resource, so a caller never gets a binding with a null
 * field.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class TopCandidateLayoutBinding implements ViewBinding {
  /**
   * The inflated card itself. getRoot returns it, and callers hand it to whatever container shows
   * the card.
   */
  @NonNull
  private final CardView rootView;

  /**
   * This is the same CardView object as rootView, because bind casts the root for both arguments
   * and does no child lookup for it.
   */
  @NonNull
  public final CardView cvTopCandidate;

  @NonNull
  public final ImageView ivCandidateProfile;

  @NonNull
  public final ImageView ivpartylogo;

  @NonNull
  public final TextView tvElectionResult1;

  @NonNull
  public final TextView tvElectionResult2;

  @NonNull
  public final TextView tvMinisterLocation;

  @NonNull
  public final TextView tvMinisterName;

  @NonNull
  public final TextView tvMinisterPosition;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvYear1;

  @NonNull
  public final TextView tvYear2;

  /**
   * Private, so a binding comes only from bind, after every child has been checked as non-null.
   */
  private TopCandidateLayoutBinding(@NonNull CardView rootView, @NonNull CardView cvTopCandidate,
      @NonNull ImageView ivCandidateProfile, @NonNull ImageView ivpartylogo,
      @NonNull TextView tvElectionResult1, @NonNull TextView tvElectionResult2,
      @NonNull TextView tvMinisterLocation, @NonNull TextView tvMinisterName,
      @NonNull TextView tvMinisterPosition, @NonNull TextView tvStatus, @NonNull TextView tvYear1,
      @NonNull TextView tvYear2) {
    this.rootView = rootView;
    this.cvTopCandidate = cvTopCandidate;
    this.ivCandidateProfile = ivCandidateProfile;
    this.ivpartylogo = ivpartylogo;
    this.tvElectionResult1 = tvElectionResult1;
    this.tvElectionResult2 = tvElectionResult2;
    this.tvMinisterLocation = tvMinisterLocation;
    this.tvMinisterName = tvMinisterName;
    this.tvMinisterPosition = tvMinisterPosition;
    this.tvStatus = tvStatus;
    this.tvYear1 = tvYear1;
    this.tvYear2 = tvYear2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TopCandidateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopCandidateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but is told not to attach. This lets the parent supply layout
    // params for the root, and the attach is done on the next lines instead. When attachToParent
    // is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.top_candidate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("ResourceType")
  public static TopCandidateLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it.
    int id;
    missingId: {
      // The root is cast before any lookup. A root that is not a CardView therefore fails with
      // ClassCastException before any missing-child check runs.
      CardView cvTopCandidate = (CardView) rootView;

      // id is set before each lookup so that a break leaves it holding the failed id. For example,
      // if only tvElectionResult2 is missing, the first three lookups pass, the fourth breaks, and
      // the message names that resource.
      id = R.id.ivCandidateProfile;
      ImageView ivCandidateProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivCandidateProfile == null) {
        break missingId;
      }

      id = R.id.ivpartylogo;
      ImageView ivpartylogo = ViewBindings.findChildViewById(rootView, id);
      if (ivpartylogo == null) {
        break missingId;
      }

      id = R.id.tvElectionResult1;
      TextView tvElectionResult1 = ViewBindings.findChildViewById(rootView, id);
      if (tvElectionResult1 == null) {
        break missingId;
      }

      id = R.id.tvElectionResult2;
      TextView tvElectionResult2 = ViewBindings.findChildViewById(rootView, id);
      if (tvElectionResult2 == null) {
        break missingId;
      }

      id = R.id.tvMinisterLocation;
      TextView tvMinisterLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvMinisterLocation == null) {
        break missingId;
      }

      id = R.id.tvMinisterName;
      TextView tvMinisterName = ViewBindings.findChildViewById(rootView, id);
      if (tvMinisterName == null) {
        break missingId;
      }

      id = R.id.tvMinisterPosition;
      TextView tvMinisterPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvMinisterPosition == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvYear1;
      TextView tvYear1 = ViewBindings.findChildViewById(rootView, id);
      if (tvYear1 == null) {
        break missingId;
      }

      id = R.id.tvYear2;
      TextView tvYear2 = ViewBindings.findChildViewById(rootView, id);
      if (tvYear2 == null) {
        break missingId;
      }

      // The same root is passed twice: once as rootView and once as cvTopCandidate.
      return new TopCandidateLayoutBinding((CardView) rootView, cvTopCandidate, ivCandidateProfile,
          ivpartylogo, tvElectionResult1, tvElectionResult2, tvMinisterLocation, tvMinisterName,
          tvMinisterPosition, tvStatus, tvYear1, tvYear2);
    }
    // Reached only by a break. getResourceName turns the numeric id into its readable resource
    // name for the message. Only the first missing view is reported, even if later ones are
    // missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
