/*
 * Holds typed references to the views of the constituency listing layout, so callers do not have
 * to look views up repeatedly. Both inflate overloads build the view tree and then call bind, and
 * a caller that already has an inflated root can call bind directly. bind looks up seven required
 * descendants by resource ID in a fixed order. It stops at the first one that is absent and throws
 * a NullPointerException naming it. Otherwise it builds the immutable binding around the root,
 * which must be a RelativeLayout.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.branorex.zalrira.android.activity.R;

public final class ActivityConstituencyListingBinding implements ViewBinding {
  /**
   * The inflated layout root. It is kept private and handed out through getRoot, as the
   * ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatButton btnBackHeader;

  @NonNull
  public final LinearLayout detailBottomPageAdContainer;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RecyclerView rvConstiyuencyListAll;

  @NonNull
  public final SearchView svConstituency;

  @NonNull
  public final Toolbar toolbar;

  private ActivityConstituencyListingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AppCompatButton btnBackHeader,
      @NonNull LinearLayout detailBottomPageAdContainer, @NonNull LinearLayout mainLayout,
      @NonNull RecyclerView rvConstiyuencyListAll, @NonNull SearchView svConstituency,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnBackHeader = btnBackHeader;
    this.detailBottomPageAdContainer = detailBottomPageAdContainer;
    this.mainLayout = mainLayout;
    this.rvConstiyuencyListAll = rvConstiyuencyListAll;
    this.svConstituency = svConstituency;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConstituencyListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere and gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConstituencyListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent. A given parent still supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_constituency_listing, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConstituencyListingBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the ID that failed.
      // For example, a layout with appbar but no btn_back_header leaves on the second check and
      // reports btn_back_header.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_back_header;
      AppCompatButton btnBackHeader = ViewBindings.findChildViewById(rootView, id);
      if (btnBackHeader == null) {
        break missingId;
      }

      id = R.id.detailBottomPageAdContainer;
      LinearLayout detailBottomPageAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailBottomPageAdContainer == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.rvConstiyuencyListAll;
      RecyclerView rvConstiyuencyListAll = ViewBindings.findChildViewById(rootView, id);
      if (rvConstiyuencyListAll == null) {
        break missingId;
      }

      id = R.id.sv_constituency;
      SearchView svConstituency = ViewBindings.findChildViewById(rootView, id);
      if (svConstituency == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ActivityConstituencyListingBinding((RelativeLayout) rootView, appbar, btnBackHeader,
          detailBottomPageAdContainer, mainLayout, rvConstiyuencyListAll, svConstituency, toolbar);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
