/*
 * Binds the result_component_layout layout: a LinearLayout root containing one ViewPager with ID
 * vpelectionresult. bind looks the pager up and builds the binding, or throws a
 * NullPointerException with that ID's resource name when it is absent.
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
import androidx.viewpager.widget.ViewPager;

import com.branorex.zalrira.android.activity.R;

public final class ResultComponentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager vpelectionresult;

  private ResultComponentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager vpelectionresult) {
    this.rootView = rootView;
    this.vpelectionresult = vpelectionresult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultComponentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultComponentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attachToParent true attaches via addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.result_component_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultComponentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vpelectionresult;
      ViewPager vpelectionresult = ViewBindings.findChildViewById(rootView, id);
      if (vpelectionresult == null) {
        break missingId;
      }

      // The LinearLayout cast comes after the pager lookup, so a missing pager is reported before
      // a wrong root type.
      return new ResultComponentLayoutBinding((LinearLayout) rootView, vpelectionresult);
    }
    // Reached only by break, when the single lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
