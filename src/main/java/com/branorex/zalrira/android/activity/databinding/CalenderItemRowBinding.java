/*
 * Binds the calendar row layout: a content LinearLayout and the txt_date, txt_name and txt_s_no
 * texts under a ConstraintLayout root. inflate builds R.layout.calender_item_row and calls bind,
 * which resolves each child by id. bind stops at the first absent child and throws a
 * NullPointerException with its resource name.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class CalenderItemRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtSNo;

  /**
   * Private; reached only from bind once all four children are found.
   */
  private CalenderItemRowBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout content,
      @NonNull TextView txtDate, @NonNull TextView txtName, @NonNull TextView txtSNo) {
    this.rootView = rootView;
    this.content = content;
    this.txtDate = txtDate;
    this.txtName = txtName;
    this.txtSNo = txtSNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalenderItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalenderItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root passed to bind is the row itself rather than
    // the parent.
    View root = inflater.inflate(R.layout.calender_item_row, parent, false);
    if (attachToParent) {
      // attachToParent true demands a non-null parent, because addView on null throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalenderItemRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // content is the first check, so a root lacking it fails before any text view is looked for.
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_s_no;
      TextView txtSNo = ViewBindings.findChildViewById(rootView, id);
      if (txtSNo == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and any other root type throws ClassCastException.
      return new CalenderItemRowBinding((ConstraintLayout) rootView, content, txtDate, txtName,
          txtSNo);
    }
    // For example, a missing txt_s_no leaves id at R.id.txt_s_no, which getResourceName renders as
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
