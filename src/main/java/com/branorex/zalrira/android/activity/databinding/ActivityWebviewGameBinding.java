/*
 * Binds the game web-view layout, a LinearLayout root with a container for web content, an ads
 * container and a toolbar, to typed fields. It has the same fields and IDs as
 * ActivityWebViewBinding in this package but inflates a different layout resource. inflate
 * inflates without attaching, attaches on request and calls bind. bind resolves the three children
 * in turn and throws, naming the first missing ID.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class ActivityWebviewGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlWebviewContainer;

  @NonNull
  public final LinearLayout stateAdsContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so callers cannot build a binding with unchecked or null views; bind is its only
   * caller.
   */
  private ActivityWebviewGameBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlWebviewContainer, @NonNull LinearLayout stateAdsContainer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rlWebviewContainer = rlWebviewContainer;
    this.stateAdsContainer = stateAdsContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; with attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.activity_webview_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewGameBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    missingId: {
      // With both rl_webviewContainer and toolbar absent, the search stops at the first, so only
      // rl_webviewContainer is named.
      id = R.id.rl_webviewContainer;
      RelativeLayout rlWebviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlWebviewContainer == null) {
        break missingId;
      }

      id = R.id.stateAds_Container;
      LinearLayout stateAdsContainer = ViewBindings.findChildViewById(rootView, id);
      if (stateAdsContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all three views are found.
      return new ActivityWebviewGameBinding((LinearLayout) rootView, rlWebviewContainer,
          stateAdsContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
