/*
 * Binds collection_widget_list_item, whose root LinearLayout also serves as the item container,
 * plus one task-name label. inflate hands the root to bind. bind casts the root for the container
 * field, looks up the label by id, and throws a NullPointerException naming the label's id if it
 * is absent. getRoot and widgetItemContainer therefore give back the same view.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class CollectionWidgetListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView, exposed under a second name.
   */
  @NonNull
  public final LinearLayout widgetItemContainer;

  @NonNull
  public final TextView widgetItemTaskNameLabel;

  private CollectionWidgetListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout widgetItemContainer, @NonNull TextView widgetItemTaskNameLabel) {
    this.rootView = rootView;
    this.widgetItemContainer = widgetItemContainer;
    this.widgetItemTaskNameLabel = widgetItemTaskNameLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionWidgetListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionWidgetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.collection_widget_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionWidgetListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // The container is the root itself, so it is taken by cast rather than by id lookup. A root
      // of another type fails here with ClassCastException before any id is checked.
      LinearLayout widgetItemContainer = (LinearLayout) rootView;

      id = R.id.widgetItemTaskNameLabel;
      // This is the only id lookup, so a thrown missing-view message can only name
      // widgetItemTaskNameLabel.
      TextView widgetItemTaskNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (widgetItemTaskNameLabel == null) {
        break missingId;
      }

      // rootView and widgetItemContainer are passed as the same object.
      return new CollectionWidgetListItemBinding((LinearLayout) rootView, widgetItemContainer,
          widgetItemTaskNameLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
