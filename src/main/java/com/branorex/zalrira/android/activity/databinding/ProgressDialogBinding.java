/*
 * Wraps the progress_dialog layout in typed fields: a RelativeLayout root and a progress_wheel
 * ProgressBar. Both inflate overloads build the view tree and pass it to bind. bind looks up the
 * bar and either returns the binding or throws a NullPointerException naming the absent ID.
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

public final class ProgressDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root itself, cast in bind, so this field and getRoot() return one view.
   */
  @NonNull
  public final RelativeLayout progressLayMain;

  @NonNull
  public final ProgressBar progressWheel;

  private ProgressDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout progressLayMain, @NonNull ProgressBar progressWheel) {
    this.rootView = rootView;
    this.progressLayMain = progressLayMain;
    this.progressWheel = progressWheel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout parameters and bind always gets the inflated
    // root. Attaching is left to addView below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogBinding bind(@NonNull View rootView) {
    RelativeLayout progressLayMain = (RelativeLayout) rootView;

    int id;
    missingId: {
      // Set before the lookup so the code after the block can name the missing view's resource.
      id = R.id.progress_wheel;
      ProgressBar progressWheel = ViewBindings.findChildViewById(rootView, id);
      if (progressWheel == null) {
        break missingId;
      }

      return new ProgressDialogBinding((RelativeLayout) rootView, progressLayMain, progressWheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
