/*
 * Binds the bookmarkheader layout: inflate builds the tree and bind collects its views. Two
 * children are looked up by id. The third field is not a child at all but the root itself, so only
 * the two looked-up ids can ever appear in the error.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class BookmarkheaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView backBtnBook;

  @NonNull
  public final RelativeLayout headerdetail;

  @NonNull
  public final AppCompatImageView ivDelete;

  private BookmarkheaderBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView backBtnBook, @NonNull RelativeLayout headerdetail,
      @NonNull AppCompatImageView ivDelete) {
    this.rootView = rootView;
    this.backBtnBook = backBtnBook;
    this.headerdetail = headerdetail;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarkheaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent with attach set to false lets the inflater derive LayoutParams. The
   * explicit addView then does the attaching, which needs a non-null parent when attachToParent is
   * true.
   */
  @NonNull
  public static BookmarkheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bookmarkheader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarkheaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, and the first null breaks out with id set to that view's id.
    missingId: {
      id = R.id.backBtnBook;
      AppCompatTextView backBtnBook = ViewBindings.findChildViewById(rootView, id);
      if (backBtnBook == null) {
        break missingId;
      }

      // The element with id headerdetail is the layout's root, so it is taken by casting rootView
      // instead of searching. No id is stored for it, and a root that is not a RelativeLayout
      // fails here with ClassCastException.
      RelativeLayout headerdetail = (RelativeLayout) rootView;

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // headerdetail and rootView refer to the same object, so changes made through either field
      // affect one view.
      return new BookmarkheaderBinding((RelativeLayout) rootView, backBtnBook, headerdetail,
          ivDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
