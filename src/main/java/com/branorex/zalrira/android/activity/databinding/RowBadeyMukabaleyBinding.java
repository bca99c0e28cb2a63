/*
 * Binds the row_badey_mukabaley layout, a MaterialCardView root holding two parallel groups of
 * views with the same structure. Each group has a circular image, an image and two MontTextView
 * text views; an area text view of type MontTextViewBig sits alongside them. inflate creates the
 * card and passes it to bind. bind checks nine ids in a fixed order: the four images first, then
 * the five text views. The first absent id aborts with a NullPointerException naming it. Only when
 * all nine are found does the private constructor run. The fields are final, so a binding always
 * points at the views of the one card it was built from.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.branorex.zalrira.android.activity.R;
import com.zalrira.android.util.CircularImageView;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewBig;

public final class RowBadeyMukabaleyBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This field and the next three form the image half of the two groups: CircularImageView for the
   * first and second candidate, AppCompatImageView for the first and second party.
   */
  @NonNull
  public final CircularImageView ivBadeMukableFirstCandidate;

  @NonNull
  public final AppCompatImageView ivBadeMukableFirstParty;

  @NonNull
  public final CircularImageView ivBadeMukableSecondCandidate;

  @NonNull
  public final AppCompatImageView ivBadeMukableSecondParty;

  /**
   * The only field of type MontTextViewBig; the other text fields are MontTextView, and the lookup
   * enforces that distinction by casting.
   */
  @NonNull
  public final MontTextViewBig tvBadeMukableArea;

  /**
   * The remaining four text fields mirror the image fields: a name and a party text view for the
   * first group, then the same for the second.
   */
  @NonNull
  public final MontTextView tvBadeMukableFirstCandidatename;

  @NonNull
  public final MontTextView tvBadeMukableFirstParty;

  @NonNull
  public final MontTextView tvBadeMukableSecondCandidatename;

  @NonNull
  public final MontTextView tvBadeMukableSecondParty;

  private RowBadeyMukabaleyBinding(@NonNull MaterialCardView rootView,
      @NonNull CircularImageView ivBadeMukableFirstCandidate,
      @NonNull AppCompatImageView ivBadeMukableFirstParty,
      @NonNull CircularImageView ivBadeMukableSecondCandidate,
      @NonNull AppCompatImageView ivBadeMukableSecondParty,
      @NonNull MontTextViewBig tvBadeMukableArea,
      @NonNull MontTextView tvBadeMukableFirstCandidatename,
      @NonNull MontTextView tvBadeMukableFirstParty,
      @NonNull MontTextView tvBadeMukableSecondCandidatename,
      @NonNull MontTextView tvBadeMukableSecondParty) {
    this.rootView = rootView;
    this.ivBadeMukableFirstCandidate = ivBadeMukableFirstCandidate;
    this.ivBadeMukableFirstParty = ivBadeMukableFirstParty;
    this.ivBadeMukableSecondCandidate = ivBadeMukableSecondCandidate;
    this.ivBadeMukableSecondParty = ivBadeMukableSecondParty;
    this.tvBadeMukableArea = tvBadeMukableArea;
    this.tvBadeMukableFirstCandidatename = tvBadeMukableFirstCandidatename;
    this.tvBadeMukableFirstParty = tvBadeMukableFirstParty;
    this.tvBadeMukableSecondCandidatename = tvBadeMukableSecondCandidatename;
    this.tvBadeMukableSecondParty = tvBadeMukableSecondParty;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the MaterialCardView that bind received, so callers see the card itself, not an
    // inner view.
    return rootView;
  }

  @NonNull
  public static RowBadeyMukabaleyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the card comes back detached and without layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBadeyMukabaleyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching is a separate addView call, which throws if
    // parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.row_badey_mukabaley, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBadeyMukabaleyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_bade_mukable_first_candidate;
      // The generic return type casts unchecked, so a view with this id of the wrong class throws
      // ClassCastException here, not the missing-view exception.
      CircularImageView ivBadeMukableFirstCandidate = ViewBindings.findChildViewById(rootView, id);
      if (ivBadeMukableFirstCandidate == null) {
        break missingId;
      }

      id = R.id.iv_bade_mukable_first_party;
      AppCompatImageView ivBadeMukableFirstParty = ViewBindings.findChildViewById(rootView, id);
      if (ivBadeMukableFirstParty == null) {
        break missingId;
      }

      id = R.id.iv_bade_mukable_second_candidate;
      CircularImageView ivBadeMukableSecondCandidate = ViewBindings.findChildViewById(rootView, id);
      if (ivBadeMukableSecondCandidate == null) {
        break missingId;
      }

      id = R.id.iv_bade_mukable_second_party;
      AppCompatImageView ivBadeMukableSecondParty = ViewBindings.findChildViewById(rootView, id);
      if (ivBadeMukableSecondParty == null) {
        break missingId;
      }

      id = R.id.tv_bade_mukable_area;
      // Must resolve to a MontTextViewBig; an ordinary MontTextView with this id would fail at
      // this assignment.
      MontTextViewBig tvBadeMukableArea = ViewBindings.findChildViewById(rootView, id);
      if (tvBadeMukableArea == null) {
        break missingId;
      }

      id = R.id.tv_bade_mukable_first_candidatename;
      MontTextView tvBadeMukableFirstCandidatename = ViewBindings.findChildViewById(rootView, id);
      if (tvBadeMukableFirstCandidatename == null) {
        break missingId;
      }

      id = R.id.tv_bade_mukable_first_party;
      MontTextView tvBadeMukableFirstParty = ViewBindings.findChildViewById(rootView, id);
      if (tvBadeMukableFirstParty == null) {
        break missingId;
      }

      id = R.id.tv_bade_mukable_second_candidatename;
      MontTextView tvBadeMukableSecondCandidatename = ViewBindings.findChildViewById(rootView, id);
      if (tvBadeMukableSecondCandidatename == null) {
        break missingId;
      }

      id = R.id.tv_bade_mukable_second_party;
      MontTextView tvBadeMukableSecondParty = ViewBindings.findChildViewById(rootView, id);
      if (tvBadeMukableSecondParty == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only after all nine lookups, so a wrong root type is
      // detected last.
      return new RowBadeyMukabaleyBinding((MaterialCardView) rootView, ivBadeMukableFirstCandidate,
          ivBadeMukableFirstParty, ivBadeMukableSecondCandidate, ivBadeMukableSecondParty,
          tvBadeMukableArea, tvBadeMukableFirstCandidatename, tvBadeMukableFirstParty,
          tvBadeMukableSecondCandidatename, tvBadeMukableSecondParty);
    }
    // If, for example, only tv_bade_mukable_area is absent, the first four lookups pass, the fifth
    // breaks with id set to R.id.tv_bade_mukable_area, and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
