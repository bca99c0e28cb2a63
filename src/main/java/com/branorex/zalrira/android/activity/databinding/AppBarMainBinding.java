/*
 * Binds the app_bar_main layout, a CoordinatorLayout holding a collapsing toolbar with header
 * icons for subscribe, notification and search, a logo, and a notification count text. inflate
 * builds the tree and passes its root to bind. bind checks eight child ids in turn and builds the
 * object only after all of them are found. The first id not found stops the checks and is named in
 * a NullPointerException; the fields are plain references with no other state.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.branorex.zalrira.android.activity.R;

public final class AppBarMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final LinearLayout headerLl;

  @NonNull
  public final AppCompatImageView headerSubscribe;

  @NonNull
  public final AppCompatImageView headernotification;

  @NonNull
  public final AppCompatTextView headernotificationcount;

  @NonNull
  public final AppCompatImageView headersearch;

  @NonNull
  public final AppCompatImageView ivZalriraLogo;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only from bind, once all eight views are non-null.
   */
  private AppBarMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull LinearLayout headerLl,
      @NonNull AppCompatImageView headerSubscribe, @NonNull AppCompatImageView headernotification,
      @NonNull AppCompatTextView headernotificationcount,
      @NonNull AppCompatImageView headersearch, @NonNull AppCompatImageView ivZalriraLogo,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.headerLl = headerLl;
    this.headerSubscribe = headerSubscribe;
    this.headernotification = headernotification;
    this.headernotificationcount = headernotificationcount;
    this.headersearch = headersearch;
    this.ivZalriraLogo = ivZalriraLogo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, which bind needs as a CoordinatorLayout;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with a NullPointerException, because
      // addView is called on the parent directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    // Keeps the id of the last view looked up so a missing one can be named in the exception.
    int id;
    // Lookups run in field order, collapsing_toolbar_layout first and toolbar last. For example,
    // if only headersearch is absent, the first five succeed, id is set to headersearch and the
    // break fires; iv_zalrira_logo and toolbar are never looked up.
    missingId: {
      id = R.id.collapsing_toolbar_layout;
      // The result type is inferred from the variable. A view of another type under this id
      // therefore fails with ClassCastException, not with the missing-view message.
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.header_ll;
      LinearLayout headerLl = ViewBindings.findChildViewById(rootView, id);
      if (headerLl == null) {
        break missingId;
      }

      id = R.id.headerSubscribe;
      AppCompatImageView headerSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (headerSubscribe == null) {
        break missingId;
      }

      id = R.id.headernotification;
      AppCompatImageView headernotification = ViewBindings.findChildViewById(rootView, id);
      if (headernotification == null) {
        break missingId;
      }

      id = R.id.headernotificationcount;
      AppCompatTextView headernotificationcount = ViewBindings.findChildViewById(rootView, id);
      if (headernotificationcount == null) {
        break missingId;
      }

      id = R.id.headersearch;
      AppCompatImageView headersearch = ViewBindings.findChildViewById(rootView, id);
      if (headersearch == null) {
        break missingId;
      }

      id = R.id.iv_zalrira_logo;
      AppCompatImageView ivZalriraLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivZalriraLogo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only this path returns. The root is cast to CoordinatorLayout, so a root of another type
      // throws ClassCastException after all lookups have passed.
      return new AppBarMainBinding((CoordinatorLayout) rootView, collapsingToolbarLayout, headerLl,
          headerSubscribe, headernotification, headernotificationcount, headersearch, ivZalriraLogo,
          toolbar);
    }
    // getResourceName yields a name of the form package:id/entry; it ends in id/toolbar when only
    // the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
