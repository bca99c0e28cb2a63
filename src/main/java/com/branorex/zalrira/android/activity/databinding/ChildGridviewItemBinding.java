/*
 * Binds the child_gridview_item layout to a typed holder for its one text view. Both inflate
 * overloads end in bind, which looks up tv_sidememu_child under the given root and wraps it
 * together with the root. If the view is absent, bind throws a NullPointerException naming the
 * resource instead of returning a partial binding.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class ChildGridviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvSidememuChild;

  private ChildGridviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvSidememuChild) {
    this.rootView = rootView;
    this.tvSidememuChild = tvSidememuChild;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildGridviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildGridviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching stays
    // false so the call returns the layout's own root, which bind needs, rather than the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.child_gridview_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildGridviewItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.tv_sidememu_child;
      AppCompatTextView tvSidememuChild = ViewBindings.findChildViewById(rootView, id);
      if (tvSidememuChild == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the inflated root is a RelativeLayout.
      return new ChildGridviewItemBinding((RelativeLayout) rootView, tvSidememuChild);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
