/*
 * Wraps the constituency_item_layout view tree: inflate builds it, and bind resolves the
 * constituency_layout container and the tvLocationName text by id. The result exposes them as
 * final fields alongside the LinearLayout root returned by getRoot. If either child is absent,
 * bind throws a NullPointerException naming the first one it could not find.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class ConstituencyItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout constituencyLayout;

  @NonNull
  public final TextView tvLocationName;

  private ConstituencyItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout constituencyLayout, @NonNull TextView tvLocationName) {
    this.rootView = rootView;
    this.constituencyLayout = constituencyLayout;
    this.tvLocationName = tvLocationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstituencyItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstituencyItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the view stays detached until the optional addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.constituency_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstituencyItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.constituency_layout;
      LinearLayout constituencyLayout = ViewBindings.findChildViewById(rootView, id);
      if (constituencyLayout == null) {
        break missingId;
      }

      // Checked only after constituency_layout was found; when both are absent, the message names
      // constituency_layout.
      id = R.id.tvLocationName;
      TextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new ConstituencyItemLayoutBinding((LinearLayout) rootView, constituencyLayout,
          tvLocationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
