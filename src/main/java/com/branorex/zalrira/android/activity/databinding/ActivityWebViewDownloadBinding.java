/*
 * Binds the download-screen layout, whose root is a RelativeLayout, to typed fields for its back
 * image, pager and image views. Both inflate overloads inflate without attaching, optionally add
 * the root to the parent, and hand it to bind. bind resolves the children in order and throws,
 * naming the first one it cannot find. Unlike the other views, coordinatorLayoutWebview is not
 * searched for: it is the root itself.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.HackyViewPager;

public final class ActivityWebViewDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView and the value of getRoot(); the root doubles as this container.
   */
  @NonNull
  public final RelativeLayout coordinatorLayoutWebview;

  @NonNull
  public final ImageView ivBackEpaper;

  @NonNull
  public final HackyViewPager pdfViewPager;

  @NonNull
  public final ImageView pdfimg;

  private ActivityWebViewDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout coordinatorLayoutWebview, @NonNull ImageView ivBackEpaper,
      @NonNull HackyViewPager pdfViewPager, @NonNull ImageView pdfimg) {
    this.rootView = rootView;
    this.coordinatorLayoutWebview = coordinatorLayoutWebview;
    this.ivBackEpaper = ivBackEpaper;
    this.pdfViewPager = pdfViewPager;
    this.pdfimg = pdfimg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent, if any, only lends layout parameters; addView below does
    // the attaching when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_view_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewDownloadBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than with the missing-view exception.
      RelativeLayout coordinatorLayoutWebview = (RelativeLayout) rootView;

      id = R.id.ivBackEpaper;
      ImageView ivBackEpaper = ViewBindings.findChildViewById(rootView, id);
      if (ivBackEpaper == null) {
        break missingId;
      }

      id = R.id.pdfViewPager;
      HackyViewPager pdfViewPager = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewPager == null) {
        break missingId;
      }

      // The lookup order ivBackEpaper, pdfViewPager, pdfimg decides which ID is named when several
      // are absent: with both pdfViewPager and pdfimg missing, the message names pdfViewPager.
      id = R.id.pdfimg;
      ImageView pdfimg = ViewBindings.findChildViewById(rootView, id);
      if (pdfimg == null) {
        break missingId;
      }

      return new ActivityWebViewDownloadBinding((RelativeLayout) rootView,
          coordinatorLayoutWebview, ivBackEpaper, pdfViewPager, pdfimg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
