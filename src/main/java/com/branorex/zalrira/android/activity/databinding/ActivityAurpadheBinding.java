/*
 * Gives typed, final access to the activity_aurpadhe layout: its CoordinatorLayout root and
 * fifteen required child views. Both inflate overloads produce the tree and end in bind, which
 * looks the children up one by one in a fixed order. It builds the binding only if all of them are
 * found. On the first missing view it stops and throws a NullPointerException naming that id, so
 * no later lookup runs. bind can also wrap a tree inflated elsewhere, as long as its root is a
 * CoordinatorLayout.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewBig;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewHeadingNews;

/**
 * Only bind calls the private constructor, so every public field holds a view that bind actually
 * found and none is null.
 */
public final class ActivityAurpadheBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarState;

  @NonNull
  public final LinearLayout aurPadheAdsContainer;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final LinearLayout hashtagContainer;

  @NonNull
  public final HorizontalScrollView horizontalLayout;

  @NonNull
  public final ImageView imagebuttonSearch;

  @NonNull
  public final EditText inputSearch;

  @NonNull
  public final LinearLayout llAurPadheAdsContainer;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ConstraintLayout suggestionsContainer;

  @NonNull
  public final MontTextViewHeadingNews textScreenTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MontTextViewBig tvNoDta;

  @NonNull
  public final MontTextViewBig tvTrendingTitle;

  /**
   * Declared as plain View, so any view class the layout places under this id is accepted.
   */
  @NonNull
  public final View viewTopAurpadhy;

  /**
   * Stores the arguments without checks. bind's final call must pass them in this exact order to
   * land in the right fields.
   */
  private ActivityAurpadheBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarState, @NonNull LinearLayout aurPadheAdsContainer,
      @NonNull FrameLayout flSearch, @NonNull LinearLayout hashtagContainer,
      @NonNull HorizontalScrollView horizontalLayout, @NonNull ImageView imagebuttonSearch,
      @NonNull EditText inputSearch, @NonNull LinearLayout llAurPadheAdsContainer,
      @NonNull RecyclerView recyclerview, @NonNull ConstraintLayout suggestionsContainer,
      @NonNull MontTextViewHeadingNews textScreenTitle, @NonNull Toolbar toolbar,
      @NonNull MontTextViewBig tvNoDta, @NonNull MontTextViewBig tvTrendingTitle,
      @NonNull View viewTopAurpadhy) {
    this.rootView = rootView;
    this.appbarState = appbarState;
    this.aurPadheAdsContainer = aurPadheAdsContainer;
    this.flSearch = flSearch;
    this.hashtagContainer = hashtagContainer;
    this.horizontalLayout = horizontalLayout;
    this.imagebuttonSearch = imagebuttonSearch;
    this.inputSearch = inputSearch;
    this.llAurPadheAdsContainer = llAurPadheAdsContainer;
    this.recyclerview = recyclerview;
    this.suggestionsContainer = suggestionsContainer;
    this.textScreenTitle = textScreenTitle;
    this.toolbar = toolbar;
    this.tvNoDta = tvNoDta;
    this.tvTrendingTitle = tvTrendingTitle;
    this.viewTopAurpadhy = viewTopAurpadhy;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAurpadheBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's layout_ attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAurpadheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the call returns the layout root itself rather than the parent.
    // A non-null parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.activity_aurpadhe, parent, false);
    // A true attachToParent with a null parent throws NullPointerException on the next line,
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAurpadheBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so on a break id holds exactly the view that failed.
    // For example, if appbar_state and aurPadheAds_Container are found but fl_search is absent,
    // the block exits with id equal to R.id.fl_search.
    missingId: {
      id = R.id.appbar_state;
      AppBarLayout appbarState = ViewBindings.findChildViewById(rootView, id);
      if (appbarState == null) {
        break missingId;
      }

      id = R.id.aurPadheAds_Container;
      LinearLayout aurPadheAdsContainer = ViewBindings.findChildViewById(rootView, id);
      if (aurPadheAdsContainer == null) {
        break missingId;
      }

      id = R.id.fl_search;
      FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.hashtag_container;
      LinearLayout hashtagContainer = ViewBindings.findChildViewById(rootView, id);
      if (hashtagContainer == null) {
        break missingId;
      }

      id = R.id.horizontal_layout;
      HorizontalScrollView horizontalLayout = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLayout == null) {
        break missingId;
      }

      id = R.id.imagebutton_search;
      ImageView imagebuttonSearch = ViewBindings.findChildViewById(rootView, id);
      if (imagebuttonSearch == null) {
        break missingId;
      }

      id = R.id.inputSearch;
      EditText inputSearch = ViewBindings.findChildViewById(rootView, id);
      if (inputSearch == null) {
        break missingId;
      }

      id = R.id.ll_aurPadheAds_Container;
      LinearLayout llAurPadheAdsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAurPadheAdsContainer == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.suggestions_container;
      ConstraintLayout suggestionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsContainer == null) {
        break missingId;
      }

      id = R.id.text_screen_title;
      // The lookup's result type comes from this assignment. If the layout has a view of another
      // class under this id, it fails here with ClassCastException rather than with the
      // missing-view message.
      MontTextViewHeadingNews textScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (textScreenTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_no_dta;
      MontTextViewBig tvNoDta = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDta == null) {
        break missingId;
      }

      id = R.id.tv_trending_title;
      MontTextViewBig tvTrendingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendingTitle == null) {
        break missingId;
      }

      id = R.id.view_top_aurpadhy;
      View viewTopAurpadhy = ViewBindings.findChildViewById(rootView, id);
      if (viewTopAurpadhy == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The root cast throws ClassCastException
      // if the layout root is not a CoordinatorLayout.
      return new ActivityAurpadheBinding((CoordinatorLayout) rootView, appbarState,
          aurPadheAdsContainer, flSearch, hashtagContainer, horizontalLayout, imagebuttonSearch,
          inputSearch, llAurPadheAdsContainer, recyclerview, suggestionsContainer, textScreenTitle,
          toolbar, tvNoDta, tvTrendingTitle, viewTopAurpadhy);
    }
    // getResourceName yields the package-qualified name, so the fl_search example above gives a
    // message ending in :id/fl_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
