/*
 * Binds the detail layout made of a LinearLayout root, a RecyclerView grid and a MontTextViewBig
 * label, and exposes the root a second time as llPianocreContainer. Both inflate overloads end in
 * bind, which needs the grid and the label and otherwise throws with the missing id's resource
 * name.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewBig;

public final class LayoutDetailPianoCreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView and getRoot; bind fills it by casting the root.
   */
  @NonNull
  public final LinearLayout llPianocreContainer;

  @NonNull
  public final RecyclerView pianocreNewsGrid;

  @NonNull
  public final MontTextViewBig tvLabelPianocre;

  private LayoutDetailPianoCreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPianocreContainer, @NonNull RecyclerView pianocreNewsGrid,
      @NonNull MontTextViewBig tvLabelPianocre) {
    this.rootView = rootView;
    this.llPianocreContainer = llPianocreContainer;
    this.pianocreNewsGrid = pianocreNewsGrid;
    this.tvLabelPianocre = tvLabelPianocre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailPianoCreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailPianoCreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; with true the inflater would
    // return parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.layout_detail_piano_cre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailPianoCreBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Read from the root by cast because findChildViewById searches only below rootView, so a
      // lookup by the root's own id would come back null and be reported as missing.
      LinearLayout llPianocreContainer = (LinearLayout) rootView;

      // The grid is checked first, so if neither child exists only pianocre_news_grid appears in
      // the message.
      id = R.id.pianocre_news_grid;
      RecyclerView pianocreNewsGrid = ViewBindings.findChildViewById(rootView, id);
      if (pianocreNewsGrid == null) {
        break missingId;
      }

      id = R.id.tv_label_pianocre;
      MontTextViewBig tvLabelPianocre = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPianocre == null) {
        break missingId;
      }

      return new LayoutDetailPianoCreBinding((LinearLayout) rootView, llPianocreContainer,
          pianocreNewsGrid, tvLabelPianocre);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
