/*
 * Binds the item_exit_poll layout: a LinearLayout root holding two nested LinearLayouts, a
 * RecyclerView, an image view and two heading text views, all as final public fields. inflate
 * produces the tree, and bind resolves all six children by ID before constructing the object, so a
 * caller never receives a partly filled binding. A missing child aborts bind with a
 * NullPointerException whose message carries that child's resource name.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewHeadingNews;

public final class ItemExitPollBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llShareContent;

  @NonNull
  public final LinearLayout llShareExitpoll;

  @NonNull
  public final RecyclerView rvExitPoll;

  @NonNull
  public final AppCompatImageView shareExitPoll;

  @NonNull
  public final MontTextViewHeadingNews tvExitpollSharetitle;

  @NonNull
  public final MontTextViewHeadingNews tvExitpollTitle;

  private ItemExitPollBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llShareContent, @NonNull LinearLayout llShareExitpoll,
      @NonNull RecyclerView rvExitPoll, @NonNull AppCompatImageView shareExitPoll,
      @NonNull MontTextViewHeadingNews tvExitpollSharetitle,
      @NonNull MontTextViewHeadingNews tvExitpollTitle) {
    this.rootView = rootView;
    this.llShareContent = llShareContent;
    this.llShareExitpoll = llShareExitpoll;
    this.rvExitPoll = rvExitPoll;
    this.shareExitPoll = shareExitPoll;
    this.tvExitpollSharetitle = tvExitpollSharetitle;
    this.tvExitpollTitle = tvExitpollTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExitPollBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExitPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation so that root is always the layout's own top view,
    // which bind needs. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_exit_poll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExitPollBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_share_content;
      // findChildViewById searches below rootView, so these IDs must belong to descendants. A view
      // under the ID whose class differs from the declared type fails with ClassCastException at
      // this assignment.
      LinearLayout llShareContent = ViewBindings.findChildViewById(rootView, id);
      if (llShareContent == null) {
        break missingId;
      }

      id = R.id.ll_share_exitpoll;
      LinearLayout llShareExitpoll = ViewBindings.findChildViewById(rootView, id);
      if (llShareExitpoll == null) {
        break missingId;
      }

      id = R.id.rv_exit_poll;
      RecyclerView rvExitPoll = ViewBindings.findChildViewById(rootView, id);
      if (rvExitPoll == null) {
        break missingId;
      }

      id = R.id.share_exit_poll;
      AppCompatImageView shareExitPoll = ViewBindings.findChildViewById(rootView, id);
      if (shareExitPoll == null) {
        break missingId;
      }

      id = R.id.tv_exitpoll_sharetitle;
      MontTextViewHeadingNews tvExitpollSharetitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExitpollSharetitle == null) {
        break missingId;
      }

      id = R.id.tv_exitpoll_title;
      MontTextViewHeadingNews tvExitpollTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExitpollTitle == null) {
        break missingId;
      }

      // The cast is reached only after all six lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ItemExitPollBinding((LinearLayout) rootView, llShareContent, llShareExitpoll,
          rvExitPoll, shareExitPoll, tvExitpollSharetitle, tvExitpollTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
