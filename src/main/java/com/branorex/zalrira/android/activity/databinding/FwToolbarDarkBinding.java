/*
 * Binds R.layout.fw_toolbar_dark, a layout whose root is itself an AppCompat Toolbar, so no child
 * lookup is needed. Both getRoot and the toolbar field return that one Toolbar object.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.branorex.zalrira.android.activity.R;

public final class FwToolbarDarkBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  private FwToolbarDarkBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static FwToolbarDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwToolbarDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fw_toolbar_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwToolbarDarkBinding bind(@NonNull View rootView) {
    // The annotation does not stop Java callers from passing null, so this check fails early with
    // the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the layout root is not an androidx Toolbar; toolbar and
    // rootView are the same object.
    Toolbar toolbar = (Toolbar) rootView;

    return new FwToolbarDarkBinding((Toolbar) rootView, toolbar);
  }
}
