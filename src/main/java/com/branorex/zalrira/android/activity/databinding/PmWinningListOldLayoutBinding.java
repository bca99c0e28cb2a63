/*
 * Binds the pm_winning_list_old_layout layout to typed fields: a pie chart from the charting
 * library, a circular image, a year spinner, tally containers and a set of text views. inflate
 * builds the tree and passes its root to bind. bind runs twenty ID lookups in a fixed order and
 * returns a holder only if all of them succeed. Otherwise it throws a NullPointerException naming
 * the first missing ID. The root must be a LinearLayout, and llTallyParent is that root itself.
 * All fields are final and set once, so the holder always reflects the tree it was bound to.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewBig;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewHeadingNews;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PmWinningListOldLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The charting library's PieChart found under the root by R.id.chart1.
   */
  @NonNull
  public final PieChart chart1;

  /**
   * Same object as getRoot, assigned by casting rootView, not by lookup.
   */
  @NonNull
  public final LinearLayout llTallyParent;

  @NonNull
  public final LinearLayout llTotal;

  /**
   * CircleImageView from the circular-image library; bind requires it just like the plain views.
   */
  @NonNull
  public final CircleImageView pmImg;

  /**
   * Required like every other field; bind throws if spinner_year is absent.
   */
  @NonNull
  public final Spinner spinnerYear;

  @NonNull
  public final RelativeLayout tallyLayout;

  @NonNull
  public final LinearLayout tallyMain;

  @NonNull
  public final TextView tvFemaleMla;

  @NonNull
  public final TextView tvFirstParty;

  @NonNull
  public final TextView tvFirstPartyCount;

  @NonNull
  public final TextView tvMaleMla;

  /**
   * Declared as the custom heading text view, so the view under tv_oldpmwining_title must be that
   * class or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MontTextViewHeadingNews tvOldpmwiningTitle;

  @NonNull
  public final TextView tvOtherParty;

  @NonNull
  public final TextView tvOtherPartyCount;

  /**
   * Must be the custom large text view under tv_pm_title, for the same reason.
   */
  @NonNull
  public final MontTextViewBig tvPmTitle;

  @NonNull
  public final TextView tvSecondParty;

  @NonNull
  public final TextView tvSecondPartyCount;

  @NonNull
  public final TextView tvTotalMla;

  @NonNull
  public final TextView tvTotalVotePercent;

  @NonNull
  public final TextView tvWinningGovPercent;

  /**
   * Typed as plain View, so any view class under R.id.view1 is accepted.
   */
  @NonNull
  public final View view1;

  /**
   * Private: the only caller is bind, which passes twenty found views plus the root twice, once as
   * rootView and once as llTallyParent.
   */
  private PmWinningListOldLayoutBinding(@NonNull LinearLayout rootView, @NonNull PieChart chart1,
      @NonNull LinearLayout llTallyParent, @NonNull LinearLayout llTotal,
      @NonNull CircleImageView pmImg, @NonNull Spinner spinnerYear,
      @NonNull RelativeLayout tallyLayout, @NonNull LinearLayout tallyMain,
      @NonNull TextView tvFemaleMla, @NonNull TextView tvFirstParty,
      @NonNull TextView tvFirstPartyCount, @NonNull TextView tvMaleMla,
      @NonNull MontTextViewHeadingNews tvOldpmwiningTitle, @NonNull TextView tvOtherParty,
      @NonNull TextView tvOtherPartyCount, @NonNull MontTextViewBig tvPmTitle,
      @NonNull TextView tvSecondParty, @NonNull TextView tvSecondPartyCount,
      @NonNull TextView tvTotalMla, @NonNull TextView tvTotalVotePercent,
      @NonNull TextView tvWinningGovPercent, @NonNull View view1) {
    this.rootView = rootView;
    this.chart1 = chart1;
    this.llTallyParent = llTallyParent;
    this.llTotal = llTotal;
    this.pmImg = pmImg;
    this.spinnerYear = spinnerYear;
    this.tallyLayout = tallyLayout;
    this.tallyMain = tallyMain;
    this.tvFemaleMla = tvFemaleMla;
    this.tvFirstParty = tvFirstParty;
    this.tvFirstPartyCount = tvFirstPartyCount;
    this.tvMaleMla = tvMaleMla;
    this.tvOldpmwiningTitle = tvOldpmwiningTitle;
    this.tvOtherParty = tvOtherParty;
    this.tvOtherPartyCount = tvOtherPartyCount;
    this.tvPmTitle = tvPmTitle;
    this.tvSecondParty = tvSecondParty;
    this.tvSecondPartyCount = tvSecondPartyCount;
    this.tvTotalMla = tvTotalMla;
    this.tvTotalVotePercent = tvTotalVotePercent;
    this.tvWinningGovPercent = tvWinningGovPercent;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PmWinningListOldLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PmWinningListOldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches. The addView below does it when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pm_winning_list_old_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PmWinningListOldLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // The checks stop at the first null. For example, if chart1 and spinner_year are both absent,
    // only chart1 is named, because the break happens before spinner_year is looked up.
    missingId: {
      id = R.id.chart1;
      PieChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      // The root is cast only after chart1 is found. If chart1 is missing, a NullPointerException
      // is reported even when the root is not a LinearLayout. If chart1 exists and the root is the
      // wrong type, a ClassCastException is thrown here.
      LinearLayout llTallyParent = (LinearLayout) rootView;

      id = R.id.ll_total;
      // Each found view is cast to its declared type at assignment, so an ID bound to a view of
      // another class throws ClassCastException rather than returning null.
      LinearLayout llTotal = ViewBindings.findChildViewById(rootView, id);
      if (llTotal == null) {
        break missingId;
      }

      id = R.id.pm_img;
      CircleImageView pmImg = ViewBindings.findChildViewById(rootView, id);
      if (pmImg == null) {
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

      id = R.id.tv_female_mla;
      TextView tvFemaleMla = ViewBindings.findChildViewById(rootView, id);
      if (tvFemaleMla == null) {
        break missingId;
      }

      id = R.id.tv_first_party;
      TextView tvFirstParty = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstParty == null) {
        break missingId;
      }

      id = R.id.tv_first_party_count;
      TextView tvFirstPartyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstPartyCount == null) {
        break missingId;
      }

      id = R.id.tv_male_mla;
      TextView tvMaleMla = ViewBindings.findChildViewById(rootView, id);
      if (tvMaleMla == null) {
        break missingId;
      }

      id = R.id.tv_oldpmwining_title;
      MontTextViewHeadingNews tvOldpmwiningTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOldpmwiningTitle == null) {
        break missingId;
      }

      id = R.id.tv_other_party;
      TextView tvOtherParty = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherParty == null) {
        break missingId;
      }

      id = R.id.tv_other_party_count;
      TextView tvOtherPartyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherPartyCount == null) {
        break missingId;
      }

      id = R.id.tv_pm_title;
      MontTextViewBig tvPmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPmTitle == null) {
        break missingId;
      }

      id = R.id.tv_second_party;
      TextView tvSecondParty = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondParty == null) {
        break missingId;
      }

      id = R.id.tv_second_party_count;
      TextView tvSecondPartyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondPartyCount == null) {
        break missingId;
      }

      id = R.id.tv_total_mla;
      TextView tvTotalMla = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMla == null) {
        break missingId;
      }

      id = R.id.tv_total_vote_percent;
      TextView tvTotalVotePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalVotePercent == null) {
        break missingId;
      }

      id = R.id.tv_winning_gov_percent;
      TextView tvWinningGovPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvWinningGovPercent == null) {
        break missingId;
      }

      // Last of the twenty lookups: reaching the return below means every required child exists.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument. This cannot fail, since the same
      // cast already succeeded for llTallyParent.
      return new PmWinningListOldLayoutBinding((LinearLayout) rootView, chart1, llTallyParent, llTotal,
          pmImg, spinnerYear, tallyLayout, tallyMain, tvFemaleMla, tvFirstParty, tvFirstPartyCount,
          tvMaleMla, tvOldpmwiningTitle, tvOtherParty, tvOtherPartyCount, tvPmTitle, tvSecondParty,
          tvSecondPartyCount, tvTotalMla, tvTotalVotePercent, tvWinningGovPercent, view1);
    }
    // Only a break reaches here, and id still holds the last ID assigned, which is the missing
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
