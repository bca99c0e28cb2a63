/*
 * Binds the activity_instruction layout, whose only required child is header_layout, and exposes
 * that child as a nested QuizHeaderBinding rather than a raw View. Inflation goes through bind, so
 * the nested binding is built at the same moment as the outer one.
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

public final class ActivityInstructionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QuizHeaderBinding headerLayout;

  private ActivityInstructionBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attachment happens in the next step when
    // requested.
    View root = inflater.inflate(R.layout.activity_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstructionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.header_layout;
      // Looked up as a plain View because it is handed straight to QuizHeaderBinding.bind instead
      // of being stored.
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // Exceptions thrown by QuizHeaderBinding.bind are not caught here, so they pass straight to
      // the caller instead of producing the missing-id message below.
      QuizHeaderBinding binding_headerLayout = QuizHeaderBinding.bind(headerLayout);

      return new ActivityInstructionBinding((RelativeLayout) rootView, binding_headerLayout);
    }
    // id still holds R.id.header_layout, the only id tried, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
