/*
 * Binds the collection_widget layout, a LinearLayout root holding a list view and a title label,
 * to one object with typed fields. Both inflate overloads end in bind. bind looks the two views up
 * in a fixed order and returns only when both exist; otherwise it throws naming the first missing
 * id. The binding holds references only and adds no state of its own.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class CollectionWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView widgetListView;

  @NonNull
  public final TextView widgetTitleLabel;

  private CollectionWidgetBinding(@NonNull LinearLayout rootView, @NonNull ListView widgetListView,
      @NonNull TextView widgetTitleLabel) {
    this.rootView = rootView;
    this.widgetListView = widgetListView;
    this.widgetTitleLabel = widgetTitleLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.collection_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionWidgetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // The list view is looked up before the title. If both are absent, only the list view's id
      // is reported, because bind stops at the first miss.
      id = R.id.widgetListView;
      ListView widgetListView = ViewBindings.findChildViewById(rootView, id);
      if (widgetListView == null) {
        break missingId;
      }

      id = R.id.widgetTitleLabel;
      TextView widgetTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (widgetTitleLabel == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new CollectionWidgetBinding((LinearLayout) rootView, widgetListView,
          widgetTitleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
