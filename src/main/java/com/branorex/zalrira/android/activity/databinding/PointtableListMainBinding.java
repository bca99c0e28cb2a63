/*
 * Binds the point table list layout: a titled section with two divider lines and an included
 * slider list. bind looks up the included list first and wraps it in its own binding, then finds
 * the title and the two divider views, and throws, naming the first ID not found. The two inflate
 * overloads differ only in whether a parent supplies layout params and receives the root.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewHeadingNews;

public final class PointtableListMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included slider layout, so the list itself is reached through that
   * binding rather than directly.
   */
  @NonNull
  public final RecyclerviewSliderBinding rvPointTableMain;

  @NonNull
  public final MontTextViewHeadingNews tvPointTabletitle;

  /**
   * Typed as plain View, so a view of any class with these IDs satisfies the lookup.
   */
  @NonNull
  public final View viewlinePointtable;

  @NonNull
  public final View viewlinePointtableTop;

  private PointtableListMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerviewSliderBinding rvPointTableMain,
      @NonNull MontTextViewHeadingNews tvPointTabletitle, @NonNull View viewlinePointtable,
      @NonNull View viewlinePointtableTop) {
    this.rootView = rootView;
    this.rvPointTableMain = rvPointTableMain;
    this.tvPointTabletitle = tvPointTabletitle;
    this.viewlinePointtable = viewlinePointtable;
    this.viewlinePointtableTop = viewlinePointtableTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointtableListMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointtableListMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only shapes the root's layout params here; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.pointtable_list_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointtableListMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.rvPointTableMain;
      View rvPointTableMain = ViewBindings.findChildViewById(rootView, id);
      if (rvPointTableMain == null) {
        break missingId;
      }
      // The view found under rvPointTableMain is treated as the root of the included layout. If
      // the nested bind throws, this bind stops with that exception instead of its own message.
      RecyclerviewSliderBinding rvPointTableMainBinding = RecyclerviewSliderBinding.bind(rvPointTableMain);

      id = R.id.tv_pointTabletitle;
      MontTextViewHeadingNews tvPointTabletitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPointTabletitle == null) {
        break missingId;
      }

      id = R.id.viewline_pointtable;
      View viewlinePointtable = ViewBindings.findChildViewById(rootView, id);
      if (viewlinePointtable == null) {
        break missingId;
      }

      id = R.id.viewline_pointtableTop;
      View viewlinePointtableTop = ViewBindings.findChildViewById(rootView, id);
      if (viewlinePointtableTop == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a ConstraintLayout fails
      // at this cast.
      return new PointtableListMainBinding((ConstraintLayout) rootView, rvPointTableMainBinding,
          tvPointTabletitle, viewlinePointtable, viewlinePointtableTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
