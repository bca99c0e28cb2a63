/*
 * Binds the fragment_news_details layout: a RelativeLayout root with a FrameLayout, a LinearLayout
 * and a NestedScrollView found by id, plus the root itself exposed again as rlNewsDetailParent.
 * inflate creates and optionally attaches the tree. bind then checks the three children in order
 * and either builds the binding or throws, naming the first one absent.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class FragmentNewsDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flNewsDetailParent;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final NestedScrollView nestedscroll;

  /**
   * Same object as rootView; bind does not search for it.
   */
  @NonNull
  public final RelativeLayout rlNewsDetailParent;

  private FragmentNewsDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flNewsDetailParent, @NonNull LinearLayout linearLayout,
      @NonNull NestedScrollView nestedscroll, @NonNull RelativeLayout rlNewsDetailParent) {
    this.rootView = rootView;
    this.flNewsDetailParent = flNewsDetailParent;
    this.linearLayout = linearLayout;
    this.nestedscroll = nestedscroll;
    this.rlNewsDetailParent = rlNewsDetailParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the RelativeLayout root is returned and can be handed to bind;
    // the parent, if any, only informs its layout params.
    View root = inflater.inflate(R.layout.fragment_news_details, parent, false);
    // A null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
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

      id = R.id.nestedscroll;
      NestedScrollView nestedscroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedscroll == null) {
        break missingId;
      }

      // Taken from the root by cast after the last lookup, because findChildViewById does not
      // match the root itself. A root of another type throws ClassCastException.
      RelativeLayout rlNewsDetailParent = (RelativeLayout) rootView;

      // rootView is cast twice to the same RelativeLayout, once for getRoot and once for
      // rlNewsDetailParent.
      return new FragmentNewsDetailsBinding((RelativeLayout) rootView, flNewsDetailParent,
          linearLayout, nestedscroll, rlNewsDetailParent);
    }
    // e.g. "com.branorex.zalrira.android.activity:id/nestedscroll" if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
