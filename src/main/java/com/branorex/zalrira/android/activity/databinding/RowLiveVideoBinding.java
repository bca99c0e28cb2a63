/*
 * Binds the row_live_video layout, a LinearLayout row holding one FrameLayout, to a typed field.
 * inflate builds the tree and hands its root to bind. bind finds the FrameLayout by id and throws,
 * naming the id, if it is absent.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class RowLiveVideoBinding implements ViewBinding {
  /**
   * Row root returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container child inside the row; the binding only finds it and does not add anything to it.
   */
  @NonNull
  public final FrameLayout flMain;

  private RowLiveVideoBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flMain) {
    this.rootView = rootView;
    this.flMain = flMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLiveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the row root for bind instead of the parent; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.row_live_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLiveVideoBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.fl_main;
      FrameLayout flMain = ViewBindings.findChildViewById(rootView, id);
      if (flMain == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new RowLiveVideoBinding((LinearLayout) rootView, flMain);
    }
    // Runs only when the FrameLayout lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
