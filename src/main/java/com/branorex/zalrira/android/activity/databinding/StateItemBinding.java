/*
 * Binds the state_item resource, a LinearLayout root with one TextView child found by id
 * state_Name. Both inflate overloads create the view detached, attach it to the parent only when
 * asked, and pass it to bind. bind can also wrap a view inflated elsewhere. It either returns a
 * binding with a non-null stateName or throws, naming the missing id.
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

public final class StateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by id state_Name under the root. It is a separate view from the root, unlike in the
   * single-TextView spinner bindings.
   */
  @NonNull
  public final TextView stateName;

  private StateItemBinding(@NonNull LinearLayout rootView, @NonNull TextView stateName) {
    this.rootView = rootView;
    this.stateName = stateName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params here. Attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.state_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateItemBinding bind(@NonNull View rootView) {
    // On a missing child, break out and report its resource name.
    int id;
    missingId: {
      // If the id is absent, id still holds R.id.state_Name at the break, so the exception message
      // names it.
      id = R.id.state_Name;
      TextView stateName = ViewBindings.findChildViewById(rootView, id);
      if (stateName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though the
      // child was found.
      return new StateItemBinding((LinearLayout) rootView, stateName);
    }
    // Reached only by the break. getResourceName turns the int id into its package:id/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
