/*
 * Binds the multiple_tally_main_cardview layout, whose LinearLayout root is itself exposed as
 * llTallyParent alongside ten required children found by id. inflate hands the inflated root to
 * bind. bind casts the root, checks the ten children in order, and either returns a binding with
 * every field set or throws, naming the first missing ID. Unlike the child fields, llTallyParent
 * can never be missing, since it is the root.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewBig;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewHeadingNews;

public final class MultipleTallyMainCardviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so this field and getRoot can be used interchangeably.
   */
  @NonNull
  public final LinearLayout llTallyParent;

  @NonNull
  public final LinearLayout mainTallyLayout;

  @NonNull
  public final RecyclerView rvmultiplePhasesTallySeat;

  @NonNull
  public final RecyclerView rvmultipleTallySeat;

  @NonNull
  public final ImageView shareGraph;

  @NonNull
  public final LinearLayout sharecontent;

  @NonNull
  public final RelativeLayout tallyLayout;

  @NonNull
  public final RelativeLayout tallyLayout1;

  @NonNull
  public final LinearLayout tallyMain;

  @NonNull
  public final MontTextViewBig tvTitlePhases;

  @NonNull
  public final MontTextViewHeadingNews tvresultStateName;

  private MultipleTallyMainCardviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTallyParent, @NonNull LinearLayout mainTallyLayout,
      @NonNull RecyclerView rvmultiplePhasesTallySeat,
      @NonNull RecyclerView rvmultipleTallySeat, @NonNull ImageView shareGraph,
      @NonNull LinearLayout sharecontent, @NonNull RelativeLayout tallyLayout,
      @NonNull RelativeLayout tallyLayout1, @NonNull LinearLayout tallyMain,
      @NonNull MontTextViewBig tvTitlePhases, @NonNull MontTextViewHeadingNews tvresultStateName) {
    this.rootView = rootView;
    this.llTallyParent = llTallyParent;
    this.mainTallyLayout = mainTallyLayout;
    this.rvmultiplePhasesTallySeat = rvmultiplePhasesTallySeat;
    this.rvmultipleTallySeat = rvmultipleTallySeat;
    this.shareGraph = shareGraph;
    this.sharecontent = sharecontent;
    this.tallyLayout = tallyLayout;
    this.tallyLayout1 = tallyLayout1;
    this.tallyMain = tallyMain;
    this.tvTitlePhases = tvTitlePhases;
    this.tvresultStateName = tvresultStateName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleTallyMainCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleTallyMainCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached. The parent, when given, only supplies layout params, and
    // attaching happens through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.multiple_tally_main_cardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleTallyMainCardviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout llTallyParent = (LinearLayout) rootView;

    int id;
    // On the first null lookup, control leaves this block with id still holding that ID, skipping
    // the remaining lookups. For example, if tally_layout is absent, the five children before it
    // have been found, tally_layout1, tally_main, tv_title_phases and tvresult_state_name are
    // never searched, and the message names tally_layout.
    missingId: {
      id = R.id.main_tally_layout;
      LinearLayout mainTallyLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTallyLayout == null) {
        break missingId;
      }

      id = R.id.rvmultiplePhasesTallySeat;
      RecyclerView rvmultiplePhasesTallySeat = ViewBindings.findChildViewById(rootView, id);
      if (rvmultiplePhasesTallySeat == null) {
        break missingId;
      }

      id = R.id.rvmultipleTallySeat;
      RecyclerView rvmultipleTallySeat = ViewBindings.findChildViewById(rootView, id);
      if (rvmultipleTallySeat == null) {
        break missingId;
      }

      id = R.id.share_graph;
      ImageView shareGraph = ViewBindings.findChildViewById(rootView, id);
      if (shareGraph == null) {
        break missingId;
      }

      id = R.id.sharecontent;
      LinearLayout sharecontent = ViewBindings.findChildViewById(rootView, id);
      if (sharecontent == null) {
        break missingId;
      }

      id = R.id.tally_layout;
      RelativeLayout tallyLayout = ViewBindings.findChildViewById(rootView, id);
      if (tallyLayout == null) {
        break missingId;
      }

      id = R.id.tally_layout1;
      RelativeLayout tallyLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (tallyLayout1 == null) {
        break missingId;
      }

      id = R.id.tally_main;
      LinearLayout tallyMain = ViewBindings.findChildViewById(rootView, id);
      if (tallyMain == null) {
        break missingId;
      }

      id = R.id.tv_title_phases;
      MontTextViewBig tvTitlePhases = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePhases == null) {
        break missingId;
      }

      id = R.id.tvresult_state_name;
      // A found view of a different class fails with ClassCastException here rather than returning
      // null.
      MontTextViewHeadingNews tvresultStateName = ViewBindings.findChildViewById(rootView, id);
      if (tvresultStateName == null) {
        break missingId;
      }

      // The root is cast again here. It is the same object already cast for llTallyParent, so this
      // cast cannot fail once that one has succeeded.
      return new MultipleTallyMainCardviewBinding((LinearLayout) rootView, llTallyParent,
          mainTallyLayout, rvmultiplePhasesTallySeat, rvmultipleTallySeat, shareGraph, sharecontent,
          tallyLayout, tallyLayout1, tallyMain, tvTitlePhases, tvresultStateName);
    }
    // Reached only through a break. getResourceName converts the id int to its name, and the
    // failure is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
