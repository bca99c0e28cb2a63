/*
 * Binds the content_bookmarks layout, exposing a ListView and a TextView under a RelativeLayout
 * root. inflate builds the views and calls bind. bind requires both ids, throws a
 * NullPointerException naming the first missing one, and otherwise returns a binding with final
 * fields.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class ContentBookmarksBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyListItem;

  @NonNull
  public final ListView listBookMarks;

  private ContentBookmarksBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyListItem, @NonNull ListView listBookMarks) {
    this.rootView = rootView;
    this.emptyListItem = emptyListItem;
    this.listBookMarks = listBookMarks;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBookmarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so parent only shapes the layout params; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.content_bookmarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBookmarksBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.empty_list_item;
      TextView emptyListItem = ViewBindings.findChildViewById(rootView, id);
      if (emptyListItem == null) {
        break missingId;
      }

      // Checked only once empty_list_item was found; if both are missing, the error names
      // empty_list_item.
      id = R.id.list_book_marks;
      ListView listBookMarks = ViewBindings.findChildViewById(rootView, id);
      if (listBookMarks == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; otherwise it throws
      // ClassCastException after both lookups have passed.
      return new ContentBookmarksBinding((RelativeLayout) rootView, emptyListItem, listBookMarks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
