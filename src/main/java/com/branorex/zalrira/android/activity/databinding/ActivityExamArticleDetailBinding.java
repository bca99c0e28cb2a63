/*
 * Binds the exam article detail layout: a RelativeLayout root holding an included header, exposed
 * as its own HeaderLayoutDetailBinding, and a ViewPager. inflate inflates the resource and calls
 * bind. bind finds the header view, wraps it through HeaderLayoutDetailBinding.bind, then finds
 * the pager, throwing if either ID is not found.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.branorex.zalrira.android.activity.R;

public final class ActivityExamArticleDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Gives access to the header's inner views through a separate binding object rather than as a
   * raw View.
   */
  @NonNull
  public final HeaderLayoutDetailBinding headerLayout;

  @NonNull
  public final ViewPager mViewPager;

  private ActivityExamArticleDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull HeaderLayoutDetailBinding headerLayout, @NonNull ViewPager mViewPager) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exam_article_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamArticleDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header_layout;
      // The header is found as a plain View, and its own binding class then resolves the views
      // inside it.
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // This nested bind runs before the pager lookup, so any exception it raises propagates
      // before mViewPager is searched for.
      HeaderLayoutDetailBinding binding_headerLayout = HeaderLayoutDetailBinding.bind(headerLayout);

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // The RelativeLayout cast assumes the layout's top element has that type.
      return new ActivityExamArticleDetailBinding((RelativeLayout) rootView, binding_headerLayout,
          mViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
