/*
 * Holds the update layout's RelativeLayout root and its two text views, gotoButton and
 * tvAppupdateMessage; both inflate overloads pass the inflated tree to bind, which finds the two
 * children and throws with the resource name of whichever is absent.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class LayoutAppUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView gotoButton;

  @NonNull
  public final TextView tvAppupdateMessage;

  private LayoutAppUpdateBinding(@NonNull RelativeLayout rootView, @NonNull TextView gotoButton,
      @NonNull TextView tvAppupdateMessage) {
    this.rootView = rootView;
    this.gotoButton = gotoButton;
    this.tvAppupdateMessage = tvAppupdateMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the call returns the layout's own root for bind;
    // with true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.layout_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppUpdateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.gotoButton;
      TextView gotoButton = ViewBindings.findChildViewById(rootView, id);
      if (gotoButton == null) {
        break missingId;
      }

      id = R.id.tvAppupdateMessage;
      TextView tvAppupdateMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAppupdateMessage == null) {
        break missingId;
      }

      // Both children are typed only as TextView, so any TextView subclass with these ids
      // satisfies the lookup; a root that is not a RelativeLayout makes this cast throw
      // ClassCastException.
      return new LayoutAppUpdateBinding((RelativeLayout) rootView, gotoButton, tvAppupdateMessage);
    }
    // The lookups run in order, so if both children are missing only gotoButton is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
