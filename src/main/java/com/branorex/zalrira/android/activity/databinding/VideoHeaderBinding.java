/*
 * Binds a header in a RelativeLayout: a back image, a title text view and a plain View. The
 * inflate overloads inflate the layout and may attach it, then pass the root to bind. bind finds
 * the three children in order and throws a NullPointerException naming the first id it cannot
 * resolve.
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

public final class VideoHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackHeader;

  @NonNull
  public final MontTextView tvHeader;

  /**
   * Typed as View, so this lookup accepts any widget with that id.
   */
  @NonNull
  public final View viewAdBottom;

  private VideoHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBackHeader,
      @NonNull MontTextView tvHeader, @NonNull View viewAdBottom) {
    this.rootView = rootView;
    this.ivBackHeader = ivBackHeader;
    this.tvHeader = tvHeader;
    this.viewAdBottom = viewAdBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, but the parent still sets the root's layout params.
    // The explicit addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.video_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it.
    int id;
    missingId: {
      // id records each lookup's target before it runs, so a break carries the right id into the
      // message.
      id = R.id.iv_back_header;
      ImageView ivBackHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivBackHeader == null) {
        break missingId;
      }

      id = R.id.tv_header;
      // The title must be a MontTextView. A view of another class with this id throws
      // ClassCastException at assignment.
      MontTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.view_ad_bottom;
      View viewAdBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewAdBottom == null) {
        break missingId;
      }

      // The root is cast last, after every child is found; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new VideoHeaderBinding((RelativeLayout) rootView, ivBackHeader, tvHeader,
          viewAdBottom);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
