/*
 * Maps the item_important_dates layout, whose root is a CardView, onto fifteen public view fields.
 * These are two LinearLayouts, a RelativeLayout, a RecyclerView, four pairs of an
 * AppCompatTextView and a MontTextView, and two heading views. inflate produces the view tree and
 * bind fills every field, checking fourteen child IDs in sequence. Any absent ID stops bind with
 * an exception carrying that ID's resource name, so a returned binding never has a null field.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewBig;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewHeadingNews;

public final class ItemImportantDatesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not a separate child: bind sets it to the root itself, so this field and getRoot return the
   * same CardView.
   */
  @NonNull
  public final CardView cvImportantDates;

  @NonNull
  public final LinearLayout llElectionphases;

  @NonNull
  public final LinearLayout llImportanDates;

  @NonNull
  public final RelativeLayout rlSeatDetails;

  @NonNull
  public final RecyclerView rvElectionPhases;

  @NonNull
  public final AppCompatTextView tvElectionpolldate;

  @NonNull
  public final MontTextView tvElectionpolldateTitle;

  @NonNull
  public final AppCompatTextView tvMajorityseats;

  @NonNull
  public final MontTextView tvMajorityseatsTitle;

  @NonNull
  public final AppCompatTextView tvNumberseats;

  @NonNull
  public final MontTextView tvNumberseatsTitle;

  @NonNull
  public final AppCompatTextView tvReultDate;

  @NonNull
  public final MontTextView tvReultDateTitle;

  @NonNull
  public final MontTextViewHeadingNews tvTitleImportantDates;

  @NonNull
  public final MontTextViewBig tvTitlePhases;

  /**
   * Argument order must match the call in bind. The four AppCompatTextView and four MontTextView
   * parameters share types, so swapping two of the same type compiles yet binds views to the wrong
   * fields.
   */
  private ItemImportantDatesBinding(@NonNull CardView rootView,
      @NonNull CardView cvImportantDates, @NonNull LinearLayout llElectionphases,
      @NonNull LinearLayout llImportanDates, @NonNull RelativeLayout rlSeatDetails,
      @NonNull RecyclerView rvElectionPhases, @NonNull AppCompatTextView tvElectionpolldate,
      @NonNull MontTextView tvElectionpolldateTitle, @NonNull AppCompatTextView tvMajorityseats,
      @NonNull MontTextView tvMajorityseatsTitle, @NonNull AppCompatTextView tvNumberseats,
      @NonNull MontTextView tvNumberseatsTitle, @NonNull AppCompatTextView tvReultDate,
      @NonNull MontTextView tvReultDateTitle, @NonNull MontTextViewHeadingNews tvTitleImportantDates,
      @NonNull MontTextViewBig tvTitlePhases) {
    this.rootView = rootView;
    this.cvImportantDates = cvImportantDates;
    this.llElectionphases = llElectionphases;
    this.llImportanDates = llImportanDates;
    this.rlSeatDetails = rlSeatDetails;
    this.rvElectionPhases = rvElectionPhases;
    this.tvElectionpolldate = tvElectionpolldate;
    this.tvElectionpolldateTitle = tvElectionpolldateTitle;
    this.tvMajorityseats = tvMajorityseats;
    this.tvMajorityseatsTitle = tvMajorityseatsTitle;
    this.tvNumberseats = tvNumberseats;
    this.tvNumberseatsTitle = tvNumberseatsTitle;
    this.tvReultDate = tvReultDate;
    this.tvReultDateTitle = tvReultDateTitle;
    this.tvTitleImportantDates = tvTitleImportantDates;
    this.tvTitlePhases = tvTitlePhases;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImportantDatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the CardView gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImportantDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because inflate would otherwise
    // return parent instead of the CardView that bind must cast. parent is then required to be
    // non-null.
    View root = inflater.inflate(R.layout.item_important_dates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImportantDatesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken by a cast, not a lookup, because the searches below cover only
      // descendants. A root that is not a CardView throws ClassCastException before any ID is
      // checked.
      CardView cvImportantDates = (CardView) rootView;

      // Fourteen lookups follow in a fixed order, each setting id first so that a break leaves the
      // failing ID behind. When several are missing, the earliest in this sequence is reported;
      // e.g. absent rl_seat_details and tv_reult_date yield a message naming rl_seat_details.
      id = R.id.ll_electionphases;
      LinearLayout llElectionphases = ViewBindings.findChildViewById(rootView, id);
      if (llElectionphases == null) {
        break missingId;
      }

      id = R.id.ll_importan_dates;
      LinearLayout llImportanDates = ViewBindings.findChildViewById(rootView, id);
      if (llImportanDates == null) {
        break missingId;
      }

      id = R.id.rl_seat_details;
      RelativeLayout rlSeatDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlSeatDetails == null) {
        break missingId;
      }

      id = R.id.rv_election_phases;
      RecyclerView rvElectionPhases = ViewBindings.findChildViewById(rootView, id);
      if (rvElectionPhases == null) {
        break missingId;
      }

      id = R.id.tv_electionpolldate;
      // The declared type of each local decides the cast applied to the found view. A view under
      // this ID of another class fails with ClassCastException rather than producing null.
      AppCompatTextView tvElectionpolldate = ViewBindings.findChildViewById(rootView, id);
      if (tvElectionpolldate == null) {
        break missingId;
      }

      id = R.id.tv_electionpolldate_title;
      MontTextView tvElectionpolldateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvElectionpolldateTitle == null) {
        break missingId;
      }

      id = R.id.tv_majorityseats;
      AppCompatTextView tvMajorityseats = ViewBindings.findChildViewById(rootView, id);
      if (tvMajorityseats == null) {
        break missingId;
      }

      id = R.id.tv_majorityseats_title;
      MontTextView tvMajorityseatsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMajorityseatsTitle == null) {
        break missingId;
      }

      id = R.id.tv_numberseats;
      AppCompatTextView tvNumberseats = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberseats == null) {
        break missingId;
      }

      id = R.id.tv_numberseats_title;
      MontTextView tvNumberseatsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberseatsTitle == null) {
        break missingId;
      }

      id = R.id.tv_reult_date;
      AppCompatTextView tvReultDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReultDate == null) {
        break missingId;
      }

      id = R.id.tv_reult_date_title;
      MontTextView tvReultDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReultDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_important_dates;
      MontTextViewHeadingNews tvTitleImportantDates = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleImportantDates == null) {
        break missingId;
      }

      id = R.id.tv_title_phases;
      MontTextViewBig tvTitlePhases = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePhases == null) {
        break missingId;
      }

      return new ItemImportantDatesBinding((CardView) rootView, cvImportantDates, llElectionphases,
          llImportanDates, rlSeatDetails, rvElectionPhases, tvElectionpolldate,
          tvElectionpolldateTitle, tvMajorityseats, tvMajorityseatsTitle, tvNumberseats,
          tvNumberseatsTitle, tvReultDate, tvReultDateTitle, tvTitleImportantDates,
          tvTitlePhases);
    }
    // Reached only through break. getResourceName converts the numeric id into its full resource
    // name, so the message identifies which layout child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
