/*
 * Gives typed, non-null access to the views of the cricket match fragment layout, so callers use
 * fields instead of repeated id lookups. A caller either calls inflate, which builds the layout
 * and passes it to bind, or calls bind directly on a tree that already exists. The constructor is
 * private, so bind is the only way to get an instance. bind looks up each required child by id and
 * stops with that id's resource name at the first one it cannot find, so a finished object never
 * has a null field. Two entries come from included layouts and are kept as their own nested
 * binding objects rather than as raw views.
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

import com.google.android.material.tabs.TabLayout;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewBig;

public final class FragmentCricketMatchBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to LinearLayout when the instance is built; a root of any
   * other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMatch;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final LinearLayout llSheadule;

  @NonNull
  public final LinearLayout llStanding;

  @NonNull
  public final RelativeLayout newsDetailFragmentContainer;

  @NonNull
  public final TextView noInternetLabel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewResult;

  /**
   * Nested binding for an included layout: bind finds that layout's root view by id and wraps it
   * with RecyclerviewSliderBinding.bind, so the views inside it are reached through this object.
   */
  @NonNull
  public final RecyclerviewSliderBinding rvPointTableMain;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Nested binding for an included layout, built from its root view with ProgressItemBinding.bind
   * rather than exposed as a plain View.
   */
  @NonNull
  public final ProgressItemBinding topProgressHome;

  @NonNull
  public final MontTextViewBig tvResult;

  @NonNull
  public final MontTextViewBig tvShadule;

  @NonNull
  public final MontTextViewBig tvStanding;

  @NonNull
  public final View viewResult;

  @NonNull
  public final View viewShadule;

  @NonNull
  public final View viewStanding;

  @NonNull
  public final WebView webviewResult;

  @NonNull
  public final WebView webviewStanding;

  private FragmentCricketMatchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMatch,
      @NonNull LinearLayout llResult, @NonNull LinearLayout llSheadule,
      @NonNull LinearLayout llStanding, @NonNull RelativeLayout newsDetailFragmentContainer,
      @NonNull TextView noInternetLabel, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewResult, @NonNull RecyclerviewSliderBinding rvPointTableMain,
      @NonNull TabLayout tabLayout, @NonNull ProgressItemBinding topProgressHome,
      @NonNull MontTextViewBig tvResult, @NonNull MontTextViewBig tvShadule,
      @NonNull MontTextViewBig tvStanding, @NonNull View viewResult, @NonNull View viewShadule,
      @NonNull View viewStanding, @NonNull WebView webviewResult, @NonNull WebView webviewStanding) {
    this.rootView = rootView;
    this.llMatch = llMatch;
    this.llResult = llResult;
    this.llSheadule = llSheadule;
    this.llStanding = llStanding;
    this.newsDetailFragmentContainer = newsDetailFragmentContainer;
    this.noInternetLabel = noInternetLabel;
    this.recyclerView = recyclerView;
    this.recyclerViewResult = recyclerViewResult;
    this.rvPointTableMain = rvPointTableMain;
    this.tabLayout = tabLayout;
    this.topProgressHome = topProgressHome;
    this.tvResult = tvResult;
    this.tvShadule = tvShadule;
    this.tvStanding = tvStanding;
    this.viewResult = viewResult;
    this.viewShadule = viewShadule;
    this.viewStanding = viewStanding;
    this.webviewResult = webviewResult;
    this.webviewStanding = webviewStanding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCricketMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_* attributes are not turned into layout params, and the
    // tree stays detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCricketMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here even when attachToParent is true, because with true
    // LayoutInflater.inflate would return the parent instead of the new root; the parent is still
    // passed so the root gets layout params that match it.
    View root = inflater.inflate(R.layout.fragment_cricket_match, parent, false);
    if (attachToParent) {
      // Adds the root by hand only when asked, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    // Inflated and pre-existing trees go through the same bind lookups.
    return bind(root);
  }

  @NonNull
  public static FragmentCricketMatchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the 19 lookups stores its id before searching, and a null result breaks out of this
    // labelled block with that id still set. Only the first missing view in this order is
    // reported: if ll_result and tabLayout are both absent, id holds R.id.ll_result at the break.
    missingId: {
      id = R.id.ll_match;
      // The result type is inferred from the variable, so a view with this id but of another class
      // fails with ClassCastException rather than returning null.
      LinearLayout llMatch = ViewBindings.findChildViewById(rootView, id);
      if (llMatch == null) {
        break missingId;
      }

      id = R.id.ll_result;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.ll_sheadule;
      LinearLayout llSheadule = ViewBindings.findChildViewById(rootView, id);
      if (llSheadule == null) {
        break missingId;
      }

      id = R.id.ll_standing;
      LinearLayout llStanding = ViewBindings.findChildViewById(rootView, id);
      if (llStanding == null) {
        break missingId;
      }

      id = R.id.news_detail_fragment_container;
      RelativeLayout newsDetailFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailFragmentContainer == null) {
        break missingId;
      }

      id = R.id.no_internet_label;
      TextView noInternetLabel = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLabel == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_result;
      RecyclerView recyclerViewResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewResult == null) {
        break missingId;
      }

      id = R.id.rvPointTableMain;
      // Kept as a plain View because only the nested binding is stored; the null check must come
      // before that view is passed to RecyclerviewSliderBinding.bind.
      View rvPointTableMain = ViewBindings.findChildViewById(rootView, id);
      if (rvPointTableMain == null) {
        break missingId;
      }
      // Built at this point in the sequence, so any exception from the nested bind happens before
      // the later ids are checked.
      RecyclerviewSliderBinding binding_rvPointTableMain = RecyclerviewSliderBinding.bind(rvPointTableMain);

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_progress_home;
      View topProgressHome = ViewBindings.findChildViewById(rootView, id);
      if (topProgressHome == null) {
        break missingId;
      }
      ProgressItemBinding binding_topProgressHome = ProgressItemBinding.bind(topProgressHome);

      id = R.id.tvResult;
      MontTextViewBig tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvShadule;
      MontTextViewBig tvShadule = ViewBindings.findChildViewById(rootView, id);
      if (tvShadule == null) {
        break missingId;
      }

      id = R.id.tvStanding;
      MontTextViewBig tvStanding = ViewBindings.findChildViewById(rootView, id);
      if (tvStanding == null) {
        break missingId;
      }

      id = R.id.view_Result;
      View viewResult = ViewBindings.findChildViewById(rootView, id);
      if (viewResult == null) {
        break missingId;
      }

      id = R.id.view_Shadule;
      View viewShadule = ViewBindings.findChildViewById(rootView, id);
      if (viewShadule == null) {
        break missingId;
      }

      id = R.id.view_Standing;
      View viewStanding = ViewBindings.findChildViewById(rootView, id);
      if (viewStanding == null) {
        break missingId;
      }

      id = R.id.webviewResult;
      WebView webviewResult = ViewBindings.findChildViewById(rootView, id);
      if (webviewResult == null) {
        break missingId;
      }

      id = R.id.webviewStanding;
      WebView webviewStanding = ViewBindings.findChildViewById(rootView, id);
      if (webviewStanding == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the root is cast to LinearLayout only here, after
      // all children were found.
      return new FragmentCricketMatchBinding((LinearLayout) rootView, llMatch, llResult, llSheadule,
          llStanding, newsDetailFragmentContainer, noInternetLabel, recyclerView, recyclerViewResult,
          binding_rvPointTableMain, tabLayout, binding_topProgressHome, tvResult, tvShadule,
          tvStanding, viewResult, viewShadule, viewStanding, webviewResult, webviewStanding);
    }
    // Reached only through a break; getResourceName turns the stored integer into a readable name
    // of the form package:id/entry, such as ...:id/ll_result, instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException whose message ends with that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
