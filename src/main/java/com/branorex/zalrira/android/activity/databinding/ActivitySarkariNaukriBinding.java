/*
 * Holds typed references to the views of the activity_sarkari_naukri layout: an app bar, a
 * collapsing toolbar, a toolbar and the binding of an included header. Inflating ends in bind,
 * which searches for four required children in field order and builds the object around a
 * CoordinatorLayout root, or throws naming the first id it could not find.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.branorex.zalrira.android.activity.R;

public final class ActivitySarkariNaukriBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final QuizHeaderBinding headerLayout;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySarkariNaukriBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull QuizHeaderBinding headerLayout,
      @NonNull AppBarLayout layoutAppbar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.headerLayout = headerLayout;
    this.layoutAppbar = layoutAppbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySarkariNaukriBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params taken from a parent, so the caller
    // places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySarkariNaukriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sarkari_naukri, parent, false);
    if (attachToParent) {
      // Inflation passes false for attaching, so this addView is the only attach step and needs a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySarkariNaukriBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search so that a break leaves it on the failed id; if
    // collapsing_toolbar is absent the block stops at once and the later views are never searched.
    missingId: {
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The header binding is built as soon as its view is found; the field holds that binding
      // rather than the raw View.
      QuizHeaderBinding binding_headerLayout = QuizHeaderBinding.bind(headerLayout);

      id = R.id.layoutAppbar;
      AppBarLayout layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySarkariNaukriBinding((CoordinatorLayout) rootView, collapsingToolbar,
          binding_headerLayout, layoutAppbar, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
