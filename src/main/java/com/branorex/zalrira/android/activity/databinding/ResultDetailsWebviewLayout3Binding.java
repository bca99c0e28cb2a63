/*
 * Binds the children of the result_details_webview_layout3 layout (two TextViews and a WebView
 * under a LinearLayout root) to final fields, so callers do not look them up by id again. Callers
 * either inflate, which builds the layout and then calls bind, or call bind on a view they already
 * hold. Both paths end in the private constructor, which runs only after every lookup has
 * succeeded.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class ResultDetailsWebviewLayout3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvWebViewReadMore3;

  @NonNull
  public final TextView tvWebViewTitle3;

  @NonNull
  public final WebView wevViewComponent3;

  private ResultDetailsWebviewLayout3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvWebViewReadMore3, @NonNull TextView tvWebViewTitle3,
      @NonNull WebView wevViewComponent3) {
    this.rootView = rootView;
    this.tvWebViewReadMore3 = tvWebViewReadMore3;
    this.tvWebViewTitle3 = tvWebViewTitle3;
    this.wevViewComponent3 = wevViewComponent3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received; after inflate with attachToParent true, it
    // is the view added to the parent.
    return rootView;
  }

  @NonNull
  public static ResultDetailsWebviewLayout3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultDetailsWebviewLayout3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are built for it; attaching is done by hand
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.result_details_webview_layout3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultDetailsWebviewLayout3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvWebViewReadMore3;
      TextView tvWebViewReadMore3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWebViewReadMore3 == null) {
        break missingId;
      }

      id = R.id.tvWebViewTitle3;
      TextView tvWebViewTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWebViewTitle3 == null) {
        break missingId;
      }

      id = R.id.wevViewComponent3;
      WebView wevViewComponent3 = ViewBindings.findChildViewById(rootView, id);
      if (wevViewComponent3 == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout throws
      // ClassCastException, but only after all three children were found.
      return new ResultDetailsWebviewLayout3Binding((LinearLayout) rootView, tvWebViewReadMore3,
          tvWebViewTitle3, wevViewComponent3);
    }
    // Reached only through a break; id then holds the first missing id in lookup order, and its
    // full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
