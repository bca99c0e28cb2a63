/*
 * Binds the bottom_sheet_disclaimer layout, where the root LinearLayout itself serves as the
 * bottom sheet container and holds a button and a text view. bind takes the container by casting
 * the root, finds the two children by id, and throws naming the first one missing.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class BottomSheetDisclaimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final Button btnOkDisclaimer;

  @NonNull
  public final TextView tvDisclaimer;

  private BottomSheetDisclaimerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull Button btnOkDisclaimer,
      @NonNull TextView tvDisclaimer) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnOkDisclaimer = btnOkDisclaimer;
    this.tvDisclaimer = tvDisclaimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build LayoutParams during inflation; attaching is left to the
    // explicit addView.
    View root = inflater.inflate(R.layout.bottom_sheet_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDisclaimerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The element with id bottom_sheet is the root itself, so no lookup and no id are needed for
      // it. Because this cast runs first, a root that is not a LinearLayout fails with
      // ClassCastException before any child is searched.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      // From here on, id tracks the current lookup so that the error path can name it.
      id = R.id.btn_ok_disclaimer;
      Button btnOkDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (btnOkDisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_disclaimer;
      TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      // bottomSheet and rootView are the same object, cast twice.
      return new BottomSheetDisclaimerBinding((LinearLayout) rootView, bottomSheet, btnOkDisclaimer,
          tvDisclaimer);
    }
    // Only btn_ok_disclaimer or tv_disclaimer can be reported here; the root is never reported as
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
