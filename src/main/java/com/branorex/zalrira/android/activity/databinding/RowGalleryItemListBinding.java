/*
 * Binds row_gallery_item_list: a LinearLayout root holding a LinearLayout, a RecyclerView, two
 * TextViews and a plain View, each found by ID. Inflation goes through bind, as the other overload
 * does. A binding exists only when all five children were found, so its fields never need null
 * checks.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

/**
 * A view binding for the resource row_gallery_item_list.xml
 */
public final class RowGalleryItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llReadMore;

  @NonNull
  public final RecyclerView recyclerSlider;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewAll;

  @NonNull
  public final View viewAdBottom;

  private RowGalleryItemListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llReadMore, @NonNull RecyclerView recyclerSlider,
      @NonNull TextView tvTitle, @NonNull TextView tvViewAll, @NonNull View viewAdBottom) {
    this.rootView = rootView;
    this.llReadMore = llReadMore;
    this.recyclerSlider = recyclerSlider;
    this.tvTitle = tvTitle;
    this.tvViewAll = tvViewAll;
    this.viewAdBottom = viewAdBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGalleryItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGalleryItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root. The parent, when given, only
    // supplies layout params, and attaching below requires it to be non-null.
    View root = inflater.inflate(R.layout.row_gallery_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGalleryItemListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message if it is missing.
    int id;
    // Lookups stop at the first null, in this order: ll_read_more, recycler_slider, tv_title,
    // tv_view_all, view_ad_bottom. id then names that view for the error below.
    missingId: {
      id = R.id.ll_read_more;
      LinearLayout llReadMore = ViewBindings.findChildViewById(rootView, id);
      if (llReadMore == null) {
        break missingId;
      }

      id = R.id.recycler_slider;
      // The RecyclerView is only located here. This class gives it no adapter or layout manager,
      // so callers must set those before it shows items.
      RecyclerView recyclerSlider = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSlider == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      id = R.id.view_ad_bottom;
      // Typed as plain View, so the binding offers only View methods on it, whatever its class in
      // the layout.
      View viewAdBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewAdBottom == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups pass.
      return new RowGalleryItemListBinding((LinearLayout) rootView, llReadMore, recyclerSlider,
          tvTitle, tvViewAll, viewAdBottom);
    }
    // getResourceName maps the int ID back to its name so the message is readable. An ID unknown
    // to these resources would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
