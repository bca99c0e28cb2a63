/*
 * Gives typed access to the item_transaction layout: a LinearLayout root, five AppCompatTextView
 * children and one plain View. The inflate overloads create the tree and pass it to bind. bind
 * fetches every child by id in a fixed order and only then calls the private constructor, so a
 * binding never exists with a null field. Callers that already hold an inflated view can call bind
 * directly.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class ItemTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvOrderDateTransaction;

  @NonNull
  public final AppCompatTextView tvOrderStatusTrans;

  @NonNull
  public final AppCompatTextView tvPlanNameTransaction;

  @NonNull
  public final AppCompatTextView tvPlanPriceTransaction;

  @NonNull
  public final AppCompatTextView tvTransIdTransaction;

  @NonNull
  public final View viewlineTxn;

  private ItemTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvOrderDateTransaction,
      @NonNull AppCompatTextView tvOrderStatusTrans,
      @NonNull AppCompatTextView tvPlanNameTransaction,
      @NonNull AppCompatTextView tvPlanPriceTransaction,
      @NonNull AppCompatTextView tvTransIdTransaction, @NonNull View viewlineTxn) {
    this.rootView = rootView;
    this.tvOrderDateTransaction = tvOrderDateTransaction;
    this.tvOrderStatusTrans = tvOrderStatusTrans;
    this.tvPlanNameTransaction = tvPlanNameTransaction;
    this.tvPlanPriceTransaction = tvPlanPriceTransaction;
    this.tvTransIdTransaction = tvTransIdTransaction;
    this.viewlineTxn = viewlineTxn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout
    // parameters, and nothing is attached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attaching false lets the root keep its layout_ attributes as
    // parameters for the parent's type, while the return value stays the root that bind needs.
    // addView then attaches it only on request, and a null parent with attachToParent true throws
    // there.
    View root = inflater.inflate(R.layout.item_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error message.
    int id;
    missingId: {
      // Lookups run top to bottom and the first null wins. For example, if both
      // tv_plan_price_transaction and viewline_txn were absent, id would still hold
      // R.id.tv_plan_price_transaction at the break, and the message would end with that entry
      // name; viewline_txn would never be searched.
      id = R.id.tv_order_date_transaction;
      AppCompatTextView tvOrderDateTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDateTransaction == null) {
        break missingId;
      }

      id = R.id.tv_order_status_trans;
      AppCompatTextView tvOrderStatusTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusTrans == null) {
        break missingId;
      }

      id = R.id.tv_plan_name_transaction;
      AppCompatTextView tvPlanNameTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanNameTransaction == null) {
        break missingId;
      }

      id = R.id.tv_plan_price_transaction;
      AppCompatTextView tvPlanPriceTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanPriceTransaction == null) {
        break missingId;
      }

      id = R.id.tv_trans_id_transaction;
      AppCompatTextView tvTransIdTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvTransIdTransaction == null) {
        break missingId;
      }

      id = R.id.viewline_txn;
      // Typed as plain View, so a view of any class carrying this id satisfies the lookup.
      View viewlineTxn = ViewBindings.findChildViewById(rootView, id);
      if (viewlineTxn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child was found. A wrong root type
      // therefore surfaces as ClassCastException only when the layout is otherwise complete.
      return new ItemTransactionBinding((LinearLayout) rootView, tvOrderDateTransaction,
          tvOrderStatusTrans, tvPlanNameTransaction, tvPlanPriceTransaction, tvTransIdTransaction,
          viewlineTxn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
