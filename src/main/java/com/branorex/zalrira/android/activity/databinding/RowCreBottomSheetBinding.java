/*
 * Binds the row_cre_bottom_sheet layout to typed fields for a CardView row that holds an image, a
 * linear layout and a text view. Callers either call inflate, which builds the view tree and
 * passes its root to bind, or call bind on a root they already have. bind looks up each required
 * child by id and either builds the binding or throws, naming the first child it could not find.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class RowCreBottomSheetBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot so a caller can add it to a container or hand
   * it to a list holder.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView rcbsIvThumb;

  @NonNull
  public final LinearLayout rcbsLlMain;

  @NonNull
  public final TextView rcbsTvTitle;

  private RowCreBottomSheetBinding(@NonNull CardView rootView, @NonNull ImageView rcbsIvThumb,
      @NonNull LinearLayout rcbsLlMain, @NonNull TextView rcbsTvTitle) {
    this.rootView = rootView;
    this.rcbsIvThumb = rcbsIvThumb;
    this.rcbsLlMain = rcbsLlMain;
    this.rcbsTvTitle = rcbsTvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCreBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCreBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the row's own root rather than the parent, which
    // bind needs. Attaching is then done by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_cre_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCreBottomSheetBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      // Lookups run in this order, so if both the thumbnail and the title are missing, the
      // thumbnail's id is the one reported.
      id = R.id.rcbs_iv_thumb;
      ImageView rcbsIvThumb = ViewBindings.findChildViewById(rootView, id);
      if (rcbsIvThumb == null) {
        break missingId;
      }

      id = R.id.rcbs_ll_main;
      LinearLayout rcbsLlMain = ViewBindings.findChildViewById(rootView, id);
      if (rcbsLlMain == null) {
        break missingId;
      }

      id = R.id.rcbs_tv_title;
      TextView rcbsTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rcbsTvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView; any other root type throws ClassCastException
      // here, after all three children were found.
      return new RowCreBottomSheetBinding((CardView) rootView, rcbsIvThumb, rcbsLlMain,
          rcbsTvTitle);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so the message says
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
