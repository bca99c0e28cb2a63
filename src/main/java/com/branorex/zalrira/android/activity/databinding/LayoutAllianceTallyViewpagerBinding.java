/*
 * Wraps the alliance tally layout so callers reach its pie chart, two limit labels, party group
 * list, scroll container and share views as typed fields instead of repeated id lookups. Both
 * inflate overloads end in bind, and a tree that is already inflated can be passed to bind
 * directly. bind looks up each required child in a fixed order and builds one immutable instance;
 * a tree lacking any of them yields no binding. The root is kept private and reached through
 * getRoot.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewHeadingNews;

/**
 * Every field is final and set once by the private constructor, so an instance keeps the view
 * objects it found in bind; inflating again gives a new instance rather than updating this one.
 */
public final class LayoutAllianceTallyViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PieChart halfPiechart;

  @NonNull
  public final LinearLayout llAllianceTally;

  @NonNull
  public final LinearLayout llPartygroupContainer;

  @NonNull
  public final AppCompatTextView maxLimitTextView;

  @NonNull
  public final AppCompatTextView minLimitTextView;

  @NonNull
  public final RecyclerView rvPartyGroupListing;

  @NonNull
  public final HorizontalScrollView scrollviewContainer;

  @NonNull
  public final LinearLayout shareContent;

  @NonNull
  public final AppCompatImageView shareGraph;

  @NonNull
  public final MontTextViewHeadingNews tvAllianceTallyTitle;

  private LayoutAllianceTallyViewpagerBinding(@NonNull LinearLayout rootView,
      @NonNull PieChart halfPiechart, @NonNull LinearLayout llAllianceTally,
      @NonNull LinearLayout llPartygroupContainer, @NonNull AppCompatTextView maxLimitTextView,
      @NonNull AppCompatTextView minLimitTextView, @NonNull RecyclerView rvPartyGroupListing,
      @NonNull HorizontalScrollView scrollviewContainer, @NonNull LinearLayout shareContent,
      @NonNull AppCompatImageView shareGraph,
      @NonNull MontTextViewHeadingNews tvAllianceTallyTitle) {
    this.rootView = rootView;
    this.halfPiechart = halfPiechart;
    this.llAllianceTally = llAllianceTally;
    this.llPartygroupContainer = llPartygroupContainer;
    this.maxLimitTextView = maxLimitTextView;
    this.minLimitTextView = minLimitTextView;
    this.rvPartyGroupListing = rvPartyGroupListing;
    this.scrollviewContainer = scrollviewContainer;
    this.shareContent = shareContent;
    this.shareGraph = shareGraph;
    this.tvAllianceTallyTitle = tvAllianceTallyTitle;
  }

  /**
   * Returns the narrower LinearLayout type, a covariant override of ViewBinding.getRoot, so
   * callers can use layout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no ViewGroup to build layout params from, so the layout
   * root's own layout_ attributes are dropped; use the three-argument form when the root's sizing
   * matters.
   */
  @NonNull
  public static LayoutAllianceTallyViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAllianceTallyViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching
    // happens through addView below, so attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.layout_alliance_tally_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child still throws even though the view is already
    // in parent.
    return bind(root);
  }

  /**
   * findChildViewById searches below rootView but not rootView itself and returns null when
   * nothing matches. For example, a tree holding everything up to share_content but not
   * share_graph leaves id at R.id.share_graph, and the message ends with that id's resource name,
   * of the form package:id/share_graph.
   */
  @NonNull
  public static LayoutAllianceTallyViewpagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.halfPiechart;
      PieChart halfPiechart = ViewBindings.findChildViewById(rootView, id);
      if (halfPiechart == null) {
        break missingId;
      }

      id = R.id.ll_alliance_tally;
      LinearLayout llAllianceTally = ViewBindings.findChildViewById(rootView, id);
      if (llAllianceTally == null) {
        break missingId;
      }

      id = R.id.ll_partygroup_container;
      LinearLayout llPartygroupContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPartygroupContainer == null) {
        break missingId;
      }

      id = R.id.maxLimitTextView;
      AppCompatTextView maxLimitTextView = ViewBindings.findChildViewById(rootView, id);
      if (maxLimitTextView == null) {
        break missingId;
      }

      id = R.id.minLimitTextView;
      AppCompatTextView minLimitTextView = ViewBindings.findChildViewById(rootView, id);
      if (minLimitTextView == null) {
        break missingId;
      }

      id = R.id.rv_party_group_listing;
      RecyclerView rvPartyGroupListing = ViewBindings.findChildViewById(rootView, id);
      if (rvPartyGroupListing == null) {
        break missingId;
      }

      id = R.id.scrollview_container;
      HorizontalScrollView scrollviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewContainer == null) {
        break missingId;
      }

      id = R.id.share_content;
      LinearLayout shareContent = ViewBindings.findChildViewById(rootView, id);
      if (shareContent == null) {
        break missingId;
      }

      id = R.id.share_graph;
      AppCompatImageView shareGraph = ViewBindings.findChildViewById(rootView, id);
      if (shareGraph == null) {
        break missingId;
      }

      id = R.id.tv_alliance_tally_title;
      MontTextViewHeadingNews tvAllianceTallyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAllianceTallyTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here
      // even when every child was found.
      return new LayoutAllianceTallyViewpagerBinding((LinearLayout) rootView, halfPiechart,
          llAllianceTally, llPartygroupContainer, maxLimitTextView, minLimitTextView,
          rvPartyGroupListing, scrollviewContainer, shareContent, shareGraph, tvAllianceTallyTitle);
    }
    // Reached only by a break, so id is the first missing id in lookup order; later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
