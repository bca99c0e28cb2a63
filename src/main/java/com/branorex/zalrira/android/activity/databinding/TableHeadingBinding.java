/*
 * Binds the table_heading layout to typed fields: a LinearLayout root with three TextViews,
 * tv_comment, tv_over_no and tv_wicket. Each inflate overload inflates the layout and returns
 * bind's result. bind looks the three up in that order and throws on the first missing one, so
 * every field of a returned binding is set.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class TableHeadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvOverNo;

  @NonNull
  public final TextView tvWicket;

  private TableHeadingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvComment,
      @NonNull TextView tvOverNo, @NonNull TextView tvWicket) {
    this.rootView = rootView;
    this.tvComment = tvComment;
    this.tvOverNo = tvOverNo;
    this.tvWicket = tvWicket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableHeadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the parent for layout parameters but passes false so the returned view is the heading
    // root; addView below does the attaching.
    View root = inflater.inflate(R.layout.table_heading, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableHeadingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    missingId: {
      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_over_no;
      TextView tvOverNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOverNo == null) {
        break missingId;
      }

      id = R.id.tv_wicket;
      TextView tvWicket = ViewBindings.findChildViewById(rootView, id);
      if (tvWicket == null) {
        break missingId;
      }

      return new TableHeadingBinding((LinearLayout) rootView, tvComment, tvOverNo, tvWicket);
    }
    // Example: with tv_comment and tv_over_no present but tv_wicket absent, id is R.id.tv_wicket
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
