/*
 * Binds the custom_tab layout, a LinearLayout root holding a MontTextView and an
 * AppCompatTextView, to two typed fields. inflate builds the tree and passes its root to bind.
 * bind looks up both children in order and throws naming the first missing id, so a returned
 * instance always has both fields set.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;

public final class CustomTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MontTextView tvTabItem;

  @NonNull
  public final AppCompatTextView tvTabItemTag;

  /**
   * Private; bind calls it only after both lookups succeed.
   */
  private CustomTabBinding(@NonNull LinearLayout rootView, @NonNull MontTextView tvTabItem,
      @NonNull AppCompatTextView tvTabItemTag) {
    this.rootView = rootView;
    this.tvTabItem = tvTabItem;
    this.tvTabItemTag = tvTabItemTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the layout's own LinearLayout; attaching,
    // which needs a non-null parent, happens in the next step.
    View root = inflater.inflate(R.layout.custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // tv_tabItem is tried before tv_tabItem_tag. If both are missing, only tv_tabItem is named,
    // since the first null breaks out with id still set to it.
    missingId: {
      id = R.id.tv_tabItem;
      MontTextView tvTabItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTabItem == null) {
        break missingId;
      }

      id = R.id.tv_tabItem_tag;
      AppCompatTextView tvTabItemTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTabItemTag == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found.
      return new CustomTabBinding((LinearLayout) rootView, tvTabItem, tvTabItemTag);
    }
    // Turns the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
