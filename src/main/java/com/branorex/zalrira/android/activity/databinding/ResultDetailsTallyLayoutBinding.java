/*
 * Binds result_details_tally_layout to a holder with seventeen public view fields plus the root.
 * These include ad containers, a horizontal bar chart, two RecyclerViews, a WebView, three summary
 * TextViews, a custom heading view and several nested containers. inflate creates the tree, and
 * bind resolves every field before the private constructor runs, so all fields are non-null once a
 * binding exists. One field, llTallyParent, is the root view itself rather than a looked-up child.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewHeadingNews;

public final class ResultDetailsTallyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adsContainerLayoutBelowTally;

  @NonNull
  public final LinearLayout adsContainerLayoutBelowTallyLayout;

  /**
   * A bar chart view from the charting library, located by id in the same way as the plain views.
   */
  @NonNull
  public final HorizontalBarChart chart1;

  @NonNull
  public final LinearLayout llBahumatDataView;

  @NonNull
  public final LinearLayout llBahumatView;

  /**
   * Same object as the root returned by getRoot; bind assigns it from the cast root instead of
   * searching the children.
   */
  @NonNull
  public final LinearLayout llTallyParent;

  @NonNull
  public final LinearLayout mainTallyLayout;

  @NonNull
  public final RecyclerView rvSeatDetails;

  @NonNull
  public final RecyclerView rvTallySeat;

  @NonNull
  public final RelativeLayout tallyLayout;

  @NonNull
  public final LinearLayout tallyMain;

  @NonNull
  public final WebView tallyWebView;

  @NonNull
  public final TextView tvTotalResultDeclearedSeat;

  @NonNull
  public final TextView tvTotalResultLeadingSeat;

  @NonNull
  public final TextView tvTotalResultSeat;

  @NonNull
  public final MontTextViewHeadingNews tvresultStateName;

  /**
   * Bound as a plain View, so callers get no type-specific methods for it.
   */
  @NonNull
  public final View view1;

  /**
   * Takes every view already resolved. It is callable only from bind, which guarantees that none
   * of the arguments is null.
   */
  private ResultDetailsTallyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adsContainerLayoutBelowTally,
      @NonNull LinearLayout adsContainerLayoutBelowTallyLayout,
      @NonNull HorizontalBarChart chart1, @NonNull LinearLayout llBahumatDataView,
      @NonNull LinearLayout llBahumatView, @NonNull LinearLayout llTallyParent,
      @NonNull LinearLayout mainTallyLayout, @NonNull RecyclerView rvSeatDetails,
      @NonNull RecyclerView rvTallySeat, @NonNull RelativeLayout tallyLayout,
      @NonNull LinearLayout tallyMain, @NonNull WebView tallyWebView,
      @NonNull TextView tvTotalResultDeclearedSeat, @NonNull TextView tvTotalResultLeadingSeat,
      @NonNull TextView tvTotalResultSeat, @NonNull MontTextViewHeadingNews tvresultStateName,
      @NonNull View view1) {
    this.rootView = rootView;
    this.adsContainerLayoutBelowTally = adsContainerLayoutBelowTally;
    this.adsContainerLayoutBelowTallyLayout = adsContainerLayoutBelowTallyLayout;
    this.chart1 = chart1;
    this.llBahumatDataView = llBahumatDataView;
    this.llBahumatView = llBahumatView;
    this.llTallyParent = llTallyParent;
    this.mainTallyLayout = mainTallyLayout;
    this.rvSeatDetails = rvSeatDetails;
    this.rvTallySeat = rvTallySeat;
    this.tallyLayout = tallyLayout;
    this.tallyMain = tallyMain;
    this.tallyWebView = tallyWebView;
    this.tvTotalResultDeclearedSeat = tvTotalResultDeclearedSeat;
    this.tvTotalResultLeadingSeat = tvTotalResultLeadingSeat;
    this.tvTotalResultSeat = tvTotalResultSeat;
    this.tvresultStateName = tvresultStateName;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultDetailsTallyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultDetailsTallyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching yields the root itself, with layout params
    // suited to the parent. Attaching, if requested, happens next.
    View root = inflater.inflate(R.layout.result_details_tally_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultDetailsTallyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Sixteen lookups run here, and id is overwritten before each one. A break therefore leaves id
    // naming the first view that could not be found. For example, if chart1 is missing, the
    // exception names R.id.chart1 and none of the later ids are tried.
    missingId: {
      id = R.id.adsContainerLayoutBelowTally;
      LinearLayout adsContainerLayoutBelowTally = ViewBindings.findChildViewById(rootView, id);
      if (adsContainerLayoutBelowTally == null) {
        break missingId;
      }

      id = R.id.adsContainerLayoutBelowTallyLayout;
      LinearLayout adsContainerLayoutBelowTallyLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsContainerLayoutBelowTallyLayout == null) {
        break missingId;
      }

      id = R.id.chart1;
      HorizontalBarChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.ll_bahumat_data_view;
      LinearLayout llBahumatDataView = ViewBindings.findChildViewById(rootView, id);
      if (llBahumatDataView == null) {
        break missingId;
      }

      id = R.id.ll_bahumat_view;
      LinearLayout llBahumatView = ViewBindings.findChildViewById(rootView, id);
      if (llBahumatView == null) {
        break missingId;
      }

      // No lookup here: this field is the root, and the cast throws ClassCastException if the
      // layout's top element is not a LinearLayout. id is not updated, so this field can never
      // appear in a missing-view message.
      LinearLayout llTallyParent = (LinearLayout) rootView;

      id = R.id.main_tally_layout;
      LinearLayout mainTallyLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTallyLayout == null) {
        break missingId;
      }

      id = R.id.rvSeatDetails;
      RecyclerView rvSeatDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvSeatDetails == null) {
        break missingId;
      }

      id = R.id.rvTallySeat;
      RecyclerView rvTallySeat = ViewBindings.findChildViewById(rootView, id);
      if (rvTallySeat == null) {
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

      id = R.id.tally_webView;
      WebView tallyWebView = ViewBindings.findChildViewById(rootView, id);
      if (tallyWebView == null) {
        break missingId;
      }

      id = R.id.tvTotalResultDeclearedSeat;
      TextView tvTotalResultDeclearedSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalResultDeclearedSeat == null) {
        break missingId;
      }

      id = R.id.tvTotalResultLeadingSeat;
      TextView tvTotalResultLeadingSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalResultLeadingSeat == null) {
        break missingId;
      }

      id = R.id.tvTotalResultSeat;
      TextView tvTotalResultSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalResultSeat == null) {
        break missingId;
      }

      id = R.id.tvresult_state_name;
      // The custom view type is found in the same way. If a view with this id exists but is of
      // another class, the implicit cast on assignment fails with ClassCastException rather than
      // the missing-view error.
      MontTextViewHeadingNews tvresultStateName = ViewBindings.findChildViewById(rootView, id);
      if (tvresultStateName == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root is passed twice in effect: once as rootView and again through llTallyParent, so
      // both fields refer to the same LinearLayout.
      return new ResultDetailsTallyLayoutBinding((LinearLayout) rootView,
          adsContainerLayoutBelowTally, adsContainerLayoutBelowTallyLayout, chart1,
          llBahumatDataView, llBahumatView, llTallyParent, mainTallyLayout, rvSeatDetails,
          rvTallySeat, tallyLayout, tallyMain, tallyWebView, tvTotalResultDeclearedSeat,
          tvTotalResultLeadingSeat, tvTotalResultSeat, tvresultStateName, view1);
    }
    // Reached only through a break, so id here is always the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
