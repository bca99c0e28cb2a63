/*
 * Wraps the progress layout's root, loading indicator and message text as typed fields, so callers
 * skip id lookups. Both inflate overloads end in bind. bind resolves the children once and throws
 * if any is absent. After that, the instance only holds the references.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class FwGeneralProgressBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is the very same object as llProgress.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar fgpPwLoading;

  /**
   * Not a looked-up child: bind stores the root itself here, so llProgress == getRoot().
   */
  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final TextView progressBarMessage;

  private FwGeneralProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar fgpPwLoading, @NonNull LinearLayout llProgress,
      @NonNull TextView progressBarMessage) {
    this.rootView = rootView;
    this.fgpPwLoading = fgpPwLoading;
    this.llProgress = llProgress;
    this.progressBarMessage = progressBarMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FwGeneralProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwGeneralProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so a given parent only shapes the layout params. Attaching
    // happens through addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fw_general_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwGeneralProgressBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Children are checked in this order. If both are absent, the error names fgp_pw_loading,
      // the first one tried.
      id = R.id.fgp_pw_loading;
      ProgressBar fgpPwLoading = ViewBindings.findChildViewById(rootView, id);
      if (fgpPwLoading == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      LinearLayout llProgress = (LinearLayout) rootView;

      id = R.id.progress_bar_message;
      TextView progressBarMessage = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMessage == null) {
        break missingId;
      }

      return new FwGeneralProgressBinding((LinearLayout) rootView, fgpPwLoading, llProgress,
          progressBarMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
