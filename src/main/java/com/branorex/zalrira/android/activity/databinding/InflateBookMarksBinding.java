/*
 * Binds the inflate_book_marks layout, a LinearLayout root holding a CheckBox and a TextView, so
 * callers reach both children through final fields instead of repeated lookups. The three-argument
 * inflate builds the tree and hands its root to bind. The one-argument form calls it with no
 * parent and no attaching, and bind also accepts a root inflated elsewhere.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class InflateBookMarksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chboxBookmark;

  @NonNull
  public final TextView tvTitleBookmark;

  private InflateBookMarksBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox chboxBookmark, @NonNull TextView tvTitleBookmark) {
    this.rootView = rootView;
    this.chboxBookmark = chboxBookmark;
    this.tvTitleBookmark = tvTitleBookmark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateBookMarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateBookMarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inflate_book_marks, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced here; the
    // one-argument inflate never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateBookMarksBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first one missing, fail with its resource name.
    int id;
    missingId: {
      CheckBox chboxBookmark = ViewBindings.findChildViewById(rootView, R.id.chbox_bookmark);
      if (chboxBookmark == null) {
        id = R.id.chbox_bookmark;
        break missingId;
      }
      // Reached only when the CheckBox was found, so if both IDs are absent the exception names
      // chbox_bookmark, not tv_title_bookmark.
      TextView tvTitleBookmark = ViewBindings.findChildViewById(rootView, R.id.tv_title_bookmark);
      if (tvTitleBookmark == null) {
        id = R.id.tv_title_bookmark;
        break missingId;
      }
      // The cast requires the given root to be a LinearLayout; any other root type throws
      // ClassCastException here, after every child was already found.
      return new InflateBookMarksBinding((LinearLayout) rootView, chboxBookmark, tvTitleBookmark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
