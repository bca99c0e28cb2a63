/*
 * Gives typed access to the highlightlist layout, a LinearLayout root with one text view,
 * high_lights_tv. inflate creates the root without attaching it, adds it to the parent if asked,
 * then hands it to bind, which finds the text view by id or throws.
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

public final class HighlightlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView highLightsTv;

  private HighlightlistBinding(@NonNull LinearLayout rootView, @NonNull TextView highLightsTv) {
    this.rootView = rootView;
    this.highLightsTv = highLightsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HighlightlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HighlightlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater; with attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.highlightlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HighlightlistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With only one lookup, high_lights_tv is the only id the error can report.
    missingId: {
      id = R.id.high_lights_tv;
      TextView highLightsTv = ViewBindings.findChildViewById(rootView, id);
      if (highLightsTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
      return new HighlightlistBinding((LinearLayout) rootView, highLightsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
