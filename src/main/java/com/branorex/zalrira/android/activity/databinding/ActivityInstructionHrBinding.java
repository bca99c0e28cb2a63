/*
 * Binds activity_instruction_hr, holding its RelativeLayout root and the single required
 * instructionImage ImageView. The two inflate overloads differ only in how they handle parent, and
 * both defer to bind, which either returns a fully populated binding or throws naming the missing
 * id.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class ActivityInstructionHrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView instructionImage;

  private ActivityInstructionHrBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView instructionImage) {
    this.rootView = rootView;
    this.instructionImage = instructionImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstructionHrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstructionHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; attaching, if asked for, is done by addView so the returned
    // root stays the inflated view.
    View root = inflater.inflate(R.layout.activity_instruction_hr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstructionHrBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.instructionImage;
      ImageView instructionImage = ViewBindings.findChildViewById(rootView, id);
      // findChildViewById returns null for a missing id, and the break leaves id set to
      // R.id.instructionImage for the message.
      if (instructionImage == null) {
        break missingId;
      }

      return new ActivityInstructionHrBinding((RelativeLayout) rootView, instructionImage);
    }
    // getResourceName turns the numeric id into its resource name so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
