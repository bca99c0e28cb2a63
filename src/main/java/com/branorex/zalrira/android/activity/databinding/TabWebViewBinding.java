/*
 * Binds the tab_web_view layout, a RelativeLayout root with a WebView and a ProgressBar, to typed
 * fields. Inflation goes through bind, which looks up the WebView first and then the ProgressBar.
 * It either returns a binding holding both or throws naming the first missing ID.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class TabWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView tabWebView;

  @NonNull
  public final ProgressBar tabWebViewProgressBar;

  private TabWebViewBinding(@NonNull RelativeLayout rootView, @NonNull WebView tabWebView,
      @NonNull ProgressBar tabWebViewProgressBar) {
    this.rootView = rootView;
    this.tabWebView = tabWebView;
    this.tabWebViewProgressBar = tabWebViewProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root; passing true would hand bind the parent instead.
    View root = inflater.inflate(R.layout.tab_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabWebViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    missingId: {
      id = R.id.tab_webView;
      WebView tabWebView = ViewBindings.findChildViewById(rootView, id);
      if (tabWebView == null) {
        break missingId;
      }

      id = R.id.tab_webView_progress_bar;
      ProgressBar tabWebViewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (tabWebViewProgressBar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast.
      return new TabWebViewBinding((RelativeLayout) rootView, tabWebView, tabWebViewProgressBar);
    }
    // When the WebView is missing, the ProgressBar is never searched and only tab_webView is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
