/*
 * Gives typed access to the six child views of the fragment_live_blog_details_new layout under its
 * RelativeLayout root, among them a WebView, a RecyclerView, a ProgressBar and a CardView. inflate
 * produces an unattached tree, adds it to the parent only on request, then bind checks every
 * required id in declared order. A binding exists only when all six children are present;
 * otherwise bind throws before any object is built.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

/**
 * All fields are public, final and non-null, so callers read them directly without further
 * lookups.
 */
public final class FragmentLiveBlogDetailsNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvNewsDetail;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView liveBlogCommentRv;

  @NonNull
  public final TextView noInternetLabel;

  @NonNull
  public final ProgressBar pgbarNewsDetail;

  @NonNull
  public final WebView webviewLiveblog;

  private FragmentLiveBlogDetailsNewBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvNewsDetail, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView liveBlogCommentRv, @NonNull TextView noInternetLabel,
      @NonNull ProgressBar pgbarNewsDetail, @NonNull WebView webviewLiveblog) {
    // Assignments only; the constructor does no checking because bind has already done it.
    this.rootView = rootView;
    this.cvNewsDetail = cvNewsDetail;
    this.linearLayout = linearLayout;
    this.liveBlogCommentRv = liveBlogCommentRv;
    this.noInternetLabel = noInternetLabel;
    this.pgbarNewsDetail = pgbarNewsDetail;
    this.webviewLiveblog = webviewLiveblog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveBlogDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveBlogDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflation always returns the layout root here; parent only shapes
    // that root's layout params.
    View root = inflater.inflate(R.layout.fragment_live_blog_details_new, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveBlogDetailsNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any break leaves this labeled block, skipping the return and jumping to the error path, with
    // id still holding the lookup that failed.
    missingId: {
      id = R.id.cv_news_detail;
      CardView cvNewsDetail = ViewBindings.findChildViewById(rootView, id);
      if (cvNewsDetail == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.live_blog_comment_rv;
      RecyclerView liveBlogCommentRv = ViewBindings.findChildViewById(rootView, id);
      if (liveBlogCommentRv == null) {
        break missingId;
      }

      id = R.id.no_internet_label;
      TextView noInternetLabel = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLabel == null) {
        break missingId;
      }

      id = R.id.pgbar_news_detail;
      ProgressBar pgbarNewsDetail = ViewBindings.findChildViewById(rootView, id);
      if (pgbarNewsDetail == null) {
        break missingId;
      }

      id = R.id.webview_liveblog;
      WebView webviewLiveblog = ViewBindings.findChildViewById(rootView, id);
      if (webviewLiveblog == null) {
        break missingId;
      }

      // Reaching here means all six lookups returned non-null; the cast assumes the layout's
      // outermost element is a RelativeLayout.
      return new FragmentLiveBlogDetailsNewBinding((RelativeLayout) rootView, cvNewsDetail,
          linearLayout, liveBlogCommentRv, noInternetLabel, pgbarNewsDetail, webviewLiveblog);
    }
    // e.g. "com.branorex.zalrira.android.activity:id/webview_liveblog" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
