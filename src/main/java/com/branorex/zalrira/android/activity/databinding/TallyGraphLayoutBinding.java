/*
 * Wraps the tally graph layout, a LinearLayout root holding a card, pie chart, seat list, result
 * image, page indicator and several seat and result text views, as typed fields for its callers.
 * Both inflate overloads end in bind, which looks up each required child by id in a fixed order
 * and hands all of them to the single private constructor. An instance therefore exists only once
 * every looked-up view is found, so callers can use the fields without null checks. The
 * linearLayout field and getRoot both return the root view itself, so the two names refer to the
 * same object.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.branorex.zalrira.android.activity.R;
import com.kingfisher.easyviewindicator.AnyViewIndicator;

public final class TallyGraphLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnyViewIndicator anyViewIndicator;

  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final PieChart chart1;

  @NonNull
  public final RelativeLayout chartLayout;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView resultImage;

  @NonNull
  public final RecyclerView rvTallySeat;

  @NonNull
  public final LinearLayout seatLayout;

  @NonNull
  public final RelativeLayout tallyLayout;

  @NonNull
  public final TextView tvDeclearSeat;

  @NonNull
  public final TextView tvDeclearSeatNumber;

  @NonNull
  public final TextView tvResultText;

  @NonNull
  public final TextView tvTotalSeat;

  @NonNull
  public final TextView tvTotalSeatText;

  @NonNull
  public final View view1;

  /**
   * Parameters arrive in the same order bind passes them; swapping two of the same type, such as
   * two TextViews, would still compile but bind the wrong views.
   */
  private TallyGraphLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AnyViewIndicator anyViewIndicator, @NonNull CardView cardLayout,
      @NonNull PieChart chart1, @NonNull RelativeLayout chartLayout,
      @NonNull RelativeLayout imageLayout, @NonNull LinearLayout linearLayout,
      @NonNull ImageView resultImage, @NonNull RecyclerView rvTallySeat,
      @NonNull LinearLayout seatLayout, @NonNull RelativeLayout tallyLayout,
      @NonNull TextView tvDeclearSeat, @NonNull TextView tvDeclearSeatNumber,
      @NonNull TextView tvResultText, @NonNull TextView tvTotalSeat,
      @NonNull TextView tvTotalSeatText, @NonNull View view1) {
    this.rootView = rootView;
    this.anyViewIndicator = anyViewIndicator;
    this.cardLayout = cardLayout;
    this.chart1 = chart1;
    this.chartLayout = chartLayout;
    this.imageLayout = imageLayout;
    // This is the same object stored in rootView, so changes made through either field affect the
    // same view.
    this.linearLayout = linearLayout;
    this.resultImage = resultImage;
    this.rvTallySeat = rvTallySeat;
    this.seatLayout = seatLayout;
    this.tallyLayout = tallyLayout;
    this.tvDeclearSeat = tvDeclearSeat;
    this.tvDeclearSeatNumber = tvDeclearSeatNumber;
    this.tvResultText = tvResultText;
    this.tvTotalSeat = tvTotalSeat;
    this.tvTotalSeatText = tvTotalSeatText;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TallyGraphLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument version with a null parent and attachToParent set to
    // false, so the root is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TallyGraphLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the root is added by hand afterwards, so bind always
    // receives the layout root itself; passing attachToParent as true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.tally_graph_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TallyGraphLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Each lookup first records its id in id, so breaking out of the block leaves id naming the
    // first view that was not found; views later in the order are never checked once one is
    // missing.
    missingId: {
      id = R.id.anyViewIndicator;
      AnyViewIndicator anyViewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (anyViewIndicator == null) {
        break missingId;
      }

      id = R.id.card_layout;
      CardView cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.chart1;
      PieChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.chart_layout;
      RelativeLayout chartLayout = ViewBindings.findChildViewById(rootView, id);
      if (chartLayout == null) {
        break missingId;
      }

      id = R.id.image_layout;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      // The root doubles as the linearLayout field, so it is not searched for or null-checked; the
      // cast requires the root to be a LinearLayout, and any other root type throws
      // ClassCastException here.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.result_image;
      ImageView resultImage = ViewBindings.findChildViewById(rootView, id);
      if (resultImage == null) {
        break missingId;
      }

      id = R.id.rvTallySeat;
      RecyclerView rvTallySeat = ViewBindings.findChildViewById(rootView, id);
      if (rvTallySeat == null) {
        break missingId;
      }

      id = R.id.seat_layout;
      LinearLayout seatLayout = ViewBindings.findChildViewById(rootView, id);
      if (seatLayout == null) {
        break missingId;
      }

      id = R.id.tally_layout;
      RelativeLayout tallyLayout = ViewBindings.findChildViewById(rootView, id);
      if (tallyLayout == null) {
        break missingId;
      }

      id = R.id.tvDeclearSeat;
      TextView tvDeclearSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclearSeat == null) {
        break missingId;
      }

      id = R.id.tvDeclearSeatNumber;
      TextView tvDeclearSeatNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclearSeatNumber == null) {
        break missingId;
      }

      id = R.id.tvResultText;
      TextView tvResultText = ViewBindings.findChildViewById(rootView, id);
      if (tvResultText == null) {
        break missingId;
      }

      id = R.id.tvTotalSeat;
      TextView tvTotalSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSeat == null) {
        break missingId;
      }

      id = R.id.tvTotalSeatText;
      TextView tvTotalSeatText = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSeatText == null) {
        break missingId;
      }

      // view1 is bound as a plain View, so any widget type with this id passes the check.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The argument order must line up with the constructor's parameters; for example,
      // tvTotalSeat and tvTotalSeatText share a type, so exchanging them would compile but bind
      // each field to the other view.
      return new TallyGraphLayoutBinding((LinearLayout) rootView, anyViewIndicator, cardLayout,
          chart1, chartLayout, imageLayout, linearLayout, resultImage, rvTallySeat, seatLayout,
          tallyLayout, tvDeclearSeat, tvDeclearSeatNumber, tvResultText, tvTotalSeat,
          tvTotalSeatText, view1);
    }
    // getResourceName resolves the recorded id to its full resource name, so the exception message
    // names the missing view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
