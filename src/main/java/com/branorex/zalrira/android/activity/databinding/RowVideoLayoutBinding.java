/*
 * Wraps a RelativeLayout section holding a RecyclerView, a MontTextView title and a TextView
 * view-all label. inflate inflates the layout and passes the root to bind, which looks up the
 * three children by id and either throws naming the first absent one or builds the binding.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;

public final class RowVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerSlider;

  @NonNull
  public final MontTextView tvTitle;

  @NonNull
  public final TextView tvViewAll;

  private RowVideoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerSlider, @NonNull MontTextView tvTitle,
      @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.recyclerSlider = recyclerSlider;
    this.tvTitle = tvTitle;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the row root itself for bind; the parent only supplies layout
    // params, and attachToParent true needs it non-null.
    View root = inflater.inflate(R.layout.row_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVideoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported when several views are missing; with both
    // recycler_slider and tv_view_all absent, recycler_slider is named.
    missingId: {
      id = R.id.recycler_slider;
      RecyclerView recyclerSlider = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSlider == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here, after all lookups succeed, so a root of
      // another type fails last.
      return new RowVideoLayoutBinding((RelativeLayout) rootView, recyclerSlider, tvTitle,
          tvViewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
