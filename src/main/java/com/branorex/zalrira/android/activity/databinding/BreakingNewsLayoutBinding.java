/*
 * Binds the breaking_news_layout layout, whose LinearLayout root holds a single required
 * RecyclerView. inflate creates the tree and bind either wraps the root and list or throws naming
 * the missing id.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class BreakingNewsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBreakingNews;

  private BreakingNewsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvBreakingNews) {
    this.rootView = rootView;
    this.rvBreakingNews = rvBreakingNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BreakingNewsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BreakingNewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the view is added with addView after
    // inflation.
    View root = inflater.inflate(R.layout.breaking_news_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BreakingNewsLayoutBinding bind(@NonNull View rootView) {
    // With just one required view, the check throws directly, with no labeled block.
    int id = R.id.rvBreakingNews;
    RecyclerView rvBreakingNews = ViewBindings.findChildViewById(rootView, id);
    if (rvBreakingNews == null) {
      // getResourceName converts the numeric id into its resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to LinearLayout only after the list was found, so a root of the wrong type
    // surfaces as ClassCastException here.
    return new BreakingNewsLayoutBinding((LinearLayout) rootView, rvBreakingNews);
  }
}
