/*
 * Gives typed access to the activity_author_detail_article_list layout: a LinearLayout root, eight
 * child views and a nested binding for the bottom ad section. Inflation ends in bind, which checks
 * each id in order and throws, naming the first one absent. The bottom ad view is found here but
 * wrapped by FwBottomAdPlusCtnBinding.bind, so that class resolves its inner views. Any exception
 * it throws propagates before the remaining lookups here run.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class ActivityAuthorDetailArticleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding rather than the raw view, and callers reach the bottom ad views
   * through it.
   */
  @NonNull
  public final FwBottomAdPlusCtnBinding bottomadLayout;

  @NonNull
  public final ProgressBar fgpPwLoading;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView headerback;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final RecyclerView rvAuthorArticleList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final View viewTopAurpadhy;

  /**
   * Takes the nested binding in place of the bottom ad view; bind builds it before calling here.
   */
  private ActivityAuthorDetailArticleListBinding(@NonNull LinearLayout rootView,
      @NonNull FwBottomAdPlusCtnBinding bottomadLayout, @NonNull ProgressBar fgpPwLoading,
      @NonNull TextView headerText, @NonNull ImageView headerback,
      @NonNull LinearLayout llProgress, @NonNull RecyclerView rvAuthorArticleList,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvError, @NonNull View viewTopAurpadhy) {
    this.rootView = rootView;
    this.bottomadLayout = bottomadLayout;
    this.fgpPwLoading = fgpPwLoading;
    this.headerText = headerText;
    this.headerback = headerback;
    this.llProgress = llProgress;
    this.rvAuthorArticleList = rvAuthorArticleList;
    this.toolbar = toolbar;
    this.tvError = tvError;
    this.viewTopAurpadhy = viewTopAurpadhy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthorDetailArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout_ attributes are not resolved and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthorDetailArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned view is the layout root that bind expects. With
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_author_detail_article_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthorDetailArticleListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomad_layout;
      // A missing bottom ad view breaks out with id still R.id.bottomad_layout, before the nested
      // binding is attempted.
      View bottomadLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomadLayout == null) {
        break missingId;
      }
      // Runs between the outer lookups, so a failure inside the nested bind surfaces before
      // fgp_pw_loading and the rest are checked.
      FwBottomAdPlusCtnBinding binding_bottomadLayout = FwBottomAdPlusCtnBinding.bind(bottomadLayout);

      id = R.id.fgp_pw_loading;
      ProgressBar fgpPwLoading = ViewBindings.findChildViewById(rootView, id);
      if (fgpPwLoading == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.headerback;
      ImageView headerback = ViewBindings.findChildViewById(rootView, id);
      if (headerback == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.rvAuthorArticleList;
      RecyclerView rvAuthorArticleList = ViewBindings.findChildViewById(rootView, id);
      if (rvAuthorArticleList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvError;
      AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.view_top_aurpadhy;
      View viewTopAurpadhy = ViewBindings.findChildViewById(rootView, id);
      if (viewTopAurpadhy == null) {
        break missingId;
      }

      // Reached only when every lookup and the nested bind succeeded. The cast requires the layout
      // root to be a LinearLayout.
      return new ActivityAuthorDetailArticleListBinding((LinearLayout) rootView,
          binding_bottomadLayout, fgpPwLoading, headerText, headerback, llProgress,
          rvAuthorArticleList, toolbar, tvError, viewTopAurpadhy);
    }
    // id holds the last id tried, which is the missing one; for example, a missing tvError gives a
    // message ending in :id/tvError.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
