/*
 * Gives typed references into the exam category list layout. Its CoordinatorLayout root holds a
 * collapsing toolbar, an included quiz header, a tab strip, selection text views and a ViewPager
 * inside a container. inflate produces the tree from the layout resource and delegates to bind.
 * bind resolves each child by ID in order, wraps the included header in QuizHeaderBinding, and
 * throws on the first one missing. The root is exposed twice, through getRoot and through
 * coordinatorLayoutHome, and both refer to the same object.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;

public final class ActivityExamCategoryListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Holds the same object as rootView: it is taken from the root itself rather than searched for
   * among its children.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayoutHome;

  /**
   * A nested binding for the included header, so its inner views are reached through
   * QuizHeaderBinding's own fields.
   */
  @NonNull
  public final QuizHeaderBinding headerLayout;

  @NonNull
  public final TextView selectBtn;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final TextView tvSelect;

  /**
   * Typed as the custom MontTextView, so the view with this ID must be that class or a subclass,
   * or the assignment in bind fails.
   */
  @NonNull
  public final MontTextView tvSelectExam;

  @NonNull
  public final LinearLayout viewPagerContainer;

  @NonNull
  public final ViewPager viewpager;

  private ActivityExamCategoryListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout coordinatorLayoutHome, @NonNull QuizHeaderBinding headerLayout,
      @NonNull TextView selectBtn, @NonNull TabLayout slidingTabs, @NonNull TextView tvSelect,
      @NonNull MontTextView tvSelectExam, @NonNull LinearLayout viewPagerContainer,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayoutHome = coordinatorLayoutHome;
    this.headerLayout = headerLayout;
    this.selectBtn = selectBtn;
    this.slidingTabs = slidingTabs;
    this.tvSelect = tvSelect;
    this.tvSelectExam = tvSelectExam;
    this.viewPagerContainer = viewPagerContainer;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exam_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamCategoryListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id variable is set before each search so that the error message after the block names
      // the view that was not found.
      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      // This step neither searches nor updates id; the root is cast directly. It therefore cannot
      // produce a missing-view error, and a root of another type fails with ClassCastException
      // instead.
      CoordinatorLayout coordinatorLayoutHome = (CoordinatorLayout) rootView;

      id = R.id.header_layout;
      // The header is an included layout, so it is looked up as a plain View and then handed to
      // its own binding.
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates at once, before selectBtn and the later
      // views are looked up.
      QuizHeaderBinding binding_headerLayout = QuizHeaderBinding.bind(headerLayout);

      id = R.id.selectBtn;
      TextView selectBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectBtn == null) {
        break missingId;
      }

      id = R.id.sliding_tabs;
      TabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_select_exam;
      // Because findChildViewById is generic, the found view is cast to MontTextView on
      // assignment, so a plain TextView with this ID would throw ClassCastException here.
      MontTextView tvSelectExam = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectExam == null) {
        break missingId;
      }

      id = R.id.viewPagerContainer;
      LinearLayout viewPagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerContainer == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // rootView is passed both as the root and as coordinatorLayoutHome, so getRoot and the field
      // always return the same instance.
      return new ActivityExamCategoryListBinding((CoordinatorLayout) rootView,
          collapsingToolbarLayout, coordinatorLayoutHome, binding_headerLayout, selectBtn,
          slidingTabs, tvSelect, tvSelectExam, viewPagerContainer, viewpager);
    }
    // getResourceName turns the ID left in id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
