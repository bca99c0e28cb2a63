/*
 * Wraps the recyclerview_podcast layout, whose root is itself the RecyclerView, so the binding
 * holds no child views. inflate builds the view, and bind only null-checks and casts it.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.branorex.zalrira.android.activity.R;

public final class RecyclerviewPodcastBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private RecyclerviewPodcastBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the RecyclerView, not the parent, reaches bind; attaching it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_podcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewPodcastBinding bind(@NonNull View rootView) {
    // Explicit check despite @NonNull, since the annotation does not stop a Java caller from
    // passing null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RecyclerviewPodcastBinding((RecyclerView) rootView);
  }
}
