/*
 * Binds the live blog detail layout, exposing only its RelativeLayout root. No child is looked up,
 * so bind succeeds for any non-null RelativeLayout.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branorex.zalrira.android.activity.R;

public final class FwLiveBlogDetailUniversalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FwLiveBlogDetailUniversalBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FwLiveBlogDetailUniversalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwLiveBlogDetailUniversalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then attaches via addView. attachToParent true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.fw_live_blog_detail_universal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwLiveBlogDetailUniversalBinding bind(@NonNull View rootView) {
    // Casting null raises no error, so without this check a binding whose getRoot returns null
    // would be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FwLiveBlogDetailUniversalBinding((RelativeLayout) rootView);
  }
}
