/*
 * Wraps the item_web_story layout, whose root is a RelativeLayout, and exposes its children as
 * final fields: two CardViews, four AppCompatImageViews, two MontTextViews and one
 * AppCompatTextView. The inflate overloads produce the view tree and delegate to bind. bind
 * resolves the nine children one by one and throws with the name of the first absent id. Callers
 * therefore get either a complete binding or an exception.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;

public final class ItemWebStoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvWebstory;

  @NonNull
  public final CardView cvWebstoryParent;

  @NonNull
  public final AppCompatImageView ivWebstory;

  @NonNull
  public final AppCompatImageView ivWebstoryAppicon;

  @NonNull
  public final AppCompatImageView ivWebstoryBookmark;

  @NonNull
  public final AppCompatImageView ivWebstoryShare;

  @NonNull
  public final MontTextView tvCategoryWebstory;

  @NonNull
  public final MontTextView tvTimeWebstory;

  @NonNull
  public final AppCompatTextView tvTitleWebstory;

  private ItemWebStoryBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvWebstory,
      @NonNull CardView cvWebstoryParent, @NonNull AppCompatImageView ivWebstory,
      @NonNull AppCompatImageView ivWebstoryAppicon,
      @NonNull AppCompatImageView ivWebstoryBookmark,
      @NonNull AppCompatImageView ivWebstoryShare, @NonNull MontTextView tvCategoryWebstory,
      @NonNull MontTextView tvTimeWebstory, @NonNull AppCompatTextView tvTitleWebstory) {
    this.rootView = rootView;
    this.cvWebstory = cvWebstory;
    this.cvWebstoryParent = cvWebstoryParent;
    this.ivWebstory = ivWebstory;
    this.ivWebstoryAppicon = ivWebstoryAppicon;
    this.ivWebstoryBookmark = ivWebstoryBookmark;
    this.ivWebstoryShare = ivWebstoryShare;
    this.tvCategoryWebstory = tvCategoryWebstory;
    this.tvTimeWebstory = tvTimeWebstory;
    this.tvTitleWebstory = tvTitleWebstory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWebStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created without a parent, so its layout_
    // attributes are dropped and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWebStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so inflate returns the root itself. Attaching
    // is done separately by addView when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_web_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWebStoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error message.
    int id;
    missingId: {
      // Nine lookups run in field order. For example, if only iv_webstory_share is absent, the
      // first five lookups succeed, id is left at R.id.iv_webstory_share, and the last three views
      // are never searched.
      id = R.id.cv_webstory;
      CardView cvWebstory = ViewBindings.findChildViewById(rootView, id);
      if (cvWebstory == null) {
        break missingId;
      }

      id = R.id.cv_webstory_parent;
      CardView cvWebstoryParent = ViewBindings.findChildViewById(rootView, id);
      if (cvWebstoryParent == null) {
        break missingId;
      }

      id = R.id.iv_webstory;
      AppCompatImageView ivWebstory = ViewBindings.findChildViewById(rootView, id);
      if (ivWebstory == null) {
        break missingId;
      }

      id = R.id.iv_webstory_appicon;
      AppCompatImageView ivWebstoryAppicon = ViewBindings.findChildViewById(rootView, id);
      if (ivWebstoryAppicon == null) {
        break missingId;
      }

      id = R.id.iv_webstory_bookmark;
      AppCompatImageView ivWebstoryBookmark = ViewBindings.findChildViewById(rootView, id);
      if (ivWebstoryBookmark == null) {
        break missingId;
      }

      id = R.id.iv_webstory_share;
      AppCompatImageView ivWebstoryShare = ViewBindings.findChildViewById(rootView, id);
      if (ivWebstoryShare == null) {
        break missingId;
      }

      id = R.id.tv_category_webstory;
      // The result is assigned to a MontTextView. A view with this id but of another class fails
      // with ClassCastException at this assignment, not with the missing-view message.
      MontTextView tvCategoryWebstory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryWebstory == null) {
        break missingId;
      }

      id = R.id.tv_time_webstory;
      MontTextView tvTimeWebstory = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeWebstory == null) {
        break missingId;
      }

      id = R.id.tv_title_webstory;
      AppCompatTextView tvTitleWebstory = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWebstory == null) {
        break missingId;
      }

      // Several neighbouring arguments share a type, such as the four image views. Reordering them
      // here would still compile but bind the wrong views to the fields.
      return new ItemWebStoryBinding((RelativeLayout) rootView, cvWebstory, cvWebstoryParent,
          ivWebstory, ivWebstoryAppicon, ivWebstoryBookmark, ivWebstoryShare, tvCategoryWebstory,
          tvTimeWebstory, tvTitleWebstory);
    }
    // getResourceName turns the int back into its package:type/entry form, for example ending in
    // id/iv_webstory_share, so the message names the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
