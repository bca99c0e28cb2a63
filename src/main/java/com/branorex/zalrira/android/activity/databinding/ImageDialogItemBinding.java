/*
 * Gives typed access to the image_dialog_item layout: a LinearLayout root holding a frame layout
 * and two image views. bind finds framelayout, imgOriginal and top_share in that order. It either
 * returns a binding with all three views or throws naming the first absent id. Both inflate
 * methods create the layout and end in bind.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class ImageDialogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final ImageView imgOriginal;

  @NonNull
  public final ImageView topShare;

  /**
   * Private, so an instance exists only after bind has found all three child views.
   */
  private ImageDialogItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout framelayout, @NonNull ImageView imgOriginal,
      @NonNull ImageView topShare) {
    this.rootView = rootView;
    this.framelayout = framelayout;
    this.imgOriginal = imgOriginal;
    this.topShare = topShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root itself when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.image_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageDialogItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each search, so a break leaves it naming the first missing view; if
    // both imgOriginal and top_share are absent, only imgOriginal is reported.
    missingId: {
      id = R.id.framelayout;
      FrameLayout framelayout = ViewBindings.findChildViewById(rootView, id);
      if (framelayout == null) {
        break missingId;
      }

      id = R.id.imgOriginal;
      ImageView imgOriginal = ViewBindings.findChildViewById(rootView, id);
      if (imgOriginal == null) {
        break missingId;
      }

      id = R.id.top_share;
      ImageView topShare = ViewBindings.findChildViewById(rootView, id);
      if (topShare == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException after
      // the lookups succeed.
      return new ImageDialogItemBinding((LinearLayout) rootView, framelayout, imgOriginal,
          topShare);
    }
    // Reached only by a break. The resource name of the missing id is added to the message so a
    // mismatch between layout and binding can be traced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
