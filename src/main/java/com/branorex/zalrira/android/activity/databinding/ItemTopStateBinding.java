/*
 * Binds the item_top_state layout to typed fields: a LinearLayout root holding a tab strip, a
 * pager and two text views. Either inflate overload inflates the layout without attaching it and
 * passes the root to bind. bind checks the four child IDs in order and throws, naming the first
 * one missing. The root itself fills both rootView and llCompo.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.branorex.zalrira.android.activity.R;

public final class ItemTopStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both; changes
   * made through one are seen through the other.
   */
  @NonNull
  public final LinearLayout llCompo;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvReadMoreTopstate;

  @NonNull
  public final AppCompatTextView tvTopstateTitle;

  @NonNull
  public final ViewPager viewPager;

  private ItemTopStateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCompo,
      @NonNull TabLayout tabLayout, @NonNull AppCompatTextView tvReadMoreTopstate,
      @NonNull AppCompatTextView tvTopstateTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.llCompo = llCompo;
    this.tabLayout = tabLayout;
    this.tvReadMoreTopstate = tvReadMoreTopstate;
    this.tvTopstateTitle = tvTopstateTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams for parent while still
    // returning the root itself; the manual addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_top_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopStateBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // llCompo needs no lookup because it is the root. The root must be a LinearLayout, or this
      // cast throws ClassCastException before any child is checked.
      LinearLayout llCompo = (LinearLayout) rootView;

      // Here and in each step below, id is assigned first so the exception after the block can
      // name the view whose lookup returned null. For example, if only the pager is absent,
      // viewPager is reported.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_read_more_topstate;
      AppCompatTextView tvReadMoreTopstate = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMoreTopstate == null) {
        break missingId;
      }

      id = R.id.tv_topstate_title;
      AppCompatTextView tvTopstateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopstateTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ItemTopStateBinding((LinearLayout) rootView, llCompo, tabLayout,
          tvReadMoreTopstate, tvTopstateTitle, viewPager);
    }
    // Reached only through a break; the resource name makes the failing ID read as a name instead
    // of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
