/*
 * Binds the report_error layout: a RelativeLayout root with an included dialog header, two
 * EditText fields and a LinearLayout form. bind resolves each ID in turn, turns the header view
 * into a DialogHeaderBinding, and throws a NullPointerException naming the first ID it cannot
 * find. The inflate overloads only inflate and delegate.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class ReportErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding over the included header view, built by DialogHeaderBinding.bind.
   */
  @NonNull
  public final DialogHeaderBinding containerHeading;

  @NonNull
  public final EditText etErrorReportProblem;

  @NonNull
  public final EditText etErrorReportTitle;

  @NonNull
  public final LinearLayout layoutForm;

  private ReportErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull DialogHeaderBinding containerHeading, @NonNull EditText etErrorReportProblem,
      @NonNull EditText etErrorReportTitle, @NonNull LinearLayout layoutForm) {
    this.rootView = rootView;
    this.containerHeading = containerHeading;
    this.etErrorReportProblem = etErrorReportProblem;
    this.etErrorReportTitle = etErrorReportTitle;
    this.layoutForm = layoutForm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false; the parent is used for layout parameters, and attachment
    // is done by addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.report_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.containerHeading;
      // Held as a plain View and passed to DialogHeaderBinding.bind; an exception from that call
      // propagates before the EditTexts are looked up.
      View containerHeading = ViewBindings.findChildViewById(rootView, id);
      if (containerHeading == null) {
        break missingId;
      }
      DialogHeaderBinding binding_containerHeading = DialogHeaderBinding.bind(containerHeading);

      // The problem field is searched before the title field, so when both are missing the
      // reported ID is et_error_report_problem.
      id = R.id.et_error_report_problem;
      EditText etErrorReportProblem = ViewBindings.findChildViewById(rootView, id);
      if (etErrorReportProblem == null) {
        break missingId;
      }

      id = R.id.et_error_report_title;
      EditText etErrorReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (etErrorReportTitle == null) {
        break missingId;
      }

      id = R.id.layout_form;
      LinearLayout layoutForm = ViewBindings.findChildViewById(rootView, id);
      if (layoutForm == null) {
        break missingId;
      }

      // Only here is the root cast to RelativeLayout, after all four lookups have passed.
      return new ReportErrorBinding((RelativeLayout) rootView, binding_containerHeading,
          etErrorReportProblem, etErrorReportTitle, layoutForm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
