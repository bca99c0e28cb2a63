/*
 * Holds typed references to the views of the item_top_comment layout, so callers read fields
 * instead of searching by id. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up each required child, throws with the missing id's resource name, and otherwise
 * calls the private constructor. bind can also be called directly on a view inflated elsewhere.
 * The root is a LinearLayout, and llLiveBlogTopComment points at that same root object rather than
 * at a child.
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

public final class ItemTopCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Same object as rootView: bind assigns the cast root here, so any change made through this
   * field also affects the view returned by getRoot().
   */
  @NonNull
  public final LinearLayout llLiveBlogTopComment;

  @NonNull
  public final LinearLayout llTopCommentItem;

  @NonNull
  public final TextView topCommentTitle;

  @NonNull
  public final TextView topCommentsTime;

  private ItemTopCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout llLiveBlogTopComment, @NonNull LinearLayout llTopCommentItem,
      @NonNull TextView topCommentTitle, @NonNull TextView topCommentsTime) {
    this.rootView = rootView;
    this.image = image;
    this.llLiveBlogTopComment = llLiveBlogTopComment;
    this.llTopCommentItem = llTopCommentItem;
    this.topCommentTitle = topCommentTitle;
    this.topCommentsTime = topCommentsTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout parameters for the root, and attaching stays false so
    // that inflate returns the root itself. Attaching is done by addView below, and with
    // attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_top_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error message.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast runs only after image was found, so a missing image is reported first. A root
      // that is not a LinearLayout throws ClassCastException here rather than the missing-view
      // error.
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

      return new ItemTopCommentBinding((LinearLayout) rootView, image, llLiveBlogTopComment,
          llTopCommentItem, topCommentTitle, topCommentsTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
