/*
 * Binds the other-states fragment layout, a LinearLayout holding one ExpandableListView, so the
 * fragment reaches the list through expendableStateList. inflate creates the tree from
 * other_states_fragmet and calls bind. bind resolves the single child and casts the root.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class OtherStatesFragmetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView expendableStateList;

  private OtherStatesFragmetBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView expendableStateList) {
    this.rootView = rootView;
    this.expendableStateList = expendableStateList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherStatesFragmetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherStatesFragmetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters. attachToParent true with a null parent fails on
    // addView.
    View root = inflater.inflate(R.layout.other_states_fragmet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherStatesFragmetBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // With one required child, the block can only be left without returning when
    // expendableStateList is not found under the root. The exception below then names that id.
    missingId: {
      id = R.id.expendableStateList;
      ExpandableListView expendableStateList = ViewBindings.findChildViewById(rootView, id);
      if (expendableStateList == null) {
        break missingId;
      }

      return new OtherStatesFragmetBinding((LinearLayout) rootView, expendableStateList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
