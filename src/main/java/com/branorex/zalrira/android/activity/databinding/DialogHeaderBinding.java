/*
 * Binds the dialog_header layout, a LinearLayout containing one header TextView, and exposes the
 * root twice, as rootView and containerHeading, plus the text view. The inflate overloads inflate
 * and call bind, which looks up the text view and throws with its resource name if absent.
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

public final class DialogHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerHeading;

  @NonNull
  public final TextView headerTxt;

  private DialogHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerHeading, @NonNull TextView headerTxt) {
    this.rootView = rootView;
    this.containerHeading = containerHeading;
    this.headerTxt = headerTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only lends layout parameters; the next line attaches and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // containerHeading is the root cast to LinearLayout, not a looked-up child, so it shares the
      // object with rootView and cannot be missing.
      LinearLayout containerHeading = (LinearLayout) rootView;

      id = R.id.headerTxt;
      // The only lookup, so a failure always names headerTxt; a view with that id that is not a
      // TextView throws ClassCastException instead.
      TextView headerTxt = ViewBindings.findChildViewById(rootView, id);
      if (headerTxt == null) {
        break missingId;
      }

      return new DialogHeaderBinding((LinearLayout) rootView, containerHeading, headerTxt);
    }
    // Gives the exception the resource name of the missing id instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
