/*
 * Binds the location_fragment layout, whose RelativeLayout root holds a TextView, a ProgressBar
 * and a RecyclerView. Callers either inflate the layout here or pass an existing view to bind.
 * bind checks the three ids in order and throws NullPointerException with the first missing
 * resource name; otherwise it builds the binding.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class LocationFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView permissionError;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvLocationNewsLIst;

  private LocationFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView permissionError, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvLocationNewsLIst) {
    this.rootView = rootView;
    this.permissionError = permissionError;
    this.progressBar = progressBar;
    this.rvLocationNewsLIst = rvLocationNewsLIst;
  }

  /**
   * Returns the RelativeLayout that bind cast from the root view, typed narrowly so callers need
   * no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent shape the root's layout params without attaching it.
    // Attaching happens through addView, so parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.location_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order permission_error, progress_bar, rvLocationNewsLIst. Each one
      // assigns id first so the error path can name whichever lookup failed.
      id = R.id.permission_error;
      TextView permissionError = ViewBindings.findChildViewById(rootView, id);
      if (permissionError == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvLocationNewsLIst;
      RecyclerView rvLocationNewsLIst = ViewBindings.findChildViewById(rootView, id);
      if (rvLocationNewsLIst == null) {
        break missingId;
      }

      return new LocationFragmentBinding((RelativeLayout) rootView, permissionError, progressBar,
          rvLocationNewsLIst);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
