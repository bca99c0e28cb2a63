/*
 * Binds the bottom_sheet_cre_article layout: a LinearLayout root with a dismiss image and a
 * RecyclerView. inflate creates and optionally attaches the tree, and bind resolves both children
 * by id or throws with the first missing id.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class BottomSheetCreArticleBinding implements ViewBinding {
  /**
   * Only getRoot exposes this root; the child fields are public and final.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBottomSheetDismiss;

  @NonNull
  public final RecyclerView rvBottomSheetCre;

  private BottomSheetCreArticleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBottomSheetDismiss, @NonNull RecyclerView rvBottomSheetCre) {
    this.rootView = rootView;
    this.ivBottomSheetDismiss = ivBottomSheetDismiss;
    this.rvBottomSheetCre = rvBottomSheetCre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCreArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the add is done by calling addView
   * directly.
   */
  @NonNull
  public static BottomSheetCreArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_cre_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCreArticleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every break is preceded by an assignment to id, which the compiler requires so that id is
    // definitely assigned after the block. A new check added without setting id would not compile.
    missingId: {
      id = R.id.iv_bottom_sheet_dismiss;
      ImageView ivBottomSheetDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomSheetDismiss == null) {
        break missingId;
      }

      id = R.id.rv_bottom_sheet_cre;
      // A view with this id that is not a RecyclerView fails through the cast in the assignment,
      // not through the null check.
      RecyclerView rvBottomSheetCre = ViewBindings.findChildViewById(rootView, id);
      if (rvBottomSheetCre == null) {
        break missingId;
      }

      // This is reached only when both lookups returned non-null views, so neither field of a
      // binding is ever null.
      return new BottomSheetCreArticleBinding((LinearLayout) rootView, ivBottomSheetDismiss,
          rvBottomSheetCre);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
