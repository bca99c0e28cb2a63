/*
 * Ties the item_live_comments layout, a LinearLayout root, to three fields: a RecyclerView, a
 * Spinner and a heading text view. Both inflate overloads end in bind, which requires all three
 * children. If any is absent, bind throws an exception naming the one it failed to find.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewHeadingNews;

public final class ItemLiveCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLiveComments;

  /**
   * bind only finds and stores this Spinner; its adapter and listener are left for the caller.
   */
  @NonNull
  public final Spinner spnStateTypeLive;

  @NonNull
  public final MontTextViewHeadingNews tvLiveCommentTitle;

  private ItemLiveCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvLiveComments, @NonNull Spinner spnStateTypeLive,
      @NonNull MontTextViewHeadingNews tvLiveCommentTitle) {
    this.rootView = rootView;
    this.rvLiveComments = rvLiveComments;
    this.spnStateTypeLive = spnStateTypeLive;
    this.tvLiveCommentTitle = tvLiveCommentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but adding is done separately so the
    // returned view is the LinearLayout root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCommentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The three lookups run in the order rv_live_comments, spn_state_type_live,
      // tv_live_comment_title. id is set before each, so the first null leaves the right ID for
      // the error message.
      id = R.id.rv_live_comments;
      RecyclerView rvLiveComments = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveComments == null) {
        break missingId;
      }

      id = R.id.spn_state_type_live;
      Spinner spnStateTypeLive = ViewBindings.findChildViewById(rootView, id);
      if (spnStateTypeLive == null) {
        break missingId;
      }

      id = R.id.tv_live_comment_title;
      MontTextViewHeadingNews tvLiveCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveCommentTitle == null) {
        break missingId;
      }

      // Reached only once all three children are non-null; a root of another class throws
      // ClassCastException here.
      return new ItemLiveCommentsBinding((LinearLayout) rootView, rvLiveComments, spnStateTypeLive,
          tvLiveCommentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
