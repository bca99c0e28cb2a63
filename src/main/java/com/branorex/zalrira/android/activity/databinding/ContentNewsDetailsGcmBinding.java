/*
 * Gives typed references to the six required children of the content_news_details_gcm layout,
 * whose root is a RelativeLayout. The inflate overloads build that tree and pass its root to bind.
 * bind resolves the children in field order and stops at the first ID it cannot find, turning that
 * ID into the exception message. Only a fully resolved set produces an instance, so callers can
 * use every field without null checks.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class ContentNewsDetailsGcmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvNextStory;

  @NonNull
  public final LinearLayout llBottomAdMain;

  @NonNull
  public final NestedScrollView nestedscroll;

  @NonNull
  public final RecyclerView newsCreRecyclerView;

  @NonNull
  public final TextView noInternetLabel;

  @NonNull
  public final ProgressBar pgbarCreDetail;

  /**
   * Reached only from bind, after each view has passed its null check.
   */
  private ContentNewsDetailsGcmBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvNextStory, @NonNull LinearLayout llBottomAdMain,
      @NonNull NestedScrollView nestedscroll, @NonNull RecyclerView newsCreRecyclerView,
      @NonNull TextView noInternetLabel, @NonNull ProgressBar pgbarCreDetail) {
    this.rootView = rootView;
    this.cvNextStory = cvNextStory;
    this.llBottomAdMain = llBottomAdMain;
    this.nestedscroll = nestedscroll;
    this.newsCreRecyclerView = newsCreRecyclerView;
    this.noInternetLabel = noInternetLabel;
    this.pgbarCreDetail = pgbarCreDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentNewsDetailsGcmBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached, and the root's layout params
    // are not derived from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNewsDetailsGcmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the separate addView below does
    // the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.content_news_details_gcm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentNewsDetailsGcmBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing view can be reported by name.
    int id;
    // A null result at any step jumps past the return to the throw, leaving id at the ID that
    // failed.
    missingId: {
      id = R.id.cv_next_story;
      CardView cvNextStory = ViewBindings.findChildViewById(rootView, id);
      if (cvNextStory == null) {
        break missingId;
      }

      id = R.id.ll_bottom_ad_main;
      LinearLayout llBottomAdMain = ViewBindings.findChildViewById(rootView, id);
      if (llBottomAdMain == null) {
        break missingId;
      }

      id = R.id.nestedscroll;
      NestedScrollView nestedscroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedscroll == null) {
        break missingId;
      }

      id = R.id.news_cre_recycler_view;
      RecyclerView newsCreRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (newsCreRecyclerView == null) {
        break missingId;
      }

      // Same ID name as in ContentMainBinding; each lookup searches only below the rootView it was
      // given, so the two layouts' labels do not clash.
      id = R.id.no_internet_label;
      TextView noInternetLabel = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLabel == null) {
        break missingId;
      }

      id = R.id.pgbar_cre_detail;
      ProgressBar pgbarCreDetail = ViewBindings.findChildViewById(rootView, id);
      if (pgbarCreDetail == null) {
        break missingId;
      }

      // Casting to RelativeLayout assumes the layout's root type; a different root throws
      // ClassCastException here.
      return new ContentNewsDetailsGcmBinding((RelativeLayout) rootView, cvNextStory,
          llBottomAdMain, nestedscroll, newsCreRecyclerView, noInternetLabel, pgbarCreDetail);
    }
    // getResourceName maps the int back to a package:type/entry name, for example one ending in
    // id/pgbar_cre_detail when the progress bar was the view not found; an unresolvable ID raises
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
