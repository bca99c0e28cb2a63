/*
 * Holds a typed reference to the included header of the activity_sarkari_naukari_filter layout,
 * the only child view it binds. Inflating ends in bind, which finds the header_layout view, wraps
 * it with QuizHeaderBinding.bind and keeps it beside the RelativeLayout root, or throws if the
 * header is absent.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class ActivitySarkariNaukariFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QuizHeaderBinding headerLayout;

  private ActivitySarkariNaukariFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull QuizHeaderBinding headerLayout) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySarkariNaukariFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySarkariNaukariFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater; when attachToParent is true the root is added
    // afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_sarkari_naukari_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySarkariNaukariFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      QuizHeaderBinding binding_headerLayout = QuizHeaderBinding.bind(headerLayout);

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivitySarkariNaukariFilterBinding((RelativeLayout) rootView,
          binding_headerLayout);
    }
    // With a single lookup, id here is always R.id.header_layout; getResourceName renders it as
    // package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
