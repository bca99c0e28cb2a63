/*
 * Binds activity_notification_detail_with_cre, a ConstraintLayout root with an AppBarLayout,
 * Toolbar, RecyclerView, ProgressBar, TextView and a RelativeLayout container. bind resolves the
 * six child ids in a fixed order, overwriting id before each lookup, and builds the binding only
 * after all six are found. The first missing id ends the search and becomes the subject of the
 * NullPointerException, so one call reports at most one absent view. The inflate overloads are
 * thin entry points that produce the root and then hand it to bind.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.branorex.zalrira.android.activity.R;

public final class ActivityNotificationDetailWithCreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RecyclerView creRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout smartBannerAdContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvError;

  private ActivityNotificationDetailWithCreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull RecyclerView creRecyclerView,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout smartBannerAdContainer,
      @NonNull Toolbar toolbar, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.creRecyclerView = creRecyclerView;
    this.progressBar = progressBar;
    this.smartBannerAdContainer = smartBannerAdContainer;
    this.toolbar = toolbar;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationDetailWithCreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationDetailWithCreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the inflated root as the value passed on, which bind then
    // casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_notification_detail_with_cre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationDetailWithCreBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Order matters only for which id gets reported. With appbar present and cre_recycler_view
      // missing, id is R.id.cre_recycler_view at the break, and the remaining four lookups are
      // skipped.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cre_recycler_view;
      RecyclerView creRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (creRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.smartBannerAdContainer;
      RelativeLayout smartBannerAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (smartBannerAdContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This is the last lookup; once tvError is found, every constructor argument is non-null,
      // matching the @NonNull fields.
      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // No lookup checks the root's type, so this cast throws ClassCastException if the inflated
      // or supplied root is not a ConstraintLayout.
      return new ActivityNotificationDetailWithCreBinding((ConstraintLayout) rootView, appbar,
          creRecyclerView, progressBar, smartBannerAdContainer, toolbar, tvError);
    }
    // getResourceName maps the numeric id back to its resource name; the label and break give all
    // six checks this one reporting path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
