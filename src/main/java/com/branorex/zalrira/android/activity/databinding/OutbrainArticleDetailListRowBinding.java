/*
 * Binds a list row layout with a LinearLayout root that holds a source text, a thumbnail image, a
 * title shown in a MontTextView and a disclosure image. inflate builds the tree from
 * outbrain_article_detail_list_row and passes it to bind, which resolves the four children by id.
 * A missing child makes bind throw, so every field of the finished object refers to a real view.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;

public final class OutbrainArticleDetailListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root itself, cast again in bind, not a child; it and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout obAdMain;

  @NonNull
  public final AppCompatTextView obAdSource;

  @NonNull
  public final AppCompatImageView obAdThumb;

  @NonNull
  public final MontTextView obAdTitle;

  @NonNull
  public final AppCompatImageView obDisclosureImageView;

  private OutbrainArticleDetailListRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout obAdMain, @NonNull AppCompatTextView obAdSource,
      @NonNull AppCompatImageView obAdThumb, @NonNull MontTextView obAdTitle,
      @NonNull AppCompatImageView obDisclosureImageView) {
    this.rootView = rootView;
    this.obAdMain = obAdMain;
    this.obAdSource = obAdSource;
    this.obAdThumb = obAdThumb;
    this.obAdTitle = obAdTitle;
    this.obDisclosureImageView = obDisclosureImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutbrainArticleDetailListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutbrainArticleDetailListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout parameters. Attaching is done by hand afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.outbrain_article_detail_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutbrainArticleDetailListRowBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Taken from the root without an id, so this step never reaches the missing-view path; a
      // root that is not a LinearLayout throws ClassCastException here instead.
      LinearLayout obAdMain = (LinearLayout) rootView;

      id = R.id.obAdSource;
      AppCompatTextView obAdSource = ViewBindings.findChildViewById(rootView, id);
      if (obAdSource == null) {
        break missingId;
      }

      id = R.id.obAdThumb;
      AppCompatImageView obAdThumb = ViewBindings.findChildViewById(rootView, id);
      if (obAdThumb == null) {
        break missingId;
      }

      id = R.id.obAdTitle;
      // findChildViewById is generic, so its result is cast to MontTextView at this assignment. A
      // view with this id but another type throws ClassCastException rather than the missing-view
      // error.
      MontTextView obAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (obAdTitle == null) {
        break missingId;
      }

      id = R.id.obDisclosureImageView;
      AppCompatImageView obDisclosureImageView = ViewBindings.findChildViewById(rootView, id);
      if (obDisclosureImageView == null) {
        break missingId;
      }

      return new OutbrainArticleDetailListRowBinding((LinearLayout) rootView, obAdMain, obAdSource,
          obAdThumb, obAdTitle, obDisclosureImageView);
    }
    // Maps the id of the first absent child to its resource name and reports it in a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
