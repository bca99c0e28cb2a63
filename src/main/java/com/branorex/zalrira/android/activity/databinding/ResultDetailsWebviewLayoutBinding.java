/*
 * Binds the four views of the result_details_webview_layout layout under a LinearLayout root: two
 * TextViews, an inner LinearLayout and a WebView. The inflate overloads build the layout and hand
 * it to bind. bind looks up each child by id, in a fixed order, and stops at the first one that is
 * absent. The private constructor receives views that have already been checked, so every public
 * field is non-null once a binding exists.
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

public final class ResultDetailsWebviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvWebViewReadMore;

  @NonNull
  public final TextView tvWebViewTitle;

  /**
   * Found among the root's descendants, so it is a different LinearLayout from the one getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout webTitleLayout;

  @NonNull
  public final WebView wevViewComponent;

  private ResultDetailsWebviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvWebViewReadMore, @NonNull TextView tvWebViewTitle,
      @NonNull LinearLayout webTitleLayout, @NonNull WebView wevViewComponent) {
    this.rootView = rootView;
    this.tvWebViewReadMore = tvWebViewReadMore;
    this.tvWebViewTitle = tvWebViewTitle;
    this.webTitleLayout = webTitleLayout;
    this.wevViewComponent = wevViewComponent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultDetailsWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultDetailsWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still gives the root layout params suited to the parent;
    // addView below then attaches it, which fails if parent is null.
    View root = inflater.inflate(R.layout.result_details_webview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultDetailsWebviewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvWebViewReadMore;
      TextView tvWebViewReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvWebViewReadMore == null) {
        break missingId;
      }

      id = R.id.tvWebViewTitle;
      TextView tvWebViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWebViewTitle == null) {
        break missingId;
      }

      // The lookup returns an unchecked generic type, so a view with this id that is not a
      // LinearLayout throws ClassCastException on this assignment instead of taking the
      // missing-view path.
      id = R.id.web_title_layout;
      LinearLayout webTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (webTitleLayout == null) {
        break missingId;
      }

      id = R.id.wevViewComponent;
      WebView wevViewComponent = ViewBindings.findChildViewById(rootView, id);
      if (wevViewComponent == null) {
        break missingId;
      }

      // The root cast comes after all four lookups, so a missing child is reported before a wrong
      // root type.
      return new ResultDetailsWebviewLayoutBinding((LinearLayout) rootView, tvWebViewReadMore,
          tvWebViewTitle, webTitleLayout, wevViewComponent);
    }
    // id is the last value assigned before the break, e.g. R.id.web_title_layout if only that view
    // is absent, and getResourceName turns it into the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
