/*
 * Collects the views of the activity_category_select layout, whose root is a LinearLayout, into
 * typed final fields. Both inflate methods end in bind, which looks up five ids in order and wraps
 * the layout_category_header include in its own binding. It throws a NullPointerException that
 * names the first id it cannot find.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class ActivityCategorySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView centerText;

  /**
   * Holds the nested binding of the included header layout, not the included View itself.
   */
  @NonNull
  public final HeaderAdvertisementBinding layoutCategoryHeader;

  @NonNull
  public final RecyclerView rvSelectCategory;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ProgressBar topProgressBar;

  private ActivityCategorySelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView centerText, @NonNull HeaderAdvertisementBinding layoutCategoryHeader,
      @NonNull RecyclerView rvSelectCategory, @NonNull Toolbar toolbar,
      @NonNull ProgressBar topProgressBar) {
    this.rootView = rootView;
    this.centerText = centerText;
    this.layoutCategoryHeader = layoutCategoryHeader;
    this.rvSelectCategory = rvSelectCategory;
    this.toolbar = toolbar;
    this.topProgressBar = topProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategorySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategorySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent only supplying layout params. addView below
    // attaches it on request, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_category_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategorySelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block sends every failed lookup to the throw after it; only a full run reaches
    // the return.
    missingId: {
      id = R.id.centerText;
      TextView centerText = ViewBindings.findChildViewById(rootView, id);
      if (centerText == null) {
        break missingId;
      }

      id = R.id.layout_category_header;
      // Fetched as a plain View because it is wrapped at once in HeaderAdvertisementBinding, and
      // that wrapping happens before rv_select_category is looked up.
      View layoutCategoryHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategoryHeader == null) {
        break missingId;
      }
      HeaderAdvertisementBinding binding_layoutCategoryHeader = HeaderAdvertisementBinding.bind(layoutCategoryHeader);

      id = R.id.rv_select_category;
      RecyclerView rvSelectCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectCategory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_progress_bar;
      ProgressBar topProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (topProgressBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityCategorySelectBinding((LinearLayout) rootView, centerText,
          binding_layoutCategoryHeader, rvSelectCategory, toolbar, topProgressBar);
    }
    // id is the first id not found. For example, it is R.id.toolbar when the three earlier lookups
    // succeeded and the toolbar lookup did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
