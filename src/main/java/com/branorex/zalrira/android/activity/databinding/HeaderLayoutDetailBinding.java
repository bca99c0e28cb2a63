/*
 * Gives typed access to the views of the header_layout_detail layout: three image views and a
 * MontTextView under a RelativeLayout root. Both inflate methods create the layout and pass its
 * root to bind. bind finds each child by id and stops at the first missing id, so an instance
 * always carries all four views.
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
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;

public final class HeaderLayoutDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView headerBack;

  @NonNull
  public final ImageView headerShare;

  @NonNull
  public final ImageView headerTextSize;

  @NonNull
  public final MontTextView tvHeader;

  /**
   * Private, so bind is the only place that creates an instance, and it runs only after all four
   * lookups succeed.
   */
  private HeaderLayoutDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView headerBack, @NonNull ImageView headerShare,
      @NonNull ImageView headerTextSize, @NonNull MontTextView tvHeader) {
    this.rootView = rootView;
    this.headerBack = headerBack;
    this.headerShare = headerShare;
    this.headerTextSize = headerTextSize;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLayoutDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLayoutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind sees the layout's own root; when attachToParent is
    // true the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.header_layout_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLayoutDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order back, share, text size, header text. The first null breaks out with
    // id still holding that view's id.
    missingId: {
      id = R.id.header_back;
      ImageView headerBack = ViewBindings.findChildViewById(rootView, id);
      if (headerBack == null) {
        break missingId;
      }

      id = R.id.header_share;
      ImageView headerShare = ViewBindings.findChildViewById(rootView, id);
      if (headerShare == null) {
        break missingId;
      }

      id = R.id.header_text_size;
      ImageView headerTextSize = ViewBindings.findChildViewById(rootView, id);
      if (headerTextSize == null) {
        break missingId;
      }

      id = R.id.tv_header;
      // The return type is inferred from the assignment, so a view of another class under
      // tv_header throws ClassCastException here rather than the missing-view error.
      MontTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // Needs the root to be a RelativeLayout, otherwise the cast throws.
      return new HeaderLayoutDetailBinding((RelativeLayout) rootView, headerBack, headerShare,
          headerTextSize, tvHeader);
    }
    // Only reached on a break; converts id to its resource name so the message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
