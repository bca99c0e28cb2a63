/*
 * Binds the constituency_list_main layout, a CardView root holding an image, a LinearLayout, a
 * RecyclerView and two custom text views. Callers inflate it, optionally attached to a parent, or
 * bind an existing view. bind resolves five ids in order, throws a NullPointerException naming the
 * first absent one, and otherwise fills every final field through the private constructor. The
 * root card is exposed both through getRoot and as cvConstituency, so both refer to one view.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewBig;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewHeadingNews;

public final class ConstituencyListMainBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvConstituency;

  @NonNull
  public final ImageView ivConstitency;

  @NonNull
  public final LinearLayout llElectionConstituency;

  @NonNull
  public final RecyclerView rvConstitency;

  @NonNull
  public final MontTextViewHeadingNews tvTitleConstituency;

  @NonNull
  public final MontTextViewBig tvViewAllConstituency;

  private ConstituencyListMainBinding(@NonNull CardView rootView,
      @NonNull CardView cvConstituency, @NonNull ImageView ivConstitency,
      @NonNull LinearLayout llElectionConstituency, @NonNull RecyclerView rvConstitency,
      @NonNull MontTextViewHeadingNews tvTitleConstituency,
      @NonNull MontTextViewBig tvViewAllConstituency) {
    this.rootView = rootView;
    this.cvConstituency = cvConstituency;
    this.ivConstitency = ivConstitency;
    this.llElectionConstituency = llElectionConstituency;
    this.rvConstitency = rvConstitency;
    this.tvTitleConstituency = tvTitleConstituency;
    this.tvViewAllConstituency = tvViewAllConstituency;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstituencyListMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstituencyListMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater uses parent only to create layout params and returns the inflated
    // root rather than the parent; attaching is left to the branch below.
    View root = inflater.inflate(R.layout.constituency_list_main, parent, false);
    if (attachToParent) {
      // This needs a non-null parent, so a caller passing true must also pass the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstituencyListMainBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // cvConstituency needs no id check: it is the root cast to CardView, and a root of any other
      // type throws ClassCastException before any lookup.
      CardView cvConstituency = (CardView) rootView;

      id = R.id.iv_constitency;
      ImageView ivConstitency = ViewBindings.findChildViewById(rootView, id);
      if (ivConstitency == null) {
        break missingId;
      }

      id = R.id.ll_election_constituency;
      LinearLayout llElectionConstituency = ViewBindings.findChildViewById(rootView, id);
      if (llElectionConstituency == null) {
        break missingId;
      }

      id = R.id.rv_constitency;
      // The RecyclerView is bound only as a view; nothing here sets an adapter or a layout manager
      // on it.
      RecyclerView rvConstitency = ViewBindings.findChildViewById(rootView, id);
      if (rvConstitency == null) {
        break missingId;
      }

      id = R.id.tv_title_constituency;
      MontTextViewHeadingNews tvTitleConstituency = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleConstituency == null) {
        break missingId;
      }

      id = R.id.tvViewAllConstituency;
      MontTextViewBig tvViewAllConstituency = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllConstituency == null) {
        break missingId;
      }

      // The root is cast a second time here; by this point the earlier cast for cvConstituency has
      // already succeeded, so this one cannot fail.
      return new ConstituencyListMainBinding((CardView) rootView, cvConstituency, ivConstitency,
          llElectionConstituency, rvConstitency, tvTitleConstituency, tvViewAllConstituency);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
