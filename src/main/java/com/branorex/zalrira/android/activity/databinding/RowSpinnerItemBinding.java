/*
 * Binds a spinner item layout whose root is itself the only bound view, a TextView. bind checks
 * the root for null, casts it and stores it twice, as rootView and tvSpinnerItem, so both fields
 * and getRoot return the same view.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branorex.zalrira.android.activity.R;

public final class RowSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSpinnerItem;

  private RowSpinnerItemBinding(@NonNull TextView rootView, @NonNull TextView tvSpinnerItem) {
    this.rootView = rootView;
    this.tvSpinnerItem = tvSpinnerItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // With no child lookups, bind can fail only on a null root or on a root that is not a
    // TextView.
    return bind(root);
  }

  @NonNull
  public static RowSpinnerItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // Rejects a null root up front, because casting null would succeed and store a null in the
      // NonNull fields.
      throw new NullPointerException("rootView");
    }

    TextView tvSpinnerItem = (TextView) rootView;

    return new RowSpinnerItemBinding((TextView) rootView, tvSpinnerItem);
  }
}
