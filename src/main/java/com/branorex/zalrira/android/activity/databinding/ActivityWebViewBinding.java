/*
 * Wraps the inflated web-view screen layout and holds typed references to its three child views,
 * so callers reach them without their own findViewById calls. A caller either inflates the layout
 * through one of the inflate overloads, which both end in bind, or passes an already inflated root
 * straight to bind. bind looks up each required child in a fixed order and returns a binding only
 * when all are present; otherwise it throws, naming the first absent ID.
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

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlWebviewContainer;

  @NonNull
  public final LinearLayout stateAdsContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActivityWebViewBinding(@NonNull LinearLayout rootView,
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
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when parent is given, so parent only supplies layout
    // parameters here; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    // A true flag with a null parent fails at addView, so callers who want the root attached must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    missingId: {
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

      return new ActivityWebViewBinding((LinearLayout) rootView, rlWebviewContainer,
          stateAdsContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
