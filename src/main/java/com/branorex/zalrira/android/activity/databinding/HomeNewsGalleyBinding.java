/*
 * Wraps the view tree inflated from the home_news_galley layout, whose root is a LinearLayout, and
 * exposes its one required child as a typed field. Callers either use an inflate overload, both of
 * which end in bind, or pass an already inflated root to bind directly. bind resolves the child
 * once, and the binding then only holds references.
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

public final class HomeNewsGalleyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in bind and never null afterwards; a layout without this ID fails inside bind instead
   * of leaving the field empty.
   */
  @NonNull
  public final RecyclerView homeTabViewPager;

  private HomeNewsGalleyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView homeTabViewPager) {
    this.rootView = rootView;
    this.homeTabViewPager = homeTabViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNewsGalleyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNewsGalleyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the layout's own root, which is what bind must receive.
    View root = inflater.inflate(R.layout.home_news_galley, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNewsGalleyBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first one missing, fail with its resource name.
    int id;
    missingId: {
      RecyclerView homeTabViewPager = ViewBindings.findChildViewById(rootView, R.id.home_tab_view_pager);
      if (homeTabViewPager == null) {
        id = R.id.home_tab_view_pager;
        break missingId;
      }
      return new HomeNewsGalleyBinding((LinearLayout) rootView, homeTabViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
