/*
 * Binds a LinearLayout holding a ViewPager, a TabLayout and a plain View. The inflate overloads
 * inflate the layout and optionally attach it, and bind resolves the three children by id, failing
 * on the first missing one. The pager and tabs are exposed together so the caller can connect
 * them; that connection happens outside this class.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.branorex.zalrira.android.activity.R;

public final class VideoFragmentContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Held as a plain View, so any widget type with this id satisfies the lookup.
   */
  @NonNull
  public final View viewAdBottom;

  private VideoFragmentContainerBinding(@NonNull LinearLayout rootView, @NonNull ViewPager pager,
      @NonNull TabLayout tabLayout, @NonNull View viewAdBottom) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.viewAdBottom = viewAdBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflate time; the root is added to it below
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.video_fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoFragmentContainerBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it.
    int id;
    missingId: {
      // Lookups run in a fixed order, so the exception names the earliest missing view. If the
      // pager is absent, tabLayout is never searched for.
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Being typed as View, this lookup fails only when no child has the id; it cannot fail on a
      // type mismatch.
      id = R.id.view_ad_bottom;
      View viewAdBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewAdBottom == null) {
        break missingId;
      }

      // The root is cast after all three lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException at this point.
      return new VideoFragmentContainerBinding((LinearLayout) rootView, pager, tabLayout,
          viewAdBottom);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
