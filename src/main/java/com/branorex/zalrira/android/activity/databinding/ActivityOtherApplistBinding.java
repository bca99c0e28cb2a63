/*
 * Gives typed access to the views of the activity_other_applist layout: a RecyclerView, a toolbar
 * and a bottom view under a LinearLayout root. inflate creates the tree and passes it to bind.
 * bind checks that each child exists before constructing the object, so every public field is
 * non-null on a returned instance.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class ActivityOtherApplistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAppList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as a plain View, so any widget class with the view_bottom_applist ID passes bind.
   */
  @NonNull
  public final View viewBottomApplist;

  private ActivityOtherApplistBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAppList, @NonNull Toolbar toolbar, @NonNull View viewBottomApplist) {
    this.rootView = rootView;
    this.rvAppList = rvAppList;
    this.toolbar = toolbar;
    this.viewBottomApplist = viewBottomApplist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherApplistBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither a parent nor attaching, so the root has no container layout parameters until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherApplistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. attachToParent then decides, and a true value needs
    // a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.activity_other_applist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherApplistBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Children are checked in the order rvAppList, toolbar, view_bottom_applist. The first
      // absent one ends the block with id still set to it.
      id = R.id.rvAppList;
      RecyclerView rvAppList = ViewBindings.findChildViewById(rootView, id);
      if (rvAppList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_bottom_applist;
      View viewBottomApplist = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomApplist == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups succeed. A root that is not a
      // LinearLayout throws ClassCastException at this point rather than reporting a missing ID.
      return new ActivityOtherApplistBinding((LinearLayout) rootView, rvAppList, toolbar,
          viewBottomApplist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
