/*
 * Binds the views of the state_list_dialog layout to typed fields: a LinearLayout root holding an
 * ImageView, a TextView and a RecyclerView. Both inflate overloads funnel into bind. bind looks up
 * each child by ID and throws on the first one that is absent, so any binding it returns has every
 * field non-null.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class StateListDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final TextView rajyaChune;

  @NonNull
  public final RecyclerView rvStateList;

  private StateListDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCross,
      @NonNull TextView rajyaChune, @NonNull RecyclerView rvStateList) {
    this.rootView = rootView;
    this.ivCross = ivCross;
    this.rajyaChune = rajyaChune;
    this.rvStateList = rvStateList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout's own root, which bind needs, rather
    // than the parent; attaching is done just below instead.
    View root = inflater.inflate(R.layout.state_list_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateListDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    missingId: {
      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.rajyaChune;
      TextView rajyaChune = ViewBindings.findChildViewById(rootView, id);
      if (rajyaChune == null) {
        break missingId;
      }

      id = R.id.rvStateList;
      RecyclerView rvStateList = ViewBindings.findChildViewById(rootView, id);
      if (rvStateList == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new StateListDialogBinding((LinearLayout) rootView, ivCross, rajyaChune, rvStateList);
    }
    // Example: if ivCross is found but rajyaChune is not, id still holds R.id.rajyaChune, so that
    // name goes into the message and rvStateList is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
