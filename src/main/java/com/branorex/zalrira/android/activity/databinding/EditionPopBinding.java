/*
 * Binds the edition_pop layout to typed fields, so callers reach its close button, date and
 * edition spinners, progress bar, save button and two text views without repeated lookups. Either
 * inflate overload creates the view tree and hands it to bind. bind finds each child by id in a
 * fixed order and builds the instance only when every view is present; otherwise it throws, naming
 * the first missing id.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.SpinnerPlus;

public final class EditionPopBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, narrowed to LinearLayout by the cast there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final LinearLayout layoutspDate;

  @NonNull
  public final ProgressBar pBarEpaperedition;

  @NonNull
  public final Button saveEditorialBtn;

  @NonNull
  public final Spinner spDate;

  @NonNull
  public final SpinnerPlus spEdition;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDate;

  /**
   * Private so that bind is the only way to get an instance, which guarantees all nine references
   * are non-null.
   */
  private EditionPopBinding(@NonNull LinearLayout rootView, @NonNull ImageButton close,
      @NonNull LinearLayout layoutspDate, @NonNull ProgressBar pBarEpaperedition,
      @NonNull Button saveEditorialBtn, @NonNull Spinner spDate, @NonNull SpinnerPlus spEdition,
      @NonNull TextView title, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.close = close;
    this.layoutspDate = layoutspDate;
    this.pBarEpaperedition = pBarEpaperedition;
    this.saveEditorialBtn = saveEditorialBtn;
    this.spDate = spDate;
    this.spEdition = spEdition;
    this.title = title;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root has nothing to resolve its layout parameters against and stays
   * detached for the caller to add.
   */
  @NonNull
  public static EditionPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditionPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching is done by addView
    // below. With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.edition_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditionPopBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break leaves the labelled block it still names
    // the missing view; for example, with spDate absent the message names spDate even if later
    // views are also absent.
    int id;
    missingId: {
      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.layoutspDate;
      LinearLayout layoutspDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutspDate == null) {
        break missingId;
      }

      id = R.id.pBar_epaperedition;
      ProgressBar pBarEpaperedition = ViewBindings.findChildViewById(rootView, id);
      if (pBarEpaperedition == null) {
        break missingId;
      }

      id = R.id.saveEditorialBtn;
      Button saveEditorialBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveEditorialBtn == null) {
        break missingId;
      }

      id = R.id.spDate;
      Spinner spDate = ViewBindings.findChildViewById(rootView, id);
      if (spDate == null) {
        break missingId;
      }

      id = R.id.spEdition;
      SpinnerPlus spEdition = ViewBindings.findChildViewById(rootView, id);
      if (spEdition == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Throws ClassCastException if the view handed to bind is not a LinearLayout.
      return new EditionPopBinding((LinearLayout) rootView, close, layoutspDate, pBarEpaperedition,
          saveEditorialBtn, spDate, spEdition, title, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
