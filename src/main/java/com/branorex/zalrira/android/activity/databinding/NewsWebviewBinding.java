/*
 * Binds the news_webview layout, whose root is a LinearLayout, to fields for a frame container, an
 * inner LinearLayout, two text views, and an ad placeholder view. inflate builds the tree and
 * calls bind. bind finds all five by ID below the root and throws a NullPointerException naming
 * the first one missing. No field aliases the root, since llWebview comes from a child lookup.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class NewsWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout listingWebViewContainer;

  /**
   * Found by ID below the root, so it is a separate view from rootView even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout llWebview;

  @NonNull
  public final TextView tvWebviewAurpadhe;

  @NonNull
  public final TextView tvWebviewTitle;

  @NonNull
  public final View viewAdBottom;

  private NewsWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout listingWebViewContainer, @NonNull LinearLayout llWebview,
      @NonNull TextView tvWebviewAurpadhe, @NonNull TextView tvWebviewTitle,
      @NonNull View viewAdBottom) {
    this.rootView = rootView;
    this.listingWebViewContainer = listingWebViewContainer;
    this.llWebview = llWebview;
    this.tvWebviewAurpadhe = tvWebviewAurpadhe;
    this.tvWebviewTitle = tvWebviewTitle;
    this.viewAdBottom = viewAdBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent yields layout params suited to it without attaching. The addView below runs
    // only when attachToParent is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.news_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No cast happens until the return, so a root that is not a LinearLayout throws
   * ClassCastException only after all five children are found.
   */
  @NonNull
  public static NewsWebviewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.listing_webView_container;
      FrameLayout listingWebViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (listingWebViewContainer == null) {
        break missingId;
      }

      id = R.id.llWebview;
      LinearLayout llWebview = ViewBindings.findChildViewById(rootView, id);
      if (llWebview == null) {
        break missingId;
      }

      id = R.id.tv_webview_aurpadhe;
      TextView tvWebviewAurpadhe = ViewBindings.findChildViewById(rootView, id);
      if (tvWebviewAurpadhe == null) {
        break missingId;
      }

      id = R.id.tv_webview_title;
      TextView tvWebviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWebviewTitle == null) {
        break missingId;
      }

      id = R.id.view_ad_bottom;
      View viewAdBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewAdBottom == null) {
        break missingId;
      }

      return new NewsWebviewBinding((LinearLayout) rootView, listingWebViewContainer, llWebview,
          tvWebviewAurpadhe, tvWebviewTitle, viewAdBottom);
    }
    // For example, if view_ad_bottom is absent, id still holds R.id.view_ad_bottom, and its full
    // resource name is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
