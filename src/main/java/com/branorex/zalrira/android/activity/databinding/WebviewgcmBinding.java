/*
 * Binds the web-view screen layout, made of a root RelativeLayout, a nested progress-indicator
 * binding and a NewsWebView. `inflate` builds the layout from its resource and delegates to
 * `bind`. `bind` looks up both children in order and returns a holder only when both exist. A
 * missing child stops the lookup and raises a NullPointerException that names the resource.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.NewsWebView;

/**
 * A view binding class for the layout defined in res/layout/webviewgcm.xml.
 */
@SuppressWarnings("unused")
public final class WebviewgcmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Built from the included layout's root view by ProgressItemBinding.bind, not found directly as
   * a single view.
   */
  @NonNull
  public final ProgressItemBinding progressContainer;

  @NonNull
  public final NewsWebView webView;

  private WebviewgcmBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressItemBinding progressContainer, @NonNull NewsWebView webView) {
    this.rootView = rootView;
    this.progressContainer = progressContainer;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewgcmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewgcmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so bind receives the layout's root; with attachToParent true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.webviewgcm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewgcmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any failed lookup breaks out of this block to the error path, with id still holding the ID
    // that was not found.
    missingId: {
      id = R.id.progressContainer;
      View progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }
      // The nested binding runs its own lookups on the included layout, and they complete before
      // the web view is searched.
      ProgressItemBinding binding_progressContainer = ProgressItemBinding.bind(progressContainer);

      id = R.id.webView;
      NewsWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a RelativeLayout.
      return new WebviewgcmBinding((RelativeLayout) rootView, binding_progressContainer, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
