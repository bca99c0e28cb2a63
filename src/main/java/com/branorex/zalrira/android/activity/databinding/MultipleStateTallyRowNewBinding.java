/*
 * Binds the multiple_state_tally_row_new layout, whose LinearLayout root holds two required
 * children found by id. inflate hands the root to bind, which returns a binding only when both
 * children are present and otherwise throws, naming the first one missing.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;

public final class MultipleStateTallyRowNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout relativeLayout1;

  @NonNull
  public final MontTextView textview;

  private MultipleStateTallyRowNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout relativeLayout1, @NonNull MontTextView textview) {
    this.rootView = rootView;
    this.relativeLayout1 = relativeLayout1;
    this.textview = textview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleStateTallyRowNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent: no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleStateTallyRowNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView below rather than by the inflater, so it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.multiple_state_tally_row_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleStateTallyRowNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // relativeLayout1 is checked before textview, so if both are missing the exception names
    // relativeLayout1 and textview is never searched.
    missingId: {
      id = R.id.relativeLayout1;
      LinearLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.textview;
      MontTextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is not a LinearLayout.
      return new MultipleStateTallyRowNewBinding((LinearLayout) rootView, relativeLayout1,
          textview);
    }
    // id still holds the ID of the lookup that returned null, and the message is built from its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
