/*
 * Binds the terms-and-conditions dialog layout: a title text view, a progress bar and a WebView
 * under a FrameLayout root. inflate builds R.layout.dialog_subscription_terms_condition and calls
 * bind. bind finds the three views by ID in order and throws NullPointerException naming the first
 * one it cannot find. Otherwise it returns a binding whose fields reference those live views.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class DialogSubscriptionTermsConditionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView textScreenTitle;

  @NonNull
  public final ProgressBar webViewProgressBar;

  @NonNull
  public final WebView wvTcWebview;

  private DialogSubscriptionTermsConditionBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView textScreenTitle, @NonNull ProgressBar webViewProgressBar,
      @NonNull WebView wvTcWebview) {
    this.rootView = rootView;
    this.textScreenTitle = textScreenTitle;
    this.webViewProgressBar = webViewProgressBar;
    this.wvTcWebview = wvTcWebview;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscriptionTermsConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscriptionTermsConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the FrameLayout root, not the parent, comes back for bind;
    // attaching, when requested, happens on the next line.
    View root = inflater.inflate(R.layout.dialog_subscription_terms_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscriptionTermsConditionBinding bind(@NonNull View rootView) {
    // Holds the current lookup's ID so the error path knows which view was absent.
    int id;
    missingId: {
      // Checked in this order: title, then progress bar, then WebView, so with several missing the
      // title is reported first.
      id = R.id.text_screen_title;
      AppCompatTextView textScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (textScreenTitle == null) {
        break missingId;
      }

      id = R.id.webView_progress_bar;
      ProgressBar webViewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (webViewProgressBar == null) {
        break missingId;
      }

      id = R.id.wv_tc_webview;
      WebView wvTcWebview = ViewBindings.findChildViewById(rootView, id);
      if (wvTcWebview == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the layout root has a different type.
      return new DialogSubscriptionTermsConditionBinding((FrameLayout) rootView, textScreenTitle,
          webViewProgressBar, wvTcWebview);
    }
    // Reached only through a break, so id is the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
