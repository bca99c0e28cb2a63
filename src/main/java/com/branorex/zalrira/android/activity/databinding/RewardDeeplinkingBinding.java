/*
 * Binds the reward_deeplinking layout, a RelativeLayout root with one ProgressBar child found by
 * id. inflate builds the layout and calls bind, which either returns a binding holding both views
 * or throws, naming the missing id.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class RewardDeeplinkingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pgbarNewsDetail;

  private RewardDeeplinkingBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pgbarNewsDetail) {
    this.rootView = rootView;
    this.pgbarNewsDetail = pgbarNewsDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardDeeplinkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardDeeplinkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.reward_deeplinking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardDeeplinkingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.pgbar_news_detail;
      ProgressBar pgbarNewsDetail = ViewBindings.findChildViewById(rootView, id);
      if (pgbarNewsDetail == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so bind requires a root of that type.
      return new RewardDeeplinkingBinding((RelativeLayout) rootView, pgbarNewsDetail);
    }
    // With a single lookup, id here is always R.id.pgbar_news_detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
