/*
 * Binds the item_viewpager_news_home layout to final fields. The layout is a LinearLayout root
 * holding a TabLayout, a ViewPager, a MontTextViewHeadingNews title, an AppCompatTextView and an
 * AppCompatImageView. inflate builds the tree, and bind checks each required child in declaration
 * order before building the binding. getRoot hands back the root for adding to a container.
 * llCompo is not a child but the root itself, so llCompo and getRoot() return the same
 * LinearLayout.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewHeadingNews;

public final class ItemViewpagerNewsHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelectCategory;

  /**
   * Alias of the root: bind stores the cast rootView here rather than looking up a child by id.
   */
  @NonNull
  public final LinearLayout llCompo;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvReadMoreViewpagerNewsHome;

  @NonNull
  public final MontTextViewHeadingNews tvViewpagerNewsHomeTitle;

  @NonNull
  public final ViewPager viewPager;

  private ItemViewpagerNewsHomeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivSelectCategory, @NonNull LinearLayout llCompo,
      @NonNull TabLayout tabLayout, @NonNull AppCompatTextView tvReadMoreViewpagerNewsHome,
      @NonNull MontTextViewHeadingNews tvViewpagerNewsHomeTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivSelectCategory = ivSelectCategory;
    this.llCompo = llCompo;
    this.tabLayout = tabLayout;
    this.tvReadMoreViewpagerNewsHome = tvReadMoreViewpagerNewsHome;
    this.tvViewpagerNewsHomeTitle = tvViewpagerNewsHomeTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewpagerNewsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewpagerNewsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, so the root gets parent-specific
    // layout parameters. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_viewpager_news_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewpagerNewsHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error message.
    int id;
    missingId: {
      id = R.id.iv_select_category;
      AppCompatImageView ivSelectCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectCategory == null) {
        break missingId;
      }

      // Taken from the root after only ivSelectCategory has been checked. A root that is not a
      // LinearLayout throws ClassCastException here, before the remaining four children are looked
      // up.
      LinearLayout llCompo = (LinearLayout) rootView;

      // TabLayout and ViewPager are bound separately and not linked here, so any setup between the
      // two is left to the code that uses the binding.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_read_more_viewpager_news_home;
      AppCompatTextView tvReadMoreViewpagerNewsHome = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMoreViewpagerNewsHome == null) {
        break missingId;
      }

      id = R.id.tv_viewpager_news_home_title;
      MontTextViewHeadingNews tvViewpagerNewsHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvViewpagerNewsHomeTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments follow field order, with the cast root passed twice: once as rootView and once
      // as llCompo.
      return new ItemViewpagerNewsHomeBinding((LinearLayout) rootView, ivSelectCategory, llCompo,
          tabLayout, tvReadMoreViewpagerNewsHome, tvViewpagerNewsHomeTitle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
