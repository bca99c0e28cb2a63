/*
 * Binds the message_fragment layout, a LinearLayout root with two TextViews. inflate creates the
 * views, bind finds selectState and tv_label by id, and the private constructor keeps them
 * together with the root.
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

public final class MessageFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView selectState;

  @NonNull
  public final TextView tvLabel;

  /**
   * Private, so the only way in is through bind, which guarantees that both text views were found.
   */
  private MessageFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView selectState,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.selectState = selectState;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_fragment, parent, false);
    // Attaching is done here, not by the inflater, so the returned root is always the layout's own
    // LinearLayout. parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // selectState is checked first, so when both views are absent the error names selectState.
    missingId: {
      id = R.id.selectState;
      TextView selectState = ViewBindings.findChildViewById(rootView, id);
      if (selectState == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new MessageFragmentBinding((LinearLayout) rootView, selectState, tvLabel);
    }
    // The thrown NullPointerException names the resource; for example, a missing tv_label gives a
    // message ending in that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
