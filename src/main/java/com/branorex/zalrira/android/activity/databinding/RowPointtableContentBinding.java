/*
 * Wraps the points-table row layout in seven typed TextView fields: team name, matches played, won
 * and lost, net run rate, points and tvQualitied. inflate inflates the layout and passes its root
 * to bind. bind looks up the seven children by id in field order and builds the binding only if
 * all are found; otherwise it throws, naming the first absent id. The root is cast to
 * LinearLayout, so the layout's top element must be one.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class RowPointtableContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLostMatch;

  @NonNull
  public final TextView tvMatchPlayed;

  @NonNull
  public final TextView tvNetRunRate;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvQualitied;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvWonMatch;

  private RowPointtableContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLostMatch, @NonNull TextView tvMatchPlayed,
      @NonNull TextView tvNetRunRate, @NonNull TextView tvPoints, @NonNull TextView tvQualitied,
      @NonNull TextView tvTeamName, @NonNull TextView tvWonMatch) {
    this.rootView = rootView;
    this.tvLostMatch = tvLostMatch;
    this.tvMatchPlayed = tvMatchPlayed;
    this.tvNetRunRate = tvNetRunRate;
    this.tvPoints = tvPoints;
    this.tvQualitied = tvQualitied;
    this.tvTeamName = tvTeamName;
    this.tvWonMatch = tvWonMatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPointtableContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPointtableContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the row's own root for bind
    // rather than the parent; attaching, when asked, is a separate addView that requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_pointtable_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPointtableContentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, and the first null one breaks out with id left at its value; if only
    // tvPoints were absent, tvLostMatch through tvNetRunRate are found and the message names the
    // tvPoints id.
    missingId: {
      id = R.id.tvLostMatch;
      TextView tvLostMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvLostMatch == null) {
        break missingId;
      }

      id = R.id.tvMatchPlayed;
      TextView tvMatchPlayed = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchPlayed == null) {
        break missingId;
      }

      id = R.id.tvNetRunRate;
      TextView tvNetRunRate = ViewBindings.findChildViewById(rootView, id);
      if (tvNetRunRate == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvQualitied;
      TextView tvQualitied = ViewBindings.findChildViewById(rootView, id);
      if (tvQualitied == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tvWonMatch;
      TextView tvWonMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvWonMatch == null) {
        break missingId;
      }

      return new RowPointtableContentBinding((LinearLayout) rootView, tvLostMatch, tvMatchPlayed,
          tvNetRunRate, tvPoints, tvQualitied, tvTeamName, tvWonMatch);
    }
    // getResourceName gives the full package:type/entry name for the message; the
    // NullPointerException marks a layout that lacks one of the required views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
