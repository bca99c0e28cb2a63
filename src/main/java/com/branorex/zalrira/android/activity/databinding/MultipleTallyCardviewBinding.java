/*
 * Binds the multiple_tally_cardview layout: a CardView root with fifteen required children, among
 * them a PieChart, a RecyclerView, a plain View and several text views. inflate passes the
 * inflated root to bind. bind looks up every child by id in a fixed order and either builds a
 * binding in which all fields are non-null or throws an exception naming the first ID not found.
 * Callers reach the children through the public final fields and the root through getRoot, typed
 * as CardView.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewBig;

public final class MultipleTallyCardviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout chat2;

  @NonNull
  public final LinearLayout dynamicpartiesData;

  @NonNull
  public final PieChart halfPiechart;

  @NonNull
  public final LinearLayout halfPiechartLv;

  @NonNull
  public final TextView maxLimitTextView;

  @NonNull
  public final TextView minLimitTextView;

  /**
   * Typed as plain View, so callers needing a more specific type must cast it themselves.
   */
  @NonNull
  public final View multipleTallyView;

  @NonNull
  public final RecyclerView rvmultipleStatesTallySeat;

  @NonNull
  public final LinearLayout sharecontent;

  @NonNull
  public final MontTextView tvpartyName;

  @NonNull
  public final MontTextViewBig tvpartyName1;

  @NonNull
  public final TextView tvpartySeat;

  @NonNull
  public final TextView tvpartySeat1;

  @NonNull
  public final TextView tvpartySeat2;

  @NonNull
  public final TextView tvpartySeat3;

  /**
   * Private, and called only from bind, which passes the views in the same order as the fields.
   * Adding or reordering a view therefore means changing the field list, this constructor and the
   * return call in bind together.
   */
  private MultipleTallyCardviewBinding(@NonNull CardView rootView, @NonNull RelativeLayout chat2,
      @NonNull LinearLayout dynamicpartiesData, @NonNull PieChart halfPiechart,
      @NonNull LinearLayout halfPiechartLv, @NonNull TextView maxLimitTextView,
      @NonNull TextView minLimitTextView, @NonNull View multipleTallyView,
      @NonNull RecyclerView rvmultipleStatesTallySeat, @NonNull LinearLayout sharecontent,
      @NonNull MontTextView tvpartyName, @NonNull MontTextViewBig tvpartyName1,
      @NonNull TextView tvpartySeat, @NonNull TextView tvpartySeat1,
      @NonNull TextView tvpartySeat2, @NonNull TextView tvpartySeat3) {
    this.rootView = rootView;
    this.chat2 = chat2;
    this.dynamicpartiesData = dynamicpartiesData;
    this.halfPiechart = halfPiechart;
    this.halfPiechartLv = halfPiechartLv;
    this.maxLimitTextView = maxLimitTextView;
    this.minLimitTextView = minLimitTextView;
    this.multipleTallyView = multipleTallyView;
    this.rvmultipleStatesTallySeat = rvmultipleStatesTallySeat;
    this.sharecontent = sharecontent;
    this.tvpartyName = tvpartyName;
    this.tvpartyName1 = tvpartyName1;
    this.tvpartySeat = tvpartySeat;
    this.tvpartySeat1 = tvpartySeat1;
    this.tvpartySeat2 = tvpartySeat2;
    this.tvpartySeat3 = tvpartySeat3;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleTallyCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout attributes that need a container are not applied and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleTallyCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The addView below does the attaching,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.multiple_tally_cardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleTallyCardviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so when a null result breaks out of this
    // block, id names exactly that view and later views are not searched. For example, with chat2
    // and dynamicpartiesData present but halfPiechart absent, the break happens at the third
    // lookup and the message names halfPiechart.
    missingId: {
      id = R.id.chat2;
      RelativeLayout chat2 = ViewBindings.findChildViewById(rootView, id);
      if (chat2 == null) {
        break missingId;
      }

      id = R.id.dynamicpartiesData;
      LinearLayout dynamicpartiesData = ViewBindings.findChildViewById(rootView, id);
      if (dynamicpartiesData == null) {
        break missingId;
      }

      id = R.id.halfPiechart;
      // findChildViewById returns the requested type without checking it, so a view with this ID
      // but another class surfaces as a ClassCastException at this assignment rather than as null.
      PieChart halfPiechart = ViewBindings.findChildViewById(rootView, id);
      if (halfPiechart == null) {
        break missingId;
      }

      id = R.id.halfPiechartLv;
      LinearLayout halfPiechartLv = ViewBindings.findChildViewById(rootView, id);
      if (halfPiechartLv == null) {
        break missingId;
      }

      id = R.id.maxLimitTextView;
      TextView maxLimitTextView = ViewBindings.findChildViewById(rootView, id);
      if (maxLimitTextView == null) {
        break missingId;
      }

      id = R.id.minLimitTextView;
      TextView minLimitTextView = ViewBindings.findChildViewById(rootView, id);
      if (minLimitTextView == null) {
        break missingId;
      }

      id = R.id.multipleTallyView;
      View multipleTallyView = ViewBindings.findChildViewById(rootView, id);
      if (multipleTallyView == null) {
        break missingId;
      }

      id = R.id.rvmultipleStatesTallySeat;
      RecyclerView rvmultipleStatesTallySeat = ViewBindings.findChildViewById(rootView, id);
      if (rvmultipleStatesTallySeat == null) {
        break missingId;
      }

      id = R.id.sharecontent;
      LinearLayout sharecontent = ViewBindings.findChildViewById(rootView, id);
      if (sharecontent == null) {
        break missingId;
      }

      id = R.id.tvparty_name;
      MontTextView tvpartyName = ViewBindings.findChildViewById(rootView, id);
      if (tvpartyName == null) {
        break missingId;
      }

      id = R.id.tvparty_name1;
      MontTextViewBig tvpartyName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvpartyName1 == null) {
        break missingId;
      }

      id = R.id.tvparty_seat;
      TextView tvpartySeat = ViewBindings.findChildViewById(rootView, id);
      if (tvpartySeat == null) {
        break missingId;
      }

      id = R.id.tvparty_seat1;
      TextView tvpartySeat1 = ViewBindings.findChildViewById(rootView, id);
      if (tvpartySeat1 == null) {
        break missingId;
      }

      id = R.id.tvparty_seat2;
      TextView tvpartySeat2 = ViewBindings.findChildViewById(rootView, id);
      if (tvpartySeat2 == null) {
        break missingId;
      }

      id = R.id.tvparty_seat3;
      TextView tvpartySeat3 = ViewBindings.findChildViewById(rootView, id);
      if (tvpartySeat3 == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException before any binding
      // exists.
      return new MultipleTallyCardviewBinding((CardView) rootView, chat2, dynamicpartiesData,
          halfPiechart, halfPiechartLv, maxLimitTextView, minLimitTextView, multipleTallyView,
          rvmultipleStatesTallySeat, sharecontent, tvpartyName, tvpartyName1, tvpartySeat,
          tvpartySeat1, tvpartySeat2, tvpartySeat3);
    }
    // Reached only through a break, so id is the ID whose lookup came back null; getResourceName
    // gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
