/*
 * Binds the exam web-view layout: a RelativeLayout root holding a header section and a WebView.
 * inflate inflates without attaching, attaches on request, then calls bind. bind finds the header
 * as a plain view and wraps it in its own QuizHeaderBinding, so the header's views are reached
 * through headerLayout. It then finds the WebView; if either is missing, it throws naming that ID.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class ActivityWebViewForExamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a view, built from the view found under header_layout.
   */
  @NonNull
  public final QuizHeaderBinding headerLayout;

  @NonNull
  public final WebView webView;

  private ActivityWebViewForExamBinding(@NonNull RelativeLayout rootView,
      @NonNull QuizHeaderBinding headerLayout, @NonNull WebView webView) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewForExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewForExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_view_for_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewForExamBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The header binding is built before the WebView is looked up, so this bind call runs even
      // when the WebView later turns out to be absent.
      QuizHeaderBinding binding_headerLayout = QuizHeaderBinding.bind(headerLayout);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a wrong root type shows up as
      // ClassCastException only when every required view exists.
      return new ActivityWebViewForExamBinding((RelativeLayout) rootView, binding_headerLayout,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
