/*
 * Binds the live_blog_layout layout, exposing its root LinearLayout, a CardView and a MontTextView
 * as final fields. inflate builds the layout and hands it to bind. bind looks up both children by
 * id and throws NullPointerException naming the first one missing.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;

public final class LiveBlogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView articleCardVideo;

  @NonNull
  public final MontTextView wvLiveBlog;

  private LiveBlogLayoutBinding(@NonNull LinearLayout rootView, @NonNull CardView articleCardVideo,
      @NonNull MontTextView wvLiveBlog) {
    this.rootView = rootView;
    this.articleCardVideo = articleCardVideo;
    this.wvLiveBlog = wvLiveBlog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveBlogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveBlogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given, then attached by addView, so the returned
    // root is the layout's own view. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.live_blog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveBlogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // articleCardVideo is checked before wvLiveBlog, so if both are absent only
      // articleCardVideo's name appears in the exception.
      id = R.id.articleCardVideo;
      CardView articleCardVideo = ViewBindings.findChildViewById(rootView, id);
      if (articleCardVideo == null) {
        break missingId;
      }

      id = R.id.wv_live_blog;
      MontTextView wvLiveBlog = ViewBindings.findChildViewById(rootView, id);
      if (wvLiveBlog == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root throws
      // ClassCastException here, after both lookups have passed.
      return new LiveBlogLayoutBinding((LinearLayout) rootView, articleCardVideo, wvLiveBlog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
