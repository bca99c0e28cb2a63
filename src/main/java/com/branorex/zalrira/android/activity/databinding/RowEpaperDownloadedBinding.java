/*
 * Binds the row_epaper_downloaded layout, a RelativeLayout row holding a check box, two custom
 * text views and a plain view, to typed fields. inflate creates the tree and passes its root on,
 * while bind can also be called directly on an existing root. bind finds all four children by id
 * before building the binding. It throws a NullPointerException naming the first child that is
 * absent, so a returned binding has every field non-null.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewBig;

public final class RowEpaperDownloadedBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the four public fields are views beneath it and are fixed once the
   * binding is built.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox chboxEpaper;

  @NonNull
  public final MontTextView tvEppaerDate;

  @NonNull
  public final MontTextViewBig tvEppaerTitle;

  /**
   * Typed as a plain View, so it offers only View methods unless a caller casts it.
   */
  @NonNull
  public final View viewTopAurpadhy;

  private RowEpaperDownloadedBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox chboxEpaper, @NonNull MontTextView tvEppaerDate,
      @NonNull MontTextViewBig tvEppaerTitle, @NonNull View viewTopAurpadhy) {
    this.rootView = rootView;
    this.chboxEpaper = chboxEpaper;
    this.tvEppaerDate = tvEppaerDate;
    this.tvEppaerTitle = tvEppaerTitle;
    this.viewTopAurpadhy = viewTopAurpadhy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEpaperDownloadedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached row: the root gets no parent layout params and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEpaperDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the row's own root, which bind needs, rather than
    // the parent. The root still takes layout params from parent when one is given.
    View root = inflater.inflate(R.layout.row_epaper_downloaded, parent, false);
    if (attachToParent) {
      // Manual attach; this throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEpaperDownloadedBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      // The check box is looked up first, so it is reported ahead of the others when several views
      // are missing.
      id = R.id.chbox_epaper;
      CheckBox chboxEpaper = ViewBindings.findChildViewById(rootView, id);
      if (chboxEpaper == null) {
        break missingId;
      }

      id = R.id.tv_eppaer_date;
      MontTextView tvEppaerDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEppaerDate == null) {
        break missingId;
      }

      id = R.id.tv_eppaer_title;
      MontTextViewBig tvEppaerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEppaerTitle == null) {
        break missingId;
      }

      id = R.id.view_top_aurpadhy;
      // Any View type matches here, so this step checks only that a view with this id exists.
      View viewTopAurpadhy = ViewBindings.findChildViewById(rootView, id);
      if (viewTopAurpadhy == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even though all children
      // were found.
      return new RowEpaperDownloadedBinding((RelativeLayout) rootView, chboxEpaper, tvEppaerDate,
          tvEppaerTitle, viewTopAurpadhy);
    }
    // The name of the last id tried is the one that failed, because each failed lookup breaks out
    // straight after setting id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
