/*
 * Binds the item_special_top_comment layout, a LinearLayout root holding an image, an inner
 * LinearLayout, two text views and two plain views, to typed fields. The inflate overloads inflate
 * detached, optionally add the root to the parent, and call bind. bind checks the six children by
 * id in order and throws for the first one absent.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class ItemSpecialTopCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * The root itself under a second name, assigned by cast in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout llLiveBlogTopComment;

  /**
   * A separate LinearLayout found by id below the root, distinct from llLiveBlogTopComment.
   */
  @NonNull
  public final LinearLayout llTopCommentItem;

  @NonNull
  public final TextView topCommentTitle;

  @NonNull
  public final TextView topCommentsTime;

  /**
   * Typed as plain View; the binding only guarantees the view exists, not its concrete class.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewLineSpecialComments;

  private ItemSpecialTopCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout llLiveBlogTopComment, @NonNull LinearLayout llTopCommentItem,
      @NonNull TextView topCommentTitle, @NonNull TextView topCommentsTime,
      @NonNull View viewBottom, @NonNull View viewLineSpecialComments) {
    this.rootView = rootView;
    this.image = image;
    this.llLiveBlogTopComment = llLiveBlogTopComment;
    this.llTopCommentItem = llTopCommentItem;
    this.topCommentTitle = topCommentTitle;
    this.topCommentsTime = topCommentsTime;
    this.viewBottom = viewBottom;
    this.viewLineSpecialComments = viewLineSpecialComments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialTopCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialTopCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_special_top_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialTopCommentBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    // id is overwritten before each lookup, so after a break it names the child that failed. For
    // example, with image present but ll_top_comment_item absent, the message ends in
    // id/ll_top_comment_item.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Assigned from the root before the remaining lookups. If the root is not a LinearLayout,
      // the ClassCastException comes here, after image was already found.
      LinearLayout llLiveBlogTopComment = (LinearLayout) rootView;

      id = R.id.ll_top_comment_item;
      LinearLayout llTopCommentItem = ViewBindings.findChildViewById(rootView, id);
      if (llTopCommentItem == null) {
        break missingId;
      }

      id = R.id.top_comment_title;
      TextView topCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (topCommentTitle == null) {
        break missingId;
      }

      id = R.id.top_comments_time;
      TextView topCommentsTime = ViewBindings.findChildViewById(rootView, id);
      if (topCommentsTime == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_line_special_comments;
      View viewLineSpecialComments = ViewBindings.findChildViewById(rootView, id);
      if (viewLineSpecialComments == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as llLiveBlogTopComment, so
      // both fields refer to one view.
      return new ItemSpecialTopCommentBinding((LinearLayout) rootView, image, llLiveBlogTopComment,
          llTopCommentItem, topCommentTitle, topCommentsTime, viewBottom, viewLineSpecialComments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
