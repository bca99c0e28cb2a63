/*
 * Binds the item_subscribe_package_detail layout, a LinearLayout root with one TextView, to typed
 * fields. Either inflate overload inflates detached, optionally adds the root to the given parent,
 * and calls bind. bind fails with a NullPointerException naming the missing id if the text view is
 * absent.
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

public final class ItemSubscribePackageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSubscribePackageName;

  /**
   * Private, so instances come only from bind after its single check has passed.
   */
  private ItemSubscribePackageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSubscribePackageName) {
    this.rootView = rootView;
    this.tvSubscribePackageName = tvSubscribePackageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscribePackageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscribePackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_subscribe_package_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscribePackageDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_subscribe_package_name;
      TextView tvSubscribePackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribePackageName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind has a root other than a
      // LinearLayout.
      return new ItemSubscribePackageDetailBinding((LinearLayout) rootView, tvSubscribePackageName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
