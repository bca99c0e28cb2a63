/*
 * Binds a layout with a title text, a body text and a close image button under a LinearLayout
 * root. bind finds the three children by ID in order and throws, naming the first missing one;
 * inflate inflates the layout and forwards it to bind.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class PrivacypolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutText;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final TextView title;

  private PrivacypolicyBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutText,
      @NonNull ImageButton close, @NonNull TextView title) {
    this.rootView = rootView;
    this.aboutText = aboutText;
    this.close = close;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacypolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacypolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; a true attachToParent requires a non-null parent
    // for the addView call.
    View root = inflater.inflate(R.layout.privacypolicy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacypolicyBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.aboutText;
      TextView aboutText = ViewBindings.findChildViewById(rootView, id);
      if (aboutText == null) {
        break missingId;
      }

      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only once aboutText, close and title are all found; the root cast requires a
      // LinearLayout.
      return new PrivacypolicyBinding((LinearLayout) rootView, aboutText, close, title);
    }
    // If aboutText is absent, the later IDs are never checked and the message names aboutText's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
