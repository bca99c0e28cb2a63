/*
 * Wraps the custom_tab_selected layout, whose root is itself the only bound view, a TextView.
 * inflate builds it, and bind checks for null and then returns an instance in which the root and
 * tvTabVideoSelected are the same TextView. There are no child lookups, so there is no missing-id
 * error path.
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

public final class CustomTabSelectedBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTabVideoSelected;

  private CustomTabSelectedBinding(@NonNull TextView rootView,
      @NonNull TextView tvTabVideoSelected) {
    this.rootView = rootView;
    this.tvTabVideoSelected = tvTabVideoSelected;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the result is the layout's TextView itself; a true attachToParent
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_tab_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabSelectedBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the cast and yield an instance with two null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    TextView tvTabVideoSelected = (TextView) rootView;

    return new CustomTabSelectedBinding((TextView) rootView, tvTabVideoSelected);
  }
}
