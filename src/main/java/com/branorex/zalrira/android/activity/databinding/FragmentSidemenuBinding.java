/*
 * Wraps the fragment_sidemenu layout in a binding holding its ConstraintLayout root, an
 * ExpandableListView and a FrameLayout container. The inflate overloads delegate to bind, which
 * takes the root itself as constraintLayout and then looks up the two children by id. It throws
 * naming the first child that is missing, so each public field is non-null on a returned binding.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class FragmentSidemenuBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout constraintLayout;

  public final ExpandableListView homeExpandListView;

  public final FrameLayout settingsContainer;

  private FragmentSidemenuBinding(ConstraintLayout rootView, ConstraintLayout constraintLayout,
      ExpandableListView homeExpandListView, FrameLayout settingsContainer) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.homeExpandListView = homeExpandListView;
    this.settingsContainer = settingsContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentSidemenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSidemenuBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sidemenu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSidemenuBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // constraintLayout is the root view itself, the same object getRoot returns. This cast runs
      // before any lookup, so a root of another type fails with ClassCastException before a
      // missing child could be reported.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.home_expand_list_view;
      ExpandableListView homeExpandListView = ViewBindings.findChildViewById(rootView, id);
      if (homeExpandListView == null) {
        break missingId;
      }

      // If home_expand_list_view was found but settings_container is not, id remains
      // R.id.settings_container and the error names it.
      id = R.id.settings_container;
      FrameLayout settingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsContainer == null) {
        break missingId;
      }

      return new FragmentSidemenuBinding((ConstraintLayout) rootView, constraintLayout,
          homeExpandListView, settingsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
