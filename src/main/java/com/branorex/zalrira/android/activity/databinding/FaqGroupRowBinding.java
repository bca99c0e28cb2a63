/*
 * Holds the views of one inflated faq_group_row layout: a RelativeLayout root, an image and a
 * title. Both inflate overloads build the view tree and pass it to bind. bind finds each child by
 * id and stores it in a final field, so callers read fields instead of calling findViewById.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewBig;

public final class FaqGroupRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGroup;

  @NonNull
  public final MontTextViewBig tvGroupTitle;

  private FaqGroupRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGroup,
      @NonNull MontTextViewBig tvGroupTitle) {
    this.rootView = rootView;
    this.ivGroup = ivGroup;
    this.tvGroupTitle = tvGroupTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqGroupRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqGroupRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root layout params that suit it. Attaching is done
    // separately through addView, so attachToParent true also requires a non-null parent.
    View root = inflater.inflate(R.layout.faq_group_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqGroupRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching. A break therefore leaves id on the first view
    // that was not found: without iv_group, the loop exits here and the message ends in
    // id/iv_group.
    missingId: {
      id = R.id.iv_group;
      ImageView ivGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivGroup == null) {
        break missingId;
      }

      id = R.id.tv_group_title;
      MontTextViewBig tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      return new FaqGroupRowBinding((RelativeLayout) rootView, ivGroup, tvGroupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
