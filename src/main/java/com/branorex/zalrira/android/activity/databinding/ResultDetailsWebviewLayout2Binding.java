/*
 * Binds result_details_webview_layout2, whose LinearLayout root holds a WebView and two TextViews,
 * a title and a read-more link. Callers use inflate to build and bind in one step, or bind for an
 * existing root. bind checks every child before calling the private constructor, so the public
 * fields are never null on a returned binding.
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

public final class ResultDetailsWebviewLayout2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvWebViewReadMore2;

  @NonNull
  public final TextView tvWebViewTitle2;

  @NonNull
  public final WebView wevViewComponent2;

  private ResultDetailsWebviewLayout2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvWebViewReadMore2, @NonNull TextView tvWebViewTitle2,
      @NonNull WebView wevViewComponent2) {
    this.rootView = rootView;
    this.tvWebViewReadMore2 = tvWebViewReadMore2;
    this.tvWebViewTitle2 = tvWebViewTitle2;
    this.wevViewComponent2 = wevViewComponent2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultDetailsWebviewLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: there is no parent, so the root has no parent-supplied layout params
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultDetailsWebviewLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.result_details_webview_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultDetailsWebviewLayout2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups go read-more, title, WebView, and each sets id first, so the exception below names
    // the first missing one. For example, a layout without the WebView reports
    // R.id.wevViewComponent2 after both TextViews were found.
    missingId: {
      id = R.id.tvWebViewReadMore2;
      TextView tvWebViewReadMore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWebViewReadMore2 == null) {
        break missingId;
      }

      id = R.id.tvWebViewTitle2;
      TextView tvWebViewTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWebViewTitle2 == null) {
        break missingId;
      }

      id = R.id.wevViewComponent2;
      WebView wevViewComponent2 = ViewBindings.findChildViewById(rootView, id);
      if (wevViewComponent2 == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root, the type getRoot returns.
      return new ResultDetailsWebviewLayout2Binding((LinearLayout) rootView, tvWebViewReadMore2,
          tvWebViewTitle2, wevViewComponent2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
