/*
 * Wraps the category selection card in typed fields for its icon frame and image, inner
 * RelativeLayout, and name and count texts. inflate inflates the layout and gives its root to
 * bind, which checks each required child by id and throws on the first one missing, else builds
 * the binding. The root must be a CardView; it is both the getRoot result and cardCategory.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class RowSelectCategoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the root card, not a nested view, so changes made through it and through getRoot
   * reach the same object.
   */
  @NonNull
  public final CardView cardCategory;

  @NonNull
  public final FrameLayout flCategoryIcon;

  @NonNull
  public final AppCompatImageView ivCategoryIcon;

  @NonNull
  public final RelativeLayout llCategory;

  @NonNull
  public final AppCompatTextView tvCategoryName;

  @NonNull
  public final AppCompatTextView tvCount;

  private RowSelectCategoryBinding(@NonNull CardView rootView, @NonNull CardView cardCategory,
      @NonNull FrameLayout flCategoryIcon, @NonNull AppCompatImageView ivCategoryIcon,
      @NonNull RelativeLayout llCategory, @NonNull AppCompatTextView tvCategoryName,
      @NonNull AppCompatTextView tvCount) {
    this.rootView = rootView;
    this.cardCategory = cardCategory;
    this.flCategoryIcon = flCategoryIcon;
    this.ivCategoryIcon = ivCategoryIcon;
    this.llCategory = llCategory;
    this.tvCategoryName = tvCategoryName;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; attachToParent true calls
    // addView on it and so needs a non-null parent.
    View root = inflater.inflate(R.layout.row_select_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSelectCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root of another type fails with ClassCastException before any
      // id lookup runs.
      CardView cardCategory = (CardView) rootView;

      id = R.id.fl_category_icon;
      FrameLayout flCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (flCategoryIcon == null) {
        // Breaking out skips the constructor and leaves id as R.id.fl_category_icon for the error
        // message after the block.
        break missingId;
      }

      id = R.id.iv_category_icon;
      AppCompatImageView ivCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryIcon == null) {
        break missingId;
      }

      id = R.id.ll_category;
      RelativeLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      AppCompatTextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_count;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      return new RowSelectCategoryBinding((CardView) rootView, cardCategory, flCategoryIcon,
          ivCategoryIcon, llCategory, tvCategoryName, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
