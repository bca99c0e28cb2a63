/*
 * Binds a layout whose root FrameLayout is itself the only exposed view, held in the single public
 * field as well as returned by getRoot. bind does no child lookups, so its only failures are a
 * null root or a root that is not a FrameLayout.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branorex.zalrira.android.activity.R;

public final class LayoutTaboolaArticleDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the root view itself, not a child.
   */
  @NonNull
  public final FrameLayout frameContainerTaboola;

  private LayoutTaboolaArticleDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameContainerTaboola) {
    this.rootView = rootView;
    this.frameContainerTaboola = frameContainerTaboola;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaboolaArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaboolaArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true fails in addView below.
    View root = inflater.inflate(R.layout.layout_taboola_article_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaboolaArticleDetailBinding bind(@NonNull View rootView) {
    // An explicit check is used here because there is no id lookup whose failure could name the
    // problem.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException if the layout root is not a FrameLayout.
    FrameLayout frameContainerTaboola = (FrameLayout) rootView;

    return new LayoutTaboolaArticleDetailBinding((FrameLayout) rootView, frameContainerTaboola);
  }
}
