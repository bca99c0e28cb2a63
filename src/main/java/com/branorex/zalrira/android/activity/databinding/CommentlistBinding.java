/*
 * Binds the commentlist layout, whose LinearLayout root holds a card, a title, an image, a time
 * text, a WebView and two nested LinearLayouts. inflate creates the tree and calls bind. bind
 * walks the ids in a fixed order, stops at the first one it cannot find and throws a
 * NullPointerException naming it, and otherwise passes every view to the private constructor. The
 * root is exposed both through getRoot and as llLiveBlogComment.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewBig;

public final class CommentlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final MontTextViewBig commentTitle;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout llCommentItem;

  @NonNull
  public final LinearLayout llLiveBlogComment;

  @NonNull
  public final LinearLayout lvComment;

  @NonNull
  public final TextView time;

  @NonNull
  public final WebView webView;

  private CommentlistBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
      @NonNull MontTextViewBig commentTitle, @NonNull ImageView image,
      @NonNull LinearLayout llCommentItem, @NonNull LinearLayout llLiveBlogComment,
      @NonNull LinearLayout lvComment, @NonNull TextView time, @NonNull WebView webView) {
    this.rootView = rootView;
    this.card = card;
    this.commentTitle = commentTitle;
    this.image = image;
    this.llCommentItem = llCommentItem;
    this.llLiveBlogComment = llLiveBlogComment;
    this.lvComment = lvComment;
    this.time = time;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; the flag below decides attaching, and a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.commentlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentlistBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.comment_title;
      MontTextViewBig commentTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentTitle == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_comment_item;
      LinearLayout llCommentItem = ViewBindings.findChildViewById(rootView, id);
      if (llCommentItem == null) {
        break missingId;
      }

      // llLiveBlogComment is the root view itself, taken by cast with no id lookup, so it can
      // never be reported missing; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout llLiveBlogComment = (LinearLayout) rootView;

      // Lookups run in field order, so if both lv_comment and time are absent, the exception names
      // lv_comment, the earlier one.
      id = R.id.lv_comment;
      LinearLayout lvComment = ViewBindings.findChildViewById(rootView, id);
      if (lvComment == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Checked last, so its absence is reported only when all six earlier lookups succeeded.
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new CommentlistBinding((LinearLayout) rootView, card, commentTitle, image,
          llCommentItem, llLiveBlogComment, lvComment, time, webView);
    }
    // getResourceName turns the int id back into its full package:type/entry name for the message;
    // it runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
