/*
 * Binds the spinner_layout_topcomment resource, whose root is itself a TextView, so text1 and
 * getRoot() refer to the same view. inflate creates the view detached, adds it to the parent only
 * when asked, and always finishes in bind. bind also accepts a view inflated elsewhere and simply
 * null-checks and casts it, with no child search.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branorex.zalrira.android.activity.R;

public final class SpinnerLayoutTopcommentBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private SpinnerLayoutTopcommentBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerLayoutTopcommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerLayoutTopcommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; when it is true, the view is attached by
    // addView instead, so parent must not be null.
    View root = inflater.inflate(R.layout.spinner_layout_topcomment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerLayoutTopcommentBinding bind(@NonNull View rootView) {
    // Casting null would succeed and yield a binding holding null views, so the null case is
    // rejected here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException at this cast.
    TextView text1 = (TextView) rootView;

    return new SpinnerLayoutTopcommentBinding((TextView) rootView, text1);
  }
}
