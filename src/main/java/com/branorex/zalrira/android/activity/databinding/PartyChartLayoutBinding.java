/*
 * Binds the party chart row layout, a LinearLayout root holding a party icon, a progress bar and
 * three text views for name, seat and seat percentage. inflate builds the tree from
 * party_chart_layout and passes it to bind. bind looks up the five children by id and throws on
 * the first absent one. The text view ids and field names are the same as in
 * PartyChartHeaderBinding, but each binding only searches its own root.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class PartyChartLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPartyIcon;

  /**
   * The ProgressBar child found by the pbChart id.
   */
  @NonNull
  public final ProgressBar pbChart;

  @NonNull
  public final TextView tvPartyName;

  @NonNull
  public final TextView tvPartySeat;

  @NonNull
  public final TextView tvPartySeatPercentage;

  private PartyChartLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPartyIcon,
      @NonNull ProgressBar pbChart, @NonNull TextView tvPartyName, @NonNull TextView tvPartySeat,
      @NonNull TextView tvPartySeatPercentage) {
    this.rootView = rootView;
    this.ivPartyIcon = ivPartyIcon;
    this.pbChart = pbChart;
    this.tvPartyName = tvPartyName;
    this.tvPartySeat = tvPartySeat;
    this.tvPartySeatPercentage = tvPartySeatPercentage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartyChartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartyChartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout parameters. attachToParent true with a null parent throws on
    // addView.
    View root = inflater.inflate(R.layout.party_chart_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartyChartLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Each id is set before its lookup, in field order. For example, if ivPartyIcon and pbChart
    // are found but tvPartyName is not, the break carries R.id.tvPartyName and the later two ids
    // are never checked.
    missingId: {
      id = R.id.ivPartyIcon;
      ImageView ivPartyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPartyIcon == null) {
        break missingId;
      }

      id = R.id.pbChart;
      // The result is cast to ProgressBar at this assignment, so a view with this id of another
      // type throws ClassCastException rather than reporting it missing.
      ProgressBar pbChart = ViewBindings.findChildViewById(rootView, id);
      if (pbChart == null) {
        break missingId;
      }

      id = R.id.tvPartyName;
      TextView tvPartyName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyName == null) {
        break missingId;
      }

      id = R.id.tvPartySeat;
      TextView tvPartySeat = ViewBindings.findChildViewById(rootView, id);
      if (tvPartySeat == null) {
        break missingId;
      }

      id = R.id.tvPartySeatPercentage;
      TextView tvPartySeatPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPartySeatPercentage == null) {
        break missingId;
      }

      return new PartyChartLayoutBinding((LinearLayout) rootView, ivPartyIcon, pbChart, tvPartyName,
          tvPartySeat, tvPartySeatPercentage);
    }
    // Reports the first absent child by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
