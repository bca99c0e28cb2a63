/*
 * Binds the main_fragment layout: a ConstraintLayout root with a ViewPager and a TabLayout inside.
 * bind takes the root as the main field, then requires both children by id, throwing
 * NullPointerException with the missing resource name if either is absent. inflate builds the tree
 * and calls bind.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.branorex.zalrira.android.activity.R;

public final class MainFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, because the root view itself carries this id.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ViewPager stateViewPager;

  @NonNull
  public final TabLayout tabLayout;

  private MainFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout main,
      @NonNull ViewPager stateViewPager, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.main = main;
    this.stateViewPager = stateViewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Done before any id is set. This cast cannot break out of the block, and a root that is not
      // a ConstraintLayout throws ClassCastException instead.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.stateViewPager;
      ViewPager stateViewPager = ViewBindings.findChildViewById(rootView, id);
      if (stateViewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new MainFragmentBinding((ConstraintLayout) rootView, main, stateViewPager, tabLayout);
    }
    // Reached only through a break, at which point id holds the stateViewPager or tabLayout id,
    // whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
