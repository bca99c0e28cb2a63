/*
 * Wraps the fragment_video layout in a binding holding its RelativeLayout root and a single
 * ViewPager. Inflation through inflate ends in bind, which either returns a binding with viewPager
 * set or throws naming the viewPager id.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.branorex.zalrira.android.activity.R;

public final class FragmentVideoBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ViewPager viewPager;

  private FragmentVideoBinding(RelativeLayout rootView, ViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached and added to parent only when attachToParent is true, which
   * then needs a non-null parent.
   */
  public static FragmentVideoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentVideoBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // With one lookup, the only failure this block reports is a missing R.id.viewPager. A root
      // that is not a RelativeLayout fails here with ClassCastException instead.
      return new FragmentVideoBinding((RelativeLayout) rootView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
