/*
 * Binds content_jokes, a LinearLayout with a bottom container, two included progress layouts, an
 * empty-state label and a RecyclerView. bind looks up each id in field order. For bottom_progress
 * and top_progress it wraps the found view in its own ProgressItemBinding, so callers reach those
 * nested views through a second binding object. Any missing id ends the lookups with a
 * NullPointerException naming it.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class ContentJokesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  /**
   * Nested binding built from the view found under bottom_progress.
   */
  @NonNull
  public final ProgressItemBinding bottomProgress;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Built the same way as bottomProgress, from the view under top_progress. It is a separate
   * instance of the same type.
   */
  @NonNull
  public final ProgressItemBinding topProgress;

  private ContentJokesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull ProgressItemBinding bottomProgress,
      @NonNull TextView emptyView, @NonNull RecyclerView recyclerView,
      @NonNull ProgressItemBinding topProgress) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.bottomProgress = bottomProgress;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.topProgress = topProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentJokesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentJokesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_jokes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentJokesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottom_progress;
      // Looked up as a plain View because the included layout is exposed through its own binding
      // type, not as a widget field.
      View bottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgress == null) {
        break missingId;
      }
      // Built right after the null check and before the next lookup. Any exception thrown inside
      // ProgressItemBinding.bind leaves this method directly and does not pass through the
      // missing-id message below.
      ProgressItemBinding binding_bottomProgress = ProgressItemBinding.bind(bottomProgress);

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_progress;
      View topProgress = ViewBindings.findChildViewById(rootView, id);
      if (topProgress == null) {
        break missingId;
      }
      // Same nesting as for bottom_progress. It runs last, so a missing top_progress is only
      // reported when all earlier views exist.
      ProgressItemBinding binding_topProgress = ProgressItemBinding.bind(topProgress);

      // Both progress arguments have the same type, so their order is not type-checked and must
      // match the constructor: bottom first, top last.
      return new ContentJokesBinding((LinearLayout) rootView, bottomContainer,
          binding_bottomProgress, emptyView, recyclerView, binding_topProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
