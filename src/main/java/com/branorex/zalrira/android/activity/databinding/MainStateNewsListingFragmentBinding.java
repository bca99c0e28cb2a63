/*
 * Binds the main_state_news_listing_fragment layout, exposing its ConstraintLayout root and eight
 * child views as final fields. inflate builds the tree from the layout resource and passes the
 * root to bind. bind resolves each child by id in a fixed order and throws NullPointerException
 * naming the first missing one, so the constructor only ever receives non-null views. The root is
 * stored twice, as rootView and as main.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewBig;

public final class MainStateNewsListingFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddStateCity;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llNoStateCity;

  /**
   * Same object as rootView, filled by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar pbProgressBar;

  @NonNull
  public final ViewPager stateViewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MontTextView tvSelectStateCity;

  @NonNull
  public final MontTextViewBig tvSelectStateCityMessage;

  /**
   * Private; bind is its only caller and passes the root view for both rootView and main.
   */
  private MainStateNewsListingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAddStateCity, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llNoStateCity, @NonNull ConstraintLayout main,
      @NonNull ProgressBar pbProgressBar, @NonNull ViewPager stateViewPager,
      @NonNull TabLayout tabLayout, @NonNull MontTextView tvSelectStateCity,
      @NonNull MontTextViewBig tvSelectStateCityMessage) {
    this.rootView = rootView;
    this.ivAddStateCity = ivAddStateCity;
    this.llMain = llMain;
    this.llNoStateCity = llNoStateCity;
    this.main = main;
    this.pbProgressBar = pbProgressBar;
    this.stateViewPager = stateViewPager;
    this.tabLayout = tabLayout;
    this.tvSelectStateCity = tvSelectStateCity;
    this.tvSelectStateCityMessage = tvSelectStateCityMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no container layout params and stays detached until the
   * caller adds getRoot() to a view.
   */
  @NonNull
  public static MainStateNewsListingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainStateNewsListingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the inflater returns this layout's root. Attaching is done
    // with addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_state_news_listing_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainStateNewsListingFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id pointing at the view that was not
    // found; views after it are never checked.
    missingId: {
      id = R.id.iv_add_state_city;
      ImageView ivAddStateCity = ViewBindings.findChildViewById(rootView, id);
      if (ivAddStateCity == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_no_state_city;
      LinearLayout llNoStateCity = ViewBindings.findChildViewById(rootView, id);
      if (llNoStateCity == null) {
        break missingId;
      }

      // Sits between lookups but sets no id and cannot break. id still holds ll_no_state_city's id
      // here, and the next step overwrites it before any break can happen.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.pb_progress_bar;
      ProgressBar pbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pbProgressBar == null) {
        break missingId;
      }

      id = R.id.stateViewPager;
      ViewPager stateViewPager = ViewBindings.findChildViewById(rootView, id);
      if (stateViewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_select_state_city;
      MontTextView tvSelectStateCity = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectStateCity == null) {
        break missingId;
      }

      id = R.id.tv_select_state_city_message;
      // A MontTextViewBig is required here; a view with this id but of another class fails with
      // ClassCastException on assignment rather than taking the missing-view path.
      MontTextViewBig tvSelectStateCityMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectStateCityMessage == null) {
        break missingId;
      }

      return new MainStateNewsListingFragmentBinding((ConstraintLayout) rootView, ivAddStateCity,
          llMain, llNoStateCity, main, pbProgressBar, stateViewPager, tabLayout, tvSelectStateCity,
          tvSelectStateCityMessage);
    }
    // getResourceName converts the int id to its full resource name, so the message shows the
    // layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
