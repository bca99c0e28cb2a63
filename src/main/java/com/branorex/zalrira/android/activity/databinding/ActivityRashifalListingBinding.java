/*
 * Holds typed references to the views of the rashifal listing layout, so callers skip repeated id
 * lookups. inflate builds the view hierarchy from the layout resource and hands its root to bind.
 * bind looks up each of the ten child views by id and either returns a binding holding all of them
 * or throws at the first missing one. Every field is final and set only through the private
 * constructor, so a binding exists only when every required view was found. getRoot returns the
 * CoordinatorLayout that bind received.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.branorex.zalrira.android.activity.R;

public final class ActivityRashifalListingBinding implements ViewBinding {
  /**
   * This is the layout's top view; bind casts the given root to CoordinatorLayout, so the layout's
   * root element must be of that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarRashifal;

  @NonNull
  public final AppCompatButton btnBackRashifal;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final LinearLayout llRashifal;

  @NonNull
  public final ProgressBar pbarRashifalHome;

  @NonNull
  public final RecyclerView rvRashifal;

  @NonNull
  public final Spinner spnReashifalType;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvRashifalDate;

  @NonNull
  public final View viewRashifal;

  private ActivityRashifalListingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarRashifal, @NonNull AppCompatButton btnBackRashifal,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull LinearLayout llRashifal,
      @NonNull ProgressBar pbarRashifalHome, @NonNull RecyclerView rvRashifal,
      @NonNull Spinner spnReashifalType, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvRashifalDate, @NonNull View viewRashifal) {
    this.rootView = rootView;
    this.appbarRashifal = appbarRashifal;
    this.btnBackRashifal = btnBackRashifal;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.llRashifal = llRashifal;
    this.pbarRashifalHome = pbarRashifalHome;
    this.rvRashifal = rvRashifal;
    this.spnReashifalType = spnReashifalType;
    this.toolbar = toolbar;
    this.tvRashifalDate = tvRashifalDate;
    this.viewRashifal = viewRashifal;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes no parent and no attachment, so the root gets no layout params generated
   * from a parent.
   */
  @NonNull
  public static ActivityRashifalListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRashifalListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply the root's layout params, and attach is kept
    // false; attaching happens separately below, so bind receives the same root in both cases.
    View root = inflater.inflate(R.layout.activity_rashifal_listing, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRashifalListingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // A null lookup breaks out of this labelled block and skips the return, leaving id at the
    // failed view. For example, if spnReashifal_type is missing, the first six lookups succeed, id
    // stays at R.id.spnReashifal_type, and the exception below names only that view, even if later
    // views are also absent.
    missingId: {
      id = R.id.appbar_rashifal;
      AppBarLayout appbarRashifal = ViewBindings.findChildViewById(rootView, id);
      if (appbarRashifal == null) {
        break missingId;
      }

      id = R.id.btn_back_rashifal;
      AppCompatButton btnBackRashifal = ViewBindings.findChildViewById(rootView, id);
      if (btnBackRashifal == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.ll_rashifal;
      LinearLayout llRashifal = ViewBindings.findChildViewById(rootView, id);
      if (llRashifal == null) {
        break missingId;
      }

      id = R.id.pbar_rashifal_home;
      ProgressBar pbarRashifalHome = ViewBindings.findChildViewById(rootView, id);
      if (pbarRashifalHome == null) {
        break missingId;
      }

      id = R.id.rvRashifal;
      RecyclerView rvRashifal = ViewBindings.findChildViewById(rootView, id);
      if (rvRashifal == null) {
        break missingId;
      }

      id = R.id.spnReashifal_type;
      Spinner spnReashifalType = ViewBindings.findChildViewById(rootView, id);
      if (spnReashifalType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_rashifal_date;
      AppCompatTextView tvRashifalDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRashifalDate == null) {
        break missingId;
      }

      id = R.id.view_rashifal;
      View viewRashifal = ViewBindings.findChildViewById(rootView, id);
      if (viewRashifal == null) {
        break missingId;
      }

      // This is reached only when all ten lookups returned views. The cast throws
      // ClassCastException instead if the root is not a CoordinatorLayout.
      return new ActivityRashifalListingBinding((CoordinatorLayout) rootView, appbarRashifal,
          btnBackRashifal, collapsingToolbarLayout, llRashifal, pbarRashifalHome, rvRashifal,
          spnReashifalType, toolbar, tvRashifalDate, viewRashifal);
    }
    // getResourceName turns the numeric id left by the failed lookup into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
