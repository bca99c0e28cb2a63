/*
 * Binds the download articles layout, a RelativeLayout root holding a text view and a list view,
 * to typed fields. Both inflate overloads end in bind. bind requires both views, checks
 * emptyListItem before listBookMarks, and throws a NullPointerException naming the first one
 * missing.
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

public final class ActivityDownloadArticlesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyListItem;

  @NonNull
  public final ListView listBookMarks;

  private ActivityDownloadArticlesBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityDownloadArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than the parent. The parent only lends layout
    // params and is added to below when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_download_articles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadArticlesBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.empty_list_item;
      TextView emptyListItem = ViewBindings.findChildViewById(rootView, id);
      if (emptyListItem == null) {
        break missingId;
      }

      id = R.id.list_book_marks;
      ListView listBookMarks = ViewBindings.findChildViewById(rootView, id);
      if (listBookMarks == null) {
        break missingId;
      }

      // Both views were found. The root cast throws ClassCastException if the layout root is not a
      // RelativeLayout.
      return new ActivityDownloadArticlesBinding((RelativeLayout) rootView, emptyListItem,
          listBookMarks);
    }
    // If the list view is the one missing, id holds R.id.list_book_marks here, because the text
    // view check already passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
