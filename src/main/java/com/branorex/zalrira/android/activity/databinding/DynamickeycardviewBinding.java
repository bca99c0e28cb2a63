/*
 * Binds a LinearLayout row holding a listcolor container and two text views, name and value.
 * Unlike the other bindings, cardView is not looked up: bind takes the root itself for it, so
 * cardView and getRoot() return the same object. Only the three inner views must be present by ID.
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

public final class DynamickeycardviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same instance as rootView, so changes made through either reference affect one
   * view.
   */
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final LinearLayout listcolor;

  @NonNull
  public final MontTextView name;

  @NonNull
  public final MontTextView value;

  private DynamickeycardviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardView,
      @NonNull LinearLayout listcolor, @NonNull MontTextView name, @NonNull MontTextView value) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.listcolor = listcolor;
    this.name = name;
    this.value = value;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamickeycardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamickeycardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and returns the layout root, which bind both casts and uses as cardView.
    View root = inflater.inflate(R.layout.dynamickeycardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamickeycardviewBinding bind(@NonNull View rootView) {
    // Assigned only from the listcolor lookup onward, since the root needs no ID lookup.
    int id;
    missingId: {
      // The root view itself is the card view.
      LinearLayout cardView = (LinearLayout) rootView;

      // If the root is not a LinearLayout, the cast above throws ClassCastException before any ID
      // is checked.
      id = R.id.listcolor;
      LinearLayout listcolor = ViewBindings.findChildViewById(rootView, id);
      if (listcolor == null) {
        break missingId;
      }

      id = R.id.name;
      MontTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.value;
      MontTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // rootView and cardView are passed separately but refer to the same LinearLayout.
      return new DynamickeycardviewBinding((LinearLayout) rootView, cardView, listcolor, name,
          value);
    }
    // Names whichever of listcolor, name or value was first found missing, in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
