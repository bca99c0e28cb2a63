/*
 * Wraps the result_details_blog_layout root, holding a read-more TextView and a WebView found
 * under it. inflate builds the view and hands it to bind, which checks both children before
 * constructing the holder. As a result, the public fields are set once and are never null
 * afterward.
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

public final class ResultDetailsBlogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLiveBlogReadMore;

  @NonNull
  public final WebView wvLiveBlog;

  private ResultDetailsBlogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLiveBlogReadMore, @NonNull WebView wvLiveBlog) {
    this.rootView = rootView;
    this.tvLiveBlogReadMore = tvLiveBlogReadMore;
    this.wvLiveBlog = wvLiveBlog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultDetailsBlogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultDetailsBlogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so the inflated root, not the parent, is
    // what reaches bind.
    View root = inflater.inflate(R.layout.result_details_blog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultDetailsBlogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every lookup share one failure path. Each step records its id first,
    // so when a lookup returns null, break leaves id naming that view. For example, a missing
    // WebView reports R.id.wv_live_blog even though the read-more view was found.
    missingId: {
      id = R.id.tvLiveBlogReadMore;
      TextView tvLiveBlogReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveBlogReadMore == null) {
        break missingId;
      }

      id = R.id.wv_live_blog;
      WebView wvLiveBlog = ViewBindings.findChildViewById(rootView, id);
      if (wvLiveBlog == null) {
        break missingId;
      }

      return new ResultDetailsBlogLayoutBinding((LinearLayout) rootView, tvLiveBlogReadMore,
          wvLiveBlog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
