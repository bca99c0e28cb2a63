/*
 * Wraps the fragment_related_news_details layout in a binding holding its RelativeLayout root, a
 * FrameLayout, a LinearLayout and a NestedScrollView. The inflate overloads delegate to bind,
 * which looks up three children by id and takes the root itself as mainContent. It either returns
 * a binding with all fields set or throws naming the missing view.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class FragmentRelatedNewsDetailsBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final FrameLayout flNewsDetailParent;

  public final LinearLayout linearLayout;

  public final RelativeLayout mainContent;

  public final NestedScrollView nestedscroll;

  private FragmentRelatedNewsDetailsBinding(RelativeLayout rootView,
      FrameLayout flNewsDetailParent, LinearLayout linearLayout, RelativeLayout mainContent,
      NestedScrollView nestedscroll) {
    this.rootView = rootView;
    this.flNewsDetailParent = flNewsDetailParent;
    this.linearLayout = linearLayout;
    this.mainContent = mainContent;
    this.nestedscroll = nestedscroll;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentRelatedNewsDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent, if given, only supplies layout params during inflation; attaching is a separate
   * addView step that needs a non-null parent.
   */
  public static FragmentRelatedNewsDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout must have a RelativeLayout root, or the casts in bind throw a ClassCastException.
    View root = inflater.inflate(R.layout.fragment_related_news_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRelatedNewsDetailsBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.fl_news_detail_parent;
      FrameLayout flNewsDetailParent = ViewBindings.findChildViewById(rootView, id);
      if (flNewsDetailParent == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // mainContent is the root view itself rather than a child lookup, so it and getRoot refer to
      // the same object, and id is not changed here.
      RelativeLayout mainContent = (RelativeLayout) rootView;

      id = R.id.nestedscroll;
      NestedScrollView nestedscroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedscroll == null) {
        break missingId;
      }

      return new FragmentRelatedNewsDetailsBinding((RelativeLayout) rootView, flNewsDetailParent,
          linearLayout, mainContent, nestedscroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
