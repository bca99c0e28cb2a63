/*
 * Binds the cricket screen layout, rooted at a CoordinatorLayout, to typed fields. Both inflate
 * overloads create the tree and end in bind, which checks nine descendants by resource ID in order
 * and throws a NullPointerException naming the first absent one. The footer ad view found among
 * them is not stored itself; it is wrapped in its own SmartBannerLayoutBinding. mainContent is the
 * root itself rather than a looked-up child, so the finished binding exposes ten public fields,
 * one of which is the nested binding.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewBig;

public final class ActivityCricketBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ViewPager container;

  @NonNull
  public final MontTextViewBig headerText;

  @NonNull
  public final ImageView headerback;

  @NonNull
  public final RelativeLayout headerdetail;

  /**
   * The footer view's own binding object rather than the view itself, built in bind from the view
   * found under R.id.ll_adView_footer.
   */
  @NonNull
  public final SmartBannerLayoutBinding llAdViewFooter;

  /**
   * The same object as rootView, exposed publicly under this name; getRoot returns it as well.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final MontTextViewBig sideText;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCricketBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull BottomNavigationView bottomNavigation, @NonNull ViewPager container,
      @NonNull MontTextViewBig headerText, @NonNull ImageView headerback,
      @NonNull RelativeLayout headerdetail, @NonNull SmartBannerLayoutBinding llAdViewFooter,
      @NonNull CoordinatorLayout mainContent, @NonNull MontTextViewBig sideText,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottomNavigation = bottomNavigation;
    this.container = container;
    this.headerText = headerText;
    this.headerback = headerback;
    this.headerdetail = headerdetail;
    this.llAdViewFooter = llAdViewFooter;
    this.mainContent = mainContent;
    this.sideText = sideText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCricketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCricketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of the parent. The parent only
    // lends layout params, and it is added to below when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cricket, parent, false);
    // Attaching requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCricketBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.container;
      ViewPager container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.headerText;
      MontTextViewBig headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.headerback;
      ImageView headerback = ViewBindings.findChildViewById(rootView, id);
      if (headerback == null) {
        break missingId;
      }

      id = R.id.headerdetail;
      RelativeLayout headerdetail = ViewBindings.findChildViewById(rootView, id);
      if (headerdetail == null) {
        break missingId;
      }

      id = R.id.ll_adView_footer;
      // Looked up as a plain View because only its binding is kept.
      View llAdViewFooter = ViewBindings.findChildViewById(rootView, id);
      if (llAdViewFooter == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind is never handed null.
      SmartBannerLayoutBinding llAdViewFooterBinding = SmartBannerLayoutBinding.bind(llAdViewFooter);

      // No lookup or null check happens here; the root itself is used. The cast throws
      // ClassCastException if the layout root is another type.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.sideText;
      MontTextViewBig sideText = ViewBindings.findChildViewById(rootView, id);
      if (sideText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every check has passed. rootView and mainContent are passed as the same
      // object.
      return new ActivityCricketBinding((CoordinatorLayout) rootView, appbar, bottomNavigation,
          container, headerText, headerback, headerdetail, llAdViewFooterBinding, mainContent,
          sideText, toolbar);
    }
    // id still holds the last ID assigned before the break. For example, it is R.id.sideText if
    // every earlier view was found and sideText was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
