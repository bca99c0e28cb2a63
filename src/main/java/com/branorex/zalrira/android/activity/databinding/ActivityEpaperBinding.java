/*
 * Binds the e-paper screen layout, rooted at a LinearLayout, to typed fields for its pager,
 * toolbar, header icons, dropdown containers, ad container, page count text and web view
 * container. Both inflate overloads create the tree and end in bind. bind finds twelve descendants
 * by resource ID in the order declared and throws a NullPointerException naming the first one that
 * is absent. No field holds a nested binding, and none is the root itself; the root is reachable
 * only through getRoot.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.HackyViewPager;

public final class ActivityEpaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editionName;

  @NonNull
  public final HackyViewPager epaperPager;

  @NonNull
  public final Toolbar epaperToolbar;

  @NonNull
  public final AppCompatImageView fabEpaperZoom;

  @NonNull
  public final ImageView headerrefresh;

  @NonNull
  public final ImageView headershare;

  @NonNull
  public final ImageView ivHeaderDownload;

  @NonNull
  public final LinearLayout llEpaperDropdown;

  @NonNull
  public final LinearLayout rlEpaperDropdown;

  @NonNull
  public final LinearLayout smartBannerAdContainer;

  @NonNull
  public final TextView tvEditionPageCount;

  @NonNull
  public final FrameLayout webViewContainer;

  private ActivityEpaperBinding(@NonNull LinearLayout rootView, @NonNull TextView editionName,
      @NonNull HackyViewPager epaperPager, @NonNull Toolbar epaperToolbar,
      @NonNull AppCompatImageView fabEpaperZoom, @NonNull ImageView headerrefresh,
      @NonNull ImageView headershare, @NonNull ImageView ivHeaderDownload,
      @NonNull LinearLayout llEpaperDropdown, @NonNull LinearLayout rlEpaperDropdown,
      @NonNull LinearLayout smartBannerAdContainer, @NonNull TextView tvEditionPageCount,
      @NonNull FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.editionName = editionName;
    this.epaperPager = epaperPager;
    this.epaperToolbar = epaperToolbar;
    this.fabEpaperZoom = fabEpaperZoom;
    this.headerrefresh = headerrefresh;
    this.headershare = headershare;
    this.ivHeaderDownload = ivHeaderDownload;
    this.llEpaperDropdown = llEpaperDropdown;
    this.rlEpaperDropdown = rlEpaperDropdown;
    this.smartBannerAdContainer = smartBannerAdContainer;
    this.tvEditionPageCount = tvEditionPageCount;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind was given. It is the view whoever displays this layout should
    // use.
    return rootView;
  }

  @NonNull
  public static ActivityEpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than the parent. The parent, if any, only
    // supplies layout params until it is attached below.
    View root = inflater.inflate(R.layout.activity_epaper, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEpaperBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      // This is the first of twelve checks. With every view present, control falls through to the
      // constructor; otherwise the break leaves id at the failing ID.
      id = R.id.editionName;
      TextView editionName = ViewBindings.findChildViewById(rootView, id);
      if (editionName == null) {
        break missingId;
      }

      id = R.id.epaperPager;
      // The call's generic return is cast to HackyViewPager on assignment. A view of another class
      // under this ID therefore throws ClassCastException instead of breaking out.
      HackyViewPager epaperPager = ViewBindings.findChildViewById(rootView, id);
      if (epaperPager == null) {
        break missingId;
      }

      id = R.id.epaper_toolbar;
      Toolbar epaperToolbar = ViewBindings.findChildViewById(rootView, id);
      if (epaperToolbar == null) {
        break missingId;
      }

      id = R.id.fabEpaperZoom;
      AppCompatImageView fabEpaperZoom = ViewBindings.findChildViewById(rootView, id);
      if (fabEpaperZoom == null) {
        break missingId;
      }

      id = R.id.headerrefresh;
      ImageView headerrefresh = ViewBindings.findChildViewById(rootView, id);
      if (headerrefresh == null) {
        break missingId;
      }

      id = R.id.headershare;
      ImageView headershare = ViewBindings.findChildViewById(rootView, id);
      if (headershare == null) {
        break missingId;
      }

      id = R.id.iv_header_download;
      ImageView ivHeaderDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderDownload == null) {
        break missingId;
      }

      id = R.id.llEpaperDropdown;
      LinearLayout llEpaperDropdown = ViewBindings.findChildViewById(rootView, id);
      if (llEpaperDropdown == null) {
        break missingId;
      }

      id = R.id.rlEpaperDropdown;
      LinearLayout rlEpaperDropdown = ViewBindings.findChildViewById(rootView, id);
      if (rlEpaperDropdown == null) {
        break missingId;
      }

      id = R.id.smartBannerAdContainer;
      LinearLayout smartBannerAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (smartBannerAdContainer == null) {
        break missingId;
      }

      id = R.id.tvEditionPageCount;
      TextView tvEditionPageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEditionPageCount == null) {
        break missingId;
      }

      id = R.id.webViewContainer;
      FrameLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ActivityEpaperBinding((LinearLayout) rootView, editionName, epaperPager,
          epaperToolbar, fabEpaperZoom, headerrefresh, headershare, ivHeaderDownload,
          llEpaperDropdown, rlEpaperDropdown, smartBannerAdContainer, tvEditionPageCount,
          webViewContainer);
    }
    // For example, a layout lacking only webViewContainer passes eleven checks and reaches here
    // with id equal to R.id.webViewContainer. The resource name of that ID ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
